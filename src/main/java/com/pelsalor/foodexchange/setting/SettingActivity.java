/*
 * Shows a settings menu whose four rows open the About, Terms and FAQ screens or sign the user
 * out. ButterKnife injection fills the toolbar and text fields and routes row clicks to the
 * @OnClick methods. Signing out overwrites the stored session values through
 * FoodExchangeApplication, then opens LoginSignUpActivity in a cleared task.
 */
package com.pelsalor.foodexchange.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.loginsignup.LoginSignUpActivity;

public class SettingActivity extends AppCompatActivity {

    @InjectView(R.id.setting_toolbar)
    Toolbar myToolbar;
    @InjectView(R.id.txtAboutUs)
    TextView txtAboutUs;
    @InjectView(R.id.txtTerm)
    TextView txtTerm;
    @InjectView(R.id.txtFaq)
    TextView txtFaq;
    @InjectView(R.id.txtSignOut)
    TextView txtSignOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must follow setContentView and come before setSupportActionBar and init, since both use
        // the injected fields.
        ButterKnife.inject(this);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        myToolbar.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {
        txtAboutUs.setTypeface(FoodExchangeApplication.getRegular());
        txtTerm.setTypeface(FoodExchangeApplication.getRegular());
        txtFaq.setTypeface(FoodExchangeApplication.getRegular());
        txtSignOut.setTypeface(FoodExchangeApplication.getRegular());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }


    }

    @OnClick(R.id.relativeAboutUs)
    public void AboutUS() {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    @OnClick(R.id.relativeTermCondition)
    public void Term() {
        startActivity(new Intent(this, TermAndConditionActivity.class));
    }

    @OnClick(R.id.relativeFaq)
    public void FAQ() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @OnClick(R.id.relativeSignOut)
    public void SignOut() {

        // Overwrites the saved login, location, pin-code and notification values with empty
        // strings, and sets the notification count to 0.
        FoodExchangeApplication.onSaveLoginDetail("", "", "", "", "", "");
        FoodExchangeApplication.onSaveLatiLong("");
        FoodExchangeApplication.onSaveNotificationTitle("");
        FoodExchangeApplication.onSaveComment("");
        FoodExchangeApplication.onSaveDataUsingPinCode("", "", "");
        FoodExchangeApplication.onSaveLocationDetail("", "", "", "", "");
        FoodExchangeApplication.onSaveLoginType("");
        FoodExchangeApplication.onSaveNotificationCount(0);
        FoodExchangeApplication.onGetFlag();
        Intent intent = new Intent(this, LoginSignUpActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the whole task before LoginSignUpActivity
        // starts, so back cannot return to this or any earlier signed-in screen; CLEAR_TOP also
        // drops anything above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
