/*
 * Shows one row per FragmentNotification.InterestedModel: onCreateViewHolder inflates the row
 * layout, UserViewHolder finds its four text views once, and onBindViewHolder fills them from the
 * entry at that position. The adapter keeps no state besides the list.
 */
package com.pelsalor.foodexchange.notificationtab.notificationfragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelsalor.foodexchange.R;

import java.util.ArrayList;

/** Lists the notification rows of FragmentNotification: an order with its product and dates. */
public class FragmentNotificationAdapter extends RecyclerView.Adapter<FragmentNotificationAdapter.UserViewHolder> {

    /**
     * The caller's own list, not a copy; after changing it the caller must notify the adapter for
     * rows to update.
     */
    private final ArrayList<FragmentNotification.InterestedModel> notificationList;

    public FragmentNotificationAdapter(FragmentNotification mContext, ArrayList<FragmentNotification.InterestedModel> notificationList) {
        this.notificationList = notificationList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_notification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        FragmentNotification.InterestedModel notification = notificationList.get(position);
        holder.txtProductName.setText(notification.ProductName);
        // Joins two fields with two spaces; a null field shows as the text "null", e.g. order "7"
        // with no date gives "7  null".
        holder.txtOrder.setText(notification.orderNumber + "  " + notification.orderDate);
        holder.txtQuantity.setText(notification.Quantity + "  " + notification.price);
        holder.txtDelivery.setText(notification.deliveryDate);
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Holds the views found once per row, so rebinding a recycled row needs no new lookups.
     */
    class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txtProductName, txtOrder, txtQuantity, txtDelivery;

        UserViewHolder(View itemView) {
            super(itemView);
            txtProductName = (TextView) itemView.findViewById(R.id.txtProductName);
            txtOrder = (TextView) itemView.findViewById(R.id.txtOrder);
            txtQuantity = (TextView) itemView.findViewById(R.id.txtQuantity);
            txtDelivery = (TextView) itemView.findViewById(R.id.txtDelivery);
        }
    }
}
