/*
 * Fetches paged reward and cashback ledgers from two web-service endpoints and hands the parsed
 * entries to the one listener given at construction. Both public methods follow the same sequence:
 * raise the loading dialog, build a paging JSON object, and queue a Volley GET whose headers come
 * from App.getBasicAuthMap(). The main-thread callback then closes the dialog and reports either a
 * list of RewardModel objects or a failure. Results from either method arrive through the same
 * onSuccessful, so a caller issuing both cannot tell them apart from the callback alone.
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
import com.lantalin.beato.model.RewardModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardLedgerApi {

    /**
     * Receives every outcome of both ledger calls. It is set once in the constructor and must be
     * non-null before any request completes.
     */
    private RewardLedgerApiListener mRewardLedgerApiListener;

    /**
     * onSuccessful receives entries in the same order as the server's ledger array, and the list
     * may be empty. onLoadFail carries no detail about the cause.
     */
    public interface RewardLedgerApiListener {
        void onSuccessful(ArrayList<RewardModel> rewardModels);

        void onLoadFail();
    }

    public RewardLedgerApi(RewardLedgerApiListener rewardLedgerApiListener) {
        mRewardLedgerApiListener = rewardLedgerApiListener;
    }

    /**
     * Needs a Context that can host the dialog. The dialog is raised here before any network work
     * and is closed only from the callbacks or from the enqueue failure path.
     */
    public void getRewardLedger(final Context context, int from, int pagesize) {

        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject jsonObject = new JSONObject();
        // A JSONException while filling the paging object is only printed, and the request below
        // is still built and queued.
        try {
            jsonObject.put("from", from);
            jsonObject.put("pagesize", pagesize);
            Log.d("request_reward_ledger", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.sample-health.example/getBeatoRewardsLedger", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The dialog is closed first so that it is gone even if parsing
                                // below throws. The catch branch closes it again before reporting
                                // failure.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("rewards_response", response.toString());
                                RewardModel rewardModel;
                                ArrayList<RewardModel> rewardModels = new ArrayList<>();

                                // A missing ledger key, or any entry missing one of the five
                                // string fields, throws JSONException and sends the whole response
                                // to onLoadFail, so no partial list is delivered. An empty array
                                // yields onSuccessful with an empty list.
                                JSONArray jArray = response.getJSONArray("ledger");
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject rewardsObj = jArray.getJSONObject(i);
                                    // A new RewardModel is made for each entry, so a three-element
                                    // array becomes three distinct models in array order.
                                    rewardModel = new RewardModel();
                                    rewardModel.activity = rewardsObj.getString("activity");
                                    rewardModel.amount = rewardsObj.getString("amount");
                                    rewardModel.created = rewardsObj.getString("created");
                                    rewardModel.entry = rewardsObj.getString("entry");
                                    rewardModel.reference = rewardsObj.getString("reference");
                                    rewardModels.add(rewardModel);
                                }
                                mRewardLedgerApiListener.onSuccessful(rewardModels);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mRewardLedgerApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley sends network errors, timeouts and non-2xx statuses here. The status
                    // is not inspected, so all of them become onLoadFail.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mRewardLedgerApiListener.onLoadFail();
                }
            }) {
                /**
                 * Passing header inside our request
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Volley asks for headers when it sends the request, and each time they are
                    // taken from the shared App map.
                    return App.getBasicAuthMap();
                }
            };

            /* Add the request to the RequestQueue.*/
            App.getInstance().addToRequestQueue(request, "reward_ledger");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mRewardLedgerApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getRewardLedger but against the cashback endpoint and with different log tags.
     * Responses fill the same RewardModel fields, so both ledgers must share that entry schema.
     */
    public void getCashbackLedger(final Context context, int from, int pagesize) {

        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", from);
            jsonObject.put("pagesize", pagesize);
            Log.d("request_cashback", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.sample-health.example/getBeatoCashbackLedger", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("cashback_response", response.toString());
                                RewardModel rewardModel;
                                ArrayList<RewardModel> rewardModels = new ArrayList<>();

                                // The array key is also ledger here, and the parsing rules are the
                                // same: any missing field fails the whole response.
                                JSONArray jArray = response.getJSONArray("ledger");
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject rewardsObj = jArray.getJSONObject(i);
                                    rewardModel = new RewardModel();
                                    rewardModel.activity = rewardsObj.getString("activity");
                                    rewardModel.amount = rewardsObj.getString("amount");
                                    rewardModel.created = rewardsObj.getString("created");
                                    rewardModel.entry = rewardsObj.getString("entry");
                                    rewardModel.reference = rewardsObj.getString("reference");
                                    rewardModels.add(rewardModel);
                                }
                                mRewardLedgerApiListener.onSuccessful(rewardModels);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mRewardLedgerApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mRewardLedgerApiListener.onLoadFail();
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
            App.getInstance().addToRequestQueue(request, "reward_ledger");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mRewardLedgerApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
