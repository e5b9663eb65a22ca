/*
 * Posts an email address and a start and end date to a reporting service, then reports the outcome
 * through the listener given to the constructor. Any reply that parses as JSON counts as success
 * without being inspected. Network errors and exceptions go to onLoadFail.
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

public class UploadReportApi {
    public interface UploadReportApiListener {
        void onSuccess();
        void onLoadFail();
    }
    private UploadReportApiListener mUploadReportApiListener;
    public UploadReportApi(UploadReportApiListener uploadReportApi) {
        mUploadReportApiListener = uploadReportApi;
    }
    /**
     * The dates are sent as the given strings, and nothing here checks their format or order. No
     * loading dialog is shown.
     */
    public void uploadReport(String email, String startdate, String enddate ) {
        JSONObject usersearch = new JSONObject();
        try {
            usersearch.put("email", email);
            usersearch.put("startdate", startdate);
            usersearch.put("enddate", enddate);
            Log.d("upload_report", usersearch.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String url = "https://ws.medapp.example/getEmailLogs";
            JsonObjectRequest report_csv = new JsonObjectRequest(Request.Method.POST, url, usersearch, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        Log.d("upload_report", response.toString());
                        // onSuccess fires for any JSON reply, including one that reports an error
                        // in its body.
                        mUploadReportApiListener.onSuccess();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mUploadReportApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    mUploadReportApiListener.onLoadFail();
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The headers come from the shared App helper.
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(report_csv);
        }
        catch (Exception ex) {
            mUploadReportApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }
}
