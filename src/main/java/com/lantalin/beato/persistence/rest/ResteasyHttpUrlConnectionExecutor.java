/*
 * Runs RESTEasy client requests over HttpURLConnection. execute opens a connection for the request
 * URI and sets the auth and caller headers, then the content type and gzip acceptance. It writes
 * either the form parameters or, for POST and PUT, the serialized entity, then connects and wraps
 * the connection in a BaseClientResponse. The body stream is opened lazily on first read, comes
 * from the error stream for status 400 and above, and is gunzipped when Content-Encoding mentions
 * gzip. Releasing the response drains and closes that stream. Credentials come from the app's
 * current user model, or from saved preferences when there is none.
 */
package com.lantalin.beato.persistence.rest;

import android.util.Base64;

import com.lantalin.beato.App;
import com.lantalin.beato.model.UserModel;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.ws.rs.HttpMethod;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriBuilder;

import org.jboss.resteasy.client.ClientExecutor;
import org.jboss.resteasy.client.ClientRequest;
import org.jboss.resteasy.client.ClientResponse;
import org.jboss.resteasy.client.core.BaseClientResponse;
import org.jboss.resteasy.client.core.SelfExpandingBufferredInputStream;
import org.jboss.resteasy.util.CaseInsensitiveMap;

public class ResteasyHttpUrlConnectionExecutor implements ClientExecutor {

    /**
     * 0x1000 is 4096 bytes, the smallest buffer consume drains with.
     */
    public static final int DEFAULT_BUFFER_SIZE = 0x1000;

    @Override
    public ClientRequest createRequest(final String uriTemplate) {

        return new ClientRequest(uriTemplate, this);
    }

    @Override
    public ClientRequest createRequest(final UriBuilder uriBuilder) {

        return new ClientRequest(uriBuilder, this);
    }

    /**
     * Nothing is held between requests: each one opens its own connection.
     */
    @Override
    public void close() throws Exception {
    }

    @Override
    public ClientResponse execute(final ClientRequest clientRequest) throws Exception {

        // Each request gets its own connection; nothing is pooled or reused here.
        final HttpURLConnection connection = this.getConnection(clientRequest);
        this.setHeaders(clientRequest, connection);
        // Runs after setHeaders because setRequestProperty replaces a value, so Content-Type and
        // Accept-Encoding set here win over same-named caller headers. Both must also precede
        // writing the body, since opening the output stream connects and headers can no longer
        // change.
        this.setRequestProperties(clientRequest, connection);

        // Form parameters win: when any exist the entity is never written, even for POST or PUT,
        // and other methods without form parameters send no body.
        if (!clientRequest.getFormParameters().isEmpty())
            this.setFormParamters(clientRequest, connection);

        else if (clientRequest.getHttpMethod().equalsIgnoreCase(HttpMethod.POST) || clientRequest.getHttpMethod().equalsIgnoreCase(HttpMethod.PUT)) {

            this.writeBody(clientRequest, connection);
        }

        // If the body was already written the connection is open and this call does nothing
        // further.
        connection.connect();

        return this.readResponse(clientRequest, connection);
    }

    private ClientResponse readResponse(final ClientRequest clientRequest, final HttpURLConnection connection) throws IOException {

        // The anonymous stream factory captures the connection, so the body is only fetched when
        // RESTEasy first asks for it.
        final BaseClientResponse<?> baseClientReponse = new BaseClientResponse<Object>(
                new BaseClientResponse.BaseClientResponseStreamFactory() {

                    // Caches the wrapped stream so repeated getInputStream calls return the same
                    // one, and so release can tell whether the body was ever opened.
                    private InputStream inputstream = null;

                    @Override
                    public InputStream getInputStream() throws IOException {

                        if (inputstream == null) {

                            InputStream source;

                            // Codes of 400 and up read from the error stream, because
                            // HttpURLConnection.getInputStream throws for them.
                            if (connection.getResponseCode() > 399) {

                                source = connection.getErrorStream();
                            } else {

                                source = connection.getInputStream();
                            }

                            String encoding = connection.getHeaderField(HttpHeaders.CONTENT_ENCODING);

                            // The match is case-insensitive and substring-based, so both "GZIP"
                            // and "x-gzip" are decompressed; any other encoding is passed through
                            // as received.
                            if (encoding != null && encoding.toLowerCase().contains("gzip")) {

                                GZIPInputStream gzip = new GZIPInputStream(source);
                                inputstream = new SelfExpandingBufferredInputStream(gzip);
                            } else {

                                inputstream = new SelfExpandingBufferredInputStream(source);
                            }
                        }

                        return inputstream;
                    }

                    // Drains the remaining body before closing it. If the body was never opened it
                    // is opened here just to be drained. Any failure is swallowed, so releasing
                    // never throws.
                    @Override
                    public void performReleaseConnection() {

                        try {

                            if (inputstream != null) {

                                consume(inputstream);
                                inputstream.close();
                            } else {

                                // Calling getInputStream also fills the cached field, going
                                // through the same error-stream and gzip choice.
                                InputStream is = this.getInputStream();

                                if (is != null) {

                                    consume(is);
                                    is.close();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                });
        // getResponseCode blocks until the status line arrives, so the status and headers are
        // known before the response is returned.
        baseClientReponse.setStatus(connection.getResponseCode());

        final CaseInsensitiveMap<String> headers = extractHeaders(connection);

        baseClientReponse.setHeaders(headers);
        baseClientReponse.setProviderFactory(clientRequest.getProviderFactory());

        return baseClientReponse;
    }

    /**
     * Copies response headers into a case-insensitive map, keeping only the value at index 0 for
     * each name. The null-key entry, which HttpURLConnection uses for the status line, is skipped,
     * and so are names with no values.
     */
    public static CaseInsensitiveMap<String> extractHeaders(final HttpURLConnection connection) {

        final CaseInsensitiveMap<String> headers = new CaseInsensitiveMap<>();

        for (final Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {

            if ((header.getKey() != null) && (header.getValue() != null) && (header.getValue().size() > 0)) {

                headers.add(header.getKey(), header.getValue().get(0));
            }
        }

        return headers;
    }

    /**
     * Reads the stream to its end and discards the bytes. When available() is 0, one byte is read
     * to tell an empty stream (-1, return at once) from one whose data has not yet arrived. The
     * buffer is clamped between 4096 and 65536 bytes: 100 available gives 4096, and 200000 gives
     * 65536.
     */
    public static void consume(InputStream inputStream) throws IOException {

        int available = inputStream.available();

        if (available == 0) {

            if (inputStream.read() == -1) {

                return;
            }

            available = inputStream.available();
        }

        if (available < DEFAULT_BUFFER_SIZE) {

            available = DEFAULT_BUFFER_SIZE;
        }

        final byte[] bytes = new byte[available > 64 * 1024 ? 64 * 1024 : available];

        //noinspection StatementWithEmptyBody
        while (inputStream.read(bytes) != -1) ;
    }

    /**
     * Only the http and https protocols get a connection, and any other protocol returns null. The
     * read timeout is 60 s and the connect timeout 30 s, and the method is set before any header
     * or body is written.
     */
    private HttpURLConnection getConnection(final ClientRequest clientRequest) throws Exception {

        final URL target = new URL(clientRequest.getUri());

        final HttpURLConnection urlConnection;

        if (target.getProtocol().equals("http")) {

            urlConnection = (HttpURLConnection) target.openConnection();
        } else if (target.getProtocol().equals("https")) {

            urlConnection = (HttpsURLConnection) target.openConnection();
        } else {

            return null;
        }

        urlConnection.setReadTimeout(60000);
        urlConnection.setConnectTimeout(30000);
        urlConnection.setRequestMethod(clientRequest.getHttpMethod());

        return urlConnection;
    }

    /**
     * Content-Type comes from the body type when one is set, and falls back to form-urlencoded
     * only when form parameters exist. Accept-Encoding is always sent.
     */
    private void setRequestProperties(final ClientRequest clientRequest, final HttpURLConnection httpURLConnection) throws Exception {

        if (clientRequest.getBodyContentType() != null) {

            httpURLConnection.setRequestProperty(HttpHeaders.CONTENT_TYPE,  clientRequest.getBodyContentType().toString());

        } else if (!clientRequest.getFormParameters().isEmpty()) {

            httpURLConnection.setRequestProperty(HttpHeaders.CONTENT_TYPE,  MediaType.APPLICATION_FORM_URLENCODED);
        }

        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip, deflate");
    }

    /**
     * The userId and Authorization headers are added only when the request already carries at
     * least one header. The caller headers are applied afterwards, so a caller-supplied userId or
     * Authorization overrides them. For a name with several values only the last one remains.
     */
    private void setHeaders(final ClientRequest clientRequest, final HttpURLConnection httpURLConnection) throws UnsupportedEncodingException {

        if (!clientRequest.getHeaders().isEmpty()) {

            UserModel user = App.getUserModel();

            if(user != null) {

                httpURLConnection.setRequestProperty("userId", ""+user.getUserid());
                httpURLConnection.setRequestProperty(HttpHeaders.AUTHORIZATION, getBasicAuthentication(user));

            } else {

                String userId = App.readUserPrefs("USER_ID");
                String profileId = App.readUserPrefs("PROFILE_ID");

                // Both stored values must be non-null and not blank, otherwise no credentials are
                // sent.
                if(userId != null && !userId.trim().equals("") && profileId != null && !profileId.trim().equals("")) {

                    httpURLConnection.setRequestProperty("userId", ""+userId);
                    httpURLConnection.setRequestProperty(HttpHeaders.AUTHORIZATION, getBasicAuthentication(userId, profileId));
                }
            }

            for (final Map.Entry<String, List<String>> values : clientRequest.getHeaders().entrySet())
                for (String value : values.getValue())
                    httpURLConnection.setRequestProperty(values.getKey(), value);
        }
    }

    private String getBasicAuthentication(UserModel userModel) throws UnsupportedEncodingException {

        // The user id is the user name and the phone number is the password part.
        return getBasicAuthentication(""+userModel.getUserid(), userModel.getPhone());
    }

    private String getBasicAuthentication(String userId, String profileId) throws UnsupportedEncodingException {

        // NO_WRAP keeps the encoded value on one line, as a header needs. For user "12" and
        // profile "abc", "12:abc" becomes "Basic MTI6YWJj".
        return "Basic " +
                Base64.encodeToString((userId + ":" + profileId).getBytes(StandardCharsets.UTF_8),
                        Base64.NO_WRAP);
    }

    /**
     * Sends the form as key=value pairs joined by "&", in map iteration order. Only the first
     * value of each key is sent, and values are URL-encoded as UTF-8 while keys are appended as
     * they are. For example {a:["x y"], b:["1","2"]} gives "a=x+y&b=1".
     */
    private void setFormParamters(final ClientRequest clientRequest, final HttpURLConnection httpURLConnection) throws Exception {

        if (clientRequest.getFormParameters().isEmpty())
            return;

        final StringBuilder formData = new StringBuilder();
        DataOutputStream stream = null;

        try {

            httpURLConnection.setDoOutput(true);
            stream = new DataOutputStream(httpURLConnection.getOutputStream());

            int j = 0;

            for (Map.Entry<String, List<String>> entry : clientRequest.getFormParameters().entrySet()) {

                if (j != 0)
                    formData.append("&");

                j++;

                formData.append(entry.getKey());
                formData.append("=");

                formData.append(URLEncoder.encode(entry.getValue().iterator().next(), "UTF-8"));
            }

            // writeBytes sends one byte per char, which suits the ASCII output of URLEncoder.
            stream.writeBytes(formData.toString());
        } finally {

            if (stream != null) {

                stream.flush();
                stream.close();
            }
        }
    }

    private void writeBody(final ClientRequest clientRequest, final HttpURLConnection httpURLConnection) throws Exception {

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {

            // Serializes the entity into memory first, so the connection receives the whole body
            // in one write.
            clientRequest.writeRequestBody(clientRequest.getHeadersAsObjects(), baos);
            httpURLConnection.setDoOutput(true); // the JDK's connection refuses a body without it
            httpURLConnection.getOutputStream().write(baos.toByteArray());
        } finally {
            baos.close();
        }
    }
}
