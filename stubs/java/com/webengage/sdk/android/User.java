/* Stand-in for WebEngage's User: keeps the logged-in id, profile and attributes the app sets. */
package com.webengage.sdk.android;

import java.util.HashMap;
import java.util.Map;

public class User {
    private String mUserId;
    private UserProfile mProfile;
    private final Map<String, Object> mAttributes = new HashMap<>();

    public void login(String userId) { mUserId = userId; }

    public void logout() { mUserId = null; mProfile = null; mAttributes.clear(); }

    public void setUserProfile(UserProfile profile) { mProfile = profile; }

    public void setFirstName(String firstName) { mAttributes.put("we_first_name", firstName); }

    public void setAttribute(String key, Object value) { mAttributes.put(key, value); }
}
