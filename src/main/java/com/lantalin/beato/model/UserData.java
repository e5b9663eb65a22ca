package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * A user data record of the older REST API, as kept in the userdata table: its track besides the
 * common id, user and entry date.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserData extends UserDataEntry {
    private String track;

    public String getTrack() { return track; }
    public void setTrack(String track) { this.track = track; }
}
