package com.dordanor.spot3d.ui.components;

import android.content.Context;

/**
 * Tells a VIP user that buying again extends the membership.
 */
public class VipDialog extends ChoiceDialog {
    public interface OnConfirmListener extends Listener {
    }

    public VipDialog(Context context) {
        super(context, "您已是VIP会员，继续购买将延长会员时间", "继续购买");
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
