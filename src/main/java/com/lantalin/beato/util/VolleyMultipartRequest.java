/*
 * A Volley request that sends its getParams entries as text parts of a multipart/form-data body
 * and hands the whole NetworkResponse, with status, headers and bytes, to the listener. The
 * boundary is fixed per instance from the creation time and is used both in the content type and
 * between the parts.
 */
package com.lantalin.beato.util;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** A multipart/form-data request whose parts are the request's params; the raw response is delivered. */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private final String boundary = "volley-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        StringBuilder body = new StringBuilder();
        Map<String, String> params = getParams();
        // With null params the body is only the closing delimiter.
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Each part is delimiter, disposition naming the key, blank line, value; e.g. a=1
                // gives "--B", CRLF, Content-Disposition: form-data; name="a", CRLF, CRLF, "1",
                // CRLF.
                body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"")
                        .append(e.getKey()).append("\"\r\n\r\n").append(e.getValue()).append("\r\n");
            }
        }
        // The closing delimiter ends with two extra dashes; the whole text is encoded as UTF-8.
        return body.append("--").append(boundary).append("--\r\n").toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Any response Volley passes here is returned as it came, with a cache entry built from
        // its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // Hands the raw response to the listener given in the constructor.
        listener.onResponse(response);
    }
}
