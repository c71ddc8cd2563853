/*
 * Shows the user's sell records on a completed-purchases screen and fetches them again on every
 * resume. onCreateView inflates the layout and injects the views. onResume creates the dialog
 * helper and the service provider, then calls getCompletedList, which uses both. The callback
 * installs a new MyPurchaseCompletedAdapter or shows the no-data text. The dialog is hidden only
 * in the finally blocks, so it closes on every path of both callbacks.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchasecompleted;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.application.FoodExchangeApplication;
import com.pelsalor.foodexchange.notificationtab.sellfragment.SellModel;
import com.pelsalor.foodexchange.notificationtab.sellfragment.SellServiceProvider;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class MyPurchaseCompleted extends Fragment {


    @InjectView(R.id.completedRecycler)
    RecyclerView completedRecycler;
    @InjectView(R.id.txtNodataFound)
    TextView txtNodataFound;
    SellServiceProvider sellServiceProvider;
    AlertDialogs mAlert;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_purchase_completed, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // These must be set before getCompletedList runs, since it shows the dialog and calls the
        // provider straight away.
        mAlert = AlertDialogs.getInstance();
        sellServiceProvider = new SellServiceProvider(getActivity());
        getCompletedList();
    }

    private void getCompletedList() {
        mAlert.onShowProgressDialog(getActivity(),true);
        // The user id string is parsed to an int here. A non-numeric id throws before any request
        // is made, with the dialog already open.
        sellServiceProvider.getSellList(Integer.parseInt(FoodExchangeApplication.onGetUserId()), new APICallback() {

            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((SellModel) serviceResponse).getStatus();
                    ArrayList<SellModel.Data> allList = ((SellModel) serviceResponse).data;
                    String Message = ((SellModel) serviceResponse).getMessage();
                    // Only status 200 fills the list. Any other status is shown as no data.
                    if (Status == 200) {
                        txtNodataFound.setVisibility(View.GONE);
                        completedRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // A new adapter on each successful fetch replaces the rows from the
                        // previous resume.
                        completedRecycler.setAdapter(new MyPurchaseCompletedAdapter(MyPurchaseCompleted.this, allList));
                    } else {
                        txtNodataFound.setVisibility(View.VISIBLE);
                        // Clearing the adapter removes stale rows, so only the no-data text shows.
                        completedRecycler.setAdapter(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }


            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    // A non-null error model is shown as a toast with its message. A null one
                    // shows the network-availability toast.
                    if (apiErrorModel != null) {
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    } else {
                        PrintUtil.showNetworkAvailableToast(getActivity());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(), false);
                }
            }
        });
    }
}
