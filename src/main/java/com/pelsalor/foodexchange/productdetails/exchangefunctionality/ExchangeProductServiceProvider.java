/*
 * Sends an exchange of a user's product for an owner's product, with both prices, through a
 * Retrofit-built ExchangeProductService. The reply is parsed as ExchangeProductModel, so only its
 * status and message reach the caller's APICallback.
 */
package com.pelsalor.foodexchange.productdetails.exchangefunctionality;

import android.content.Context;
import com.pelsalor.foodexchange.apiutils.APICallback;
import com.pelsalor.foodexchange.apiutils.APIServiceFactory;
import com.pelsalor.foodexchange.apiutils.ServiceCallback;

public class ExchangeProductServiceProvider {

    private final ExchangeProductService mExchangeProductService;

    public ExchangeProductServiceProvider(Context context) {
        mExchangeProductService = APIServiceFactory.retrofit.create(ExchangeProductService.class);
    }

    public void exchangeProduct(String user_id, String owner_id, String user_product_id, String owner_product_id, String user_product_price, String owner_product_price, APICallback callback) {
        // These are six strings in a row, so a swapped pair, such as the two prices, still
        // compiles.
        mExchangeProductService.exchangeProduct(user_id, owner_id, user_product_id, owner_product_id, user_product_price, owner_product_price).enqueue(new ServiceCallback<ExchangeProductModel>(callback));
    }
}
