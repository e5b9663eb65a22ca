/* Stand-in for WebEngage's UserProfile: the name and email set on the analytics user. */
package com.webengage.sdk.android;

public class UserProfile {
    final String mFirstName, mLastName, mEmail;

    private UserProfile(Builder b) { mFirstName = b.firstName; mLastName = b.lastName; mEmail = b.email; }

    public static class Builder {
        private String firstName, lastName, email;

        public Builder setFirstName(String v) { firstName = v; return this; }
        public Builder setLastName(String v) { lastName = v; return this; }
        public Builder setEmail(String v) { email = v; return this; }
        public UserProfile build() { return new UserProfile(this); }
    }
}
