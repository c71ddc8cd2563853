package com.pelsalor.foodexchange;

import static com.pelsalor.foodexchange.LoginTest.type;
import static com.pelsalor.foodexchange.LoginTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.pelsalor.foodexchange.activity.MainActivity;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.server();
        Backend.grantPermissions();
    }

    @Test
    public void theProfileLoadsAndAnUpdateIsKeptAndShownInTheHeader() {
        Robolectric.buildActivity(MainActivity.class, LoginTest.signUp("erin@mail.example", "secret5")).setup();
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        EditText name = profile.findViewById(R.id.edtUsername);
        Backend.waitFor(() -> "Anna".equals(name.getText().toString()));
        assertEquals("erin@mail.example", ((EditText) profile.findViewById(R.id.edtEmail)).getText().toString());

        type(profile, R.id.edtUsername, "Erin");
        type(profile, R.id.edtArea, "Old Town");
        type(profile, R.id.edtCity, "Springfield");
        type(profile, R.id.edtState, "Ohio");
        type(profile, R.id.edtPincode, "45501");
        profile.findViewById(R.id.textViewUpdate).performClick();
        Intent reopened = waitForStart(profile);
        assertTrue(profile.isFinishing());
        assertEquals("Erin", server.users.byEmail("erin@mail.example").get("user_name"));
        assertEquals("Springfield", FoodExchangeApplication.getCity());

        Robolectric.buildActivity(ProfileActivity.class, reopened).setup();
        Backend.waitFor(() -> "Erin".equals(MainActivity.textViewName.getText().toString()));
    }

    @Test
    public void aProfileUpdateIsCheckedBeforeAnyCall() {
        Robolectric.buildActivity(MainActivity.class, LoginTest.signUp("fred@mail.example", "secret6")).setup();
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        EditText mobile = profile.findViewById(R.id.edtMobile);
        Backend.waitFor(() -> mobile.getText().length() > 0);
        type(profile, R.id.edtMobile, "12345");
        profile.findViewById(R.id.textViewUpdate).performClick();
        assertEquals("Enter 10 digit phone number", mobile.getError().toString());
        assertEquals("5550001234", server.users.byEmail("fred@mail.example").get("user_mobile_number"));
    }
}
