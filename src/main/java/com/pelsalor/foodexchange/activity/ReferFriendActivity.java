/*
 * Shows an invite screen whose five share icons all open the same Android share chooser with one
 * fixed text message. onCreate binds the views and makes the toolbar the action bar with an up
 * arrow, then init applies the regular typeface to the seven text views. Every icon handler calls
 * OnShare, so the icon tapped changes neither the message nor the apps offered. The user picks the
 * receiving app in the chooser, and pressing up finishes the screen.
 */
package com.pelsalor.foodexchange.activity;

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

public class ReferFriendActivity extends AppCompatActivity {

    @InjectView(R.id.invite_toolbar)
    Toolbar invite_toolbar;
    @InjectView(R.id.textViewRefer)
    TextView textViewRefer;
    @InjectView(R.id.textViewInvites)
    TextView textViewInvites;
    @InjectView(R.id.textViewAddPoint)
    TextView textViewAddPoint;
    @InjectView(R.id.textViewCredit)
    TextView textViewCredit;
    @InjectView(R.id.textViewInviteLink)
    TextView textViewInviteLink;
    @InjectView(R.id.textViewUrl)
    TextView textViewUrl;
    @InjectView(R.id.textViewInviteFriendUsing)
    TextView textViewInviteFriendUsing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_friend);
        ButterKnife.inject(this);
        // The toolbar must be the action bar before the up-arrow settings, so that home taps reach
        // onOptionsItemSelected.
        setSupportActionBar(invite_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A zero inset keeps the title next to the up arrow.
        invite_toolbar.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {

        // All seven text views take the one typeface from the application class; the toolbar is
        // not styled here.
        textViewRefer.setTypeface(FoodExchangeApplication.getRegular());
        textViewInvites.setTypeface(FoodExchangeApplication.getRegular());
        textViewAddPoint.setTypeface(FoodExchangeApplication.getRegular());
        textViewCredit.setTypeface(FoodExchangeApplication.getRegular());
        textViewInviteLink.setTypeface(FoodExchangeApplication.getRegular());
        textViewUrl.setTypeface(FoodExchangeApplication.getRegular());
        textViewInviteFriendUsing.setTypeface(FoodExchangeApplication.getRegular());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Only finishes this screen; unlike ChangePasswordActivity, no other screen is
                // started.
                finish();
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.ImageViewWhatsapp)
    public void OpenWhatsapp() {

        // All five handlers delegate here, and none picks a target app in advance.
        OnShare();

    }

    @OnClick(R.id.ImageViewBluetooth)
    public void OpenBluetooth() {

        OnShare();

    }

    @OnClick(R.id.ImageViewGmail)
    public void OpenGmail() {

        OnShare();

    }

    @OnClick(R.id.ImageViewShareit)
    public void OpenShareit() {

        OnShare();

    }

    @OnClick(R.id.ImageViewMore)
    public void OpenMore() {

        OnShare();

    }

    /**
     * ACTION_SEND with type text/plain lists every app that accepts shared plain text.
     * createChooser makes the picker appear each time instead of reusing a remembered default, and
     * its second argument is the picker's title.
     */
    public void OnShare(){

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The message body is this fixed string; nothing from the screen is added to it.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Here FoodExchange app play store link come");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "FoodExchange app"));
    }


}
