/*
 * Robolectric tests that drive the home screen, its drawer, the profile, settings and
 * order-tracking screens against the stub server from Backend. Most tests first sign a user up
 * through LoginTest.signUp and open MainActivity with the intent that sign-up returns. Products
 * come from Backend.offer, and each call returns a map that holds the new product_id. The static
 * helpers home, grid, row and names read the category pager and its grids, so later tests can
 * check what a page shows without scrolling.
 */
package com.pelsalor.foodexchange;

import static com.pelsalor.foodexchange.LoginTest.type;
import static com.pelsalor.foodexchange.LoginTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.pelsalor.foodexchange.Backend.server;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.ViewFlipper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baoyachi.stepview.VerticalStepView;

import com.pelsalor.foodexchange.activity.MainActivity;
import com.pelsalor.foodexchange.activity.RatingActivity;
import com.pelsalor.foodexchange.activity.ReferFriendActivity;
import com.pelsalor.foodexchange.addproduct.AddProductActivity;
import com.pelsalor.foodexchange.event.getallevent.GetEventsActivity;
import com.pelsalor.foodexchange.findfriends.findfriend.FindFriendActivity;
import com.pelsalor.foodexchange.listing.MyListingActivity;
import com.pelsalor.foodexchange.mypurchase.MyPurchaseActivity;
import com.pelsalor.foodexchange.notificationtab.NotificationTabActivity;
import com.pelsalor.foodexchange.productdetails.ProductDetailsActivity;
import com.pelsalor.foodexchange.wallet.WalletActivity;
import com.pelsalor.foodexchange.activity.TrackOrderActivity;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.loginsignup.LoginSignUpActivity;
import com.pelsalor.foodexchange.profile.ProfileActivity;
import com.pelsalor.foodexchange.setting.AboutUsActivity;
import com.pelsalor.foodexchange.setting.FaqActivity;
import com.pelsalor.foodexchange.setting.SettingActivity;
import com.pelsalor.foodexchange.setting.TermAndConditionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Set again before every test; the static helpers can't reach this instance field, so they
     * call Backend.server() themselves.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // A server is taken before each test, and permissions are granted next so that activities
        // checking them run their normal path.
        server = Backend.server();
        Backend.grantPermissions();
    }

    static String userId(String email) {
        // The email must already be signed up, because byEmail returns null for an unknown address
        // and the get would then throw. The id comes back as a string because that is how the
        // activities and Backend.offer take it.
        return server().users.byEmail(email).get("user_id").toString();
    }

    /** A grid or list row as the recycler shows it at that position. */
    static View row(RecyclerView list, int position) {
        // A fresh holder is created and bound instead of reading a child of the list. This works
        // for any position, laid out or not, but the returned view is never attached to the list.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Opens the home and waits for the category pages; returns the first page's grid. */
    static RecyclerView home(Intent login) {
        // setup() runs create, start and resume with the intent that sign-up or log-in handed
        // back, so the home starts as the logged-in user.
        return grid(Robolectric.buildActivity(MainActivity.class, login).setup().get());
    }

    /** Waits for the home's category pages; returns the first page's grid. */
    static RecyclerView grid(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewPagerMenu);
        // Both checks are needed: the adapter is set before any page fragment has inflated its
        // grid. findViewById then returns the first grid found under the pager.
        Backend.waitFor(() -> pager.getAdapter() != null && pager.findViewById(R.id.submenuRecycler) != null);
        return pager.findViewById(R.id.submenuRecycler);
    }

    @Test
    public void theHomeListsTheCategoriesWithTheProductsOnOffer() {
        LoginTest.signUp("ida@mail.example", "secret8");
        Backend.offer(userId("ida@mail.example"), "Green figs", "1", "90", "Springfield");
        Map<String, Object> apples = Backend.offer(userId("ida@mail.example"), "Red apples", "1", "120", "Springfield");
        Map<String, Object> bread = Backend.offer(userId("ida@mail.example"), "Rye bread", "3", "40", "Springfield");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, LoginTest.signUp("jon@mail.example", "secret9")).setup();
        MainActivity main = home.get();
        RecyclerView grid = grid(main);
        ViewPager pager = main.findViewById(R.id.viewPagerMenu);
        PagerAdapter pages = pager.getAdapter();
        assertEquals(4, pages.getCount());
        assertEquals("Fruits", pages.getPageTitle(0));
        assertEquals("Bakery", pages.getPageTitle(2));
        // The test expects the apples, offered after the figs, in the last row of the fruits grid.
        View apple = row(grid, grid.getAdapter().getItemCount() - 1);
        assertEquals("Red apples", ((TextView) apple.findViewById(R.id.product_name)).getText().toString());
        // The price of 120 is shown as the rupee sign, a space and the number.
        assertEquals("\u20B9 120", ((TextView) apple.findViewById(R.id.price)).getText().toString());

        // A row's count stays with its product when the row is recycled for another one.
        RecyclerView.ViewHolder cell = grid.getChildViewHolder(Backend.onScreen(grid, grid.getAdapter().getItemCount() - 1));
        // One click raises the apples' count from 1 to 2. Binding the same holder to the figs must
        // show their own 1, and binding it back must show 2 again, so the count is kept per
        // product rather than per view.
        cell.itemView.findViewById(R.id.txtIncrement).performClick();
        grid.getAdapter().bindViewHolder(cell, grid.getAdapter().getItemCount() - 2);
        assertEquals("1", ((TextView) cell.itemView.findViewById(R.id.txtValue)).getText().toString());
        grid.getAdapter().bindViewHolder(cell, grid.getAdapter().getItemCount() - 1);
        assertEquals("2", ((TextView) cell.itemView.findViewById(R.id.txtValue)).getText().toString());

        ((EditText) main.findViewById(R.id.edtSearch)).setText("zzz");
        // No product name contains "zzz", so the grid becomes empty.
        assertEquals(0, grid.getAdapter().getItemCount());
        ((EditText) main.findViewById(R.id.edtSearch)).setText("APPLE");
        // "APPLE" still matches "Red apples", so matching ignores case, and the figs drop out.
        assertEquals(1, grid.getAdapter().getItemCount());

        // With the filter on, position 0 is the apples. Clicking the card must start the details
        // screen with the apples' product_id as the "productId" extra.
        row(grid, 0).findViewById(R.id.relativeCardSubMenu).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(apples.get("product_id"), details.getStringExtra("productId"));

        // Back from the details, where meanwhile a pie was put on offer: the pages show it, and
        // every page, also one built after the typing, shows only what the search matches.
        Backend.offer(userId("ida@mail.example"), "Apple pie", "3", "60", "Springfield");
        // The current adapter is kept so that the wait below can tell when the restart has loaded
        // a new one.
        RecyclerView.Adapter before = grid.getAdapter();
        // This walks the lifecycle as a return from the details screen would, which makes the home
        // load the products again, now including the pie.
        home.pause().stop().restart().start().resume();
        Backend.waitFor(() -> grid.getAdapter() != before);
        // The search still reads "APPLE", and the pie belongs on the bakery page, so the fruits
        // page shows only the apples.
        assertEquals(List.of("Red apples"), names(main, 0));
        ((EditText) main.findViewById(R.id.edtSearch)).setText("pie");
        // Page 2 is built after "pie" was typed, and it must still apply the search.
        pager.setCurrentItem(2);
        assertEquals(List.of("Apple pie"), names(main, 2));
        // Every page fragment carries its pager position as "current_page", so each existing page
        // can be checked against the search.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            for (String name : names(main, page.getArguments().getInt("current_page"))) {
                assertTrue(name, name.contains("pie"));
            }
        }

        ViewFlipper slider = main.findViewById(R.id.sliderFlipper);
        // The slider is expected to hold three pictures, and each is waited on until its drawable
        // has loaded.
        assertEquals(3, slider.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView picture = (ImageView) slider.getChildAt(i);
            Backend.waitFor(() -> picture.getDrawable() != null);
        }
    }

    /** The products that a category page shows. */
    static List<String> names(MainActivity main, int position) {
        // If no fragment has that position the list stays empty, and matching pages would add
        // their names in fragment order. Each page's view must already exist, or getView() returns
        // null.
        List<String> names = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("current_page") == position) {
                RecyclerView grid = page.getView().findViewById(R.id.submenuRecycler);
                for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                    names.add(((TextView) row(grid, i).findViewById(R.id.product_name)).getText().toString());
                }
            }
        }
        return names;
    }

    @Test
    public void theHeartAddsAProductToTheWishlistAndAgainRemovesIt() {
        LoginTest.signUp("kai@mail.example", "secret10");
        String product = Backend.offer(userId("kai@mail.example"), "Kiwi", "1", "30", "Springfield").get("product_id").toString();
        RecyclerView grid = home(LoginTest.signUp("lea@mail.example", "secret11"));
        String lea = userId("lea@mail.example");
        // The test expects the kiwi, Kai's only offer, in the last row.
        View cell = row(grid, grid.getAdapter().getItemCount() - 1);
        cell.findViewById(R.id.imgAddWishlist).performClick();
        Backend.waitFor(() -> server.products.inWishlist(lea, product));
        // After the add, the heart is swapped for the remove button on the same cell.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.imgRemoveWishlist).getVisibility());
        cell.findViewById(R.id.imgRemoveWishlist).performClick();
        Backend.waitFor(() -> !server.products.inWishlist(lea, product));
    }

    @Test
    public void eachDrawerEntryOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, LoginTest.signUp("max@mail.example", "secret12")).setup().get();
        ListView drawer = main.findViewById(R.id.drawerList);
        Class<?>[] screens = {ProfileActivity.class, WalletActivity.class, AddProductActivity.class, MyListingActivity.class,
                MyPurchaseActivity.class, NotificationTabActivity.class, GetEventsActivity.class, FindFriendActivity.class, ReferFriendActivity.class, RatingActivity.class,
                TrackOrderActivity.class, SettingActivity.class};
        assertEquals(screens.length, drawer.getCount());
        for (int i = 0; i < screens.length; i++) {
            // A null view is enough here; only the position and id reach the drawer's item
            // listener.
            drawer.performItemClick(null, i, i);
            Intent started = shadowOf(main).getNextStartedActivity();
            // The entry's own text is the failure message, so a mismatch names the drawer row.
            // Only the add-product entry must carry the "add" extra.
            assertEquals(drawer.getItemAtPosition(i).toString(), screens[i].getName(), started.getComponent().getClassName());
            assertEquals(screens[i] == AddProductActivity.class, started.hasExtra("add"));
        }
    }

    @Test
    public void theProfileLoadsAndAnUpdateIsKeptAndShownInTheHeader() {
        Robolectric.buildActivity(MainActivity.class, LoginTest.signUp("erin@post.mail.example", "secret5")).setup();
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        EditText name = profile.findViewById(R.id.edtUsername);
        Backend.waitFor(() -> "Anna".equals(name.getText().toString()));
        assertEquals("erin@post.mail.example", ((EditText) profile.findViewById(R.id.edtEmail)).getText().toString());

        type(profile, R.id.edtUsername, "Erin");
        type(profile, R.id.edtArea, "Old Town");
        type(profile, R.id.edtCity, "Springfield");
        type(profile, R.id.edtState, "Ohio");
        type(profile, R.id.edtPincode, "45501");
        profile.findViewById(R.id.textViewUpdate).performClick();
        Intent reopened = waitForStart(profile);
        assertTrue(profile.isFinishing());
        // The server record is checked along with the form, so the update really went out.
        assertEquals("Erin", server.users.byEmail("erin@post.mail.example").get("user_name"));
        assertEquals("Springfield", FoodExchangeApplication.getCity());

        Robolectric.buildActivity(ProfileActivity.class, reopened).setup();
        // The header view is a static field of MainActivity, so this reads the home opened at the
        // start of the test.
        Backend.waitFor(() -> "Erin".equals(MainActivity.textViewName.getText().toString()));
    }

    @Test
    public void aProfileUpdateIsCheckedBeforeAnyCall() {
        Robolectric.buildActivity(MainActivity.class, LoginTest.signUp("fred@mail.example", "secret6")).setup();
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        EditText mobile = profile.findViewById(R.id.edtMobile);
        // The test waits until the profile has filled the field, or the loaded number would
        // overwrite the typed one.
        Backend.waitFor(() -> mobile.getText().length() > 0);
        type(profile, R.id.edtMobile, "12345");
        profile.findViewById(R.id.textViewUpdate).performClick();
        assertEquals("Enter 10 digit phone number", mobile.getError().toString());
        assertEquals("5550001234", server.users.byEmail("fred@mail.example").get("user_mobile_number"));
    }

    @Test
    public void settingsOpenTheirScreensAndSignOutClearsTheLogin() {
        FoodExchangeApplication.onSaveLoginDetail("7", "Gus", "", "gus", "5550001236", "gus@mail.example");
        FoodExchangeApplication.onSaveLoginType("2");
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        // Rows and screens are paired by index: about us, terms, then FAQ.
        int[] rows = {R.id.relativeAboutUs, R.id.relativeTermCondition, R.id.relativeFaq};
        Class<?>[] screens = {AboutUsActivity.class, TermAndConditionActivity.class, FaqActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent opened = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        FaqActivity faq = Robolectric.setupActivity(FaqActivity.class);
        ExpandableListView questions = faq.findViewById(R.id.expandableListView);
        // The FAQ list and the terms list are each expected to have three groups.
        assertEquals(3, questions.getExpandableListAdapter().getGroupCount());
        TermAndConditionActivity terms = Robolectric.setupActivity(TermAndConditionActivity.class);
        assertEquals(3, ((ExpandableListView) terms.findViewById(R.id.expandableListView)).getExpandableListAdapter().getGroupCount());

        // Sign-out must open the log-in screen and reset the saved id, email and login type to
        // empty strings.
        settings.findViewById(R.id.relativeSignOut).performClick();
        assertEquals(LoginSignUpActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", FoodExchangeApplication.onGetUserId());
        assertEquals("", FoodExchangeApplication.onGetEmail());
        assertEquals("", FoodExchangeApplication.onGetLoginType());
    }

    @Test
    public void trackOrderMarksTheStepsUpToTheCompletedOne() {
        TrackOrderActivity activity = Robolectric.setupActivity(TrackOrderActivity.class);
        VerticalStepView steps = activity.findViewById(R.id.verticalStepWise);
        assertEquals(4, steps.getChildCount());
        int[] colours = new int[4];
        for (int i = 0; i < 4; i++) {
            colours[i] = ((TextView) steps.getChildAt(i)).getCurrentTextColor();
        }
        assertEquals(Color.BLACK, colours[2]);
        assertEquals(ContextCompat.getColor(activity, R.color.uncompleted_text_color), colours[3]);
    }
}
