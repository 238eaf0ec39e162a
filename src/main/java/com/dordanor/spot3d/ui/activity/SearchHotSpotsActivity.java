/*
 * Runs a spot search screen with three exclusive states: a recommended-spots list, a
 * search-history chip cloud and a search-results list, chosen by the search box's focus and text.
 * Typing in the focused box posts a delayed message to mHandler, whose handler calls
 * showSearchView to pick results or history; the focus listener, back arrow and back key move
 * between all three. countryType, toggled by tvSwitch, selects which history list, which results
 * adapter and which region code the search request uses. History lists are read as JSON from
 * PrefsUtil in initView, saved whenever a search or history result is opened, and saved again in
 * onDestroy.
 */
package com.dordanor.spot3d.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.doads.sdk.DoAdCreateListenerAdapter;
import com.doads.sdk.DoAdsSdk;
import com.doads.sdk.IDoNativeAd;
import com.doads.utils.DimenUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.api.SpotApi;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.entity.SpotBean;
import com.dordanor.spot3d.entity.SpotSearchResult;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.ui.adapter.SearchSpotsAdapter;
import com.dordanor.spot3d.ui.adapter.SpotSearchResultAdapter;
import com.dordanor.spot3d.ui.base.BaseActivity;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.util.ActivityCleaner;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.util.FormatUtils;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.util.PrefsUtil;
import com.tanisen.street3d.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as click listener for the recommended-spots adapter, through onItemClick.
 */
public class SearchHotSpotsActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemClickListener<SpotBean> {
    private static final String TAG = "SearchHotSpotsActivity";

    @BindView(R.id.iv_back)
    ImageView icBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_switch)
    TextView tvSwitch;
    @BindView(R.id.rv_hot_spots)
    RecyclerView rvHotSpots;
    @BindView(R.id.tv_recommend_label)
    TextView tvRecommendLabel;
    @BindView(R.id.tv_clear_history)
    TextView tvClearHistory;
    @BindView(R.id.tv_search_empty)
    TextView tvSearchEmpty;
    @BindView(R.id.fl_search_history)
    FlexboxLayout flSearchHistory;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;

    private SearchSpotsAdapter hotSpotsAdapter;
    /**
     * One results adapter per region, so switching region swaps the adapter on rvSearchResult
     * instead of refilling a shared one.
     */
    private SpotSearchResultAdapter searchResultDomesticAdapter, searchResultAbroadAdapter;
    /**
     * Search history per region, most recent first; replaced by the stored JSON list in initView
     * when the stored text is non-empty.
     */
    private List<SpotSearchResult> searchHistoryDomesticList = new ArrayList<>();
    private List<SpotSearchResult> searchHistoryAbroadList = new ArrayList<>();
    /**
     * The same keys are used for reading in initView and for writing in toPanoramaView and
     * onDestroy.
     */
    public static final String KEY_SEARCH_HISTORY_DOMESTIC = "KEY_SEARCH_HISTORY_DOMESTIC";
    public static final String KEY_SEARCH_HISTORY_ABROAD = "KEY_SEARCH_HISTORY_ABROAD";
    // 1 = domestic, 2 = abroad
    int countryType = 1;

    private static final int MSG_WHAT_SEARCH = 1;
    /**
     * Only MSG_WHAT_SEARCH is handled; it serves as the typing debounce timer, and showSearchView
     * runs on the looper of the thread that built the activity.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_SEARCH) {
                showSearchView();
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_hot_spots;
    }

    @Override
    public void initData() {
        fetchRecommendSpots();
    }

    /**
     * On success, replaces the recommended list only when data is non-null, yet asks for a native
     * ad either way; errors are ignored and leave the list as it was.
     */
    private void fetchRecommendSpots() {
        SpotApi.getRecommendSpots(new BaseCallback<List<SpotBean>>() {
            @Override
            public void onData(BaseResponse<List<SpotBean>> baseResponse) {
                if (baseResponse.isSuccess()) {
                    final List<SpotBean> spots = baseResponse.getData();
                    if (spots != null) {
                        // Clear before addAll so a repeated fetch replaces rather than appends.
                        hotSpotsAdapter.clear();
                        hotSpotsAdapter.addAll(spots);
                    }
                    loadNativeAd();

                }
            }

            @Override
            public void onError() {

            }
        });

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        AnalyticsEvents.trackPageView("search_page");
        // The back arrow first leaves search mode, hiding the keyboard and dropping focus so the
        // focus listener switches views, and closes the screen only when the box is unfocused.
        icBack.setOnClickListener(v -> {
            if(etSearch.hasFocus()){
                ActivityCleaner.hideKeyboard(this);
                etSearch.clearFocus();
            }else {
                finish();
            }
        });
        tvSwitch.setText("大陆");
        // Toggles countryType between 1 and 2, rebinds the results list to that region's adapter
        // and re-renders whichever of results or history is visible; a visible results list thus
        // triggers a fresh search with the new region code.
        tvSwitch.setOnClickListener(v -> {
            if (countryType == 1) {
                countryType = 2;
            } else {
                countryType = 1;
            }
            tvSwitch.setText(countryType == 1 ? "大陆" : "全球/地区");
            rvHotSpots.setAdapter(hotSpotsAdapter);
            rvSearchResult.setAdapter(countryType == 1 ? searchResultDomesticAdapter : searchResultAbroadAdapter);
            if (rvSearchResult.getVisibility() == View.VISIBLE) {
                showSearchResultView();
            } else if (flSearchHistory.getVisibility() == View.VISIBLE) {
                showSearchHistoryView();
            }
        });
        SpannableString hint = new SpannableString("搜索我的家乡");
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF0000"));
        // Colours from index 4 to the end of the hint; for this six-character hint that is the
        // last two characters.
        hint.setSpan(span, 4, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etSearch.setHint(hint);
        // Any text shows results and searches; focus with empty text shows history; losing focus
        // with empty text shows the recommended list.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (etSearch.getText().length() > 0) {
                showSearchResultView();
            } else if (hasFocus) {
                showSearchHistoryView();
            } else {
                showSpotView();
            }

        });
        // Consumes the back key release by dropping focus, which lets the focus listener pick the
        // next view.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK){
                etSearch.clearFocus();
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text set while the box is unfocused schedules no search.
                if (!etSearch.hasFocus()) {
                    return;
                }
                // debounce: search only after typing pauses
                if (mHandler.hasMessages(MSG_WHAT_SEARCH)) {
                    mHandler.removeMessages(MSG_WHAT_SEARCH);
                }
                // Example: keys at 0 ms and 200 ms; the first pending message is removed at 200
                // ms, so showSearchView runs once, at 500 ms.
                mHandler.sendEmptyMessageDelayed(MSG_WHAT_SEARCH, 300);
            }

        });
        // The empty-string default means nothing is stored, so the initial empty list stays.
        String domesticJson = PrefsUtil.getString(this, KEY_SEARCH_HISTORY_DOMESTIC, "");
        if (domesticJson.length() > 0) {
            searchHistoryDomesticList = new Gson().fromJson(domesticJson, new TypeToken<List<SpotSearchResult>>() {
            }.getType());
        }
        String abroadJson = PrefsUtil.getString(this, KEY_SEARCH_HISTORY_ABROAD, "");
        if (abroadJson.length() > 0) {
            searchHistoryAbroadList = new Gson().fromJson(abroadJson, new TypeToken<List<SpotSearchResult>>() {
            }.getType());
        }
        // Clears both regions' history in memory and the chips; preferences are rewritten from
        // these lists on the next opened result or in onDestroy.
        tvClearHistory.setOnClickListener(v -> {
            flSearchHistory.removeAllViews();
            searchHistoryDomesticList.clear();
            searchHistoryAbroadList.clear();
            tvSearchEmpty.setVisibility(View.VISIBLE);
            tvClearHistory.setVisibility(View.GONE);
        });

        hotSpotsAdapter = new SearchSpotsAdapter(this);
        rvHotSpots.setLayoutManager(new LinearLayoutManager(this));
        rvHotSpots.setAdapter(hotSpotsAdapter);
        // Taps on recommended spots go to onItemClick.
        hotSpotsAdapter.setOnItemClickListener(this);

        searchResultDomesticAdapter = new SpotSearchResultAdapter(this);
        searchResultAbroadAdapter = new SpotSearchResultAdapter(this);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setAdapter(searchResultDomesticAdapter);
        // Results open only for VIP users; others go to recharge with this source tag.
        searchResultDomesticAdapter.setOnItemClickListener((adapter, item, position) -> {
            if (UserSession.getInstance().isVip()) {
                toPanoramaView(item);
            } else {
                Navigator.openRecharge(SearchHotSpotsActivity.this, "search_page_result");
            }
        });
        searchResultAbroadAdapter.setOnItemClickListener((adapter, item, position) -> {
            if (UserSession.getInstance().isVip()) {
                toPanoramaView(item);
            } else {
                Navigator.openRecharge(SearchHotSpotsActivity.this, "search_page_result");
            }
        });
        // Search is already triggered by typing, so the search action only hides the keyboard;
        // returning true consumes every editor action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    ActivityCleaner.hideKeyboard(SearchHotSpotsActivity.this);
                }
                return true;
            }
        });
    }


    /**
     * VIP users get no ad; for others a native ad as wide as the screen is added to the
     * recommended list when created and removed when the user closes it.
     */
    public void loadNativeAd() {
        if (UserSession.getInstance().isVip()) {
            return;
        }
        DoAdsSdk.loadNative(this, "SearchNative", DimenUtils.getScreenWidth(this), "searchRecommend", new DoAdCreateListenerAdapter<IDoNativeAd>() {

            @Override
            public void onAdCreateSucc(@NonNull IDoNativeAd ad) {
                super.onAdCreateSucc(ad);
                hotSpotsAdapter.addAd(ad);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                hotSpotsAdapter.removeAd();
            }
        });
    }


    /**
     * Hides every section first, then shows the clear button and chips only when the current
     * region's history is non-empty, otherwise the empty hint.
     */
    private void showSearchHistoryView() {
        rvHotSpots.setVisibility(View.GONE);
        tvRecommendLabel.setVisibility(View.VISIBLE);
        tvRecommendLabel.setText("历史记录");
        tvRecommendLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lishijilu, 0, 0, 0);
        tvClearHistory.setVisibility(View.GONE);
        tvSearchEmpty.setVisibility(View.GONE);
        flSearchHistory.setVisibility(View.GONE);
        rvSearchResult.setVisibility(View.GONE);

        List<SpotSearchResult> searchHistoryList = countryType == 1 ? searchHistoryDomesticList : searchHistoryAbroadList;
        if (searchHistoryList.size() > 0) {
            tvClearHistory.setVisibility(View.VISIBLE);
            flSearchHistory.setVisibility(View.VISIBLE);
            // Chips are rebuilt on each call so they match the list's current order and content.
            flSearchHistory.removeAllViews();
            for (SpotSearchResult item : searchHistoryList) {
                TextView textView = new TextView(this);
                textView.setBackgroundResource(R.drawable.shape_search_history_label);
                // If dpToPx gives 10 px, padding is 10 px vertical and 20 px horizontal, right
                // margin 20 px and bottom margin (int)(10 * 1.5) = 15 px.
                int space_5 = FormatUtils.dpToPx(this, 5.0F);
                int space_10 = space_5 * 2;
                textView.setPadding(space_10, space_5, space_10, space_5);
                textView.setText(item.getName());
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
                marginLayoutParams.rightMargin = space_10;
                marginLayoutParams.bottomMargin = (int) (space_5 * 1.5);
                textView.setTextColor(getResources().getColor(R.color.color_search_history));
                textView.setLayoutParams(marginLayoutParams);
                // A chip reopens its result through toPanoramaView, which also moves it to the
                // front of the history.
                textView.setOnClickListener(v -> {
                    if (UserSession.getInstance().isVip()) {
                        toPanoramaView(item);
                    } else {
                        Navigator.openRecharge(SearchHotSpotsActivity.this, "search_page_result_history");
                    }

                });
                flSearchHistory.addView(textView);
            }
        } else {
            tvSearchEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Default state: only the recommended label and list are visible.
     */
    private void showSpotView() {
        rvHotSpots.setVisibility(View.VISIBLE);
        tvRecommendLabel.setVisibility(View.VISIBLE);
        tvRecommendLabel.setText("热门景点推荐");
        tvRecommendLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_remen, 0, 0, 0);
        tvClearHistory.setVisibility(View.GONE);
        tvSearchEmpty.setVisibility(View.GONE);
        flSearchHistory.setVisibility(View.GONE);
        rvSearchResult.setVisibility(View.GONE);
    }


    /**
     * The results list is shown at once and filled when the response arrives. The keyword and
     * countryType sent are those at call time, and the results go to that region's adapter.
     */
    private void showSearchResultView() {
        rvHotSpots.setVisibility(View.GONE);
        tvRecommendLabel.setVisibility(View.GONE);
        tvClearHistory.setVisibility(View.GONE);
        tvSearchEmpty.setVisibility(View.GONE);
        flSearchHistory.setVisibility(View.GONE);
        rvSearchResult.setVisibility(View.VISIBLE);
        final int region = countryType;
        SpotApi.searchSpots(countryType, etSearch.getText().toString(), new BaseCallback<List<SpotSearchResult>>() {
            @Override
            public void onData(BaseResponse<List<SpotSearchResult>> baseResponse) {
                // Failed, null or errored responses leave the previous results on screen.
                if (baseResponse.isSuccess()) {
                    final List<SpotSearchResult> results = baseResponse.getData();
                    if (results != null) {
                        if (region == 1) {
                            searchResultDomesticAdapter.clear();
                            searchResultDomesticAdapter.addAll(results);
                        } else {
                            searchResultAbroadAdapter.clear();
                            searchResultAbroadAdapter.addAll(results);
                        }

                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Runs when the debounce fires: non-empty text searches, empty text shows history.
     */
    private void showSearchView() {
        if (etSearch.getText().toString().length() > 0) {
            showSearchResultView();
        } else {
            showSearchHistoryView();
        }
    }

    /**
     * With focus, a first back clears any text, and the text watcher then shows history after the
     * delay; the next back drops focus, which shows recommended spots; only an unfocused box lets
     * the activity close.
     */
    @Override
    public void onBackPressed() {
        if (etSearch.hasFocus()) {
            String keyword = etSearch.getText().toString();
            if(!keyword.isEmpty()){
                etSearch.setText("");
            }else {
                etSearch.clearFocus();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Saves both histories, including a clear made with tvClearHistory, before the adapter is
        // released.
        PrefsUtil.putString(this, KEY_SEARCH_HISTORY_DOMESTIC, new Gson().toJson(searchHistoryDomesticList));
        PrefsUtil.putString(this, KEY_SEARCH_HISTORY_ABROAD, new Gson().toJson(searchHistoryAbroadList));
        hotSpotsAdapter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setStatusImmersBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Callback when an item is clicked.
     *
     * @param adapter  The adapter where the click happened.
     * @param item     The item that was clicked.
     * @param position The position of the item in the list.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter<SpotBean> adapter, SpotBean item, int position) {
        // Items whose id is 0 are ignored.
        if (item.getId() == 0) {
            return;
        }
        toPanoramaView(item);
    }

    /**
     * Records history under the current countryType: an entry equal to result by
     * SpotSearchResult's equals is removed, then result goes to index 0, and the list is saved at
     * once so it survives finish. Then the location is posted in an EventMessage and the screen
     * closes.
     */
    private void toPanoramaView(SpotSearchResult result) {
        if (countryType == 1) {
            searchHistoryDomesticList.remove(result);
            searchHistoryDomesticList.add(0, result);
            PrefsUtil.putString(this, KEY_SEARCH_HISTORY_DOMESTIC, new Gson().toJson(searchHistoryDomesticList));
        } else {
            searchHistoryAbroadList.remove(result);
            searchHistoryAbroadList.add(0, result);
            PrefsUtil.putString(this, KEY_SEARCH_HISTORY_ABROAD, new Gson().toJson(searchHistoryAbroadList));
        }
        EventMessage eventMessage = new EventMessage(106);

        eventMessage.setParams(new Object[]{result.getLocation()});
        EventBus.getDefault().post(eventMessage);
        ActivityCleaner.hideKeyboard(this);
        finish();
    }

    /**
     * The page id joins a fixed prefix with the spot id, so id 12 gives "home_view12". Every tap
     * is logged; only VIP users also log a page view and get a web page for the spot's
     * coordinates, others go to recharge tagged with the same id. Unlike the other overload, this
     * records no history and does not finish.
     */
    private void toPanoramaView(SpotBean spotBean) {
        String pageId = "home_view" + spotBean.getId();
        AnalyticsEvents.trackButtonTap(pageId);
        if (UserSession.getInstance().isVip()) {
            AnalyticsEvents.trackPageView(pageId);
            Navigator.openWebPage(this, Navigator.formatLocationUrl(spotBean.getLat(), spotBean.getLng()), "高清街景", spotBean.getInterceptor_js());
        } else {
            Navigator.openRecharge(this, pageId);
        }
    }


}
