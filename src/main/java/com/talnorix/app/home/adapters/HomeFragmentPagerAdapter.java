/*
 * Supplies the home ViewPager with one fragment per TabModel, in list order. The page count is the
 * list size.
 */
package com.talnorix.app.home.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnorix.app.home.homepage.TabModel;

import java.util.List;

/**
 * Pages of the home pager: one page per tab, each built by its TabModel.
 */
public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<TabModel> tabModels;

    public HomeFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, List<TabModel> tabModels) {
        // Only the page on screen is moved to resumed; the other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabModels = tabModels;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return tabModels.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return tabModels.size();
    }
}
