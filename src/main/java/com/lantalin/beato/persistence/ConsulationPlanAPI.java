/*
 * Fetches the consultation plans offered by one doctor and hands them to the listener as
 * DoctorPlanModel objects. getConsulationPlan shows the loading dialog and posts the doctor id. On
 * reply it copies each entry of the plans array field by field into a list, with every item
 * starting unselected. The listener also receives a freshly constructed ApplyCashbackModel and
 * ApplyCouponModel, which are not filled from the reply. Requests carry the App.getBasicAuthMap()
 * headers and are queued under the tag "Plans".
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
import com.lantalin.beato.model.ApplyCashbackModel;
import com.lantalin.beato.model.ApplyCouponModel;
import com.lantalin.beato.model.DoctorPlanModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConsulationPlanAPI {

    public interface ConsulationPlanAPIListener {
        /**
         * coveredBenList holds the parsed plans in reply order. It is empty rather than null when
         * the reply has no plans key.
         */
        void onSuccessful(ArrayList<DoctorPlanModel> coveredBenList, ApplyCashbackModel applyCashback, ApplyCouponModel applyCoupon);

        void onLoadFail();
    }

    private ConsulationPlanAPIListener mConsulationPlanAPIListener;

    public ConsulationPlanAPI(ConsulationPlanAPIListener consulationPlanAPIListener) {
        mConsulationPlanAPIListener = consulationPlanAPIListener;
    }

    /**
     * Returns as soon as the request is queued; the result arrives later through the Volley
     * callbacks below.
     */
    public void getConsulationPlan(final Context context, String docId) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        JSONObject paramsObject = new JSONObject();
        try {
            paramsObject.put("docid", docId);
            Log.d("request_", paramsObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST,
                    "https://ws.sampleapp.example/getDoctorPlans2", paramsObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            Log.e(" request URL >>", "https://ws.sampleapp.example/getDoctorPlans2");
                            Log.e("response params", response.toString());

                            // The dialog is hidden before parsing, so it closes whether parsing
                            // succeeds or fails; the catch below hides it again.
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            try {
                                ArrayList<DoctorPlanModel> arrayList = new ArrayList<>();
                                if (response.has("plans")) {
                                    JSONArray jsonArray = response.getJSONArray("plans");
                                    // Every plan needs id, service, fees, validity, mrp and asp.
                                    // One missing or wrongly typed field throws, discards the
                                    // whole list and ends in onLoadFail(). id, mrp and asp are
                                    // read as ints and the rest as strings. For example, an entry
                                    // with "fees":"500" and "mrp":700 sets fees to the string
                                    // "500" and mrp to the int 700.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        DoctorPlanModel doctorPlanModel = new DoctorPlanModel();
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        // Selection is client-side state, so every parsed plan
                                        // starts unselected.
                                        doctorPlanModel.isSelected = false;
                                        doctorPlanModel.id = object.getInt("id");
                                        doctorPlanModel.service = object.getString("service");
                                        doctorPlanModel.fees = object.getString("fees");
                                        doctorPlanModel.validity = object.getString("validity");
                                        doctorPlanModel.mrp = object.getInt("mrp");
                                        doctorPlanModel.asp = object.getInt("asp");
                                        arrayList.add(doctorPlanModel);
                                    }
                                }
                                ApplyCashbackModel applyCashbackModel = new ApplyCashbackModel();
                                ApplyCouponModel applyCouponModel = new ApplyCouponModel();
                                mConsulationPlanAPIListener.onSuccessful(arrayList, applyCashbackModel, applyCouponModel);

                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mConsulationPlanAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mConsulationPlanAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonObjReq, "Plans");
        } catch (Exception e) {
            // Failures while building or queuing the request reach the listener synchronously,
            // before getConsulationPlan returns.
            e.printStackTrace();
            mConsulationPlanAPIListener.onLoadFail();
        }
    }
}
