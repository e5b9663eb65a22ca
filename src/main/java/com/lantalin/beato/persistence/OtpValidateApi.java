/*
 * Sends a one-time code to the onboarding validate endpoint and reports the outcome to a single
 * listener given at construction. Both request methods build the same JSON body: phone identity,
 * code, platform, app version, device model, install referral and two stored link strings. They
 * post it through the app's shared request queue with a 15 second timeout and one retry. A
 * progress dialog is shown before the body is built and hidden on every exit path: success, server
 * error, network failure and failure to create the request.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpValidateApi {

    /**
     * Assigned only in the constructor, and every callback from both request methods goes here, so
     * it must be set before any request finishes.
     */
    private OtpValidateApiListener mOtpValidateApiListener;

    public OtpValidateApi(OtpValidateApiListener otpValidateApiListener) {
        this.mOtpValidateApiListener = otpValidateApiListener;
    }

    /**
     * The phone identity comes from App.getUserModel() unless Utils reports it empty. Otherwise it
     * comes from App.getCurrentUser(), and only on that branch is "+" put in front of the isdcode.
     */
    public void otpValidate(Context context, String otp){
        App.mProgressDialog(context,context.getString(R.string.str_loading),true);
        JSONObject mRequest = new JSONObject();
        try {
            if(!Utils.isEmptyUserModel(App.getUserModel())) {
                mRequest.put("isdcode", App.getUserModel().getIsdcode());
                mRequest.put("phone", App.getUserModel().getPhone());
            }else{
                mRequest.put("isdcode", "+"+App.getCurrentUser().getIsdcode());
                mRequest.put("phone", App.getCurrentUser().getPhone());
            }
            mRequest.put("otp", otp);
            mRequest.put("os", "android");
            mRequest.put("appversion", App.getAppVersion());
            // Whitespace is removed everywhere, not only at the ends, so a model reported as
            // "Model X 2 " is sent as "ModelX2".
            mRequest.put("devicemodel",  App.getDeviceModel().trim().replaceAll("\\s", ""));
            mRequest.put("ref",App.getInstallReferral());

            // Read with an empty-string default, so "deeplinkdata" is always in the body even when
            // nothing was stored; "branchdata" below works the same way.
            String deeplinkData = PreferenceManager.getStringForKey(context,"deeplinkData","");
            mRequest.put("deeplinkdata", deeplinkData);

            String branchData = PreferenceManager.getStringForKey(context,"branchData","");
            mRequest.put("branchdata", branchData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest mRequestOtpCreate = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://api.vendor.example/v1/onboarding/validateotp",
                    mRequest,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The has() check guards against a missing "message". Any other
                                // value hides the dialog with no listener call. On "Success", a
                                // missing "authcode" or "action" throws and ends in onLoadFail.
                                if(response.has("message") && response.getString("message").equals("Success")){
                                    // Stored before the callback so the listener can already use
                                    // the new code. If "action" is then missing, the code stays
                                    // stored even though onLoadFail is reported.
                                    App.writeUserPrefsEncode("authcode", response.getString("authcode"));
                                    mOtpValidateApiListener.onSuccessful(response.getString("action"));
                                }
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                                mOtpValidateApiListener.onLoadFail();
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                                // With no networkResponse, as on a timeout or no connection, the
                                // dialog is hidden and onLoadFail is called. A body that
                                // is not JSON or has no "message" also ends silently.
                                if (error.networkResponse != null) {
                                    // The error body bytes are read as UTF-8 and must be a JSON
                                    // object with a string "message". That text is shown as a long
                                    // toast and also passed to onError.
                                    String body = new String(error.networkResponse.data,"utf-8");
                                    JSONObject data = new JSONObject(body);
                                    String message = data.getString("message");
                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                                    mOtpValidateApiListener.onError(message);
                                } else {
                                    mOtpValidateApiListener.onLoadFail();
                                }
                            }catch (JSONException | UnsupportedEncodingException ex) {
                            }
                        }
                    }
            ) {
            };
            // Volley's DefaultRetryPolicy adds timeout times multiplier on each retry. The first
            // try waits 15000 ms and the single retry waits 15000 + 15000 × 1.0 = 30000 ms, so a
            // dead connection reaches the error listener after about 45 seconds.
            mRequestOtpCreate.setRetryPolicy(new DefaultRetryPolicy(15 * 1000,
                    1,
                    1.0f));
            // Adding request to request queue
            App.getInstance().addToRequestQueue(mRequestOtpCreate, "checkout_product");
        }catch (Exception ex){
            // Reached if building or queuing the request throws; the dialog shown at the start is
            // hidden and the failure is reported like a network error.
            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
            mOtpValidateApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }

    /**
     * Validates a code for a phone number supplied by the caller, with the prefix from
     * App.getIsdCode() always sent after a "+". It posts to the same endpoint as otpValidate, may
     * also create the user model on success, and on an HTTP error passes the server message to
     * onError without a toast.
     */
    public void getUser(Context context, String phone, String otp){
        App.mProgressDialog(context,context.getString(R.string.str_loading),true);
        JSONObject mRequest = new JSONObject();
        try {
            mRequest.put("isdcode", "+"+App.getIsdCode());
            mRequest.put("phone", phone);
            mRequest.put("otp", otp);
            mRequest.put("os", "android");
            mRequest.put("appversion", App.getAppVersion());
            mRequest.put("devicemodel",  App.getDeviceModel().trim().replaceAll("\\s", ""));
            mRequest.put("ref",App.getInstallReferral());

            String deeplinkData = PreferenceManager.getStringForKey(context,"deeplinkData","");
            mRequest.put("deeplinkdata", deeplinkData);

            String branchData = PreferenceManager.getStringForKey(context,"branchData","");
            mRequest.put("branchdata", branchData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JsonObjectRequest mRequestOtpCreate = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://api.vendor.example/v1/onboarding/validateotp",
                    mRequest,
                    new com.android.volley.Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if(response.has("message") && response.getString("message").equals("Success")){
                                    // Unlike otpValidate, a missing "authcode" is skipped here
                                    // rather than failing the whole response.
                                    if(response.has("authcode"))
                                        App.writeUserPrefsEncode("authcode", response.getString("authcode"));
                                    // A user model is built only when the response carries
                                    // "userid" and none is set yet, so an existing model is never
                                    // replaced; the phone is filled only if the response has
                                    // "phone".
                                    if(response.has("userid") && App.getUserModel() == null){
                                        UserModel userModel = new UserModel();
                                        if(response.has("userid")) userModel.setUserid(response.getString("userid"));
                                        if(response.has("phone")) userModel.setPhone(response.getString("phone"));
                                        App.setUserModel(userModel);
                                    }
                                    // A missing "action" still throws here after the auth code and
                                    // user model are saved, so stored state can change even when
                                    // onLoadFail is reported.
                                    mOtpValidateApiListener.onSuccessful(response.getString("action"));
                                }
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                                mOtpValidateApiListener.onLoadFail();
                            }
                        }
                    },
                    new com.android.volley.Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            try {
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                                if (error.networkResponse != null) {
                                    String body = new String(error.networkResponse.data,"utf-8");
                                    JSONObject data = new JSONObject(body);
                                    String message = data.getString("message");
                                    mOtpValidateApiListener.onError(message);
                                } else {
                                    mOtpValidateApiListener.onLoadFail();
                                }
                            }catch (JSONException | UnsupportedEncodingException ex) {
                            }
                        }
                    }
            ) {
            };
            mRequestOtpCreate.setRetryPolicy(new DefaultRetryPolicy(15 * 1000,
                    1,
                    1.0f));
            // Adding request to request queue
            App.getInstance().addToRequestQueue(mRequestOtpCreate, "checkout_product");
        }catch (Exception ex){
            App.mProgressDialog(context,context.getString(R.string.str_loading),false);
            mOtpValidateApiListener.onLoadFail();
            ex.printStackTrace();
        }
    }

    /**
     * onSuccessful gets the server's "action" string, and onError gets the "message" from an HTTP
     * error body. onLoadFail covers a missing network response, a malformed success response and a
     * failure to queue the request.
     */
    public interface OtpValidateApiListener {
        void onSuccessful(String action);
        void onLoadFail();
        void onError(String message);
    }
}
