/*
 * Shows the signed-in user's completed items. Every onResume builds a SellServiceProvider, shows a
 * progress dialog and asks for the sell list of the user id stored in FoodExchangeApplication. The
 * callback either fills interestedRecycler with a new CompletedAdapter or shows txtNodataFound. On
 * every path through either callback, a finally block closes the dialog. ButterKnife binds both
 * views in onCreateView, which runs before onResume starts the request whose callback touches
 * them.
 */
package com.pelsalor.foodexchange.listing.completed;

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

public class CompletedFragment extends Fragment {
    /**
     * Shared AlertDialogs instance, assigned in onResume before getCompletedList uses it.
     */
    AlertDialogs mAlert;
    @InjectView(R.id.interestedRecycler)
    RecyclerView interestedRecycler;
    @InjectView(R.id.txtNodataFound)
    TextView txtNodataFound;
    SellServiceProvider sellServiceProvider;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list is fetched again each time; mAlert and
        // sellServiceProvider are set first because getCompletedList needs both.
        mAlert = AlertDialogs.getInstance();
        sellServiceProvider = new SellServiceProvider(getActivity());
        getCompletedList();
    }

    private void getCompletedList() {
        mAlert.onShowProgressDialog(getActivity(), true);

        // parseInt needs the stored user id to be a decimal integer string; otherwise it throws
        // here, before any request or callback.
        sellServiceProvider.getSellList(Integer.parseInt(FoodExchangeApplication.onGetUserId()), new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {

                try {
                    int Status = ((SellModel) serviceResponse).getStatus();
                    ArrayList<SellModel.Data> allList = (ArrayList<SellModel.Data>) ((SellModel) serviceResponse).data;
                    String message = ((SellModel) serviceResponse).getMessage();

                    if (Status == 200) {
                        mAlert.onShowProgressDialog(getActivity(), false);
                        txtNodataFound.setVisibility(View.GONE);

                        interestedRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // A fresh adapter and layout manager are set on each success instead of
                        // updating the old adapter's list.
                        interestedRecycler.setAdapter(new CompletedAdapter(CompletedFragment.this, allList));
                    } else {
                        // For any status other than 200 the old rows are removed by clearing the
                        // adapter, and the no-data text is shown.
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
                    // A non-null error model is cast to BaseServiceResponseModel for its message;
                    // if the cast fails, the catch shows the network toast instead, as the null
                    // case does.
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
