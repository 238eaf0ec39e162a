/*
 * Feeds a ViewPager2 hosted in a fragment with pages from a list the caller builds: the page count
 * is the list size, and each position returns the fragment stored at that index.
 */
package com.dordanor.spot3d.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dordanor.spot3d.ui.base.BaseFragment;

import java.util.List;

/**
 * ViewPager2 pages over a fixed list of fragments.
 */
public class FragmentPagerAdapter extends FragmentStateAdapter {
    private final List<BaseFragment> fragments;

    public FragmentPagerAdapter(@NonNull Fragment fragment, List<BaseFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than building a new one, so position must lie in 0 to
        // getItemCount() - 1 or the list lookup throws.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
