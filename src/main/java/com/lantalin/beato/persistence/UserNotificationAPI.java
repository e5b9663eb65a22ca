/*
 * Fetches one page of the user's notifications with a JSON POST and turns the reply's
 * "usernotification" array into UserNotificationModel objects for the listener. Request and
 * callbacks run with no progress dialog, and any parse problem reports the whole page as failed.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.UserNotificationModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserNotificationAPI {
    private UserNotificationAPIListener mUserNotificationAPIListener;
    public UserNotificationAPI(UserNotificationAPIListener mUserNotificationAPIListener) {
        this.mUserNotificationAPIListener = mUserNotificationAPIListener;
    }
    /**
     * page_size and offset are sent as the request body. The server does the paging, and this
     * method does no range check on either value.
     */
    public void callUserNotification(Context context , final int page_size , final int offset) {
        JSONObject params = new JSONObject();
        try {
            params.put("pagesize",page_size);
            params.put("offset",offset);
            Log.d("request_Params", params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://ws.app.example/getUserNotifications", params,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("URL", "https://ws.app.example/getUserNotifications" + "\n" + "response: " + response.toString());
                            try {
                                ArrayList<UserNotificationModel> mDataModel = new ArrayList<>();
                                // A missing "usernotification" key throws and becomes onLoadFail.
                                // An empty array yields an empty list through onSuccessfulV2.
                                JSONArray jsonArray = response.getJSONArray("usernotification");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject childJson = jsonArray.getJSONObject(i);
                                    UserNotificationModel mUserNotificationModel = new UserNotificationModel();
                                    // id and userid are read as text and then parsed to long, so
                                    // either a JSON number or a numeric string works. One bad
                                    // entry fails the whole page.
                                    mUserNotificationModel.setId(Long.parseLong(childJson.getString("id")));
                                    mUserNotificationModel.setUserid(Long.parseLong(childJson.getString("userid")));
                                    // getInt also accepts a numeric string and truncates a
                                    // fractional number, so 12.9 becomes 12.
                                    mUserNotificationModel.setNotificationqueueid(childJson.getInt("notificationqueueid"));
                                    mUserNotificationModel.setNotificationtitle(childJson.getString("notificationtitle"));
                                    mUserNotificationModel.setNotificationtext(childJson.getString("notificationtext"));
                                    mUserNotificationModel.setState(childJson.getString("state"));
                                    mUserNotificationModel.setCreated(childJson.getString("created"));
                                    mDataModel.add(mUserNotificationModel);
                                }
                                // The list is delivered only after every entry has parsed, so the
                                // listener never receives a partial page.
                                mUserNotificationAPIListener.onSuccessfulV2(mDataModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mUserNotificationAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mUserNotificationAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Basic-auth headers come from App, not from the secret-key map used by the
                    // profile update.
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            mUserNotificationAPIListener.onLoadFail();
            e.printStackTrace();
        }

    }
    public interface UserNotificationAPIListener {
        void onSuccessfulV2(ArrayList<UserNotificationModel> arrayList);

        void onLoadFail();
    }
}
