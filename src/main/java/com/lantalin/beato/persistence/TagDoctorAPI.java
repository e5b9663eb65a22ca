/*
 * Wraps three authenticated Volley calls about a doctor linked to the current user: one posts a
 * doctor's name and phone, one reads the linked doctor back, and one posts a user id for removal.
 * All results go to the one TagDoctorAPIListener given to the constructor; both POST calls share
 * onTagDoctorAPISuccess with the server's message, so the callback alone does not say which one
 * finished. The fetch call stores name, phone and user id in instance fields, and a later fetch on
 * the same instance can hand those stored values back. Each failure path ends in
 * onTagDoctorAPIFail with no detail.
 */
package com.lantalin.beato.persistence;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.DoctorModel;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TagDoctorAPI {
    private TagDoctorAPIListener mTagDoctorAPIListener;
    private DoctorModel doctorModel;


    /**
     * Assigned only in fetchDoctorByUserId and kept across calls on this instance; before any
     * successful fetch they are null.
     */
    String DoctorName,DoctorPhone,UserID;




    public interface TagDoctorAPIListener {
        void onTagDoctorAPISuccess(String message) ;
        /**
         * Receives the doctor's name and phone from fetchDoctorByUserId; depending on the branch
         * taken they can be empty, stored from an earlier fetch, or null.
         */
        void onFetchContactAPISuccess(String Name, String Phone) ;
        void onTagDoctorAPIFail();
    }



    public TagDoctorAPI(TagDoctorAPIListener listener) {
        mTagDoctorAPIListener = listener;
    }

    /**
     * Posts the two values as a JSON body under the keys doctor and doctorphone; the call returns
     * at once and the reply comes through the listener.
     */
    public void callTagDoctorAPI(final Context context, String doctor, String doctorphone) {
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException here is only logged, and the request is still sent with whatever
            // keys were added before it.
            jsonObject.put("doctor", doctor);
            jsonObject.put("doctorphone", doctorphone);
            Log.d("request_", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    "https://api.example/tagDoctor",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response_TAG DOCTOR", response.toString());
                            try {
                                // A reply without message throws and is reported as failure even
                                // though the HTTP status was a success.
                                mTagDoctorAPIListener.onTagDoctorAPISuccess(response.getString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                mTagDoctorAPIListener.onTagDoctorAPIFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mTagDoctorAPIListener.onTagDoctorAPIFail();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders()  throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String auth;
                    try {
                        // Credentials are the current user id and active profile id, read when
                        // Volley sends the request; if encoding fails the header is left out and
                        // the request still goes.
                        auth = getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId());
                        headers.put("Authorization",auth);
                    }  catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }                    return headers;
                }

                // Joins user:password, Base64-encodes the UTF-8 bytes without line breaks and adds
                // the Basic prefix.
                private String getBasicAuthentication(String user, String password) throws UnsupportedEncodingException {
                    String data = user + ":" + password;
                    return "Basic " + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };

            // A 10000 ms timeout, one retry and a backoff multiplier of 1.0, so the retry also
            // waits 10000 ms and the call can take about 20 seconds before the error listener
            // fires. The other two calls set no retry policy here.
            jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(10000, 1,
                    1.0f));
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();
            mTagDoctorAPIListener.onTagDoctorAPIFail();
        }
    }


/**
 * Reads the doctor linked to the signed-in user; the request carries no id of its own, only the
 * Authorization header built below.
 */
public void fetchDoctorByUserId(final Context context) {
    try {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                "https://api.example/getDoctorByUserId",
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.v("response_fetchuser", response.toString());

                 try {
                     // On Android, getString renders a JSON null as the text "null", so this
                     // matches both a JSON null and the string "null". The listener then gets the
                     // values stored by an earlier fetch on this instance, or null for both if
                     // there was none. A missing key throws and is reported as failure.
                     if("null".equals(response.getString("doctorname")) || "null".equals(response.getString("phone"))) {
                         Log.e("ELSE if PHONE "+DoctorPhone+"/n", "NAME "+DoctorName);
                         mTagDoctorAPIListener.onFetchContactAPISuccess(DoctorName, DoctorPhone);
                     }

                     else{

                         if(response.getString("doctorname") == null){
                             DoctorName= response.getString("doctorname");
                             DoctorPhone=response.getString("phone");
                             UserID=response.getString("userId");
                             Log.e("IF PHONE "+DoctorPhone+"/n", "NAME "+DoctorName);
                             mTagDoctorAPIListener.onFetchContactAPISuccess("", "");
                         }

                         else {
                             // Stores name, phone and user id for later fetches before passing
                             // name and phone on; userId must be present too, or the whole reply
                             // counts as failure.
                             DoctorName = response.getString("doctorname");
                             DoctorPhone = response.getString("phone");
                             UserID = response.getString("userId");

                             Log.e("ELSE PHONE "+DoctorPhone+"/n", "NAME "+DoctorName);
                             mTagDoctorAPIListener.onFetchContactAPISuccess(DoctorName, DoctorPhone);
                         }

                     }

                 } catch (Exception e) {
                            e.printStackTrace();
                            // Parse errors use the same fail callback as the tag and delete calls.
                            mTagDoctorAPIListener.onTagDoctorAPIFail();




                 }





            }
        },
                new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley errors, including timeouts and error statuses, end here.
                mTagDoctorAPIListener.onTagDoctorAPIFail();
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders()  throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                String auth;
                try {
                    auth = getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId());
                    headers.put("Authorization",auth);
                }  catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }                return headers;
            }

            private String getBasicAuthentication(String user, String password) throws UnsupportedEncodingException {
                String data = user + ":" + password;
                return "Basic " + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            }
        };
        // Queued with no retry policy of its own, unlike callTagDoctorAPI.
        App.getInstance().addToRequestQueue(jsonObjReq);
    } catch (Exception e) {
        e.printStackTrace();
        mTagDoctorAPIListener.onTagDoctorAPIFail();
    }
}



    /**
     * Posts the user id under the lowercase key userid; the reply is handled like a tag reply,
     * with message passed to onTagDoctorAPISuccess.
     */
    public void callDeleteDoctorTag(final Context context, String userId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userid", userId);
            Log.d("request_", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    "https://api.example/deleteDoctortag",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.v("response", response.toString());
                            try {
                                // Shares the success callback with callTagDoctorAPI, so the
                                // listener has to track which call it made to interpret the
                                // message.
                                mTagDoctorAPIListener.onTagDoctorAPISuccess(response.getString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                mTagDoctorAPIListener.onTagDoctorAPIFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mTagDoctorAPIListener.onTagDoctorAPIFail();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders()  throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Content-Type", "application/json; charset=utf-8");
                    String auth;
                    try {
                        auth = getBasicAuthentication(String.valueOf(App.getCurrentUser().getId()), App.getCurrentUser().getActiveProfile().getProfileId());
                        headers.put("Authorization",auth);
                    }  catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }                    return headers;
                }

                private String getBasicAuthentication(String user, String password) throws UnsupportedEncodingException {
                    String data = user + ":" + password;
                    return "Basic " + Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                }
            };
            App.getInstance().addToRequestQueue(jsonObjReq);
        } catch (Exception e) {
            e.printStackTrace();
            mTagDoctorAPIListener.onTagDoctorAPIFail();
        }
    }
}
