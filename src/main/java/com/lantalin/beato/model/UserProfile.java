package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One way of signing in (an e-mail or a mobile number) with its password or OTP.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserProfile {
    private ProfileType profileType;
    private String profileId;
    private String password;

    public ProfileType getProfileType() { return profileType; }
    public void setProfileType(ProfileType profileType) { this.profileType = profileType; }
    public String getProfileId() { return profileId; }
    public void setProfileId(String profileId) { this.profileId = profileId; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }

    public enum ProfileType { EMAIL, MOBILE }
}
