/*
 * Carries one feedback message from the user as a plain bean, where each getter and setter pair
 * maps a field to a JSON property of the same name. Unknown JSON properties are skipped when it is
 * read.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Feedback the user sends from the app.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFeedBack {
    /**
     * A long, so it reads as 0 until a caller or reader sets it.
     */
    private long userid;
    private String email;
    private String phone;
    private String title;
    private String summary;

    public long getUserid() { return userid; }
    public void setUserid(long userid) { this.userid = userid; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSummary() { return summary; }
    public void setSummary(String summary) { this.summary = summary; }
}
