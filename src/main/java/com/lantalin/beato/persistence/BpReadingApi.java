/*
 * Fetches the post-reading advice for one blood pressure reading with a GET request and passes the
 * parsed items and a share text to BpReadingApiListener. getReading calls App.mProgressDialog
 * before sending and again on each exit path: success, parse failure, network error and failure to
 * build the request. Each of these calls passes false as its last argument. The request uses the
 * headers from App.getBasicAuthMap() and a ten-second initial timeout.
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
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.ReadingModel;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BpReadingApi {

    boolean mNps = false;

    public interface BpReadingApiListener {
        void onSuccessful(ArrayList<ReadingModel> mItems, String mSareText);
        void onLoadFail();
    }

    private BpReadingApiListener mBpReadingApiListener;

    public BpReadingApi(BpReadingApiListener listener) {
        mBpReadingApiListener = listener;
    }

    /**
     * bpId is appended to the path after a slash, so an id of 42 gives a path ending in "/42".
     */
    public void getReading(final Context context, final int bpId){

        App.mProgressDialog(context, context.getString(R.string.str_loading),false);

        try {

            JsonObjectRequest req = new JsonObjectRequest(Request.Method.GET, "https://ws.vendor.example/getBloodPressurePostReading/"+bpId, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(context, context.getString(R.string.str_loading),false);
                                Log.e("Request POST Reading ", "https://ws.vendor.example/getBloodPressurePostReading/"+bpId);
                                Log.e("Response Reading",""+response.toString());
                                ArrayList<ReadingModel> bpReadingLst = new ArrayList<>();
                                // The share text stays "" when the reply has no "share_text" key.
                                String mSareText = "";
                                // A missing "know_your_reading" key leaves the list empty and is
                                // not treated as an error.
                                if(response.has("know_your_reading")) {
                                    JSONArray readingsArray = response.getJSONArray("know_your_reading");
                                    for (int i = 0; i < readingsArray.length(); i++) {
                                        JSONObject readingJson = readingsArray.getJSONObject(i);
                                        ReadingModel mNoteObj = new ReadingModel();
                                        // Each item needs "title" and "msg". If either is missing,
                                        // JSONException ends the parse, the whole list is dropped,
                                        // and the call ends in onLoadFail.
                                        mNoteObj.title = readingJson.getString("title");
                                        mNoteObj.msg = readingJson.getString("msg");
                                        // "action", "tag" and "text" are optional. When absent,
                                        // their fields keep the value ReadingModel gives them.
                                        if(readingJson.has("action")){
                                            mNoteObj.action = readingJson.getString("action");
                                        }
                                        if(readingJson.has("tag")){
                                            mNoteObj.tag = readingJson.getString("tag");
                                        }
                                        if(readingJson.has("text")){
                                            mNoteObj.text = readingJson.getString("text");
                                        }

                                        bpReadingLst.add(mNoteObj);
                                    }
                                }

                                if(response.has("share_text")){
                                    mSareText = response.getString("share_text");
                                }

                                // Called once, after every item has parsed.
                                mBpReadingApiListener.onSuccessful(bpReadingLst, mSareText);

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading),false);
                                mBpReadingApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading),false);
                    mBpReadingApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // The first attempt waits 10000 ms. Volley's default retry count of 1 and backoff
            // multiplier of 1.0 then allow one retry with a 20000 ms timeout. In the worst case
            // that is about 30 seconds before onErrorResponse.
            req.setRetryPolicy(new DefaultRetryPolicy(
                    10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(req);

        } catch (Exception e){
            App.mProgressDialog(context, context.getString(R.string.str_loading),false);
            mBpReadingApiListener.onLoadFail();
            e.printStackTrace();
        }

    }

}
