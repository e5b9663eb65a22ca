package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

/** Stand-in for Firebase In-App Messaging's impression listener: told when a message was seen. */
public interface FirebaseInAppMessagingImpressionListener {
    void impressionDetected(InAppMessage message);
}
