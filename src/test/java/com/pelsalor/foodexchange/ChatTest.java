/*
 * Robolectric tests of the notification tabs, of the chat between a product's owner and a
 * requester, and of pushed messages, run against the StubServer that Backend starts. Helpers from
 * DetailsTest open tabs and details screens and read texts, and as() returns a value the tests use
 * as that user's id. chat() and messages() wait through Backend.waitFor until the server's answers
 * show. Each test puts its own products on offer, so it reads listings it has made itself.
 */
package com.pelsalor.foodexchange;

import static com.pelsalor.foodexchange.Backend.server;
import static com.pelsalor.foodexchange.DetailsTest.as;
import static com.pelsalor.foodexchange.DetailsTest.tab;
import static com.pelsalor.foodexchange.DetailsTest.text;
import static com.pelsalor.foodexchange.HomeTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.chat.ChatActivity;
import com.pelsalor.foodexchange.firebase.MyFirebaseMessagingService;
import com.pelsalor.foodexchange.listing.MyListingActivity;
import com.pelsalor.foodexchange.notificationtab.NotificationTabActivity;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * Uses the geocoder shadow from LoginTest and a fixed screen of 360 by 640 dp; the left and right
 * checks below compare positions against half that width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginTest.DeviceGeocoder.class, qualifiers = "w360dp-h640dp")
public class ChatTest {

    @Before
    public void setUp() {
        // Starts the server on first use and, in every test, clears the progress dialog that
        // AlertDialogs kept from the previous test.
        server();
        Backend.grantPermissions();
    }

    /**
     * Returns once the screen has set an adapter on its message list, or fails after
     * Backend.waitFor's ten seconds.
     */
    static ChatActivity chat(Intent intent) {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Backend.waitFor(() -> ((RecyclerView) chat.findViewById(R.id.recyclerChat)).getAdapter() != null);
        return chat;
    }

    /**
     * Waits for exactly count rows, so a partly loaded list fails the wait instead of passing a
     * position check.
     */
    static RecyclerView messages(ChatActivity chat, int count) {
        RecyclerView list = chat.findViewById(R.id.recyclerChat);
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    @Test
    public void notificationsShowBothTabs() {
        as("xia@mail.example");
        // Counts progress dialogs before the screen opens, so that opening the second tab must add
        // exactly one.
        int loads = DetailsTest.progressDialogs();
        NotificationTabActivity notifications = Robolectric.buildActivity(NotificationTabActivity.class).setup().get();
        ViewPager pager = notifications.findViewById(R.id.tabs_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Sell", pager.getAdapter().getPageTitle(1));
        // The first tab's list is read right after setup, with no wait, and must hold five rows
        // for this user.
        assertEquals(5, ((RecyclerView) notifications.findViewById(R.id.NotificationRecycler)).getAdapter().getItemCount());
        tab(notifications, 1, R.id.SellRecycler);
        assertEquals("the sell list loads behind a progress dialog", loads + 1, DetailsTest.progressDialogs());
    }

    @Test
    public void aRequestOpensTheChatWhereMessagesAndAnOfferedListingReachTheOtherUser() {
        String owner = as("yan@mail.example");
        // The owner offers two products: Yams, which the buyer will request, and Yogurt, which the
        // owner will later offer in the chat.
        String product = Backend.offer(owner, "Yams", "2", "40", "Springfield").get("product_id").toString();
        String listing = Backend.offer(owner, "Yogurt", "4", "25", "Springfield").get("product_id").toString();
        String buyer = as("zoe@mail.example");
        DetailsTest.details(product).findViewById(R.id.relativeShare).performClick();
        // relativeShare on the details screen sends the request; the wait ends when the server's
        // latest request names Yams.
        Backend.waitFor(() -> product.equals(server().requests.latest().get("product_id")));

        as("yan@mail.example");
        NotificationTabActivity notifications = Robolectric.buildActivity(NotificationTabActivity.class).setup().get();
        RecyclerView sell = tab(notifications, 1, R.id.SellRecycler);
        // Takes the list's last row, where the test expects the new request to appear.
        View card = Backend.onScreen(sell, sell.getAdapter().getItemCount() - 1);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        assertEquals("the card spans the list", sell.getWidth() - margins.leftMargin - margins.rightMargin, card.getWidth());
        card.performClick();
        Intent opened = shadowOf(notifications).getNextStartedActivity();
        // Tapping the card opens the chat with the requester as receiverUserId.
        assertEquals(buyer, opened.getStringExtra("receiverUserId"));
        ChatActivity chat = chat(opened);
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("Still fresh, come by");
        chat.findViewById(R.id.imgSend).performClick();
        // Sending adds the message as the only row, in the user's own bubble.
        assertEquals("Still fresh, come by", text(row(messages(chat, 1), 0), R.id.textViewChatUser));
        View own = Backend.shown(Backend.onScreen(messages(chat, 1), 0).findViewById(R.id.cardViewUser));
        // The user's own messages sit right of the middle of the 360 dp screen; the other user's
        // messages sit on the left, as the final block checks.
        assertTrue("one's own message stands on the right", own.getLeft() > 0 && own.getRight() > chat.getWindow().getDecorView().getWidth() / 2);

        // After the offer button is tapped, the test opens the listings screen itself, taps the
        // Yogurt row and follows the chat that this tap starts.
        chat.findViewById(R.id.txtOfferListing).performClick();
        MyListingActivity listings = Robolectric.buildActivity(MyListingActivity.class).setup().get();
        RecyclerView mine = tab(listings, 0, R.id.listingRecycler);
        for (int i = 0; i < mine.getAdapter().getItemCount(); i++) {
            if (text(row(mine, i), R.id.txtProductname).equals("Yogurt")) {
                row(mine, i).findViewById(R.id.relativeCardListing).performClick();
            }
        }
        ChatActivity offered = chat(shadowOf(listings).getNextStartedActivity());
        // The offer is the second row, shown as a picture card with the listing's name.
        View offer = Backend.onScreen(messages(offered, 2), 1);
        Backend.shown(offer.findViewById(R.id.imageViewUrlMessageChatUser));
        assertEquals("Yogurt", ((TextView) Backend.shown(offer.findViewById(R.id.textViewChatUser))).getText().toString());
        // Tapping the offer card opens that listing's details, identified by productId.
        offer.findViewById(R.id.cardUrlMessageChatUser).performClick();
        Intent details = shadowOf(offered).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(listing, details.getStringExtra("productId"));
        RecyclerView again = tab(Robolectric.buildActivity(NotificationTabActivity.class).setup().get(), 1, R.id.SellRecycler);
        // The sell tab's last row now shows the offered Yogurt as its last chat.
        assertEquals("Yogurt", text(row(again, again.getAdapter().getItemCount() - 1), R.id.txtLastChat));

        as("zoe@mail.example");
        // Back as the requester, the same two rows appear from the other side, in the PM bubbles.
        ChatActivity theirs = chat(new Intent().putExtra("receiverUserId", owner));
        View message = Backend.shown(Backend.onScreen(messages(theirs, 2), 0).findViewById(R.id.cardViewPM));
        assertEquals("Still fresh, come by", text(message, R.id.textViewChatPM));
        assertTrue("the other's message stands on the left", message.getRight() < theirs.getWindow().getDecorView().getWidth());
        View theirOffer = Backend.onScreen(messages(theirs, 2), 1);
        Backend.shown(theirOffer.findViewById(R.id.imageViewUrlMessageChatPM));
        assertEquals("Yogurt", ((TextView) Backend.shown(theirOffer.findViewById(R.id.textViewChatPM))).getText().toString());
    }

    @Test
    public void aRequestStatusPushOpensItsProductWhoseShareRequestsThatProduct() {
        String owner = as("abe@mail.example");
        String product = Backend.offer(owner, "Apricots", "3", "45", "Springfield").get("product_id").toString();
        as("bo@mail.example");
        // The push's message names the product after productID and the request after requestID;
        // the started activity must carry 19 as requestIdForUser.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("server",
                Collections.singletonMap("message", "Request accepted productID" + product + " requestID19"), "Request Status", "Accepted"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("19", opened.getStringExtra("requestIdForUser"));
        // The share button on that details screen requests the same product, which the toast and
        // the server's latest request both confirm.
        Backend.shown(DetailsTest.details(opened).findViewById(R.id.relativeShare)).performClick();
        Backend.waitFor(() -> "Request sent successfully and request goes to the product owner".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(product, server().requests.latest().get("product_id"));
    }

    @Test
    public void aPushMessagePostsANotificationThatOpensTheNotificationsAndRaisesTheCount() {
        String me = as("ada@mail.example");
        // Reads the app's count before the push; the push must raise it by exactly one.
        int before = FoodExchangeApplication.getCount();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A New Message push whose text names the receiver after receiverID.
        service.onMessageReceived(new RemoteMessage("server",
                Collections.singletonMap("message", "From receiverID" + me + " to you"), "New Message", "Are the yams still there?"));
        assertEquals(before + 1, FoodExchangeApplication.getCount());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric returns the notification posted under id 1410, and its content intent must
        // open NotificationTabActivity.
        Notification posted = shadowOf(manager).getNotification(1410);
        assertEquals(NotificationTabActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
