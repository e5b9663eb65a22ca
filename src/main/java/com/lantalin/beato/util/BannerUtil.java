/*
 * Routes a tap on a banner or home tile to an app screen or an external app. Each method tests its
 * inputs in a fixed order. Named activity commands come first, then YouTube and WhatsApp links
 * opened with ACTION_VIEW. Last comes a generic link: its query parameters are saved as
 * attribution data through PreferenceManager, and then it goes to a product screen, a category
 * screen or a web handler. Each method wraps its whole body in one try block, so a null url, a
 * missing class, a bad number or a context of the wrong type is printed and the tap does nothing
 * further.
 */
package com.lantalin.beato.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lantalin.beato.App;
import com.lantalin.beato.ui.CareWebActivity;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.LabTestNewActivity;
import com.lantalin.beato.ui.LaunchTwaActivity;
import com.lantalin.beato.ui.MedicalSupportActivity;
import com.lantalin.beato.ui.NewOrderMedActivity;
import com.lantalin.beato.ui.NewProductDetailActivity;
import com.lantalin.beato.ui.OrderProductHomeActivity;
import com.lantalin.beato.ui.ProductActivity;
import com.lantalin.beato.ui.ProductWebActivity;
import com.lantalin.beato.ui.StripsJourneyActivity;
import com.lantalin.beato.ui.SubscriptionActivity;

import java.util.HashMap;
import java.util.Map;

public class BannerUtil {

    /**
     * productId and cid of 0 mean unset. A command that is not null or empty wins, and url is only
     * checked for link types when command is null or empty by Utils.isEmptyString.
     */
    public static void processCommand(Context context, String url, String command, int productId, int cid, String cName, String source) {
        try
        {
            if(command!=null && command.equals("com.lantalin.beato.ui.ShoppingActivity"))
            {
                // The test holds whenever productId is nonzero, whatever cid is, so cid and cName
                // only reach the category screen when productId is 0. The product id travels as a
                // String extra, e.g. 42 becomes "42".
                if(productId!=0 && cid!=0|| productId!=0){
                    Intent intent = new Intent(context, NewProductDetailActivity.class);
                    intent.putExtra("productId",""+productId);
                    intent.putExtra("source",source);
                    context.startActivity(intent);

                }else {

                    Intent intent = new Intent(context, ProductActivity.class);
                    intent.putExtra("categoryid",cid);
                    intent.putExtra("categoryname",cName);
                    intent.putExtra("source",source);
                    context.startActivity(intent);

                }

            }
            else if(command!=null && command.equals("com.lantalin.beato.ui.ProductWebActivity"))
            {
                // Web product commands pass url straight to App.openWebView without parsing its
                // query.
                App.openWebView(context, url);
            }
            else if(!Utils.isEmptyString(command))
            {
                // Any other non-empty command is taken as a fully qualified activity class name.
                // If no such class exists, Class.forName throws, the catch prints it, and nothing
                // opens.
                Class<?> clazz = Class.forName(command);
                Intent intent = new Intent(context, clazz);
                context.startActivity(intent);
            }
            else if(url.trim().contains("youtube"))
            {
                // Reached only with an empty command, so url must then be non-null or trim throws
                // into the catch. YouTube is tested before WhatsApp, so a url containing both
                // words is treated as YouTube.
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setData(Uri.parse(url));
                context.startActivity(videoIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logAppEvents("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            }
            else if (url.trim().contains("api.whatsapp"))
            {
                // WhatsApp API links take the same ACTION_VIEW path and log the same video-click
                // events as YouTube links.
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setData(Uri.parse(url));
                context.startActivity(videoIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logAppEvents("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");

            }
            else
            {
                // Any other url is parsed for routing and attribution parameters;
                // getQueryParameter returns null for an absent key.
                Uri uri=Uri.parse (url);
                String category=uri.getQueryParameter("beato_category");
                String beatoProduct=uri.getQueryParameter("beato_product");
                String sort=uri.getQueryParameter("beato_sort");
                // String concatenation turns an absent clickid into "beato-app null", so a clickId
                // value is saved below in every case.
                String clickId="beato-app "+uri.getQueryParameter("clickid");
                String utmSource= uri.getQueryParameter("utm_source");
                String utmMedium= uri.getQueryParameter("utm_medium");
                String utmCampaign= uri.getQueryParameter("utm_campaign");
                String utmTerm= uri.getQueryParameter("utm_term");
                String utmContent= uri.getQueryParameter("utm_content");

                // The link flag and the attribution values are saved before routing, so they stay
                // stored even if the launch below fails.
                PreferenceManager.saveBooleanForKey(context,"link", true);
                if(uri.getQueryParameter("beato_sort")!=null){
                    // A sort of "default" in any letter case is stored as an empty string and any
                    // other value is stored as given. An absent parameter leaves the stored sort
                    // unchanged.
                    if(sort.equalsIgnoreCase("default")){
                        PreferenceManager.saveStringForKey(context,"beato_sort", "");
                    }else
                        PreferenceManager.saveStringForKey(context,"beato_sort", uri.getQueryParameter("beato_sort"));
                }

                // Each UTM value overwrites the stored one only when present, so values saved from
                // an earlier link survive a link that omits them.
                if(utmSource!=null)
                    PreferenceManager.saveStringForKey(context,"utm_source",utmSource);

                if(utmMedium!=null)
                    PreferenceManager.saveStringForKey(context,"utm_medium",utmMedium);

                if(utmCampaign!=null)
                    PreferenceManager.saveStringForKey(context,"utm_campaign",utmCampaign);

                if(utmTerm!=null)
                    PreferenceManager.saveStringForKey(context,"utm_term",utmTerm);

                if(utmContent!=null)
                    PreferenceManager.saveStringForKey(context,"utm_content",utmContent);

                PreferenceManager.saveStringForKey(context,"clickId", clickId);

                // A product opens its detail screen only when a category is also present; a
                // product without a category falls through to the web handler.
                if(beatoProduct!=null && category!=null){

                    Intent intent = new Intent(context, NewProductDetailActivity.class);
                    intent.putExtra("productId",beatoProduct);
                    context.startActivity(intent);
                }
                else if(category!=null){
                    Intent intent = new Intent(context, ProductActivity.class);
                    // A non-numeric category makes parseInt throw into the catch, after the
                    // preferences above have already been written.
                    intent.putExtra("categoryid",Integer.parseInt(category));
                    context.startActivity(intent);
                }else {
                    // Links with no category go to Utils.setWebChromeClient with the "banner" tag.
                    Utils.setWebChromeClient(context,url,"banner");
                }
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }
    /**
     * In this overload url alone carries either an activity class name or a link, and id is handed
     * to the opened activity. Unlike the other overload, its category-only route needs context to
     * be a HomeActivity.
     */
    public static void processCommand(Context context, String url, String id)
    {
        try
        {
            // A url starting with the app package is treated as a class name, and the activity
            // receives id under the "id" key.
            if (url.trim().startsWith("com.lantalin.beato"))
            {

                Class<?> clazz = Class.forName(url);
                // The intent is built from the application context but started from the caller's
                // context.
                Intent intent = new Intent(App.context(),clazz);
                Bundle bundle=new Bundle();
                bundle.putString("id", id);
                intent.putExtras(bundle);
                context.startActivity(intent);
                // Logging comes after the launch, so a failed class lookup or launch logs nothing.
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_Banner_Home1Click");
                App.logClevertapEvent("App_CampaignBanners");

            }
            else if(url.trim().contains("youtube"))
            {
                // YouTube links are tested before WhatsApp ones. These two paths log to Firebase
                // and CleverTap but, unlike the seven-argument overload, not through
                // App.logAppEvents.
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setData(Uri.parse(url));
                context.startActivity(videoIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            }
            else if (url.trim().contains("api.whatsapp"))
            {
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setData(Uri.parse(url));
                context.startActivity(videoIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");

            }
            else
            {
                // Same attribution parsing and saving as the other overload, including "beato-app
                // null" for a missing clickid.
                Uri uri=Uri.parse (url);
                String category=uri.getQueryParameter("beato_category");
                String beatoProduct=uri.getQueryParameter("beato_product");
                String sort=uri.getQueryParameter("beato_sort");
                String clickId="beato-app "+uri.getQueryParameter("clickid");
                String utmSource= uri.getQueryParameter("utm_source");
                String utmMedium= uri.getQueryParameter("utm_medium");
                String utmCampaign= uri.getQueryParameter("utm_campaign");
                String utmTerm= uri.getQueryParameter("utm_term");
                String utmContent= uri.getQueryParameter("utm_content");

                PreferenceManager.saveBooleanForKey(context,"link", true);
                if(uri.getQueryParameter("beato_sort")!=null){
                    if(sort.equalsIgnoreCase("default")){
                        PreferenceManager.saveStringForKey(context,"beato_sort", "");
                    }else
                        PreferenceManager.saveStringForKey(context,"beato_sort", uri.getQueryParameter("beato_sort"));
                }

                if(utmSource!=null)
                    PreferenceManager.saveStringForKey(context,"utm_source",utmSource);

                if(utmMedium!=null)
                    PreferenceManager.saveStringForKey(context,"utm_medium",utmMedium);

                if(utmCampaign!=null)
                    PreferenceManager.saveStringForKey(context,"utm_campaign",utmCampaign);

                if(utmTerm!=null)
                    PreferenceManager.saveStringForKey(context,"utm_term",utmTerm);

                if(utmContent!=null)
                    PreferenceManager.saveStringForKey(context,"utm_content",utmContent);

                PreferenceManager.saveStringForKey(context,"clickId", clickId);

                // Product plus category opens the detail screen without a source extra. Category
                // alone goes to HomeActivity.bannerClick, where beatoProduct is null because the
                // first test failed. A context of any other type throws ClassCastException into
                // the catch.
                if(beatoProduct!=null && category!=null){

                    Intent intent = new Intent(context, NewProductDetailActivity.class);
                    intent.putExtra("productId",beatoProduct);
                    context.startActivity(intent);
                }
                else if(category!= null){
                    ((HomeActivity)context).bannerClick(beatoProduct, category);
                }
                else {
                    Utils.setWebChromeClient(context,url,"banner");
                }
                // These events are logged after whichever route ran, unless that route threw.
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_1_BannerClicked");
                App.logAppEvents("Home_1_BannerClicked");
                App.logClevertapEvent("App_CampaignBanners");
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * command is compared against known screen names, case-insensitively for the tile commands,
     * and a null command throws on the first comparison into the catch. url is only read after
     * every tile command has been ruled out, or by the tiles that pass it on.
     */
    public static void homeProcess(Context context, String url, String command, String productId, String categoryId)  {
        try {
            if (command.equalsIgnoreCase("com.lantalin.beato.ui.NewProductDetailActivity")) {
                App.logFireBaseEvent("Home_OrderGlucometer");
                App.logAppEvents("Home_OrderGlucometer");

                Intent intent = new Intent(context, NewProductDetailActivity.class);
                intent.putExtra("productId", productId);
                intent.putExtra("source", "Home");
                context.startActivity(intent);
            } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.ShoppingActivity")) {
                // An empty categoryId opens nothing. For example, "12" opens the category screen
                // with int extra 12, and a non-numeric id throws into the catch.
                if (context != null && !Utils.isEmptyString(categoryId)) {
                    Intent intent = new Intent(context, ProductActivity.class);
                    intent.putExtra("categoryid", Integer.parseInt(categoryId));
                    context.startActivity(intent);
                }
            } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.OrderProductHomeActivity")) {
                App.logAppEvents("Visit_Strips_Tile");
                App.logFireBaseEvent("Home_OrderStrips");
                App.logAppEvents("Home_OrderStrips");
                Map<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("Source", "Home");
                Utils.trackEventWebEngage("Page View Strip", hashMap);

                // Stores the fixed click id "buy-strips", overwriting any campaign click id saved
                // earlier by a banner link.
                PreferenceManager.saveStringForKey(context, "clickId", "buy-strips");

                context.startActivity(new Intent(context, OrderProductHomeActivity.class));
            } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.OrderProductHomeActivityNew")) {
                App.logAppEvents("Visit_Strips_Tile");
                App.logFireBaseEvent("Home_OrderStrips");
                App.logAppEvents("Home_OrderStrips");
                Map<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("Source", "Home");
                Utils.trackEventWebEngage("Page View Strip", hashMap);

                PreferenceManager.saveStringForKey(context, "clickId", "buy-strips");

                // The "New" command and StripsJourneyActivity itself both open
                // StripsJourneyActivity with the same events and click id.
                context.startActivity(new Intent(context, StripsJourneyActivity.class));
            } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.StripsJourneyActivity")) {
                App.logAppEvents("Visit_Strips_Tile");
                App.logFireBaseEvent("Home_OrderStrips");
                App.logAppEvents("Home_OrderStrips");
                Map<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("Source", "Home");
                Utils.trackEventWebEngage("Page View Strip", hashMap);

                PreferenceManager.saveStringForKey(context, "clickId", "buy-strips");

                context.startActivity(new Intent(context, StripsJourneyActivity.class));
            } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.SubscriptionActivity")) {
                App.logFireBaseEvent("Home_MySubscription");
                App.logAppEvents("Home_MySubscription");
                context.startActivity(new Intent(context, SubscriptionActivity.class));
            } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.NewOrderMedActivity")) {
                App.logAppEvents("Visit_Medicine_Tile");
                App.logFireBaseEvent("Home_OrderMedicine");
                App.logAppEvents("Home_OrderMedicine");
                context.startActivity(new Intent(context, NewOrderMedActivity.class));
            } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.LabTestNewActivity")) {
                App.logAppEvents("Visit_Labtest_Tile");
                App.logFireBaseEvent("Home_OrderLabTest");
                App.logAppEvents("Home_OrderLabTest");
                context.startActivity(new Intent(context, LabTestNewActivity.class));
            } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.MedicalSupportActivity")) {
                App.logAppEvents("Visit_HealthCoach_Tile");
                App.logFireBaseEvent("Home_MedicalSupport");
                App.logAppEvents("Home_MedicalSupport");
                Intent intent = new Intent(context, MedicalSupportActivity.class);
                // The support screen receives a fixed source label.
                intent.putExtra("source", "Home Section Educator support");
                context.startActivity(intent);
            } else if (url.trim().contains("youtube")) {
                // These url checks come after all tile commands but before openWhatsApp and the
                // web commands. So a web command whose url contains "youtube" or "api.whatsapp"
                // opens in an external viewer instead.
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setData(Uri.parse(url));
                context.startActivity(videoIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logAppEvents("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");
            } else if (url.trim().contains("api.whatsapp")) {
                Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                videoIntent.setData(Uri.parse(url));
                context.startActivity(videoIntent);
                App.logFireBaseEvent("Banner_video_click");
                App.logAppEvents("Banner_video_click");
                App.logClevertapEvent("User_banner_video_click");

            } else if (command.equals("openWhatsApp")) {
                // From here on command comparisons are case-sensitive.
                App.openWhatsAppGroup(context, url);
            } else if (command.equals("com.lantalin.beato.ui.ProductWebActivity") ||
                    command.equals("WebChromeClient")) {
                // Same attribution parsing and saving as processCommand, then routing in order:
                // product with category, category only, WebChromeClient, then a ProductWebActivity
                // screen.
                Uri uri = Uri.parse(url);
                String category = uri.getQueryParameter("beato_category");
                String beatoProduct = uri.getQueryParameter("beato_product");
                String sort = uri.getQueryParameter("beato_sort");
                String clickId = "beato-app " + uri.getQueryParameter("clickid");
                String utmSource = uri.getQueryParameter("utm_source");
                String utmMedium = uri.getQueryParameter("utm_medium");
                String utmCampaign = uri.getQueryParameter("utm_campaign");
                String utmTerm = uri.getQueryParameter("utm_term");
                String utmContent = uri.getQueryParameter("utm_content");

                PreferenceManager.saveBooleanForKey(context, "link", true);
                if (uri.getQueryParameter("beato_sort") != null) {
                    if (sort.equalsIgnoreCase("default")) {
                        PreferenceManager.saveStringForKey(context, "beato_sort", "");
                    } else
                        PreferenceManager.saveStringForKey(context, "beato_sort", uri.getQueryParameter("beato_sort"));
                }

                if (utmSource != null)
                    PreferenceManager.saveStringForKey(context, "utm_source", utmSource);

                if (utmMedium != null)
                    PreferenceManager.saveStringForKey(context, "utm_medium", utmMedium);

                if (utmCampaign != null)
                    PreferenceManager.saveStringForKey(context, "utm_campaign", utmCampaign);

                if (utmTerm != null)
                    PreferenceManager.saveStringForKey(context, "utm_term", utmTerm);

                if (utmContent != null)
                    PreferenceManager.saveStringForKey(context, "utm_content", utmContent);

                PreferenceManager.saveStringForKey(context, "clickId", clickId);

                // Product plus category opens the detail screen with source "Home". Category alone
                // goes through HomeActivity.bannerClick, which requires context to be a
                // HomeActivity.
                if (beatoProduct != null && category != null) {

                    Intent intent = new Intent(context, NewProductDetailActivity.class);
                    intent.putExtra("productId", beatoProduct);
                    intent.putExtra("source", "Home");
                    context.startActivity(intent);
                } else if (category != null) {
                    ((HomeActivity) context).bannerClick(beatoProduct, category);
                } else if (command.equals("WebChromeClient")) {
                    Utils.setWebChromeClient(context, url, "banner");
                } else if (command.equalsIgnoreCase("com.lantalin.beato.ui.CareWebActivity")) {
                    Intent intent = new Intent(context, CareWebActivity.class);
                    intent.putExtra("care_url", url);
                    context.startActivity(intent);
                } else {
                    // Only the ProductWebActivity command reaches this point, since
                    // WebChromeClient is handled above. So the intent always gets that class, plus
                    // url and the fixed click id "banner".
                    Intent intent = new Intent();
                    if (command.equalsIgnoreCase("com.lantalin.beato.ui.ProductWebActivity")) {
                        intent.setClass(context, ProductWebActivity.class);
                    }

                    Bundle extras = new Bundle();
                    extras.putString("clickid", "banner");
                    extras.putString("url", url);
                    intent.putExtras(extras);
                    context.startActivity(intent);
                }
                // Banner events are logged after any route above that did not throw.
                App.logFireBaseEvent("Banner_click");
                App.logFireBaseEvent("Home_1_BannerClicked");
                App.logAppEvents("Home_1_BannerClicked");
                App.logAppEvents("Home_BeatOPasses");
                App.logClevertapEvent("App_CampaignBanners");

            } else if (command.equals("com.lantalin.beato.ui.LaunchTwaActivity")) { //twa launch for assessment
                // The url is passed under the exact key "assesment_url".
                Intent intent = new Intent(context, LaunchTwaActivity.class);
                intent.putExtra("assesment_url", url);
                context.startActivity(intent);
            } else if (command.equals("com.lantalin.beato.ui.CareWebActivity")) {
                // CareWebActivity receives the url under the "care_url" key.
                Intent intent = new Intent(context, CareWebActivity.class);
                intent.putExtra("care_url", url);
                context.startActivity(intent);
            } else {
                // Any other command is loaded by reflection as an activity class name and receives
                // url under "url". An unknown name throws ClassNotFoundException, which the catch
                // prints.
                Class<?> clazz = Class.forName(command);
                Intent intent = new Intent(context, clazz);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
