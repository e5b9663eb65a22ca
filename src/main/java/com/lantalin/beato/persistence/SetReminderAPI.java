/*
 * Saves a user's reading-time schedule entries on the server and loads them back, with both
 * operations reporting to one listener. insertSchedule turns a list of BGScheduleModel entries
 * into a "bgSchedule" JSON array and posts it. getBGSchedule fetches "bgscheduleList" with a GET
 * and rebuilds the models. The save reports through onSuccessfulV2 and the load through
 * onSuccessful, while failures of either go to onLoadFail, so a listener that runs both cannot
 * tell from onLoadFail which one failed. Both requests carry the headers from App.getBasicAuthMap.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.BGScheduleModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetReminderAPI {
    /**
     * Must be non-null, because every outcome of both methods is delivered here without a check.
     */
    private SetReminderAPIListener mSetReminderAPIListener;


    public SetReminderAPI(SetReminderAPIListener setReminderAPIListener) {
        mSetReminderAPIListener = setReminderAPIListener;
    }

    public interface SetReminderAPIListener {
        void onSuccessful(ArrayList<BGScheduleModel> res);

        void onSuccessfulV2(String string);

        void onLoadFail();
    }

    /**
     * Only userid, readingtime and day are sent for each entry; the model's id is not. An empty
     * list posts an empty array. A null list throws a NullPointerException out of this method,
     * since the catch below takes only JSONException.
     */
    public void insertSchedule(Context context, ArrayList<BGScheduleModel> list) {
        JSONObject object = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                JSONObject obj = new JSONObject();
                BGScheduleModel model = list.get(i);
                obj.put("userid", model.getUserid());
                obj.put("readingtime", model.getReadingtime());
                obj.put("day", model.getDay());
                // Entries keep the list's order in the array, so the first model becomes element
                // 0.
                jsonArray.put(obj);
            }
            object.put("bgSchedule", jsonArray);
            Log.d("request_insertBGSched", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.app.example/insertIntoBgSchedule", object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.d("response", response + "");
                                // Only an exact "success" reaches onSuccessfulV2, and any other
                                // message goes to onLoadFail. A missing "message" goes to
                                // onLoadFail.
                                if (response.getString("message").equals("success")) {
                                    mSetReminderAPIListener.onSuccessfulV2(response.getString("message"));
                                } else {
                                    mSetReminderAPIListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mSetReminderAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mSetReminderAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mSetReminderAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }
    /**
     * Sends no JSON body, so the request carries only the headers.
     */
    public void getBGSchedule(Context context) {
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "https://ws.app.example/getBgSchedule", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.e("URL", "https://ws.app.example/getBgSchedule" +
                                        "\nresponse: " + response.toString());
                                ArrayList<BGScheduleModel> list = new ArrayList<>();
                                // Re-parses the reply from its string form into a new JSONObject.
                                // A missing or non-array "bgscheduleList" throws and ends in
                                // onLoadFail.
                                org.json.JSONObject jsonObject = new org.json.JSONObject(String.valueOf(response));
                                JSONArray jsonArray = jsonObject.getJSONArray("bgscheduleList");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    org.json.JSONObject obj = jsonArray.getJSONObject(i);
                                    BGScheduleModel newEntry = new BGScheduleModel();
                                    // id and userid arrive as strings and are parsed to long, so
                                    // "42" becomes 42L. A non-numeric or empty value throws
                                    // NumberFormatException, which the catch turns into
                                    // onLoadFail. An empty array still yields onSuccessful with an
                                    // empty list.
                                    newEntry.setId(Long.parseLong(obj.getString("id")));
                                    newEntry.setUserid(Long.parseLong(obj.getString("userid")));
                                    newEntry.setReadingtime(obj.getString("readingtime"));
                                    newEntry.setDay(obj.getString("day"));
                                    list.add(newEntry);
                                }
                                mSetReminderAPIListener.onSuccessful(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mSetReminderAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mSetReminderAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            mSetReminderAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }

}
