package com.dordanor.spot3d.ui.components;

import android.content.Context;

/**
 * Shown when the user leaves the VIP page: confirm goes on to pay, cancel leaves.
 */
public class CloseConfirmDialog extends ChoiceDialog {
    public interface CloseConfirmListener extends Listener {
    }

    public CloseConfirmDialog(Context context) {
        super(context, "限时优惠即将结束，确定放弃开通VIP吗？", "立即开通");
    }

    public void setListener(CloseConfirmListener listener) {
        this.listener = listener;
    }
}
