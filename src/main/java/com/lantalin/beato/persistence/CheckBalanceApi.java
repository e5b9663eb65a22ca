/*
 * Asks a remote service whether a wallet can cover an amount, and reports the answer to the
 * listener given at construction. Each method builds one Volley JSON request, adds it to the
 * app-wide request queue and returns at once. The reply arrives later as onSuccessful with the
 * parsed flags, or as onLoadFail. The reply must carry a "body" object holding boolean
 * fundsSufficient and addMoneyAllowed; deficitAmount inside it is optional. getWallet posts a JSON
 * body and shows and hides the loading dialog, while getWalletV2 sends the values as query
 * parameters and never touches the dialog.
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
import com.lantalin.beato.ui.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckBalanceApi {

    /**
     * status carries fundsSufficient and addMoneyAllowed carries the flag of the same name.
     * deficit is the deficitAmount string, or an empty string when the reply omits it.
     */
    public interface CheckBalanceApiListener {
        void onSuccessful(boolean status, boolean addMoneyAllowed, String deficit);

        void onLoadFail();
    }

    /**
     * Every callback goes through this field without a null check, so the constructor needs a
     * non-null listener.
     */
    private CheckBalanceApiListener mCheckBalanceApiListener;

    public CheckBalanceApi(CheckBalanceApiListener checkBalanceApiListener) {
        mCheckBalanceApiListener = checkBalanceApiListener;
    }

    /**
     * Shows the loading dialog, then posts userToken and txnAmount as the JSON body. Both the
     * response callback and the error callback hide the dialog again before the listener is told.
     */
    public void getWallet(final Context context, String token, String total) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject paramsObject = new JSONObject();
        // A JSONException here is only printed, and the request is still sent with whatever keys
        // were put before the failure.
        try {
            paramsObject.put("userToken", token);
            paramsObject.put("txnAmount", total);
            Log.e("request_payment", "txnAmount=" + total);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    "https://portal.sampleapp.example/checkBalance",
                    paramsObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            Log.e("request_endpoint", "https://portal.sampleapp.example/checkBalance");
                            Log.e("request_response", response.toString());
                            // deficitAmount starts empty so the callback always gets a non-null
                            // string. fundsSufficient and addMoneyAllowed are required, and a
                            // missing one throws a JSONException that the catch turns into
                            // onLoadFail.
                            try {
                                String deficitAmount = "";
                                if (response.has("body")) {
                                    if(response.getJSONObject("body").has("deficitAmount")) {
                                        deficitAmount = response.getJSONObject("body").getString("deficitAmount");
                                    }
                                    mCheckBalanceApiListener.onSuccessful(response.getJSONObject("body").getBoolean("fundsSufficient"),
                                            response.getJSONObject("body").getBoolean("addMoneyAllowed"), deficitAmount);
                                } else {
                                    // A reply with no body object counts as a failure, not as
                                    // insufficient funds.
                                    mCheckBalanceApiListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // This also catches exceptions thrown by the listener's own
                                // onSuccessful, so a listener can be told of success and then of
                                // failure.
                                mCheckBalanceApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors and non-2xx statuses arrive here; the dialog is closed before
                    // the listener hears onLoadFail.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mCheckBalanceApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Only Content-Type is sent; no Authorization header is added to this request.
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    return headers;
                }

                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };

            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            // Failures while building or queuing the request reach the listener synchronously,
            // before getWallet returns.
            mCheckBalanceApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Puts phone and amount into the token and total query parameters by plain string
     * concatenation, with no URL encoding, so both must already be query-safe.
     */
    public void getWalletV2(final Context context, String phone, String amount, String growney) {
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    "https://sampleapp.example/wp-scripts/paytm-checksum/checkBalance.php?token=" + phone + "&total=" + amount,
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // Parsing of the reply is the same as in getWallet, including the
                            // empty default for deficitAmount.
                            try {
                                if (response.has("body")) {
                                    String deficitAmount = "";
                                    if(response.getJSONObject("body").has("deficitAmount")) {
                                        deficitAmount = response.getJSONObject("body").getString("deficitAmount");
                                    }
                                    mCheckBalanceApiListener.onSuccessful(response.getJSONObject("body").getBoolean("fundsSufficient"),
                                            response.getJSONObject("body").getBoolean("addMoneyAllowed"), deficitAmount);
                                } else {
                                    mCheckBalanceApiListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mCheckBalanceApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mCheckBalanceApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json");
                    return headers;
                }

                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String valueToEncode = username + ":" + password;
                    return "Basic " + Base64.encodeToString(valueToEncode.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };

            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            mCheckBalanceApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
