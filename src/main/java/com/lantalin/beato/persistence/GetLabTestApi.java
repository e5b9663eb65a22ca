/*
 * Searches lab tests by keyword with a POST and returns two results to the listener together: the
 * matching tests as LabTestModel objects and the plan banner fields from the same response as a
 * DiabetesTotalPlanModel. A missing required key, a network error or a failure to build the
 * request ends in onLoadFail instead.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.DiabetesTotalPlanModel;
import com.lantalin.beato.model.LabTestModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLabTestApi {

    private GetLabTestApiListener mGetLabTestApiListener;

    public GetLabTestApi(GetLabTestApiListener mGetLabTestApiListener) {
        this.mGetLabTestApiListener = mGetLabTestApiListener;
    }

    public void getLabTest(Context context, String keyword) {
        JSONObject jsonObject = new JSONObject();

        // A JSONException here is only logged, and the request still goes out with the body built
        // so far.
        try {
            jsonObject.put("keyword", keyword);
            Log.d("labtest", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.service.example/getproducts5Copy", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Log.v("response", response.toString());
                    try {
                        ArrayList<LabTestModel> labTestModelArrayList = new ArrayList<>();
                        DiabetesTotalPlanModel totalPlanModel = new DiabetesTotalPlanModel();
                        // Without a "products" key the list stays empty, but the plan fields below
                        // are still read and onSuccessful is still called.
                        if (response.has("products")) {
                            JSONArray jsonArray = response.getJSONArray("products");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                LabTestModel labTestModel = new LabTestModel();
                                // This local shadows the request body of the same name declared in
                                // getLabTest.
                                JSONObject jsonObject = jsonArray.getJSONObject(i);

                                // All eight product keys are required, and one missing key on any
                                // product sends the whole response to onLoadFail. Prices are kept
                                // as text: netprice goes into newPrice and mrp into oldPrice.
                                labTestModel.name = jsonObject.getString("name");
                                labTestModel.id = jsonObject.getString("id");
                                labTestModel.shortDescription = jsonObject.getString("short_description");
                                labTestModel.thyrocarename = jsonObject.getString("thyrocarename");
                                labTestModel.description = jsonObject.getString("test_details");
                                labTestModel.newPrice = jsonObject.getString("netprice");
                                labTestModel.oldPrice = jsonObject.getString("mrp");
                                labTestModel.thyrocarecode = jsonObject.getString("thyrocarecode");

                                labTestModelArrayList.add(labTestModel);
                            }
                        }
                        // isSubscribed is optional and keeps the model's default when absent. The
                        // five keys below are required whether or not any products came back.
                        if (response.has("isSubscribed")) {
                            totalPlanModel.isSubscribed = response.getBoolean("isSubscribed");
                        }
                        totalPlanModel.msg = response.getString("msg");
                        totalPlanModel.Icon_url = response.getString("Icon_url");
                        totalPlanModel.CTA_actionTitle = response.getString("CTA_actionTitle");
                        totalPlanModel.CTAaction = response.getString("CTAaction");
                        totalPlanModel.offer = response.getString("offer");


                        mGetLabTestApiListener.onSuccessful(labTestModelArrayList, totalPlanModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mGetLabTestApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    mGetLabTestApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }

            };
            App.getInstance().addToRequestQueue(jsonObjectRequest, "labtest");
        } catch (Exception e) {
            e.printStackTrace();
            mGetLabTestApiListener.onLoadFail();
        }

    }

    /**
     * onSuccessful delivers the test list and the plan together from one response; onLoadFail
     * carries no detail of what failed.
     */
    public interface GetLabTestApiListener {
        void onSuccessful(ArrayList<LabTestModel> labTestModelArrayList, DiabetesTotalPlanModel totalPlanModel);

        void onLoadFail();
    }

}
