package com.pelsalor.foodexchange.findfriends.findfriend;

import com.google.gson.annotations.SerializedName;
import com.pelsalor.foodexchange.findfriends.getfindfriend.GetFindFriendModel;
import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

import java.util.ArrayList;

/** Reply to InviteContactAPI: this user's invited contacts, the new one included. */
public class FindFriendModel extends BaseServiceResponseModel {

    @SerializedName("data")
    public ArrayList<Data> data;

    public static class Data extends GetFindFriendModel.Data {
    }
}
