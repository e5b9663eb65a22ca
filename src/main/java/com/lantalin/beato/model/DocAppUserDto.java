/*
 * Transfer object grouping a user, an address, a user-information record and a verification flag
 * so they travel together. Jackson skips unknown JSON properties when reading it.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocAppUserDto implements BeatoModel {
    private User user;
    private Address address;
    private UserInformation userInfo;
    private UserExistence userExistence;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public UserInformation getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInformation userInfo) {
        this.userInfo = userInfo;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public UserExistence getUserExistence() {
        return userExistence;
    }

    public void setUserExistence(UserExistence userExistence) {
        this.userExistence = userExistence;
    }

    /**
     * Two-state verification marker; the field stays null, not NOT_VERIFIED, until it is set.
     */
    public enum UserExistence{
        VERIFIED, NOT_VERIFIED
    }
}
