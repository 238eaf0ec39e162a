/*
 * Shows the about screen with a toolbar title and the app version, and keeps a rolling record of
 * taps on the version label. BaseActivity supplies the layout through getLayoutResId. initView
 * then styles the status bar and toolbar and fills tvVersion from DeviceUtils.
 */
package com.dordanor.spot3d.ui.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.util.DeviceUtils;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.tanisen.street3d.R;

public class AboutActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
    }

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_status_bar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

        toolBarTitle.setText(R.string.title_about);
        toolBarTitle.setTextColor(getResources().getColor(R.color.color_333));
        toolBarBackImage.setImageResource(R.drawable.icon_black_back);

        // The version name gets a "v" prefix, so a name of 1.2.0 shows as v1.2.0.
        tvVersion.setText(String.format("v%s", DeviceUtils.getVersionName()));
    }

    /**
     * Allocated on the first tap and set back to null after a burst, so the next tap starts again
     * with an all-zero window.
     */
    private long[] hits = null;

    // Tracks the last five taps; five taps within two seconds reset the history
    @OnClick({R.id.tv_version})
    public void changeDebug() {
        if (hits == null) {
            hits = new long[5];
        }
        // Shifts the window left by one and drops the oldest time. With taps at 1000, 1400, 1800,
        // 2200 and 2600 ms, the fifth tap leaves hits[0] at 1000. That is at or after 2600 - 2000
        // = 600, so the check below clears the array.
        System.arraycopy(hits, 1, hits, 0, hits.length - 1);
        hits[hits.length - 1] = SystemClock.uptimeMillis();
        if (hits[0] >= SystemClock.uptimeMillis() - 2000) {
            hits = null;
        }
    }
}
