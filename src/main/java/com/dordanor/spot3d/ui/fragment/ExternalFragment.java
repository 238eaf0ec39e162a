/*
 * Lists the VR spots that SpotApi.fetchSpots returns for argument 2 in a two-column grid. A
 * non-VIP user who taps any item past the first three goes to the recharge screen. Any other tap
 * logs a page view, opens WebActivity with the spot's url, name and interceptor script, and starts
 * loading an interstitial ad. When WebActivity returns, the result callback registered in onCreate
 * shows the loaded ad, anchored to MainActivity's bottom navigation view. The dark-font status bar
 * is applied on create and each time the fragment is shown again.
 */
package com.dordanor.spot3d.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.doads.sdk.DoAdCreateListenerAdapter;
import com.doads.sdk.DoAdsSdk;
import com.doads.sdk.IDoInterstitialAd;
import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.api.SpotApi;
import com.dordanor.spot3d.session.UserSession;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.util.Navigator;
import com.dordanor.spot3d.entity.BaseResponse;
import com.dordanor.spot3d.entity.VrSoptData;
import com.dordanor.spot3d.net.BaseCallback;
import com.dordanor.spot3d.ui.activity.MainActivity;
import com.dordanor.spot3d.ui.activity.WebActivity;
import com.dordanor.spot3d.ui.adapter.InternalSpotAdapter;
import com.dordanor.spot3d.ui.base.BaseFragment;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.components.LoadingDialog;
import com.dordanor.spot3d.ui.components.RecyclerViewAtViewPager;
import com.dordanor.spot3d.ui.components.ToastHelper;
import com.tanisen.street3d.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExternalFragment extends BaseFragment {

  private String TAG = ExternalFragment.class.getName();

  /**
   * ExternalFragment_ViewBinding writes this field directly, so it must not be private.
   */
  @BindView(R.id.rv_spot_list)
  RecyclerViewAtViewPager recyclerView;

  private InternalSpotAdapter internalSpotAdapter;

  private ActivityResultLauncher<Intent> activityResult;

  /**
   * Written by the ad-load callback and read by the activity-result callback; while it is null,
   * returning from WebActivity shows nothing.
   */
  IDoInterstitialAd interstitialAdCache;

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_spot_list;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    GridLayoutManager gridLayout = new GridLayoutManager(getContext(), 2);
    recyclerView.setLayoutManager(gridLayout);

    internalSpotAdapter = new InternalSpotAdapter(getContext());
    recyclerView.setAdapter(internalSpotAdapter);

    internalSpotAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<VrSoptData>() {
      @Override
      public void onItemClick(BaseRecyclerAdapter<VrSoptData> adapter, VrSoptData item, int position) {
        // The same tag names both the page view and the recharge source; for example, item id 15
        // gives VR_foreign_15.
        String tag = "VR_foreign_" + item.getId();
        // Positions 0, 1 and 2 are open to everyone; from position 3 on, a non-VIP user is sent to
        // recharge instead.
        if (position > 2 && !UserSession.getInstance().isVip()) {
          Navigator.openRecharge(getActivity(), tag);
        } else {
          AnalyticsEvents.trackPageView(tag);
          Intent intent = new Intent(getActivity(), WebActivity.class);
          intent.putExtra("url", item.getUrl());
          intent.putExtra("name", item.getName());
          intent.putExtra("interceptor_js", item.getInterceptor_js());
          activityResult.launch(intent);

          // The ad loads while the user is in WebActivity, so it may be ready by the time the
          // result callback runs.
          loadInterstitialAd();
        }
      }
    });
  }

  @Override
  public void initData() {
    getExternalSpot();
  }

  private void getExternalSpot() {
    SpotApi.fetchSpots(2, new BaseCallback<List<VrSoptData>>() {
      @Override
      public void onError() {
        // The response can arrive after the fragment has lost its activity; returning early avoids
        // touching the UI with no context.
        if (getActivity() == null || getActivity().isFinishing()) {
          return;
        }
        LoadingDialog.dismiss();
        ToastHelper.getInstance(getContext()).show(R.string.net_error);
      }

      @Override
      public void onData(BaseResponse<List<VrSoptData>> dataRsp) {
        if (getActivity() == null || getActivity().isFinishing()) {
          return;
        }
        LoadingDialog.dismiss();

        // An unsuccessful response, null data and an empty list all end in the same empty-list
        // toast.
        if (dataRsp.isSuccess()) {
          List<VrSoptData> data = dataRsp.getData();
          if (data != null && data.size() > 0) {
            setSpotListData(data);
            return;
          }
        }
        ToastHelper.getInstance(getContext()).show(R.string.vr_list_empty);
      }
    });
  }

  private void setSpotListData(List<VrSoptData> data) {
    // Appends rather than replaces, so each successful fetch adds to the items already shown.
    internalSpotAdapter.addAll(data);
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      setDarkStatusBar();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setDarkStatusBar();
    // Registered in onCreate because activity-result launchers must be registered before the
    // fragment starts. The callback ignores the result code and only shows an ad if one has
    // loaded.
    activityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      if (interstitialAdCache != null && getActivity() instanceof MainActivity) {
        View view = getActivity().findViewById(android.R.id.content);
        interstitialAdCache.show(getActivity(), view.findViewById(R.id.bottom_navi_menu_rl));
      }
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void setDarkStatusBar() {
    ImmersionBar.with(getActivity())
        .fitsSystemWindows(true)
        .statusBarColor(R.color.color_status_bar)
        .statusBarDarkFont(true).init();
  }

  private void loadInterstitialAd() {
    // VIP users skip loading, so no ad is requested for them.
    if (UserSession.getInstance().isVip()) {
      return;
    }
    DoAdsSdk.loadInterstitial(getActivity(), "VRInter", "vrBack", new DoAdCreateListenerAdapter<IDoInterstitialAd>() {
      @Override
      public void onAdCreateSucc(@NonNull IDoInterstitialAd dpa) {
        super.onAdCreateSucc(dpa);
        interstitialAdCache = dpa;
      }
    });
  }
}
