/*
 * Lists the current user's sell records and fetches them again on every resume. onCreateView
 * inflates the layout and injects the two views. onResume sets up the dialog helper and the
 * service provider, and only then calls getCompletedList, which needs both. The success callback
 * either installs a new InProgressAdapter over the returned list or shows the no-data text. Both
 * callbacks hide the progress dialog in a finally block.
 */
package com.pelsalor.foodexchange.listing.progress;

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

public class InProgressFragment extends Fragment {
    @InjectView(R.id.inprogressRecycler)
    RecyclerView inprogressRecycler;
    @InjectView(R.id.txtNodataFound)
    TextView txtNodataFound;
    SellServiceProvider sellServiceProvider;
    AlertDialogs mAlert;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_in_progress, container, false);
        ButterKnife.inject(this, view);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both of these must be assigned before getCompletedList runs, because it uses them
        // straight away.
        mAlert = AlertDialogs.getInstance();
        sellServiceProvider = new SellServiceProvider(getActivity());
        getCompletedList();
    }

    private void getCompletedList() {
        mAlert.onShowProgressDialog(getActivity(), true);
        // The stored user id is a string parsed here. A non-numeric value throws
        // NumberFormatException before any request is made, after the dialog has already been
        // shown.
        sellServiceProvider.getSellList(Integer.parseInt(FoodExchangeApplication.onGetUserId()), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((SellModel) serviceResponse).getStatus();
                    ArrayList<SellModel.Data> allList = ((SellModel) serviceResponse).data;
                    String Message = ((SellModel) serviceResponse).getMessage();
                    // Only status 200 counts as data. Any other code, such as 404, is treated as
                    // empty and shows the no-data text.
                    if (Status == 200) {
                        mAlert.onShowProgressDialog(getActivity(), false);
                        txtNodataFound.setVisibility(View.GONE);
                        inprogressRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // A fresh adapter is built on each successful fetch, so each resume
                        // replaces the rows shown before.
                        inprogressRecycler.setAdapter(new InProgressAdapter(InProgressFragment.this,allList));
                    } else {
                        txtNodataFound.setVisibility(View.VISIBLE);
                        // Removing the adapter clears rows left from an earlier resume, so only
                        // the no-data text remains.
                        inprogressRecycler.setAdapter(null);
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
                    // falls back to the network-availability toast.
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
