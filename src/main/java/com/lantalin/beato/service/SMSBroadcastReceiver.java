/*
 * Receives SMS Retriever broadcasts, takes the first run of six digits from a successfully
 * retrieved message and passes it to an OTPReceiveListener. The listener is set through the
 * constructor or the setter. Without one, the message is still matched but nothing is delivered.
 * Any exception raised while reading the extras is caught and printed, so it does not leave
 * onReceive.
 */
package com.lantalin.beato.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lantalin.beato.App;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SMSBroadcastReceiver extends BroadcastReceiver {

    private OTPReceiveListener otpReceiveListener;

    public OTPReceiveListener getOtpReceiveListener() {
        return otpReceiveListener;
    }

    public void setOtpReceiveListener(OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    Pattern pattern;
    Matcher matcher;


    public SMSBroadcastReceiver(OTPReceiveListener otpReceiveListener) {
        this.otpReceiveListener = otpReceiveListener;
    }

    public SMSBroadcastReceiver(){}
    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            // Broadcasts with any other action are ignored.
            if (com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_STATUS);

            if (status != null) {
            // Only SUCCESS is handled. A timeout or any other status does nothing.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(com.google.android.gms.auth.api.phone.SmsRetriever.EXTRA_SMS_MESSAGE);

                    if (message != null) {
                        // find() returns the first six consecutive digits. For example, "Code
                        // 48291375" gives "482913".
                        String regEx = ".*?(\\d{6}).*?";
                        pattern = Pattern.compile(regEx);

                        // Look for a six-digit code in the message
                        matcher = pattern.matcher(message);
                    }
                    if (matcher.find()) {
                            if (otpReceiveListener != null) {
                                    // The event is logged before the code reaches the listener.
                                    App.logFireBaseEvent("Onboarding_AutoSubmitOTP");
                                otpReceiveListener.onSuccessOtp(matcher.group(1));
                            }
                    }
                    break;
            }
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public interface OTPReceiveListener {
        void onSuccessOtp(String OTP);
    }
}
