/*
 * Shows a one-button dialog that back and outside taps cannot close; tapping the button closes it
 * and then calls onConfirm on the listener, if one is set.
 */
package com.dordanor.spot3d.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import com.tanisen.street3d.R;

public class ConfirmDialog2 extends Dialog {

  public interface ConfirmListener {
    void onConfirm();
  }

  private ConfirmListener listener;

  public ConfirmDialog2(@NonNull Context context) {
    super(context);
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }

  public void setListener(ConfirmListener listener) {
    this.listener = listener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.dialog_confirm2);
    // The dialog is dismissed before the listener runs, so the callback finds it already closed.
    this.findViewById(R.id.tv_confirm2).setOnClickListener(v -> {
      this.dismiss();
      if (listener != null) {
        listener.onConfirm();
      }
    });
  }
}
