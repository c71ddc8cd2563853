package com.pelsalor.foodexchange.getallcategory;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/**
 * Reply to GetAllCategoriesAPI: every category, with its id and name.
 */
public class GetAllCategoryModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data extends CategoryModel.Data {
    }
}
