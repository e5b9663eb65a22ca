/*
 * Loads the glucometer catalogue as a JSON array, turns each element into a StripModel and hands
 * the list to the listener. A loading dialog is opened before the request and closed again on the
 * success, error and construction-failure paths. Results arrive through onSuccessful with the
 * list, or through onLoadFail after a parse, network or construction failure.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.StripModel;
import com.lantalin.beato.ui.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetGlucometerApi {

    /**
     * Despite its name, this listener receives the glucometer results; its type is the interface
     * declared at the end of this class.
     */
    private GetAmazonProductApiListener mGetAmazonProductApiListener;

    public GetGlucometerApi(GetAmazonProductApiListener mGetAmazonProductApiListener) {
        this.mGetAmazonProductApiListener = mGetAmazonProductApiListener;
    }

    public void getGlucometer(Context context) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);
        try {
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://ws.service.example/getGlucometersV2", null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {

                    Log.v("response", response.toString());
                    // The dialog is closed before parsing starts, so on a parse failure the catch
                    // below closes it a second time.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    try {
                        ArrayList<StripModel> arrayList = new ArrayList<>();
                        for (int i = 0; i < response.length(); i++) {
                            StripModel model = new StripModel();

                            JSONObject jsonObject = response.getJSONObject(i);

                            // id, name, img, discount and netprice are required, and a missing key
                            // or a non-integer value for an int field throws; the whole list is
                            // then dropped in favour of onLoadFail. Only mrp is optional, and it
                            // keeps the model's default when absent.
                            model.id = jsonObject.getString("id");
                            model.name = jsonObject.getString("name");
                            model.img = jsonObject.getString("img");
                            model.discount = jsonObject.getInt("discount");
                            if (jsonObject.has("mrp"))
                            model.mrp = jsonObject.getInt("mrp");
                            model.netprice = jsonObject.getInt("netprice");

                            arrayList.add(model);

                        }

                        mGetAmazonProductApiListener.onSuccessful(arrayList);
                    } catch (Exception e) {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        e.printStackTrace();
                        mGetAmazonProductApiListener.onLoadFail();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                    mGetAmazonProductApiListener.onLoadFail();
                }
            }) {

                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return App.getBasicAuthMap();
                }

            };
            // DefaultRetryPolicy takes the timeout, the retry count and the backoff multiplier.
            // The first attempt waits 20000 ms and one retry follows, with its timeout grown by
            // the default multiplier of 1 to 20000 + 20000 × 1 = 40000 ms.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(20000,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            App.getInstance().addToRequestQueue(jsonArrayRequest, "products");
        } catch (Exception e) {
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
            e.printStackTrace();
            mGetAmazonProductApiListener.onLoadFail();
        }

    }


    /**
     * onSuccessful receives the parsed glucometer list; onLoadFail is called on any failure, after
     * the loading dialog has been closed.
     */
    public interface GetAmazonProductApiListener {
        void onSuccessful(ArrayList<StripModel> arrayList);

        void onLoadFail();
    }

}
