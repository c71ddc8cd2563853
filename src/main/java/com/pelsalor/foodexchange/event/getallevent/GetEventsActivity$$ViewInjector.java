/*
 * Binds the activity's recycler view, toolbar and no-data text. inject looks each view up by id
 * with findRequiredView, which fails and names the field if the id is missing, and casts it. reset
 * sets all three fields back to null.
 */
package com.pelsalor.foodexchange.event.getallevent;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class GetEventsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GetEventsActivity target, Object source) {
    View view;
    // The id recyler_view fills the field eventRecyclerView; the id and field names differ, so
    // both must be kept in step with the layout.
    view = finder.findRequiredView(source, R.id.recyler_view, "field 'eventRecyclerView'");
    target.eventRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.event_toolbar, "field 'event_toolbar'");
    target.event_toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.txtNodataFound, "field 'txtNodataFound'");
    target.txtNodataFound = (TextView) view;
  }

  public static void reset(GetEventsActivity target) {
    target.eventRecyclerView = null;
    target.event_toolbar = null;
    target.txtNodataFound = null;
  }
}
