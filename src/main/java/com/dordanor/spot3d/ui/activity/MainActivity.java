/*
 * Main screen that hosts three tab fragments (map, VR, mine) in R.id.content_layout, switching by
 * hiding the previous one and showing the chosen one. initFragments reuses fragments found by tag
 * or creates new ones, and lastIndex, the visible tab, is saved and restored across recreation. On
 * start it calls device login when there is no session token, and requests app config, retrying a
 * bounded number of times, to set AppConfig.phoneLoginRequired. The analytics, feedback and
 * one-click login SDKs are set up only once all permissions are granted, and an EventBus event can
 * re-run device login.
 */
package com.dordanor.spot3d.ui.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IActivityCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.api.AuthRequests;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.core.http.ApiClient;
import com.dordanor.spot3d.core.http.ApiService;
import com.dordanor.spot3d.core.http.RequestParams;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.entity.AppConfigBean;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.ui.App;
import com.dordanor.spot3d.ui.base.BasePermissionActivity;
import com.dordanor.spot3d.ui.components.ToastHelper;
import com.dordanor.spot3d.ui.fragment.MapFragment;
import com.dordanor.spot3d.ui.fragment.MineFragment;
import com.dordanor.spot3d.ui.fragment.VRFragment;
import com.tanisen.street3d.R;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toolkit.core.common.util.ChannelUtils;

public class MainActivity extends BasePermissionActivity {
    /**
     * Static, so it counts across all MainActivity instances in the process; incremented each time
     * the map tab is selected while mine was the last tab shown.
     */
    public static int fromMineTimes;
    @BindView(R.id.iv_bottom_map)
    ImageView ivLove;
    @BindView(R.id.iv_bottom_mine)
    ImageView ivMine;
    @BindView(R.id.ll_map)
    LinearLayout llLove;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;

    /**
     * Fragment集合
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Fragment索引
     */
    private static final int MAP = 0;
    private static final int VR = 1;
    private static final int MINE = 2;

    /**
     * Indexed by MAP, VR and MINE; the same tag is used when adding a fragment and when finding it
     * after recreation, so the two must stay in step.
     */
    private static final String[] tag = {"map", "vr", "mine"};

    /**
     * 上一个点击的fragment所在集合中的索引
     */
    private int lastIndex;

    /**
     * Starting at 0 makes the first back press always show the toast, since the current time is
     * far more than 2000 ms past it.
     */
    private long lastPressTime = 0;

    /**
     * Counts config requests sent; getAppConfig stops once this exceeds 2.
     */
    int retryTimes = 0;


    @Override
    public int getLayoutResId() {
        return R.layout.aty_main;
    }

    @Override
    public Resources getResources() {
        // Density is re-adjusted on every getResources call. If AutoSizeCompat throws
        // IllegalStateException, the adjustment is posted to the UI thread and this call returns
        // at once, before the posted adjustment runs.
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        } catch (IllegalStateException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AutoSizeCompat.autoConvertDensityOfGlobal(MainActivity.super.getResources());
                }
            });
        }
        return super.getResources();
    }

    @Override
    public void initData() {
        doDeviceLogin();
        getAppConfig();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        isNeedEventBus = true;
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .keyboardEnable(true)
                .init();
        showGps = true;
        // Views must be bound before selectMap, which uses llLove, llMine and ivLove.
        ButterKnife.bind(this);
        checkPermissions();
        // Fragments must be in mFragments before selectMap switches to index MAP.
        initFragments(savedInstanceState);
        // Always opens on the map tab, even after recreation; a restored lastIndex only decides
        // which fragment is hidden and whether fromMineTimes goes up.
        selectMap(); //默认显示地图页面
    }

    @Override
    public void onGrantedAllPermission() {
        // Runs only when every requested permission is granted; analytics, then feedback, then JG
        // setup, in that order.
        UMConfigure.init(App.getInstance(), AppConfig.umengAppKey, ChannelUtils.getChannel(App.getInstance()), UMConfigure.DEVICE_TYPE_PHONE, "");
        initAliFeedback();
        initJGSDK();
    }

    private void initAliFeedback() {
        // Any exception from the feedback SDK is swallowed, so initJGSDK still runs afterwards.
        try {

            FeedbackAPI.init(getApplication(), AppConfig.aliAppKey, AppConfig.aliAppSecret);
            // Applies the white, dark-font status bar style to each activity the feedback SDK
            // creates.
            FeedbackAPI.setActivityCallback(new IActivityCallback() {
                @Override
                public void onCreate(Activity activity) {

                    ImmersionBar.with(activity).statusBarColor(R.color.white).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();

                }
            });
            FeedbackAPI.setTranslucent(false);
            FeedbackAPI.setBackIcon(R.drawable.gdt_ic_back);
        } catch (Exception ignored) {
        }
    }

    private void initFragments(Bundle savedInstanceState) {
        // Restores the last visible tab index; without saved state it stays 0, which is MAP.
        if (savedInstanceState != null) {
            lastIndex = savedInstanceState.getInt("lastIndex");// 取出上次数据
        }
        // After recreation the FragmentManager may already hold these fragments under their tags;
        // reusing them avoids adding a second copy to the container.
        Fragment mapFragment = getSupportFragmentManager().findFragmentByTag(tag[MAP]);
        if (mapFragment == null) {
            mapFragment = new MapFragment();
        }
        Fragment vrFragment = getSupportFragmentManager().findFragmentByTag(tag[VR]);
        if (vrFragment == null) {
            vrFragment = new VRFragment();
        }
        Fragment mineFragment = getSupportFragmentManager().findFragmentByTag(tag[MINE]);
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        // Insertion order must match MAP=0, VR=1 and MINE=2, because switchFragmentByPosition
        // indexes this list with those constants.
        mFragments.add(mapFragment);
        mFragments.add(vrFragment);
        mFragments.add(mineFragment);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in initFragments when the activity is recreated.
        outState.putInt("lastIndex", lastIndex);// 存下当前显示的fragment索引
    }

    /**
     * JG极光一键登录初始化
     */
    private void initJGSDK() {
        JVerificationInterface.setDebugMode(true);
        JVerificationInterface.init(this);
    }


    /**
     * 地图页面
     */
    private void selectMap() {
        // Checked before switchFragmentByPosition overwrites lastIndex with MAP.
        if (lastIndex == MINE) {
            fromMineTimes++;
        }
        AnalyticsEvents.trackPageView("home_page");
        llLove.setSelected(true);
        llMine.setSelected(false);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        ivLove.startAnimation(animation);
        switchFragmentByPosition(MAP);
    }

    /**
     * 全景浏览页面
     */
    private void selectVR() {
        // Neither bottom layout is marked selected while VR shows, since VR is reached through a
        // separate icon.
        llLove.setSelected(false);
        llMine.setSelected(false);
        switchFragmentByPosition(VR);
    }

    /**
     * 我的页面
     */
    private void selectMine() {
        AnalyticsEvents.trackPageView("my_page");
        llLove.setSelected(false);
        llMine.setSelected(true);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.alpha_in);
        ivMine.startAnimation(animation);
        switchFragmentByPosition(MINE);
    }

    /**
     * 由传值fragment的位置决定取出哪个fragment，隐藏上一个，显示当前的
     *
     * @param position 要切换到的fragment的下标
     */
    private void switchFragmentByPosition(int position) {
        // Example: with lastIndex 0 and position 2, the map fragment is hidden, the mine fragment
        // is added under tag "mine" if new, then shown, and lastIndex becomes 2.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment newFragment = mFragments.get(position);
        Fragment lastFragment = mFragments.get(lastIndex);
        lastIndex = position; // 上次点击的fragment的索引，现在是本次了
        // 判断是否添加过
        if (lastFragment.isAdded()) {
            ft.hide(lastFragment);
        }
        if (!newFragment.isAdded()) {
            // This tag is what initFragments later finds with findFragmentByTag.
            ft.add(R.id.content_layout, newFragment, tag[position]);
        }
        ft.show(newFragment); // 重新显示切换到的fragment
        // Commits even after onSaveInstanceState without throwing; such a switch may be lost if
        // the state is later restored.
        ft.commitAllowingStateLoss();
    }

    private void getAppConfig() {
        // retryTimes lets 0, 1 and 2 through, so at most three requests go out per activity
        // instance.
        if (retryTimes > 2) return;
        retryTimes++;
        ApiClient.getRetrofit(0).create(ApiService.class).post(new RequestParams().build()).enqueue(new BaseCallback<AppConfigBean>() {
            @Override
            public void onError() {
                // A failed request tries again until the limit above is reached.
                MainActivity.this.getAppConfig();
            }

            @Override
            public void onData(BaseResponse<AppConfigBean> response) {
                // Boolean.parseBoolean yields true only for "true" in any letter case, so any
                // other value sets phoneLoginRequired to false; a missing version_config or
                // login_first leaves it unchanged.
                AppConfigBean.VersionConfig versionConfig = response.getData().getVersion_config();
                if (versionConfig != null) {
                    String loginFirst = versionConfig.getLogin_first();
                    if (loginFirst != null) {
                        AppConfig.phoneLoginRequired = Boolean.parseBoolean(loginFirst);
                    }
                }
                onError();
            }
        });

    }

    private void doDeviceLogin() {
        // Device login is requested only when UserSession holds no token.
        if (!UserSession.getInstance().hasToken() ) {
            AuthRequests.loginByDevice();
        }
    }

    @OnClick({R.id.iv_bottom_vr, R.id.ll_map, R.id.ll_mine})
    public void onViewClicked(View view) {
        // The VR icon has no field and is reached only through this click id.
        switch (view.getId()) {
            case R.id.iv_bottom_vr:
                selectVR();
                break;
            case R.id.ll_map:
                selectMap();
                break;
            case R.id.ll_mine:
                selectMine();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Example: a press at 10,000 ms shows the toast; one at 11,500 is 1,500 ms later and
        // finishes; one at 12,500 would be 2,500 ms later, so it shows the toast again and
        // restarts the window.
        if (time - lastPressTime > 2000L) {
            lastPressTime = time;
            ToastHelper.getInstance(getBaseContext()).show(R.string.press_again);
        } else {
            // Avoids calling finish again while the activity is already finishing.
            if (isFinishing()) {
                return;
            }
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        // Delivered on the main thread; code 103 re-runs doDeviceLogin, which still does nothing
        // if a token exists.
        if (message == null) return;
        if (message.getCode() == 103) {
            doDeviceLogin();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
