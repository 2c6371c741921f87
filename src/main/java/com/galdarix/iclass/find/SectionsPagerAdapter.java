/*
 * Supplies a fixed set of fragments to a view pager, returning the fragment and the tab title at
 * the same index. The page count comes from the fragments array, so titles must be at least as
 * long.
 */
package com.galdarix.iclass.find;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SectionsPagerAdapter extends FragmentPagerAdapter {


    private final Context mContext;

    Fragment[] fragments;

    private String[] titles;


    public SectionsPagerAdapter(Context context, FragmentManager fragmentManager, Fragment[] fragments, String[] tabs) {
        super(fragmentManager);
        mContext = context;
        this.fragments = fragments;
        this.titles = tabs;
    }

    @Override
    public Fragment getItem(int position) {

        // position runs from 0 to getCount() - 1, so it always falls within the fragments array.
        return fragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {

        return fragments.length;
    }
}
