/*
 * Fetches the medicine reminder list with an authenticated GET and turns the returned JSON array
 * into MedicineModel objects. getMedicine builds a Volley JsonArrayRequest whose success listener
 * parses each element in order. It then reports through MedicineApiListener: onSuccessful with the
 * parsed list, noData for an empty array, or onLoadFail for a network error, a parse failure, or a
 * failure while building or queueing the request. The listener is fixed at construction and shared
 * by every request the instance sends.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.MedicineModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetMedicineApi {
    private MedicineApiListener mMedicineApiListener;
    public interface MedicineApiListener{
        void onSuccessful(ArrayList<MedicineModel> medicineModels);
        void noData();
        void onLoadFail();
    }

    public GetMedicineApi(MedicineApiListener medicineApiListener){
        mMedicineApiListener = medicineApiListener;
    }

    public void getMedicine(final Context context) {


        try {
        JsonArrayRequest req = new JsonArrayRequest(Request.Method.GET, "https://ws.health-app.example/getUserMedReminderDataV3", null,
                response -> {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        Log.d("response", response.toString());
                        ArrayList<MedicineModel> medicineModels = new ArrayList<>();
                        // An empty array is reported as noData rather than as onSuccessful with an
                        // empty list.
                        if (response.length() > 0) {
                            for (int i=0;i<response.length();i++){
                                MedicineModel medicineModel = new MedicineModel();
                                JSONObject mJsonObject = response.getJSONObject(i);
                                // id, medname and created are required, because getInt and
                                // getString throw when a key is missing. The catch below then
                                // discards the whole list, so one bad element fails the entire
                                // load.
                                medicineModel.id = mJsonObject.getInt("id");
                                medicineModel.medname = mJsonObject.getString("medname");
                                // medtime and days are optional; when one is absent, the model's
                                // field is left as MedicineModel initialises it. For example, an
                                // element with "days":["Mon","Tue"] and no medtime yields days of
                                // length 2 and an untouched medtime.
                                if(mJsonObject.has("medtime")){
                                JSONArray mTimeArray = mJsonObject.getJSONArray("medtime");
                                medicineModel.medtime = new String[mTimeArray.length()];
                                for (int j =0;j<mTimeArray.length();j++){
                                    medicineModel.medtime[j] = mTimeArray.getString(j);
                                }
                                }
                                medicineModel.date = mJsonObject.getString("created");
                                if(mJsonObject.has("days")){
                                JSONArray mDaysArray = mJsonObject.getJSONArray("days");
                                medicineModel.days = new String[mDaysArray.length()];

                                for(int j=0; j<mDaysArray.length(); j++){
                                    medicineModel.days[j] =  (mDaysArray.getString(j));
                                }}
                                medicineModels.add(medicineModel);
                            }
                            // onSuccessful sits inside the try, so an exception thrown by the
                            // listener itself is also caught and followed by onLoadFail.
                            mMedicineApiListener.onSuccessful(medicineModels);
                        }else {
                            mMedicineApiListener.noData();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        mMedicineApiListener.onLoadFail();
                    }
                }, error -> {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);

            mMedicineApiListener.onLoadFail();
        }){
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Every request carries the authorisation headers from App.getBasicAuthMap.
                // Overriding getHeaders replaces Volley's default empty header map.
                return App.getBasicAuthMap();
            }
        };
            // Adding request to request queue
            App.getInstance().addToRequestQueue(req);
        }catch (Exception e){
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);

            mMedicineApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
