/*
 * Lists the user's events in a RecyclerView owned by GetEventsActivity. Each row shows name,
 * location, time and date in the app's regular typeface. It loads the event image with Picasso
 * from a fixed uploads path followed by the item's image name, and hides the row's progress bar
 * once that load succeeds. The invite area opens InviteFriend, and the edit area opens
 * AddEventActivity in edit mode. Both finish the hosting activity right after starting the next
 * screen.
 */
package com.pelsalor.foodexchange.event.getallevent;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.event.addevent.AddEventActivity;
import com.pelsalor.foodexchange.event.invitescreen.InviteFriend;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class GetEventAdapter extends RecyclerView.Adapter<GetEventAdapter.UserViewHolder> {
    private GetEventsActivity mContext;
    ArrayList<GetAllEventModel.Data> getAllData;


    public GetEventAdapter(GetEventsActivity Context, ArrayList<GetAllEventModel.Data> getAllData) {
        mContext = Context;
        this.getAllData = getAllData;

    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent, the root's layout_width and layout_height from the XML are not
        // turned into layout params, so the RecyclerView's layout manager supplies its own
        // defaults.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_adapter_item, null);
        GetEventAdapter.UserViewHolder viewHolder = new GetEventAdapter.UserViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final UserViewHolder holder, int position) {
        // Final so the edit listener can read the item captured at this bind.
        final GetAllEventModel.Data getAllEvent = getAllData.get(position);

        holder.textViewEventName.setText(getAllEvent.getEvent_name());
        holder.textViewAddress.setText(getAllEvent.getEvent_location());
        holder.textViewTime.setText(getAllEvent.getEvent_time());
        holder.textViewDate.setText(getAllEvent.getEvent_date());

        holder.textViewEventName.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewAddress.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewTime.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewDate.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewInvite.setTypeface(FoodExchangeApplication.getRegular());
        holder.textViewEdit.setTypeface(FoodExchangeApplication.getRegular());

        // onSuccess hides the spinner once the image is in place; onError does nothing, so the
        // spinner stays visible after a failed load.
        Picasso.with(mContext).load("http://foodapp.example/foodapp/assets/uploads/" + getAllEvent.getEvent_image()).into(holder.imageViewEvent, new Callback() {
            @Override
            public void onSuccess() {
                if (holder.progress_bars != null) {
                    holder.progress_bars.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError() {

            }
        });


        // Finishing the list removes it from the back stack, so pressing back on the invite screen
        // does not return here.
        holder.layoutInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, InviteFriend.class));
                mContext.finish();
            }
        });

        holder.layoutEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is signalled by editEvent set to "1". The event id is converted to a
                // String, so the receiver reads it with getStringExtra. addedId carries the user
                // id stored on the event.
                mContext.startActivity(new Intent(mContext, AddEventActivity.class)
                        .putExtra("editEvent", "1")
                        .putExtra("EventId", getAllEvent.getEvent_id()+"")
                        .putExtra("addedId", getAllEvent.getUser_id()));
                mContext.finish();
            }
        });

    }

    /**
     * The adapter holds the caller's list itself rather than a copy, so the count always follows
     * that list.
     */
    @Override
    public int getItemCount() {
        return getAllData.size();
    }


    /**
     * Holds one row's views. ButterKnife.inject in the constructor fills the annotated fields from
     * the inflated row, so they are set before the first bind.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.imageViewEvent)
        ImageView imageViewEvent;
        @InjectView(R.id.textViewEventName)
        TextView textViewEventName;
        @InjectView(R.id.textViewAddress)
        TextView textViewAddress;
        @InjectView(R.id.textViewTime)
        TextView textViewTime;
        @InjectView(R.id.textViewDate)
        TextView textViewDate;
        @InjectView(R.id.textViewInvite)
        TextView textViewInvite;
        @InjectView(R.id.textViewEdit)
        TextView textViewEdit;
        @InjectView(R.id.layoutEdit)
        LinearLayout layoutEdit;
        @InjectView(R.id.layoutInvite)
        LinearLayout layoutInvite;
        @InjectView(R.id.progress_bars)
        ProgressBar progress_bars;


        public UserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

}
