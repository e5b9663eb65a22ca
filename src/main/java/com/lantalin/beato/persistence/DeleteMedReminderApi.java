/*
 * Deletes one medicine reminder on the web service by posting its id with the app's Basic-auth
 * headers. deleteMedReminder queues the request and reports through the listener given to the
 * constructor. Any JSON reply calls onSuccessful. A network or HTTP error, or a failure to build
 * or queue the request, calls onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.MedicineModel;
import com.lantalin.beato.ui.Log;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteMedReminderApi {

    private DeleteMedReminderApiListener mDeleteMedReminderApiListener;

    public DeleteMedReminderApi(DeleteMedReminderApiListener _deleteMedReminderApiListener) {
        mDeleteMedReminderApiListener = _deleteMedReminderApiListener;
    }


    /**
     * Returns as soon as the request is queued, and the outcome arrives later on the listener.
     */
    public void deleteMedReminder(Context context, MedicineModel _medicineModel) {
        JSONObject progress_object = new JSONObject();
        try {
            // Only the reminder's id field goes into the body; no other field of the model is
            // sent.
            progress_object.put("id", _medicineModel.id);
            Log.d("request_call_back", progress_object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://ws.sugarcare.example/deleteUserMedReminder", progress_object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.d("response", response.toString());
                                // The reply's content is not checked, so a JSON reply that
                                // describes an error still reaches onSuccessful.
                                mDeleteMedReminderApiListener.onSuccessful();
                            } catch (Exception e) {
                                e.printStackTrace();
                                mDeleteMedReminderApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mDeleteMedReminderApiListener.onLoadFail();
                }
            }) {

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Headers come from App.getBasicAuthMap.
                    return App.getBasicAuthMap();
                }
            };

            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            // Reached if building or queuing the request throws. The listener then hears
            // onLoadFail before this method returns.
            mDeleteMedReminderApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * onSuccessful carries no data from the reply; onLoadFail covers both error paths.
     */
    public interface DeleteMedReminderApiListener{
        void onSuccessful();
        void onLoadFail();
    }
}
