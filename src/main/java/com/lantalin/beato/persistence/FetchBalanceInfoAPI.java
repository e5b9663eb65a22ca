/*
 * Asks the Paytm gateway for a wallet balance with one POST and reports either the balance value
 * or a failure to a listener. getPaytmBalance builds a JSON body with a "head" section carrying
 * the caller's token and a "body" section naming the BALANCE payment mode. It then queues the
 * request on the app's Volley queue. Every failure path ends in onLoadFail: a missing field, a bad
 * reply, a network error or a throw while building the request.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FetchBalanceInfoAPI {

    private FetchBalanceInfoAPIListener mFetchBalanceInfoAPIListener;

    public FetchBalanceInfoAPI(FetchBalanceInfoAPIListener mFetchBalanceInfoAPIListener) {
        this.mFetchBalanceInfoAPIListener = mFetchBalanceInfoAPIListener;
    }

    public interface FetchBalanceInfoAPIListener {
        void onSuccessful(String msg);
        void onLoadFail();
    }

    /**
     * The callbackURL argument is sent as txnToken in the head. It never becomes part of the URL.
     */
    public void getPaytmBalance(Context context,String callbackURL){

        JSONObject body = new JSONObject();

        try {
            JSONObject head1 = new JSONObject();
            head1.put("paymentMode", "BALANCE");

            JSONObject head2 = new JSONObject();
            head2.put("clientId", "YOUR_PAYTM_CLIENT_ID");
            head2.put("version", "V1");
            // Milliseconds since the epoch, taken when the body is built.
            head2.put("requestTimestamp", System.currentTimeMillis());
            head2.put("channelId", "WAP");
            head2.put("txnToken", callbackURL);

            // accumulate on a key not yet present stores the value as put would. A second call for
            // the same key would turn it into an array.
            body.accumulate("head", head2);
            body.accumulate("body", head1);

        }catch (JSONException e) {
            e.printStackTrace();
        }


        try {


            // orderId is "ORDER_", then the user id, an underscore and the current millis. For
            // example, user id 42 at millis 1000 gives ORDER_42_1000. A null user model throws
            // here, and the catch below reports onLoadFail.
            JsonObjectRequest MyStringRequest = new JsonObjectRequest(Request.Method.POST, "https://securegw-stage.paytm.in/theia/api/v1/fetchBalanceInfo?" + "mid=YOUR_PAYTM_MID&orderId=ORDER_"+App.getUserModel().getUserid() + "_" + System.currentTimeMillis(),body,

                    response ->
                    {

                        try {

                            // A reply whose body lacks balanceInfo, or that has no "body",
                            // reports onLoadFail.
                            if (response.has("body") ) {

                                if(response.getJSONObject("body").has("balanceInfo")){
                                    // getString coerces a numeric value to text, so a balance sent
                                    // as 12.5 arrives as "12.5".
                                    mFetchBalanceInfoAPIListener.onSuccessful(response.getJSONObject("body").getJSONObject("balanceInfo").getString("value"));
                                } else {
                                    mFetchBalanceInfoAPIListener.onLoadFail();
                                }
                            }else{
                                mFetchBalanceInfoAPIListener.onLoadFail();
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            mFetchBalanceInfoAPIListener.onLoadFail();
                        }

                    }, error ->
            {
               mFetchBalanceInfoAPIListener.onLoadFail();
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    Map<String, String> headersSys = new HashMap<String, String>();
                    // Only Content-Type is sent, with no Authorization header.
                    headersSys.put("Content-Type", "application/json; charset=utf-8");

                    return headersSys;
                }

                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }

            };


            // No retry policy or tag is set, so Volley's defaults apply.
            App.getInstance().addToRequestQueue(MyStringRequest);

        } catch (Exception e) {
           mFetchBalanceInfoAPIListener.onLoadFail();
            e.printStackTrace();
        }

    }

}
