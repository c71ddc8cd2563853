/*
 * Parses the wishlist reply; each entry is a CategoryModel.Products, so its wishlist flag and size
 * rows read as in the category list.
 */
package com.pelsalor.foodexchange.mypurchase.mypurchaseinterested;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/** Reply to GetAllWishListAPI: the products in this user's wishlist. */
public class GetAllWishlistModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data extends CategoryModel.Products {
    }
}
