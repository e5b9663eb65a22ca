/*
 * Posts the doctor id and shows a loading dialog while the request runs. The dialog is closed on
 * success, on error and on an exception while building the request. A success passes the reply's
 * message (empty when absent) to the listener. A 401 refreshes the token and, once that succeeds,
 * calls remove_Doctor again with the same arguments, which opens the dialog anew. Any other error,
 * or an exception, calls onLoadFail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;

import java.util.Map;

import org.json.JSONObject;

/**
 * Untags the user's mapped doctor; the reply's message goes to the listener.
 */
public class RemoveDoctorMapAPI {

    private final RemoveDoctorMapAPIListListener listener;

    public interface RemoveDoctorMapAPIListListener {
        void mRemoveMappedDoctorAPISuccessful(String message);

        void onLoadFail();
    }

    public RemoveDoctorMapAPI(RemoveDoctorMapAPIListListener listener) {
        this.listener = listener;
    }

    public void remove_Doctor(Context context, String doctorId) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JSONObject body = new JSONObject();
            body.put("docid", doctorId);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://ws.sampleservice.example/removeMappedDoctor", body, response -> {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                listener.mRemoveMappedDoctorAPISuccessful(response.optString("message"));
            }, error -> {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                // A null networkResponse, meaning no reply at all, goes to onLoadFail along with
                // every non-401 status.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401)
                    RefreshToken.refreshToken(() -> remove_Doctor(context, doctorId));
                else
                    listener.onLoadFail();
            }) {
                @Override
                public Map<String, String> getHeaders() {
                    // These calls use App.getBasicAuthMap, not the secret-key headers used by
                    // PostResultApi.
                    return App.getBasicAuthMap();
                }
            };
            // Queued with the tag "appointment", where most calls here use the untagged form.
            App.getInstance().addToRequestQueue(request, "appointment");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            listener.onLoadFail();
            e.printStackTrace();
        }
    }
}
