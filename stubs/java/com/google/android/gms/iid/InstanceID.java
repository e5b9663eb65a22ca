/*
 * Stand-in for Play services' InstanceID: hands out one token per sender and scope, made up
 * locally and kept for the life of the process; no server is contacted.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class InstanceID {
    private static InstanceID sInstance;
    private final Map<String, String> mTokens = new HashMap<>();

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) sInstance = new InstanceID();
        return sInstance;
    }

    public synchronized String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        String key = authorizedEntity + "|" + scope;
        String token = mTokens.get(key);
        if (token == null) mTokens.put(key, token = UUID.randomUUID().toString());
        return token;
    }
}
