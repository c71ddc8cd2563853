package com.pelsalor.foodexchange.sliderimages;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/**
 * Reply to GetSliderImagesAPI: the names of the home's slider images, under the uploads path.
 */
public class GetSliderModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data {
        @SerializedName("slider_image")
        private String slider_image;

        public String getSlider_image() {
            return slider_image;
        }
    }
}
