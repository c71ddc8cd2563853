/*
 * Opens the notifications screen as two tabs, leaving tab and pager setup to TabPagerActivity.
 */
package com.pelsalor.foodexchange.notificationtab;

import android.os.Bundle;

import com.pelsalor.foodexchange.notificationtab.notificationfragment.FragmentNotification;
import com.pelsalor.foodexchange.notificationtab.sellfragment.FragmentSell;
import com.pelsalor.foodexchange.utils.TabPagerActivity;

/** Notifications and the requests on this user's products, as two tabs. */
public class NotificationTabActivity extends TabPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first, as Android requires.
        super.onCreate(savedInstanceState);
        // Two titles and two fragments in the same order.
        showTabs("Notifications", new String[]{"Notification", "Sell"}, new FragmentNotification(), new FragmentSell());
    }
}
