/*
 * Turns an error reply from the RESTEasy client into a toast by rewinding the response body,
 * reading it as an ExceptionResponse and showing its message.
 */
package com.lantalin.beato.persistence.rest;

import com.lantalin.beato.App;
import com.lantalin.beato.model.ExceptionResponse;

import java.io.IOException;

import org.jboss.resteasy.client.ClientResponse;
import org.jboss.resteasy.client.core.BaseClientResponse;
import org.jboss.resteasy.client.core.ClientErrorInterceptor;

public class BeatoClientErrorInterceptor implements ClientErrorInterceptor {
    @Override
    public void handle(ClientResponse response) throws RuntimeException {
        try {
            ((BaseClientResponse) response).getStreamFactory().getInputStream().reset();
            ExceptionResponse erroResponse = (ExceptionResponse) response.getEntity(ExceptionResponse.class);
            App.showToast(null, erroResponse.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
