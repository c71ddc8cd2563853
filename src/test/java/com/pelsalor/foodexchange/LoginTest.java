/*
 * Robolectric tests for email sign-up and log-in, form checks, the forgotten-password path, social
 * log-in and saving the device's location, all against Backend's stub server. The static helpers
 * type, waitForStart, signUp and logIn fill the log-in screen's forms and catch the next started
 * screen, and HomeTest reuses them. DeviceGeocoder stands in for the platform geocoder in the
 * location test, and its static list is the only address it ever returns.
 */
package com.pelsalor.foodexchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.facebook.FacebookActivity;
import com.pelsalor.foodexchange.activity.ChangePasswordActivity;
import com.pelsalor.foodexchange.activity.MainActivity;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.loginsignup.LoginSignUpActivity;
import com.pelsalor.foodexchange.verifyemail.VerifyEmailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Refreshed before each test from Backend.server(), which the static helpers call directly.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.server();
        // Permissions are granted up front, so the screen can take location updates without a
        // prompt.
        Backend.grantPermissions();
    }

    /**
     * The id must name an EditText on the activity; any other view type makes the cast throw.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent waitForStart(Activity activity) {
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes each intent as it returns it, so a second poll would miss it.
        Intent[] started = new Intent[1];
        Backend.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Signs up through the sign-up form and returns the screen that the app opens. */
    static Intent signUp(String email, String password) {
        // Every sign-up uses the name "Anna" and the number 5550001234. The email must be new: a
        // refused sign-up only shows a toast and starts nothing to wait for.
        LoginSignUpActivity activity = Robolectric.setupActivity(LoginSignUpActivity.class);
        // The sign-up button is clicked first to switch from the log-in form to the sign-up form.
        activity.findViewById(R.id.SignUp).performClick();
        type(activity, R.id.edtSignUpUsername, "Anna");
        type(activity, R.id.edt_mobile_no, "5550001234");
        type(activity, R.id.edtSignUpEmail, email);
        type(activity, R.id.edtSignUpPassword, password);
        type(activity, R.id.edtSignUpRepeatPass, password);
        activity.findViewById(R.id.textViewSignUp).performClick();
        return waitForStart(activity);
    }

    /**
     * Nothing is awaited here; the caller gets the screen back to check field errors or wait for
     * the next screen itself.
     */
    static LoginSignUpActivity logIn(String email, String password) {
        LoginSignUpActivity activity = Robolectric.setupActivity(LoginSignUpActivity.class);
        type(activity, R.id.editextEmailid, email);
        type(activity, R.id.editextPassword, password);
        activity.findViewById(R.id.textViewLogin).performClick();
        return activity;
    }

    @Test
    public void signUpThenLogIn() {
        Intent home = signUp("anna@Post-2.mail.example", "secret1");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The email is stored as typed, with capitals, yet the lower-case lookup finds it, so the
        // server matches emails ignoring case.
        assertEquals("anna@Post-2.mail.example", server.users.byEmail("anna@post-2.mail.example").get("user_email_id"));

        // The saved login is blanked so that the reopened screen shows the log-in form for a fresh
        // log-in.
        FoodExchangeApplication.onSaveLoginDetail("", "", "", "", "", "");
        ActivityController<LoginSignUpActivity> screen = Robolectric.buildActivity(LoginSignUpActivity.class).setup();
        type(screen.get(), R.id.editextEmailid, "anna@Post-2.mail.example");
        type(screen.get(), R.id.editextPassword, "secret1");
        screen.get().findViewById(R.id.textViewLogin).performClick();
        Intent afterLogin = waitForStart(screen.get());
        assertEquals(MainActivity.class.getName(), afterLogin.getComponent().getClassName());
        // Email log-in marks the home with "application" set to "2", and the server's user_id is
        // then saved as the current user.
        assertEquals("2", afterLogin.getStringExtra("application"));
        assertEquals(server.users.byEmail("anna@post-2.mail.example").get("user_id"), FoodExchangeApplication.onGetUserId());

        // The finished screen takes no more location updates.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The running screen is registered for location updates, and destroying it must remove
        // that listener.
        assertTrue(shadowOf(locations).getLocationUpdateListeners().contains(screen.get()));
        screen.pause().stop().destroy();
        assertFalse(shadowOf(locations).getLocationUpdateListeners().contains(screen.get()));
    }

    @Test
    public void refusedSignUpAndWrongPasswordShowTheServersMessage() {
        signUp("bert@mail.example", "secret2");
        LoginSignUpActivity again = Robolectric.setupActivity(LoginSignUpActivity.class);
        again.findViewById(R.id.SignUp).performClick();
        type(again, R.id.edtSignUpUsername, "Bert");
        type(again, R.id.edt_mobile_no, "5550001235");
        type(again, R.id.edtSignUpEmail, "bert@mail.example");
        type(again, R.id.edtSignUpPassword, "other");
        type(again, R.id.edtSignUpRepeatPass, "other");
        again.findViewById(R.id.textViewSignUp).performClick();
        Backend.waitFor(() -> "This email id is already registered".equals(ShadowToast.getTextOfLatestToast()));

        LoginSignUpActivity activity = logIn("bert@mail.example", "wrong");
        Backend.waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is started after the refused log-in, so the user stays on this screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreCaughtBeforeAnyCall() {
        // An empty password is caught on the field. "carl@mailexample", which has no dot after the
        // @, is rejected as an email on a second, fresh screen.
        LoginSignUpActivity activity = logIn("carl@mail.example", "");
        assertEquals("Please enter password", ((EditText) activity.findViewById(R.id.editextPassword)).getError().toString());
        assertEquals("Invalid email address", ((EditText) logIn("carl@mailexample", "secret")
                .findViewById(R.id.editextEmailid)).getError().toString());

        // The first screen is reused for sign-up. With only a name filled in, the mobile field is
        // flagged first, and no call, screen or user follows.
        activity.findViewById(R.id.SignUp).performClick();
        type(activity, R.id.edtSignUpUsername, "Carl");
        activity.findViewById(R.id.textViewSignUp).performClick();
        assertEquals("Enter mobile number", ((EditText) activity.findViewById(R.id.edt_mobile_no)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(server.users.byEmail("carl@mail.example"));
    }

    @Test
    public void forgotPasswordLeadsToChangePassword() {
        signUp("dora@post.mail.example", "secret3");
        LoginSignUpActivity login = Robolectric.setupActivity(LoginSignUpActivity.class);
        login.findViewById(R.id.layoutForgotPassword).performClick();
        Intent forgot = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyEmailActivity.class.getName(), forgot.getComponent().getClassName());

        VerifyEmailActivity verify = Robolectric.buildActivity(VerifyEmailActivity.class, forgot).setup().get();
        // The email is typed with different capitals than at sign-up and is still accepted.
        type(verify, R.id.editextEmail, "dora@Post.Mail.example");
        verify.findViewById(R.id.textViewSubmit).performClick();
        Intent change = waitForStart(verify);
        assertEquals(ChangePasswordActivity.class.getName(), change.getComponent().getClassName());

        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class, change).setup().get();
        type(activity, R.id.editextPass, "newsecret");
        type(activity, R.id.edit_new_password, "newsecret");
        activity.findViewById(R.id.textViewSubmit).performClick();
        assertEquals(LoginSignUpActivity.class.getName(), waitForStart(activity).getComponent().getClassName());

        assertEquals(MainActivity.class.getName(),
                waitForStart(logIn("dora@post.mail.example", "newsecret")).getComponent().getClassName());
    }

    @Test
    public void googleAndTwitterLogInThroughTheDeviceAccountsAndFacebookOpensItsLogIn() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(context)).addAccount(new Account("gina@mail.example", "com.google"));
        shadowOf(AccountManager.get(context)).addAccount(new Account("tom@mail.example", "com.twitter.android"));

        LoginSignUpActivity google = Robolectric.setupActivity(LoginSignUpActivity.class);
        google.findViewById(R.id.goglayout).performClick();
        // The sign-in request goes out with startActivityForResult, which also appears as an
        // ordinary started intent. The same intent is then fed back as a successful result to
        // finish the log-in.
        Intent signIn = shadowOf(google).getNextStartedActivityForResult().intent;
        assertEquals(signIn, shadowOf(google).getNextStartedActivity());
        shadowOf(google).receiveResult(signIn, Activity.RESULT_OK, signIn);
        Intent home = waitForStart(google);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A Google log-in marks the home with "Social_media" set to "1" and registers the user
        // with the type "gmail".
        assertEquals("1", home.getStringExtra("Social_media"));
        assertEquals("gmail", server.users.byEmail("gina@mail.example").get("registration_type"));

        LoginSignUpActivity twitter = Robolectric.setupActivity(LoginSignUpActivity.class);
        twitter.findViewById(R.id.llayout_twitter).performClick();
        assertEquals(MainActivity.class.getName(), waitForStart(twitter).getComponent().getClassName());
        // The Twitter account has only an email, and the stored user name is its part before the
        // @.
        assertEquals("tom", server.users.byEmail("tom@mail.example").get("user_name"));

        LoginSignUpActivity facebook = Robolectric.setupActivity(LoginSignUpActivity.class);
        facebook.findViewById(R.id.fb_login_layout).performClick();
        assertEquals(FacebookActivity.class.getName(), shadowOf(facebook).getNextStartedActivity().getComponent().getClassName());
    }

    /** The device's geocoder, which knows the address of wherever the device is. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so a value set by one test stays for later ones. While it is null,
         * getFromLocation returns null and getFromLocationName returns an empty list.
         */
        static List<Address> addresses;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return addresses == null ? Collections.emptyList() : addresses;
        }
    }

    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void theLocationIsSavedFromTheGeocoder() {
        Context context = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Address address = new Address(Locale.getDefault());
        address.setSubLocality("Old Town");
        address.setLocality("Springfield");
        address.setAdminArea("Ohio");
        address.setCountryName("USA");
        address.setPostalCode("45501");
        DeviceGeocoder.addresses = Collections.singletonList(address);

        Robolectric.setupActivity(LoginSignUpActivity.class);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(39.92);
        location.setLongitude(-83.81);
        shadowOf(locationManager).simulateLocation(location);
        Backend.waitFor(() -> !FoodExchangeApplication.getArea().isEmpty());

        assertEquals("Springfield", FoodExchangeApplication.getCity());
        // The full address joins sub-locality, locality, admin area, country and postal code with
        // commas and no spaces: "Old Town,Springfield,Ohio,USA,45501".
        assertEquals("Old Town,Springfield,Ohio,USA,45501", FoodExchangeApplication.onGetFullAddress());
        assertNotNull(FoodExchangeApplication.getPincode());
    }
}
