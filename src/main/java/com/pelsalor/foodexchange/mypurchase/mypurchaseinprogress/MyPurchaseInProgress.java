/*
 * Fragment that loads the buy list for the application's stored user id each time it resumes, and
 * shows it in a vertical list or a no-data text when the server status is not 200. onCreateView
 * inflates the layout and binds the two views. onResume then creates the dialog helper and the
 * service provider before it starts the request, so getCompletedList depends on both fields being
 * set. Both callbacks hide the progress dialog in finally, whatever happens in between.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinprogress;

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
import com.pelsalor.foodexchange.notificationtab.buyfragment.BuyModel;
import com.pelsalor.foodexchange.notificationtab.buyfragment.BuyServiceProvider;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

//Purchase tab's in progress fragment

public class MyPurchaseInProgress extends Fragment {

    @InjectView(R.id.inProgressRecycler)
    RecyclerView inProgressRecycler;
    @InjectView(R.id.txtNodataFound)
    TextView txtNodataFound;

    /**
     * Set in onResume before any request, and shared by getCompletedList and both callbacks to
     * show and hide the progress dialog.
     */
    AlertDialogs mAlert;

    BuyServiceProvider buyServiceProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_purchase_in_progress, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mAlert = AlertDialogs.getInstance();
        // A new provider is made on every resume, so each return to the fragment sends a fresh
        // request.
        buyServiceProvider = new BuyServiceProvider(getActivity());
        getCompletedList();
    }

    private void getCompletedList() {
        mAlert.onShowProgressDialog(getActivity(), true);
        // The stored user id must parse as an int; otherwise parseInt throws NumberFormatException
        // before the request is sent.
        buyServiceProvider.getBuyList(Integer.parseInt(FoodExchangeApplication.onGetUserId()), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                try {
                    int Status = ((BuyModel) serviceResponse).getStatus();
                    ArrayList<BuyModel.Data> allList = ((BuyModel) serviceResponse).data;
                    String Message = ((BuyModel) serviceResponse).getMessage();
                    // A 200 with an empty list still hides the no-data text and shows zero rows.
                    if (Status == 200) {
                        txtNodataFound.setVisibility(View.GONE);
                        inProgressRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        inProgressRecycler.setAdapter(new MyPurchaseInProgressAdapter(MyPurchaseInProgress.this, allList));
                    } else {
                        txtNodataFound.setVisibility(View.VISIBLE);
                        inProgressRecycler.setAdapter(null);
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
                    // A non-null error is cast to BaseServiceResponseModel and its message is
                    // toasted; a null error, or a failed cast caught below, shows the network
                    // toast instead.
                    if (apiErrorModel != null)
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    else
                        PrintUtil.showNetworkAvailableToast(getActivity());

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
