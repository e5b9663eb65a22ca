/*
 * Fetches the user's subscription with a GET that carries App's basic-auth headers, and shows a
 * loading dialog until a result is known. The reply's "data" object fills the plan fields of a
 * SubscriptionModel and a list of SubscriptionOfferModel offers. Optional top-level partner name
 * and logo are passed alongside the model to onSuccessful. Each path that ends the request
 * (success, parse failure, network error or a failure while building it) hides the dialog before
 * calling the listener. Failures reach onLoadFail with no detail about the cause.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.SubscriptionModel;
import com.lantalin.beato.model.SubscriptionOfferModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSubscriptionApi {

    /**
     * Receives the single outcome of each getSubscription call.
     */
    private GetSubscriptionApiListener mGetSubscriptionApiListener;

    public GetSubscriptionApi(GetSubscriptionApiListener mGetSubscriptionApiListener) {
        this.mGetSubscriptionApiListener = mGetSubscriptionApiListener;
    }

    /**
     * The context shows and hides the dialog and supplies its text, so it must stay valid until
     * the response or error arrives.
     */
    public void getSubscription(final Context context) {
        try {
            // Passing true shows the dialog; each later call with false hides it.
            App.mProgressDialog(context, context.getString(R.string.str_loading), true);

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.app-service.example/mySubscription2", null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Log.v("response", response.toString());

                    try {

                        // The dialog is hidden before parsing, so it closes even when parsing then
                        // throws; the catch hides it again as well.
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        // Without a "data" key the listener still gets this model, with none of
                        // its fields set here.
                        SubscriptionModel subscriptionModel = new SubscriptionModel();

                        if (response.has("data"))
                        {

                            JSONObject secondLevelObj = response.getJSONObject("data");


                            // getJSONObject throws when the plan object is missing, and the catch
                            // turns that into onLoadFail.
                            JSONObject sub_plan = secondLevelObj.getJSONObject("subcription_plan");


                            // Every plan key read here is required, and the first missing or
                            // wrongly typed one stops the parse.
                            subscriptionModel.plan_download = sub_plan.getBoolean("plan_download");
                            subscriptionModel.plan_download_text = sub_plan.getString("plan_download_text");
                            subscriptionModel.plan_download_url = sub_plan.getString("plan_download_url");
                            subscriptionModel.plan_type = sub_plan.getString("plan_type");
                            subscriptionModel.plan_expiry_date = sub_plan.getString("plan_expiry_date");
                            subscriptionModel.plan_image = sub_plan.getString("plan_image");
                            subscriptionModel.name = sub_plan.getString("name");
                            subscriptionModel.btn_upgrade = sub_plan.getBoolean("btn_upgrade");
                            subscriptionModel.btn_deactivate = sub_plan.getBoolean("btn_deactivate");
                            subscriptionModel.orderid = sub_plan.getInt("orderid");


                            // Optional: when the key is absent, deactivate_options keeps the
                            // model's default.
                            if (sub_plan.has("deactivate_options")) {
                                JSONArray cancelSubscriptionReasonList = sub_plan.getJSONArray("deactivate_options");
                                // The array is sized to the JSON array, so each index i matches
                                // one to one.
                                subscriptionModel.deactivate_options = new String[cancelSubscriptionReasonList.length()];

                                for (int i = 0; i < cancelSubscriptionReasonList.length(); i++) {
                                    String name = cancelSubscriptionReasonList.getString(i);
                                    subscriptionModel.deactivate_options[i] = name;
                                }
                            }

                            // Unlike the deactivate options, "offers" is required whenever "data"
                            // is present.
                            JSONArray offers = secondLevelObj.getJSONArray("offers");
                            subscriptionModel.offers = new ArrayList<>();

                            // Each offer needs every key read below except activity_name. One bad
                            // offer fails the whole response, not just that entry.
                            for (int i = 0; i < offers.length(); i++) {
                                JSONObject secondObj = offers.getJSONObject(i);
                                SubscriptionOfferModel offerModel = new SubscriptionOfferModel();
                                offerModel.title = secondObj.getString("title");
                                offerModel.offer = secondObj.getBoolean("offer");
                                offerModel.offer_text = secondObj.getString("offer_text");
                                offerModel.image = secondObj.getString("image");
                                offerModel.claim = secondObj.getBoolean("claim");

                                offerModel.claim_text = secondObj.getString("claim_text");
                                offerModel.claim_disabled = secondObj.getBoolean("claim_disabled");
                                offerModel.claim_disabled_text = secondObj.getString("claim_disabled_text");
                                offerModel.download = secondObj.getBoolean("download");


                                offerModel.download_text = secondObj.getString("download_text");
                                offerModel.download_url = secondObj.getString("download_url");
                                offerModel.download_type = secondObj.getString("download_type");
                                offerModel.tooltip = secondObj.getBoolean("tooltip");

                                offerModel.tooltip_text = secondObj.getString("tooltip_text");
                                if (secondObj.has("activity_name")) {
                                    offerModel.activity_name = secondObj.getString("activity_name");
                                }
                                offerModel.request_callback = secondObj.getString("request_callback");
                                offerModel.url = secondObj.getString("url");
                                subscriptionModel.offers.add(offerModel);
                            }



                        }

                        // Read from the top level of the reply, not from "data"; both default to
                        // empty strings when absent.
                        String partner_name = "";
                        String partner_logo = "";

                        if(response.has("partner_name"))
                            partner_name = response.getString("partner_name");
                        if(response.has("partner_logo"))
                            partner_logo = response.getString("partner_logo");

                        // Called inside the try, so an exception thrown by the listener is caught
                        // and followed by onLoadFail as well.
                        mGetSubscriptionApiListener.onSuccessful(subscriptionModel, partner_name, partner_logo);

                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mGetSubscriptionApiListener.onLoadFail();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors are not told apart, and the VolleyError is
                    // discarded.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mGetSubscriptionApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // The request is queued under the tag "products".
            App.getInstance().addToRequestQueue(jsonObjectRequest, "products");
        } catch (Exception e) {
            e.printStackTrace();
            // Hides the dialog shown above when building or queuing the request throws, before
            // reporting the failure.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mGetSubscriptionApiListener.onLoadFail();
        }
    }

    public interface GetSubscriptionApiListener {
        public void onSuccessful(SubscriptionModel subscriptionModel, String partner_name, String partner_logo);

        public void onLoadFail();
    }
}
