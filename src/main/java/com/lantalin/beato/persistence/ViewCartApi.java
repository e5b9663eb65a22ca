/*
 * Fetches the cart with a GET and parses the whole reply with Gson into CartModel. It then passes
 * the cart, its additional products and its maximum-quantity message to the listener. A 401
 * refreshes the token and calls getViewCart again. Other errors, and any exception while building
 * the request, call onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.lantalin.beato.App;
import com.lantalin.beato.model.CartModel;
import com.lantalin.beato.model.RecommendProductModel;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches the user's cart with its recommended products and the maximum-quantity message.
 */
public class ViewCartApi {

    private final ViewCartApiListener listener;

    public interface ViewCartApiListener {
        void onSuccessful(CartModel model, ArrayList<RecommendProductModel> recommendProductModelList, String max_order_msg);

        void onLoadFail();
    }

    public ViewCartApi(ViewCartApiListener listener) {
        this.listener = listener;
    }

    public void getViewCart(Context context) {
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    "https://api.shopservice.example/v3/shop/viewcart", null, response -> {
                CartModel cart = new Gson().fromJson(response.toString(), CartModel.class);
                // A null additionalproducts becomes an empty list, so the second argument is never
                // null. maxqtymsg is passed as parsed and may be null.
                listener.onSuccessful(cart, cart.additionalproducts != null ? cart.additionalproducts : new ArrayList<>(), cart.maxqtymsg);
            }, error -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401)
                    RefreshToken.refreshToken(() -> getViewCart(context));
                else
                    listener.onLoadFail();
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    // Secret-key headers, as in the other api calls here.
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            listener.onLoadFail();
        }
    }
}
