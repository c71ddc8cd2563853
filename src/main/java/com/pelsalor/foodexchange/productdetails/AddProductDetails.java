package com.pelsalor.foodexchange.productdetails;

import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;

/** One size of the product shown, as its size spinner lists it. */
public class AddProductDetails extends CategoryModel.Product_details {

    @Override
    public String toString() {
        return size;
    }
}
