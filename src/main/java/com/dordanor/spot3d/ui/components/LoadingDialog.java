package com.dordanor.spot3d.ui.components;

import android.app.Activity;
import android.app.Dialog;

import com.tanisen.street3d.R;

/**
 * One loading spinner at a time, over the activity that asked for it.
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void show(Activity activity) {
        dismiss();
        if (activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
        }
        dialog = null;
    }
}
