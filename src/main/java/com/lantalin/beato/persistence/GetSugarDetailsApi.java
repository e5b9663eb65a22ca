/*
 * Loads the signed-in user's glucose summary for the current calendar month with a GET that
 * carries App's basic-auth headers. The reply fills a SugarDetailModel with the last reading,
 * educator contact, strip ids, and discount and price fields. Profile fields, cart count and
 * wallet go straight to PreferenceManager or App as they are read. onGetSugarDetailsApiSuccess
 * fires only after all of that; a missing required key or any request error calls
 * onGetSugarDetailsApiFail instead. Each attempt waits up to 60 seconds, and the request is
 * retried once.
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
import com.lantalin.beato.model.SugarDetailModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Map;

import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

public class GetSugarDetailsApi {

    /**
     * Receives the single outcome of each callGetSugarDetailsApi call.
     */
    private GetSugarDetailsApiListener mGetSugarDetailsApiListener;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    public GetSugarDetailsApi(GetSugarDetailsApiListener mGetSugarDetailsApiListener) {
        this.mGetSugarDetailsApiListener = mGetSugarDetailsApiListener;
    }

    /**
     * The context is used only for the PreferenceManager writes in the response handler.
     */
    public void callGetSugarDetailsApi(final Context context) {

        // The URL path is the user id, then the first and last day of this month, each in
        // LocalDate's ISO yyyy-MM-dd form. plusMonths(1).withDayOfMonth(1).minusDays(1) lands on
        // the month's last day whatever its length: 28, 29, 30 or 31. The user id is read here, so
        // a failure in App.getUserModel() is caught below and reported as a failed load.
        try {
            // Readings from the first to the last day of the current month
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                    "https://app-service.example/ws/v2/userSugarDetails/" + App.getUserModel().getUserid() + "/" + (new LocalDate().withDayOfMonth(1)) + "/" + (new LocalDate().plusMonths(1).withDayOfMonth(1).minusDays(1)), null, new Response.Listener<JSONObject>() {

                @Override
                public void onResponse(JSONObject response) {
                    Log.v("response_master", response.toString());

                    try {
                        SugarDetailModel sugarDetailModel = new SugarDetailModel();

                        // This block is optional, but once it is present all ten keys inside are
                        // required.
                        if (response.has("lastReading")) {
                            JSONObject secondLevelObj = response.getJSONObject("lastReading");
                            sugarDetailModel.entrydate = secondLevelObj.getString("entrydate");
                            sugarDetailModel.id = secondLevelObj.getString("id");
                            sugarDetailModel.created = secondLevelObj.getString("created");
                            sugarDetailModel.readingtime = secondLevelObj.getString("readingtime");
                            sugarDetailModel.reading = secondLevelObj.getString("reading");
                            sugarDetailModel.units = secondLevelObj.getString("units");
                            sugarDetailModel.readingdevice = secondLevelObj.getString("readingdevice");
                            sugarDetailModel.educatorid = secondLevelObj.getInt("educatorid");
                            sugarDetailModel.readingstatus = secondLevelObj.getString("readingstatus");
                            sugarDetailModel.appTime = secondLevelObj.getString("apptime");

                        }

                        if (response.has("educatoruser")) {
                            JSONObject thirdLevelObjC = response.getJSONObject("educatoruser");
                            sugarDetailModel.phone = thirdLevelObjC.getString("phone");
                            sugarDetailModel.fname = thirdLevelObjC.getString("fname");

                        }

                        // Strip ids are copied in server order into an array of the same length.
                        if (response.has("strips")) {
                            JSONArray strips = response.getJSONArray("strips");
                            sugarDetailModel.stripsIdsArray = new long[strips.length()];
                            for (int i = 0; i < strips.length(); i++) {

                                long strip = strips.getLong(i);

                                sugarDetailModel.stripsIdsArray[i] = strip;

                            }

                        }

                        // From here on, top-level keys are required unless guarded by has(). The
                        // first missing one throws, and the listener gets
                        // onGetSugarDetailsApiFail.
                        sugarDetailModel.count = response.getInt("count");

                        sugarDetailModel.glucoUrl = response.getString("glucoUrl");

                        sugarDetailModel.glucoDiscount = response.getString("glucoDiscount");
                        sugarDetailModel.stripDiscount = response.getString("stripDiscount");
                        sugarDetailModel.medDiscount = response.getString("medDiscount");

                        sugarDetailModel.glucoDiscountHi = response.getString("glucoDiscountHi");
                        sugarDetailModel.stripDiscountHi = response.getString("stripDiscountHi");
                        sugarDetailModel.medDiscountHi = response.getString("medDiscountHi");

                        sugarDetailModel.docDiscount = response.getString("docDiscount");
                        sugarDetailModel.docDiscountHi = response.getString("docDiscountHi");
                        sugarDetailModel.dietDiscount = response.getString("dietDiscount");
                        sugarDetailModel.dietDiscountHi = response.getString("dietDiscountHi");

                        sugarDetailModel.glucometerid = response.getLong("glucometerid");

                        // These writes happen before later required keys are read. A reply
                        // missing, say, labTestDiscount still updates the saved profile, even
                        // though the listener is told the load failed.
                        PreferenceManager.saveStringForKey(context, "address", response.getString("address"));
                        PreferenceManager.saveStringForKey(context, "city", response.getString("city"));
                        PreferenceManager.saveStringForKey(context, "state", response.getString("state"));
                        PreferenceManager.saveStringForKey(context, "name", response.getString("name"));
                        PreferenceManager.saveStringForKey(context, "email", response.getString("email"));
                        PreferenceManager.saveStringForKey(context, "phone", response.getString("phone"));


                        // Saved only when present, so a pincode stored earlier survives a reply
                        // without one.
                        if(response.has("pincode")) {
                            PreferenceManager.saveStringForKey(context, "pincode", response.getString("pincode"));
                        }
                        // These three optional fields keep the model's defaults when absent.
                        if (response.has("glucometerPrice"))
                            sugarDetailModel.glucometerPrice = response.getInt("glucometerPrice");
                        if (response.has("stripsCategoryId"))
                            sugarDetailModel.stripsCategoryId = response.getString("stripsCategoryId");
                        if (response.has("glucometerCategoryId"))
                            sugarDetailModel.glucometerCategoryId = response.getString("glucometerCategoryId");

                        sugarDetailModel.labTestDiscount = response.getString("labTestDiscount");
                        sugarDetailModel.labTestDiscountHi = response.getString("labTestDiscountHi");

                        sugarDetailModel.medSupportDiscount = response.getString("medSupportDiscount");
                        sugarDetailModel.medSupportDiscountHi = response.getString("medSupportDiscountHi");

                        sugarDetailModel.showActivationPopup = response.getString("showActivationPopup");

                        // optInt yields 0 when the key is missing, so this log line shows 0 even
                        // though the stored cart count is left unchanged below.
                        Log.d("cartquantityapi", String.valueOf(response.optInt("cartquantity")));

                        if (response.has("cartquantity"))
                            App.setCartCount(response.getInt("cartquantity"));
                        Log.d("cartquantitysaved", String.valueOf(App.getCartCount()));

                        // Stored under "wallet_beato" only when the reply carries it.
                        if (response.has("userwallet"))
                            PreferenceManager.saveStringForKey(context, "wallet_beato", response.getString("userwallet"));

                        // Reached only after every required key and preference write succeeded. An
                        // exception thrown by the listener also lands in the catch and triggers
                        // the fail callback.
                        mGetSugarDetailsApiListener.onGetSugarDetailsApiSuccess(sugarDetailModel);

                    } catch (Exception e) {
                        e.printStackTrace();
                        mGetSugarDetailsApiListener.onGetSugarDetailsApiFail();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The VolleyError is discarded, so callers cannot tell a timeout from an HTTP
                    // error.
                    mGetSugarDetailsApiListener.onGetSugarDetailsApiFail();
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };
            // The policy sets a 60000 ms timeout, one retry and a backoff multiplier of 1.
            // DefaultRetryPolicy grows the timeout by itself times the multiplier, so the retry
            // waits 60000 + 60000 × 1 = 120000 ms, about three minutes in all before the error
            // callback.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1,
                    1f));
            App.getInstance().addToRequestQueue(jsonObjectRequest, "sugar");
        } catch (Exception e) {
            e.printStackTrace();
            mGetSugarDetailsApiListener.onGetSugarDetailsApiFail();
        }
    }

    public interface GetSugarDetailsApiListener {

        public void onGetSugarDetailsApiSuccess(SugarDetailModel sugarDetailModel);

        public void onGetSugarDetailsApiFail();
    }
}
