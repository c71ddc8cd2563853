/*
 * Opens the My purchases screen as three tabs, with tab and pager setup left to TabPagerActivity.
 */
package com.pelsalor.foodexchange.mypurchase;

import android.os.Bundle;

import com.pelsalor.foodexchange.mypurchase.mypurchasecompleted.MyPurchaseCompleted;
import com.pelsalor.foodexchange.mypurchase.mypurchaseinprogress.MyPurchaseInProgress;
import com.pelsalor.foodexchange.mypurchase.mypurchaseinterested.MyPurchaseInterested;
import com.pelsalor.foodexchange.utils.TabPagerActivity;

/** My purchases: my wishlist, my requests in progress and the completed ones. */
public class MyPurchaseActivity extends TabPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first, as Android requires, before showTabs.
        super.onCreate(savedInstanceState);
        // Titles and fragments are in matching order: Interested, In progress, Completed.
        showTabs("My purchases", new String[]{"Interested", "In progress", "Completed"},
                new MyPurchaseInterested(), new MyPurchaseInProgress(), new MyPurchaseCompleted());
    }
}
