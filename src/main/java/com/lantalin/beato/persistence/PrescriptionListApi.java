/*
 * Fetches three kinds of user document lists from the web service with authenticated Volley GET
 * requests and reports them through one listener. getPrescription reports per date group through
 * onSuccessful, while getPrescriptionUpload and getSubscription each build a list of
 * PrescriptionModel items and report it through onSuccessfulV2. Each method reports onLoadFail
 * when the message is not exactly "success", when parsing throws, on a Volley error, or when
 * building the request fails. Because the two list calls share onSuccessfulV2, the listener cannot
 * tell from the callback alone which one produced a result.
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
import com.lantalin.beato.model.PrescriptionModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PrescriptionListApi {
    public interface PrescriptionListApiListener {
        /**
         * Called once per date group rather than once per response, each time with the total group
         * count; a response whose data array is empty produces no callback at all.
         */
        void onSuccessful(int totaldata, String date, String links);
        void onLoadFail();

        /**
         * Shared by getPrescriptionUpload and getSubscription; an empty data array still calls it,
         * with an empty list.
         */
        void onSuccessfulV2(ArrayList<PrescriptionModel> datalist);
    }
    String link;
    String date_key;
    /**
     * Holds the group count of the latest getPrescription response and is passed unchanged with
     * each of its onSuccessful calls.
     */
    int totaldata;
    JSONObject preObj;
    private PrescriptionListApiListener mPrescriptionListApiListener;
    private ArrayList<ListItem> items = new ArrayList<>();
    public PrescriptionListApi(PrescriptionListApiListener listener){
        mPrescriptionListApiListener = listener;
    }
    /**
     * Results arrive asynchronously; no retry policy is set, so Volley's default timeout and retry
     * apply.
     */
    public void getPrescription( final Context context){
        try {
            JsonObjectRequest
                    programListJsObjRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://service.example/scripts/api/home/listprescriptionv2.php", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {
                                // Copies the response by serialising and reparsing it; data is
                                // then read from the copy and message from the original, which
                                // hold the same content.
                                JSONObject jsonObject = new JSONObject(String.valueOf(response));
                                Log.d("request_call_back",String.valueOf(jsonObject));
                                String message = response.getString("message");
                                // Only an exact, case-sensitive "success" message is handled. Any
                                // other message reports onLoadFail.
                                if(message.equals("success")) {

                                    JSONArray data = jsonObject.getJSONArray("data");
                                    Log.e("jsonArray"," >> "+data);
                                    // For example, three date groups give totaldata 3 and three
                                    // onSuccessful calls, each carrying 3, that group's date and
                                    // its prescriptions array serialised as JSON text.
                                    totaldata = data.length();
                                    for(int i=0; i< data.length(); i++){
                                        JSONObject obj = data.getJSONObject(i);
                                        String date = obj.getString("date");
                                        JSONArray prescriptions = obj.getJSONArray("prescriptions");
                                        for(int j =0; j< prescriptions.length(); j++){
                                            // This loop only logs the entries; the listener
                                            // receives the whole array as one string and must
                                            // parse it itself.
                                            Log.e("pre link",""+prescriptions.getString(j));
                                        }
                                        // Runs before each onSuccessful, so once per date group.
                                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                        mPrescriptionListApiListener.onSuccessful(totaldata,date,prescriptions.toString());

                                    }
                                }else {
                                    mPrescriptionListApiListener.onLoadFail();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mPrescriptionListApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network errors report onLoadFail without the App.mProgressDialog
                            // call made on the parse-failure path.
                            mPrescriptionListApiListener.onLoadFail();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(programListJsObjRequest);

        }catch (Exception e){
            // Only failures while building or enqueuing reach here, and onLoadFail then runs
            // before the method returns.
            mPrescriptionListApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
    /**
     * Each uploaded item needs created and url; one item missing either fails the whole list.
     */
    public void getPrescriptionUpload( final Context context){
        try {
            JsonObjectRequest
                    programListJsObjRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.service.example/userPrescription2", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                Log.d("response",response.toString());
                                ArrayList<PrescriptionModel> items = new ArrayList<>();
                                String message = response.getString("message");
                                // As in getPrescription, a non-success message here reports
                                // onLoadFail.
                                if(message.equals("success")) {
                                    JSONArray data = response.getJSONArray("data");

                                    for(int j=0; j< data.length(); j++){
                                        JSONObject product = data.getJSONObject(j);
                                        PrescriptionModel prescriptionModel = new PrescriptionModel();
                                        prescriptionModel.setDate(product.getString("created"));
                                        prescriptionModel.setImagePath(product.getString("url"));
                                        // The test looks for "name" anywhere in the object's JSON
                                        // text, in keys and values alike; when it matches only
                                        // inside a value and no name key exists, getString throws
                                        // and the load reports onLoadFail. Without a match the
                                        // name stays unset.
                                        if (product.toString().contains("name")){
                                            prescriptionModel.setName(product.getString("name"));
                                            Log.e("getName()>>",prescriptionModel.getName());
                                        }

                                        items.add(prescriptionModel);
                                    }
                                    mPrescriptionListApiListener.onSuccessfulV2(items);
                                }else {
                                   mPrescriptionListApiListener.onLoadFail();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mPrescriptionListApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mPrescriptionListApiListener.onLoadFail();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            App.getInstance().addToRequestQueue(programListJsObjRequest);

        }catch (Exception e){
            mPrescriptionListApiListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Same request and parse shape as getPrescriptionUpload against a different endpoint, reusing
     * PrescriptionModel for each item's created date and url, with no name lookup.
     */
    public void getSubscription( final Context context){
        try {
            JsonObjectRequest
                    programListJsObjRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://ws.service.example/userDietPlan", null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            try {

                                Log.d("response",response.toString());
                                ArrayList<PrescriptionModel> items = new ArrayList<>();
                                String message = response.getString("message");
                                if(message.equals("success")) {
                                    JSONArray data = response.getJSONArray("data");

                                    for(int j=0; j< data.length(); j++){
                                        JSONObject product = data.getJSONObject(j);
                                        PrescriptionModel subscriptionModel = new PrescriptionModel();
                                        subscriptionModel.setDate(product.getString("created"));
                                        subscriptionModel.setImagePath(product.getString("url"));
                                        items.add(subscriptionModel);
                                    }
                                    mPrescriptionListApiListener.onSuccessfulV2(items);
                                }else {
                                    mPrescriptionListApiListener.onLoadFail();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mPrescriptionListApiListener.onLoadFail();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mPrescriptionListApiListener.onLoadFail();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            App.getInstance().addToRequestQueue(programListJsObjRequest);

        }catch (Exception e){
            // As in the other two methods, only build or enqueue failures reach here, reported
            // before the method returns.
            mPrescriptionListApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
