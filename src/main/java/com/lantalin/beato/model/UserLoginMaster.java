/*
 * Bundles the parts of a get-or-create-user exchange into one object so they travel as a single
 * JSON body. The caller fills the user, profile and role, and the reply can add the user
 * information and traffic source. Unknown JSON properties are skipped on reading.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The get-or-create-user request and its answer: the user, how they sign in, their role and
 * where they came from; the answer adds their information.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLoginMaster {
    private User user;
    private UserProfile userProfile;
    private UserRole userRole;
    private UserInformation userInformation;
    private TrafficSource trafficSource;

    /**
     * No-argument constructor for JSON readers; every field starts null.
     */
    public UserLoginMaster() {
    }

    /**
     * Sets the three request parts only; userInformation and trafficSource stay null until their
     * setters are called.
     */
    public UserLoginMaster(User user, UserProfile userProfile, UserRole userRole) {
        this.user = user;
        this.userProfile = userProfile;
        this.userRole = userRole;
    }

    public User getUser() { return user; }
    public void setUser(User user) { this.user = user; }
    public UserProfile getUserProfile() { return userProfile; }
    public void setUserProfile(UserProfile userProfile) { this.userProfile = userProfile; }
    public UserRole getUserRole() { return userRole; }
    public void setUserRole(UserRole userRole) { this.userRole = userRole; }
    public UserInformation getUserInformation() { return userInformation; }
    public void setUserInformation(UserInformation userInformation) { this.userInformation = userInformation; }
    public TrafficSource getTrafficSource() { return trafficSource; }
    public void setTrafficSource(TrafficSource trafficSource) { this.trafficSource = trafficSource; }
}
