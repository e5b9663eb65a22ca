/*
 * Fetches the subscription strip products with a GET request on the app's shared Volley queue. The
 * reply becomes a list of Products, an array of strip ids and a disclaimer string, all handed to
 * the listener together. A parse error, an HTTP error or a failure while building the request each
 * end in onLoadFail. If onSuccessful itself throws, the catch calls onLoadFail as well.
 */
package com.lantalin.beato.persistence;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.Products;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubscriptionStripsOrder {
    private SubscriptionStripsApiListener mGetAmazonProductApiListener;

    public SubscriptionStripsOrder(SubscriptionStripsApiListener mGetAmazonProductApiListener) {
        this.mGetAmazonProductApiListener = mGetAmazonProductApiListener;

    }

    public void getSubscrptionProducts() {
        try {
            JsonObjectRequest StringRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.app-backend.example/getSubscriptionStrips", null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.v("response", response.toString());
                    try {
                        // The product list stays empty when the reply has no "url" key, and it is
                        // still passed to onSuccessful.
                        ArrayList<Products> mProductsList = new ArrayList<>();

                        JSONArray jsonArray;
                        if (response.has("url")) {
                            jsonArray = response.getJSONArray("url");

                            for (int a = 0; a < jsonArray.length(); a++) {

                                Products mProducts = new Products();
                                JSONObject jsonObject = jsonArray.getJSONObject(a);
                                mProducts.setService(jsonObject.getString("name"));
                                mProducts.setUrl(jsonObject.getString("url"));
                                mProducts.setImg2(jsonObject.getString("img"));
                                // discount, mrp and asp arrive as strings and are parsed to int:
                                // mrp becomes price and asp becomes netprice. A non-numeric value
                                // throws NumberFormatException, and the outer catch turns that
                                // into onLoadFail for the whole reply.
                                mProducts.setDiscount(Integer.parseInt(jsonObject.getString("discount")));
                                mProducts.setPrice(Integer.parseInt(jsonObject.getString("mrp")));
                                mProducts.setNetprice(Integer.parseInt(jsonObject.getString("asp")));
                                mProductsList.add(mProducts);
                            }
                        }
                        // Starts as a zero-length array, so onSuccessful gets an empty array and
                        // never null when neither strips key is present.
                        long[] stripsList = new long[0];
                        if (response.has("legacyStrips")) {
                            JSONArray stripsArray = response.getJSONArray("legacyStrips");
                            stripsList = new long[stripsArray.length()];
                            for (int i = 0; i < stripsArray.length(); i++) {
                                stripsList[i] = stripsArray.getLong(i);
                            }


                        }
                        // Checked after legacyStrips, so when both keys are present the
                        // ambitechStrips values replace the legacy ones. For example, legacyStrips
                        // [1, 2] with ambitechStrips [5] yields [5].
                        if (response.has("ambitechStrips")) {
                            JSONArray stripsArray = response.getJSONArray("ambitechStrips");

                            stripsList = new long[stripsArray.length()];
                            for (int i = 0; i < stripsArray.length(); i++) {
                                stripsList[i] = stripsArray.getLong(i);
                            }

                        }
                        // getString throws if "strips_disclaimer" is missing, so a reply without
                        // it ends in onLoadFail even when the products and strips parsed.
                        mGetAmazonProductApiListener.onSuccessful(mProductsList, stripsList, response.getString("strips_disclaimer"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        mGetAmazonProductApiListener.onLoadFail();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mGetAmazonProductApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders()
                        throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // Uses a 20-second first timeout and one retry. Volley's backoff adds timeout times
            // multiplier, so with 1.0 the retry waits 40 seconds.
            StringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    1,
                    1.0f));

            App.getInstance().addToRequestQueue(StringRequest, "Suscriptionproducts");
        } catch (Exception e) {
            e.printStackTrace();
            mGetAmazonProductApiListener.onLoadFail();
        }


    }

    /**
     * onSuccessful receives all three parsed pieces at once. onLoadFail carries no detail about
     * which step failed.
     */
    public interface SubscriptionStripsApiListener {
        void onSuccessful(ArrayList<Products> mAmazonSuscriptionList, long[] stripsList, String stripsDisclaimer);
         void onLoadFail();
    }
}
