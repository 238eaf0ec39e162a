/*
 * Lists ProductsBean recharge products, each with a name, the current price, a struck-through
 * original price and an optional discount label. One row is marked selected through the item
 * view's selected state, picked by clickPosition. That index starts at 0 and changes only through
 * setClickPosition, which does not rebind rows, so the caller must refresh the list to move the
 * selection. The discount label shows when the product has a non-empty discount text, and the row
 * at position 1 has an extra time-based rule.
 */
package com.dordanor.spot3d.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dordanor.spot3d.entity.ProductsBean;
import com.dordanor.spot3d.ui.base.BaseRecyclerAdapter;
import com.dordanor.spot3d.ui.holder.SuperViewHolder;
import com.dordanor.spot3d.util.TimeUtil;
import com.tanisen.street3d.R;

public class RechargeAdapter extends BaseRecyclerAdapter<ProductsBean> {
    public RechargeAdapter(Context context) {
        super(context);
    }

    private int clickPosition = 0;

    @Override
    public void onBindItemView(SuperViewHolder
                                       holder, int position) {
        TextView title = holder.getView(R.id.tv_product_name);
        TextView nowPrice = holder.getView(R.id.tv_now_price);
        TextView originPrice = holder.getView(R.id.tv_original_price);
        TextView tvDiscount = holder.getView(R.id.tv_discount);

        ProductsBean productsBean = mList.get(position);
        title.setText(productsBean.getName());
        // Concatenating with an empty string makes the price a String, so setText never reads a
        // numeric price as a resource id.
        nowPrice.setText("" + productsBean.getActual_price());

        originPrice.setText("原价" + productsBean.getOriginal_price() + "元");
        // setFlags replaces all of the paint's flags with these two, which is why anti-aliasing is
        // set again next to the strike-through.
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // Set the flags
        if (clickPosition == position) {
            // Selection is set on every bind, in both branches, so a recycled row never keeps the
            // selected state of an earlier position.
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }

        if (!TextUtils.isEmpty(productsBean.getDiscount())) {
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(productsBean.getDiscount());
            // For the item at position 1 only, the label is hidden when TimeUtil.secondsUntil of
            // its end time is zero or below.
            if (position == 1) {
                if (TimeUtil.secondsUntil(productsBean.getTime_end()) <= 0) {
                    tvDiscount.setVisibility(View.GONE);
                }
            }
        } else {
            // Products without a discount hide the label with GONE, which also resets a recycled
            // row that showed one.
            tvDiscount.setVisibility(View.GONE);
        }
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.item_recharge_layout;
    }


}
