/*
 * Adds an article to, or removes it from, the user's bookmarks with an authenticated POST, and
 * reacts to an expired session by requesting new tokens. addOrRemoveArticleToBookmarkedList builds
 * the JSON body and sends it, and a reply carrying a "message" goes to onSuccessful. A 401 error
 * while the user model is filled triggers refreshAccessToken. That method posts the stored refresh
 * token and, on a "Success" reply, stores the new token set and calls onUnauthorizedAccess. The
 * same listener serves both requests.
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
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleBookmarkApi {

    /**
     * Shared by the bookmark request and by the token refresh it may start.
     */
    private ArticleBookmarkApiListener mArticleBookmarkApiListener;

    public ArticleBookmarkApi(ArticleBookmarkApiListener mArticleBookmarkApiListener) {
        this.mArticleBookmarkApiListener = mArticleBookmarkApiListener;
    }

    /**
     * isAdd picks the action: true sends "add", false sends "remove". The loading dialog is shown
     * before the body is built, and each callback below hides it.
     */
    public void addOrRemoveArticleToBookmarkedList(final Context context, int articleId, boolean isAdd) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject jsonObject = new JSONObject();
        try {
            // Uses the user model's ID when the model is filled, otherwise the ID from
            // App.getCurrentUser().
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObject.put("userid", App.getUserModel().getUserid());
            } else {
                jsonObject.put("userid", App.getCurrentUser().getId());
            }
            jsonObject.put("articleid", articleId);
            if (isAdd) {
                jsonObject.put("action", "add");
            } else {
                jsonObject.put("action", "remove");
            }

            Log.d("request_ArticleBookmark", jsonObject.toString());
        } catch (JSONException e) {
            // A failure here is only logged; the request below still goes out with whichever
            // fields were already put.
            e.printStackTrace();
        }


        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.appservice.example/v1/learn/updatebookmark", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("responseArticleBookmark", response.toString());

                                // Without a "message" key no listener method is called, although
                                // the dialog is already hidden.
                                if (response.has("message")) {
                                    mArticleBookmarkApiListener.onSuccessful(response.getString("message"));
                                }
                            } catch (Exception e) {
                                // Reached if reading the message, or the listener's onSuccessful,
                                // throws.
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                                mArticleBookmarkApiListener.onLoadFail();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            // Only a 401 while the user model is filled starts a token refresh.
                            // Every other error just hides the dialog and calls no listener
                            // method.
                            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                NetworkResponse networkResponse = error.networkResponse;
                                if (networkResponse != null && networkResponse.statusCode == 401) {
                                    refreshAccessToken();
                                }
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The bookmark request authenticates with App.getSecretKeyMap(), while the
                    // refresh request below builds Basic credentials.
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "reward_ledger");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);

            mArticleBookmarkApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored refresh token with grant type "token". When the reply's message exactly
     * equals "Success", it overwrites the four stored token values.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException while building this body is ignored, and the request is still sent
            // with whatever was added.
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
                                // The comparison is exact and case-sensitive; any other message
                                // leaves the stored tokens untouched and calls no listener method.
                                if (response.has("message") && response.getString("message").equals("Success")) {
                                    // All four keys are required. Since the writes run in order, a
                                    // missing later key throws after the earlier ones are written
                                    // and skips onUnauthorizedAccess.
                                    App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                    // Called only after all four values are stored.
                                    mArticleBookmarkApiListener.onUnauthorizedAccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Refresh errors are not reported to the listener.
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse != null) {
                                int statusCode = networkResponse.statusCode;
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // The credentials are the user ID and phone joined by a colon and
                        // Base64-encoded without line breaks: user ID 42 with phone 555 gives
                        // "Basic NDI6NTU1".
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
                    // IMMEDIATE puts the refresh ahead of lower-priority requests waiting in the
                    // Volley queue.
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onUnauthorizedAccess means new tokens were stored after a 401. onLoadFail covers exceptions,
     * not HTTP errors.
     */
    public interface ArticleBookmarkApiListener {
        void onSuccessful(String message);

        void onLoadFail();

        void onUnauthorizedAccess();
    }
}
