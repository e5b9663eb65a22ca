/*
 * Talks to the care-hub web service about the user's shared alert contacts: it uploads a list of
 * name/phone pairs, downloads the saved list, and deletes one contact by phone number. Each public
 * method builds a Volley JsonObjectRequest that carries the header map from App.getBasicAuthMap(),
 * queues it on the queue from App.getInstance(), and reports back through the
 * AlertContactAPIListener given to the constructor. Save and delete both answer through
 * onAlertContactAPISuccess with the server's "message" text, and fetch answers through
 * onFetchContactAPISuccess. Reply-parsing errors, HTTP errors and exceptions while queuing all go
 * to the single onAlertContactAPIFail, so the callback alone does not say which of the three calls
 * failed.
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
import com.lantalin.beato.model.UserShareModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlertContactAPI {
    private UserShareModel userShareModel;
    private AlertContactAPIListener mAlertContactAPIListener;
    String Message;

    public AlertContactAPI(AlertContactAPIListener mAlertContactAPIListener) {
        this.mAlertContactAPIListener = mAlertContactAPIListener;
    }

    /**
     * Sends the whole list in one POST as {"userShareList":[{"phone":..,"name":..},...]}, in list
     * order. An empty list still sends an empty array. Only the reply's "message" string is passed
     * on.
     */
    public void callAlertContactAPI(Context context, ArrayList<UserShareModel> userShareList) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray userShareArray = new JSONArray();
            JSONObject userShareObject;
            UserShareModel userShareModel;
            for (int i = 0; i < userShareList.size(); i++) {
                userShareObject = new JSONObject();
                userShareModel = userShareList.get(i);
                userShareObject.put("phone", userShareModel.getPhone());
                userShareObject.put("name", userShareModel.getName());
                userShareArray.put(userShareObject);
            }
            jsonObject.put("userShareList", userShareArray);
            Log.d("request_", String.valueOf(jsonObject) + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.carehub.example/saveUserShare", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.v("response_AlertContact", response.toString());
                    try {
                        // A reply without a "message" string makes getString throw, so an HTTP
                        // success still ends in onAlertContactAPIFail.
                        mAlertContactAPIListener.onAlertContactAPISuccess(response.getString("message"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mAlertContactAPIListener.onAlertContactAPIFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mAlertContactAPIListener.onAlertContactAPIFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            // Sets a 10 s timeout with one retry. With Volley's default backoff multiplier of 1,
            // the retry waits up to 10000 + 10000 × 1 = 20000 ms, so an unresponsive server takes
            // about 30 s to reach onAlertContactAPIFail. The fetch and delete requests keep
            // Volley's default retry policy.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            mAlertContactAPIListener.onAlertContactAPIFail();
        }
    }

    /**
     * Sends a GET with no body or query parameter, so only the headers from App.getBasicAuthMap()
     * go with it.
     */
    public void fetchUserShareByUserId(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.carehub.example/fetchUserShareByUserId", null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.v("response_fetchuser", response.toString());
                    try {
                        ArrayList<UserShareModel> userShareArrayList = new ArrayList<>();
                        // The reply's array key is "usershareList", with a lower-case s unlike the
                        // upload's "userShareList", and each entry keeps its number under
                        // "phone1". Every entry needs id, name, phone1 and userid, or
                        // getInt/getString throws and the whole list is dropped in favour of
                        // onAlertContactAPIFail.
                        JSONArray jsonArray = response.getJSONArray("usershareList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            UserShareModel userShareModel = new UserShareModel();
                            userShareModel.id = jsonObject.getInt("id");
                            userShareModel.name = jsonObject.getString("name");
                            userShareModel.phone = jsonObject.getString("phone1");
                            userShareModel.userid = jsonObject.getInt("userid");
                            userShareArrayList.add(userShareModel);
                            Log.v("res fetchuser Name", userShareModel.name);
                            Log.v("res fetchuser PHONE", userShareModel.phone);
                        }
                        // Called once with the complete list, which is empty when the server
                        // returns an empty array.
                        mAlertContactAPIListener.onFetchContactAPISuccess(userShareArrayList);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mAlertContactAPIListener.onAlertContactAPIFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mAlertContactAPIListener.onAlertContactAPIFail();

                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            mAlertContactAPIListener.onAlertContactAPIFail();
        }
    }
    /**
     * Identifies the contact to delete by phone number alone, sent as {"phone": s}. Success reuses
     * onAlertContactAPISuccess with the server's message, so the listener gets the same callback
     * for saving and for deleting.
     */
    public void callDeleteUserShare(Context context, String s) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",s);
            Log.d("request_", String.valueOf(jsonObject) + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.carehub.example/deleteUserShare", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.v("response", response.toString());
                    try {
                            mAlertContactAPIListener.onAlertContactAPISuccess(response.getString("message"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mAlertContactAPIListener.onAlertContactAPIFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mAlertContactAPIListener.onAlertContactAPIFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            e.printStackTrace();
            mAlertContactAPIListener.onAlertContactAPIFail();
        }
    }

    /**
     * Shared by all three requests. onAlertContactAPIFail carries no detail: neither the HTTP
     * status nor which request failed.
     */
    public interface AlertContactAPIListener {
        void onAlertContactAPISuccess(String message);
        void onAlertContactAPIFail();
        void onFetchContactAPISuccess(ArrayList<UserShareModel> userShareList);
    }
}
