/*
 * Full-screen looping video with a close button and a recharge button. Back presses are swallowed,
 * so these two buttons are the only ways out. showVideo records an analytics event, wires the
 * buttons, loads a raw resource into the VideoView and starts it. onPause and onResume pause and
 * restart playback with the activity lifecycle. Each exit path pauses the video, logs its own
 * button event and finishes the activity.
 */
package com.dordanor.spot3d.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.tanisen.street3d.R;

public class CallBackVideoActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_call_back_video;
    }

    @Override
    public void initData() {

    }

    @BindView(R.id.fl_splash_video)
    FlexboxLayout flSplashVideo;

    @BindView(R.id.iv_splash_video_close)
    ImageView ivSplashVideoClose;

    @BindView(R.id.vv_splash_video)
    VideoView vvSplashVideo;

    @BindView(R.id.tv_to_recharge)
    TextView tvToRecharge;

    /**
     * The empty override keeps the back key from closing the screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }


    public static void launch(Context context) {
        Intent intent = new Intent(context, CallBackVideoActivity.class);
        // An instance already in the task is moved to the front instead of a second one being
        // created.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        showVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vvSplashVideo.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first show this also runs after initView, where showVideo has already started
        // playback.
        vvSplashVideo.start();
    }

    public void showVideo() {
        AnalyticsEvents.trackPopup("open_view");
        flSplashVideo.setVisibility(View.VISIBLE);
        ivSplashVideoClose.setOnClickListener(v -> {
            vvSplashVideo.pause();
            AnalyticsEvents.trackButtonTap("open_view_cancel");
            finish();
        });
        tvToRecharge.setOnClickListener(v -> {
            vvSplashVideo.pause();
            AnalyticsEvents.trackButtonTap("open_view_confirm");
            Intent intent = new Intent(activity, RechargeActivity.class);
            intent.putExtra("source", "open_view");
            activity.startActivity(intent);
            finish();
        });
        // Looping is turned on once the media is prepared, so in normal play the completion
        // listener below is not reached.
        vvSplashVideo.setOnPreparedListener(mp -> mp.setLooping(true));
        // Returning false reports the error as not handled, which leaves VideoView's own error
        // handling in place.
        vvSplashVideo.setOnErrorListener((mp, what, extra) -> false);
        vvSplashVideo.setOnCompletionListener(mp -> {
        });
        // Builds an android.resource URI from the package name and the raw resource id.
        vvSplashVideo.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.call_back_video));
        vvSplashVideo.start();
    }
}
