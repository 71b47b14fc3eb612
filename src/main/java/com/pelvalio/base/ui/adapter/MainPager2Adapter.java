package com.pelvalio.base.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Main page pager: one page per fragment of the list, in list order. The context must be the
 * hosting FragmentActivity.
 */
public class MainPager2Adapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public MainPager2Adapter(Context context, List<Fragment> fragments) {
        // The cast throws ClassCastException when the context is not a FragmentActivity.
        super((FragmentActivity) context);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The fragment instance held in the list is returned, not a new one. position must lie
        // within the list.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
