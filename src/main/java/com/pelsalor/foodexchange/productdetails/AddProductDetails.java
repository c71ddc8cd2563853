package com.pelsalor.foodexchange.productdetails;

import com.pelsalor.foodexchange.addproduct.AddMultiProductmodel;

/** One size of the product shown, as its size spinner lists it. */
public class AddProductDetails extends AddMultiProductmodel {

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return size;
    }
}
