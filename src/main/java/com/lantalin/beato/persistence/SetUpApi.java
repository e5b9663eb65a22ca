/*
 * Fetches the guidance items for a user and hands them to a listener as UrlModel objects.
 * getSetUpGuides posts the user id, and the reply's "url" array is mapped item by item into models
 * carrying a title, video URL, link text and image URL. A reply without "url", a malformed item, a
 * network or parse error, and a failure while queueing all end in onLoadFail. Otherwise
 * onSuccessfulV2 receives the list.
 */
package com.lantalin.beato.persistence;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.UrlModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetUpApi {
    /**
     * Receives every outcome of getSetUpGuides and is called without a null check.
     */
    private SetUpApiListener mSetUpApiListener;

    public SetUpApi(SetUpApiListener setUpApiListener) {
        mSetUpApiListener = setUpApiListener;
    }

    public interface SetUpApiListener {
        void onSuccessfulV2(ArrayList<UrlModel> list);
        void onLoadFail();
    }

    public void getSetUpGuides(String userId) {
        JSONObject object = new JSONObject();
        try {
            // A null userId leaves "userid" out of the body, since org.json drops null values.
            object.put("userid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Objects",""+object.toString());
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.app.example/getGuidance", object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Log.e("", "https://ws.app.example/getGuidance" +
                                    "\nresponse: " + response.toString());
                            try {
                                Log.d("response", response.toString());
                                ArrayList<UrlModel> list = new ArrayList<>();
                                // Unlike a missing key, an empty "url" array passes this check and
                                // delivers an empty list to onSuccessfulV2.
                                if (response.has("url")) {
                                    JSONArray jsonArray = response.getJSONArray("url");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // Each item must have all four string keys. One missing
                                        // key throws, discards the items already mapped, and the
                                        // catch reports onLoadFail.
                                        JSONObject obj = jsonArray.getJSONObject(i);
                                        UrlModel newEntry = new UrlModel();
                                        newEntry.setTitle((obj.getString("title")));
                                        newEntry.setVideoUrl(obj.getString("videoUrl"));
                                        newEntry.setUrlText(obj.getString("urlText"));
                                        newEntry.setImgUrl(obj.getString("imgUrl"));
                                        list.add(newEntry);
                                    }
                                    mSetUpApiListener.onSuccessfulV2(list);
                                } else {
                                    mSetUpApiListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                mSetUpApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mSetUpApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            // Errors thrown before queueing report onLoadFail at once, and no Volley callback
            // follows.
            mSetUpApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

}
