/*
 * Sends the purchase of one product, naming buyer, seller and price, through a Retrofit-built
 * BuyProductService; the reply is parsed as BuyProductModel and reaches the caller's APICallback
 * through ServiceCallback.
 */
package com.pelsalor.foodexchange.productdetails.buyfunctionality;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class BuyProductServiceProvider {

    private final BuyProductService mBuyProductService;

    public BuyProductServiceProvider(Context context) {
        mBuyProductService = APIServiceFactory.retrofit.create(BuyProductService.class);
    }

    public void buyProduct(String buyer_id, String seller_id, String product_id, String product_price, APICallback callback) {
        // All four arguments are strings, so their order must match the service's parameters; a
        // swapped pair still compiles.
        mBuyProductService.buyProduct(buyer_id, seller_id, product_id, product_price).enqueue(new ServiceCallback<BuyProductModel>(callback));
    }
}
