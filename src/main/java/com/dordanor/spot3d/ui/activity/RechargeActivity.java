/*
 * Runs the VIP purchase screen: it loads the product list into a grid, keeps the chosen product's
 * id and price, and on pay rechecks the account, creates an order and hands its signed fields to
 * WeChat Pay through IWXAPI. The order number stored at creation is what the status poll later
 * sends; an EventBus message with code 104 starts that poll, which is driven by the handler's
 * delayed messages. When the server reports state 4, the user is marked VIP, events 102 and 105
 * are posted, and a dialog closes the screen with result 20001. Visible time is summed between
 * onStart and onStop for analytics.
 */
package com.dordanor.spot3d.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.api.AuthRequests;
import com.dordanor.spot3d.api.PayApi;
import com.dordanor.spot3d.core.http.RequestParams;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.util.Logger;
import com.dordanor.spot3d.util.TimeUtil;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.entity.OrderData;
import com.dordanor.spot3d.entity.OrderInfo;
import com.dordanor.spot3d.entity.PayData;
import com.dordanor.spot3d.entity.PayResult;
import com.dordanor.spot3d.entity.ProductsBean;
import com.dordanor.spot3d.entity.UserData;
import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.ui.adapter.RechargeAdapter;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.components.CloseConfirmDialog;
import com.dordanor.spot3d.ui.components.CountDownTimerView;
import com.dordanor.spot3d.ui.components.ConfirmDialog2;
import com.dordanor.spot3d.ui.components.LoadingDialog;
import com.dordanor.spot3d.ui.components.ToastHelper;
import com.dordanor.spot3d.ui.components.VipDialog;
import com.lzj.gallery.library.views.BannerViewPager;
import com.reyun.tracking.sdk.Tracking;
import com.tanisen.street3d.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener<ProductsBean> {

    @BindView(R.id.ll_content_layout)
    LinearLayout llContentLayout;
    @BindView(R.id.rv_recharge)
    RecyclerView recyclerView;
    @BindView(R.id.tv_pay_btn_price)
    TextView tv_pay_btn_price;
    @BindView(R.id.ll_countdown_root)
    LinearLayout llCountdownRoot;
    @BindView(R.id.tv_countdown)
    CountDownTimerView tvCountDown;
    @BindView(R.id.tv_countdown1)
    TextView tvCountDown1;
    @BindView(R.id.banner)
    BannerViewPager banner;
    @BindView(R.id.tv_recharge_confirm)
    TextView tvRechargeConfirm;

    public static final String KEY_AFTER_LOGIN_RECHARGE_SOURCE = "KEY_AFTER_LOGIN_RECHARGE_SOURCE";
    /**
     * Replaced in initView by the "source" intent extra, so it becomes null when that extra is
     * absent; it is sent to analytics and packed into the payment request's extData.
     */
    private String fromTag = "";
    /**
     * Sent as the "payment" field of every order; nothing in this class changes it, so each order
     * carries 2.
     */
    private int mPayment = 2;
    private RechargeAdapter rechargeAdapter;
    /**
     * Zero means no product is selected, which clickPayLayout treats as a reason to stop with a
     * toast; set either from the product flagged selected or from a tap.
     */
    private int selectProductId;
    /**
     * Text form of the product's actual_price, for example "19.9"; it is parsed back to a float
     * for payment tracking and stays null until a product is chosen.
     */
    private String selectProductPrice;
    /**
     * Set in each onStart and read in the following onStop to measure one visible stretch.
     */
    long startTime;
    /**
     * Total milliseconds of visible stretches longer than 1500 ms; reported in whole seconds when
     * the activity is destroyed.
     */
    long runTime;
    /**
     * Keeps the five-second visit event to one report per activity instance.
     */
    boolean isTrackingFiveSeconds;
    /**
     * Set from the create-order response before WeChat Pay is opened, so a later status poll asks
     * about the most recent order.
     */
    private String order_no;
    private final static int CODE_ALI_PAY = 10001;
    private final static int CODE_QUERY_PAY_STATUS = 10002;
    private final static int CODE_DELAY_SHOW_SUCCESS = 10003;
    //支付状态最大轮询次数
    private int maxQueryCount = 10;

    /**
     * Number of status responses received in the current poll; reset to 0 by each event 104.
     */
    private int currentQueryCount;
    private String contentName;
    private CloseConfirmDialog closeDialog;
    /**
     * False until the close dialog has been shown once; after that the back arrow and the back key
     * leave directly.
     */
    private boolean isCloseShowed=false;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_recharge;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Stops the countdown and removes every pending handler message, so a queued status query or
     * success dialog cannot run after the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (tvCountDown != null) {
            tvCountDown.stopCountDown();
        }
        handler.removeCallbacksAndMessages(null);
        // Integer division turns milliseconds into whole seconds, for example 7300 ms reports 7.
        AnalyticsEvents.trackVipDuration(runTime / 1000);
        super.onDestroy();

    }

    /**
     * Null events are ignored. Only code 104 starts a status poll, with a fresh count, and it polls
     * for whatever order_no the last created order stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final EventMessage message) {
        if (message == null) {
            return;
        }
        if (message.getCode() == 104) {
            currentQueryCount = 0;
            queryPayStatus();
        }
    }


    /**
     * Created during activity construction with the no-argument constructor, so it uses the main
     * looper and both poll retries and the delayed success run on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_DELAY_SHOW_SUCCESS:
                    doSomethingAfterSuccess((PayResult) msg.obj);
                    break;
                case CODE_QUERY_PAY_STATUS:
                    queryPayStatus();

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Runs 3000 ms after the poll sees state 4: it closes the loading dialog, marks the session as
     * VIP, posts event 102, and records the purchase for analytics before showing the success
     * dialog.
     */
    private void doSomethingAfterSuccess(PayResult payResult) {
        LoadingDialog.dismiss();
        UserSession.getInstance().setVip(true);
        EventBus.getDefault().post(new EventMessage(102));
        AnalyticsEvents.trackRechargeSuccess(fromTag, selectProductPrice);
        try {
            // Float.parseFloat throws on a null or non-numeric price; the catch lets the success
            // dialog still appear when tracking fails.
            Tracking.setPayment(payResult.getOrder_no(), "weixinpay", "CNY", Float.parseFloat(selectProductPrice));
        } catch (Exception e) {
            e.printStackTrace();

        }
        ConfirmDialog2 dialog = new ConfirmDialog2(this);
        // Confirming the dialog returns result code 20001 to the caller and closes this screen.
        dialog.setListener(() -> {
            setResult(20001);
            finish();


        });
        dialog.show();
        // Posted right after the dialog is shown, not when it is confirmed.
        EventBus.getDefault().post(new EventMessage(105));
    }

    /**
     * Each response adds one to currentQueryCount. State 4 schedules success after 3000 ms. Any
     * other state, or no data, retries after 1000 ms while fewer than maxQueryCount responses have
     * arrived. With 10 that is at most 10 responses and about 9 s of waits. Each pay result (event
     * 104) starts the count again.
     */
    private void queryPayStatus() {
        LoadingDialog.show(this);
        RequestParams params = new RequestParams();
        params.put("order_no", order_no);
        params.put("token", UserSession.getInstance().getToken());
        PayApi.queryPayResult(params.build(), new BaseCallback<PayResult>() {
            @Override
            public void onData(BaseResponse<PayResult> response) {
                // A response that arrives after the activity began finishing is dropped, so
                // neither the counter nor the UI is touched.
                if (isFinishing()) {
                    return;
                }
                // The count goes up before the limit check; with a limit of 10 the tenth unpaid
                // response gives 10, which is not below 10, so polling stops and the hint toast
                // appears.
                currentQueryCount++;
                PayResult data = response.getData();
                if (data != null && data.getState() == 4) {
                    Message msg = new Message();
                    msg.what = CODE_DELAY_SHOW_SUCCESS;
                    msg.obj = data;
                    handler.sendMessageDelayed(msg, 3000);

                } else {
                    //当查询次数小于maxQueryCount次时，继续轮询查询
                    if (currentQueryCount < maxQueryCount) {
                        handler.sendEmptyMessageDelayed(CODE_QUERY_PAY_STATUS, 1000);
                    } else {
                        //当查询次数大于等于maxQueryCount次时，进行失败操作
                        LoadingDialog.dismiss();
                        ToastHelper.getInstance(getApplicationContext()).show(R.string.tip_check_recharge_results);
                    }
                }
            }


            // A failed request ends the poll at once without retrying, whatever count has been
            // reached.
            @Override
            public void onError() {
                if (isFinishing()) {
                    return;
                }
                LoadingDialog.dismiss();
                ToastHelper.getInstance(getApplicationContext()).show(R.string.tip_check_recharge_results);
            }
        });
    }

    /**
     * Asks the server to create an order for the selected product and payment type. On success it
     * stores order_no and opens WeChat Pay; if the data is present but has no order_info, the
     * loading dialog closes and nothing else happens.
     */
    private void getPreOrderInfo() {
        LoadingDialog.show(this);
        RequestParams params = new RequestParams();
        params.put("payment", mPayment);
        params.put("product_id", selectProductId);
        params.put("token", UserSession.getInstance().getToken());
        PayApi.createOrder(params.build(), new BaseCallback<OrderData>() {
            @Override
            public void onData(BaseResponse<OrderData> response) {
                if (isFinishing()) {
                    return;
                }
                LoadingDialog.dismiss();
                OrderData data = response.getData();
                if (data != null) {
                    order_no = data.getOrder_no();
                    OrderInfo orderInfo = data.getOrder_info();
                    if (orderInfo != null) {
                        sendWechatPay(orderInfo);
                    }
                } else {
                    ToastHelper.getInstance(getApplicationContext()).show(R.string.tip_parse_msg_failed);
                }
            }

            @Override
            public void onError() {
                if (isFinishing()) {
                    return;
                }
                LoadingDialog.dismiss();
                ToastHelper.getInstance(getApplicationContext()).show(R.string.tip_parse_msg_failed);
            }
        });
    }

    /**
     * Copies the server-signed fields of the order into a PayReq; packageValue is the fixed
     * "Sign=WXPay" value the WeChat app-pay request uses.
     */
    private void sendWechatPay(OrderInfo orderInfo) {
        PayReq req = new PayReq();
        req.appId = orderInfo.appid;
        req.partnerId = orderInfo.mch_id;
        req.prepayId = orderInfo.prepay_id;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = orderInfo.nonce_str;
        req.timeStamp = orderInfo.time_stamp;
        req.sign = orderInfo.sign;
        // Carries the source tag and price joined by a comma, for example "home,19.9", so they
        // come back with the pay result.
        req.extData = fromTag + "," + selectProductPrice;
        // sendReq returns false when the request could not be handed to WeChat; only a successful
        // hand-off is tracked as "purchase_open".
        boolean result = msgApi.sendReq(req);
        if (!result) {
            ToastHelper.getInstance(this).show("微信支付拉取失败");
        } else {
            AnalyticsEvents.trackVipClick(fromTag, "purchase_open", selectProductPrice);
        }
    }


    /**
     * Built in initView with the app id from UserSession; used only by sendWechatPay.
     */
    private IWXAPI msgApi;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        isNeedEventBus = true;
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarView(R.id.pay_status_view).transparentStatusBar().keyboardEnable(true).statusBarDarkFont(false, 0.2f).init();

        msgApi = WXAPIFactory.createWXAPI(this, UserSession.getInstance().getWechatAppId());
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        toolBarTitle.setText("开通VIP");
        toolBarTitle.setTextColor(getResources().getColor(R.color.graydark));
        toolBarBackImage.setImageResource(R.mipmap.vip_back_icon);
        fromTag = getIntent().getStringExtra("source");
        AnalyticsEvents.trackRechargePageOpen(fromTag);
        initBanner();


        // The first tap on the back arrow shows the close dialog; once it has been shown, taps
        // finish the activity.
        toolBarBackImage.setOnClickListener(v->{
            if (isCloseShowed){
                finish();
            }else {
                showCloseDialog();

            }
        });
        // When the countdown ends, its row is hidden and the grid is redrawn. The adapter already
        // exists, because countdowns only start from showProducts after the adapter is created.
        tvCountDown.setOnCountDownOverListener(new CountDownTimerView.OnCountDownOverListener() {
            @Override
            public void onCountDownOver() {
                llCountdownRoot.setVisibility(View.GONE);
                rechargeAdapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Mirrors the back-arrow rule: the first back press shows the close dialog instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (isCloseShowed){
           super.onBackPressed();
        }else {
            showCloseDialog();
        }
    }

    /**
     * Builds the dialog once and reuses it. The flag is set before showing, so when cancel calls
     * onBackPressed the press reaches super and closes the screen; confirm goes into the same pay
     * flow as the pay button.
     */
    private void showCloseDialog() {
        if (closeDialog==null) {
            closeDialog = new CloseConfirmDialog(this);
            closeDialog.setListener(new CloseConfirmDialog.CloseConfirmListener() {
                @Override
                public void onConfirm() {
                    closeDialog.dismiss();
                    clickPayLayout();
                }

                @Override
                public void onCancel() {
                    closeDialog.dismiss();
                    onBackPressed();
                }
            });
        }
        isCloseShowed=true;
        closeDialog.show();

    }

    /**
     * Seven asset images are fed to the banner with its page margin, corner radius and timer
     * settings; the click listener only writes a debug log.
     */
    private void initBanner() {
        List<String> datas = new ArrayList<>();
        datas.add("file:///android_asset/ic_huiyuanka_2.webp");
         datas.add("file:///android_asset/ic_huiyuanka_3.webp");
            datas.add("file:///android_asset/ic_huiyuanka_4.webp");
            datas.add("file:///android_asset/ic_huiyuanka_5.webp");
            datas.add("file:///android_asset/ic_huiyuanka_6.webp");
            datas.add("file:///android_asset/ic_huiyuanka_0.webp");
            datas.add("file:///android_asset/ic_huiyuanka_1.webp");
        banner.initBanner(datas, true)
                .addPageMargin(-45, 10)
                .addRoundCorners(20)
                .addStartTimer(3)
                .finishConfig()
                .addBannerListener(new BannerViewPager.d_2() {
                    @Override
                    public void a(int position) {
                        Logger.logDebug("test", "--------------00x2");

                    }
                });
    }


    /**
     * Both the direct path and the path through the VIP dialog pass through here, so the "all"
     * click is recorded once per pay attempt before the order is created.
     */
    private void doStartPay() {
        AnalyticsEvents.trackVipClick(fromTag, "all", selectProductPrice);

        getPreOrderInfo();
    }

    /**
     * Reached from the pay layout's click binding and from the close dialog's confirm; the account
     * check only runs when a product id is set.
     */
    @OnClick(R.id.ll_pay_layout)
    public void clickPayLayout() {
        if (selectProductId == 0) {
            ToastHelper.getInstance(getBaseContext()).show("请选择套餐");
        } else {
            getMeInfo();
        }

    }

    /**
     * Reloads the current user with the session token and stores the user id. A non-empty VIP
     * expiry means the user already has VIP, so a dialog must be confirmed before paying;
     * otherwise payment starts at once.
     */
    private void getMeInfo() {
        RequestParams params = new RequestParams();
        params.put("token", UserSession.getInstance().getToken());
        AuthRequests.loginWithBody(params.build(), new BaseCallback<UserData>() {
            @Override
            public void onData(BaseResponse<UserData> response) {
                if (!RechargeActivity.this.isFinishing()) {
                    UserData data = response.getData();
                    if (data != null && data.getUser() != null) {
                        UserSession.getInstance().setUserId("" + data.getUser().getId());
                        if (!TextUtils.isEmpty(data.getUser().getVipExpireAt())) {
                            showHasVipDialog();
                        } else {
                            doStartPay();
                        }
                    } else {
                        ToastHelper.getInstance(getApplicationContext()).show(R.string.tip_parse_msg_failed);
                    }
                }
            }

            @Override
            public void onError() {
                ToastHelper.getInstance(getApplicationContext()).show(R.string.tip_parse_msg_failed);
            }
        });
    }


    private void showHasVipDialog() {
        VipDialog dialog = new VipDialog(this);
        dialog.setOnConfirmListener(() -> {
            doStartPay();
        });
        dialog.show();
    }


    /**
     * The content stays invisible until the product request returns data, so an empty or failed
     * load never shows a blank layout.
     */
    @Override
    public void initData() {
        llContentLayout.setVisibility(View.INVISIBLE);
        getProductsList();
    }

    /**
     * A response that is not successful, or a failed request, shows a toast and closes the screen.
     * A successful response with no data returns early and leaves the content hidden.
     */
    private void getProductsList() {
        RequestParams params = new RequestParams();
        params.put("token", UserSession.getInstance().getToken());
        PayApi.getProducts(params.build(), new BaseCallback<PayData>() {
            @Override
            public void onData(BaseResponse<PayData> response) {
                if (response.isSuccess()) {
                    PayData data = response.getData();
                    if (data == null) {
                        return;
                    }
                    llContentLayout.setVisibility(View.VISIBLE);
                    List<ProductsBean> products = data.getProducts();
                    showProducts(products);
                } else {
                    ToastHelper.getInstance(getBaseContext()).show("获取支付信息失败\n" + response.getMessage());
                    finish();
                }
            }

            public void showProducts(List<ProductsBean> products) {
                // A null or empty product list leaves the grid without an adapter, so
                // rechargeAdapter stays null.
                if (products == null || products.size() <= 0) {
                    return;
                }
                // The span count is the product count capped at 3: one product gives 1 column, two
                // give 2, five give 3.
                recyclerView.setLayoutManager(new GridLayoutManager(RechargeActivity.this, products.size() > 2 ? 3 : products.size()));
                rechargeAdapter = new RechargeAdapter(RechargeActivity.this);
                rechargeAdapter.setOnItemClickListener(RechargeActivity.this);
                recyclerView.setAdapter(rechargeAdapter);
                // Only the second product (index 1) can start the countdown. If several products
                // are flagged selected, the last one sets the selection.
                for (int i = 0; i < products.size(); i++) {
                    ProductsBean productsBean = products.get(i);
                    if (i == 1) {
                        showCountDown(productsBean);
                    }
                    if (productsBean.getExtra() != null && productsBean.getExtra().isSelected()) {
                        rechargeAdapter.setClickPosition(i);
                        contentName = productsBean.getName();
                        selectProductId = productsBean.getId();
                        selectProductPrice = String.valueOf(productsBean.getActual_price());
                    }
                }
                // Products are added after the selected position is set, so the first draw already
                // marks the default choice.
                rechargeAdapter.addAll(products);
            }

            @Override
            public void onError() {
                ToastHelper.getInstance(getBaseContext()).show("获取支付信息失败");
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onStop() {
        super.onStop();
        long stayTime = SystemClock.elapsedRealtime() - startTime;
        // Stretches of 1500 ms or less are dropped. For example, visits of 4000 ms and 2000 ms add
        // up to 6000, which passes 5000 and fires the visit event once.
        if (stayTime > 1500) {
            runTime += stayTime;

        }
        Log.d("RechargeActivity", "runTime：" + runTime);
        if (runTime > 5000 && !isTrackingFiveSeconds) {
            isTrackingFiveSeconds = true;
            AnalyticsEvents.trackVipValidVisit();
        }
    }


    /**
     * A time_end of 0 means no countdown. Only a positive value from TimeUtil.secondsUntil shows
     * the row, and it is cast to int as the countdown length.
     */
    public void showCountDown(ProductsBean productsBean) {
        if (productsBean.getTime_end() == 0) {
            return;
        }
        long secondsLeft = TimeUtil.secondsUntil(productsBean.getTime_end());
        if (secondsLeft > 0) {
            llCountdownRoot.setVisibility(View.VISIBLE);
            tvCountDown.setCountDownTime((int) secondsLeft);
            tvCountDown.startCountDown();

        } else {
            llCountdownRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the highlight to the tapped product and replaces the selected id, price and name that
     * the next pay attempt will use.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter<ProductsBean> parent, ProductsBean data, int position) {
        //更新选中位置
        rechargeAdapter.setClickPosition(position);
        selectProductId = data.getId();
        selectProductPrice = String.valueOf(data.getActual_price());
        contentName = data.getName();
        rechargeAdapter.notifyDataSetChanged();
    }
}
