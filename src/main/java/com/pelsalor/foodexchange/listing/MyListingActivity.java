/*
 * Opens the My listings screen as three tabs, leaving the tab and pager setup to TabPagerActivity.
 */
package com.pelsalor.foodexchange.listing;

import android.os.Bundle;

import com.pelsalor.foodexchange.listing.completed.CompletedFragment;
import com.pelsalor.foodexchange.listing.listing.ListingFragment;
import com.pelsalor.foodexchange.listing.progress.InProgressFragment;
import com.pelsalor.foodexchange.utils.TabPagerActivity;

/** My listings: my products, and the requests on them in progress and completed. */
public class MyListingActivity extends TabPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate is called first, as Android requires, before showTabs is called.
        super.onCreate(savedInstanceState);
        // Three titles and three fragments, listed in the same order.
        showTabs("My listings", new String[]{"Listing", "In progress", "Completed"},
                new ListingFragment(), new InProgressFragment(), new CompletedFragment());
    }
}
