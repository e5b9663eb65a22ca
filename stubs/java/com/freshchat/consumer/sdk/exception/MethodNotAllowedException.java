/* Stand-in for Freshchat's MethodNotAllowedException: thrown when a user call is made before the SDK is set up. */
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) { super(message); }
}
