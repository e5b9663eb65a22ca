/*
 * Sends two kinds of cancellation POST, one for an order and one for a subscription, and passes
 * the server's message to CancelUserOrderAPIListener. Both methods build a two-key JSON body,
 * queue it with the headers from App.getBasicAuthMap(), and read "status" and "message" from the
 * reply. A status of "failed" gives onLoadFail with the server's message, and any other status
 * gives onSuccessful with it. A missing key, a network error, or a failure to build the request
 * gives onLoadFail with an empty string.
 */
package com.lantalin.beato.persistence;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelUserOrderAPI {

    String message = "";

    public interface CancelUserOrderAPIListener {
        void onSuccessful(String msg);
        void onLoadFail(String msg);
    }

    private CancelUserOrderAPIListener mCancelUserOrderAPIListener;

    public CancelUserOrderAPI(CancelUserOrderAPIListener listener) {
        mCancelUserOrderAPIListener = listener;
    }

    /**
     * Sends "orderid" as a JSON number taken from the long and "reason" as the given text.
     */
    public void cancelUserOrder(long orderId,String  cancelSelectedReason){
        JSONObject mJSONObject = new JSONObject();
        try{
            mJSONObject.put("orderid",orderId );
            mJSONObject.put("reason",cancelSelectedReason );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Objects", ""+mJSONObject.toString());
        try {

            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.vendor.example/cancelUserOrder", mJSONObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The comparison is exact and case-sensitive, so "FAILED" or
                                // "error" takes the success branch. A missing "status" or
                                // "message" throws, and the catch reports onLoadFail("").
                                if(response.getString("status").equals("failed")){
                                    mCancelUserOrderAPIListener.onLoadFail(response.getString("message"));
                                }else{
                                    mCancelUserOrderAPIListener.onSuccessful(response.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // The empty string marks failures that carry no server message.
                                mCancelUserOrderAPIListener.onLoadFail("");

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network errors and HTTP error codes also report an empty message.
                    mCancelUserOrderAPIListener.onLoadFail("");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(req);

        } catch (Exception e){
            mCancelUserOrderAPIListener.onLoadFail("");
            e.printStackTrace();
        }

    }

    /**
     * The parameter order is reversed from cancelUserOrder, with the reason first and an int id.
     * The body keys are "cancellation_reason" and "orderid".
     */
    public void subscriptionCancel(String  cancelSelectedReason,int mOrderId){
        JSONObject mJSONObject = new JSONObject();
        try{
            mJSONObject.put("cancellation_reason",cancelSelectedReason );
            mJSONObject.put("orderid",mOrderId );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Objects", ""+mJSONObject.toString());
        try {

            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.vendor.example/cancelDTSubscription", mJSONObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("Cancel",""+response);
                                // The reply is read the same way as in cancelUserOrder: only an
                                // exact "failed" status counts as failure.
                                if(response.getString("status").equals("failed")){
                                    mCancelUserOrderAPIListener.onLoadFail(response.getString("message"));
                                }else{
                                    mCancelUserOrderAPIListener.onSuccessful(response.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mCancelUserOrderAPIListener.onLoadFail("");

                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mCancelUserOrderAPIListener.onLoadFail("");
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(req);

        } catch (Exception e){
            mCancelUserOrderAPIListener.onLoadFail("");
            e.printStackTrace();
        }

    }

}
