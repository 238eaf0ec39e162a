/*
 * Binds SpotBean items into the item_scene_main layout, showing the name, a view count in units of
 * ten thousand and up to three rounded, center-cropped thumbnails. On each bind all three image
 * slots are hidden first, and then only the slots that receive an image are shown again, so a
 * recycled row never shows images from another item. Item clicks reach onItemClick, which only
 * logs the item.
 */
package com.dordanor.spot3d.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tanisen.street3d.R;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.entity.SpotBean;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.holder.SuperViewHolder;
import com.dordanor.spot3d.util.FormatUtils;

public class HotSpotsAdapter extends BaseRecyclerAdapter<SpotBean> {
    public HotSpotsAdapter(Context context) {
        this(context,false);
    }

    boolean isHideBottomLine;
    private int corner;

    public HotSpotsAdapter(Context context, boolean isHideBottomLine) {
        super(context);
        this.isHideBottomLine = isHideBottomLine;
        corner = FormatUtils.dpToPx(context, 6.0F);
    }

    @Override
    public void onBindItemView(SuperViewHolder
                                       holder, int position) {
        SpotBean entity = mList.get(position);
        TextView tvTitle = holder.getView(R.id.title);
        tvTitle.setText(entity.getName());
        TextView tvView = holder.getView(R.id.tv_view);
        // Views are divided by 10000.0 and printed with one decimal. For example, 12345 views
        // gives 1.2345, which is shown as 1.2 before the suffix. String.format uses the default
        // locale, so the decimal separator can differ.
        tvView.setText(String.format("%.1fw人查看过", entity.getViews()/10000.0));
        ImageView img1 = holder.getView(R.id.iv_view_1);
        ImageView img2 = holder.getView(R.id.iv_view_2);
        ImageView img3 = holder.getView(R.id.iv_view_3);
        ImageView[] imageViews = {img1, img2, img3};
        // INVISIBLE keeps each slot's space in the layout, and the loop below makes one slot
        // visible again for each image.
        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.INVISIBLE);
        }

        // Slot i takes image i, so the images list must hold three entries or fewer.
        for (int i = 0; i < entity.getImages().size(); i++) {
            Glide.with(mContext).load(AppConfig.IMAGE_BASE_URL + entity.getImages().get(i)).centerCrop().transform(new RoundedCorners(corner)).into(imageViews[i]);
            imageViews[i].setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onItemClick(SpotBean itemData, int position) {
        Log.d("onItemClick", "onItemClick: " + itemData.toString());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_scene_main;
    }
}
