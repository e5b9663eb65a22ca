/*
 * Sets up process-wide services when the application starts, then serves the rest of the app as a
 * static toolbox. onCreate publishes the instance and application context, builds the Realm
 * configurations and refills the processed reading store from raw sensor data, and wires up push,
 * analytics, crash reporting, install referrer and deep-link SDKs. Most static helpers read and
 * write one private SharedPreferences file through App.context(), so they only work once onCreate
 * has run. The signed-in identity comes from two lazily cached JSON models, and a non-empty
 * UserModel is consulted before the User object; request headers, analytics ids and the per-user
 * product and address memories all follow that order. The remaining helpers build dialogs,
 * intents, unit conversions and glucose range labels for screens.
 */
package com.lantalin.beato;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.facebook.appevents.AppEventsLogger;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.lantalin.beato.cgm.cgmUtils.ProcessedDataModule;
import com.lantalin.beato.cgm.cgmUtils.RawDataModule;
import com.lantalin.beato.cgm.cgmUtils.RawDataRealmMigration;
import com.lantalin.beato.cgm.cgmUtils.RawTagData;
import com.lantalin.beato.cgm.cgmUtils.ReadingData;
import com.lantalin.beato.cgm.cgmUtils.SaveSugarModelModule;
import com.lantalin.beato.cgm.cgmUtils.SaveSugarModelRealmMigration;
import com.lantalin.beato.cgm.cgmUtils.UserDataModule;
import com.lantalin.beato.cgm.cgmUtils.UserDataRealmMigration;
import com.lantalin.beato.gcm.InAppClickListener;
import com.lantalin.beato.model.InitialSetupModel;
import com.lantalin.beato.model.ProductModel;
import com.lantalin.beato.model.ProductsModel;
import com.lantalin.beato.model.ReadingDetails;
import com.lantalin.beato.model.ShopModel;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserCartModel;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.model.UserShareModel;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.helper.NumberFormatHelper;
import com.lantalin.beato.notification.DownloadManager;
import com.lantalin.beato.notification.PushRenderer;
import com.lantalin.beato.persistence.LogApi;
import com.lantalin.beato.persistence.OfflineSaveSugarApi;
import com.lantalin.beato.persistence.SaveOrderCallbackApi;
import com.lantalin.beato.persistence.UserApi;
import com.lantalin.beato.persistence.UserLogApi;
import com.lantalin.beato.ui.BaseActivity;
import com.lantalin.beato.ui.CheckoutActivity;
import com.lantalin.beato.ui.Connectivity;
import com.lantalin.beato.ui.LauncherActivity;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.ui.LoginActivityRevamp;
import com.lantalin.beato.ui.NewMedReminderActivity;
import com.lantalin.beato.ui.ProductWebActivity;
import com.lantalin.beato.ui.YoutubeActivity;
import com.lantalin.beato.ui.widget.FlipAnimation;
import com.lantalin.beato.util.AppConstants;
import com.lantalin.beato.util.Decode;
import com.lantalin.beato.util.Encode;
import com.lantalin.beato.util.LogUtils;
import com.lantalin.beato.util.MarshMallowPermission;
import com.lantalin.beato.util.NewBGMonitorManager;
import com.lantalin.beato.util.Utils;
import com.lantalin.beato.util.UtilsNew;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks;
import com.webengage.sdk.android.WebEngageConfig;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import io.branch.referral.Branch;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.Sort;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * getInstance hands out the instance that ran onCreate, and the context and resources fields hold
 * its application context. Static helpers that go through them only work once onCreate has set
 * them.
 */
@SuppressWarnings("SpellCheckingInspection")
public class App extends MultiDexApplication implements AppConstants {
    /**
     * Tag given to queued requests that arrive without one. With it, addToRequestQueue's
     * cancelAll(TAG) drops every other untagged request still pending before adding the new one.
     */
    private static final String TAG = "App";
    /**
     * Request code passed with the Play services error dialog that checkPlayServices shows.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String BUILD = "RELEASE";
    public static long eduId;
    /**
     * Holds the last value passed to setName; nothing else in this class reads it.
     */
    public static String currentActivityName;
    /**
     * Created and started in onCreate and stopped in onTerminate. If its constructor or start
     * throws, the exception is only printed, and the field may stay null or hold a monitor that
     * never started.
     */
    public static NewBGMonitorManager bgMonitorMgr;
    public static boolean eduexpiry;
    public static String localLang;
    private static final String LOG_ID = "OpenLibre::" + "App";
    public static File openLibreDataPath = null;
    /**
     * Defaults for the NFC read mode and the glucose unit and target range.
     * refreshApplicationSettings overwrites them from the default shared preferences and also uses
     * the current values as its fallbacks, so these literals apply only until a value has been
     * saved.
     */
    public static boolean NFC_USE_MULTI_BLOCK_READ = true;
    public static boolean GLUCOSE_UNIT_IS_MMOL = false;
    public static float GLUCOSE_TARGET_MIN = 80f;
    public static float GLUCOSE_TARGET_MAX = 180f;
    public static volatile Handler applicationHandler = null;
    /**
     * Configuration of the separate sugar-model store, built in onCreate with writes allowed on
     * the UI thread. It stays null until onCreate has run.
     */
    public static RealmConfiguration config;
    /**
     * Assigned by setupRealm. parseRawData opens the raw and processed configurations, so
     * setupRealm has to run before it.
     */
    public static RealmConfiguration realmConfigUserData;
    public static RealmConfiguration realmConfigRawData;
    public static RealmConfiguration realmConfigProcessedData;
    /**
     * Country dialling code kept in memory only. It starts as "91" on every process start and
     * changes only through setIsdCode.
     */
    public static String isdcode = "91";
    /**
     * Written by the number rows of verifyPhone's dialog when one is tapped, which happens after
     * verifyPhone has already returned.
     */
    public static String num = "";
    public static String phoneNum = "";
    /**
     * Public and therefore writable directly, although setCartCount refuses negative values.
     * logoutUser resets it to 0.
     */
    public static int cartCount = 0;
    public static boolean product = false;
    public static ProductModel productModel = null;
    public static ProductModel productModelPost = null;
    /**
     * Set as the very first step of onCreate, before the superclass call, so getInstance is
     * non-null for everything onCreate triggers.
     */
    private static App mInstance;
    /**
     * In-memory copy of the "User" preference. getCurrentUser fills it lazily and setUser replaces
     * it, so the preference is parsed at most once per process unless parsing fails.
     */
    private static User user;
    /**
     * Shared cart list. setUserCartModels stores the caller's list object itself, so the caller's
     * later changes to that list show up here.
     */
    private static ArrayList<UserCartModel> userCartModels = new ArrayList<>();
    private static Resources resources = null;
    /**
     * Application context set during onCreate. isNetworkConnected, isOnline, the slide animations,
     * getDeviceUserName and getLocalIpAddress read it directly and fail if it is still null.
     */
    private static Context context = null;
    private static String otp;
    /**
     * State of the monitor slider dialog, shared by monitorDialog, the page listener and
     * ViewPagerAdapter. Each monitorDialog call replaces all of it, so only the most recent
     * dialog's views are reachable here.
     */
    private static Dialog addDialog;
    private static int[] layouts;
    private static Button btnSkip;
    private static Button btnNext;
    private static TextView[] dots;
    private static ViewPager viewPager;
    private static ViewPagerAdapter mAdapter;
    private static LinearLayout dotsLayout;
    /**
     * Cached "UserModel" preference, loaded lazily by getUserModel. When it is not empty, identity
     * lookups across the class use it in preference to the User object.
     */
    private static UserModel userModel;
    private static InitialSetupModel initialSetupModel;
    private static UserInformation userInformation;
    /**
     * Referrer text from the install referrer service. It stays null until the setup callback
     * reports OK.
     */
    private static String mInstallReferrer;
    /**
     * The single loading snackbar used by showSnackBar. Null means none is built, and it is set
     * back to null every time it is hidden.
     */
    static Snackbar bar = null;
    /**
     * Reacts to slider page changes by repainting the dots and relabelling the next button. Both
     * branches keep the skip button hidden.
     */
    static ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);

            // On the final page the next button reads "start". Its click handler then dismisses
            // the dialog, because the following index equals layouts.length.
            if (position == layouts.length - 1) {
                // last page
                btnNext.setText(getInstance().getString(R.string.start));
                btnSkip.setVisibility(View.GONE);
            } else {
                // still pages are left
                btnNext.setText(getInstance().getString(R.string.next));
                btnSkip.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };
    /**
     * Created lazily by getDefaultFireBaseAnalytics when Play services are present. The static log
     * helpers repeat the Play services check before they use it.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Same lazy pattern as mFirebaseAnalytics, created by getDefaultAppEventsLoggers.
     */
    private static AppEventsLogger mAppEventsLoggers;
    // The fitness client the step services read from; they skip their fetch while it is null.
    public static GoogleApiClient mClient;
    /**
     * Used only while the referrer connection is open. The setup callback ends the connection
     * after reading the referrer or failing.
     */
    private InstallReferrerClient mReferrerClient;
    private Tracker mTracker;
    /**
     * Created on first use by getRequestQueue from the application context, then reused for every
     * request.
     */
    private RequestQueue mRequestQueue;

    public static ArrayList<UserCartModel> getUserCartModels() {
        return userCartModels;
    }

    public static void setUserCartModels(ArrayList<UserCartModel> userCartModels) {
        App.userCartModels = userCartModels;
    }

    public static String getOtp() {
        return otp;
    }

    public static void setOtp(String otp) {
        App.otp = otp;
    }

    public static int getCartCount() {
        return cartCount;
    }

    /**
     * Negative counts are ignored rather than clamped. With a count of 3, setCartCount(-1) leaves
     * it at 3, while setCartCount(0) clears it.
     */
    public static void setCartCount(int cartCount) {
        if (cartCount >= 0) {
            App.cartCount = cartCount;
        }
    }

    public static boolean isProduct() {
        return product;
    }

    public static void setProduct(boolean product) {
        App.product = product;
    }

    public static ProductModel getProductModel() {
        return productModel;
    }

    public static void setProductModel(ProductModel productModel) {
        App.productModel = productModel;
    }

    public static ProductModel getProductModelPost() {
        return productModelPost;
    }

    public static void setProductModelPost(ProductModel productModelPost) {
        App.productModelPost = productModelPost;
    }

    /**
     * Resolves the signed-in id from the UserModel first and the User second. A UserModel id
     * string of "42" gives 42. A non-numeric id makes parseLong throw; the exception is caught and
     * logged and the default 0 is returned. 0 is also the result when neither model is present.
     */
    public static long getCurrentUserId() {
        long userid = 0;
        try {
            if (!Utils.isEmptyUserModel(getUserModel())) {
                if (!Utils.isEmptyString(getUserModel().getUserid()))
                    userid = Long.parseLong(getUserModel().getUserid());
            } else {
                if (!Utils.isEmpty(getCurrentUser()))
                    userid = getCurrentUser().getId();
            }

        } catch (Exception e) {
            Log.e("EXCEPTION CATCH", e.getMessage(), e);
        }
        return userid;
    }

    /**
     * Same precedence as getCurrentUserId. It returns "" when nobody is signed in or the first name is
     * empty.
     */
    public static String getUserName() {
        String name = "";
        try {
            if (!Utils.isEmptyUserModel(getUserModel())) {
                if (!Utils.isEmptyString(getUserModel().getFname())) {
                    name = getUserModel().getFname();
                }
            } else {
                if (!Utils.isEmpty(getCurrentUser())) {
                    if (!Utils.isEmptyString(getCurrentUser().getFname())) {
                        name = getCurrentUser().getFname();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Converts userId and readingType with Long.parseLong before building the ReadingDetails. A
     * non-numeric or empty value for either throws NumberFormatException to the caller; all other
     * arguments pass through unchanged.
     */
    public static ReadingDetails getReadingModelNew(int sysReading, String userId, String readingSource, String deviceId, String deviceValue, String readingType, String readingMetaTag, Boolean isBleSource, int bleSyncFlag, long readingDate, String readingDateMeta, String foodEaten, String foodTags, String confidence, String activityTags) {
        return new ReadingDetails(sysReading, Long.parseLong(userId), readingSource, deviceId, deviceValue, Long.parseLong(readingType), readingMetaTag, isBleSource, bleSyncFlag, readingDate, readingDateMeta, foodEaten, foodTags, confidence, activityTags);
    }

    /**
     * The stored value is one JSON object keyed by user id, so each user keeps only their latest
     * category. The key is getCurrentUserId as a string, which is "0" when nobody is signed in.
     */
    public static void storeLastCategoryDetail(int catId, String catName) {
        try {
            // The new entry is built separately and then stored under the user key. For example,
            // after user 7 saves category 3 named "Strips", the stored map becomes
            // {"7":{"categoryid":3,"categoryname":"Strips"}}.
            JSONObject rootJson = new JSONObject();
            JSONObject json;

            //get existing values
            if (!Utils.isEmptyString(App.readUserPrefs("last_category_detail")))
                json = new JSONObject(App.readUserPrefs("last_category_detail"));
            else {
                json = new JSONObject();
            }

            // set new values
            rootJson.put("categoryid", catId);
            // An empty or null name leaves out the categoryname field, so readers of
            // getLastCategory cannot rely on it being present.
            if (!Utils.isEmptyString(catName))
                rootJson.put("categoryname", catName);

            String user = String.valueOf(getCurrentUserId());
            // Removing before putting gives the same result as a plain put, since put already
            // replaces an existing key. Either way the user's previous entry is dropped.
            if (json.has(user)) {
                json.remove(user);
                json.put(user, rootJson);
            } else
                json.put(user, rootJson);

            App.writeUserPrefs("last_category_detail", json.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Builds the initiate request for the payment SDK. An inner payload holds the action, merchant
     * id, client id and environment, and the outer object adds a fresh random requestId and the
     * service name. Each call yields a different requestId. A JSON error is only printed, and
     * whatever was filled so far is returned.
     */
    public static JSONObject createInitiatePayload() {
        JSONObject createPayload = new JSONObject();
        //Adding data to payload
        JSONObject payload = new JSONObject();
        try {
            payload.put("action", "initiate");
            payload.put("merchantId", "YOUR_MERCHANT_ID");
            payload.put("clientId", "YOUR_CLIENT_ID");
            payload.put("environment", "production"); //development or production
            createPayload.put("requestId", "" + (UUID.randomUUID()));
            createPayload.put("service", "in.juspay.hyperpay");
            createPayload.put("payload", payload);
            Log.d("TAGGED", createPayload.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return createPayload;
    }

    /**
     * Returns the stored entry for the signed-in user. It returns null when nothing is stored,
     * when no entry exists for the key, or when the stored text is not valid JSON. The key is the
     * UserModel's id string or, failing that, the User's numeric id. storeLastCategoryDetail
     * writes under getCurrentUserId's number, so the two agree when the id string is a plain
     * decimal.
     */
    public static JSONObject getLastCategory() {
        JSONObject json = null;
        try {
            if (!Utils.isEmptyString(App.readUserPrefs("last_category_detail"))) {
                json = new JSONObject(App.readUserPrefs("last_category_detail"));
                String user = "";
                if (!Utils.isEmptyUserModel(App.getUserModel()))
                    user = App.getUserModel().getUserid();
                else {
                    if (!Utils.isEmpty(App.getCurrentUser()))
                        user = String.valueOf(getCurrentUser().getId());
                }
                // getJSONObject replaces the whole parsed map with just this user's entry, e.g.
                // {"categoryid":3,"categoryname":"Strips"}.
                if (json.has(user)) {
                    json = json.getJSONObject(user);
                } else
                    json = null;
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Product counterpart of storeLastCategoryDetail for ShopModel, reading its public productid
     * and productname fields. Each user key keeps only the latest product, and getLastProduct
     * reads it back.
     */
    public static void storeLastProductDetail(ShopModel model) {
        try {
            JSONObject rootJson = new JSONObject();
            JSONObject json;

            //get existing values
            if (!Utils.isEmptyString(App.readUserPrefs("last_product_detail")))
                json = new JSONObject(App.readUserPrefs("last_product_detail"));
            else
                json = new JSONObject();

            // set new values
            rootJson.put("productid", model.productid);
            // productname is put even when it is null. JSONObject.put with a null value removes
            // the key, so the stored entry may lack it.
            rootJson.put("productname", model.productname);

            String user = String.valueOf(getCurrentUserId());
            if (json.has(user)) {
                json.remove(user);
                json.put(user, rootJson);
            } else
                json.put(user, rootJson);

            App.writeUserPrefs("last_product_detail", json.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Same as the ShopModel overload, but reads the ids through getters. Both overloads write the
     * same preference key, so the later call wins whichever model type it came from.
     */
    public static void storeLastProductDetail(ProductsModel model) {
        try {
            JSONObject rootJson = new JSONObject();
            JSONObject json;

            //get existing values
            if (!Utils.isEmptyString(App.readUserPrefs("last_product_detail")))
                json = new JSONObject(App.readUserPrefs("last_product_detail"));
            else
                json = new JSONObject();

            // set new values
            rootJson.put("productid", model.getProductid());
            rootJson.put("productname", model.getProductname());

            String user = String.valueOf(getCurrentUserId());
            if (json.has(user)) {
                json.remove(user);
                json.put(user, rootJson);
            } else
                json.put(user, rootJson);

            App.writeUserPrefs("last_product_detail", json.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Mirror of getLastCategory for the product entry. It uses the same key resolution and returns
     * null in the same cases: missing data, no entry for the user, or bad JSON.
     */
    public static JSONObject getLastProduct() {
        JSONObject json = null;
        try {
            if (!Utils.isEmptyString(App.readUserPrefs("last_product_detail"))) {
                json = new JSONObject(App.readUserPrefs("last_product_detail"));
                String user = "";
                if (!Utils.isEmptyUserModel(App.getUserModel()))
                    user = App.getUserModel().getUserid();
                else if (!Utils.isEmpty(App.getCurrentUser()))
                    user = String.valueOf(getCurrentUser().getId());
                if (json.has(user)) {
                    json = json.getJSONObject(user);
                } else
                    json = null;
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Keeps one address id per user in the "address_book" JSON map. Saving again for the same user
     * overwrites the old id, e.g. {"7":12} becomes {"7":15} after storeUserIdAddrMap(15). The key
     * is the UserModel's id string or the User's id, and "" when neither is present.
     */
    public static void storeUserIdAddrMap(int AddressId) {
        try {
            JSONObject rootJson = null;
            //get existing values
            if (!Utils.isEmptyString(App.readUserPrefs("address_book")))
                rootJson = new JSONObject(App.readUserPrefs("address_book"));
            else {
                rootJson = new JSONObject();
            }
            String user = "";
            if (!Utils.isEmptyUserModel(App.getUserModel()))
                user = App.getUserModel().getUserid();
            else if (!Utils.isEmpty(App.getCurrentUser()))
                user = String.valueOf(getCurrentUser().getId());
            if (rootJson.has(user)) {
                rootJson.remove(user);
                rootJson.put(user, AddressId);
            } else {
                rootJson.put(user, AddressId);
            }
            App.writeUserPrefs("address_book", rootJson.toString());
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Returns the saved address id for the current user key. It returns -1 when no map is stored,
     * when the user has no entry, or when the JSON cannot be read, so callers can treat -1 as "no
     * saved address".
     */
    public static int getAddressId() {
        try {
            JSONObject rootJson = null;
            if (!Utils.isEmptyString(App.readUserPrefs("address_book"))) {
                rootJson = new JSONObject(App.readUserPrefs("address_book"));
                String user = "";
                if (!Utils.isEmptyUserModel(App.getUserModel()))
                    user = App.getUserModel().getUserid();
                else if (!Utils.isEmpty(App.getCurrentUser()))
                    user = String.valueOf(getCurrentUser().getId());
                if (rootJson.has(user)) {
                    return rootJson.getInt(user);
                }
                return -1;
            } else {
                return -1;
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
            return -1;
        }
    }

    /**
     * Writes an empty JSON map rather than removing the key. Later getAddressId calls parse it and
     * return -1 for every user.
     */
    public static void deleteAddressBook() {
        App.writeUserPrefs("address_book", "{}");
    }

    /**
     * Order matters in this method. The instance is published before super.onCreate, Realm is
     * initialised before setupRealm and parseRawData use it, and App.context is assigned before
     * the analytics, Crashlytics and user-pref calls further down read it. Several optional steps
     * sit in their own try blocks, so an exception there does not stop the rest of the setup.
     */
    @Override
    public void onCreate() {
        mInstance = this;
        super.onCreate();
        // Loads the ThreeTen backport's time-zone rules before any code uses its date types.
        AndroidThreeTen.init(this);

        Log.e("Build Type if", String.valueOf(true));
        createNotificationChannel();
        // These settings come from the default preferences, obtained here straight from this
        // instance. That is why the call can run before App.context is assigned.
        refreshApplicationSettings(PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()));
        // Realm.init must precede every Realm.getInstance, including the two that parseRawData
        // opens just below.
        Realm.init(this);
        setupRealm(getApplicationContext());
        // Runs synchronously on the main thread during startup. When the processed store is empty
        // and the raw store is large, this copy adds to launch time.
        parseRawData();

        //realm normal
        config = new RealmConfiguration.Builder().modules(new SaveSugarModelModule()).name("beato_realm.db").allowWritesOnUiThread(true).schemaVersion(1).migration(new SaveSugarModelRealmMigration()).build();

        // From here on, App.context() and App.resources() are usable. Before this point,
        // readUserPrefs and writeUserPrefs would only log an exception and return "" or do
        // nothing.
        App.context = getApplicationContext();
        App.resources = context.getResources();

        // Creates the HTTP cache and then prunes it through DownloadManager on every process
        // start.
        DownloadManager.createHttpCache(this);
        DownloadManager.cleanHttpCache(this, 3);

        WebEngageConfig webEngageConfig = new WebEngageConfig.Builder().setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE").setPushSmallIcon(R.drawable.ic_large_icon).setPushLargeIcon(R.drawable.ic_large_icon).setPushAccentColor(Color.parseColor("#FFFFFF")).setDebugMode(false)
                .build();
        // Registering the push SDK's activity lifecycle callbacks is how this config reaches the
        // SDK; it is not handed over anywhere else in this class.
        registerActivityLifecycleCallbacks(new WebEngageActivityLifeCycleCallbacks(this, webEngageConfig));
        // The same renderer instance handles both the first rendering and the re-rendering of
        // custom push notifications.
        PushRenderer pushRenderer = new PushRenderer();
        WebEngage.registerCustomPushRenderCallback(pushRenderer);
        WebEngage.registerCustomPushRerenderCallback(pushRenderer);
        // Most of these callbacks only log. Two do more: click handling may relaunch the launcher
        // activity, and action handling reports whether the tapped action is a dismiss action.
        WebEngage.registerPushNotificationCallback(new PushNotificationCallbacks() {
            @Override
            public PushNotificationData onPushNotificationReceived(Context context, PushNotificationData pushNotificationData) {
                //on push received
                Log.e("testing", "received");
                return null;
            }

            @Override
            public void onPushNotificationShown(Context context, PushNotificationData pushNotificationData) {
                //on shown
                Log.e("testing", "shown");
            }

            @Override
            public boolean onPushNotificationClicked(Context context, PushNotificationData pushNotificationData) {
                // on click
                if (pushNotificationData != null && pushNotificationData.getCustomData() != null) {
                    if (pushNotificationData.getCustomData().size() > 1 || pushNotificationData.getCallToActions().size() > 0) {
                        Log.e("testing", "clicked");
                        Intent intent = new Intent(context, LauncherActivity.class);
                        intent.putExtras(pushNotificationData.getCustomData());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);

                    }
                }
                return false;
            }

            @Override
            public void onPushNotificationDismissed(Context context, PushNotificationData pushNotificationData) {
                Log.e("testing", "dismissed");
            }

            @Override
            public boolean onPushNotificationActionClicked(Context context, PushNotificationData pushNotificationData, String clickedActionId) {
                Log.e("testing", "action clicked");
                //on action
                return pushNotificationData != null && pushNotificationData.getCallToActionById(clickedActionId).getAction().equalsIgnoreCase("dismiss");
            }
        });

        // These three calls create the analytics objects that the static log helpers use later.
        // Each returns null without creating anything when Play services are unavailable.
        getDefaultFireBaseAnalytics();
        getDefaultTracker();
        getDefaultAppEventsLoggers();
        try {
            // A failure while creating or starting the background monitor is printed and startup
            // continues, leaving bgMonitorMgr null or unstarted.
            App.bgMonitorMgr = new NewBGMonitorManager(this);
            App.bgMonitorMgr.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Only starts an asynchronous connection. mInstallReferrer is filled later in the
        // callback, not by the time onCreate returns.
        setInstallReferral();

        //Crashlytics
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        try {
            // The Crashlytics user id is set only when a cached UserModel exists. getUserModel
            // reads preferences, which works because App.context was set above.
            if (getUserModel() != null)
                FirebaseCrashlytics.getInstance().setUserId(String.valueOf(getUserModel().getUserid()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        //show new shop feature popup
        writeUserPrefs("newShopFeature_popup_shown", "no");

        // Likewise resets the "link" boolean to false on each start. This goes through the app's
        // own PreferenceManager helper, not the android.preference one imported above.
        com.lantalin.beato.util.PreferenceManager.saveBooleanForKey(getApplicationContext(), "link", false);

        Freshchat.setImageLoader(new CustomImageLoader());
        try {
            Branch.enableLogging();
            Branch.getAutoInstance(this);
            // Replaces RxJava's global error handler with one that ignores every error. Errors
            // RxJava cannot deliver to a subscriber are then dropped instead of crashing the
            // process.
            RxJavaPlugins.setErrorHandler(Functions.emptyConsumer());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the settings from the default shared preferences, not from the "com.lantalin.beato"
     * file used by the user-pref helpers. The current static values act as defaults, so a missing
     * key keeps them.
     */
    public static void refreshApplicationSettings(SharedPreferences preferences) {
        // A stored value of the wrong type makes getBoolean throw ClassCastException. A
        // non-numeric target string such as "abc" makes parseFloat throw NumberFormatException.
        // Neither exception is caught here.
        NFC_USE_MULTI_BLOCK_READ = preferences.getBoolean("pref_nfc_use_multi_block_read", NFC_USE_MULTI_BLOCK_READ);
        GLUCOSE_UNIT_IS_MMOL = preferences.getBoolean("pref_glucose_unit_is_mmol", GLUCOSE_UNIT_IS_MMOL);
        GLUCOSE_TARGET_MIN = Float.parseFloat(preferences.getString("pref_glucose_target_min", Float.toString(GLUCOSE_TARGET_MIN)));
        GLUCOSE_TARGET_MAX = Float.parseFloat(preferences.getString("pref_glucose_target_max", Float.toString(GLUCOSE_TARGET_MAX)));
    }

    /**
     * Each store gets its own module, file and schema version. The user and raw stores migrate in
     * place, while the processed store is deleted whenever its schema changes; parseRawData
     * refills it from the raw store on the next start. The context parameter is not used.
     */
    public static void setupRealm(Context context) {
        realmConfigUserData = new RealmConfiguration.Builder().modules(new UserDataModule()).name("data_user.realm").schemaVersion(11).migration(new UserDataRealmMigration()).build();

        realmConfigRawData = new RealmConfiguration.Builder().modules(new RawDataModule()).name("data_raw.realm").schemaVersion(12).migration(new RawDataRealmMigration()).build();

        realmConfigProcessedData = new RealmConfiguration.Builder().modules(new ProcessedDataModule()).name("data_processed.realm").schemaVersion(13).deleteRealmIfMigrationNeeded().build();
    }

    /**
     * Rebuilds processed readings only when the processed store is empty and the raw store is not,
     * for example after a schema change wiped the processed file. Raw tags are walked oldest
     * first, and each one is converted to a ReadingData and upserted inside one transaction. Both
     * stores are closed at the end.
     */
    static void parseRawData() {
        Realm rawRealm = Realm.getInstance(App.realmConfigRawData);
        Realm processedRealm = Realm.getInstance(App.realmConfigProcessedData);

        if (processedRealm.isEmpty() && !rawRealm.isEmpty()) {
            Log.i(LOG_ID, "Parsing data raw_data realm to processed_data realm.");
            processedRealm.beginTransaction();
            // Sorting by date ascending writes later tags last, so when two tags produce the same
            // primary key, the newer one is what copyToRealmOrUpdate leaves in place.
            for (final RawTagData rawTagData : rawRealm.where(RawTagData.class).sort("date", Sort.ASCENDING).findAll()) {
                processedRealm.copyToRealmOrUpdate(new ReadingData(rawTagData));
                Log.e("dataPrint", processedRealm.copyToRealmOrUpdate(new ReadingData(rawTagData)).toString());
            }

            processedRealm.commitTransaction();
        }

        processedRealm.close();
        rawRealm.close();
    }

    @SuppressWarnings("unused")
    private static boolean tryRealmStorage(File rootStorage) {
        try {
            RealmConfiguration queueStorageDirFile = new RealmConfiguration.Builder().directory(rootStorage).name("test_storage.realm").deleteRealmIfMigrationNeeded().build();
            Realm.getInstance(queueStorageDirFile).close();
            Realm.deleteRealm(queueStorageDirFile);
            return true;
        } catch (Throwable thr) {
            android.util.Log.i(LOG_ID, "Test creation of realm failed for: '" + rootStorage.toString() + "': " + thr.toString());
            return false;
        }
    }

    /**
     * Null until the referrer callback has run with an OK response. It stays null when the service
     * is unsupported or unavailable.
     */
    public static String getInstallReferral() {
        return mInstallReferrer;
    }

    private void setInstallReferral() {
        try {
            mReferrerClient = null;
            mReferrerClient = InstallReferrerClient.newBuilder(this).build();
            if (mReferrerClient != null) {
                mReferrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {
                        // Only OK reads the referrer. Every other code, including codes not listed
                        // here, falls through to closing the connection, so the referrer is
                        // requested once per process start.
                        switch (responseCode) {
                            case InstallReferrerClient.InstallReferrerResponse.OK:
                                // Connection established.
                                try {
                                    // Retrieve details of install referrer.
                                    ReferrerDetails response = mReferrerClient.getInstallReferrer();

                                    if (response != null) {
                                        mInstallReferrer = response.getInstallReferrer();                  //get referrer url
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                                // API not available on the current Play Store app.
                                break;
                            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                                // Connection couldn't be established.
                                break;
                        }
                        // Ending the connection inside the callback releases the connection to the
                        // referrer service; mReferrerClient keeps the object but does not reuse
                        // it.
                        if (mReferrerClient != null)
                            mReferrerClient.endConnection();
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel("beato-1", "BeatO", importance);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Lazily creates one Volley queue on the application context and returns the same queue
     * afterwards.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return mRequestQueue;
    }

    /**
     * Enqueues without the token-expiry check that addToRequestQueue performs. Setting the tag and
     * then cancelling by it means a new request replaces any still-pending one with the same tag;
     * two quick requests tagged "search" leave only the second running. An empty tag falls back to
     * TAG.
     */
    public <T> void addToRequestInQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().cancelAll(req.getTag());
        getRequestQueue().add(req);
    }

    /**
     * Uses the same tag handling as addToRequestInQueue, then checks the stored expiry first for
     * bearer-token requests. An expired token hands the request and tag to UtilsNew's
     * hitRefreshToken instead of adding it here. Everything else goes straight to the queue,
     * including requests whose headers could not be inspected.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().cancelAll(req.getTag());
        try {
            String Auth = "";
            // getHeaders returns the Volley request's header map. The header name is matched
            // ignoring case, so a key of "AUTHORIZATION" counts as well.
            Iterator it = req.getHeaders().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry) it.next();
                if (pairs.getKey().toString().equalsIgnoreCase("authorization")) {
                    Auth = pairs.getValue().toString();
                    break;
                }
            }
            if (Auth.contains("Bearer")) {
                // The expiry comes from the encoded preference store. An empty value means no
                // expiry is known, and the request is sent as is.
                String expiry = App.readUserPrefsDecode("expiry");
                if (!Utils.isEmptyString(expiry) && Utils.isExpire(expiry)) {
                    UtilsNew.Companion.hitRefreshToken(req, tag);
                } else
                    getRequestQueue().add(req);
            } else
                getRequestQueue().add(req);
        } catch (Exception e) {
            e.printStackTrace();
            getRequestQueue().add(req);
        }

    }

    /**
     * Untagged variant with the same expiry check. It tags the request with TAG only when queueing
     * it directly and never cancels earlier requests, so several TAG requests can be pending at
     * once. On the refresh path, the tag passed on is "".
     */
    public <T> void addToRequestQueue(Request<T> req) {
        try {
            String Auth = "";
            Iterator it = req.getHeaders().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pairs = (Map.Entry) it.next();
                if (pairs.getKey().toString().equalsIgnoreCase("authorization")) {
                    Auth = pairs.getValue().toString();
                    break;
                }
            }
            if (Auth.contains("Bearer")) {
                String expiry = App.readUserPrefsDecode("expiry");
                if (!Utils.isEmptyString(expiry) && Utils.isExpire(expiry)) {
                    UtilsNew.Companion.hitRefreshToken(req, "");
                } else {
                    req.setTag(TAG);
                    getRequestQueue().add(req);
                }
            } else {
                req.setTag(TAG);
                getRequestQueue().add(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            req.setTag(TAG);
            getRequestQueue().add(req);
        }

    }

    /**
     * Returns the instance set at the start of onCreate; it is null only before that point.
     */
    public static synchronized App getInstance() {
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate and before any class from a secondary
        // dex file is loaded.
        MultiDex.install(this);
    }

    /**
     * Returns null without touching mTracker when Play services are unavailable. Otherwise it
     * creates the tracker from the analytics XML config once and returns the same tracker
     * afterwards.
     */
    public synchronized Tracker getDefaultTracker() {
        try {
            if (!checkPlayServices(context()))
                return null;

            if (mTracker == null) {
                mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.analytics);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mTracker;
    }

    /**
     * Same pattern for FirebaseAnalytics. The static loggers read the field directly, so this call
     * in onCreate is what gives them an instance to use.
     */
    public synchronized FirebaseAnalytics getDefaultFireBaseAnalytics() {
        try {
            if (!checkPlayServices(context()))
                return null;

            if (mFirebaseAnalytics == null) {
                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mFirebaseAnalytics;
    }

    /**
     * Same pattern for the app events logger used by logAppEvents and logAppEventsLogger.
     */
    public synchronized AppEventsLogger getDefaultAppEventsLoggers() {
        try {
            if (!checkPlayServices(context()))
                return null;

            if (mAppEventsLoggers == null) {
                mAppEventsLoggers = AppEventsLogger.newLogger(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mAppEventsLoggers;
    }

    /**
     * Opens a maker's auto-start settings screen when Build.MANUFACTURER matches one of the four
     * listed makers, ignoring case. For any other maker the intent has no component. The activity
     * is started only if the package manager resolves it, and any error is only logged.
     */
    private void addAutoStartup() {

        try {
            Intent intent = new Intent();
            String manufacturer = Build.MANUFACTURER;
            if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.miui.securitycenter"
                        , "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.coloros.safecenter"
                        , "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
            } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.vivo.permissionmanager"
                        , "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                intent.setComponent(new ComponentName("com.letv.android.letvsafe"
                        , "com.letv.android.letvsafe.AutobootManageActivity"));
            }

            if (getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e("exc", String.valueOf(e));
        }
    }

    /**
     * Logs an event carrying only User_ID and Tap_Date. User_ID follows the UserModel-then-User
     * order and is 0 when nobody is signed in. A failure while resolving it is ignored, and the
     * event still goes out. Tap_Date is the current time in epoch milliseconds.
     */
    public static void logFireBaseEvent(String name) {
        try {
            if (!checkPlayServices(context()))
                return;

            Bundle bundle = new Bundle();
            Map<String, Object> attribute = new HashMap<String, Object>();
            try {
                if (!Utils.isEmptyUserModel(App.getUserModel())) {
                    bundle.putLong("User_ID", Long.parseLong(App.getUserModel().getUserid()));
                    attribute.put("User_ID", App.getUserModel().getUserid());
                } else {
                    if (!Utils.isEmpty(App.getCurrentUser())) {
                        bundle.putLong("User_ID", getCurrentUser().getId());
                        attribute.put("User_ID", getCurrentUser().getId());
                    } else {
                        bundle.putLong("User_ID", 0);
                        attribute.put("User_ID", 0);
                    }
                }
            } catch (Exception ignored) {
            }
            bundle.putLong("Tap_Date", System.currentTimeMillis());
            attribute.put("Tap_Date", System.currentTimeMillis());
            mFirebaseAnalytics.logEvent(name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds each attribute under its key with the first letter upper-cased. Only String, Integer,
     * Long, Boolean and Float values are kept; a Double or a List, for example, is silently
     * dropped. Given {"screen":"home","count":2}, the bundle holds Screen="home", Count=2, User_ID
     * and Tap_Date. Tap_Date is written last, so it overrides an attribute that maps to that key.
     */
    public static void logFireBaseEvent(String key, Map<String, Object> attribute) {
        try {
            if (!checkPlayServices(context()))
                return;

            Bundle bundle = new Bundle();
            try {
                if (!Utils.isEmptyUserModel(App.getUserModel())) {
                    bundle.putLong("User_ID", Long.parseLong(App.getUserModel().getUserid()));
                } else {
                    if (!Utils.isEmpty(App.getCurrentUser())) {
                        bundle.putLong("User_ID", getCurrentUser().getId());
                    } else {
                        bundle.putLong("User_ID", 0);
                    }
                }
                // A null attribute map throws here. The inner catch keeps User_ID, and the event
                // is still logged with Tap_Date.
                for (Map.Entry<String, Object> entry : attribute.entrySet()) {
                    String k = convertToUppercaseFirstLetter(entry.getKey());
                    Object value = entry.getValue();

                    if (value instanceof String) {
                        bundle.putString(k, (String) value);
                    } else if (value instanceof Integer) {
                        bundle.putInt(k, (Integer) value);
                    } else if (value instanceof Long) {
                        bundle.putLong(k, (Long) value);
                    } else if (value instanceof Boolean) {
                        bundle.putBoolean(k, (Boolean) value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(k, (Float) value);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            bundle.putLong("Tap_Date", System.currentTimeMillis());
            mFirebaseAnalytics.logEvent(key, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upper-cases only the first character and leaves the rest alone: "userId" becomes "UserId"
     * and "URL" stays "URL". "" is returned as is, and null throws.
     */
    public static String convertToUppercaseFirstLetter(String text) {
        if (text.isEmpty()) {
            return text;
        }

        char firstChar = text.charAt(0);
        if (Character.isUpperCase(firstChar)) {
            return text;
        } else {
            return Character.toUpperCase(firstChar) + text.substring(1);
        }
    }

    /**
     * Sends the add-to-cart event with amount as its value. amount must parse as a double, e.g.
     * "499.00". A non-numeric amount throws inside the try, and nothing is logged. The sessions
     * parameter carries the current epoch milliseconds.
     */
    public static void logAppEventsLogger(String amount, String numItems, String content) {
        try {
            if (!checkPlayServices(context()))
                return;

            Bundle parameters = new Bundle();
            parameters.putLong("fb_mobile_time_between_sessions", System.currentTimeMillis());
            parameters.putString("fb_num_items", numItems);
            parameters.putString("fb_content", String.valueOf(content));
            mAppEventsLoggers.logEvent("fb_mobile_add_to_cart", Double.parseDouble(amount), parameters);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs key with only the timestamp parameter. Nothing is logged when Play services are
     * missing.
     */
    public static void logAppEvents(String key) {
        try {
            if (!checkPlayServices(context()))
                return;

            Bundle parameters = new Bundle();
            parameters.putLong("fb_mobile_time_between_sessions", System.currentTimeMillis());
            mAppEventsLoggers.logEvent(key, parameters);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the timestamp parameter to the caller's own bundle, so the caller's bundle is changed
     * by this call. A null bundle throws, and nothing is logged.
     */
    public static void logAppEvents(String key, Bundle parameters) {
        try {
            if (!checkPlayServices(context()))
                return;

            parameters.putLong("fb_mobile_time_between_sessions", System.currentTimeMillis());
            mAppEventsLoggers.logEvent(key, parameters);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logClevertapEvent(String key) {
    }

    public static void logClevertapEventPprty(String key, HashMap<String, Object> prodViewedAction) {
    }

    public static void logClevertapEvent(String key, ProductModel prodModel) {
        try {
            HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
            prodViewedAction.put("Name", prodModel.product);
            prodViewedAction.put("ProductID", prodModel.id);
            prodViewedAction.put("Price", prodModel.price);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logClevertapEvent(String key, String prodNum) {
        try {
            HashMap<String, Object> prodViewedAction = new HashMap<String, Object>();
            prodViewedAction.put("User Number", prodNum);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when an active network exists and reports itself connected. isOnline below also
     * accepts an active network that is not yet connected. Both need App.context to be set.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public static boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return (netInfo != null);
    }

    public static Resources resources() {
        return App.resources;
    }

    public static Context context() {
        return App.context;
    }

    /**
     * A new api object per call. The context, which may be null, hosts the loading dialog.
     */
    public static UserApi getUserApi(Context context) {
        UserApi api = new UserApi();
        api.setContext(context);
        return api;
    }

    /**
     * Same per-call pattern as getUserApi, for the log API.
     */
    public static UserLogApi getUserLogApi(Context context) {
        UserLogApi api = new UserLogApi();
        api.setContext(context);
        return api;
    }

    /**
     * Posts the readings kept offline that are not synced yet, and marks each one synced through
     * updateOfline once the server accepts them. A failure leaves them for the next run.
     */
    public static void syncOfflineBGReading() {
        final UserLogApi api = getUserLogApi(null);
        final ArrayList<UserSugar> list = api.loadUserSugarOfflineSync(false);
        if (list != null && list.size() > 0) {
            new OfflineSaveSugarApi(new OfflineSaveSugarApi.OfflineSaveSugarApiListener() {
                @Override
                public void onOfflineSaveSugarApiSuccess(int sugarId) {
                    // Every loaded reading is marked synced once the call succeeds. The returned
                    // sugarId is not used to pick readings, so the whole batch is treated as
                    // accepted together.
                    for (UserSugar data : list) {
                        api.updateOfline(data);
                    }
                }

                @Override
                public void onOfflineSaveSugarApiFail() {
                }
            }).saveSugar(list);
        }
    }

    /**
     * Parses the "UserInformation" preference on first use and caches it. If nothing is stored or
     * parsing fails, the field stays null and the next call tries again.
     */
    public static UserInformation getUserInformation() {
        if (userInformation == null) {
            ObjectMapper mapper = new ObjectMapper();
            try {
                if (!Utils.isEmptyString(App.readUserPrefs("UserInformation")))
                    userInformation = mapper.readValue(App.readUserPrefs("UserInformation"), UserInformation.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return userInformation;
    }

    /**
     * Updates the cache and the preference together. Caching null makes the next
     * getUserInformation call read the preference again.
     */
    public static void setUserInformation(UserInformation info) {
        try {
            userInformation = info;
            ObjectMapper mapper = new ObjectMapper();
            App.writeUserPrefs("UserInformation", mapper.writeValueAsString(info));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Besides caching and persisting the user, this also writes USER_DIRTY as "true". Nothing in
     * this class reads or clears that key.
     */
    public static void setUser(User user) {
        try {
            App.user = user;
            ObjectMapper mapper = new ObjectMapper();
            App.writeUserPrefs("User", mapper.writeValueAsString(user));
            App.writeUserPrefs("USER_DIRTY", Boolean.TRUE.toString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses "User" lazily with AUTO_CLOSE_SOURCE set. A parse error leaves user null, so every
     * later call retries the parse until a valid value is stored.
     */
    public static User getCurrentUser() {
        if (user == null) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true);
                if (App.readUserPrefs("User") != null && !Utils.isEmptyString(App.readUserPrefs("User"))) {
                    user = mapper.readValue(App.readUserPrefs("User"), User.class);
                }
            } catch (IOException e) {
                user = null;
            }
        }
        return user;
    }

    /**
     * Same lazy caching as getCurrentUser, for the "UserModel" key. Everywhere in this class, a
     * UserModel that is not empty takes precedence over the User object.
     */
    public static UserModel getUserModel() {

        if (userModel == null) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                if (App.readUserPrefs("UserModel") != null && !Utils.isEmptyString(App.readUserPrefs("UserModel")))
                    userModel = mapper.readValue(App.readUserPrefs("UserModel"), UserModel.class);
            } catch (IOException e) {
                e.printStackTrace();
                userModel = null;
            }
        }
        return userModel;
    }

    /**
     * Caches and stores the model. After setUserModel(null), the next getUserModel call goes back
     * to the preference.
     */
    public static void setUserModel(UserModel model) {
        try {
            userModel = model;
            ObjectMapper mapper = new ObjectMapper();
            App.writeUserPrefs("UserModel", mapper.writeValueAsString(model));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void setInitialSetup(InitialSetupModel model) {
        try {
            initialSetupModel = model;
            ObjectMapper mapper = new ObjectMapper();
            App.writeUserPrefs("InitialSetup", mapper.writeValueAsString(model));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lazily loads the "InitialSetup" preference and caches it after the first successful parse.
     * setInitialSetup replaces both the cache and the preference.
     */
    public static InitialSetupModel getInitialSetup() {
        if (initialSetupModel == null) {
            try {
                ObjectMapper mapper = new ObjectMapper();
                if (App.readUserPrefs("InitialSetup") != null && !Utils.isEmptyString(App.readUserPrefs("InitialSetup")))
                    initialSetupModel = mapper.readValue(App.readUserPrefs("InitialSetup"), InitialSetupModel.class);
            } catch (IOException e) {
                e.printStackTrace();
                userModel = null;
            }
        }
        return initialSetupModel;
    }

    /**
     * Returns a new mutable list parsed from the "ContactDto" JSON array. It returns null when
     * nothing is stored or parsing fails. The Arrays.asList result is copied because that list is
     * fixed-size, and removeContact needs to remove from what this returns.
     */
    public static ArrayList<UserShareModel> getContact() {
        List<UserShareModel> contacts = null;
        String jsonString = App.readUserPrefs("ContactDto");
        if (!jsonString.isEmpty()) {
            try {
                Gson gson = new Gson();
                UserShareModel[] contactArray = gson.fromJson(jsonString, UserShareModel[].class);
                contacts = Arrays.asList(contactArray);
                contacts = new ArrayList<>(contacts);
                return (ArrayList<UserShareModel>) contacts;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return (ArrayList<UserShareModel>) contacts;
        } else {
            return null;
        }

    }

    /**
     * Removes the first element equal to contact, as decided by UserShareModel.equals, and writes
     * the list back. With no stored contacts it does nothing.
     */
    public static void removeContact(UserShareModel contact) {
        try {
            ArrayList<UserShareModel> contacts = getContact();
            if (contacts != null) {
                contacts.remove(contact);
                saveContacts(contacts);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Overwrites the whole "ContactDto" entry with the serialised list; an empty list is stored as
     * "[]".
     */
    public static void saveContacts(List<UserShareModel> contacts) {

        try {
            Gson gson = new Gson();
            String contactsJson = gson.toJson(contacts);
            App.writeUserPrefs("ContactDto", contactsJson);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotate an image if required.
     *
     * @param img           The image bitmap
     * @param selectedImage Image URI
     * @return The resulted Bitmap after manipulation
     */
    public static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) {

        // Reads the EXIF orientation of the image at selectedImage and rotates img to match. Other
        // orientations, such as mirrored or undefined, return img unchanged. Any failure, for
        // example a URI that cannot be opened, returns null, so callers must handle a null bitmap.
        try {
            InputStream input = context.getContentResolver().openInputStream(selectedImage);
            ExifInterface ei;
            // Above API 23 the EXIF data is read from the content stream, which works for content
            // URIs. Older versions read it from the URI's path, which only works when that path
            // names a real file.
            if (Build.VERSION.SDK_INT > 23)
                ei = new ExifInterface(input);
            else
                ei = new ExifInterface(selectedImage.getPath());

            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            Log.e("orientation", orientation + "");
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateImage(img, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateImage(img, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateImage(img, 270);
                default:
                    return img;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Draws img through a rotation matrix into a new bitmap and then recycles img, so callers must
     * not use the original bitmap after a rotation. Width and height swap for 90 and 270 degrees:
     * 400x300 becomes 300x400.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
            img.recycle();
            return rotatedImg;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * freeStrips decides whether the banner shows at all. strips picks between two styles: the
     * yellow one with the free-shipping icon or the purple one with the other icon. title is
     * parsed as HTML into whichever text view is visible.
     */
    public static void setFreeStrips(Context context, boolean freeStrips, boolean strips, String title, ConstraintLayout rl_free_shipping, TextView tv_freeshipping_yellow, TextView tv_freeshipping_purple, ImageView img_freeshipping) {
        rl_free_shipping.setVisibility(App.setVisibility(freeStrips));
        if (strips) {
            rl_free_shipping.setBackgroundResource(R.drawable.bg_freeshipping_yellow);
            tv_freeshipping_yellow.setVisibility(View.VISIBLE);
            tv_freeshipping_purple.setVisibility(View.GONE);
            tv_freeshipping_yellow.setText(fromHtml(title));
            img_freeshipping.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_free_shipping));
        } else {
            rl_free_shipping.setBackgroundResource(R.drawable.bg_freeshipping_purple);
            tv_freeshipping_yellow.setVisibility(View.GONE);
            tv_freeshipping_purple.setVisibility(View.VISIBLE);
            tv_freeshipping_purple.setText(fromHtml(title));
            img_freeshipping.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_nofree_shipping));

        }

    }

    /**
     * Returns 0 for null or unparsable input: "12" gives 12, while "12.5" and "abc" give 0. The
     * long, double and float variants below follow the same rule with their own zero.
     */
    public static int getIntValue(String value) {
        int val = 0;
        if (value == null)
            return val;

        try {
            val = Integer.valueOf(value);
        } catch (Exception e) {

        }
        return val;
    }

    /**
     * Boolean.valueOf never throws. "TRUE" or "true" give true, and any other text, such as "yes"
     * or "1", gives false.
     */
    public static boolean getBooleanValue(String value) {
        boolean val = false;
        if (value == null)
            return val;

        try {
            val = Boolean.valueOf(value);
        } catch (Exception e) {

        }
        return val;
    }

    public static long getLongValue(String value) {
        long val = 0;
        if (value == null)
            return val;

        try {
            val = Long.valueOf(value);
        } catch (Exception e) {

        }
        return val;
    }

    public static double getDoubleValue(String value) {
        double val = 0.0;
        if (value == null)
            return val;

        try {
            val = Double.valueOf(value);
        } catch (Exception e) {

        }
        return val;
    }

    public static float getFloatValue(String value) {
        float val = 0;
        if (value == null)
            return val;

        try {
            val = Float.valueOf(value);
        } catch (Exception e) {

        }
        return val;
    }

    /**
     * Sets the list's height to the summed measured height of its rows plus the dividers between
     * them, so every row is laid out at once. Rows are measured one by one from the adapter, and
     * rows whose visibility is GONE add no height.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        View view = null;
        // The width spec is UNSPECIFIED with the list's current width, so rows are measured
        // without a width limit.
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);

        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as convertView, so an adapter that recycles
            // views reuses one instance during measuring.
            view = listAdapter.getView(i, view, listView);
            if (view.getVisibility() == View.GONE) {
                continue;
            }

            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));


            view.measure(width, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Example: three rows of 100 px each with a 2 px divider give 300 + 2 * 2 = 304 px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * All user-pref helpers share the private "com.lantalin.beato" file. commit() writes
     * synchronously, so each call blocks its caller until the disk write finishes. Failures are
     * only logged.
     */
    public static void writeUserPrefs(String strKey, String strData) {
        try {
            SharedPreferences preferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(strKey, strData);
            editor.commit();
        } catch (Exception e) {
            LogUtils.LOGD("writeUserPrefs", e.getMessage(), e);
        }
    }

    /**
     * Returns "" rather than null for a missing key or any failure, which is why callers test the
     * result with Utils.isEmptyString.
     */
    public static String readUserPrefs(String strKey) {
        String strUserPref = "";
        try {
            SharedPreferences sharedPreferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            strUserPref = sharedPreferences.getString(strKey, "");
        } catch (Exception e) {
            LogUtils.LOGD("readUserPrefs", e.getMessage(), e);
        }
        return strUserPref;
    }

    public static void writeUserPrefsInt(String strKey, int value) {
        try {
            SharedPreferences preferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(strKey, value);
            editor.commit();
        } catch (Exception e) {
            LogUtils.LOGD("writeUserPrefs", e.getMessage(), e);
        }
    }

    /**
     * The typed readers return 0, 0L or false for a missing key. A key stored under a different
     * type makes the getter throw; the exception is logged and the same default is returned.
     */
    public static int readUserPrefsInt(String strKey) {
        int value = 0;
        try {
            SharedPreferences sharedPreferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            value = sharedPreferences.getInt(strKey, 0);
        } catch (Exception e) {
            LogUtils.LOGD("readUserPrefs", e.getMessage(), e);
        }
        return value;
    }

    /**
     * putLong unboxes the Long, so a null value throws, is logged, and nothing is written.
     */
    public static void writeUserPrefsLong(String strKey, Long value) {
        try {
            SharedPreferences preferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(strKey, value);
            editor.commit();
        } catch (Exception e) {
            LogUtils.LOGD("writeUserPrefs", e.getMessage(), e);
        }
    }

    public static long readUserPrefsLong(String strKey) {
        long value = 0L;
        try {
            SharedPreferences sharedPreferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            value = sharedPreferences.getLong(strKey, 0);
        } catch (Exception e) {
            LogUtils.LOGD("readUserPrefs", e.getMessage(), e);
        }
        return value;
    }

    public static void writeUserPrefsBoolean(String strKey, boolean value) {
        try {
            SharedPreferences preferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(strKey, value);
            editor.commit();
        } catch (Exception e) {
            LogUtils.LOGD("writeUserPrefs", e.getMessage(), e);
        }
    }

    public static boolean readUserPrefsBoolean(String strKey) {
        boolean value = false;
        try {
            SharedPreferences sharedPreferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            value = sharedPreferences.getBoolean(strKey, false);
        } catch (Exception e) {
            LogUtils.LOGD("readUserPrefs", e.getMessage(), e);
        }
        return value;
    }

    /**
     * Stores Encode.encode of the value. readUserPrefsDecode is the matching reader; reading such
     * a key with readUserPrefs would return the encoded text.
     */
    public static void writeUserPrefsEncode(String strKey, String strData) {
        try {
            strData = Encode.encode(strData);
            SharedPreferences preferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(strKey, strData);
            editor.commit();
        } catch (Exception e) {
            LogUtils.LOGD("writeUserPrefs", e.getMessage(), e);
        }
    }

    /**
     * Empty values skip decoding and come back as "". If Decode.decode throws, the failure is
     * logged and the raw stored text, read just before, is returned.
     */
    public static String readUserPrefsDecode(String strKey) {
        String strUserPref = "";
        try {
            SharedPreferences sharedPreferences = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
            strUserPref = sharedPreferences.getString(strKey, "");
            if (!Utils.isEmptyString(strUserPref))
                strUserPref = Decode.decode(strUserPref);
        } catch (Exception e) {
            LogUtils.LOGD("readUserPrefs", e.getMessage(), e);
        }
        return strUserPref;
    }

    /**
     * Stores the output of Date.toString. readCurrentDate relies on the deprecated Date(String)
     * parser to read that same form back.
     */
    public static void storeCurrentDate() {
        Calendar cal = Calendar.getInstance();
        Date toDate = cal.getTime();
        App.writeUserPrefs("currentDateKey", toDate.toString());
    }

    /**
     * The deprecated parser throws IllegalArgumentException on text it cannot read. Only an empty
     * value falls back to the current time.
     */
    public static Date readCurrentDate() {
        String currentDateStr = App.readUserPrefs("currentDateKey");
        // fall back to now when no date was stored (e.g. after a reset)
        Date currentDate;
        if (currentDateStr != null && !currentDateStr.isEmpty()) {
            currentDate = new Date(currentDateStr);
        } else {
            Calendar cal = Calendar.getInstance();
            currentDate = cal.getTime();
        }
        return currentDate;
    }

    /**
     * Stores the profile image URL as plain text; getUserProfileUrl returns "" until one is set.
     */
    public static void setUserProfileUrl(String imgUrl) {
        App.writeUserPrefs("imgUrl", imgUrl);
    }

    public static String getUserProfileUrl() {
        return App.readUserPrefs("imgUrl");
    }

    /**
     * To ignore accessibility for particular view according to API levels
     *
     * @param view
     */
    public static void setAccessibilityIgnore(View view) {
        view.setClickable(false);
        view.setFocusable(false);
        view.setContentDescription("");
        if (Build.VERSION.SDK_INT >= 16)
            view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Clears only the shared user-pref file. The default preferences read by
     * refreshApplicationSettings and the in-memory user caches are left as they were.
     */
    public static void clearPreference() {
        SharedPreferences pref = App.context().getSharedPreferences("com.lantalin.beato", Context.MODE_PRIVATE);
        pref.edit().clear().commit();
    }

    /**
     * Slides in from the left and out to the right; the two methods below use fades and the
     * opposite direction. Each takes effect when called right after startActivity or finish.
     */
    public static void applyDefaultActivityAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    public static void applyFadeIn_FadeOutActivityAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    public static void applyRightLeftActivityAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Returns the first Google account name that contains "@". It returns "" when there is none,
     * when the account list is unavailable, or when any error occurs.
     */
    public static String getDeviceUserName() {
        String userName = "";

        try {
            Account[] accounts = null;
            List<String> possibleEmails = new LinkedList<String>();
            accounts = AccountManager.get(context).getAccountsByType("com.google");
            for (Account account : accounts) {
                if (account.name.contains("@")) {
                    possibleEmails.add(account.name);
                }
            }

            if (!possibleEmails.isEmpty() && possibleEmails.get(0) != null) {
                userName = possibleEmails.get(0);
            }
        } catch (Exception e) {
            LogUtils.LOGD("getDeviceUserName", e.getMessage(), e);
            userName = "";
        }

        return userName;
    }

    public static void setIsdCode(String code) {
        try {
            isdcode = code;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getIsdCode() {
        try {
            return isdcode;
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * Concatenates model, manufacturer and release with no separators: model "M1", maker "K" and
     * release "13" give "M1K13".
     */
    public static String getDeviceModel() {
        String deviceModel = "";
        try {
            deviceModel = Build.MODEL + Build.MANUFACTURER + Build.VERSION.RELEASE;
        } catch (Exception e) {
            LogUtils.LOGD("getDeviceModel", e.getMessage(), e);
            deviceModel = "NO-MODEL";
        }

        return deviceModel;
    }

    /**
     * Formats the version as versionName-versionCode, e.g. "3.2.1-120". On failure it returns
     * "NO-VERSION".
     */
    public static String getAppVersion() {
        String appVersion = "";
        try {
            PackageInfo pInfo = App.context().getPackageManager().getPackageInfo(App.context().getPackageName(), 0);
            appVersion = pInfo.versionName + "-" + pInfo.versionCode;
        } catch (Exception e) {
            LogUtils.LOGD("getDeviceModel", e.getMessage(), e);
            appVersion = "NO-VERSION";
        }

        return appVersion;
    }

    /**
     * Returns "" when reading the setting throws.
     */
    public static String getAndroidId() {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(App.context().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            LogUtils.LOGD("getDeviceId", e.getMessage(), e);
        }

        return androidId;
    }

    /**
     * Copies the app database file from its data path to a fixed name at the root of external
     * storage. The copy happens only when that root is writable and the source file exists, and
     * every error is swallowed silently.
     */
    public static void pullDb(Context context) {
        try {
            File sd = Environment.getExternalStorageDirectory();
            Environment.getDataDirectory();

            if (sd.canWrite()) {

                String currentDBPath = "/data/" + context.getPackageName()
                        + "/databases/" + "beeto.db";
                String backupDBPath = "beatO.db";
                File currentDB = new File(currentDBPath);
                File backupDB = new File(sd, backupDBPath);

                if (currentDB.exists()) {

                    FileChannel src = new FileInputStream(currentDB)
                            .getChannel();
                    FileChannel dst = new FileOutputStream(backupDB)
                            .getChannel();
                    dst.transferFrom(src, 0, src.size());
                    src.close();
                    dst.close();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Plays the in-from-right animation over 500 ms and keeps the end state with setFillAfter. The
     * view becomes visible in the same frame, so it appears at the animation's start position.
     */
    public static void slideToLeft(View view) {
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.in_from_right);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void slideToRight(View view) {
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.in_from_right);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern with the AppCompat grow-from-bottom animation.
     */
    public static void slide(View view) {
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.abc_grow_fade_in_from_bottom);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Same pattern with the bottom_up animation.
     */
    public static void slideBottomTop(View view) {
        Animation animation = AnimationUtils.loadAnimation(context,
                R.anim.bottom_up);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
        view.setVisibility(View.VISIBLE);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * LocalDate is immutable, so minusDays returns a new date and the caller's date is untouched.
     * A negative count moves the date forward.
     */
    public static LocalDate beforeDateByDays(LocalDate date, int noOfDays) {
        date = date.minusDays(noOfDays);
        return date;
    }

    /**
     * Uses "yyyy-MM-dd" with the English locale, so the digits are ASCII whatever the device
     * language.
     */
    public static String getCurrentDateAsString() {
        SimpleDateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return dfDate.format(new Date());
    }

    /**
     * Inflates the custom toast layout and shows it for the short duration. The text goes into the
     * view with id snackbar_text inside that layout.
     */
    public static void showToastV2(Context context, String msg) {
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        ((TextView) layout.findViewById(R.id.snackbar_text)).setText(msg);

        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Puts a highlighted (with colour) asterisk to the end of the given string.
     *
     * @param string the string
     * @return a colour-highlighted asterisk at the end of the the string.
     */
    public static SpannableStringBuilder putAsterisk(final String string) {
        SpannableStringBuilder stars = new SpannableStringBuilder();
        stars.append(string);

        // The span starts after the original text and covers only the single appended character;
        // for "Name" it runs from 4 to 5. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // uncoloured.
        final int startStars = stars.length();

        stars.append("*");

        final int endStars = stars.length();
        stars.setSpan(new ForegroundColorSpan(Color.RED),
                startStars,
                endStars,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return stars;
    }

    /**
     * To show the softkeyboard for particular activity
     *
     * @param mContext
     */
    public static void showSoftKeyboard(Context mContext, View view) {
        // toggleSoftInputFromWindow flips the keyboard state, so calling this while the keyboard
        // is already showing hides it.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInputFromWindow(view.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * The EditText takes focus before showSoftInput is called. SHOW_IMPLICIT lets the system
     * decline to show the keyboard.
     */
    public static void requestFocusAndOpenKeyboard(Context context, EditText editText) {
        try {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * To hide the softkeyboard for particular activity
     *
     * @param mContext
     */
    public static void hideSoftKeyboard(Context mContext, View view) {

        // Hides the keyboard attached to the window that holds the given view.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Touching the given view or any of its children hides the softkeyboard
     *
     * @param context
     * @param view
     */
    public static void hideKeyBoardSetupUI(final Context context, View view) {

        // Set up touch listener to hide keyboard.
        if (!(view instanceof EditText) || (view instanceof EditText)) {

            // Every view in the tree gets a listener that hides the keyboard on any touch.
            // Returning false lets the touch carry on to the view's own handling.
            // setOnTouchListener replaces any touch listener the view already had.
            view.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hideSoftKeyboard(context, view);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            // Recurses into each child, so calling this on a root layout covers the whole
            // hierarchy.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                hideKeyBoardSetupUI(context, innerView);
            }
        }
    }

    /**
     * Type 1 gives the first social page, and any other value gives the second.
     */
    public static Intent openSocialMediaIntent(Context context, int type) {
        Intent intent;
        try {
            if (type == 1) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example/"));
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example"));
            }
        } catch (Exception ex) {
            if (type == 1) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/example/"));
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example"));
            }
        }
        return intent;
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    public static boolean checkPlayServices(Context activity) {

        boolean status = false;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                // The resolution dialog is shown only when the context is an Activity. Calls with
                // App.context(), as the analytics helpers make, just return false without any UI.
                if (activity != null && activity instanceof Activity) {
                    googleAPI.getErrorDialog((Activity) activity, result,
                            PLAY_SERVICES_RESOLUTION_REQUEST).show();
                }
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return status;
        }
        return true;
    }

    @SuppressWarnings("deprecation")
    public static final int getColor(Context activity, int resId) {
        // Uses ContextCompat from API 23 and the deprecated Resources.getColor below that. Both
        // return the packed ARGB int for resId.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ContextCompat.getColor(activity, resId);
        } else {
            return activity.getResources().getColor(resId);
        }
    }

    /**
     * Decodes the file at an eighth of each dimension: a 4000x3000 photo becomes 500x375, using
     * one sixty-fourth of the memory. decodeFile returns null when the path cannot be decoded.
     */
    public static Bitmap getBitmapFromString(String strImagePath) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            bitmap = BitmapFactory.decodeFile(strImagePath, options);
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
        return bitmap;
    }

    /**
     * ACTION_DIAL only fills in the dialer, so no call permission is needed, and NEW_TASK lets a
     * non-activity context start it. Devices without telephony get a toast instead.
     */
    public static void supportCall(Context context, String number) {

        PackageManager packageManager = App.context().getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            try {
                Intent phintent = new Intent(Intent.ACTION_DIAL);
                phintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse("tel:" + number);
                phintent.setData(uri);
                context.startActivity(phintent);
            } catch (java.lang.SecurityException e) {
                showToast(context, context.getString(R.string.telephony_feature_not_allowed));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            App.showToast(context, context.getString(R.string.phone_call_feature_not_allowed));
        }
    }

    /**
     * Shows a message dialog that outside touches cannot close. Both the close icon and the save
     * button dismiss it and finish the host, so mContext must be an Activity or the cast throws on
     * click.
     */
    public static void dialog(Context mContext, String message) {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.cancel_deactivate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        dialog.show();
        ImageView closeTextView = (ImageView) dialog
                .findViewById(R.id.closeTextView);

        closeTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                dialog.dismiss();
                ((Activity) mContext).finish();

            }
        });
        TextView updateTextView = (TextView) dialog
                .findViewById(R.id.update_text);
        updateTextView.setText(message);

        TextView btnSave = (TextView) dialog.findViewById(R.id.btnSave);


        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

                ((Activity) mContext).finish();


            }
        });
    }

    /**
     * Shows status as HTML. For the listed snoozeTime tags the button reads the ok string;
     * otherwise it keeps the layout's own label. Tapping the button only dismisses the dialog, and
     * outside touches also cancel it.
     */
    public static void orderMed(Context context, String status, String snoozeTime) {


        final Dialog orderMedDialogCallBack = new Dialog(context);
        orderMedDialogCallBack.requestWindowFeature(Window.FEATURE_NO_TITLE);
        orderMedDialogCallBack.setContentView(R.layout.custom_dialog_order_med);
        orderMedDialogCallBack.setCanceledOnTouchOutside(true);
        orderMedDialogCallBack.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        orderMedDialogCallBack.show();


        TextView btnOk = (TextView) orderMedDialogCallBack.findViewById(R.id.btn_ok);

        if (snoozeTime.equals("POST_READING") || snoozeTime.equals("ACTIVATION") || snoozeTime.equals(("POST_READING_VERY_HAPPY")) || snoozeTime.equals(("POST_READING_HAPPY")) || snoozeTime.equals(("COUPON"))) {
            btnOk.setText(context.getString(R.string.ok));
        }


        TextView careTextView = (TextView) orderMedDialogCallBack.findViewById(R.id.care_text);
        try {
            careTextView.setText(Html.fromHtml(status));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                orderMedDialogCallBack.dismiss();
            }
        });
    }

    /*medication reminder*/
    public static void medReminder(Context mContext) {
        // The cancel button dismisses the dialog and finishes the host activity. The OK button
        // also opens NewMedReminderActivity and logs the reminder event, so mContext must be an
        // Activity.
        final Dialog orderMedDialogCallBack = new Dialog(mContext);
        orderMedDialogCallBack.requestWindowFeature(Window.FEATURE_NO_TITLE);
        orderMedDialogCallBack.setContentView(R.layout.custom_dialog_med_reminder);
        orderMedDialogCallBack.setCanceledOnTouchOutside(true);
        orderMedDialogCallBack.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        orderMedDialogCallBack.show();


        TextView btnOk = (TextView) orderMedDialogCallBack.findViewById(R.id.btn_ok);
        TextView btnCancel = (TextView) orderMedDialogCallBack.findViewById(R.id.btn_cancel);
        TextView careTextView = (TextView) orderMedDialogCallBack.findViewById(R.id.care_text);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderMedDialogCallBack.dismiss();
                ((Activity) mContext).finish();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, NewMedReminderActivity.class));
                orderMedDialogCallBack.dismiss();
                ((Activity) mContext).finish();
                logFireBaseEvent("User_med_reminder");
                logClevertapEvent("User_med_reminder");

            }
        });
    }


    /**
     * Shows both numbers and returns num immediately, before any tap. A later tap stores phone1 or
     * phone2 in num and dismisses the dialog, and that choice is visible only through App.num
     * afterwards. The second row is shown only when phone2 is neither "" nor "0".
     */
    public static String verifyPhone(Context context, String phone1, String phone2, String callbackReq) {

        final Dialog numberPicker = new Dialog(context);
        numberPicker.requestWindowFeature(Window.FEATURE_NO_TITLE);
        numberPicker.setContentView(R.layout.custom_dialog_verify_phone);
        numberPicker.setCanceledOnTouchOutside(true);
        numberPicker.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        numberPicker.show();


        TextView btnCancel = (TextView) numberPicker.findViewById(R.id.btn_cancel);
        LinearLayout passNumber1 = (LinearLayout) numberPicker.findViewById(R.id.ll_phone1);
        TextView mobileNum = (TextView) numberPicker.findViewById(R.id.phone1);
        LinearLayout passNumber2 = (LinearLayout) numberPicker.findViewById(R.id.ll_phone2);
        TextView mobileNum2 = (TextView) numberPicker.findViewById(R.id.phone2);
        mobileNum.setText(phone1);

        if (!phone2.equals("") && !phone2.equals("0")) {
            mobileNum2.setText(phone2);
            passNumber2.setVisibility(View.VISIBLE);
        }
        passNumber1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = phone1;
                numberPicker.dismiss();
            }
        });
        passNumber2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                num = phone2;
                numberPicker.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberPicker.dismiss();
            }
        });
        return num;

    }

    /**
     * Formats with the platform's single-argument formatter and also stores the result in
     * phoneNum.
     */
    public static String formatNumber(String number) {

        phoneNum = PhoneNumberUtils.formatNumber(number);
        return phoneNum;
    }

    //request customer care call-back
    public static void careCallBackDialog(Context mContext, String message) {

        // Same dialog pattern as orderMed, with the message shown as HTML. Its OK button also
        // finishes the host, so mContext must be an Activity.
        final Dialog careDialogCallBack = new Dialog(mContext);
        careDialogCallBack.requestWindowFeature(Window.FEATURE_NO_TITLE);
        careDialogCallBack.setContentView(R.layout.custom_dialog_ccare_callback);
        careDialogCallBack.setCanceledOnTouchOutside(true);
        careDialogCallBack.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        careDialogCallBack.show();

        TextView btnOk = (TextView) careDialogCallBack.findViewById(R.id.btn_ok);

        TextView careTextView = (TextView) careDialogCallBack.findViewById(R.id.care_text);
        try {
            careTextView.setText(Html.fromHtml(message));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                careDialogCallBack.dismiss();
                ((Activity) mContext).finish();
            }
        });
    }


    //send sms intent
    public static void sendSMS(String number, String message, Context context) {
        // Uses the MMS/SMS directory type with "address" and "sms_body" extras; a blank message
        // adds no body. Devices without telephony get a toast instead.
        PackageManager packageManager = context.getPackageManager();

        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            try {
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("address", number);
                if (message != null && !message.trim().equalsIgnoreCase("")) {
                    smsIntent.putExtra("sms_body", message);
                }
                context.startActivity(smsIntent);
            } catch (java.lang.SecurityException e) {
                showToast(context, context.getString(R.string.telephony_feature_not_allowed));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(context, context.getString(R.string.messaging_feature_not_allowed));
        }

    }

    /**
     * Any failure is ignored silently, such as no app handling the URL or a non-activity context
     * starting without NEW_TASK.
     */
    public static void openUrl(String URL, Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(URL));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Formats as abbreviated month, day, year, two spaces, then 12-hour time with AM or PM. A null
     * date makes format throw, and the method then returns null.
     */
    public static String getFormatedDate(Date date) {
        SimpleDateFormat informat = new SimpleDateFormat("MMM dd, yyyy  hh:mm aa", Locale.ENGLISH);
        String update_date;
        try {
            update_date = informat.format(date);
        } catch (Exception ex) {
            update_date = null;
            ex.printStackTrace();
        }
        return update_date;
    }

    public static String getCdnUrl(Context mContext) {
        return mContext.getString(R.string.beato_cdn_url);
    }

    /**
     * The order matters. Preferences are wiped first. The three setters then clear the in-memory
     * caches, which clearPreference alone leaves intact, so getCurrentUser and getUserModel would
     * otherwise keep returning the old user. Finally the login screen is opened on a fresh task.
     */
    public static void logoutUser(Activity activity) {
        try {
            // The deep-link SDK session is logged out first. A failure there is printed, and the
            // rest of the logout still runs.
            Branch branch = Branch.getAutoInstance(activity.getApplicationContext());
            branch.logout();
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearPreference();
        // These setters write their serialised null values back into the freshly cleared file, and
        // setUser writes USER_DIRTY again.
        setUser(null);
        setUserInformation(null);
        setUserModel(null);
        // Removes everything under the app's cache directory.
        deleteCache(getInstance());
        setCartCount(0);
        Intent intent = new Intent(activity, LoginActivityRevamp.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first and stops at the first entry that fails, returning false and leaving the
     * remaining entries in place. A path that is neither a file nor a directory returns false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Uri.fromParts encodes the number, so characters such as "#" reach the dialer intact.
     */
    public static void dialContactPhone(Context context, final String phoneNumber) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    /* Shows the update dialog when the given version is newer than the installed one */
    public static void updateAvailable(Context context, String currentVersion) {
        // Strips the dots from both version names and compares what remains as integers. Installed
        // "2.4.1" gives 241 and offered "2.5.0" gives 250, so the dialog appears. A name with
        // non-digits, such as "2.5.0-beta", throws, and nothing is shown.
        try {
            String installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String installed_digits = installedVersion.replace(".", "");
            String available_version = currentVersion.replace(".", "");
            if (Integer.parseInt(installed_digits) < Integer.parseInt(available_version)) {
                updateVersionDialog(context, true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * With true, the dialog is an update prompt whose button opens the store page for this
     * package. With false, the same layout shows a rewards announcement; its skip button records a
     * preference flag and its main button has no handler.
     */
    public static void updateVersionDialog(Context context, boolean isUpdateAvailable) {
        final Dialog updateDialogView = new Dialog(context);
        updateDialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialogView.setContentView(R.layout.custom_dialog_update_betao_ui);
        updateDialogView.setCanceledOnTouchOutside(true);
        updateDialogView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialogView.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        updateDialogView.show();


        TextView btnSkip = (TextView) updateDialogView.findViewById(R.id.txt_skip);
        TextView btnUpdate = (TextView) updateDialogView.findViewById(R.id.btn_update);
        TextView updateMessage = (TextView) updateDialogView.findViewById(R.id.update_text);
        TextView titleTextView = (TextView) updateDialogView.findViewById(R.id.titleTextView);
        TextView subTitleTextView = (TextView) updateDialogView.findViewById(R.id.subTitleTextView);
        ImageView imageView = (ImageView) updateDialogView.findViewById(com.hbb20.R.id.image);

        if (isUpdateAvailable) {
            titleTextView.setText(R.string.new_update_available);
            subTitleTextView.setText(R.string.smart_diabetes_management);
            btnUpdate.setText(R.string.update_now);
            imageView.setImageResource(R.drawable.ic_beat_symbol);
            try {

                // Prefixes the user's first name. With no cached UserModel the call throws, the
                // exception is printed, and the layout's default text remains.
                updateMessage.setText(App.getUserModel().getFname() + ", " + context.getString(R.string.you_are_using_old_version));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Go to Play store

            btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    logFireBaseEvent("Home_AppUpgrade_Skip");
                    updateDialogView.dismiss();
                }

            });
            btnUpdate.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="
                                        + App.context().getPackageName()));
                        // NEW_TASK is needed because the store intent is started from the
                        // application context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.context().startActivity(intent);
                        logFireBaseEvent("Home_AppUpgrade_GetStarted");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

            });
        } else {
            titleTextView.setText("What's New!!");
            subTitleTextView.setText("BeatO Rewards");
            updateMessage.setText("Earn and use it for purchases");
            btnUpdate.setText("KNOW MORE");
            btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    com.lantalin.beato.util.PreferenceManager.saveStringForKey(App.context(), "beato_cash", "beato_cash");
                    updateDialogView.dismiss();
                }
            });
        }


    }

    /**
     * An empty urls shows nothing. Otherwise the page loads in a WebView with JavaScript enabled,
     * under the message as title, and the button only closes the dialog. A null urls throws.
     */
    public static void NewFeatureDialog(Context context, String urls, String message) {

        if (!urls.equals("")) {
            final Dialog updateDialogView = new Dialog(context);
            updateDialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
            updateDialogView.setContentView(R.layout.custom_dialog_new_feature_ui);
            updateDialogView.setCanceledOnTouchOutside(true);
            updateDialogView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            updateDialogView.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            updateDialogView.show();

            TextView titleTextView = (TextView) updateDialogView.findViewById(R.id.titleTextView);

            titleTextView.setText(message);

            TextView btnUpdate = (TextView) updateDialogView.findViewById(R.id.btn_update);
            WebView webView = (WebView) updateDialogView.findViewById(R.id.webView);
            try {
                // JavaScript is switched on before loadUrl so that scripts on the loaded page can
                // run.
                webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                webView.loadUrl(urls);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    updateDialogView.dismiss();
                }
            });
        }
    }


    /**
     * Shows the update layout with the contour image and an empty message; the skip button closes
     * it.
     */
    public static void bleDialog(Context context) {
        final Dialog updateDialogView = new Dialog(context);
        updateDialogView.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialogView.setContentView(R.layout.custom_dialog_update_betao);
        updateDialogView.setCanceledOnTouchOutside(true);
        updateDialogView.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialogView.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        updateDialogView.show();


        TextView btnSkip = (TextView) updateDialogView.findViewById(R.id.txt_skip);
        TextView btnUpdate = (TextView) updateDialogView.findViewById(R.id.btn_update);
        TextView updateMessage = (TextView) updateDialogView.findViewById(R.id.update_text);
        TextView titleTextView = (TextView) updateDialogView.findViewById(R.id.titleTextView);
        TextView subTitleTextView = (TextView) updateDialogView.findViewById(R.id.subTitleTextView);
        ImageView imageView = (ImageView) updateDialogView.findViewById(com.hbb20.R.id.image);

        btnUpdate.setText(R.string.update_now);
        imageView.setImageResource(R.drawable.contour);
        try {

            updateMessage.setText("");
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialogView.dismiss();
            }

        });
        btnUpdate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


            }

        });
    }

    /**
     * Works only for BaseActivity contexts; any other context does nothing. Asking to show while
     * offline stops the progress dialog instead, and message is not used. If an exception occurs,
     * the shared snackbar is dismissed as a fallback.
     */
    public static void mProgressDialog(Context context, String message, boolean visibleTrigger) {
        try {
            if (context instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) context;
                if (visibleTrigger) {
                    if (Connectivity.isConnected(context)) {
                        baseActivity.startProgressDialog();
                    } else {
                        baseActivity.stopProgressDialog();
                    }
                } else {
                    baseActivity.stopProgressDialog();
                }
            }
        } catch (Exception ex) {
            if (bar != null) {
                bar.dismiss();
            }
        }
    }

    /**
     * Builds a new transparent, non-dimming, non-cancelable dialog on each call, and shows it when
     * visibleTrigger is true.
     */
    public static void newProgressDialog(Context context, String message, boolean visibleTrigger) {
        try {
            final Dialog progressDialog = new Dialog(context);
            View view = View.inflate(context, R.layout.progress_dialog, null);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(view);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setDimAmount(0.0f);
            if (!progressDialog.isShowing()) {
                try {
                    if (visibleTrigger) {
                        progressDialog.show();
                    } else {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception ex) {
            if (bar != null) {
                bar.dismiss();
            }
        }
    }

    /**
     * True when nobody is signed in, that is, when both the UserModel and the User are empty. A
     * signed-in user gives false.
     */
    public static boolean checkLogin() {
        return (Utils.isEmptyUserModel(App.getUserModel()) && Utils.isEmpty(App.getCurrentUser()));
    }

    /**
     * Builds the loading snackbar once and reuses it while App.bar is set, so view and message
     * only matter on the call that builds it. Hiding dismisses the snackbar and clears App.bar, so
     * the next show builds a fresh one against the new view.
     */
    public static void showSnackBar(View view, String message, boolean visibleSnack) {

        try {
            if (App.bar == null) {
                App.bar = Snackbar.make(view, message,
                        Snackbar.LENGTH_INDEFINITE);


                Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) App.bar.getView();
                snackBarView.setBackgroundColor(App.getColor(App.context(), R.color.white));
                TextView snackHeader = (TextView) snackBarView.findViewById(R.id.snackbar_text);
                // The built-in text view that holds message is hidden, so only the custom row with
                // the loading image is visible. That row is added at index 0 of the snackbar
                // layout.
                snackHeader.setVisibility(View.INVISIBLE);

                View snackView = LayoutInflater.from(App.context()).inflate(R.layout.my_snackbar,
                        null);
                ImageView snackImageView = (ImageView) snackView.findViewById(R.id.snackbar_image);

                snackImageView.setImageResource(R.drawable.loading);
                TextView snackTextView = (TextView) snackView.findViewById(R.id.snackbar_text);
                snackBarView.addView(snackView, 0);
            }
            if (visibleSnack) {
                App.bar.show();
            } else {
                App.bar.dismiss();
                App.bar = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies enabled to the view and, recursively, to all of its descendants.
     */
    public static void enableView(View v, boolean enabled) {
        try {
            v.setEnabled(enabled);
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    enableView(child, enabled);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When the first view is currently gone, reverse is called before starting, so the same call
     * flips in the opposite direction.
     */
    public static void flipCard(View visible, View gone, LinearLayout flipView) {
        FlipAnimation flipAnimation = new FlipAnimation(visible, gone);

        if (visible.getVisibility() == View.GONE) {
            flipAnimation.reverse();
        }
        flipView.startAnimation(flipAnimation);
    }

    /**
     * The dialog's built-in layout is rearranged in onCreate so the message comes first, taking
     * the remaining width, with the spinner to its right. This depends on the platform layout
     * having the text view as the second child of the progress bar's parent. The dialog is
     * anchored to the bottom, cannot be cancelled, and must be shown and dismissed by the caller.
     */
    public static ProgressDialog processSnackbar(Context context, final String message) {
        ProgressDialog pDialog = new ProgressDialog(context, R.style.CustomDialog) {

            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                ProgressBar progressBarbv = (ProgressBar) this.findViewById(android.R.id.progress);
                LinearLayout ll = (LinearLayout) progressBarbv.getParent();
                TextView tv = (TextView) ll.getChildAt(1);
                tv.setPadding(20, 0, 0, 0);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) tv.getLayoutParams();
                params2.width = 0;
                params2.weight = 1;
                ll.removeAllViews();
                ll.addView(tv, params2);
                ll.addView(progressBarbv);
            }
        };
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.setMessage(message);
        pDialog.getWindow().setGravity(Gravity.BOTTOM);
        pDialog.setCancelable(false);

        return pDialog;
    }

    //open whatsapp contact chat
    public static void openWhatsappContact(String number, Context context) {
        // Targets the WhatsApp package with an SMSTO URI. If that app is missing or cannot handle
        // the intent, the exception falls back to the built-in messaging app.
        try {
            Uri uri = Uri.parse("smsto:" + number);
            Intent smsintent = new Intent(Intent.ACTION_SENDTO, uri);
            smsintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            smsintent.setPackage("com.whatsapp");
            context.startActivity(smsintent);
        } catch (Exception e) {
            openInBuiltMessage(number, context);
        }


    }

    //open the built-in messaging app
    public static void openInBuiltMessage(String number, Context context) {
        // Opens the default SMS composer for the number with an empty body. A toast is shown when
        // no app can handle it.
        try {
            Uri uri = Uri.parse("smsto:" + number);
            Intent smsintent = new Intent(Intent.ACTION_SENDTO, uri);
            smsintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            smsintent.putExtra("sms_body", "");
            context.startActivity(smsintent);
        } catch (Exception e) {
            showToast(context, "Your phone not supported to open message");
        }


    }

    // Custom Toast with custom duration (in millis)
    public static void showCustomDurationToast(Context context, String message, int duration) {
        // The toast is cancelled duration milliseconds later. Because it is shown with
        // LENGTH_SHORT, the delay can shorten it but not make it last longer.
        final Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show(); // display the toast

        // new Handler() binds to the calling thread's looper, so this method must be called from a
        // thread that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }

    /**
     * PNG is lossless, so the quality value of 100 is ignored. The whole bitmap is encoded in
     * memory.
     */
    public static byte[] convertBitmapToByteArray(Bitmap bitmap){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Decodes at full size. Bytes that are not a valid image make decodeStream return null.
     */
    public static Bitmap convertByteArrayToBitmap(byte[] bitmapBytes){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;

        InputStream inputStream = new ByteArrayInputStream(bitmapBytes);
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);

        return bitmap;
    }

    /**
     * Uses 2.2 pounds per kilogram, so 70 kg gives about 154.
     */
    public static double convertKgToPounds(float kg) {
        return (double) kg * 2.2;
    }

    /**
     * Multiplies by 0.454 and truncates toward zero: 154 pounds gives 69.916, returned as 69.
     */
    public static int convertPoundsToKg(double pounds) {
        return (int) (pounds * 0.454);
    }

    /**
     * Multiplies by 18.018018, so 5.5 mmol/L gives about 99.1 mg/dL.
     */
    public static double mmolTomgdlConvert(double mmol) {
        return mmol * 18.018018;
    }

    /**
     * Saves lang under "locale", sets it as the JVM default, and applies it to the activity's base
     * resources. An empty lang is ignored.
     */
    public static void setLocaleLanguage(String lang, Activity activity) {
        try {
            if (!lang.equalsIgnoreCase("")) {
                App.writeUserPrefs("locale", lang);
                Locale locale = new Locale(lang);
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                activity.getBaseContext().getResources().updateConfiguration(config, activity.getBaseContext().getResources().getDisplayMetrics());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" when no language has been saved, and updates the static localLang as a side
     * effect.
     */
    public static String getLocaleLanguage() {
        try {
            localLang = App.readUserPrefs("locale");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localLang;

    }

    public static String mShowModifiedDate(String date) {
        return date;
    }

    /**
     * Maps true to VISIBLE and false to GONE, never to INVISIBLE.
     */
    public static int setVisibility(boolean status) {
        return status ? View.VISIBLE : View.GONE;
    }

    /**
     * Wraps a plain-text send in a chooser titled with the share_intent string.
     */
    public static void shareIntent(Context context, String msgBody) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, msgBody);
        shareIntent.setType("text/plain");
        context.startActivity(Intent.createChooser(shareIntent, context.getResources().getText(R.string.share_intent)));
    }

    /**
     * Requires the network provider to be enabled. It then takes the first enabled provider that
     * has any last known fix, not the newest fix, and turns it into a city name. It returns null
     * when the provider is off or no fix exists; a missing location permission is caught.
     */
    public static String locationTrackManager() {
        String city_name = null;
        LocationManager locationManager = (LocationManager) App.context().getSystemService(Context.LOCATION_SERVICE);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isNetworkEnabled) {
            try {
                Location bestLocation = null;
                List<String> matchingProviders = locationManager.getProviders(true);
                if (matchingProviders != null) {
                    for (String provider : matchingProviders) {
                        Location location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            if (bestLocation == null) {
                                bestLocation = location;
                            }
                        }
                    }
                }

                if (bestLocation != null) {
                    city_name = geoCoder(bestLocation.getLatitude(), bestLocation.getLongitude());
                }
            } catch (SecurityException sec) {
                sec.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return city_name;
    }

    /**
     * Asks for one address and returns its locality, which may be null. An empty result makes
     * get(0) throw, and like any other error that leaves "".
     */
    public static String geoCoder(double lat, double lng) {
        String city_name = "";
        Geocoder geocoder = new Geocoder(App.context(), Locale.ENGLISH);
        try {
            List<Address> locations = geocoder.getFromLocation(lat, lng, 1);
            if (locations != null) {
                Address address = locations.get(0);
                city_name = locations.get(0).getLocality();
                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                    address.getAddressLine(i);
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return city_name;
    }

    /**
     * method to add the ProgressBar
     *
     * @param activity
     */
    public static void addProgressBar(Activity activity) {
        // Adds a full-screen RelativeLayout with a centred spinner on top of the decor view.
        // Nothing in this class removes that overlay.
        ViewGroup vg = (ViewGroup) activity.getWindow().peekDecorView();
        ViewGroup vgMain = new RelativeLayout(activity);
        ProgressBar progressbar = new ProgressBar(activity);
        RelativeLayout.LayoutParams progressBarPrams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        progressBarPrams.addRule(RelativeLayout.CENTER_IN_PARENT);
        vgMain.addView(progressbar, progressBarPrams);
        vg.addView(vgMain, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        vg.invalidate();
    }

    /**
     * Maps an hour of day (0 to 23) to a reading-time name. Tracing the branches: 5 to 9 give
     * FASTING, 10 and 11 POST_BREAKFAST, 12 and 13 PRE_LUNCH, 14 and 15 POST_LUNCH, 16 and 17
     * RANDOM, 18 to 20 PRE_DINNER, 21 to 23 POST_DINNER, 2 and 3 THREEAM, and 0, 1 and 4 fall back
     * to RANDOM.
     */
    public static String getReadingType(int hour) {
        String readingType = BGReadingTime.RANDOM.getName();
        if (5 <= hour && 9 >= hour)
            readingType = BGReadingTime.FASTING.getName();
        else if (9 <= hour && 12 > hour)
            readingType = BGReadingTime.POST_BREAKFAST.getName();
        else if (12 <= hour && 14 > hour)
            readingType = BGReadingTime.PRE_LUNCH.getName();
        else if (14 <= hour && 16 > hour)
            readingType = BGReadingTime.POST_LUNCH.getName();
        else if (16 <= hour && 18 > hour)
            readingType = BGReadingTime.RANDOM.getName();
        else if (18 <= hour && 21 > hour)
            readingType = BGReadingTime.PRE_DINNER.getName();
        else if (21 <= hour && 24 > hour)
            readingType = BGReadingTime.POST_DINNER.getName();
        else if (2 <= hour && 4 > hour)
            readingType = BGReadingTime.THREEAM.getName();

        return readingType;
    }

    /**
     * Same hour mapping as getReadingType, but returns each entry's getReadingType value instead
     * of its name.
     */
    public static String getReadingTypeV2(int hour) {
        String readingType = BGReadingTime.RANDOM.getReadingType();
        if (5 <= hour && 9 >= hour)
            readingType = BGReadingTime.FASTING.getReadingType();
        else if (9 <= hour && 12 > hour)
            readingType = BGReadingTime.POST_BREAKFAST.getReadingType();
        else if (12 <= hour && 14 > hour)
            readingType = BGReadingTime.PRE_LUNCH.getReadingType();
        else if (14 <= hour && 16 > hour)
            readingType = BGReadingTime.POST_LUNCH.getReadingType();
        else if (16 <= hour && 18 > hour)
            readingType = BGReadingTime.RANDOM.getReadingType();
        else if (18 <= hour && 21 > hour)
            readingType = BGReadingTime.PRE_DINNER.getReadingType();
        else if (21 <= hour && 24 > hour)
            readingType = BGReadingTime.POST_DINNER.getReadingType();
        else if (2 <= hour && 4 > hour)
            readingType = BGReadingTime.THREEAM.getReadingType();

        return readingType;
    }

    @SuppressWarnings("deprecation")

    public static Spanned fromHtml(String html) {
        if (html == null) {
            // return an empty spannable if the html is null
            return new SpannableString("");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY is the behaviour that was used for versions below android N
            // we are using this flag to give a consistent behaviour
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    /**
     * Opens the chat client's conversation screen when the client is installed; otherwise it sends
     * the user to the client's store page. The number arguments are not passed to the intent.
     */
    public static void initiateHangOutUri(Context origin, String contact_number, String phoneNumber) {

        // Test if Hangout exists
        if (!isHangOutClientInstalled(origin)) {
            goToMarket(origin);
        } else {

            final Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setComponent(new ComponentName(
                    "com.google.android.talk",
                    "com.google.android.apps.hangouts.hangout.HangoutActivity"));
            intent.putExtra(Intent.EXTRA_EMAIL, "contact@example.com");

            origin.startActivity(intent);
        }
    }


    /**
     * Counts as installed when the package has a launch intent that resolves to at least one
     * default activity.
     */
    public static boolean isHangOutClientInstalled(Context mContext) {
        PackageManager packageManager = App.context().getPackageManager();
        boolean result = false;
        final Intent intent = packageManager.getLaunchIntentForPackage("com.google.android.talk");
        if (intent == null) {
            result = false;
        } else {
            final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                result = true;
            }
        }
        return result;
    }

    // if google hangout not installed go to playstore
    public static void goToMarket(Context mContext) {
        // NEW_TASK lets a non-activity context open the store page.
        Uri uri = Uri.parse("market://details?id=com.google.android.talk");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(goToMarket);
    }


    /**
     * BadTokenException is caught because show fails when the window of the context's activity is
     * already gone.
     */
    public static void customShowDialog(String message, String desc, Context context) {
        try {
            final Dialog customMinsDialog = new Dialog(context);
            customMinsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            customMinsDialog.setContentView(R.layout.dialog_bg_discription);

            customMinsDialog.setCanceledOnTouchOutside(true);
            customMinsDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            customMinsDialog.show();

            TextView tv_title = (TextView) customMinsDialog.findViewById(R.id.tv_bg_title);
            tv_title.setText(message);
            TextView tv_desc = (TextView) customMinsDialog.findViewById(R.id.tv_bg_discription);
            tv_desc.setText(Html.fromHtml(desc));
            LinearLayout ll_ok = (LinearLayout) customMinsDialog.findViewById(R.id.ll_ok);

            ll_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customMinsDialog.dismiss();
                }
            });
        } catch (WindowManager.BadTokenException badTokenException) {
            badTokenException.printStackTrace();
        }
    }

    /**
     * Reads the "message" field of a JSON error body decoded as UTF-8, so {"message":"Invalid
     * OTP"} gives "Invalid OTP". No response at all, as on a timeout, or a non-JSON body gives "".
     */
    public static String getErrorMessage(VolleyError error) {
        String message;
        try {
            String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            message = new JSONObject(body).getString("message");
        } catch (Exception e) {
            e.printStackTrace();
            message = "";
        }
        return message;
    }

    /**
     * An empty or null message shows nothing. Otherwise the dialog can only be closed with its OK
     * button, and the message is parsed as HTML.
     */
    public static void errorDialog(String title, String message, Context context) {
        try {
            if (Utils.isEmptyString(message)) {
                return;
            }
            final Dialog errorDialog = new Dialog(context);
            errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            errorDialog.setContentView(R.layout.dialog_error);
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.setCancelable(false);
            errorDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            errorDialog.getWindow().setGravity(Gravity.CENTER);
            errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            errorDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            errorDialog.show();

            TextView tvTitle = (TextView) errorDialog.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            TextView tvMessage = (TextView) errorDialog.findViewById(R.id.tv_message);
            tvMessage.setText(Html.fromHtml(message));
            TextView tvOk = (TextView) errorDialog.findViewById(R.id.tv_ok);
            tvOk.setOnClickListener(v -> errorDialog.dismiss());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the phone from the UserModel or else the User and drops any country prefix. It then
     * asks the server for a callback about strips. A success message is shown with errorDialog; a
     * failure shows nothing.
     */
    public static void requestCallback(Context mContext) {
        try {
            String phone;
            if (!Utils.isEmptyUserModel(getUserModel())) {
                phone = getUserModel().getPhone();
            } else {
                phone = getCurrentUser().getPhone();
            }
            // strip the country code part of "code-number"
            String[] phoneParts = phone.split("-");
            // Only a value with exactly one dash is split, so "91-12345" becomes "12345". A number
            // without a dash is sent as is.
            if (phoneParts.length == 2) {
                phone = phoneParts[1];
            }
            if (!Utils.isEmptyString(phone)) {
                new SaveOrderCallbackApi(new SaveOrderCallbackApi.saveOrderCallbackApiListListener() {
                    @Override
                    public void versionSuccessful(String message) {
                        errorDialog("Message", message, mContext);
                    }

                    @Override
                    public void onLoadFail() {
                    }
                }).getCall(mContext, "strips", phone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-cancelable dialog with two tracked choices. Request callback logs the card event and
     * calls requestCallback. Back logs the other variant and finishes the host, so context must be
     * an Activity.
     */
    public static void paymentTroubleshootingDialog(String title, String message, Context context) {
        try {
            final Dialog troubleshootDialog = new Dialog(context);
            troubleshootDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            troubleshootDialog.setContentView(R.layout.dialog_payment_troubleshoot);
            troubleshootDialog.setCanceledOnTouchOutside(false);
            troubleshootDialog.setCancelable(false);
            troubleshootDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            troubleshootDialog.getWindow().setGravity(Gravity.CENTER);
            troubleshootDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            troubleshootDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            troubleshootDialog.show();

            TextView tvTitle = (TextView) troubleshootDialog.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            TextView tvMessage = (TextView) troubleshootDialog.findViewById(R.id.tv_message);
            tvMessage.setText(Html.fromHtml(message));

            TextView tvReqCallback = (TextView) troubleshootDialog.findViewById(R.id.tv_req_callback);
            tvReqCallback.setOnClickListener(v -> {
                com.lantalin.beato.events.WebEngage.PaymentTroubleshootCard card =
                        new com.lantalin.beato.events.WebEngage.PaymentTroubleshootCard(true, true, false);
                Utils.trackEventWebEngage(card.getEventName(), card.getAttributes());
                requestCallback(context);
                troubleshootDialog.dismiss();
            });

            TextView tvBack = (TextView) troubleshootDialog.findViewById(R.id.tv_back);
            tvBack.setOnClickListener(v -> {
                com.lantalin.beato.events.WebEngage.PaymentTroubleshootCard card =
                        new com.lantalin.beato.events.WebEngage.PaymentTroubleshootCard(true, false, true);
                Utils.trackEventWebEngage(card.getEventName(), card.getAttributes());
                troubleshootDialog.dismiss();
                ((Activity) context).finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the discount amount in bold, so 100 gives "Claim your Extra ₹100 OFF on your order
     * value". Callback and back log the same card flags. Continue guards against double taps, logs
     * its own flags and closes the dialog.
     */
    public static void shopDiscountDialog(String title, int discount, Context context) {
        try {
            final Dialog discountDialog = new Dialog(context);
            discountDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            discountDialog.setContentView(R.layout.dialog_shop_discount);
            discountDialog.setCanceledOnTouchOutside(false);
            discountDialog.setCancelable(false);
            discountDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
            discountDialog.getWindow().setGravity(Gravity.CENTER);
            discountDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            discountDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            discountDialog.show();

            TextView tvTitle = (TextView) discountDialog.findViewById(R.id.tv_title);
            tvTitle.setText(title);
            TextView tvMessage = (TextView) discountDialog.findViewById(R.id.tv_message);
            tvMessage.setText(Html.fromHtml("Claim your <b>Extra \u20b9" + discount + " OFF</b> on your order value"));

            TextView tvReqCallback = (TextView) discountDialog.findViewById(R.id.tv_req_callback);
            tvReqCallback.setOnClickListener(v -> {
                com.lantalin.beato.events.WebEngage.OfferCard card =
                        new com.lantalin.beato.events.WebEngage.OfferCard(true, false, false, true);
                Utils.trackEventWebEngage(card.getEventName(), card.getAttributes());
                requestCallback(context);
                discountDialog.dismiss();
            });

            TextView tvBack = (TextView) discountDialog.findViewById(R.id.tv_back);
            tvBack.setOnClickListener(v -> {
                com.lantalin.beato.events.WebEngage.OfferCard card =
                        new com.lantalin.beato.events.WebEngage.OfferCard(true, false, false, true);
                Utils.trackEventWebEngage(card.getEventName(), card.getAttributes());
                discountDialog.dismiss();
                ((Activity) context).finish();
            });

            TextView tvContinue = (TextView) discountDialog.findViewById(R.id.tv_continue);
            tvContinue.setOnClickListener(v -> {
                Utils.preventTwoClick(v);
                com.lantalin.beato.events.WebEngage.OfferCard card =
                        new com.lantalin.beato.events.WebEngage.OfferCard(true, true, false, false);
                Utils.trackEventWebEngage(card.getEventName(), card.getAttributes());
                CheckoutActivity checkoutActivity = (CheckoutActivity) context;
                discountDialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fasting, pre-lunch and pre-dinner use the range 70 to 130; every other reading time uses 80
     * to 180, both ends inclusive. So 69 fasting is LOW, 130 fasting is NORMAL, 131 fasting is
     * HIGH, and 180 after lunch is NORMAL. A null readingTime is caught and gives "".
     */
    public static String getBloodRange(int reading, String readingTime) {
        String range = "";
        try {
            int low;
            int high;
            if (readingTime.equals(BGReadingTime.FASTING.getName())
                    || readingTime.equals(BGReadingTime.PRE_LUNCH.getName())
                    || readingTime.equals(BGReadingTime.PRE_DINNER.getName())) {
                low = 70;
                high = 130;
            } else {
                low = 80;
                high = 180;
            }
            if (reading < low)
                range = "LOW";
            else if (reading <= high)
                range = "NORMAL";
            else
                range = "HIGH";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return range;
    }

    /**
     * readingTime only has to be non-null; its value does not matter. 79 is LOW, 80 and 180 are
     * NORMAL, and 181 is HIGH.
     */
    public static String getBloodRangeCgm(int reading, String readingTime) {
        String range = "";
        if (readingTime == null)
            return range;
        // every reading time shares the 80-180 target range
        if (reading < 80)
            range = "LOW";
        else if (reading <= 180)
            range = "NORMAL";
        else
            range = "HIGH";
        return range;
    }

    /**
     * Same logic with caller-supplied inclusive bounds: minRange 70 and maxRange 140 make 140
     * NORMAL and 141 HIGH.
     */
    public static String getBloodRangeCgm2(int reading, String readingTime, int minRange, int maxRange) {
        String range = "";
        if (readingTime == null)
            return range;
        // every reading time shares the given target range
        if (reading < minRange)
            range = "LOW";
        else if (reading <= maxRange)
            range = "NORMAL";
        else
            range = "HIGH";
        return range;
    }

    /**
     * Five bands, each upper bound inclusive. Pre-meal times: up to 69 LOW, 70 to 79 MODERATE_LOW,
     * 80 to 130 CONTROLLED, 131 to 140 MODERATE_HIGH, above 140 HIGH. Other times: up to 79 LOW,
     * 80 to 89 MODERATE_LOW, 90 to 160 CONTROLLED, 161 to 180 MODERATE_HIGH, above 180 HIGH. So 85
     * is MODERATE_LOW after dinner but CONTROLLED before lunch.
     */
    public static String getBloodRangeSugarReading(int reading, String readingTime) {
        String range = "";
        try {
            if (readingTime.equals(BGReadingTime.FASTING.getName())
                    || readingTime.equals(BGReadingTime.PRE_LUNCH.getName())
                    || readingTime.equals(BGReadingTime.PRE_DINNER.getName())) {
                if (reading <= 69)
                    range = "LOW";
                else if (reading <= 79)
                    range = "MODERATE_LOW";
                else if (reading <= 130)
                    range = "CONTROLLED";
                else if (reading <= 140)
                    range = "MODERATE_HIGH";
                else
                    range = "HIGH";
            } else {
                if (reading <= 79)
                    range = "LOW";
                else if (reading <= 89)
                    range = "MODERATE_LOW";
                else if (reading <= 160)
                    range = "CONTROLLED";
                else if (reading <= 180)
                    range = "MODERATE_HIGH";
                else
                    range = "HIGH";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return range;
    }

    /**
     * Logs popup-shown, call-tapped and dismissal events for the "smart" and "curv" device types,
     * ignoring case; other types log nothing. The dismiss listener runs however the dialog closes.
     */
    public static void callbackDialog(Context context, String number, String deviceType) {
        final Dialog callDialog = new Dialog(context);
        callDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        callDialog.setContentView(R.layout.call_popup);
        callDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        callDialog.setCanceledOnTouchOutside(true);
        callDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        callDialog.show();

        if (deviceType.equalsIgnoreCase("smart")) {
            new LogApi().LogEvent("AppScreen_Monitor_NeedHelp_SMART_PriorityAssistance_Call_Popup");
        } else if (deviceType.equalsIgnoreCase("curv")) {
            new LogApi().LogEvent("AppScreen_Monitor_NeedHelp_CURV_PriorityAssistance_Call_Popup");
        }

        ImageView closeImageView = (ImageView) callDialog.findViewById(R.id.closeTextView);
        closeImageView.setOnClickListener(v -> callDialog.dismiss());

        TextView updateTextView = (TextView) callDialog.findViewById(R.id.update_text);
        updateTextView.setText("Call " + number);

        TextView btnCall = (TextView) callDialog.findViewById(R.id.btnCall);
        btnCall.setOnClickListener(v -> {
            try {
                if (deviceType.equalsIgnoreCase("smart")) {
                    new LogApi().LogEvent("AppScreen_Monitor_NeedHelp_SMART_PriorityAssistance_Call_Popup_Y");
                } else if (deviceType.equalsIgnoreCase("curv")) {
                    new LogApi().LogEvent("AppScreen_Monitor_NeedHelp_CURV_PriorityAssistance_Call_Popup_Y");
                }
                // ACTION_CALL dials straight away and needs the CALL_PHONE permission. Without it,
                // startActivity throws SecurityException, which is caught and leaves the dialog
                // open.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + number));
                context.startActivity(callIntent);
                callDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        callDialog.setOnDismissListener(dialogInterface -> {
            if (deviceType.equalsIgnoreCase("smart")) {
                new LogApi().LogEvent("AppScreen_Monitor_NeedHelp_SMART_PriorityAssistance_Call_Popup_N");
            } else if (deviceType.equalsIgnoreCase("curv")) {
                new LogApi().LogEvent("AppScreen_Monitor_NeedHelp_CURV_PriorityAssistance_Call_Popup_N");
            }
        });

        TextView btnCancel = (TextView) callDialog.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> callDialog.dismiss());
    }

    /**
     * Returns, as strings, the four thresholds behind getBloodRangeSugarReading's bands: 70, 80,
     * 130 and 140 for pre-meal times, and 80, 90, 160 and 180 otherwise. The first two are where
     * MODERATE_LOW and CONTROLLED begin; the last two are the highest CONTROLLED and MODERATE_HIGH
     * values. A null readingTime leaves all four entries null.
     */
    public static String[] getBloodRangeSugar(String readingTime) {
        String[] ranges = new String[4];
        try {
            if (readingTime.equals(BGReadingTime.FASTING.getName())
                    || readingTime.equals(BGReadingTime.PRE_LUNCH.getName())
                    || readingTime.equals(BGReadingTime.PRE_DINNER.getName())) {
                ranges[0] = "70";
                ranges[1] = "80";
                ranges[2] = "130";
                ranges[3] = "140";
            } else {
                ranges[0] = "80";
                ranges[1] = "90";
                ranges[2] = "160";
                ranges[3] = "180";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ranges;
    }

    /**
     * Gives "130" for fasting, pre-dinner and pre-lunch, and "180" for other times, matching the
     * upper bounds in getBloodRange. A null readingTime gives "".
     */
    public static String getBloodEndRange(String readingTime) {
        String endRange;
        try {
            if (readingTime.equals(BGReadingTime.FASTING.getName())
                    || readingTime.equals(BGReadingTime.PRE_DINNER.getName())
                    || (!readingTime.equals(BGReadingTime.POST_DINNER.getName())
                    && readingTime.equals(BGReadingTime.PRE_LUNCH.getName()))) {
                endRange = "130";
            } else {
                endRange = "180";
            }
        } catch (Exception e) {
            e.printStackTrace();
            endRange = "";
        }
        return endRange;
    }

    /**
     * Start counterpart: "70" for the same times and "80" otherwise, matching getBloodRange's
     * lower bounds.
     */
    public static String getBloodStartRange(String readingTime) {
        String startRange;
        try {
            if (readingTime.equals(BGReadingTime.FASTING.getName())
                    || readingTime.equals(BGReadingTime.PRE_DINNER.getName())
                    || (!readingTime.equals(BGReadingTime.POST_DINNER.getName())
                    && readingTime.equals(BGReadingTime.PRE_LUNCH.getName()))) {
                startRange = "70";
            } else {
                startRange = "80";
            }
        } catch (Exception e) {
            e.printStackTrace();
            startRange = "";
        }
        return startRange;
    }

    /**
     * Integer arithmetic scales the reading down by the stored DEFLATER percentage: 150 with
     * DEFLATER 10 gives 150 * 90 / 100 = 135. The division truncates, so 155 with 10 gives 13950 /
     * 100 = 139.
     */
    public static int deflateReading(int reading) {
        return (int) (float) reading * (100 - NumberFormatHelper.getIntValue(readUserPrefs("DEFLATER"))) / 100;
    }

    /**
     * Example: a stored temperature of 18 adds 28 - 18 = 10, so 120 becomes 130. A temperature of
     * 0 or below or of 22 and above, or any other device id, leaves the reading unchanged.
     */
    public static int updateReadingWithTemperature(int reading) {
        try {
            int temperature = NumberFormatHelper.getIntValue(readUserPrefs("temperature_key"));
            if (temperature > 0 && temperature < 22) {
                int devicePid = NumberFormatHelper.getIntValue(readUserPrefs("devicePID_key"));
                // compensate readings of these meters taken below 22 degrees
                if (devicePid == 36083 || devicePid == 36091 || devicePid == 36114) {
                    return reading + (28 - temperature);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reading;
    }

    /**
     * When location permission is missing, this only asks for it and returns "". The city is
     * therefore available only on a later call.
     */
    public static String getCityBackground(MarshMallowPermission permission) {
        String cityName = "";
        try {
            if (!permission.checkPermissionForLocation()) {
                permission.requestPermissionForLocation();
            } else {
                cityName = locationTrackManager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cityName;
    }

    /**
     * Android calls onTerminate only in emulated processes, so on real devices the monitor is not
     * stopped through this path.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        if (App.bgMonitorMgr != null) {
            App.bgMonitorMgr.stop();
        }
    }

    public static void setExpiry(boolean eduexpiry) {
        App.eduexpiry = eduexpiry;
    }

    public static boolean isEduExpiry() {
        return eduexpiry;
    }

    public static String checkSum(String userToken, String totalAmount) {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("mid", "YOUR_MERCHANT_ID");
        params.put("userToken", userToken);
        params.put("totalAmount", totalAmount);
        return null;
    }

    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        String hostAddress = address.getHostAddress();
                        // An address without a colon is treated as IPv4.
                        boolean isIPv4 = hostAddress.indexOf(':') < 0;
                        if (useIPv4) {
                            if (isIPv4) {
                                Log.d("isIPv4", hostAddress);
                                return hostAddress;
                            }
                        } else if (!isIPv4) {
                            // drop the IPv6 zone suffix
                            int zoneIndex = hostAddress.indexOf('%');
                            return zoneIndex < 0 ? hostAddress.toUpperCase()
                                    : hostAddress.substring(0, zoneIndex).toUpperCase();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static String getLocalIpAddress() {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
            return String.format("%d.%d.%d.%d", (ipAddress & 0xff), (ipAddress >> 8 & 0xff),
                    (ipAddress >> 16 & 0xff), (ipAddress >> 24 & 0xff));
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    /**
     * Converts the shorter screen side to dp; 1080 px at density 3.0 is 360 dp. Returns true only
     * above 340 dp, so exactly 340 gives false.
     */
    public static boolean smallestWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPixels = metrics.widthPixels;
        int heightPixels = metrics.heightPixels;
        float scaleFactor = metrics.density;
        float smallestWidthDp = Math.min(widthPixels / scaleFactor, heightPixels / scaleFactor);
        Log.i("smallestWidth", "" + smallestWidthDp);
        return smallestWidthDp > 340.0f;
    }

    /**
     * The calendar's zone does not reach the formatter, which uses the default zone. The result is
     * therefore the device's current offset, such as "+0530", rather than GMT's "+0000".
     */
    public static String getGMTTime() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.ENGLISH);
        Date currentLocalTime = calendar.getTime();
        return new SimpleDateFormat("Z").format(currentLocalTime);
    }

    private void getGMTTimeV2() {
        Calendar calendar = Calendar.getInstance();
        Log.e("CURRENT TIME", "" + calendar.getTime());
        long timeInMillis = calendar.getTimeInMillis();
        TimeZone timeZone = calendar.getTimeZone();
        int offset = timeZone.getRawOffset();
        if (timeZone.inDaylightTime(new Date())) {
            offset = offset + timeZone.getDSTSavings();
        }
        Date gmtDate = new Date(timeInMillis - offset);
        System.out.println(new SimpleDateFormat("dd MMM", Locale.ENGLISH).format(gmtDate));
    }

    /**
     * Position 0 counts as the unselected placeholder, so any other position is treated as a valid
     * choice.
     */
    public static boolean isValidSearchableSpinner(Spinner spinner) {
        spinner.getSelectedView();
        return spinner.getSelectedItemPosition() != 0;
    }

    /**
     * Parses a date in "dd MMMM, yyyy" form, with the full English month name, and a 12-hour time
     * such as "02:30 PM". The result is epoch milliseconds in the default zone, with seconds set
     * to 0. A parse failure in either part returns 0.
     */
    public static long AppointTime(String date, String time) {
        long timeInMillis;
        try {
            DateFormat inputDateFormat = new SimpleDateFormat("dd MMMM, yyyy", Locale.US);
            // The date is reformatted to dd/MM/yyyy and split. The month loses a leading zero
            // before becoming a zero-based Calendar month, so "03" becomes 3 and then index 2.
            String formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(inputDateFormat.parse(date));
            Log.e("App Date ", "" + formattedDate);
            String[] dateParts = formattedDate.split("/");
            String day = dateParts[0];
            String month = dateParts[1];
            String year = dateParts[2];
            Log.e("dm ", "" + month);
            String monthWithoutZero = month.replaceFirst("^0", "");
            Log.e("dm_m1 arr", "" + monthWithoutZero);
            int dayOfMonth = Integer.parseInt(day);
            int monthIndex = Integer.parseInt(monthWithoutZero) - 1;
            int yearValue = Integer.parseInt(year);

            // "HH" turns the 12-hour input into a 24-hour hour. Example: "02:30 PM" becomes "14:30
            // PM", giving hour 14 and minute 30.
            DateFormat outputTimeFormat = new SimpleDateFormat("HH:mm aa", Locale.US);
            Date parsedTime = new SimpleDateFormat("hh:mm a", Locale.US).parse(time);
            String[] timeParts = outputTimeFormat.format(parsedTime).split(":");
            String hour = timeParts[0];
            String[] minuteParts = timeParts[1].split(" ");
            String minute = minuteParts[0];
            String amPm = minuteParts[1];
            int hourOfDay = Integer.parseInt(hour);
            int minuteValue = Integer.parseInt(minute);
            Log.e("dm", monthIndex + "\n Date" + parsedTime);

            Calendar calendar = Calendar.getInstance();
            // The fields are set on a calendar that starts at the current time. Day, month, year,
            // hour, minute and second are replaced.
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            calendar.set(Calendar.MONTH, monthIndex);
            calendar.set(Calendar.YEAR, yearValue);
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minuteValue);
            calendar.set(Calendar.SECOND, 0);
            timeInMillis = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            timeInMillis = 0L;
        }
        return timeInMillis;
    }

    /**
     * Returns today at the given time minus five minutes. The minute may go negative, and the
     * lenient Calendar rolls it into the previous hour: "10:03 AM" gives minute -2 and so 9:58.
     */
    public static long BeforeFiveTime(String time) {
        long timeInMillis;
        try {
            DateFormat outputTimeFormat = new SimpleDateFormat("HH:mm aa", Locale.US);
            Date parsedTime = new SimpleDateFormat("hh:mm a", Locale.US).parse(time);
            String[] timeParts = outputTimeFormat.format(parsedTime).split(":");
            String hour = timeParts[0];
            String[] minuteParts = timeParts[1].split(" ");
            String minute = minuteParts[0];
            String amPm = minuteParts[1];
            int hourOfDay = Integer.parseInt(hour);
            // five minutes before the given time
            int minuteValue = Integer.parseInt(minute) - 5;
            Log.e("Hour", hourOfDay + "\n Date" + parsedTime);

            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minuteValue);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            timeInMillis = calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
            timeInMillis = 0L;
        }
        return timeInMillis;
    }

    /**
     * Returns the weekday name in the device's default locale, e.g. "Monday" in English.
     */
    public static String getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return new SimpleDateFormat("EEEE").format(calendar.getTime());
    }

    /**
     * The button closes the dialog and opens this app's system details screen, where permissions
     * can be granted. NEW_TASK is needed because the screen is started from the application
     * context.
     */
    public static void requestPermission(Context context, String message, String buttonText) {
        final Dialog gfitDialog = new Dialog(context);
        gfitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        gfitDialog.setContentView(R.layout.custom_dialog_gfit);
        gfitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        gfitDialog.setCanceledOnTouchOutside(true);
        gfitDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        gfitDialog.show();

        TextView btnUpdate = (TextView) gfitDialog.findViewById(R.id.btn_update);
        TextView updateMessage = (TextView) gfitDialog.findViewById(R.id.update_text);
        try {
            btnUpdate.setText(buttonText);
            updateMessage.setText(Html.fromHtml(message));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gfitDialog.dismiss();
                // open the app's settings page
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", App.context().getPackageName(), null));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.context().startActivity(intent);
            }
        });
    }

    /**
     * Measures the view's wrap height, starts it at 0 and grows it over 250 ms. On the last frame
     * the height becomes WRAP_CONTENT, so later content changes still resize the view. Starting
     * from 0 also covers views that collapse left at a small height.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(250);
        v.startAnimation(animation);
    }

    /**
     * Shrinks the view from its current measured height to 0 over 250 ms and marks it GONE on the
     * last frame. A 200 px view is set to 100 px halfway through.
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        animation.setDuration(250);
        v.startAnimation(animation);
    }

    /**
     * Stores the name reported by the current screen in currentActivityName.
     */
    public static void setName(String currentActivityName) {
        getInstance();
        App.currentActivityName = currentActivityName;
    }

    /**
     * Registers a new InAppClickListener with Firebase In-App Messaging.
     */
    public static void addClickListener() {
        InAppClickListener listener = new InAppClickListener();
        FirebaseInAppMessaging.getInstance().addClickListener(listener);
    }

    /**
     * Suppresses in-app message display; nothing in this class turns it back on.
     */
    public static void suppressMessages() {
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);
    }

    public static void enableDataCollection() {
        FirebaseInAppMessaging.getInstance().setAutomaticDataCollectionEnabled(true);
    }

    /**
     * Capitalises each run of ASCII letters, so "hELLO wORLD-x" gives "Hello World-X". Digits and
     * accented letters act as separators and are left unchanged, and null throws.
     */
    public static String capitalize(String text) {
        StringBuffer capitalized = new StringBuffer();
        Matcher matcher = Pattern.compile("([a-z])([a-z]*)", Pattern.CASE_INSENSITIVE).matcher(text);
        while (matcher.find()) {
            matcher.appendReplacement(capitalized, matcher.group(1).toUpperCase() + matcher.group(2).toLowerCase());
        }
        return matcher.appendTail(capitalized).toString();
    }

    /**
     * Changes margins only when the view's layout params support them; other params are left alone
     * without error.
     */
    public static void setMargin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    /**
     * Joins user and password with a colon and Base64-encodes the UTF-8 bytes, so "7" and "abc"
     * give "Basic NzphYmM=". NO_WRAP keeps the value on one line, since a line break would corrupt
     * the header.
     */
    private static String getBasicAuthentication(String userName, String password) throws UnsupportedEncodingException {
        String credentials = userName + ":" + password;
        return "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * With a UserModel, the headers carry the decoded access token as Bearer, plus the decoded
     * secret key; addToRequestQueue later detects such a request as Bearer. Otherwise the header
     * is Basic auth from the User id and active profile id. Any failure leaves only Content-Type.
     */
    public static Map<String, String> getSecretKeyMap() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        try {
            if (!Utils.isEmptyUserModel(getUserModel())) {
                headers.put("Authorization", "Bearer " + readUserPrefsDecode("accesstoken"));
                headers.put("API-SECRET-KEY", readUserPrefsDecode("secretkey"));
            } else {
                headers.put("Authorization", getBasicAuthentication(String.valueOf(getCurrentUser().getId()),
                        getCurrentUser().getActiveProfile().getProfileId()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headers;
    }

    /**
     * Basic auth for both kinds of user: a UserModel sends its user id and phone, a User sends its
     * id and active profile id. With neither present, the resulting NullPointerException is not
     * caught here.
     */
    public static Map<String, String> getBasicAuthMap() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json; charset=utf-8");
        try {
            if (!Utils.isEmptyUserModel(getUserModel())) {
                headers.put("Authorization", getBasicAuthentication(getUserModel().getUserid(), getUserModel().getPhone()));
            } else {
                headers.put("Authorization", getBasicAuthentication(String.valueOf(getCurrentUser().getId()),
                        getCurrentUser().getActiveProfile().getProfileId()));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return headers;
    }

    /**
     * Logs Firebase's screen_view event with the given name and class, after the Play services
     * check.
     */
    public static void recordScreenView(String screenName, String screenClass) {
        try {
            if (!checkPlayServices(context()))
                return;

            Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenName);
            bundle.putString("screen_class", screenClass);
            mFirebaseAnalytics.logEvent("screen_view", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL in any app that can handle it; otherwise it opens ProductWebActivity through
     * openWebView.
     */
    public static void openGoogleMeet(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));

        // Check if there's an app that can handle this intent
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            // If no app can handle the intent, open it in a WebView
            App.openWebView(context, url);
        }
    }

    /**
     * Routes the link. Non-video URLs, playlists ("?list=") and shorts open in the in-app web
     * view, as do all links when the video app is missing. Otherwise, API levels below 28 use
     * Utils.setWebChromeClient, and 28 and above start YoutubeActivity with the link as videoId.
     */
    public static void watchYoutubeVideo(Context context, String id) {
        try {
            if (isYoutubeUrl(id)) {
                if (id.contains("?list=") || id.contains("https://www.youtube.com/shorts/")) {
                    openWebView(context, id);
                } else {
                    if (!isAppInstalled(context, "com.google.android.youtube")) {
                        openWebView(context, id);
                    } else {
                        try {
                            if (Build.VERSION.SDK_INT < 28) {
                                Utils.setWebChromeClient(context, id, "");
                            } else {
                                Intent intent = new Intent(context, YoutubeActivity.class);
                                intent.putExtra("videoId", id);
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            Utils.setWebChromeClient(context, id, "");
                        }
                    }
                }
            } else {
                openWebView(context, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches an optional http or https scheme and "www" prefix, then the short or long video host
     * with an optional ".com", followed by a non-empty path. "" is rejected, and null throws.
     */
    public static boolean isYoutubeUrl(String youtubeUrl) {
        return !youtubeUrl.isEmpty() && youtubeUrl.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
    }

    /**
     * An app counts as installed only when it has a launch intent, so packages without a launcher
     * activity count as missing.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // Returns null if the app is not installed
        PackageManager pm = context.getPackageManager();
        Intent appIntent = pm.getLaunchIntentForPackage(packageName);
        if (appIntent != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Opens ProductWebActivity with the url and a clickid of "banner", whatever the link's origin.
     */
    public static void openWebView(Context context, String url) {
        try {

            Intent intent = new Intent(context, ProductWebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("clickid", "banner");
            bundle.putString("url", url);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a chat through the messaging app's send link, with the number prefixed by +91. When
     * the app is missing, it shows a toast and opens the app's store page. number is passed
     * without a country code, so "12345" becomes "+9112345".
     */
    public static void openWhatsApp(Context context, String number) {

        boolean isWhatsappInstalled = isAppInstalled(context, "com.whatsapp");
        Log.e("testing", "iswhatsappinstaleld" + isWhatsappInstalled);

        try {
            if (isWhatsappInstalled) {

                Intent sendIntent = new Intent("android.intent.action.VIEW");
                String url = "https://api.whatsapp.com/send?phone=" + "+91" + number;
                sendIntent.setPackage("com.whatsapp");
                sendIntent.setData(Uri.parse(url));
                context.startActivity(sendIntent);
            } else {
                Uri uri = Uri.parse("market://details?id=com.whatsapp");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                context.startActivity(goToMarket);
            }
        } catch (Exception e) {
            App.showToast(context, "Some error occured!");
            Log.e("EXCEPTION", e.getMessage(), e);
        }
    }

    /**
     * Same installed check as openWhatsApp. It opens group_url in WhatsApp, or the store page when
     * the app is absent.
     */
    public static void openWhatsAppGroup(Context context, String group_url) {

        boolean isWhatsappInstalled = isAppInstalled(context, "com.whatsapp");

        try {
            if (isWhatsappInstalled) {

                Intent sendIntent = new Intent("android.intent.action.VIEW");
                sendIntent.setData(Uri.parse(group_url));
                sendIntent.setPackage("com.whatsapp");
                context.startActivity(sendIntent);
            } else {
                Uri uri = Uri.parse("market://details?id=com.whatsapp");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(context, "WhatsApp not installed", Toast.LENGTH_SHORT).show();
                context.startActivity(goToMarket);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the url in the shopping app when it is installed; otherwise it loads the url into the
     * given WebView.
     */
    public static void openFlipkart(Context context, String flipkart_url, WebView webView) {
        boolean isFlipkartInstalled = isAppInstalled(context, "com.flipkart.android");

        try {
            if (isFlipkartInstalled) {
                Intent flipkartIntent = new Intent("android.intent.action.VIEW");
                flipkartIntent.setData(Uri.parse(flipkart_url));
                flipkartIntent.setPackage("com.flipkart.android");
                context.startActivity(flipkartIntent);
            } else {
                webView.loadUrl(flipkart_url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as openFlipkart, for the other shopping app's package.
     */
    public static void openAmazon(Context context, String amazon_url, WebView webView) {
        boolean isAmazonInstalled = isAppInstalled(context, "in.amazon.mShop.android.shopping");

        try {
            if (isAmazonInstalled) {

                Intent amazonIntent = new Intent("android.intent.action.VIEW");
                amazonIntent.setData(Uri.parse(amazon_url));
                amazonIntent.setPackage("in.amazon.mShop.android.shopping");
                context.startActivity(amazonIntent);
            } else {
                webView.loadUrl(amazon_url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-screen five-page slider dialog and stores its views in the static fields.
     * addBottomDots needs layouts and dotsLayout, and the adapter reads layouts too, so both must
     * be set before those steps run.
     */
    public static void monitorDialog(Context context) {
        addDialog = new Dialog(context);
        addDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addDialog.setContentView(R.layout.dialog_monitor_slider);
        addDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addDialog.setCanceledOnTouchOutside(true);
        addDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addDialog.getWindow().getAttributes().windowAnimations = R.style.Dialog_No_Border;
        addDialog.show();

        viewPager = (ViewPager) addDialog.findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) addDialog.findViewById(R.id.layoutDots);
        btnSkip = (Button) addDialog.findViewById(R.id.btn_skip);
        btnNext = (Button) addDialog.findViewById(R.id.btn_next);
        btnSkip.setVisibility(View.GONE);
        // layouts of all monitor sliders
        layouts = new int[]{
                R.layout.slide_monitor_1,
                R.layout.slide_monitor_2,
                R.layout.slide_monitor_3,
                R.layout.slide_monitor_4,
                R.layout.slide_monitor_5};

        // adding bottom dots
        addBottomDots(0);

        // The page listener is one static object. It is added to each new ViewPager and reads the
        // static buttons, which by then belong to the newest dialog.
        mAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(mAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);

        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDialog.dismiss();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checking for last page
                // if last page the dialog is closed
                int current = getItem(+1);
                // The next index is compared with the page count. On the last page (index 4 of 5)
                // the tap gives 5, and the dialog closes.
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    addDialog.dismiss();
                }
            }
        });
    }

    /**
     * Offset from the ViewPager's current page: getItem(+1) on page 2 gives 3.
     */
    private static int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    /**
     * Rebuilds one bullet per page and colours the bullets from two resource colour arrays indexed
     * by the current page. Both arrays therefore need at least as many entries as there are pages.
     * The current page's bullet gets the active colour and the rest get the inactive one.
     */
    private static void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] colorsActive = getInstance().getResources().getIntArray(R.array.array_dot_active_monitor);
        int[] colorsInactive = getInstance().getResources().getIntArray(R.array.array_dot_inactive_monitor);

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(getInstance());
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }

    public static ReadingDetails getReadingModel(int sysReading, String userId, String readingSource, String deviceId, String deviceValue, String readingType, String readingMetaTag, Boolean isBleSource, int bleSyncFlag, long readingDate, String readingDateMeta) {
        return null;
    }

    /**
     * Inflates layouts[position] for each page and removes the view again on destroy. The page
     * count is the static layouts length, so monitorDialog has to set layouts before attaching the
     * adapter.
     */
    public static class ViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) App.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Pages are their own keys: instantiateItem returns the inflated view itself, so an
            // identity comparison is enough.
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
