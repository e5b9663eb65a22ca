/*
 * Sends a user's medicine reminder to a web service, either as a new entry through setReminder or
 * as an edit through updateReminder, and reports the outcome through the listener given to the
 * constructor. Each method builds a JSON body from a MedicineModel, calls App.mProgressDialog with
 * true, and queues a Volley POST through the App singleton. Every completion path then calls the
 * dialog helper again with false. A reply carrying err_msg goes to onError, one whose status is
 * success goes to onSuccessful, and network failures or exceptions while handling the reply go to
 * onLoadFail. The two methods build their Authorization header in different ways.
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
import com.lantalin.beato.model.MedicineModel;
import com.lantalin.beato.ui.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateMedReminderApi {
    /**
     * reward_count only carries a value from setReminder, because updateReminder always passes 0.
     */
    public interface UpdateMedReminderApiListener {
        void onSuccessful(int reward_count);
        void onLoadFail();
        void onError(String err_msg);
    }
    /**
     * Set once in the constructor and called from Volley's callbacks with no null check, so it
     * must be non-null before either method runs.
     */
    private UpdateMedReminderApiListener mUpdateMedReminderApiListener;
    public UpdateMedReminderApi(UpdateMedReminderApiListener l) {
        mUpdateMedReminderApiListener = l;
    }
    /**
     * Posts a new reminder; medicineModel and op may each be null. When medid is given it replaces
     * the model's id, and a non-null op replaces the model name. Example: medid 7 with model id 3
     * sends id 7, and medid null sends id 3.
     */
    public void setReminder(final Context context, MedicineModel medicineModel, String op, Integer medid) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject request_medicine = new JSONObject();
        try {
            if (medicineModel != null) {
                request_medicine.put("id", medid != null ? medid : medicineModel.id);
            }
            // A null name falls back to the model's own name
            request_medicine.put("medname", op == null && medicineModel != null ? medicineModel.medname : op);
            // org.json drops a key whose value is put as null. With a null model the body carries
            // only medname, and not even that when op is also null.
            request_medicine.put("medtime", medicineModel != null ? new JSONArray(Arrays.asList(medicineModel.medtime)) : null);
            request_medicine.put("days", medicineModel != null ? new JSONArray(Arrays.asList(medicineModel.days)) : null);
            Log.d("request_medicine", request_medicine.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String url = "https://ws.medapp.example/insertIntoUserMedReminderV2";
            JsonObjectRequest medRem = new JsonObjectRequest(Request.Method.POST, url, request_medicine, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("response_medicine", response.toString());
                        // err_msg is checked first, so a reply holding both err_msg and a success
                        // status counts as an error. A reply with neither is only logged, and no
                        // callback fires.
                        if (response.has("err_msg")) {
                            mUpdateMedReminderApiListener.onError(response.getString("err_msg"));
                        } else if (response.has("status") && response.getString("status").equals("success")) {
                            // Stays 0 when reward_count is missing or not an integer, because
                            // getInt throws and the inner catch swallows the exception.
                            int reward_count = 0;
                            try {
                                reward_count = response.getInt("reward_count");
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            mUpdateMedReminderApiListener.onSuccessful(reward_count);
                        }
                    } catch (Exception ex) {
                        // An exception thrown by the listener itself also lands here, so
                        // onLoadFail can follow onError or onSuccessful for the same reply.
                        ex.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mUpdateMedReminderApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mUpdateMedReminderApiListener.onLoadFail();
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The headers come from the shared App helper, not from the local encoder that
                    // updateReminder uses.
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(medRem);
        }
        catch (Exception ex) {
            // Reached only if building or queueing the request throws; the dialog is switched off
            // here so it does not stay on screen.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mUpdateMedReminderApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }


    /**
     * Posts edits to the reminder identified by medicineModel.id. medicineModel must not be null:
     * the first put dereferences it, and a NullPointerException is not a JSONException, so it
     * escapes before any request is queued.
     */
    public void updateReminder(final Context context, MedicineModel medicineModel) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject request_medicine = new JSONObject();
        try {
            request_medicine.put("id", medicineModel.id);
            request_medicine.put("medname", medicineModel.medname);
            request_medicine.put("medtime", new JSONArray(Arrays.asList(medicineModel.medtime)));
            request_medicine.put("days", new JSONArray(Arrays.asList(medicineModel.days)));
            Log.d("request_medicine", request_medicine.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            String url = "https://ws.medapp.example/updateUserMedReminderV2";
            JsonObjectRequest medRem = new JsonObjectRequest(Request.Method.POST, url, request_medicine, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("response_medicine", response.toString());
                        if (response.has("err_msg")) {
                            mUpdateMedReminderApiListener.onError(response.getString("err_msg"));
                        } else if (response.has("status") && response.getString("status").equals("success")) {
                            // This service returns no reward, so 0 is always passed.
                            mUpdateMedReminderApiListener.onSuccessful(0);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mUpdateMedReminderApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mUpdateMedReminderApiListener.onLoadFail();
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // The credentials are the user id and phone from the App user model.
                        headers.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return headers;
                }
                // Builds an HTTP Basic value from username:password as UTF-8 Base64. NO_WRAP keeps
                // the result on one line, which a header value needs. Example: username a and
                // password b give a:b, then YTpi, then Basic YTpi.
                private String getBasicAuthentication(String username, String password) throws UnsupportedEncodingException {
                    String creds                        = String.format("%s:%s", username, password);
                    byte[] credsWithBytesSpecificEncode = creds.getBytes(StandardCharsets.UTF_8);
                    String credsWithEncoding            = Base64.encodeToString(credsWithBytesSpecificEncode, Base64.NO_WRAP);
                    credsWithEncoding                   = String.format("Basic %s", credsWithEncoding);
                    return credsWithEncoding;
                }
            };
            App.getInstance().addToRequestQueue(medRem);
        }
        catch (Exception ex) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mUpdateMedReminderApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }
}
