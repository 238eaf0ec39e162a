/*
 * Shows search results as SpotBean rows and mixes native ad rows into the same list. addAd stores
 * the ad and inserts a blank SpotBean as its row, and getItemViewType classes any row with a null
 * id as an ad. For an ad row, getLayoutId picks the ad layout and onBindItemView shows the first
 * stored ad in it. Content rows show an icon, a name, a description, a viewer count and up to
 * three thumbnails. onDestroy releases every stored ad, and removeAd drops the row at index 2.
 */
package com.dordanor.spot3d.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tanisen.street3d.R;
import com.doads.sdk.IDoNativeAd;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.entity.SpotBean;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.holder.SuperViewHolder;
import com.dordanor.spot3d.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSpotsAdapter extends BaseRecyclerAdapter<SpotBean> {

    public SearchSpotsAdapter(Activity context) {
        this(context, false);
    }

    /**
     * The ad is always kept. A placeholder row goes in at index 2 only when results exist, or at
     * the end of a shorter list. Every call adds another placeholder.
     */
    public void addAd(IDoNativeAd ad) {
        nativeAdList.add(ad);
        if (mList.size() != 0) {
            // With five results the placeholder goes to index 2, after the first two rows. With
            // one result, min(2, 1) puts it at index 1, the end of the list.
            int position = Math.min(2, mList.size());
            mList.add(position, new SpotBean());
            notifyItemInserted(position);
        }
    }


    // 定义视图类型的常量
    public static final int VIEW_TYPE_CONTENT = 0;
    public static final int VIEW_TYPE_AD = 1;

    @Override
    public int getItemViewType(int position) {
        // 如果是广告位，返回 VIEW_TYPE_AD，否则返回 VIEW_TYPE_CONTENT
        if (mList.get(position).getId() != null) {
            return VIEW_TYPE_CONTENT;
        } else {
            return VIEW_TYPE_AD;
        }
    }

    boolean isHideBottomLine;
    private int corner;

    public SearchSpotsAdapter(Activity context, boolean isHideBottomLine) {
        super(context);
        this.isHideBottomLine = isHideBottomLine;
        corner = FormatUtils.dpToPx(context, 6.0F);
        // Computed once here, then applied to the ad container each time an ad is shown in it.
        adHeight = FormatUtils.dpToPx(context, 200.0F);
    }

    @Override
    public void onBindItemView(SuperViewHolder
                                       holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == VIEW_TYPE_CONTENT) {
            // 处理普通内容的绑定
            SpotBean entity = mList.get(position);
            ImageView ivIcon = holder.getView(R.id.iv_icon);
            // The placeholder drawable is shown until the icon loads, and CircleCrop turns the
            // icon into a circle.
            Glide.with(mContext).load(AppConfig.IMAGE_BASE_URL + entity.getIcon()).placeholder(R.drawable.ic_morentouxiang).transform(new CircleCrop()).into(ivIcon);
            TextView tvTitle = holder.getView(R.id.title);
            tvTitle.setText(entity.getName());
            TextView tvView = holder.getView(R.id.tv_view);
            tvView.setText(String.format("%d人正在围观", entity.getViews()));
            ImageView img1 = holder.getView(R.id.iv_view_1);
            ImageView img2 = holder.getView(R.id.iv_view_2);
            ImageView img3 = holder.getView(R.id.iv_view_3);
            ImageView[] imageViews = {img1, img2, img3};
            TextView tvDescription = holder.getView(R.id.tv_description);
            tvDescription.setText(entity.getDescription());
            for (ImageView imageView : imageViews) {
                imageView.setVisibility(View.INVISIBLE);
            }
            // As in the other spot rows, slot i takes image i, so the images list must hold at
            // most three entries.
            for (int i = 0; i < entity.getImages().size(); i++) {
                Glide.with(mContext).load(AppConfig.IMAGE_BASE_URL + entity.getImages().get(i)).centerCrop().transform(new RoundedCorners(corner)).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
            }
        } else if (viewType == VIEW_TYPE_AD) {
            // 处理广告位的绑定，例如加载广告数据
            if (nativeAdList.size() > 0) {
                // Every ad row shows the first stored ad, whichever placeholder it is. With no
                // stored ad, the container is left as the recycled view had it.
                IDoNativeAd ad = nativeAdList.get(0);
                ViewGroup adContainer = holder.getView(R.id.ad_container);
                boolean success = ad.show((Activity) mContext, adContainer);
                // A container that already holds child views, for example from an earlier show on
                // this recycled row, is still sized to full width and adHeight even when show
                // reports failure.
                if (success || adContainer.getChildCount() != 0) {
                    adContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    adContainer.getLayoutParams().height = adHeight;
                    adContainer.setVisibility(View.VISIBLE);
                } else {
                    // Zero size together with GONE collapses the container, so an ad that fails to
                    // show leaves no gap.
                    adContainer.getLayoutParams().width = 0;
                    adContainer.getLayoutParams().height = 0;
                    adContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onItemClick(SpotBean itemData, int position) {
        Log.d("onItemClick", "onItemClick: " + itemData.toString());

    }


    List<IDoNativeAd> nativeAdList = new ArrayList<>();
    private int adHeight;

    public void onDestroy() {
        // Each stored ad is destroyed, but the list itself is not cleared, so the ads are still
        // referenced afterward.
        for (IDoNativeAd nativeAdWrapper : nativeAdList) {
            nativeAdWrapper.onDestroy();
        }
    }

    public void removeAd() {
        // Removes whatever row sits at index 2, which is where addAd puts the placeholder when two
        // or more results come before it. The list must hold at least three rows.
        mList.remove(2);
        notifyItemRemoved(2);
    }

    public void removeAd(IDoNativeAd ad) {
        // Only removes the ad from storage, and any placeholder row stays in mList. If this was
        // the first ad, ad rows bound later show the next stored one.
        nativeAdList.remove(ad);
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Every type but VIEW_TYPE_CONTENT uses the ad layout.
        if (viewType == VIEW_TYPE_CONTENT) {
            return R.layout.item_scene_main_search;

        }
        return R.layout.item_search_ad;
    }


}
