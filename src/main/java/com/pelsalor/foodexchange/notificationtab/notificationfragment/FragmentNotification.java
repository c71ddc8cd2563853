/*
 * Builds the notification screen. onCreateView inflates fragment_notification, binds the recycler
 * through ButterKnife, and fills a list of five InterestedModel rows that all carry the same fixed
 * strings. It then hands that list, with the fragment, to a FragmentNotificationAdapter under a
 * vertical LinearLayoutManager. InterestedModel is a plain holder of six string fields with no
 * parsing or validation.
 */
package com.pelsalor.foodexchange.notificationtab.notificationfragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;

import java.util.ArrayList;

public class FragmentNotification extends Fragment {

    @InjectView(R.id.NotificationRecycler)
    RecyclerView NotificationRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        // Injection must run before the recycler is used. Until then NotificationRecycler is null
        // and the calls below would throw.
        ButterKnife.inject(this, view);
        ArrayList<InterestedModel> interestedModelList= new ArrayList<>();
        interestedModelList.add(new InterestedModel("10/11/2017","0012","Paneer Masala","Qty:10","120","13/11/2017"));
        interestedModelList.add(new InterestedModel("10/11/2017","0012","Paneer Masala","Qty:10","120","13/11/2017"));
        interestedModelList.add(new InterestedModel("10/11/2017","0012","Paneer Masala","Qty:10","120","13/11/2017"));
        interestedModelList.add(new InterestedModel("10/11/2017","0012","Paneer Masala","Qty:10","120","13/11/2017"));
        interestedModelList.add(new InterestedModel("10/11/2017","0012","Paneer Masala","Qty:10","120","13/11/2017"));

        NotificationRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        NotificationRecycler.setAdapter(new FragmentNotificationAdapter(this,interestedModelList));
        // Declares that adapter changes do not alter the recycler's own size, so it can skip
        // relayouting itself when items change.
        NotificationRecycler.setHasFixedSize(true);

        return view;
    }

    /**
     * As a non-static inner class, each instance needs an enclosing FragmentNotification, which
     * the calls above supply implicitly.
     */
    public class InterestedModel{
        public String orderDate;
        public String orderNumber;
        public String ProductName;
        public String Quantity;
        public String price;
        public String deliveryDate;

        public InterestedModel(String orderDate, String orderNumber, String productName, String quantity, String price, String deliveryDate) {
            this.orderDate = orderDate;
            this.orderNumber = orderNumber;
            this.ProductName = productName;
            this.Quantity = quantity;
            this.price = price;
            this.deliveryDate = deliveryDate;
        }
    }
}
