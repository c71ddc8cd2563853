/*
 * Shows the user's sell list. onCreateView inflates the layout and binds the recycler and the
 * no-data text. Each onResume makes a fresh AlertDialogs and SellServiceProvider and calls
 * getSellFragmentData, so returning to the screen refetches. That method shows a progress dialog
 * and requests the list for the user id kept in FoodExchangeApplication. The callback then
 * installs a FragmentSellAdapter, shows the no-data text, or toasts an error, and each callback
 * hides the dialog in a finally block.
 */
package com.pelsalor.foodexchange.notificationtab.sellfragment;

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

public class FragmentSell extends Fragment {

    @InjectView(R.id.SellRecycler)
    RecyclerView SellRecycler;

    @InjectView(R.id.txtNodataFound)
    TextView txtNodataFound;

    AlertDialogs mAlert;
    SellServiceProvider sellServiceProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sell, container, false);
        ButterKnife.inject(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mAlert = AlertDialogs.getInstance();
        sellServiceProvider = new SellServiceProvider(getActivity());

        getSellFragmentData();
    }

    private void getSellFragmentData() {
        mAlert.onShowProgressDialog(getActivity(), true);
        // The stored user id is a string. Integer.parseInt throws NumberFormatException for
        // anything that is not a decimal integer, and it does so before the request is made.
        sellServiceProvider.getSellList(Integer.parseInt(FoodExchangeApplication.onGetUserId()), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                try{
                    // The response is cast to SellModel. Any other type throws ClassCastException,
                    // which the catch below only logs, leaving the views as they were.
                    int Status = ((SellModel) serviceResponse).getStatus();
                    ArrayList<SellModel.Data> allList = ((SellModel) serviceResponse).data;
                    String Message = ((SellModel) serviceResponse).getMessage();

                    // Only status 200 installs a new adapter and hides the no-data text. Any other
                    // status shows that text over an emptied recycler.
                    if(Status == 200)
                    {
                        txtNodataFound.setVisibility(View.GONE);
                        SellRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // Each successful load creates a new adapter that wraps the server's list
                        // as is, and replaces the layout manager as well.
                        SellRecycler.setAdapter(new FragmentSellAdapter(FragmentSell.this,allList));
                    }
                    else
                    {
                        txtNodataFound.setVisibility(View.VISIBLE);
                        SellRecycler.setAdapter(null);
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();

                } finally {
                    // This sits in finally so the dialog is dismissed whether the status branch
                    // completed or threw.
                    mAlert.onShowProgressDialog(getActivity(), false);
                }

            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {

                try {
                    // A non-null error model is cast to BaseServiceResponseModel and its message
                    // is toasted. A null model, or a failed cast caught below, falls back to the
                    // network toast.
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
