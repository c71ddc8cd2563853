/*
 * Base class for screens that show titled tabs. A subclass calls showTabs with a toolbar title,
 * the tab titles and one fragment per tab; showTabs sets the content view, installs the toolbar
 * with an up arrow and fills the ViewPager. The up arrow finishes the screen.
 */
package com.pelsalor.foodexchange.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pelsalor.foodexchange.R;

/**
 * A screen of titled tabs, one fragment each, under a toolbar whose up arrow closes it: the host
 * of the notification, my listings and my purchases tabs.
 */
public abstract class TabPagerActivity extends AppCompatActivity {

    /**
     * Titles and fragments pair by index; titles needs at least as many entries as fragments, or
     * getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    protected void showTabs(String title, final String[] titles, final Fragment... fragments) {
        setContentView(R.layout.activity_tabs);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tabs_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ViewPager pager = (ViewPager) findViewById(R.id.tabs_pager);
        // FragmentPagerAdapter calls getItem only for a position whose fragment the fragment
        // manager does not already hold.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow's id; returning true marks the item as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
