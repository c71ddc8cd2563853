/*
 * Typed response for the remove-wishlist request, adding nothing to its base model.
 */
package com.pelsalor.foodexchange.wishlist.removewishlist;

import com.pelsalor.foodexchange.utils.BaseServiceResponseModel;

public class RemoveWishlistModel extends BaseServiceResponseModel{
}
