/*
 * Response type for BuyProductAPI, adding nothing to BaseServiceResponseModel.
 */
package com.pelsalor.foodexchange.productdetails.buyfunctionality;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class BuyProductModel extends BaseServiceResponseModel{
}
