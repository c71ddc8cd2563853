/*
 * Binds the views of the add-event screen to AddEventActivity. inject looks up each view by its
 * layout id in source, casts it to the field's widget type and stores it in the matching field. On
 * the date, time, submit and upload views it also installs a click listener that calls the
 * activity handler of the same name. reset sets every bound field back to null but leaves those
 * listeners on the views.
 */
package com.pelsalor.foodexchange.event.addevent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;

public class AddEventActivity$$ViewInjector
{
    /**
     * Every lookup is required: findRequiredView fails with the quoted description when source has
     * no view with that id, so a renamed or removed layout id stops inject at that view. Each cast
     * must match the widget in the layout; for example, textViewSubmit and textViewUpload must be
     * Buttons and txtDate a TextView.
     */
    public static void inject(ButterKnife.Finder finder, final com.pelsalor.foodexchange.event.addevent.AddEventActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_event_toolbar, "field 'edit_event_toolbar'");
        target.edit_event_toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.editEventName, "field 'editEventName'");
        target.editEventName = (EditText) view;
        view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate' and method 'Date'");
        target.txtDate = (TextView) view;
        // The anonymous listener captures target, which is why the parameter is final, so a tap on
        // txtDate runs target.Date() on the injected activity.
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.Date();
                    }
                });
        view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime' and method 'Time'");
        target.txtTime = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.Time();
                    }
                });
        view = finder.findRequiredView(source, R.id.editDesc, "field 'editDesc'");
        target.editDesc = (EditText) view;
        view = finder.findRequiredView(source, R.id.txtAny, "field 'txtAny'");
        target.txtAny = (TextView) view;
        view = finder.findRequiredView(source, R.id.txtUploadFile, "field 'txtUploadFile'");
        target.txtUploadFile = (TextView) view;
        view = finder.findRequiredView(source, R.id.textViewSubmit, "field 'textViewSubmit' and method 'Submit'");
        target.textViewSubmit = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.Submit();
                    }
                });
        // The upload button's field and its click handler share the name textViewUpload; the
        // listener calls the method, not the field.
        view = finder.findRequiredView(source, R.id.textViewUpload, "field 'textViewUpload' and method 'textViewUpload'");
        target.textViewUpload = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.textViewUpload();
                    }
                });
    }

    /**
     * Only the fields are cleared; click listeners set by inject keep their reference to target
     * for as long as the views hold them.
     */
    public static void reset(com.pelsalor.foodexchange.event.addevent.AddEventActivity target) {
        target.edit_event_toolbar = null;
        target.editEventName = null;
        target.txtDate = null;
        target.txtTime = null;
        target.editDesc = null;
        target.txtAny = null;
        target.txtUploadFile = null;
        target.textViewSubmit = null;
        target.textViewUpload = null;
    }
}
