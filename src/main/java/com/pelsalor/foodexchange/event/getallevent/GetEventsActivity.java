/*
 * Screen that lists the signed-in user's events. onCreate sets the layout, binds the views and
 * installs the toolbar as the action bar with an up arrow. onResume rebuilds the service provider,
 * reads the user id, wires the create-event button and fetches the events, so the list reloads
 * each time the screen comes to the front. The fetch shows a progress dialog that both callbacks
 * close in a finally block. A 200 status with events installs a fresh GetEventAdapter, an empty
 * list shows the no-data text, and any other status shows the server message as a toast.
 */
package com.pelsalor.foodexchange.event.getallevent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.event.addevent.AddEventActivity;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class GetEventsActivity extends AppCompatActivity {
    @InjectView(R.id.recyler_view)
    RecyclerView eventRecyclerView;
    @InjectView(R.id.event_toolbar)
    Toolbar event_toolbar;
    @InjectView(R.id.txtNodataFound)
    TextView txtNodataFound;

    GetAllEventServiceProvider getAllEventServiceProvider;
    private String getUserId;
    AlertDialogs mAlert;
    ImageView ImgCreateEvent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event);
        // inject must run after setContentView, because it looks the annotated views up in the
        // layout that call just set.
        ButterKnife.inject(this);
        init();
    }


    private void init() {
        setSupportActionBar(event_toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // A zero inset keeps the title next to the navigation icon instead of the default gap.
        event_toolbar.setContentInsetStartWithNavigation(0);

    }

    @Override
    protected void onResume() {
        super.onResume();

        mAlert = AlertDialogs.getInstance();
        getAllEventServiceProvider = new GetAllEventServiceProvider(this);
        getUserId = FoodExchangeApplication.onGetUserId();
        // This button is looked up by hand rather than injected. Tapping it opens AddEventActivity
        // and finishes this screen.
        ImgCreateEvent = (ImageView) findViewById(R.id.ImgCreateEvent);
        ImgCreateEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetEventsActivity.this, AddEventActivity.class);
                startActivity(intent);
                finish();
            }
        });
        getAllEvent(getUserId);


    }

    private void getAllEvent(String UserId) {
        // Shown before the request and dismissed in the finally of whichever callback runs,
        // including when reading the response throws.
        mAlert.onShowProgressDialog(GetEventsActivity.this, true);
        getAllEventServiceProvider.getAllEvent(UserId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((GetAllEventModel) serviceResponse).getStatus();
                    ArrayList<GetAllEventModel.Data> events = ((GetAllEventModel) serviceResponse).data;
                    String message = ((GetAllEventModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        // Zero events shows the no-data text and leaves the recycler as it was.
                        // Otherwise a new layout manager and adapter replace those set on a
                        // previous resume.
                        if (events.size() == 0) {
                            txtNodataFound.setVisibility(View.VISIBLE);
                        } else if (events.size() > 0) {

                                eventRecyclerView.setLayoutManager(new LinearLayoutManager(GetEventsActivity.this));
                                eventRecyclerView.setAdapter(new GetEventAdapter(GetEventsActivity.this, events));

                        }
                    } else {
                        mAlert.onShowToastNotification(GetEventsActivity.this, message);
                    }


                } catch (Exception e) {
                    // A bad cast or a null field in the response lands here and is only logged;
                    // the finally block still closes the dialog.
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(GetEventsActivity.this, false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {

                    // A non-null error model is cast to BaseServiceResponseModel for its message.
                    // A null model is treated as no network, and so is any exception while reading
                    // the model.
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(GetEventsActivity.this,
                                ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(GetEventsActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(GetEventsActivity.this);
                } finally {
                    mAlert.onShowProgressDialog(GetEventsActivity.this, false);
                }
            }
        });
    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home. Finishing returns to whatever
            // screen is below this one in the back stack.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
