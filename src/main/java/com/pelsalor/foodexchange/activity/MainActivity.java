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
        textViewName = (TextView) findViewById(R.id.textViewName);
        textViewEmail = (TextView) findViewById(R.id.textViewEmail);
        ProfileImg = (ImageView) findViewById(R.id.ProfileImg);
        textViewName.setText(FoodExchangeApplication.onGetUserName());
        textViewEmail.setText(FoodExchangeApplication.onGetEmail());
    }
}
