/*
 * Robolectric tests of screens that need no backend. Each test builds one activity through create,
 * start and resume, reads what the activity shows, and clicks a control to check the dialog,
 * activity or share chooser it opens. The wallet test stores a balance through
 * FoodExchangeApplication before building the screen, so the screen can show it when it is
 * created.
 */
package com.pelsalor.foodexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelsalor.foodexchange.activity.AddMoneyActivity;
import com.pelsalor.foodexchange.activity.RatingActivity;
import com.pelsalor.foodexchange.activity.ReferFriendActivity;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.setting.AboutUsActivity;
import com.pelsalor.foodexchange.wallet.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aboutUsShowsTheText() {
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        TextView text = activity.findViewById(R.id.textViewDesc);
        assertEquals(activity.getString(R.string.about_us_text), text.getText().toString());
    }

    @Test
    public void walletShowsTheStoredBalanceAndARowsDetails() {
        FoodExchangeApplication.onSaveMoney("420");
        WalletActivity activity = Robolectric.setupActivity(WalletActivity.class);
        assertEquals("420", ((TextView) activity.findViewById(R.id.txtRupees)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.recyler_view);
        // Measuring and laying out the list at 1080 by 1920 makes the RecyclerView create its row
        // views; without this, getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first wallet row opens a details dialog that shows its amount, 150, as "Rs 150", and
        // the dialog's OK button closes it.
        list.getChildAt(0).findViewById(R.id.main).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rs 150", ((TextView) dialog.findViewById(R.id.textViewPrice)).getText().toString());
        dialog.findViewById(R.id.txtOk).performClick();
        assertTrue(!dialog.isShowing());

        activity.findViewById(R.id.textViewAddMoneyToWallet).performClick();
        assertEquals(AddMoneyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addMoneyBackFinishes() {
        AddMoneyActivity activity = Robolectric.setupActivity(AddMoneyActivity.class);
        // Clicking the back control finishes the activity rather than starting another one.
        activity.findViewById(R.id.rlayou_back_press_add_money).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingListsTheRatings() {
        RatingActivity activity = Robolectric.setupActivity(RatingActivity.class);
        RecyclerView list = activity.findViewById(R.id.rating_recyler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The list holds five ratings, laid out the same way as the wallet rows so that row 0
        // exists to be read.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Spicy Tuna Sandwich",
                ((TextView) list.getChildAt(0).findViewById(R.id.textViewProductName)).getText().toString());
    }

    @Test
    public void referAFriendSharesTheAppsText() {
        ReferFriendActivity activity = Robolectric.setupActivity(ReferFriendActivity.class);
        // The WhatsApp icon starts a chooser wrapping an ACTION_SEND intent. The test reads that
        // intent back from EXTRA_INTENT and checks that it carries the app's share text.
        activity.findViewById(R.id.ImageViewWhatsapp).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Here FoodExchange app play store link come", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
