/*
 * Routes an incoming notification bundle or deep-link URI to a screen in the app, and saves
 * campaign, attribution, coupon and sort values to preferences along the way. handleData picks the
 * source, then handleBundle or handleUri pulls the same routing fields out under their own key
 * spellings and hands them to navigate. navigate compares the target class name against fully
 * qualified names built from the context's package name. It either starts an activity with extras
 * or, for tab-style targets, casts the context to HomeActivity, so those targets need a
 * HomeActivity as the caller. startFreshDesk identifies the user with Freshchat before opening its
 * conversation screen.
 */
package com.lantalin.beato.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.lantalin.beato.App
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.todo.LeaderboardActivity
import com.lantalin.beato.todo.RewardHistoryActivity
import com.lantalin.beato.todo.TodoActivity
import com.lantalin.beato.ui.CareWebActivity
import com.lantalin.beato.ui.ConnectDoctorProfileActivity
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.DoctorConsultActivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.LaunchTwaActivity
import com.lantalin.beato.ui.LearnBookmarkedActivity
import com.lantalin.beato.ui.LearnDetailsActivity
import com.lantalin.beato.ui.LearnSectionDetailsActivity
import com.lantalin.beato.ui.Log
import com.lantalin.beato.ui.MedicalSupportActivity
import com.lantalin.beato.ui.MoreInformationHistoryActivity
import com.lantalin.beato.ui.NewOrderMedActivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.ui.ProductWebActivity
import com.lantalin.beato.ui.SearchDoctorActivity
import java.text.SimpleDateFormat
import java.util.Locale

object DataNavigation {

    /**
     * A non-empty bundle always wins, even when a URI string is also given. An empty or null
     * bundle combined with a null or empty URI does nothing.
     */
    fun handleData(context: Context, bundle: Bundle?, uri: String?) {
        if (bundle != null && bundle.size() > 0) {
            handleBundle(bundle, context)
        } else if (!Utils.isEmptyString(uri)) {
            handleUri(context, Uri.parse(uri))
        }
    }

    /**
     * Walks every key once and tests it against all known spellings. If two spellings of the same
     * field are present, the one visited last in keySet order wins. A null bundle skips
     * everything, including navigate. Values go through toString, so non-string extras are stored
     * in their string form.
     */
    fun handleBundle(bundleExtra: Bundle?, context: Context) {
        var tabId: String? = null
        var productId: String? = null
        var categoryId: String? = null
        var learnCategoryName = ""
        var className: String? = null
        var appointId: String? = null
        var doctorId: String? = null
        var search: String? = null
        var url: String? = null
        var source: String? = null
        // Numeric learn fields default to 0 when their keys are absent, and navigate receives
        // these zeros rather than nulls.
        var articleId: Long = 0
        var learnTabId = 0
        var learnCategoryId = 0

        bundleExtra?.let {
            for (key in it.keySet()) {
                // Campaign expiry from the bundle, otherwise 24 hours from now
                if (key == "campaign_expiry") {
                    App.writeUserPrefs(
                        "campaign_expiry_" + App.getCurrentUserId(),
                        it.get(key).toString()
                    )
                } else if (!it.containsKey("campaign_expiry")) {
                    // Locale.ROOT keeps the formatted digits and separators independent of the
                    // device locale.
                    App.writeUserPrefs(
                        "campaign_expiry_" + App.getCurrentUserId(),
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                            .format(Utils.addHoursToDate(24).time)
                    )
                }

                // Campaign flag and expiry are stored per user through the user id suffix. The
                // attribution values below go to PreferenceManager with no user suffix.
                if (key == "isCampaign") {
                    App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), it.get(key).toString())
                }

                if (key == "usergroup") {
                    PreferenceManager.saveStringForKey(
                        context, "usergroup", it.get(key).toString()
                    )
                }
                /* Click id may arrive under several key spellings */
                if (key != null) {
                    // All three spellings land under the single "clickId" preference, stored
                    // verbatim. handleUri instead prefixes the value with "beato-app ".
                    if (key == "clickId" || key == "clickid" || key == "click_id") {
                        PreferenceManager.saveStringForKey(
                            context, "clickId", it.get(key).toString()
                        )
                    }
                }
                // UTM values overwrite any earlier ones only when their key is present in this
                // bundle.
                if (key == "utm_source") {
                    PreferenceManager.saveStringForKey(
                        context, "utm_source", it.get(key).toString()
                    )
                }
                if (key == "utm_medium") {
                    PreferenceManager.saveStringForKey(
                        context, "utm_medium", it.get(key).toString()
                    )
                }
                if (key == "utm_campaign") {
                    PreferenceManager.saveStringForKey(
                        context, "utm_campaign", it.get(key).toString()
                    )
                }
                if (key == "utm_term") {
                    PreferenceManager.saveStringForKey(
                        context, "utm_term", it.get(key).toString()
                    )
                }
                if (key == "utm_content") {
                    PreferenceManager.saveStringForKey(
                        context, "utm_content", it.get(key).toString()
                    )
                }
                // Stored verbatim here. handleUri instead turns the value "default" into an empty
                // string.
                if (key == "beato_sort") {
                    PreferenceManager.saveStringForKey(
                        context, "beato_sort", it.get(key).toString()
                    )
                }
                // Missing product and category ids become "0" and "" when navigate is called
                // below.
                when (key) {
                    "tabid" -> tabId = it.get(key).toString()
                    "productId", "productid", "product_Id", "product_id" -> productId =
                        it.get(key).toString()
                    "categoryId", "categoryid", "category_Id", "category_id" -> categoryId =
                        it.get(key).toString()
                }
                when (key) {
                    "activityName", "activityname", "className" -> {
                        className = it.get(key).toString()
                    }
                }
                when (key) {
                    "APPOINTID", "appointid", "appointId" -> appointId = it.get(key).toString()
                    "DOCTORID", "doctorid", "doctorId" -> doctorId = it.get(key).toString()
                }
                if (key == "SEARCH" || key == "search") {
                    search = it.get(key).toString()
                }
                if (key == "url") {
                    url = it.get(key).toString()
                }
                if (key == "source") {
                    source = it.get(key).toString()
                }
                // Coupon is written through App.writeUserPrefs under a fixed key with no user id
                // suffix, so it is shared across users.
                if (key == "couponcode" || key == "coupon") {
                    App.writeUserPrefs("couponcode", it.get(key).toString())
                }
                if (key == "articleId") {
                    // A non-numeric value such as "12a" makes toLong throw NumberFormatException,
                    // which is not caught in this method. The same applies to the two toInt calls
                    // below.
                    articleId = it.get(key).toString().toLong()
                }
                if (key == "learnTabId") {
                    learnTabId = it.get(key).toString().toInt()
                }
                if (key == "learnCategoryId") {
                    learnCategoryId = it.get(key).toString().toInt()
                }
                if (key == "learnCategoryName") {
                    learnCategoryName = it.get(key).toString()
                }
            }
            // navigate runs once, after all keys are processed, so its arguments reflect the final
            // value of each field.
            navigate(
                context,
                className,
                productId ?: "0",
                categoryId ?: "",
                appointId,
                doctorId,
                search,
                url,
                tabId,
                articleId,
                learnTabId,
                learnCategoryId,
                learnCategoryName
            )
        }
    }

    /**
     * Unlike the bundle path, each parameter is read under one exact, case-sensitive name; for
     * example, "appointid" in lowercase is not recognised here.
     */
    private fun handleUri(context: Context, deepLinkUri: Uri) {
        if (deepLinkUri != Uri.EMPTY) {

            // Clears any stored deep-link payload before this link is processed.
            PreferenceManager.saveStringForKey(context, "deeplinkData", "")

            val categoryId = deepLinkUri.getQueryParameter("beato_category")
            val productId = deepLinkUri.getQueryParameter("beato_product")
            val className = deepLinkUri.getQueryParameter("activityName")
            val appointId = deepLinkUri.getQueryParameter("APPOINTID")
            val doctorId = deepLinkUri.getQueryParameter("DOCTORID")
            val search = deepLinkUri.getQueryParameter("SEARCH")
            val url = deepLinkUri.getQueryParameter("url")
            val source = deepLinkUri.getQueryParameter("source")
            val articleId = deepLinkUri.getQueryParameter("articleId")
            val learnTabId = deepLinkUri.getQueryParameter("learnTabId")
            val learnCategoryId = deepLinkUri.getQueryParameter("learnCategoryId")
            val learnCategoryName = deepLinkUri.getQueryParameter("learnCategoryName")
            // With clickid=abc this yields "beato-app abc". When the parameter is absent, Kotlin
            // string concatenation gives "beato-app null".
            val clicId = "beato-app " + deepLinkUri.getQueryParameter("clickid")
            val sort = deepLinkUri.getQueryParameter("beato_sort")
            val utmSource = deepLinkUri.getQueryParameter("utm_source")
            val utmMedium = deepLinkUri.getQueryParameter("utm_medium")
            val utmCampaign = deepLinkUri.getQueryParameter("utm_campaign")
            val utmTerm = deepLinkUri.getQueryParameter("utm_term")
            val utmContent = deepLinkUri.getQueryParameter("utm_content")

            // Marks that the app was entered through a link.
            PreferenceManager.saveBooleanForKey(context, "link", true)

            // A sort value of "default" in any letter case clears the stored sort. Any other value
            // is stored as given, and an absent parameter leaves the previous value untouched.
            if (deepLinkUri.getQueryParameter("beato_sort") != null) {
                if (sort.equals("default", ignoreCase = true)) {
                    PreferenceManager.saveStringForKey(context, "beato_sort", "")
                } else {
                    PreferenceManager.saveStringForKey(
                        context, "beato_sort", deepLinkUri.getQueryParameter("beato_sort")
                    )
                }
            }
            if (deepLinkUri.getQueryParameter("usergroup") != null) {
                PreferenceManager.saveStringForKey(
                    context, "usergroup", deepLinkUri.getQueryParameter("usergroup")
                )
            }
            // Only parameters present in the URI overwrite stored UTM values, so values from an
            // earlier link survive.
            utmSource?.let { PreferenceManager.saveStringForKey(context, "utm_source", it) }
            utmMedium?.let { PreferenceManager.saveStringForKey(context, "utm_medium", it) }
            utmCampaign?.let { PreferenceManager.saveStringForKey(context, "utm_campaign", it) }
            utmTerm?.let { PreferenceManager.saveStringForKey(context, "utm_term", it) }
            utmContent?.let { PreferenceManager.saveStringForKey(context, "utm_content", it) }
            // Saved unconditionally, so each deep link replaces the previous click id.
            PreferenceManager.saveStringForKey(context, "clickId", clicId)
            // tabid is always null here, so the CGM branch in navigate is never reached from a
            // URI. articleId also throws NumberFormatException on non-numeric text, and learnTabId
            // may reach navigate as null.
            navigate(
                context,
                className,
                productId ?: "0",
                categoryId ?: "",
                appointId,
                doctorId,
                search,
                url,
                null,
                articleId?.toLong() ?: 0L,
                learnTabId?.toInt(),
                learnCategoryId?.toInt() ?: 0,
                learnCategoryName ?: "",
            )
        }
    }

    /**
     * Branches are tested top to bottom and the first match wins. A non-empty tabid is checked
     * before the LaunchTwa and CareWeb names, so a tabid sends those names to CGMActivity instead.
     * A null className with an empty tabid does nothing.
     */
    fun navigate(
        context: Context,
        className: String?,
        productId: String,
        categoryId: String,
        appointId: String?,
        doctorId: String?,
        search: String?,
        bannerLink: String?,
        tabid: String?,
        articleId: Long?,
        learnTabId: Int?,
        learnCategoryId: Int?,
        learnCategoryName: String?
    ) {
        val packageName = context.packageName
        // The cast throws ClassCastException when the context is not a HomeActivity. Tab indexes
        // used in this method are 0 for home, 2 for reading and 4 for settings.
        if (className == "$packageName.ui.NewHomeActivity" || className == "$packageName.ui.HomeActivity") {
            (context as HomeActivity).selectReselectTab(0)
        } else if (className == "$packageName.ui.LearnSectionDetailsActivity") {
            val intent = Intent(context, LearnSectionDetailsActivity::class.java)
            if (learnCategoryId != null) {
                // The Int id is widened to a Long extra. From the bundle path, a missing id
                // arrives as 0 and is still sent.
                intent.putExtra("id", learnCategoryId.toLong())
            }
            intent.putExtra("type", learnCategoryName)
            context.startActivity(intent)
        } else if (className == "$packageName.ui.LearnBookmarkedActivity") {
            context.startActivity(Intent(context, LearnBookmarkedActivity::class.java))
        } else if (className == "$packageName.ui.LearnDetailsActivity") {
            val articleIntent = Intent(context, LearnDetailsActivity::class.java)
            // Missing article ids arrive as 0 from both handleBundle and handleUri.
            articleIntent.putExtra("articleId", articleId)
            articleIntent.putExtra("isRecipe", false)
            articleIntent.putExtra("collectionName", "")
            context.startActivity(articleIntent)
        } else if (className == "$packageName.ui.ReadingFragment") {
            (context as HomeActivity).selectReselectTab(2)
        } else if (className == "$packageName.ui.ShoppingActivity") {
            (context as HomeActivity).bannerClick(productId, categoryId)
        } else if (className == "$packageName.ui.SettingFragment") {
            (context as HomeActivity).selectReselectTab(4)
        } else if (className == "$packageName.ui.NewLearnFragment" || className == "$packageName.ui.BlogFragment") {
            (context as HomeActivity).selectLearnTab(learnTabId)
        } else if (className == "$packageName.ui.NewOrderMedActivity") {
            // A plain launch with no extras.
            context.startActivity(Intent(context, NewOrderMedActivity::class.java))
        } else if (className == "$packageName.ui.SearchDoctorActivity") {
            context.startActivity(Intent(context, SearchDoctorActivity::class.java))
        } else if (className == "$packageName.ui.MoreInformationHistoryActivity") {
            // The intent is built with the application context but started through the caller's
            // context.
            val moreInfoIntent = Intent(App.context(), MoreInformationHistoryActivity::class.java)
            moreInfoIntent.putExtra("APPOINTID", appointId)
            context.startActivity(moreInfoIntent)
        } else if (className == "$packageName.ui.ConnectDoctorProfileActivity") {
            val connectDoctorIntent =
                Intent(App.context(), ConnectDoctorProfileActivity::class.java)
            // doctorId and search may be null, in which case the extras are put as null.
            connectDoctorIntent.putExtra("SELECTEDID", doctorId)
            connectDoctorIntent.putExtra("SEARCH", search)
            context.startActivity(connectDoctorIntent)
        } else if (className == "$packageName.ui.DoctorConsultActivity") {
            val intentc = Intent(context, DoctorConsultActivity::class.java)
            intentc.putExtra("doctor_id", doctorId)
            intentc.putExtra("links", "success")
            context.startActivity(intentc)
        } else if (className == "$packageName.ui.NewProductDetailActivity") {
            val productDetailIntent = Intent(context, NewProductDetailActivity::class.java)
            // Receives "0" when no product id was supplied.
            productDetailIntent.putExtra("productId", productId)
            context.startActivity(productDetailIntent)
        } else if (className == "$packageName.todo.TodoActivity") {
            context.startActivity(Intent(context, TodoActivity::class.java))
        } else if (className == "$packageName.todo.LeaderboardActivity") {
            context.startActivity(Intent(context, LeaderboardActivity::class.java))
        } else if (className == "$packageName.todo.RewardHistoryActivity") {
            context.startActivity(Intent(context, RewardHistoryActivity::class.java))
        } else if (className == "$packageName.ui.MedicalSupportActivity") {
            context.startActivity(Intent(App.context(), MedicalSupportActivity::class.java))
        } else if (className == "$packageName.ui.ProductWebActivity") {
            // bannerLink carries the "url" field from the bundle or URI, and the click source is
            // fixed to "banner".
            val intent1 = Intent(context, ProductWebActivity::class.java)
            val extra = Bundle()
            extra.putString("clickid", "banner")
            extra.putString("url", bannerLink)
            intent1.putExtras(extra)
            context.startActivity(intent1)
        } else if (className == "WebChromeClient") {
            // Matched as a bare literal, not prefixed with the package name.
            Utils.setWebChromeClient(context, bannerLink, "banner")
        } else if (className == "$packageName.ui.FreshDeskActivity") {
            startFreshDesk(context)
        } else if (!Utils.isEmptyString(tabid)) {
            // On devices below API 26 a tabid matches this branch but opens nothing, and no later
            // branch is tried.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(context, CGMActivity::class.java)
                intent.putExtra("tabid", tabid)
                context.startActivity(intent)
            }
        } else if (className == "$packageName.ui.LaunchTwaActivity") {
            val twaIntent = Intent(context, LaunchTwaActivity::class.java)
            // The url extra is null when no "url" field was supplied.
            twaIntent.putExtra("url", bannerLink)
            context.startActivity(twaIntent)
        } else if (className == "$packageName.ui.CareWebActivity") {
            val careIntent = Intent(context, CareWebActivity::class.java)
            careIntent.putExtra("care_url", bannerLink)
            context.startActivity(careIntent)
        } else if (className != null) {
            try {
                // Any other name opens only a screen that the manifest lets other apps open too.
                if (!context.packageManager.getActivityInfo(ComponentName(context, className), 0).exported) return
                val aClass = Class.forName(className)
                val intent2 = Intent(context, aClass)
                context.startActivity(intent2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Identification failures of type MethodNotAllowedException are caught and printed, and the
     * conversation screen is still attempted afterwards.
     */
    fun startFreshDesk(context: Context) {
        try {
            // Concatenating with "" turns the user id into a String for the Freshchat call.
            val userId = "" + App.getCurrentUserId()
            // The restore id is read per user from the key with the user id suffix.
            val restoreId = App.readUserPrefs("restoreId_" + App.getCurrentUserId())
            Log.e("externalId_", userId)
            Log.e("restoreId_", restoreId)
            Freshchat.getInstance(context).identifyUser(userId, restoreId)
        } catch (e: MethodNotAllowedException) {
            e.printStackTrace()
        }
        // Without a connection the user sees a toast instead of the chat screen.
        if (Connectivity.isConnected(context)) {
            Freshchat.showConversations(context)
        } else {
            App.showToast(context, "Your internet connection is not stable")
        }
    }
}
