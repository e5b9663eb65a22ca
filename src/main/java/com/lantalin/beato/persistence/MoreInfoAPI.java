/*
 * Posts two text fields to an endpoint whose path ends with the appointment id and reports a
 * string from the reply. The progress helper is called with true before the request and with false
 * on every reply, error and build failure. A reply may cause zero, one or two onSuccessful calls,
 * depending on which keys it carries. Each attempt waits 10000 ms, with Volley's default retries
 * and backoff.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreInfoAPI {
    private MoreInfoAPIListener mMoreInfoAPIDoctorAPIListener;

    public interface MoreInfoAPIListener {
        void onSuccessful(String details);

        void onLoadFail();
    }

    public MoreInfoAPI(MoreInfoAPIListener mMoreInfoAPIDoctorAPIListener) {
        this.mMoreInfoAPIDoctorAPIListener = mMoreInfoAPIDoctorAPIListener;
    }

    String prevReport;
    /**
     * mAppointID is joined to the path by string concatenation, so a null id gives a path ending
     * in "null". previous_result and medicine_drug_usage_details are put as given, and a null
     * value drops that key from the body.
     */
    public void getReport(Context mContext, String previous_result, String medicine_drug_usage_details,String mAppointID) {
        // The true flag here pairs with the false calls on each exit path. mContext must stay
        // usable until the reply, because the callbacks read the loading string from it.
        App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), true);
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("previous_report", previous_result);
            jsonObject.put("medicine_drug_usage_details", medicine_drug_usage_details);
            Log.d("request_", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://ws.sampleservice.example/addMoreInformation2/"+mAppointID,
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                                Log.e("Url ", "https://ws.sampleservice.example/addMoreInformation2/"+mAppointID);
                                Log.e("Response ", response.toString());
                                // The two keys are checked separately. A reply with both calls
                                // onSuccessful twice, with previous_report first, and a reply with
                                // neither calls no listener method at all.
                                if(response.has("previous_report")){
                                    mMoreInfoAPIDoctorAPIListener.onSuccessful(response.getString("previous_report"));
                                }
                                if(response.has("messege")){
                                    mMoreInfoAPIDoctorAPIListener.onSuccessful(response.getString("messege"));
                                }

                            } catch (Exception e) {
                                // In this catch the progress helper runs after onLoadFail, the
                                // reverse of the order on the error path below.
                                e.printStackTrace();
                                mMoreInfoAPIDoctorAPIListener.onLoadFail();
                                App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                            mMoreInfoAPIDoctorAPIListener.onLoadFail();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsObjRequest, "moreinfo");
        } catch (Exception e) {
            App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
            mMoreInfoAPIDoctorAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }

}
