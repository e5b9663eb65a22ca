/*
 * Sends device and install details to the onboarding splash endpoint and reports the result to a
 * listener, renewing credentials when the server answers 401. saveDeepLinkData shows the loading
 * dialog and builds a JSON body from the app version, device model, install referral and two
 * strings saved in preferences. It then posts that body with the app's secret-key headers. A reply
 * calls onSuccess. A 401 error calls refreshAccessToken, which posts the stored refresh token with
 * Basic credentials, writes the returned tokens to user preferences and calls
 * onUnauthorizedAccess. Other failures call onFailed.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkApi {

    /**
     * Receives the result of the splash request and of any token refresh it starts; both methods
     * report only through this listener.
     */
    private DeepLinkApiListener mDeepLinkApiListener;

    public DeepLinkApi(DeepLinkApiListener _deepLinkApiListener) {
        mDeepLinkApiListener = _deepLinkApiListener;
    }

    /**
     * Returns once the request is queued, so the result arrives later through the listener. Both
     * Volley callbacks hide the dialog shown here.
     */
    public void saveDeepLinkData(Context context){
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject progress_object = new JSONObject();
        try {
            progress_object.put("os", "Android");
            progress_object.put("appversion", App.getAppVersion());
            // Removes every whitespace character, not only those at the ends, so a model reported
            // as " Pixel 7 " is sent as "Pixel7".
            progress_object.put("devicemodel", App.getDeviceModel().trim().replaceAll("\\s", ""));
            progress_object.put("ref", App.getInstallReferral());
            // An empty string is the fallback passed for each missing preference.
            progress_object.put("deeplinkdata", PreferenceManager.getStringForKey(context, "deeplinkData", ""));
            progress_object.put("branchdata", PreferenceManager.getStringForKey(context, "branchData", ""));
            Log.e("DEEP_LINK ", " Link >>https://api.sugarcare.example/v1/onboarding/loadsplash\nrequest: "+progress_object.toString());
        } catch (Exception e) {
            // A failure while filling the body is only printed. The request below is still sent
            // with whatever keys were added before the failure.
            e.printStackTrace();
        }

        try {
            // Volley posts the body as JSON and parses the reply as a JSON object. It delivers
            // both listeners on the main thread, which lets them dismiss the dialog.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.sugarcare.example/v1/onboarding/loadsplash", progress_object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            try {
                                Log.e("DEEP_LINK ", " Link >>https://api.sugarcare.example/v1/onboarding/loadsplash\nresponse: "+response.toString());
                                // The reply's content is not inspected; any reply that parses as
                                // JSON counts as success.
                                mDeepLinkApiListener.onSuccess();
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mDeepLinkApiListener.onFailed();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    // Only an error that carries a network response with status 401 starts a
                    // refresh. Timeouts, lost connections and other status codes go straight to
                    // onFailed. The splash request is not resent here; onUnauthorizedAccess leaves
                    // the retry to the caller.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 401){
                        refreshAccessToken();
                    }else {
                        mDeepLinkApiListener.onFailed();
                    }
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // App.getSecretKeyMap builds the headers when Volley sends the request, not
                    // when the request object is created.
                    return App.getSecretKeyMap();
                }
            };

            // Allows 20 seconds for the first attempt, with Volley's default retry count and
            // backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(request, "Deeplink");
        } catch (Exception e) {
            // Reached if building or queuing the request throws. In that case the listener hears
            // onFailed before this method returns.
            mDeepLinkApiListener.onFailed();
            e.printStackTrace();
        }
    }

    /**
     * Exchanges the stored refresh token for new credentials, without a dialog. It is called from
     * the 401 branch above and reports through the same listener.
     */
    void refreshAccessToken() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("granttype", "token");
            // Reads the token with readUserPrefsDecode, the counterpart of the
            // writeUserPrefsEncode calls below that store the new values.
            jsonObject.put("refreshtoken",App.readUserPrefsDecode("refreshtoken"));
        } catch (JSONException e) {
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.sugarcare.example/v1/onboarding/generatetoken", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The message must be exactly "Success". Any other reply is
                                // reported through onFailed.
                                if (response.has("message") && response.getString("message").equals("Success")) {
                                    // A new refresh token is optional, and the old one stays if
                                    // the reply has none. accesstoken, secretkey and expiry are
                                    // required. A missing one throws into the catch, which reports
                                    // onFailed, possibly after earlier values were already
                                    // written.
                                    if (response.has("refreshtoken")){
                                        App.writeUserPrefsEncode("refreshtoken", response.getString("refreshtoken"));
                                    }
                                    App.writeUserPrefsEncode("accesstoken", response.getString("accesstoken"));
                                    App.writeUserPrefsEncode("secretkey", response.getString("secretkey"));
                                    App.writeUserPrefsEncode("expiry", response.getString("expiry"));
                                    // Signals that fresh credentials are stored, so the caller can
                                    // call saveDeepLinkData again.
                                    mDeepLinkApiListener.onUnauthorizedAccess();
                                } else {
                                    mDeepLinkApiListener.onFailed();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mDeepLinkApiListener.onFailed();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mDeepLinkApiListener.onFailed();
                }
                }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // This request authenticates with Basic credentials instead of the secret-key
                    // map used by the splash request.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    try {
                        // Uses userid:phone when the user model is filled, otherwise the user id
                        // and active profile id from getCurrentUser.
                        if (!Utils.isEmptyUserModel(App.getUserModel())) {
                            params.put("Authorization", getBasicAuthentication(App.getUserModel().getUserid(), App.getUserModel().getPhone()));
                        } else {
                            params.put("Authorization", getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId()));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return params;
                }

                // Joins both parts with a colon, encodes them as UTF-8 and Base64-encodes the
                // bytes without line breaks. For example, user id "42" and phone "555" give "Basic
                // NDI6NTU1".
                private String getBasicAuthentication(String uname, String pswd) throws UnsupportedEncodingException {
                    String val = uname + ":" + pswd;
                    byte[] data = val.getBytes(StandardCharsets.UTF_8);
                    val = "Basic " + Base64.encodeToString(data, Base64.NO_WRAP);
                    return val;
                }

                @Override
                public Priority getPriority() {
                    // IMMEDIATE lets Volley take this refresh ahead of queued requests with lower
                    // priority.
                    return Priority.IMMEDIATE;
                }
            };

            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onSuccess follows a splash reply, onUnauthorizedAccess follows a successful token refresh,
     * and onFailed covers the other outcomes that reach a callback.
     */
    public interface DeepLinkApiListener {
        void onSuccess();

        void onUnauthorizedAccess();

        void onFailed();
    }
}
