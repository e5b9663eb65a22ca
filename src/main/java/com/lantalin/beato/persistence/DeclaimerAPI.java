/*
 * Loads three disclaimer texts, for strips, medicine and lab tests, with a GET and passes them to
 * the listener. The reply must hold all three as top-level strings; if any key is missing,
 * onLoadFail() is sent instead. The texts are also stored in package-visible fields of this object
 * as each one is read.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ListItem;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class DeclaimerAPI {

    public interface DeclaimerApiListener {
        /**
         * The arguments come in the order strips, medicine, lab test, matching the reply keys of
         * the same names.
         */
        void onSuccessful(String strips_disclaimer, String medicine_disclaimer, String labtest_disclaimer);

        void onLoadFail();
    }

    private DeclaimerApiListener mDeclaimerApiListener;
    /**
     * Assigned one at a time as the keys are read. If the reply lacks a later key, the earlier
     * fields already hold the new text while the rest keep their previous values.
     */
    String strips_disclaimer, medicine_disclaimer, labtest_disclaimer;
    private ArrayList<ListItem> items = new ArrayList<>();

    public DeclaimerAPI(DeclaimerApiListener declaimerApiListener) {
        mDeclaimerApiListener = declaimerApiListener;
    }

    /**
     * Sends no body or query parameters; the headers come from App.getBasicAuthMap().
     */
    public void getDeclaimer(final Context context) {
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.sampleapp.example/getdisclaimer",
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The response is turned into a new JSONObject only to log it.
                                Log.d("request_call_back", String.valueOf(new JSONObject(String.valueOf(response))));

                                strips_disclaimer = response.getString("strips_disclaimer");
                                medicine_disclaimer = response.getString("medicine_disclaimer");
                                labtest_disclaimer = response.getString("labtest_disclaimer");

                                Log.e("strips_disclaimer" , " >> " + strips_disclaimer);
                                Log.e("medicine_disclaimer" , " >> " + medicine_disclaimer);
                                Log.e("labtest_disclaimer" , " >> " + labtest_disclaimer);

                                // The dialog is hidden before the listener is told of success.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mDeclaimerApiListener.onSuccessful(strips_disclaimer, medicine_disclaimer, labtest_disclaimer);

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mDeclaimerApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Like the parse-failure path, a network error hides the dialog.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mDeclaimerApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            // Failures while building or queuing the request reach the listener synchronously,
            // before getDeclaimer returns.
            mDeclaimerApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
