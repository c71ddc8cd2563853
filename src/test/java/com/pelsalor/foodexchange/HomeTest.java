package com.pelsalor.foodexchange;

import static com.pelsalor.foodexchange.LoginTest.type;
import static com.pelsalor.foodexchange.LoginTest.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.baoyachi.stepview.VerticalStepView;

import com.pelsalor.foodexchange.activity.MainActivity;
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

    @Test
    public void settingsOpenTheirScreensAndSignOutClearsTheLogin() {
        FoodExchangeApplication.onSaveLoginDetail("7", "Gus", "", "gus", "5550001236", "gus@mail.example");
        FoodExchangeApplication.onSaveLoginType("2");
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        int[] rows = {R.id.relativeAboutUs, R.id.relativeTermCondition, R.id.relativeFaq};
        Class<?>[] screens = {AboutUsActivity.class, TermAndConditionActivity.class, FaqActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Intent opened = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
        }
        FaqActivity faq = Robolectric.setupActivity(FaqActivity.class);
        ExpandableListView questions = faq.findViewById(R.id.expandableListView);
        assertEquals(3, questions.getExpandableListAdapter().getGroupCount());
        TermAndConditionActivity terms = Robolectric.setupActivity(TermAndConditionActivity.class);
        assertEquals(3, ((ExpandableListView) terms.findViewById(R.id.expandableListView)).getExpandableListAdapter().getGroupCount());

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
