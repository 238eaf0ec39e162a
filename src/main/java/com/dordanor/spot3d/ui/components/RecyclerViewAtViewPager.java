package com.dordanor.spot3d.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a ViewPager2 page: while a drag is more vertical than horizontal the list keeps
 * it, so the pager only takes sideways swipes.
 */
public class RecyclerViewAtViewPager extends RecyclerView {
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            startY = ev.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            boolean vertical = Math.abs(ev.getY() - startY) > Math.abs(ev.getX() - startX);
            getParent().requestDisallowInterceptTouchEvent(vertical);
        }
        return super.dispatchTouchEvent(ev);
    }
}
