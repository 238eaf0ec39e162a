/*
 * Runs the launch screen. It shows a user-agreement dialog until the user agrees; after that it
 * drives a splash ad through a ZpSplashLoader and then starts MainActivity. initData builds the ad
 * scene and calls gotoNext, which either sends MSG_INIT_AD at once when ad configuration is
 * already present or waits for the 915 event from the event bus. The private Handler runs the
 * init, delayed-show and delayed-leave steps, and the loader reports back through the
 * ZpSplashAdSceneListener callbacks and reads request settings through the
 * ISplashAdRequestConfigProvider methods. Boolean flags shared by these callbacks, the back key
 * and onStart decide when leave() runs.
 */
package com.dordanor.spot3d.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.doads.DoAdsSdkIn;
import com.doads.common.bean.ItemBean;
import com.doads.common.bean.ParameterBean;
import com.doads.common.config.DoAdsConfig;
import com.doads.common.config.ParametersConfig;
import com.doads.new1.AdLoaderFactory;
import com.doads.utils.AdUtils;
import com.doads.zpsplashV2.ISplashAdRequestConfigProvider;
import com.doads.zpsplashV2.ZpSplashAdSceneListener;
import com.doads.zpsplashV2.ZpSplashLoader;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.ui.App;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.dordanor.spot3d.ui.components.AgreementDialog;
import com.tanisen.street3d.R;

import common.app.base.config.ChannelConfig;
import toolkit.core.common.event.CodeEvent;
import toolkit.core.common.event.EventPoster;
import toolkit.core.common.util.ChannelUtils;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity implements ISplashAdRequestConfigProvider, ZpSplashAdSceneListener {
    static final boolean DEBUG = false;
    static final String TAG = "splash";
    /**
     * Message codes for the handler below; leaveDelay also checks MSG_LEAVE with hasMessages, so
     * only one delayed leave is queued at a time.
     */
    private static final int MSG_INIT_AD = 1;
    private static final int MSG_LEAVE = 2;
    private static final int MSG_SHOW_DELAY = 3;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.splashContainer)
    FrameLayout splashContainer;
    @BindView(R.id.skip_view)
    View skipView;
    /**
     * Set in onStop and cleared in onDestroy; onStart uses it to leave when the screen comes back
     * from the background.
     */
    private boolean isStop = false;
    /**
     * The same loader prepares the ad in MSG_INIT_AD and shows it from onAdPrepared, from
     * MSG_SHOW_DELAY and for the second show in onAdClosed.
     */
    private final ZpSplashLoader mAdLoader = AdLoaderFactory.createSplashAdLoader();

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_DELAY:
                    if (!isFinishing()) {
                        // If the container is still unbound after the one-second retry from
                        // onAdPrepared, the ad is dropped and MainActivity opens.
                        if (splashContainer != null) {
                            mAdLoader.showAd(SplashActivity.this, splashContainer);
                        } else {
                            leave();
                        }
                    }
                    break;
                case MSG_LEAVE:
                    leave();
                    break;
                case MSG_INIT_AD:
                    if (DoAdsConfig.getAdsBean() == null) {//如果广告配置为空，则初始化sdk
                        DoAdsSdkIn.initializeSdk(App.getInstance());//初始化sdk
                    }
                    if (handler == null) {//如果handler为null，则不去请求广告
                        isAdFailed = true;
                        leaveDelay(1);
                        return;
                    }
                    isAdFailed = false;//重置广告失败状态
                    if (!isFinishing()) {//且Activity没有被finish，则初始化
                        boolean isReady = mAdLoader.prepareAd(SplashActivity.this, skipView, splashContainer);
                        if (!isReady) {//如果广告初始化失败，则延迟离开闪屏页
                            isAdFailed = true;
                            leaveDelay(1);
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Set once MSG_INIT_AD has been sent, so onAdsInitEvent does not send it a second time.
     */
    private boolean bSplashDone;
    /**
     * True only when gotoNext found no ad configuration, so the init has to wait for the 915
     * event.
     */
    private boolean bNeedSplashAd;
    /**
     * Set by onAdImpressed; between 5 and 10 seconds the back key leaves only while this is still
     * false.
     */
    private boolean isAdShown;
    /**
     * Set when preparing or loading the ad fails; it lets the back key leave at once.
     */
    private boolean isAdFailed;
    /**
     * Set on an ad click; onStart then leaves when the user returns, the back key leaves at once,
     * and onAdClosed skips the second show.
     */
    private boolean bAdClicked;
    private ZpSplashLoader.ZpAdScene mAdScene;
    /**
     * Elapsed realtime taken in gotoNext; onBackPressed measures its 5 and 10 second windows from
     * here.
     */
    private long createTime;

    /**
     * Draws p uniformly from 1 to 100 and returns p <= splashProb, so splashProb acts as a
     * percentage. With 30, only p in 1..30 returns true, a 30% chance; 0 never double-shows and
     * 100 or more always does. Returns false when no "Splash" placement is configured.
     */
    private boolean getDoubleShow() {//根据概率 决定是否需要双开广告
        ParameterBean placement = ParametersConfig.getPlacementConfig(ParametersConfig.splashConfigs, "Splash");
        if (placement == null) {
            return false;
        }
        int splashProb = placement.getSplashProb();
        Random random = new Random();
        int p = random.nextInt(100);
        p += 1;
        return p <= splashProb;
    }

    /**
     * Resets the click and failure flags and the back-key timer, then branches on whether the
     * agreement has been accepted.
     */
    private void gotoNext() {
        bAdClicked = false;
        isAdFailed = false;
        createTime = SystemClock.elapsedRealtime();

        if (!UserSession.getInstance().isUserAgreeShown()) {
            AgreementDialog dialog = new AgreementDialog(this);
            dialog.setListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onDisagree() {
                    // Declining closes the launch screen without opening MainActivity.
                    finish();
                }

                @Override
                public void onAgree() {
                    UserSession.getInstance().setUserAgreeShown(true);
                    // Agreeing goes straight to MainActivity with no splash ad; code 10001 is
                    // posted for other event subscribers.
                    EventPoster.post(new CodeEvent<>(10001));
                    leave();
                }
            });
            dialog.show();
        } else {
            if (DoAdsConfig.getAdsBean() != null) {  //如果服务器对广告的管理配置已经拉取到 《《 服务器控制
                bNeedSplashAd = false;
                // Marked done here, so a 915 event arriving later does not queue a second
                // MSG_INIT_AD.
                bSplashDone = true;
                handler.sendEmptyMessage(MSG_INIT_AD);  //发送消息，执行
            } else {  //如果没有拉取到广告配置，则等待广告配置拉取，再发送初始化广告的指令
                bNeedSplashAd = true;
            }
            AnalyticsEvents.trackPageView("splash_ad");
        }
    }

    /**
     * Starts MainActivity and closes this screen through super.finish().
     */
    public void leave() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        super.finish();
    }

    /**
     * The delay is in seconds. A positive delay queues MSG_LEAVE only if none is pending, so a
     * prepare failure followed by onAdFailed still schedules a single leave. Zero or a negative
     * delay leaves immediately, and nothing happens once the activity is finishing.
     */
    private void leaveDelay(int delay) {
        if (isFinishing() || handler == null) {
            return;
        }
        if (delay > 0) {
            if (!handler.hasMessages(MSG_LEAVE)) {
                handler.sendEmptyMessageDelayed(MSG_LEAVE, TimeUnit.SECONDS.toMillis(delay));
            }
        } else {
            // delay <= 0   离开时候执行
            leave();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).fitsSystemWindows(false).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).keyboardEnable(true).init();
    }

    @Override
    public void initData() {
        if ("vv".equalsIgnoreCase(ChannelUtils.getChannel(SplashActivity.this))) {//根据不同的应用商店推广显示图片
            imageView.setImageResource(R.mipmap.loading_bg);
        } else {
            imageView.setImageResource(R.mipmap.loading_bg_en);
        }
        // The value goes into the static ChannelConfig.chanceValue, which getChanceValue hands to
        // the ad loader.
        if (ChannelConfig.isRlChannel) {
            ChannelConfig.chanceValue = "RLSplash";
        } else {
            ChannelConfig.chanceValue = "FKSplash";
        }
        // Registered before gotoNext, so the 915 event is received when gotoNext decides to wait
        // for it.
        EventPoster.register(this);//事件监听

        // The scene is handed to the loader before gotoNext can queue MSG_INIT_AD, and it is
        // destroyed in onDestroy.
        mAdScene = new ZpSplashLoader.ZpAdScene.Builder(SplashActivity.this, this).build();
        mAdLoader.onAdSceneCreate(mAdScene);//创建完广告回调

        gotoNext();  //未同意用户协议时弹出协议框，否则进入开屏广告流程
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (UserSession.getInstance().isUserAgreeShown() && (isStop || bAdClicked)) {//已同意协议且从后台返回或点击过广告，则离开
            leave();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isStop = false;
        bAdClicked = false;
        if (handler != null) {
            // Drops any queued MSG_LEAVE or MSG_SHOW_DELAY, so neither runs after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (mAdScene != null) {
            mAdScene.onDestroy();
        }
        EventPoster.unregister(this);
    }

    /**
     * Key/value pair the loader uses for this request; the value is the one set in initData.
     */
    @Nullable
    @Override
    public String getChanceKey() {
        return "splashChance";
    }

    @Nullable
    @Override
    public String getChanceValue() {
        return ChannelConfig.chanceValue;
    }

    @NonNull
    @Override
    public String getAdPositionTag() {
        return "Splash";
    }

    @Nullable
    @Override
    public List<ItemBean> getAdRequestStrategy() {
        // Looks up the request items for the "Splash" tag returned by getAdPositionTag.
        return AdUtils.getItemBeanList(this.getAdPositionTag());
    }

    /**
     * Shows the prepared ad right away, or retries once after 1000 ms through MSG_SHOW_DELAY when
     * the container is not bound yet.
     */
    @Override
    public void onAdPrepared() {
        if (!isFinishing()) {
            if (splashContainer != null) {
                mAdLoader.showAd(this, splashContainer);
            } else {
                handler.sendEmptyMessageDelayed(MSG_SHOW_DELAY, 1000);
            }
        }
    }

    @Override
    public void onAdImpressed() {
        isAdShown = true;
    }

    /**
     * adCloseCount is 1 on the first close, and only then can the ad be shown again, provided
     * there was no click and getDoubleShow passes. A second close, a click, a lost draw or a
     * failed show all fall through to leaveDelay(0), which leaves immediately.
     */
    @Override
    public void onAdClosed() {  //首次关闭时按概率再展示一次广告
        ++adCloseCount;
        if (adCloseCount == 1 && !bAdClicked && getDoubleShow()) {//第一次广告关闭，且没有点击、且需要展示广告
            boolean success = mAdLoader.showAd(this, splashContainer);
            if (success) {  //再次展示成功则不离开
                return;
            }
        }
        leaveDelay(0);
    }

    @Override
    public void onAdFailed() {  //广告加载失败
        isAdFailed = true;
        leaveDelay(1);
    }

    @Override
    public void onAdClicked() { //点击广告
        bAdClicked = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //事件监听
    public void onAdsInitEvent(CodeEvent adsEvent) {
        if (adsEvent == null || adsEvent.getCode() != 915) {//事件为空或不是广告初始化的状态码 》》 return
            return;
        }
        if (bNeedSplashAd && !bSplashDone) {  //正在等待广告配置且尚未处理
            bSplashDone = true;
            handler.sendEmptyMessage(MSG_INIT_AD); //发送消息
        }
    }

    /**
     * super.onBackPressed is not called, so the key can close the screen only through leave().
     * Example with no failure or click: a press at 3 s is ignored, at 7 s it leaves only if no ad
     * has been impressed, and at 12 s it leaves either way.
     */
    @Override
    public void onBackPressed() {
        if (isAdFailed || bAdClicked) {  //如果广告加载失败  或者 广告点击有效
            leave();
            return;
        }
        if (SystemClock.elapsedRealtime() - createTime > TimeUnit.SECONDS.toMillis(10)) {//10秒后leave
            leave();
        } else if (SystemClock.elapsedRealtime() - createTime > TimeUnit.SECONDS.toMillis(5)) {//5秒后,广告是否显示，没显示则leave
            if (!isAdShown) {//广告没有显示
                leave();
            }
        }
    }

    /**
     * Counts onAdClosed calls for this activity instance; only the value 1 allows the second show.
     */
    private int adCloseCount = 0;//开屏页广告关闭次数
}
