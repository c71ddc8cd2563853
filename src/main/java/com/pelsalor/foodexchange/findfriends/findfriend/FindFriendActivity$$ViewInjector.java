/*
 * Binds FindFriendActivity's toolbar and RecyclerView. inject looks up invite_toolbar and
 * recyclerView by id in source through the finder and casts each to its field type. reset sets
 * both fields back to null.
 */
package com.pelsalor.foodexchange.findfriends.findfriend;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class FindFriendActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder,
                              final FindFriendActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.invite_toolbar, "field 'invite_toolbar'");
        target.invite_toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) view;
    }

    public static void reset(FindFriendActivity target) {
        target.invite_toolbar = null;
        target.recyclerView = null;
    }
}
