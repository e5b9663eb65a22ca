/*
 * Fetches one product's details with an authenticated Volley GET, fills a single ProductModel from
 * the reply and reports it to the listener given to the constructor. A loading dialog is shown
 * through App.mProgressDialog before the request is built and hidden on each way out: after a
 * parsed reply, on a parse exception, on a Volley error and when building the request throws. Most
 * product fields here are optional, and cartquantity is the one value read from outside the
 * product object.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ProductModel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductDetailApi {
    /**
     * Set once in the constructor and used by every callback of this instance.
     */
    private ProductDetailApiListListener mProductDetailApiListListener;

    public interface ProductDetailApiListListener {
        void onSuccessful(ProductModel productModel, String max_qty_msg);
        void onLoadFail();
    }

    public ProductDetailApi(ProductDetailApiListListener textItemListListener) {
        mProductDetailApiListListener = textItemListListener;
    }

    /**
     * Returns right after queuing; the dialog stays visible until a callback or the catch below
     * hides it.
     */
    public void getProductDetail(final Context context, String productId) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    "https://api.example/getProductV2/" + productId,
                    null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("response", response.toString());
                                ProductModel productModel = new ProductModel();
                                String max_qty_msg;

                                // cartquantity is read from the top level of the reply, not from
                                // the product object.
                                if (response.has("cartquantity")) {
                                    productModel.cartquantity = response.getInt("cartquantity");
                                }


                                // Here products is a single object, not an array. If it is absent,
                                // onSuccessful still fires with a model that holds at most
                                // cartquantity.
                                if (response.has("products")) {
                                    JSONObject product = response.getJSONObject("products");

                                    // These five keys are required; a missing one throws, and the
                                    // catch hides the dialog and reports onLoadFail.
                                    productModel.id = product.getString("id");
                                    productModel.product = product.getString("service");
                                    productModel.price = product.getString("netprice");
                                    productModel.actualprice = product.getString("price");
                                    productModel.discount = product.getString("discount");

                                    if (product.has("max_order_qty")) {
                                        productModel.max_order_qty = product.getInt("max_order_qty");
                                    }

                                    // Unlike the list replies, quantity is optional here; each
                                    // field guarded by has keeps ProductModel's own value when its
                                    // key is absent.
                                    if (product.has("quantity")) {
                                        productModel.quantity = product.getInt("quantity");
                                    }

                                    if (product.has("productdescription")) {
                                        productModel.description = product.getString("productdescription");
                                    }

                                    if (product.has("shortdescription")) {
                                        productModel.short_description = product.getString("shortdescription");
                                    }

                                    if (product.has("customer_feedback")) {
                                        productModel.customer_feedback = product.getString("customer_feedback");
                                    }

                                    if (product.has("specification")) {
                                        productModel.additional_product_details = product.getString("specification");
                                    }

                                    if (product.has("additionalinformation")) {
                                        productModel.additional_product_features = product.getString("additionalinformation");
                                    }

                                    if (product.has("partnerFlag")) {
                                        productModel.partnerFlag = product.getString("partnerFlag");
                                    }

                                    // The list is created only when images is present, so
                                    // otherwise bannerUrl keeps whatever ProductModel set.
                                    // String.valueOf turns each element into text, so a number
                                    // entry is stored in its text form.
                                    if (product.has("images")) {
                                        JSONArray jsonImageArray = product.getJSONArray("images");
                                        productModel.bannerUrl = new ArrayList<>();
                                        for (int i = 0; i < jsonImageArray.length(); i++)
                                            productModel.bannerUrl.add(String.valueOf(jsonImageArray.get(i)));
                                    }


                                }

                                if (response.has("max_qty_msg")) {
                                    max_qty_msg = response.getString("max_qty_msg");
                                } else {
                                    max_qty_msg = "Sorry you have reached the maximum quantity that can be ordered for this order";
                                }

                                // The dialog is hidden before the listener is told, and hidden
                                // again in the catch if the listener throws.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                                // An exception from onSuccessful is caught below, so the listener
                                // would then also receive onLoadFail.
                                mProductDetailApiListListener.onSuccessful(productModel,max_qty_msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mProductDetailApiListListener.onLoadFail();
                            }
                        }
                    },

                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Transport errors and error statuses end here with no detail passed
                            // on.
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            mProductDetailApiListListener.onLoadFail();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String auth;
                    try {
                        auth = getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId());
                        headers.put("Authorization",auth);
                    }  catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }                    return headers;
                }

                // Encodes user:password as UTF-8 Base64 on one line with a Basic prefix, the form
                // a Basic Authorization header takes.
                private String getBasicAuthentication(String user, String password) throws UnsupportedEncodingException {
                    String data = user + ":" + password;
                    return "Basic " + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            // Reached only when building or queuing the request throws; the dialog shown at the
            // top is hidden here too.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mProductDetailApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
