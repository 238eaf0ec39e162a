/*
 * Activity that WeChat's SDK opens with a payment result. onCreate builds the API with the app id
 * from UserSession and hands it the launching intent, and onNewIntent does the same for later
 * intents. onResp posts EventMessage(104) for pay responses and then closes the activity. Every
 * response, paid or not, ends the activity.
 */
package com.tanisen.street3d.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.session.UserSession;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands its pay result to this activity; the result is passed on as EventMessage(104), on
 * which the VIP page asks the server for the order's state.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, UserSession.getInstance().getWechatAppId());
        // When handleIntent returns false, the activity closes at once instead of staying open
        // with nothing to show.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The event carries no result code, so every pay outcome looks the same to
            // subscribers.
            EventBus.getDefault().post(new EventMessage(104));
        }
        finish();
    }
}
