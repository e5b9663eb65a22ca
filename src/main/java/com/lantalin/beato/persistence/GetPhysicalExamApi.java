/*
 * Searches exam packages by keyword with an authenticated POST and converts the returned array of
 * objects into PhysicalModel entries. getPhysicalExam calls App.mProgressDialog with true before
 * sending, and with false on the success, parse failure, network error and queueing failure paths.
 * It then reports through GetPhysicalExamApiListener. There is no separate no-data callback, so an
 * empty result reaches onSuccessful as an empty list.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.PhysicalModel;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.CustomRequest;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPhysicalExamApi {
    private GetPhysicalExamApiListener mGetPhysicalExamApiListener;

    public interface GetPhysicalExamApiListener {
        void onSuccessful(ArrayList<PhysicalModel> physicalModels);

        void onLoadFail();
    }

    public GetPhysicalExamApi(GetPhysicalExamApiListener getPhysicalExamApiListener) {
        mGetPhysicalExamApiListener = getPhysicalExamApiListener;
    }

    public void getPhysicalExam(final Context context, String keyword) {
        App.mProgressDialog(context, context.getString(R.string.str_loading), true);

        JSONObject mJsonObject = new JSONObject();
        try {
            // A failure while building the body is only logged, and the request is still sent with
            // whatever the object holds. A null keyword leaves the key out, because put with a
            // null value removes the mapping.
            mJsonObject.put("keyword", keyword);
            Log.d("labtest", mJsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {

            CustomRequest JsonObjRequest = new CustomRequest(Request.Method.POST, "https://ws.health-app.example/getPhysicalExam2", mJsonObject,
                    response -> {
                        Log.v("response", response.toString());
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                        // The response is read by index as an array of objects. name, id,
                        // short_description, netprice and mrp are required, while test_details and
                        // discount are copied only when present. A missing required field in any
                        // element therefore discards the whole list and ends in onLoadFail.
                        try {

                            ArrayList<PhysicalModel> physicalModels = new ArrayList<>();
                            for (int i = 0; i < response.length(); i++) {
                                PhysicalModel physicalModel = new PhysicalModel();
                                JSONObject mJsonObject1 = response.getJSONObject(i);
                                physicalModel.name = mJsonObject1.getString("name");
                                physicalModel.id = mJsonObject1.getString("id");
                                physicalModel.shortDescription = mJsonObject1.getString("short_description");
                                if (mJsonObject1.has("test_details")) {
                                    physicalModel.description = mJsonObject1.getString("test_details");
                                }
                                physicalModel.newPrice = mJsonObject1.getString("netprice");
                                physicalModel.oldPrice = mJsonObject1.getString("mrp");
                                if (mJsonObject1.has("discount")) {
                                    physicalModel.discount = mJsonObject1.getString("discount");
                                }
                                physicalModels.add(physicalModel);
                            }
                            // Because this call is inside the try, an exception thrown by the
                            // listener also triggers onLoadFail.
                            mGetPhysicalExamApiListener.onSuccessful(physicalModels);

                        } catch (Exception e) {
                            e.printStackTrace();
                            App.mProgressDialog(context, context.getString(R.string.str_loading), false);
                            mGetPhysicalExamApiListener.onLoadFail();
                        }
                    }, error -> {
                App.mProgressDialog(context, context.getString(R.string.str_loading), false);

                mGetPhysicalExamApiListener.onLoadFail();
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return App.getBasicAuthMap();
                }
            };
            // Queued under the tag "labtest", the same string used when logging the request body.
            App.getInstance().addToRequestQueue(JsonObjRequest, "labtest");
        } catch (Exception e) {
            e.printStackTrace();
            App.mProgressDialog(context, context.getString(R.string.str_loading), false);

            mGetPhysicalExamApiListener.onLoadFail();
        }
    }


}
