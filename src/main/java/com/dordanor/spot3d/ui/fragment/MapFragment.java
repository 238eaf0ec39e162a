/*
 * Runs a street-map screen that is a JsBridge WebView page, with native zoom, layer, hot-spot and
 * location controls, a sliding bottom panel listing spots, and VIP checks in front of street-view
 * and history features. Setup wires the views and WebView first; the config request then fills
 * AppConfig URLs and the free zoom cap, loads the map page, refills the layer list, fetches spots
 * and starts the banner. The page reports events through the "StreetView" handler, and zoom
 * reports are checked against getMaxLevel after a delay to decide on a pay prompt. EventBus
 * messages either re-send the zoom cap to the page, move the map, or reload config.
 */
package com.dordanor.spot3d.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.doads.sdk.DoAdCreateListenerAdapter;
import com.doads.sdk.DoAdsSdk;
import com.doads.sdk.IDoInterstitialAd;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.api.AuthRequests;
import com.dordanor.spot3d.api.SpotApi;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.entity.ConfigData;
import com.dordanor.spot3d.entity.MapBean;
import com.dordanor.spot3d.entity.SpotBean;
import com.dordanor.spot3d.entity.SpotSearchResult;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.App;
import com.dordanor.spot3d.ui.activity.MainActivity;
import com.dordanor.spot3d.ui.activity.SearchHotSpotsActivity;
import com.dordanor.spot3d.ui.adapter.HotSpotsAdapter;
import com.dordanor.spot3d.ui.adapter.MapTypeAdapter;
import com.dordanor.spot3d.ui.base.BaseFragment;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.components.GiftDialog;
import com.dordanor.spot3d.ui.components.PayDialog;
import com.dordanor.spot3d.ui.components.SearchHintDialog;
import com.dordanor.spot3d.ui.components.ToastHelper;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.util.FormatUtils;
import com.dordanor.spot3d.util.Logger;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.util.TaskUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tanisen.street3d.R;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MapFragment extends BaseFragment {

    /**
     * MMKV key for the first-launch flag; a missing key reads as true, so a fresh install counts
     * as first launch.
     */
    private static final String IS_FIRST_INSTALL = "IS_FIRST_INSTALL";

    @BindView(R.id.iv_zoom_in)
    ImageView ivZoomIn;
    @BindView(R.id.iv_zoom_out)
    ImageView ivZoomOut;
    @BindView(R.id.iv_hot)
    ImageView ivHot;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.iv_style)
    ImageView ivStyle;
    @BindView(R.id.iv_bottom_drawer_tips)
    ImageView ivBottomDrawerTips;
    @BindView(R.id.iv_my_location)
    ImageView ivMyLocation;
    @BindView(R.id.iv_view_panorama)
    ImageView ivPanorama;
    @BindView(R.id.ll_bottom_sheet_search)
    LinearLayout llSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(R.id.rv_map_type)
    RecyclerView rvMapType;

    /**
     * Every map command (zoom, layer, location, centre, zoom cap) is sent to the page through
     * callHandler by handler name on this view.
     */
    @BindView(R.id.map_web)
    BridgeWebView mapWeb;
    @BindView(R.id.iv_view_panorama_img)
    ImageView ivPanoramaImg;
    @BindView(R.id.iv_home_banner_avatar)
    ImageView ivHomeBannerAvatar;
    @BindView(R.id.iv_home_banner_btn)
    ImageView ivHomeBannerBtn;
    @BindView(R.id.fl_view_panorama)
    FrameLayout flViewPanorama;
    @BindView(R.id.fl_home_banner)
    FrameLayout flHomeBanner;

    private HotSpotsAdapter adapter;
    private AlertDialog hotSpotDialog;
    /**
     * Filled by initPanoramaImg; it stays null until then, which is why the drag-end handler
     * checks it.
     */
    private int[] panoramaImgDrawable;
    private String mapUrl;

    private MapTypeAdapter mapTypeAdapter;
    /**
     * Interstitial loaded when a non-VIP user opens search, shown when that screen returns, and
     * released on the next search launch or in onDestroy.
     */
    IDoInterstitialAd interstitialAdCache;
    /**
     * Created on first use in showNeedPayDialog and reused after that.
     */
    private PayDialog needPayDialog;

    /**
     * Free zoom cap from config; it stays 0 until a config response succeeds, so getMaxLevel
     * returns 0 for non-VIP users before then.
     */
    private int maxFreeLevel;

    /**
     * Highest zoom the page has reported since the last delayed check. It starts at 14 and is set
     * back to 14 after each check, so reports below 14 never lower it.
     */
    int maxLevel = 14;

    @Override
    public void initView(final @Nullable Bundle savedInstanceState) {

        initButtonView();
        initMapWebView();

        initBottomView();

        initMapSelect();

        MMKV mmkvDefault = MMKV.defaultMMKV();
        // The flag is written after the gift dialog is shown, so only the first launch gets it and
        // every later launch gets the search hint instead.
        if (mmkvDefault.getBoolean(IS_FIRST_INSTALL, true)) {
            showFirstInDialog();
            mmkvDefault.putBoolean(IS_FIRST_INSTALL, false);
        } else {
            showSearchHomeDialog();
        }
    }

    @Override
    public void initData() {
        initHomeAd();
        initMapConfig();
    }

    /**
     * Sends "lng,lat" to the page, for example lng 116.4 and lat 39.9 give "116.4,39.9"; a null
     * location sends an empty string, which the my-location button relies on. The page's reply is
     * ignored.
     */
    private void goToLocation(final SpotSearchResult.Location location) {

        String lonLat = "";
        if(location != null) {
            lonLat = location.getLng() + "," + location.getLat();
        }
        mapWeb.callHandler("goToLocationJavascriptHandler", lonLat, new CallBackFunction() {
            @Override
            public void onCallBack(final String s) {

            }
        });

    }

    /**
     * Requests app config. On success it sets the AppConfig URLs and maxFreeLevel, fetches spots,
     * loads the map page, refills the layer list and starts the banner. A failed response or an
     * error changes nothing. The EventBus code 107 runs this again.
     */
    private void initMapConfig() {
        AuthRequests.fetchConfig(getContext(), new BaseCallback<ConfigData>() {
            @Override
            public void onData(final BaseResponse<ConfigData> response) {
                if(response.isSuccess()) {
                    ConfigData configData = response.getData();
                    App.applyConfig(configData);

                    AppConfig.cdnUrl = configData.getCdn();
                    AppConfig.mapsUrl = configData.getMaps();
                    AppConfig.streetViewUrl = configData.getStreetView();
                    // Stored before the page is loaded, so the onPageFinished push sends the
                    // configured cap rather than 0.
                    maxFreeLevel = configData.getFreeMaxZoom();

                    // 加热门点
                    fetchSpots();

                    mapUrl = AppConfig.mapsUrl;
                    // The bound view can be gone by the time the response arrives; returning here
                    // also skips the layer refill and the banner.
                    if(mapWeb == null) {
                        return;
                    }
                    mapWeb.loadUrl(mapUrl);

                    if(configData != null) {
                        // The highlight is reset to the first row before the list is replaced, so
                        // it never points at an index from the old list.
                        mapTypeAdapter.clear();
                        mapTypeAdapter.setClickPosition(0);
                        mapTypeAdapter.addAll(configData.getLayers());
                    }

                    setBanner();

                }
            }

            @Override
            public void onError() {

            }
        });

    }

    /**
     * Shows the map layers in a two-column grid. A tap highlights the row and sends that item's
     * handler value to the page's layer handler.
     */
    private void initMapSelect() {
        mapTypeAdapter = new MapTypeAdapter(getActivity());
        rvMapType.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvMapType.setAdapter(mapTypeAdapter);
        mapTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MapBean>() {

            @Override
            public void onItemClick(final BaseRecyclerAdapter<MapBean> adapter, final MapBean item, final int position) {
                // Sets the new selected position and then redraws the whole list, so both the old
                // and the new highlighted rows update.
                mapTypeAdapter.setClickPosition(position);
                mapTypeAdapter.notifyDataSetChanged();
                mapWeb.callHandler("setLayerJavascriptHandler", item.getHandler(), new CallBackFunction() {
                    @Override
                    public void onCallBack(final String s) {
                    }
                });
            }
        });
    }

    /**
     * Sets up the sliding panel's tip icon, the search row that opens the search screen, and the
     * bottom list of spots.
     */
    private void initBottomView() {
        slidingUpPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelStateChanged(final View view, final SlidingUpPanelLayout.PanelState panelState,
                          final SlidingUpPanelLayout.PanelState panelState1) {
            }

            @Override
            public void onPanelSlide(final View panel, final float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when fully open. Above 0.1 the icon
                // switches to the collapse image; for example 0.05 keeps the expand image.
                if(slideOffset > 0.1) {
                    ivBottomDrawerTips.setImageResource(R.drawable.ic_shouqi);
                } else {
                    ivBottomDrawerTips.setImageResource(R.drawable.ic_shouye_zhankai);
                }
                // Only a fully open panel, with offset at least 1, is tracked as a bottom_view
                // tap.
                if(slideOffset >= 1) {
                    AnalyticsEvents.trackButtonTap("bottom_view");
                }
            }
        });

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AnalyticsEvents.trackButtonTap("search");
                launchSearchHotSpotsActivity();
            }
        });
        SpannableString hint = new SpannableString("搜索我的家乡");
        // The span covers index 4 to the end of the six-character hint, so only its last two
        // characters are red.
        hint.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 4, hint.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSearch.setText(hint);
        adapter = new HotSpotsAdapter(getActivity(), true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SpotBean>() {
            @Override
            public void onItemClick(final BaseRecyclerAdapter<SpotBean> adapter, final SpotBean item, final int position) {
                // VIP users get the street-view page for the spot's coordinates with the spot's
                // interceptor script; everyone else goes to recharge with source "bottom_view".
                UserSession session = UserSession.getInstance();
                if(session.isVip()) {
                    AnalyticsEvents.trackPageView("streetscape_all");
                    String url = Navigator.formatLocationUrl(item.getLat(), item.getLng());
                    Navigator.openWebPage(getContext(), url, "高清街景", item.getInterceptor_js());


                } else {
                    Navigator.openRecharge(getActivity(), "bottom_view");
                }
            }
        });
    }

    /**
     * Replaces the bottom list with the server's spots. A failed response, null data or an error
     * leaves the current list as it is.
     */
    private void fetchSpots() {
        SpotApi.getSpots(new BaseCallback<List<SpotBean>>() {
            @Override
            public void onData(final BaseResponse<List<SpotBean>> response) {
                if(response.isSuccess()) {
                    List<SpotBean> spotBeans = response.getData();
                    if(spotBeans != null) {
                        adapter.clear();
                        adapter.addAll(spotBeans);
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Wires the map control buttons and the panorama entry, then places the panorama frame and
     * picks its first preview image.
     */
    private void initButtonView() {

        ivStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AnalyticsEvents.trackButtonTap("map_type");
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AnalyticsEvents.trackButtonTap("history_map");
                UserSession session = UserSession.getInstance();
                if(session.isVip()) {
                    // VIP users only see a toast here; non-VIP users are sent to recharge with
                    // source "history_map".
                    ToastHelper.getInstance(getActivity()).show("历史影像");
                } else {
                    Navigator.openRecharge(getActivity(), "history_map");
                }
            }
        });


        ivZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The page's zoom handler takes "add" to zoom in and "sub" to zoom out.
                mapWeb.callHandler("zoomJavascriptHandler", "add", new CallBackFunction() {
                    @Override
                    public void onCallBack(final String s) {

                    }
                });
            }
        });

        ivZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mapWeb.callHandler("zoomJavascriptHandler", "sub", new CallBackFunction() {
                    @Override
                    public void onCallBack(final String s) {

                    }
                });
            }
        });

        ivHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog, its adapter and the hot-spot request are created only on the first
                // tap, so the list is fetched once for each fragment instance and reused after
                // that.
                if(hotSpotDialog == null) {
                    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_hot_spots, null);
                    RecyclerView rvHotSpots = dialogView.findViewById(R.id.rv_hot_spot_dialog);

                    // This adapter is separate from the bottom panel's adapter, so the two lists
                    // never share data.
                    final HotSpotsAdapter adapter = new HotSpotsAdapter(getActivity());
                    rvHotSpots.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvHotSpots.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<SpotBean>() {
                        @Override
                        public void onItemClick(final BaseRecyclerAdapter<SpotBean> adapter, final SpotBean item, final int position) {

                            // The event name carries the spot id, for example id 7 gives
                            // "popular_view_7". The same name is used for the tap, the page view
                            // and the recharge source.
                            String eventName = "popular_view_" + item.getId();
                            AnalyticsEvents.trackButtonTap(eventName);

                            UserSession session = UserSession.getInstance();
                            if (session.isVip()) {
                                AnalyticsEvents.trackPageView(eventName);
                                String url = Navigator.formatLocationUrl(item.getLat(), item.getLng());
                                Navigator.openWebPage(getContext(), url, "高清街景", item.getInterceptor_js());
                            } else {
                                Navigator.openRecharge(getActivity(), eventName);
                            }
                        }
                    });
                    // The response is handed to HotSpotsCallback with this dialog's adapter.
                    SpotApi.getHotSpots(new HotSpotsCallback(MapFragment.this, adapter));

                    ImageView ivClose = dialogView.findViewById(R.id.iv_close);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            // Uses the field, which has been assigned by the time the dialog can
                            // be shown and this button tapped.
                            hotSpotDialog.dismiss();
                        }
                    });

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setView(dialogView);
                    hotSpotDialog = builder.create();
                }
                // The window is sized after show() on each tap: full display width and 75% of the
                // height, for example a 2400px tall display gives 1800px.
                hotSpotDialog.show();
                Window window = hotSpotDialog.getWindow();
                //设置属性
                window.getAttributes().width = window.getWindowManager().getDefaultDisplay().getWidth();
                window.getAttributes().height = (int)(window.getWindowManager().getDefaultDisplay().getHeight()*0.75);
                window.setGravity(Gravity.BOTTOM);
                // A transparent background with no decor padding lets the dialog content reach
                // both side edges and the bottom.
                window.setBackgroundDrawableResource(android.R.color.transparent);

                window.getDecorView().setPadding(0,0,0,0);

                AnalyticsEvents.trackButtonTap("popular_view");

            }
        });

        ivMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                goToLocation(null);
            }
        });

        flViewPanorama.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                UserSession session = UserSession.getInstance();
                if(session.isVip()) {
                    // VIP users ask the page for the map centre, and CenterCallback handles the
                    // reply; non-VIP users go to recharge with source "Streetspot".
                    mapWeb.callHandler("getCenterJavascriptHandler", "center", new CenterCallback(MapFragment.this));
                } else {
                    Navigator.openRecharge(getActivity(), "Streetspot");
                }
            }
        });
        // 布局完成后才能取到高度，所以放到post里设置
        flViewPanorama.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flViewPanorama.getLayoutParams();
                // Moves the frame up by half its height, less 1.5dp. For example a 120px height at
                // density 2 gives -60 + 3 = -57px, so it sits across the edge of the view above
                // it.
                layoutParams.topMargin = -flViewPanorama.getHeight() / 2 + FormatUtils.dpToPx(getContext(), 1.5f);
                flViewPanorama.setLayoutParams(layoutParams);
            }
        });

        initPanoramaImg();

    }

    /**
     * Shows one of the 24 preview images at random; the drag-end message from the page picks a new
     * one with the same array.
     */
    private void initPanoramaImg() {
        panoramaImgDrawable = new int[] { R.drawable.ic_map_banner_1, R.drawable.ic_map_banner_2, R.drawable.ic_map_banner_3, R.drawable.ic_map_banner_4, R.drawable.ic_map_banner_5, R.drawable.ic_map_banner_6, R.drawable.ic_map_banner_7, R.drawable.ic_map_banner_8, R.drawable.ic_map_banner_9, R.drawable.ic_map_banner_10, R.drawable.ic_map_banner_11, R.drawable.ic_map_banner_12, R.drawable.ic_map_banner_13, R.drawable.ic_map_banner_14, R.drawable.ic_map_banner_15, R.drawable.ic_map_banner_16, R.drawable.ic_map_banner_17, R.drawable.ic_map_banner_18, R.drawable.ic_map_banner_19, R.drawable.ic_map_banner_20, R.drawable.ic_map_banner_21, R.drawable.ic_map_banner_22, R.drawable.ic_map_banner_23, R.drawable.ic_map_banner_24};
        ivPanoramaImg.setImageResource(panoramaImgDrawable[new Random().nextInt(panoramaImgDrawable.length)]);
    }

    /**
     * JavaScript has to be on for the bridge to work. File access is allowed, but on API 16 and
     * later file URLs can't read other files or other origins. DOM storage, database and
     * geolocation are turned on for the map page.
     */
    private void initMapWebView() {
        WebSettings settings = mapWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);

        // JsBridge's DefaultHandler receives messages the page sends without a handler name.
        mapWeb.setDefaultHandler(new DefaultHandler());
        // Each page load that finishes pushes the current zoom cap; the null check covers a
        // callback that arrives after the view binding is gone.
        mapWeb.setWebViewClient(new BridgeWebViewClient(mapWeb) {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                if(mapWeb == null) {
                    return;
                }
                setFreeMaxLevel();
            }
        });
        mapWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                Logger.logError("onGeolocationPermissionsShowPrompt", "" + origin);
                //这一句必须有，否则h5请求gps权限返回失败
                callback.invoke(origin, true, true);
            }
        });

        // 向web页面注册StreetView方法
        mapWeb.registerHandler("StreetView", new BridgeHandler() {
            @Override
            public void handler(final String s, final CallBackFunction function) {
                // All messages from the page arrive here and are sent on by their "type" field.
                doBridgeCall(s, function);
            }
        });

    }

    /**
     * Parses the page message as JSON and acts on its "type". Types not listed are ignored.
     * Malformed JSON or a missing field is caught and printed, and no reply is sent back to the
     * page.
     */
    private void doBridgeCall(final String message, final CallBackFunction function) {
        try {
            JSONObject json = new JSONObject(message);
            String type = json.getString("type");
            switch (type) {
                case "getAppInfo":
                    // 向web页面返回APP信息的json字符串
                    function.onCallBack(getAppInfo());
                    break;
                case "setZoom":
                    // Keeps the highest zoom reported and captures it for this check. For example,
                    // with a free cap of 16 and reports of 15 and then 17, the first check sees 15
                    // and stays silent, while the second sees 17 and shows the pay dialog.
                    JSONObject data = json.getJSONObject("data");
                    int zoom = data.getInt("zoom");
                    maxLevel = Math.max(maxLevel, zoom);
                    final int currentMaxLevel = maxLevel;
                    // 这里延迟指定时间来判断最近的一次缩放是否超过了可以进行缩放的最大层级
                    TaskUtils.scheduler.schedule(300L, () -> {
                        UserSession session = UserSession.getInstance();
                        // The test is >=, so reaching exactly the cap already shows the prompt to
                        // a non-VIP user.
                        if (currentMaxLevel >= getMaxLevel() && !session.isVip()) {
                            showNeedPayDialog();
                        }
                        // 重置初始值
                        maxLevel = 14;
                        return null;
                    });
                    break;
                case "setCurrent":
                    // Current-position reports are accepted and ignored.
                    break;
                case "setDragend":
                    // After a drag the preview image is picked again; the null checks cover a
                    // message that arrives before the view or the array exists.
                    if(ivPanoramaImg != null) {
                        if(panoramaImgDrawable != null) {
                            ivPanoramaImg.setImageResource(panoramaImgDrawable[new Random().nextInt(panoramaImgDrawable.length)]);
                        }
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Tracks the popup on every call, even when the dialog is reused. Confirm opens recharge with
     * source "modifymap", and cancel does nothing.
     */
    private void showNeedPayDialog() {
        AnalyticsEvents.trackPopup("modifymap");
        if(needPayDialog == null) {
            needPayDialog = new PayDialog(getContext());
            needPayDialog.setListener(new PayDialog.PayDialogListener() {
                @Override
                public void onConfirm() {
                    AnalyticsEvents.trackButtonTap("modifymap_confirm");
                    Navigator.openRecharge(getActivity(), "modifymap");
                }

                @Override
                public void onCancel() {
                }
            });
        }
        needPayDialog.show();
    }

    /**
     * VIP users get level 21; everyone else gets the configured free cap, which is 0 until config
     * has loaded.
     */
    private int getMaxLevel() {
        UserSession session = UserSession.getInstance();
        if (!session.isVip()) {
            return maxFreeLevel;
        } else {
            return 21;
        }
    }

    /**
     * Sends the cap as a decimal string, for example "21". This runs after each page load and on
     * EventBus codes 100, 105 and 108, so a change in VIP state reaches the page.
     */
    private void setFreeMaxLevel() {
        // 告诉H5最高层级
        if(mapWeb == null) {
            return;
        }
        mapWeb.callHandler("setMaxZoomJavascriptHandler", getMaxLevel()+"", new CallBackFunction() {
            @Override
            public void onCallBack(final String s) {

            }
        });
    }

    /**
     * Builds the JSON reply for the page's getAppInfo request from the AppConfig id and key, fixed
     * version and package strings, and the echoed type. It returns an empty string if building
     * fails.
     */
    private String getAppInfo() {

        JSONObject appInfo = new JSONObject();
        try {
            appInfo.put("appId", AppConfig.appId);
            appInfo.put("appKey", AppConfig.appKey);
            appInfo.put("version", "1.0.14.1");
            appInfo.put("bundle", "com.tanisen.street3d");
            appInfo.put("type", "getAppInfo");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }

        return appInfo.toString();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_map;
    }

    /**
     * Makes the status bar transparent with light text. It is set again each time the fragment
     * becomes visible.
     */
    private void setDarkStatusBar() {
        ImmersionBar.with(getActivity()).fitsSystemWindows(false)
                .transparentStatusBar().statusBarDarkFont(false)
                .init();
    }

    /**
     * Registers with EventBus, which onDestroy undoes. The result launcher is registered here
     * because the Activity Result API needs it registered while the fragment is being created.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        setDarkStatusBar();

        activityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(final ActivityResult o) {

                // 处理回传结果
                if(interstitialAdCache != null) {
                    if(getActivity() instanceof MainActivity) {
                        View view = getActivity().findViewById(android.R.id.content);
                        FrameLayout flAd = view.findViewById(R.id.fl_ad);
                        interstitialAdCache.show(getActivity(), flAd);
                    }
                }
            }
        });

    }

    private ActivityResultLauncher<Intent> activityResult;

    private void launchSearchHotSpotsActivity() {
        // The ad kept from the last visit has had its chance to show: it is released first.
        if(interstitialAdCache != null) {
            interstitialAdCache.onDestroy();
            interstitialAdCache = null;
        }

        // The search screen is launched before the ad load starts, so opening search doesn't wait
        // for the ad.
        activityResult.launch(new Intent(getActivity(), SearchHotSpotsActivity.class));

        UserSession session = UserSession.getInstance();
        // VIP users skip the interstitial entirely.
        if(session.isVip()) {
            return;
        }
        // 初始化搜索页面的插屏广告
        DoAdsSdk.loadInterstitial(getActivity(), "SearchInter", "searchBack", new DoAdCreateListenerAdapter<IDoInterstitialAd>() {
            @Override
            public void onAdCreateSucc(@NonNull final IDoInterstitialAd advert) {
                super.onAdCreateSucc(advert);
               // The created ad is stored only on success, so a failed load leaves the cache null
               // and nothing is shown on return.
               interstitialAdCache = advert;
            }
        });



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Releases any ad still held when the fragment is destroyed.
        if(interstitialAdCache != null) {
            interstitialAdCache.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // avatarRes stays null until setBanner has run after config, so an early resume leaves the
        // avatar unchanged.
        if(avatarRes != null) {
            if(ivHomeBannerAvatar != null) {
                ivHomeBannerAvatar.setImageResource(avatarRes[new Random().nextInt(avatarRes.length)]);
            }
        }
    }

    @Override
    public void onHiddenChanged(final boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again, not when it is hidden.
        if(!hidden) {
            setDarkStatusBar();
            initHomeAd();

            // Once the shared counter goes above 4, for example when it reaches 5, it is set back
            // to 0 and the search hint is shown again.
            if(MainActivity.fromMineTimes > 4) {
                MainActivity.fromMineTimes = 0;
                showSearchHomeDialog();
            }

            if(avatarRes != null) {
                if(ivHomeBannerAvatar != null) {
                    ivHomeBannerAvatar.setImageResource(avatarRes[new Random().nextInt(avatarRes.length)]);
                }
            }
        }


    }

    /**
     * Pulses the banner button from 115% to 100% around its centre, 1000 ms each way, repeating
     * and reversing without end. It makes a banner tap open search and shows one of eight avatars
     * at random. Each successful config load runs it again and restarts the animation.
     */
    public void setBanner() {

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.15f, 1.00f, 1.15f, 1.00f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        ivHomeBannerBtn.startAnimation(scaleAnimation);

        flHomeBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                AnalyticsEvents.trackButtonTap("searchhome");

                launchSearchHotSpotsActivity();
            }
        });

        avatarRes = new int[] {R.drawable.ic_home_banner_0, R.drawable.ic_home_banner_1, R.drawable.ic_home_banner_2, R.drawable.ic_home_banner_3, R.drawable.ic_home_banner_4, R.drawable.ic_home_banner_5, R.drawable.ic_home_banner_6, R.drawable.ic_home_banner_7};
        ivHomeBannerAvatar.setImageResource(avatarRes[new Random().nextInt(avatarRes.length)]);
    }

    private int[]  avatarRes;

    /**
     * Builds a new hint dialog on each call; search opens the search screen, and both buttons are
     * tracked.
     */
    public void showSearchHomeDialog() {
        SearchHintDialog searchHintDialog = new SearchHintDialog(getActivity());
        searchHintDialog.setListener(new SearchHintDialog.SearchHintListener() {
            @Override
            public void onSearch() {
                AnalyticsEvents.trackButtonTap("searchhome_confirm");
                launchSearchHotSpotsActivity();
            }

            @Override
            public void onCancel() {
                AnalyticsEvents.trackButtonTap("searchhome_cancel");
            }
        });
        searchHintDialog.show();

        AnalyticsEvents.trackPopup("searchhome");
    }

    /**
     * Shows the first-launch gift dialog with a transparent background. Confirm stores
     * "newlimitedgift" under the recharge-source key in MMKV and then opens recharge.
     */
    private void showFirstInDialog() {
        GiftDialog dialog = new GiftDialog(getActivity());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setListener(new GiftDialog.GiftDialogListener() {
            @Override
            public void onCancel() {
                AnalyticsEvents.trackButtonTap("newlimitedgift" + "_cancel");
            }

            @Override
            public void onConfirm() {
                MMKV.defaultMMKV().encode("KEY_AFTER_LOGIN_RECHARGE_SOURCE", "newlimitedgift");
                Navigator.openRecharge(getActivity(), "newlimitedgift");
            }
        });
        dialog.show();

        AnalyticsEvents.trackPopup("newlimitedgift");
    }

    /**
     * Called on the main thread. Codes 100, 105 and 108 re-send the zoom cap; 106 moves the map to
     * the location in the first parameter, which must be a SpotSearchResult.Location for the cast
     * to succeed; 107 loads config again. Other codes and null messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        if (eventMessage.getCode() == 100) {
            setFreeMaxLevel();
        } else if (eventMessage.getCode() == 106) {
            goToLocation((SpotSearchResult.Location) eventMessage.getParams()[0]);
        } else if (eventMessage.getCode() == 105) {
            setFreeMaxLevel();
        } else if (eventMessage.getCode() == 107) {
            initMapConfig();
        } else if (eventMessage.getCode() == 108) {
            setFreeMaxLevel();
        }
    }

    private void initButton() {
    }

    private void initHomeAd() {
    }

}
