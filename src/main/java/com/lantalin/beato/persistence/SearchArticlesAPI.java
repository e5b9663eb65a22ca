/*
 * Searches articles for a term, maps the results into BlogModel objects, and handles an expired
 * session by fetching new tokens. searchArticle posts the term, the bookmark flag and the user id
 * with the headers from App.getSecretKeyMap, and shows a loading dialog until a reply or error
 * arrives. A 401 with a non-empty user model switches to refreshAccessToken instead of reporting
 * failure. That request sends the stored refresh token and, on a "Success" message, saves the new
 * tokens to user preferences and then calls onUnauthorizedAccess. All three callbacks go to the
 * single listener given to the constructor.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.BlogModel;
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

public class SearchArticlesAPI {
    /**
     * Shared by both request flows: results and failures come from searchArticle, and
     * onUnauthorizedAccess comes from refreshAccessToken.
     */
    private SearchArticlesApiListener mSearchArticlesApiListener;

    public SearchArticlesAPI(SearchArticlesApiListener searchArticlesApiListener) {
        mSearchArticlesApiListener = searchArticlesApiListener;
    }

    public interface SearchArticlesApiListener {
        void onSuccessful(ArrayList<BlogModel> res);

        void onLoadFail();

        void onUnauthorizedAccess();
    }

    /**
     * bookmark goes as a JSON boolean. userid comes from the user model when it is non-empty,
     * otherwise from App.getCurrentUser().
     */
    public void searchArticle(final Context context, String search, boolean bookmark) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject object = new JSONObject();
        try {
            object.put("searchterm", search);
            object.put("bookmark", bookmark);
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                object.put("userid", App.getUserModel().getUserid());
            }else{
                object.put("userid", App.getCurrentUser().getId());
            }
            // The second put writes the same value under the same key, so the body holds
            // "bookmark" once.
            object.put("bookmark", bookmark);
            Log.d("request_search_Article", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/learn/searcharticles", object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The dialog closes before parsing, so it is already closed if a
                                // malformed item sends control to the catch below.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("response_search_Article", response.toString());
                                ArrayList<BlogModel> list = new ArrayList<>();
                                // A missing "results" key or an empty array yields an empty list,
                                // which still goes to onSuccessful rather than onLoadFail.
                                if (response.has("results")) {
                                    if (response.getJSONArray("results").length() != 0) {
                                        JSONArray jsonArray = response.getJSONArray("results");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // Each item must carry all eight keys read below, with
                                            // "id" readable as an int. One bad item throws,
                                            // discards the whole list and ends in onLoadFail.
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            BlogModel blogModel = new BlogModel();
                                            blogModel.setId(jsonObject.getInt("id"));
                                            blogModel.setCreated(jsonObject.getString("articledate"));
                                            blogModel.setTitle(jsonObject.getString("title"));
                                            blogModel.setDescription(jsonObject.getString("description"));
                                            blogModel.setImageurl(jsonObject.getString("imageurl"));
                                            blogModel.setBlogUrl(jsonObject.getString("articleurl"));
                                            // isnew and isbookmarked compare with "YES" ignoring
                                            // case, so "yes" gives true and any other text, such
                                            // as "NO" or "", gives false.
                                            if (jsonObject.getString("isnew").equalsIgnoreCase("YES"))
                                                blogModel.setBlogNew(true);
                                            else blogModel.setBlogNew(false);
                                            if (jsonObject.getString("isbookmarked").equalsIgnoreCase("YES"))
                                                blogModel.setBlogBookmarked(true);
                                            else blogModel.setBlogBookmarked(false);
                                            list.add(blogModel);
                                        }
                                    }
                                }
                                mSearchArticlesApiListener.onSuccessful(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mSearchArticlesApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    // The dialog is closed and the listener gets onLoadFail, except for a 401
                    // with a non-empty user model, where the listener hears back only after a
                    // successful refresh.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // An expired session gets a fresh access token
                    if (!Utils.isEmptyUserModel(App.getUserModel())) {
                        // Volley leaves networkResponse null when no HTTP reply arrived, as on a
                        // timeout, so such errors skip the refresh and fall through to onLoadFail.
                        if (error.networkResponse != null) if (error.networkResponse.statusCode == 401) {
                            refreshAccessToken();
                            return;
                        }
                    }
                    mSearchArticlesApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "search_Article");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mSearchArticlesApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Called from the 401 branch of searchArticle. The listener hears back only when the reply's
     * message is exactly "Success", so a refused refresh or a network error brings no callback at
     * all.
     */
    void refreshAccessToken() {
        JSONObject object = new JSONObject();
        try {
            object.put("granttype", "token");
            // The stored refresh token is read through App.readUserPrefsDecode. A JSONException
            // here is swallowed, and the request goes out without the keys that failed.
            object.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.app.example/v1/onboarding/generatetoken",
                    object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response.has("message") && response.getString("message").equals("Success")) {
                                    // A refresh token is saved only when the reply includes one,
                                    // so the old one stays otherwise. The keys are written in
                                    // order and a missing one throws, which leaves earlier writes
                                    // in place and skips onUnauthorizedAccess.
                                    if (response.has("refreshtoken")) {
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    }
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                    // Runs only after all the writes above, so the new access
                                    // token, secret key and expiry are already stored when the
                                    // listener is told.
                                    mSearchArticlesApiListener.onUnauthorizedAccess();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // These headers come from the stored access token and secret key rather than
                    // App.getSecretKeyMap. If reading either throws, the map is returned with the
                    // keys put so far, which always include Content-Type.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        headers.put("Authorization", "Bearer " + App.readUserPrefsDecode("accesstoken"));
                        headers.put("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Builds a Basic authorization value. For example, "user" and "pass" join as
                // "user:pass", which is UTF-8 encoded and then Base64 encoded without line breaks,
                // giving "Basic dXNlcjpwYXNz".
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String auth = username + ":" + password;
                    return "Basic " + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                // Volley serves higher-priority requests first, so IMMEDIATE puts the token
                // refresh ahead of waiting NORMAL requests.
                @Override
                public Priority getPriority() {
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // A failure here is only printed, and the listener hears nothing, just as with the
            // empty error callback above.
            e.printStackTrace();
        }
    }
}
