/*
 * Posts the user id and a category id to the learn "getarticles" endpoint, turns the reply's
 * "category" object into model lists, and passes them to the listener given to the constructor.
 * getArticleCategoryDetail builds the JSON body, sends a Volley request through App's queue, and
 * then returns; the results arrive later in the response or error callbacks. If the reply is a 401
 * and the user model is filled, refreshAccessToken posts the stored refresh token and writes the
 * new tokens to the user prefs. After a good refresh it calls onUnauthorizedAccess, and nothing in
 * this class sends the article request again. Parse errors, send errors and failed refreshes all
 * end in onProductApiFail.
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
import com.lantalin.beato.model.BeatoGuideModel;
import com.lantalin.beato.model.BeatoUnbeatablesModel;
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

public class ArticleCategoryDetailApi {

    /**
     * Gets the outcome of a getArticleCategoryDetail call. onArticleDetailApiSuccess gets the
     * parsed lists. onProductApiFail covers a failed parse, a request error, or a refresh request
     * that returns an error. onUnauthorizedAccess comes after a refresh whose message is
     * "Success". A refresh reply with any other message calls none of these methods.
     */
    public interface ArticleDetailApiListener {
        /**
         * None of the lists is ever null. Each one is created fresh for each response and is empty
         * when its section is missing or empty in the reply.
         */
        void onArticleDetailApiSuccess(
                ArrayList<BeatoUnbeatablesModel> mArrayListBeatoUnbeatablesModel,
                ArrayList<BlogModel> mBlogs,
                ArrayList<BlogModel> mVideos,
                ArrayList<BlogModel> mTrendings,
                ArrayList<BeatoGuideModel> mBeatoGuides,
                ArrayList<BeatoGuideModel> mGuides);
        void onProductApiFail();
        void onUnauthorizedAccess();

    }


    /**
     * The constructor stores the listener as given, and every callback below calls it directly.
     */
    private ArticleDetailApiListener mArticleDetailApiListener;

    public ArticleCategoryDetailApi(ArticleDetailApiListener listener) {
        mArticleDetailApiListener = listener;
    }

    /**
     * Returns as soon as the request is queued; the outcome reaches the listener only through the
     * Volley callbacks below.
     */
    public void getArticleCategoryDetail(final Context context, final String mcategoryId){

        // Any exception while filling the body, including one from the user lookups, is only
        // printed. The request is still sent with the keys that were added before the failure.
        JSONObject mJSONObject = new JSONObject();
        try {
            // The user model's id is used when the model is not empty; otherwise the id comes from
            // App.getCurrentUser(). Either way the body carries a single "userid" key.
            if(!Utils.isEmptyUserModel(App.getUserModel())){
                mJSONObject.put("userid", App.getUserModel().getUserid());
            }else {
                mJSONObject.put("userid", App.getCurrentUser().getId());
            }
            // The category id is sent as the string it was passed in as, without conversion.
            mJSONObject.put("categoryid",mcategoryId);

        } catch (Exception e){
            e.printStackTrace();
        }
        try {

            // mJSONObject becomes the JSON body of the POST. The getHeaders override below
            // supplies every header from App.getSecretKeyMap().
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v1/learn/getarticles/", mJSONObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response_category", response.toString());
                            try {
                                // The lists are created before any parsing. A reply with no
                                // "category" key therefore still reaches
                                // onArticleDetailApiSuccess, with six empty lists.
                                ArrayList<BeatoUnbeatablesModel> mArrayListBeatoUnbeatablesModel = new ArrayList<>();
                                ArrayList<BlogModel> mBlogs = new ArrayList<>();
                                ArrayList<BlogModel> mVideos = new ArrayList<>();
                                ArrayList<BlogModel> mTrendings = new ArrayList<>();
                                new ArrayList<>();
                                ArrayList<BeatoGuideModel> mBeatoGuides = new ArrayList<>();
                                ArrayList<BeatoGuideModel> mGuides = new ArrayList<>();

                                // At each level the code checks has() and length() before reading,
                                // so a missing or empty section just leaves its list empty. Inside
                                // an item, getString and getInt throw JSONException when a key is
                                // missing. That stops the whole parse and goes to
                                // onProductApiFail, and any items already collected are discarded.
                                if(response.has("category")){
                                    JSONObject mCategory=response.getJSONObject("category");
                                    if(mCategory.length() != 0) {
                                        if(mCategory.has("unbeatables")) {
                                            JSONArray mUnbeatablesArray = mCategory.getJSONArray("unbeatables");
                                            if (mUnbeatablesArray.length() != 0) {
                                                for(int j = 0; j < mUnbeatablesArray.length(); j++) {
                                                    BeatoUnbeatablesModel mBeatoUnbeatablesModel = new BeatoUnbeatablesModel();
                                                    JSONObject mUnbeatablesObject = mUnbeatablesArray.getJSONObject(j);
                                                    // The reply keys go to fields with other names:
                                                    // "title" goes to mName, "description" to
                                                    // mArticleTitle, and "imageurl" to mBloggerImage.
                                                    mBeatoUnbeatablesModel.mName = mUnbeatablesObject.getString("title");
                                                    mBeatoUnbeatablesModel.mArticleTitle = mUnbeatablesObject.getString("description");
                                                    mBeatoUnbeatablesModel.mBloggerImage = mUnbeatablesObject.getString("imageurl");
                                                    mBeatoUnbeatablesModel.mArticleUrl = mUnbeatablesObject.getString("articleurl");
                                                    // org.json getInt also accepts a numeric string, so
                                                    // "12" is read as 12; a non-numeric value throws.
                                                    mBeatoUnbeatablesModel.mCategoryid = mUnbeatablesObject.getInt("categoryid");
                                                    mBeatoUnbeatablesModel.mCategoryName = mUnbeatablesObject.getString("categoryname");
                                                    mArrayListBeatoUnbeatablesModel.add(mBeatoUnbeatablesModel);
                                                }
                                            }
                                        }
                                        if(mCategory.has("articleList")) {
                                            // "articleList" has to be a JSON object. If it is an
                                            // array, getJSONObject throws and the call ends in
                                            // onProductApiFail.
                                            JSONObject mArticleListObject = mCategory.getJSONObject("articleList");
                                            if(mArticleListObject.length() != 0) {
                                                if(mArticleListObject.has("blogs")) {
                                                    JSONArray mBlogObject = mArticleListObject.getJSONArray("blogs");
                                                    if(mBlogObject.length() != 0) {
                                                        for (int j = 0; j < mBlogObject.length(); j++) {
                                                            JSONObject mBlogsObject = mBlogObject.getJSONObject(j);
                                                            BlogModel _blogModel = new BlogModel();
                                                            // Blog items are the only article items that also
                                                            // set categoryid and categoryname; videos and
                                                            // trending items leave those fields unset.
                                                            _blogModel.setId(mBlogsObject.getInt("id"));
                                                            _blogModel.setCategoryid(mBlogsObject.getInt("categoryid"));
                                                            _blogModel.setCategoryname(mBlogsObject.getString("categoryname"));
                                                            _blogModel.setCreated(mBlogsObject.getString("articledate"));
                                                            _blogModel.setTitle(mBlogsObject.getString("title"));
                                                            _blogModel.setDescription(mBlogsObject.getString("description"));
                                                            _blogModel.setImageurl(mBlogsObject.getString("imageurl"));
                                                            _blogModel.setBlogUrl(mBlogsObject.getString("articleurl"));
                                                            // The check is case-insensitive, so "YES" or "yes"
                                                            // gives true, and "NO", "" or "1" gives false.
                                                            // getString turns a JSON boolean true into "true",
                                                            // which also gives false.
                                                            if(mBlogsObject.getString("isnew").equalsIgnoreCase("YES")){
                                                                _blogModel.setBlogNew(true);
                                                            }else {
                                                                _blogModel.setBlogNew(false);
                                                            }
                                                            // "isbookmarked" follows the same rule: only a
                                                            // case-insensitive "YES" marks the item as
                                                            // bookmarked.
                                                            if(mBlogsObject.getString("isbookmarked").equalsIgnoreCase("YES")){
                                                                _blogModel.setBlogBookmarked(true);
                                                            }else {
                                                                _blogModel.setBlogBookmarked(false);
                                                            }
                                                            mBlogs.add(_blogModel);
                                                        }
                                                    }
                                                }

                                                // Video items fill the same BlogModel type as blogs
                                                // but leave out the category keys. A video missing
                                                // "categoryid" therefore still parses.
                                                if(mArticleListObject.has("videos")) {
                                                    JSONArray mVideosObject = mArticleListObject.getJSONArray("videos");
                                                    if(mVideosObject.length() != 0){
                                                        for (int k = 0; k < mVideosObject.length(); k++) {
                                                            JSONObject mVideoSingle = mVideosObject.getJSONObject(k);
                                                            BlogModel mVideosModel = new BlogModel();
                                                            mVideosModel.setId(mVideoSingle.getInt("id"));
                                                            mVideosModel.setCreated(mVideoSingle.getString("articledate"));
                                                            mVideosModel.setTitle(mVideoSingle.getString("title"));
                                                            mVideosModel.setDescription(mVideoSingle.getString("description"));
                                                            mVideosModel.setImageurl(mVideoSingle.getString("imageurl"));
                                                            mVideosModel.setBlogUrl(mVideoSingle.getString("articleurl"));
                                                            // As with blogs, only a case-insensitive "YES" sets
                                                            // the new flag.
                                                            if(mVideoSingle.getString("isnew").equalsIgnoreCase("YES")){
                                                                mVideosModel.setBlogNew(true);
                                                            }else {
                                                                mVideosModel.setBlogNew(false);
                                                            }
                                                            if(mVideoSingle.getString("isbookmarked").equalsIgnoreCase("YES")){
                                                                mVideosModel.setBlogBookmarked(true);
                                                            }else {
                                                                mVideosModel.setBlogBookmarked(false);
                                                            }
                                                            mVideos.add(mVideosModel);
                                                        }
                                                    }
                                                }

                                                // Trending items are read exactly like videos,
                                                // without category fields, and they go into
                                                // mTrendings.
                                                if(mArticleListObject.has("trending")) {
                                                    JSONArray mTrendingObject = mArticleListObject.getJSONArray("trending");
                                                    if(mTrendingObject.length() != 0) {
                                                        for (int j = 0; j < mTrendingObject.length(); j++) {
                                                            JSONObject mTrendingsObject = mTrendingObject.getJSONObject(j);
                                                            BlogModel _blogModel = new BlogModel();
                                                            _blogModel.setId(mTrendingsObject.getInt("id"));
                                                            _blogModel.setCreated(mTrendingsObject.getString("articledate"));
                                                            _blogModel.setTitle(mTrendingsObject.getString("title"));
                                                            _blogModel.setDescription(mTrendingsObject.getString("description"));
                                                            _blogModel.setImageurl(mTrendingsObject.getString("imageurl"));
                                                            _blogModel.setBlogUrl(mTrendingsObject.getString("articleurl"));
                                                            if(mTrendingsObject.getString("isnew").equalsIgnoreCase("YES")){
                                                                _blogModel.setBlogNew(true);
                                                            }else {
                                                                _blogModel.setBlogNew(false);
                                                            }
                                                            if(mTrendingsObject.getString("isbookmarked").equalsIgnoreCase("YES")){
                                                                _blogModel.setBlogBookmarked(true);
                                                            }else {
                                                                _blogModel.setBlogBookmarked(false);
                                                            }
                                                            mTrendings.add(_blogModel);
                                                        }

                                                    }
                                                }
                                                // Guide items read "guideurl" in place of
                                                // "articleurl" and fill BeatoGuideModel fields
                                                // directly. All four keys are required.
                                                if (mArticleListObject.has("guide")) {
                                                    JSONArray mGuidesArray = mArticleListObject.getJSONArray("guide");
                                                    if (mGuidesArray.length() != 0) {
                                                        for (int j = 0; j < mGuidesArray.length(); j++) {
                                                            JSONObject mGuidesObject = mGuidesArray.getJSONObject(j);
                                                            BeatoGuideModel mBeatoGuideModel = new BeatoGuideModel();
                                                            mBeatoGuideModel.mGuideTitle = mGuidesObject.getString("title");
                                                            mBeatoGuideModel.mGuideDescription = mGuidesObject.getString("description");
                                                            mBeatoGuideModel.mGuideImageUrl = mGuidesObject.getString("imageurl");
                                                            mBeatoGuideModel.mGuideUrl = mGuidesObject.getString("guideurl");
                                                            mGuides.add(mBeatoGuideModel);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // This runs only after every present section has parsed. If the
                                // listener itself throws here, the catch below also calls
                                // onProductApiFail, so one response can reach both callbacks.
                                mArticleDetailApiListener.onArticleDetailApiSuccess(
                                        mArrayListBeatoUnbeatablesModel,
                                        mBlogs,
                                        mVideos,
                                        mTrendings,
                                        mBeatoGuides,
                                        mGuides);

                            } catch (Exception e){
                                e.printStackTrace();
                                // This covers both JSON errors in the reply and exceptions thrown
                                // by the success callback.
                                mArticleDetailApiListener.onProductApiFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Only a 401 for a user whose model is filled starts a refresh. Other errors,
                    // and a 401 with an empty model, lead to onProductApiFail.
                    if (!Utils.isEmptyUserModel(App.getUserModel())
                            && error.networkResponse != null && error.networkResponse.statusCode == 401) {
                        // In the shown code, this is the only call to refreshAccessToken.
                        refreshAccessToken();
                    } else {
                        // Includes timeouts and connection failures, where networkResponse is
                        // null.
                        mArticleDetailApiListener.onProductApiFail();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley asks for headers when it sends the request, so the map comes from App
                    // at send time, not when the request object is built.
                    return App.getSecretKeyMap();
                }
            };
            // Sending happens later on Volley's threads. The catch below only sees exceptions
            // thrown while building or queueing the request; network errors arrive in
            // onErrorResponse.
            App.getInstance().addToRequestQueue(req);

        } catch (Exception e){
            e.printStackTrace();
            mArticleDetailApiListener.onProductApiFail();
        }

    }

    /**
     * Sends the stored refresh token with grant type "token". The request is authenticated with
     * Basic credentials built from the user id and phone, not with the secret-key headers.
     */
    void refreshAccessToken() {

        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("granttype", "token");
            // The catch below is empty, so if a put fails the request is still sent without that
            // key.
            mJSONObject.put("refreshtoken", App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {

        }

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.vendor.example/v1/onboarding/generatetoken",
                    mJSONObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.e("res_refreshtoken", "message: " + response.optString("message"));
                        // Only a message exactly equal to "Success", with that case, stores new
                        // tokens. Any other message does nothing, and the listener gets no
                        // callback.
                        if (response.has("message") && response.getString("message").equals("Success")) {
                            // The new refresh token is optional. "accesstoken", "secretkey" and
                            // "expiry" are required, and a missing one throws into the catch
                            // below. Values already written before the throw stay saved, and no
                            // listener method is called.
                            if (response.has("refreshtoken"))
                                App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                            App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                            App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                            App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                            // Reached only after all the required writes have succeeded.
                            mArticleDetailApiListener.onUnauthorizedAccess();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Any error from the refresh request, including another 401, ends in
                    // onProductApiFail. A refresh therefore never starts another refresh from
                    // here.
                    mArticleDetailApiListener.onProductApiFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // A new map is built on each call. It holds only the JSON content type and the
                    // Basic Authorization header.
                    HashMap<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // The only caller runs this after checking that the user model is not
                        // empty. If building the header throws, the request goes out without
                        // Authorization.
                        headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Builds "Basic " followed by the Base64 of "username:password". For username "ab"
                // and password "cd", the encoded part is YWI6Y2Q=.
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    // String concatenation turns a null user id or phone into the text "null"
                    // rather than throwing.
                    String auth = username + ":" + password;
                    // NO_WRAP keeps the encoded value on one line, since a header value cannot
                    // contain line breaks.
                    return "Basic " + Base64.encodeToString(auth.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE makes Volley take this request ahead of waiting requests that have
                    // a lower priority.
                    return Priority.IMMEDIATE;
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
