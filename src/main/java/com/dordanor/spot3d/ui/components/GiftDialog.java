package com.dordanor.spot3d.ui.components;

import android.content.Context;

/**
 * The new user's limited gift offer on the first start.
 */
public class GiftDialog extends ChoiceDialog {
    public interface GiftDialogListener extends Listener {
    }

    public GiftDialog(Context context) {
        super(context, "新人限时礼包：开通VIP，畅享全部高清街景", "立即领取");
    }

    public void setListener(GiftDialogListener listener) {
        this.listener = listener;
    }
}
