/*
 * Parses the user's own product list; each entry is a CategoryModel.Products with no fields added.
 */
package com.pelsalor.foodexchange.listing.listing;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/**
 * Reply to GetProductsByUserIDAPI: the products this user listed.
 */
public class ListingModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * Empty subclass, so listing entries read exactly like category products.
     */
    public static class Data extends CategoryModel.Products {
    }
}
