/*
 * Describes the JSON answer of the sell-list request for Gson. Status and message come from
 * BaseServiceResponseModel, and data holds one Data entry per requested product. Data carries
 * product, owner, requesting-user and request fields, all kept as strings, including ids, dates
 * and the acceptance flag, with getters and setters that just read and write them. Product_details
 * holds price, quantity and size strings for each product. FragmentSell reads data when the status
 * is 200, and FragmentSellAdapter reads a few Data getters per row.
 */
package com.pelsalor.foodexchange.notificationtab.sellfragment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

public class SellModel extends BaseServiceResponseModel {

    /**
     * Filled from the "data" key. If the key is absent the field stays null, and on status 200
     * FragmentSell passes it straight to the adapter.
     */
    @SerializedName("data")
    public ArrayList<Data> data;

    /**
     * Static nested so Gson can create it without a SellModel instance. Each element of data
     * becomes one row in the sell list.
     */
    public static class Data
    {
        /**
         * The adapter shows this as the row's second text line.
         */
        @Expose
        @SerializedName("last_chat")
        private String last_chat;

        /**
         * Sent to ChatActivity as the getUserProfiilePic extra when a row is clicked.
         */
        @Expose
        @SerializedName("owner_profile_image")
        private String owner_profile_image;

        @Expose
        @SerializedName("owner_name")
        private String owner_name;

        /**
         * An empty string here makes the adapter use the default profile drawable. Any other value
         * is appended to the upload address and loaded into the row's round picture.
         */
        @Expose
        @SerializedName("user_profile_image")
        private String user_profile_image;

        /**
         * Written into the row's txtBuyerName view.
         */
        @Expose
        @SerializedName("user_name")
        private String user_name;

        /**
         * product_image1 to product_image3 are separate keys. The adapter loads image1 into the
         * row and passes it to the chat screen.
         */
        @Expose
        @SerializedName("product_image3")
        private String product_image3;

        @Expose
        @SerializedName("product_image2")
        private String product_image2;

        @Expose
        @SerializedName("product_image1")
        private String product_image1;

        @Expose
        @SerializedName("product_note")
        private String product_note;

        @Expose
        @SerializedName("product_location")
        private String product_location;

        /**
         * Read from "request_id". Like every id here it stays a string, so no numeric parsing
         * happens during deserialisation.
         */
        @Expose
        @SerializedName("request_id")
        private String request_id;

        /**
         * On a row click, this is sent to ChatActivity as mainProductId and also passed to
         * FoodExchangeApplication.onSaveProductId.
         */
        @Expose
        @SerializedName("product_id")
        private String product_id;

        /**
         * A list of Product_details objects rather than a string. If the key is missing, the list
         * stays null.
         */
        @Expose
        @SerializedName("product_details")
        private ArrayList<Product_details> product_details;

        @Expose
        @SerializedName("product_description")
        private String product_description;

        /**
         * Sent to ChatActivity as the getProductName extra.
         */
        @Expose
        @SerializedName("product_name")
        private String product_name;

        /**
         * The adapter does not read this value. The click passes requested_user_id as
         * receiverUserId instead.
         */
        @Expose
        @SerializedName("user_id")
        private String user_id;

        /**
         * Sent to ChatActivity as the receiverUserId extra.
         */
        @Expose
        @SerializedName("requested_user_id")
        private String requested_user_id;

        @Expose
        @SerializedName("owner_id")
        private String owner_id;

        /**
         * Kept as a string rather than a boolean, so its values are whatever text the server
         * sends.
         */
        @Expose
        @SerializedName("isAccepted")
        private String isAccepted;

        /**
         * Both dates stay unparsed strings, so any formatting or comparison has to parse them
         * first.
         */
        @Expose
        @SerializedName("requestedDate")
        private String requestedDate;

        @Expose
        @SerializedName("acceptedDate")
        private String acceptedDate;

        public String getLast_chat() {
            return last_chat;
        }

        public void setLast_chat(String last_chat) {
            this.last_chat = last_chat;
        }

        public String getOwner_profile_image() {
            return owner_profile_image;
        }

        public void setOwner_profile_image(String owner_profile_image) {
            this.owner_profile_image = owner_profile_image;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getUser_profile_image() {
            return user_profile_image;
        }

        public void setUser_profile_image(String user_profile_image) {
            this.user_profile_image = user_profile_image;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getProduct_image3() {
            return product_image3;
        }

        public void setProduct_image3(String product_image3) {
            this.product_image3 = product_image3;
        }

        public String getProduct_image2() {
            return product_image2;
        }

        public void setProduct_image2(String product_image2) {
            this.product_image2 = product_image2;
        }

        public String getProduct_image1() {
            return product_image1;
        }

        public void setProduct_image1(String product_image1) {
            this.product_image1 = product_image1;
        }

        public String getProduct_note() {
            return product_note;
        }

        public void setProduct_note(String product_note) {
            this.product_note = product_note;
        }

        public String getProduct_location() {
            return product_location;
        }

        public void setProduct_location(String product_location) {
            this.product_location = product_location;
        }

        public ArrayList<Product_details> getProduct_details() {
            return product_details;
        }

        public void setProduct_details(ArrayList<Product_details> product_details) {
            this.product_details = product_details;
        }

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAcceptedDate() {
            return acceptedDate;
        }

        public void setAcceptedDate(String acceptedDate) {
            this.acceptedDate = acceptedDate;
        }

        public String getRequestedDate() {
            return requestedDate;
        }

        public void setRequestedDate(String requestedDate) {
            this.requestedDate = requestedDate;
        }

        public String getIsAccepted() {
            return isAccepted;
        }

        public void setIsAccepted(String isAccepted) {
            this.isAccepted = isAccepted;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getRequested_user_id() {
            return requested_user_id;
        }

        public void setRequested_user_id(String requested_user_id) {
            this.requested_user_id = requested_user_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getRequest_id() {
            return request_id;
        }

        public void setRequest_id(String request_id) {
            this.request_id = request_id;
        }
    }

    /**
     * Static nested holder for one entry of product_details. All three values stay strings, so
     * arithmetic on price or quantity needs parsing by the caller.
     */
    public static class Product_details{

        @Expose
        @SerializedName("price")
        private String price;

        @Expose
        @SerializedName("quantity")
        private String quantity;

        @Expose
        @SerializedName("size")
        private String size;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
