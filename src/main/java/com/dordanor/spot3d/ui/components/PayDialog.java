package com.dordanor.spot3d.ui.components;

import android.content.Context;

/**
 * Shown when a free user zooms past the free limit.
 */
public class PayDialog extends ChoiceDialog {
    public interface PayDialogListener extends Listener {
    }

    public PayDialog(Context context) {
        super(context, "免费地图层级已达上限，开通VIP查看更清晰的地图", "开通VIP");
    }

    public void setListener(PayDialogListener listener) {
        this.listener = listener;
    }
}
