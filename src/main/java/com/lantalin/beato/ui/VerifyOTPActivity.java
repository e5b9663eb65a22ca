/*
 * Runs the phone sign-in screen that checks a one-time code. It asks the server for the code, lets
 * the user type it or receives it from an incoming SMS, verifies it, then fetches or creates the
 * user account and moves to the next screen. onCreate reads the caller's intent extras, wires the
 * views, registers an SMS receiver and starts a 30-second countdown. onClick then sends each tap
 * to one of these: ask for a code again by SMS, by voice call or by email, or submit the code.
 * Submitting, whether from the button or from onSuccessOtp, runs submitOtp, which chains
 * verifyOtpV2 into getOrCreateUser and then into userLoggedIn, which picks the next screen. The
 * Mobile field holds the number that every request and the verification share, and each countdown
 * hides the other delivery options while it runs and shows them again when it ends.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.ExceptionResponse;
import com.lantalin.beato.model.RoleType;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserLoginMaster;
import com.lantalin.beato.model.UserOtp;
import com.lantalin.beato.model.UserProfile;
import com.lantalin.beato.model.UserRole;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.persistence.DeepLinkApi;
import com.lantalin.beato.persistence.GetRequestOtpApi;
import com.lantalin.beato.persistence.IVROtpApi;
import com.lantalin.beato.service.SMSBroadcastReceiver;
import com.lantalin.beato.util.GetBitmapImageFromUrl;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Implements the click listener for every tappable view wired in onCreate. It also implements the
 * GoogleApiClient connection callbacks, which the client built with enableAutoManage needs. The
 * third interface is the SMS receiver's listener, through which a code read from an incoming
 * message arrives.
 */
public class VerifyOTPActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        SMSBroadcastReceiver.OTPReceiveListener {
    /**
     * Request code sent with the GET_ACCOUNTS permission request, so the system's permission
     * result can be matched to that request.
     */
    private static final int PERMISSION_REQUEST_CODE = 12;
    private FloatingActionButton llSubmitOtp;
    /**
     * Number this screen works on, taken from the "Mobile" intent extra. The resend and voice-call
     * paths overwrite it in place with its parsed national number, and submitOtp sends it for
     * verification.
     */
    String Mobile;
    private int RESOLVE_HINT = 2000;
    private EditText edtPhoneNumber;
    private LinearLayout llGetOTP, llAlreadyOTP;
    private GoogleApiClient apiClient;
    private LinearLayout layoutOtpView;
    /**
     * Code entry box. The user fills it, or setOtp and onSuccessOtp fill it, and submitOtp reads
     * it when the code is submitted.
     */
    private PinEntryEditText edtOTP;
    private TextView alreadyAccountUser, tvSendOtpEmail, ivr_otp, sms_otp, tvResendOtp, otp_text;
    boolean accountExist;
    TableRow table_row;
    /**
     * Deep-link and appointment values read in onCreate only when a "className" extra is present.
     * userLoggedIn forwards them unchanged to the next screen; without that extra they all stay
     * null and are forwarded as null.
     */
    private String className, bannerLink, category_id, product_Id;
    private String appoint_id, doctor_id;
    /**
     * Bundle from the "bundle" intent extra, passed on as it is to whichever screen userLoggedIn
     * starts; it is null when the caller sent none.
     */
    private Bundle mBundle;
    TextView txt_phone, edt_phone, txt_title, txt_resend_otp;
    LinearLayout ll_donot_otp, ll_receive_otp_view, ll_already_otp;
    /**
     * Root layout, used to hide the soft keyboard when the email dialog's close icon is tapped.
     */
    RelativeLayout mainLayout;
    FloatingActionButton ll_submit_otp;
    /**
     * Receives the SMS Retriever broadcast and reports an extracted code to onSuccessOtp; it is
     * created and registered in onCreate.
     */
    SMSBroadcastReceiver smsBroadcastReceiver;
    IntentFilter filter;
    /**
     * When non-null, emailAddress is used instead of the device user name as the email that
     * updateinfo and submitOtp send.
     */
    String phnNum, emailAddress;
    TextView invalidotp_text;

    public String strNotificationShop, strNotificationHome, strNotificationLearn, strNotificationMonitor, strNotificationSettings;

    /**
     * Callback for the first request made from the ll_otp path. On success it re-enables
     * llAlreadyOTP, which that path disables before sending, and slides the code entry view in. It
     * also shows the number with a fixed "+91" prefix, while the countdowns use App.getIsdCode().
     * On failure it only re-enables llAlreadyOTP, so the user can try again.
     */
    protected GetRequestOtpApi.GetRequestOtpApiListener listener = new GetRequestOtpApi.GetRequestOtpApiListener() {
        @Override
        public void onSuccess(String requestOtp) {

            UserOtp userOtp = new UserOtp();
            Log.e("User Phone ", edtPhoneNumber.getText().toString());
            llAlreadyOTP.setEnabled(true);
            App.slideToLeft(layoutOtpView);
            txt_phone.setText("+" + "91" + " " + edtPhoneNumber.getText().toString());
        }

        @Override
        public void onLoadFail() {
            llAlreadyOTP.setEnabled(true);
        }
    };

    /**
     * Same steps as listener, and it also raises the soft keyboard on the root layout so the code
     * can be typed at once. The ll_already_otp path uses it.
     */
    protected GetRequestOtpApi.GetRequestOtpApiListener listenerOTP = new GetRequestOtpApi.GetRequestOtpApiListener() {
        @Override
        public void onSuccess(String requestOtp) {
            App.showSoftKeyboard(VerifyOTPActivity.this, findViewById(R.id.layout));
            UserOtp userOtp = new UserOtp();
            Log.e("User Phone ", edtPhoneNumber.getText().toString());
            llAlreadyOTP.setEnabled(true);
            App.slideToLeft(layoutOtpView);
            txt_phone.setText("+" + "91" + " " + edtPhoneNumber.getText().toString());
        }

        @Override
        public void onLoadFail() {
            llAlreadyOTP.setEnabled(true);
        }
    };

    /**
     * Used by the resend path, which updates the screen itself right after sending the request.
     * This callback changes nothing on success or on failure.
     */
    protected GetRequestOtpApi.GetRequestOtpApiListener listenerRecend = new GetRequestOtpApi.GetRequestOtpApiListener() {
        @Override
        public void onSuccess(String requestOtp) {
        }

        @Override
        public void onLoadFail() {
            if (!isFinishing()) {
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        getWindow().setBackgroundDrawableResource(R.drawable.img_bg);

        // Read before any view is set up and kept only to be forwarded; a null value is forwarded
        // the same way.
        mBundle = getIntent().getBundleExtra("bundle");

        // Without this extra, Mobile stays null. String concatenation then shows the text "null"
        // as the number in the countdown label, and the requests below carry null.
        if (getIntent().getStringExtra("Mobile") != null) {
            Mobile = getIntent().getStringExtra("Mobile");

        }
        // All six navigation extras depend on className alone. Each of them may still be null if
        // the caller set className but not the others.
        if (getIntent().getStringExtra("className") != null) {
            category_id = getIntent().getStringExtra("category_id");
            product_Id = getIntent().getStringExtra("product_Id");
            className = getIntent().getStringExtra("className");
            bannerLink = getIntent().getStringExtra("url");
            appoint_id = getIntent().getStringExtra("APPOINTID");
            doctor_id = getIntent().getStringExtra("DOCTORID");
        }

        mainLayout = (RelativeLayout) findViewById(R.id.layout);
        Log.e("VerifyOTP", "" + Mobile);

        llGetOTP = (LinearLayout) findViewById(R.id.ll_otp);
        llAlreadyOTP = (LinearLayout) findViewById(R.id.ll_already_otp);

        // enableAutoManage connects and disconnects the client along with this activity's
        // lifecycle and sends failures to onConnectionFailed. That is why the class implements
        // both callback interfaces, even though their bodies are empty.
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        layoutOtpView = (LinearLayout) findViewById(R.id.ll_otp_view);
        layoutOtpView.setVisibility(View.VISIBLE);

        edtOTP = (PinEntryEditText) findViewById(R.id.edt_otp);
        llSubmitOtp = (FloatingActionButton) findViewById(R.id.ll_submit_otp);
        llSubmitOtp.setOnClickListener(this);

        alreadyAccountUser = (TextView) findViewById(R.id.already_have_account);
        // Each link-style label gets an UnderlineSpan over its whole text. The same pattern
        // repeats for the resend, email and voice-call labels here, and again in every countdown's
        // onFinish, which rebuilds them.
        SpannableString content = new SpannableString(getResources().getString(R.string.txt_already_account));
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        alreadyAccountUser.setText(content);
        alreadyAccountUser.setOnClickListener(this);

        tvResendOtp = (TextView) findViewById(R.id.resend_otp);
        SpannableString spanstring = new SpannableString(getResources().getString(R.string.sms));

        spanstring.setSpan(new UnderlineSpan(), 0, spanstring.length(), 0);
        tvResendOtp.setText(spanstring);
        tvResendOtp.setOnClickListener(this);

        txt_resend_otp = (TextView) findViewById(R.id.txt_resend_otp);
        // The resend link stays hidden until a countdown finishes; onFinish makes it visible and
        // clickable.
        txt_resend_otp.setVisibility(View.GONE);
        txt_resend_otp.setOnClickListener(this);

        ll_receive_otp_view = (LinearLayout) findViewById(R.id.ll_receive_otp_view);
        // The panel of other delivery options starts hidden. Tapping txt_resend_otp opens it, and
        // the next countdown tick of a later countdown closes it again.
        ll_receive_otp_view.setVisibility(View.GONE);

        table_row = (TableRow) findViewById(R.id.table_row);

        tvSendOtpEmail = (TextView) findViewById(R.id.send_otp_email);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.txt_send_otp_email));

        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        tvSendOtpEmail.setText(spannableString);
        tvSendOtpEmail.setOnClickListener(this);

        ivr_otp = (TextView) findViewById(R.id.ivr_otp);
        SpannableString spanstringivr = new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));

        spanstringivr.setSpan(new UnderlineSpan(), 0, spanstringivr.length(), 0);
        ivr_otp.setText(spanstringivr);
        ivr_otp.setOnClickListener(this);

        otp_text = (TextView) findViewById(R.id.otp_text);
        otp_text.setOnClickListener(this);

        txt_phone = (TextView) findViewById(R.id.txt_phone);
        edt_phone = (TextView) findViewById(R.id.edt_phone);
        // Same view as llAlreadyOTP; both fields reference one layout, so enabling or disabling
        // one affects the other.
        ll_already_otp = (LinearLayout) findViewById(R.id.ll_already_otp);
        // Same button as llSubmitOtp, which already has this activity as its click listener. Its
        // taps reach onClick under the ll_submit_otp id.
        ll_submit_otp = (FloatingActionButton) findViewById(R.id.ll_submit_otp);
        ll_donot_otp = (LinearLayout) findViewById(R.id.ll_donot_otp);
        txt_title = (TextView) findViewById(R.id.txt_title);

        // Tapping the shown number opens LoginActivity so the user can enter a different one. This
        // screen is not finished, so Back returns to it.
        edt_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VerifyOTPActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout neura_block = (LinearLayout) findViewById(R.id.neurablock);
        ImageView neura_img = (ImageView) findViewById(R.id.icneura);
        neura_img.setOnClickListener(this);
        String setNeura = App.readUserPrefs("userNeura");
        // The block is hidden whatever the stored preference holds, so icneura inside it is not
        // visible when the screen opens.
        neura_block.setVisibility(View.GONE);

        // The receiver reports to this activity through OTPReceiveListener, so onSuccessOtp runs
        // as soon as it extracts a code from a message.
        smsBroadcastReceiver = new SMSBroadcastReceiver();
        smsBroadcastReceiver.setOtpReceiveListener(this);

        filter = new IntentFilter();
        filter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Registered on the activity context for the SMS Retriever broadcast action, the same
        // value as SmsRetriever.SMS_RETRIEVED_ACTION. The retriever itself is started only in the
        // request paths in onClick, each time a code is asked for.
        registerReceiver(smsBroadcastReceiver, filter);
        App.logFireBaseEvent("pv_App_Login_EnterNumber");

        final DecimalFormat f = new DecimalFormat("00");

        // First countdown: 30 000 ms with a tick every 1000 ms. Example: at millisUntilFinished 29
        // 500, 29 500 / 1000 = 29, and "%02d" gives "29", so the label reads " 00 : 29 seconds
        // remaining"; at 4 200 ms it reads "04". While it runs, otp_text is not clickable and the
        // email and voice-call links are hidden.
        CountDownTimer countTimer = new CountDownTimer(30000, 1000) {

            // Callback function, fired on regular interval
            public void onTick(long millisUntilFinished) {

                // Rewritten on every tick, so the shown number tracks App.getIsdCode() and Mobile
                // even if either changes during the countdown.
                txt_phone.setText("+" + App.getIsdCode() + " " + Mobile);
                otp_text.setText(Html.fromHtml("<b>" + " 00 : " + String.format("%02d", millisUntilFinished / 1000) + "</b>" + "  seconds remaining"));
                otp_text.setClickable(false);
                tvSendOtpEmail.setVisibility(View.GONE);
                ivr_otp.setVisibility(View.GONE);
                otp_text.setVisibility(View.VISIBLE);
            }

            // Callback function, fired
            // when the time is up
            public void onFinish() {
                // When time is up, the labels are rebuilt with underlines and the resend, email
                // and voice-call links become clickable and visible.
                txt_phone.setText("+" + App.getIsdCode() + " " + Mobile);
                SpannableString spanString = new SpannableString(getResources().getString(R.string.txt_didnot_receive_otp));
                otp_text.setText(spanString);
                txt_resend_otp.setVisibility(View.VISIBLE);

                SpannableString spanRecend = new SpannableString(getResources().getString(R.string.txt_resend_otp));
                spanRecend.setSpan(new UnderlineSpan(), 0, spanRecend.length(), 0);
                tvResendOtp.setText(spanRecend);
                tvResendOtp.setClickable(true);

                SpannableString msgEmail = new SpannableString(getResources().getString(R.string.txt_send_otp_email));
                msgEmail.setSpan(new UnderlineSpan(), 0, msgEmail.length(), 0);
                tvSendOtpEmail.setText(msgEmail);
                tvSendOtpEmail.setClickable(true);

                SpannableString msgVR = new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));
                msgVR.setSpan(new UnderlineSpan(), 0, msgVR.length(), 0);
                ivr_otp.setText(msgVR);
                ivr_otp.setClickable(true);

                tvResendOtp.setVisibility(View.VISIBLE);
                tvSendOtpEmail.setVisibility(View.VISIBLE);
                // This is a literal string comparison, so the voice-call link shows only when the
                // stored ISD code is exactly "91". A value such as "+91" hides it.
                if ("91".equals(App.getIsdCode())) {
                    ivr_otp.setVisibility(View.VISIBLE);
                } else {
                    ivr_otp.setVisibility(View.GONE);
                }
                otp_text.setVisibility(View.VISIBLE);
            }
        }.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the screen view on every resume, including the first one after onCreate. Returning
        // from LoginActivity logs it again.
        App.logFireBaseEvent("pv_onboarding_get_otp");
    }

    /**
     * Asks the server for the code record with the send-SMS flag set to false and the number in
     * Mobile. The email sent is emailAddress when that is set, otherwise the device user name. The
     * reply is not used.
     */
    public void updateinfo() {
        String emailId = App.getDeviceUserName();
        UserOtp userOtp = new UserOtp();
        userOtp.setIsdcode(App.getIsdCode());
        if (emailAddress != null) {
            userOtp.setEmail(emailAddress);
        } else {
            userOtp.setEmail(emailId);
        }
        userOtp.setSendSms(false);
        userOtp.setPhone(Mobile);
        App.getUserApi(this).getOrRequestOtp(userOtp, new ApiResponseHandler<UserOtp>(App.getInstance()) {
            @Override
            public void onSuccess(UserOtp o) {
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


    /**
     * Dispatches on the tapped view's id. The three request paths (ll_otp, ll_already_otp and
     * resend_otp) run the same checks in order. They parse the number against the region of
     * App.getIsdCode() and keep its national number. They then require a non-empty code and
     * number, match Patterns.PHONE and pass libphonenumber's validity check. Only after all of
     * that is a code requested and the SMS Retriever started.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // First request. Each failed check shows a dialog. The three analytics events at the
            // end are logged whether or not a request went out, and any exception falls through to
            // the outer catch.
            case R.id.ll_otp:
                try {
                    if (!edtPhoneNumber.getText().toString().equals("")) {
                        String phonewithoutcode = edtPhoneNumber.getText().toString().trim();
                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                        String iso = "";
                        // Integer.parseInt needs an ISD code made only of digits.
                        // getRegionCodeForCountryCode turns it into the region that libphonenumber
                        // needs to parse a number written without a country prefix, and returns
                        // "ZZ" for an unknown code.
                        int countryCode = Integer.parseInt(App.getIsdCode());
                        iso = phoneUtil.getRegionCodeForCountryCode(countryCode);

                        try {
                            PhoneNumber numberProto = phoneUtil.parse(phonewithoutcode, iso);
                            // getNationalNumber is a long, so the text keeps only the digits, with
                            // no country prefix, separators or leading zero. For example, a number
                            // whose national part is 9876543210 becomes "9876543210".
                            phonewithoutcode = String.valueOf(numberProto.getNationalNumber());


                        } catch (NumberParseException e) {
                            // A parse failure here only shows a dialog, and the text goes on
                            // unchanged. validateUsing_libphonenumber repeats the same parse and
                            // fails again, unless an earlier check fails first, so one of the
                            // branches below always shows a second dialog.
                            try {
                                // Showing a dialog on an activity that is going away can throw
                                // WindowManager.BadTokenException, which the surrounding catch
                                // also absorbs.
                                if (!isFinishing()) {
                                    App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
                                }

                            } catch (WindowManager.BadTokenException e1) {
                                e1.printStackTrace();
                            }
                        }

                        // Integer.parseInt above has already thrown for an empty ISD code. So this
                        // check can fail only when the number trimmed down to nothing, for example
                        // input made only of spaces.
                        if (App.getIsdCode().length() > 0 && phonewithoutcode.length() > 0) {
                            if (isValidPhoneNumber(phonewithoutcode)) {
                                if (validateUsing_libphonenumber(App.getIsdCode(), phonewithoutcode)) {
                                    // Disabled until the request's callback enables it again, so
                                    // the already-have-code action cannot start a second request
                                    // while this one is pending.
                                    llAlreadyOTP.setEnabled(false);
                                    new GetRequestOtpApi(listener).getOtp(this, phonewithoutcode, App.getIsdCode());
                                    // The SMS Retriever then listens for a matching message for a
                                    // limited time. A code it finds reaches onSuccessOtp through
                                    // the receiver registered in onCreate; success or failure of
                                    // starting it is only logged.
                                    Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
                                    task.addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            Log.i("SmsRetrieverClient", "Success");
                                        }
                                    });

                                    task.addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            Log.i("SmsRetrieverClient", "Failed");
                                        }
                                    });


                                } else {
                                    try {
                                        if (!isFinishing()) {
                                            App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
                                        }
                                    } catch (WindowManager.BadTokenException e) {
                                        e.printStackTrace();
                                    }
                                }

                            } else {
                                try {
                                    if (!isFinishing()) {

                                        App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
                                    }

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
                            App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_phone_number), this);
                        } catch (WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }
                    App.logFireBaseEvent("Get_OTP");
                    App.logClevertapEvent("Get_otp_click");
                    App.logFireBaseEvent("Onboarding_GetOTP");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Resend works on Mobile rather than on a typed field, and replaces it in place with
            // its national number. A parse failure shows a dialog, and the checks go on with the
            // old value. When all checks pass, it requests a new code, shows table_row and
            // ll_donot_otp again, restarts the retriever and starts a fresh 30-second countdown.
            case R.id.resend_otp:
                try {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    String iso = "";
                    int countryCode = Integer.parseInt(App.getIsdCode());
                    iso = phoneUtil.getRegionCodeForCountryCode(countryCode);

                    try {
                        PhoneNumber numberProto = phoneUtil.parse(Mobile, iso);
                        Mobile = String.valueOf(numberProto.getNationalNumber());


                    } catch (NumberParseException e) {
                        App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
                    }

                    if (App.getIsdCode().length() > 0 && Mobile.length() > 0) {
                        if (isValidPhoneNumber(Mobile)) {
                            if (validateUsing_libphonenumber(App.getIsdCode(), Mobile)) {
                                App.logFireBaseEvent("Onboarding_ResendOTP");
                                new GetRequestOtpApi(listenerRecend).getOtp(this, Mobile, App.getIsdCode());
                                App.showSoftKeyboard(VerifyOTPActivity.this, findViewById(R.id.layout));

                                // txt_resend_otp hides table_row, so both rows are shown again
                                // here and the new countdown's text has somewhere to appear.
                                table_row.setVisibility(View.VISIBLE);
                                ll_donot_otp.setVisibility(View.VISIBLE);

                                Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
                                task.addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        App.logFireBaseEvent("Onboarding_ResendOTP");
                                        Log.i("SmsRetrieverClient", "Success");
                                    }
                                });

                                task.addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        Log.i("SmsRetrieverClient", "Failed");
                                    }
                                });
                                final DecimalFormat f = new DecimalFormat("00");

                                // Each tap starts a separate timer held only in this local
                                // variable. Timers from earlier taps keep ticking and writing to
                                // otp_text until each of them ends.
                                CountDownTimer countTimer = new CountDownTimer(30000, 1000) {

                                    // Callback function, fired on regular interval
                                    public void onTick(long millisUntilFinished) {

                                        otp_text.setText(Html.fromHtml("<b>" + " 00 : " + String.format("%02d", millisUntilFinished / 1000) + "</b>" + "  seconds remaining"));
                                        otp_text.setClickable(false);
                                        tvSendOtpEmail.setVisibility(View.GONE);
                                        ivr_otp.setVisibility(View.GONE);
                                        // Unlike the onCreate countdown, these ticks also hide the
                                        // resend link and the panel of other options, which closes
                                        // that panel if the user had opened it.
                                        txt_resend_otp.setVisibility(View.GONE);
                                        ll_receive_otp_view.setVisibility(View.GONE);
                                        otp_text.setVisibility(View.VISIBLE);
                                    }

                                    // Callback function, fired
                                    // when the time is up
                                    public void onFinish() {
                                        SpannableString spanString = new SpannableString(getResources().getString(R.string.txt_didnot_receive_otp));
                                        otp_text.setText(spanString);
                                        txt_resend_otp.setVisibility(View.VISIBLE);
                                        txt_resend_otp.setClickable(true);
                                        otp_text.setVisibility(View.VISIBLE);

                                        SpannableString spanRecend = new SpannableString(getResources().getString(R.string.txt_resend_otp));
                                        spanRecend.setSpan(new UnderlineSpan(), 0, spanRecend.length(), 0);
                                        tvResendOtp.setText(spanRecend);
                                        tvResendOtp.setClickable(true);

                                        SpannableString msgEmail = new SpannableString(getResources().getString(R.string.txt_send_otp_email));
                                        msgEmail.setSpan(new UnderlineSpan(), 0, msgEmail.length(), 0);
                                        tvSendOtpEmail.setText(msgEmail);
                                        tvSendOtpEmail.setClickable(true);

                                        SpannableString msgVR = new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));
                                        msgVR.setSpan(new UnderlineSpan(), 0, msgVR.length(), 0);
                                        ivr_otp.setText(msgVR);
                                        ivr_otp.setClickable(true);

                                        tvResendOtp.setVisibility(View.VISIBLE);
                                        tvSendOtpEmail.setVisibility(View.VISIBLE);
                                        if ("91".equals(App.getIsdCode())) {
                                            ivr_otp.setVisibility(View.VISIBLE);
                                        } else {
                                            ivr_otp.setVisibility(View.GONE);
                                        }
                                        otp_text.setVisibility(View.VISIBLE);
                                        txt_resend_otp.setVisibility(View.VISIBLE);
                                    }
                                }.start();
                            } else {
                                try {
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
                    App.logFireBaseEvent("Resend_OTP");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Same checks as ll_otp, with four differences. An empty field gets an inline error
            // instead of a dialog, and the voice-call link's visibility is set from the ISD code
            // first. llAlreadyOTP is not disabled, and a 30-second countdown starts as soon as the
            // request is sent.
            case R.id.ll_already_otp:
                App.logFireBaseEvent("Already_OTP");
                App.logClevertapEvent("Already_have_otp_click");
                App.logFireBaseEvent("Onboarding_GetOTP");

                if (!edtPhoneNumber.getText().toString().equals("")) {
                    String phonewithoutcode = edtPhoneNumber.getText().toString().trim();

                    if ("91".equals(App.getIsdCode())) {
                        ivr_otp.setVisibility(View.VISIBLE);
                    } else {
                        ivr_otp.setVisibility(View.GONE);
                    }

                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                    String iso = "";
                    int countryCode = Integer.parseInt(App.getIsdCode());
                    iso = phoneUtil.getRegionCodeForCountryCode(countryCode);

                    try {
                        PhoneNumber numberProto = phoneUtil.parse(phonewithoutcode, iso);
                        phonewithoutcode = String.valueOf(numberProto.getNationalNumber());


                    } catch (NumberParseException e) {
                        App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
                    }

                    if (App.getIsdCode().length() > 0 && phonewithoutcode.length() > 0) {
                        if (isValidPhoneNumber(phonewithoutcode)) {
                            if (validateUsing_libphonenumber(App.getIsdCode(), phonewithoutcode)) {
                                // listenerOTP raises the keyboard and slides in the code entry
                                // view once the server replies.
                                new GetRequestOtpApi(listenerOTP).getOtp(this, phonewithoutcode, App.getIsdCode());
                                Task<Void> task = SmsRetriever.getClient(this).startSmsRetriever();
                                task.addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        Log.i("SmsRetrieverClient", "Success");
                                    }
                                });

                                task.addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception e) {
                                        Log.i("SmsRetrieverClient", "Failed");
                                    }
                                });
                                final DecimalFormat f = new DecimalFormat("00");

                                CountDownTimer countTimer = new CountDownTimer(30000, 1000) {

                                    // Callback function, fired on regular interval
                                    public void onTick(long millisUntilFinished) {

                                        // These ticks never make otp_text visible. After
                                        // txt_resend_otp has hidden it, the label stays hidden for
                                        // this countdown until onFinish shows it.
                                        otp_text.setText(Html.fromHtml("<b>" + " 00 : " + String.format("%02d", millisUntilFinished / 1000) + "</b>" + "  seconds remaining"));
                                        otp_text.setClickable(false);
                                        tvSendOtpEmail.setVisibility(View.GONE);
                                        ivr_otp.setVisibility(View.GONE);
                                        txt_resend_otp.setVisibility(View.GONE);
                                        ll_receive_otp_view.setVisibility(View.GONE);

                                    }

                                    // Callback function, fired
                                    // when the time is up
                                    public void onFinish() {
                                        SpannableString spanString = new SpannableString(getResources().getString(R.string.txt_didnot_receive_otp));
                                        otp_text.setText(spanString);
                                        txt_resend_otp.setVisibility(View.VISIBLE);

                                        txt_resend_otp.setClickable(true);

                                        SpannableString spanRecend = new SpannableString(getResources().getString(R.string.txt_resend_otp));
                                        spanRecend.setSpan(new UnderlineSpan(), 0, spanRecend.length(), 0);
                                        tvResendOtp.setText(spanRecend);
                                        tvResendOtp.setClickable(true);

                                        SpannableString msgEmail = new SpannableString(getResources().getString(R.string.txt_send_otp_email));
                                        msgEmail.setSpan(new UnderlineSpan(), 0, msgEmail.length(), 0);
                                        tvSendOtpEmail.setText(msgEmail);
                                        tvSendOtpEmail.setClickable(true);

                                        SpannableString msgVR = new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));
                                        msgVR.setSpan(new UnderlineSpan(), 0, msgVR.length(), 0);
                                        ivr_otp.setText(msgVR);
                                        ivr_otp.setClickable(true);

                                        tvResendOtp.setVisibility(View.VISIBLE);
                                        tvSendOtpEmail.setVisibility(View.VISIBLE);
                                        if ("91".equals(App.getIsdCode())) {
                                            ivr_otp.setVisibility(View.VISIBLE);
                                        } else {
                                            ivr_otp.setVisibility(View.GONE);
                                        }
                                        otp_text.setVisibility(View.VISIBLE);
                                        txt_resend_otp.setVisibility(View.VISIBLE);
                                    }
                                }.start();

                            } else {
                                try {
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
                        edtPhoneNumber.setError(getString(R.string.please_enter_phone_number));
                    } catch (WindowManager.BadTokenException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case R.id.tv_termsncondition:
                App.logFireBaseEvent("Onboarding_TnC_Read");
                Intent i = new Intent(VerifyOTPActivity.this, TermsAndConditionActivity.class);
                // The page address is a base URL from the string resources with "/terms" appended.
                i.putExtra("url", getString(R.string.beato_ui_url) + "/terms");
                startActivity(i);
                break;

            case R.id.ll_submit_otp:
                try {
                    // Exceptions that submitOtp throws straight away are caught here; failures
                    // inside its network callbacks are handled by their own handlers.
                    submitOtp();
                    App.logClevertapEvent("User_Signin");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.txt_resend_otp:
                // Shows the panel of other delivery options in place of the countdown row and
                // hides the keyboard. The panel stays open until a tick of a later countdown hides
                // it.
                ll_receive_otp_view.setVisibility(View.VISIBLE);
                table_row.setVisibility(View.GONE);
                otp_text.setVisibility(View.GONE);
                txt_resend_otp.setVisibility(View.GONE);
                App.hideSoftKeyboard(this, findViewById(R.id.parent_view));
                break;

            case R.id.send_otp_email:
                App.logFireBaseEvent("Email_OTP");
                App.logFireBaseEvent("Onboarding_GetOTPEmail");
                // The email request goes through a dialog that collects the address; nothing is
                // sent until its confirm button passes both checks.
                customEmailOtpDialog(this);
                break;
            case R.id.ivr_otp:
                // Replaces Mobile with its national number, as the resend path does, but runs none
                // of the validity checks. A parse failure only shows a dialog, and the call is
                // still requested with Mobile as it was.
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                String iso = "";
                int countryCode = Integer.parseInt(App.getIsdCode());
                iso = phoneUtil.getRegionCodeForCountryCode(countryCode);

                try {
                    PhoneNumber numberProto = phoneUtil.parse(Mobile, iso);
                    Mobile = String.valueOf(numberProto.getNationalNumber());


                } catch (NumberParseException e) {
                    App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
                }
                // Both callbacks are empty, so the countdown below starts whatever the call
                // request's outcome.
                new IVROtpApi(new IVROtpApi.IVROtpApiListener() {
                    @Override
                    public void onSuccessful() {
                    }

                    @Override
                    public void onLoadFail() {
                    }
                }).getCall(this, Mobile);
                CountDownTimer countTimer = new CountDownTimer(30000, 1000) {

                    // Callback function, fired on regular interval
                    public void onTick(long millisUntilFinished) {

                        otp_text.setText(Html.fromHtml("<b>" + " 00 : " + String.format("%02d", millisUntilFinished / 1000) + "</b>" + "  seconds remaining"));
                        otp_text.setClickable(false);
                        otp_text.setVisibility(View.VISIBLE);
                        tvSendOtpEmail.setVisibility(View.GONE);
                        ivr_otp.setVisibility(View.GONE);
                        txt_resend_otp.setVisibility(View.GONE);
                        ll_receive_otp_view.setVisibility(View.GONE);
                        // Every tick shows table_row and ll_donot_otp again, so the countdown row
                        // comes back even after txt_resend_otp has hidden it.
                        table_row.setVisibility(View.VISIBLE);
                        ll_donot_otp.setVisibility(View.VISIBLE);

                    }

                    // Callback function, fired
                    // when the time is up
                    public void onFinish() {
                        SpannableString spanString = new SpannableString(getResources().getString(R.string.txt_didnot_receive_otp));
                        otp_text.setText(spanString);
                        txt_resend_otp.setClickable(true);
                        txt_resend_otp.setVisibility(View.VISIBLE);

                        SpannableString spanRecend = new SpannableString(getResources().getString(R.string.txt_resend_otp));
                        spanRecend.setSpan(new UnderlineSpan(), 0, spanRecend.length(), 0);
                        tvResendOtp.setText(spanRecend);
                        tvResendOtp.setClickable(true);

                        SpannableString msgEmail = new SpannableString(getResources().getString(R.string.txt_send_otp_email));
                        msgEmail.setSpan(new UnderlineSpan(), 0, msgEmail.length(), 0);
                        tvSendOtpEmail.setText(msgEmail);
                        tvSendOtpEmail.setClickable(true);

                        SpannableString msgVR = new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));
                        msgVR.setSpan(new UnderlineSpan(), 0, msgVR.length(), 0);
                        ivr_otp.setText(msgVR);
                        ivr_otp.setClickable(true);

                        tvResendOtp.setVisibility(View.VISIBLE);
                        tvSendOtpEmail.setVisibility(View.VISIBLE);
                        if ("91".equals(App.getIsdCode())) {
                            ivr_otp.setVisibility(View.VISIBLE);
                        } else {
                            ivr_otp.setVisibility(View.GONE);
                        }
                        otp_text.setVisibility(View.VISIBLE);
                        txt_resend_otp.setVisibility(View.VISIBLE);
                    }
                }.start();

                break;
            case R.id.icneura:
                Intent termsncond = new Intent(this, TermsAndConditionActivity.class);
                // Opens a fixed external privacy-policy page in the same viewer activity that
                // shows the terms.
                termsncond.putExtra("url", "https://www.theneura.com/privacy-policy/");
                startActivity(termsncond);
                break;
        }

    }

    /**
     * Parses value against the region of App.getIsdCode() and returns its national number as text;
     * for example, "9876543210" comes back as "9876543210". On a parse failure it shows a dialog
     * and returns the four-character string "null". That happens because String.valueOf on a null
     * String reference goes through the Object overload.
     */
    public String getPhoneNumber(String value) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        String iso = "";
        int countryCode = Integer.parseInt(App.getIsdCode());
        iso = phoneUtil.getRegionCodeForCountryCode(countryCode);

        String number = null;
        try {
            PhoneNumber numberProto = phoneUtil.parse(value, iso);
            number = String.valueOf(numberProto.getNationalNumber());


        } catch (NumberParseException e) {
            try {
                App.customShowDialog(getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this);
            } catch (WindowManager.BadTokenException e1) {
                e1.printStackTrace();
            }
        }

        return String.valueOf(number);
    }

    /**
     * When the code field is empty, only the analytics events are logged. Otherwise it sends the
     * ISD code, Mobile and the typed code to verifyOtpV2. Only on success does it build the device
     * and profile records and call getOrCreateUser, whose success stores the user and calls
     * userLoggedIn. The two events at the end are logged right away, before any reply arrives.
     */
    private void submitOtp() {
        App.logClevertapEvent("User_Signin");
        if (!edtOTP.getText().toString().equals("")) {
            UserOtp userOtp = new UserOtp();
            userOtp.setIsdcode(App.getIsdCode());
            userOtp.setPhone(Mobile);
            userOtp.setOtp(edtOTP.getText().toString());
            App.getUserApi(this).verifyOtpV2(userOtp, new ApiResponseHandler<UserOtp>(this) {
                @Override
                public void onSuccess(UserOtp o) {
                    // The record takes its ISD code and phone from the verify reply, not from
                    // Mobile, so getOrCreateUser receives the values the server returned.
                    User userDetail = new User();
                    String emailId = App.getDeviceUserName();
                    if (emailAddress != null) {
                        userDetail.setEmail(emailAddress);
                    } else {
                        userDetail.setEmail(emailId);
                    }
                    userDetail.setDeviceid(App.getAndroidId());
                    userDetail.setDevicemodel(App.getDeviceModel());
                    userDetail.setOs("Android");
                    userDetail.setAppversion(App.getAppVersion());

                    userDetail.setIsdcode(o.getIsdcode());
                    userDetail.setPhone(o.getPhone());
                    if (App.readUserPrefs("USER_GCM_KEY") != null) {
                        if (App.readUserPrefs("USER_GCM_KEY").equals("")) {
                            userDetail.setGcmid(App.readUserPrefs("USER_GCM_KEY"));
                        }
                    }

                    // When the stored FCM key is an empty string, a token is fetched from
                    // FirebaseInstanceId, stored and then read back. Otherwise the stored value is
                    // sent as it is, which is null when readUserPrefs returns null.
                    if (App.readUserPrefs("USER_FCM_KEY") != null && App.readUserPrefs("USER_FCM_KEY").equals("")) {
                        App.writeUserPrefs("USER_FCM_KEY", FirebaseInstanceId.getInstance().getToken());
                        userDetail.setTokenid(App.readUserPrefs("USER_FCM_KEY"));
                    } else {
                        userDetail.setTokenid(App.readUserPrefs("USER_FCM_KEY"));
                    }

                    // The profile signs in by mobile number, with the code from the verify reply
                    // as its password and USER as its role.
                    UserProfile userProfile = new UserProfile();
                    userProfile.setProfileType(UserProfile.ProfileType.MOBILE);
                    userProfile.setProfileId(o.getPhone());
                    userProfile.setPassword(o.getOtp());
                    UserRole userRole = new UserRole();
                    userRole.setRole(RoleType.USER);

                    App.getUserApi(VerifyOTPActivity.this).getOrCreateUser(userDetail, userProfile, userRole, new ApiResponseHandler<UserLoginMaster>(VerifyOTPActivity.this) {
                        @Override
                        public void onSuccess(UserLoginMaster o) {
                            // A null body leaves the user on this screen with no message.
                            if (o != null) {
                                try {
                                    // The user must be stored before the next line, because
                                    // getCurrentUser reads back what setUser stored to get the locale.
                                    App.setUser(o.getUser());

                                    if (App.getCurrentUser().getLocale() != null) {
                                        App.setLocaleLanguage(App.getCurrentUser().getLocale(), VerifyOTPActivity.this);
                                    }
                                    if (o.getUserInformation() != null) {
                                        App.setUserInformation(o.getUserInformation());
                                    }
                                    App.writeUserPrefs("USER_DIRTY", Boolean.FALSE.toString());
                                    // userLoggedIn starts the next screen and finishes this one.
                                    // The image fetch below still runs, because it sits in its own
                                    // try block, so an exception in the steps above does not skip
                                    // it.
                                    userLoggedIn();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    if (App.getCurrentUser() != null) {
                                        if (App.getCurrentUser().getImageUrl() == null) {
                                            if (App.getUserProfileUrl() != null) {
                                                // Downloads the profile image only when the stored
                                                // user has no image URL and App holds a profile URL.
                                                new GetBitmapImageFromUrl(getContext()).execute(App.getUserProfileUrl());
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, Integer httpStatusCode) {
                            // Leaves failure handling to ApiResponseHandler's own implementation.
                            super.onFailure(e, httpStatusCode);
                        }

                        @Override
                        public void onError(ExceptionResponse error) {
                            error.getCode();
                        }
                    });
                }
            });
        }
        App.logFireBaseEvent("Submit_OTP");    //Click on submit button
        App.logFireBaseEvent("Onboarding_SubmitOTP");
    }

    /**
     * Any exception while choosing or starting the next screen is printed, and this screen stays
     * open.
     */
    private void userLoggedIn() {
        try {
            // Users with no gender on record go to registration and everyone else goes home. Both
            // targets get the same deep-link and appointment extras read in onCreate, plus the
            // original bundle. Users with no user information on record go to registration too.
            if (App.getUserInformation() == null || App.getUserInformation().getGender() == null) {
                Intent profile = new Intent(this, NewActivityRegister.class);
                profile.putExtra("className", className);
                profile.putExtra("url", bannerLink);
                //Deep Linking
                profile.putExtra("category_id", category_id);
                profile.putExtra("product_Id", product_Id);
                //Appointment Value passing
                profile.putExtra("APPOINTID", appoint_id);
                profile.putExtra("DOCTORID", doctor_id);
                profile.putExtra("bundle", mBundle);
                startActivity(profile);

                // finish() after startActivity takes this screen off the back stack, so Back from
                // the next screen does not return to code entry.
                App.applyFadeIn_FadeOutActivityAnimation(this);
                finish();
                App.logFireBaseEvent("ChatBot_navigate_from_login"); //Login is successful -> Chatbot navigation
//OnboardingAnalytics
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate");
            } else {
                //DeepLink Handling-OTP
                new DeepLinkApi(new DeepLinkApi.DeepLinkApiListener() {
                    // The deep-link save's success and failure are ignored, and the home screen is
                    // started below without checking them.
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                    }

                    @Override
                    public void onUnauthorizedAccess() {
                        // Passes this same listener, so every unauthorized reply triggers another
                        // save attempt. Only a success or failure reply stops the chain.
                        new DeepLinkApi(this).saveDeepLinkData(VerifyOTPActivity.this);
                    }
                }).saveDeepLinkData(this);
                //If Profile is filled ,namely means true it will redirect to HomeScreen
                Intent intent = new Intent(this, NewHomeActivity.class);
                intent.putExtra("className", className);
                intent.putExtra("url", bannerLink);
                //Deep Linking
                intent.putExtra("category_id", category_id);
                intent.putExtra("product_Id", product_Id);
                //Appointment Value passing
                intent.putExtra("APPOINTID", appoint_id);
                intent.putExtra("DOCTORID", doctor_id);
                intent.putExtra("bundle", mBundle);
                startActivity(intent);

                App.applyFadeIn_FadeOutActivityAnimation(this);
                finish();
                App.logFireBaseEvent("HomeActivity_navigate_from_login");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog with no title that a touch outside does not dismiss, so only its close icon
     * or a successful send closes it. The confirm button checks the typed address, then sends it
     * together with Mobile's national number from getPhoneNumber to sendOtpEmailV2. On a non-null
     * reply it closes the dialog and starts a 30-second countdown.
     */
    private void customEmailOtpDialog(final Context context) {
        try {
            // Built on the passed context; onClick passes this activity.
            final Dialog customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.send_email_otp_dialog);
            customMinsDialog.setCanceledOnTouchOutside(false);
            // Uses the Dialog_No_Border style as the window's animation resource.
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.show();

            final ImageView crossDialog = (ImageView) customMinsDialog.findViewById(R.id.close_dialog);
            crossDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closing also hides the keyboard through the activity's root layout, since
                    // the dialog's field may have had focus.
                    customMinsDialog.dismiss();
                    App.hideSoftKeyboard(VerifyOTPActivity.this, mainLayout);
                }
            });

            final EditText edtEmailOTP = (EditText) customMinsDialog.findViewById(R.id.edt_email_otp);
            String setEditEmail = edtEmailOTP.getText().toString().trim();
            final LinearLayout mButtonConfirm = (LinearLayout) customMinsDialog.findViewById(R.id.ll_confirm);

            mButtonConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The checks use the lowercased, trimmed text, but the raw text exactly as
                    // typed is what gets sent.
                    if (!edtEmailOTP.getText().toString().equals("")) {
                        if (isValidEmail(edtEmailOTP.getText().toString().toLowerCase().trim())) {
                            UserOtp userOtp = new UserOtp();
                            // If Mobile cannot be parsed, getPhoneNumber shows its own dialog, and
                            // this request sends the text "null" as the phone.
                            userOtp.setPhone(getPhoneNumber(Mobile));
                            userOtp.setEmail(edtEmailOTP.getText().toString());
                            App.getUserApi(VerifyOTPActivity.this).sendOtpEmailV2(userOtp, new ApiResponseHandler<UserOtp>(VerifyOTPActivity.this) {
                                @Override
                                public void onSuccess(UserOtp o) {
                                    // A null reply leaves the dialog open with no message.
                                    if (o != null) {

                                        customMinsDialog.dismiss();
                                        // Shows the countdown row so the timer text below can be
                                        // seen.
                                        table_row.setVisibility(View.VISIBLE);
//OTP Counter
                                        CountDownTimer countTimer = new CountDownTimer(30000, 1000) {

                                            // Callback function, fired on regular interval
                                            public void onTick(long millisUntilFinished) {

                                                // These ticks hide the email and voice-call links
                                                // and the options panel, but not txt_resend_otp, so
                                                // a resend link shown by an earlier countdown stays
                                                // visible while this one runs. Example: with 12 300
                                                // ms left, 12 300 / 1000 = 12 and the label reads "
                                                // 00 : 12 seconds remaining".
                                                otp_text.setText(Html.fromHtml("<b>" + " 00 : " + String.format("%02d", millisUntilFinished / 1000) + "</b>" + "  seconds remaining"));
                                                otp_text.setClickable(false);
                                                tvSendOtpEmail.setVisibility(View.GONE);
                                                ivr_otp.setVisibility(View.GONE);
                                                otp_text.setVisibility(View.VISIBLE);
                                                ll_receive_otp_view.setVisibility(View.GONE);

                                            }

                                            // Callback function, fired
                                            // when the time is up
                                            public void onFinish() {
                                                SpannableString spanString = new SpannableString(getResources().getString(R.string.txt_didnot_receive_otp));
                                                otp_text.setText(spanString);
                                                txt_resend_otp.setVisibility(View.VISIBLE);

                                                SpannableString spanRecend = new SpannableString(getResources().getString(R.string.txt_resend_otp));
                                                spanRecend.setSpan(new UnderlineSpan(), 0, spanRecend.length(), 0);
                                                tvResendOtp.setText(spanRecend);
                                                tvResendOtp.setClickable(true);

                                                SpannableString msgEmail = new SpannableString(getResources().getString(R.string.txt_send_otp_email));
                                                msgEmail.setSpan(new UnderlineSpan(), 0, msgEmail.length(), 0);
                                                tvSendOtpEmail.setText(msgEmail);
                                                tvSendOtpEmail.setClickable(true);

                                                SpannableString msgVR = new SpannableString(getResources().getString(R.string.get_password_otp_via_ivr));
                                                msgVR.setSpan(new UnderlineSpan(), 0, msgVR.length(), 0);
                                                ivr_otp.setText(msgVR);
                                                ivr_otp.setClickable(true);

                                                tvResendOtp.setVisibility(View.VISIBLE);
                                                tvSendOtpEmail.setVisibility(View.VISIBLE);
                                                if ("91".equals(App.getIsdCode())) {
                                                    ivr_otp.setVisibility(View.VISIBLE);
                                                } else {
                                                    ivr_otp.setVisibility(View.GONE);
                                                }
                                                otp_text.setVisibility(View.VISIBLE);

                                            }
                                        }.start();

                                    }
                                }
                            });
                        } else {
                            edtEmailOTP.setError("Please enter correct email Id");
                        }
                    } else {
                        edtEmailOTP.setError("Please enter email Id");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isValidEmail(String target) {
        String EMAIL_PATTERN = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,4}$";
        Pattern pattern = Pattern.compile(EMAIL_PATTERN);
        return pattern.matcher(target).find();
    }

    /**
     * Sets accountExist, then asks for GET_ACCOUNTS when it is not yet granted. The returned grant
     * state is not used here.
     */
    public void contactPermission() {
        accountExist = true;
        isAccountsPermissionGranted(this);
    }

    //Runtime permission
    public static boolean isAccountsPermissionGranted(Activity context) {
        // From API 23, returns true only when GET_ACCOUNTS is already granted. Otherwise it starts
        // the system request with code 12 and returns false, so the caller learns the outcome only
        // from the permission result callback.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                if (context == null) {
                    ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.GET_ACCOUNTS}, PERMISSION_REQUEST_CODE);
                } else {
                    context.requestPermissions(new String[]{Manifest.permission.GET_ACCOUNTS}, PERMISSION_REQUEST_CODE);
                }
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * The connection callbacks are empty; the client needs them registered, but this screen takes
     * no action when the connection changes.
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

    /**
     * Fills the code box without submitting, unlike onSuccessOtp.
     */
    public void setOtp(String result) {
        edtOTP.setText(result);
    }

    @Override
    public void onSuccessOtp(String result) {
        if (smsBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(smsBroadcastReceiver);
        }
        edtOTP.setText(result);
        App.logFireBaseEvent("Onboarding_AutoSubmitOTP");
        submitOtp();
    }

    private boolean isValidPhoneNumber(CharSequence phone) {
        // Null or empty input returns false before any regex runs. Otherwise the whole text must
        // match Patterns.PHONE: an optional + part, an optional bracketed group, then digits with
        // spaces, dashes or dots between them, for example "9876543210".
        if (!TextUtils.isEmpty(phone)) {
            return Patterns.PHONE.matcher(phone).matches();
        }
        return false;
    }

    //===================Using libphonenumber api======
    private boolean validateUsing_libphonenumber(String countryCodeValue, String phoneNumber) {

        // Returns true only when the number parses against the region for countryCodeValue and
        // libphonenumber judges it valid for that region. A parse error is printed to standard
        // error and gives false. Integer.parseInt throws on an ISD code that is not all digits,
        // and this method does not catch that.
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

        String isoCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCodeValue));

        PhoneNumber phoneNumberProto = null;
        try {
            phoneNumberProto = phoneUtil.parse(phoneNumber, isoCode);
        } catch (NumberParseException e) {
            System.err.println(e);
        }

        // The null check covers the parse-failure case, where phoneNumberProto is still null.
        boolean isValid = phoneNumberProto != null && phoneUtil.isValidNumber(phoneNumberProto);
        if (isValid) {
            String internationalFormat = phoneUtil.format(phoneNumberProto, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);

            return true;
        } else {

            return false;
        }
    }
}
