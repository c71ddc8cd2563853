/*
 * Gson maps the reply into three levels: data lists Data categories, each with its Products, and
 * each product lists Product_details rows of size, quantity and price. Products also serves as the
 * entry type of the listing, wishlist, buyer-request and single-product replies, and Data as the
 * entry of the plain category list, so a change here changes them all.
 */
package com.pelsalor.foodexchange.getallcategorywiseproduct;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.addproduct.AddMultiProductmodel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/**
 * Reply to GetAllCategoryWiseProductsAPI: each category with the products on offer in it.
 */
public class CategoryModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("category_id")
        private String category_id;
        /**
         * Public as well as behind a getter, so it is read either way.
         */
        @SerializedName("category_name")
        public String category_name;
        /**
         * Null, not empty, when a category has no products key.
         */
        @SerializedName("products")
        private ArrayList<Products> products;

        public String getCategory_id() {
            return category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public ArrayList<Products> getProducts() {
            return products;
        }
    }

    public static class Products {
        @SerializedName("product_id")
        public String product_id;
        @SerializedName("user_id")
        private String user_id;
        @SerializedName("product_name")
        private String product_name;
        @SerializedName("product_image1")
        private String product_image1;
        /**
         * One currency string per product, while each Product_details row holds its own price.
         */
        @SerializedName("currency")
        private String currency;
        /** "1" when the product is in this user's wishlist, else "0". */
        @SerializedName("isExistsInWishList")
        private String isExistsInWishList;
        @SerializedName("product_details")
        private ArrayList<Product_details> product_details;

        public String getProduct_id() {
            return product_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_image1() {
            return product_image1;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * Returns the text "1" or "0", so callers compare strings, not a boolean.
         */
        public String getIsExistsInWishList() {
            return isExistsInWishList;
        }

        public ArrayList<Product_details> getProduct_details() {
            return product_details;
        }
    }

    /** One size, quantity and price of a product. */
    public static class Product_details extends AddMultiProductmodel {
        /**
         * size, price and quantity are inherited from AddMultiProductmodel; these getters only
         * expose them as strings.
         */
        public String getSize() {
            return size;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
