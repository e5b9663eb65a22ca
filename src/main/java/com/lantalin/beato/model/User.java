/*
 * Jackson 1.x maps the account to and from JSON through its getter and setter pairs, and
 * ignoreUnknown lets keys with no matching property be skipped. Every accessor just reads or
 * writes its field; nothing here validates contact details or links the profiles together.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.List;

/**
 * A signed-in user account as the server sends it; also kept in preferences as JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User {
    /**
     * A primitive id reads as 0 when the JSON has none.
     */
    private long id;
    private String fname;
    private String lname;
    private String email;
    private String phone;
    private String isdcode;
    private String locale;
    private String imageUrl;
    private String appversion;
    /**
     * deviceid, devicemodel, os, gcmid and tokenid are plain strings stored as given; nothing here
     * fills them from the device.
     */
    private String deviceid;
    private String devicemodel;
    private String os;
    private String gcmid;
    private String tokenid;
    /**
     * activeProfile and profiles are set independently, so nothing here ensures the active profile
     * is also in the list.
     */
    private UserProfile activeProfile;
    private List<UserProfile> profiles;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getFname() { return fname; }
    public void setFname(String fname) { this.fname = fname; }
    public String getLname() { return lname; }
    public void setLname(String lname) { this.lname = lname; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getIsdcode() { return isdcode; }
    public void setIsdcode(String isdcode) { this.isdcode = isdcode; }
    public String getLocale() { return locale; }
    public void setLocale(String locale) { this.locale = locale; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public String getAppversion() { return appversion; }
    public void setAppversion(String appversion) { this.appversion = appversion; }
    public String getDeviceid() { return deviceid; }
    public void setDeviceid(String deviceid) { this.deviceid = deviceid; }
    public String getDevicemodel() { return devicemodel; }
    public void setDevicemodel(String devicemodel) { this.devicemodel = devicemodel; }
    public String getOs() { return os; }
    public void setOs(String os) { this.os = os; }
    public String getGcmid() { return gcmid; }
    public void setGcmid(String gcmid) { this.gcmid = gcmid; }
    public String getTokenid() { return tokenid; }
    public void setTokenid(String tokenid) { this.tokenid = tokenid; }
    public UserProfile getActiveProfile() { return activeProfile; }
    public void setActiveProfile(UserProfile activeProfile) { this.activeProfile = activeProfile; }
    /**
     * Returns and stores the list reference itself, so changes a caller makes to it alter this
     * user's profiles.
     */
    public List<UserProfile> getProfiles() { return profiles; }
    public void setProfiles(List<UserProfile> profiles) { this.profiles = profiles; }

    /**
     * Nested enum with two constants, MALE and FEMALE, referred to from outside as User.Gender.
     */
    public enum Gender { MALE, FEMALE }
}
