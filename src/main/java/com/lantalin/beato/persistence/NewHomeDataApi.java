/*
 * Loads the home screen summary with a GET request and passes nine strings to the listener when
 * the reply's message is "success". The values are kept in instance fields, so for any optional
 * key the new reply lacks, a later call on the same object keeps the previous call's value. Parse
 * failures and other messages call the progress helper with false and then onLoadFail. A Volley
 * error calls onLoadFail directly. Headers come from App.getBasicAuthMap().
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
import com.lantalin.beato.model.ListItem;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewHomeDataApi {

    private NewHomeDataApiListener mNewHomeDataApiListener;

    public interface NewHomeDataApiListener {
        void onSuccessful(String hba1c, String steps, String bmi, String cal, String tend, String readingtime, String entrydate, String systolic, String diastolic);
        void onLoadFail();
    }

    public NewHomeDataApi(NewHomeDataApiListener mNewHomeDataApiListener) {
        this.mNewHomeDataApiListener = mNewHomeDataApiListener;
    }

    private ArrayList<ListItem> items = new ArrayList<>();
    String hba1c ;
    String steps ;
    String bmi ;
    String calories ;
    String trend ;
    String readingtime ;
    String entrydate ;
    String systolic ;
    String diastolic ;

    /**
     * mContext is read only after a reply arrives, to get the loading string for the progress
     * helper.
     */
    public void getHomeData(Context mContext) {
        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.GET,
                    "https://sampleservice.example/scripts/api/home/data.php",
                    null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                Log.d("request_call_back",""+ new JSONObject(String.valueOf(response)));
                                // The comparison with "success" is case sensitive. Any other
                                // message gives onLoadFail, and a missing "message" key
                                // throws and gives onLoadFail.
                                if(response.getString("message").equals("success")){
                                    // These six keys are required. getString throws when one is
                                    // missing and the reply ends in onLoadFail, while a numeric
                                    // value such as 6.1 arrives as "6.1".
                                    hba1c = response.getString("hba1c");
                                    steps = response.getString("steps");
                                    bmi = response.getString("bmi");
                                    calories = response.getString("calories");
                                    systolic = response.getString("systolic");
                                    diastolic = response.getString("diastolic");

                                    // "lastreading" must be an object, but its two keys are
                                    // optional. If one is absent, its field keeps its earlier
                                    // value, which is null on the first call.
                                    JSONObject jsonObject = response.getJSONObject("lastreading");
                                    if(jsonObject.has("readingtime"))
                                        readingtime = jsonObject.getString("readingtime");
                                    if(jsonObject.has("entrydate"))
                                        entrydate = jsonObject.getString("entrydate");

                                    Log.e("reading hba1c", "HBA!C "+ hba1c +"Steps "+ steps+"Bmi "+bmi+"Cal "+ calories+"readingtime"+ readingtime+"entrydate"+ entrydate+"Systolic "+ systolic+"diastolic "+ diastolic);

                                    // A missing or non-array "trends" value throws here, before
                                    // any callback, and the result is onLoadFail.
                                    Log.e("jsonArray", " >> "+ response.getJSONArray("trends"));
                                    JSONArray mJsonArray = response.getJSONArray("trends");
                                    // Only the last entry is kept after the loop. For ["up",
                                    // "down"], trend ends as "down", and an empty array leaves
                                    // trend unchanged.
                                    for(int j = 0;j<mJsonArray.length();j++) {
                                        trend = mJsonArray.getString(j);
                                        Log.e("reading trend", ""+ trend);
                                    }
                                    App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                                    // The argument order matters here: calories fills the cal
                                    // parameter and trend fills the tend parameter, between bmi
                                    // and readingtime.
                                    mNewHomeDataApiListener.onSuccessful(hba1c, steps, bmi, calories, trend, readingtime, entrydate, systolic, diastolic);
                                } else {
                                    App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                                    mNewHomeDataApiListener.onLoadFail();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                                mNewHomeDataApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mNewHomeDataApiListener.onLoadFail();
                        }
                    }
            ){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            mNewHomeDataApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

}
