package com.pelsalor.foodexchange.findfriends.findfriend;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

/** Reply to InviteContactAPI. */
public class FindFriendModel extends BaseServiceResponseModel {
}
