/*
 * Downloads a JSON array of strings with a plain GET and hands it to Listener as a list. The
 * request adds no custom headers and shows no progress dialog. An empty array yields onSuccess
 * with an empty list. An element that cannot be read as a string, a network error or a queueing
 * failure yields onFail.
 */
package com.lantalin.beato.persistence;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.lantalin.beato.App;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class GetOfflineSourceApi {

    /**
     * Public, and read only when the response arrives, so replacing it before then redirects the
     * result to the new listener.
     */
    public Listener listener;

    public GetOfflineSourceApi(Listener listener) {
        this.listener = listener;
    }

    public void getOfflineSource() {
        try {

            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET,
                    "https://api.health-app.example/v1/onboarding/getofflinesource",
                    null, response -> {
                try {
                    List<String> listsource = new ArrayList<>();
                    for (int i = 0; i < response.length(); i++) {
                        listsource.add(response.getString(i));
                    }
                    listener.onSuccess(listsource);

                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFail();
                }
            }, error -> {
                listener.onFail();
            });
            App.getInstance().addToRequestQueue(jsonArrayRequest);
        }catch (Exception e){
            e.printStackTrace();
            listener.onFail();
        }
    }

    public interface Listener {
        void onSuccess(List<String> list);
        void onFail();
    }
}
