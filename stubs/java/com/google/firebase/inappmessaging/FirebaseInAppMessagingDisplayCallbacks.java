package com.google.firebase.inappmessaging;

/** Stand-in for Firebase In-App Messaging's display callbacks: handed to a display with each message. */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
