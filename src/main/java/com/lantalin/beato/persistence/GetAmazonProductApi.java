/*
 * Fetches the test-strip catalogue and the user's strip counters with one GET request and delivers
 * everything in a single onSuccessful call. The response lambda builds the paid list and three
 * free lists keyed contour, smart and curv, along with a fresh DiabetesTotalPlanModel and a set of
 * optional numbers and texts. An absent optional key becomes 0 for the ints and "" for the
 * strings. strips_disclaimer and misPurchased are instance fields, so on a reused instance they
 * keep the last value seen when a later reply omits them. A malformed strip entry aborts the whole
 * reply with onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.model.StripModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetAmazonProductApi {

    private GetAmazonProductApiListener mGetAmazonProductApiListener;

    /**
     * Stays null until some reply carries strips_disclaimer. Because it outlives a single call, a
     * later reply without the key passes the earlier text along again.
     */
    private String strips_disclaimer;
    /**
     * Starts false and keeps its last value across calls on the same instance.
     */
    private boolean misPurchased;

    public GetAmazonProductApi(GetAmazonProductApiListener mGetAmazonProductApiListener) {
        this.mGetAmazonProductApiListener = mGetAmazonProductApiListener;
    }

    public interface GetAmazonProductApiListener {
        /**
         * Seventeen positional arguments, several of them Strings next to one another. Reordering
         * here and at the call site must match exactly, or texts will reach the wrong parameters
         * without any compile error.
         */
        void onSuccessful(
                ArrayList<StripModel> stripModelArrayP,
                ArrayList<StripModel> stripModelArrayE,
                ArrayList<StripModel> stripModelContour,
                ArrayList<StripModel> stripModelSmart,
                ArrayList<StripModel> stripModelCurv,
                String strips_disclaimer,
                int strips_usage,
                int strips_claim_threshold,
                int strips_total_orders,
                int strips_claimed_orders,
                String paid_strips_title,
                String strip_consumption_disclaimer_text,
                boolean isPurchased,
                DiabetesTotalPlanModel totalPlanModel,
                String strip_pack_disclaimer_text,
                String strip_category_id,
                String support_whatsapp_no
        );

        void onLoadFail();
    }

    /**
     * Only queues the request, and all results arrive later through the listener.
     */
    public void getProducts(final Context context) {

        try {

            JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.glucoapp.example/getStripsV4", null,

                    response ->
                    {
                        Log.v("response", response.toString());
                        try {

                            ArrayList<StripModel> stripModelArrayP = new ArrayList<>();

                            DiabetesTotalPlanModel diabetesTotalPlanModel = new DiabetesTotalPlanModel();

                            // Without "paidStrips" the paid list is passed empty rather than
                            // failing.
                            if (response.has("paidStrips")) {

                                JSONArray paidStrips = response.getJSONArray("paidStrips");

                                for (int i = 0; i < paidStrips.length(); i++) {
                                    StripModel stripModel = new StripModel();
                                    JSONObject jsonObject = paidStrips.getJSONObject(i);
                                    // Every entry needs all seven keys. The three prices go
                                    // through getInt, which truncates a fractional value, so 99.9
                                    // becomes 99.
                                    stripModel.id = jsonObject.getString("id");
                                    stripModel.name = jsonObject.getString("name");
                                    stripModel.url = jsonObject.getString("url");
                                    stripModel.img = jsonObject.getString("img");
                                    stripModel.discount = jsonObject.getInt("discount");
                                    stripModel.mrp = jsonObject.getInt("mrp");
                                    stripModel.netprice = jsonObject.getInt("netprice");
                                    // type marks the source list: 1 for paid entries here and 0
                                    // for every free entry below.
                                    stripModel.type = 1;

                                    stripModelArrayP.add(stripModel);
                                }
                            }

                            // stripModelArrayE is never filled here, so the listener always
                            // receives it empty.
                            ArrayList<StripModel> stripModelArrayE = new ArrayList<>();
                            ArrayList<StripModel> stripModelContour = new ArrayList<>();

                            ArrayList<StripModel> stripModelSmart = new ArrayList<>();
                            ArrayList<StripModel> stripModelCurv = new ArrayList<>();

                            // freeStrips is an object whose contour, smart and curv keys each hold
                            // an array. Any one of them may be absent, which leaves its list
                            // empty.
                            if (response.has("freeStrips")) {

                                JSONObject JsonObjectFree = response.getJSONObject("freeStrips");

                                if (JsonObjectFree.has("contour")) {
                                    JSONArray paidStrips = JsonObjectFree.getJSONArray("contour");

                                    for (int i = 0; i < paidStrips.length(); i++) {
                                        StripModel stripModel = new StripModel();
                                        JSONObject jsonObject = paidStrips.getJSONObject(i);
                                        stripModel.id = jsonObject.getString("id");
                                        stripModel.name = jsonObject.getString("name");
                                        stripModel.url = jsonObject.getString("url");
                                        stripModel.img = jsonObject.getString("img");
                                        stripModel.discount = jsonObject.getInt("discount");
                                        stripModel.mrp = jsonObject.getInt("mrp");
                                        stripModel.netprice = jsonObject.getInt("netprice");
                                        stripModel.type = 0;

                                        stripModelContour.add(stripModel);
                                    }
                                }

                                if (JsonObjectFree.has("smart")) {
                                    JSONArray paidStrips = JsonObjectFree.getJSONArray("smart");

                                    for (int i = 0; i < paidStrips.length(); i++) {
                                        StripModel stripModel = new StripModel();
                                        JSONObject jsonObject = paidStrips.getJSONObject(i);
                                        stripModel.id = jsonObject.getString("id");
                                        stripModel.name = jsonObject.getString("name");
                                        stripModel.url = jsonObject.getString("url");
                                        stripModel.img = jsonObject.getString("img");
                                        stripModel.discount = jsonObject.getInt("discount");
                                        stripModel.mrp = jsonObject.getInt("mrp");
                                        stripModel.netprice = jsonObject.getInt("netprice");
                                        stripModel.type = 0;

                                        stripModelSmart.add(stripModel);
                                    }
                                }

                                if (JsonObjectFree.has("curv")) {
                                    JSONArray paidStrips = JsonObjectFree.getJSONArray("curv");

                                    for (int i = 0; i < paidStrips.length(); i++) {
                                        StripModel stripModel = new StripModel();
                                        JSONObject jsonObject = paidStrips.getJSONObject(i);
                                        stripModel.id = jsonObject.getString("id");
                                        stripModel.name = jsonObject.getString("name");
                                        stripModel.url = jsonObject.getString("url");
                                        stripModel.img = jsonObject.getString("img");
                                        stripModel.discount = jsonObject.getInt("discount");
                                        stripModel.mrp = jsonObject.getInt("mrp");
                                        stripModel.netprice = jsonObject.getInt("netprice");
                                        stripModel.type = 0;

                                        stripModelCurv.add(stripModel);
                                    }
                                }
                            }

                            // Assigns the field only when the key is present, so an absent key
                            // keeps the value from an earlier call.
                            if (response.has("isPurchased")) {
                                misPurchased = response.getBoolean("isPurchased");
                            }

                            // The plan model is new for each reply, so its fields keep the model's
                            // own defaults unless these keys appear.
                            if (response.has("isSubscribed")) {
                                diabetesTotalPlanModel.isSubscribed = response.getBoolean("isSubscribed");
                            }

                            if (response.has("msg")) {
                                diabetesTotalPlanModel.msg = response.getString("msg");
                            }

                            if (response.has("strips_disclaimer")) {
                                strips_disclaimer = response.getString("strips_disclaimer");
                            }

                            if (response.has("subscription_banner_url")) {
                                diabetesTotalPlanModel.subscription_banner_url = response.getString("subscription_banner_url");
                            }

                            if (response.has("subscription_page_url")) {
                                diabetesTotalPlanModel.subscription_page_url = response.getString("subscription_page_url");
                            }

                            // Each counter defaults to 0 when its key is absent. A value that is
                            // neither a number nor a numeric string makes getInt throw, which
                            // sends the whole reply to onLoadFail.
                            int strips_usage = 0;
                            if (response.has("strips_usage")) {
                                strips_usage = response.getInt("strips_usage");
                            }

                            int strips_claim_threshold = 0;
                            if (response.has("strips_claim_threshold")) {
                                strips_claim_threshold = response.getInt("strips_claim_threshold");
                            }

                            int strips_total_orders = 0;
                            if (response.has("strips_total_orders")) {
                                strips_total_orders = response.getInt("strips_total_orders");
                            }

                            int strips_claimed_orders = 0;
                            if (response.has("strips_claimed_orders")) {
                                strips_claimed_orders = response.getInt("strips_claimed_orders");
                            }

                            // Each text defaults to the empty string when its key is absent, never
                            // null, unlike strips_disclaimer.
                            String paid_strips_title = "";
                            if (response.has("paid_strips_title")) {
                                paid_strips_title = response.getString("paid_strips_title");
                            }

                            String strip_consumption_disclaimer_text = "";
                            if (response.has("strip_consumption_disclaimer_text")) {
                                strip_consumption_disclaimer_text = response.getString("strip_consumption_disclaimer_text");
                            }

                            String strip_pack_disclaimer_text = "";
                            if (response.has("strip_pack_disclaimer_text")) {
                                strip_pack_disclaimer_text = response.getString("strip_pack_disclaimer_text");
                            }

                            String strip_category_id = "";
                            if (response.has("strip_category_id")) {
                                strip_category_id = response.getString("strip_category_id");
                            }

                            String support_whatsapp_no = "";
                            if (response.has("support_whatsapp_no")) {
                                support_whatsapp_no = response.getString("support_whatsapp_no");
                            }

                            // The listener gets the freshly built lists and counters together with
                            // the two instance fields as they now stand.
                            mGetAmazonProductApiListener.onSuccessful(stripModelArrayP, stripModelArrayE, stripModelContour,stripModelSmart,stripModelCurv, strips_disclaimer, strips_usage, strips_claim_threshold, strips_total_orders, strips_claimed_orders, paid_strips_title, strip_consumption_disclaimer_text, misPurchased, diabetesTotalPlanModel,strip_pack_disclaimer_text,strip_category_id,support_whatsapp_no);

                        } catch (Exception e) {
                            e.printStackTrace();
                            // This catch also takes any exception thrown by the listener's own
                            // onSuccessful, so onLoadFail can follow a success callback.
                            mGetAmazonProductApiListener.onLoadFail();
                        }

                    }, error ->
            {
                mGetAmazonProductApiListener.onLoadFail();
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

            };

            int socketTimeout = 20 * 1000;// 20 seconds
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            // With a 20000 ms timeout, 1 retry and backoff 1.0, the retry waits 40000 ms, so a
            // dead connection can take about 60 s to fail.
            MyStringRequest.setRetryPolicy(policy);

            // The tag "products" is shared with the address request in FetchAddressApi.
            App.getInstance().addToRequestQueue(MyStringRequest, "products");

        } catch (Exception e) {
            e.printStackTrace();
            // Reached only when building or queueing throws, and onLoadFail then runs
            // synchronously inside getProducts.
            mGetAmazonProductApiListener.onLoadFail();
        }

    }

}
