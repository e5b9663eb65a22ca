/*
 * Sends cart updates to the shop backend. Each public method turns one product shape, or a list of
 * them, into a JSON body with a products array, a campaigns object built from stored UTM
 * preferences and a oneclickbuy flag. It then POSTs that body to the updateCart endpoint through
 * the app-wide Volley queue. A loading dialog is shown before the body is built, and each callback
 * path hides it again. Replies are read for cart quantity, cart total and free-shipping popup data
 * and passed to the one AddToUserCartApiListener given at construction. A 401 reply starts
 * refreshAccessToken, which stores new tokens and signals the listener through
 * onUnauthorizedAccess; the cart call itself is not sent again here.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ProductDetailModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.ProductsModel;
import com.lantalin.beato.model.Promotesubscription;
import com.lantalin.beato.model.ShopModel;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state apart from the listener, so one instance can issue several cart calls
 * in a row. Each call builds its own body, request object and anonymous callbacks, and those
 * callbacks capture the Context passed to that call.
 */
public class AddToUserCartApi {

    /**
     * Receives the outcome of every request sent by this instance, including the token-refresh
     * signal. Volley delivers response and error callbacks on the main thread, so listener code
     * may touch views directly.
     */
    private AddToUserCartApiListener mAddToUserCartApiListener;

    /**
     * Every overload below, and the token refresh, report to this one listener. Its onLoadFail is
     * the only method it must implement.
     */
    public AddToUserCartApi(AddToUserCartApiListener mAddToUserCartApiListener) {
        this.mAddToUserCartApiListener = mAddToUserCartApiListener;
    }

    /**
     * Adds one item from a model whose id and price fields are held as strings. Only the cart
     * totals and popup data are read back, so the listener gets 0 for productId and itemQuantity.
     */
    public void addToCart(final Context context, final ProductModel productModel) {
        // Shown before any work so the user sees progress while the body is built and the request
        // is in flight. The success, parse-failure and error callbacks each pass false to close
        // it.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject parent = new JSONObject();
        try {
            ArrayList<ShopModel> shopModels = new ArrayList<>();
            ShopModel shopModel = new ShopModel();
            // id, price, actualprice and discount must be plain decimal integers, e.g. "499"
            // becomes 499. A value such as "499.00" makes Integer.parseInt throw
            // NumberFormatException, and the JSONException catch below does not handle it.
            shopModel.productid = Integer.parseInt(productModel.id);
            // Quantity is copied unchanged; the server receives it as the count to hold for this
            // product.
            shopModel.quantity = productModel.quantity;
            shopModel.asp = Integer.parseInt(productModel.price);
            shopModel.mrp = Integer.parseInt(productModel.actualprice);
            shopModel.discount = Integer.parseInt(productModel.discount);

            // The body's products field is an array even for a single item, so the one ShopModel
            // is wrapped in a list. Gson then serializes it into a one-element JSON array string,
            // which is re-parsed into a JSONArray below.
            shopModels.add(shopModel);
            Gson gson = new Gson();
            String products = gson.toJson(shopModels, new TypeToken<ArrayList<ShopModel>>() {
            }.getType());

            JSONObject campaignObject = new JSONObject();
            // The first branch runs when the stored isCampaign flag for the current user reads
            // "false" in any letter case, or is empty. Otherwise, if Utils.isExpire reports the
            // stored campaign expiry as expired, the second branch runs; in every other case the
            // third runs. All three branches put the same six keys with the same defaults, so the
            // campaigns object ends up with identical content whichever branch is taken.
            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("false") || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                // clickid falls back to "demo-app" when no clickId preference is stored; the five
                // utm fields fall back to an empty string.
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));

            } else if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context)) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
            } else {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));


            }
            // Add final JSON object
            parent.put("products", new JSONArray(products));
            // Campaign data goes with every cart update, so the server gets the latest stored
            // attribution values each time.
            parent.put("campaigns", campaignObject);
            // A plain add-to-cart is never a one-click purchase; only addStripsToCart lets the
            // caller set this flag.
            parent.put("oneclickbuy", false);

            // Logs the full outgoing body under the AddToUserCart tag, which shows exactly what
            // was sent when tracing a cart mismatch.
            Log.d("AddToUserCart", parent.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // JsonObjectRequest sends parent as the JSON body and parses the reply into a
            // JSONObject before calling onResponse. A reply that is not valid JSON arrives through
            // the error listener instead.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.shopservice.example/v3/shop/updateCart", parent, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // Closed first, before any parsing, so the dialog goes away even if a key
                        // lookup below throws. The catch block closes it as well.
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("AddToUserCart", response.toString());
                        // showFreeShippingPopup is optional and read as false when absent. If it
                        // is present but not a boolean, getBoolean throws and the reply is treated
                        // as a failure.
                        boolean showFreeShipping = response.has("showFreeShippingPopup") ? response.getBoolean("showFreeShippingPopup") : false;
                        boolean freeShipping = false;
                        String freeShippingMsg = "";
                        // When cartPopup is present, both freeShipping and message must be inside
                        // it. For example, {"freeShipping":true,"message":"Free delivery
                        // unlocked"} sets freeShipping to true and that text as the message; a
                        // missing key throws JSONException.
                        if (response.has("cartPopup")) {
                            JSONObject data = response.getJSONObject("cartPopup");
                            freeShipping = data.getBoolean("freeShipping");
                            freeShippingMsg = data.getString("message");
                        }

                        // cartqty and carttotal are required. For a reply of
                        // {"cartqty":3,"carttotal":1497} with no popup keys, the call is
                        // onSuccessful(3, 1497, 0, 0, false, false, "").
                        mAddToUserCartApiListener.onSuccessful(response.getInt("cartqty"), response.getInt
                                ("carttotal"),0,0,showFreeShipping, freeShipping, freeShippingMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        // Any missing required key or wrong type in the reply ends here, so the
                        // listener sees a malformed reply as a plain load failure.
                        mAddToUserCartApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    // networkResponse is null for timeouts and connection failures, so only a
                    // server reply with status 401 leads on. Every other error only closes the
                    // dialog and does not call the listener.
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        // The refresh runs as its own request. If it succeeds, the listener gets
                        // onUnauthorizedAccess; this cart update is not queued again.
                        refreshAccessToken();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Each cart request takes its headers from the app's shared secret-key map
                    // rather than building its own.
                    return App.getSecretKeyMap();
                }
            };
            // The request is queued and the method returns at once. The result reaches the
            // listener later through the callbacks above.
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            // Reached only if building or queueing the request throws. The dialog is closed and
            // the listener told, because no callback will ever run for this call.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mAddToUserCartApiListener.onLoadFail();

            e.printStackTrace();
        }
    }

    /**
     * Same flow as the ProductModel overload, for a model whose product fields come through
     * getProduct(). The reply again gives the listener 0 for productId and itemQuantity.
     */
    public void addToCart(final Context context, final ProductDetailModel productModel) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject parent = new JSONObject();
        try {
            ArrayList<ShopModel> shopModels = new ArrayList<>();
            ShopModel shopModel = new ShopModel();
            // String.valueOf followed by parseInt works whether the getter returns a number or a
            // numeric string. Either way the text must be a plain int such as "250", or
            // NumberFormatException is thrown.
            shopModel.productid = Integer.parseInt(String.valueOf(productModel.getProduct().getProductid()));
            // getProduct() must not be null here, since each field is read through it.
            shopModel.quantity = productModel.getProduct().getQuantity();
            shopModel.asp = Integer.parseInt(String.valueOf(productModel.getProduct().getAsp()));
            shopModel.mrp = Integer.parseInt(String.valueOf(productModel.getProduct().getMrp()));
            shopModel.discount = Integer.parseInt(String.valueOf(productModel.getProduct().getDiscount()));

            shopModels.add(shopModel);
            Gson gson = new Gson();
            String products = gson.toJson(shopModels, new TypeToken<ArrayList<ShopModel>>() {
            }.getType());

            JSONObject campaignObject = new JSONObject();
            // Same three-way campaign choice as the first overload, with identical keys and
            // defaults in each branch.
            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("false") || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));

            } else if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context)) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
            } else {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));


            }
            // Add final JSON object
            parent.put("products", new JSONArray(products));
            parent.put("campaigns", campaignObject);
            // A single add from this model is never sent as a one-click purchase.
            parent.put("oneclickbuy", false);

            Log.d("AddToUserCart", parent.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Sent to the same updateCart endpoint and with the same secret-key headers as the
            // other overloads, so the server treats every add the same way.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.shopservice.example/v3/shop/updateCart", parent, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("AddToUserCart", response.toString());
                        boolean showFreeShipping = response.has("showFreeShippingPopup") ? response.getBoolean("showFreeShippingPopup") : false;
                        boolean freeShipping = false;
                        String freeShippingMsg = "";
                        if (response.has("cartPopup")) {
                            JSONObject data = response.getJSONObject("cartPopup");
                            freeShipping = data.getBoolean("freeShipping");
                            freeShippingMsg = data.getString("message");
                        }

                        // Totals come from the reply, not from the model sent, so the listener
                        // sees the server's view of the whole cart.
                        mAddToUserCartApiListener.onSuccessful(response.getInt("cartqty"), response.getInt
                                ("carttotal"),0,0,showFreeShipping, freeShipping, freeShippingMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mAddToUserCartApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    NetworkResponse networkResponse = error.networkResponse;
                    // A 401 here starts the same refresh as every other cart call; other failures
                    // close the dialog and do not call the listener.
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        refreshAccessToken();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mAddToUserCartApiListener.onLoadFail();

            e.printStackTrace();
        }
    }

    /**
     * Sends a ProductsModel as received, with no field conversion. The reply's first products
     * entry supplies productId and quantity for the listener.
     */
    public void addToCart(final Context context, final ProductsModel productModel) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        ArrayList<ProductsModel> models = new ArrayList<>();
        // Wrapped in a one-element list because the body's products field is an array.
        models.add(productModel);
        try {
            // Storing the last product detail is a side step. A failure there is only printed and
            // does not stop the cart update.
            App.storeLastProductDetail(productModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject parent = new JSONObject();
        try {
            Gson gson = new Gson();
            String products = gson.toJson(models, new TypeToken<ArrayList<ShopModel>>() {
            }.getType());

            JSONObject campaignObject = new JSONObject();
            // Same campaign choice as above; every branch fills the same six keys from
            // preferences.
            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("false") || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));

            }  else if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context)) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
            } else {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));


            }
            // Add final JSON object
            parent.put("products", new JSONArray(products));
            parent.put("campaigns", campaignObject);
            // oneclickbuy is fixed to false for this single-item path.
            parent.put("oneclickbuy", false);

            Log.d("AddToUserCart", parent.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.shopservice.example/v3/shop/updateCart", parent, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("AddToUserCart", response.toString());

                        // Popup handling matches the other overloads: showFreeShippingPopup is
                        // optional, and cartPopup must carry both freeShipping and message when
                        // present.
                        boolean showFreeShipping = response.has("showFreeShippingPopup") ? response.getBoolean("showFreeShippingPopup") : false;
                        boolean freeShipping = false;
                        String freeShippingMsg = "";
                        if (response.has("cartPopup")) {
                            JSONObject data = response.getJSONObject("cartPopup");
                            freeShipping = data.getBoolean("freeShipping");
                            freeShippingMsg = data.getString("message");
                        }
                        // This reply must contain a non-empty products array. If products is
                        // missing or empty, the lookup throws and the listener gets onLoadFail
                        // instead of onSuccessful.
                        JSONObject data = response.getJSONArray("products").getJSONObject(0);
                        // For
                        // {"cartqty":2,"carttotal":998,"products":[{"productid":17,"quantity":2}]},
                        // the call is onSuccessful(2, 998, 17, 2, false, false, ""), so the
                        // listener learns the quantity the server now holds for that product.
                        mAddToUserCartApiListener.onSuccessful(response.getInt("cartqty"), response.getInt
                                ("carttotal"),data.getInt("productid"),data.getInt("quantity"),showFreeShipping, freeShipping, freeShippingMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        // A reply without the products array counts as a failure on this path,
                        // even when cartqty and carttotal are present.
                        mAddToUserCartApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        refreshAccessToken();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mAddToUserCartApiListener.onLoadFail();

            e.printStackTrace();
        }
    }


    /**
     * Sends a ShopModel as received, since it already has the productid, quantity, asp, mrp and
     * discount fields. addAlreadyCart funnels cart-line changes through this overload.
     */
    public void addToCart(final Context context, final ShopModel productModel) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        ArrayList<ShopModel> models = new ArrayList<>();
        models.add(productModel);
        try {
            // Also records this model as the last product detail. A failure there is printed and
            // the update still goes out.
            App.storeLastProductDetail(productModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject parent = new JSONObject();
        try {
            Gson gson = new Gson();
            String products = gson.toJson(models, new TypeToken<ArrayList<ShopModel>>() {
            }.getType());

            JSONObject campaignObject = new JSONObject();
            // Same campaign choice as the other overloads, with identical keys and defaults in
            // each branch.
            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("false") || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));

            }  else if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context)) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
            } else {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));


            }
            // Add final JSON object
            parent.put("products", new JSONArray(products));
            parent.put("campaigns", campaignObject);
            // Quantity changes made through this path are never one-click purchases.
            parent.put("oneclickbuy", false);

            Log.d("AddToUserCart", parent.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.shopservice.example/v3/shop/updateCart", parent, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("AddToUserCart", response.toString());

                        boolean showFreeShipping = response.has("showFreeShippingPopup") ? response.getBoolean("showFreeShippingPopup") : false;
                        boolean freeShipping = false;
                        String freeShippingMsg = "";
                        if (response.has("cartPopup")) {
                            JSONObject data = response.getJSONObject("cartPopup");
                            freeShipping = data.getBoolean("freeShipping");
                            freeShippingMsg = data.getString("message");
                        }
                        // As in the ProductsModel overload, the first entry of the reply's
                        // products array supplies productid and quantity. A reply without it ends
                        // in onLoadFail.
                        JSONObject data = response.getJSONArray("products").getJSONObject(0);
                        // The listener gets both cart totals and the server's quantity for the
                        // first returned product, e.g. 0 after a line was removed, if the server
                        // returns that line.
                        mAddToUserCartApiListener.onSuccessful(response.getInt("cartqty"), response.getInt
                                ("carttotal"),data.getInt("productid"),data.getInt("quantity"),showFreeShipping, freeShipping, freeShippingMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mAddToUserCartApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        refreshAccessToken();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mAddToUserCartApiListener.onLoadFail();

            e.printStackTrace();
        }
    }

    /**
     * Sends a list of ShopModels in one request, with the one-click flag chosen by the caller. The
     * reply's product lines are parsed into ProductsModel objects and passed to
     * onSuccessfulStrips.
     */
    public void addStripsToCart(Context context, ArrayList<ShopModel> products, Boolean oneClickBuy) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject parent = new JSONObject();
        try {
            Gson gson = new Gson();
            // The whole list becomes one JSON array string, keeping the caller's order. An empty
            // list sends an empty products array.
            String productsItems = gson.toJson(products, new TypeToken<ArrayList<ShopModel>>() {
            }.getType());

            JSONObject campaignObject = new JSONObject();
            // Same campaign choice as the single-item methods; each branch puts the same values.
            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("false") || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));

            }  else if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context)) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
            } else {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));


            }
            // Re-parsed from the Gson string because JSONObject needs a JSONArray, not a raw
            // string, to nest the array in the body.
            JSONArray items = new JSONArray(productsItems);
            // Key order inside a JSON object carries no meaning, so putting oneclickbuy first
            // changes nothing for the server.
            parent.put("oneclickbuy", oneClickBuy);
            parent.put("products", items);
            parent.put("campaigns", campaignObject);
            Log.d("AddToUserCart", parent.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.shopservice.example/v3/shop/updateCart", parent, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("AddToUserCart", response.toString());
                        String freeShippingMsg = "";
                        boolean freeShipping = false;
                        // Starts empty and stays empty when the reply has no products array, so
                        // onSuccessfulStrips always receives a list, never null.
                        List<ProductsModel> productsModels = new ArrayList<>();

                        // Popup fields follow the same optional and required rules as the
                        // single-item replies.
                        boolean showFreeShipping = response.has("showFreeShippingPopup") ? response.getBoolean("showFreeShippingPopup") : false;
                        if (response.has("cartPopup")) {
                            JSONObject data = response.getJSONObject("cartPopup");
                            freeShipping = data.getBoolean("freeShipping");
                            freeShippingMsg = data.getString("message");
                        }
                        // Unlike the single-item ShopModel and ProductsModel paths, products is
                        // optional here; its absence is not a failure.
                        if (response.has("products")) {
                            JSONArray products = response.getJSONArray("products");
                            for (int i = 0 ; i < products.length() ; i ++){
                                Gson gson = new Gson();
                                // Each array element is turned back into JSON text and mapped by
                                // Gson onto ProductsModel by field name. Keys with no matching
                                // field are ignored, and fields absent from the element keep their
                                // defaults.
                                ProductsModel productsModel = gson.fromJson(products.get(i).toString(), ProductsModel.class);

                                productsModels.add(productsModel);
                            }
                        }
                        // For {"cartqty":5,"carttotal":2400,"products":[{...},{...}]}, the call is
                        // onSuccessfulStrips(5, 2400, 0, 0, false, false, "", list of two
                        // ProductsModel). productId and quantity are always 0 on this path.
                        mAddToUserCartApiListener.onSuccessfulStrips(response.getInt("cartqty"), response.getInt
                                ("carttotal"),0,0, showFreeShipping, freeShipping, freeShippingMsg,productsModels);
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        // A parse failure of any product entry also ends here, so a partly built
                        // list is never delivered.
                        mAddToUserCartApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        // Same 401 handling as the single-item calls: a refresh is started and
                        // this batch is not resent.
                        refreshAccessToken();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mAddToUserCartApiListener.onLoadFail();

            e.printStackTrace();
        }
    }

    /**
     * Adds a subscription product. Its getters feed ShopModel fields directly, with no string
     * parsing, so NumberFormatException cannot occur on this path.
     */
    public void addToCart(Context context, Promotesubscription promotesubscription) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        ArrayList<ShopModel> models = new ArrayList<>();
        ShopModel shopModel = new ShopModel();

        // The five fields map one to one onto the ShopModel fields that every other overload
        // sends.
        shopModel.productid = promotesubscription.getProductid();
        shopModel.quantity = promotesubscription.getQuantity();
        shopModel.asp = promotesubscription.getAsp();
        shopModel.mrp = promotesubscription.getMrp();
        shopModel.discount = promotesubscription.getDiscount();
        models.add(shopModel);

        // Unlike the other overloads, the ShopModel is filled before the JSON try block, so its
        // field copies are outside that catch.
        JSONObject parent = new JSONObject();
        try {

            Gson gson = new Gson();
            String products = gson.toJson(models, new TypeToken<ArrayList<ShopModel>>() {
            }.getType());

            JSONObject campaignObject = new JSONObject();
            // Same campaign choice as the other overloads, with identical output in all branches.
            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).toLowerCase(Locale.ROOT).equals("false") || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));

            }  else if (Utils.isExpire(App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context)) {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));
            } else {
                campaignObject.put("utmsource", PreferenceManager.getStringForKey(context, "utm_source", ""));
                campaignObject.put("utmmedium", PreferenceManager.getStringForKey(context, "utm_medium", ""));
                campaignObject.put("utmcampaign", PreferenceManager.getStringForKey(context, "utm_campaign", ""));
                campaignObject.put("utmterm", PreferenceManager.getStringForKey(context, "utm_term", ""));
                campaignObject.put("utmcontent", PreferenceManager.getStringForKey(context, "utm_content", ""));
                campaignObject.put("clickid", PreferenceManager.getStringForKey(context, "clickId", "demo-app"));


            }
            // Add final JSON object
            JSONArray items = new JSONArray(products);
            // A subscription add is never sent as a one-click purchase.
            parent.put("oneclickbuy", false);
            parent.put("products", items);
            parent.put("campaigns", campaignObject);
            Log.d("AddToUserCart", parent.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.shopservice.example/v3/shop/updateCart", parent, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("AddToUserCart", response.toString());
                        boolean showFreeShipping = response.has("showFreeShippingPopup") ? response.getBoolean("showFreeShippingPopup") : false;
                        boolean freeShipping = false;
                        String freeShippingMsg = "";
                        if (response.has("cartPopup")) {
                            JSONObject data = response.getJSONObject("cartPopup");
                            freeShipping = data.getBoolean("freeShipping");
                            freeShippingMsg = data.getString("message");
                        }

                        // Only cart totals and popup data are reported; productId and itemQuantity
                        // are 0, as in the ProductModel overload.
                        mAddToUserCartApiListener.onSuccessful(response.getInt("cartqty"), response.getInt
                                ("carttotal"),0,0,showFreeShipping, freeShipping, freeShippingMsg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mAddToUserCartApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.statusCode == 401) {
                        // Same refresh-on-401 rule as every other cart call in this class.
                        refreshAccessToken();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonRequest);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mAddToUserCartApiListener.onLoadFail();

            e.printStackTrace();
        }
    }


    /**
     * Sends a cart line with its changed quantity (0 takes it out of the cart) through the
     * ShopModel overload.
     */
    public void addAlreadyCart(Context context, UserCartModel model) {
        // Copies the cart line's fields into a ShopModel so the update goes through the same body
        // building and reply handling as any other ShopModel add.
        ShopModel shopModel = new ShopModel();
        shopModel.productid = model.productid;
        shopModel.quantity = model.quantity;
        shopModel.asp = model.asp;
        shopModel.mrp = model.mrp;
        shopModel.discount = model.discount;
        // Through this overload the line is also stored as the last product detail, and the reply
        // must include a products array, or the listener gets onLoadFail.
        addToCart(context, shopModel);
    }

    /**
     * Package-private and called only from the cart error listeners on a 401. It exchanges the
     * stored refresh token for a new access token, secret key and expiry, then tells the listener
     * through onUnauthorizedAccess.
     */
    void refreshAccessToken() {
        JSONObject object = new JSONObject();

        try {
            object.put("granttype", "token");
            // The refresh token is stored encoded and read back decoded through
            // readUserPrefsDecode. A JSONException while building this small body is ignored, so
            // the request is still sent.
            object.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {
        }

        try {
            // Sent to the token endpoint with its own Basic-auth headers instead of the secret-key
            // map, because the stored access credentials are the ones being replaced.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    "https://api.shopservice.example/v1/onboarding/generatetoken", object,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("res_refreshtoken", response.optString("message"));

                                // Only a reply whose message is exactly "Success" stores anything.
                                // Any other message, or none, leaves the stored tokens unchanged,
                                // and the listener is not called.
                                if (response.has("message") && response.getString("message").equals("Success")) {
                                    // A new refresh token is optional in the reply; when absent,
                                    // the old one stays stored for the next refresh.
                                    if (response.has("refreshtoken")) {
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    }
                                    // accesstoken, secretkey and expiry are required and written
                                    // in this order. If a later key is missing, the earlier writes
                                    // stay in place, the exception is printed, and
                                    // onUnauthorizedAccess is skipped.
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));

                                    // Called only after the new tokens are written, so a listener
                                    // that starts a new cart call from here uses the fresh
                                    // credentials.
                                    mAddToUserCartApiListener.onUnauthorizedAccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                // A failed refresh ends here without any callback. The cart call's dialog was
                // already closed by the error listener that started the refresh.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // A fresh map for each call, so header values reflect the user data at the
                    // moment Volley asks for them.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    // Declares the JSON body encoding to the token endpoint.
                    headers.put("Content-Type", "application/json; charset=utf-8");

                    // When isEmptyUserModel reports the user model as empty, the credentials come
                    // from getCurrentUser: its id and its active profile's id. Otherwise the user
                    // model's userid and phone are used.
                    if (Utils.isEmptyUserModel(App.getUserModel())) {
                        try {
                            // The current user's id is the username and the active profile's id is
                            // the password. getCurrentUser() and its active profile must be set,
                            // or this throws inside getHeaders.
                            headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()),
                                    App.getCurrentUser().getActiveProfile().getProfileId()));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // The stored user model's userid is the username and its phone is the
                            // password.
                            headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(),
                                    App.getUserModel().getPhone()));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                    return headers;
                }

                // Builds an HTTP Basic credential from a username and password. For username "42"
                // and password "p1", the text "42:p1" is UTF-8 encoded and Base64'd to "NDI6cDE=",
                // giving "Basic NDI6cDE=".
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    // NO_WRAP is needed because Base64.DEFAULT appends a line break, which would
                    // corrupt the header value.
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE makes Volley dispatch this refresh ahead of queued requests at
                    // lower priorities, such as the default NORMAL.
                    return Priority.IMMEDIATE;
                }
            };
            // Uses the same app-wide queue as the cart calls, so the refresh competes with them
            // only by priority.
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for cart requests. Only onLoadFail is abstract, so a screen can override just the
     * success form it needs and leave the rest as no-ops.
     */
    public interface AddToUserCartApiListener {

        /**
         * The single-item cart methods call this full form. By default it drops every argument and
         * calls the no-argument onSuccessful.
         */
        default void onSuccessful(int cartQuantity, int cartTotal, int productId, int itemQuantity,boolean showFreeShipping, boolean freeShipping, String freeShippingMsg) {
            onSuccessful();
        }

        /**
         * The form the older shop screens implement; the full form above hands on to it.
         */
        default void onSuccessful() {
        }

        /**
         * The only method every listener must implement. It runs when a reply cannot be parsed or
         * a request cannot be built or queued, not for network errors.
         */
        void onLoadFail();

        /**
         * Runs after a successful token refresh that followed a 401 on a cart call. Nothing in
         * this class resends the failed update, so a listener that wants it repeated must start it
         * again from here.
         */
        default void onUnauthorizedAccess() {
        }

        /**
         * Called only by addStripsToCart, and empty by default. productId and quantity are always
         * 0, and productsModels holds one parsed entry for each element of the reply's products
         * array, or none.
         */
        default void onSuccessfulStrips(int cartQty, int cartTotal, int productId, int quantity, boolean showFreeShipping,
                                boolean freeShipping, String freeShippingMsg, List<ProductsModel> productsModels) {
        }
    }
}
