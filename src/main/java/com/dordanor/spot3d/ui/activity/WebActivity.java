/*
 * Shows a web page in a BridgeWebView under a toolbar title taken from intent extras. initView
 * picks the URL and title from the "TAG" extra, lets an explicit "url" extra override them, reads
 * an optional interstitial placement, and then configures and loads the WebView. While pages load,
 * injected JavaScript hides one page element and runs an optional script supplied by the caller.
 * The page can ask for app info through the "StreetView" bridge handler, and an interstitial ad
 * loaded in initData is shown when the user presses back.
 */
package com.dordanor.spot3d.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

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
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.Logger;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.tanisen.street3d.R;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActivity extends BaseActivity {
    /**
     * Values for the "TAG" extra. 99 is the default and sets neither title nor URL, which leaves
     * both to the "url" and "name" extras.
     */
    public static int TAG_NORMAL_URL = 99;
    public static int TAG_USER_AGREEMENT = 100;
    public static int TAG_PRIVACY_POLICY = 101;
    public static int TAG_DESTROY_XIEYI = 106;
    @BindView(R.id.webView)
    BridgeWebView webView;
    /**
     * interceptorJs comes from the "interceptor_js" extra and runs after the built-in hiding
     * script.
     */
    private String url, interceptorJs;
    private int fromTag;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.cm_color_000000).keyboardEnable(true).statusBarDarkFont(true, 0.2f).init();
        toolBarBackImage.setImageResource(R.mipmap.icon_arrow_black);
        toolBarTitle.setTextColor(getResources().getColor(R.color.cm_color_330000));
        Intent intent = getIntent();
        fromTag = intent.getIntExtra("TAG", TAG_NORMAL_URL);
        if (fromTag == TAG_PRIVACY_POLICY) {
            toolBarTitle.setText(R.string.privacy_policy);
            url = AppConfig.getPrivacyUrl(this);
        } else if (fromTag == TAG_USER_AGREEMENT) {
            toolBarTitle.setText(R.string.service_agreement);
            url = AppConfig.getUserAgreementUrl(this);
        } else if (fromTag == TAG_DESTROY_XIEYI) {
            toolBarTitle.setText(R.string.title_cancel_xieyi);
            url = AppConfig.getDestroyAgreementUrl();
        }
        // A non-empty "url" extra overrides the TAG choice and also replaces the title with the
        // "name" extra.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("url"))) {
            url = getIntent().getStringExtra("url");
            interceptorJs = getIntent().getStringExtra("interceptor_js");
            toolBarTitle.setText(getIntent().getStringExtra("name"));
        }
        String interstitialAd = getIntent().getStringExtra("interstitialAd");
        // Expects "placement,chanceValue": for example "Home,homeChance" gives placement Home and
        // chance value homeChance. A string with no comma, or one that starts with a comma, is
        // ignored.
        if (!TextUtils.isEmpty(interstitialAd) && interstitialAd.indexOf(",") > 0) {
            String[] ads = interstitialAd.split(",");
            interstitialAdPlacement = ads[0];
            interstitialAdChanceValue = ads[1];
        }
        initWebView();
    }


    @Override
    public void initData() {
        // Relies on the placement fields read in initView.
        loadInterstitialAd();
    }

    private Handler handler = new Handler();

    /**
     * Hides the first element with class block-justify-end if the page has one, then runs
     * interceptorJs. It is called on every progress change and again 500 ms after each page
     * finishes, so both scripts must be harmless to repeat.
     */
    private void hide720BottomBar(){
        if(webView != null){
            webView.loadUrl("javascript:(function() { if(document.querySelector('.block-justify-end')) document.querySelector('.block-justify-end').style.display = 'none'})()");
            if(!TextUtils.isEmpty(interceptorJs)){
                webView.loadUrl("javascript:" +interceptorJs);
            }
        }
    }
    
    private void initWebView() {
        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);//JS交互是否允许
        webSetting.setAllowFileAccess(true);//设置可以访问文件
        webSetting.setBlockNetworkImage(false);//允许加载网络图片
        // File pages may still load, but on API 16+ their scripts cannot read other local files or
        // other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSetting.setAllowFileAccessFromFileURLs(false);//不让file页面的JavaScript读取其他本地文件
            webSetting.setAllowUniversalAccessFromFileURLs(false);
        }
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);//默认缓存模式
        webSetting.setAppCacheEnabled(true);//是否使用缓存
        webSetting.setBuiltInZoomControls(false);//隐藏原生的缩放控件
        webSetting.setDomStorageEnabled(true);//开启本地DOM存储
        webSetting.setDatabaseEnabled(true);
        webSetting.setGeolocationEnabled(true);

        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                Logger.logError("onGeolocationPermissionsShowPrompt", "" + origin);
                // 由用户决定是否同意该网页定位，且不让内核记住
                new AlertDialog.Builder(WebActivity.this).setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false)).show();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                hide720BottomBar();
            }
        });
        webView.setWebViewClient(new BridgeWebViewClient(webView) {


            // On API 21+, and in the String overload below, the URL is loaded into this same
            // WebView and true is returned, so the link stays inside the app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Repeats the hiding script 500 ms after the page finishes.
                view.postDelayed(()->{
                    hide720BottomBar();
                },500);
            }
            
        });
        webView.registerHandler("StreetView", new BridgeHandler() {   //这里的功能为 网页 和Native 层 的交互功能。

            @Override
            public void handler(String data, CallBackFunction function) {  //js返回 data 调用。function
                Log.e("TAG", "js返回：" + data);//数据返回
                // doBridgeCall parses the page's message and replies through function.
                doBridgeCall(data, function);
            }

        });
        
        webView.loadUrl(url);  //加载url
    }

    private IDoInterstitialAd interstitialAdCache;
    private String interstitialAdPlacement, interstitialAdChanceValue;

    /**
     * Skipped for VIP users or when the intent supplied no placement. On success the ad is only
     * cached; onBackPressed shows it.
     */
    private void loadInterstitialAd() {
        if (UserSession.getInstance().isVip()) {
            return;
        }
        if (TextUtils.isEmpty(interstitialAdPlacement) || TextUtils.isEmpty(interstitialAdChanceValue)) {
            return;
        }
        DoAdsSdk.loadInterstitial(activity, interstitialAdPlacement, interstitialAdChanceValue, new DoAdCreateListenerAdapter<IDoInterstitialAd>() {
            @Override
            public void onAdCreateSucc(@NonNull IDoInterstitialAd ad) {
                super.onAdCreateSucc(ad);
                interstitialAdCache = ad;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The cached ad is shown into home_ad_container, and super.onBackPressed still runs right
        // after it.
        if (interstitialAdCache != null) {
            interstitialAdCache.show(activity, findViewById(R.id.home_ad_container));
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the cached ad before the base class tears down.
        if (interstitialAdCache != null) {
            interstitialAdCache.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pauses the WebView together with the activity; onResume resumes it.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * Reads the "type" field of the JSON sent by the page, and only "getAppInfo" gets a reply.
     * Unknown types send nothing back; invalid JSON or a missing type also sends nothing, and the
     * exception is only printed.
     */
    private void doBridgeCall(String data, CallBackFunction function) {
        //解析data参数中的数据
        try {
            JSONObject jsonObject = new JSONObject(data); //data为js端传递过来的json形式数据
            String type = jsonObject.getString("type");
            switch (type) {
                case "getAppInfo":
                    function.onCallBack(getAppInfo());
                    break;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the reply as a JSON string holding the app id, key, version, package name and the
     * echoed type, and returns an empty string if building it fails.
     */
    private String getAppInfo() {

        final JSONObject json = new JSONObject();
        try {
            json.put("appId", AppConfig.appId);
            json.put("appKey", AppConfig.appKey);
            json.put("version", "1.0.14.1");
            json.put("bundle", "com.example.street3d");
            json.put("type", "getAppInfo");
            Log.e("TAG", "getAppInfo：" + json.optString("type"));
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
