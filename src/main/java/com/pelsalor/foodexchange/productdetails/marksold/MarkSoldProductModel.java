/*
 * Response type for MarkProductSoldAPI, with no fields beyond BaseServiceResponseModel.
 */
package com.pelsalor.foodexchange.productdetails.marksold;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class MarkSoldProductModel extends BaseServiceResponseModel {

}
