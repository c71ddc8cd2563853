/*
 * Lists the products the signed-in user has added. Each onResume reads the user id from
 * FoodExchangeApplication, shows a progress dialog and asks a new ListingServiceProvider for that
 * user's products. The callback shows the products through a new ListingAdapter or shows
 * txtNodataFound when the list is empty. On every path through either callback, a finally block
 * closes the dialog. ButterKnife binds both views in onCreateView, which runs before onResume
 * starts the request whose callback uses them.
 */
package com.pelsalor.foodexchange.listing.listing;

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

public class ListingFragment extends Fragment {
    AlertDialogs mAlert;
    @InjectView(R.id.listingRecycler)
    RecyclerView listingRecycler;
    ListingServiceProvider getListingServiceProvider;
    @InjectView(R.id.txtNodataFound)
    TextView txtNodataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain listingRecycler and txtNodataFound, because both bindings are
        // required.
        View view = inflater.inflate(R.layout.fragment_interested, container, false);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is fetched again each time; the dialog
        // helper and provider are set before getAddedProduct uses them.
        mAlert = AlertDialogs.getInstance();
        getListingServiceProvider = new ListingServiceProvider(getContext());
        getUserId = FoodExchangeApplication.onGetUserId();
        getAddedProduct(getUserId);

    }

    /**
     * Holds the id read in the latest onResume; getAddedProduct receives it as a parameter.
     */
    private String getUserId;

    private void getAddedProduct(String getUserId) {
        mAlert.onShowProgressDialog(getActivity(), true);

        // parseInt needs the stored id to be a decimal integer string, or it throws here before
        // any request is made.
        getListingServiceProvider.getAddedProduct(Integer.parseInt(getUserId), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                try {
                    int Status = ((ListingModel) serviceResponse).getStatus();
                    ArrayList<ListingModel.Data> listings = ((ListingModel) serviceResponse).data;
                    String message = ((ListingModel) serviceResponse).getMessage();

                    // Only status 200 changes the views; for any other status the screen keeps
                    // what it showed before, and the finally only closes the dialog.
                    if (Status == 200) {
                        mAlert.onShowProgressDialog(getActivity(), false);

                        // An empty list clears the adapter and shows the no-data text; a non-empty
                        // list gets a fresh layout manager and adapter. A null list throws inside
                        // the try and is only logged.
                        if (listings.size() == 0) {
                            txtNodataFound.setVisibility(View.VISIBLE);
                            listingRecycler.setAdapter(null);

                        } else if (listings.size() > 0) {
                            txtNodataFound.setVisibility(View.GONE);

                            listingRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                            listingRecycler.setAdapter(new ListingAdapter(ListingFragment.this, listings));
                        }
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
                    // A non-null error model is cast to BaseServiceResponseModel for its message;
                    // a failed cast lands in the catch, which shows the same network toast as a
                    // null model.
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
