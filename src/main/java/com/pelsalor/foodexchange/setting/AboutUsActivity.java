/*
 * Shows a static description screen. Its toolbar serves as the action bar, the description gets
 * the regular typeface, and the up arrow closes the screen.
 */
package com.pelsalor.foodexchange.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;

public class AboutUsActivity extends AppCompatActivity {

    @InjectView(R.id.about_us_toolbar)
    Toolbar about_us_toolbar;
    @InjectView(R.id.textViewDesc)
    TextView textViewDesc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Must follow setContentView, since the fields are found in the inflated layout;
        // setSupportActionBar and init both read them afterwards.
        ButterKnife.inject(this);
        setSupportActionBar(about_us_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Removes the extra start inset the toolbar adds after the navigation icon, so the title
        // sits next to the up arrow.
        about_us_toolbar.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {
        textViewDesc.setTypeface(FoodExchangeApplication.getRegular());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The up arrow reports android.R.id.home; finish returns to the previous screen, and
            // returning true marks the item as handled.
            case android.R.id.home:
                finish();

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }

    }
}
