/*
 * Serves both directions of an OTP exchange. The caller sets the phone with its isdcode, and
 * optionally an email, and the same object carries the otp back. Unknown JSON properties are
 * skipped on reading.
 */
package com.lantalin.beato.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * An OTP request for a phone number, and the OTP it carries back.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserOtp {
    private String phone;
    private String isdcode;
    private String email;
    private String otp;
    /**
     * False unless a caller sets it; because the getter is named isSendSms, bean readers see the
     * property as sendSms.
     */
    private boolean sendSms;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getIsdcode() { return isdcode; }
    public void setIsdcode(String isdcode) { this.isdcode = isdcode; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getOtp() { return otp; }
    public void setOtp(String otp) { this.otp = otp; }
    public boolean isSendSms() { return sendSms; }
    public void setSendSms(boolean sendSms) { this.sendSms = sendSms; }
}
