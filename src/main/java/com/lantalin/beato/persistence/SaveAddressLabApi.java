/*
 * Posts a lab-test order's address to a PHP endpoint as JSON and reports only success or failure
 * to the listener given at construction. The body combines the order id, the user id chosen by the
 * fallback described inside, and four AddressModel fields. The response body is never read.
 */
package com.lantalin.beato.persistence;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.model.AddressModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAddressLabApi {

    private AddressApiListener mAddressApiListener;

    public interface AddressApiListener {
        void onSuccessful();

        void onLoadFail();
    }

    public SaveAddressLabApi(AddressApiListener addressApiListener) {
        mAddressApiListener = addressApiListener;
    }

    /**
     * addressModel must be non-null, because its fields are read while the body is built. A
     * JSONException during the build is only printed, and the request is still sent.
     */
    public void getAddress(AddressModel addressModel, String orderId) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", orderId);
            // The userid comes from the primary user model when that model is not empty, otherwise
            // from App.getCurrentUser(). SaveFeedBackApi uses the same fallback.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObject.put("userid", App.getUserModel().getUserid());
            } else {
                jsonObject.put("userid", App.getCurrentUser().getId());
            }
            jsonObject.put("city", addressModel.city);
            // The model's address field is sent under the key line1.
            jsonObject.put("line1", addressModel.address);
            jsonObject.put("state", addressModel.state);
            jsonObject.put("pincode", addressModel.pincode);
            Log.d("request_call_back", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://sample-health.example/scripts/api/lab_test/insert_lab_test_order_entry.php", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Any successful response counts as saved, whatever its content.
                                mAddressApiListener.onSuccessful();
                            } catch (Exception e) {
                                e.printStackTrace();
                                mAddressApiListener.onLoadFail();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    mAddressApiListener.onLoadFail();
                }
            });

            /* Add the request to the RequestQueue.*/
            App.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            mAddressApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
