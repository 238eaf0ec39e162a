/*
 * A splash variant that closes itself when it leaves. For users who are not VIP it first opens
 * CallBackVideoActivity; VIP users only see it close.
 */
package com.dordanor.spot3d.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dordanor.spot3d.session.UserSession;

public class CallBackSplashActivity extends SplashActivity {

    @Override
    public void leave() {
        if (!UserSession.getInstance().isVip()) {
            CallBackVideoActivity.launch(this);
        }

        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
