/*
 * Binds each VrSoptData item of a RecyclerView list to the item_scene_main layout, showing its
 * name, a view count and up to three thumbnails. The base adapter keeps the data in mList, calls
 * onBindItemView for each position and takes the row layout from getLayoutId. Glide loads each
 * thumbnail from AppConfig.IMAGE_BASE_URL plus the stored image path, then center-crops and rounds
 * it with the radius worked out once in the constructor.
 */
package com.dordanor.spot3d.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tanisen.street3d.R;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.entity.VrSoptData;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.holder.SuperViewHolder;
import com.dordanor.spot3d.util.FormatUtils;

public class ExternalSpotAdapter extends BaseRecyclerAdapter<VrSoptData> {

    boolean isHideBottomLine;
    private int corner;

    public ExternalSpotAdapter(Context context, boolean isHideBottomLine) {
        super(context);
        this.isHideBottomLine = isHideBottomLine;
        // The radius is converted from 6dp once against the given context, so it follows screen
        // density and is not recomputed on every bind.
        corner = FormatUtils.dpToPx(context, 6.0F);
    }

    public ExternalSpotAdapter(Context context) {
        this(context, false);
    }

    @Override
    public void onBindItemView(SuperViewHolder
                                       holder, int position) {
        VrSoptData entity = mList.get(position);
        ImageView img1 = holder.getView(R.id.iv_view_1);
        ImageView img2 = holder.getView(R.id.iv_view_2);
        ImageView img3 = holder.getView(R.id.iv_view_3);
        ImageView[] imageViews = {img1, img2, img3};
        TextView tvTitle = holder.getView(R.id.title);
        tvTitle.setText(entity.getName());
        TextView tvView = holder.getView(R.id.tv_view);
        // The count goes through FormatUtils.formatCount before the fixed suffix is appended.
        tvView.setText(FormatUtils.formatCount(entity.getViews()) + "人看过");
        // Image i goes into slot i, and there are only three slots, so the images list must hold
        // three entries or fewer. Slots past the last image are cleared of a recycled row's images.
        for (int i = 0; i < entity.getImages().size(); i++) {
            Glide.with(mContext).load(AppConfig.IMAGE_BASE_URL + entity.getImages().get(i)).centerCrop().transform(new RoundedCorners(corner)).into(imageViews[i]);

        }
        for (int i = entity.getImages().size(); i < imageViews.length; i++) {
            // Clearing through Glide also cancels any load still pending for that view, so a late
            // image from an earlier binding cannot land in an emptied slot.
            Glide.with(mContext).clear(imageViews[i]);
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_scene_main;
    }


}
