/*
 * Submits a payment reference for an appointment to the processAppointment endpoint and passes the
 * appointment details it returns to a listener. getPayment builds a JSON body with the id and a
 * transaction reference, posts it with its own header map, and on success reads five strings from
 * the response's data object into onSuccessful. A Volley error, a missing field or an exception
 * while building the request gives onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProcessWCAppointAPI
{
    public interface ProcessWCAppointAPIListener
    {
        void onSuccessful(String appointmentId, String appt_ts, String appt_type, String doctor_name, String doctorid);

        void onLoadFail();
    }

    private ProcessWCAppointAPIListener mProcessWCOrderApiListener;

    public ProcessWCAppointAPI(ProcessWCAppointAPIListener listener) {
        mProcessWCOrderApiListener = listener;
    }

    /**
     * paytxnid must be non-null: a null value throws NullPointerException from equals, which the
     * JSONException catch does not handle, so it escapes getPayment before any request is queued.
     */
    public void getPayment(final Context context, final String ID, final String paytxnid)
    {
        JSONObject postdata = new JSONObject();
        try
        {
            postdata.put("id",ID);
            // wallet payments send the stored Paytm access token instead of a transaction id
            if(paytxnid.equals("PAYTM_WALLET")){
                // An empty string is sent when no token is stored under that key.
                postdata.put("pgtxnid", PreferenceManager.getStringForKey(context,"paytm_access_token",""));
            }else {
                postdata.put("pgtxnid", paytxnid);
            }
            Log.e("request_payment","id: " + ID);

        } catch (JSONException e){
            // A JSON error is only logged; the request is still sent with whichever fields were
            // put before it.
            e.printStackTrace();
        }

        try
        {
            JsonObjectRequest programListJsObjRequest = new JsonObjectRequest(
                    Request.Method.POST, "https://ws.service.example/processAppointment", postdata,
                    new Response.Listener<JSONObject>()
                    {
                        @Override
                        public void onResponse(JSONObject response)
                        {
                            try
                            {
                                Log.e("request_endpoint", "https://ws.service.example/processAppointment");
                                Log.e("request_response",response.toString());
                                JSONObject jsonObject = response.getJSONObject("data");
                                // All five fields are required; a missing data object or field
                                // lands in onLoadFail, and so does an exception thrown by
                                // onSuccessful itself.
                                mProcessWCOrderApiListener.onSuccessful(jsonObject.getString("appointmentId"),
                                        jsonObject.getString("appt_ts"),jsonObject.getString("appt_type"),jsonObject.getString("doctor_name"),jsonObject.getString("doctorid"));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                mProcessWCOrderApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener()
                    {
                        @Override
                        public void onErrorResponse(VolleyError error)
                        {
                            mProcessWCOrderApiListener.onLoadFail();
                        }
                    }
            )
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError
                {
                    // Builds its headers locally instead of using App.getBasicAuthMap, so changes
                    // to that shared map do not reach this request.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("Username", "1");
                    params.put("Password", "PASSWORD_PLACEHOLDER");
                    return params;
                }
            };
            int socketTimeout = 15000;
            // The first attempt waits 15 s and the single retry 30 s, and the same POST body is
            // sent again on that retry.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,1, 1.0f);
            programListJsObjRequest.setRetryPolicy(policy);
            App.getInstance().addToRequestQueue(programListJsObjRequest);

        }catch (Exception e){
            mProcessWCOrderApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
