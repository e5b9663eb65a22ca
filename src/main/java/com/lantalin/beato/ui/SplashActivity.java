/*
 * Acts as the launch screen and decides where the app goes next from whatever link or notification
 * data arrived with it. onStart opens a Branch session, and its callback either handles a clicked
 * Branch link or falls back to dynamiclinks, which checks the launching intent for a Firebase
 * Dynamic Link. When no link is found, a 500 ms delayed task passes the intent extras to
 * sendNotification, which fills the routing fields and hands off to navigatelink or finishSplash.
 * Independently, onResume reads a week of Google Fit steps and then calories, merges them by date
 * in two shared lists and uploads the result.
 */
package com.lantalin.beato.ui;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.installations.FirebaseInstallations;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.GoogleFitModel;
import com.lantalin.beato.persistence.DeepLinkApi;
import com.lantalin.beato.persistence.GoogleFitApi;
import com.lantalin.beato.persistence.WalletApi;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Aggregation source for step-count deltas from the derived "estimated_steps" stream of Google
     * Play services; it is static, so it is built once per class load and reused by every step
     * request.
     */
    static DataSource ESTIMATED_STEP_DELTAS = new DataSource.Builder()
            .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .setType(DataSource.TYPE_DERIVED)
            .setStreamName("estimated_steps")
            .setAppPackageName("com.google.android.gms")
            .build();
    /**
     * Filled by sendNotification from the image URL in the wzrk_bp extra; it stays null when that
     * key is absent or the download fails.
     */
    Bitmap bitmap;
    /**
     * Set to true when a Firebase Dynamic Link carries a URI and reset to false in onPause.
     */
    private boolean isDeeplinkTriggered = false;
    ImageView gifView;
    /**
     * Per-day step entries appended by printDataStep; printData later appends the calorie entries
     * and uploads the whole list.
     */
    private ArrayList<GoogleFitModel> googleFitModels;
    /**
     * Calorie entries, one per yyyy-MM-dd date, with calories of the same day summed by
     * formatDataSet before printData merges them into googleFitModels.
     */
    private ArrayList<GoogleFitModel> tempGoogleFitModelArrayList;
    /**
     * Routing fields filled by sendNotification from bundle keys or data-URI query parameters and
     * read by navigatelink to build the target intent.
     */
    String category_id = null;
    String product_Id = null;
    String title = null;
    String contentText = null;
    String webURL = null;
    String wzrk_bp = null;
    String activityname = null;
    String appoint_id = null;
    String NotificationStart = null;
    String d_image = null;
    String doctor_name = null;

    /**
     * Starts empty rather than null, but the data-URI path assigns getQueryParameter("DOCTORID")
     * directly, so it becomes null when that parameter is missing.
     */
    String doctor_id = "";


    /**
     * These three drive the copy and redirect branch of sendNotification; with no "code" key,
     * couponCode stays empty and an empty clip is copied.
     */
    boolean isActionNotification = false;
    String notificationAction = "";
    String couponCode = "";

    Uri uri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // Both lists are created here so they exist before onResume can start a Google Fit read.
        googleFitModels = new ArrayList<>();
        tempGoogleFitModelArrayList = new ArrayList<>();
        gifView = (ImageView) findViewById(R.id.video_player_view);

        // Applies the stored "locale" preference to this activity's resources.
        App.setLocaleLanguage(App.readUserPrefs("locale"), this);
        App.logFireBaseEvent("SplashScreen_Start");
        try {
            App application = (App) getApplication();
            // Both calls are made only to initialize the analytics trackers held by App; their
            // return values are ignored.
            application.getDefaultTracker();
            application.getDefaultFireBaseAnalytics();

            // The installation ID arrives asynchronously, possibly after this screen has already
            // navigated away; on success it is stored under "installation_ID_Key", and on failure
            // it is only logged.
            FirebaseInstallations.getInstance().getId()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            if (task.isSuccessful()) {
                                Log.d("Installations", "Installation ID: " + task.getResult());
                                App.writeUserPrefs("installation_ID_Key", task.getResult());
                            } else {
                                Log.e("Installations", "Unable to get Installation ID");
                            }
                        }
                    });

        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }

    }

    /**
     * Called only from the Branch callback, when Branch reports no clicked link, returns an error
     * or throws. It resolves a Firebase Dynamic Link from the current intent, and every outcome
     * without a usable link ends in the delayed sendNotification path.
     */
    public void dynamiclinks() {

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

                        // Any exception while handling the link falls into the catch below, which
                        // takes the same delayed extras path as the no-link case.
                        try {
                            Log.i(TAG, "onSuccess");
                            // Get deep link from result (may be null if no link is found)
                            if (pendingDynamicLinkData != null) {
                                // If the data object exists but holds no link, none of the
                                // branches below run and no navigation starts from this callback.
                                Uri deepLink = pendingDynamicLinkData.getLink();
                                if (deepLink != null) {
                                    Log.i("getDynamicLink:onSuccess", "" + deepLink.toString());
                                    isDeeplinkTriggered = true;

                                    // The usergroup parameter is persisted before routing so the
                                    // login or home screen can read it from preferences.
                                    if (deepLink.getQueryParameter("usergroup") != null) {
                                        PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", deepLink.getQueryParameter("usergroup"));
                                    }
                                    // The full link is stored as "deeplinkData" so a later screen,
                                    // for example one shown after login, can still act on it.
                                    PreferenceManager.saveStringForKey(getApplicationContext(), "deeplinkData", deepLink.toString());

                                    // A signed-out user goes to login with the task cleared; a
                                    // signed-in user has the link data uploaded through
                                    // DeepLinkApi and then lands on home.
                                    if (App.getCurrentUser() == null) {
                                        Intent i01 = new Intent(SplashActivity.this, LoginActivity.class);
                                        i01.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(i01);
                                        finish();
                                    } else {
                                        // Only onUnauthorizedAccess does anything: it repeats the
                                        // save with a new DeepLinkApi that shares this same
                                        // listener, because inside the anonymous class, this
                                        // refers to the listener.
                                        DeepLinkApi.DeepLinkApiListener deepLinkApiListener = new DeepLinkApi.DeepLinkApiListener() {
                                            @Override
                                            public void onFailed() {
                                            }

                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onUnauthorizedAccess() {
                                                new DeepLinkApi(this).saveDeepLinkData(SplashActivity.this);
                                            }
                                        };
                                        DeepLinkApi deepLinkApi = new DeepLinkApi(deepLinkApiListener);
                                        deepLinkApi.saveDeepLinkData(SplashActivity.this);
                                        // Home is started right after the save is requested,
                                        // without waiting for the DeepLinkApi result.
                                        Intent i01 = new Intent(SplashActivity.this, NewHomeActivity.class);
                                        startActivity(i01);
                                        finish();

                                    }

                                }
                            } else {

                                // The 500 ms delay runs on the looper of the thread that calls
                                // this listener; the launch intent's extras then go to
                                // sendNotification, which falls back to finishSplash when they are
                                // null.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            if (getIntent() != null) {

                                                Bundle b = getIntent().getExtras();

                                                sendNotification(b);
                                            }

                                        } catch (ClassNotFoundException e) {
                                            e.printStackTrace();
                                        }


                                    }
                                }, 500);

                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (getIntent() != null) {
                                            Bundle b = getIntent().getExtras();

                                            sendNotification(b);
                                        }

                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }


                                }
                            }, 500);

                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // A failed Dynamic Link lookup is treated like no link at all: after the
                        // same 500 ms delay, the intent extras go through sendNotification.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (getIntent() != null) {
                                        Bundle b = getIntent().getExtras();
                                        sendNotification(b);
                                    }
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }

                            }
                        }, 500);
                    }
                });
    }


    /**
     * Reads routing data from a bundle that comes either from notification intent extras or from
     * converted Branch parameters. Each key is checked independently and either stored in a field
     * or written to preferences. Afterwards, one route is chosen in this order: activityName, then
     * action notification, then the intent's data URI, then finishSplash. A null bundle goes
     * straight to finishSplash.
     */
    private void sendNotification(Bundle b) throws ClassNotFoundException {
        // Given a real value only in the data-URI branch below, where it is saved as "clickId".
        String clickid = "";
        if (b != null) {
            /*
             * CHECK THE INTENT FOR BUNDLE CONTENT
             */
            for (String key : b.keySet()) {
                Object value = b.get(key);


                // Both "category_id" and "beato_category" write category_id, so when both are
                // present, the one the key iteration reaches last wins.
                if (key.equals("isActionNotification")) {
                    // parseBoolean yields true only for "true" in any letter case; for example,
                    // "TRUE" gives true and "yes" gives false.
                    isActionNotification = Boolean.parseBoolean(b.get(key).toString());
                }
                if (key.equals("action")) {
                    notificationAction = b.get(key).toString();
                }
                if (key.equals("code")) {
                    couponCode = b.get(key).toString();
                }
                if (key.equals("url")) {
                    webURL = b.get(key).toString();
                }
                if (key.equals("nt")) {
                    title = b.get(key).toString();
                }
                if (key.equals("nm")) {
                    contentText = b.get(key).toString();
                }
                if (key.equals("wzrk_bp")) {
                    wzrk_bp = b.get(key).toString();
                }
                if (key.equals("activityName")) {
                    activityname = b.get(key).toString();
                }
                // Attribution and sort values are written straight to preferences rather than kept
                // in fields, so they outlast this screen.
                if (key.equals("usergroup")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", b.get(key).toString());
                }
                if (key.equals("click_id")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "clickId", b.get(key).toString());
                }
                if (key.equals("utm_source")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_source", b.get(key).toString());
                }
                if (key.equals("utm_medium")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_medium", b.get(key).toString());
                }
                if (key.equals("utm_campaign")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_campaign", b.get(key).toString());
                }
                if (key.equals("utm_term")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_term", b.get(key).toString());
                }
                if (key.equals("utm_content")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_content", b.get(key).toString());
                }
                if (key.equals("beato_sort")) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", b.get(key).toString());
                }
                if (key.equals("category_id")) {
                    category_id = b.get(key).toString();
                }
                if (key.equals("beato_category")) {
                    category_id = b.get(key).toString();
                }
                if (key.equals("product_Id")) {
                    product_Id = b.get(key).toString();
                }
                if (key.equals("APPOINTID")) {
                    appoint_id = b.get(key).toString();
                }
                if (key.equals("DOCTORID")) {
                    doctor_id = b.get(key).toString();
                }
                if (key.equals("NotificationStart")) {
                    NotificationStart = b.get(key).toString();
                }
                if (key.equals("d_image")) {
                    d_image = b.get(key).toString();
                }
                if (key.equals("doctor_name")) {
                    doctor_name = b.get(key).toString();
                }

            }
            // The image download runs inside this call and completes before routing continues;
            // bitmap is null if it fails.
            if (wzrk_bp != null) {
                bitmap = getBitmapfromUrl(wzrk_bp);
            }
            // activityName takes precedence: a bundle with both activityName and
            // isActionNotification=true only goes through navigatelink.
            if (activityname != null) {
                Log.e("ActivityName", "" + activityname);
                navigatelink();
            } else if (isActionNotification) {

                // For "copy", the coupon code is placed on the clipboard, and normal splash
                // routing follows.
                if (notificationAction.equalsIgnoreCase("copy")) {
                    // Gets a handle to the clipboard service.
                    ClipboardManager clipboard
                            = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                    // Creates a new text clip to put on the clipboard
                    ClipData clip = ClipData.newPlainText("Notification text", couponCode);

                    // Set the clipboard's primary clip.
                    clipboard.setPrimaryClip(clip);
                    finishSplash();
                } else if (notificationAction.equalsIgnoreCase("redirect")) {

                    Intent i01 = new Intent(App.context(), NewHomeActivity.class);
                    i01.setData(Uri.parse(webURL));
                    i01.putExtra("IsFrom", "defaultNotification");
                    i01.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i01);
                }
            } else {
                // With no activityName and no action notification, the launch intent's data URI,
                // such as an app link, supplies the routing parameters.
                if (getIntent().getData() != null) {
                    try {

                        uri = getIntent().getData();
                        // Category, product, appointment and doctor are overwritten with the URI
                        // values, null when absent; activityName and url are replaced only when
                        // present, so values from the bundle survive.
                        category_id = uri.getQueryParameter("beato_category");
                        product_Id = uri.getQueryParameter("beato_product");
                        if (uri.getQueryParameter("activityName") != null) {
                            activityname = uri.getQueryParameter("activityName");
                        }

                        appoint_id = uri.getQueryParameter("APPOINTID");

                        doctor_id = uri.getQueryParameter("DOCTORID");
                        if (uri.getQueryParameter("url") != null) {
                            webURL = uri.getQueryParameter("url");
                        }
                        // A clickid of "abc" becomes "beato-app abc"; when the parameter is
                        // missing, string concatenation gives "beato-app null".
                        clickid = "beato-app " + uri.getQueryParameter("clickid");
                        String beato_sort = uri.getQueryParameter("beato_sort");

                        String utm_source = uri.getQueryParameter("utm_source");
                        String utm_medium = uri.getQueryParameter("utm_medium");
                        String utm_campaign = uri.getQueryParameter("utm_campaign");
                        String utm_term = uri.getQueryParameter("utm_term");
                        String utm_content = uri.getQueryParameter("utm_content");

                        // Records in preferences that this launch came through a link.
                        PreferenceManager.saveBooleanForKey(getApplicationContext(), "link", true);

                        if (uri.getQueryParameter("usergroup") != null) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", uri.getQueryParameter("usergroup"));
                        }
                        // "default" in any case stores an empty sort; for example,
                        // beato_sort=DEFAULT saves "" and beato_sort=price saves "price".
                        if (uri.getQueryParameter("beato_sort") != null) {

                            if (beato_sort.equalsIgnoreCase("default")) {
                                PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", "");
                            } else {
                                PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", uri.getQueryParameter("beato_sort"));
                            }
                        }
                        // Each UTM value is stored only when present, so earlier stored values are
                        // kept for missing parameters.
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

                        // Always written in this branch, replacing any clickId stored from a
                        // "click_id" bundle key in the loop above.
                        PreferenceManager.saveStringForKey(SplashActivity.this, "clickId", clickid);

                        // activityname may now come from the URI, so navigation is checked again
                        // after parsing.
                        if (activityname != null) {
                            navigatelink();
                        } else {
                            finishSplash();
                        }

                    } catch (Exception e) {
                        finishSplash();
                        e.printStackTrace();
                    }
                } else {
                    finishSplash();
                }

            }


        } else {
            finishSplash();
        }
    }

    /**
     * Maps the activityname string, matched exactly, to a target screen and finishes the splash.
     * Callers only call this after checking that activityname is not null. Each branch passes the
     * routing fields that its target reads as intent extras.
     */
    private void navigatelink() {


        // These seven names all open NewHomeActivity; it receives the requested class name in
        // "className", together with the category and product, so home can open that section
        // itself.
        if (activityname.equals("com.lantalin.beato.ui.HomeActivity") || activityname.equals("com.lantalin.beato.ui.GlucometerConnectingActivity") || activityname.equals("com.lantalin.beato.ui.NewOrderMedActivity") || activityname.equals("com.lantalin.beato.ui.TrendNewUIActivity") || activityname.equals("com.lantalin.beato.ui.ShoppingActivity") || activityname.equals("com.lantalin.beato.ui.NewSettingFragment") || activityname.equals("com.lantalin.beato.ui.OrderProductHomeActivity")) {
            Intent i01 = new Intent(App.context(), NewHomeActivity.class);

            i01.putExtra("className", activityname);
            i01.putExtra("category_id", category_id);
            i01.putExtra("product_Id", product_Id);
            i01.putExtra("IsFrom", "defaultNotification");
            i01.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i01);
            finish();
        } else if (activityname.equals("com.lantalin.beato.ui.MoreInformationHistoryActivity")) {
            Intent i01 = new Intent(App.context(), MoreInformationHistoryActivity.class);
            i01.putExtra("className", activityname);
            i01.putExtra("APPOINTID", appoint_id);
            i01.putExtra("NotificationStart", "success");
            i01.putExtra("d_image", d_image);
            i01.putExtra("doctor_name", doctor_name);
            i01.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i01);
            finish();
        } else if (activityname.equals("WebChromeClient")) {
            Utils.setWebChromeClient(this, webURL, "banner");
            finish();
        } else if (activityname.equals("com.lantalin.beato.ui.ProductWebActivity")) {
            Intent i01 = new Intent(App.context(), ProductWebActivity.class);
            i01.putExtra("url", webURL);
            i01.putExtra("IsFrom", "defaultNotification");
            i01.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            android.util.Log.i(TAG, activityname);
            startActivity(i01);
            finish();
        } else if (activityname.equals("com.lantalin.beato.ui.DoctorConsultActivity")) {
            Intent i01 = new Intent(App.context(), DoctorConsultActivity.class);
            i01.putExtra("doctor_id", doctor_id);
            i01.putExtra("links", "success");
            startActivity(i01);
            finish();
        } else {
            Intent i01 = new Intent(App.context(), NewHomeActivity.class);
            i01.putExtra("className", activityname);
            i01.putExtra("url", webURL);
            i01.putExtra("IsFrom", "defaultNotification");
            i01.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i01);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        App.logFireBaseEvent("pv_SplashScreen");
        try {
            String tracker_from = PreferenceManager.getStringForKey(this, "tracker", "na");
            if (tracker_from.equals("googleFit")) {
                readHistoricStepData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads step history for the last signed-in Google account. The calorie read is chained from
     * the step success callback, so a failed step read also means no calorie read and no upload.
     */
    private void readHistoricStepData() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        Fitness.getHistoryClient(this, account)
                .readData(queryFitnessDataStep())
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {

                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        printDataStep(dataReadResponse);
                        // The calorie read starts once the steps are in: its upload joins them.
                        readHistoricCalData();
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        android.util.Log.e(TAG, "There was a problem reading the historic data.", e);
                    }
                });
    }


    /**
     * Builds a range from midnight one week ago to midnight tomorrow in 1-day buckets. For
     * example, at 15:00 on day D, the range runs from 00:00 on D-7 to 00:00 on D+1, eight daily
     * buckets; the variable named startTime holds the later instant and is passed as the end.
     */
    private DataReadRequest queryFitnessDataStep() {
        DateTime midnight = new DateTime().withTimeAtStartOfDay();
        long startTime = midnight.plusDays(1).getMillis();
        long endTime = midnight.minusWeeks(1).getMillis();

        // Calories are aggregated in this request too, but printDataStep reads only the step
        // datasets from the response.
        return new DataReadRequest.Builder()
                .aggregate(ESTIMATED_STEP_DELTAS)
                .aggregate(DataType.TYPE_CALORIES_EXPENDED)
                .bucketByTime(1, TimeUnit.DAYS)
                .setTimeRange(endTime, startTime, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Walks every daily bucket and keeps only datasets of type com.google.step_count.delta, adding
     * one GoogleFitModel per data point. Each entry is dated by the point's start time, formatted
     * as yyyy-MM-dd in the device's default time zone. The StringBuilder only feeds a log line.
     */
    private void printDataStep(DataReadResponse dataReadResult) {
        StringBuilder builder = new StringBuilder();
        if (dataReadResult.getBuckets().size() > 0) {
            android.util.Log.i(
                    TAG, "Number of returned buckets of DataSets is: "
                            + dataReadResult.getBuckets().size());
            for (Bucket bucket : dataReadResult.getBuckets()) {//When we have response the data is present in the buckets
                List<DataSet> dataSets = bucket.getDataSets();
                for (DataSet dataSet : dataSets) {
                    if (dataSet.getDataType().getName().equals("com.google.step_count.delta")) {
                        for (DataPoint dp : dataSet.getDataPoints()) {
                            GoogleFitModel googleFitModel = new GoogleFitModel();
                            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            // This yyyy-MM-dd string is the key that later matches calorie entries
                            // to the same day.
                            String formattedDate = dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS));
                            android.util.Log.d("LocalTime Step", formattedDate);
                            if (dataSet.getDataPoints().size() > 0) {

                                googleFitModel.steps = dataSet.getDataPoints().get(0).getValue(Field.FIELD_STEPS).asInt();
                                googleFitModel.date = formattedDate;
                                googleFitModels.add(googleFitModel);
                                Log.d("steps History", String.valueOf(googleFitModel.steps));
                            }
                            final DateTime dateTime = new DateTime(dp.getStartTime(TimeUnit.MILLISECONDS));
                            builder.append(String.format(Locale.ENGLISH, "%s: %s %s\n", dateTime.toDate(), dp.getValue(dp.getDataType().getFields().get(0)).toString(), dp.getDataType().getFields().get(0).getName()));
                        }
                    }
                }
            }
        }
        Log.i("GoogleFit STEP", builder.toString());
    }

    /**
     * Fetches calorie history with the request built by NewHomeFragment.queryFitnessCalData and
     * passes the response to printData; a failure is only logged, and nothing is uploaded.
     */
    private void readHistoricCalData() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        Fitness.getHistoryClient(this, account)
                .readData(NewHomeFragment.queryFitnessCalData())
                .addOnSuccessListener(new OnSuccessListener<DataReadResponse>() {

                    @Override
                    public void onSuccess(DataReadResponse dataReadResponse) {
                        printData(dataReadResponse);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        android.util.Log.e(TAG, "There was a problem reading the historic data.", e);
                    }
                });
    }

    /**
     * For a bucketed response, only buckets whose activity name contains "walking", "running" or
     * "in_vehicle" are read; otherwise the flat datasets are read. formatDataSet fills the calorie
     * list by date, and the upload only happens when step entries exist; if there are no steps,
     * nothing is sent, even when calories were found.
     */
    public void printData(DataReadResponse dataReadResult) {
        StringBuilder builder = new StringBuilder();

        // If the DataReadRequest object specified aggregated data, dataReadResult will be returned
        // as buckets containing DataSets, instead of just DataSets.
        if (dataReadResult.getBuckets().size() > 0) {
            android.util.Log.i(
                    TAG, "Number of returned buckets of DataSets is: if "
                            + dataReadResult.getBuckets().size());
            String activity = "";
            for (Bucket bucket : dataReadResult.getBuckets()) {
                activity = bucket.getActivity();
                // This is a substring match, so any activity name containing one of these words is
                // included.
                if (activity.contains("walking") || activity.contains("running") || activity.contains("in_vehicle")) {
                    android.util.Log.e(TAG, "bucket type->" + bucket.getActivity());
                    List<DataSet> dataSets = bucket.getDataSets();
                    for (DataSet dataSet : dataSets) {
                        String str = formatDataSet(dataSet);
                        builder.append(str);
                    }
                }
            }

        } else if (dataReadResult.getDataSets().size() > 0) {
            android.util.Log.i(TAG, "Number of returned DataSets is:else if " + dataReadResult.getDataSets().size());
            for (DataSet dataSet : dataReadResult.getDataSets()) {
                String str = formatDataSet(dataSet);
                builder.append(str);
            }
        }
        // The uploaded list holds the step entries followed by the calorie entries, so one date
        // can appear once with steps and once with calories.
        if (googleFitModels.size() > 0) {
            for (GoogleFitModel model : tempGoogleFitModelArrayList) {
                googleFitModels.add(model);
            }
            callGoogleFitApi();
        }
        Log.i("SPLASH GoogleFit CAL", builder.toString());
    }

    /**
     * Sends the merged list through GoogleFitApi; both listener callbacks are empty, so success or
     * failure has no effect on this screen.
     */
    private void callGoogleFitApi() {
        GoogleFitApi.GoogleFitApiListener googleFitApiListener = new GoogleFitApi.GoogleFitApiListener() {
            @Override
            public void onGoogleFitApiFail() {
            }

            @Override
            public void onGoogleFitApiSuccess() {
            }
        };
        GoogleFitApi googleFitApi = new GoogleFitApi(googleFitApiListener);
        googleFitApi.callGoogleFitApi(this, googleFitModels);
    }

    /**
     * Handles only com.google.calories.expended datasets whose first field is named "calories",
     * adding each point's value into the per-date entry of tempGoogleFitModelArrayList. For
     * example, points of 120.5 and 80 on the same day produce one entry of 200.5. The returned
     * string is used only for logging.
     */
    private String formatDataSet(DataSet dataSet) {
        StringBuilder builder = new StringBuilder();
        if (dataSet.getDataType().getName().equals("com.google.calories.expended")) {
            for (DataPoint dp : dataSet.getDataPoints()) {
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String formattedDate = dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS));
                android.util.Log.d("LocalTime Cal", formattedDate);
                if (dp.getDataType().getFields().get(0).getName().equals("calories")) {
                    GoogleFitModel googleFitModel = new GoogleFitModel();
                    // The field value is converted to a double through its string form.
                    googleFitModel.calories = Double.parseDouble(dp.getValue(dp.getDataType().getFields().get(0)).toString());
                    googleFitModel.date = formattedDate;
                    GoogleFitModel googleFitModelObj = null;
                    boolean date_avilable = false;
                    // Linear scan for an entry on the same date; the first match receives the
                    // added calories.
                    for (GoogleFitModel googleFitModel1 : tempGoogleFitModelArrayList) {
                        if (googleFitModel1.date.equals(formattedDate)) {
                            date_avilable = true;
                            googleFitModelObj = googleFitModel1;
                            break;
                        }
                    }
                    if (!date_avilable) {
                        tempGoogleFitModelArrayList.add(googleFitModel);
                    } else {
                        googleFitModelObj.calories = googleFitModelObj.calories + googleFitModel.calories;
                    }
                    final DateTime dateTime = new DateTime(dp.getStartTime(TimeUnit.MILLISECONDS));
                    builder.append(String.format(Locale.ENGLISH, "%s: %s %s\n", dateTime.toDate(), dp.getValue(dp.getDataType().getFields().get(0)).toString(), dp.getDataType().getFields().get(0).getName()));
                }
            }

        }
        return String.valueOf(builder);
    }

    /**
     * Fetches the wallet and stores the raw response under "wallet_beato"; a load failure leaves
     * the stored value unchanged.
     */
    private void callWalletApi() {
        WalletApi.WalletApiListener walletApiListener = new WalletApi.WalletApiListener() {
            @Override
            public void onSuccessful(String data) {
                PreferenceManager.saveStringForKey(SplashActivity.this, "wallet_beato", data);
            }

            @Override
            public void onLoadFail() {

            }
        };
        WalletApi walletApi = new WalletApi(walletApiListener);
        walletApi.getWallet(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        try {
            // The intent's data URI is passed so Branch can match a link that opened the app; null
            // is passed when there is no intent.
            Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.getIntent() != null ? this.getIntent().getData() : null).init();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Branch init callback will include session initialization data, if any
    private Branch.BranchReferralInitListener branchReferralInitListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject referringParams, BranchError error) {
            try {
                if (error == null) {
                    // getBoolean throws when "+clicked_branch_link" is missing, and the catch
                    // below then falls back to dynamiclinks.
                    if (referringParams != null && referringParams.getBoolean("+clicked_branch_link")) {
                        // The raw Branch parameters are kept as JSON under "branchData".
                        PreferenceManager.saveStringForKey(getApplicationContext(), "branchData", referringParams.toString());
                        if (referringParams.has("usergroup")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", referringParams.getString("usergroup"));
                        }
                        Log.i("Branch_SDK", referringParams.toString());
                        // A signed-out user goes to login with the parameters converted to a
                        // Bundle, marked with branch=true, under the "bundle" extra.
                        if (App.getCurrentUser() == null) {
                            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            Bundle b = Utils.convertJsonToBundle(referringParams);
                            b.putBoolean("branch", true);
                            intent.putExtra("bundle", b);
                            startActivity(intent);
                            finish();
                        } else {
                            DeepLinkApi.DeepLinkApiListener deepLinkApiListener = new DeepLinkApi.DeepLinkApiListener() {
                                @Override
                                public void onFailed() {
                                }

                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onUnauthorizedAccess() {
                                    new DeepLinkApi(this).saveDeepLinkData(SplashActivity.this);
                                }
                            };
                            DeepLinkApi deepLinkApi = new DeepLinkApi(deepLinkApiListener);
                            deepLinkApi.saveDeepLinkData(SplashActivity.this);
                            Bundle b = Utils.convertJsonToBundle(referringParams);

                            // For a signed-in user, Branch parameters go through the same key
                            // parsing as notification extras, so keys such as activityName route
                            // the same way.
                            sendNotification(b);
                        }

                    } else {
                        dynamiclinks();


                    }
                } else {
                    dynamiclinks();
                    Log.i("Branch_SDK", error.getMessage());
                }

            } catch (Exception e) {
                dynamiclinks();
                e.printStackTrace();

            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        try {
            Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so a later resume does not carry the earlier link state.
        isDeeplinkTriggered = false;
        App.logFireBaseEvent("pv_SplashScreen");
        App.logFireBaseEvent("SplashScreen_End");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.logFireBaseEvent("SplashScreen_End");
    }

    /**
     * Default routing: no current user goes to onboarding; a user without user information or a
     * gender goes to registration; everyone else goes to home. Any exception shows a toast with
     * the message prefixed by "start" instead of navigating.
     */
    private void finishSplash() {
        try {
            if (App.getCurrentUser() == null) {
                Intent i01 = new Intent(SplashActivity.this, OnBoardingActivity.class);
                // NEW_TASK and SINGLE_TOP are set so onboarding reuses an instance that is already
                // on top instead of stacking a second one.
                i01.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i01.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i01);
                App.logFireBaseEvent("Splash_onboarding_naviagte");
                App.applyDefaultActivityAnimation(this);
                finish();
            } else {
                try {
                    // Users without user information or a gender on record still have to finish registration
                    if (App.getUserInformation() == null || App.getUserInformation().getGender() == null) {
                        startActivity(new Intent(SplashActivity.this, NewActivityRegister.class));
                        App.applyDefaultActivityAnimation(SplashActivity.this);
                        finish();
                        App.logFireBaseEvent("Splash_ChatBot_navigate");
                    } else {
                        startActivity(new Intent(this, NewHomeActivity.class));
                        App.applyDefaultActivityAnimation(SplashActivity.this);
                        finish();
                        App.logFireBaseEvent("Splash_home_new_activity_naviagte");

                    }
                } catch (Exception e) {
                    Toast.makeText(SplashActivity.this, "start" + e.toString(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            Toast.makeText(SplashActivity.this, "start" + e.toString(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Opens an HTTP connection to the URL and decodes the response stream into a bitmap. It
     * returns null when any exception occurs, and BitmapFactory also returns null for data it
     * cannot decode.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Returns true when the top activity of any of up to 10 tasks reported by ActivityManager has
     * the given class name, and false otherwise.
     */
    protected Boolean isActivityRunning(Class activityClass) {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(10);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (task.topActivity.getClassName().equals(activityClass.getName()))
                return true;
        }

        return false;
    }
}
