/*
 * Connects MapFragment's view fields to the views in its inflated layout and later disconnects
 * them, following ButterKnife's Unbinder contract. The constructor looks up each id in the given
 * root view and assigns the cast view straight into the fragment's package-private fields, so
 * those fields hold views only after construction has finished. unbind reverses this by nulling
 * the same twenty fields. It may run once per instance: the target field is the state that records
 * whether the bindings are still live.
 */
package com.dordanor.spot3d.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tanisen.street3d.R;

public class MapFragment_ViewBinding implements Unbinder {
    /**
     * Kept so unbind knows which fragment to clear; null means the bindings have already been
     * released.
     */
    private MapFragment target;

    /**
     * Must be called on the main thread. Every id here is required: findRequiredViewAsType fails
     * with an IllegalStateException that quotes the field description when the id is absent from
     * source, and it also fails when the found view is not of the given class. A layout change
     * that drops or retypes one of these views therefore breaks at binding time rather than later
     * in MapFragment.
     */
    @UiThread
    public MapFragment_ViewBinding(MapFragment target, View source) {
        this.target = target;

        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.mapWeb = Utils.findRequiredViewAsType(source, R.id.map_web, "field 'mapWeb'", BridgeWebView.class);
        target.ivMyLocation = Utils.findRequiredViewAsType(source, R.id.iv_my_location, "field 'ivMyLocation'", ImageView.class);
        target.ivStyle = Utils.findRequiredViewAsType(source, R.id.iv_style, "field 'ivStyle'", ImageView.class);
        target.ivHistory = Utils.findRequiredViewAsType(source, R.id.iv_history, "field 'ivHistory'", ImageView.class);
        target.ivHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'ivHot'", ImageView.class);
        target.ivZoomIn = Utils.findRequiredViewAsType(source, R.id.iv_zoom_in, "field 'ivZoomIn'", ImageView.class);
        target.ivZoomOut = Utils.findRequiredViewAsType(source, R.id.iv_zoom_out, "field 'ivZoomOut'", ImageView.class);
        target.flViewPanorama = Utils.findRequiredViewAsType(source, R.id.fl_view_panorama, "field 'flViewPanorama'", FrameLayout.class);
        target.ivPanorama = Utils.findRequiredViewAsType(source, R.id.iv_view_panorama, "field 'ivPanorama'", ImageView.class);
        target.ivPanoramaImg = Utils.findRequiredViewAsType(source, R.id.iv_view_panorama_img, "field 'ivPanoramaImg'", ImageView.class);
        target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        target.ivBottomDrawerTips = Utils.findRequiredViewAsType(source, R.id.iv_bottom_drawer_tips, "field 'ivBottomDrawerTips'", ImageView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_search, "field 'llSearch'", LinearLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rvMapType = Utils.findRequiredViewAsType(source, R.id.rv_map_type, "field 'rvMapType'", RecyclerView.class);
        target.flHomeBanner = Utils.findRequiredViewAsType(source, R.id.fl_home_banner, "field 'flHomeBanner'", FrameLayout.class);
        target.ivHomeBannerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_home_banner_avatar, "field 'ivHomeBannerAvatar'", ImageView.class);
        target.ivHomeBannerBtn = Utils.findRequiredViewAsType(source, R.id.iv_home_banner_btn, "field 'ivHomeBannerBtn'", ImageView.class);
    }

    /**
     * Overrides must call this implementation, as marked by CallSuper.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and then clearing the field makes a second call throw instead
        // of repeating silently, while the local copy still lets the lines below reach the
        // fragment.
        MapFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references lets the destroyed view tree be collected while the fragment
        // object lives on; after this, any fragment code that reads these fields gets null.
        target.drawerLayout = null;
        target.mapWeb = null;
        target.ivMyLocation = null;
        target.ivStyle = null;
        target.ivHistory = null;
        target.ivHot = null;
        target.ivZoomIn = null;
        target.ivZoomOut = null;
        target.flViewPanorama = null;
        target.ivPanorama = null;
        target.ivPanoramaImg = null;
        target.slidingUpPanelLayout = null;
        target.ivBottomDrawerTips = null;
        target.llSearch = null;
        target.tvSearch = null;
        target.recyclerView = null;
        target.rvMapType = null;
        target.flHomeBanner = null;
        target.ivHomeBannerAvatar = null;
        target.ivHomeBannerBtn = null;
    }
}
