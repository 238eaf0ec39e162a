/*
 * ChoiceDialog on the SMS-code layout. Confirm still dismisses the dialog first; the typed code,
 * trimmed, then goes to SmsCodeListener only when it is not empty.
 */
package com.dordanor.spot3d.ui.components;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.tanisen.street3d.R;

/**
 * Takes the SMS code sent to the user's phone; an empty code is not submitted.
 */
public class SmsCodeDialog extends ChoiceDialog {
    public interface SmsCodeListener {
        void onSubmit(String code);
    }

    private SmsCodeListener smsCodeListener;

    public SmsCodeDialog(Context context) {
        super(context, "请输入发送到您手机的验证码", "确定");
    }

    public void setSmsCodeListener(SmsCodeListener listener) {
        smsCodeListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sms_code;
    }

    @Override
    protected void onConfirmClick() {
        // Whitespace-only input trims to empty and is dropped without any message. This class sets
        // no ChoiceDialog Listener, so cancel only closes the dialog.
        String code = ((EditText) findViewById(R.id.edit_sms_code)).getText().toString().trim();
        if (smsCodeListener != null && !TextUtils.isEmpty(code)) {
            smsCodeListener.onSubmit(code);
        }
    }
}
