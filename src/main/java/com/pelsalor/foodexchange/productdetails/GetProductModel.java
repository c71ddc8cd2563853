/*
 * Gson parses the product-detail reply into one Data object rather than a list: the product sits
 * under the JSON key "0" and becomes M0, while the wishlist flag sits beside it. M0 extends
 * CategoryModel.Products, so it keeps the name, first image, currency and size rows and adds the
 * detail-page fields.
 */
package com.pelsalor.foodexchange.productdetails;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.getallcategorywiseproduct.CategoryModel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

/**
 * Reply to GetProductByIDAPI: the product under the key "0", and whether it is in this user's
 * wishlist.
 */
public class GetProductModel extends BaseServiceResponseModel {

    /**
     * A single object here, unlike the list replies; null if the key is missing.
     */
    @SerializedName("data")
    public Data data;

    public static class Data {
        /**
         * The JSON key is the string "0", which no Java field name can be, so Gson maps it to m0.
         */
        @SerializedName("0")
        private M0 m0;
        /**
         * Read this outer flag through Data; M0 also inherits a field of the same name from
         * Products, filled only if the product object itself carries that key.
         */
        @SerializedName("isExistsInWishList")
        private String isExistsInWishList;

        public M0 getM0() {
            return m0;
        }

        public String getIsExistsInWishList() {
            return isExistsInWishList;
        }
    }

    /** The product with its owner and the state of this user's request on it ("" for none). */
    public static class M0 extends CategoryModel.Products {
        /**
         * Products has no category id of its own, so the detail reply adds it here.
         */
        @SerializedName("category_id")
        private String category_id;
        @SerializedName("product_image2")
        private String product_image2;
        @SerializedName("product_image3")
        private String product_image3;
        @SerializedName("product_description")
        private String product_description;
        @SerializedName("product_location")
        private String product_location;
        @SerializedName("product_note")
        private String product_note;
        @SerializedName("user_name")
        private String user_name;
        @SerializedName("user_profile_image")
        private String user_profile_image;
        @SerializedName("requestStatus")
        private String requestStatus;

        public String getCategory_id() {
            return category_id;
        }

        public String getProduct_image2() {
            return product_image2;
        }

        public String getProduct_image3() {
            return product_image3;
        }

        public String getProduct_description() {
            return product_description;
        }

        public String getProduct_location() {
            return product_location;
        }

        public String getProduct_note() {
            return product_note;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_profile_image() {
            return user_profile_image;
        }

        public String getRequestStatus() {
            return requestStatus;
        }
    }
}
