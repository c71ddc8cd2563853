package com.pelsalor.foodexchange.profile.updateprofiledata;

import com.pelsalor.foodexchange.profile.getprofiledata.GetProfileModel;

/**
 * Reply to UpdateProfileAPI: the updated user in data, in the same shape as GetRecordByIDAPI's.
 */
public class UpdateProfileModel extends GetProfileModel {
}
