/*
 * Shows a list of MapBean map types, each with its name and a rounded preview image, and marks one
 * as chosen with a check icon. The chosen index is kept in clickPosition, which starts at 0, so
 * the first row is checked before any choice is made. setClickPosition only stores the new index
 * and starts no rebind, so the caller must refresh the rows for the check to move.
 */
package com.dordanor.spot3d.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dordanor.spot3d.entity.MapBean;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.holder.SuperViewHolder;
import com.dordanor.spot3d.util.FormatUtils;
import com.tanisen.street3d.R;

public class MapTypeAdapter extends BaseRecyclerAdapter<MapBean> {
    public MapTypeAdapter(Context context) {
        super(context);
    }

    private int clickPosition = 0;

    @Override
    public void onBindItemView(SuperViewHolder
                                       holder, int position) {
        TextView mapTitle = holder.getView(R.id.tv_map_name);
        ImageView mapTypeImage = holder.getView(R.id.iv_map_type);
        ImageView mapCheck = holder.getView(R.id.iv_type_select);
        MapBean mapBean = mList.get(position);
        mapTitle.setText(mapBean.getName());
        if (clickPosition == position) {
            mapCheck.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the row does not
            // shift when the check moves.
            mapCheck.setVisibility(View.INVISIBLE);
        }
        // The image address is loaded as given, without the AppConfig.IMAGE_BASE_URL prefix that
        // the spot adapters add, and the 4dp radius is converted again on each bind.
        Glide.with(mContext).load(mapBean.getImages()).centerCrop().transform(new RoundedCorners(FormatUtils.dpToPx(mContext, 4.0F))).into(mapTypeImage);
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_select_map_layout;
    }


}
