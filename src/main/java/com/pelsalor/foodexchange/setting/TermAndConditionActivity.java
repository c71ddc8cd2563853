/*
 * Shows the terms as an expandable list. ExpandableListDataPump supplies a map from each group
 * title to its child lines, and CustomExpandableListAdapter receives the titles and the map. The
 * toolbar serves as the action bar, and its up arrow closes the screen.
 */
package com.pelsalor.foodexchange.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TermAndConditionActivity extends AppCompatActivity {

    @InjectView(R.id.term_and_cond_toolbar)
    Toolbar term_and_cond_toolbar;
    /**
     * The list view and its data fields are not injected; init fills them after setContentView.
     */
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_and_condition);
        ButterKnife.inject(this);
        setSupportActionBar(term_and_cond_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        term_and_cond_toolbar.setContentInsetStartWithNavigation(0);
        init();
    }

    private void init() {
        // Looked up with findViewById after setContentView, since injection does not cover this
        // field.
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
        expandableListDetail = ExpandableListDataPump.getData();
        // Titles are copied from the HashMap's keySet, so group order follows the map's iteration
        // order, not the order the data was added.
        expandableListTitle = new ArrayList<String>(expandableListDetail.keySet());
        expandableListAdapter = new CustomExpandableListAdapter(this, expandableListTitle, expandableListDetail);
        expandableListView.setAdapter(expandableListAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The up arrow reports android.R.id.home; finish closes this screen, and returning
            // true marks the item as handled.
            case android.R.id.home:
                finish();

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }


    }

}
