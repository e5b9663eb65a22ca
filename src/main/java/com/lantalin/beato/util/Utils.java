/*
 * Static helpers shared across the app: hex and byte conversion, file reading and log appending on
 * external storage, network interface lookups, job scheduling, building a shop URL and opening it
 * in a Custom Tab, JSON-to-Bundle conversion, WebEngage user and event calls, expiry checks
 * against the current time, routing a banner or tile click to a screen, DownloadManager downloads,
 * and blood-pressure range labels. The class keeps no state except a few public URL string fields.
 * User data is read from App on each call, and campaign values are written through
 * PreferenceManager. The helpers call each other: setWebChromeClient uses isEmptyString,
 * isEmptyUserModel and countOccurences, processCommand falls back to setWebChromeClient, and the
 * Context-taking isExpire relies on getExpiryAsLong, getTodayAsLong and clearUTMSources.
 */
package com.lantalin.beato.util;

import android.app.DownloadManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.browser.customtabs.CustomTabsIntent;

import com.lantalin.beato.App;
import com.lantalin.beato.R;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.model.UserModel;
import com.lantalin.beato.persistence.LogApi;
import com.lantalin.beato.service.AscenciaService;
import com.lantalin.beato.ui.LabTestNewActivity;
import com.lantalin.beato.ui.Log;
import com.lantalin.beato.ui.MedicalSupportActivity;
import com.lantalin.beato.ui.NewOrderMedActivity;
import com.lantalin.beato.ui.NewProductDetailActivity;
import com.lantalin.beato.ui.OrderProductHomeActivity;
import com.lantalin.beato.ui.ProductWebActivity;
import com.lantalin.beato.ui.StripsJourneyActivity;
import com.lantalin.beato.ui.SubscriptionActivity;
import com.webengage.sdk.android.User;
import com.webengage.sdk.android.UserProfile;
import com.webengage.sdk.android.WebEngage;

import java.util.TimeZone;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.binary.Hex;
import org.json.JSONObject;

/**
 * Every member is static, so callers use these helpers without creating an instance.
 */
public class Utils {

    /**
     * Each byte becomes exactly two hex digits, and the whole string is uppercased at the end. For
     * example {0x0A, (byte) 0xFF} gives "0AFF", and an empty array gives "".
     */
    public static String bytesToHex(byte[] bytes) {

        StringBuilder builder = new StringBuilder();

        int temp = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a signed byte into its unsigned value. (byte) 0xFF is -1 and
            // becomes 255, so toHexString yields "ff" instead of "ffffffff".
            temp = bytes[i] & 0xFF;
            // toHexString drops leading zeros, so 0x0A would print as "a". The zero keeps every
            // byte at a fixed two-character width, which the output needs in order to be split
            // back into bytes.
            if (temp < 0x10) {
                builder.append("0");
            }
            builder.append(Integer.toHexString(temp));
        }
        return builder.toString().toUpperCase();

    }

    /**
     * The charset is a StandardCharsets constant, so encoding itself cannot fail here. A null
     * input throws NullPointerException inside the try, which is caught, so null in gives null out
     * and callers must check for it.
     */
    public static byte[] getUTF8Bytes(String input) {
        try {
            return input.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks and returns it as one string. Failure
     * to open or read propagates as IOException, while a failure while closing is ignored in the
     * finally block.
     */
    public static String loadFileAsString(String filePath) throws IOException {

        final int BUFLEN = 1024;

        BufferedInputStream is = new BufferedInputStream(new FileInputStream(filePath), BUFLEN);
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream(BUFLEN);
            byte[] bytes = new byte[BUFLEN];
            boolean isUTF8 = false;
            // totalRead is advanced only after each chunk is handled, so it is 0 for the first
            // read alone and the byte order mark test can never match in the middle of the file.
            for (int n, totalRead = 0; (n = is.read(bytes, 0, bytes.length)) != -1; totalRead += n) {
                // skip the UTF-8 byte order mark at the start of the file
                if (totalRead == 0 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB
                        && bytes[2] == (byte) 0xBF) {
                    isUTF8 = true;
                    // The first three bytes are the mark, so n - 3 copies the rest of the first
                    // chunk: a first read of 1024 bytes writes 1021 bytes starting at index 3.
                    baos.write(bytes, 3, n - 3);
                } else {
                    baos.write(bytes, 0, n);
                }
            }
            // Only a file that began with the mark is decoded explicitly as UTF-8. Any other file
            // is decoded with the platform default charset.
            return isUTF8 ? new String(baos.toByteArray(), StandardCharsets.UTF_8) : new String(baos.toByteArray());
        } finally {
            try {
                is.close();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Interfaces are walked in enumeration order. A null interfaceName selects the first interface
     * listed; otherwise the first one whose name matches ignoring case is used. The address comes
     * back as colon-separated uppercase pairs such as "0A:1B:2C:3D:4E:5F". The method returns ""
     * when no interface matches or an exception occurs.
     */
    public static String getMACAddress(String interfaceName) {

        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // The method stops at the first matching interface, so one without a hardware
                // address, such as a loopback, ends the search with "" instead of moving on to the
                // next interface.
                if (mac == null) return "";
                StringBuilder buf = new StringBuilder();
                // With %02X, Formatter prints a negative Byte as its unsigned 8-bit value, so
                // (byte) 0xAB becomes "AB:" and no extra mask is needed.
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                // This strips the trailing colon left by the loop. An empty address array leaves
                // the buffer empty, so nothing is deleted and "" is returned.
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ignored) {
        }
        return ""; // for now eat exceptions
    }

    /**
     * Get IP address from first non-localhost interface
     *
     * @param useIPv4 true=return ipv4, false=return ipv6
     * @return address or empty string
     */
    public static String getIPAddress(boolean useIPv4) {
        // The family is decided only by whether the text form contains ':'. The first non-loopback
        // address of the requested family, in interface-then-address order, is returned, so which
        // one is picked on a multi-homed device depends on enumeration order.
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (useIPv4) {
                            if (isIPv4) return sAddr;
                        } else {
                            if (!isIPv4) {
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // For example "fe80::1%wlan0" comes back as "FE80::1". IPv4
                                // results are returned as they are, without uppercasing.
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        } // for now eat exceptions
        return "";
    }

    /**
     * Builds job id 11 that runs AscenciaService only while the device is charging and on an
     * unmetered network. Scheduling again with the same id replaces the pending job rather than
     * adding a second one.
     */
    public static void scheduleJob(Context context) {
        ComponentName serviceName = new ComponentName(context, AscenciaService.class);
        JobInfo jobInfo = new JobInfo.Builder(11, serviceName)
                .setRequiresCharging(true)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .build();

        // getSystemService(Class) exists only from API 23, so on older devices the JobInfo is
        // built but never handed to the scheduler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
            jobScheduler.schedule(jobInfo);
        }
    }

    public static boolean isEmptyString(String input) {

        // Treats null, whitespace-only text and the literal word "null" after trimming as empty.
        // The match is case-sensitive, so " null " counts as empty but "NULL" does not.
        return input == null || input.trim().equals("null") || !(input.trim().length() > 0);

    }

    public static void appendLog(String text) {
        //BufferedWriter for performance, true to set append to file flag
        File sdCard = Environment.getExternalStorageDirectory();
        // The log lives in the root of primary external storage and is created on first use. Each
        // call opens the file in append mode, writes one line, and closes it again.
        File logFile = new File(sdCard, "BeatO_log.txt");

        BufferedWriter buf = null;
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // These debug lines run even when creating the file failed; the write below then either
        // creates the file itself or fails and prints the error.
        Log.d("test", "LogFile name created : " + logFile.getName());
        Log.d("test", "LogFile path : " + logFile.getPath());
        try {
            buf = new BufferedWriter(new FileWriter(logFile, true));
            // The timestamp uses the device's default time zone and locale in day-month-year
            // order, followed by " : " and the text.
            SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

            String logText = mdformat.format(Calendar.getInstance().getTime()) + " : " + text;
            buf.append(logText);
            buf.newLine();
            buf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void appendLogV2(String text) {

        // Unlike appendLog, this variant writes only when CheckForSDCard reports a card, adds no
        // timestamp, and uses a different file name under a path given as a plain string.
        CheckForSDCard checkForSDCard = new CheckForSDCard();
        boolean isSDPresent = checkForSDCard.isSDCardPresent();
        if (isSDPresent) {
            File logFile = new File("sdcard/" + "beato_sugar_log.txt");
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                BufferedWriter buf = new BufferedWriter(new FileWriter(logFile, true));
                buf.append(text);
                buf.newLine();
                buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs an AppScreen_WebView event, rewrites the URL only when ComeFrom is "banner" ignoring
     * case, then opens the result in a Custom Tab. Any other ComeFrom opens comepage unchanged.
     * Every failure is printed and swallowed, and several failures return before anything is
     * shown.
     */
    public static void setWebChromeClient(Context context, final String comepage, String ComeFrom) {

        String url = comepage;

        Map<String, Object> basicParams = new HashMap<String, Object>();
        basicParams.put("url", comepage);
        basicParams.put("webview", "browser");
        new LogApi().LogEvent("AppScreen_WebView", basicParams);

        try {
            // This outer test ignores case but the branch tests below use equals. An input of
            // "Banner" therefore enters this block yet takes the else path, which rebuilds the URL
            // on the fixed https shop host and tags clickid "beato-app Banner".
            if (!isEmptyString(ComeFrom) && ComeFrom.equalsIgnoreCase("banner")) {
                Uri.Builder builder = new Uri.Builder();
                Uri uri;
                if (comepage != null) {
                    uri = Uri.parse(comepage);
                } else {
                    uri = null;
                }

                Set<String> queryParams = null;
                if (ComeFrom != null && ComeFrom.equals("banner")) {
                    // appendEncodedPath on an empty builder prefixes "/" and does not re-encode.
                    // An input ending in "p?a=1" builds to
                    // "/…p?a=1?display=tab&createdBy=…&phone=…", which the steps further down turn
                    // into a usable URL.
                    builder.
                            appendEncodedPath(comepage);
                    builder.appendQueryParameter("display", "tab");
                } else {
                    try {
                        // If the query names cannot be read, the method returns and no tab opens.
                        if (uri != null)
                            queryParams = uri.getQueryParameterNames();
                    } catch (Exception e) {
                        return;
                    }
                    try {
                        // Only the path of the input is kept and is placed under the fixed https
                        // host. With no input the path becomes "beato-products". The query
                        // parameters are then copied one by one.
                        builder.scheme("https").authority("shop.example");
                        if (uri != null) builder.appendEncodedPath(uri.getPath());
                        else builder.appendPath("beato-products");

                        boolean appendedClick = false;
                        if (queryParams != null) {
                            for (String queryParam : queryParams) {
                                if (ComeFrom != null && ComeFrom.equals("banner")) {
                                    try {
                                        String paramValue = uri.getQueryParameter(queryParam) + URLEncoder.encode(" beato-app", "UTF-8");
                                        builder.appendQueryParameter(queryParam, paramValue);
                                        appendedClick = true;
                                    } catch (Exception e) {
                                        builder.appendQueryParameter(queryParam, uri.getQueryParameter(queryParam));
                                    }
                                } else builder.appendQueryParameter(queryParam, uri.getQueryParameter(queryParam));
                            }
                        }
                        // display=tab is always added in this branch. clickid is added only when
                        // no copied value was changed, using "beato-app " plus ComeFrom when it is
                        // not empty.
                        builder.appendQueryParameter("display", "tab");
                        if (!appendedClick) {
                            if (ComeFrom != null && !ComeFrom.equals(""))
                                builder.appendQueryParameter("clickid", "beato-app " + ComeFrom);
                            else
                                builder.appendQueryParameter("clickid", "beato-app");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                try {
                    // The signed-in identity prefers the UserModel when it has a userid and falls
                    // back to App.getCurrentUser otherwise. All whitespace is removed from the
                    // phone, so "12 34 56" becomes "123456".
                    if (!isEmptyUserModel(App.getUserModel())) {
                        builder.appendQueryParameter("createdBy", App.getUserModel().getUserid());
                        builder.appendQueryParameter("phone", App.getUserModel().getPhone().replaceAll("\\s",""));
                    } else {
                        builder.appendQueryParameter("createdBy", "" + App.getCurrentUser().getId());
                        builder.appendQueryParameter("phone", App.getCurrentUser().getPhone().replaceAll("\\s",""));
                    }

                    // url is replaced only inside this banner block; in every other case it still
                    // holds comepage when the tab is launched.
                    url = builder.build().toString();

                    if (ComeFrom != null && ComeFrom.equals("banner")) {
                        // Splitting on the first "/" with limit 2 drops the leading slash that
                        // appendEncodedPath added, leaving the original URL with the new
                        // parameters attached.
                        url = url.split("/", 2)[1];
                    }
                    // the banner url may already carry a query string, so join the extra params with '&'
                    if (countOccurences(url, '?') > 1) {
                        // Each replace swaps every occurrence of that "?name" for "&name", so in
                        // the example above "?display=tab" becomes "&display=tab" and the URL
                        // keeps a single "?".
                        if (url.contains("?display")) {
                            url = url.replace("?display", "&display");
                        }
                        if (url.contains("?createdBy")) {
                            url = url.replace("?createdBy", "&createdBy");
                        }
                        if (url.contains("?phone")) {
                            url = url.replace("?phone", "&phone");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }

            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The back-arrow drawable replaces the default close icon, and the white toolbar
                // and hidden title are set before build(), because the builder's settings are
                // fixed into the intent at that point.
                builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_baseline_arrow_back_48));
                builder.setShowTitle(false);
                builder.enableUrlBarHiding();
                builder.setToolbarColor(Color.parseColor("#ffffff"));
                CustomTabsIntent customTabsIntent = builder.build();
                String packageName = CustomTabsHelper.getPackageNameToUse(context);
                // The package from CustomTabsHelper is pinned on the intent, so the tab opens in
                // that browser package instead of showing a chooser.
                customTabsIntent.intent.setPackage(packageName);
                Log.d("URL", url);
                if (context != null && !Utils.isEmptyString(url)) {
                    // FLAG_ACTIVITY_NEW_TASK is needed because context may be the application or a
                    // service rather than an Activity. Android refuses to start an activity from
                    // such a context without this flag.
                    customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent.launchUrl(context, Uri.parse(url));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int countOccurences(String s, char c) {
        // Counts matching characters in one linear pass, so "a?b?c" with '?' gives 2. A null
        // string throws NullPointerException.
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /**
     * These are public, static and non-final, so any caller in the process can read or reassign
     * them.
     */
    public static String productView = "https://app.shop.example/productview";
    public static String productAddtoCart = "https://app.shop.example/addtocart";
    public static String OrderInitiated = "https://app.shop.example/orderinitiated";
    public static String OrderFailed = "https://app.shop.example/orderfailed";
    public static String OrderSuccess = "https://app.shop.example/ordersuccess";

    /**
     * Copies each top-level key into a Bundle, choosing the put method by the value's runtime
     * class name and recursing into nested JSONObject values. A null argument or any exception
     * stops the copy, and whatever was copied up to that point is returned, so a null input gives
     * an empty Bundle.
     */
    public static Bundle convertJsonToBundle(JSONObject data) {

        Bundle bundle = new Bundle();
        try {
            Iterator<?> keys = data.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = data.get(key);

                // Switching on getSimpleName matches the boxed types that JSONObject stores. Each
                // case casts only to the type its name guarantees, so the unboxing casts cannot
                // fail.
                switch (value.getClass().getSimpleName()) {
                    case "String":
                        bundle.putString(key, (String) value);
                        break;
                    case "Integer":
                        bundle.putInt(key, (int) value);
                        break;
                    case "Long":
                        bundle.putLong(key, (long) value);
                        break;
                    case "Boolean":
                        bundle.putBoolean(key, (boolean) value);
                        break;
                    case "JSONObject":
                        bundle.putBundle(key, convertJsonToBundle((JSONObject) value));
                        break;
                    case "Float":
                        bundle.putFloat(key, (float) value);
                        break;
                    case "Double":
                        bundle.putDouble(key, (double) value);
                        break;
                    default:
                        // other types, such as JSONArray, are stored as their type name
                        bundle.putString(key, value.getClass().getSimpleName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }

    public static void setWebEngageUser() {

        // Runs only when a UserModel object exists. An empty email is replaced with a synthetic
        // address built from the userid and a fixed domain. The login id is the userid
        // concatenated with "", so a null userid logs in as "null".
        User user = WebEngage.get().user();

        if (App.getUserModel() != null) {
            String NewEmail = Utils.isEmptyString(App.getUserModel().getEmail()) ? App.getUserModel().getUserid() + "@users.example" : App.getUserModel().getEmail();
            user.login((App.getUserModel().getUserid()+""));
            user.setUserProfile(
                    new UserProfile.Builder()
                            .setFirstName(App.getUserModel().getFname())
                            .setLastName(App.getUserModel().getLname())
                            .setEmail(NewEmail)
                            .build());
        }
    }

    public static void setAttributeWebEngageUser() {

        User user = WebEngage.get().user();
        // Both branches log in and push the same attribute names. The UserModel branch takes every
        // field from the model. The fallback takes id, phone and ISD code from App.getCurrentUser
        // and the body fields from App.getUserInformation.
        if (!isEmptyUserModel(App.getUserModel())) {
            user.login((App.getUserModel().getUserid() + ""));
            user.setAttribute("id", App.getUserModel().getUserid() + "");
            // phone number up to the first '*'
            StringBuilder str = new StringBuilder();
            String phone = App.getUserModel().getPhone();
            for (int i = 0; i < phone.length(); i++) {
                if (phone.charAt(i) == '*') {
                    break;
                }
                str.append(phone.charAt(i));
            }

            user.setAttribute("phone", str.toString());
            user.setAttribute("email", App.getUserModel().getEmail());
            user.setAttribute("isdcode", App.getUserModel().getIsdcode());
            user.setAttribute("deviceid", App.getAndroidId());
            user.setAttribute("os", "Android");
            user.setAttribute("devicemodel", App.getDeviceModel().trim().replaceAll("\\s",""));
            user.setAttribute("appversion", App.getAppVersion());
            // yob and height go through Integer.valueOf so the SDK stores them as numbers, while
            // gender and weight are sent as strings.
            user.setAttribute("yob", Integer.valueOf(App.getUserModel().getYob()));
            user.setAttribute("gender", App.getUserModel().getGender() + "");
            user.setAttribute("height", Integer.valueOf(App.getUserModel().getHeight()));
            user.setAttribute("weight", App.getUserModel().getWeight() + "");
            user.setAttribute("tokenid", App.readUserPrefs("token_ID_Key"));

        } else {
            user.login(App.getCurrentUser().getId() + "");
            user.setAttribute("id", App.getCurrentUser().getId() + "");
            // phone number up to the first '*'
            StringBuilder str = new StringBuilder();
            String phone = App.getCurrentUser().getPhone();
            for (int i = 0; i < phone.length(); i++) {
                if (phone.charAt(i) == '*') {
                    break;
                }
                str.append(phone.charAt(i));
            }
            user.setAttribute("phone", str.toString());
            // In the fallback the email is copied only when some UserModel object is present, even
            // if it has no userid.
            if (App.getUserModel() != null)
                user.setAttribute("email", App.getUserModel().getEmail());
            user.setAttribute("isdcode", App.getCurrentUser().getIsdcode());
            user.setAttribute("deviceid", App.getAndroidId());
            user.setAttribute("os", "Android");
            user.setAttribute("devicemodel", App.getDeviceModel().trim().replaceAll("\\s",""));
            user.setAttribute("appversion", App.getAppVersion());
            user.setAttribute("yob", Integer.valueOf(App.getUserInformation().getYob()));
            user.setAttribute("gender", App.getUserInformation().getGender().name() + "");
            user.setAttribute("height", Integer.valueOf(App.getUserInformation().getHeight()));
            user.setAttribute("weight", App.getUserInformation().getWeight() + "");
            user.setAttribute("tokenid", App.readUserPrefs("token_ID_Key"));
        }
    }

    public static void trackEventWebEngage(String event, Map<String, Object> obData) {

        // Each event goes to both WebEngage and App.logFireBaseEvent with the same map, so callers
        // build the attributes once for both.
        WebEngage.get().analytics().track(event, obData);
        App.logFireBaseEvent(event, obData);
    }

    public static void trackEventOnly(String event) {
        // Sends the event to WebEngage only, with no attributes and no second analytics call.
        WebEngage.get().analytics().track(event);
    }

    public static void logoutWebEngage() {
        User user = WebEngage.get().user();
        // Logout is sent when either user source still has an identity (non-zero id or non-null
        // userid), so a session known to only one of them is still closed.
        if (!isEmpty(App.getCurrentUser()) || !isEmptyUserModel(App.getUserModel())) {
            user.logout();
        }
    }

    public static void setAttributeWebEngage(String attr, String value) {
        // These overloads differ only in value type, so WebEngage stores a string, number, boolean
        // or date attribute with its own type.
        User user = WebEngage.get().user();
        user.setAttribute(attr, value);
    }

    public static void setAttributeWebEngage(String attr, int value) {
        User user = WebEngage.get().user();
        user.setAttribute(attr, value);
    }

    public static void setAttributeWebEngage(String attr, boolean value) {
        User user = WebEngage.get().user();
        user.setAttribute(attr, value);
    }

    public static void setAttributeWebEngage(String attr, Date value) {
        User user = WebEngage.get().user();
        user.setAttribute(attr, value);
    }

    public static void setSystemWebEngage(String careExecutiveName) {
        User user = WebEngage.get().user();
        // Sets the given name as the WebEngage first name of the current user.
        user.setFirstName(careExecutiveName);
    }

    public static void attributesWebEngage() {

        User user = WebEngage.get().user();
        // Sets the isGlucoUser attribute to true; none of these helpers ever sets it back to
        // false.
        user.setAttribute("isGlucoUser", true);

    }

    public static String convertStringToHex(String str) {

        // The string's UTF-8 bytes are turned into lowercase hex by Commons Codec, so "é" gives
        // "c3a9". This differs from bytesToHex, which uppercases its output.
        return String.valueOf(Hex.encodeHex(str.getBytes(StandardCharsets.UTF_8)));
    }

    public static boolean isExpire(String expDate) {

        // An empty or blank string returns false, while null throws NullPointerException before
        // the check.
        if (!expDate.isEmpty() && !expDate.trim().equals("")) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The current time comes from getToday as UTC wall-clock text, and both strings are
            // parsed with the same formatter. The expiry text is therefore compared against UTC
            // wall-clock time at one-second precision.
            String todayString = Utils.getToday("yyyy-MM-dd HH:mm:ss");
            try {
                Log.d("expdate>> ", expDate);
                Log.d("today>> ", todayString + "\n\n");
                Date convertedExpdate = f.parse(expDate);
                Date convertedToday = f.parse(todayString);
                boolean isExpired = true;
                // false is returned only when now is strictly before the expiry. An expiry equal
                // to or before the current second stays true, and a parse failure falls through to
                // false.
                if (convertedToday.compareTo(convertedExpdate) < 0) {
                    isExpired = false;
                } else if (convertedExpdate.compareTo(convertedToday) == 0) {
                    // dates equal
                    if (convertedExpdate.getTime() < convertedToday.getTime()) {
                        isExpired = false;
                    }
                    long expDateInMillis = convertedExpdate.getTime();
                    long todayInMillis = convertedToday.getTime();
                }
                return isExpired;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getToday(String format) {
        // The pattern is applied to the current instant in UTC. Locale.ENGLISH affects only the
        // Calendar, while the formatter uses the default locale for any month or day names.
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat df = new SimpleDateFormat(format);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(c.getTime());
    }

    public static long getTodayAsLong(String format) {
        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        SimpleDateFormat df = new SimpleDateFormat(format);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The value is Calendar's current time in epoch milliseconds. Epoch time carries no zone,
        // so the UTC formatter set above does not change it.
        long todayInMilli = c.getTime().getTime();

        return todayInMilli;
    }

    public static long getExpiryAsLong(String format, Date date) {

        Calendar c = Calendar.getInstance(Locale.ENGLISH);
        // Returns the epoch milliseconds of the given date through a Calendar, so it is equal to
        // date.getTime(). A null date throws.
        c.setTime(date);

        SimpleDateFormat df = new SimpleDateFormat(format);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        long expDateInMillis = c.getTime().getTime();
        return expDateInMillis;
    }

    public static boolean isEmpty(com.lantalin.beato.model.User user) {
        // A user counts as empty when it is null or its id is 0.
        if (user == null)
            return true;
        else if (user.getId() == 0)
            return true;

        return false;
    }

    public static boolean isEmptyUserLocal(com.lantalin.beato.model.User user) {
        // && binds tighter than ||, so this is true for null or for id 0 together with no locale.
        // A user with id 0 but a locale is not empty here, although isEmpty treats it as empty.
        if (user == null || user.getId() == 0 && user.getLocale() == null)
            return true;

        return false;
    }

    public static boolean isEmptyUserModel(UserModel user) {
        // A model counts as empty when it is null or has no userid. setWebChromeClient and the
        // WebEngage helpers choose between UserModel and the current user by this test.
        if (user == null)
            return true;
        else if (user.getUserid() == null)
            return true;

        return false;
    }

    public static boolean isEmptyUserInformation(UserInformation user) {
        // Gender alone decides: an object without a gender counts as empty even if its other
        // fields are filled.
        if (user == null)
            return true;
        else if (user.getGender() == null)
            return true;

        return false;
    }

    public static boolean isEmptyUserModelLocal(UserModel user) {
        // Same precedence as isEmptyUserLocal: true for null or for a null userid together with a
        // null locale.
        if (user == null || user.getUserid() == null && user.getLocale() == null)
            return true;

        return false;
    }

    public static void setWebAnalytics(String screenName) {
        // Reports a screen view to WebEngage; the overload below attaches extra screen data.
        WebEngage.get().analytics().screenNavigated(screenName);
    }

    public static void setWebAnalytics(String screenName, Map<String, Object> screenData) {
        WebEngage.get().analytics().screenNavigated(screenName, screenData);
    }

    public static void preventTwoClick(final View view) {
        // The view ignores taps for 500 ms and is then re-enabled by a task posted on its own
        // message queue. A view detached before then may never run that task.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 500);
    }

    public static void openContactUs(Context context, String source) {
        // The caller's context must be able to start an activity without FLAG_ACTIVITY_NEW_TASK,
        // which means an Activity context, because this intent does not set the flag.
        Intent intent = new Intent(context, MedicalSupportActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Known activity names in className are matched first, ignoring case. Next, a command
     * containing "youtube" or "api.whatsapp" opens as ACTION_VIEW. Then the web names, matched
     * exactly, open ProductWebActivity. Any other name is loaded by reflection. An empty className
     * sends command to setWebChromeClient as a banner. Exceptions are printed and nothing opens.
     */
    public static void processCommand(Context context, String command, String className, String productId) {

        try {
            if (!isEmptyString(className)) {
                Intent intent;
                if (className.equalsIgnoreCase("com.lantalin.beato.ui.NewProductDetailActivity")) {
                    App.logFireBaseEvent("Home_OrderGlucometer");
                    App.logAppEvents("Home_OrderGlucometer");
                    intent = new Intent(context, NewProductDetailActivity.class);
                    intent.putExtra("productId", productId);
                    intent.putExtra("source", "Home");
                    context.startActivity(intent);
                } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.OrderProductHomeActivity")) {
                    App.logAppEvents("Visit_Strips_Tile");
                    App.logFireBaseEvent("Home_OrderStrips");
                    App.logAppEvents("Home_OrderStrips");

                    Map<String, Object> map = new HashMap<>();
                    map.put("Source", "Home");
                    Utils.trackEventWebEngage("Page View Strip", map);

                    // Storing clickId "buy-strips" before the strips screen opens records where
                    // the order came from; clearUTMSources later resets this same key to "".
                    PreferenceManager.saveStringForKey(context, "clickId", "buy-strips");
                    intent = new Intent(context, OrderProductHomeActivity.class);
                    context.startActivity(intent);
                } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.OrderProductHomeActivityNew")) {
                    App.logAppEvents("Visit_Strips_Tile");
                    App.logFireBaseEvent("Home_OrderStrips");
                    App.logAppEvents("Home_OrderStrips");

                    Map<String, Object> map = new HashMap<>();
                    map.put("Source", "Home");
                    Utils.trackEventWebEngage("Page View Strip", map);
                    PreferenceManager.saveStringForKey(context, "clickId", "buy-strips");

                    intent = new Intent(context, StripsJourneyActivity.class);
                    context.startActivity(intent);
                } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.StripsJourneyActivity")) {
                    App.logAppEvents("Visit_Strips_Tile");
                    App.logFireBaseEvent("Home_OrderStrips");
                    App.logAppEvents("Home_OrderStrips");

                    Map<String, Object> map = new HashMap<>();
                    map.put("Source", "Home");
                    Utils.trackEventWebEngage("Page View Strip", map);

                    PreferenceManager.saveStringForKey(context, "clickId", "buy-strips");
                    intent = new Intent(context, StripsJourneyActivity.class);
                    context.startActivity(intent);
                } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.SubscriptionActivity")) {
                    App.logFireBaseEvent("Home_MySubscription");
                    App.logAppEvents("Home_MySubscription");
                    intent = new Intent(context, SubscriptionActivity.class);
                    context.startActivity(intent);
                } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.NewOrderMedActivity")) {
                    App.logAppEvents("Visit_Medicine_Tile");
                    App.logFireBaseEvent("Home_OrderMedicine");
                    App.logAppEvents("Home_OrderMedicine");

                    intent = new Intent(context, NewOrderMedActivity.class);
                    context.startActivity(intent);
                } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.LabTestNewActivity")) {
                    App.logAppEvents("Visit_Labtest_Tile");
                    App.logFireBaseEvent("Home_OrderLabTest");
                    App.logAppEvents("Home_OrderLabTest");
                    intent = new Intent(context, LabTestNewActivity.class);
                    context.startActivity(intent);
                } else if (className.equalsIgnoreCase("com.lantalin.beato.ui.MedicalSupportActivity")) {
                    App.logAppEvents("Visit_HealthCoach_Tile");
                    App.logFireBaseEvent("Home_MedicalSupport");
                    App.logAppEvents("Home_MedicalSupport");
                    intent = new Intent(context, MedicalSupportActivity.class);
                    intent.putExtra("source", "Home Section Educator support");
                    context.startActivity(intent);
                } else if (command.trim().contains("youtube")) {

                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(command));
                    context.startActivity(intent);
                    App.logFireBaseEvent("Banner_video_click");
                    App.logAppEvents("Banner_video_click");
                    App.logClevertapEvent("User_banner_video_click");

                } else if (command.trim().contains("api.whatsapp")) {

                    // This branch logs the same events under the same names as the video branch.
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(command));
                    context.startActivity(intent);
                    App.logFireBaseEvent("Banner_video_click");
                    App.logAppEvents("Banner_video_click");
                    App.logClevertapEvent("User_banner_video_click");

                } else if (className.equals("webView") || className.equals("com.lantalin.beato.ui.ProductWebActivity") || className.equals("WebChromeClient")) {
                    intent = new Intent(context, ProductWebActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("clickid", "banner");
                    extras.putString("url", command);
                    intent.putExtras(extras);
                    context.startActivity(intent);
                } else {
                    // The name must be a fully qualified activity class. An unknown name throws
                    // ClassNotFoundException, which the outer catch swallows.
                    Class<?> clickClass = Class.forName(className);
                    intent = new Intent(context, clickClass);
                    context.startActivity(intent);
                }
            } else {
                Utils.setWebChromeClient(context, command, "banner");

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Enqueues the download into the app's external Downloads folder, with no visible
     * notification, over Wi-Fi or mobile data and while roaming. It returns the expected local
     * path at once, before the file has arrived, or "" on failure.
     */
    public static String downloadPrescriptionMyProfile(Context context, String url, String presName) {
        String pres_url = "";
        try {
            Uri downloadUri = Uri.parse(url);

            DownloadManager downloadManager;
            downloadManager = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            String extension;
            // The extension is read from the URL text, so a URL ending "file.pdf" with presName
            // "rx" is saved as "rx.pdf". A URL with no extension yields "rx.", with a trailing
            // dot.
            extension = MimeTypeMap.getFileExtensionFromUrl(String.valueOf(downloadUri));
            extension = "." + extension;
            Log.e("File Extension", "" + extension);

            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(true).setTitle("Downloading").setDescription("Downloading File").setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, presName + extension);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
            downloadManager.enqueue(request);

            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

            // The folder is created if missing; a null folder throws here and the method returns
            // "".
            if (!path.exists()) {
                path.mkdirs();
            }

            // The returned path joins the same folder, name and extension given to the request, so
            // it points where DownloadManager will write the file.
            pres_url = path.getPath() + File.separator + presName + extension;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return pres_url;
    }

    public static Date addHoursToDate(int HoursToBeAdded) {
        // Adds the hours to the current time, and a negative count moves back. For example, 24
        // gives the same wall-clock time one day later.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.setTime(new java.util.Date());
        cal.add(java.util.Calendar.HOUR, HoursToBeAdded);
        return cal.getTime();
    }

    /**
     * The expiry text is read in the English locale and the device's default time zone and
     * compared with the absolute current time in milliseconds. An expiry at or before now returns
     * true and also clears the stored campaign values, so each expired check resets them.
     */
    public static boolean isExpire(String expDate, Context context) {

        if (!expDate.isEmpty() && !expDate.trim().equals("")) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                Date convertedExpdate = f.parse(expDate);

                long expiryInMillis = getExpiryAsLong("yyyy-MM-dd HH:mm:ss", convertedExpdate);
                long todayInMillis = getTodayAsLong("yyyy-MM-dd HH:mm:ss");

                Log.e("expiryInMillis", "" + expiryInMillis);
                Log.e("todayInMillis", "" + todayInMillis);

                // For example, an expiry one second in the future gives expiryInMillis greater
                // than todayInMillis and returns false without touching preferences.
                if (expiryInMillis > todayInMillis) {
                    return false;
                } else {
                    // if expired
                    clearUTMSources(context);
                    return true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    // Clears the stored campaign parameters
    public static void clearUTMSources(Context context) {
        // Reset UTM sources
        PreferenceManager.saveStringForKey(context, "clickId", "");
        // Each key is overwritten with an empty string rather than removed, so later reads see ""
        // instead of a missing value.
        PreferenceManager.saveStringForKey(context, "utm_source", "");
        PreferenceManager.saveStringForKey(context, "utm_medium", "");
        PreferenceManager.saveStringForKey(context, "utm_campaign", "");
        PreferenceManager.saveStringForKey(context, "utm_term", "");
        PreferenceManager.saveStringForKey(context, "utm_content", "");

        // The campaign flag is per user, keyed by "isCampaign_" plus the current user id, and is
        // stored as the string "false".
        App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), "false");
    }

    public static String getDiaRange(int diaVal) {
        String label;

        // Diastolic bands: below 60 is LOW, 60 to 84 inclusive is CONTROLLED and above 84 is HIGH.
        // So 84 gives CONTROLLED and 85 gives HIGH.
        if (diaVal < 60) {
            label = "LOW";

        } else if (diaVal >= 60 && diaVal <= 84) {
            label = "CONTROLLED";

        } else if (diaVal > 84) {
            label = "HIGH";
        } else {
            label = "";
        }
        return label;
    }

    public static String getSysRange(int sysVal) {
        String label;

        // Systolic bands: below 90 is LOW, 90 to 130 inclusive is CONTROLLED and above 130 is
        // HIGH. So 130 gives CONTROLLED and 131 gives HIGH.
        if (sysVal < 90) {
            label = "LOW";

        } else if (sysVal >= 90 && sysVal <= 130) {
            label = "CONTROLLED";

        } else if (sysVal > 130) {
            label = "HIGH";
        } else {
            label = "";
        }
        return label;
    }
}
