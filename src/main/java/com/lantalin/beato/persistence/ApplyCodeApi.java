/*
 * Checks a coupon code against the user's cart on the care-hub service and returns the server's
 * answer as an ApplyCouponModel. getCouponV3 sends the code, the order total and one line for each
 * cart item. The response listener copies whichever known keys are present into the model and
 * passes it to onSuccessful. Unreadable replies go to onLoadFail(), and HTTP errors go to
 * onLoadFail(int) with the status code or 0.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.ApplyCouponModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplyCodeApi {

    private ApplyCodeApiListListener mApplyCodeApiListListener;

    public ApplyCodeApi(ApplyCodeApiListListener applyCodeApiListListener) {
        this.mApplyCodeApiListListener = applyCodeApiListListener;
    }

    /**
     * The body is {"coupon", "total", "cart":[...]}, with one cart entry per UserCartModel in list
     * order; an empty list sends an empty array. Unlike the cashback call, this request is queued
     * without a tag.
     */
    public void getCouponV3(final Context context, String coupon, int total, ArrayList<UserCartModel> mUserCartModelArrayList) {

        JSONObject json = new JSONObject();
        try {
            json.put("coupon", coupon);
            json.put("total", total);

            JSONArray cartArray = new JSONArray();
            for (int i = 0; i < mUserCartModelArrayList.size(); i++) {
                UserCartModel mUserCartModel = mUserCartModelArrayList.get(i);
                JSONObject obj = new JSONObject();

                obj.put("id", mUserCartModel.productid);
                obj.put("name", mUserCartModel.name);
                // netprice carries asp and price carries mrp, both unchanged.
                obj.put("netprice", mUserCartModel.asp);
                obj.put("price", mUserCartModel.mrp);
                // totalprice is mrp times quantity, not asp times quantity. An item with mrp 250
                // and quantity 3 sends 750, whatever its asp is.
                obj.put("totalprice", mUserCartModel.mrp * mUserCartModel.quantity);
                obj.put("qty", mUserCartModel.quantity);
                cartArray.put(obj);
            }
            json.put("cart", cartArray);
            Log.d("request", String.valueOf(json));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.POST, "https://ws.carehub.example/applyCouponV3", json, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("response", response.toString());
                                ApplyCouponModel applyCouponModel = new ApplyCouponModel();
                                // Every reply key is optional: a field the server leaves out keeps
                                // the value a new ApplyCouponModel starts with, so each field
                                // needs checking before use. The server's "mincart_value" is
                                // stored in min_cart_value.
                                if (response.has("max_cart_value")) {
                                    applyCouponModel.max_cart_value = response.getString("max_cart_value");
                                }

                                if (response.has("mincart_value")) {
                                    applyCouponModel.min_cart_value = response.getString("mincart_value");
                                }

                                if (response.has("discount_amount")) {
                                    applyCouponModel.discount_amount = response.getString("discount_amount");
                                }
                                if (response.has("discount_percentage")) {
                                    applyCouponModel.discount_percentage = response.getString("discount_percentage");
                                }
                                if (response.has("discount_cap")) {
                                    applyCouponModel.discount_cap = response.getString("discount_cap");
                                }
                                if (response.has("amount")) {
                                    applyCouponModel.amount = response.getString("amount");
                                }
                                if (response.has("couponcode")) {
                                    applyCouponModel.couponcode = response.getString("couponcode");
                                }

                                if (response.has("response")) {
                                    applyCouponModel.response = response.getString("response");
                                }
                                // The ids of products the coupon covers become an int array of the
                                // same length and order. A non-integer entry makes getInt throw,
                                // and the whole reply ends in onLoadFail().
                                if (response.has("products_included")) {
                                    JSONArray productIds = response.getJSONArray("products_included");
                                    applyCouponModel.productIds = new int[productIds.length()];

                                    for (int i = 0; i < productIds.length(); i++) {
                                        applyCouponModel.productIds[i] = productIds.getInt(i);
                                    }
                                }
                                // A reply that carries err_msg still goes to onSuccessful. This
                                // method does not tell an accepted code from a refused one, so the
                                // listener has to make that check from err_msg and response.
                                if (response.has("err_msg")) {
                                    applyCouponModel.err_msg = response.getString("err_msg");
                                }

                                mApplyCodeApiListListener.onSuccessful(applyCouponModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                                mApplyCodeApiListListener.onLoadFail();

                            }
                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                // The status code is forwarded when the server answered; 0 means
                                // there was no HTTP response, for example on a timeout or a lost
                                // connection.
                                if (error != null && error.networkResponse != null) {
                                    Log.e("Error Code", "" + error.networkResponse.statusCode);
                                    mApplyCodeApiListListener.onLoadFail(error.networkResponse.statusCode);
                                } else {
                                    mApplyCodeApiListListener.onLoadFail(0);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    ) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            return App.getBasicAuthMap();
                        }

                    };
            // Access the RequestQueue through your singleton class.
            App.getInstance().addToRequestQueue(jsObjRequest);

        } catch (Exception e) {
            mApplyCodeApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * onLoadFail() covers unreadable replies and errors while queuing; onLoadFail(int) covers HTTP
     * errors, with 0 when there was no response.
     */
    public interface ApplyCodeApiListListener {

        void onSuccessful(ApplyCouponModel applyCouponModel);

        void onLoadFail();

        void onLoadFail(int code);
    }
}
