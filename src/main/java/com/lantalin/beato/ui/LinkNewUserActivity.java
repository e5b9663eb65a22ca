/*
 * Collects a new linked family member's name, height, weight, gender, birth year and relationship,
 * and registers that member as a separate profile under the current user's account. Tapping save
 * checks each field in a fixed order, then starts a chain of three server calls: getOrCreateUser,
 * then callUpdateProfile, then callRegisterProfile, after which the activity finishes. The chain
 * passes state through the linkedUserId and linkedPassword fields, so the later calls depend on
 * the first one succeeding. A separate OTP section offers resend, IVR call and email delivery,
 * each guarded by a 30-second countdown, and OTP submission that finishes the screen on success.
 * Height and weight are picked on wheel panels whose chosen values are copied into the tvHeight
 * and tvWeight labels that save validates.
 */
package com.lantalin.beato.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.RoleType;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserLoginMaster;
import com.lantalin.beato.model.UserOtp;
import com.lantalin.beato.model.UserProfile;
import com.lantalin.beato.model.UserRole;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.persistence.GetRequestOtpApi;
import com.lantalin.beato.persistence.IVROtpApi;
import com.lantalin.beato.persistence.UpdateProfileApi;
import com.lantalin.beato.ui.widget.spinnerWheel.adapters.NumericWheelAdapter;
import com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel.AbstractWheel;
import com.lantalin.beato.ui.widget.spinnerWheel.spinnerwheel.OnWheelChangedListener;
import com.lantalin.beato.util.PreferenceManager;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener so that a single onClick handles, by view id, the clicks from
 * the relationship rows, radio buttons, height and weight labels, save button and OTP links.
 */
public class LinkNewUserActivity extends BaseActivity implements View.OnClickListener{

    /**
     * The OTP section is hidden in onCreate.
     */
    private LinearLayout layoutPhoneView,layoutOtpView;
    /**
     * The countdown timers update these OTP links together: they hide or disable the links while a
     * countdown runs and restore them when it ends.
     */
    private TextView tvResendOtp, tvSendOtpEmail,ivr_otp,otp_text;
    private LinearLayout ll_submit_otp;
    private CountryCodePicker ccp;
    private EditText txtUserName;
    private EditText edtOTP, edtPhoneNumber;
    /**
     * btnSubmit is bound to R.id.btnSave and is a clickable LinearLayout, not a Button; each
     * relationship row is clickable so the whole row acts like its radio button.
     */
    private LinearLayout mother_layout, father_layout, spouse_layout, daughter_layout, son_layout, Other_layout, btnSubmit;
    private RadioButton motherRadio, fatherRadio, spouseRadio, daughterRadio, otherRadio, sonRadio;
    /**
     * The gender spinner uses these entries. Index 0 maps to MALE and every other index maps to
     * FEMALE in the selection listener.
     */
    String[] titles = {"MR", "MRS", "MS"};
    /**
     * Both the gender and year listeners write this field, so it holds the index from whichever
     * spinner changed last.
     */
    private int mSelectedIndex;
    /**
     * Stays empty until the gender spinner reports a selection, and save refuses an empty value.
     */
    private String selectedGender = "";
    /**
     * Holds the year text currently shown in the year spinner. Index 0 is a blank placeholder,
     * which save treats as no year chosen.
     */
    private String selectedYear;
    private LinearLayout llHeightScale;
    private TextView tvHeight;
    /**
     * Defaults to "91" and is replaced by the country picker. getOrCreateUser and submitOtp send
     * it as the ISD code.
     */
    private String ccode = "91";
    private IntentFilter filter;
    /**
     * selectOption records the OTP route tapped last ("na", "resend", "ivr" or "email").
     * mRelationship is set only by setRadioCheck, and save blocks while it is empty.
     */
    private String selectOption = "na",mRelationship = "";
    private LinearLayout llWeightScale;
    private TextView tvWeight;
    /**
     * These static fields hold convertCentiToFeet's output, which the caller reads straight after
     * the call. Because they are static, every instance of this activity shares them.
     */
    private static int feet, inches;
    /**
     * Both fields are filled from the getOrCreateUser response and then read by callUpdateProfile
     * and callRegisterProfile. They stay null until that response arrives.
     */
    private String linkedUserId;
    private String linkedPassword;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_profile);

        layoutPhoneView = (LinearLayout) findViewById(R.id.ll_phone_view);
        layoutOtpView = (LinearLayout) findViewById(R.id.ll_otp_view);
        ll_submit_otp = (LinearLayout) findViewById(R.id.ll_submit_otp);

        btnSubmit = (LinearLayout) findViewById(R.id.btnSave);
        btnSubmit.setOnClickListener(this);

        txtUserName = (EditText) findViewById(R.id.txtUserName);
        edtPhoneNumber = (EditText) findViewById(R.id.edt_enter_phone);
        edtOTP = (EditText) findViewById(R.id.edt_otp);

        // The screen opens showing only the profile form.
        layoutOtpView.setVisibility(View.GONE);

        ll_submit_otp.setOnClickListener(this);
        tvResendOtp = (TextView) findViewById(R.id.resend_otp);
        // An UnderlineSpan over the whole string makes the text look like a link. The same pattern
        // is reused for the email and IVR links and again when a countdown ends.
        SpannableString spannableResendOtp = new SpannableString(getResources().getString(R.string.txt_resend_otp));
        spannableResendOtp.setSpan(new UnderlineSpan(), 0, spannableResendOtp.length(), 0);
        tvResendOtp.setText(spannableResendOtp);
        tvResendOtp.setOnClickListener(this);

        tvSendOtpEmail = (TextView) findViewById(R.id.send_otp_email);
        SpannableString spannableSendOtpEmail = new SpannableString(getResources().getString(R.string.txt_send_otp_email));
        spannableSendOtpEmail.setSpan(new UnderlineSpan(), 0, spannableSendOtpEmail.length(), 0);
        tvSendOtpEmail.setText(spannableSendOtpEmail);
        tvSendOtpEmail.setOnClickListener(this);

        ivr_otp = (TextView) findViewById(R.id.ivr_otp);
        SpannableString spannableIvrOtp= new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));
        spannableIvrOtp.setSpan(new UnderlineSpan(), 0, spannableIvrOtp.length(), 0);
        ivr_otp.setText(spannableIvrOtp);
        ivr_otp.setOnClickListener(this);

        otp_text = (TextView) findViewById(R.id.otp_text);
        // Unlike the three links above, this label gets no underline span.
        SpannableString spannableotp_text = new SpannableString(getResources().getString(R.string.txt_otp));
        otp_text.setText(spannableotp_text);


        mother_layout = (LinearLayout) findViewById(R.id.mother_layout);
        father_layout = (LinearLayout) findViewById(R.id.father_layout);
        spouse_layout = (LinearLayout) findViewById(R.id.spouse_layout);
        daughter_layout = (LinearLayout) findViewById(R.id.daughter_layout);
        son_layout = (LinearLayout) findViewById(R.id.son_layout);
        Other_layout = (LinearLayout) findViewById(R.id.Other_layout);

        motherRadio = (RadioButton) findViewById(R.id.motherRadio);
        fatherRadio = (RadioButton) findViewById(R.id.fatherRadio);
        spouseRadio = (RadioButton) findViewById(R.id.spouseRadio);
        daughterRadio = (RadioButton) findViewById(R.id.daughterRadio);
        otherRadio = (RadioButton) findViewById(R.id.otherRadio);
        sonRadio = (RadioButton) findViewById(R.id.sonRadio);

        // Rows and their radio buttons are both wired here, so a tap on either lands in the same
        // setRadioCheck case in onClick.
        mother_layout.setOnClickListener(this);
        father_layout.setOnClickListener(this);
        spouse_layout.setOnClickListener(this);
        daughter_layout.setOnClickListener(this);
        son_layout.setOnClickListener(this);
        Other_layout.setOnClickListener(this);
        motherRadio.setOnClickListener(this);
        fatherRadio.setOnClickListener(this);
        spouseRadio.setOnClickListener(this);
        daughterRadio.setOnClickListener(this);
        otherRadio.setOnClickListener(this);
        sonRadio.setOnClickListener(this);

        final Spinner genderSpinner = (Spinner) findViewById(R.id.spinner);

        // The closed spinner shows white 16sp text, and the dropdown rows use the body_text_2
        // colour. Building a dropdown row also hides the soft keyboard, so opening the list
        // dismisses any open keyboard. The typeface is loaded from assets on every getView and
        // getDropDownView call.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf"));
                v.setTextColor(Color.WHITE);
                v.setTextSize(16);

                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                TextView v = (TextView) super.getDropDownView(position, convertView, parent);
                v.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf"));
                v.setTextSize(16);
                v.setTextColor(getResources().getColor(R.color.body_text_2));
                App.hideSoftKeyboard(LinkNewUserActivity.this, findViewById(R.id.parent_view));
                return v;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        genderSpinner.setAdapter(adapter);
        genderSpinner.setSelection(0);//Set initial
        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mSelectedIndex = i;
                String s = (String) genderSpinner.getSelectedItem();
                // For example, index 1 ("MRS") and index 2 ("MS") both give FEMALE, while index 0
                // ("MR") gives MALE.
                if (i == 0) {
                    selectedGender = "MALE";
                } else {
                    selectedGender = "FEMALE";
                }
                App.logFireBaseEvent("Onboarding_SelectGender");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Holds a blank entry at index 0 followed by the years 1940 through 2019, which makes 81
        // entries in all.
        ArrayList<String> yearTitles = new ArrayList<>();
        yearTitles.add("");
        for (int i = 1940; i <= 2019; i++) {
            yearTitles.add(String.valueOf(i));
        }

        final Spinner yearSpinner = (Spinner) findViewById(R.id.spinnerYear);

        ArrayAdapter yearadapter = new ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item, yearTitles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                TextView v = (TextView) super.getView(position, convertView, parent);
                v.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf"));
                v.setTextSize(16);
                v.setTextColor(Color.WHITE);
                return v;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {

                TextView v = (TextView) super.getDropDownView(position, convertView, parent);
                v.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/pt_sans_regular.ttf"));
                v.setTextSize(16);
                v.setTextColor(getResources().getColor(R.color.body_text_2));
                App.hideSoftKeyboard(LinkNewUserActivity.this, findViewById(R.id.parent_view));
                return v;
            }
        };
        yearadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearadapter);
        // Starting on the blank entry means the user must pick a year before save passes
        // validation.
        yearSpinner.setSelection(0);//Set initial
        yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mSelectedIndex = i;
                // The selected item string is stored as is; for example, index 1 gives "1940".
                selectedYear = (String) yearSpinner.getSelectedItem();
                App.logFireBaseEvent("Onboarding_SelectYOB");

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ccp = (CountryCodePicker) findViewById(R.id.ccp);
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                // Replaces the default "91" with the newly picked country's code.
                ccode = ccp.getSelectedCountryCode();
                App.logFireBaseEvent("Onboarding_ChangeCountry");
            }
        });

        View back = findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvHeight = (TextView) findViewById(R.id.tvHeight);
        tvWeight = (TextView) findViewById(R.id.tvWeight);
        llWeightScale = (LinearLayout) findViewById(R.id.weight_scale);
        llHeightScale = (LinearLayout) findViewById(R.id.height_scale);
        // These labels open the wheel panels. Their text, set only by a panel's save button, is
        // what validation checks and callUpdateProfile sends.
        tvHeight.setOnClickListener(this);
        tvWeight.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvHeight:
                // The two panels are mutually exclusive. Each showX call resets its wheel to the
                // default value, so a previous pick does not carry over.
                llWeightScale.setVisibility(View.GONE);
                llHeightScale.setVisibility(View.VISIBLE);
                showHeightScale();
                break;
            case R.id.tvWeight:
                llHeightScale.setVisibility(View.GONE);
                llWeightScale.setVisibility(View.VISIBLE);
                showWeightScale();
                break;
            case R.id.motherRadio:
                setRadioCheck(motherRadio);
                break;
            case R.id.fatherRadio:
                setRadioCheck(fatherRadio);
                break;
            case R.id.spouseRadio:
                setRadioCheck(spouseRadio);
                break;
            case R.id.daughterRadio:
                setRadioCheck(daughterRadio);
                break;
            case R.id.otherRadio:
                setRadioCheck(otherRadio);
                break;
            case R.id.sonRadio:
                setRadioCheck(sonRadio);
                break;
            // A row tap behaves exactly like a tap on its radio button.
            case R.id.mother_layout:
                setRadioCheck(motherRadio);

                break;
            case R.id.father_layout:
                setRadioCheck(fatherRadio);

                break;
            case R.id.spouse_layout:
                setRadioCheck(spouseRadio);

                break;
            case R.id.daughter_layout:
                setRadioCheck(daughterRadio);

                break;
            case R.id.Other_layout:
                setRadioCheck(otherRadio);

                break;
            case R.id.son_layout:
                setRadioCheck(sonRadio);

                break;
            case R.id.btnSave:
                // Resets selectOption to "na" before validating.
                selectOption = "na";
                // Fields are checked in this order: name, height, weight, gender, year,
                // relationship. Only the first failure shows a dialog. BadTokenException is caught
                // because the dialog needs a live window token.
                if (txtUserName.getText().toString().trim().length() == 0) {
                    try {
                        App.customShowDialog(getString(R.string.whoops), "Please enter user name", LinkNewUserActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                } else if (tvHeight.getText().toString().isEmpty()) {
                    try {
                        App.customShowDialog(getString(R.string.whoops), "Please enter height", LinkNewUserActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }  else if (tvWeight.getText().toString().isEmpty()) {
                    try {
                        App.customShowDialog(getString(R.string.whoops), "Please enter weight", LinkNewUserActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                } else if (selectedGender.isEmpty()) {
                    try {
                        App.customShowDialog(getString(R.string.whoops), "Please select gender", LinkNewUserActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                } else if (selectedYear.equals("")) {
                    try {
                        App.customShowDialog(getString(R.string.whoops), "Please enter year", LinkNewUserActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                } else if (mRelationship.isEmpty()) {
                    try {
                        App.customShowDialog(getString(R.string.whoops), "Please select relationship", LinkNewUserActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }
                else {
                  // Passes an empty message; the request itself is built entirely from the fields
                  // and the current user.
                  getOrCreateUser("");
                }
                break;

            case R.id.ll_submit_otp:
                submitOtp();
                break;
            case R.id.resend_otp:
                // Every "+91" in the trimmed input is removed before validation, so
                // "+919876543210" becomes "9876543210". The dial code comes from App.getIsdCode
                // rather than from ccode.
                selectOption = "resend";
                String phoneNumber = "";
                if (edtPhoneNumber.getText().toString().trim().contains("+91")) {
                    phoneNumber = edtPhoneNumber.getText().toString().trim().replace("+91", "");
                } else {
                    phoneNumber = edtPhoneNumber.getText().toString().trim();
                }
                String dialCode = "+" + App.getIsdCode();

                // dialCode always starts with "+", so in practice only an empty phone number
                // reaches the final else branch.
                if (dialCode.length() > 0 && phoneNumber.length() > 0) {
                    // Two checks run in turn: first the input must match Patterns.PHONE, then
                    // libphonenumber must accept it as a valid number for the dial code's region.
                    if (isValidPhoneNumber(phoneNumber)) {
                        if (validateUsing_libphonenumber(dialCode, phoneNumber)) {
                            // The raw text of the field is sent here, not the stripped number. The
                            // listener's onSuccess then runs getOrCreateUser with the server's
                            // message.
                            new GetRequestOtpApi(listener).getOtp(LinkNewUserActivity.this, edtPhoneNumber.getText().toString(), App.getIsdCode());
                            // The countdown starts as soon as the request is issued, without
                            // waiting for its result. It runs for 30 seconds with one-second
                            // ticks, so the link shows values from 29 down toward 0. During the
                            // countdown, resend is unclickable and the email, IVR and OTP labels
                            // are gone.
                            new CountDownTimer(30000L, 1000L) {
                                public void onTick(long millisUntilFinished) {
                                    tvResendOtp.setText(Html.fromHtml("SECONDS REMAINING: <b>" + millisUntilFinished / 1000L + "</b>"));
                                    tvResendOtp.setClickable(false);
                                    tvSendOtpEmail.setVisibility(View.GONE);
                                    ivr_otp.setVisibility(View.GONE);
                                    otp_text.setVisibility(View.GONE);
                                }

                                // Rebuilds the underlined link texts and makes every OTP link
                                // clickable and visible again.
                                public void onFinish() {
                                    SpannableString spannableotp_text= new SpannableString(getResources().getString(R.string.txt_otp));
                                    otp_text.setText(spannableotp_text);

                                    SpannableString spannableResendOtp = new SpannableString(getResources().getString(R.string.txt_resend_otp));
                                    spannableResendOtp.setSpan(new UnderlineSpan(), 0, spannableResendOtp.length(), 0);
                                    tvResendOtp.setText(spannableResendOtp);
                                    tvResendOtp.setClickable(true);

                                    SpannableString spannableSendOtpEmail = new SpannableString(getResources().getString(R.string.txt_send_otp_email));
                                    spannableSendOtpEmail.setSpan(new UnderlineSpan(), 0, spannableSendOtpEmail.length(), 0);
                                    tvSendOtpEmail.setText(spannableSendOtpEmail);
                                    tvSendOtpEmail.setClickable(true);

                                    SpannableString spannableIvrOtp= new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));
                                    spannableIvrOtp.setSpan(new UnderlineSpan(), 0, spannableIvrOtp.length(), 0);
                                    ivr_otp.setText(spannableIvrOtp);
                                    ivr_otp.setClickable(true);

                                    tvResendOtp.setVisibility(View.VISIBLE);
                                    tvSendOtpEmail.setVisibility(View.VISIBLE);
                                    ivr_otp.setVisibility(View.VISIBLE);
                                    otp_text.setVisibility(View.VISIBLE);
                                }
                            }.start();
                        } else {
                            try {
                                App.customShowDialog(getString(R.string.whoops),
                                        getString(R.string.please_enter_valid_mobile_number), LinkNewUserActivity.this);
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        try {
                            App.customShowDialog(getString(R.string.whoops),
                                    getString(R.string.please_enter_valid_mobile_number), LinkNewUserActivity.this);
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    try {
                        App.customShowDialog(getString(R.string.whoops),
                                "Country Code and Phone Number is required", LinkNewUserActivity.this);
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }

                // These events are logged on every resend tap, including taps that fail
                // validation.
                App.logFireBaseEvent("Resend_OTP");
                App.logFireBaseEvent("Onboarding_ResendOTP");
                break;
            case R.id.ivr_otp:
                selectOption = "ivr";
                // Nothing happens when the field is empty.
                if(!edtPhoneNumber.getText().toString().equals("")){
                    String ivrPhoneNumber="";
                    if (edtPhoneNumber.getText().toString().trim().contains("+91")) {
                        ivrPhoneNumber = edtPhoneNumber.getText().toString().trim().replace("+91", "");
                    } else {
                        ivrPhoneNumber = edtPhoneNumber.getText().toString().trim();
                    }
                    // After stripping, an input of just "+91" becomes empty, so no call is placed.
                    if(ivrPhoneNumber.length() > 0){
                        App.logFireBaseEvent("Onboarding_GetOTPIVR");
                        // Both callbacks are empty, so the IVR request's outcome does not change
                        // the screen; only the countdown below does.
                        new IVROtpApi(new IVROtpApi.IVROtpApiListener() {
                            @Override
                            public void onSuccessful() {
                            }
                            @Override
                            public void onLoadFail() {
                            }
                        }).getCall(this, ivrPhoneNumber);
                        new CountDownTimer(30000L, 1000L) {
                            public void onTick(long millisUntilFinished) {
                                tvResendOtp.setText(Html.fromHtml("SECONDS REMAINING: <b>" + millisUntilFinished / 1000L + "</b>"));
                                tvResendOtp.setClickable(false);
                                tvSendOtpEmail.setVisibility(View.GONE);
                                ivr_otp.setVisibility(View.GONE);
                                otp_text.setVisibility(View.GONE);
                            }

                            public void onFinish() {
                                SpannableString spannableotp_text= new SpannableString(getResources().getString(R.string.txt_otp));
                                otp_text.setText(spannableotp_text);

                                SpannableString spannableResendOtp = new SpannableString(getResources().getString(R.string.txt_resend_otp));
                                spannableResendOtp.setSpan(new UnderlineSpan(), 0, spannableResendOtp.length(), 0);
                                tvResendOtp.setText(spannableResendOtp);
                                tvResendOtp.setClickable(true);

                                SpannableString spannableSendOtpEmail = new SpannableString(getResources().getString(R.string.txt_send_otp_email));
                                spannableSendOtpEmail.setSpan(new UnderlineSpan(), 0, spannableSendOtpEmail.length(), 0);
                                tvSendOtpEmail.setText(spannableSendOtpEmail);
                                tvSendOtpEmail.setClickable(true);

                                SpannableString spannableIvrOtp= new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));
                                spannableIvrOtp.setSpan(new UnderlineSpan(), 0, spannableIvrOtp.length(), 0);
                                ivr_otp.setText(spannableIvrOtp);
                                ivr_otp.setClickable(true);

                                tvResendOtp.setVisibility(View.VISIBLE);
                                tvSendOtpEmail.setVisibility(View.VISIBLE);
                                ivr_otp.setVisibility(View.VISIBLE);
                                ivr_otp.setVisibility(View.GONE);
                                otp_text.setVisibility(View.VISIBLE);
                            }
                        }.start();
                    }

                }

                break;
            case R.id.send_otp_email:
                // Opens the email dialog; the OTP is requested only when that dialog's confirm
                // button is tapped.
                selectOption = "email";
                customEmailOtpDialog(this);
                App.logFireBaseEvent("Email_OTP");
                App.logFireBaseEvent("Onboarding_GetOTPEmail");
                break;
        }
    }

    /**
     * Checks the given button and clears the other five, then records the matching relationship
     * label that save validates and callRegisterProfile sends. A button whose id matches no case
     * changes nothing.
     */
    private void setRadioCheck(RadioButton rb) {
        switch (rb.getId()) {

            case R.id.motherRadio:

                motherRadio.setChecked(true);
                fatherRadio.setChecked(false);
                spouseRadio.setChecked(false);
                daughterRadio.setChecked(false);
                otherRadio.setChecked(false);
                sonRadio.setChecked(false);
                mRelationship = "Mother";
                break;
            case R.id.fatherRadio:

                motherRadio.setChecked(false);
                fatherRadio.setChecked(true);
                spouseRadio.setChecked(false);
                daughterRadio.setChecked(false);
                otherRadio.setChecked(false);
                sonRadio.setChecked(false);
                mRelationship = "Father";
                break;

            case R.id.spouseRadio:
                motherRadio.setChecked(false);
                fatherRadio.setChecked(false);
                spouseRadio.setChecked(true);
                daughterRadio.setChecked(false);
                otherRadio.setChecked(false);
                sonRadio.setChecked(false);
                mRelationship = "Spouse";
                break;
            case R.id.daughterRadio:

                motherRadio.setChecked(false);
                fatherRadio.setChecked(false);
                spouseRadio.setChecked(false);
                daughterRadio.setChecked(true);
                otherRadio.setChecked(false);
                sonRadio.setChecked(false);
                mRelationship = "Daughter";
                break;

            case R.id.otherRadio:

                motherRadio.setChecked(false);
                fatherRadio.setChecked(false);
                spouseRadio.setChecked(false);
                daughterRadio.setChecked(false);
                otherRadio.setChecked(true);
                sonRadio.setChecked(false);
                mRelationship = "Other";
                break;
            case R.id.sonRadio:
                motherRadio.setChecked(false);
                fatherRadio.setChecked(false);
                spouseRadio.setChecked(false);
                daughterRadio.setChecked(false);
                otherRadio.setChecked(false);
                sonRadio.setChecked(true);
                mRelationship = "Son";
                break;

        }
    }


    /**
     * Shows a title-less dialog that closes on an outside touch or on the close icon. Confirm
     * sends the phone field's text and the entered email to sendOtpEmailV2. The dialog closes,
     * with a toast, only when the response is non-null. Any exception while building the dialog is
     * printed and the screen stays as it was.
     */
    private void customEmailOtpDialog(final Context mContext) {
        try {
            final Dialog customMinsDialog = new Dialog(mContext);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.send_email_otp_dialog);
            customMinsDialog.setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams wmlp = customMinsDialog.getWindow().getAttributes();
            wmlp.windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.show();

            ImageView closeDialog = (ImageView) customMinsDialog.findViewById(R.id.close_dialog);
            closeDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    customMinsDialog.dismiss();
                }
            });

            final EditText edtEmailOTP = (EditText) customMinsDialog.findViewById(R.id.edt_email_otp);

            final LinearLayout confirm = (LinearLayout) customMinsDialog.findViewById(R.id.ll_confirm);
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming with an empty email does nothing and leaves the dialog open.
                    if(!edtEmailOTP.getText().toString().equals("")){
                        UserOtp userOtp = new UserOtp();
                        userOtp.setPhone(edtPhoneNumber.getText().toString());
                        userOtp.setEmail(edtEmailOTP.getText().toString());
                        App.getUserApi(LinkNewUserActivity.this).sendOtpEmailV2(
                                userOtp,
                                new ApiResponseHandler<UserOtp>(LinkNewUserActivity.this) {
                                    @Override
                                    public void onSuccess(UserOtp response) {
                                        if (response != null) {
                                            customMinsDialog.dismiss();
                                            App.showToast(mContext, "OTP Sent to Email");
                                        }
                                    }
                                }
                        );
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Used by the resend path. A successful OTP request hands the server message to
     * getOrCreateUser, and a failure is ignored.
     */
    protected GetRequestOtpApi.GetRequestOtpApiListener listener = new GetRequestOtpApi.GetRequestOtpApiListener() {
        @Override
        public void onLoadFail() {
        }

        @Override
        public void onSuccess(String message) {
            getOrCreateUser(message);
        }
    };


    /**
     * Sets up the height wheel with values 70 to 220 cm, where wheel index equals cm minus 70. It
     * starts at 165 cm, which is index 95 and reads as 5 ft 4 inch. Each wheel change rewrites the
     * cm value and its feet and inch breakdown. Save copies the cm text into tvHeight.
     */
    private void showHeightScale() {

        String topTitle = getString(R.string.select_height);
        ImageView btnSave = (ImageView) findViewById(R.id.btn_save_height);

        ImageView btnClose = (ImageView) findViewById(R.id.btn_close_height);
        btnClose.setVisibility(View.GONE);
        final AbstractWheel mins = (AbstractWheel) findViewById(R.id.mins_height);
        final TextView selectedValue = (TextView) findViewById(R.id.selectedvalue);
        final TextView selectedUnit = (TextView) findViewById(R.id.selectedunit);
        TextView type = (TextView) findViewById(R.id.tv_type);
        final TextView feet_value = (TextView) findViewById(R.id.tv_feet);
        final TextView tv_inch = (TextView) findViewById(R.id.tv_inch);

        // The adapter's range bounds the selectable heights; the listener below adds 70 back to
        // turn an index into centimetres.
        NumericWheelAdapter minsAdapter = new NumericWheelAdapter(this, 70, 220, "%02d");
        minsAdapter.setItemResource(R.layout.wheet_text_centred_bg);
        minsAdapter.setItemTextResource(R.id.text);
        mins.setViewAdapter(minsAdapter);


        selectedValue.setText("165");

        convertCentiToFeet(165);

        feet_value.setText(feet + " ft");
        tv_inch.setText(inches + " inch");

        // 165 - 70 = 95, the wheel index that shows 165.
        mins.setCurrentItem(165 - 70);

        OnWheelChangedListener mMinListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

                // For example, index 110 gives 180 cm, which convertCentiToFeet turns into 5 ft 10
                // inch.
                int heightCm = newValue + 70;

                selectedValue.setText("" + heightCm);
                convertCentiToFeet(heightCm);

                feet_value.setText(feet + " ft");
                tv_inch.setText(inches + " inch");
            }
        };

        mins.addChangingListener(mMinListener);


        selectedUnit.setText("cm");
        type.setText(topTitle);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the centimetre number, such as "165", is stored in the label and later sent
                // as height.
                tvHeight.setText(selectedValue.getText().toString());
                llHeightScale.setVisibility(View.GONE);
                llWeightScale.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Sets up the weight wheel with values 5 to 200 kg, where wheel index equals kg minus 5. It
     * starts at 65 kg, index 60, and shows the pound equivalent from App.convertKgToPounds beside
     * it. Save copies the kg text into tvWeight.
     */
    private void showWeightScale() {
        String topTitle = getString(R.string.select_weight);
        ImageView btnSave = (ImageView) findViewById(R.id.btn_save_weight);

        ImageView btnClose = (ImageView) findViewById(R.id.btn_close_weight);
        btnClose.setVisibility(View.GONE);
        final AbstractWheel mins_weight = (AbstractWheel) findViewById(R.id.mins_weight);
        final TextView selectedvalue_weight = (TextView) findViewById(R.id.selectedvalue_weight);
        final TextView selectedunit_weight = (TextView) findViewById(R.id.selectedunit_weight);
        TextView type_weight = (TextView) findViewById(R.id.tv_type_weight);
        final TextView pound_weight = (TextView) findViewById(R.id.pound_weight);


        NumericWheelAdapter minsAdapter = new NumericWheelAdapter(this, 5, 200, "%02d");
        minsAdapter.setItemResource(R.layout.wheet_text_centred_bg);
        minsAdapter.setItemTextResource(R.id.text);
        mins_weight.setViewAdapter(minsAdapter);


        selectedvalue_weight.setText("65");
        pound_weight.setText(App.convertKgToPounds(App.getIntValue(selectedvalue_weight.getText().toString())) + "");

        mins_weight.setCurrentItem(65 - 5);

        OnWheelChangedListener mMinListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {

                // For example, index 60 gives 65 kg, the default.
                int weightKg = newValue + 5;

                selectedvalue_weight.setText("" + weightKg);
                pound_weight.setText(App.convertKgToPounds(App.getIntValue(selectedvalue_weight.getText().toString())) + "");

            }
        };

        mins_weight.addChangingListener(mMinListener);


        selectedunit_weight.setText("kg");
        type_weight.setText(topTitle);

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the kilogram number, such as "65", is stored in the label and later sent as
                // weight.
                tvWeight.setText(selectedvalue_weight.getText().toString());
                llHeightScale.setVisibility(View.GONE);
                llWeightScale.setVisibility(View.GONE);

            }
        });


    }


    /**
     * Both parts truncate instead of rounding. Example: 180 cm gives 180 / 30.48 = 5.9, so 5 feet;
     * then 180 / 2.54 = 70.87 minus 60 gives 10.87, so 10 inches. The results go into the shared
     * static fields instead of being returned.
     */
    private void convertCentiToFeet(int centimetres) {

        feet = (int) (centimetres / 30.48);
        inches = (int) ((centimetres / 2.54) - (feet * 12));
        System.out.println("There are " + feet + " feet and " + inches + " inches in " + centimetres + "cm");

    }

    //phone number validation
    private boolean isValidPhoneNumber(CharSequence target) {
        // Null or empty input is rejected. Otherwise the whole string must match the platform's
        // general phone pattern.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    //phone number validation with libphonenumber
    private boolean validateUsing_libphonenumber(String countryCode, String phNumber) {
        // The dial code loses its "+" and is parsed as an integer, which throws
        // NumberFormatException if it is not numeric. libphonenumber maps it to a region, for
        // example 91 to "IN". The number is then parsed as a national number of that region. A
        // parse failure is printed and leaves phoneNumber null.
        String wsRegionCode = null;
        PhoneNumberUtil phoneUtil = null;
        Phonenumber.PhoneNumber phoneNumber = null;
        countryCode = countryCode.replace("+", "");
        phoneUtil = PhoneNumberUtil.getInstance();
        int code = Integer.parseInt(countryCode);
        wsRegionCode = phoneUtil.getRegionCodeForCountryCode(code);

        try {
            phoneNumber = phoneUtil.parse(phNumber, wsRegionCode);
        } catch (NumberParseException e) {
            System.err.println(e);
        }

        // The result is true only when parsing succeeded and libphonenumber judges the number
        // valid for its region.
        boolean isValid = phoneNumber != null && phoneUtil.isValidNumber(phoneNumber);

        if (isValid) {
            String internationalFormat = phoneUtil.format(
                    phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds the user, profile and role objects for the linked member from device details and the
     * current user. It derives the member's phone and profile id from the current user's values
     * and the "profilecount" preference. On success it saves the new user's id and phone, then
     * starts the profile update chain.
     */
    private void getOrCreateUser(String oldUserMessage) {

        final User user = new User();
        user.setEmail("");
        user.setDeviceid(App.getAndroidId());
        user.setDevicemodel(App.getDeviceModel());
        user.setOs("Android");
        user.setAppversion(App.getAppVersion());
        user.setIsdcode(ccode);

        // Keeps the part before the first "*" and appends the counter. For example, "9876543210*2"
        // with profilecount 3 becomes "9876543210*3". The else branch runs only when the split
        // yields no elements, as for a phone made only of asterisks, and then the active profile
        // id is used instead.
        String ArryPhone[] = App.getCurrentUser().getPhone().split("\\*");
        if (ArryPhone != null && ArryPhone.length > 0) {

            if (ArryPhone.length > 0) {
                user.setPhone(ArryPhone[0] + "*" + PreferenceManager.getIntForKey(this, "profilecount", 0));
            }
        } else {
            user.setPhone(App.getCurrentUser().getActiveProfile().getProfileId() + "*" + PreferenceManager.getIntForKey(this, "profilecount", 0));
        }

        if (App.readUserPrefs("USER_GCM_KEY") != null) {
            if (App.readUserPrefs("USER_GCM_KEY").equals("")) {
                user.setGcmid(App.readUserPrefs("USER_GCM_KEY"));
            }
        }
        // When the stored FCM key is an empty string, a fresh token is fetched, saved and used.
        // Otherwise the stored value, which may be null, is sent as is.
        if (App.readUserPrefs("USER_FCM_KEY") != null && App.readUserPrefs("USER_FCM_KEY").equals("")) {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            App.writeUserPrefs("USER_FCM_KEY", refreshedToken);
            user.setTokenid(App.readUserPrefs("USER_FCM_KEY"));
        } else {
            user.setTokenid(App.readUserPrefs("USER_FCM_KEY"));
        }
        final UserProfile userProfile = new UserProfile();
        userProfile.setProfileType(UserProfile.ProfileType.MOBILE);

        // Uses the same derivation as the phone above, on the active profile id, so the phone and
        // the profile id share the same counter suffix.
        String ArryProfile[] = App.getCurrentUser().getActiveProfile().getProfileId().split("\\*");
        if (ArryProfile != null && ArryProfile.length > 0) {

            if (ArryProfile.length > 0) {

                userProfile.setProfileId(ArryProfile[0] + "*" + PreferenceManager.getIntForKey(this, "profilecount", 0));
            }
        } else {
            userProfile.setProfileId(App.getCurrentUser().getActiveProfile().getProfileId() + "*" + PreferenceManager.getIntForKey(this, "profilecount", 0));
        }
        // The linked profile is created with an empty password and the USER role.
        userProfile.setPassword("");
        final UserRole userRole = new UserRole();
        userRole.setRole(RoleType.USER);
        Log.e("GetOrCreateUser", " user :" + user + "\n userProfile: " + userProfile + "\n userRole: " + userRole);


        App.getUserApi(this).getOrCreateUser(
                user,
                userProfile,
                userRole,
                new ApiResponseHandler<UserLoginMaster>(this) {
                    @Override
                    public void onSuccess(final UserLoginMaster userLoginMaster) {

                        if (userLoginMaster != null) {
                            try {
                                // The new user's phone is kept as linkedPassword, which
                                // callUpdateProfile sends along with the id.
                                linkedUserId = String.valueOf(userLoginMaster.getUser().getId());

                                linkedPassword = String.valueOf(userLoginMaster.getUser().getPhone());
                                // This starts the chain callUpdateProfile, then
                                // profileApiListener, then callRegisterProfile, then
                                // updateProfileApiListener, which finishes the activity.
                                callUpdateProfile();

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Throwable error, Integer statusCode) {
                        // Failure handling is left to ApiResponseHandler; the activity stays open.
                        super.onFailure(error, statusCode);
                    }
                }
        );
    }

    /**
     * Strips "+91" from the phone field as the resend path does. It sends ccode, the stripped
     * phone and the typed OTP to verifyOtpV2. The activity finishes once verification succeeds.
     */
    private void submitOtp(){
        String phnumber = "";
        if (edtPhoneNumber.getText().toString().trim().contains("+91")) {
            phnumber = edtPhoneNumber.getText().toString().trim().replace("+91", "");
        } else {
            phnumber = edtPhoneNumber.getText().toString().trim();
        }


        if (!edtOTP.getText().toString().equals("")) {
            UserOtp userOtp = new UserOtp();
            userOtp.setIsdcode(ccode);
            userOtp.setPhone(phnumber);
            userOtp.setOtp(edtOTP.getText().toString());
            App.getUserApi(LinkNewUserActivity.this).verifyOtpV2(
                    userOtp,
                    new ApiResponseHandler<UserOtp>(LinkNewUserActivity.this) {
                        @Override
                        public void onSuccess(UserOtp response) {
                            App.logFireBaseEvent("Submit_OTP");
                            App.logFireBaseEvent("Onboarding_SubmitOTP");
                            finish();
                       }
                    }
            );
        } else {
            try {
                // The alert is skipped while the activity is finishing, because a dialog cannot
                // attach to a closing window.
                if (!isFinishing()) {

                    App.customShowDialog(getString(R.string.alert),
                            getString(R.string.please_enter_valid_otp), LinkNewUserActivity.this);
                }
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Last step of the linking chain: the activity finishes once the relationship is registered. A
     * failure leaves the screen open with no message.
     */
    protected UpdateProfileApi.UpdateProfileApiListener updateProfileApiListener = new UpdateProfileApi.UpdateProfileApiListener() {
        @Override
        public void onLoadFail() {
        }
        @Override
        public void onSuccessful() {
            finish();
        }
    };

    /**
     * Middle step of the chain: a successful profile update triggers callRegisterProfile. A
     * failure ends the chain silently.
     */
    protected UpdateProfileApi.UpdateProfileApiListener profileApiListener = new UpdateProfileApi.UpdateProfileApiListener() {
        @Override
        public void onLoadFail() {
        }
        @Override
        public void onSuccessful() {
            callRegisterProfile();
        }
    };


    /**
     * Sends the linked user's id with the relationship label chosen through setRadioCheck.
     */
    private void callRegisterProfile() {
        UpdateProfileApi profileApi = new UpdateProfileApi(updateProfileApiListener);
        profileApi.registerUpdateProfile(LinkNewUserActivity.this,linkedUserId,mRelationship);
    }
    /**
     * Sends the entered name, the year string, MALE or FEMALE, the height in cm, the weight in kg,
     * and the saved linked password and id. The linked fields are set only after getOrCreateUser
     * succeeds.
     */
    private void callUpdateProfile() {
        UpdateProfileApi profileApi = new UpdateProfileApi(profileApiListener);
        profileApi.updateProfile(LinkNewUserActivity.this, txtUserName.getText().toString(),
                selectedYear, selectedGender, tvHeight.getText().toString(), tvWeight.getText().toString(),linkedPassword,linkedUserId);
    }
    /**
     * Picks the next screen from the stored user information: the registration screen when gender
     * is null, otherwise the home screen. The activity finishes right after starting either one.
     * Any exception, such as missing user information, is printed and the activity stays open.
     */
    private void userLoggedIn() {
        try {
            if (App.getUserInformation().getGender() == null) {
                // gender not filled yet: open registration
                startActivity(new Intent(LinkNewUserActivity.this, NewActivityRegister.class));
                App.applyDefaultActivityAnimation(LinkNewUserActivity.this);
                finish();
                App.logFireBaseEvent("ChatBot_navigate_from_login");
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate");
            } else {
                startActivity(new Intent(LinkNewUserActivity.this, NewHomeActivity.class));
                App.applyDefaultActivityAnimation(LinkNewUserActivity.this);
                finish();
                App.logFireBaseEvent("HomeActivity_navigate_from_login");
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
