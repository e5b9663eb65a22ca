/*
 * Asks the vitals web service to log a callback or order request for the signed-in user, and hands
 * the server's message back to one listener. Each of the four public methods builds the same
 * identity block (userid, phone, email, name) from App.getUserModel when it is non-empty, else
 * from App.getCurrentUser. It then adds ordertype plus its own extra field, shows the loading
 * dialog, and queues a POST to the saveordercallback endpoint with headers from
 * App.getBasicAuthMap. A reply that yields a message reaches versionSuccessful; network errors and
 * unreadable replies reach onLoadFail.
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

public class SaveOrderCallbackApi {

    /**
     * The single listener shared by every method of this instance, set once in the constructor.
     */
    private saveOrderCallbackApiListListener msaveOrderCallbackApiListListener;

    public SaveOrderCallbackApi(saveOrderCallbackApiListListener mcurrentVersionApiListListener) {
        this.msaveOrderCallbackApiListListener = mcurrentVersionApiListListener;
    }

    /**
     * The basic variant: sends the user's stored phone number and the given sType as ordertype,
     * with no extra fields.
     */
    public void getCallBack(final Context context, String sType) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The user model takes precedence, and the current user is the fallback. The two
            // sources supply the same four keys, so the server sees one shape either way.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObject.put("userid", App.getUserModel().getUserid());
                jsonObject.put("phone", App.getUserModel().getPhone());
                jsonObject.put("email", App.getUserModel().getEmail());
                jsonObject.put("name", App.getUserModel().getFname());
            } else {
                jsonObject.put("userid", App.getCurrentUser().getId());
                jsonObject.put("phone", App.getCurrentUser().getPhone());
                jsonObject.put("email", App.getCurrentUser().getEmail());
                jsonObject.put("name", App.getCurrentUser().getFname());
            }
            jsonObject.put("ordertype", sType);
            Log.d("request_call_back", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is shown only after the body is built, and each path through the try below
        // hides it again.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.vitals-service.example/saveordercallback",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The dialog is hidden before parsing, so it closes even when
                                // parsing throws; the catch then hides it a second time.
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("request_call_back", "res" + response.toString());
                                // Both branches pass the reply's message to versionSuccessful. A
                                // reply missing success or message throws JSONException, which the
                                // catch reports as onLoadFail.
                                if (response.getString("success").equals(true)) {
                                    msaveOrderCallbackApiListListener.versionSuccessful(response.getString("message"));
                                } else {
                                    msaveOrderCallbackApiListListener.versionSuccessful(response.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                msaveOrderCallbackApiListListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // Every Volley error, HTTP status codes included, goes straight to onLoadFail;
                    // this class has no token-refresh step.
                    msaveOrderCallbackApiListListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Auth comes from App.getBasicAuthMap, not the secret-key map used by the
                    // vitals save calls.
                    return App.getBasicAuthMap();
                }
            };
            // No retry policy is set, so Volley's default timeout and retry count apply.
            App.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            msaveOrderCallbackApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Same as the two-argument variant, plus an optional source field.
     */
    public void getCallBack(final Context context, String sType, String sSource) {
        JSONObject jsonObject = new JSONObject();
        try {

            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObject.put("userid", App.getUserModel().getUserid());
                jsonObject.put("phone", App.getUserModel().getPhone());
                jsonObject.put("email", App.getUserModel().getEmail());
                jsonObject.put("name", App.getUserModel().getFname());
            } else {
                jsonObject.put("userid", App.getCurrentUser().getId());
                jsonObject.put("phone", App.getCurrentUser().getPhone());
                jsonObject.put("email", App.getCurrentUser().getEmail());
                jsonObject.put("name", App.getCurrentUser().getFname());
            }
            jsonObject.put("ordertype", sType);

            // A null sSource leaves the source key out of the body entirely, rather than sending
            // it empty.
            if (sSource != null)
                jsonObject.put("source", sSource);

            Log.d("request_call_back", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.vitals-service.example/saveordercallback",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("request_call_back", "res" + response.toString());
                                if (response.getString("success").equals(true)) {
                                    msaveOrderCallbackApiListListener.versionSuccessful(response.getString("message"));
                                } else {
                                    msaveOrderCallbackApiListListener.versionSuccessful(response.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                msaveOrderCallbackApiListListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    msaveOrderCallbackApiListListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            msaveOrderCallbackApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Same request shape, with the given lab test name added under labtestname.
     */
    public void getLabTestCallBack(final Context context, String sType, String sLabName) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObject.put("userid", App.getUserModel().getUserid());
                jsonObject.put("phone", App.getUserModel().getPhone());
                jsonObject.put("email", App.getUserModel().getEmail());
                jsonObject.put("name", App.getUserModel().getFname());
            } else {
                jsonObject.put("userid", App.getCurrentUser().getId());
                jsonObject.put("phone", App.getCurrentUser().getPhone());
                jsonObject.put("email", App.getCurrentUser().getEmail());
                jsonObject.put("name", App.getCurrentUser().getFname());
            }
            jsonObject.put("ordertype", sType);
            jsonObject.put("labtestname", sLabName);

            Log.d("request_call_back", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.vitals-service.example/saveordercallback",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("request_call_back", "res" + response.toString());
                                if (response.getString("success").equals(true)) {
                                    msaveOrderCallbackApiListListener.versionSuccessful(response.getString("message"));
                                } else {
                                    msaveOrderCallbackApiListListener.versionSuccessful(response.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                msaveOrderCallbackApiListListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    msaveOrderCallbackApiListListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            msaveOrderCallbackApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Same as getCallBack except that sPhone replaces the stored phone, so the call goes to
     * whatever number the caller passes.
     */
    public void getCall(final Context context, String sType, String sPhone) {
        JSONObject jsonObject = new JSONObject();
        try {

            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObject.put("userid", App.getUserModel().getUserid());
                // The passed number is used on both the user-model and current-user paths.
                jsonObject.put("phone", sPhone);
                jsonObject.put("email", App.getUserModel().getEmail());
                jsonObject.put("name", App.getUserModel().getFname());
            } else {
                jsonObject.put("userid", App.getCurrentUser().getId());
                jsonObject.put("phone", sPhone);
                jsonObject.put("email", App.getCurrentUser().getEmail());
                jsonObject.put("name", App.getCurrentUser().getFname());
            }
            jsonObject.put("ordertype", sType);
            Log.d("request_call_back", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, "https://ws.vitals-service.example/saveordercallback",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                Log.d("request_call_back", "res" + response.toString());
                                if (response.getString("success").equals(true)) {
                                    msaveOrderCallbackApiListListener.versionSuccessful(response.getString("message"));
                                } else {
                                    msaveOrderCallbackApiListListener.versionSuccessful(response.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                msaveOrderCallbackApiListListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    msaveOrderCallbackApiListListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            msaveOrderCallbackApiListListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * versionSuccessful receives the server's message text for every readable reply, and
     * onLoadFail covers network errors and parse failures.
     */
    public interface saveOrderCallbackApiListListener {
        void versionSuccessful(String sVers);

        void onLoadFail();
    }
}
