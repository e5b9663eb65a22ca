/*
 * Loads the user's order history with a GET that returns a top-level JSON array, converts each
 * element into a UserOrderDetailsModel and hands the list to the listener. Two variants read
 * different field sets from the same endpoint. getOrderHistory works silently, while
 * getOrderHistory2 shows a loading dialog and also reads payment, cancel and tracking fields.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserOrderDetailsModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserOrderHistoryAPI {
    /**
     * Both variants report only through this listener, and a single parse failure turns the whole
     * result into onLoadFail.
     */
    private UserOrderHistoryAPIListener mUserOrderHistoryAPIListener;

    public UserOrderHistoryAPI(UserOrderHistoryAPIListener mUserOrderHistoryAPIListener) {
        this.mUserOrderHistoryAPIListener = mUserOrderHistoryAPIListener;
    }

    /**
     * The silent variant: the context is not used, and no dialog is shown.
     */
    public void getOrderHistory(Context context) {
        try {
            // JsonArrayRequest expects the body to be a JSON array; an object reply fails in
            // Volley's parsing and arrives at the error listener.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://ws.app.example/getUserOrderHistory2", null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Log.e("URL", "https://ws.app.example/getUserOrderHistory2" + "\n" + "response: " + response.toString());
                            try {
                                ArrayList<UserOrderDetailsModel> mDataModel = new ArrayList<>();
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject childJson = response.getJSONObject(i);
                                    UserOrderDetailsModel mUserOrderDetailsModel = new UserOrderDetailsModel();
                                    // userorderid is parsed from its text, so a numeric string or
                                    // a JSON number both give a long.
                                    mUserOrderDetailsModel.setUserorderid(Long.parseLong(childJson.getString("userorderid")));
                                    mUserOrderDetailsModel.setCreated(childJson.getString("created") );
                                    // getInt truncates a fractional price, so 99.5 becomes 99, and
                                    // it also accepts a numeric string.
                                    mUserOrderDetailsModel.setNetprice(childJson.getInt("netprice"));
                                    mUserOrderDetailsModel.setService(childJson.getString("service"));
                                    mUserOrderDetailsModel.setStatus(childJson.getString("status"));
                                    mDataModel.add(mUserOrderDetailsModel);
                                }
                                // An empty array gives an empty list, still reported as a success.
                                mUserOrderHistoryAPIListener.onSuccessfulV2(mDataModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                                mUserOrderHistoryAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mUserOrderHistoryAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonArrayRequest);
        } catch (Exception e) {
            mUserOrderHistoryAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading dialog and reads the fuller record, including id, item, payment type,
     * transaction id and the three action flags. The request is queued with the "OrderHistory"
     * tag.
     */
    public void getOrderHistory2(Context context) {
        App.mProgressDialog(context,context.getString(R.string.str_loading),true);
        try {
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://ws.app.example/getUserOrderHistory2", null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            Log.e("URL", "https://ws.app.example/getUserOrderHistory2" + "\n" + "response: " + response.toString());
                            try {
                                // The dialog is closed before parsing starts, and again in the
                                // catch, so it closes whether or not parsing succeeds.
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                                ArrayList<UserOrderDetailsModel> mDataModel = new ArrayList<>();
                                for (int i = 0; i < response.length(); i++) {
                                    JSONObject childJson = response.getJSONObject(i);
                                    UserOrderDetailsModel mUserOrderDetailsModel = new UserOrderDetailsModel();
                                    mUserOrderDetailsModel.setCreated(childJson.getString("created") );
                                    mUserOrderDetailsModel.setNetprice(childJson.getInt("netprice"));
                                    // This variant takes the id as an int from "id" instead of the
                                    // long userorderid.
                                    mUserOrderDetailsModel.setId(childJson.getInt("id"));
                                    mUserOrderDetailsModel.setItem(childJson.getString("item"));
                                    mUserOrderDetailsModel.setStatus(childJson.getString("status"));
                                    mUserOrderDetailsModel.setPaymenttype(childJson.getString("paymenttype"));
                                    mUserOrderDetailsModel.setPrice(childJson.getInt("price"));
                                    mUserOrderDetailsModel.setPgtxnid(childJson.getString("pgtxnid"));
                                    mUserOrderDetailsModel.setStatus(childJson.getString("status"));
                                    mUserOrderDetailsModel.setStatus(childJson.getString("status"));
                                    mUserOrderDetailsModel.setAppstatus(childJson.getString("appstatus"));
                                    // These three flags are required. getBoolean accepts
                                    // true/false or the strings "true"/"false", and any other
                                    // value throws.
                                    mUserOrderDetailsModel.setCancelorder(childJson.getBoolean("cancelorder"));
                                    mUserOrderDetailsModel.setRequesttocancel(childJson.getBoolean("requesttocancel"));
                                    mUserOrderDetailsModel.setTrackorder(childJson.getBoolean("trackorder"));
                                    mDataModel.add(mUserOrderDetailsModel);
                                }
                                mUserOrderHistoryAPIListener.onSuccessfulV2(mDataModel);
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                                mUserOrderHistoryAPIListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP errors close the dialog before reporting, and carry no
                    // message.
                    App.mProgressDialog(context,context.getString(R.string.str_loading),false);
                    mUserOrderHistoryAPIListener.onLoadFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            App.getInstance().addToRequestQueue(jsonArrayRequest, "OrderHistory");
        } catch (Exception e) {
            mUserOrderHistoryAPIListener.onLoadFail();
            e.printStackTrace();
        }
    }


    /**
     * Neither callback carries a server message, so callers cannot tell a network error from a
     * parse error.
     */
    public interface UserOrderHistoryAPIListener {
        void onSuccessfulV2(ArrayList<UserOrderDetailsModel> arrayList);

        void onLoadFail();
    }
}
