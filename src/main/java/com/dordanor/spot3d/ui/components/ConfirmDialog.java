/*
 * Confirm-or-cancel prompt warning that membership rights and data cannot be restored after
 * account deletion. setConfirmListener takes the callback that ChoiceDialog calls.
 */
package com.dordanor.spot3d.ui.components;

import android.content.Context;

/**
 * Asks before the account is deleted.
 */
public class ConfirmDialog extends ChoiceDialog {
    public interface ConfirmListener extends Listener {
    }

    public ConfirmDialog(Context context) {
        super(context, "注销后账号的会员权益和数据将无法恢复，确定要注销吗？", "确定注销");
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
