package com.pelsalor.foodexchange.changepassword;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

/**
 * <h>ChangePasswordModel</h>
 * <p>
 * This class(ChangePasswordModel) extends BaseServiceResponseModel class, It is the response model of the change password api
 * </p>
 */

public class ChangePasswordModel extends BaseServiceResponseModel{
}
