/*
 * Shows the products of one category in a two-span vertical staggered grid and handles wishlist
 * add and remove requests that come back from its adapter. onCreateView reads the category index
 * from the fragment arguments and creates both wishlist service providers. It then calls
 * getSubMenuData, which picks that category out of the shared SingletonCategoryMenus list and
 * hands its products to a SubMenuAdapter. The adapter calls AddWishlist and RemoveWishlist through
 * the Sources interface. Each of these shows a progress dialog, sends the request, reports the
 * outcome as a toast and then hides the dialog.
 */
package com.pelsalor.foodexchange.activity.submenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelsalor.foodexchange.R;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.PrintUtil;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.singleton.SingletonCategoryMenus;
import com.pelsalor.foodexchange.utils.AlertDialogs;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;
import com.pelsalor.foodexchange.utils.GridSpacingItemDecoration;
import com.pelsalor.foodexchange.wishlist.addwishlist.AddWishlistModel;
import com.pelsalor.foodexchange.wishlist.addwishlist.AddWishlistServiceProvider;
import com.pelsalor.foodexchange.wishlist.removewishlist.RemoveWishlistModel;
import com.pelsalor.foodexchange.wishlist.removewishlist.RemoveWishlistServiceProvider;

import java.util.ArrayList;

public class SubMenuFragment extends Fragment implements SubMenuAdapter.Sources{

    /**
     * Adapter for the current category's products; it stays null until getSubMenuData finds
     * category data.
     */
    public SubMenuAdapter mAdapter;
    /**
     * Refers to the same list object as the singleton's category_data, not a copy, so a change
     * made through either reference is seen by both.
     */
    ArrayList<CategoryModel.Data> data;
    /**
     * Index into the category list, not a page of results: for example, 2 selects the third
     * category.
     */
    int mCurrentPage;
    SingletonCategoryMenus subMenusCategoty;
    AddWishlistServiceProvider addWishlistServiceProvider;
    RemoveWishlistServiceProvider removeWishlistServiceProvider;
    AlertDialogs mAlert;

    private RecyclerView submenuRecycler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sub_menu, container, false);
        ButterKnife.inject(this, view);

        // Looked up directly after the ButterKnife injection; getSubMenuData reads this field, so
        // it must be set before that call.
        submenuRecycler = (RecyclerView)view.findViewById(R.id.submenuRecycler);

        // Two spans, and orientation 1, which is StaggeredGridLayoutManager.VERTICAL.
        submenuRecycler.setLayoutManager(new StaggeredGridLayoutManager(2,1));
        submenuRecycler.setHasFixedSize(true);
        submenuRecycler.addItemDecoration(new GridSpacingItemDecoration(2, 12, true));

        // getArguments() must be non-null, so the fragment has to be created with a Bundle. A
        // missing "current_page" key falls back to index 0, the first category.
        mCurrentPage = getArguments().getInt("current_page", 0);

        // Created before getSubMenuData runs so that both providers exist by the time the adapter
        // can call back into this fragment.
        addWishlistServiceProvider = new AddWishlistServiceProvider(getActivity());
        removeWishlistServiceProvider = new RemoveWishlistServiceProvider(getActivity());

        mAlert = AlertDialogs.getInstance();

        getSubMenuData();

        return view;
    }

    public void getSubMenuData()
    {
        subMenusCategoty = SingletonCategoryMenus.getGsonInstance();
        // With no category data, no adapter is attached and the grid stays empty. When data
        // exists, mCurrentPage must be below the list size, or get throws
        // IndexOutOfBoundsException.
        if(!subMenusCategoty.category_data.isEmpty())
        {
            data = subMenusCategoty.category_data;
            mAdapter = new SubMenuAdapter(this,data.get(mCurrentPage).getProducts());
            submenuRecycler.setAdapter(mAdapter);
        }
    }

    @Override
    public void AddWishlist(int userId, String productId) {
        // The dialog opened here is closed in the finally block of whichever callback runs. It is
        // therefore dismissed on success, on a server error and after a caught exception alike.
        mAlert.onShowProgressDialog(getActivity(),true);
        addWishlistServiceProvider.addWishlist(userId, productId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    // The response is cast to AddWishlistModel, and a failed cast is caught and
                    // only printed. Status 200 and any other status both show the server's message
                    // as a toast.
                    int Status = ((AddWishlistModel) serviceResponse).getStatus();

                    String message = ((AddWishlistModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        mAlert.onShowToastNotification(getActivity(), message);
                    } else {
                        mAlert.onShowToastNotification(getActivity(), message );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(),false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    // A null error model is treated as a connectivity problem. A non-null one is
                    // cast to BaseServiceResponseModel for its message, and if that throws, the
                    // network toast is shown instead.
                    if (apiErrorModel != null)
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    else
                        PrintUtil.showNetworkAvailableToast(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(),false);
                }
            }
        });
    }

    @Override
    public void RemoveWishlist(int userId, String productId) {
        // Follows the same steps as AddWishlist but calls the remove service and casts the success
        // response to RemoveWishlistModel.
        mAlert.onShowProgressDialog(getActivity(),true);
        removeWishlistServiceProvider.removeWishlist(userId, productId, new APICallback() {
            @Override
            public <T> void onSuccess(T serviceResponse) {
                try {
                    int Status = ((RemoveWishlistModel) serviceResponse).getStatus();

                    String message = ((RemoveWishlistModel) serviceResponse).getMessage();
                    if (Status == 200) {
                        mAlert.onShowToastNotification(getActivity(), message);
                    } else {
                        mAlert.onShowToastNotification(getActivity(), message );
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    mAlert.onShowProgressDialog(getActivity(),false);
                }
            }

            @Override
            public <T> void onFailure(T apiErrorModel, T extras) {
                try {
                    if (apiErrorModel != null)
                        PrintUtil.showToast(getActivity(), ((BaseServiceResponseModel) apiErrorModel).getMessage());
                    else
                        PrintUtil.showNetworkAvailableToast(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                    PrintUtil.showNetworkAvailableToast(getActivity());
                } finally {
                    mAlert.onShowProgressDialog(getActivity(),false);
                }
            }
        });
    }
}
