/*
 * Fetches article categories with an authenticated GET and delivers them to an
 * ArticleCategoryApiListener, together with the beato_unbeatables_text string from the same reply.
 * A 401 while the user model is filled starts refreshAccessToken instead of reporting failure. A
 * successful refresh stores new tokens and calls onUnauthorizedAccess. Every other request error,
 * and any parsing exception, ends in onArticleCategoryApiFail, and no loading dialog is shown
 * along the way.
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
import com.lantalin.beato.App;
import com.lantalin.beato.model.ProductCategoryModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleCategoryApi {

    /**
     * Receives the results of the category request and of any token refresh it starts.
     */
    private ArticleCategoryApiListener mArticleCategoryApiListener;

    public ArticleCategoryApi(ArticleCategoryApiListener mArticleCategoryApiListener) {
        this.mArticleCategoryApiListener = mArticleCategoryApiListener;
    }


    /**
     * Returns once the request is queued; results come later through the listener.
     */
    public void getArticleCategoryApi(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://api.appservice.example/v1/learn/getcategories", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response", response.toString());
                            try {
                                String topicLabel = "";
                                ArrayList<ProductCategoryModel> productCategoryModelList = new ArrayList<>();
                                // Without "categories" the list is empty, but the call still
                                // succeeds if the text key is present.
                                if (response.has("categories")) {
                                    JSONArray jSONArray = response.getJSONArray("categories");
                                    for (int i = 0; i < jSONArray.length(); i++) {
                                        JSONObject categoryObj = jSONArray.getJSONObject(i);

                                        ProductCategoryModel productCategoryModel = new ProductCategoryModel();
                                        // categoryid and categoryname are required in each entry,
                                        // and one missing key fails the whole load.
                                        productCategoryModel.categoryid = categoryObj.getString("categoryid");
                                        productCategoryModel.categoryname = categoryObj.getString("categoryname");

                                        productCategoryModelList.add(productCategoryModel);
                                    }
                                }
                                // Required: a reply with categories but no beato_unbeatables_text
                                // goes to onArticleCategoryApiFail.
                                topicLabel = response.getString("beato_unbeatables_text");
                                mArticleCategoryApiListener.onArticleCategoryApiSuccess(productCategoryModelList, topicLabel);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Also reached when the listener's success callback throws.
                                mArticleCategoryApiListener.onArticleCategoryApiFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            NetworkResponse networkResponse = error.networkResponse;
                            // A 401 while the user model is filled returns right after starting
                            // the refresh, so no failure is reported for it. The listener hears
                            // back only through onUnauthorizedAccess, and only if the refresh
                            // succeeds.
                            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                if (networkResponse != null && networkResponse.statusCode == 401) {
                                    refreshAccessToken();
                                    return;
                                }
                            }
                            // All other errors report failure, including a 401 while the user
                            // model is empty and errors with no network response.
                            mArticleCategoryApiListener.onArticleCategoryApiFail();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley asks for these headers on each attempt of the category request.
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "products");
        } catch (Exception e) {
            e.printStackTrace();
            mArticleCategoryApiListener.onArticleCategoryApiFail();
        }
    }


    /**
     * Follows the same refresh flow as the bookmark API, except that refreshtoken in the reply is
     * optional here while accesstoken, secretkey and expiry are required.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException while building this body is ignored, and the request still goes out.
            jsonObject.put("granttype", "token");
            jsonObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {
        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.appservice.example/v1/onboarding/generatetoken", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("res_refreshtoken", response.optString("message"));
                                if (response.has("message") && response.getString("message").equals("Success")) {
                                    // When the key is absent the stored refresh token stays as it
                                    // was, and the new access token is still saved.
                                    if (response.has("refreshtoken")) {
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    }
                                    // Written in order, so a missing secretkey or expiry throws
                                    // after the earlier writes and skips onUnauthorizedAccess.
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                    mArticleCategoryApiListener.onUnauthorizedAccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        // Refresh errors call nothing. After a failed refresh, the original
                        // category request therefore reports neither success nor failure.
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Basic credentials are the user ID and phone joined by a colon: user ID 7
                        // and phone 12 encode "7:12" as "Basic NzoxMg==".
                        String authentication = getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone());
                        params.put("Authorization", authentication);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String auth = username + ":" + password;
                    return "Basic " + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE lets the refresh run ahead of lower-priority requests already
                    // queued.
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * onUnauthorizedAccess signals that new tokens were stored after a 401. The failure callback
     * covers errors other than a 401 while the user model is filled.
     */
    public interface ArticleCategoryApiListener {
        void onArticleCategoryApiSuccess(ArrayList<ProductCategoryModel> productCategoryModelList, String topicLabel);

        void onArticleCategoryApiFail();

        void onUnauthorizedAccess();
    }


}
