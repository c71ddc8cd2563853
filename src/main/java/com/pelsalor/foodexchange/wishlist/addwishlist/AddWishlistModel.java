/*
 * Typed response for the add-wishlist request, adding nothing to its base model.
 */
package com.pelsalor.foodexchange.wishlist.addwishlist;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class AddWishlistModel extends BaseServiceResponseModel {
}
