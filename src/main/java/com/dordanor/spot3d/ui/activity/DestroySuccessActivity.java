/*
 * Screen shown after an account has been deleted. Its only action opens the FeedbackAPI activity
 * when the contact label is tapped.
 */
package com.dordanor.spot3d.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.tanisen.street3d.R;

public class DestroySuccessActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_destroy_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_go_contact})
    public void onClickContact(){
        // Any exception from opening the feedback page is caught, so a failure leaves the user on
        // this screen instead of crashing it.
        try {
            FeedbackAPI.openFeedbackActivity();
        } catch (Exception e) {
            // feedback page could not be opened; ignored
        }
    }
}
