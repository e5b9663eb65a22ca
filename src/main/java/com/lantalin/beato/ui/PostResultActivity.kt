/*
 * Shows the outcome of one blood-sugar reading passed in the launch intent, then builds the rest
 * of the screen from a server response. onCreate loads colours, drawables and fonts; init wires
 * click handlers, bottom sheets, lists and the ten NPS icons; getReadingDataFromIntent then draws
 * the reading card and biomarker tabs and calls callPostResultApi or shows the offline view. Each
 * successful response replaces apiReq and runs loadOnline, which toggles sections and calls the
 * per-section setters. Meal, tagged-user and note edits go first to the local Realm SaveSugarModel
 * found by appTime, then to the server.
 */
package com.lantalin.beato.ui

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.CustomPagerAdapter
import com.lantalin.beato.adapter.ProfileAdapter
import com.lantalin.beato.adapter.ShareReadingDoctorAdapter
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ADCModel
import com.lantalin.beato.model.NpsOptionsModel
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.ReadingTimeModel
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.model.ShareReadingDocModel
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.model.UserModel
import com.lantalin.beato.persistence.GetUserProfileApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import io.realm.Realm
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.lantalin.beato.model.Predictandwin
import com.lantalin.beato.util.UtilsNew
import java.util.Timer
import java.util.TimerTask
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.adapter.KnowYourReadingAdapter
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.adapter.PostResultArticleAdapter
import com.lantalin.beato.adapter.PostResultEcomAdapter
import com.lantalin.beato.util.PreferenceManager
import java.util.Calendar
import android.widget.EditText
import com.lantalin.beato.adapter.AnyConcernAdapter
import com.lantalin.beato.adapter.NpsOptionsAdapter
import com.lantalin.beato.model.AnyConcernModel
import com.lantalin.beato.ui.Connectivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.lantalin.beato.util.GridSpacingItemDecoration
import com.lantalin.beato.cgm.activity.CGMActivity
import android.content.ActivityNotFoundException
import android.widget.Toast
import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.core.app.ActivityCompat
import com.lantalin.beato.persistence.AlertDoctorApi
import android.content.Context
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet
import com.lantalin.beato.model.The3_AM
import com.lantalin.beato.model.UserSugar
import com.lantalin.beato.persistence.SaveSugarApi
import com.lantalin.beato.util.TargetZoneCombinedChart
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.lantalin.beato.adapter.ReadingTimeAdapter
import com.lantalin.beato.util.AppConstants
import android.view.ViewGroup
import com.lantalin.beato.model.NotifyMeModel
import com.lantalin.beato.persistence.NewAddNoteApi
import com.lantalin.beato.persistence.NotifyMeAPI

/**
 * Implements ClickHandler so the data-bound layouts, given this activity in init, deliver their
 * taps to onClick, and NotifyApiListener, whose callNotifyApi starts a notify-me request for a
 * product id. Most state lives in two fields: readingDetails, the reading being shown, and apiReq,
 * the latest server response. Many setters read apiReq with !!, so they may only run after a
 * successful fetch.
 */
class PostResultActivity : BaseActivity(),
    ClickHandler, NotifyApiListener {

    /**
     * Set in onCreate before init runs; every include, bottom sheet and list reached through
     * binding depends on that order, since reading a lateinit before assignment throws.
     */
    private lateinit var binding: ActivityPostResultsBinding
    /**
     * Always this activity, assigned in onCreate; kept as a typed field so the API classes,
     * adapters and toasts all get the concrete PostResultActivity.
     */
    private lateinit var context: PostResultActivity
    private val title = "Post Reading Results"
    /**
     * Reading shown on screen, deserialised from the "readingdetails" extra. It stays null if that
     * extra is missing, and then getReadingDataFromIntent returns before any card or fetch is set
     * up. The object is mutated in place: its readingid is overwritten from each server response,
     * and setProfile, saveMeal and saveNotes change the tagged user, meal time and notes.
     */
    internal var readingDetails: ReadingDetails? = null
    /**
     * Eight meal-time choices rebuilt on every openChangeMealBS; the same list object is handed to
     * ReadingTimeAdapter, and saveMeal reads back the first entry whose isSelected is true.
     */
    private val readingTimes = ArrayList<ReadingTimeModel>()
    /**
     * Feedback choices for the last tapped NPS rating. npsLogic clears and refills it from that
     * rating's server options, all unselected, and the send button takes the first selected entry.
     */
    private var options =  ArrayList<NpsOptionsModel>()
    /**
     * Replaced wholesale by the profile list from GetUserProfileApi just before the profile sheet
     * opens.
     */
    private var profiles =  ArrayList<UserModel>()

    /**
     * Range styling loaded once in onCreate. Low and high readings share the lowHigh set, and both
     * moderate categories share the moderate set. The colour Ints are read with !! in the reading
     * styling methods, so setReadingCard must not run before onCreate has filled them, which the
     * call order in onCreate ensures.
     */
    private var lowHigh: Drawable? = null
    private var moderate: Drawable? = null
    private var controlled: Drawable? = null
    private var lowHighDash: Drawable? = null
    private var moderateDash: Drawable? = null
    private var controlledDash: Drawable? = null
    private var lowHighColor: Int? = null
    private var moderateColor: Int? = null
    private var controlledColor: Int? = null

    /**
     * Regular and bold faces for the range scale; setRangeBoldOnScale resets all five labels to
     * typefaceReg and then bolds the one matching the reading.
     */
    private var typefaceBold: Typeface? = null
    private var typefaceReg: Typeface? = null

    /**
     * Value of the "isFrom" extra. getReadingDataFromIntent compares it with "user", "smart" and
     * "curv" ignoring case, callPostResultApi compares it with "curv" exactly, and goToStress
     * forwards it. A missing extra becomes the text "null" through String.valueOf, which matches
     * none of them.
     */
    internal var deviceName = ""
    //******--------- Integer*********
    private val REQUEST_PHONE_CALL = 1
    private var readingid: Long? = null
    /**
     * loadOnline runs after every successful fetch; this flag keeps the rating dialog to one build
     * per activity instance, even when later responses still carry rating_popup.
     */
    private var ratingPopupShown = false
    /**
     * Id returned by the add-NPS call; updateNpsApi sends it so the later feedback attaches to the
     * same rating. It is 0 until addNpsApi succeeds.
     */
    private var ratingId = 0
    /**
     * Booleans
     */
    private var isfromlogs = false
    /**
     * Once-only guard for the predict-and-win dialog, in the same way ratingPopupShown guards the
     * rating dialog.
     */
    private var popUpShown = false
    /**
     * Bottom Sheets
     */
    private var bsReferNps: BottomSheetBehavior<*>? = null
    /**
     * Behaviours for every bottom sheet, each created in init from a binding view, made hideable
     * and given the shared scrim callback. They are nullable so openBottomSheet, closeBottomSheet
     * and isBottomSheetOpen can take any of them without a check at the call site.
     */
    private var bsRateNps: BottomSheetBehavior<*>? = null
    private var bsNps: BottomSheetBehavior<*>? = null
    private var bsProfile: BottomSheetBehavior<*>? = null
    private var bsShareReadings: BottomSheetBehavior<*>? = null
    private var bsAnyConcerns: BottomSheetBehavior<*>? = null
    private var bsShareDoctor: BottomSheetBehavior<*>? = null
    private var bsAddNotes: BottomSheetBehavior<*>? = null
    private var bsBiomarker: BottomSheetBehavior<*>? = null
    private var bsBiomarkerInfo: BottomSheetBehavior<*>? = null
    private var bsBgTrend: BottomSheetBehavior<*>? = null
    private var bsChangeMeal: BottomSheetBehavior<*>? = null
    /**
     * Latest PostReadingModel. Null until callPostResultApi first succeeds, then replaced on every
     * success, while updateEcommerce only swaps its ecommerce list. loadOnline and several setters
     * dereference it with !!.
     */
    private var  apiReq: PostReadingModel? = null


    /**
     * Spinner index 0 to 8, in the same order as spinnerArray and the when branches in
     * setTrendSpinner.
     */
    var selectedPos = 0
    private var shareReadingDoctorAdapter: ShareReadingDoctorAdapter? = null
    /**
     * Biomarker tab shown when the sheet opens: onClick sets 0 for diet, 1 BP, 2 weight, 3
     * exercise, 4 meds before opening bsBiomarker.
     */
    private var selectedTabPosition = 0
    /**
     * Tab labels in the same order as fragmentList and as the indices handled in
     * logBioMarkerCloseEvent; the three must stay aligned.
     */
    private val tabTitles = arrayListOf("Diet", "BP", "Weight", "Exercise", "Meds")

    /**
     * Nine trend filters. Position i picks the matching list in apiReq.bgTrends.trends; for
     * example position 7, "3 A.M.", picks the3AM and position 0 picks allReading.
     */
    var spinnerArray: Array<String> = arrayOf(
        "All Reading",
        "Fasting",
        "Post Breakfast",
        "Pre Lunch",
        "Post Lunch",
        "Pre Dinner",
        "Post Dinner",
        "3 A.M.",
        "Random"
    )
    /**
     * Label of the last spinner choice, updated together with selectedPos.
     */
    var selectedString: String = ""
    val rList = ArrayList<ShareReadingDocModel>()
    /**
     * Request code for the contact picker started in pickContact and matched in onActivityResult
     * together with RESULT_OK.
     */
    private val PICK_CONTACT_REQUEST = 1  // The request code
    var phoneNumberContact: String? = null
    var nameContact: String? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var viewpager: ViewPager2
    private var customPagerAdapter: CustomPagerAdapter? = null
    /**
     * Pages of the biomarker sheet, created once with the activity. Their order is the tab order
     * built by hand in setBiomarker.
     */
    private val fragmentList: List<Fragment> = listOf(DietFragment(), BPFragment(), WeightFragment(), ExerciseFragment(), MedsFragment())
    /**
     * Once-only guard for the paytmpopup dialog, checked in loadOnline.
     */
    private var paytmPopupShown = false

    /**
     * Writes the shared companion flag that onResume checks; true makes the next resume reload the
     * product list and cart.
     */
    fun setUpdateEcommerce(setUpdateEcommerce: Boolean) {
        toUpdateEcommerce = setUpdateEcommerce
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first: init and everything after it reach views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_results)
        context = this
        // Screen-view analytics go out before any data is loaded, so they are sent even when the
        // intent later turns out unusable.
        Utils.setWebAnalytics("Post Reading Screen")
        val event = WebEngage.PostReadingView()
        Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())

        lowHigh = ContextCompat.getDrawable(context, R.drawable.bs_rounded_red)
        moderate = ContextCompat.getDrawable(context, R.drawable.bs_rounded_yellow)
        controlled = ContextCompat.getDrawable(context, R.drawable.bs_rounded_green)
        lowHighDash = ContextCompat.getDrawable(context, R.drawable.score_dash_red)
        moderateDash = ContextCompat.getDrawable(context, R.drawable.score_dash_yellow)
        controlledDash = ContextCompat.getDrawable(context, R.drawable.score_dash_green)
        lowHighColor = ContextCompat.getColor(context, R.color.bg_lowhigh)
        moderateColor = ContextCompat.getColor(context, R.color.bg_moderate)
        controlledColor = ContextCompat.getColor(context, R.color.bg_controlled)

        // API 26 and above load the font straight from resources; older versions use
        // ResourcesCompat, where the !! throws if the font cannot be loaded.
        typefaceBold = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.resources.getFont(R.font.pn_bold)
        else
            ResourcesCompat.getFont(context, R.font.pn_bold)!!

        typefaceReg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.resources.getFont(R.font.pn_reg)
        else
            ResourcesCompat.getFont(context, R.font.pn_reg)!!

        // Runs last because it ends in getReadingDataFromIntent, whose setReadingCard uses the
        // drawables, colours and typefaces prepared above.
        init()
    }


    /**
     * Allows one reading-status event per arming. logReadingStatus clears it; the switch-user and
     * change-meal successes set it again just before calling logReadingStatus, so each of those
     * sends a fresh event and the next onPause sends nothing more.
     */
    private var toLogReadingStatus = true
    override fun onResume() {
        super.onResume()

        // toUpdateEcommerce is set by onShopClick before the checkout screen opens, so coming back
        // reloads the cart. The readingDetails!! throws if the reading was never read from the
        // intent.
        if(toUpdateEcommerce) {
            updateEcommerce(readingDetails?.readingid!!)
        }
    }

    /**
     * Refreshes only the shop section. It calls postResultApi with the reading id rather than
     * newPostResultApi, and on success copies the new ecommerce list into the existing apiReq,
     * rebuilds the product list and updates the checkout bar with cart quantity and total. A retry
     * falls back to the full callPostResultApi, and a failure switches the screen to the offline
     * view.
     */
    fun updateEcommerce(id: Long) {
        val tempApi = PostResultApi(object : PostResultApi.Listener {
            override fun onPostReadingSuccess(result: PostReadingModel) {
                // Cleared first so later resumes do not reload again unless onShopClick sets the
                // flag anew.
                toUpdateEcommerce = false
                apiReq?.ecommerce = result.ecommerce
                // The id is taken from the stored apiReq, not from result; the !! throws if that
                // earlier response had no reading id.
                readingDetails?.readingid = apiReq?.readingDetails?.readingid!!
                setEcommerce()
                checkoutCart(result.cartqty, result.carttotal)
            }

            override fun onRetry() {
                callPostResultApi()
            }

            override fun onFail(errorMsg: String) {
                loadOffline()
            }

            override fun onSwitchUserSuccess() {}

            override fun onAddNpsSuccess(rating_id: Int) {}

            override fun onUpdateNpsSuccess() {}

            override fun onShareReadingSuccess(msg: String) {}

            override fun onSaveBiomarkersSuccess() {}

            override fun onStressQuestionSuccess(result: StressQuestionModel) {

            }

            override fun onStressScoreSuccess(response: StressScoreResultModel) {

            }

            override fun onStressResultSuccess(response: StressScoreResponse) {

            }

            override fun onChangeMealSuccess() {

            }
        })

        tempApi.postResultApi(id, context, isfromlogs)
    }

    /**
     * Loads the user profiles, shows them in the reading-for sheet through ProfileAdapter and
     * opens that sheet. A load failure does nothing, so the sheet simply stays closed; an
     * unauthorized reply calls this method again, with no retry count.
     */
    private fun callGetProfilesApi() {
        val api = GetUserProfileApi(object : GetUserProfileApi.GetUserProfileApiListener{
            override fun onSuccessful(userProfileModels: ArrayList<UserModel>) {
                profiles = userProfileModels
                val adapter = ProfileAdapter(
                    context,
                    profiles,
                    false
                )
                binding.bsReadingFor.rvReadingFor.adapter = adapter
                openBottomSheet(bsProfile)
            }

            override fun onLoadFail() {

            }

            override fun onUnauthorizedAccess() {
                callGetProfilesApi()
            }

        })
        api.getProfiles(context, true)
    }

    /**
     * Main fetch for the screen, sending the whole readingDetails plus the isfromlogs flag. On
     * success the response becomes apiReq, the server reading id is copied into readingDetails,
     * the local Realm records for this reading go to PostReadingRealmCallback, and loadOnline
     * redraws the page. It is also the refresh step after switching user, changing meal, tagging a
     * doctor and pressing try again. Retries call it again; failures show the offline view.
     */
    fun callPostResultApi() {
        val tempApi = PostResultApi(object : PostResultApi.Listener {
            override fun onPostReadingSuccess(result: PostReadingModel) {
                apiReq = result
                // Throws if the response carries no reading id. Later switch-user, meal and note
                // calls test this id against 0 to decide whether the server already knows the
                // reading.
                readingDetails?.readingid = apiReq?.readingDetails?.readingid!!
                // Exact, case-sensitive match, unlike the ignoreCase checks in
                // getReadingDataFromIntent.
                if (deviceName == "curv") {
                    if (readingDetails != null && readingDetails?.readingid !=null)
                        LogApi().LogEvent("AppScreen_Monitor_CURV_PostReadingBG",readingDetails?.readingid.toString() + "")
                    else
                        LogApi().LogEvent("AppScreen_Monitor_CURV_PostReadingBG","0")
                }
                Log.d("datetime_pr", "" + readingDetails?.apptime?.div(1000))
                // The Realm appTime key is matched against readingDetails.apptime divided by 1000,
                // and Long division drops the remainder: 1700000000123 becomes 1700000000. Either
                // query may find nothing, and the null is passed on as is.
                var ssm: SaveSugarModel? = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                    .equalTo("appTime", readingDetails?.apptime?.div(1000)).findFirst()
                Log.d("datetime_pr", "" + ssm)
                var adc: ADCModel? = Realm.getInstance(App.config).where(ADCModel::class.java)
                    .equalTo("appTime", readingDetails?.apptime?.div(1000)).findFirst()
                // Opens a Realm instance asynchronously and hands both records and this activity
                // to PostReadingRealmCallback; loadOnline on the next line does not wait for it.
                Realm.getInstanceAsync(App.config, PostReadingRealmCallback(ssm,this@PostResultActivity,adc))
                loadOnline()
            }

            override fun onRetry() {
                callPostResultApi()
            }


            override fun onFail(errorMsg: String) {
                Log.d("TAGGED", errorMsg)
                loadOffline()
            }

            override fun onSwitchUserSuccess() {}

            override fun onAddNpsSuccess(rating_id: Int) {}

            override fun onUpdateNpsSuccess() {}

            override fun onShareReadingSuccess(msg: String) {}

            override fun onSaveBiomarkersSuccess() {}

            override fun onStressQuestionSuccess(result: StressQuestionModel) {

            }

            override fun onStressScoreSuccess(response: StressScoreResultModel) {

            }

            override fun onStressResultSuccess(response: StressScoreResponse) {

            }

            override fun onChangeMealSuccess() {

            }
        })
        // newPostResultApi sends the full reading object, whereas updateEcommerce's postResultApi
        // sends only the id.
        tempApi.newPostResultApi(readingDetails, context, isfromlogs)
    }

    /**
     * Shows the no-internet include and hides the whole online content; its try-again button
     * reaches tryAgain through onClick.
     */
    private fun loadOffline() {
        (findViewById<View>(R.id.in_no_internet) as View).visibility = View.VISIBLE
        (findViewById<LinearLayout>(R.id.ll_online)).visibility = View.GONE
    }

    companion object {
        @JvmStatic
        var toUpdateEcommerce = false
    }

    /**
     * Turns apiReq into the online page: one visibility per section, then the once-only popups,
     * then the section setters. It runs after every successful fetch, so each setter runs again on
     * the same views, and list adapters and click listeners are simply replaced each time.
     */
    private fun loadOnline() {
        findViewById<View>(R.id.in_no_internet).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_online).visibility = View.VISIBLE
        // Throws if apiReq or showBiomarkers is null. Every other section's visibility comes from
        // a null check or an empty check on the matching apiReq field.
        findViewById<View>(R.id.in_biomarkers).visibility =
            App.setVisibility(apiReq?.showBiomarkers!!)
        findViewById<View>(R.id.in_know_reading).visibility =
            App.setVisibility(!apiReq?.knowYourReading.isNullOrEmpty())
        findViewById<View>(R.id.in_scratchcard).visibility =
            App.setVisibility(apiReq?.scratch_card != null)
        findViewById<View>(R.id.in_articles_videos).visibility =
            App.setVisibility(!apiReq?.articles.isNullOrEmpty())
        findViewById<View>(R.id.in_ecomm).visibility =
            App.setVisibility(!apiReq?.ecommerce.isNullOrEmpty())
        findViewById<View>(R.id.in_nps).visibility =
            App.setVisibility(apiReq?.nps != null)
        findViewById<View>(R.id.in_any_concerns).visibility =
            App.setVisibility(apiReq?.concerns != null)
        findViewById<View>(R.id.in_health_coach_guidance).visibility =
            App.setVisibility(apiReq?.healthcoach != null)
        findViewById<View>(R.id.in_low_strips).visibility =
            App.setVisibility(apiReq?.striplow != null)
        findViewById<View>(R.id.in_banner).visibility =
            App.setVisibility(apiReq?.careprogam != null)

        // Rating popup
        if (apiReq?.rating_popup != null && !ratingPopupShown) {
            // Marked shown before building, so a later loadOnline never builds a second dialog,
            // even when this one ends up not displayed.
            ratingPopupShown = true
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.rating_popup)
            // Neither outside taps nor back close it; only the close icon dismisses it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window = dialog.window
            window!!.attributes.windowAnimations = R.style.Dialog_No_Border
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // Chooses where the button leads. openStore true gives a market: URI for this app's
            // package; otherwise the server url is used, and the !! throws if it is null.
            val target = if (apiReq?.rating_popup?.openStore == true) {
                "market://details?id=${context.packageName}"
            } else {
                val url = apiReq?.rating_popup?.url!!
                if (url.isNotEmpty()) url else ""
            }
            // The popup is only shown when there is somewhere to send the user
            if (target.isNotEmpty()) {
                val event = WebEngage.RateUsPopupVisit()
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                dialog.show()
            }
            // Texts and listeners are bound after the show decision and apply whether or not the
            // dialog was shown.
            dialog.findViewById<TextView>(R.id.tv_title).text = apiReq?.rating_popup?.title
            dialog.findViewById<TextView>(R.id.tv_message).text =
                apiReq?.rating_popup?.description
            dialog.findViewById<TextView>(R.id.tv_cta).text = apiReq?.rating_popup?.ctatext
            dialog.findViewById<TextView>(R.id.tv_cta).setOnClickListener {
                LogApi().LogEvent("Ecom_" + "Rating")
                val clickEvent = WebEngage.RateUsPopupClick()
                Utils.trackEventWebEngage(clickEvent.eventName, clickEvent.attributes)
                // A target containing this package name is handled as the store case and opened as
                // a market: view intent; any other target loads inside ProductWebActivity.
                if (target.contains(context.packageName)) {
                    val marketer = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${context.packageName}")
                    )
                    startActivity(marketer)
                } else {
                    // The extras give ProductWebActivity the url, tag the click as "banner" and
                    // set shouldOpenApp to true; the paytmpopup button below sends the first two
                    // but not shouldOpenApp.
                    val webIntent = Intent(this, ProductWebActivity::class.java)
                    webIntent.putExtra("url", target)
                    webIntent.putExtra("clickid", "banner")
                    webIntent.putExtra("shouldOpenApp", true)
                    startActivity(webIntent)
                }
            }
            dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                LogApi().LogEvent("Rating_Popup_Closed")
                dialog.dismiss()
            }
        }

        // Paytm popup
        if (apiReq?.paytmpopup != null && !paytmPopupShown) {
            // Built once per activity. Unlike the rating dialog it is shown with no condition on
            // its content, sends its view events at once and closes itself after five seconds.
            paytmPopupShown = true
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.paytm_popup)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window = dialog.window
            window!!.attributes.windowAnimations = R.style.Dialog_No_Border
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.show()
            // Two separate events are sent for the same view, one under each event name, and the
            // click below does the same.
            val event = WebEngage.FirstReadingPopUpViewed()
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            val click = WebEngage.FirstReadingCashbackPopupVisit()
            Utils.trackEventWebEngage(click.eventName, click.attributes)
            dialog.findViewById<TextView>(R.id.tv_title).text = apiReq?.paytmpopup?.title
            dialog.findViewById<TextView>(R.id.tv_subtitle).text = apiReq?.paytmpopup?.subtitle
            dialog.findViewById<TextView>(R.id.tv_message).text = apiReq?.paytmpopup?.description
            Glide.with(this).load(apiReq?.paytmpopup?.imageurl)
                .into(dialog.findViewById(R.id.iv_rupee))
            Glide.with(this).load(apiReq?.paytmpopup?.footerimageurl)
                .into(dialog.findViewById(R.id.iv_footer))
            dialog.findViewById<TextView>(R.id.tv_cta).text = apiReq?.paytmpopup?.ctatext
            dialog.findViewById<TextView>(R.id.tv_cta).setOnClickListener {
                val click1 = WebEngage.FirstReadingPopUpClicked()
                Utils.trackEventWebEngage(click1.eventName, click1.attributes)
                val click2 = WebEngage.FirstReadingCashbackPopupClick()
                Utils.trackEventWebEngage(click2.eventName, click2.attributes)
                val cta = Intent(this, ProductWebActivity::class.java)
                cta.putExtra("url", apiReq?.paytmpopup?.url)
                cta.putExtra("clickid", "banner")
                startActivity(cta)
            }
            dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
            // 5000 ms in total with 1000 ms ticks; the ticks do nothing and onFinish dismisses the
            // dialog whether or not the user already closed it.
            object : CountDownTimer(5000, 1000) {
                override fun onTick(p0: Long) {}
                override fun onFinish() { dialog.dismiss() }
            }.start()
        }

        // These setters run in this order on every successful fetch. Guarded ones need the named
        // apiReq field; setBanner, setShareDoctor, setKnowYourReading, setEcommerce, setChatBot
        // and setTrendSpinner run every time and deal with missing data themselves.
        setBanner()
        if (apiReq!!.biomarkers != null) setBioMarkerTick()
        if (apiReq!!.testDetails != null) setTestDetails()
        setShareDoctor()
        if (apiReq!!.articles != null) setArticle()
        setKnowYourReading()
        if (apiReq!!.scratch_card != null) setSractchCard()
        setEcommerce()
        setChatBot()
        if (apiReq!!.nps != null) setNps()
        if (apiReq!!.concerns != null) setAnyConcerns()
        setTrendSpinner()
        if (apiReq!!.biomarkers != null) setBiomarkerInfo()
        if (apiReq!!.healthcoach != null) setHealthCoachGuidance()
        if (apiReq!!.striplow != null) setStripsLow()
        if (apiReq!!.predictandwin != null) setPredictAndWin()
    }

    /**
     * Fills the low-strips tile from apiReq.striplow and wires the refill button. The load event
     * is sent only when loadOnline made the tile visible, which it does exactly when striplow is
     * present. Tracking failures, such as a null taggedUserid or userid, are caught and printed,
     * and the refill click still opens StripsJourneyActivity afterwards.
     */
    private fun setStripsLow() {
        if (findViewById<View>(R.id.in_low_strips).visibility == View.VISIBLE) {
            try {
                //WebEngage
                val lowStripsTile =
                    WebEngage.PrLowStripsTile(apiReq?.striplow?.triggerEvent,
                        apiReq?.readingDetails?.taggedUserid!!.toInt())
                Utils.trackEventWebEngage(lowStripsTile.eventName, lowStripsTile.attributes)

                //Log Event
                val map = HashMap<String, Any>()
                // The map carries the server user id and the trigger; a null in either makes the
                // !! throw into the catch below, which also skips the log call.
                map["UserID"] = apiReq?.userid!!
                map["Trigger"] = apiReq?.striplow?.triggerEvent!!
                LogApi().LogEvent("Post Reading Strips Refill Tile", map)

            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

        Glide.with(this).load(apiReq?.striplow?.stripsLowImage).into(findViewById<ImageView>(R.id.iv_strips_low))
        findViewById<TextView>(R.id.tv_low_strips_title).text = apiReq?.striplow?.stripsLowTitle
        findViewById<TextView>(R.id.tv_low_strips_desc).text = apiReq?.striplow?.stripsLowDesc

        Glide.with(this).load(apiReq?.striplow?.discountImage).into(findViewById<ImageView>(R.id.iv_discount_image))
        findViewById<TextView>(R.id.tv_discount_title).text = apiReq?.striplow?.discountTitle
        findViewById<TextView>(R.id.tv_discount_desc).text = apiReq?.striplow?.discountDesc

        findViewById<TextView>(R.id.tv_refill).setOnClickListener{
            try {
                //WebEngage
                val refillNow =
                    WebEngage.PrRefillNow(apiReq?.striplow?.triggerEvent,
                        apiReq?.readingDetails?.taggedUserid!!.toInt())
                Utils.trackEventWebEngage(refillNow.eventName, refillNow.attributes)

                //Log Event
                val map = HashMap<String, Any>()
                map["UserID"] = apiReq?.userid!!
                map["Trigger"] = apiReq?.striplow?.triggerEvent!!
                LogApi().LogEvent("Refill Now Button Clicked", map)

            } catch (e: Exception) {

                e.printStackTrace()
            }
            startActivity(Intent(this, StripsJourneyActivity::class.java))
        }

    }

    /**
     * Shows the predict-and-win dialog at most once per activity through popUpShown.
     */
    private fun setPredictAndWin() {

        if (apiReq?.predictandwin != null && !popUpShown) {
            popUpShown = true
            shopPredictAndWinPopup(apiReq?.predictandwin!!)

        }
    }

    /**
     * Builds a full-screen translucent dialog for the prediction result. Each of the four text
     * fields is hidden when Utils.isEmptyString reports it empty, and the last three are rendered
     * through App.fromHtml. A true result shows the right-prediction icon with fireworks and sends
     * the winning event; false shows the wrong icon, hides the fireworks and sends the losing
     * event.
     */
    private fun shopPredictAndWinPopup(predictandwin: Predictandwin) {
        val dialog = Dialog(context, android.R.style.Theme_Translucent)
        val wmlp = dialog.window?.attributes
        wmlp?.windowAnimations = R.style.AnimationDialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.predict_win_popup)

        if (Utils.isEmptyString(predictandwin.title)) {
            dialog.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_title).text = predictandwin.title
        }

        if (Utils.isEmptyString(predictandwin.description)) {
            dialog.findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_desc).text =
                App.fromHtml(predictandwin.description)
        }

        if (Utils.isEmptyString(predictandwin.footerTitle)) {
            dialog.findViewById<TextView>(R.id.tv_footer_title).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tv_footer_title).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_footer_title).text =
                App.fromHtml(predictandwin.footerTitle)
        }

        if (Utils.isEmptyString(predictandwin.footerDescription)) {
            dialog.findViewById<TextView>(R.id.tv_footer_description).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tv_footer_description).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_footer_description).text =
                App.fromHtml(predictandwin.footerDescription)
        }

        if (predictandwin.result) {
            //WebEngage
            val winningPop = WebEngage.PostReadingWinningPop()
            Utils.trackEventWebEngage(winningPop.eventName, winningPop.attributes)

            dialog.findViewById<ImageView>(R.id.iv_prediction)
                .setBackgroundResource(R.drawable.ic_right_prediction)
            dialog.findViewById<ImageView>(R.id.iv_fireworks).visibility = View.VISIBLE
        } else {
            //WebEngage
            val losePop = WebEngage.PostReadingLosePop()
            Utils.trackEventWebEngage(losePop.eventName, losePop.attributes)


            dialog.findViewById<ImageView>(R.id.iv_prediction)
                .setBackgroundResource(R.drawable.ic_wrong_prediction)
            dialog.findViewById<ImageView>(R.id.iv_fireworks).visibility = View.GONE
        }

        // close popup after five seconds
        val timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                dialog.dismiss()
                timer.cancel()
            }
        }
        // 5 * 1000L is 5000 ms; the task dismisses the dialog and then cancels the timer so it
        // runs no further tasks. This method sets no other way to dismiss the dialog.
        timer.schedule(task, 5 * 1000.toLong())
        dialog.show()
    }

    /**
     * Fills the health-coach card and sends one load event to both LogApi and WebEngage with the
     * same attributes. The call button sends a click event and a log entry, then runs callIntent;
     * all three sit in one try, so when userid is null the !! throws and the call is skipped as
     * well.
     */
    private fun setHealthCoachGuidance() {
        if (apiReq != null) {
            var health = apiReq?.healthcoach

            if (health != null) {
                //WebEngage Event Call Now Banner Load
                val bannerLoad = WebEngage.CallNowBannerLoad()
                LogApi().LogEvent("Call Now Banner Load", bannerLoad.attributes)
                Utils.trackEventWebEngage(bannerLoad.eventName, bannerLoad.attributes)

                Glide.with(this)
                    .load(apiReq?.healthcoach?.icon)
                    .into(findViewById<ImageView>(R.id.iv_doctor))
                Glide.with(this)
                    .load(apiReq?.healthcoach?.tag)
                    .into(findViewById<ImageView>(R.id.iv_free))
                findViewById<TextView>(R.id.tv_hcg).text = apiReq?.healthcoach?.title
                findViewById<TextView>(R.id.tv_desc).text = apiReq?.healthcoach?.description
                findViewById<TextView>(R.id.tv_click).text = apiReq?.healthcoach?.ctaText

                findViewById<TextView>(R.id.tv_click).setOnClickListener {
                    try {
                        //WebEngage
                        val healthCoachClick =
                            WebEngage.OnClickHealthCoachPostReading(apiReq?.userid!!.toLong())
                        Utils.trackEventWebEngage(healthCoachClick.eventName, healthCoachClick.attributes)

                        //Log Event
                        val map = HashMap<String, Any>()
                        map["UserID"] = apiReq?.userid!!
                        LogApi().LogEvent("OnClickHealthCoachPostReading", map)

                        //Call Intent
                        callIntent()

                    } catch (e: Exception) {

                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Hands the coach's phone to UtilsNew.callPermissionDexter; the !! throws if healthcoach or
     * its phone is missing. Also reached from onRequestPermissionsResult for REQUEST_PHONE_CALL.
     */
    private fun callIntent() {
        UtilsNew.callPermissionDexter(context, apiReq?.healthcoach?.phone!!)
    }

    /**
     * Chooses between the stress-test invitation and the already-scored view. A null or empty
     * btnTitle is treated as a finished test: the scored view shows title as the score number and
     * description as its text. Otherwise the card and its button show title, description and
     * btnTitle, and the button reaches goToStress through onClick.
     */
    private fun setTestDetails() {
        if (apiReq?.testDetails != null) {
            if (apiReq?.testDetails?.btnTitle.isNullOrEmpty()) {
                findViewById<View>(R.id.in_stress_card).visibility = View.GONE
                findViewById<MaterialButton>(R.id.btn_test).visibility = View.GONE
                findViewById<View>(R.id.in_stress_scored).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_score_num).text = apiReq?.testDetails?.title
                findViewById<TextView>(R.id.tv_score_txt).text =
                    apiReq?.testDetails?.description

            } else {
                findViewById<View>(R.id.in_stress_card).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.btn_test).visibility = View.VISIBLE
                findViewById<View>(R.id.in_stress_scored).visibility = View.GONE
                findViewById<TextView>(R.id.tv_stress).text = apiReq?.testDetails?.title
                findViewById<TextView>(R.id.tv_quiz).text =
                    apiReq?.testDetails?.description
                findViewById<MaterialButton>(R.id.btn_test).text =
                    apiReq?.testDetails?.btnTitle
            }
        } else {
            findViewById<View>(R.id.in_stress_card).visibility = View.GONE
            findViewById<View>(R.id.in_stress_scored).visibility = View.GONE
        }
    }

    private fun setBanner() {
        try {
            // No care program means no banner at all
            if (apiReq?.careprogam == null) return
            // Reached only with a care programme; the return before it exits setBanner entirely,
            // so without one neither the image nor the click listener is set. A null readingValue
            // or readingMeasure makes the !! throw here, which skips only the load tracking.
            val eventCareProgramBannerLoad =
                WebEngage.CareProgBannerLoad(
                    readingDetails!!.taggedUserid.toInt(),
                    readingDetails!!.readingValue!!,
                    readingDetails!!.readingMeasure,
                )
            val map = HashMap<String, Any?>()
            map["Userid"] = readingDetails!!.taggedUserid.toInt()
            map["Reading Value"] = readingDetails!!.readingValue!!
            map["Reading Status"] = readingDetails!!.readingMeasure!!
            LogApi().LogEvent("CARE High Reading Banner Load", map)
            Utils.trackEventWebEngage(eventCareProgramBannerLoad.getEventName(), eventCareProgramBannerLoad.getAttributes())
            Log.e(eventCareProgramBannerLoad.getEventName(), eventCareProgramBannerLoad.getAttributes().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (apiReq?.careprogam?.bannerImage != "") {
            Glide.with(this).load(apiReq?.careprogam?.bannerImage).into(findViewById<ImageView>(R.id.iv_image))
        }
        // A click tracks the banner again, then lets BannerUtil.homeProcess route by url, activity
        // name, product id and category id; toString on a null id passes the text "null".
        findViewById<ImageView>(R.id.iv_image).setOnClickListener {

            try {
                val eventCareProgram =
                    WebEngage.CareProgBanner(
                        readingDetails!!.taggedUserid.toInt(),
                        readingDetails!!.readingValue!!,
                        readingDetails!!.readingMeasure,
                    )
                val map = HashMap<String, Any?>()
                map["Userid"] = readingDetails!!.taggedUserid.toInt()
                map["Reading Value"] = readingDetails!!.readingValue!!
                map["Reading Status"] = readingDetails!!.readingMeasure!!
                LogApi().LogEvent("CARE High Reading Banner Click", map)
                Utils.trackEventWebEngage(eventCareProgram.getEventName(), eventCareProgram.getAttributes())
                Log.e(eventCareProgram.getEventName(), eventCareProgram.getAttributes().toString())
                BannerUtil.homeProcess(this, apiReq?.careprogam?.url, apiReq?.careprogam?.activityName, apiReq?.careprogam?.productid.toString(), apiReq?.careprogam?.categoryid.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * For each of diet, BP, weight, exercise and meds, a non-null value in apiReq.biomarkers shows
     * the tick and the checked icon, and a null hides the tick and shows the selected icon. Only
     * called when biomarkers itself is present.
     */
    private fun setBioMarkerTick() {
        // Tick visibility
        val ifDiet = (apiReq?.biomarkers?.diet != null)
        findViewById<ImageView>(R.id.iv_diet_check).visibility = App.setVisibility(ifDiet)

        val ifBP = (apiReq?.biomarkers?.bp != null)
        findViewById<ImageView>(R.id.iv_bp_check).visibility = App.setVisibility(ifBP)

        val ifWeight = (apiReq?.biomarkers?.weight != null)
        findViewById<ImageView>(R.id.iv_weight_check).visibility = App.setVisibility(ifWeight)

        val ifExercise = (apiReq?.biomarkers?.exercise != null)
        findViewById<ImageView>(R.id.iv_exercise_check).visibility = App.setVisibility(ifExercise)

        val ifMeds = (apiReq?.biomarkers?.meds != null)
        findViewById<ImageView>(R.id.iv_meds_check).visibility = App.setVisibility(ifMeds)

        if (apiReq?.biomarkers?.diet == null) {
            findViewById<ImageView>(R.id.iv_diet).setImageResource(R.drawable.ic_diet_selected)
        } else {
            findViewById<ImageView>(R.id.iv_diet).setImageResource(R.drawable.ic_diet_checked)
        }

        if (apiReq?.biomarkers?.bp == null) {
            findViewById<ImageView>(R.id.iv_bp).setImageResource(R.drawable.ic_bp_selected)
        } else {
            findViewById<ImageView>(R.id.iv_bp).setImageResource(R.drawable.ic_bp_checked)
        }

        if (apiReq?.biomarkers?.weight == null) {
            findViewById<ImageView>(R.id.iv_weight).setImageResource(R.drawable.ic_weight_selected)
        } else {
            findViewById<ImageView>(R.id.iv_weight).setImageResource(R.drawable.ic_weight_checked)
        }

        if (apiReq?.biomarkers?.exercise == null) {
            findViewById<ImageView>(R.id.iv_exercise).setImageResource(R.drawable.ic_exercise_selected)
        } else {
            findViewById<ImageView>(R.id.iv_exercise).setImageResource(R.drawable.ic_exercise_checked)
        }

        if (apiReq?.biomarkers?.meds == null) {
            findViewById<ImageView>(R.id.iv_meds).setImageResource(R.drawable.ic_meds_selected)
        } else {
            findViewById<ImageView>(R.id.iv_meds).setImageResource(R.drawable.ic_meds_checked)
        }
    }

    /**
     * The doctor entry of the share sheet is visible only when shareWithDoctor is exactly true;
     * null counts as false. The doctor sheet's reading list and doctor details are then filled.
     */
    private fun setShareDoctor() {
        findViewById<ImageView>(R.id.ivDocSymbol).visibility = App.setVisibility(apiReq?.shareReadings?.shareWithDoctor == true)

        findViewById<TextView>(R.id.tvShareDocText).visibility = App.setVisibility(apiReq?.shareReadings?.shareWithDoctor == true)

        findViewById<ImageView>(R.id.ivRightArrowDr).visibility = App.setVisibility(apiReq?.shareReadings?.shareWithDoctor == true)

        updateReadings()
        fetchContactDoc()
    }

    /**
     * Shows the tagged doctor from the response, or the "No Doctor Added" state with the tag
     * prompt and without the edit control. A tagged doctor's number reads as isdcode, a space,
     * then contact, with a null part shown as the text "null". The share button is made clickable
     * with a fixed colour in both cases; whether a doctor is tagged is checked on click in
     * onClick.
     */
    private fun fetchContactDoc() {
        val taggedDoctor = apiReq?.shareReadings?.tagged_doctor

        if (taggedDoctor == null) {
            binding.bsShareDoctor.tvDocName.text = "No Doctor Added"
            binding.bsShareDoctor.tvTagDocPhone.visibility = View.VISIBLE
            binding.bsShareDoctor.docPhoneAdd.visibility = View.GONE
            binding.bsShareDoctor.edit.visibility = View.GONE
        } else {
            binding.bsShareDoctor.tvDocName.text = apiReq?.shareReadings?.tagged_doctor?.name
            binding.bsShareDoctor.tvTagDocPhone.visibility = View.GONE
            binding.bsShareDoctor.docPhoneAdd.visibility = View.VISIBLE
            binding.bsShareDoctor.docPhoneAdd.text = apiReq?.shareReadings?.tagged_doctor?.isdcode + " " + apiReq?.shareReadings?.tagged_doctor?.contact
            binding.bsShareDoctor.edit.visibility = View.VISIBLE
        }

        binding.bsShareDoctor.shareButton.isClickable = true
        binding.bsShareDoctor.shareButton.setBackgroundColor(Color.parseColor("#07a1a9"))
    }

    /**
     * Binds the know-your-reading list; with no entries it returns before setting the toggle
     * listener. The tagged user id is passed as a string, "null" when absent.
     */
    private fun setKnowYourReading() {
        val list = apiReq?.knowYourReading
        if (list.isNullOrEmpty()) return
        findViewById<RecyclerView>(R.id.rv_knr).adapter = KnowYourReadingAdapter(context, list, readingDetails?.taggedUserid.toString())
        findViewById<TextView>(R.id.tv_know_more).setOnClickListener {
            onKnowYourReadingClick(this, it)
        }
    }


    /**
     * Toggles the know-your-reading list. VISIBLE becomes GONE with a right arrow; GONE becomes
     * VISIBLE with an up arrow; INVISIBLE matches neither branch and nothing happens. PrKnowMore's
     * second argument is true on collapse and false on expand, and a null taggedUserid throws
     * inside the try, skipping only the tracking.
     */
    private fun onKnowYourReadingClick(context: PostResultActivity?, view: View?) {
        if (context!!.findViewById<RecyclerView>(R.id.rv_knr).visibility == View.VISIBLE) {
            context.findViewById<RecyclerView>(R.id.rv_knr).visibility = View.GONE
            context.findViewById<TextView>(R.id.tv_know_more)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_right_arrow,
                    0
                )
            try {
                val list = WebEngage.PrKnowMore(
                    readingDetails?.taggedUserid?.toInt()!!, true,
                    false, false
                )
                Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                Log.e(list.eventName, list.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (context.findViewById<RecyclerView>(R.id.rv_knr).visibility == View.GONE) {
            context.findViewById<RecyclerView>(R.id.rv_knr).visibility = View.VISIBLE
            context.findViewById<TextView>(R.id.tv_know_more)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_up_arrow,
                    0
                )
            try {
                val list = WebEngage.PrKnowMore(
                    readingDetails?.taggedUserid?.toInt()!!, false,
                    false, false
                )
                Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                Log.e(list.eventName, list.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Fills the scratch-card text; the card becomes clickable only when the url is non-empty. A
     * click needs connectivity, tracks, and opens the url read from apiReq at click time, so the
     * url of the latest response is used.
     */
    private fun setSractchCard() {
        if (apiReq?.scratch_card == null) {
            return
        }
        findViewById<TextView>(R.id.tv_scratchcard_title).text = apiReq?.scratch_card?.title
        findViewById<TextView>(R.id.tv_scratch_desc).text = apiReq?.scratch_card?.description

        val url = apiReq?.scratch_card?.url
        if (!Utils.isEmptyString(url)) {
            binding.inMain.inScratchcard.clScratchcard.setOnClickListener {
                if (Connectivity.isConnected(context)) {
                    try {
                        val list = WebEngage.PrScratchCard(readingDetails?.taggedUserid)
                        Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    App.openWebView(context, apiReq?.scratch_card?.url)
                } else {
                    App.showToast(context, "Your internet connection is not stable!")
                }
            }
        }
    }

    /**
     * Binds the product carousel to the current apiReq.ecommerce list and is run again from
     * updateEcommerce after a cart refresh. The adapter also gets the section container, the
     * tagged user and reading ids and this activity. The go-to-shop link needs connectivity.
     */
    private fun setEcommerce() {
        if (apiReq?.ecommerce.isNullOrEmpty()) {
            return
        }
        findViewById<RecyclerView>(R.id.rv_products).adapter =
            PostResultEcomAdapter(
                context,
                apiReq?.ecommerce!!,
                findViewById(R.id.in_ecomm),
                readingDetails?.taggedUserid,
                readingDetails?.readingid,
                this
            )

        binding.inMain.inEcomm.tvGotoshop.setOnClickListener {
            if (Connectivity.isConnected(context)) {
                goToEcommerce()
            } else {
                App.showToast(context, "Your internet connection is not stable!")
            }
        }
    }

    /**
     * Shows the checkout bar when the cart has items; for example 2 and 450 give "2 item (s)" and
     * "₹ 450". An empty cart hides the bar and re-lays the chat-bot button at the end with 20 px
     * end and 30 px bottom margins; the branch with items leaves the chat-bot layout as it was.
     */
    fun checkoutCart(cartqyt: Int, amt: Int) {
        if (cartqyt > 0) {
            findViewById<View>(R.id.checkout).visibility = View.VISIBLE
            binding.inMain.checkout.tvItems.text = "$cartqyt item (s)"
            binding.inMain.checkout.tvAmount.text = "\u20B9 $amt"
        } else {
            findViewById<View>(R.id.checkout).visibility = View.GONE
            val dpParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dpParams.setMargins(0, 0, 20, 30)
            dpParams.gravity = Gravity.END
            findViewById<LinearLayout>(R.id.iv_chat_bot).layoutParams = dpParams
        }
    }

    /**
     * Binds articles and videos; returns on a null or empty list.
     */
    private fun setArticle() {
        if (apiReq?.articles.isNullOrEmpty()) {
            return
        }
        binding.inMain.inArticlesVideos.knowMoreRv.adapter =
            PostResultArticleAdapter(context, apiReq?.articles!!, readingDetails?.taggedUserid)
    }

    /**
     * Hides the insights button when no url is sent. Otherwise the link is the base url plus
     * userid and readingid query values, built once here: base B, user 12 and reading 345 give
     * B?userid=12&readingid=345, with "?" always used to start the query. Since loadOnline runs
     * this again after each fetch, a new tagged user or reading id gets a new link.
     */
    private fun setChatBot() {
        if (Utils.isEmptyString(apiReq?.viewInsightsUrl)) {
            findViewById<LinearLayout>(R.id.iv_chat_bot).visibility = View.GONE
            return
        } else {
            findViewById<LinearLayout>(R.id.iv_chat_bot).visibility = View.VISIBLE
        }
        var insightsUrl =
            apiReq?.viewInsightsUrl + "?userid=${readingDetails?.taggedUserid}&readingid=${readingDetails?.readingid}"

        findViewById<LinearLayout>(R.id.iv_chat_bot).setOnClickListener {
            if (Connectivity.isConnected(context)) {
                try {
                    val event = WebEngage.PrChatbot(readingDetails?.taggedUserid?.toInt()!!, true)
                    Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                    Log.e(event.eventName, event.attributes.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                App.openWebView(context, insightsUrl)
            } else {
                App.showToast(context, "Your internet connection is not stable!")
            }
        }
    }

    /**
     * Wires only the close icons of the three NPS sheets; the rating icons are wired in init and
     * the sheet buttons in npsLogic. Closing the feedback sheet sends PrNps with the closed flag
     * and an empty value.
     */
    private fun setNps() {
        if (apiReq?.nps == null) {
            return
        }

        binding.bsNps.ivCloseNpsbs.setOnClickListener {
            try {
                val list =
                    WebEngage.PrNps(
                        readingDetails?.taggedUserid?.toInt()!!,
                        true,
                        false,
                        ""

                    )
                Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                Log.e(list.eventName, list.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsNps)
        }

        binding.bsRatenps.ivCloseRatebs.setOnClickListener {
            // Store a date 30 days ahead, only if none is stored yet
            if (App.readUserPrefsLong("isNextDate") == 0L) {
                // Calendar adds 30 calendar days to now and the result is stored as epoch
                // milliseconds; npsLogic compares the current time with it before offering the
                // rate sheet again.
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, 30)
                Log.e(
                    "nextDate",
                    calendar.time.time.toString()
                )
                App.writeUserPrefsLong("isNextDate", calendar.time.time)
            }
            // The rating is recorded as not done whenever the rate sheet is closed with its icon.
            PreferenceManager.saveBooleanForKey(context, "isRating", false)
            closeBottomSheet(bsRateNps)
        }

        binding.bsRefernps.ivCloseReferbs.setOnClickListener {
            closeBottomSheet(bsReferNps)
        }
    }

    /**
     * Handles a rating from 1 to 10. The rating is posted at once with empty feedback, its options
     * are loaded, and the follow-up depends on the score: 6 or less opens the feedback sheet, 7 or
     * 8 opens the referral sheet only above refferalAbove, and 9 or 10 opens the app-rating sheet
     * when allowed, else applies the referral rule. With refferalAbove 7, a 7 opens nothing and an
     * 8 opens referral.
     */
    private fun npsLogic(rating: Int) {
        addNpsApi(rating, "")

        options.clear()
        var hashMap = HashMap<String, Any>()
        // Each tap sends the chosen score first; each branch below then sends a second NPS Rating
        // event naming the follow-up used.
        hashMap["Value Selection"] = rating
        Utils.trackEventWebEngage("NPS Rating", hashMap)

        // ratings is indexed from 0, so rating 3 reads ratings[2]; a list shorter than the rating,
        // or null options or items, throws.
        apiReq?.nps?.ratings?.get(rating - 1)?.options!!.forEach {
            options.add(NpsOptionsModel(it!!, false))
        }

        // Hides and clears the free-text box so each new rating starts without old typed text.
        showOtherFeedback(false)

        if (rating <= 6) {
            hashMap = HashMap<String, Any>()
            hashMap["Logic Invoke"] = "Feedback"
            Utils.trackEventWebEngage("NPS Rating", hashMap)

            findViewById<TextView>(R.id.tv_feedback_title).text =
                apiReq?.nps?.ratings?.get(rating - 1)?.title

            findViewById<RecyclerView>(R.id.rv_options).adapter =
                NpsOptionsAdapter(context, options)

            openBottomSheet(bsNps)

        } else if (rating == 7 || rating == 8) {
            // The !! throws if the response has no referral threshold.
            if (rating > apiReq?.nps?.refferalAbove!!) {
                hashMap = HashMap<String, Any>()
                hashMap["Logic Invoke"] = "Referral"
                Utils.trackEventWebEngage("NPS Rating", hashMap)

                findViewById<TextView>(R.id.tv_refer_txt).text = apiReq?.nps?.referTitle

                openBottomSheet(bsReferNps)
            }
        } else if (rating == 9 || rating == 10) {
            val calendar = Calendar.getInstance()
            val currentDate = calendar.time
            val currentDateInMillis = currentDate.time

            Log.e("currentDate", "" + currentDateInMillis.toString())
            Log.e("nextDate", "" + App.readUserPrefsLong("isNextDate").toString())

            // Allowed only while isRating is false and now has reached the stored next date.
            // Nothing stored reads as 0, so the first 9 or 10 qualifies; after the first close of
            // the rate sheet it waits until 30 days after that close.
            if (!PreferenceManager.getBooleanForKey(context, "isRating", false) &&
                currentDateInMillis >= App.readUserPrefsLong("isNextDate")
            ) {
                hashMap = HashMap<String, Any>()
                hashMap["Logic Invoke"] = "App Rating"
                Utils.trackEventWebEngage("NPS Rating", hashMap)

                findViewById<TextView>(R.id.tv_like_txt).text = apiReq?.nps?.rateTitle

                openBottomSheet(bsRateNps)

            } else {
                if (rating > apiReq?.nps?.refferalAbove!!) {
                    hashMap = HashMap<String, Any>()
                    hashMap["Logic Invoke"] = "Referral"
                    Utils.trackEventWebEngage("NPS Rating", hashMap)

                    findViewById<TextView>(R.id.tv_refer_txt).text = apiReq?.nps?.referTitle

                    openBottomSheet(bsReferNps)
                }
            }
        }

        // These listeners are replaced on every rating, so the buttons always act on the rating
        // captured by the latest call.
        findViewById<MaterialButton>(R.id.btn_refer).setOnClickListener {
            Utils.preventTwoClick(it)
            referNow()
        }

        findViewById<MaterialButton>(R.id.btn_rate).setOnClickListener {
            Utils.preventTwoClick(it)
            rateNow()
        }

        findViewById<MaterialButton>(R.id.btn_send_nps).setOnClickListener {
            Utils.preventTwoClick(it)
            var selectedFeedback = ""

            // The first selected option is taken, and a non-blank typed text then replaces it:
            // option "Slow" with typed "crashes" sends "crashes".
            for (option in options) {
                if (option.isSelected) {
                    selectedFeedback = option.option
                    break
                }
            }

            val shortFeedback =
                findViewById<EditText>(R.id.et_feedback).text.toString().trim()

            if (!Utils.isEmptyString(shortFeedback)) {
                selectedFeedback = shortFeedback
            }

            if (Connectivity.isConnected(context))
                // ratingId is whatever the last successful addNpsApi stored, 0 before any.
                updateNpsApi(rating, selectedFeedback, ratingId)
            else
                App.showToast(context, "Your internet connection is not stable!")
        }
    }

    /**
     * Marks the app as rated so npsLogic stops offering the rate sheet, opens the store page for
     * this package, then hides the NPS card and closes the sheet.
     */
    private fun rateNow() {
        PreferenceManager.saveBooleanForKey(context, "isRating", true)

        val hashMap = HashMap<String, Any>()
        hashMap["Rate Status"] = "Yes"
        Utils.trackEventWebEngage("NPS Rating", hashMap)

        val i = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + context.packageName)
        )
        startActivity(i)
        findViewById<View>(R.id.in_nps).visibility = View.GONE

        closeBottomSheet(bsRateNps)
    }

    /**
     * Sends the referral text from the response through a plain-text ACTION_SEND intent, then
     * hides the NPS card and closes the referral sheet.
     */
    private fun referNow() {
        val hashMap = HashMap<String, Any>()
        hashMap["Refer Status"] = "Yes"
        Utils.trackEventWebEngage("NPS Rating", hashMap)
        App.logFireBaseEvent("Monitor_Referal_Share_DirectShare")
        App.logFireBaseEvent("Referal_share")

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, apiReq?.nps?.refferalText)
        startActivity(shareIntent)

        findViewById<View>(R.id.in_nps).visibility = View.GONE

        closeBottomSheet(bsReferNps)
    }

    /**
     * Posts a new rating. Success stores the returned id for updateNpsApi, tracks the score, shows
     * a toast and hides the NPS card, which stays hidden until a later loadOnline shows it again.
     * Failure shows an error dialog; retry repeats the same call with the same values.
     */
    private fun addNpsApi(rating: Int, selectedFeedback: String) {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onAddNpsSuccess(rating_id: Int) {
                ratingId = rating_id
                try {
                    WebEngage.PrNps(
                        readingDetails?.taggedUserid?.toInt()!!,
                        false,
                        true,
                        rating.toString()
                    ).also {
                        Utils.trackEventWebEngage(it.eventName, it.attributes)
                        Log.e(it.eventName, it.attributes.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                App.showToast(context, "Rating sent successfully!")
                findViewById<View>(R.id.in_nps).visibility = View.GONE
            }

            override fun onUpdateNpsSuccess() {}

            override fun onFail(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }

            override fun onRetry() {
                addNpsApi(rating, selectedFeedback)
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {
            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {
            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {
            }

            override fun onSaveBiomarkersSuccess() {
            }

            override fun onShareReadingSuccess(msg: String) {
            }

            override fun onSwitchUserSuccess() {
            }

            override fun onChangeMealSuccess() {
            }
        })
        postResultApi.addNPS(context, rating, selectedFeedback)
    }

    /**
     * Sends the chosen feedback for the rating id created by addNpsApi. Success tracks the
     * feedback text, shows a toast and closes the feedback sheet; failure shows an error dialog,
     * and retry resends the same three values.
     */
    private fun updateNpsApi(rating: Int, selectedFeedback: String, ratingId: Int) {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onAddNpsSuccess(rating_id: Int) {}

            override fun onUpdateNpsSuccess() {
                try {
                    WebEngage.PrNps(
                        readingDetails?.taggedUserid?.toInt()!!,
                        false,
                        true,
                        selectedFeedback
                    ).also {
                        Utils.trackEventWebEngage(it.eventName, it.attributes)
                        Log.e(it.eventName, it.attributes.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                App.showToast(context, "Feedback sent successfully!")
                closeBottomSheet(bsNps)
            }

            override fun onFail(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }

            override fun onRetry() {
                updateNpsApi(rating, selectedFeedback, ratingId)
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {
            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {
            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {
            }

            override fun onSaveBiomarkersSuccess() {
            }

            override fun onShareReadingSuccess(msg: String) {
            }

            override fun onSwitchUserSuccess() {
            }

            override fun onChangeMealSuccess() {
            }
        })
        postResultApi.updateNPS(
            context, ratingId, rating, selectedFeedback
        )
    }

    /**
     * Public so callers outside this class can reveal the free-text box; hiding it also empties
     * it.
     */
    fun showOtherFeedback(toShow: Boolean) {
        findViewById<EditText>(R.id.et_feedback).visibility = App.setVisibility(toShow)
        if (!toShow) findViewById<EditText>(R.id.et_feedback).text.clear()
    }

    /**
     * Makes the concerns card open its sheet when online and wires the sheet's close icon.
     */
    private fun setAnyConcerns() {
        if (apiReq?.concerns == null) return

        binding.inMain.inAnyConcerns.clAnyconcern.setOnClickListener {
            if (Connectivity.isConnected(context))
                openAnyConcernBS()
            else
                App.showToast(context, "Your internet connection is not stable!")

        }
        binding.bsAnyconcern.ivCloseAnyconcernbs.setOnClickListener {
            closeBottomSheet(bsAnyConcerns)
        }
    }

    /**
     * Rebuilds the concern list from apiReq on every opening, all unselected, so earlier picks are
     * not kept between openings. Null options or null items throw.
     */
    private fun openAnyConcernBS() {
        val models = ArrayList<AnyConcernModel>()

        apiReq?.concerns?.options!!.forEach {
            models.add(
                AnyConcernModel(
                    it!!, false
                )
            )
        }

        findViewById<RecyclerView>(R.id.rv_concern).adapter = AnyConcernAdapter(context, models)

        openBottomSheet(bsAnyConcerns)
    }

    /**
     * Fills the biomarker info sheet; any failure is printed and the sheet keeps its previous
     * text.
     */
    private fun setBiomarkerInfo() {
        try {
            binding.bsBiomarkerInfo.tvTitle.text = apiReq?.biomarkers?.biomarkers_info?.title
            binding.bsBiomarkerInfo.tvDesc.text =
                apiReq?.biomarkers?.biomarkers_info?.description
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the biomarker sheet's pager and its five tabs. The pager gets fragmentList and a
     * bundle with the reading id, narrowed to Int, and the tagged user id. Tabs are added by hand
     * in tabTitles order with custom views, and only the first starts with the selected text
     * colour. addTab appends, so this must run once; getReadingDataFromIntent is its only caller.
     */
    private fun setBiomarker() {
        viewpager = binding.bsActivities.viewPager
        tabLayout = binding.bsActivities.tabLayout

        val bundle = Bundle()
        bundle.putInt("readingId", readingDetails!!.readingid.toInt())
        bundle.putLong("taggedUserid", readingDetails!!.taggedUserid)

        customPagerAdapter = CustomPagerAdapter(
            fragmentList,
            this@PostResultActivity,
            bundle
        )
        // Swiping is off, so pages change only through tab selection and setCurrentItem.
        viewpager.isUserInputEnabled = false
        viewpager.adapter = customPagerAdapter

        var tabView =
            layoutInflater.inflate(R.layout.tabitem_custom_view, null)
        tabView.findViewById<View>(R.id.tabIv)
            .setBackgroundResource(R.drawable.ic_food_selector);
        tabView.findViewById<TextView>(R.id.tabTv).text = tabTitles[0]
        tabView.findViewById<TextView>(R.id.tabTv).setTextColor(
            ContextCompat.getColor(
                this@PostResultActivity,
                R.color.black_2
            )
        )
        tabView.findViewById<TextView>(R.id.tabTv).typeface = ResourcesCompat.getFont(
            this@PostResultActivity, R.font.pn_bold
        )
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))
        tabView =
            layoutInflater.inflate(R.layout.tabitem_custom_view, null)
        tabView.findViewById<View>(R.id.tabIv)
            .setBackgroundResource(R.drawable.ic_bp_selector);
        tabView.findViewById<TextView>(R.id.tabTv).text = tabTitles[1]
        tabView.findViewById<TextView>(R.id.tabTv).typeface = ResourcesCompat.getFont(
            this@PostResultActivity, R.font.pn_bold
        )
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))
        tabView =
            layoutInflater.inflate(R.layout.tabitem_custom_view, null)
        tabView.findViewById<View>(R.id.tabIv)
            .setBackgroundResource(R.drawable.ic_weight_selector);
        tabView.findViewById<TextView>(R.id.tabTv).text = tabTitles[2]
        tabView.findViewById<TextView>(R.id.tabTv).typeface = ResourcesCompat.getFont(
            this@PostResultActivity, R.font.pn_bold
        )
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))
        tabView =
            layoutInflater.inflate(R.layout.tabitem_custom_view, null)
        tabView.findViewById<View>(R.id.tabIv)
            .setBackgroundResource(R.drawable.ic_exercise_selector);
        tabView.findViewById<TextView>(R.id.tabTv).text = tabTitles[3]
        tabView.findViewById<TextView>(R.id.tabTv).typeface = ResourcesCompat.getFont(
            this@PostResultActivity, R.font.pn_bold
        )
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))
        tabView =
            layoutInflater.inflate(R.layout.tabitem_custom_view, null)
        tabView.findViewById<View>(R.id.tabIv)
            .setBackgroundResource(R.drawable.ic_meds_selector);
        tabView.findViewById<TextView>(R.id.tabTv).text = tabTitles[4]
        tabView.findViewById<TextView>(R.id.tabTv).typeface = ResourcesCompat.getFont(
            this@PostResultActivity, R.font.pn_bold
        )
        tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))

        // selectedTabPosition is still 0 at this point, so the diet page shows first.
        viewpager.setCurrentItem(selectedTabPosition)

        // Selecting a tab moves the pager and darkens its label; unselecting greys the label.
        // onClick selects a tab before opening the sheet, which runs this listener whenever the
        // tab changes.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewpager.currentItem = tab.position
                tab.customView!!.findViewById<TextView>(R.id.tabTv).setTextColor(
                    ContextCompat.getColor(
                        this@PostResultActivity,
                        R.color.black_2
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.tabTv).setTextColor(
                    ContextCompat.getColor(
                        this@PostResultActivity,
                        R.color.black_2_unselected
                    )
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Sends the close event for the tab open when the biomarker sheet was closed. Indices 0 to 4
     * follow tabTitles, the BP and weight events take extra zero values, and any other index sends
     * nothing.
     */
    private fun logBioMarkerCloseEvent(selectedTabPosition: Int) {
        try {
            when (selectedTabPosition) {
                0 -> {
                    val prDiet = WebEngage.PrDiet(readingDetails?.taggedUserid,true,false)
                    Utils.trackEventWebEngage(prDiet.eventName, prDiet.attributes)
                }
                1 -> {
                    val pr = WebEngage.PrBp(readingDetails?.taggedUserid,true,false,0,0)
                    Utils.trackEventWebEngage(
                        pr.eventName, pr.attributes
                    )
                }
                2 -> {
                    val pr = WebEngage.PrWeight(readingDetails?.taggedUserid,true,false,0)
                    Utils.trackEventWebEngage(
                        pr.eventName, pr.attributes
                    )
                }
                3 -> {
                    val pr = WebEngage.PrExercise(readingDetails?.taggedUserid,true,false)
                    Utils.trackEventWebEngage(
                        pr.eventName, pr.attributes
                    )

                }
                4 -> {
                    val pr = WebEngage.PrMeds(readingDetails?.taggedUserid,true,false)
                    Utils.trackEventWebEngage(
                        pr.eventName, pr.attributes
                    )

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Profiles are fetched fresh on every opening; offline only shows a toast and no sheet.
     */
    private fun openProfileBS() {
        if (Connectivity.isConnected(context)) {
            callGetProfilesApi()
        } else {
            App.showToast(context, "Your internet connection is not stable!")
        }
    }


    /**
     * Re-tags the reading to another user. Picking the current user only closes the sheet; the
     * comparison is textual, so id 42 matches userid "42". Otherwise name and id change in
     * readingDetails and on screen, the local Realm record is moved to the new user and marked
     * unsynced, and the server is asked to switch only when the reading has a server id and the
     * device is online.
     */
    fun setProfile(userModel: UserModel) {
        if (readingDetails?.taggedUserid?.toString() == userModel.userid) {
            closeBottomSheet(bsProfile)
            return
        }

        readingDetails?.taggedUserName = userModel.fname
        // toLong throws for a userid that is not numeric.
        readingDetails?.taggedUserid = userModel.userid.toLong()

        try {

            val prSaveFor = WebEngage.PrSaveFor(readingDetails!!.taggedUserid.toInt(),false,true)
            Utils.trackEventWebEngage(prSaveFor.eventName, prSaveFor.attributes)
            Log.e(prSaveFor.eventName, prSaveFor.attributes.toString())

        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<TextView>(R.id.tv_tagged_username).text = readingDetails?.taggedUserName
        closeBottomSheet(bsProfile)

        val saveSugarModel: SaveSugarModel? =
            Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                .equalTo("appTime", readingDetails?.apptime?.div(1000)).findFirst()
        if (saveSugarModel != null) {
            // The record is a managed Realm object, so its fields are changed only inside this
            // transaction.
            Realm.getInstance(App.config).executeTransaction { realm ->
                saveSugarModel.userid = readingDetails?.taggedUserid
                saveSugarModel.onlineSynced = false
                realm.insertOrUpdate(saveSugarModel)
            }
        }

        // Readings already stored on the server are moved to the newly tagged user
        if (readingDetails?.readingid != 0L) {
            if (Connectivity.isConnected(context)) {
                callSwitchUserApi(readingDetails!!.readingid.toInt(), readingDetails?.taggedUserid.toString())
            }
        }
    }

    /**
     * Moves a server-side reading to another user. On success the local record is marked synced, a
     * reading-status event is sent and the page is fetched again; with no local record it returns
     * early and neither happens. Failures are ignored, leaving the local record unsynced.
     */
    private fun callSwitchUserApi(readingid: Int, taggedUserid: String) {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onShareReadingSuccess(msg: String) {
            }

            override fun onSaveBiomarkersSuccess() {
            }

            override fun onAddNpsSuccess(rating_id: Int) {
            }

            override fun onUpdateNpsSuccess() {
            }

            override fun onChangeMealSuccess() {
            }

            override fun onSwitchUserSuccess() {
                val saveSugarModel: SaveSugarModel? =
                    Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                        .equalTo("appTime", readingDetails?.apptime?.div(1000)).findFirst()
                if (saveSugarModel != null) {
                    Realm.getInstance(App.config).executeTransaction { realm ->
                        saveSugarModel.userid = readingDetails?.taggedUserid
                        saveSugarModel.onlineSynced = true
                        realm.insertOrUpdate(saveSugarModel)
                    }
                } else {
                    return
                }
                // Re-arms the flag so this call sends a new status event for the re-tagged
                // reading.
                toLogReadingStatus=true
                logReadingStatus(toLogReadingStatus)

                callPostResultApi()
            }

            override fun onRetry() {
                callSwitchUserApi(readingid, taggedUserid)
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {
            }

            override fun onFail(msg: String) {

            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {
            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {
            }
        })
        postResultApi.switchUser(readingid, taggedUserid)
    }

    /**
     * One-time setup run from onCreate. It passes this activity as clickHandler to every
     * data-bound include so their taps land in onClick, wires the toolbar, creates the
     * bottom-sheet behaviours, sets the list layouts and the NPS icons, and only then reads the
     * intent, because that step draws into views and lists configured here.
     */
    private fun init() {
        binding.clickHandler = this

        /* Set listener on main view */
        binding.inMain.checkout.Main.setOnClickListener {
            onShopClick(it)
        }

        binding.inMain.inReading.clickHandler = this

        binding.inMain.inReading.inReadingtime.clickHandler = this

        binding.inMain.inReading.inTaguser.clickHandler = this

        binding.inMain.inNoInternet.clickHandler = this

        binding.bsReadingtime.clickHandler = this

        binding.bsAddnote.clickHandler = this

        binding.bsReadingFor.clickHandler = this

        binding.inMain.inStressCard.clickHandler = this

        binding.inMain.inBiomarkers.clickHandler = this

        binding.bsActivities.clickHandler = this

        binding.includeShareReading.clickHandler = this

        binding.bsBgTrend.clickHandler = this

        binding.bsShareDoctor.clickHandler = this

        binding.bsBiomarkerInfo.clickHandler = this

        binding.inToolbar.tvTitle.text = title
        // The toolbar back arrow does the same navigation as system back with no sheet open.
        binding.inToolbar.ivBack.setOnClickListener { onDoneClick(it) }
        binding.inToolbar.ivTrailingBack.visibility = View.VISIBLE
        binding.inToolbar.ivTrailingBack.setPadding(12,12,12,12)
        binding.inToolbar.ivTrailingBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share_new))

        binding.inToolbar.ivTrailingBack.setOnClickListener { onShareClick(it) }

        // One callback is shared by every sheet. Any drag or settle shows the bg scrim, and only
        // STATE_COLLAPSED or STATE_HIDDEN hides it again.
        val bottomSheetCallBack: BottomSheetCallback = object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if(newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN){
                    findViewById<View>(R.id.bg).visibility = View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                findViewById<View>(R.id.bg).visibility = View.VISIBLE
            }
        }

        // Each sheet takes its behaviour from the root view of its include, is made hideable and
        // shares bottomSheetCallBack; opening and closing go through openBottomSheet and
        // closeBottomSheet.
        bsChangeMeal = BottomSheetBehavior.from(binding.bsReadingtime.clTag)
        bsChangeMeal!!.isHideable = true
        bsChangeMeal!!.addBottomSheetCallback(bottomSheetCallBack)

        bsAddNotes =BottomSheetBehavior.from(binding.bsAddnote.clAddNotes)
        bsAddNotes!!.isHideable = true
        bsAddNotes!!.addBottomSheetCallback(bottomSheetCallBack)

        bsNps =BottomSheetBehavior.from(binding.bsNps.clNpsbs)
        bsNps!!.isHideable=true
        bsNps!!.addBottomSheetCallback(bottomSheetCallBack)

        bsRateNps = BottomSheetBehavior.from(binding.bsRatenps.clRatebs)
       bsRateNps!!.isHideable=true
        bsRateNps!!.addBottomSheetCallback(bottomSheetCallBack)

        bsReferNps = BottomSheetBehavior.from(binding.bsRefernps.clReferbs)
        bsReferNps!!.isHideable=true
        bsReferNps!!.addBottomSheetCallback(bottomSheetCallBack)

        bsAnyConcerns = BottomSheetBehavior.from(binding.bsAnyconcern.clAnyconcernbs)
        bsAnyConcerns!!.isHideable=true
        bsAnyConcerns!!.addBottomSheetCallback(bottomSheetCallBack)

        bsProfile = BottomSheetBehavior.from(binding.bsReadingFor.clReadingFor)
        bsProfile!!.isHideable=true
        bsProfile!!.addBottomSheetCallback(bottomSheetCallBack)

        bsBiomarker = BottomSheetBehavior.from(binding.bsActivities.clReadingFor)
        bsBiomarker!!.isHideable=true
        bsBiomarker!!.addBottomSheetCallback(bottomSheetCallBack)

        bsShareReadings = BottomSheetBehavior.from(binding.includeShareReading.root)
        bsShareReadings!!.isHideable=true
        bsShareReadings!!.addBottomSheetCallback(bottomSheetCallBack)

        bsBgTrend = BottomSheetBehavior.from(binding.bsBgTrend.clTag)
        bsBgTrend!!.isHideable=true
        bsBgTrend!!.addBottomSheetCallback(bottomSheetCallBack)

        bsShareDoctor = BottomSheetBehavior.from(binding.bsShareDoctor.clDoctor)
        bsShareDoctor!!.isHideable=true
        bsShareDoctor!!.addBottomSheetCallback(bottomSheetCallBack)

        bsBiomarkerInfo = BottomSheetBehavior.from(binding.bsBiomarkerInfo.clBiomarker)
        bsBiomarkerInfo!!.isHideable=true
        bsBiomarkerInfo!!.addBottomSheetCallback(bottomSheetCallBack)

        // Meal choices use a two-column grid. The lists embedded in the scrolling page have nested
        // scrolling off, while the profile list inside its own sheet keeps it on.
        val mealLayoutManager: RecyclerView.LayoutManager =
            GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_meals_reading).layoutManager = mealLayoutManager
        findViewById<RecyclerView>(R.id.rv_meals_reading).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_meals_reading)
            .addItemDecoration(GridSpacingItemDecoration(2, 50, false))

        findViewById<RecyclerView>(R.id.rv_knr).layoutManager =LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_knr).isNestedScrollingEnabled = false

        findViewById<RecyclerView>(R.id.rv_products).layoutManager =LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.rv_products).isNestedScrollingEnabled = false

        findViewById<RecyclerView>(R.id.rv_concern).layoutManager =LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_concern).isNestedScrollingEnabled = false

        findViewById<RecyclerView>(R.id.rv_options).layoutManager =LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        findViewById<RecyclerView>(R.id.rv_options).isNestedScrollingEnabled = false

        binding.inMain.inArticlesVideos.knowMoreRv.layoutManager =LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        binding.inMain.inArticlesVideos.knowMoreRv.isNestedScrollingEnabled = false

        binding.bsReadingFor.rvReadingFor.layoutManager =LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        binding.bsReadingFor.rvReadingFor.isNestedScrollingEnabled = true

        val list = ArrayList<ImageView>()
        list.add(findViewById(R.id.nps_1))
        list.add(findViewById(R.id.nps_2))
        list.add(findViewById(R.id.nps_3))
        list.add(findViewById(R.id.nps_4))
        list.add(findViewById(R.id.nps_5))
        list.add(findViewById(R.id.nps_6))
        list.add(findViewById(R.id.nps_7))
        list.add(findViewById(R.id.nps_8))
        list.add(findViewById(R.id.nps_9))
        list.add(findViewById(R.id.nps_10))
        // The icon index 0 to 9 is passed on and onNpsClick adds 1, so nps_1 gives rating 1 and
        // nps_10 gives rating 10.
        for ((index,img) in list.withIndex()){
            img.setOnClickListener {
                onNpsClick(index,it)
            }
        }
        // Last, because it draws the reading card and builds the biomarker tabs in views prepared
        // above.
        getReadingDataFromIntent()

    }

    /**
     * Sets the shared flag before opening checkout so onResume reloads products and cart totals on
     * return.
     */
    private fun onShopClick(view: View) {
        toUpdateEcommerce = true
        val intent = Intent(this, CheckoutActivity::class.java)
        intent.putExtra("source", "Shop")
        startActivity(intent)
    }

    /**
     * From the logs screen it returns to CGMActivity on trends tab 0 without animation; otherwise
     * it goes home. Either way this activity finishes.
     */
    private fun onDoneClick(view: View) {
        if (isfromlogs) {
            val intent = Intent(context, CGMActivity::class.java)
            intent.putExtra("Select_Type", "trends")
            intent.putExtra("tabid", "0")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            startActivity(intent)
            finish()
        } else {
            goToHomeScreen()
        }
    }

    /**
     * Tracks the tap, then opens the share-options sheet.
     */
    private fun onShareClick(view: View) {
        val event = WebEngage.SharePostReadingScreenClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
        openBottomSheet(bsShareReadings)
    }

    /**
     * Blocks a double tap, turns the 0-based icon index into a 1-based rating and requires
     * connectivity, since npsLogic posts the rating at once.
     */
    private fun onNpsClick(npsRating: Int, view: View) {
        Utils.preventTwoClick(view)
        if (Connectivity.isConnected(context)) {
            npsLogic(npsRating + 1)
        } else App.showToast(context, "Your internet connection is not stable!")
    }

    /**
     * Reads the launch extras and sets the screen up. A missing or wrong readingdetails extra
     * makes the cast throw; the outer catch prints it and returns, leaving the card empty and no
     * fetch. A failure in any tracking step is kept in exception, which skips the remaining
     * tracking steps but not the setup at the end: reading card, biomarker tabs, then
     * callPostResultApi when online or the offline view.
     */
    private fun getReadingDataFromIntent() {
        var exception: Exception? = null
        var deviceNo = ""
        try {
            // A null extra cast to the non-null ReadingDetails type throws, and the outer catch
            // turns that into an early return.
            readingDetails = intent.getSerializableExtra("readingdetails") as ReadingDetails
            // String.valueOf on a null extra gives the text "null".
            deviceName = java.lang.String.valueOf(intent.getStringExtra("isFrom"))
            isfromlogs = intent.getBooleanExtra("isfromlogs", false)
            try {
                // Needs readingValue and taggedUserid; a failure here is kept and stops the device
                // tracking below.
                val event = WebEngage.PrPostReading(
                    deviceName,
                    readingDetails!!.readingValue.toInt(),
                    readingDetails?.readingTime,
                    readingDetails!!.taggedUserid.toInt(),
                    readingDetails?.readingMeasure
                )
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            } catch (e: Exception) {
                exception = e
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (exception == null) {
            try {
                deviceNo = java.lang.String.valueOf(intent.getStringExtra("devicenumber"))
            } catch (e: Exception) {
                // A missing device number is only logged; tracking still goes on
                try {
                    e.printStackTrace()
                } catch (ex: java.lang.Exception) {
                    exception = ex
                }
            }
            if (exception == null) {
                try {
                    // Manual entries log is_device false; smart and curv readings log is_device
                    // true plus a DeviceDelivered event with the device number. Any other
                    // deviceName sends none of these.
                    if (deviceName.equals("user", ignoreCase = true)) {
                        LogApi().LogEvent("AppScreen_Monitor_Manual_PostReadingBG")
                        val hashMap = HashMap<String, Any>()
                        hashMap["is_device"] = false
                        hashMap["device_reading_count "] = App.readUserPrefsInt("deviceReadingCount")
                        Utils.setWebAnalytics("Post Reading Screen", hashMap)
                    } else if (deviceName.equals("smart", ignoreCase = true)) {
                        LogApi().LogEvent("AppScreen_Monitor_SMART_PostReadingBG")
                        Utils.trackEventOnly("AppScreen_Monitor_SMART_PostReadingBG")
                        val hashMap = HashMap<String, Any>()
                        hashMap["is_device"] = true
                        hashMap["device_reading_count "] = App.readUserPrefsInt("deviceReadingCount")
                        Utils.setWebAnalytics("Post Reading Screen", hashMap)
                        val event = WebEngage.DeviceDelivered(
                            "",
                            deviceName,
                            0,
                            deviceNo,
                            readingDetails!!.readingValue.toInt()
                        )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                    } else if (deviceName.equals("curv", ignoreCase = true)) {
                        Utils.trackEventOnly("AppScreen_Monitor_CURV_PostReadingBG")
                        val hashMap = HashMap<String, Any>()
                        hashMap["is_device"] = true
                        hashMap["device_reading_count "] = App.readUserPrefsInt("deviceReadingCount")
                        Utils.setWebAnalytics("Post Reading Screen", hashMap)
                        val event = WebEngage.DeviceDelivered(
                            "",
                            deviceName,
                            0,
                            deviceNo,
                            readingDetails!!.readingValue.toInt()
                        )
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                    }
                } catch (e: Exception) {
                    exception = e
                }
            }
        }
        // The kept exception is only printed; the return runs only if printing itself throws, so
        // the setup below normally still happens.
        if (exception != null) {
            try {
                exception.printStackTrace()
            } catch (e2: java.lang.Exception) {
                e2.printStackTrace()
                return
            }
        }
        // setReadingCard and setBiomarker run before the fetch so the reading is shown even
        // offline.
        try {
            setReadingCard()
            setBiomarker()
            if (Connectivity.isConnected(context)) {
                callPostResultApi()
            } else {
                loadOffline()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }




    /**
     * Single click dispatcher for every data-bound include. preventTwoClick runs first for every
     * tap, then each branch compares the tapped view's id with a known view and the first match
     * wins.
     */
    override fun onClick(view: View) {

        Utils.preventTwoClick(view)
        val id = view.id
        if (id == binding.inMain.inReading.inReadingtime.clChangeMeal.id) {
            openChangeMealBS()

        }
        else if (id == binding.inMain.inReading.inTaguser.clProfile.id)

        {
                openProfileBS()
        }

        else if (id == findViewById<ImageView>(R.id.iv_close_reading_for).id) {
            //here track the selection event as event
            try {
                val event = WebEngage.PrSaveFor(
                    readingDetails!!.taggedUserid?.toInt()!!,
                    true,
                    false
                )
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsProfile)
        } else if (id == findViewById<ImageView>(R.id.iv_close_changemeal).id) {
            //here track closing the meal tagging sheet as event
            try {
                val event = WebEngage.PrTagReading(readingDetails!!.taggedUserid?.toInt()!!,true, false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsChangeMeal)
        } else if (id == findViewById<LinearLayout>(R.id.btn_save_meal).id) {
            saveMeal()
        }
        else if (id == findViewById<MaterialButton>(R.id.btn_add_notes).id) {
            openAddNotesBS()
        }
        else if (id == findViewById<ImageView>(R.id.iv_close_notesbs).id) {
            // here we will track the cancel button pressed on notes
            try {
                val event = WebEngage.PrAddNotes(readingDetails!!.taggedUserid?.toInt()!!,true, false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsAddNotes)
        }
        else if (id == findViewById<LinearLayout>(R.id.btn_save_notes).id) {
            saveNotes()
        } else if (id == findViewById<MaterialButton>(R.id.btn_trends).id) {
            openBottomSheet(bsBgTrend)
        }
        else if (id == findViewById<MaterialButton>(R.id.btn_try_again).id) {
            tryAgain()
        }
        else if (id == findViewById<MaterialButton>(R.id.btn_test).id) {
            goToStress()
        }
        else if (id == binding.inMain.inBiomarkers.ivWeight.id) {
            // Each biomarker icon sets the tab index, selects that tab, which also moves the pager
            // through the tab listener, sets the pager directly and opens the sheet. Weight is
            // index 2, matching tabTitles.
            selectedTabPosition = 2
            tabLayout.getTabAt(selectedTabPosition)?.select()
            viewpager.setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.inMain.inBiomarkers.ivBp.id) {
            selectedTabPosition = 1
            tabLayout.getTabAt(selectedTabPosition)?.select()
            viewpager.setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.inMain.inBiomarkers.ivDiet.id) {
            selectedTabPosition = 0
            tabLayout.getTabAt(selectedTabPosition)?.select()
            viewpager.setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.inMain.inBiomarkers.ivExercise.id) {
            selectedTabPosition = 3
            tabLayout.getTabAt(selectedTabPosition)?.select()
            viewpager.setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.inMain.inBiomarkers.ivMeds.id) {
            selectedTabPosition = 4
            tabLayout.getTabAt(selectedTabPosition)?.select()
            viewpager.setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.bsActivities.ivCloseBiomaker.id) {
            // log which biomarker tab was open when the sheet was closed
            try {
                // Reads the tab actually selected rather than selectedTabPosition, since the user
                // may have changed tabs inside the sheet.
                logBioMarkerCloseEvent(tabLayout.selectedTabPosition)
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
            }
            closeBottomSheet(bsBiomarker)
        }
        else if (id == findViewById<ImageView>(R.id.iv_close_share_bs).id) {
            closeBottomSheet(bsShareReadings)
        }
        else if (id == findViewById<TextView>(R.id.tvShareDocText).id) {
            //Send doctor share event on webengage
            val event = WebEngage.ShareDoctorClick()
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            // The doctor sheet opens before the share sheet closes; the close also hides the
            // keyboard for the notes field.
            openBottomSheet(bsShareDoctor)
            closeBottomSheet(bsShareReadings)
        }
        else if (id == findViewById<TextView>(R.id.tvSharePersonText).id) {
            //Send someone share event on webengage
            val event = WebEngage.ShareSomeoneClick()
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            shareWithFriends()
            closeBottomSheet(bsShareReadings)
        }
        else if (id == findViewById<ImageView>(R.id.iv_close_bs_doctor).id) {
            closeBottomSheet(bsShareDoctor)
        }
        else if (id == binding.bsBgTrend.btnDone.id) {
            closeBottomSheet(bsBgTrend)
            try {
                val event = WebEngage.PrTrend(readingDetails!!.taggedUserid?.toInt()!!,true, false,false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (id == binding.bsBgTrend.icCloseType.id) {
            try {
                val event = WebEngage.PrTrend(readingDetails!!.taggedUserid?.toInt()!!,false, true,false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsBgTrend)
        }

        else if (id == binding.bsShareDoctor.edit.id || id == binding.bsShareDoctor.tvTagDocPhone.id) {
            // Editing and first tagging both go through the contacts permission check and then the
            // picker.
            checkPermission()
        }
        else if (id == binding.bsShareDoctor.shareButton.id) {
            if (Connectivity.isConnected(context)) {
                // Sharing needs a tagged doctor with a non-empty contact; shareWithDoctor is
                // wrapped so a missing isdcode throws into the catch.
                if (apiReq?.shareReadings != null && apiReq?.shareReadings?.tagged_doctor != null && apiReq?.shareReadings?.tagged_doctor?.contact!!.length > 0){
                    try {
                        shareWithDoctor()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(context, "Please tag doctor", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Your internet connection is not stable", Toast.LENGTH_SHORT).show()
            }
        }
        else if (id == findViewById<ImageView>(R.id.ivInfo).id) {
            openBottomSheet(bsBiomarkerInfo)
        } else if (id == binding.bsBiomarkerInfo.ivCloseInfoBs.id) {
            closeBottomSheet(bsBiomarkerInfo)
        }
    }



    /**
     * Shares the reading as plain text. The server's share_text is used when present; otherwise a
     * sentence is built from date, meal time and value, so time Fasting and value 110 give "... my
     * *Fasting* reading was *110* mg/dL.". With no app able to take ACTION_SEND a toast is shown
     * instead.
     */
    private fun shareWithFriends() {

        try {
            //Send someone share event on webengage
            val event = WebEngage.PrShare(readingDetails!!.taggedUserid?.toInt()!!,false, true)
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            Log.e(event.eventName, event.attributes.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var shareText: String? = apiReq?.shareReadings?.share_text
        if (apiReq?.shareReadings == null || Utils.isEmptyString(shareText)) {
            shareText = "Hey, on *" + readingDetails?.readingdate + "* my *" + readingDetails?.readingTime + "* reading was *" + readingDetails?.readingValue + "* mg/dL."
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)

        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Some error occured!", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Sends this reading to the tagged doctor's contact and isdcode for the tagged user. Success
     * shows the server message and closes the doctor sheet; failure does nothing; retry repeats
     * the call. A missing contact or isdcode throws at the !!.
     */
    private fun shareWithDoctor() {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onRetry() {
                shareWithDoctor()
            }

            override fun onSwitchUserSuccess() {
            }

            override fun onChangeMealSuccess() {
            }

            override fun onAddNpsSuccess(rating_id: Int) {
            }

            override fun onUpdateNpsSuccess() {
            }

            override fun onSaveBiomarkersSuccess() {
            }

            override fun onShareReadingSuccess(msg: String) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                closeBottomSheet(bsShareDoctor)
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {

            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {

            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {

            }

            override fun onPostReadingSuccess(model: PostReadingModel) {

            }

            override fun onFail(msg: String) {


            }
        })

        postResultApi.shareReading(
            apiReq?.shareReadings?.tagged_doctor?.contact!!,
            readingDetails!!.taggedUserid,
            apiReq?.shareReadings?.tagged_doctor?.isdcode!!,
            context
        )
    }

    /**
     * Binds the doctor sheet's reading list only when shareReadings has readings; a null reading
     * list throws.
     */
    private fun updateReadings() {

        if (apiReq?.shareReadings != null)
            if (!apiReq?.shareReadings?.reading!!.isEmpty()) {
                shareReadingDoctorAdapter = ShareReadingDoctorAdapter(
                    this,
                    apiReq?.shareReadings!!.reading
                )
                binding.bsShareDoctor.rv.adapter = shareReadingDoctorAdapter
            }

    }

    /**
     * Tags the picked contact as doctor for the tagged user. Success shows a toast and fetches the
     * page again, which is how fetchContactDoc comes to show the new doctor; failures are ignored
     * and retries repeat the same values.
     */
    private fun callTagDoctorAPI(docname: String, docphone: String, isdcode: String) {
        val ah = AlertDoctorApi(object : AlertDoctorApi.Listener {
            override fun onTagDoctorSuccess(msg: String) {
                App.showToast(context, msg)
                callPostResultApi()

            }

            override fun onDeleteTagDoctorSuccess(msg: String) {

            }

            override fun onGetTagDoctorSuccess(doctorname: String, phone: String, isdcode: String) {


            }

            override fun onFail(msg: String) {

            }

            override fun onRetry() {
                callTagDoctorAPI(
                    docname, docphone, isdcode
                )
            }
        })
        ah.tagDoctor(
            docname,
            docphone,
            isdcode,
            readingDetails?.taggedUserid!!.toLong(),
            context
        )

    }

    /**
     * Without READ_CONTACTS it asks for it with request code 4 on API 23 and above; both branches
     * ask the same way whether or not a rationale would be shown. With the permission it opens the
     * picker, first logging a change-doctor event when App.getContact() returns something.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_CONTACTS
                )
            ) {
                if (Build.VERSION.SDK_INT >= 23)
                    this.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 4)
            } else {
                if (Build.VERSION.SDK_INT >= 23) this.requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    4
                )
            }
        } else {
            if (App.getContact() != null) {
                App.logFireBaseEvent("Settings_TagDoctor_ChangeDoctor")
                App.logAppEvents("Settings_TagDoctor_ChangeDoctor")
                pickContact()
            } else {
                pickContact()
            }
        }
    }


    /**
     * Code 4 with READ_CONTACTS granted opens the picker only when App.getContact() is null;
     * otherwise the user is told to remove a contact first. A denial does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 4) {
            for (x in permissions.indices)
                if ((permissions[x] == Manifest.permission.READ_CONTACTS)) {
                    if ((grantResults[x] == PackageManager.PERMISSION_GRANTED)) {
                        try {
                            if (App.getContact() == null) {
                                pickContact()
                            } else {
                                App.showToast(
                                    this,
                                    "Already two contacts are added, please remove atleast one contact to add another."
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    }

                }
        }
        // REQUEST_PHONE_CALL reaches callIntent whatever the grant result was.
        if (requestCode == REQUEST_PHONE_CALL) {
            callIntent()
        }


    }

    /**
     * Handles the contact picker result. The returned URI is queried for number and display name,
     * only the first row is read, and UtilsNew.getValidNumber splits the number into number and
     * isdCode. A valid number goes to callTagDoctorAPI; a null result or an error shows a toast.
     * Cancelled picks and other request codes are ignored, and query failures are printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {

                // Both the result intent and its URI are forced with !!; the outer catch turns a
                // missing one into a printed stack trace.
                val contactUri = data!!.data!!
                val projection =
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                        ContactsContract.CommonDataKinds.Phone.PHOTO_URI

                    )

                //Perform your query - the contactUri is like a "where" clause here
                val cursor = this.contentResolver
                    .query(contactUri, projection, null, null, null)!!
                cursor.moveToFirst()
                val iphone =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val idisname =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

                val number = cursor.getString(iphone)
                val displayname = cursor.getString(idisname)
                try {

                    // getValidNumber returns null for a number it does not accept; its number and
                    // isdCode become the two phone arguments of the tag call.
                    val formattedPhone = UtilsNew.getValidNumber(number)
                    if (formattedPhone != null) {
                        callTagDoctorAPI(
                            displayname,
                            formattedPhone.number,
                            formattedPhone.isdCode
                        )
                    } else {
                        App.showToast(
                            context,
                            "Please select a valid mobile number which have sms services enabled"
                        )
                    }
                } catch (e: Exception) {
                    try {

                        App.showToast(
                            context,
                            "Please select a valid mobile number which have sms services enabled"
                        )

                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the system contact picker limited to phone entries, so the result points at a phone
     * row from which onActivityResult can read NUMBER. A failure to start it is printed.
     */
    private fun pickContact() {


        try {

            val contactPickerIntent = Intent(
                Intent.ACTION_PICK,
                Uri.parse("content://contacts")
            )
            contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            startActivityForResult(contactPickerIntent, PICK_CONTACT_REQUEST)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Wires the trends sheet: the view-all link and the meal-time filter. Each selection maps its
     * index to one list in apiReq.bgTrends.trends and redraws the chart; each branch is wrapped so
     * a missing apiReq or trend list is only printed. Runs on every loadOnline, replacing adapter
     * and listeners.
     */
    private fun setTrendSpinner() {
        val vibratorSpinner: Spinner = binding.bsBgTrend.typeSpinner
        findViewById<TextView>(R.id.tvViewAllLog).setOnClickListener {
            try {

                val reading: WebEngage.PrTrend =
                    WebEngage.PrTrend(readingDetails?.taggedUserid!!.toInt(), false, false, true)
                Utils.trackEventWebEngage(
                    reading.eventName,
                    reading.attributes
                );


            } catch (E: Exception) {
                E.printStackTrace()
            }
            Utils.preventTwoClick(it);
            startActivity(
                Intent(context, CGMActivity::class.java)
                    .putExtra("Select_Type", "trends").putExtra("tabid", "0")
            )
            // When opened from the logs screen, this activity finishes so the trends screen
            // replaces it instead of stacking above it.
            if (isfromlogs) finish()
        }
        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(this, R.layout.custom_spinner_item_trend, spinnerArray)
        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        // attaching data adapter to spinner
        binding.bsBgTrend.typeSpinner.adapter = dataAdapter
        vibratorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {
                selectedPos = arg2
                selectedString = spinnerArray[arg2]

                when (selectedPos) {


                    0 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.allReading)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    1 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.fasting)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    2 -> try {
                        setDataChart(
                            apiReq!!.bgTrends.trends.postBreakfast
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    3 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.preLunch)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    4 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.postLunch)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    5 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.preDinner)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    6 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.postDinner)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    7 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.the3AM)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    8 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.random)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }
    }


    /**
     * Draws one scatter series of readings on the trend chart. The y axis is fixed from 50 to 240
     * in steps of 30, the right axis and touch are off, and a single custom legend entry labels
     * the shaded band. An empty list clears the chart and returns before labels, points or band
     * are added.
     */
    private fun setDataChart(bData: ArrayList<The3_AM>) {
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.description?.isEnabled =
            false
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.setBackgroundColor(Color.WHITE)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.setDrawGridBackground(false)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.setTouchEnabled(false)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.maxHighlightDistance = 50f
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.isDragEnabled = false
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)?.setScaleEnabled(true)
        val l = findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        l.form = Legend.LegendForm.CIRCLE
        l.maxSizePercent = 10f
        l.setWordWrapEnabled(true)

        val legendEntries: MutableList<LegendEntry> = ArrayList()
        legendEntries.add(LegendEntry("normal range", Legend.LegendForm.NONE, 0f, 0f, null, Color.WHITE))
        l.setCustom(legendEntries.toTypedArray())
        l.isEnabled = true
        l.xOffset = 5f

        val leftAxis = findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.axisLeft
        leftAxis.axisMaximum = 240f
        leftAxis.axisMinimum = 50f
        leftAxis.granularity = 30f

        leftAxis.setDrawAxisLine(false)
        leftAxis.textSize = 10f

        leftAxis.textColor = ContextCompat.getColor(this, R.color.black_2)

        val rightAxis = findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.axisRight
        rightAxis.isEnabled = false

        val xAxis = findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        if (bData.isNullOrEmpty()) {
            findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.invalidate()
            findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.clear()
            return
        }

        // Labels come from getXAxisLabel, built with the same day keys as the loop below, so label
        // i belongs to x position i.
        xAxis.valueFormatter = IndexAxisValueFormatter(getXAxisLabel(bData))

        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f
        xAxis.setDrawAxisLine(false)
        val values = ArrayList<Entry>()
        var count = 0f
        var dateCheckList = ArrayList<String>()
        // Readings from the same day share one x position
        for (i in bData.indices) {
            // Day-of-month text from seconds times 1000 in the default zone. Days 03, 03, 04, 03
            // with readings 120, 140, 160, 110 give points (0,120), (0,140), (1,160), (0,110) and
            // labels 03, 04.
            val sdf = SimpleDateFormat("dd", Locale.ROOT)
            val netDate = Date(bData[i].date * 1000L)
            val date = sdf.format(netDate)
            if (!dateCheckList.contains(date)) {
                Log.e("testing", sdf.format(netDate) + "(" + i.toFloat() + ", " + bData[i].reading.toFloat() + ")")
                values.add(Entry(count, bData[i].reading.toFloat()))
                dateCheckList.add(sdf.format(netDate))
                // count is the number of distinct days so far, which is the x position the next
                // new day will get.
                count = dateCheckList.size.toFloat()
            } else {
                Log.e("testing", sdf.format(netDate) + "(" + dateCheckList.indexOf(date).toFloat() + ", " + bData[i].reading.toFloat() + ")")
                values.add(Entry(dateCheckList.indexOf(date).toFloat(), bData[i].reading.toFloat()))
            }


        }
        val set1 = ScatterDataSet(values, "")
        set1.setDrawValues(false)
        set1.valueTextSize = 25f
        set1.scatterShape = ScatterChart.ScatterShape.CIRCLE
        set1.color = Color.parseColor("#f29094")
        set1.scatterShapeSize = 25f
        val dataSets: MutableList<IScatterDataSet> = ArrayList()
        dataSets.add(set1)
        val data = ScatterData(dataSets)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.setData(data)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.invalidate()

        // The band spans the response's own minRange to maxRange, not the fixed axis limits, and
        // is added after the data is set.
        val targetZone = TargetZoneCombinedChart.TargetZone(Color.parseColor("#f8f8f8"), apiReq!!.bgTrends.minRange, apiReq!!.bgTrends.maxRange)
        findViewById<TargetZoneCombinedChart>(R.id.trendChart)!!.addTargetZone(targetZone)

    }

    /**
     * Distinct day-of-month labels in first-seen order, matching the x positions built in
     * setDataChart.
     */
    private fun getXAxisLabel(bData: ArrayList<The3_AM>): ArrayList<String> {
        val xAxisList = ArrayList<String>()
        val sdf = SimpleDateFormat("dd", Locale.ROOT)
        for (i in bData.indices) {
            val netDate = Date(bData[i].date * 1000L)
            val date = sdf.format(netDate)
            if (!xAxisList.contains(date)) {
                Log.e("testing", "date - ${bData[i].date} xaxis - $date netdate - $netDate")
                xAxisList.add(date)
            }
        }
        return xAxisList
    }

    /**
     * Retry from the offline view; still offline only shows a toast.
     */
    private fun tryAgain() {
        if (Connectivity.isConnected(context)) {
            callPostResultApi()
        } else {
            App.showToast(context, "No internet connection!")
        }
    }

    private fun saveSugarReading(sugars: ArrayList<UserSugar>) {
        val api = SaveSugarApi(object : SaveSugarApi.Listener {
            override fun onSuccess(readingId: Int) {
                callPostResultApi()
            }

            override fun onFail() {
                loadOffline()
            }
        })
        api.save(context, sugars)
    }

    /**
     * Opens HomeActivity with clear-top and clear-task flags and finishes this screen.
     */
    private fun goToHomeScreen() {
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Goes to HomeActivity with a bundle naming the shopping activity class, then finishes;
     * HomeActivity decides what to do with that bundle.
     */
    private fun goToEcommerce() {
        App.logFireBaseEvent("Monitor_PostReading_ProductCarousel_LoadMore")

        val bundle = Bundle()
        bundle.putString("className", "com.lantalin.beato.ui.ShoppingActivity")
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
        finish()
    }

    /**
     * Opens the stress test with the current reading, including any meal or user change made here,
     * and the device source.
     */
    private fun goToStress() {
        val i = Intent(context, StressActivity::class.java)
        i.putExtra("readingdetails", readingDetails as Serializable?)
        i.putExtra("isFrom", deviceName)
        startActivity(i)
    }

    /**
     * Back closes at most one sheet per press, checked in a fixed order from meal change to
     * biomarker info, and only STATE_EXPANDED counts as open. Several branches send the same close
     * events as the sheets' close icons. With no sheet open it navigates like the toolbar back and
     * never calls super.
     */
    override fun onBackPressed() {
        if (isBottomSheetOpen(bsChangeMeal)) {
            try {
                val event = WebEngage.PrTagReading(readingDetails!!.taggedUserid.toInt(), true, false)
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                Log.e(event.getEventName(), event.getAttributes().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsChangeMeal)
        } else if (isBottomSheetOpen(bsAddNotes)) {
            try {
                val event = WebEngage.PrAddNotes(readingDetails!!.taggedUserid.toInt(), true, false)
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                Log.e(event.getEventName(), event.getAttributes().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsAddNotes)
        } else if (isBottomSheetOpen(bsAnyConcerns)) {
            closeBottomSheet(bsAnyConcerns)
        } else if (isBottomSheetOpen(bsNps)) {
            try {
                val event = WebEngage.PrNps(readingDetails!!.taggedUserid.toInt(), true, false, "")
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                Log.e(event.getEventName(), event.getAttributes().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsNps)
        } else if (isBottomSheetOpen(bsRateNps)) {
            // Resets isRating as the close icon does, but stores no next date.
            PreferenceManager.saveBooleanForKey(context, "isRating", false)
            closeBottomSheet(bsRateNps)
        } else if (isBottomSheetOpen(bsReferNps)) {
            closeBottomSheet(bsReferNps)
        } else if (isBottomSheetOpen(bsProfile)) {
            try {
                val event = WebEngage.PrSaveFor(readingDetails!!.taggedUserid.toInt(), true, false)
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
                Log.e(event.getEventName(), event.getAttributes().toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsProfile)
        } else if (isBottomSheetOpen(bsShareReadings)) {
            closeBottomSheet(bsShareReadings)
        } else if (isBottomSheetOpen(bsShareDoctor)) {
            closeBottomSheet(bsShareDoctor)
        } else if (isBottomSheetOpen(bsBgTrend)) {
            try {
                val event = WebEngage.PrTrend(readingDetails!!.taggedUserid.toInt(), false, true, false)
                Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsBgTrend)

        } else if (isBottomSheetOpen(bsBiomarker)) {
            logBioMarkerCloseEvent(tabLayout.getSelectedTabPosition())
            closeBottomSheet(bsBiomarker)

        } else if (isBottomSheetOpen(bsBiomarkerInfo)) {
            closeBottomSheet(bsBiomarkerInfo)
        } else {
            if (isfromlogs) {
                val intent = Intent(context, CGMActivity::class.java)
                intent.putExtra("Select_Type", "trends")
                intent.putExtra("tabid", "0")
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                startActivity(intent)
                finish()
            } else {
                goToHomeScreen()
            }
        }
    }

    /**
     * A dragging, settling or collapsed sheet reports false.
     */
    private fun isBottomSheetOpen(bottomSheet: BottomSheetBehavior<*>?): Boolean {
        return bottomSheet != null && bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Opening does not close other sheets; callers close them where needed, as onClick does for
     * the share and doctor sheets.
     */
    private fun openBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
        if (bottomSheet != null) {
            bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Collapses rather than hides, and the state change lets the shared callback remove the scrim.
     * It always hides the keyboard and drops focus from the notes field, whichever sheet is
     * closed.
     */
    private fun closeBottomSheet(bottomSheet: BottomSheetBehavior<*>?) {
        if (bottomSheet != null) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        App.hideSoftKeyboard(context, findViewById<EditText>(R.id.et_notes))
        findViewById<EditText>(R.id.et_notes).clearFocus()
    }

    /**
     * Public entry for code outside this class to close the biomarker sheet.
     */
    fun closeBiomarkerBottomSheet() {
        closeBottomSheet(bsBiomarker)
    }

    private fun shareNow() {
        App.logFireBaseEvent("post_reading_share")
        App.logFireBaseEvent("Monitor_PostReading_Share_DirectShare")
        try {
            val event = WebEngage.PrShare(readingDetails!!.taggedUserid.toInt(), false, true)
            Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
            Log.e(event.getEventName(), event.getAttributes().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        openBottomSheet(bsShareReadings)
    }

    /**
     * Shows value, meal time and tagged user, then styles the card from
     * App.getBloodRangeSugarReading, which classifies the value for that meal time. VERY_HIGH
     * reuses the high styling and an unknown category leaves the old styling. The four scale
     * labels come from App.getBloodRangeSugar for the meal time. Re-run after a meal change
     * because the category depends on the meal; any failure, such as fewer than four labels, is
     * printed.
     */
    private fun setReadingCard() {
        try {
            findViewById<TextView>(R.id.tv_readingvalue).text = readingDetails?.readingValue.toString()
            findViewById<TextView>(R.id.tv_reading_time).text = readingDetails?.readingTime
            findViewById<TextView>(R.id.tv_tagged_username).text = readingDetails?.taggedUserName
            val reading: String = App.getBloodRangeSugarReading(
                readingDetails!!.readingValue.toInt(),
                readingDetails?.readingTime
            )

            setRangeBoldOnScale(reading)

            when (reading) {
                "LOW" -> {
                    lowReading()
                }
                "HIGH" -> {
                    highReading()
                }
                "MODERATE_HIGH" -> {
                    moderateHighReading()
                }
                "CONTROLLED" -> {
                    controlledReading()
                }
                "VERY_HIGH" -> {
                    highReading()
                }
                "MODERATE_LOW" -> {
                    moderateLowReading()
                }
            }
            val bloodrangesugar = App.getBloodRangeSugar(readingDetails?.readingTime)
            findViewById<TextView>(R.id.tv_level1).text = bloodrangesugar[0]
            findViewById<TextView>(R.id.tv_level2).text = bloodrangesugar[1]
            findViewById<TextView>(R.id.tv_level3).text = bloodrangesugar[2]
            findViewById<TextView>(R.id.tv_level4).text = bloodrangesugar[3]
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Low and high share the red set: range text, dash, value colour, card background and
     * know-your-reading tint. The colour values used with !! are loaded in onCreate.
     */
    private fun lowReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "LOW"
        findViewById<View>(R.id.dash).background = lowHighDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(lowHighColor!!)
        binding.inMain.inReading.llReadingbg.background = lowHigh
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#fff5f5"))
    }

    /**
     * Both moderate categories show the text MODERATE with the yellow set, so moderate-low and
     * moderate-high look the same here.
     */
    private fun moderateLowReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "MODERATE"
        findViewById<View>(R.id.dash).background = moderateDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(moderateColor!!)
        binding.inMain.inReading.llReadingbg.background = moderate
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#fffcea"))
    }

    /**
     * Controlled uses the green set for dash, value colour, card and tint.
     */
    private fun controlledReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "CONTROLLED"
        findViewById<View>(R.id.dash).background = controlledDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(controlledColor!!)
        binding.inMain.inReading.llReadingbg.background = controlled
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#e9fff4"))
    }

    private fun moderateHighReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "MODERATE"
        findViewById<View>(R.id.dash).background = moderateDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(moderateColor!!)
        binding.inMain.inReading.llReadingbg.background = moderate
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#fffcea"))

    }

    private fun highReading() {
        findViewById<TextView>(R.id.tv_readingmeasure).text = "HIGH"
        findViewById<View>(R.id.dash).background = lowHighDash
        findViewById<TextView>(R.id.tv_readingvalue).setTextColor(lowHighColor!!)
        binding.inMain.inReading.llReadingbg.background = lowHigh
        binding.inMain.inKnowReading.clKnr.setBackgroundColor(Color.parseColor("#fff5f5"))
    }

    /**
     * Resets all five scale labels to regular, then bolds one; VERY_HIGH bolds the high label, and
     * an unknown range leaves all regular.
     */
    private fun setRangeBoldOnScale(range: String) {
        findViewById<TextView>(R.id.tv_low).typeface = typefaceReg
        findViewById<TextView>(R.id.tv_moderate_low).typeface = typefaceReg
        findViewById<TextView>(R.id.tv_controlled).typeface = typefaceReg
        findViewById<TextView>(R.id.tv_moderate_high).typeface = typefaceReg
        findViewById<TextView>(R.id.tv_high).typeface = typefaceReg
        when (range) {
            "LOW" -> {
                findViewById<TextView>(R.id.tv_low).typeface = typefaceBold
            }
            "HIGH" -> {
                findViewById<TextView>(R.id.tv_high).typeface = typefaceBold
            }
            "MODERATE_HIGH" -> {
                findViewById<TextView>(R.id.tv_moderate_high).typeface = typefaceBold
            }
            "CONTROLLED" -> {
                findViewById<TextView>(R.id.tv_controlled).typeface = typefaceBold
            }
            "VERY_HIGH" -> {
                findViewById<TextView>(R.id.tv_high).typeface = typefaceBold
            }
            "MODERATE_LOW" -> {
                findViewById<TextView>(R.id.tv_moderate_low).typeface = typefaceBold
            }
        }
    }

    /**
     * Rebuilds the eight meal-time choices in a fixed order, marks the one equal to the current
     * meal time ignoring case, binds them and opens the sheet. If nothing matches, none is marked.
     */
    private fun openChangeMealBS() {
        App.logFireBaseEvent("Monitor_ManualReading_SelectTime")
        readingTimes.clear()
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.FASTING.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.POST_BREAKFAST.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.PRE_LUNCH.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.POST_LUNCH.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.PRE_DINNER.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.POST_DINNER.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.THREEAM.getName(),
                false
            )
        )
        readingTimes.add(
            ReadingTimeModel(
                AppConstants.BGReadingTime.RANDOM.getName(),
                false
            )
        )
        for (readingtime in readingTimes) {
            if (readingtime.readingTime.equals(readingDetails?.readingTime, ignoreCase = true)) {
                readingtime.isSelected = true
                break
            }
        }

        val adapter = ReadingTimeAdapter(context, readingTimes)
        findViewById<RecyclerView>(R.id.rv_meals_reading).adapter = adapter
        openBottomSheet(bsChangeMeal)
    }

    /**
     * Applies the chosen meal time. Tracking records the old time. An unchanged choice, compared
     * ignoring case, only closes the sheet. Otherwise readingDetails gets the new time and its
     * type from AppConstants.BGReadingTime, the card is redrawn, the local record is updated, and
     * the server is told only when the reading has a server id and the device is online.
     */
    private fun saveMeal() {
        var selected_meal = ""
        for (readingTimeModel in readingTimes) {
            if (readingTimeModel.isSelected) {
                selected_meal = readingTimeModel.readingTime
                break
            }
        }
        try {
            val attributes: HashMap<String, Any> = HashMap<String, Any>()
            attributes["Reading Time"] = readingDetails?.readingTime!!
            attributes["Status"] = "Save"
            Utils.trackEventWebEngage("Change Meal Type", attributes)
            val readingRemarks = WebEngage.PrTagReading(
                readingDetails!!.taggedUserid.toInt(), false, true
            )
            Utils.trackEventWebEngage(readingRemarks.eventName, readingRemarks.attributes)
            Log.e(readingRemarks.eventName, readingRemarks.attributes.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (selected_meal.equals(readingDetails?.readingTime, ignoreCase = true)) {
            closeBottomSheet(bsChangeMeal)
            return
        }
        readingDetails?.readingTime = selected_meal
        readingDetails?.readingtype =
            AppConstants.BGReadingTime.getBGReadingTime(selected_meal).readingType
        closeBottomSheet(bsChangeMeal)
        setReadingCard()
        updateMealTypeInOffline()
        // A readingid of 0 means the server has no copy of this reading, so only the local change
        // is kept.
        if (readingDetails?.readingid != 0L) {
            if (Connectivity.isConnected(context)) {
                callUpdateMealApi(
                    readingDetails!!.readingid.toInt(),
                    readingDetails?.readingTime!!
                )
            }
        }
    }

    /**
     * Stores the new meal time in the local record. When opened from logs, apptime is used
     * unchanged as the Realm key; otherwise it is divided by 1000, as in callPostResultApi. No
     * record means nothing is written, and the sync flag is left as it was.
     */
    private fun updateMealTypeInOffline() {
        val appTime: Long? = if (isfromlogs) {
            readingDetails?.apptime
        } else {
            (readingDetails?.apptime)?.div(1000)
        }
        val result =
            Realm.getInstance(App.config).where(SaveSugarModel::class.java).equalTo("appTime", appTime).findFirst()
                ?: return
        Realm.getInstance(App.config).executeTransaction { realm ->
            result.readingTime = readingDetails?.readingTime
            realm.copyToRealmOrUpdate(result)
        }
    }


    /**
     * Sends the new meal time. On success the local record, found with the same key rule as
     * updateMealTypeInOffline, is marked synced, a reading-status event is sent and the page is
     * fetched again for the new category; with no record it returns early and skips both. Failures
     * are ignored; retry repeats the call.
     */
    private fun callUpdateMealApi(
        readingid: Int, readingtime: String
    ) {
        val api = PostResultApi(object : PostResultApi.Listener {
            override fun onStressScoreSuccess(model: StressScoreResultModel) {

            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {

            }

            override fun onStressResultSuccess(model: StressScoreResponse) {

            }

            override fun onPostReadingSuccess(model: PostReadingModel) {

            }

            override fun onSaveBiomarkersSuccess() {

            }

            override fun onShareReadingSuccess(msg: String) {

            }

            override fun onAddNpsSuccess(rating_id: Int) {

            }

            override fun onUpdateNpsSuccess() {

            }

            override fun onChangeMealSuccess() {
                val newModel = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                    .equalTo(
                        "appTime", if (isfromlogs) readingDetails?.apptime else readingDetails?.apptime?.div(1000)
                    ).findFirst() ?: return
                Realm.getInstance(App.config).executeTransaction { realm ->
                    newModel.onlineSynced = true
                    realm.insertOrUpdate(newModel)
                }

                // Re-arms the flag so this call sends a new status event carrying the new meal
                // time.
                toLogReadingStatus = true
                logReadingStatus(toLogReadingStatus)

                callPostResultApi()
            }

            override fun onSwitchUserSuccess() {

            }

            override fun onRetry() {
                callUpdateMealApi(readingid, readingtime)
            }

            override fun onFail(msg: String) {

            }

        })
        api.changemeal(readingid, readingtime)
    }

    /**
     * Pre-fills the notes box with the current notes and focuses it before the sheet opens.
     */
    private fun openAddNotesBS() {
        findViewById<EditText>(R.id.et_notes).setText(readingDetails?.readingNotes)
        findViewById<EditText>(R.id.et_notes).requestFocus()
        openBottomSheet(bsAddNotes)
    }

    /**
     * Saves the typed notes. readingDetails keeps the untrimmed text, and updateNotesOffline
     * stores the trimmed text in the record keyed by apptime divided by 1000 and marks it
     * unsynced. A second lookup matches the undivided apptime and, when found, stores the
     * untrimmed text. Trimmed notes go to the server only for a server-known reading while online.
     */
    private fun saveNotes() {
        try {
            var parameters: MutableMap<String, Any?> = HashMap()
            var eventActioned: WebEngage.EventActioned
            parameters["Reading Time"] = readingDetails?.readingTime!!
            parameters["Status"] = "Save"
            Utils.trackEventWebEngage("Add Notes", parameters)

            eventActioned = WebEngage.PrAddNotes(readingDetails!!.taggedUserid.toInt(), false, true)
            Utils.trackEventWebEngage(eventActioned.eventName, eventActioned.attributes)
            Log.e(eventActioned.eventName, eventActioned.attributes.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        readingDetails?.readingNotes = findViewById<EditText>(R.id.et_notes).text.toString()

        updateNotesOffline(findViewById<EditText>(R.id.et_notes).text.toString().trim())

        val newModel = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
            .equalTo(
                "appTime", readingDetails?.apptime
            ).findFirst()
        if (newModel != null) {
            Realm.getInstance(App.config).executeTransaction { realm ->
                newModel.notes = findViewById<EditText>(R.id.et_notes).text.toString()
                realm.insertOrUpdate(newModel)
            }
        }

        // Readings with id 0 are not yet known to the server, so their notes stay offline
        if (readingDetails?.readingid != 0L) {
            if (Connectivity.isConnected(context)) {
                callUpdatesNotesApi(findViewById<EditText>(R.id.et_notes).text.toString().trim())
            }
        }
        closeBottomSheet(bsAddNotes)
    }

    /**
     * Writes notes and the current tagged user into the local record and marks it unsynced;
     * callUpdatesNotesApi sets it back to synced once the server accepts.
     */
    private fun updateNotesOffline(notes: String) {
        val newModel = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
            .equalTo(
                "appTime", readingDetails?.apptime?.div(1000)
            ).findFirst() ?: return
        Realm.getInstance(App.config).executeTransaction { realm ->
            newModel.notes = notes

            newModel.userid = readingDetails?.taggedUserid
            newModel.onlineSynced = false
            realm.insertOrUpdate(newModel)
        }
    }

    /**
     * Posts the notes for the server reading id. Success marks the local record synced; a load
     * failure is ignored; an unauthorized reply calls this again with no retry count.
     */
    private fun callUpdatesNotesApi(notes: String) {
        var api = NewAddNoteApi(object : NewAddNoteApi.NewAddNoteApiListener {
            override fun onSuccessful(message: String) {
                val newModel = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                    .equalTo(
                        "appTime", readingDetails?.apptime?.div(1000)
                    ).findFirst() ?: return
                Realm.getInstance(App.config).executeTransaction { realm ->
                    newModel.onlineSynced = true
                    realm.insertOrUpdate(newModel)
                }
            }

            override fun onLoadFail() {

            }

            override fun onUnauthorized() {
                callUpdatesNotesApi(notes)
            }

        })
        api.postAddNotes(readingDetails!!.readingid.toInt(), notes)
    }

    /**
     * Sends the reading-status event on the first pause only, through the toLogReadingStatus flag.
     */
    override fun onPause() {
        super.onPause()
        logReadingStatus(toLogReadingStatus)
    }

    /**
     * Sends the reading-status success event at most once per arming of the flag. The flag is
     * cleared before any check, so an empty meal time or a failed event is not retried on a later
     * pause. A date that fails to parse as yyyy-MM-dd is sent as null.
     */
    private fun logReadingStatus(toLog: Boolean) {
        if (!toLog) return
        try {
            toLogReadingStatus = false
            if (Utils.isEmptyString(readingDetails?.readingTime)) return
            val eventActionedReadingSuccess: WebEngage.EventActioned
            var readingdate: Date? = null
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                readingdate = simpleDateFormat.parse(readingDetails?.readingdate!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            eventActionedReadingSuccess = WebEngage.ReadingStatus(
                readingDetails?.taggedUserid?.toString(),
                readingDetails?.taggedUserName,
                "Success", 0, readingDetails!!.readingValue.toInt(),
                readingDetails?.readingMeasure, readingDetails?.readingTime, readingdate
            )
            Utils.trackEventWebEngage(
                eventActionedReadingSuccess.eventName,
                eventActionedReadingSuccess.attributes
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * NotifyApiListener entry; forwards the product id to the notify-me request.
     */
    override fun callNotifyApi(productId: Int) {
        callNotifyMeApi(productId)
    }

    /**
     * Sends the notify-me request for a product. An already-notified reply shows its message as a
     * toast, any other reply fills notifyPopup, and failures are ignored.
     */
    private fun callNotifyMeApi(productId: Int) {
        val api = NotifyMeAPI(object : NotifyMeAPI.NotifyMeApiListener {
            override fun onSuccess(model: NotifyMeModel) {

                if (model.data.isnotified) App.showToast(context, model.data.message)
                else notifyPopup(model)
            }

            override fun onFail(message: String) {

            }
        })
        api.notifyMe(context, productId)
    }

    /**
     * Full-screen transparent dialog filled from the reply's title, message and short description;
     * an outside tap or the okay button closes it.
     */
    private fun notifyPopup(model: NotifyMeModel) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.include_notify_popup)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.findViewById<TextView>(R.id.tvPopupTitle).text = model.data.title
        dialog.findViewById<TextView>(R.id.tvMsg).text = model.data.message
        dialog.findViewById<TextView>(R.id.tvDesc).text = model.data.shortdesc

        dialog.show()

        dialog.findViewById<TextView>(R.id.btnOkay).setOnClickListener {
            dialog.dismiss()
        }
    }

}
