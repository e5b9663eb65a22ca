/*
 * Posts an id and turns the nested "data" object of the reply into a MoreInfoHistoryModel for the
 * listener. Single-value fields are copied one by one and a JSON null drug history is left out.
 * The optional prescription text and two string arrays are copied when present. A missing or
 * mistyped required key throws, and the catch turns that into onLoadFail. The progress helper is
 * called with true before sending and with false on each exit, and each attempt waits 10000 ms.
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
import com.lantalin.beato.model.MoreInfoHistoryModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreInfoHistoryAPI {
    private MoreInfoHistoryAPIListener mMoreInfoAPIDoctorAPIListener;

    public interface MoreInfoHistoryAPIListener {
        void onSuccessful(MoreInfoHistoryModel mMoreInfoHistoryModel);

        void onLoadFail();
    }

    public MoreInfoHistoryAPI(MoreInfoHistoryAPIListener mMoreInfoAPIDoctorAPIListener) {
        this.mMoreInfoAPIDoctorAPIListener = mMoreInfoAPIDoctorAPIListener;
    }

    /**
     * mCartId is sent under the "id" key. A null value drops the key, and the body becomes {}.
     */
    public void getMoreInfoDetail(Context mContext, String mCartId) {
        App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), true);
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("id", mCartId);
            Log.e("request_", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://ws.sampleservice.example/moreInfo2",
                    jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                                Log.e("Url ", "https://ws.sampleservice.example/moreInfo2");
                                Log.e("Response ", response.toString());
                                MoreInfoHistoryModel mMoreInfoHistoryModel = new MoreInfoHistoryModel();
                                // Without a "data" key, the listener still gets onSuccessful, with
                                // a new model that this method does not fill in, including its two
                                // lists.
                                if(response.has("data")){
                                    JSONObject individuallead =response.getJSONObject("data");
                                    // The keys from id through appt_type are required. getInt and
                                    // getBoolean convert strings such as "7" or "true", but a
                                    // missing key, or a value like "abc" for id, throws, and the
                                    // whole reply becomes onLoadFail.
                                    mMoreInfoHistoryModel.id= individuallead.getInt("id");
                                    mMoreInfoHistoryModel.doctor_name = individuallead.getString("doctor_name");
                                    mMoreInfoHistoryModel.appt_date= individuallead.getString("appt_date");
                                    mMoreInfoHistoryModel.appt_ts= individuallead.getString("appt_ts");
                                    mMoreInfoHistoryModel.status= individuallead.getString("status");
                                    mMoreInfoHistoryModel.start_consultation= individuallead.getBoolean("start_consultation");
                                    mMoreInfoHistoryModel.p_query= individuallead.getString("p_query");
                                    mMoreInfoHistoryModel.appt_type= individuallead.getString("appt_type");
                                    // getString returns the text "null" for a JSON null, so this
                                    // check leaves drug_history unset when the server sends null.
                                    // The key itself must still be present, because getString
                                    // throws on a missing key.
                                    if(!"null".equals(individuallead.getString("drug_history"))){
                                        mMoreInfoHistoryModel.drug_history= individuallead.getString("drug_history");
                                    }

                                    if(individuallead.has("prescription_text")){
                                        mMoreInfoHistoryModel.prescription_text= individuallead.getString("prescription_text");
                                    }
                                    // Both lists are created before their optional arrays are
                                    // read. So whenever data is present, the listener gets
                                    // non-null lists, which are empty when the array is absent or
                                    // has no entries.
                                    mMoreInfoHistoryModel.p_upload = new ArrayList<>();
                                    if(individuallead.has("p_upload")){
                                        JSONArray mJsonArray = individuallead.getJSONArray("p_upload");
                                        // Entries are copied in array order, and getString turns
                                        // non-string entries into text, so 3 becomes "3".
                                        for(int j = 0;j<mJsonArray.length();j++){
                                            mMoreInfoHistoryModel.p_upload.add(mJsonArray.getString(j));
                                        }
                                    }
                                    mMoreInfoHistoryModel.issued_prescription = new ArrayList<>();

                                    if(individuallead.has("issued_prescription")){
                                        JSONArray mJsonArray = individuallead.getJSONArray("issued_prescription");
                                        for(int j = 0;j<mJsonArray.length();j++){
                                            mMoreInfoHistoryModel.issued_prescription.add(mJsonArray.getString(j));
                                            Log.e("issued_prescription", " >> "+mJsonArray.getString(j));

                                        }
                                    }

                                }

                                // This is reached both with and without "data". The progress
                                // helper has already been called with false at the top of the try.
                                mMoreInfoAPIDoctorAPIListener.onSuccessful(
                                        mMoreInfoHistoryModel
                                );
                            } catch (Exception e) {
                                // Any exception above, even one thrown after some fields were set,
                                // discards the partly filled model.
                                e.printStackTrace();
                                mMoreInfoAPIDoctorAPIListener.onLoadFail();
                                App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
                            mMoreInfoAPIDoctorAPIListener.onLoadFail();
                        }
                    }
            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(10000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsObjRequest, "moreinfoHistory");
        } catch (Exception e) {
            App.mProgressDialog(mContext, mContext.getString(R.string.str_loading), false);
            mMoreInfoAPIDoctorAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
