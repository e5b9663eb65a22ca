package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.HomePostModel
import com.lantalin.beato.persistence.WebengageApi
import com.lantalin.beato.util.DataNavigation
import com.lantalin.beato.util.ItemOffsetDecoration
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.HomeViewModel
import java.util.Timer

class HomeFragment : Fragment(), ClickHandler {
    lateinit var binding: HomeFragmentBinding
    lateinit var mContext: Context

    private lateinit var homeViewModel: HomeViewModel

    private val layoutManager = LinearLayoutManager(context)
    private val bannerlinearLayoutManager = LinearLayoutManager(context)
   private var gfitDialog: Dialog? = null

    private var isBranch = false

    private var activityName: String? = ""

    var handler = Handler()
    var banner_handler = Handler()

    private var runnable: Runnable? = null
    private var banner_runnable: Runnable? = null

    private var lowHighColor = 0
    private var moderateColor = 0
    private var controlledColor = 0
    private var greylightColor = 0


    private val bannertimer = Timer()

     fun setUI(){
        binding.clickHandler = this
        binding.inReadingExist.clickHandler = this
        binding.inHowToUse.clickHandler = this
        binding.inBpWeight.clickHandler = this
        binding.inNoInternet.clickHandler = this
        binding.inProducts.clickHandler = this
        binding.inDelivered.clickHandler = this
        binding.inReferEarn.clickHandler = this
        binding.inCareProgram.clickHandler = this
        GridLayoutManager(context, 2)

        lowHighColor = ContextCompat.getColor(mContext, R.color.bg_lowhigh)
        moderateColor = ContextCompat.getColor(mContext, R.color.bg_moderate)
        controlledColor = ContextCompat.getColor(mContext, R.color.bg_controlled)
        greylightColor = ContextCompat.getColor(mContext, R.color.text_color_new)

        binding.rvCare.layoutManager=LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.rvCare.setNestedScrollingEnabled(false)

        binding.inDiabetes.rvDiabetes.setNestedScrollingEnabled(false)

        binding.inProducts.recyclerViewProducts.layoutManager = layoutManager
        binding.inProducts.recyclerViewProducts.setNestedScrollingEnabled(false)
        val itemDecoration =
            ItemOffsetDecoration(requireContext(), R.dimen._17sdp, R.dimen._1sdp ,R.dimen._5sdp,R.dimen._5sdp)
        binding.inDiabetes.rvDiabetes.addItemDecoration(itemDecoration)

        binding.inBanner.imageSliderRecyclerView.layoutManager=bannerlinearLayoutManager
        binding.inBanner.imageSliderRecyclerView.setNestedScrollingEnabled(false)


        // The impression event is sent on every setUI call, not once per install.
        val reminderButtonHomeScreenImpression =
            WebEngage.ReminderButtonHomeScreenImpression()
        Utils.trackEventWebEngage(
            reminderButtonHomeScreenImpression.eventName,
            reminderButtonHomeScreenImpression.attributes
        )

    }


    /**
     * The Google Fit dialog is dismissed on every pause, so it does not stay attached while the
     * fragment is off screen.
     */
    override fun onPause() {
        super.onPause()
        if (gfitDialog != null) gfitDialog!!.dismiss()
        if (runnable != null) { Log.e("testing", "onDestroy")
            // removeCallbacksAndMessages(null) drops every pending post on this handler, not only
            // the stored runnable.
            handler.removeCallbacksAndMessages(null)
        }
        else if (banner_runnable != null) {
            banner_handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (runnable != null) { Log.e("testing", "onDestroy")
            handler.removeCallbacksAndMessages(null)
        }else if (banner_runnable != null) {
            banner_handler.removeCallbacksAndMessages(null)
        }
        // A cancelled Timer cannot schedule again, and bannertimer is a val, so this fragment
        // instance never runs banner timer tasks after onDestroy.
        bannertimer.cancel()
    }

    override fun onAttach(context : Context) {
        super.onAttach(context)

        try {
            // setUI and updateUiWithApiData read the lateinit mContext, so they must run after
            // onAttach. Before that, reading it throws UninitializedPropertyAccessException.
            mContext = context
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (runnable != null) { Log.e("testing", "onDetach")
            handler.removeCallbacksAndMessages(null)
        }else if (banner_runnable != null) {
            banner_handler.removeCallbacksAndMessages(null)
        }
    }


    // Service call using webengage Api.
    fun webengageApi() {
        WebengageApi().getWebengageData()
    }


    fun homeApi() {
        var deviceosVersion: String = Build.VERSION.RELEASE
        // For example, release "13" gives "android_13".
        var deviceos = "android_$deviceosVersion"
        var apVersion: String? = App.getAppVersion()
        var devName = App.getDeviceModel()

        var trimedModel = devName.trim()
        // Removes all whitespace from the model name, e.g. "Pixel 7 Pro" becomes "Pixel7Pro".
        var newStr = trimedModel.replace("\\s".toRegex(), "")
        var token = App.readUserPrefs("token_ID_Key")
        var installationId = App.readUserPrefs("installation_ID_Key")
        var source: String? = App.getInstallReferral()

        // Each missing preference is sent as an empty string, never null.
        val userId = PreferenceManager.getStringForKey(context, "usergroup", "")
        val deeplinkData = PreferenceManager.getStringForKey(context, "deeplinkData", "")
        val branch_data = PreferenceManager.getStringForKey(context, "branchData", "")

        val homeInputModel = HomePostModel(
            "Android",
            deviceos,
            apVersion,
            newStr,
            token,
            installationId,
            source,
            userId,
            deeplinkData,
            branch_data
        )

        // homeViewModel is lateinit and must be assigned before this call. The response arrives
        // through the view model, not as a return value.
        homeViewModel.getHomeDetails(homeInputModel)
    }


    private fun updateUiWithApiData(apiRsp: HomeDetailsModel) {

        if (apiRsp.data.redirection != null) {
            DataNavigation.navigate(
                mContext, apiRsp.data.redirection.activityName,
                apiRsp.data.redirection.productid.toString(),
                apiRsp.data.redirection.categoryid.toString(), apiRsp.data.redirection.appointId, apiRsp.data.redirection.doctorId, apiRsp.data.redirection.search,
                apiRsp.data.redirection.bannerLink, apiRsp.data.redirection.tabid, apiRsp.data.redirection.articleId,
                apiRsp.data.redirection.learnTabId, apiRsp.data.redirection.learnCategoryId, apiRsp.data.redirection.learnCategoryName)
        }

        if (apiRsp.data.readings.bg != null)
            activityName = apiRsp.data.readings.bg.activityName
        if (!apiRsp.data.generalinfo.ambrosia_url.isNullOrEmpty()){
            App.writeUserPrefs("ambrosiaUrl", apiRsp.data.generalinfo.ambrosia_url)
        }
        App.writeUserPrefsBoolean("newCurv", apiRsp.data.generalinfo.newCurv)
        App.writeUserPrefsBoolean("newSmart", apiRsp.data.generalinfo.newSmart)
        App.writeUserPrefsBoolean("bg_curv_count", apiRsp.data.generalinfo.bg_curv_count)

        if(apiRsp.data.generalinfo.isSubscribed)
            App.logFireBaseEvent("SUBSCRIPTION_ACTIVE")
        else
            App.logFireBaseEvent("SUBSCRIPTION_INACTIVE")

        val daysWeek = WebEngage.FirstLogin(apiRsp.data.generalinfo.isNew)
        Utils.trackEventWebEngage(daysWeek.eventName, daysWeek.attributes)

        if (apiRsp.data.generalinfo.isenrolledincareprogram)
            App.logFireBaseEvent("CARE_PROGRAM_ACTIVE")
        else
            App.logFireBaseEvent("CARE_PROGRAM_INACTIVE")

        // Types other than smart, curv and manual are ignored. If a type repeats, the last entry's
        // url is the one kept.
        for (data in apiRsp.data.tutorials.howtouse) {
            if (data.type == "smart") {
                App.writeUserPrefs("smarthowtouse", data.url)
            } else if (data.type == "curv") {
                App.writeUserPrefs("curvhowtouse", data.url)
            } else if (data.type == "manual") {
                App.writeUserPrefs("manualhowtouse", data.url)
            }
        }
        App.writeUserPrefsLong("troubleshoot_seconds", apiRsp.data.generalinfo.troubleshoot_seconds)
        for (data in apiRsp.data.tutorials.manualpage) {
            if (data.type == "smart") {
                App.writeUserPrefs("manualpagesmart", data.url)
            } else if (data.type == "curv") {
                App.writeUserPrefs("manualpagecurv", data.url)
            }
        }
        // These keys carry the user id suffix, so each account on the device keeps its own value.
        App.writeUserPrefsBoolean("isParent_" + App.getUserId_2(), apiRsp.data.generalinfo.isParent)
        App.writeUserPrefsInt("profilecompletionpercent_" + App.getUserId_2(), apiRsp.data.generalinfo.profilecompletionpercent)
        App.writeUserPrefs("csphonenumber", apiRsp.data.generalinfo.csphonenumber)
        // Stored as the string "true" or "false", not as a boolean preference.
        App.writeUserPrefs("isChildProfile", apiRsp.data.generalinfo.hasChildProfile.toString())

        // A null bg reading marks a user with no readings yet: usertype becomes "First", otherwise
        // "latest" plus the reading device.
        if (apiRsp.data.readings.bg != null) {
            App.writeUserPrefs("usertype", "latest")
            App.writeUserPrefs("userexperior_devicetype", apiRsp.data.readings.bg.readingdevice)
        } else {
            App.writeUserPrefs("usertype", "First")
        }

        if (!isBranch) {
            checkRequiredAppPermissions()
        }
        // Cleared only after the response is handled. These keys share names with the ones homeApi
        // reads, so a deep link or branch payload is acted on once rather than with every refresh.
        App.writeUserPrefs("deeplinkData", "")
        App.writeUserPrefs("branchData", "")

        App.writeUserPrefsBoolean("Bluetooth_Flag", apiRsp.data.generalinfo.bluetooth)


        // A successful response always hides the no-internet view before the sections are filled.
        binding.inNoInternet.root.visibility = View.GONE

        val delivery = apiRsp.data.delivery
        setDelivery(delivery)
        val tabBadge = apiRsp.data.tabBadge
        setTabBadge(tabBadge, apiRsp.data.generalinfo.subscriptionPlan)
        binding.mainLayout.visibility = View.VISIBLE
        setReading(apiRsp)

        // The !! throws when essentials is null, so every section after this line (banners, goals,
        // care, refer-and-earn, featured products, cart icon) is skipped for that response.
        val essential = apiRsp.data.essentials!!
        setEssentials(essential, apiRsp.data.generalinfo.subscriptionPlan)

        val banner = apiRsp.data.banners
        val topBanner = apiRsp.data.top_banner
        setNewBanners(banner, topBanner)

        val goal = apiRsp.data.healthtrack_new
        val healthTrackExsiting = apiRsp.data.healthtrack_existing

         setGoal(goal, healthTrackExsiting)

        // With no care data, the outer card, the new-program layout and the inactive card are each
        // hidden, so none of them is left showing.
        if (apiRsp.data.care != null) {
            val cnProgram = apiRsp.data.care!!
            setJoinCare(cnProgram)
        } else {
            binding.inCareProgram.root.visibility = View.GONE
            binding.inCareProgram.includeNewCareProgram.root.visibility = View.GONE
            binding.inCareProgram.cvInactiveCard.visibility = View.GONE

        }

        if (apiRsp.data.refer_and_earn != null) {
            binding.inReferEarn.root.visibility = View.VISIBLE
            val referear = apiRsp.data.refer_and_earn
            setReferEarn(referear)
        } else {
            binding.inReferEarn.root.visibility = View.GONE
            binding.inReferEarn.cvReferEarn.visibility = View.GONE
        }


        val featured = apiRsp.data.featuredproducts
        setFeaturedProduct(featured, apiRsp.data.generalinfo.recommended_products_text)
        var mGoal = apiRsp.data.healthtrack_existing
        // Badges are shown only when the existing health track and its badges are both present.
        if (mGoal != null && mGoal.badges != null) {
            setPreviewBadgeData(mGoal.badges)
        }
        // The cast fails under any host other than HomeActivity. The exception is caught, so only
        // the cart count update is skipped.
        try {
            (context as HomeActivity).setCartIcon(apiRsp.data.generalinfo.cartqty)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
