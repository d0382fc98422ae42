/*
 * Serves a ViewPager from two parallel lists. getItem and getCount read fragments, and
 * getPageTitle reads titles at the same index, so titles must be at least as long as fragments.
 * Otherwise asking for the last page titles fails with an index error.
 */
package com.client.ytkorean.library_base.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.client.ytkorean.library_base.base.fragment.MvpBaseFragment;

import java.util.ArrayList;
import java.util.List;

/** Pages of fragments with their titles. */
public class MyPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Public and kept by reference; if it changes later, the adapter's notifyDataSetChanged must
     * be called for the pager to see the change.
     */
    public List<MvpBaseFragment> fragments;
    public List<String> titles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<MvpBaseFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
