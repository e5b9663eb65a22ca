/*
 * Books a lab test slot and passes the booking details back to the caller. getOrder builds a POST
 * body from the patient, address and slot arguments, shows a loading dialog and queues the request
 * with a 10-second timeout and one retry. The response handler closes the dialog on every path.
 * When the booking succeeds, it copies the booking fields into this object's fields, then calls
 * onSuccessful with the server status. It calls onLoadFail when the call or the parsing fails.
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

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LabTestOrderApi {
    private LabTestOrderApiListener mLabTestOrderApiListener;

    /**
     * These fields hold the values of the last successful booking; each success overwrites them,
     * and the other paths leave them as they were.
     */
    String ORDER_NO ;
    String PAY_TYPE ;
    String PRODUCT ;
    String RESPONSE ;
    String EMAIL ;
    String CUSTOMER_RATE;

    public interface LabTestOrderApiListener {
        /**
         * status carries the server's RESPONSE value; the remaining arguments are empty strings
         * unless status is SUCCESS.
         */
        void onSuccessful(String status, String ORDER_NO,
                          String PAY_TYPE, String PRODUCT, String RESPONSE, String EMAIL, String CUSTOMER_RATE);
        void onLoadFail();
    }


    public LabTestOrderApi(LabTestOrderApiListener labTestOrderApiListener) {
        mLabTestOrderApiListener = labTestOrderApiListener;
    }

    public void getOrder(Context context, String address_id, String phone, String email,
                         String name, String yob, String gender, String date, String time_slot, String report_code, String product){
        JSONObject object = new JSONObject();
        try {
            object.put("address_id", address_id);
            object.put("phone", phone);
            object.put("email", email);
            object.put("name", name);
            object.put("yob", yob);
            // Any gender other than "male", in any letter case, is sent as F; gender must be
            // non-null, or this line throws out of getOrder before the dialog opens.
            if (gender.toLowerCase().equals("male")) {
                object.put("gender", "M");
            } else  {
                object.put("gender", "F");
            }
            object.put("date", date);
            object.put("time_slot", time_slot);
            object.put("report_code", report_code);
            object.put("product", product);
            com.lantalin.beato.ui.Log.d("request_lab_order", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog opens before the request is built, and each exit path below closes it.
        App.mProgressDialog(context, context.getString(R.string.str_loading),true);

        try {
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://ws.sugarcare.example/labtestbookking",
                    object, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        com.lantalin.beato.ui.Log.d("request_lab_order","res"+ response.toString());

                        // Three reply shapes are handled: a bookingjson with RESPONSE SUCCESS
                        // gives full details, a bookingjson with another RESPONSE gives only that
                        // status, and a reply without bookingjson reads RESPONSE from the top
                        // level.
                        if (response.has("bookingjson")) {
                            JSONObject jsonObject = response.getJSONObject("bookingjson");
                            // The comparison is exact, so "success" in lower case takes the else
                            // branch with empty details.
                            if (jsonObject.getString("RESPONSE").equals("SUCCESS")) {
                                ORDER_NO = jsonObject.getString("ORDER_NO");
                                PAY_TYPE = jsonObject.getString("PAY_TYPE");
                                PRODUCT = jsonObject.getString("PRODUCT");
                                RESPONSE = jsonObject.getString("RESPONSE");
                                EMAIL = jsonObject.getString("EMAIL");
                                CUSTOMER_RATE = jsonObject.getString("CUSTOMER_RATE");
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mLabTestOrderApiListener.onSuccessful(jsonObject.getString("RESPONSE"), ORDER_NO, PAY_TYPE, PRODUCT, RESPONSE, EMAIL, CUSTOMER_RATE);
                            } else {
                                App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                                mLabTestOrderApiListener.onSuccessful(jsonObject.getString("RESPONSE"),"","","","","","");
                            }
                        } else {
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            // If the top-level RESPONSE is missing too, getString throws and the
                            // catch below reports onLoadFail.
                            mLabTestOrderApiListener.onSuccessful(response.getString("RESPONSE"),"","","","","","");
                        }
                    } catch (Exception e) {
                        // A missing booking field such as CUSTOMER_RATE lands here, and fields
                        // read before it may already be stored on this object.
                        e.printStackTrace();
                        App.mProgressDialog(context, context.getString(R.string.str_loading),false);
                        mLabTestOrderApiListener.onLoadFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading),false);
                    mLabTestOrderApiListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // DefaultRetryPolicy grows the timeout by the multiplier on retry: the first attempt
            // waits 10000 ms, and the single retry waits 10000 + 10000 × 1.0 = 20000 ms.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));

            App.getInstance().addToRequestQueue(jsonObjectRequest);
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading),false);
            mLabTestOrderApiListener.onLoadFail();
            e.printStackTrace();
        }
    }


}
