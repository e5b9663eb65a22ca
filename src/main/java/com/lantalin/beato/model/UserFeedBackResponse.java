/*
 * Pairs a UserFeedBack with two response strings, response and responsehindi, for JSON exchange.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFeedBackResponse implements BeatoModel{
    /**
     * The feedback and the two strings are set on their own, and nothing links their values.
     */
    private UserFeedBack feedBack;
    private String response;
    private String responsehindi;

    public UserFeedBack getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(UserFeedBack feedBack) {
        this.feedBack = feedBack;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponsehindi() {
        return responsehindi;
    }

    public void setResponsehindi(String responsehindi) {
        this.responsehindi = responsehindi;
    }
}
