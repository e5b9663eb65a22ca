/*
 * Fetches reward-redemption settings with a Volley GET and passes eight string values from the top
 * level of the JSON response to the listener given at construction. Unlike the ledger calls, it
 * takes no Context and shows no dialog, so it can run without any screen. Failures while
 * enqueuing, transport errors and parse errors all end in onLoadFail.
 */
package com.lantalin.beato.persistence;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import java.util.Map;

import org.json.JSONObject;

public class RewardRedemptionConstantsApi {

    private RewardRedemptionConstantsListener mRewardRedemptionConstantsListener;

    public interface RewardRedemptionConstantsListener {
        /**
         * Parameters arrive in the order the keys are read below: reading_reward,
         * redemption_percentage, minimum_order_value, maximum_discount, the two reading-reward
         * texts, then en and hi. All of them are strings, so reordering either side would swap
         * values without any error.
         */
        void onSuccessful(String READINGREWARD, String REDEMPTIONPERCENTAGE, String MINIMUMORDERVALUE,
                          String MAXIMUMDISCOUNT, String READINGREWARDTEXTEN, String READINGREWARDTEXTHI,
                          String EN, String HI);
        void onLoadFail();
    }

    public RewardRedemptionConstantsApi(RewardRedemptionConstantsListener rewardRedemptionConstantsListener) {
        mRewardRedemptionConstantsListener = rewardRedemptionConstantsListener;
    }

    public void getRewards() {

        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.sample-health.example/rewardredemptionconstants", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // All eight keys are required, and getString throws on the first
                                // missing one. The listener therefore gets either every value or
                                // onLoadFail, never a partial set. Numeric JSON values are coerced
                                // to their string form.
                                mRewardRedemptionConstantsListener.onSuccessful(response.getString("reading_reward"),
                                        response.getString("redemption_percentage"),
                                        response.getString("minimum_order_value"),
                                        response.getString("maximum_discount"),
                                        response.getString("reading_reward_text_en"),
                                        response.getString("reading_reward_text_hi"),
                                        response.getString("en"),
                                        response.getString("hi"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                mRewardRedemptionConstantsListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Every Volley error, including a non-2xx status, ends here and the cause is
                    // not inspected.
                    mRewardRedemptionConstantsListener.onLoadFail();
                }
            }) {
                /**
                 * Passing header inside our request
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            /* Add the request to the RequestQueue.*/
            App.getInstance().addToRequestQueue(request, "rewards");
        } catch (Exception e) {
            mRewardRedemptionConstantsListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
