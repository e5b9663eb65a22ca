/*
 * Screen where the signed-in user links one fitness data source at a time and sees which one is
 * active. On each resume it runs a server check through GetHealthTrackerApi, then resets every row
 * and marks only the row named by the "tracker" preference. Row taps start connect or disconnect
 * flows: server calls through FitbitConnectApi and PolarApi, authorization pages opened in a
 * custom tab or through Utils.setWebChromeClient, and Google Fit through the activity-recognition
 * permission and Google Sign-In fitness permissions. The "tracker" preference and the
 * keepGoogleFit flag are shared by the click handler, the delayed runnables and the two disconnect
 * listeners. Switching to Google Fit therefore fires the other disconnects first, waits a fixed
 * delay, and only then writes the preference.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.GoogleFitModel;
import com.lantalin.beato.persistence.FitbitConnectApi;
import com.lantalin.beato.persistence.GetHealthTrackerApi;
import com.lantalin.beato.persistence.PolarApi;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.StepCountReporter;
import com.lantalin.beato.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Activity that is its own click listener, so every tracker image goes through the single onClick
 * switch below.
 */
public class SyncTrackerActivity extends BaseActivity implements View.OnClickListener {

    public final static String TAG = "SyncTracker";
    public static String APP_TAG = "SumsungHealth";
    /**
     * Description of the derived step-count delta stream published under the Play services
     * package, built once when the class loads.
     */
    static DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder()
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .setAppPackageName("com.google.android.gms")
            .build();
    public Date mKeyDate;
    private StepCountReporter mReporter;
    public Date mMydayDate;
    SimpleDateFormat sdf;
    private ImageView btnFitBitSync;
    private ImageView btnGoogleFitSync;
    private ImageView btnJawBoneSync;
    private ImageView btnBeatOSync;
    private ImageView btnPolarSync;
    private ImageView ll_weight_scale;
    private TextView tvfitBitsync;
    private TextView textJawboneBtnConnect;
    private TextView textGoogleFitBtnConnect;
    private TextView textBeatOBtnConnect;
    private TextView textFitBtnConnect;
    private TextView textPolarConnect;
    private TextView tvJawBoneSync;
    private TextView tvGoogleFitSync;
    private TextView tvBeatOsync;
    private TextView tvPolarSync;

    private TextView disclaimer;
    private TextView support;
    /**
     * Set to true only once Google Fit has been switched on after a delay; both disconnect
     * listeners skip their clean-up while it is true, and every onClick sets it back to false
     * before a new flow starts.
     */
    private boolean keepGoogleFit;


    private ArrayList<GoogleFitModel> googleFitModels, tempGoogleFitModelArrayList;

    final String CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome";
    /**
     * The custom tab fields are filled by the service connection callbacks created in onClick;
     * mCustomTabsClient returns to null when the service disconnects.
     */
    CustomTabsClient mCustomTabsClient;
    CustomTabsSession mCustomTabsSession;
    CustomTabsIntent mCustomTabsIntent;
    CustomTabsServiceConnection mCustomTabsServiceConnection;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.logFireBaseEvent("pv_Home_FitnessTracker_Connect");
        App.logAppEvents("pv_Home_FitnessTracker_Connect");

        googleFitModels = new ArrayList<>();
        tempGoogleFitModelArrayList = new ArrayList<>();

        // The redirect happens only when both user sources are empty; a user present in either one
        // keeps this screen.
        if (Utils.isEmpty(App.getCurrentUser()) && Utils.isEmptyUserModel(App.getUserModel())) {
            Intent localIntent = new Intent(SyncTrackerActivity.this, LoginActivityRevamp.class);
            // CLEAR_TASK together with NEW_TASK removes this screen and the ones beneath it, so
            // Back cannot return here without a user; because finish() is called inside onCreate,
            // the framework goes straight to onDestroy and onResume never runs against the views
            // that were not looked up.
            localIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(localIntent);
            finish();
        } else {
            setContentView(R.layout.beato_activity_sync_tracker);
            TextView tx_title = (TextView) findViewById(R.id.tv_title);
            tx_title.setText(R.string.health_tracker);
            // initView must run after setContentView because each of its findViewById calls needs
            // the inflated layout.
            initView();
            // The onClick switch has no case for this id, so a tap here falls to default and only
            // resets keepGoogleFit.
            ll_weight_scale = (ImageView) findViewById(R.id.ll_weight_scale);
            ll_weight_scale.setOnClickListener(this);
            ImageView back_btn = (ImageView) findViewById(R.id.iv_back);
            back_btn.setVisibility(View.VISIBLE);
            back_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });


        }

    }

    /**
     * Looks up the image, status text and button text of each tracker row and registers the
     * activity as click listener on the images; it then turns parts of the disclaimer and support
     * texts into coloured, tappable spans.
     */
    private void initView() {
        btnFitBitSync = (ImageView) findViewById(R.id.ll_fitbit_sync);
        btnFitBitSync.setOnClickListener(this);
        tvfitBitsync = (TextView) findViewById(R.id.tv_synced_fitbit);
        textFitBtnConnect = (TextView) findViewById(R.id.btn_inside_fitbit_text);
        btnPolarSync = (ImageView) findViewById(R.id.ll_polar_sync);
        btnPolarSync.setOnClickListener(this);
        tvPolarSync = (TextView) findViewById(R.id.tv_synced_polar);
        textPolarConnect = (TextView) findViewById(R.id.btn_inside_polar_text);
        btnGoogleFitSync = (ImageView) findViewById(R.id.ll_googlefit_sync);
        btnGoogleFitSync.setOnClickListener(this);
        tvGoogleFitSync = (TextView) findViewById(R.id.tv_googlefit_synced);
        textGoogleFitBtnConnect = (TextView) findViewById(R.id.btn_inside_googlefit_text);
        btnJawBoneSync = (ImageView) findViewById(R.id.ll_jawbone_sync);
        btnJawBoneSync.setOnClickListener(this);
        tvJawBoneSync = (TextView) findViewById(R.id.tv_jawbone_sync);
        textJawboneBtnConnect = (TextView) findViewById(R.id.btn_inside_jawbone_text);
        btnBeatOSync = (ImageView) findViewById(R.id.ll_beato_sync);
        btnBeatOSync.setOnClickListener(this);
        tvBeatOsync = (TextView) findViewById(R.id.tv_beato_sync);
        textBeatOBtnConnect = (TextView) findViewById(R.id.btn_inside_beato_text);
        disclaimer=(TextView)findViewById(R.id.tv_disclaimer);
        support=(TextView)findViewById(R.id.tv_support);
        SpannableString ss=new SpannableString("BeatO App's use and transfer of information received from Google APIs to any other app will adhere to Google API Services User Data Policy, including the Limited Use requirements.");
        // Start of the policy phrase; 36 is its length (6+1+3+1+8+1+4+1+4+1+6), so the colour and
        // link spans cover exactly that phrase. If an edit removed the phrase, indexOf would
        // return -1 and the spans would get a negative start.
        int i=ss.toString().indexOf("Google API Services User Data Policy");
        int color=getResources().getColor(R.color.hyperlink);
        ForegroundColorSpan span=new ForegroundColorSpan(color);
        ss.setSpan(span,i,i+36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new URLSpan("https://developers.google.com/terms/api-services-user-data-policy#additional_requirements_for_specific_api_scopes"),i,i+36,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        disclaimer.setText(ss);
        // LinkMovementMethod is what lets the URLSpan react to taps; without it the phrase would
        // only be coloured.
        disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // SENDTO with a mailto URI makes only mail apps offer to handle the intent.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + "contact@acme.example"));
                startActivity(emailIntent);
            }
        };
        // The spans are laid over the support text taken from the layout, so that text must
        // contain both the address literal and the number literal; the 20 and 13 below are their
        // character counts.
        SpannableString mSpannableString=new SpannableString(support.getText());
        // sc and i1 hold the same index; one places the click span and the other the colour span.
        int sc=mSpannableString.toString().indexOf("contact@acme.example");

        int i1=mSpannableString.toString().indexOf("contact@acme.example");
        int color1=getResources().getColor(R.color.hyperlink);
        ForegroundColorSpan span1=new ForegroundColorSpan(color1);
        mSpannableString.setSpan(span1,i1,i1+20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        mSpannableString.setSpan(clickableSpan1, sc, sc + 20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);



        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still places the call.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + "+910000000000"));
                startActivity(callIntent);
            }
        };
        int s=mSpannableString.toString().indexOf("+910000000000");
        int i2=mSpannableString.toString().indexOf("+910000000000");
        int color2=getResources().getColor(R.color.hyperlink);
        ForegroundColorSpan span2=new ForegroundColorSpan(color2);
        mSpannableString.setSpan(span2,i2,i2+13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mSpannableString.setSpan(clickableSpan, s, s + 13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        support.setText(mSpannableString);

        // Required for the two ClickableSpans to receive taps.
        support.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Asks the server through PolarApi to deactivate the polar link; the reply arrives in
     * deactivatePolar.
     */
    private void disconnectPolar() {
        PolarApi p=new PolarApi(deactivatePolar);
        p.deactivate(this);
    }

    /**
     * Reads the "tracker" preference, defaulting to "na", and marks the matching row as connected.
     * For example "polar" leads to enableDevice("polar"), while "na" or any other value leads to
     * disableDevice. It never clears other rows, so callers reset them first.
     */
    public void connectDevice() {
        Log.d("healthtracker","current"+PreferenceManager.getStringForKey(this,"tracker","na"));
        if (PreferenceManager.getStringForKey(this,"tracker","na").equals("googleFit"))
            enableDevice("googleFit");
        else if (PreferenceManager.getStringForKey(this,"tracker","na").equals("fitbit"))
            enableDevice("fitbit");
        else if (PreferenceManager.getStringForKey(this,"tracker","na").equals("polar"))
            enableDevice("polar");
        else
            disableDevice();
    }


    /**
     * Gives one row the connected look: disconnect icon, disconnect label and a green "connected"
     * status. Other rows are left untouched, and an unknown name changes nothing. For "googleFit"
     * it also starts a history read through GoogleFitHelper, which happens on every resume check
     * while that preference is set. Only the fitbit and Google Fit branches log analytics events.
     */
    private void enableDevice(String device) {
        Log.d("healthtracker","enable"+device);
        if (device.equals("fitbit")) {
            App.logFireBaseEvent("FitnessTracker_Connect_FitBit");
            App.logAppEvents("FitnessTracker_Connect_FitBit");

            btnFitBitSync.setImageResource(R.drawable.ic_disconnect);
            textFitBtnConnect.setText(R.string.disconnect);
            tvfitBitsync.setText(R.string.connected);
            tvfitBitsync.setTextColor(App.getColor(this, R.color.cigna_green_color));
        } else if (device.equals("googleFit")) {

            new GoogleFitHelper(this).getHistoryData();


            App.logFireBaseEvent("FitnessTracker_Connect_GoogleFit");
            App.logAppEvents("FitnessTracker_Connect_GoogleFit");

            btnGoogleFitSync.setImageResource(R.drawable.ic_disconnect);
            textGoogleFitBtnConnect.setText(R.string.disconnect);
            tvGoogleFitSync.setText(R.string.connected);
            tvGoogleFitSync.setTextColor(App.getColor(this, R.color.cigna_green_color));
        } else if (device.equals("jawbone")) {
            btnJawBoneSync.setImageResource(R.drawable.ic_disconnect);
            textJawboneBtnConnect.setText(R.string.disconnect);
            tvJawBoneSync.setText(R.string.connected);
            tvJawBoneSync.setTextColor(App.getColor(this, R.color.cigna_green_color));
        } else if (device.equals("beatoband")) {

            btnBeatOSync.setImageResource(R.drawable.ic_disconnect);
            textBeatOBtnConnect.setText(R.string.disconnect);
            tvBeatOsync.setText(R.string.connected);
            tvBeatOsync.setTextColor(App.getColor(this, R.color.cigna_green_color));
        } else if (device.equals("polar")) {

            btnPolarSync.setImageResource(R.drawable.ic_disconnect);
            textPolarConnect.setText(R.string.disconnect);
            tvPolarSync.setText(R.string.connected);
            tvPolarSync.setTextColor(App.getColor(this, R.color.cigna_green_color));

        }

    }


    /**
     * Puts all five rows back to the connect icon, the connect label and a not-synced status in
     * the header colour; it does not touch the preference.
     */
    private void disableDevice() {
        Log.e("healthtracker","disableall");
        btnFitBitSync.setImageResource(R.drawable.ic_connect);
        textFitBtnConnect.setText(R.string.connect);
        tvfitBitsync.setText(R.string.not_synced);
        tvfitBitsync.setTextColor(App.getColor(this, R.color.header_text_color));


        btnPolarSync.setImageResource(R.drawable.ic_connect);
        textPolarConnect.setText(R.string.connect);
        tvPolarSync.setText(R.string.not_synced);
        tvPolarSync.setTextColor(App.getColor(this, R.color.header_text_color));

        btnGoogleFitSync.setImageResource(R.drawable.ic_connect);
        textGoogleFitBtnConnect.setText(R.string.connect);
        tvGoogleFitSync.setText(R.string.not_synced);
        tvGoogleFitSync.setTextColor(App.getColor(this, R.color.header_text_color));

        btnJawBoneSync.setImageResource(R.drawable.ic_connect);
        textJawboneBtnConnect.setText(R.string.connect);
        tvJawBoneSync.setText(R.string.not_synced);
        tvJawBoneSync.setTextColor(App.getColor(this, R.color.header_text_color));

        btnBeatOSync.setImageResource(R.drawable.ic_connect);
        textBeatOBtnConnect.setText(R.string.connect);
        tvBeatOsync.setText(R.string.not_synced);
        tvBeatOsync.setTextColor(App.getColor(this, R.color.header_text_color));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the rows refresh after the user comes back from the custom tab,
        // the settings page, the permission dialog or the sign-in screen.
        callHealthTrackerCheck();

    }

    private void callHealthTrackerCheck() {
        // The reply goes to getHealthTrackerApiListener; on failure the rows stay as they are.
        GetHealthTrackerApi defaultApi = new GetHealthTrackerApi(getHealthTrackerApiListener);
        defaultApi.check(this);
    }


    @Override
    public void onClick(View v) {

        // Reset before each flow, so a disconnect reply arriving after this tap can again clear
        // the Google Fit state.
        keepGoogleFit = false;
        switch (v.getId()) {
            case R.id.ll_fitbit_sync:
                // Runs before either branch, so any tap on the fitbit row also ends a polar link.
                disconnectPolar();
                // Fitbit is already the current tracker, so this tap disconnects it; the reply
                // arrives in disconnectApiListener.
                if (PreferenceManager.getStringForKey(this,"tracker","na").equals("fitbit"))
                {
                    FitbitConnectApi baseApi = new FitbitConnectApi(disconnectApiListener);
                    baseApi.getDisconnected(this);
                }
                else {
                // The user id is appended to the authorization URL, taken from the user model when
                // it is not empty and from the current user otherwise.
                String fitbitUrl = "https://tracker.example/scripts/fitbit/index.php?userid=";

                if (!Utils.isEmptyUserModel(App.getUserModel()))
                    fitbitUrl = fitbitUrl + App.getUserModel().getUserid();
                else
                    fitbitUrl = fitbitUrl + App.getCurrentUser().getId();

                // Binding completes asynchronously; the connected callback warms up the browser
                // process and stores a new session in mCustomTabsSession.
                CustomTabsClient.bindCustomTabsService(this, CUSTOM_TAB_PACKAGE_NAME, mCustomTabsServiceConnection =new CustomTabsServiceConnection() {
                    @Override
                    public void onCustomTabsServiceConnected(ComponentName componentName, CustomTabsClient customTabsClient) {
                        mCustomTabsClient=customTabsClient;
                        mCustomTabsClient.warmup(0);
                        mCustomTabsSession=mCustomTabsClient.newSession(null);
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                        mCustomTabsClient=null;

                    }
                });
                // Built with whatever mCustomTabsSession holds at this moment, and opens the page
                // with its title shown and the app's green toolbar.
                mCustomTabsIntent=new CustomTabsIntent.Builder(mCustomTabsSession)
                        .setShowTitle(true)
                        .setToolbarColor(ContextCompat.getColor(this,R.color.btn_green_normal))
                        .build();
                mCustomTabsIntent.launchUrl(this, Uri.parse(fitbitUrl));
                }
                break;
            case R.id.ll_polar_sync:
                    // Every tap on the polar row first sends the fitbit disconnect. It then
                    // deactivates polar if polar is current, or otherwise opens the polar
                    // authorization page.
                    FitbitConnectApi baseApi = new FitbitConnectApi(disconnectApiListener);
                    baseApi.getDisconnected(this);
                    if (PreferenceManager.getStringForKey(this,"tracker","na").equals("polar"))
                        disconnectPolar();
                    else
                        Utils.setWebChromeClient(this,"https://api.tracker.example/v1/fitnesstracker/polar/authorization","banner");
                break;
            case R.id.ll_googlefit_sync:
                App.logFireBaseEvent("Home_StepsConnect");

                // From Android 10 on, step data needs the runtime ACTIVITY_RECOGNITION permission.
                // The rationale branch and the plain branch both just request it, and the answer
                // arrives in onRequestPermissionsResult. On older versions googleFit runs at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Check if it's granted
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                        // It's not granted, so check for should Show Rationale
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACTIVITY_RECOGNITION)) {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, REQUEST_RECOGNITION);
                            }

                        } else {

                            // No explanation needed, request the permission.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                requestPermissions(new String[]{Manifest.permission.ACTIVITY_RECOGNITION}, REQUEST_RECOGNITION);
                            }
                        }
                    } else {
                        // Permission has already been granted
                        googleFit();
                    }
                } else {
                    googleFit();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Request code that onRequestPermissionsResult matches for the activity-recognition request.
     */
    private static final int REQUEST_RECOGNITION = 1;
    /**
     * Toggles Google Fit on one of three paths. If the last signed-in account lacks read access to
     * calories and step deltas, it asks Google Sign-In for that access and the result arrives in
     * onActivityResult. If fitbit or polar is current, it disconnects both and toggles after 1500
     * ms. Otherwise it toggles at once. The button label decides the direction: a label reading
     * "connect" turns the service on, and any other label turns it off.
     */
    private void googleFit() {
        FitnessOptions fitnessOptions =
                FitnessOptions.builder()
                        .addDataType(DataType.TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
                        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
                        .build();

        if (!GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this), fitnessOptions)) {
            GoogleSignIn.requestPermissions(
                    this,
                    REQUEST_OAUTH_REQUEST_CODE,
                    GoogleSignIn.getLastSignedInAccount(this),
                    fitnessOptions);
        } else if (PreferenceManager.getStringForKey(this,"tracker","na").equals("fitbit")||PreferenceManager.getStringForKey(this,"tracker","na").equals("polar")) {
            new FitbitConnectApi(disconnectApiListener).getDisconnected(this);
            disconnectPolar();
            // Give the other trackers time to disconnect before toggling Google Fit
            Handler handler=new Handler();
            // The 1500 ms is a fixed wait and does not wait for either disconnect response; both
            // response listeners also clear the preference and disable Google Fit when they see
            // "deactivated", unless Google Fit has been connected here by then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    try {
                        // The label is lowercased and compared with "connect", so the
                        // R.string.connect text must lowercase to exactly that; the disconnect
                        // label takes the off branch.
                        if (textGoogleFitBtnConnect.getText().toString().toLowerCase().equals("connect")) {
                            PreferenceManager.saveStringForKey(SyncTrackerActivity.this,"tracker","googleFit");

                            enableDevice("googleFit");
                            // Set after enabling, so disconnect replies that arrive later leave
                            // the preference and the Google Fit row alone.
                            keepGoogleFit = true;
                        } else {
                            PreferenceManager.saveStringForKey(SyncTrackerActivity.this,"tracker","na");
                            Fitness.getConfigClient(SyncTrackerActivity.this, GoogleSignIn.getLastSignedInAccount(SyncTrackerActivity.this)).disableFit();


                            disableDevice();

                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
            },1500);
        } else {
            try {
                // Immediate toggle when no other tracker is current. Turning on writes the
                // preference before marking the row; turning off disables the Fit config for the
                // account, then writes "na" and resets every row.
                if (textGoogleFitBtnConnect.getText().toString().toLowerCase().equals("connect")) {
                    PreferenceManager.saveStringForKey(SyncTrackerActivity.this,"tracker","googleFit");
                    enableDevice("googleFit");
                } else {
                    Fitness.getConfigClient(this, GoogleSignIn.getLastSignedInAccount(this)).disableFit();
                    PreferenceManager.saveStringForKey(SyncTrackerActivity.this,"tracker","na");

                    disableDevice();

                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * On success every row is reset first and then only the row in the preference is re-marked, so
     * a stale connected look from an earlier state disappears. A failed check changes nothing.
     */
    protected GetHealthTrackerApi.GetHealthTrackerApiListener getHealthTrackerApiListener = new GetHealthTrackerApi.GetHealthTrackerApiListener() {
        @Override
        public void onSuccessful() {

            disableDevice();
            connectDevice();

        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Handles the polar deactivation reply. Only the exact reply "deactivated", with keepGoogleFit
     * false, also turns off the Fit config, writes "na" and resets every row; any other reply is
     * only logged. For example, tapping the fitbit row while polar is linked makes this reply
     * reset the screen.
     */
    protected PolarApi.PolarApiListener deactivatePolar = new PolarApi.PolarApiListener() {
        @Override
        public void onSuccessful(String response) {
            Log.d("healthtracker","polar"+response);
            if (response.equals("deactivated") && !keepGoogleFit) {
                Fitness.getConfigClient(SyncTrackerActivity.this, GoogleSignIn.getLastSignedInAccount(SyncTrackerActivity.this)).disableFit();
                PreferenceManager.saveStringForKey(SyncTrackerActivity.this, "tracker", "na");
                disableDevice();

            }
        }

        @Override
        public void onLoadFail() {

        }
    };
    /**
     * Does the same for FitbitConnectApi replies: "deactivated" with keepGoogleFit false turns off
     * the Fit config, writes "na" and resets the rows; other replies are only logged.
     */
    protected FitbitConnectApi.FitbitConnectApiListener disconnectApiListener = new FitbitConnectApi.FitbitConnectApiListener() {
        @Override
        public void onSuccessful(String response) {
            Log.d("healthtracker","fitbit"+response);
            if (response.equals("deactivated") && !keepGoogleFit) {
                Fitness.getConfigClient(SyncTrackerActivity.this, GoogleSignIn.getLastSignedInAccount(SyncTrackerActivity.this)).disableFit();
                PreferenceManager.saveStringForKey(SyncTrackerActivity.this, "tracker", "na");
                disableDevice();
            }

        }

        @Override
        public void onLoadFail() {

        }
    };


    /**
     * Shows a dialog whose button opens the app's settings screen so the user can grant the permission.
     */
    public void gfitRequest(final Context context, String message, boolean forceUpdate, final String btnText) {
        final Dialog updateDialog = new Dialog(context);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(R.layout.custom_dialog_gfit);
        // The transparent window background lets the layout's own shape show, and tapping outside
        // closes the dialog.
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.setCanceledOnTouchOutside(true);
        updateDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        updateDialog.show();
        TextView btnUpdate = (TextView) updateDialog.findViewById(R.id.btn_update);
        TextView tvupdate = (TextView) updateDialog.findViewById(R.id.update_text);
        // If setting either text throws, the stack trace is printed and the dialog keeps the
        // layout's default texts.
        try {
            btnUpdate.setText(btnText);
            // The message is parsed as HTML, so markup in it is rendered as styled text.
            tvupdate.setText(Html.fromHtml(message));
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                {
                    // Opens this package's app-details settings page, where the user can grant the
                    // permission by hand after denying it in the dialog.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });

    }


    /**
     * Request code passed to GoogleSignIn.requestPermissions and checked again in
     * onActivityResult.
     */
    private static final int REQUEST_OAUTH_REQUEST_CODE = 1;
    private static final int REQUEST_OAUTH_REQUEST_CODE_GOOGlEFIT = 2;

    /**
     * Acts only on RESULT_OK; a cancelled result changes nothing. After the Google Fit access
     * grant, it disconnects polar and fitbit and, 1000 ms later, enables the Google Fit row, saves
     * the preference and sets keepGoogleFit. Any other request code with RESULT_OK turns off the
     * Fit config.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == android.app.Activity.RESULT_OK) {


            if (requestCode == REQUEST_OAUTH_REQUEST_CODE) {
                disconnectPolar();
                new FitbitConnectApi(disconnectApiListener).getDisconnected(this);
                Handler handler=new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            enableDevice("googleFit");
                            PreferenceManager.saveStringForKey(SyncTrackerActivity.this,"tracker","googleFit");
                            // Disconnect replies that arrive later than the 1000 ms are ignored
                            // because of this flag. Replies that come earlier still reset the rows
                            // and the preference, and this runnable then sets them back.
                            keepGoogleFit = true;

                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                },1000);
            } else {
                Fitness.getConfigClient(this, GoogleSignIn.getLastSignedInAccount(this)).disableFit();
            }
        }
    }


    /**
     * Handles only REQUEST_RECOGNITION. A grant continues into googleFit, and a denial shows the
     * dialog that leads to settings. Empty result arrays, which occur when the request is
     * cancelled, match neither branch, so nothing happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case REQUEST_RECOGNITION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    googleFit();

                } else if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_DENIED) {

                    gfitRequest(this,"We need permission to sync googlefit", true, getString(R.string.get_started));

                }
            }
        }

    }

}
