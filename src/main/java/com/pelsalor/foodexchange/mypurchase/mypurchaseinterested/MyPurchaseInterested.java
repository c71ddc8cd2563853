/*
 * Fragment that fetches the user's wishlist on every resume and lists it, or shows a no-data text
 * when the status is not 200. The dialog helper, the service provider and the user id are set once
 * in onCreateView. onResume reuses them, so the id sent on each request is the one read when the
 * view was created. Both callbacks hide the progress dialog in finally.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinterested;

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
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

//Purchase tab's interested fragment

public class MyPurchaseInterested extends Fragment {

    @InjectView(R.id.interestedRecycler)
    RecyclerView interestedRecycler;
    @InjectView(R.id.txtNodataFound)
    TextView txtNodataFound;

    /**
     * Shared by getAllWishList and both callbacks, and set in onCreateView before onResume can
     * run.
     */
    AlertDialogs mAlert;

    GetWishlistServiceProvider getWishlistServiceProvider;

    /**
     * Cached user id as text; it is read once per view creation, so a later change to the
     * application's id only takes effect after the view is recreated.
     */
    private String getUserId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_purchase_interested, container, false);
        ButterKnife.inject(this, view);

        mAlert = AlertDialogs.getInstance();

        getWishlistServiceProvider = new GetWishlistServiceProvider(getContext());
        getUserId = FoodExchangeApplication.onGetUserId();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so returning to the tab reloads the list.
        getAllWishList(getUserId);
    }

    private void getAllWishList(String getUserId) {
        mAlert.onShowProgressDialog(getActivity(), true);
        // getUserId must be a numeric string; a null or non-numeric value makes parseInt throw
        // before the provider is called.
        getWishlistServiceProvider.GetAllWishlist(Integer.parseInt(getUserId), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                // A ClassCastException, or a null view, inside this block is caught and logged,
                // and finally still hides the dialog.
                try {
                    int Status = ((GetAllWishlistModel) serviceResponse).getStatus();
                    ArrayList<GetAllWishlistModel.Data> allWishList = ((GetAllWishlistModel) serviceResponse).data;
                    String Message = ((GetAllWishlistModel) serviceResponse).getMessage();
                    // Only status 200 replaces the adapter and hides the no-data text. Other
                    // statuses show that text over an emptied list.
                    if (Status == 200) {
                        txtNodataFound.setVisibility(View.GONE);
                        interestedRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        interestedRecycler.setAdapter(new MyPurchaseInterestedAdapter(MyPurchaseInterested.this, allWishList));

                    } else {
                        txtNodataFound.setVisibility(View.VISIBLE);
                        interestedRecycler.setAdapter(null);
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
                    // toasted; a null error falls back to the network toast, and so does a failed
                    // cast caught below.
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
