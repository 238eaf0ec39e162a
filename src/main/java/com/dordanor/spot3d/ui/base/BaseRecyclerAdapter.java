/*
 * Generic list adapter that owns its items in mList; subclasses supply a layout per view type and
 * bind each row through SuperViewHolder. addAll and clear change the list and notify the
 * RecyclerView. Each bound row gets a click handler that finds the row's current position, calls
 * the onItemClick hook and then the registered listener.
 */
package com.dordanor.spot3d.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dordanor.spot3d.ui.holder.SuperViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over mList: subclasses give the row layout and bind a row; a tap on a row goes to
 * onItemClick and then to the listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected final Context mContext;
    protected final List<T> mList = new ArrayList<>();
    private OnItemClickListener<T> listener;

    public interface OnItemClickListener<T> {
        void onItemClick(BaseRecyclerAdapter<T> adapter, T item, int position);
    }

    public BaseRecyclerAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getLayoutId(int viewType);

    public abstract void onBindItemView(SuperViewHolder holder, int position);

    protected void onItemClick(T itemData, int position) {
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void addAll(Collection<T> items) {
        // start is read before adding, so the insert notice covers exactly the new range: for
        // example, 3 rows plus 2 new ones gives notifyItemRangeInserted(3, 2).
        int start = mList.size();
        mList.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        onBindItemView(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, not captured during binding, because rows can
            // move after they are bound. NO_POSITION means the row has no current place in the
            // adapter, so the click is dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            onItemClick(mList.get(pos), pos);
            if (listener != null) {
                listener.onItemClick(this, mList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
