/*
 * Shared two-button dialog behind the app's prompts: subclasses pass a message and a confirm
 * label, may swap the layout through getLayoutId and may override onConfirmClick. onCreate fills
 * in the message and the confirm label, then wires both buttons. Each button first dismisses the
 * dialog and then calls the hook that reaches the listener.
 */
package com.dordanor.spot3d.ui.components;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tanisen.street3d.R;

/**
 * A message with cancel and confirm buttons; both close the dialog first, then tell the listener.
 */
public abstract class ChoiceDialog extends Dialog {
    public interface Listener {
        void onConfirm();

        default void onCancel() {
        }
    }

    private final String message;
    private final String confirmText;
    protected Listener listener;

    /**
     * Package-private, so only dialogs in this package build it. Touching outside the dialog never
     * closes it, so the user has to press a button.
     */
    ChoiceDialog(@NonNull Context context, String message, String confirmText) {
        super(context, R.style.DialogTheme);
        this.message = message;
        this.confirmText = confirmText;
        setCanceledOnTouchOutside(false);
    }

    protected int getLayoutId() {
        return R.layout.dialog_common;
    }

    protected void onConfirmClick() {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCancelClick() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any layout returned by getLayoutId must contain tv_dialog_message, tv_dialog_confirm and
        // tv_dialog_cancel, because findViewById gives null for a missing id and the next call on
        // it throws.
        setContentView(getLayoutId());
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        TextView confirm = findViewById(R.id.tv_dialog_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            dismiss();
            onConfirmClick();
        });
        findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> {
            dismiss();
            onCancelClick();
        });
    }
}
