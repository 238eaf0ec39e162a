/*
 * Builds a two-page screen: a ViewPager2 holding InternalFragment and ExternalFragment, with a
 * TabLayout above it whose tabs use custom TextViews. initView calls initFragment, which fills the
 * parallel title and fragment lists, sets the pager adapter, links tabs to pages and then
 * decorates each tab. After that, a tab-selection listener swaps the indicator drawable under each
 * tab's text, and a page-change callback reports which page the user moved to. The fragment also
 * applies its own status bar look when it is created or shown again, and it stays registered with
 * EventBus from onCreate until onDestroy.
 */
package com.dordanor.spot3d.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.dordanor.spot3d.util.AnalyticsEvents;
import com.dordanor.spot3d.util.Logger;
import com.dordanor.spot3d.event.EventMessage;
import com.dordanor.spot3d.ui.adapter.FragmentPagerAdapter;
import com.dordanor.spot3d.ui.base.BaseFragment;
import com.tanisen.street3d.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * VR 展示 Fragment，用 TabLayout + Fragment ViewPager 组合实现分栏。
 */
public class VRFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager2)
    ViewPager2 viewPager2;

    TabLayoutMediator tabLayoutMediator;
    BridgeWebView webView;
    private List<BaseFragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private String TAG = "VRFragment";
    private boolean isAttach = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vr;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate ties registration to the fragment instance, matching the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        setDarkStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setDarkStatusBar() {
        // Differs from MineFragment's style: content sits below a solid color_status_bar bar, and
        // the bar uses dark icons.
        ImmersionBar.with(getActivity()).fitsSystemWindows(true).statusBarColor(R.color.color_status_bar).statusBarDarkFont(true).init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not recreate it, so the style must be applied again here
        // in case another screen changed it.
        if (!hidden) {
            setDarkStatusBar();
        }
    }

    /**
     * mTitles and mFragments are parallel lists: entry i of mTitles labels page i. Each call
     * fills both lists anew, since the view (and so this call) can be made again.
     */
    private void initFragment() {
        mTitles.clear();
        mFragments.clear();
        mTitles.add(getString(R.string.vr_tab_domestic));
        mTitles.add(getString(R.string.vr_tab_foreign));
        mFragments.add(new InternalFragment());
        mFragments.add(new ExternalFragment());
        // The adapter must be set before the mediator attaches, because TabLayoutMediator.attach
        // throws when ViewPager2 has no adapter.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this, mFragments);
        viewPager2.setAdapter(adapter);
        // Selected and unselected tabs differ only in the bottom drawable; both states set size 20
        // and color_333.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs whose custom view is missing or is not a TextView are left unchanged.
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    Logger.logDebug("teddy", "onTabSelected");
                    textView.setTextSize(20);
                    textView.setTextColor(getResources().getColor(R.color.color_333));
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_vr_indcator);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, null, drawable);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null && view instanceof TextView) {
                    TextView textView = (TextView) view;
                    Logger.logDebug("teddy", "onTabUnselected");
                    textView.setTextSize(20);
                    textView.setTextColor(getResources().getColor(R.color.color_333));
                    Drawable drawable = getResources().getDrawable(R.drawable.shape_vr_indcator_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null, null, null, drawable);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The configure lambda is empty, so the mediator gives tabs no text; the titles come from
        // the custom views set below.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
        });
        // attach creates one tab per adapter page, two here; it must come before
        // createCustomTabView, which would otherwise get null from getTabAt.
        tabLayoutMediator.attach();
        isAttach = true;
        // Tab i receives title i, so the two lists must stay the same length and in the same
        // order.
        for (int i = 0; i < mTitles.size(); i++) {
            createCustomTabView(i);
        }
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                //统计
                if (position == 1) {
                    // Position 1 is the page titled vr_tab_foreign; any other position, which here
                    // can only be 0, is reported as VR_China.
                    AnalyticsEvents.trackButtonTap("VR_foreign");
                    super.onPageSelected(position);
                } else {
                    AnalyticsEvents.trackButtonTap("VR_China");
                    super.onPageSelected(position);
                }
            }
        });
    }

    // 创建自定义 tab 视图，并把标题传进去
    private void createCustomTabView(int position) {
        // Requires the mediator to have created the tab at this position already; a null tab would
        // fail at setCustomView.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        TextView textView = new TextView(getContext());
        textView.setText(mTitles.get(position));
        textView.setGravity(Gravity.CENTER);
        // Only tab 0 starts with the selected indicator because the pager opens on page 0; from
        // then on the selection listener swaps the drawables.
        if (position == 0) {
            textView.setTextSize(20);
            textView.setTextColor(getResources().getColor(R.color.color_333));
            Drawable drawable = getResources().getDrawable(R.drawable.shape_vr_indcator);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, null, drawable);
        } else {
            textView.setTextSize(20);
            textView.setTextColor(getResources().getColor(R.color.color_333));
            Drawable drawable = getResources().getDrawable(R.drawable.shape_vr_indcator_white);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, null, drawable);
        }
        tab.setCustomView(textView);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
    }
}
