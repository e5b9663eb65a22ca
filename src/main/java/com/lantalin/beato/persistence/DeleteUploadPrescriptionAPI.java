/*
 * Deletes an uploaded prescription for an appointment by posting the appointment id and the
 * prescription URL to the web service with Basic-auth headers. deleteUploadPrescription builds the
 * body, queues the request and reports through the listener given to the constructor. The server's
 * status field decides the result. A "failed" status, a malformed reply or any request error calls
 * onLoadFail. Any other status passes the server's message to onSuccessful.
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
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteUploadPrescriptionAPI {

    private DeleteUploadPrescriptionAPIListener mDeleteUploadPrescriptionAPIListener;

    public DeleteUploadPrescriptionAPI(DeleteUploadPrescriptionAPIListener _deleteUploadPrescriptionAPIListener) {
        mDeleteUploadPrescriptionAPIListener = _deleteUploadPrescriptionAPIListener;
    }

    /**
     * Returns once the request is queued, and the result arrives later on the listener.
     */
    public void deleteUploadPrescription(Context context, String apptId, String url) {
        JSONObject progress_object = new JSONObject();
        try {
            // apptId arrives as text and is sent as a number, so "105" becomes 105 in the body.
            // Only JSONException is caught here, so a non-numeric id throws NumberFormatException
            // out of the method before any request is made.
            int id = Integer.parseInt(apptId);
            progress_object.put("apptId", id);
            progress_object.put("prescription", url);
            Log.e("delete_pres", progress_object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://ws.sugarcare.example/deletePrescription2", progress_object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("delete_pres", response.toString());
                            try {
                                String status = response.getString("status");
                                // Status is compared case-insensitively with "failed", so "FAILED"
                                // and "Failed" both call onLoadFail, and every other status counts
                                // as success. A reply without a status key throws into the catch,
                                // which also calls onLoadFail.
                                if (status.toLowerCase().equals("failed")) {
                                    mDeleteUploadPrescriptionAPIListener.onLoadFail();
                                } else {
                                    // A successful reply must also have a message key. Without it,
                                    // getString throws and the catch calls onLoadFail instead.
                                    mDeleteUploadPrescriptionAPIListener.onSuccessful(response.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mDeleteUploadPrescriptionAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mDeleteUploadPrescriptionAPIListener.onLoadFail();

                }
            }) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }


            };
            // Allows 10 seconds for the first attempt, with Volley's default retry count and
            // backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Reached if building or queuing the request throws. The listener then hears
            // onLoadFail before this method returns.
            mDeleteUploadPrescriptionAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * onSuccessful passes on the server's message text.
     */
    public interface DeleteUploadPrescriptionAPIListener{
        void onSuccessful(String message);
        void onLoadFail();
    }
}
