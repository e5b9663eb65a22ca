/*
 * Runs the phone-number login screen: it takes a number, validates it, requests an OTP and passes
 * control to VerifyOTPActivity. onCreate first reads a stored deep-link string from preferences,
 * and handleIntent copies its query parameters into fields and preferences. onCreate then wires up
 * the views and starts the platform phone-number hint picker, whose result comes back to
 * onActivityResult, fills the field and registers the number through updateinfo. Tapping the OTP
 * button runs onClick, which checks the network and the number and then calls GetRequestOtpApi
 * with listenerOTP. On success, listenerOTP forwards the number, the deep-link fields and the
 * launch bundle to verification and finishes this screen.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.UserOtp;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.persistence.GetRequestOtpApi;
import com.lantalin.beato.util.PreferenceManager;

/**
 * The activity handles clicks for the OTP button and the two legal links. It also acts as the
 * Google API client's connection callbacks and failure listener, but those callback bodies are
 * empty.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code sent with the GET_ACCOUNTS permission request from the static
     * isAccountsPermissionGranted, so it has to be static too; onRequestPermissionsResult does not
     * compare against it.
     */
    private static final int PERMISSION_REQUEST_CODE = 12;
    private static final int MY_PERMISSION_REQUEST_RECORD = 21;
    private EditText edtPhoneNumber, edtOTP;
    private TextView alreadyAccountUser;
    private LinearLayout llGetOTP, llSubmitOtp, layoutPhoneView;
    private FloatingActionButton llAlreadyOTP;
    private CheckBox chk_agree;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private TextView sms_otp, tv_termsncondition, tv_And;
    private static final String ACTION_SHOP = "com.lantalin.beato.ui.ShoppingActivity";
    /**
     * Request code for the hint picker started in onCreate; onActivityResult reads the credential
     * only when the returned code matches this value.
     */
    private int RESOLVE_HINT = 2000;
    Uri uri = null;
    String emailAddress;
    private ProductModel mProductModel = null;
    TextView tv_privacypolicy;
    /**
     * Set to true only in contactPermission; while it stays false, any permission result hides the
     * soft keyboard.
     */
    boolean accountExist;
    CountryCodePicker ccp;
    /**
     * Holds the last country picked; the same value is pushed to App as the ISD code that onClick,
     * getPhoneNumber and validation parse as an integer.
     */
    String ccode;
    FloatingActionButton ll_already_otp;
    /**
     * Number taken from the hint picker credential and sent to the server by updateinfo.
     */
    String phnNum;
    /**
     * Bundle extra from the launching intent, possibly null; listenerOTP passes it on unchanged to
     * VerifyOTPActivity.
     */
    private Bundle mBundle;
    /**
     * className and the id and link fields below are filled by handleIntent from deep-link query
     * parameters and copied as extras by listenerOTP; they stay null when no deep link was stored.
     */
    private String className;
    private String search;
    private String bannerLink;
    private String category_id;
    private String product_Id;
    private String appoint_id;
    private String doctor_id;
    private GoogleApiClient apiClient;
    /**
     * Parsed from the "deeplinkData" preference in onCreate and read only by handleIntent.
     */
    Uri deepLink = null;
    private String permalink;
    TextView invalidotp_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);


        // The keyboard is forced visible so the user can type straight away; onActivityResult
        // switches it to hidden once the picker supplies a number.
        getWindow().setBackgroundDrawableResource(R.drawable.img_bg);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);


        mBundle = getIntent().getBundleExtra("bundle");

        try {
            // handleIntent runs only when the parsed stored string is non-null and differs from
            // Uri.EMPTY; any exception from parsing or handling is caught so the screen still
            // builds.
            deepLink = Uri.parse(PreferenceManager.getStringForKey(this, "deeplinkData", ""));
            if (deepLink != null && !deepLink.equals(Uri.EMPTY))
                handleIntent();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mBundle != null) {
            try {
                mBundle.getString("Mobile");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        layoutPhoneView = findViewById(R.id.ll_phone_view);
        layoutPhoneView.setVisibility(View.VISIBLE);
        edtPhoneNumber = (EditText) findViewById(R.id.edt_enter_phone);
        llGetOTP = findViewById(R.id.ll_otp);
        llGetOTP.setOnClickListener(this);
        llAlreadyOTP = findViewById(R.id.ll_already_otp);
        llAlreadyOTP.setOnClickListener(this);
        ccp = (CountryCodePicker) this.findViewById(R.id.ccp);
        // Each country selection updates ccode and the app-wide ISD code and logs an analytics
        // event; later validation reads that ISD code.
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                ccode = ccp.getSelectedCountryCode();
                App.setIsdCode(ccode);
                App.logFireBaseEvent("Onboarding_ChangeCountry");
            }
        });

        // enableAutoManage ties the client to this activity's lifecycle, so it connects and
        // disconnects with it and reports unresolved failures to onConnectionFailed.
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
        try {
            // The hint request asks only for phone-number identifiers. The picker is launched at
            // once, and its result returns through onActivityResult under RESOLVE_HINT. Both
            // failures are caught so the screen works without a picker.
            HintRequest hintRequest = new HintRequest.Builder()
                    .setPhoneNumberIdentifierSupported(true)
                    .build();
            PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(
                    apiClient, hintRequest);
            try {
                startIntentSenderForResult(intent.getIntentSender(),
                        RESOLVE_HINT, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ll_already_otp = findViewById(R.id.ll_already_otp);
        chk_agree = (CheckBox) findViewById(R.id.agree_checkbox);
        // The checkbox only logs a check or uncheck analytics event on each tap.
        chk_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chk_agree.isChecked()) {
                    App.logFireBaseEvent("Onboarding_TnC_Check");
                } else {
                    App.logFireBaseEvent("Onboarding_TnC_Uncheck");
                }
            }
        });

        tv_termsncondition = findViewById(R.id.tv_termsncondition);
        // The whole string is underlined so it reads as a link; the click opens the terms screen
        // through onClick.
        SpannableString termsText = new SpannableString(getResources().getString(R.string.txt_termsncondition));
        termsText.setSpan(new UnderlineSpan(), 0, termsText.length(), 0);
        tv_termsncondition.setText(termsText);
        tv_termsncondition.setOnClickListener(this);

        tv_And = findViewById(R.id.tv_And);

        tv_privacypolicy = findViewById(R.id.tv_privacypolicy);
        SpannableString privacyPolicyText = new SpannableString(getResources().getString(R.string.txt_privacypolicy));
        privacyPolicyText.setSpan(new UnderlineSpan(), 0, privacyPolicyText.length(), 0);
        tv_privacypolicy.setText(privacyPolicyText);
        tv_privacypolicy.setOnClickListener(this);

        // onTextChanged fires on each edit, so the entry event is logged once per change while the
        // field is non-empty, not once per session.
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    App.logFireBaseEvent("Onboarding_EnterNumber");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        App.logFireBaseEvent("pv_App_Login_EnterNumber");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Chooses the page-view event from which step is showing: the phone layout stays visible
        // until an OTP listener's onSuccess hides it.
        if (layoutPhoneView.getVisibility() == View.VISIBLE) {
            App.logFireBaseEvent("pv_onboarding_get_number");
        } else {
            App.logFireBaseEvent("pv_onboarding_get_otp");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful hint-picker result; a cancelled picker leaves the field empty
        // for manual entry.
        if (requestCode == RESOLVE_HINT) {
            if (resultCode == Activity.RESULT_OK) {
                // The account-name extra may be absent; updateinfo then falls back to the device
                // user name.
                emailAddress = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                Credential credentials = data.getParcelableExtra(Credential.EXTRA_KEY);
                phnNum = credentials.getId();
                // Every occurrence of the literal "+91" is removed, so "+911234567890" becomes
                // "1234567890" before it fills the field.
                phnNum = phnNum.replace("+91", "");
                if (phnNum != null && !phnNum.equals("")) {
                    // The keyboard is hidden because the number is already filled in; the server
                    // is then told about the number without sending an SMS.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    edtPhoneNumber.setText(phnNum);
                    App.logFireBaseEvent("Onboarding_EnterNumber");
                    updateinfo();
                }
            }
        }

    }

    /**
     * Builds a UserOtp from the App ISD code, emailAddress or the device user name when that is
     * null, and phnNum, with setSendSms(false), then posts it through getOrRequestOtp. The success
     * handler is empty, so the response is not used here. It reads fields that onActivityResult
     * has just set.
     */
    public void updateinfo() {

        String deviceUserName = App.getDeviceUserName();

        UserOtp userOtp = new UserOtp();
        userOtp.setIsdcode(App.getIsdCode());
        if (emailAddress != null)
            userOtp.setEmail(emailAddress);
        else
            userOtp.setEmail(deviceUserName);

        userOtp.setSendSms(false);
        userOtp.setPhone(phnNum);

        App.getUserApi(this).getOrRequestOtp(userOtp, new ApiResponseHandler<UserOtp>(App.getInstance()) {
            @Override
            public void onSuccess(UserOtp response) {
            }
        });


    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After any permission result the keyboard is hidden, unless contactPermission marked the
        // request as coming from the account flow.
        if (accountExist == false) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }


    /**
     * Copies deep-link query parameters into fields for later forwarding and sets the "link"
     * preference to true. It saves sort, usergroup and utm values only when they are present, so
     * earlier stored values stay otherwise, and it always saves a click id. Any exception is
     * caught and printed.
     */
    private void handleIntent() {
        try {

            Log.i("Login uri", "" + deepLink);
            category_id = deepLink.getQueryParameter("beato_category");
            product_Id = deepLink.getQueryParameter("beato_product");
            appoint_id = deepLink.getQueryParameter("APPOINTID");
            doctor_id = deepLink.getQueryParameter("DOCTORID");
            className = deepLink.getQueryParameter("activityName");
            search = deepLink.getQueryParameter("SEARCH");
            bannerLink = deepLink.getQueryParameter("url");
            // Java string concatenation turns a missing clickid parameter into "beato-app null",
            // and that text is what gets saved as clickId.
            String clickid = "beato-app " + deepLink.getQueryParameter("clickid");
            String beato_sort = deepLink.getQueryParameter("beato_sort");
            String utm_source = deepLink.getQueryParameter("utm_source");
            String utm_medium = deepLink.getQueryParameter("utm_medium");
            String utm_campaign = deepLink.getQueryParameter("utm_campaign");
            String utm_term = deepLink.getQueryParameter("utm_term");
            String utm_content = deepLink.getQueryParameter("utm_content");

            PreferenceManager.saveBooleanForKey(getApplicationContext(), "link", true);


            if (deepLink.getQueryParameter("beato_sort") != null) {
                // A sort of "default", in any case, is saved as an empty string; any other value
                // is saved as given.
                if (beato_sort.equalsIgnoreCase("default")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", "");
                } else {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", deepLink.getQueryParameter("beato_sort"));
                }
            }

            if (deepLink.getQueryParameter("usergroup") != null) {
                PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", deepLink.getQueryParameter("usergroup"));
            }

            if (utm_source != null) {
                PreferenceManager.saveStringForKey(getApplicationContext(), "utm_source", utm_source);
            }
            if (utm_medium != null) {
                PreferenceManager.saveStringForKey(getApplicationContext(), "utm_medium", utm_medium);
            }
            if (utm_campaign != null) {
                PreferenceManager.saveStringForKey(getApplicationContext(), "utm_campaign", utm_campaign);
            }
            if (utm_term != null) {
                PreferenceManager.saveStringForKey(getApplicationContext(), "utm_term", utm_term);
            }
            if (utm_content != null) {
                PreferenceManager.saveStringForKey(getApplicationContext(), "utm_content", utm_content);
            }

            PreferenceManager.saveStringForKey(this, "clickId", clickid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; only the OTP button and the two legal links are
        // registered with this listener.
        switch (v.getId()) {

            case R.id.ll_already_otp:
                App.logFireBaseEvent("Already_OTP");
                App.logClevertapEvent("Already_have_otp_click");
                App.logFireBaseEvent("Onboarding_GetOTP");

                // Connectivity is checked before any validation; when offline only a dialog is
                // shown.
                if (App.isNetworkConnected()) {
                    if (!edtPhoneNumber.getText().toString().equals("")) {
                        // The trimmed text is parsed for the region that matches the ISD code.
                        // With ISD 91 and input "0 98765 43210", the result is the national number
                        // 9876543210, without the trunk zero. If parsing fails, the trimmed text
                        // is kept as is.
                        String phone = edtPhoneNumber.getText().toString().trim();
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                        String region = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(App.getIsdCode()));
                        try {
                            phone = String.valueOf(phoneUtil.parse(phone, region).getNationalNumber());
                        } catch (NumberParseException e) {
                        }

                        // The number must pass three checks in order: non-empty ISD code and
                        // number, the Patterns.PHONE format, and libphonenumber validity. Each
                        // failure shows its own dialog.
                        if (App.getIsdCode().length() > 0 && phone.length() > 0) {
                            if (isValidPhoneNumber(phone)) {
                                if (validateUsing_libphonenumber(App.getIsdCode(), phone)) {

                                    // The OTP request uses listenerOTP, which moves on to
                                    // verification. The SMS Retriever is then started so the
                                    // platform can deliver a matching incoming SMS as a broadcast;
                                    // its success and failure listeners only log.
                                    new GetRequestOtpApi(listenerOTP).getOtp(this, phone, App.getIsdCode());
                                    Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
                                    task.addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            // Successfully started retriever, expect broadcast intent
                                            Log.i("SmsRetrieverClient", "Success");
                                        }
                                    });

                                    task.addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {
                                            // Failed to start retriever
                                            Log.i("SmsRetrieverClient", "Failed");
                                        }
                                    });
                                } else {
                                    try {
                                        // BadTokenException is caught because the dialog can be
                                        // shown when the activity's window token is no longer
                                        // valid, for example while the activity is finishing.
                                        App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
                                    } catch (WindowManager.BadTokenException e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
                                } catch (WindowManager.BadTokenException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                App.customShowDialog(getString(R.string.whoops), "Country Code and Phone Number is required", this);
                            } catch (WindowManager.BadTokenException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // An empty field gets an inline error on the EditText instead of a
                            // dialog.
                            edtPhoneNumber.setError(getString(R.string.please_enter_phone_number));
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    App.customShowDialog(getString(R.string.whoops), "No Internet Connection", this);
                }
                break;

            case R.id.tv_termsncondition:
                App.logFireBaseEvent("Onboarding_TnC_Read");
                // Logs the read event and opens the terms screen on top, leaving login in the back
                // stack.
                startActivity(new Intent(this, TermsAndConditionActivity.class));
                break;

            case R.id.tv_privacypolicy:
                App.logFireBaseEvent("Onboarding_PrivacyPolicy_Read");
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;

        }
    }

    /**
     * Parses the text for the region of the current ISD code and returns the national number as a
     * string. If parsing fails it shows a dialog, and String.valueOf on the still-null value
     * returns the text "null". customEmailOtpDialog uses this to fill the phone field.
     */
    public String getPhoneNumber(String phone) {
        String numberAfterFormat = null;
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String region = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(App.getIsdCode()));

        try {
            numberAfterFormat = String.valueOf(phoneUtil.parse(phone, region).getNationalNumber());
        } catch (NumberParseException e) {
            try {
                App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
            } catch (WindowManager.BadTokenException ex) {
                ex.printStackTrace();
            }
        }

        return String.valueOf(numberAfterFormat);
    }

    /**
     * Sends users whose stored gender is null to registration and everyone else to home. finish()
     * runs in both cases so Back does not return to login, and any exception is caught.
     */
    private void userLoggedIn() {
        try {
            if (App.getUserInformation().getGender() == null) {
                startActivity(new Intent(this, NewActivityRegister.class));
                App.applyFadeIn_FadeOutActivityAnimation(this);
                finish();
                App.logFireBaseEvent("ChatBot_navigate_from_login");
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate");
            } else {
                startActivity(new Intent(this, NewHomeActivity.class));
                App.applyFadeIn_FadeOutActivityAnimation(this);
                finish();
                App.logFireBaseEvent("HomeActivity_navigate_from_login");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog that takes an email address; confirm sends the parsed phone and that email to
     * sendOtpEmailV2. An empty field does nothing, and the dialog closes with a toast only when
     * the response is non-null.
     */
    private void customEmailOtpDialog(final Context mContext) {
        try {

            final Dialog customMinsDialog = new Dialog(mContext);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.send_email_otp_dialog);
            // Touching outside the dialog dismisses it, the same as the close icon.
            customMinsDialog.setCanceledOnTouchOutside(true);
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.show();
            ImageView close_dialog = (ImageView) customMinsDialog.findViewById(R.id.close_dialog);
            close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                }
            });
            final EditText edtEmailOTP = (EditText) customMinsDialog.findViewById(R.id.edt_email_otp);
            LinearLayout ll_confirm = (LinearLayout) customMinsDialog.findViewById(R.id.ll_confirm);
            ll_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!edtEmailOTP.getText().toString().equals("")) {
                        UserOtp userOtp = new UserOtp();
                        userOtp.setPhone(getPhoneNumber(edtPhoneNumber.getText().toString()));
                        userOtp.setEmail(edtEmailOTP.getText().toString());

                        App.getUserApi(LoginActivity.this).sendOtpEmailV2(userOtp, new ApiResponseHandler<UserOtp>(LoginActivity.this) {
                            @Override
                            public void onSuccess(UserOtp response) {
                                if (response != null) {
                                    customMinsDialog.dismiss();
                                    App.showToast(mContext, "OTP Sent to Email");
                                }
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is set before the permission request so onRequestPermissionsResult leaves the
     * keyboard mode unchanged for this flow.
     */
    public void contactPermission() {
        accountExist = true;
        isAccountsPermissionGranted(this);
    }

    /**
     * From API 23, GET_ACCOUNTS is a runtime permission. The method returns true when it is
     * granted; otherwise it requests it and returns false, and the answer arrives later in
     * onRequestPermissionsResult. Below 23 the permission is granted at install, so it returns
     * true.
     */
    public static boolean isAccountsPermissionGranted(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (activity == null) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.GET_ACCOUNTS}, PERMISSION_REQUEST_CODE);
                } else {
                    activity.requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, PERMISSION_REQUEST_CODE);
                }
                return false;
            }
        } else {
            return true;
        }
    }

    public void setOtp(String otp) {
        edtOTP.setText(otp);
    }

    /**
     * Connection state is not used: onCreate asks for the hint picker intent right after build()
     * without waiting for this callback.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    //    Received OTP again
    protected GetRequestOtpApi.GetRequestOtpApiListener listener = new GetRequestOtpApi.GetRequestOtpApiListener() {
        // On success this only sets the button enabled and hides the phone layout; it does not
        // navigate anywhere.
        @Override
        public void onSuccess(String otp) {
            new UserOtp();
            Log.e("User Phone ", edtPhoneNumber.getText().toString());
            llAlreadyOTP.setEnabled(true);
            layoutPhoneView.setVisibility(View.GONE);

        }

        @Override
        public void onLoadFail() {
            llAlreadyOTP.setEnabled(true);
        }
    };

    //    Received OTP, continue to verification
    protected GetRequestOtpApi.GetRequestOtpApiListener listenerOTP = new GetRequestOtpApi.GetRequestOtpApiListener() {
        // The OTP string is not read here. The Mobile extra is the field's text as typed,
        // alongside the deep-link fields and the launch bundle. finish() then removes login from
        // the back stack so verification cannot go back to it.
        @Override
        public void onSuccess(String otp) {
            new UserOtp();

            llAlreadyOTP.setEnabled(true);
            layoutPhoneView.setVisibility(View.GONE);
            Log.e("User Phone ", edtPhoneNumber.getText().toString());
            Intent intentOtp = new Intent(LoginActivity.this, VerifyOTPActivity.class);
            intentOtp.putExtra("Mobile", edtPhoneNumber.getText().toString());
            intentOtp.putExtra("className", className);
            intentOtp.putExtra("url", bannerLink);
            intentOtp.putExtra("category_id", category_id);
            intentOtp.putExtra("product_Id", product_Id);
            intentOtp.putExtra("APPOINTID", appoint_id);
            intentOtp.putExtra("DOCTORID", doctor_id);
            intentOtp.putExtra("bundle", mBundle);
            startActivity(intentOtp);
            App.applyFadeIn_FadeOutActivityAnimation(LoginActivity.this);
            finish();
        }

        @Override
        public void onLoadFail() {
            // On failure the button is set enabled and the phone view stays visible, so the user
            // can try again.
            llAlreadyOTP.setEnabled(true);
        }
    };

    //    Resend listener
    protected GetRequestOtpApi.GetRequestOtpApiListener listenerRecend = new GetRequestOtpApi.GetRequestOtpApiListener() {
        @Override
        public void onSuccess(String otp) {

        }

        @Override
        public void onLoadFail() {
            if (LoginActivity.this.isFinishing())
                return;
        }
    };

    /**
     * Empty or null input returns false; otherwise the whole input must match the platform's loose
     * Patterns.PHONE form, which also accepts spacing and punctuation.
     */
    private boolean isValidPhoneNumber(CharSequence phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            return Patterns.PHONE.matcher(phoneNumber).matches();
        }
        return false;
    }

    /**
     * Maps the ISD code to a region, parses the number for it and returns libphonenumber's
     * isValidNumber verdict. A parse error is printed and gives false.
     */
    private boolean validateUsing_libphonenumber(String countryCode, String phNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode));
        Phonenumber.PhoneNumber phoneNumberProto = null;
        try {
            phoneNumberProto = phoneUtil.parse(phNumber, isoCode);
        } catch (NumberParseException e) {
            System.err.println(e);
        }
        if (phoneNumberProto != null && phoneUtil.isValidNumber(phoneNumberProto)) {
            phoneUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            return true;
        } else {
            return false;
        }
    }

}
