/*
 * Wraps three partner-code calls and routes each result to one listener given at construction.
 * savePartner posts the code as a JSON body and getPartner fetches the stored partner, both with
 * the header map from App.getBasicAuthMap(). verifyPartner posts with the code in the query
 * string, with no body and no custom headers. Each method shows a progress dialog before queuing
 * and hides it when a response or error arrives or when building the request throws. Failures
 * reported in an "err_msg" field reach onError, while transport errors and unreadable responses
 * reach onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PartnerCodeApi {

    String message = "";

    private PartnerCodeApiListener mPartnerCodeApiListener;

    public PartnerCodeApi(PartnerCodeApiListener mPartnerCodeApiListener) {
        this.mPartnerCodeApiListener = mPartnerCodeApiListener;
    }

    public void savePartner(Context context, String partnerCode){
        App.mProgressDialog(context,context.getString(R.string.str_loading),true);
        JSONObject mRequest = new JSONObject();
        try {
            mRequest.put("partnerCode",partnerCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("request",""+mRequest.toString());
        try {
            JsonObjectRequest myJsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://ws.vendor.example/savePartnerid", mRequest,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                            Log.e("","https://ws.vendor.example/savePartnerid"+"\nresponse: "+response.toString());
                            try {
                                // "err_msg" is checked first, so a response carrying both keys is
                                // treated as an error. The success text is read from the key
                                // "messege" as spelled here. A response with neither key makes no
                                // callback, though the dialog is already hidden.
                                if(response.has("err_msg")){
                                    mPartnerCodeApiListener.onError(response.getString("err_msg"));
                                }else if(response.has("messege")){
                                    mPartnerCodeApiListener.onSavePartnerSuccessful(response.getString("messege"));
                                }

                            }catch (Exception ex){
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                                ex.printStackTrace();
                                mPartnerCodeApiListener.onLoadFail();
                            }

                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                            // Every Volley error, HTTP error statuses included, collapses to
                            // onLoadFail; no server message is read from the error body.
                            mPartnerCodeApiListener.onLoadFail();
                        }
                    })
            {
                // The headers come entirely from App.getBasicAuthMap(); nothing else is added to
                // them.
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return  App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(myJsonObjectRequest);
        }catch (Exception ex){
            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
            mPartnerCodeApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }

    public void getPartner(Context context){
        App.mProgressDialog(context,context.getString(R.string.str_loading),true);
        try {
            JsonObjectRequest myJsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.vendor.example/getPartner", null,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                            Log.e("","https://ws.vendor.example/getPartner"+"\nresponse: "+response.toString());
                            try {
                                if(response.has("err_msg")){
                                    mPartnerCodeApiListener.onError(response.getString("err_msg"));
                                }
                                else if (response.has("partner")){
                                    // Both "partner" and "claimstatus" are required. If
                                    // "claimstatus" is missing or not convertible to a boolean,
                                    // the exception path reports onLoadFail instead of a partial
                                    // success.
                                    mPartnerCodeApiListener.onGetPartnerSuccessful(response.getString("partner"),response.getBoolean("claimstatus"));
                                }

                            }catch (Exception ex){
                                ex.printStackTrace();
                                mPartnerCodeApiListener.onLoadFail();
                            }

                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                            mPartnerCodeApiListener.onLoadFail();
                        }
                    })
            {
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return  App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(myJsonObjectRequest);
        }catch (Exception ex){
            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
            mPartnerCodeApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }

    /**
     * Asks whether a partner code is available; the answer arrives as "isavailable" through
     * onVerifyPartnerSuccessful.
     */
    public void verifyPartner(Context context,String partnercode){
        App.mProgressDialog(context,context.getString(R.string.str_loading),true);
        try {
            // The code is URL-encoded as UTF-8 into the query, so "AB 12&x" becomes
            // partnercode=AB+12%26x, and a null code is appended as the literal text "null". An
            // encoding exception is caught by the outer catch and reported as onLoadFail.
            JsonObjectRequest myJsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.vendor.example/v4/onboarding/verifypartner" + "?partnercode="
                            + (partnercode == null ? null : URLEncoder.encode(partnercode, "UTF-8")), null,
                   response -> {
                       App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                       try {
                           // A message other than "Success" makes no callback. A missing "message"
                           // or "isavailable" makes onLoadFail run.
                           if(response.getString("message").equals("Success")){
                               mPartnerCodeApiListener.onVerifyPartnerSuccessful(response.getBoolean("isavailable"));
                           }
                       } catch (JSONException e) {
                           e.printStackTrace();
                           mPartnerCodeApiListener.onLoadFail();
                       }
                   },
                    error -> {
                        App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                        mPartnerCodeApiListener.onLoadFail();
                    });
            App.getInstance().addToRequestQueue(myJsonObjectRequest);
        }catch (Exception ex){
            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
            mPartnerCodeApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }

    /**
     * onVerifyPartnerSuccessful receives the boxed value of "isavailable". onError is called only
     * by savePartner and getPartner, with the server's "err_msg" text.
     */
    public interface PartnerCodeApiListener {
        void onSavePartnerSuccessful(String msg);
        void onGetPartnerSuccessful(String partner, boolean claimstatus);
        void onVerifyPartnerSuccessful(Boolean isAvange);
        void onLoadFail();
        void onError(String message);
    }
}
