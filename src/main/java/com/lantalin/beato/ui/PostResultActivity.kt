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

class PostResultActivity : BaseActivity(),
    ClickHandler, NotifyApiListener {

    private lateinit var binding: ActivityPostResultsBinding
    private lateinit var context: PostResultActivity
    private val title = "Post Reading Results"
    private var readingDetails: ReadingDetails? = null
    private val readingTimes = ArrayList<ReadingTimeModel>()
    private var options =  ArrayList<NpsOptionsModel>()
    private var profiles =  ArrayList<UserModel>()

    private var lowHigh: Drawable? = null
    private var moderate: Drawable? = null
    private var controlled: Drawable? = null
    private var lowHighDash: Drawable? = null
    private var moderateDash: Drawable? = null
    private var controlledDash: Drawable? = null
    private var lowHighColor: Int? = null
    private var moderateColor: Int? = null
    private var controlledColor: Int? = null

    private var typefaceBold: Typeface? = null
    private var typefaceReg: Typeface? = null

    internal var deviceName = ""
    //******--------- Integer*********
    private val REQUEST_PHONE_CALL = 1
    private var readingid: Long? = null
    private var ratingPopupShown = false
    private var ratingId = 0
    /**
     * Booleans
     */
    private var isfromlogs = false
    private var popUpShown = false
    /**
     * Bottom Sheets
     */
    private var bsReferNps: BottomSheetBehavior<*>? = null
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
    private var  apiReq: PostReadingModel? = null


    var selectedPos = 0
    private var shareReadingDoctorAdapter: ShareReadingDoctorAdapter? = null
    private var selectedTabPosition = 0
    /**
     * The titles share their index with fragmentList, so reordering one list requires reordering
     * the other.
     */
    private val tabTitles = arrayListOf("Diet", "BP", "Weight", "Exercise", "Meds")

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
    var selectedString: String = ""
    val rList = ArrayList<ShareReadingDocModel>()
    private val PICK_CONTACT_REQUEST = 1  // The request code
    var phoneNumberContact: String? = null
    var nameContact: String? = null
    private var tabLayout: TabLayout? = null
    private var viewpager: ViewPager2? = null
    private var customPagerAdapter: CustomPagerAdapter? = null
    /**
     * The fragment order must match tabTitles index for index: Diet, BP, Weight, Exercise, Meds.
     */
    private val fragmentList: List<Fragment> = listOf(DietFragment(), BPFragment(), WeightFragment(), ExerciseFragment(), MedsFragment())
    private var paytmPopupShown = false

    /**
     * Writes the static companion flag, so the effect is not limited to this instance.
     */
    fun setUpdateEcommerce(setUpdateEcommerce: Boolean) {
        toUpdateEcommerce = setUpdateEcommerce
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_results)
        // Must be assigned before the resource lookups below, because the lateinit would throw if
        // it were read unset.
        context = this
        Utils.setWebAnalytics("Post Reading Screen")
        val event = WebEngage.PostReadingView()
        Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())

        // Drawables and colors are loaded once here and reused for the three result bands: red for
        // low/high, yellow for moderate, green for controlled.
        lowHigh = ContextCompat.getDrawable(context, R.drawable.bs_rounded_red)
        moderate = ContextCompat.getDrawable(context, R.drawable.bs_rounded_yellow)
        controlled = ContextCompat.getDrawable(context, R.drawable.bs_rounded_green)
        lowHighDash = ContextCompat.getDrawable(context, R.drawable.score_dash_red)
        moderateDash = ContextCompat.getDrawable(context, R.drawable.score_dash_yellow)
        controlledDash = ContextCompat.getDrawable(context, R.drawable.score_dash_green)
        lowHighColor = ContextCompat.getColor(context, R.color.bg_lowhigh)
        moderateColor = ContextCompat.getColor(context, R.color.bg_moderate)
        controlledColor = ContextCompat.getColor(context, R.color.bg_controlled)

        // From API 26 the platform loads font resources directly. Below that, ResourcesCompat is
        // used, and the !! throws if the font cannot be loaded.
        typefaceBold = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.resources.getFont(R.font.pn_bold)
        else
            ResourcesCompat.getFont(context, R.font.pn_bold)!!

        typefaceReg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.resources.getFont(R.font.pn_reg)
        else
            ResourcesCompat.getFont(context, R.font.pn_reg)!!

        // Runs last, after the binding, context, drawables and fonts are all set.
        init()
    }


    private var toLogReadingStatus = true
    override fun onResume() {
        super.onResume()

        if(toUpdateEcommerce) {
            // Requires readingDetails and its readingid to be set whenever the flag is on.
            // Otherwise the !! throws.
            updateEcommerce(readingDetails?.readingid!!)
        }
    }

    fun updateEcommerce(id: Long) {
        val tempApi = PostResultApi(object : PostResultApi.Listener {
            override fun onPostReadingSuccess(result: PostReadingModel) {
                // Cleared first so that a later onResume does not fetch again after a successful
                // update.
                toUpdateEcommerce = false
                // Only the ecommerce part of the new result is merged into the earlier full
                // response. The reading id is taken from that earlier response, so apiReq must
                // already be loaded.
                apiReq?.ecommerce = result.ecommerce
                readingDetails?.readingid = apiReq?.readingDetails?.readingid!!
                setEcommerce()
                checkoutCart(result.cartqty, result.carttotal)
            }

            override fun onRetry() {
                callPostResultApi()
            }

            // A failed ecommerce refresh switches the whole screen to the offline view and leaves
            // the flag set.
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
                // The profile sheet opens only after the profiles have loaded. A load failure
                // leaves it closed.
                openBottomSheet(bsProfile)
            }

            override fun onLoadFail() {

            }

            // Repeats the request with no limit on the number of attempts.
            override fun onUnauthorizedAccess() {
                callGetProfilesApi()
            }

        })
        api.getProfiles(context, true)
    }

    fun callPostResultApi() {
        val tempApi = PostResultApi(object : PostResultApi.Listener {
            override fun onPostReadingSuccess(result: PostReadingModel) {
                apiReq = result
                // Adopts the server's reading id, so later calls such as updateEcommerce use the
                // saved reading.
                readingDetails?.readingid = apiReq?.readingDetails?.readingid!!
                if (deviceName == "curv") {
                    // Logs "0" as the id when there is no reading id to report.
                    if (readingDetails != null && readingDetails?.readingid !=null)
                        LogApi().LogEvent("AppScreen_Monitor_CURV_PostReadingBG",readingDetails?.readingid.toString() + "")
                    else
                        LogApi().LogEvent("AppScreen_Monitor_CURV_PostReadingBG","0")
                }
                Log.d("datetime_pr", "" + readingDetails?.apptime?.div(1000))
                // Local records are matched on whole seconds. The millisecond apptime is divided
                // by 1000, so 12345678 ms becomes 12345, and the integer division drops the
                // remainder. Either lookup may find nothing, leaving ssm or adc null.
                var ssm: SaveSugarModel? = Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                    .equalTo("appTime", readingDetails?.apptime?.div(1000)).findFirst()
                Log.d("datetime_pr", "" + ssm)
                var adc: ADCModel? = Realm.getInstance(App.config).where(ADCModel::class.java)
                    .equalTo("appTime", readingDetails?.apptime?.div(1000)).findFirst()
                // Both records, possibly null, are passed to the callback, which runs once the
                // async Realm instance is ready. The screen is then loaded online without waiting
                // for it.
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
        // The result arrives through the listener. Success fills apiReq and shows the online view,
        // and failure shows the offline view.
        tempApi.newPostResultApi(readingDetails, context, isfromlogs)
    }

    private fun loadOffline() {
        (findViewById<View>(R.id.in_no_internet) as View).visibility = View.VISIBLE
        (findViewById<LinearLayout>(R.id.ll_online)).visibility = View.GONE
    }

    companion object {
        @JvmStatic
        var toUpdateEcommerce = false
    }

}
