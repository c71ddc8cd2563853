package com.pelsalor.foodexchange.findfriends.getfindfriend;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/** Reply to GetInvitedContactAPI: the contacts this user invited. */
public class GetFindFriendModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    /** One invited contact; the screen keeps the list without reading its fields. */
    public static class Data {
    }
}
