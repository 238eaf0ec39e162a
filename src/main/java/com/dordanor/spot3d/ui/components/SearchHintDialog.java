/*
 * Shows a hint dialog that cannot be cancelled, with a close icon and a search icon. Each icon
 * closes the dialog and then calls onCancel or onSearch on the listener, if one is set. While the
 * dialog shows, the search icon pulses, scaling between 115% and 100% around its centre. onStop
 * clears that animation.
 */
package com.dordanor.spot3d.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.tanisen.street3d.R;

public class SearchHintDialog extends Dialog {

  public interface SearchHintListener {
    void onSearch();
    void onCancel();
  }

  private SearchHintListener listener;

  public SearchHintDialog(@NonNull Context context) {
    super(context, R.style.DialogTheme);
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  public void setListener(SearchHintListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_search_hint);

    findViewById(R.id.iv_dialog_close).setOnClickListener(v -> {
      this.dismiss();
      if (listener != null) {
        listener.onCancel();
      }
    });

    findViewById(R.id.iv_search_home_search).setOnClickListener(v -> {
      this.dismiss();
      if (listener != null) {
        listener.onSearch();
      }
    });

    // Each half-cycle lasts one second, and REVERSE makes the icon shrink and grow back with no
    // end, so the animation has to be cleared in onStop.
    ScaleAnimation scaleAnimation = new ScaleAnimation(1.15f, 1.0f, 1.15f, 1.0f,
        ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
    scaleAnimation.setDuration(1000);
    scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
    scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
    findViewById(R.id.iv_search_home_search).startAnimation(scaleAnimation);
  }

  @Override
  protected void onStop() {
    super.onStop();
    findViewById(R.id.iv_search_home_search).clearAnimation();
  }
}
