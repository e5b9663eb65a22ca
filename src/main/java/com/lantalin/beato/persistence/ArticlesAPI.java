/*
 * Loads article listings from a JSON web service with Volley and hands the parsed results to one
 * listener. Each public method shows the app's loading dialog, builds a JSON body, and queues a
 * POST whose headers carry Basic credentials built from the current user's id and active profile
 * id. When the response arrives the dialog is closed and three arrays, articles, categories and
 * learn1, are parsed into model lists. The listener then gets onSuccessfulV2 with all three lists,
 * or onLoadFail on a Volley error, on any parse error, or when building or queueing the request
 * throws. The two methods differ only in which request fields they send.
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
import com.lantalin.beato.model.ArticlesModel;
import com.lantalin.beato.model.BannerModel;
import com.lantalin.beato.model.ContentDataCriteria;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticlesAPI
{
    /**
     * Callback contract: onSuccessfulV2 receives the articles, the categories (as ArticlesModel
     * items with only category fields set) and the learn1 banners, each in response order;
     * onLoadFail carries no error detail.
     */
    public interface ArticlesAPIListener {
        public void onSuccessfulV2(ArrayList<ArticlesModel> articlesModel, ArrayList<ArticlesModel> getCategoriesData, ArrayList<BannerModel> learn1);
        public void onLoadFail();
    }

    /**
     * Set once by the constructor and called without a null check on every outcome, so a non-null
     * listener is required.
     */
    private ArticlesAPIListener mArticlesAPIListener;

    public ArticlesAPI(ArticlesAPIListener listener){
        this.mArticlesAPIListener = listener;
    }

    /**
     * Sends the full criteria: language, keyword, page size, offset, optional article id and
     * category id. Returns as soon as the request is queued, and results arrive later through the
     * listener, which Volley calls on the main thread.
     */
    public void callArticlesApi(Context context,ContentDataCriteria contentDataCriteria){
        // Shown before the body is built; each Volley callback closes it by calling the same
        // helper with false.
        App.mProgressDialog(context,context.getString(R.string.str_loading),true);

        JSONObject jsonParams = new JSONObject();
            try {
                jsonParams.put("language",contentDataCriteria.getLanguage());
                jsonParams.put("keyword",contentDataCriteria.getKeyword());
                jsonParams.put("pagesize",contentDataCriteria.getPagesize());
                jsonParams.put("offset",contentDataCriteria.getOffset());

                // An article id of 0 means no article: org.json's put with a null value removes
                // the key, so the body omits articleid entirely rather than sending null. Example:
                // id 0 gives no articleid key, while id 17 gives "articleid":17.
                if (contentDataCriteria.getArticleid() == 0){
                    jsonParams.put("articleid",null);

                }else {
                    jsonParams.put("articleid", contentDataCriteria.getArticleid());
                }


                jsonParams.put("categoryid",contentDataCriteria.getCategoryid());
                Log.d("request_",jsonParams.toString());

            }catch (JSONException e){
                e.printStackTrace();
            }



        try {

            String endpoint = "https://ws.articles.example/getArticles";

            // The JSON object is sent as the POST body; the anonymous subclass below supplies the
            // headers.
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, endpoint, jsonParams, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject txt) {


                    Log.e("URL", endpoint + "\n" + "response: " + txt.toString());
                    // Closed before parsing, so the dialog goes away whether parsing then succeeds
                    // or fails.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    ArrayList<ArticlesModel> articlesModel = new ArrayList<>();


                    try
                    {
                        // Any missing key, wrong type or unparsable number in any of the three
                        // arrays throws into the catch below. One bad entry therefore fails the
                        // whole response rather than being skipped. Empty arrays are accepted and
                        // give empty lists.
                        JSONArray articles = txt.getJSONArray("articles");

                        for (int i = 0; i < articles.length(); i++) {

                            JSONObject jsonObject1 = articles.getJSONObject(i);

                            ArticlesModel articlesModel_list = new ArticlesModel();

                            // The id is read as a string and then parsed, so both "id":"15" and
                            // "id":15 give 15, because getString coerces numbers. A non-numeric id
                            // throws NumberFormatException and ends in onLoadFail.
                            articlesModel_list.setId(Integer.parseInt(jsonObject1.getString("id")));
                            articlesModel_list.setTitle(jsonObject1.getString("title"));
                            // getInt accepts a number or a numeric string, so "3" and 3 both give
                            // 3.
                            articlesModel_list.setCategoryid(jsonObject1.getInt("categoryid"));
                            articlesModel_list.setDescription(jsonObject1.getString("description"));
                            articlesModel_list.setCategoryname(jsonObject1.getString("categoryname"));
                            articlesModel_list.setImageurl(jsonObject1.getString("imageurl"));
                            articlesModel_list.setCreated(jsonObject1.getString("created"));

                            articlesModel.add(articlesModel_list);


                        }



                        // Categories data

                        JSONArray categories = txt.getJSONArray("categories");

                        // Categories reuse ArticlesModel: only cat_id, name and url are set, and
                        // the article fields stay at their defaults.
                        ArrayList<ArticlesModel> getCategoriesData = new ArrayList<>();

                        for (int i = 0; i < categories.length(); i++) {

                            JSONObject jsonObject1 = categories.getJSONObject(i);

                            ArticlesModel modelCategories = new ArticlesModel();

                            modelCategories.setCat_id(Integer.parseInt(jsonObject1.getString("id")));
                            modelCategories.setName(jsonObject1.getString("name"));
                            modelCategories.setUrl(jsonObject1.getString("url"));

                            getCategoriesData.add(modelCategories);


                        }

                        // Every banner field is kept as a string, sortorder included; entries keep
                        // the server's order and are not sorted here.
                        ArrayList<BannerModel> getBAnnerData = new ArrayList<>();


                        // Banners
                        JSONArray learn1 = txt.getJSONArray("learn1");
                        for (int i = 0; i < learn1.length(); i++) {

                            JSONObject jsonObject1 = learn1.getJSONObject(i);

                            BannerModel modelBannerModel = new BannerModel();

                            modelBannerModel.id = jsonObject1.getString("id");
                            modelBannerModel.name = jsonObject1.getString("name");
                            modelBannerModel.text = jsonObject1.getString("text");
                            modelBannerModel.iconurl = jsonObject1.getString("iconurl");
                            modelBannerModel.imageurl = jsonObject1.getString("imageurl");
                            modelBannerModel.created = jsonObject1.getString("created");
                            modelBannerModel.status = jsonObject1.getString("status");
                            modelBannerModel.sortorder = jsonObject1.getString("sortorder");
                            modelBannerModel.section = jsonObject1.getString("section");

                            getBAnnerData.add(modelBannerModel);


                        }

                        // Reached only after all three arrays parse. Because this call sits inside
                        // the try, an exception thrown by the listener's own onSuccessfulV2 is
                        // also caught below and followed by onLoadFail.
                        mArticlesAPIListener.onSuccessfulV2(articlesModel,getCategoriesData, getBAnnerData);




                    } catch (Exception e) {

                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                        mArticlesAPIListener.onLoadFail();






                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // Covers network failures and error statuses reported by Volley. The
                    // VolleyError is not passed on, so the listener cannot tell this case from a
                    // parse failure.
                    mArticlesAPIListener.onLoadFail();

                }
            }) {
                // Volley calls this when it sends the request, so the current user and active
                // profile are read at send time, not when callArticlesApi was called. The user id
                // becomes the Basic user name and the profile id the password.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    // Populate the headers with data
                    try {
                        // Only UnsupportedEncodingException is caught here; in that case the
                        // request goes out with Content-Type but without an Authorization header.
                        headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // Example: user id 42 and profile "p7" give "42:p7", which is UTF-8 encoded and
                // then Base64 encoded.
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String creds = username + ":" + password;
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return auth;
                }
            };


            // Queued on the app-wide request queue; the method then returns without waiting for
            // the response.
            App.getInstance().addToRequestQueue(stringRequest);



        }
        catch (Exception e)
        {
            // Reached when building or queueing the request throws. The listener is then told
            // synchronously, on the caller's thread, before the method returns.
            mArticlesAPIListener.onLoadFail();
            e.printStackTrace();

        }













    }





    /**
     * Narrower variant of callArticlesApi: the body carries only pagesize, offset and categoryid,
     * with no language, keyword or articleid. Headers, response parsing and listener calls follow
     * the same rules as there, and both methods report to the same listener.
     */
    public void getArticles(Context context, int pagesize, int offset, int categoryid)
    {
        App.mProgressDialog(context,context.getString(R.string.str_loading),true);
        JSONObject jsonParams = new JSONObject();
        try {

            jsonParams.put("pagesize", pagesize);
            jsonParams.put("offset", offset);
            jsonParams.put("categoryid", categoryid);
            Log.d("request_",jsonParams.toString());

        }catch (JSONException e){
            e.printStackTrace();
        }




        try {

            String endpoint = "https://ws.articles.example/getArticles";

            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, endpoint, jsonParams, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject txt) {


                    Log.e("URL", endpoint + "\n" + "response: " + txt.toString());
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                    ArrayList<ArticlesModel> articlesModel = new ArrayList<>();


                    // Same parsing rules as in callArticlesApi: one missing field or non-numeric
                    // id in any of the three arrays fails the whole response.
                    try
                    {
                        JSONArray articles = txt.getJSONArray("articles");

                        for (int i = 0; i < articles.length(); i++) {

                            JSONObject jsonObject1 = articles.getJSONObject(i);

                            ArticlesModel articlesModel_list = new ArticlesModel();

                            articlesModel_list.setId(Integer.parseInt(jsonObject1.getString("id")));
                            articlesModel_list.setTitle(jsonObject1.getString("title"));
                            articlesModel_list.setCategoryid(jsonObject1.getInt("categoryid"));
                            articlesModel_list.setDescription(jsonObject1.getString("description"));
                            articlesModel_list.setCategoryname(jsonObject1.getString("categoryname"));
                            articlesModel_list.setImageurl(jsonObject1.getString("imageurl"));
                            articlesModel_list.setCreated(jsonObject1.getString("created"));

                            articlesModel.add(articlesModel_list);


                        }



                        // Categories data

                        JSONArray categories = txt.getJSONArray("categories");

                        ArrayList<ArticlesModel> getCategoriesData = new ArrayList<>();

                        for (int i = 0; i < categories.length(); i++) {

                            JSONObject jsonObject1 = categories.getJSONObject(i);

                            ArticlesModel modelCategories = new ArticlesModel();

                            modelCategories.setCat_id(Integer.parseInt(jsonObject1.getString("id")));
                            modelCategories.setName(jsonObject1.getString("name"));
                            modelCategories.setUrl(jsonObject1.getString("url"));

                            getCategoriesData.add(modelCategories);


                        }

                        ArrayList<BannerModel> getBAnnerData = new ArrayList<>();


                        // Banners
                        JSONArray learn1 = txt.getJSONArray("learn1");
                        for (int i = 0; i < learn1.length(); i++) {

                            JSONObject jsonObject1 = learn1.getJSONObject(i);

                            BannerModel modelBannerModel = new BannerModel();

                            modelBannerModel.id = jsonObject1.getString("id");
                            modelBannerModel.name = jsonObject1.getString("name");
                            modelBannerModel.text = jsonObject1.getString("text");
                            modelBannerModel.iconurl = jsonObject1.getString("iconurl");
                            modelBannerModel.imageurl = jsonObject1.getString("imageurl");
                            modelBannerModel.created = jsonObject1.getString("created");
                            modelBannerModel.status = jsonObject1.getString("status");
                            modelBannerModel.sortorder = jsonObject1.getString("sortorder");
                            modelBannerModel.section = jsonObject1.getString("section");

                            getBAnnerData.add(modelBannerModel);


                        }

                        // Called only after articles, categories and learn1 all parse; a listener
                        // exception here also leads to onLoadFail below.
                        mArticlesAPIListener.onSuccessfulV2(articlesModel,getCategoriesData, getBAnnerData);




                    } catch (Exception e) {

                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                        mArticlesAPIListener.onLoadFail();






                    }


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // The error detail is dropped here as well; the listener only learns that the
                    // load failed.
                    mArticlesAPIListener.onLoadFail();

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    // Populate the headers with data
                    try {
                        // The user id and active profile id are read when Volley sends the
                        // request, as in callArticlesApi.
                        headers.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }

                // NO_WRAP keeps Base64 from adding a line break, which would otherwise end up
                // inside the header value.
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String creds = username + ":" + password;
                    String auth = "Basic " + Base64.encodeToString(creds.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                    return auth;
                }
            };


            App.getInstance().addToRequestQueue(stringRequest);



        }
        catch (Exception e)
        {
            // Called synchronously when the request cannot be built or queued.
            mArticlesAPIListener.onLoadFail();
            e.printStackTrace();

        }


    }


}
