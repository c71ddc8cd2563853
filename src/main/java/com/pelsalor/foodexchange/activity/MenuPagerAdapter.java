/*
 * Supplies a view pager with fragments and titles drawn from the category list in
 * SingletonCategoryMenus. It reads that list on every call, so the page count, titles and fragment
 * arguments follow its current contents. The list has to be loaded before the pager first asks for
 * a count, and a position past its end fails in get.
 */
package com.pelsalor.foodexchange.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelsalor.foodexchange.activity.submenu.SubMenuFragment;
import com.pelsalor.foodexchange.singleton.SingletonCategoryMenus;

import java.util.ArrayList;

/**
 * Pager adapter showing one {@link SubMenuFragment} per menu category; page titles are the
 * category names.
 */
public class MenuPagerAdapter extends FragmentPagerAdapter {

    /**
     * Fragments from getItem are appended in creation order, so an index in this list need not
     * equal a page position.
     */
    public ArrayList<SubMenuFragment> mMenuFragments = new ArrayList<SubMenuFragment>();

    public MenuPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so a
        // new fragment is made per page it must create.
        SubMenuFragment mCategoryFragment = new SubMenuFragment();
        Bundle args = new Bundle();
        // The fragment gets its page index under current_page and its category name under
        // Category; for example, position 2 gets the name of category_data entry 2.
        args.putInt("current_page", position);
        args.putString("Category", SingletonCategoryMenus.getGsonInstance().category_data.get(position).getCategory_name());
        mCategoryFragment.setArguments(args);
        mMenuFragments.add(mCategoryFragment);
        return mCategoryFragment;
    }

    @Override
    public int getCount() {
        return SingletonCategoryMenus.getGsonInstance().category_data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return SingletonCategoryMenus.getGsonInstance().category_data.get(position).getCategory_name();
    }

}
