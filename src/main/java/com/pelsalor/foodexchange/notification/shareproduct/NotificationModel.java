/*
 * Parses the product-request reply; no fields beyond the base model.
 */
package com.pelsalor.foodexchange.notification.shareproduct;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class NotificationModel extends BaseServiceResponseModel {
}
