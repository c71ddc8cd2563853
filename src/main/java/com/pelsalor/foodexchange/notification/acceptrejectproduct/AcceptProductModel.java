/*
 * Parses the accept-or-reject reply; it adds nothing to the base response fields.
 */
package com.pelsalor.foodexchange.notification.acceptrejectproduct;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class AcceptProductModel extends BaseServiceResponseModel {
}
