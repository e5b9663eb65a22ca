/*
 * Loads reward and cashback settings plus available reward and cash amounts with an authenticated
 * GET. All six values are delivered in one onSuccessful call. The four text fields earnrewards,
 * redeemrewards, earncashback and redeemcashback, and the two integers availableRewards and
 * availableCash, are all required. If any is missing or an integer cannot be read, onLoadFail is
 * called instead. App.mProgressDialog is called with true before sending and with false when a
 * response or error arrives.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;

import java.util.Map;

public class GetRewardsCashbackConstantApi {

    private GetRewardsCashbackConstantApiListener mGetRewardsCashbackConstantApiListener;

    public interface GetRewardsCashbackConstantApiListener {
        void onSuccessful(String str_reward_earn, String str_reward_redeem, String str_cashback_earn,
                          String str_cashback_redeem, int available_rewards, int available_cash);

        void onLoadFail();
    }

    public GetRewardsCashbackConstantApi(GetRewardsCashbackConstantApiListener getRewardsCashbackConstantApiListener) {
        mGetRewardsCashbackConstantApiListener = getRewardsCashbackConstantApiListener;
    }

    public void getConstants(final Context context) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, "https://ws.health-app.example/rewardsCashbackconstants", null,
                    response -> {
                        Log.v("constants_response", response.toString());
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        try {

                            // All six values are read before the call is made, so the first
                            // missing key throws before onSuccessful runs, and the listener never
                            // receives a partial set.
                            mGetRewardsCashbackConstantApiListener.onSuccessful(response.getString("earnrewards"),
                                    response.getString("redeemrewards"), response.getString("earncashback"),
                                    response.getString("redeemcashback"), response.getInt("availableRewards"),
                                    response.getInt("availableCash"));

                        } catch (Exception e) {
                            e.printStackTrace();
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                            mGetRewardsCashbackConstantApiListener.onLoadFail();
                        }
                    }, error -> {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                mGetRewardsCashbackConstantApiListener.onLoadFail();
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return App.getBasicAuthMap();
                }
            };
            // Allows 20000 ms per attempt, longer than the 10000 and 15000 ms used by the pin and
            // OTP requests, with Volley's default retry count and backoff multiplier.
            req.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Queued under the tag "reward_cashback_constants", which App.addToRequestQueue
            // receives alongside the request.
            App.getInstance().addToRequestQueue(req, "reward_cashback_constants");
        } catch (Exception e) {
            e.printStackTrace();
            mGetRewardsCashbackConstantApiListener.onLoadFail();
        }
    }
}
