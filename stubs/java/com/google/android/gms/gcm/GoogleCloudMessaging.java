package com.google.android.gms.gcm;

/** Stand-in for GCM's GoogleCloudMessaging: the token scope the app asks InstanceID for. */
public class GoogleCloudMessaging {
    public static final String INSTANCE_ID_SCOPE = "GCM";
}
