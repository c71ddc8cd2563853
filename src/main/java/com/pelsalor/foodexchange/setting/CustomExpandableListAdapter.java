/*
 * Feeds an ExpandableListView from a list of group titles and a map from each title to its lines.
 * Groups come in the list's order, and a group's children are found by looking its title up in the
 * map. Group rows and child rows both go through text(), which inflates or reuses a platform
 * one-line layout and sets the text in the app's regular typeface.
 */
package com.pelsalor.foodexchange.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pelsalor.foodexchange.application.FoodExchangeApplication;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each title as a group, with its lines of text as the group's children.
 */
public class CustomExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used by text() to inflate new rows.
     */
    private Context context;
    /**
     * Sets the group order; each title must be a key of expandableListDetail, or the map lookup
     * yields null and the child methods throw.
     */
    private List<String> expandableListTitle;
    private HashMap<String, List<String>> expandableListDetail;

    public CustomExpandableListAdapter(Context context, List<String> expandableListTitle,
                                       HashMap<String, List<String>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        return expandableListDetail.get(expandableListTitle.get(listPosition)).get(expandedListPosition);
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Counts from 0 within each group, so the first children of two groups share id 0;
        // hasStableIds returns false.
        return expandedListPosition;
    }

    @Override
    public View getChildView(int listPosition, int expandedListPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_list_item_1,
                (String) getChild(listPosition, expandedListPosition));
    }

    @Override
    public int getChildrenCount(int listPosition) {
        return expandableListDetail.get(expandableListTitle.get(listPosition)).size();
    }

    @Override
    public Object getGroup(int listPosition) {
        return expandableListTitle.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        return expandableListTitle.size();
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(convertView, parent, android.R.layout.simple_expandable_list_item_1,
                (String) getGroup(listPosition));
    }

    private View text(View convertView, ViewGroup parent, int layout, String text) {
        // A recycled row already has its layout, so only a new row is inflated. The text and
        // typeface are set either way, because a recycled row still shows an earlier item.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        // Both layouts passed to this method are platform layouts whose text view has the id
        // android.R.id.text1.
        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setTypeface(FoodExchangeApplication.getRegular());
        textView.setText(text);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        return true;
    }
}
