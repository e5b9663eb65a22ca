/*
 * Asks the server to record a callback request for an order type, using the signed-in user's
 * identity. Three entry points post to the same endpoint. getCallBack sends the user fields and
 * the order type; the three-argument getCallBackV2 adds a "source" key; and the four-argument
 * getCallBackV2 also replaces the phone with a number given by the caller. Each one shows a
 * loading dialog, sends the body with the headers from App.getBasicAuthMap, and reports to the
 * listener from the constructor: versionSuccessful with the server message when "success" reads
 * "true", onLoadFail on failures.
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
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EducatorCallbackApi {

    /**
     * Shared by all three request methods; it must be non-null because the callbacks call it
     * without a check.
     */
    private EducatorCallbackApiListListener mEducatorCallbackApiListListener;

    public EducatorCallbackApi(EducatorCallbackApiListListener mEducatorCallbackApiListListener) {
        this.mEducatorCallbackApiListListener = mEducatorCallbackApiListListener;
    }


    /**
     * orderType goes into "ordertype" unchanged; this variant sends no "source" key.
     */
    public void getCallBack(final Context context, String orderType) {

        JSONObject paramsJson = new JSONObject();

        try {
            // The dialog is opened inside the try, so it is shown even if building the body then
            // fails.
            App.mProgressDialog(context, context.getString(R.string.str_loading), true);

            // The App user model is used when Utils.isEmptyUserModel says it is non-empty;
            // otherwise the fields come from App.getCurrentUser(), whose getId value is sent as
            // "userid".
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                paramsJson.put("userid", App.getUserModel().getUserid());
                paramsJson.put("phone", App.getUserModel().getPhone());
                paramsJson.put("email", App.getUserModel().getEmail());
                paramsJson.put("name", App.getUserModel().getFname());
            } else {
                paramsJson.put("userid", App.getCurrentUser().getId());
                paramsJson.put("phone", App.getCurrentUser().getPhone());
                paramsJson.put("email", App.getCurrentUser().getEmail());
                paramsJson.put("name", App.getCurrentUser().getFname());
            }
            // ordertype is added after the user fields, whichever user model supplied them.
            paramsJson.put("ordertype", orderType);
            Log.d("request_call_back", paramsJson.toString());
        } catch (JSONException e) {
            // A JSONException is only printed; the POST is still queued with the keys already
            // added.
            e.printStackTrace();
        }

        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.clinic-api.example/saveordercallback", paramsJson,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Closed before the success check, so the dialog is gone by the
                                // time any listener method runs.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("request_call_back", "res" + response.toString());
                                // The reply must have a "success" key whose string form is exactly
                                // "true", plus a "message" key; if either key is missing,
                                // getString throws and the catch reports onLoadFail.
                                if (response.getString("success").equals("true")) {
                                    mEducatorCallbackApiListListener.versionSuccessful(response.getString("message"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mEducatorCallbackApiListListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley reports network failures, HTTP error statuses and timeouts here, and
                    // the dialog is closed before the listener is told.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mEducatorCallbackApiListListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // No retry policy is set, so Volley's default timeout and retry count apply.
            App.getInstance().addToRequestQueue(req);

        } catch (Exception e) {
            // Covers failures while building or queueing the request; the dialog is closed so it
            // does not stay on screen.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mEducatorCallbackApiListListener.onLoadFail();
            e.printStackTrace();
        }

    }

    /**
     * Same request as getCallBack, except that updatePhone replaces the stored phone number and a
     * "source" key is added; a reply whose success value is not "true" is reported as onLoadFail.
     */
    public void getCallBackV2(final Context context, String orderType, String source, String updatePhone) {

        JSONObject paramsJson = new JSONObject();

        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true);

            // Same user-model choice as in getCallBack; only the phone value differs.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                paramsJson.put("userid", App.getUserModel().getUserid());
                // updatePhone is sent on both branches, so this overload never uses the phone
                // stored in either user model.
                paramsJson.put("phone", updatePhone);
                paramsJson.put("email", App.getUserModel().getEmail());
                paramsJson.put("name", App.getUserModel().getFname());
            } else {
                paramsJson.put("userid", App.getCurrentUser().getId());
                paramsJson.put("phone", updatePhone);
                paramsJson.put("email", App.getCurrentUser().getEmail());
                paramsJson.put("name", App.getCurrentUser().getFname());
            }
            paramsJson.put("ordertype", orderType);

            // When Utils.isEmptyString reports source as empty, "" is sent instead, so the
            // "source" key is always present in the body.
            if (!Utils.isEmptyString(source)) {
                paramsJson.put("source", source);
            } else {
                paramsJson.put("source", "");
            }
            Log.d("request_call_back", paramsJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.clinic-api.example/saveordercallback", paramsJson,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("request_call_back", "res" + response.toString());
                                // Any success value other than "true" goes to onLoadFail, and a
                                // missing key throws into the catch, so each parsed reply reaches
                                // exactly one listener method.
                                if (response.getString("success").equals("true")) {
                                    mEducatorCallbackApiListListener.versionSuccessful(response.getString("message"));
                                } else {
                                    mEducatorCallbackApiListListener.onLoadFail();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mEducatorCallbackApiListListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mEducatorCallbackApiListListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // As in the other variants, Volley's default retry policy applies.
            App.getInstance().addToRequestQueue(req);

        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mEducatorCallbackApiListListener.onLoadFail();
            e.printStackTrace();
        }

    }

    /**
     * Three-argument form: the same body as the four-argument overload, but the phone comes from
     * whichever user model was chosen.
     */
    public void getCallBackV2(final Context context, String orderType, String source) {

        JSONObject paramsJson = new JSONObject();

        try {
            App.mProgressDialog(context, context.getString(R.string.str_loading), true);

            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                paramsJson.put("userid", App.getUserModel().getUserid());
                paramsJson.put("phone", App.getUserModel().getPhone());
                paramsJson.put("email", App.getUserModel().getEmail());
                paramsJson.put("name", App.getUserModel().getFname());
            } else {
                paramsJson.put("userid", App.getCurrentUser().getId());
                paramsJson.put("phone", App.getCurrentUser().getPhone());
                paramsJson.put("email", App.getCurrentUser().getEmail());
                paramsJson.put("name", App.getCurrentUser().getFname());
            }
            paramsJson.put("ordertype", orderType);

            // Same rule as the four-argument overload: an empty source is sent as "".
            if (!Utils.isEmptyString(source)) {
                paramsJson.put("source", source);
            } else {
                paramsJson.put("source", "");
            }
            Log.d("request_call_back", paramsJson.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.clinic-api.example/saveordercallback", paramsJson,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("request_call_back", "res" + response.toString());
                                // A success value other than "true" is reported as onLoadFail, so
                                // the caller hears back on every parsed reply.
                                if (response.getString("success").equals("true")) {
                                    mEducatorCallbackApiListListener.versionSuccessful(response.getString("message"));
                                } else {
                                    mEducatorCallbackApiListListener.onLoadFail();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mEducatorCallbackApiListListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mEducatorCallbackApiListListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(req);

        } catch (Exception e) {
            // Closes the dialog and reports failure if building or queueing the request throws.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            mEducatorCallbackApiListListener.onLoadFail();
            e.printStackTrace();
        }

    }

    /**
     * Result interface for all three requests: versionSuccessful receives the server's "message"
     * text, while onLoadFail gives no reason.
     */
    public interface EducatorCallbackApiListListener {

        void versionSuccessful(String message);


        void onLoadFail();

    }

}
