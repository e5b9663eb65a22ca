/* Stand-in for Firebase In-App Messaging's display callbacks: handed to a display with each message. */
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
}
