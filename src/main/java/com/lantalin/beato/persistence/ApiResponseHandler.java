/*
 * Base callback for API calls, where subclasses must implement onSuccess. The default failure and
 * error handlers only show an "Invalid OTP" dialog, and only when the held context is a
 * VerifyOTPActivity and the status is not 200. The context and the optional key are fixed at
 * construction and are exposed through getters.
 */
package com.lantalin.beato.persistence;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ExceptionResponse;

public abstract class ApiResponseHandler<T> {

    private Context context;

    private String key;

    public ApiResponseHandler(Context context) {
        this.context = context;
    }

    public ApiResponseHandler(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void onFailure(java.lang.Throwable throwable, Integer statusCode) {
        if (context != null && Activity.class.isAssignableFrom(context.getClass())) {
            java.lang.String error = throwable.getCause() != null ? throwable.getCause().getMessage() : throwable.getMessage();

            try {
                // No dialog is shown for an activity that is finishing; a BadTokenException raised
                // while showing it is caught and printed instead of crashing.
                if (!((Activity) context).isFinishing()) {

                    // The match is on the exact runtime class name, so a subclass of that activity
                    // does not get the dialog.
                    if (context != null && Activity.class.isAssignableFrom(context.getClass()) &&
                        context.getClass().toString().equals("class com.lantalin.beato.ui.VerifyOTPActivity") && statusCode != 200) {

                        App.customShowDialog(context.getString(R.string.whoops), "Invalid OTP", context);
                    }
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Applies the same dialog rule as onFailure, but keys on the response code and has no
     * finishing check or exception guard.
     */
    public void onError(ExceptionResponse response) {
        if (context != null && Activity.class.isAssignableFrom(context.getClass())) {

            if (context != null && Activity.class.isAssignableFrom(context.getClass()) &&
                context.getClass().toString().equals("class com.lantalin.beato.ui.VerifyOTPActivity") && response.getCode() != 200) {

                App.customShowDialog(context.getString(R.string.whoops), "Invalid OTP", context);
            }
        }
    }

    public abstract void onSuccess(T response);

    public void callOffline() {}

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }
}
