package com.lantalin.beato.util;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/** Posts blood-glucose logs as a JSON object; the saved readings come back as a JSON array. */
public class BGLogRequest extends CustomRequest {

    public BGLogRequest(int method, String url, JSONObject body, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
