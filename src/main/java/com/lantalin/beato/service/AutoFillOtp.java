package com.lantalin.beato.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and hands the whole message to the listener, which picks
 * the code out of it; a timeout or other status reports a failure.
 */
public class AutoFillOtp extends BroadcastReceiver {

    public OtpListener listener;

    public void setOtpListener(OtpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (listener == null || extras == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
            listener.onSuccess(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
        } else {
            listener.onFailure();
        }
    }

    public interface OtpListener {
        void onSuccess(String otp);

        void onFailure();
    }
}
