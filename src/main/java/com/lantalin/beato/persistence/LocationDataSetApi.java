/*
 * Builds a JSON body with a user id, the app version, a position and a reading, and posts it
 * through the app's shared Volley queue with headers from App.getBasicAuthMap(). The reply is
 * logged but not parsed. The listener gets onSuccessful after any successful response and
 * onLoadFail on a Volley error.
 */
package com.lantalin.beato.persistence;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.util.Map;

import org.json.JSONObject;

public class LocationDataSetApi {

    private final LocationDataSetApiListListener mLocationDataSetApiListListener;

    public interface LocationDataSetApiListListener {
        void onSuccessful();

        void onLoadFail();
    }

    public LocationDataSetApi(LocationDataSetApiListListener mLocationDataSetApiListener) {
        this.mLocationDataSetApiListListener = mLocationDataSetApiListener;
    }

    /**
     * Coordinates and heartRate are sent as strings, so 12.5 becomes "12.5", and heartRate goes
     * under the "temperature" key. If building the body throws, the error is only printed and the
     * request still goes out with the keys that were put before the failure.
     */
    public void postLocationData(double latitude, double longitude, int heartRate, String datatype) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id comes from the user model when it is not empty, and otherwise from
            // App.getCurrentUser().
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                jsonObject.put("userid", App.getUserModel().getUserid());
            } else {
                jsonObject.put("userid", App.getCurrentUser().getId());
            }
            jsonObject.put("appversion", App.getAppVersion());
            jsonObject.put("latitude", String.valueOf(latitude));
            jsonObject.put("longitude", String.valueOf(longitude));
            jsonObject.put("temperature", String.valueOf(heartRate));
            jsonObject.put("datatype", datatype);
            Log.e("curv_testing", "request_LocationDataApi : " + jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://www.sampleservice.example/scripts/api/sampleservice/addAppSensorData.php",
                    jsonObject,
                    response -> {
                        try {
                            Log.e("curv_testing", "response_LocationDataApi : " + response);
                            mLocationDataSetApiListListener.onSuccessful();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    error -> mLocationDataSetApiListListener.onLoadFail()
            ) {
                @Override
                public Map<String, String> getHeaders() {
                    // Volley asks for these headers when it sends the request, so they reflect
                    // App's auth map at that moment.
                    return App.getBasicAuthMap();
                }
            };
            // A failure while building or queueing the request is only printed, and neither
            // listener method is called in that case.
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
