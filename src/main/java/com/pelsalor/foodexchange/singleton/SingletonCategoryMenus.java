/*
 * Keeps one shared instance whose public lists carry category, all-category, listing, buy and sell
 * data between screens. getGsonInstance creates it on the first call and returns that same object
 * afterwards. Each list starts empty, and callers read and change it directly.
 */
package com.pelsalor.foodexchange.singleton;

import com.pelsalor.foodexchange.getallcategory.GetAllCategoryModel;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.listing.listing.ListingModel;
import com.pelsalor.foodexchange.notificationtab.buyfragment.BuyModel;
import com.pelsalor.foodexchange.notificationtab.sellfragment.SellModel;

import java.util.ArrayList;

public class SingletonCategoryMenus {

    /**
     * Stays null until the first getGsonInstance call.
     */
    private static SingletonCategoryMenus gsonInstance;

    public ArrayList<CategoryModel.Data> category_data = new ArrayList<>();

    public ArrayList<GetAllCategoryModel.Data> allcategory_data = new ArrayList<>();

    public ArrayList<ListingModel.Data> allListing_data = new ArrayList<>();

    public ArrayList<BuyModel.Data> allBuy_data = new ArrayList<>();

    public ArrayList<SellModel.Data> allSell_data = new ArrayList<>();

    public static SingletonCategoryMenus getGsonInstance() {
        if (gsonInstance == null)
            gsonInstance = new SingletonCategoryMenus();
        return gsonInstance;
    }
}
