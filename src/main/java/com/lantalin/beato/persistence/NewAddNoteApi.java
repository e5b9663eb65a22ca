/*
 * Posts a note for a reading and reports success only when the reply's message matches a fixed
 * text. An HTTP 401 goes to RefreshToken.refreshToken with a Runnable that forwards to the
 * listener's onUnauthorized. Any other error or unexpected reply gives onLoadFail. Headers come
 * from App.getSecretKeyMap(), not from the basic-auth map.
 */
package com.lantalin.beato.persistence;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.lantalin.beato.App;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.util.Utils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewAddNoteApi {
    private final NewAddNoteApiListener mNewAddNoteApiListener;
    /**
     * This is built once in the constructor, so every 401 hands the same Runnable to RefreshToken.
     * If the listener's onUnauthorized throws, the exception is printed and not rethrown.
     */
    private final Runnable onUnauthorized;

    public interface NewAddNoteApiListener {

        void onSuccessful(String message);
        void onLoadFail();
        void onUnauthorized();
    }

    public NewAddNoteApi(NewAddNoteApiListener mNewAddNoteApiListener) {
        this.mNewAddNoteApiListener = mNewAddNoteApiListener;

        onUnauthorized = () -> {
            try {
                mNewAddNoteApiListener.onUnauthorized();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

    }



    public void postAddNotes(int readingid,String note) {
        JSONObject reqObj = new JSONObject();
        try {

            // readingid is put as a JSON number and note is put as given. A null note drops the
            // "note" key.
            reqObj.put("readingid",readingid );
            reqObj.put("note",note );

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("req",""+reqObj.toString() );
        try {
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sampleservice.example/v1/monitor/bg/updatenote",
                    reqObj,
                    response -> {
                        Log.e("res", "https://api.sampleservice.example/v1/monitor/bg/updatenote" + "\n" + "response: " + response.toString());
                        try {
                            String message = "";
                            if (response.has("message")) {
                               message = response.getString("message");
                                // The match ignores case, so "note recorded SUCCESSFULLY"
                                // succeeds. Any other text, such as "Note saved", or an empty
                                // message gives onLoadFail.
                                if(!Utils.isEmptyString(message)&&message.equalsIgnoreCase("Note recorded successfully")){
                                    mNewAddNoteApiListener.onSuccessful(message);
                                }else {
                                    mNewAddNoteApiListener.onLoadFail();
                                }
                            }else {
                                mNewAddNoteApiListener.onLoadFail();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            mNewAddNoteApiListener.onLoadFail();
                        }
                    },
                    error -> {
                        try {
                            final NetworkResponse networkResponse = error.networkResponse;
                            // A null networkResponse means no HTTP reply arrived, as with a
                            // timeout or no connection, and it gives onLoadFail. Only status 401
                            // starts the token refresh, and any other code, such as 500, fails.
                            if (networkResponse != null) {
                                if(networkResponse.statusCode == 401) {
                                    Log.e("Refresh Token", "called");

                                    RefreshToken.refreshToken(onUnauthorized);
                                }
                                else {
                                    mNewAddNoteApiListener.onLoadFail();
                                }
                            } else {
                                mNewAddNoteApiListener.onLoadFail();
                            }
                        } catch (Exception e) {
                            // An exception inside this error path is only printed, so the listener
                            // gets no callback.
                            e.printStackTrace();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() {
                    return App.getSecretKeyMap();
                }
            };
            App.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            mNewAddNoteApiListener.onLoadFail();
            e.printStackTrace();
        }
    }
}
