package com.pelsalor.foodexchange.notificationtab.buyfragment;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/**
 * The requests this user made as a buyer: each with the product it is for.
 */
public class BuyModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data extends CategoryModel.Products {
    }
}
