/* Stand-in for Freshchat's FreshchatUser: the chat user's name, email and phone as the app sets them. */
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    private String mFirstName, mEmail, mPhoneCountryCode, mPhone;

    public FreshchatUser setFirstName(String firstName) { mFirstName = firstName; return this; }
    public FreshchatUser setEmail(String email) { mEmail = email; return this; }
    public FreshchatUser setPhone(String countryCode, String phone) { mPhoneCountryCode = countryCode; mPhone = phone; return this; }
}
