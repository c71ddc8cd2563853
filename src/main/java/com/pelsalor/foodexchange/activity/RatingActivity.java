/*
 * Shows a fixed list of rated items in a RecyclerView under a toolbar that has an up button. init
 * builds five AddEventModel entries in code and passes them to ratingAdapter with a vertical
 * LinearLayoutManager, so nothing is fetched or stored. Pressing up finishes the screen.
 */
package com.pelsalor.foodexchange.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.rating.ratingAdapter;

import java.util.ArrayList;

public class RatingActivity extends AppCompatActivity {

    @InjectView(R.id.rating_toolbar)
    Toolbar rating_toolbar;

    /**
     * Not injected like the toolbar; init finds it by id, which works only after setContentView
     * has run.
     */
    RecyclerView ratingRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        ButterKnife.inject(this);
        init();
    }

    private void init() {


        // The toolbar must be the action bar before the up arrow is enabled, so its taps reach
        // onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(rating_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        rating_toolbar.setContentInsetStartWithNavigation(0);

        ratingRecyclerView = (RecyclerView) findViewById(R.id.rating_recyler_view);
        // AddEventModel is a non-static inner class, so each entry here is created through this
        // activity instance and keeps a reference to it.
        ArrayList<AddEventModel> ratingList = new ArrayList<>();
        // Arguments are the name, rating text, address and review text, all plain strings.
        ratingList.add(new AddEventModel("Spicy Tuna Sandwich","4.1","Mexican city","40 Reviews"));
        ratingList.add(new AddEventModel("Pork Sandwich","4.2","Mexican city","45 Reviews"));
        ratingList.add(new AddEventModel("Chicken Chilli","4.2","Mexican city","60"));
        ratingList.add(new AddEventModel("Panner Sandwich","4.4","Mexican city","50 Reviews"));
        // Repeats an earlier entry; the list keeps both, so the same row appears twice.
        ratingList.add(new AddEventModel("Chicken Chilli","4.2","Mexican city","60"));

        // A RecyclerView with no layout manager lays out no items, so one is set along with the
        // adapter.
        ratingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ratingRecyclerView.setAdapter(new ratingAdapter(this, ratingList));


        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds one row's four strings; its public fields are set only by the constructor.
     */
    public class AddEventModel {

        public String productName;
        public String textRating;
        public String Address;
        public String review;

        public AddEventModel(String productName,  String textRating, String Address, String review) {
            this.productName = productName;
            this.textRating = textRating;
            this.Address = Address;
            this.review = review;
        }
    }

}
