/*
 * Shows frequently asked questions as an expandable list on the terms screen's layout, under a
 * toolbar whose up arrow closes the screen. Each question is a group whose only child is its
 * answer.
 */
package com.pelsalor.foodexchange.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ExpandableListView;

import com.pelsalor.foodexchange.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Frequently asked questions: each question is a group that opens on its answer, shown the way
 * the terms are.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the terms-and-conditions layout, so the toolbar and list ids below belong to that
        // layout.
        setContentView(R.layout.activity_term_and_condition);
        Toolbar toolbar = (Toolbar) findViewById(R.id.term_and_cond_toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just been called, so getSupportActionBar returns that toolbar's
        // action bar rather than null.
        getSupportActionBar().setTitle(R.string.faq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Insertion order is kept, and the titles come from this same map's keySet(), so every
        // title is a key and the adapter's lookup never misses.
        LinkedHashMap<String, List<String>> faq = new LinkedHashMap<>();
        faq.put("How do I list food?", Arrays.asList("Open Add a product from the menu, fill in the details and add three pictures."));
        faq.put("How do I exchange food?", Arrays.asList("Open a product and offer one of your own listings in exchange; the owner accepts or rejects it."));
        faq.put("How do I pay?", Arrays.asList("Buying takes the price from your wallet; add money to it from the wallet screen."));
        ((ExpandableListView) findViewById(R.id.expandableListView))
                .setAdapter(new CustomExpandableListAdapter(this, new ArrayList<>(faq.keySet()), faq));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
