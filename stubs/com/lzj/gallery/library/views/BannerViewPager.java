// Stand-in for the gallery library's image banner: a ViewPager showing one ImageView page per image URL
// (loaded with Glide), optionally looping, switching pages every few seconds while attached, and telling
// the listener the selected image position on each page change. Configure with initBanner(...), the
// add*(...) options, then finishConfig().
package com.lzj.gallery.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends ViewPager {
    /** Looping banners repeat the images this many times in each direction. */
    private static final int LOOP_REPEAT = 500;

    /** Told the image position (0-based into the URL list) whenever another page is selected. */
    public interface d_2 {
        void a(int position);
    }

    private final List<String> urls = new ArrayList<>();
    private boolean loop;
    private int cornerRadiusPx;
    private long intervalMs;
    private boolean configured;
    private d_2 listener;

    private final Runnable autoSwitch = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + 1;
                setCurrentItem(next < adapter.getCount() ? next : 0, next < adapter.getCount());
            }
            postDelayed(this, intervalMs);
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPager initBanner(List<String> urls, boolean loop) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        this.loop = loop;
        return this;
    }

    /** Gap between pages (negative: they overlap) and padding on each side that lets neighbours show, in dp. */
    public BannerViewPager addPageMargin(int pageMarginDp, int sidePaddingDp) {
        setPageMargin(dp(pageMarginDp));
        int padding = dp(sidePaddingDp);
        setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        setClipToPadding(false);
        return this;
    }

    /** Corner radius of each image, in dp. */
    public BannerViewPager addRoundCorners(int radiusDp) {
        cornerRadiusPx = dp(radiusDp);
        return this;
    }

    /** Seconds between automatic page switches; 0 or less: none. */
    public BannerViewPager addStartTimer(int seconds) {
        intervalMs = seconds * 1000L;
        return this;
    }

    public BannerViewPager finishConfig() {
        configured = true;
        setAdapter(new ImageAdapter());
        setCurrentItem(isLooping() ? LOOP_REPEAT * urls.size() : 0, false);
        clearOnPageChangeListeners();
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                if (listener != null && !urls.isEmpty()) {
                    listener.a(page % urls.size());
                }
            }
        });
        restartTimer();
        return this;
    }

    public BannerViewPager addBannerListener(d_2 listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoSwitch);
        super.onDetachedFromWindow();
    }

    private void restartTimer() {
        removeCallbacks(autoSwitch);
        if (configured && intervalMs > 0 && urls.size() > 1 && isAttachedToWindow()) {
            postDelayed(autoSwitch, intervalMs);
        }
    }

    private boolean isLooping() {
        return loop && urls.size() > 1;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? urls.size() * LOOP_REPEAT * 2 : urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked") // Glide's generic varargs transform(...)
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            String url = urls.get(position % urls.size());
            if (cornerRadiusPx > 0) {
                Glide.with(image).load(url).transform(new CenterCrop(), new RoundedCorners(cornerRadiusPx)).into(image);
            } else {
                Glide.with(image).load(url).centerCrop().into(image);
            }
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
