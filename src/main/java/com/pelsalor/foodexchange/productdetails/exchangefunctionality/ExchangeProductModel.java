/*
 * Reply to an exchange request, carrying only the shared status and message.
 */
package com.pelsalor.foodexchange.productdetails.exchangefunctionality;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class ExchangeProductModel extends BaseServiceResponseModel {
}
