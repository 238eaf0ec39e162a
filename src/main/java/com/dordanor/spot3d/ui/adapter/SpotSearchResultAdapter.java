/*
 * Binds each SpotSearchResult in mList to one row of item_spot_search_result_layout, showing its
 * name and address. It has a single view type and no click handling of its own.
 */
package com.dordanor.spot3d.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dordanor.spot3d.entity.SpotSearchResult;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.holder.SuperViewHolder;
import com.tanisen.street3d.R;

public class SpotSearchResultAdapter extends BaseRecyclerAdapter<SpotSearchResult> {


    public SpotSearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemView(SuperViewHolder
                                       holder, int position) {
        SpotSearchResult entity = mList.get(position);
        TextView tvTitle = holder.getView(R.id.tv_spot_name);
        tvTitle.setText(entity.getName());
        TextView tvContent = holder.getView(R.id.tv_content);
        // Both texts are set on every bind, so a recycled row never keeps an earlier result's name
        // or address.
        tvContent.setText(entity.getAddress());
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_spot_search_result_layout;
    }
}
