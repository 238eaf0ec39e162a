/*
 * Binds VrSoptData items into item_internal_spot_layout as a ranked list, showing a cover image,
 * the name and the view count in two text views. The rank badge shows only at positions 0 to 2 and
 * is set to GONE for every later row, so those rows close up the space it would take.
 */
package com.dordanor.spot3d.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordanor.spot3d.config.AppConfig;
import com.dordanor.spot3d.entity.VrSoptData;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.holder.SuperViewHolder;
import com.dordanor.spot3d.util.FormatUtils;
import com.tanisen.street3d.R;

public class InternalSpotAdapter extends BaseRecyclerAdapter<VrSoptData> {


    public InternalSpotAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemView(SuperViewHolder
                                       holder, int position) {
        VrSoptData entity = mList.get(position);
        ImageView ivCover = holder.getView(R.id.iv_spot_img);
        TextView tvRank = holder.getView(R.id.tv_rank);
        TextView tvView = holder.getView(R.id.tv_view);
        TextView tvViewCount = holder.getView(R.id.tv_view_count);
        TextView tvTitle2 = holder.getView(R.id.tv_title2);
        if (position <= 2) {
            tvRank.setVisibility(View.VISIBLE);
        } else {
            tvRank.setVisibility(View.GONE);
        }
        tvTitle2.setText(entity.getName());
        tvViewCount.setText(FormatUtils.formatCount(entity.getViews()) + "人看过");
        tvView.setText("" + FormatUtils.formatCount(entity.getViews()));
        // Only the first image is loaded as the cover, so each entity's images list must hold at
        // least one entry.
        Glide.with(mContext).load(AppConfig.IMAGE_BASE_URL + entity.getImages().get(0)).into(ivCover);
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_internal_spot_layout;
    }


}
