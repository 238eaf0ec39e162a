/*
 * Binds SearchHotSpotsActivity's view fields to the views of its layout and clears them again. The
 * constructor looks up each id in source and assigns it to the matching field, throwing if a view
 * is absent or of the wrong type. unbind nulls every field so the activity no longer holds its
 * views.
 */
package com.dordanor.spot3d.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.tanisen.street3d.R;

public class SearchHotSpotsActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    private SearchHotSpotsActivity target;

    @UiThread
    public SearchHotSpotsActivity_ViewBinding(SearchHotSpotsActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the exception message when the view is missing or has
        // another type.
        target.icBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'icBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
        target.rvHotSpots = Utils.findRequiredViewAsType(source, R.id.rv_hot_spots, "field 'rvHotSpots'", RecyclerView.class);
        target.tvRecommendLabel = Utils.findRequiredViewAsType(source, R.id.tv_recommend_label, "field 'tvRecommendLabel'", TextView.class);
        target.tvClearHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
        target.tvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'tvSearchEmpty'", TextView.class);
        target.flSearchHistory = Utils.findRequiredViewAsType(source, R.id.fl_search_history, "field 'flSearchHistory'", FlexboxLayout.class);
        target.rvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rvSearchResult'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchHotSpotsActivity target = this.target;
        // A second unbind throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icBack = null;
        target.etSearch = null;
        target.tvSwitch = null;
        target.rvHotSpots = null;
        target.tvRecommendLabel = null;
        target.tvClearHistory = null;
        target.tvSearchEmpty = null;
        target.flSearchHistory = null;
        target.rvSearchResult = null;
    }
}
