/*
 * Builds the settings screen: a profile header, a subscription strip, a banner, reward labels and
 * links to many other screens. Data comes from the shared HomeViewModel's setting LiveData. A
 * Success stores the SettingsHomeModel in apiRes and redraws through setupUI and setOffline, while
 * an Error redraws from the locally cached UserModel alone. Fetches start from
 * checkInternetConnection, which runs when the fragment is un-hidden and on the first resume while
 * isShowFirstTime is set. The nested ProfileAdapter lists profiles, and tapping one switches the
 * account by fetching that user and then an access token.
 */
package com.lantalin.beato.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.CellProfileBinding
import com.lantalin.beato.databinding.FragmentSettingsBinding
import com.lantalin.beato.model.Profile
import com.lantalin.beato.model.SettingsHomeModel
import com.lantalin.beato.model.UserModel
import com.lantalin.beato.notification.DatabaseHelper
import com.lantalin.beato.persistence.AccessTokenApi
import com.lantalin.beato.persistence.GetUserApi
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Resource
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew
import com.lantalin.beato.viewmodel.HomeViewModel

/**
 * Hosted by HomeActivity: the view model, the profile switch and the host casts all assume that
 * activity, and any other host throws ClassCastException.
 */
class SettingsFragment : Fragment() {

    /**
     * Last successful settings response, null until the first Success; click handlers read it at
     * click time, so they always act on the newest data.
     */
    private var apiRes: SettingsHomeModel?=null
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var homeViewModel: HomeViewModel
    /**
     * Public and only cleared here; when it is true at onResume, together with isApiAlreadyCalled,
     * the first fetch is made.
     */
    var isShowFirstTime: Boolean = false
    private lateinit var mContext: Context

    /**
     * Starts true and is cleared after the first onResume fetch, so onResume fetches at most once
     * per fragment instance; later refreshes come from onHiddenChanged.
     */
    private var isApiAlreadyCalled:Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Taking the activity's view model means this fragment observes the same setting LiveData
        // instance that the activity holds.
        homeViewModel = ((activity as HomeActivity)).homeViewModel
        // Must run after binding is set, because the observer callbacks write to binding views.
        onInitializationObservable()
        return binding.root
    }

    fun onInitializationObservable() {
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed; LiveData redelivers its latest value to a new observer, so a
                // recreated view is redrawn without a new request.
                homeViewModel.setting.observe(viewLifecycleOwner) { it ->
                    when (it) {
                        is Resource.Loading -> App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
                        is Resource.Success -> {
                            // A Success with null data only hides the dialog and leaves the screen
                            // as it was.
                            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                            it.data?.let { value ->
                                updateUiWithApiData(value)
                            }
                        }
                        is Resource.Error -> {
                            // On failure the screen still shows name, ID, completion and working
                            // links from the cached user model.
                            App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                            setOffline()
                            showToast(it.apiError?.message.toString())
                        }
                    }
                }
    }

    fun checkInternetConnection() {
        // When online this only starts the request; the UI changes later, when the observer
        // receives the result.
        if (Connectivity.isConnected(mContext)){
            callSettingsApi()
        }else{
            binding.clHeader.tvSubscribe.visibility = View.GONE
            binding.clHeader.tvExpiry.visibility = View.GONE
            binding.clHeader.clSubscription.visibility = View.GONE
            // Full border because the subscription strip below is hidden; setupUI switches to the
            // top-border drawable when the strip is shown.
            binding.clHeader.clProfile.background = ContextCompat.getDrawable(mContext,R.drawable.white_bg_border)
            setOffline()
        }
    }

    private fun updateUiWithApiData(data: SettingsHomeModel) {
        // Stored before setupUI so that setupUI, setRewards and every click listener see the new
        // response.
        apiRes = data
        setupUI()
    }

     fun callSettingsApi(){
        // Nothing is returned; the result arrives asynchronously through the setting LiveData
        // observed in onInitializationObservable.
        homeViewModel.getSetting()
    }

    /**
     * Subscription and banner are applied only while connected; setOffline always runs at the end
     * to draw the user fields, reward labels and click listeners.
     */
    private fun setupUI() {
        if (Connectivity.isConnected(mContext)) {
            binding.clHeader.tvSubscribe.text = apiRes?.subscription?.plan_name
            // A blank or null expiry hides the strip and uses the full border; any non-blank
            // expiry shows plan name and expiry under a top-border header.
            if (apiRes?.subscription?.plan_expiry.isNullOrBlank()) {
                binding.clHeader.clSubscription.visibility = View.GONE
                binding.clHeader.clProfile.setBackgroundResource(R.drawable.white_bg_border)
            } else {
                binding.clHeader.clProfile.setBackgroundResource(R.drawable.white_bg_top_border)
                binding.clHeader.clSubscription.visibility = View.VISIBLE
                binding.clHeader.tvExpiry.visibility = View.VISIBLE
                binding.clHeader.tvExpiry.text = apiRes?.subscription?.plan_expiry
                binding.clHeader.tvSubscribe.visibility = View.VISIBLE
                binding.clHeader.tvSubscribe.text = apiRes?.subscription?.plan_name
            }
            // Visibility is set first; the apply block below either loads the banner or, if banner
            // is null, hides the view again.
            if (apiRes?.banner == null) {
                binding.clBody.ivBanner.isGone = true
            }else{
                binding.clBody.ivBanner.isGone = false
            }
            apiRes?.banner?.apply {
                // Glide loads imageurl asynchronously into the banner view; the click listener is
                // attached only when a banner exists.
                Glide.with(mContext).load(this.imageurl).into(binding.clBody.ivBanner)
                binding.clBody.ivBanner.setOnClickListener {
                    onBannerClick()
                }
            } ?: kotlin.run {
                binding.clBody.ivBanner.isGone = true
            }
        }
        setOffline()
    }

    /**
     * Reads the banner at click time and forwards url, activityName and the product and category
     * ids, converted with toString, to BannerUtil.homeProcess.
     */
    private fun onBannerClick() {
        if (Connectivity.isConnected(mContext)) {
            apiRes?.banner?.apply {
                BannerUtil.homeProcess(context, url, activityName, productid.toString(),
                    this.categoryid.toString())
            }
        }else{
            App.showToast(mContext, resources.getString(R.string.internet_not_stable))
        }
    }

    /**
     * Despite the name it runs online too, after every setupUI; it draws header fields from
     * App.getUserModel() and rebinds all click listeners.
     */
    private fun setOffline() {

        val userModel: UserModel = App.getUserModel()
        // Example: fname "X" with lname "Y" gives "X Y"; a null or blank lname leaves just fname.
        var name: String? = userModel.fname
        if (!userModel.lname.isNullOrBlank()) {
            name = userModel.fname + " " + userModel.lname
        }
        // A null name leaves whatever text the view already had.
        name?.let { binding.clHeader.tvName.text = it }
        binding.clHeader.tvUserId.text = "User ID: ${userModel.userid}"
        val profileImageUrl = userModel.image
        // With a null fname and a blank lname, an empty name is passed.
        UtilsNew.setProfileImage(mContext, profileImageUrl, binding.clHeader.ivProfile, name.orEmpty())
        // The stored value is keyed per user by appending the current user id, so a stored 80
        // shows "80%" with the bar at 80.
        var percent =
            App.readUserPrefsInt("profilecompletionpercent_" + App.getCurrentUserId())
        // No stored completion value yet: show 50%
        if (percent==0){
            percent = 50
        }
        binding.clHeader.tvProfileCompletion.text = "$percent%"
        binding.clHeader.pbProfile.progress = percent
        // Opening profiles casts mContext to HomeActivity; offline it shows a toast instead.
        binding.clHeader.tvSwitch.setOnClickListener {
            if (Connectivity.isConnected(mContext)) {
                (mContext as HomeActivity).openProfiles()
            }else{
                App.showToast(mContext, resources.getString(R.string.internet_not_stable))
            }
        }
        binding.clTrail.tvVersion.text = App.getAppVersion()
        binding.clTrail.tvModel.text = App.getDeviceModel()
        // setRewards changes nothing until a response exists and the device is online.
        setRewards()

        binding.clHeader.clProfileImage.setOnClickListener {
            openProfileActivity(true)
        }

        // With no response yet, the header is drawn like the offline case: no strip and a full
        // border.
        apiRes ?: kotlin.run {
            binding.clHeader.clSubscription.isGone = true
            binding.clHeader.clProfile.setBackgroundResource(R.drawable.white_bg_border)
        }

        // Offline or without a subscription object the tap is ignored silently;
        // openSubscriptionActivity's own toast is never reached from here.
        binding.clHeader.clSubscription.setOnClickListener {
            if (Connectivity.isConnected(mContext)) {
                apiRes?.subscription ?: return@setOnClickListener
                openSubscriptionActivity()
            }
        }
        binding.clHeader.clRewards.setOnClickListener {
            openRewards()
        }
        binding.clHeader.clCoupons.setOnClickListener {
            openCoupons()
        }
        // setOnClickListener replaces any earlier listener, so calling setOffline repeatedly does
        // not stack handlers.
        binding.clBody.aboutMe.clMyProfile.setOnClickListener {
            openProfileActivity(true)
        }
        binding.clBody.aboutMe.clMyLogs.setOnClickListener {
            openLogsActivity()
        }
        binding.clBody.aboutMe.clHealthTracker.setOnClickListener {
            openHealthTrackerActivity()
        }
        binding.clBody.aboutMe.clMyPrescription.setOnClickListener {
            openPrescriptionActivity()
        }
        binding.clBody.aboutMe.clTagYourDoctor.setOnClickListener {
            openTagYourDoctor()
        }
        binding.clBody.aboutMe.clMyOrder.setOnClickListener {
            openMyOrders()
        }
        binding.clBody.remindersAndAlerts.clBloodGlucose.setOnClickListener {
            openBgReminder()
        }
        binding.clBody.remindersAndAlerts.clMedicineReminder.setOnClickListener {
            openMedReminder()
        }
        binding.clBody.remindersAndAlerts.clAlertContact.setOnClickListener {
            openAlertContact()
        }
        binding.clBody.app.clPartnerCode.setOnClickListener {
            openPartnerCode()
        }
        binding.clBody.app.clHelpAndSupport.setOnClickListener {
            openHelpSupport()
        }
        binding.clBody.app.clAboutBeato.setOnClickListener {
            openAboutBeato()
        }
        binding.clBody.app.clLogout.setOnClickListener {
            logout()
        }
    }

    /**
     * Each reward key gets one label: a non-null value shows the label with that text, and null
     * hides it. Labels are left unchanged offline or before any response.
     */
    private fun setRewards() {
        apiRes?.apply {
            if (Connectivity.isConnected(mContext)) {
                rewards!!.my_profile?.let {
                    binding.clBody.aboutMe.tvRewardsProfile.visibility = View.VISIBLE
                    binding.clBody.aboutMe.tvRewardsProfile.text = apiRes?.rewards?.my_profile
                } ?: kotlin.run { binding.clBody.aboutMe.tvRewardsProfile.visibility = View.GONE }
                rewards!!.my_logs?.let {
                    binding.clBody.aboutMe.tvRewardsLogs.visibility = View.VISIBLE
                    binding.clBody.aboutMe.tvRewardsLogs.text = apiRes?.rewards?.my_logs
                } ?: kotlin.run { binding.clBody.aboutMe.tvRewardsLogs.visibility = View.GONE }
                rewards!!.health_tracker?.let {
                    binding.clBody.aboutMe.tvRewardsHealthTracker.visibility = View.VISIBLE
                    binding.clBody.aboutMe.tvRewardsHealthTracker.text =
                        apiRes?.rewards?.health_tracker
                }
                    ?: kotlin.run { binding.clBody.aboutMe.tvRewardsHealthTracker.visibility = View.GONE }
                rewards!!.my_prescription?.let {
                    binding.clBody.aboutMe.tvRewardsMyPrescription.visibility = View.VISIBLE
                    binding.clBody.aboutMe.tvRewardsMyPrescription.text =
                        apiRes?.rewards?.my_prescription
                }
                    ?: kotlin.run { binding.clBody.aboutMe.tvRewardsMyPrescription.visibility = View.GONE }
                rewards!!.tag_your_doctor?.let {
                    binding.clBody.aboutMe.tvRewardsTagYourDoctor.visibility = View.VISIBLE
                    binding.clBody.aboutMe.tvRewardsTagYourDoctor.text =
                        apiRes?.rewards?.tag_your_doctor
                }
                    ?: kotlin.run { binding.clBody.aboutMe.tvRewardsTagYourDoctor.visibility = View.GONE }
                rewards!!.my_order?.let {
                    binding.clBody.aboutMe.tvRewardsMyOrder.visibility = View.VISIBLE
                    binding.clBody.aboutMe.tvRewardsMyOrder.text = apiRes?.rewards?.my_order
                } ?: kotlin.run { binding.clBody.aboutMe.tvRewardsMyOrder.visibility = View.GONE }
                rewards!!.blood_glucose_reminder?.let {
                    binding.clBody.remindersAndAlerts.tvRewardsBloodGlucose.visibility = View.VISIBLE
                    binding.clBody.remindersAndAlerts.tvRewardsBloodGlucose.text =
                        apiRes?.rewards?.blood_glucose_reminder
                }
                    ?: kotlin.run { binding.clBody.remindersAndAlerts.tvRewardsBloodGlucose.visibility = View.GONE }
                rewards!!.medicine_reminder?.let {
                    binding.clBody.remindersAndAlerts.tvRewardsMedicineReminder.visibility =
                        View.VISIBLE
                    binding.clBody.remindersAndAlerts.tvRewardsMedicineReminder.text =
                        apiRes?.rewards?.medicine_reminder
                }
                    ?: kotlin.run { binding.clBody.remindersAndAlerts.tvRewardsMedicineReminder.visibility = View.GONE }
                rewards!!.alert_contact?.let {
                    binding.clBody.remindersAndAlerts.tvRewardsAlertContact.visibility =
                        View.VISIBLE
                    binding.clBody.remindersAndAlerts.tvRewardsAlertContact.text =
                        apiRes?.rewards?.alert_contact
                }
                    ?: kotlin.run { binding.clBody.remindersAndAlerts.tvRewardsAlertContact.visibility = View.GONE }
            }
        }
    }

    private fun openSubscriptionActivity() {
        if (Connectivity.isConnected(mContext)) {
            // is_subscribed true opens the subscription screen; false or null opens the care web
            // page with cta_care_url, which may be null, as care_url.
            if (apiRes?.subscription?.is_subscribed == true){
                val intent = Intent(mContext,NewSubscriptionActivity::class.java)
                startActivity(intent)
            }else{
                val intent = Intent(mContext,CareWebActivity::class.java)
                intent.putExtra("care_url",apiRes?.subscription?.cta_care_url)
                startActivity(intent)
            }
        }else{
            App.showToast(mContext, resources.getString(R.string.internet_not_stable))
        }
    }

    private fun logout() {
        // Called outside the try, so an exception from it is not caught here.
        Utils.logoutWebEngage()
        // Only the failure path below navigates in this method: if any step throws, the user and
        // user model are cleared and the login screen replaces the whole task.
        try {
            App.logFireBaseEvent("Settings_Logout")
            App.logAppEvents("Settings_Logout")
            App.logoutUser(requireActivity())
            App.logFireBaseEvent("Profile_logout")
            // Resets the saved address_id to -1 before the address book and all reminders are
            // deleted.
            PreferenceManager.saveIntForKey(context, "address_id", -1)
            App.deleteAddressBook()
            DatabaseHelper(context).deleteAllReminders()
        } catch (ex: Exception) {
            App.setUser(null)
            App.setUserModel(null)
            ex.printStackTrace()
            val intent = Intent(context, LoginActivityRevamp::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            requireActivity().finish()
        }
    }

    private fun openAboutBeato() {
        val intent = Intent(mContext, AboutBeatOActivity::class.java)
        startActivity(intent)
    }

    private fun openHelpSupport() {
        val intent = Intent(mContext, HelpSupportActivity::class.java)
        startActivity(intent)
    }

    private fun openPartnerCode() {
        if (Connectivity.isConnected(mContext)) {
            startActivity(Intent(mContext, PartnerCodeActivity::class.java))
        }else{
            App.showToast(mContext, resources.getString(R.string.internet_not_stable))
        }
    }

    private fun openAlertContact() {
        if (Connectivity.isConnected(mContext)) {
            val mIntent = Intent(mContext, ShareContactList::class.java)
            startActivity(mIntent)
        }else{
            App.showToast(mContext, resources.getString(R.string.internet_not_stable))
        }
    }

    /**
     * rewardshow is always the string "true" or "false"; rewardvalue is put as a String when a
     * reward exists and as Int 0 otherwise, so the receiver sees different extra types.
     */
    private fun openMedReminder() {
        if (Connectivity.isConnected(mContext)) {
            val intent = Intent(mContext, NewMedReminderActivity::class.java)
            if (apiRes?.rewards?.medicine_reminder != null) {
                intent.putExtra("rewardshow", "true")
                intent.putExtra("rewardvalue", apiRes!!.rewards?.medicine_reminder.toString())
            } else {
                intent.putExtra("rewardshow", "false")
                intent.putExtra("rewardvalue", 0)
            }
            startActivity(intent)
        }else{
            App.showToast(mContext, resources.getString(R.string.internet_not_stable))
        }
    }

    /**
     * Same reward extras as openMedReminder, plus a source extra naming this screen.
     */
    private fun openBgReminder() {
        if (Connectivity.isConnected(mContext)) {
            val intent = Intent(mContext, BGScheduleActivityNew::class.java)
            intent.putExtra("source", "Profile Screen")
            if (apiRes?.rewards?.blood_glucose_reminder != null) {
                intent.putExtra("rewardshow", "true")
                intent.putExtra(
                    "rewardvalue",
                    apiRes!!.rewards?.blood_glucose_reminder.toString()
                )
            } else {
                intent.putExtra("rewardshow", "false")
                intent.putExtra("rewardvalue", 0)
            }
            startActivity(intent)
        }else{
            App.showToast(mContext, resources.getString(R.string.internet_not_stable))
        }
    }

    private fun openMyOrders() {
        if (Connectivity.isConnected(mContext)) {
            startActivity(Intent(mContext, OrderHistoryActivity::class.java))
        }else{
            App.showToast(mContext, resources.getString(R.string.internet_not_stable))
        }
    }

    private fun openTagYourDoctor() {
        if (Connectivity.isConnected(mContext)) {
            startActivity(Intent(mContext, NewTagDoctorActivity::class.java))
        }else{
            App.showToast(mContext, resources.getString(R.string.internet_not_stable))
        }
    }

    /**
     * Opens the same CGMActivity as openLogsActivity, selecting tab "3" instead of "0".
     */
    private fun openPrescriptionActivity() {
        val intent = Intent(mContext, CGMActivity::class.java)
        intent.putExtra("tabid", "3")
        startActivity(intent)
    }

    private fun openHealthTrackerActivity() {
        val intent = Intent(mContext, SyncTrackerActivity::class.java)
        startActivity(intent)
    }

    private fun openLogsActivity() {
        val intent = Intent(mContext, CGMActivity::class.java)
        // Only this entry also passes the Int extra from = 3.
        intent.putExtra("from", 3)
        intent.putExtra("tabid", "0")
        startActivity(intent)
    }

    /**
     * Both callers pass true for edituser.
     */
    private fun openProfileActivity(editUser: Boolean) {
        val intent = Intent(mContext, AddUser::class.java)
        intent.putExtra("edituser", editUser)
        startActivity(intent)
    }

    /**
     * Opens the web screen with rewardurl; openCoupons is identical except that it uses couponurl,
     * and both log the same event and clickid "banner". Any exception is only printed.
     */
    private fun openRewards() {
        try {
            if (Connectivity.isConnected(context)) {
                App.logFireBaseEvent("TopNav_BeatOCash")
                val intent = Intent(mContext, ProductWebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("clickid", "banner")
                bundle.putString("url", apiRes?.rewardurl)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                App.showToast(context, "Your internet connection is not stable!")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun openCoupons() {
        try {
            if (Connectivity.isConnected(context)) {
                App.logFireBaseEvent("TopNav_BeatOCash")
                val intent = Intent(mContext, ProductWebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("clickid", "banner")
                bundle.putString("url", apiRes?.couponurl)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                App.showToast(context, "Your internet connection is not stable!")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lists profiles and switches to the tapped one. getUserBasicAuth with the profile id and
     * phone is followed, on success and with a non-null authcode, by getAccessToken; once that
     * succeeds the authcode is saved encoded and userLoggedIn navigates. Every failure callback
     * does nothing.
     */
    class ProfileAdapter(val context: Context, val profile: List<Profile>) :
        BaseAdapter() {

        override fun getItemCount() = profile.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                CellProfileBinding.inflate(LayoutInflater.from(context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding = holder.binding as CellProfileBinding
                // Shadows the parameter with bindingAdapterPosition; the value is captured when
                // the row is bound, and the click handler uses it later.
                val position = holder.bindingAdapterPosition
                UtilsNew.setProfileImage(
                    context,
                    profile[position].profile_img,
                    binding.ivUser,
                    profile[position].profile_name.orEmpty()
                )
                binding.tvUserName.text = profile[position].profile_name
                binding.tvAccountType.text = profile[position].account_type
                binding.tvUserId.text = profile[position].id.toString()
                binding.root.setOnClickListener { view ->
                    Utils.preventTwoClick(view)
                    if (Connectivity.isConnected(context)) {
                        GetUserApi(object : GetUserApi.GetUserApiListener {
                            override fun onSuccessful() {
                                // Switching continues only if the fetched user model is not empty
                                // and has an authcode.
                                if (!Utils.isEmptyUserModel(App.getUserModel())) {
                                    if (App.getUserModel().authcode != null) {
                                        val api =
                                            AccessTokenApi(object : AccessTokenApi.AccessTokenApiListener {
                                                override fun onLoadFail() {}
                                                override fun onSuccessful() {
                                                    App.writeUserPrefsEncode(
                                                        "authcode",
                                                        App.getUserModel().authcode
                                                    )
                                                    userLoggedIn()
                                                }
                                            })
                                        api.getAccessToken(App.getUserModel().authcode)
                                    }
                                }
                            }

                            override fun onLoadFail() {}
                            override fun onUnauthorizedAccess() {}
                        }).getUserBasicAuth(
                            context,
                            profile[position].id.toString(),
                            profile[position].phone
                        )
                    } else App.showToast(
                        context,
                        "Your internet connection is not stable!"
                    )
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * A null gender sends the user to registration, otherwise home with a cleared task; both
         * cast context to Activity, and an exception there is only printed.
         */
        private fun userLoggedIn() {
            try {
                if (App.getUserModel().gender == null) {
                    val intent = Intent(context, NewActivityRegister::class.java)
                    (context as Activity).startActivity(intent)
                    (context as Activity).finish()
                    App.logFireBaseEvent("ChatBot_navigate_from_login")
                    App.logFireBaseEvent("Onboarding_Chatbot_Initiate")
                } else {
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    (context as Activity).startActivity(intent)
                    (context as Activity).finish()
                    App.logFireBaseEvent("HomeActivity_navigate_from_login")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each time a fragment transaction shows this fragment again, the settings are refetched, or
     * the offline header is drawn.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            checkInternetConnection()
        }
    }

    /**
     * Logs the screen view, makes the one-time first fetch, then refreshes the user on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        App.recordScreenView("Profile Screen", "SettingsFragment")

        if (isShowFirstTime==true && isApiAlreadyCalled){
            checkInternetConnection()
            isShowFirstTime=false
            isApiAlreadyCalled=false
        }
        getUserApi()
    }

    private fun getUserApi() {
        // All three callbacks are empty, so this method makes no use of the outcome.
        val api = GetUserApi(object : GetUserApi.GetUserApiListener {
            override fun onLoadFail() {

            }

            override fun onSuccessful() {

            }

            override fun onUnauthorizedAccess() {

            }
        })
        api.getUser(mContext)
    }

    /**
     * mContext is lateinit and assigned only here, so every method that uses it needs the fragment
     * to be attached first.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the nullable context, unlike most methods here, which use mContext; the message passes
     * through toString before display.
     */
    fun showToast(message: String?, time: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message.toString(), time).show()
    }
}
