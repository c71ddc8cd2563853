/*
 * The home screen after a login: it records the login type from the intent, fills the drawer
 * header and item list, loads the slider images once, and loads the categories with their products
 * on every resume. Each category reply is stored in SingletonCategoryMenus before the pager's
 * adapter is built (on the first reply) or notified (on later ones). The search box drives
 * filterPages, which runs on each keystroke, whenever a page's view is created, and after each
 * reload, so a typed query stays applied to every SubMenuFragment the fragment manager holds.
 */
package com.pelsalor.foodexchange.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.activity.submenu.SubMenuFragment;
import com.pelsalor.foodexchange.addproduct.AddProductActivity;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.event.getallevent.GetEventsActivity;
import com.pelsalor.foodexchange.findfriends.findfriend.FindFriendActivity;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryServiceProvider;
import com.pelsalor.foodexchange.listing.MyListingActivity;
import com.pelsalor.foodexchange.mypurchase.MyPurchaseActivity;
import com.pelsalor.foodexchange.notificationtab.NotificationTabActivity;
import com.pelsalor.foodexchange.profile.ProfileActivity;
import com.pelsalor.foodexchange.setting.SettingActivity;
import com.pelsalor.foodexchange.singleton.SingletonCategoryMenus;
import com.pelsalor.foodexchange.sliderimages.GetSliderModel;
import com.pelsalor.foodexchange.sliderimages.GetSliderServiceProvider;
import com.pelsalor.foodexchange.wallet.WalletActivity;

/**
 * The home that a login opens: the slider images, the categories with their products as pages,
 * a search over the products, and the drawer whose header shows the signed-in user (ProfileActivity
 * writes the static header views after an update).
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static so that other screens can write the header; each onCreate points these three at the
     * views of the newest MainActivity.
     */
    public static TextView textViewName;
    public static TextView textViewEmail;
    public static ImageView ProfileImg;

    /** The screens the drawer opens, in the order of R.array.drawer_items. */
    private static final Class<?>[] DRAWER_SCREENS = {ProfileActivity.class, WalletActivity.class,
            AddProductActivity.class, MyListingActivity.class, MyPurchaseActivity.class,
            NotificationTabActivity.class, GetEventsActivity.class, FindFriendActivity.class,
            ReferFriendActivity.class, RatingActivity.class, TrackOrderActivity.class, SettingActivity.class};

    /**
     * Kept so the drawer item listener can close the drawer before it opens a screen.
     */
    private DrawerLayout drawerLayout;
    private ViewPager viewPagerMenu;
    private ViewFlipper sliderFlipper;
    /**
     * Null until the first category reply arrives; whether it is null decides between building the
     * pages and refreshing them.
     */
    private MenuPagerAdapter menuPagerAdapter;
    /**
     * Its current text is read again on every filterPages call, so the pages never keep a filter
     * of their own.
     */
    private EditText edtSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // "application" comes from a login with a password ("2"), "Social_media" from a social
        // log-in ("1"); the profile shows an uploaded picture or the social account's.
        if (getIntent().hasExtra("application")) {
            // When neither extra is present, the stored login type stays as it was.
            FoodExchangeApplication.onSaveLoginType(getIntent().getStringExtra("application"));
        } else if (getIntent().hasExtra("Social_media")) {
            FoodExchangeApplication.onSaveLoginType(getIntent().getStringExtra("Social_media"));
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The same string serves as the accessibility text for both opening and closing the
        // drawer.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();
        textViewName = (TextView) findViewById(R.id.textViewName);
        textViewEmail = (TextView) findViewById(R.id.textViewEmail);
        ProfileImg = (ImageView) findViewById(R.id.ProfileImg);
        // The header starts from the stored name and email; ProfileActivity can overwrite them
        // later.
        textViewName.setText(FoodExchangeApplication.onGetUserName());
        textViewEmail.setText(FoodExchangeApplication.onGetEmail());
        ListView drawerList = (ListView) findViewById(R.id.drawerList);
        // Labels come from R.array.drawer_items, and a clicked position indexes DRAWER_SCREENS, so
        // both must keep the same order and length; the array holds 12 screens, and a thirteenth
        // label would throw ArrayIndexOutOfBoundsException.
        drawerList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.drawer_items)));
        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer is closed first, so coming back from the opened screen shows a closed
                // drawer.
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent screen = new Intent(MainActivity.this, DRAWER_SCREENS[position]);
                // AddProductActivity opens an empty form with "add" "1".
                startActivity(DRAWER_SCREENS[position] == AddProductActivity.class ? screen.putExtra("add", "1") : screen);
            }
        });
        viewPagerMenu = (ViewPager) findViewById(R.id.viewPagerMenu);
        sliderFlipper = (ViewFlipper) findViewById(R.id.sliderFlipper);
        edtSearch = (EditText) findViewById(R.id.edtSearch);
        // A page that the pager builds later (a swipe, a return) shows the search too.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                filterPages();
            }
        }, false);
        // Only onTextChanged acts, so every character typed or deleted refilters all held pages at
        // once.
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterPages();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Called only from onCreate, so the slider images are added once for each creation of the
        // activity.
        getSliderImages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return, so added, edited and sold products show.
        getCategoryWiseProducts();
    }

    private void getCategoryWiseProducts() {
        // The request carries the stored user id and city, so the categories and products match
        // the user's city.
        new CategoryServiceProvider(this).getAllCategory(FoodExchangeApplication.onGetUserId(), FoodExchangeApplication.getCity(), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                // Stored before the adapter is built or notified below, so that this order of
                // steps holds on both paths.
                SingletonCategoryMenus.getGsonInstance().category_data = ((CategoryModel) serviceResponse).data;
                // The first reply creates and attaches the adapter; every later reply reuses it.
                if (menuPagerAdapter == null) {
                    menuPagerAdapter = new MenuPagerAdapter(getSupportFragmentManager());
                    viewPagerMenu.setAdapter(menuPagerAdapter);
                } else {
                    // The pages that the fragment manager kept show the reloaded products.
                    for (Fragment page : getSupportFragmentManager().getFragments()) {
                        // Only pages that currently have a view reload their products here.
                        if (page instanceof SubMenuFragment && page.getView() != null) {
                            ((SubMenuFragment) page).getSubMenuData();
                        }
                    }
                    // Makes the pager ask the adapter again for its pages after the categories
                    // change.
                    menuPagerAdapter.notifyDataSetChanged();
                }
                // Reapplies the typed text to the reloaded lists; for example, after a reload with
                // "rice" in the box, the new lists are filtered by "rice" again.
                filterPages();
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                // A null error model means no reply came, so the network toast is shown; otherwise
                // the server's message is.
                PrintUtil.showError(MainActivity.this, apiErrorModel);
            }
        });
    }

    /** Filters every category page that the pager holds by the search text. */
    private void filterPages() {
        // A fragment that is not a SubMenuFragment, or whose adapter is still null, is skipped;
        // each matching page gets the same text, so typing "ap" passes "ap" to every page.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof SubMenuFragment && ((SubMenuFragment) page).mAdapter != null) {
                ((SubMenuFragment) page).mAdapter.onFilerArrayList(edtSearch.getText().toString());
            }
        }
    }

    private void getSliderImages() {
        new GetSliderServiceProvider(this).getSliderImages(new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                // Each slider record becomes one centre-cropped image, added to the flipper in the
                // order of the reply; the image loader fills each picture asynchronously.
                for (GetSliderModel.Data slider : ((GetSliderModel) serviceResponse).data) {
                    ImageView image = new ImageView(MainActivity.this);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    FoodExchangeApplication.getmImageLoader().displayImage("http://uploads.example/foodapp/assets/uploads/" + slider.getSlider_image(), image);
                    sliderFlipper.addView(image);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                // A failed call adds no images, and the flipper keeps whatever views it already
                // had.
                PrintUtil.showError(MainActivity.this, apiErrorModel);
            }
        });
    }
}
