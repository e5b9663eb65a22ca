/*
 * Builds authenticated Volley GET requests for product listings, either by category or by search
 * text, turns each JSON reply into a list of ProductModel objects and reports the result to the
 * one ProductApiListener given to the constructor. Both public methods build the URL from a sort
 * key and hand the request to the app-wide queue, and the reply arrives later in the Volley
 * callbacks. When Volley sends the request it asks for headers, and a Basic Authorization value is
 * computed then from the current user. Unparseable replies, Volley errors and exceptions while
 * building the request all end in onProductApiFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.ProductModel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductApi {
    /**
     * Receives every result of this instance; set once in the constructor and shared by both
     * request methods and their callbacks.
     */
    private ProductApiListener mProductApiListener;

    public interface ProductApiListener {
        /**
         * Receives the parsed products in reply order, the maximum-quantity message and the two
         * feature strings; the search call passes empty strings for the last two.
         */
        void onProductApiSuccess(ArrayList<ProductModel> productslist, String max_qty_msg, String shopfeaturecontent_title, String shopfeaturecontent_url);
        /**
         * Carries no detail, so parse errors, transport errors and request-building errors look
         * the same to the caller.
         */
        void onProductApiFail();

    }

    public ProductApi(ProductApiListener listener) {
        mProductApiListener = listener;
    }

    /**
     * Requests the products of one category; the call returns at once and the result comes later
     * through the listener.
     */
    public void callCategoryProduct(final Context context, String categoryId, String sort) {
        try {
            // A sort of "default" becomes empty, so the URL ends in a bare slash: categoryId "12"
            // gives .../getCatProductsV2/12/. A null sort throws here, and the outer catch turns
            // that into onProductApiFail.
            if (sort.equals("default")) {
                sort="";
            }
            String url = null;
            // sort is neither encoded nor checked, so it is appended to the path verbatim.
            if (sort!=null)
            {

                url = "https://api.example/getCatProductsV2/" + categoryId + "/" + sort;
            }
            else {
                url = "https://api.example/getCatProductsV2/" + categoryId + "/" ;

            }
            Log.d("url_category",url);
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,url ,
                    null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response_category", response.toString());
                            try {
                                ArrayList<ProductModel> productslist = new ArrayList<>();
                                String max_qty_msg,shopfeaturecontent_title,shopfeaturecontent_url;
                                // The cart count is set before any product is parsed, so it stays
                                // updated even when a later entry fails and the listener gets
                                // onProductApiFail.
                                if (response.has("quantitycount")) {
                                    App.setCartCount(response.getInt("quantitycount"));
                                }
                                if (response.has("products")) {
                                    JSONArray productJsonArray = response.getJSONArray("products");
                                    // Each entry must carry id, service, netprice, img2, discount,
                                    // quantity and price; getString and getInt throw if one is
                                    // missing, which drops the whole list and reports failure
                                    // instead of skipping that entry.
                                    for (int i = 0; i < productJsonArray.length(); i++) {
                                        JSONObject productJSONObject = productJsonArray.getJSONObject(i);
                                        ProductModel productModel = new ProductModel();
                                        productModel.id = productJSONObject.getString("id");
                                        productModel.product = productJSONObject.getString("service");
                                        productModel.price = productJSONObject.getString("netprice");
                                        productModel.image = productJSONObject.getString("img2");
                                        productModel.discount = productJSONObject.getString("discount");
                                        productModel.quantity = productJSONObject.getInt("quantity");
                                        productModel.actualprice = productJSONObject.getString("price");

                                        // max_order_qty is optional; without it the field keeps
                                        // the value ProductModel gives it.
                                        if (productJSONObject.has("max_order_qty")) {
                                            productModel.max_order_qty = productJSONObject.getInt("max_order_qty");
                                        }

                                        productslist.add(productModel);
                                    }
                                }

                                // A missing message falls back to a fixed English text, so the
                                // listener gets a non-null string here.
                                if (response.has("max_qty_msg")) {
                                    max_qty_msg = response.getString("max_qty_msg");
                                } else {
                                    max_qty_msg = "Sorry you have reached the maximum quantity that can be ordered for this order";
                                }

                                // A missing feature title or URL becomes an empty string rather
                                // than null.
                                if (response.has("shopfeaturecontent_title")) {
                                    shopfeaturecontent_title = response.getString("shopfeaturecontent_title");
                                } else {
                                    shopfeaturecontent_title = "";
                                }

                                if (response.has("shopfeaturecontent_url")) {
                                    shopfeaturecontent_url = response.getString("shopfeaturecontent_url");
                                } else {
                                    shopfeaturecontent_url = "";
                                }




                                // An exception thrown inside the listener's success method is
                                // caught below as well, so the listener would then also receive
                                // onProductApiFail.
                                mProductApiListener.onProductApiSuccess(productslist,max_qty_msg,shopfeaturecontent_title,shopfeaturecontent_url);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mProductApiListener.onProductApiFail();
                            }
                        }
                    },

                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Every Volley error, such as a timeout, no connection or a non-2xx
                            // status, is reported the same way and the VolleyError is dropped.
                            mProductApiListener.onProductApiFail();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders()  throws AuthFailureError {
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

                // Joins user and password as user:password and Base64-encodes the UTF-8 bytes;
                // NO_WRAP keeps the result on one line, as a header value needs. For user "42" and
                // password "p1" the encoded text is "42:p1".
                private String getBasicAuthentication(String user, String password) throws UnsupportedEncodingException {
                    String data = user + ":" + password;
                    return "Basic " + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();
            // Only exceptions thrown while building or queuing the request land here; reply
            // handling runs later and has its own catch.
            mProductApiListener.onProductApiFail();
        }
    }

    /**
     * Runs a text search with the same sort handling as callCategoryProduct; categoryId carries
     * the search text here.
     */
    public void callSearchProduct(final Context context, String categoryId, String sort) {
        try {
            if (sort.equals("default")) {
                sort="";
            }


            String url = null;
            if (sort!=null)
            {

                // Uri.encode percent-encodes the search text so spaces and slashes stay inside one
                // path segment, e.g. "red cream" becomes red%20cream; sort is still appended as
                // is.
                url = "https://api.example/productSearch/" + Uri.encode(categoryId) + "/" + sort;
            }
            else {
                url = "https://api.example/productSearch/" + Uri.encode(categoryId) + "/" ;

            }


            Log.d("url_search_product",url);

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    url,
                    null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response_search_product", response.toString());
                            try {
                                ArrayList<ProductModel> productslist = new ArrayList<>();
                                String max_qty_msg;
                                // Parsed like the category reply with the same required keys, but
                                // quantitycount is not read here, so the cart count is left
                                // unchanged.
                                if (response.has("products")) {
                                    JSONArray productJsonArray = response.getJSONArray("products");
                                    for (int i = 0; i < productJsonArray.length(); i++) {
                                        JSONObject productJSONObject = productJsonArray.getJSONObject(i);
                                        ProductModel productModel = new ProductModel();
                                        productModel.id = productJSONObject.getString("id");
                                        productModel.product = productJSONObject.getString("service");
                                        productModel.price = productJSONObject.getString("netprice");
                                        productModel.image = productJSONObject.getString("img2");
                                        productModel.discount = productJSONObject.getString("discount");
                                        productModel.quantity = productJSONObject.getInt("quantity");
                                        productModel.actualprice = productJSONObject.getString("price");

                                        if (productJSONObject.has("max_order_qty")) {
                                            productModel.max_order_qty = productJSONObject.getInt("max_order_qty");
                                        }

                                        productslist.add(productModel);
                                    }
                                }

                                if (response.has("max_qty_msg")) {
                                    max_qty_msg = response.getString("max_qty_msg");
                                } else {
                                    max_qty_msg = "Sorry you have reached the maximum quantity that can be ordered for this order";
                                }

                                // Empty strings fill the two feature arguments, which this reply
                                // is not read for.
                                mProductApiListener.onProductApiSuccess(productslist,max_qty_msg,"","");
                            } catch (Exception e) {
                                e.printStackTrace();
                                mProductApiListener.onProductApiFail();
                            }
                        }
                    },

                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mProductApiListener.onProductApiFail();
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

                private String getBasicAuthentication(String user, String password) throws UnsupportedEncodingException {
                    String data = user + ":" + password;
                    return "Basic " + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };

            App.getInstance().addToRequestQueue(jsonObjReq,"search_product");
        } catch (Exception e) {
            e.printStackTrace();
            mProductApiListener.onProductApiFail();
        }
    }
}
