/*
 * Runs the signed-in home screen. A five-tab bar swaps fragments in container_home, and a top bar
 * opens profile, help, cart, rewards and a language picker. onCreate gathers routing data from a
 * saved deep link, a nested "bundle" extra, flat extras, the data URI and the intent action, and
 * saves attribution values. It then lets navigate or navigatelink pick a tab or start an activity,
 * often through delayed Handler posts that read shared fields such as product_Id and className.
 * setTemperature uploads location at most every 30 minutes, timed by a preference written after
 * LocationDataSetApi succeeds. A background task clears and reschedules medicine and blood-glucose
 * reminders.
 */
package com.lantalin.beato.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.model.BGScheduleModel;
import com.lantalin.beato.model.MedicineModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.notification.AlarmModel;
import com.lantalin.beato.notification.DatabaseHelper;
import com.lantalin.beato.persistence.GetMedicineApi;
import com.lantalin.beato.persistence.LocationDataSetApi;
import com.lantalin.beato.persistence.SetReminderAPI;
import com.lantalin.beato.util.NotificationHelper;
import com.lantalin.beato.util.PreferenceManager;
import com.lantalin.beato.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

/**
 * Listens to its own tab bar and to the top-bar views that onCreate gives `this` as their click
 * listener. onClick dispatches on view id, while onTabSelected decides which fragment fills
 * container_home for positions 0 to 4.
 */
public class NewHomeActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    /**
     * Stays null until some path installs a fragment. onResume treats a null value as "nothing
     * installed yet" and commits NewHomeFragment, so assigning it elsewhere changes that fallback.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    public TabLayout tabLayout;
    /**
     * Tab icon views. onTabSelected sets exactly one of these five to its selected drawable and
     * the other four to unselected.
     */
    private ImageView imageViewHome, imageViewEco, imageViewReading, imageViewBlog, imageViewSetting, ivLanguageChange;
    private FrameLayout frameLayout;
    /**
     * Set only when onCreate finds intent data. The delayed reflective launch in navigate and
     * navigatelink prefers this URI's path over permalink. The Uri declared inside onCreate's
     * stored-link block is a separate local variable and never writes this field.
     */
    Uri uri = null;
    /**
     * Routing state filled from extras or deep-link query parameters and read later, often by
     * runnables posted with a delay. The value a runnable sees is whatever was last written before
     * it fires. product_Id and category_id also become fragment arguments, and are cleared after a
     * product detail launch or when certain tabs are unselected.
     */
    private String category_id, product_Id, permalink, bannerLink, search, appoint_id, doctor_id, className, userfname, appointId;
    /**
     * Used both as intent action strings matched at the end of onCreate and as class-name keys
     * that navigate understands.
     */
    private static final String ACTION_SHOP = "com.lantalin.beato.ui.ShoppingActivity";
    private static final String ACTION_MONITOR = "com.lantalin.beato.ui.ReadingFragment";
    /**
     * Static so the static notificationDot can reach them. customImageTab and onCreate assign
     * them, so they refer to the views of the most recently created instance and are null before
     * any instance has run those steps.
     */
    private static ImageView imageViewHomeTop, imageViewReadingTop, imageViewSettingTop, imageViewBlogTop, imageViewEcoTop, img_Premium, childProfileIcon;
    private ImageView iconImageView, rewardImage, iv_shop, call;
    /**
     * Time of the last back press that showed the exit toast; a second press within TIME_INTERVAL
     * exits. Example: a toast at 10,000 ms, then a press at 11,500 ms gives 10,000 + 2,000 =
     * 12,000 > 11,500, so the activity closes. A press at 12,500 ms instead shows the toast again
     * and restarts the window.
     */
    private long mBackPressed;
    private static final int TIME_INTERVAL = 2000; // # milliseconds, desired time passed between two back presses.
    private long lastBackPressTime;
    /**
     * Parallel arrays loaded from resources. languageList[i] is the label shown and localecode[i]
     * is the code applied when that label is picked, so both arrays must list languages in the
     * same order.
     */
    private String[] languageList, localecode;
    private LinearLayout mLinearAddLanguageView;
    /**
     * Product handed to the shop tab through App's product model holder. Selecting any tab other
     * than shop resets it to null.
     */
    private ProductModel mProductModel = null;
    private CircleImageView ivUserImage;
    TextView userNameTextView;
    /**
     * Created once in onCreate and reconfigured on every OnGPS call, so repeated prompts share one
     * dialog.
     */
    private Dialog mGpsAlertDialog;
    String mNotificationHome;
    public int PENDING_ID = 11;
    private TextView walletTextView;
    /**
     * Pattern of the "last_updated_location_time_key" preference: month/day/year with 24-hour time
     * in an English locale. The writer in locationDataSetApiListListener and both readers in
     * setTemperature use this one instance, so stored text is parsed with the pattern that
     * produced it.
     */
    private SimpleDateFormat sdf;
    /**
     * Request code sent with the location permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_LOCATION = 1;
    LocationManager locationManager;
    /**
     * Listener currently registered with locationManager. Keeping it lets a new registration
     * remove the old one and lets onDestroy unregister it.
     */
    private LocationListener mLocationListener;
    /**
     * Last coordinates posted. A permission denial sets both to -1, and that pair is what
     * LocationDataSetApi receives in that case.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    /**
     * Set when the GPS prompt is shown, so onResume re-runs setTemperature after the user returns
     * from location settings. onStop and a permission denial clear it.
     */
    public boolean isAllowedToCheckLocation = false;
    /**
     * Decides whether a successful upload records its time. It is true for a real fix and false
     * for the -1 pair sent on denial, so a denial does not start the 30-minute wait and the next
     * check can ask again.
     */
    public boolean isAllowedToSaveLocationTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a session, the login screen starts with NEW_TASK and CLEAR_TASK and the rest of
        // onCreate is skipped. No layout is set and no view field is assigned on this path.
        if (App.getCurrentUser() == null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else {
            setContentView(R.layout.activity_new_home);

            // Replays a link that dynamiclinks saved under "deeplinkData". The preference is
            // blanked before handleIntent runs, so the link is handled once even if handling
            // throws. A stored value that parses to a URI equal to Uri.EMPTY is skipped.
            try {
                String urlString = PreferenceManager.getStringForKey(NewHomeActivity.this, "deeplinkData", "");
                Uri uri = Uri.parse(urlString);
                if (uri != null && !uri.equals(Uri.EMPTY)) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "deeplinkData", "");
                    handleIntent(uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Extras may arrive nested under "bundle". Its "branch" flag is later passed to
            // NewHomeFragment as an argument.
            mBundle = getIntent().getBundleExtra("bundle");

            if (mBundle != null) {
                try {
                    this.isBranch = mBundle.getBoolean("branch");

                    // Copies the known attribution keys into preferences; "click_id" is saved as
                    // "clickId". Every key, known or not, is also copied onto this intent as a
                    // string extra, so the className and activityName checks below see nested
                    // values. A key whose value is null throws at toString, the catch ends the
                    // loop, and later keys are not copied.
                    Set<String> keys = mBundle.keySet();
                    for (String key : keys) {

                        if (key.equals("usergroup")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", mBundle.get(key).toString());
                        }
                        if (key.equals("click_id")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "clickId", mBundle.get(key).toString());
                        }
                        if (key.equals("utm_source")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "utm_source", mBundle.get(key).toString());
                        }
                        if (key.equals("utm_medium")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "utm_medium", mBundle.get(key).toString());
                        }
                        if (key.equals("utm_campaign")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "utm_campaign", mBundle.get(key).toString());
                        }
                        if (key.equals("utm_term")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "utm_term", mBundle.get(key).toString());
                        }
                        if (key.equals("utm_content")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "utm_content", mBundle.get(key).toString());
                        }
                        if (key.equals("beato_sort")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", mBundle.get(key).toString());
                        }

                        // This flattening must come before the getStringExtra reads further down.
                        // Values become strings whatever their original type.
                        getIntent().putExtra(key, mBundle.get(key).toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            App.setName(NewHomeActivity.class.getName());

            mGpsAlertDialog = new Dialog(this);
            call = (ImageView) findViewById(R.id.call);
            call.setOnClickListener(this);
            img_Premium = (ImageView) findViewById(R.id.img_Premium);
            rewardImage = (ImageView) findViewById(R.id.rewardImage);
            rewardImage.setVisibility(View.GONE);
            rewardImage.setOnClickListener(this);
            iv_shop = (ImageView) findViewById(R.id.iv_shop);
            iv_shop.setOnClickListener(this);

            // The tab bar and the container must be looked up before customImageTab and any
            // fragment commit use them.
            tabLayout = (TabLayout) findViewById(R.id.tabs);
            frameLayout = (FrameLayout) findViewById(R.id.container_home);
            ivLanguageChange = (ImageView) findViewById(R.id.iv_language_change);
            ivLanguageChange.setOnClickListener(this);
            iconImageView = (ImageView) findViewById(R.id.iconImageView);

            // Tabs are added before the selection listener is attached, so TabLayout's automatic
            // selection of the first added tab does not call onTabSelected. The initial content is
            // committed explicitly below instead. This call also assigns the static badge views
            // that notificationDot uses.
            customImageTab();
            tabLayout.addOnTabSelectedListener(this);
            // The url extra becomes permalink. The reflective launch in navigate passes it on as a
            // "url" extra unless a data URI path replaces it.
            if (getIntent().getStringExtra("url") != null) {
                permalink = getIntent().getStringExtra("url");
            }
            userNameTextView = (TextView) findViewById(R.id.userNameTextView);
            childProfileIcon = (ImageView) findViewById(R.id.img_childProfileIcon);
            // These two user preferences are reset on every creation of this screen.
            App.writeUserPrefs("permission_popup_shown", "no");
            App.writeUserPrefs("temperature_key", "0");
            sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH);
            ivUserImage = (CircleImageView) findViewById(R.id.iv_user);
            // Must follow the ivUserImage lookup, because updateProfile loads the avatar into that
            // view.
            updateProfile();


            // The avatar, name, child-profile icon and premium badge all open UserProfileActivity
            // with the same slide animation and the same event. A failure to start is caught and
            // logged.
            ivUserImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent profileIntent = new Intent(NewHomeActivity.this, UserProfileActivity.class);
                        startActivity(profileIntent);
                        App.applyRightLeftActivityAnimation(NewHomeActivity.this);
                        App.logFireBaseEvent("ProfileActivity_navigate");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            findViewById(R.id.userNameTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent profileIntent = new Intent(NewHomeActivity.this, UserProfileActivity.class);
                        startActivity(profileIntent);
                        App.applyRightLeftActivityAnimation(NewHomeActivity.this);
                        App.logFireBaseEvent("ProfileActivity_navigate");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            findViewById(R.id.img_childProfileIcon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent profileIntent = new Intent(NewHomeActivity.this, UserProfileActivity.class);
                        startActivity(profileIntent);
                        App.applyRightLeftActivityAnimation(NewHomeActivity.this);
                        App.logFireBaseEvent("ProfileActivity_navigate");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            findViewById(R.id.img_Premium).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent profileIntent = new Intent(NewHomeActivity.this, UserProfileActivity.class);
                        startActivity(profileIntent);
                        App.applyRightLeftActivityAnimation(NewHomeActivity.this);
                        App.logFireBaseEvent("ProfileActivity_navigate");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // With neither className nor activityName, the plain home fragment is committed
            // directly, which also sets fragmentManager so onResume skips its fallback. Otherwise
            // navigate routes by className, falling back to activityName when Utils.isEmptyString
            // reports className empty.
            if (getIntent().getStringExtra("className") == null && getIntent().getStringExtra("activityName") == null) {

                NewHomeFragment newHomeFragment = new NewHomeFragment();
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putBoolean("branch", isBranch);
                newHomeFragment.setArguments(bundle);

                fragmentTransaction.replace(R.id.container_home, newHomeFragment);
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commit();

            } else {
                // Only the extras named here are read. The url extra is kept as bannerLink so the
                // web routes in navigate can open it.
                category_id = getIntent().getStringExtra("category_id");
                product_Id = getIntent().getStringExtra("product_Id");
                className = getIntent().getStringExtra("className");
                appoint_id = getIntent().getStringExtra("APPOINTID");
                doctor_id = getIntent().getStringExtra("DOCTORID");
                if (Utils.isEmptyString(className)) {
                    className = getIntent().getStringExtra("activityName");
                }
                bannerLink = getIntent().getStringExtra("url");
                navigate(className);
            }

            // A data URI overrides the fields set from extras. activityName and url replace them
            // only when present, while category, product, appointment, doctor and search are
            // overwritten even with null. Because of the prefix, a URI without clickid stores
            // "beato-app null", since Java string concatenation renders null as "null".
            if (getIntent().getData() != null) {
                try {

                    uri = getIntent().getData();
                    category_id = uri.getQueryParameter("beato_category");
                    product_Id = uri.getQueryParameter("beato_product");
                    if (uri.getQueryParameter("activityName") != null) {
                        className = uri.getQueryParameter("activityName");
                    }
                    appoint_id = uri.getQueryParameter("APPOINTID");
                    doctor_id = uri.getQueryParameter("DOCTORID");
                    search = uri.getQueryParameter("SEARCH");
                    if (uri.getQueryParameter("url") != null) {
                        bannerLink = uri.getQueryParameter("url");
                    }

                    String clickid = "beato-app " + uri.getQueryParameter("clickid");
                    String beatoSort = uri.getQueryParameter("beato_sort");
                    String utmSource = uri.getQueryParameter("utm_source");
                    String utmMedium = uri.getQueryParameter("utm_medium");
                    String utmCampaign = uri.getQueryParameter("utm_campaign");
                    String utmTerm = uri.getQueryParameter("utm_term");
                    String utmContent = uri.getQueryParameter("utm_content");
                    // Records in preferences that the user arrived through a link, before any
                    // parameter is checked.
                    PreferenceManager.saveBooleanForKey(getApplicationContext(),"link",true);
                    if (uri.getQueryParameter("usergroup") != null) {
                        PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", uri.getQueryParameter("usergroup"));
                    }

                    // "default" in any letter case is stored as an empty sort value; any other
                    // value is stored unchanged.
                    if (uri.getQueryParameter("beato_sort") != null) {
                        if (beatoSort.equalsIgnoreCase("default")) {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", "");
                        } else {
                            PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", uri.getQueryParameter("beato_sort"));
                        }
                    }

                    if (utmSource != null) {
                        PreferenceManager.saveStringForKey(getApplicationContext(), "utm_source", utmSource);
                    }
                    if (utmMedium != null) {
                        PreferenceManager.saveStringForKey(getApplicationContext(), "utm_medium", utmMedium);
                    }
                    if (utmCampaign != null) {
                        PreferenceManager.saveStringForKey(getApplicationContext(), "utm_campaign", utmCampaign);
                    }
                    if (utmTerm != null) {
                        PreferenceManager.saveStringForKey(getApplicationContext(), "utm_term", utmTerm);
                    }
                    if (utmContent != null) {
                        PreferenceManager.saveStringForKey(getApplicationContext(), "utm_content", utmContent);
                    }
                    PreferenceManager.saveStringForKey(this, "clickId", clickid);

                    // A category or product parameter sends the user down the shop route, which
                    // opens product detail when product_Id is set. Otherwise the activityName
                    // value decides.
                    if (category_id == null && product_Id == null) {
                        navigate(className);
                    } else {
                        navigate(ACTION_SHOP);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Checked independently of the extras and URI paths above, so one onCreate can post
            // more than one navigation. The delayed posts then run in the order their delays
            // expire.
            if (getIntent().getAction() != null) {
                if (ACTION_MONITOR.equals(getIntent().getAction())) {
                    navigate(ACTION_MONITOR);
                } else if (ACTION_SHOP.equals(getIntent().getAction())) {
                    navigate(ACTION_SHOP);
                }
            }
            // This top-bar icon opens RewardActivity through its own listener. rewardImage, the
            // view onClick routes to the same screen, is hidden above.
            findViewById(R.id.iconImageView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        App.logFireBaseEvent("TopNav_BeatOCash");
                        Intent homeintent = new Intent(NewHomeActivity.this, RewardActivity.class);
                        startActivity(homeintent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The reminder refresh starts on every creation, after the screen is set up. AsyncTask
            // runs its doInBackground off the main thread.
            new NotificationsServiceTask().execute(null, null, null);
        }
    }

    /**
     * Nested extras from the launching intent, read once in onCreate.
     */
    private Bundle mBundle;
    /**
     * Forwarded to NewHomeFragment as its "branch" argument when the plain home route is taken.
     */
    public boolean isBranch = false;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION:
                // The request lists fine location first and coarse second, so a grant of either is
                // accepted. Example: results {DENIED, GRANTED} take this branch, and
                // setTemperature runs again, now passing its permission check. Results {DENIED,
                // DENIED} take the denial branch below.
                if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    App.logFireBaseEvent("App_LocationPermissionGiven");
                    setTemperature();
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // On denial the -1 pair is posted with the save flag off, so no timestamp is
                    // written and the stored time does not advance. The post happens only while a
                    // user is signed in.
                    isAllowedToCheckLocation = false;
                    longitude = -1;
                    latitude = -1;
                    if (App.getCurrentUser() != null) {
                        isAllowedToSaveLocationTime = false;
                        callLocationDataSetApi(latitude, longitude, 0);
                    }
                }
                break;
        }
    }

    /**
     * Reconfigures the shared dialog on each call and shows it only if it is not already showing,
     * so repeated calls do not stack dialogs. Its OK row dismisses the dialog and opens the system
     * location source settings. The caller sets isAllowedToCheckLocation, which makes onResume try
     * again on return.
     */
    private void OnGPS() {
        try {
            mGpsAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mGpsAlertDialog.setContentView(R.layout.dialog_bg_discription);
            mGpsAlertDialog.setCanceledOnTouchOutside(true);
            mGpsAlertDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            if (!mGpsAlertDialog.isShowing())
                mGpsAlertDialog.show();

            TextView tv_bg_title = (TextView) mGpsAlertDialog.findViewById(R.id.tv_bg_title);
            tv_bg_title.setVisibility(View.GONE);
            TextView tv_bg_discription = (TextView) mGpsAlertDialog.findViewById(R.id.tv_bg_discription);
            tv_bg_discription.setText(Html.fromHtml("Enable GPS location from setting"));
            LinearLayout ll_ok = (LinearLayout) mGpsAlertDialog.findViewById(R.id.ll_ok);
            ll_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGpsAlertDialog.dismiss();
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Handles links replayed from preferences and dynamic links. Unlike the data-URI block in
     * onCreate, it overwrites every field, className and bannerLink included, with the parameter
     * value even when that value is null. When no category or product is given, routing goes
     * through navigatelink instead of navigate.
     */
    private void handleIntent(Uri uri) {
        if (uri != null) {
            try {
                com.lantalin.beato.ui.Log.i("NewhomeActivity uri", uri + "");
                category_id = uri.getQueryParameter("beato_category");
                product_Id = uri.getQueryParameter("beato_product");
                className = uri.getQueryParameter("activityName");
                appoint_id = uri.getQueryParameter("APPOINTID");
                doctor_id = uri.getQueryParameter("DOCTORID");
                search = uri.getQueryParameter("SEARCH");
                bannerLink = uri.getQueryParameter("url");
                String clickid = "beato-app " + uri.getQueryParameter("clickid");
                String beatoSort = uri.getQueryParameter("beato_sort");
                String utmSource = uri.getQueryParameter("utm_source");
                String utmMedium = uri.getQueryParameter("utm_medium");
                String utmCampaign = uri.getQueryParameter("utm_campaign");
                String utmTerm = uri.getQueryParameter("utm_term");
                String utmContent = uri.getQueryParameter("utm_content");
                PreferenceManager.saveBooleanForKey(getApplicationContext(),"link",true);
                if (uri.getQueryParameter("beato_sort") != null) {
                    if (beatoSort.equalsIgnoreCase("default")) {
                        PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", "");
                    } else {
                        PreferenceManager.saveStringForKey(getApplicationContext(), "beato_sort", uri.getQueryParameter("beato_sort"));
                    }
                }
                if (uri.getQueryParameter("usergroup") != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "usergroup", uri.getQueryParameter("usergroup"));
                }

                if (utmSource != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_source", utmSource);
                }
                if (utmMedium != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_medium", utmMedium);
                }
                if (utmCampaign != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_campaign", utmCampaign);
                }
                if (utmTerm != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_term", utmTerm);
                }
                if (utmContent != null) {
                    PreferenceManager.saveStringForKey(getApplicationContext(), "utm_content", utmContent);
                }
                // The click id is stored with the same "beato-app " prefix as in onCreate, so a
                // missing parameter yields "beato-app null".
                PreferenceManager.saveStringForKey(this, "clickId", clickid);

                if (category_id == null && product_Id == null) {
                    navigatelink(className);
                } else {
                    navigate(ACTION_SHOP);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same routing table as navigate except for the web cases. ProductWebActivity goes to
     * Utils.setWebChromeClient with the application instance and bannerLink, and there is no
     * "WebChromeClient" key. Tab positions follow customImageTab: 0 home, 1 shop, 2 monitor, 3
     * learn, 4 settings.
     */
    private void navigatelink(final String className) {
        if (className.equals("com.lantalin.beato.ui.ReadingFragment")) {
            mProductModel = null;
            // Tab selections are posted 500 ms later, so they run after the current lifecycle
            // callback returns and after any home fragment commit that onCreate queued. The posted
            // selection then fires onTabSelected, which swaps the fragment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabLayout.getTabAt(2).select();
                }
            }, 500);
        } else if (className.equals("com.lantalin.beato.ui.ShoppingActivity")) {
            // Moves the product model from App's holder into this activity and empties the holder.
            mProductModel = App.getProductModel();
            App.setProductModel(null);
            // With a product id, the home fragment is committed right away and product detail
            // opens 800 ms later. The ids are copied and the fields nulled inside the runnable, so
            // a later shop-tab selection does not hand the same ids to ProductFragment.
            if (product_Id != null) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commitAllowingStateLoss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String productid = product_Id;
                        product_Id = null;
                        String catid = category_id;
                        category_id = null;
                        Intent intent = new Intent(NewHomeActivity.this, NewProductDetailActivity.class);
                        intent.putExtra("categoryId", catid);
                        intent.putExtra("productId", productid);
                        startActivity(intent);
                    }
                }, 800);
            } else {
                // Without a product id the shop tab is selected, and onTabSelected builds
                // ProductFragment with the current category_id and product_Id as arguments.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(1).select();
                    }
                }, 500);
            }
        } else if (className.equals("com.lantalin.beato.ui.SettingFragment")) {
            mProductModel = null;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabLayout.getTabAt(4).select();
                }
            }, 500);
        } else if (className.equals("com.lantalin.beato.ui.BlogFragment")) {
            mProductModel = null;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabLayout.getTabAt(3).select();
                }
            }, 500);
        } else if (className.equals("com.lantalin.beato.ui.NewOrderMedActivity")) {
            // Activities start immediately, unlike tab changes, which wait for their posted
            // runnables.
            Intent homeintent = new Intent(this, NewOrderMedActivity.class);
            startActivity(homeintent);
        } else if (className.equals("com.lantalin.beato.ui.SearchDoctorActivity")) {
            Intent homeintent = new Intent(this, SearchDoctorActivity.class);
            startActivity(homeintent);
        } else if (className.equals("com.lantalin.beato.ui.MoreInformationHistoryActivity")) {
            // Intents built from App.context() are still started from this activity, so no
            // new-task flag is needed.
            Intent intent = new Intent(App.context(), MoreInformationHistoryActivity.class);
            intent.putExtra("APPOINTID", appoint_id);
            startActivity(intent);
        } else if (className.equals("com.lantalin.beato.ui.ConnectDoctorProfileActivity")) {
            Intent intent = new Intent(App.context(), ConnectDoctorProfileActivity.class);
            intent.putExtra("SELECTEDID", doctor_id);
            intent.putExtra("SEARCH", search);
            startActivity(intent);
        } else if (className.equals("com.lantalin.beato.ui.DoctorConsultActivity")) {
            Intent intent = new Intent(App.context(), DoctorConsultActivity.class);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("links", "success");
            startActivity(intent);
        } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.NewProductDetailActivity")) {
            Intent intent = new Intent(App.context(), NewProductDetailActivity.class);
            intent.putExtra("productId", product_Id);
            startActivity(intent);
        } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.MedicalSupportActivity")) {
            Intent intent = new Intent(App.context(), MedicalSupportActivity.class);
            intent.putExtra("source", "Post reading screen");
            startActivity(intent);
        } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.ProductWebActivity")) {
            // Hands bannerLink and the application instance to Utils.setWebChromeClient, which
            // decides what opens.
            Utils.setWebChromeClient(App.getInstance(), bannerLink, "banner");


        } else if (!className.equals("com.lantalin.beato.ui.NewHomeActivity")) {
            if (className.equals("com.lantalin.beato.ui.HomeActivity")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentManager = getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }, 200);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentManager = getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }, 200);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The uri field, set only from onCreate's intent data, takes priority
                            // over permalink. Example: a data URI with path "/offers/list"
                            // launches the class with extra url "/offers/list". With no URI and no
                            // url extra, permalink stays null and the class starts without that
                            // extra.
                            if (uri != null) {
                                permalink = uri.getPath();
                            }
                            if (permalink != null) {
                                // A name that resolves to no class throws ClassNotFoundException,
                                // which is logged, and no activity starts.
                                Class<?> clazz = Class.forName(className);
                                Intent urlIntent = new Intent(App.context(), clazz);
                                urlIntent.putExtra("url", permalink);
                                startActivity(urlIntent);
                            } else {
                                Class<?> clazz = Class.forName(className);
                                Intent activityIntent = new Intent(App.context(), clazz);
                                startActivity(activityIntent);
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }, 600);

            }
        } else {
            // The name of this activity itself only reinstalls the home fragment.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }, 200);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Shows only the first whitespace-separated word of the first name; both smallestWidth
            // branches produce that word. Example: "First Middle" shows "First". With no current
            // user, the first call throws and the catch also skips the location and fragment steps
            // below.
            if (App.getCurrentUser().getFname() != null) {


                if (App.smallestWidth(this)) {
                    String firstName = App.getCurrentUser().getFname();
                    String[] nameParts = firstName.split(" ");
                    if (nameParts.length > 0) {
                        String input = nameParts[0];
                        String[] wordArr = input.split("\\s+");
                        userNameTextView.setText(wordArr[0]);
                    }
                } else {
                    String input = App.getCurrentUser().getFname();
                    String[] wordArr = input.split("\\s+");
                    userNameTextView.setText(wordArr[0]);
                }
            } else {
                userNameTextView.setText("No Name");
            }
            // True only after the GPS prompt was shown and before onStop, so returning from
            // location settings retries the location check.
            if (isAllowedToCheckLocation) {
                setTemperature();
            }
            // Covers routes that only post a delayed tab selection or start another activity
            // without assigning fragmentManager. The home fragment is committed now so the
            // container is not empty, and a later posted selection replaces it.
            if (fragmentManager == null) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared so that later resumes not preceded by a GPS prompt skip setTemperature.
        isAllowedToCheckLocation = false;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the last listener so that location callbacks stop reaching a destroyed
        // activity.
        if (locationManager != null && mLocationListener != null) {
            locationManager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
        super.onDestroy();
    }

    /**
     * Throttles location uploads with the stored timestamp. It continues only when the stored text
     * is empty or more than 30 whole minutes old. A null or unparseable value leaves diffInMinutes
     * at 0 and does nothing. Example: 45 minutes gives 2,700,000 / 60,000 = 45 > 30, so it
     * proceeds; 30 minutes 59 seconds truncates to 30 and stops.
     */
    public void setTemperature() {
        try {
            String lastUpdated = App.readUserPrefs("last_updated_location_time_key");
            Date lastUpdatedDate = null;
            int diffInMinutes = 0;
            if (lastUpdated != null && lastUpdated.isEmpty() == false) {
                try {
                    lastUpdatedDate = sdf.parse(lastUpdated);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (lastUpdatedDate != null) {
                Date now = new Date();
                long diff = now.getTime() - lastUpdatedDate.getTime();
                diffInMinutes = (int) (diff / (60 * 1000));
            }

            if ((lastUpdated != null && lastUpdated.isEmpty()) || diffInMinutes > 30) {
                // Permission is requested only when neither fine nor coarse location is granted.
                // The answer arrives in onRequestPermissionsResult, which calls this method again
                // on a grant.
                locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
                // Check Permissions Now

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    App.logFireBaseEvent("App_LocationPermissionAsked");
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
                } else {
                    // Only the GPS provider's state is checked. When it is off, the prompt is
                    // shown, the flag lets onResume retry, and no listener is registered.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        isAllowedToCheckLocation = true;
                        OnGPS();
                    } else {
                        // Removes a listener left from an earlier call so that only one is active
                        // at a time.
                        if (mLocationListener != null) {
                            locationManager.removeUpdates(mLocationListener);
                        }
                        // One listener serves both providers. On its first non-null fix it removes
                        // itself, which ends its registration on both providers, so each call uses
                        // a single fix.
                        LocationListener locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                Log.i("LOCATION", location.toString());
                                if (location != null) {
                                    locationManager.removeUpdates(this);
                                    // The throttle is evaluated again with the same rule when the
                                    // fix arrives, before anything is posted.
                                    String lastUpdated = App.readUserPrefs("last_updated_location_time_key");
                                    Date lastUpdatedDate = null;
                                    int diffInMinutes = 0;
                                    if (lastUpdated != null && lastUpdated.isEmpty() == false) {
                                        try {
                                            lastUpdatedDate = sdf.parse(lastUpdated);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    if (lastUpdatedDate != null) {
                                        Date now = new Date();
                                        long diff = now.getTime() - lastUpdatedDate.getTime();
                                        diffInMinutes = (int) (diff / (60 * 1000));
                                    }
                                    if ((lastUpdated != null && lastUpdated.isEmpty()) || diffInMinutes > 30) {
                                        latitude = location.getLatitude();
                                        longitude = location.getLongitude();
                                        if (App.getCurrentUser() != null) {
                                            // Marks this upload as a real fix, so its success
                                            // writes the timestamp and starts the next 30-minute
                                            // wait.
                                            isAllowedToSaveLocationTime = true;
                                            callLocationDataSetApi(latitude, longitude, 0);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onProviderDisabled(String provider) {
                            }

                            @Override
                            public void onProviderEnabled(String provider) {
                            }

                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) {
                            }
                        };
                        mLocationListener = locationListener;
                        // Requests updates from the network and GPS providers with the same
                        // listener and the minimum time and distance values as written. Whichever
                        // provider delivers first decides the posted coordinates.
                        locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER, Long.MIN_VALUE, (float) 1.1754944E-38, locationListener);
                        locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER, Long.MIN_VALUE, (float) 1.1754944E-38, locationListener);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Picks the avatar source by substring, tested in order: "cdn" loads the URL as given, "user"
     * prefixes it with the beato_cdn_url string, and "ui-avatars" loads it as given. Example:
     * "user/42.jpg" becomes beato_cdn_url + "user/42.jpg". A URL containing both "cdn" and "user"
     * matches the first test and is loaded unchanged.
     */
    public void updateProfile() {
        try {
            String imageUrl = App.getCurrentUser().getImageUrl();
            Log.e("ImageUrl ", "" + imageUrl);
            if (imageUrl != null && imageUrl.contains("cdn")) {
                Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
            } else if (imageUrl != null && imageUrl.contains("user")) {
                Glide.with(this).load(getString(R.string.beato_cdn_url) + imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
            } else if (imageUrl != null && imageUrl.contains("ui-avatars")) {
                Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
            } else {
                // When no known URL shape matches, a generated image for "No Name" is loaded only
                // if the first name is null. With a first name, userfname is stored and the view
                // keeps whatever it already shows.
                if (App.getCurrentUser().getFname() != null) {
                    userfname = App.getCurrentUser().getFname();
                }else {
                    userfname = "No Name";
                    Glide.with(this).load("https://app.example/scripts/api/registration/getprofileimage.php?name=" + userfname).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserImage);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * TabLayout's first child is the strip holding one view per tab. A touch listener returning
     * false lets each tab handle touches normally again, undoing disable.
     */
    public void enable() {
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }

    /**
     * Returning true consumes every touch on each tab view, so the user cannot switch tabs.
     * select() calls from code still work.
     */
    public void disable() {
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }

    }

    /**
     * Maps a class-name string to a tab selection, an immediate activity start or a delayed
     * reflective launch. A null name throws at the first equals call. It differs from navigatelink
     * only in the two web cases below.
     */
    public void navigate(final String className) {
        if (className.equals("com.lantalin.beato.ui.ReadingFragment")) {
            mProductModel = null;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabLayout.getTabAt(2).select();
                }
            }, 500);
        } else if (className.equals("com.lantalin.beato.ui.ShoppingActivity")) {
            mProductModel = App.getProductModel();
            App.setProductModel(null);
            // With a product id, the home fragment is committed at once and product detail opens
            // 800 ms later, with the ids captured and cleared inside the runnable. Without one,
            // the shop tab is selected after 500 ms.
            if (product_Id != null) {
                fragmentManager = getSupportFragmentManager();
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                fragmentTransaction.commitAllowingStateLoss();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String productid = product_Id;
                        product_Id = null;
                        String catid = category_id;
                        category_id = null;
                        Intent intent = new Intent(NewHomeActivity.this, NewProductDetailActivity.class);
                        intent.putExtra("categoryId", catid);
                        intent.putExtra("productId", productid);
                        startActivity(intent);
                    }
                }, 800);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        tabLayout.getTabAt(1).select();
                    }
                }, 500);
            }
        } else if (className.equals("com.lantalin.beato.ui.SettingFragment")) {
            mProductModel = null;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    tabLayout.getTabAt(4).select();
                }
            }, 500);
        } else if (className.equals("com.lantalin.beato.ui.BlogFragment")) {
            mProductModel = null;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tabLayout.getTabAt(3).select();
                }
            }, 500);
        } else if (className.equals("com.lantalin.beato.ui.NewOrderMedActivity")) {
            Intent homeintent = new Intent(this, NewOrderMedActivity.class);
            startActivity(homeintent);
        } else if (className.equals("com.lantalin.beato.ui.SearchDoctorActivity")) {
            Intent homeintent = new Intent(this, SearchDoctorActivity.class);
            startActivity(homeintent);
        } else if (className.equals("com.lantalin.beato.ui.MoreInformationHistoryActivity")) {
            Intent intent = new Intent(App.context(), MoreInformationHistoryActivity.class);
            intent.putExtra("APPOINTID", appoint_id);
            startActivity(intent);
        } else if (className.equals("com.lantalin.beato.ui.ConnectDoctorProfileActivity")) {
            Intent intent = new Intent(App.context(), ConnectDoctorProfileActivity.class);
            intent.putExtra("SELECTEDID", doctor_id);
            intent.putExtra("SEARCH", search);
            startActivity(intent);
        } else if (className.equals("com.lantalin.beato.ui.DoctorConsultActivity")) {
            Intent intent = new Intent(App.context(), DoctorConsultActivity.class);
            intent.putExtra("doctor_id", doctor_id);
            intent.putExtra("links", "success");
            startActivity(intent);
        } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.NewProductDetailActivity")) {
            Intent intent = new Intent(App.context(), NewProductDetailActivity.class);
            intent.putExtra("productId", product_Id);
            startActivity(intent);
        } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.MedicalSupportActivity")) {
            Intent intent = new Intent(App.context(), MedicalSupportActivity.class);
            intent.putExtra("source", "Post reading screen");
            startActivity(intent);
        } else if (className.equals("WebChromeClient")) {
            Utils.setWebChromeClient(this, bannerLink, "banner");
        } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.ProductWebActivity")) {
            Intent intent = new Intent(App.context(), ProductWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", bannerLink);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (!className.equals("com.lantalin.beato.ui.NewHomeActivity")) {
            if (className.equals("com.lantalin.beato.ui.HomeActivity")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentManager = getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }, 200);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fragmentManager = getSupportFragmentManager();
                        fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }, 200);
                // The 600 ms launch is posted after the 200 ms home commit, so the home fragment
                // is already in place beneath the started activity.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (uri != null) {
                                permalink = uri.getPath();
                            }
                            if (permalink != null) {
                                Class<?> clazz = Class.forName(className);
                                Intent urlIntent = new Intent(App.context(), clazz);
                                urlIntent.putExtra("url", permalink);
                                startActivity(urlIntent);
                            } else {
                                Class<?> clazz = Class.forName(className);
                                Intent activityIntent = new Intent(App.context(), clazz);
                                startActivity(activityIntent);
                            }
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }, 600);

            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container_home, new NewHomeFragment());
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            }, 200);
        }
    }

    /**
     * Asks Firebase Dynamic Links for a link carried by the current intent. The listeners are
     * bound to this activity, so the Tasks API drops them when the activity stops.
     */
    public void dynamiclinks() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Log.i("New Home Activity ", "onSuccess");
                        // Get deep link from result (may be null if no link is found)
                        Uri deepLink = null;
                        // A null result means no link was found. Otherwise the link is saved to
                        // "deeplinkData" before handleIntent runs, and onCreate replays and blanks
                        // it on the next creation.
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                            com.lantalin.beato.ui.Log.i("getDynamicLink:onSuccess", "" + deepLink.toString());
                            PreferenceManager.saveStringForKey(getApplicationContext(), "deeplinkData", deepLink.toString());
                            handleIntent(deepLink);
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        com.lantalin.beato.ui.Log.i("NewhomeActivity", "getDynamicLink:onFailure", e);
                    }
                });
    }

    /**
     * Static, so it works on the badge views of the latest instance and throws if no instance has
     * built its tabs yet. Images load through Glide with the application instance rather than this
     * activity.
     */
    public static void notificationDot(String notificationHome, String notificationShop, String notificationMonitor, String notificationLearn, String notificationSetting, boolean notificationPremium) {

        // Badges map to the arguments in tab order: home, shop, monitor, learn, settings. Each
        // badge is shown and loaded from its argument, or hidden when the != "" test fails.
        if (notificationHome != "") {
            imageViewHomeTop.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(notificationHome).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageViewHomeTop);
        } else {
            imageViewHomeTop.setVisibility(View.GONE);
        }
        if (notificationShop != "") {
            imageViewEcoTop.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(notificationShop).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageViewEcoTop);
        } else {
            imageViewEcoTop.setVisibility(View.GONE);
        }

        if (notificationMonitor != "") {
            imageViewReadingTop.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(notificationMonitor).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageViewReadingTop);
        } else {
            imageViewReadingTop.setVisibility(View.GONE);
        }

        if (notificationLearn != "") {
            imageViewBlogTop.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(notificationLearn).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageViewBlogTop);
        } else {
            imageViewBlogTop.setVisibility(View.GONE);
        }

        // The premium flag shows or hides img_Premium with a bundled drawable, independent of the
        // tab badges.
        if (notificationPremium) {
            img_Premium.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(R.drawable.premiumimage).placeholder(R.drawable.premiumimage).into(img_Premium);
        } else {
            img_Premium.setVisibility(View.GONE);
        }

        if (notificationSetting != "") {
            imageViewSettingTop.setVisibility(View.VISIBLE);
            Glide.with(App.getInstance()).load(notificationSetting).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageViewSettingTop);

        } else {
            imageViewSettingTop.setVisibility(View.GONE);

        }

        // "isChildProfile" decides the child icon. Any non-empty value shows it, "true" in any
        // letter case picks one drawable and any other value the other, and null or empty hides
        // it.
        String readChildFlag = App.readUserPrefs("isChildProfile");
        if (readChildFlag != null && readChildFlag.isEmpty() == false) {
            childProfileIcon.setVisibility(View.VISIBLE);
            if (readChildFlag.equalsIgnoreCase("true")) {
                Glide.with(App.getInstance()).load(R.drawable.down_arrow_hide).placeholder(R.drawable.down_arrow_hide).into(childProfileIcon);
            } else {
                Glide.with(App.getInstance()).load(R.drawable.add_manual).placeholder(R.drawable.add_manual).into(childProfileIcon);
            }
        } else {
            childProfileIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Only the "Reading" shortcut is recognised; it selects tab 2. Any other type does nothing.
     */
    private void handleShortcut(String shortcutType) {
        switch (shortcutType) {
            case "Reading":
                changeSelectionToReading();
                break;
        }
    }

    /**
     * Inflates the same tab layout five times. The add order fixes positions 0 home, 1 shop, 2
     * monitor, 3 learn and 4 settings, which onTabSelected, navigate and every getTabAt call rely
     * on. Each tab's image is its icon, and its right_icon becomes a static badge.
     */
    private void customImageTab() {
        mNotificationHome = PreferenceManager.getStringForKey(this, "NotificationHome", "");
        LayoutInflater inflater = LayoutInflater.from(this);
        RelativeLayout tabone = (RelativeLayout) inflater.inflate(R.layout.home_new_tabs, null, false);
        imageViewHome = (ImageView) tabone.findViewById(R.id.image);
        imageViewHomeTop = (ImageView) tabone.findViewById(R.id.right_icon);
        // Home starts with the selected drawable, matching TabLayout's selection of the first
        // added tab.
        imageViewHome.setImageResource(R.drawable.home_selected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabone));

        RelativeLayout tabtwo = (RelativeLayout) inflater.inflate(R.layout.home_new_tabs, null, false);
        imageViewEco = (ImageView) tabtwo.findViewById(R.id.image);
        imageViewEcoTop = (ImageView) tabtwo.findViewById(R.id.right_icon);
        imageViewEco.setImageResource(R.drawable.shop_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabtwo));

        RelativeLayout tabthree = (RelativeLayout) inflater.inflate(R.layout.home_new_tabs, null);
        imageViewReading = (ImageView) tabthree.findViewById(R.id.image);
        imageViewReadingTop = (ImageView) tabthree.findViewById(R.id.right_icon);
        imageViewReading.setImageResource(R.drawable.monitor_unselected);

        tabLayout.addTab(tabLayout.newTab().setCustomView(tabthree));

        RelativeLayout tabfive = (RelativeLayout) inflater.inflate(R.layout.home_new_tabs, null);
        imageViewBlog = (ImageView) tabfive.findViewById(R.id.image);
        imageViewBlogTop = (ImageView) tabfive.findViewById(R.id.right_icon);
        imageViewBlog.setImageResource(R.drawable.learn_unselected);

        tabLayout.addTab(tabLayout.newTab().setCustomView(tabfive));

        RelativeLayout tabsix = (RelativeLayout) inflater.inflate(R.layout.home_new_tabs, null);
        imageViewSetting = (ImageView) tabsix.findViewById(R.id.image);
        imageViewSettingTop = (ImageView) tabsix.findViewById(R.id.right_icon);
        imageViewSetting.setImageResource(R.drawable.setting_unselected);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabsix));

    }

    /**
     * Stores the ids for ProductFragment's arguments, then selects the shop tab. TabLayout reports
     * the old tab's unselect first, and onTabUnselected clears the ids unless that old tab is 0 or
     * 3. If shop is already selected, onTabReselected does nothing and no new fragment is built.
     */
    public void bannerClick(String productId, String procategoryId) {
        product_Id = productId;
        category_id = procategoryId;
        tabLayout.getTabAt(1).select();
    }

    /**
     * Passes the model through App's holder and keeps the returned reference before selecting the
     * shop tab. The shop case does not clear either copy.
     */
    public void changeSelection(ProductModel mProductModel) {
        App.setProductModel(mProductModel);
        this.mProductModel = App.getProductModel();
        tabLayout.getTabAt(1).select();
    }

    public void changeSelectionToReading() {
        tabLayout.getTabAt(2).select();

    }

    /**
     * Each case swaps the content and sets exactly one icon to its selected drawable. Every tab
     * except shop clears both the field and App's product model, so a model from changeSelection
     * reaches only the shop tab.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                mProductModel = null;
                App.setProductModel(null);

                // Home is replaced 50 ms later through replaceAdd, with the current category_id
                // and product_Id as arguments.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        replaceAdd(new NewHomeFragment());
                    }
                }, 50);
                App.logFireBaseEvent("BottomNav_Home");
                imageViewHome.setImageResource(R.drawable.home_selected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                break;
            case 1:
                // runOnUiThread runs the action at once when called on the main thread, as tab
                // callbacks are, so this replace happens before the icon updates below.
                runOnUiThread(new Runnable() {
                    public void run() {

                        replace(new ProductFragment());
                    }
                });
                App.logFireBaseEvent("BottomNav_Shop");
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_selected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                break;
            case 2:
                mProductModel = null;
                App.setProductModel(null);
                // Monitor, learn and settings use the tagged replace, so their fragments can be
                // found by "READING", "BLOG" and "SETTING".
                replace(new ReadingFragment(), "READING");
                App.logFireBaseEvent("BottomNav_Monitor");
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_selected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);
                break;
            case 3:
                mProductModel = null;
                App.setProductModel(null);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        replace(new LearnFragment(), "BLOG");
                    }
                });
                App.logFireBaseEvent("BottomNav_Learn");
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_selected);
                imageViewSetting.setImageResource(R.drawable.setting_unselected);

                break;
            case 4:
                mProductModel = null;
                App.setProductModel(null);
                runOnUiThread(new Runnable() {
                    public void run() {
                        replace(new NewSettingFragment(), "SETTING");
                    }
                });
                imageViewHome.setImageResource(R.drawable.home_unselected);
                imageViewEco.setImageResource(R.drawable.shop_unselected);
                imageViewReading.setImageResource(R.drawable.monitor_unselected);
                imageViewBlog.setImageResource(R.drawable.learn_unselected);
                imageViewSetting.setImageResource(R.drawable.setting_selected);
                App.logFireBaseEvent("BottomNav_Settings");
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Leaving shop, monitor or settings clears the ids and App's product model; leaving home
        // or learn keeps them. Example: bannerClick called while home is selected keeps its ids
        // for ProductFragment. Called while monitor is selected, the ids are cleared before the
        // shop tab is built.
        if (tab.getPosition() != 0 && tab.getPosition() != 3) {
            category_id = null;
            product_Id = null;
            App.setProductModel(null);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Needs a non-null model. It stores the model as a parcelable, productModel.id under
     * "category_id" and productModel.category_id under "product_Id", then replaces the container
     * content.
     */
    private void replaceDetails(Fragment fragment, ProductModel productModel) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putParcelable("productModel", productModel);
        bundle.putString("category_id", productModel.id);
        bundle.putString("product_Id", productModel.category_id);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.container_home, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    /**
     * Removes the container's child views directly, then adds instead of replacing. Earlier
     * fragments therefore stay registered with the FragmentManager while only their views leave
     * the container. Arguments carry the current ids.
     */
    private void replace(Fragment fragment) {
        FrameLayout layout = (FrameLayout) findViewById(R.id.container_home);
        layout.removeAllViews();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", category_id);
        bundle.putString("product_Id", product_Id);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.container_home, fragment);
        // commitAllowingStateLoss lets the commit proceed after state has been saved, for example
        // from a delayed post firing while the activity is stopped, instead of throwing
        // IllegalStateException. Such a change can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Replaces the container content and tags the new fragment, so findFragmentByTag can locate it
     * later.
     */
    private void replace(Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragFind = fragmentManager.findFragmentByTag(tag);
        fragmentTransaction.replace(R.id.container_home, fragment, tag);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Replaces the container content with the given fragment, carrying the current category_id and
     * product_Id as arguments. The home tab uses it.
     */
    private void replaceAdd(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("category_id", category_id);
        bundle.putString("product_Id", product_Id);
        fragment.setArguments(bundle);
        fragmentTransaction.replace(R.id.container_home, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Decides by the fragment in container_home and, for the home fragment, also by the one in
     * container_ecommerce. Tab fragments return to the home tab first, and on home two presses
     * within TIME_INTERVAL close the screen. Product detail and category fragments pop the back
     * stack, and anything else goes to the home tab.
     */
    @Override
    public void onBackPressed() {
        try {

            Fragment productFragment = getSupportFragmentManager().findFragmentById(R.id.container_ecommerce);
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_home);

            if (fragment instanceof ShoppingFragment || fragment instanceof ReadingFragment
                    || fragment instanceof LearnFragment || fragment instanceof NewSettingFragment) {

                // From a tab fragment while tab 0 is not selected, the first press only returns
                // home. The double-press rule applies only once home is selected.
                if (tabLayout.getSelectedTabPosition() != 0) {
                    tabLayout.getTabAt(0).select();
                } else {
                    if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                        super.onBackPressed();
                        return;
                    } else {
                        Toast.makeText(getBaseContext(), R.string.press_again_close, Toast.LENGTH_SHORT).show();
                    }
                    mBackPressed = System.currentTimeMillis();
                }

            } else if (fragment instanceof NewHomeFragment) {

                if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {

                    // With a product list, category or detail fragment in container_ecommerce, the
                    // second press inside the window is swallowed and the activity stays open.
                    if (productFragment instanceof ProductListFragment || productFragment instanceof ProductCategoryFragment || productFragment instanceof ProductDetailFragment) {
                        return;
                    }
                    super.onBackPressed();
                    return;
                } else {
                    Toast.makeText(getBaseContext(), R.string.press_again_close, Toast.LENGTH_SHORT).show();
                }
                mBackPressed = System.currentTimeMillis();

            } else if (productFragment instanceof ProductDetailFragment) {
                // Leaving product detail clears the ids, so the next shop-tab selection starts
                // without them, and calls App.setProduct(true) before popping.
                App.setProduct(true);
                category_id = null;
                product_Id = null;
                getSupportFragmentManager().popBackStack();
            } else if (productFragment instanceof ProductCategoryFragment) {
                getSupportFragmentManager().popBackStack();
            } else {
                tabLayout.getTabAt(0).select();
            }
        } catch (Exception e) {
            Log.d("ExceptionHandle", e.toString());
        }
    }

    /**
     * Pops each back-stack entry synchronously, then removes every fragment still listed. Each
     * removal is a separate asynchronous commit, so the list being walked does not shrink during
     * the loop.
     */
    public void clearStack() {
        //Here we are clearing back stack fragment entries
        int backStackEntry = getSupportFragmentManager().getBackStackEntryCount();

        if (backStackEntry > 0) {
            for (int i = 0; i < backStackEntry; i++) {
                getSupportFragmentManager().popBackStackImmediate();
            }

        }
        //Remove any fragments that are still attached
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                Fragment mFragment = getSupportFragmentManager().getFragments().get(i);
                if (mFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(mFragment).commit();
                }
            }
        }
    }

    /**
     * Receives clicks only from views that onCreate wires to this listener: the call icon, the
     * language icon, the cart icon and the hidden reward image.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call:
                App.logFireBaseEvent("Help_Support_click");
                App.logFireBaseEvent("TopNav_HelpSupport");
                startActivity(new Intent(this, HelpSupportActivity.class));
                break;
            case R.id.iv_call:
                App.logFireBaseEvent("Profile_Request_Call_click");
                App.logFireBaseEvent("TopNav_HelpSupport");
                startActivity(new Intent(this, RequestCallBackActivity.class));
                break;
            // Logs its events, then opens the picker built by dialogSpinnerLangugae.
            case R.id.iv_language_change:
                App.logFireBaseEvent("Home_ChangeLanguage");
                App.logClevertapEvent("User_change_language");
                App.logFireBaseEvent("TopNav_Translate_");
                dialogSpinnerLangugae(this, getString(R.string.choose_language));
                break;
            case R.id.iv_shop:
                startActivity(new Intent(this, ViewCartActivity.class));
                App.logFireBaseEvent("TopNav_ViewCart");
                break;
            case R.id.rewardImage:
                Intent homeintent = new Intent(this, RewardActivity.class);
                startActivity(homeintent);
                break;
        }
    }

    /* Location Save from Location Data set api*/

    private LocationDataSetApi.LocationDataSetApiListListener locationDataSetApiListListener = new LocationDataSetApi.LocationDataSetApiListListener() {
        // On success, the current time is stored only for real fixes. A failure writes nothing, so
        // the next setTemperature call still sees the old timestamp and may try again.
        @Override
        public void onSuccessful() {
            if (isAllowedToSaveLocationTime) {
                App.writeUserPrefs("last_updated_location_time_key", sdf.format(new Date()));
            }
        }

        @Override
        public void onLoadFail() {

        }
    };

    /**
     * Both callers pass 0 as the zip code, and the fixed "locationpermission" string goes with
     * every post.
     */
    private void callLocationDataSetApi(double latitude, double longitude, int zipCOde) {
        new LocationDataSetApi(locationDataSetApiListListener).postLocationData(latitude, longitude, zipCOde, "locationpermission");
    }

    /**
     * Shows a dialog with a transparent background and adds one row per language from the two
     * parallel resource arrays. If the code array is shorter, the index error is caught and the
     * remaining rows are not added. The row container is kept in a field that infalteLanguageList
     * writes into.
     */
    public void dialogSpinnerLangugae(Context context, String string) {
        try {
            final Dialog mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.custom_change_language_spinner);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_language;
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mDialog.show();
            mLinearAddLanguageView = (LinearLayout) mDialog.findViewById(R.id.linear_inflate_language);
            languageList = getResources().getStringArray(R.array.supported_lang);
            localecode = getResources().getStringArray(R.array.supported_lang_code);
            for (int i = 0; i < languageList.length; i++) {
                infalteLanguageList(languageList[i], localecode[i], mDialog);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after dialogSpinnerLangugae sets mLinearAddLanguageView. A tap opens the
     * confirmation dialog for that locale code, then closes the list dialog.
     */
    public void infalteLanguageList(final String languageName, final String mLocaleCode, final Dialog mDialog) {
        try {
            View inflate_Language_list = LayoutInflater.from(this).inflate(R.layout.info_language_list_item, null);
            TextView tv_language_name = (TextView) inflate_Language_list.findViewById(R.id.tv_language_name);
            tv_language_name.setText(languageName);
            inflate_Language_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogCloseAppChangeLanguage(mLocaleCode);
                    mDialog.dismiss();
                    App.logFireBaseEvent("choose_language");
                }
            });
            mLinearAddLanguageView.addView(inflate_Language_list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing changes until OK. It applies the locale and logs an event named with the upper-cased
     * code, for example "TopNav_Translate_HI" for "hi". It saves the locale on the user and sends
     * an update whose errors are ignored. Finally it finishes and starts SplashActivity in a
     * cleared task, so the app restarts from the splash screen.
     */
    public void dialogCloseAppChangeLanguage(final String mLocaleCode) {
        final Dialog customMinsDialog = new Dialog(this, R.style.Dialog_No_Border);
        customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customMinsDialog.setContentView(R.layout.clear_dialogbox_custom);
        customMinsDialog.setCanceledOnTouchOutside(true);
        customMinsDialog.show();
        TextView tv_bg_title = (TextView) customMinsDialog.findViewById(R.id.tv_bg_title);
        tv_bg_title.setText(R.string.chng_lng);
        TextView tv_bg_discription = (TextView) customMinsDialog.findViewById(R.id.tv_bg_discription);
        tv_bg_discription.setText(R.string.close_app_language);
        TextView tvBtnOk = (TextView) customMinsDialog.findViewById(R.id.tv_btn_ok);
        TextView tvBtnCancel = (TextView) customMinsDialog.findViewById(R.id.tv_btn_cancle);
        tvBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.setLocaleLanguage(mLocaleCode, NewHomeActivity.this);
                App.logFireBaseEvent("language_change_confirm");
                App.logClevertapEvent("User_Language");
                App.logFireBaseEvent("TopNav_Translate_" + mLocaleCode.toUpperCase());
                App.getCurrentUser().setLocale(mLocaleCode);
                try {
                    App.getUserApi(NewHomeActivity.this).updateUser(App.getCurrentUser(), null);
                } catch (Exception e) {
                }
                customMinsDialog.dismiss();
                if (NewHomeActivity.this instanceof NewHomeActivity) {
                    finish();
                    NewHomeActivity.this.startActivity(new Intent(NewHomeActivity.this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }

            }
        });
        tvBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customMinsDialog.dismiss();
            }
        });

    }

    /**
     * Logs a Base64 SHA digest of each signing certificate of the named package. If that package
     * is not installed, the exception is swallowed and nothing is logged.
     */
    public void facebook_key_hash() {
        // Print out the key hash of the package signatures
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.facebook.samples.hellofacebook", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    // Fetch medicines and schedule their reminders

    protected GetMedicineApi.MedicineApiListener medicineApiListener = new GetMedicineApi.MedicineApiListener() {

        @Override
        public void noData() {

        }

        // For each medicine, each dose time and each day, stores a reminder row and schedules a
        // weekly notification. Its numeric id is built from the medicine id, day number, hour and
        // minute.
        @Override
        public void onSuccessful(ArrayList<MedicineModel> mMedicineModelArrayList) {

            for (int i = 0; i < mMedicineModelArrayList.size(); i++) {
                MedicineModel model = mMedicineModelArrayList.get(i);
                // Times are parsed with "hh:mm a" and reformatted with "kk:mm aa", a 1-to-24 hour
                // clock. Example: "08:30 PM" becomes "20:30 PM", giving hour "20" and minute "30".
                // "12:15 AM" is hour 0, which kk renders as "24:15 AM".
                SimpleDateFormat dateFormat = new SimpleDateFormat("kk:mm aa", Locale.US);
                SimpleDateFormat medTimeFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                if (model.medtime.length > 0) {
                    for (int j = 0; j < model.medtime.length; j++) {
                        Date dt = null;
                        try {
                            dt = medTimeFormat.parse(model.medtime[j]);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String formattedTime = dateFormat.format(dt);
                        String hour = formattedTime.split(":")[0];
                        String minute = formattedTime.split(":")[1].split(" ")[0];
                        String period = formattedTime.split(":")[1].split(" ")[1];
                        if (model.days.length > 0) {
                            for (int k = 0; k < model.days.length; k++) {
                                // Days map Sunday 1 through Saturday 7, the numbering
                                // java.util.Calendar uses. An unrecognised name keeps 0.
                                int DayID = 0;
                                if (model.days[k].equalsIgnoreCase("sunday")) {
                                    DayID = 1;
                                } else if (model.days[k].equalsIgnoreCase("monday")) {
                                    DayID = 2;
                                } else if (model.days[k].equalsIgnoreCase("tuesday")) {
                                    DayID = 3;
                                } else if (model.days[k].equalsIgnoreCase("wednesday")) {
                                    DayID = 4;
                                } else if (model.days[k].equalsIgnoreCase("thursday")) {
                                    DayID = 5;
                                } else if (model.days[k].equalsIgnoreCase("friday")) {
                                    DayID = 6;
                                } else if (model.days[k].equalsIgnoreCase("saturday")) {
                                    DayID = 7;
                                }

                                // The id is the digits placed side by side. Example: medicine 12
                                // on Monday at 20:30 gives "12" + "2" + "20" + "30" = "1222030". A
                                // string beyond int range is narrowed by the cast, and one beyond
                                // long range throws NumberFormatException.
                                StringBuilder builder = new StringBuilder();
                                builder.append(model.id);
                                builder.append(DayID);
                                builder.append(hour);
                                builder.append(minute);
                                AlarmModel alarm = new AlarmModel();
                                alarm.id = (int) Long.parseLong(builder.toString());
                                alarm.title = model.medname;
                                alarm.time = model.medtime[j];
                                alarm.day = model.days[k];
                                alarm.notification_type = 1;
                                // Uses db, which NotificationsServiceTask creates before it starts
                                // this fetch.
                                db.insertReminder(alarm);

                                //Call Notification
                                NotificationHelper.dayNotification(NewHomeActivity.this, hour, minute, (int) Long.parseLong(builder.toString()), model.medname, model.medtime[j], DayID);
                                NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                            }
                        }
                    }
                }
            }

        }

        @Override
        public void onLoadFail() {

        }

    };

    /**
     * Starts the medicine fetch; its results arrive in medicineApiListener.
     */
    private void callMedicine() {
        new GetMedicineApi(medicineApiListener).getMedicine(NewHomeActivity.this);
    }


    // Clears stored medicine reminders and reloads medicine and BG reminders
    private class NotificationsServiceTask extends AsyncTask<Void, Void, Void> {
        /**
         * Runs off the main thread. It cancels every reminder id stored in the database, deletes
         * the stored rows, then starts the medicine and blood-glucose fetches that fill them
         * again. Cancelling must come first, because the ids are read from the rows that
         * removeReminder deletes.
         */
        @Override
        protected Void doInBackground(Void... params) {

            try {
                db = new DatabaseHelper(NewHomeActivity.this);

                if (db.getMedReminder() != null) {
                    if (db.getMedReminder().size() > 0) {
                        ArrayList<Integer> reminderIds = db.getMedReminder();
                        for (int i = 0; i < reminderIds.size(); i++) {
                            NotificationHelper.cancelNotification(NewHomeActivity.this, reminderIds.get(i));
                        }
                    }
                }
                db.removeReminder();
                callMedicine();
                callBGReminder();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    //  Get BG Reminder
    private DatabaseHelper db;

    /**
     * Starts the blood-glucose schedule fetch; its results arrive in reminderAPIListener.
     */
    private void callBGReminder() {
        new SetReminderAPI(reminderAPIListener).getBGSchedule(NewHomeActivity.this);
    }

    protected SetReminderAPI.SetReminderAPIListener reminderAPIListener = new SetReminderAPI.SetReminderAPIListener() {

        @Override
        public void onLoadFail() {

        }

        // Cancels notification ids 1 to 42 before scheduling. setBGReminder uses the list position
        // plus one as the id, so a previous schedule of up to 42 entries is cleared even when the
        // new list is shorter.
        @Override
        public void onSuccessful(ArrayList<BGScheduleModel> mBGScheduleModelArrayList) {

            // Clear the previous BG reminders before scheduling the new ones
            for (int i = 1; i <= 42; i++) {
                NotificationHelper.cancelNotification(NewHomeActivity.this, i);
            }

            setBGReminder(mBGScheduleModelArrayList);
        }

        @Override
        public void onSuccessfulV2(String message) {

        }
    };

    /**
     * Each entry's notification id is its position plus one. Its reading time picks a title and
     * type pair, and its day picks a number from Sunday 1 to Saturday 7. Example: the third entry,
     * "Pre Lunch" on "FRIDAY", gets id 3, BG_TITLE_PRELUNCH, type 3 and day 6. Entries matching no
     * reading time or day are skipped but still use up their id.
     */
    private void setBGReminder(ArrayList<BGScheduleModel> mBGScheduleModelArrayList) {
        for (int i = 0; i < mBGScheduleModelArrayList.size(); i++) {
            BGScheduleModel model = mBGScheduleModelArrayList.get(i);
            // Reading times and day names are matched ignoring letter case.
            if (model.getReadingtime().equalsIgnoreCase("Fasting")) {
                if (model.getDay().equalsIgnoreCase("MONDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_FASTING, BG_TYPE_FASTING, 2);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("TUESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_FASTING, BG_TYPE_FASTING, 3);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_FASTING, BG_TYPE_FASTING, 4);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("THURSDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_FASTING, BG_TYPE_FASTING, 5);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("FRIDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_FASTING, BG_TYPE_FASTING, 6);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("SATURDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_FASTING, BG_TYPE_FASTING, 7);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("SUNDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_FASTING, BG_TYPE_FASTING, 1);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                }
            } else if (model.getReadingtime().equalsIgnoreCase("Post Breakfast")) {
                // Post Breakfast entries use the PP title and type 2, with the same day numbers as
                // the fasting branch.
                if (model.getDay().equalsIgnoreCase("MONDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PP, BG_TYPE_PP, 2);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("TUESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PP, BG_TYPE_PP, 3);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PP, BG_TYPE_PP, 4);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("THURSDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PP, BG_TYPE_PP, 5);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("FRIDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PP, BG_TYPE_PP, 6);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("SATURDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PP, BG_TYPE_PP, 7);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("SUNDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PP, BG_TYPE_PP, 1);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                }
            } else if (model.getReadingtime().equalsIgnoreCase("Pre Lunch")) {
                // Pre Lunch entries use type 3 with the same day numbering.
                if (model.getDay().equalsIgnoreCase("MONDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 2);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("TUESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 3);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 4);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("THURSDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 5);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("FRIDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 6);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("SATURDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 7);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("SUNDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PRELUNCH, BG_TYPE_PRELUNCH, 1);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                }
            } else if (model.getReadingtime().equalsIgnoreCase("Post Lunch")) {
                // Post Lunch entries use type 4 with the same day numbering.
                if (model.getDay().equalsIgnoreCase("MONDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 2);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("TUESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 3);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 4);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("THURSDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 5);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("FRIDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 6);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("SATURDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 7);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("SUNDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTLUNCH, BG_TYPE_POSTLUNCH, 1);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                }
            } else if (model.getReadingtime().equalsIgnoreCase("Pre Dinner")) {
                // Pre Dinner entries use type 5 with the same day numbering.
                if (model.getDay().equalsIgnoreCase("MONDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 2);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("TUESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 3);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 4);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("THURSDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 5);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("FRIDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 6);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("SATURDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 7);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("SUNDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_PREDINNER, BG_TYPE_PREDINNER, 1);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                }
            } else if (model.getReadingtime().equalsIgnoreCase("Post Dinner")) {
                // Post Dinner entries use type 6 with the same day numbering. A reading time
                // outside these six leaves the entry unscheduled.
                if (model.getDay().equalsIgnoreCase("MONDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 2);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("TUESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 3);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("WEDNESDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 4);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("THURSDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 5);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("FRIDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 6);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                } else if (model.getDay().equalsIgnoreCase("SATURDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 7);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);

                } else if (model.getDay().equalsIgnoreCase("SUNDAY")) {
                    //Call Notification
                    int index = i + 1;
                    //Cancel notification
                    NotificationHelper.cancelNotification(NewHomeActivity.this, index);
                    //Schedule notification
                    NotificationHelper.bgDayReminder(NewHomeActivity.this, index, BG_TITLE_POSTDINNER, BG_TYPE_POSTDINNER, 1);
                    NotificationHelper.enableBootReceiver(NewHomeActivity.this);
                }
            }
        }
    }

    /**
     * Reminder titles for the six reading times. They are public static and not final, so other
     * classes can read them, and reassigning one changes the title of reminders scheduled
     * afterwards.
     */
    public static String BG_TITLE_FASTING = "It's time to check your Fasting sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_PP = "It's time to check your Post Breakfast sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_PRELUNCH = "It's time to check your Pre Lunch sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_POSTLUNCH = "It's time to check your Post Lunch sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_PREDINNER = "It's time to check your Pre Dinner sugar. Pick up your Glucometer and check your blood glucose now.";
    public static String BG_TITLE_POSTDINNER = "It's time to check your Post Dinner sugar. Pick up your Glucometer and check your blood glucose now.";
    /**
     * Type numbers 1 to 6 follow the order in which setBGReminder tests reading times, from
     * Fasting to Post Dinner.
     */
    public static int BG_TYPE_FASTING = 1;
    public static int BG_TYPE_PP = 2;
    public static int BG_TYPE_PRELUNCH = 3;
    public static int BG_TYPE_POSTLUNCH = 4;
    public static int BG_TYPE_PREDINNER = 5;
    public static int BG_TYPE_POSTDINNER = 6;

    /**
     * Asks the user to exempt the app from battery optimizations when it is not yet exempted.
     */
    public void batteryOptimazation() {
        // The battery-optimization check exists from API 23. The request screen also requires the
        // app to declare the REQUEST_IGNORE_BATTERY_OPTIMIZATIONS permission, and a failure to
        // start it is caught and logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent();
            String packageName = getPackageName();
            try {
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    // The "package:" URI names this app to the system screen.
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
