package com.pelsalor.foodexchange.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;

/**
 * The home that a login opens. Its header shows the signed-in user; ProfileActivity writes the
 * static header views after an update.
 */
public class MainActivity extends AppCompatActivity {

    public static TextView textViewName;
    public static TextView textViewEmail;
    public static ImageView ProfileImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // "application" comes from a login with a password ("2"), "Social_media" from a social
        // log-in ("1"); the profile shows an uploaded picture or the social account's.
        if (getIntent().hasExtra("application")) {
            FoodExchangeApplication.onSaveLoginType(getIntent().getStringExtra("application"));
        } else if (getIntent().hasExtra("Social_media")) {
            FoodExchangeApplication.onSaveLoginType(getIntent().getStringExtra("Social_media"));
        }
        textViewName = (TextView) findViewById(R.id.textViewName);
        textViewEmail = (TextView) findViewById(R.id.textViewEmail);
        ProfileImg = (ImageView) findViewById(R.id.ProfileImg);
        textViewName.setText(FoodExchangeApplication.onGetUserName());
        textViewEmail.setText(FoodExchangeApplication.onGetEmail());
    }
}
