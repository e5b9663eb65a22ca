/*
 * Fetches a discount offer with a GET request that has no body. It copies the offer fields into a
 * new DiabetesTotalPlanModel and passes the model to the listener with two more strings from the
 * reply. A missing required key, a Volley error or an exception while building or queueing the
 * request becomes onLoadFail. Headers come from App.getBasicAuthMap().
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONObject;

public class MidDiscountApi {

    private MidDiscountApiListener mMidDiscountApiListener;

    public interface MidDiscountApiListener {
        void onSuccessful(String msg, String msgTitle, DiabetesTotalPlanModel totalPlanModel);

        void onLoadFail();
    }

    public MidDiscountApi(MidDiscountApiListener mMidDiscountApiListener) {
        this.mMidDiscountApiListener = mMidDiscountApiListener;
    }

    public void getDiscount(Context mContext) {
        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    "https://ws.sampleservice.example/getmedidiscount",
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The whole reply is logged before parsing, so it shows in the log
                            // even when parsing then fails.
                            Log.e("", "https://ws.sampleservice.example/getmedidiscount" + "\n" + "response: " + response.toString());
                            try {
                                DiabetesTotalPlanModel totalPlanModel = new DiabetesTotalPlanModel();
                                // isSubscribed is optional. When the key is absent, the model
                                // keeps whatever value its constructor leaves, while every key
                                // read with getString below is required.
                                boolean isError = response.has("isSubscribed");
                                if (isError)
                                    totalPlanModel.isSubscribed = response.getBoolean("isSubscribed");
                                // If the reply lacks Message, Icon_url, CTA_actionTitle,
                                // CTAaction, offer, en or hi, a JSONException is thrown here or in
                                // the call below. The result is onLoadFail, and no partly filled
                                // model is delivered.
                                totalPlanModel.msg = response.getString("Message");
                                totalPlanModel.Icon_url = response.getString("Icon_url");
                                totalPlanModel.CTA_actionTitle = response.getString("CTA_actionTitle");
                                totalPlanModel.CTAaction = response.getString("CTAaction");
                                totalPlanModel.offer = response.getString("offer");

                                // The "en" value becomes msg and the "hi" value becomes msgTitle,
                                // matching the order of the listener's parameters.
                                mMidDiscountApiListener.onSuccessful(
                                        response.getString("en"),
                                        response.getString("hi"),
                                        totalPlanModel
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                                mMidDiscountApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mMidDiscountApiListener.onLoadFail();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            mMidDiscountApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
