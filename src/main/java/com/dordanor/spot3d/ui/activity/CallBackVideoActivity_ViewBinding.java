/*
 * Looks up the four views of the video screen by id and assigns them to CallBackVideoActivity's
 * fields, then nulls them in unbind. No click listeners are set here, because showVideo attaches
 * its own. Each lookup fails if the view is missing or of another type. unbind throws if called
 * twice.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.tanisen.street3d.R;

public class CallBackVideoActivity_ViewBinding implements Unbinder {
  private CallBackVideoActivity target;

  @UiThread
  public CallBackVideoActivity_ViewBinding(CallBackVideoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both that the view exists and that it has the expected class
    // before the field is set.
    target.flSplashVideo = Utils.findRequiredViewAsType(source, R.id.fl_splash_video, "field 'flSplashVideo'", FlexboxLayout.class);
    target.ivSplashVideoClose = Utils.findRequiredViewAsType(source, R.id.iv_splash_video_close, "field 'ivSplashVideoClose'", ImageView.class);
    target.vvSplashVideo = Utils.findRequiredViewAsType(source, R.id.vv_splash_video, "field 'vvSplashVideo'", VideoView.class);
    target.tvToRecharge = Utils.findRequiredViewAsType(source, R.id.tv_to_recharge, "field 'tvToRecharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallBackVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.flSplashVideo = null;
    target.ivSplashVideoClose = null;
    target.vvSplashVideo = null;
    target.tvToRecharge = null;
  }
}
