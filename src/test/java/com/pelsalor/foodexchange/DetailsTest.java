/*
 * Drives the product details screen under Robolectric against the server that Backend.server()
 * returns. Each test logs users in with as, offers products through Backend.offer, opens
 * ProductDetailsActivity with details, and clicks its views and dialogs. It then checks what the
 * screens show and what the server's users, products and requests record. State is shared through
 * that server and through the login saved in FoodExchangeApplication, so the order of as calls
 * decides whose view each later details call builds. The helpers are static so EventTest can reuse
 * as, text and answeredRequest.
 */
package com.pelsalor.foodexchange;

import static com.pelsalor.foodexchange.Backend.server;
import static com.pelsalor.foodexchange.Backend.shown;
import static com.pelsalor.foodexchange.HomeTest.row;
import static com.pelsalor.foodexchange.HomeTest.userId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.pelsalor.foodexchange.addproduct.AddProductActivity;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.listing.MyListingActivity;
import com.pelsalor.foodexchange.mypurchase.MyPurchaseActivity;
import com.pelsalor.foodexchange.notificationtab.NotificationTabActivity;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginTest.DeviceGeocoder.class, qualifiers = "w360dp-h640dp")
public class DetailsTest {

    @Before
    public void setUp() {
        // Both the server and the granted permissions are set up before any screen in a test is
        // built, because every scenario below opens screens that read from them.
        server();
        Backend.grantPermissions();
    }

    /** Signs the user up (once) and makes them the one logged in; returns their id. */
    static String as(String email) {
        // Sign-up runs only for an unknown email, so a second call with the same address just
        // switches the saved login back to that user, which the tests use to move between buyer
        // and owner.
        if (server().users.byEmail(email) == null) {
            LoginTest.signUp(email, "secret");
        }
        Map<String, Object> user = server().users.byEmail(email);
        // Only the user id, user name and email are saved; the remaining login fields are passed
        // as empty strings.
        FoodExchangeApplication.onSaveLoginDetail(user.get("user_id").toString(), "", "", user.get("user_name").toString(), "", email);
        return user.get("user_id").toString();
    }

    /**
     * The intent may carry productId alone, or getRequestId as well, which is how the tests open
     * the owner's answer dialog for a request.
     */
    static ProductDetailsActivity details(Intent intent) {
        ProductDetailsActivity details;
        // The product's answer waits until the screen is set up and its map is ready, as on a device
        synchronized (server()) {
            details = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        }
        // The product name's text is the readiness signal: the helper returns only once that view
        // holds text, so callers can read the other fields straight away.
        TextView name = details.findViewById(R.id.txtProductName);
        Backend.waitFor(() -> name.length() > 0);
        return details;
    }

    static ProductDetailsActivity details(String productId) {
        return details(new Intent().putExtra("productId", productId));
    }

    /** The list that a tab of a tab screen shows, once it has loaded. */
    static RecyclerView tab(Activity host, int page, int listId) {
        // The views are laid out before the page is switched, so the pager has a size to create
        // its pages in and the list id can then be looked up.
        Backend.layOut(host.getWindow().getDecorView());
        ((ViewPager) host.findViewById(R.id.tabs_pager)).setCurrentItem(page);
        // The list may not exist until its page is created, and its adapter is checked too, so
        // both are tested before the cast and before the list is returned.
        Backend.waitFor(() -> host.findViewById(listId) != null && ((RecyclerView) host.findViewById(listId)).getAdapter() != null);
        return host.findViewById(listId);
    }

    /** How many progress dialogs have shown so far. */
    static int progressDialogs() {
        // The count covers every progress dialog shown so far in the test, dismissed ones
        // included, so callers compare a count taken before an action with one taken after it.
        int shown = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown += dialog instanceof ProgressDialog ? 1 : 0;
        }
        return shown;
    }

    /** The buyer asks for the product on its screen; the owner answers on the screen the request opens. */
    static void answeredRequest(String buyer, String owner, String id, int answer) {
        // The buyer's request goes through the share control, and the wait makes sure the newest
        // request is for this product before the login switches to the owner.
        as(buyer);
        shown(details(id).findViewById(R.id.relativeShare)).performClick();
        Backend.waitFor(() -> id.equals(server().requests.latest().get("product_id")));
        as(owner);
        // Opening the details with getRequestId shows the owner's answer dialog; answer picks its
        // button, AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE.
        details(new Intent().putExtra("productId", id).putExtra("getRequestId", server().requests.latest().get("request_id").toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
        // Any answer other than BUTTON_POSITIVE is expected to leave the request marked
        // "rejected".
        String state = answer == AlertDialog.BUTTON_POSITIVE ? "accepted" : "rejected";
        Backend.waitFor(() -> state.equals(server().requests.latest().get("isAccepted")));
    }

    /** The shown dialog that holds the view. */
    static Dialog dialogWith(int id) {
        // The search runs from the most recently shown dialog backwards and skips dialogs no
        // longer showing, so a closed dialog with the same layout is never returned.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no dialog shows that view");
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Where the markers on the details' map stand (the map stand-in keeps them and draws no tiles). */
    static List<String> markers(ProductDetailsActivity details) throws ReflectiveOperationException {
        List<String> places = new ArrayList<>();
        // The activity's private mMap field and that object's markers list are read by reflection,
        // and each marker's position comes from its options; a marker without a position is
        // recorded as null.
        for (Object marker : (List<?>) field(field(details, "mMap"), "markers")) {
            LatLng place = (LatLng) field(field(marker, "options"), "position");
            // For example, a marker at latitude 39.92 and longitude -83.81 becomes "39.92,-83.81",
            // the form that the assertions compare against.
            places.add(place == null ? null : place.latitude + "," + place.longitude);
        }
        return places;
    }

    static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class and not its superclasses, so a
        // field declared in a parent class throws NoSuchFieldException here.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void aProductShowsItsDetailsAndTakesAndDropsComments() throws Exception {
        as("quin@mail.example");
        String id = Backend.offer(userId("quin@mail.example"), "Quinces", "1", "90", "Springfield").get("product_id").toString();
        // The geocoder resolves the product's place to 39.92,-83.81 while the device's network
        // location is set to 40.01,-83.01, so a marker at 39.92,-83.81 can only come from the
        // product's address.
        Address springfield = new Address(Locale.getDefault());
        springfield.setLatitude(39.92);
        springfield.setLongitude(-83.81);
        LoginTest.DeviceGeocoder.addresses = Collections.singletonList(springfield);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(40.01);
        here.setLongitude(-83.01);
        shadowOf(locationManager).simulateLocation(here);
        ProductDetailsActivity details = details(id);
        assertEquals("39.92,-83.81", markers(details).get(0));
        // After one second of main looper time, delayed work has run, and the last marker must
        // still be the product's place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> markers = markers(details);
        assertEquals("39.92,-83.81", markers.get(markers.size() - 1));
        // The description, the price 90 shown after the rupee sign, the "1 kg" size from quantity
        // "1" and the owner name are all checked against what the server holds for the offer.
        assertEquals("Quinces, fresh", text(details.getWindow().getDecorView(), R.id.textDescriptions));
        assertEquals("\u20B9 90", text(details.getWindow().getDecorView(), R.id.txtPrices));
        assertEquals("1 kg", ((Spinner) details.findViewById(R.id.spinnerSize)).getSelectedItem().toString());
        assertEquals("Anna", text(details.getWindow().getDecorView(), R.id.textProfileName));

        // With no comments yet, tapping the empty-comments text opens the comment dialog, and the
        // submitted comment must become the list's only row.
        details.findViewById(R.id.textNoCommment).performClick();
        Dialog dialog = dialogWith(R.id.edtComment);
        ((EditText) dialog.findViewById(R.id.edtComment)).setText("Are they ripe?");
        dialog.findViewById(R.id.btnSubmit).performClick();
        RecyclerView comments = details.findViewById(R.id.comment_recyler_view);
        Backend.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        assertEquals("Are they ripe?", text(row(comments, 0), R.id.txtcomment));

        row(comments, 0).findViewById(R.id.imgDelete).performClick();
        // Deleting the only comment makes the empty-comments text visible again.
        Backend.waitFor(() -> details.findViewById(R.id.textNoCommmentText).getVisibility() == View.VISIBLE);

        details.findViewById(R.id.txtEdit).performClick();
        // The edit control starts AddProductActivity with the same productId.
        Intent edit = shadowOf(details).getNextStartedActivity();
        assertEquals(AddProductActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(id, edit.getStringExtra("productId"));

        // The second and third image holders are passed through shown before sharing; the share
        // intent is a chooser whose wrapped intent has the type "image/png".
        shown(details.findViewById(R.id.llSecondImage));
        shown(details.findViewById(R.id.llThreeImage));
        shown(details.findViewById(R.id.btnShareTop)).performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals("image/png", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void theWishlistFromTheDetailsShowsUnderMyPurchases() {
        as("rae@mail.example");
        String id = Backend.offer(userId("rae@mail.example"), "Radishes", "2", "20", "Springfield").get("product_id").toString();
        as("sam@mail.example");
        ProductDetailsActivity details = details(id);
        // Adding to the wishlist swaps the add icon for the remove icon, and page 0 of
        // MyPurchaseActivity then lists the product.
        shown(details.findViewById(R.id.imgAddWishlist)).performClick();
        Backend.waitFor(() -> details.findViewById(R.id.imgRemoveWishlist).getVisibility() == View.VISIBLE);

        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        RecyclerView interested = tab(purchases, 0, R.id.interestedRecycler);
        assertEquals("Radishes", text(row(interested, 0), R.id.txtProductname));

        details.findViewById(R.id.imgRemoveWishlist).performClick();
        // Removal is checked on the server rather than on the icon.
        Backend.waitFor(() -> !server().products.inWishlist(userId("sam@mail.example"), id));
    }

    @Test
    public void aRequestReachesTheOwnerWhoAcceptsItThenTheBuyerBuysAndTheOwnerSells() {
        as("tia@mail.example");
        String id = Backend.offer(userId("tia@mail.example"), "Tomatoes", "2", "120", "Springfield").get("product_id").toString();
        // Offering Udon through as also logs uma in, so the details opened next are seen by a
        // buyer; uma's Udon is later offered in exchange.
        String mine = Backend.offer(as("uma@mail.example"), "Udon", "4", "90", "Springfield").get("product_id").toString();
        ProductDetailsActivity asked = details(id);
        shown(asked.findViewById(R.id.relativeShare)).performClick();
        Backend.waitFor(() -> "Request sent successfully and request goes to the product owner".equals(ShadowToast.getTextOfLatestToast()));

        as("tia@mail.example");
        // As the owner, page 1 of notifications holds the request in its last row, and page 1 of
        // the listings shows the product as in progress.
        NotificationTabActivity notifications = Robolectric.buildActivity(NotificationTabActivity.class).setup().get();
        RecyclerView sell = tab(notifications, 1, R.id.SellRecycler);
        assertEquals("Anna", text(row(sell, sell.getAdapter().getItemCount() - 1), R.id.txtProductName));
        MyListingActivity listings = Robolectric.buildActivity(MyListingActivity.class).setup().get();
        assertEquals("Tomatoes", text(row(tab(listings, 1, R.id.inprogressRecycler), 0), R.id.txtProductname));

        // The wait below reads isAccepted from this same map without fetching it again, so it
        // relies on the server updating the map it returned.
        Map<String, Object> request = server().requests.latest();
        details(new Intent().putExtra("productId", id).putExtra("getRequestId", request.get("request_id").toString()));
        AlertDialog accept = ShadowAlertDialog.getLatestAlertDialog();
        accept.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.waitFor(() -> "accepted".equals(request.get("isAccepted")));

        as("uma@mail.example");
        ProductDetailsActivity buyer = details(id);
        // After acceptance the buyer's button reads "Buy": make-offer records a "buy" request, and
        // the exchange choice records an "exchange" naming uma's Udon as offered_product_id.
        assertEquals("Buy", text(buyer.getWindow().getDecorView(), R.id.txtShare));
        buyer.findViewById(R.id.relativeShare).performClick();
        Dialog offer = dialogWith(R.id.textViewMakeOffer);
        offer.findViewById(R.id.textViewMakeOffer).performClick();
        Backend.waitFor(() -> "buy".equals(server().requests.latest().get("kind")));
        buyer.findViewById(R.id.relativeShare).performClick();
        Dialog exchange = dialogWith(R.id.txtExchange);
        // The exchange is chosen only after the category spinner has an adapter.
        Backend.waitFor(() -> ((Spinner) exchange.findViewById(R.id.spinnerCategory)).getAdapter() != null);
        exchange.findViewById(R.id.txtExchange).performClick();
        Backend.waitFor(() -> "exchange".equals(server().requests.latest().get("kind")));
        assertEquals(id, server().requests.latest().get("product_id"));
        assertEquals(mine, server().requests.latest().get("offered_product_id"));
        // The count is taken before MyPurchaseActivity opens: page 0 on setup, then pages 1 and 2
        // through tab, account for the three more dialogs expected.
        int loads = progressDialogs();
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class).setup().get();
        assertEquals("Tomatoes", text(row(tab(purchases, 1, R.id.inProgressRecycler), 0), R.id.txtProductName));
        tab(purchases, 2, R.id.completedRecycler);
        assertEquals("each purchases tab loads behind a progress dialog", loads + 3, progressDialogs());

        as("tia@mail.example");
        ProductDetailsActivity owner = details(id);
        // Marking the product sold sets is_sold to "1"; the product then shows on page 2 of the
        // listings and appears in no row of the home grid.
        shown(owner.findViewById(R.id.txtMark)).performClick();
        Backend.waitFor(() -> "1".equals(server().products.byId(id).get("is_sold")));
        assertEquals("Tomatoes", text(row(tab(listings, 2, R.id.interestedRecycler), 0), R.id.txtProductname));
        RecyclerView grid = HomeTest.home(new Intent());
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            assertFalse("Tomatoes".equals(text(row(grid, i), R.id.product_name)));
        }
    }

    @Test
    public void buyingIsRefusedWithTooLittleMoneyInTheWallet() {
        String id = Backend.offer(as("val@mail.example"), "Venison pie", "4", "500", "Springfield").get("product_id").toString();
        // The price is 500 and the buyer is new; after the request is accepted, make-offer is
        // expected to record nothing.
        answeredRequest("wes@mail.example", "val@mail.example", id, AlertDialog.BUTTON_POSITIVE);
        as("wes@mail.example");
        ProductDetailsActivity buyer = details(id);
        buyer.findViewById(R.id.relativeShare).performClick();
        dialogWith(R.id.textViewMakeOffer).findViewById(R.id.textViewMakeOffer).performClick();
        // The latest request's kind stays "share" because no buy request was made, and the alert
        // dialog stays open.
        assertEquals("share", server().requests.latest().get("kind"));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void aRejectedRequestKeepsTheChatClosedAndASoldProductTakesNoRequest() {
        String owner = as("ian@mail.example");
        String id = Backend.offer(owner, "Ice cream", "4", "50", "Springfield").get("product_id").toString();
        as("jay@mail.example");
        // Before any request, the chat control only shows a toast.
        shown(details(id).findViewById(R.id.relativeChat)).performClick();
        assertEquals("Please first send a request to enable chat", ShadowToast.getTextOfLatestToast());
        answeredRequest("jay@mail.example", "ian@mail.example", id, AlertDialog.BUTTON_NEGATIVE);
        as("jay@mail.example");
        ProductDetailsActivity rejected = details(id);
        // After a rejection the button reads "Share" again, and the chat control starts no
        // activity.
        assertEquals("Share", text(rejected.getWindow().getDecorView(), R.id.txtShare));
        rejected.findViewById(R.id.relativeChat).performClick();
        assertEquals(null, shadowOf(rejected).getNextStartedActivity());

        as("ian@mail.example");
        details(id).findViewById(R.id.txtMark).performClick();
        Backend.waitFor(() -> "1".equals(server().products.byId(id).get("is_sold")));
        as("jay@mail.example");
        // Once the product is sold, a share tap from another user is refused with a toast.
        details(id).findViewById(R.id.relativeShare).performClick();
        Backend.waitFor(() -> "This product is already sold".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void onlyTheWriterMayDeleteACommentAndOwnProductsShowNoHeart() {
        String owner = as("kim@mail.example");
        String id = Backend.offer(owner, "Kumquats", "1", "35", "Springfield").get("product_id").toString();
        ProductDetailsActivity mine = details(id);
        mine.findViewById(R.id.textNoCommment).performClick();
        Dialog dialog = dialogWith(R.id.edtComment);
        ((EditText) dialog.findViewById(R.id.edtComment)).setText("Picked today");
        dialog.findViewById(R.id.btnSubmit).performClick();
        RecyclerView written = mine.findViewById(R.id.comment_recyler_view);
        Backend.waitFor(() -> written.getAdapter() != null && written.getAdapter().getItemCount() == 1);
        // The writer sees the delete icon on their comment as VISIBLE, while another user sees it
        // as INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, row(written, 0).findViewById(R.id.imgDelete).getVisibility());

        as("lou@mail.example");
        RecyclerView comments = details(id).findViewById(R.id.comment_recyler_view);
        Backend.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        assertEquals(View.INVISIBLE, row(comments, 0).findViewById(R.id.imgDelete).getVisibility());

        as("kim@mail.example");
        RecyclerView grid = HomeTest.home(new Intent());
        // The owner's newest offer is read from the grid's last row, and its wishlist holder is
        // GONE.
        View own = row(grid, grid.getAdapter().getItemCount() - 1);
        assertEquals("Kumquats", text(own, R.id.product_name));
        assertEquals(View.GONE, own.findViewById(R.id.relativeWishlist).getVisibility());
    }
}
