/*
 * Fetches a JSON array of strings with an authenticated GET and passes them, in order, to
 * GetRequestCallBackSugarListener.onSuccess as a list of reasons. An empty array gives an empty
 * list. An element that cannot be read as a string, a network error or a queueing failure each end
 * in onLoadFail. No progress dialog is shown for this request.
 */
package com.lantalin.beato.persistence;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lantalin.beato.App;

import java.util.ArrayList;
import java.util.Map;

public class GetRequestCallBackSugar {

    private GetRequestCallBackSugarListener mGetRequestCallBackSugarListener;


    public GetRequestCallBackSugar(
            GetRequestCallBackSugarListener requestCallBackSugarListener) {
        mGetRequestCallBackSugarListener = requestCallBackSugarListener;
    }

    public interface GetRequestCallBackSugarListener {
        void onSuccess(ArrayList<String> reasons);

        void onLoadFail();
    }

    public void getReasons(final Context context) {
        try {
            JsonArrayRequest req = new JsonArrayRequest(Request.Method.GET, "https://health-app.example/ws/v2/getRequestCallbackSugar", null,
                    response -> {
                        try {
                            ArrayList<String> reasons = new ArrayList<>();
                            for (int i=0; i<response.length(); i++) {
                                reasons.add(response.getString(i));
                            }
                            // Because the call is inside the try, an exception thrown by the
                            // listener's onSuccess is caught and also reported as onLoadFail.
                            mGetRequestCallBackSugarListener.onSuccess(reasons);
                        } catch (Exception e) {
                            e.printStackTrace();
                            mGetRequestCallBackSugarListener.onLoadFail();
                        }
                    }, error -> {
                mGetRequestCallBackSugarListener.onLoadFail();
            }) {
                /**
                 * Passing some request headers
                 */
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return App.getBasicAuthMap();
                }
            };

            // Adding request to request queue
            App.getInstance().addToRequestQueue(req);
        } catch (Exception e) {
            // Only failures from building or queueing reach here; network errors come through the
            // error listener.
            mGetRequestCallBackSugarListener.onLoadFail();
            e.printStackTrace();
        }
    }

}
