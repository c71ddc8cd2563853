package com.pelsalor.foodexchange.event.getsinglevent;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.event.getallevent.GetAllEventModel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/** Reply to GetEventByIDAPI: the one event, as the first item of data. */
public class GetSingleEventModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data extends GetAllEventModel.Data {
    }
}
