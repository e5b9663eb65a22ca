/*
 * Drives the app's home screen: it restores the newest stored glucose reading, sends a
 * home-details request through HomeViewModel, and fills each card from the response. The cards
 * cover the reading, vitals and lifestyle scores, health goals and badges, care program, banners,
 * essentials, featured products, refer-and-earn and delivery. Before each request it uploads
 * unsynced CGM readings, stored sugar readings and stream data. checkInternetConnection is where
 * every reload starts: it either sends homeApi, whose result the observer passes to
 * updateUiWithApiData, or hides the cards behind the no-internet view and refills the reading card
 * from local storage. Fields carry state between methods: Realm handles opened in onCreateView,
 * Google Fit totals later read by setReading, and URLs that setReading saves for click handlers.
 * onClick serves every included layout that setUI gives this fragment as clickHandler, and a
 * preference flag limits the audio-permission dialog to one showing.
 */
package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.CareMedicineAdapter
import com.lantalin.beato.adapter.CareQuickLinkAdapter
import com.lantalin.beato.adapter.CareReportAdapter
import com.lantalin.beato.adapter.CareTasksAdapter
import com.lantalin.beato.adapter.CareUpcomingAdapter
import com.lantalin.beato.adapter.EssentialAdapter
import com.lantalin.beato.adapter.FeaturedProductAdapter
import com.lantalin.beato.adapter.PreviewBadgeAdapter
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Routine
import com.lantalin.beato.model.UserSugar
import com.lantalin.beato.persistence.AdcApi
import com.lantalin.beato.persistence.SaveSugarApi
import com.lantalin.beato.persistence.SaveSugarRealmApi
import com.lantalin.beato.persistence.sqlite.DBHelper
import com.lantalin.beato.todo.HealthTrekActivity
import com.lantalin.beato.util.ItemOffsetDecoration
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Resource
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.HomeViewModel
import io.reactivex.disposables.Disposable
import io.realm.Realm
import java.util.Timer
import android.content.res.Resources
import android.graphics.Rect
import com.lantalin.beato.adapter.HealthTrekAdapter
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel
import com.lantalin.beato.cgm.cgmUtils.GlucoseData
import com.lantalin.beato.cgm.model.ReadingFetchModel
import com.lantalin.beato.model.HealthTrackExsiting
import com.lantalin.beato.model.HealthTrekGoalTask
import com.lantalin.beato.model.NewUserGoal
import com.lantalin.beato.persistence.CGMApi
import com.lantalin.beato.todo.TodoActivity
import com.lantalin.beato.util.BannerUtil
import io.realm.Sort
import kotlin.math.roundToInt
import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.HomePostModel
import com.lantalin.beato.persistence.WebengageApi
import com.lantalin.beato.util.DataNavigation
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.lantalin.beato.model.Banner
import com.lantalin.beato.model.Essential
import com.lantalin.beato.model.PreviewBadge
import com.lantalin.beato.model.PreviewBadgeModel
import com.lantalin.beato.model.TabBadge
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import android.graphics.Color
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.adapter.CareNotificationsAdapter
import com.lantalin.beato.adapter.ChangeSelection
import com.lantalin.beato.model.NewCareProgramModel
import com.lantalin.beato.util.CirclePagerIndicatorDecoration
import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.model.Featuredproduct
import com.lantalin.beato.model.HomeCampaigns
import com.lantalin.beato.model.ReferEarn
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.util.CustomTypefaceSpan
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.lantalin.beato.util.AppConstants
import io.realm.RealmResults
import com.lantalin.beato.model.Delivery
import com.lantalin.beato.persistence.LogApi
import java.util.ArrayList
import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.text.Html
import android.view.Window
import android.widget.TextView

/**
 * Implements ClickHandler so the data-bound layouts can send taps to onClick; setUI assigns this
 * fragment to the main binding and to each included layout that has click handling.
 */
class HomeFragment : Fragment(),ClickHandler{
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so no
     * view method may run before the view is created.
     */
    lateinit var binding:HomeFragmentBinding
    /**
     * Assigned in onAttach and again in onCreateView; used wherever a non-null Context is needed,
     * such as Glide loads, intents and Realm-backed API calls.
     */
    lateinit var mContext: Context
    private lateinit var featuredAdapter: FeaturedProductAdapter
    private lateinit var essentialAdapter: EssentialAdapter
    /**
     * Built in onCreateView before any response arrives, because setPreviewBadgeData only hands it
     * a new list and never creates it.
     */
    private lateinit var previewBadgeAdapter: PreviewBadgeAdapter
    private lateinit var careQuickLinkAdapter:CareQuickLinkAdapter
    /**
     * Rebuilt by setJoinCare on each response whose upcoming care block has tasks.
     */
    private lateinit var careAdapter:CareTasksAdapter
    private lateinit var careMedicineAdapter:CareMedicineAdapter
    private lateinit var careUpcomingAdapter:CareUpcomingAdapter
    private lateinit var careReportAdapter: CareReportAdapter
    /**
     * Belongs to HomeActivity rather than to this fragment, so the home-details data it holds is
     * shared with the host.
     */
    private lateinit var homeViewModel: HomeViewModel
    /**
     * realmProcessedData and mRealmProcessedData are opened from the same configuration;
     * setOffline reads fetched readings through mRealmProcessedData, while config holds the
     * SaveSugarModel rows that setReading writes.
     */
    var realmProcessedData: Realm? = null
    private var config: Realm? = null
    private var mRealmProcessedData: Realm? = null
    private var active_color = 0
    private var in_active_color = 0
    /**
     * The four range colours are loaded by setUI and read by loadRangeReading; until setUI runs
     * they are 0, which as a colour int is fully transparent.
     */
    private var greylightColor = 0
    private var moderateColor = 0
    private var controlledColor = 0
    private var lowHighColor = 0
    /**
     * Filled from lifestyle_score.cta_url in setReading. The lifestyle cards in onClick and the
     * goal button set in setGoal read it at tap time, so each tap uses the URL from the latest
     * response.
     */
    private var assesment_url: String? = null
    /**
     * Filled from wellfy.cta_url in setReading; a later response without a wellfy block leaves the
     * earlier value in place.
     */
    private var assesment_url_wellfy: String? = null
    private val TAG = "HomeFragment"
    /**
     * Request code passed by requestAudioPermissions and matched in onRequestPermissionsResult.
     */
    private val REQUEST_RECORD = 11
    /**
     * Main-thread handler; onPause, onDestroy and onDetach clear all of its pending posts when
     * runnable is non-null.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Cleared in the same callbacks, but only when runnable is null and banner_runnable is set.
     */
    private var banner_handler = Handler(Looper.getMainLooper())
    private var currentPosition = 0
    private var banner_runnable: Runnable? = null
    private var dispose: Disposable? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Copied from HomeActivity in setNavigation; when true, updateUiWithApiData skips
     * checkRequiredAppPermissions.
     */
    private var isBranch = false
    /**
     * Cancelled in onDestroy; a cancelled java.util.Timer accepts no new tasks, so each fragment
     * instance can use it only until destruction.
     */
    val bannertimer = Timer()
    /**
     * Shared by recyclerViewProducts, which setUI attaches it to, and by the scroll-arrow branches
     * of onClick, which read its first and last visible positions. A LayoutManager can serve only
     * one RecyclerView at a time, so it must not be attached anywhere else.
     */
    val layoutManager = LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false
    )
    /**
     * Attached to the banner slider in setUI; like layoutManager it is created during
     * construction, before the fragment has a host.
     */
    val bannerlinearLayoutManager =
        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    private var mTotalSteps: Int=0
    private var mRoutine: Routine?=null
    private var mTotalCalories: Int=0
    private var timeSpent:Int=0
    /**
     * Screen name from the latest bg reading, set in updateUiWithApiData; the reading button in
     * onClick picks its target from it, and the empty default falls through to
     * changeSelectionToReading.
     */
    private var activityName = ""
    // Once a sugar reading is saved, marks the locally stored readings as synced and refreshes the screen
    private var listener: SaveSugarApi.Listener = object : SaveSugarApi.Listener {
        // Reads every unsynced UserSugar row from SQLite and passes each one to
        // sugarUpdateOffline, using a fresh DBHelper per row.
        override fun onSuccess(sugarId: Int) {
            val helper = DBHelper(context)
            val sugarAll: ArrayList<UserSugar>? = helper.getSugarAll(false)
            if (sugarAll != null && sugarAll.size > 0) {
                for (sugar in sugarAll) {
                    DBHelper(context).sugarUpdateOffline(sugar)
                }
                // The home screen reloads only when at least one row was found; a null or empty
                // list ends the callback without a refresh.
                checkInternetConnection()
            }
        }

        // Nothing is marked on failure, so the rows stay as they were for the next attempt.
        override fun onFail() {}
    }
    /**
     * Per-user preference read in setHowToUse; when it is null the demo-video link is left without
     * a click listener.
     */
    private var glucometer:String?=null
    /**
     * Built by gfitRequest and dismissed in onPause so the dialog does not stay over a paused
     * screen.
     */
    private var gfitDialog: Dialog? = null

    /**
     * Runs the setup in a fixed order: colours and Realm handles, setUI, the sync jobs, setOffline
     * for the stored reading, the response observer, then the network request. setUI must come
     * before setOffline because loadRangeReading uses the colours setUI loads. The observer is
     * registered before checkInternetConnection so that the response of the request can reach
     * updateUiWithApiData.
     */
    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        binding= DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        mContext = requireContext()
        active_color = ContextCompat.getColor(mContext, R.color.line_care_price)
        in_active_color = ContextCompat.getColor(mContext, R.color.in_active_color)
        Utils.setWebAnalytics("Home Screen")
        realmProcessedData = Realm.getInstance(App.realmConfigProcessedData)
        config = Realm.getInstance(App.config)
        mRealmProcessedData = Realm.getInstance(App.realmConfigProcessedData)
        // The cast ties this fragment to HomeActivity; any other host makes it throw
        // ClassCastException here.
        homeViewModel = (activity as HomeActivity).homeViewModel
        (mContext as HomeActivity).setHomeShopToolbar()
        // Sends the GoToTaskHealthCardClick event each time the view is created, on top of the
        // goal-button tap in setGoal.
        addEventGoToTaskHealthCardClick()
        // POST_NOTIFICATIONS is a runtime permission only from API 33. The request goes through
        // the activity with code 1, so the activity handles its result; this fragment's
        // onRequestPermissionsResult only matches REQUEST_RECORD.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // ask for permission
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    1
                )
            }
        }
        App.logFireBaseEvent("pv_Home")
        App.logAppEvents("pv_Home")
        App.logAppEvents("Home_Page")
        // Must run before any response is applied, because updateUiWithApiData reads isBranch,
        // which setNavigation fills.
        setNavigation()
        setUI()
        // After sending the badges click event, opens HealthTrekActivity with isScroll set to
        // true.
        binding.inHealthTrekGoalCard.goHealthTrekContainer.setOnClickListener {
            addEventBadgesHealthCardClick()
            val intent = Intent(context, HealthTrekActivity::class.java)
            intent.putExtra("isScroll", true)
            startActivity(intent)
        }
        previewBadgeAdapter = PreviewBadgeAdapter(context, PreviewBadgeSelectionListener())
        // Three-column badge grid with fixed offsets. setHasFixedSize(false) lets the list resize,
        // because setPreviewBadgeData may pass anywhere from zero to three badges.
        binding.inHealthTrekGoalCard.rcPreviewBadge?.apply {
            with(this) {
                layoutManager = GridLayoutManager(
                    binding.inHealthTrekGoalCard.rcPreviewBadge.context,
                    3
                )
                adapter = previewBadgeAdapter
                setHasFixedSize(false)
                addItemDecoration(
                    ItemOffsetDecoration(
                        binding.inHealthTrekGoalCard.rcPreviewBadge.context,
                        R.dimen._17sdp,
                        R.dimen._1sdp,
                        R.dimen._7sdp,
                        R.dimen._7sdp
                    )
                )
            }
        }
        // Every scroll step checks the no-goal card again, so HealthCardView is sent repeatedly
        // while that card stays on screen during a scroll, not once per appearance.
        binding.mainLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(isVisible(binding.inHealthTrekNoGoalCard.cardView)){
                addEventHealthCardView()
            }
        })
        // The same home view event is sent again from onHiddenChanged each time the fragment is
        // shown.
        val event = WebEngage.HomePageViewV2()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
        // The sync jobs run before the request: CGM readings, stored sugar readings from the
        // config Realm, and the stream call. SyncCGMData reloads the screen itself when its upload
        // succeeds.
        SyncCGMData()
        SaveSugarRealmApi().callSugarApi(config)
        AdcApi().callStreamAdc()
        // Fills the reading card from local storage first, so the card has content before a
        // response arrives or when none can be fetched.
        setOffline()
        onInitializationObservable()
        checkInternetConnection()
        Log.d("HOME_TAG","onCreateView")
        return binding.root
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a new
     * one is added on the next onCreateView.
     */
    private fun onInitializationObservable() {
        homeViewModel.homeDetails.observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is Resource.Loading -> {
                    // Loading opens the shared progress dialog; Success and Error both close it.
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
                }
                is Resource.Success -> {
                    // homeApi sends these three values with each request, and they are cleared
                    // only after a success. On error they stay, so the retry sends them again.
                    PreferenceManager.saveStringForKey(context, "usergroup", "")
                    PreferenceManager.saveStringForKey(context, "deeplinkData", "")
                    PreferenceManager.saveStringForKey(context, "branchData", "")
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    // A Success with null data only closes the progress dialog and changes no
                    // card.
                    response.data?.let { apiRsp -> updateUiWithApiData(apiRsp) }
                }
                is Resource.Error -> {
                    // On error the stored reading is shown again, retryUI hides the data cards
                    // behind the retry view, and a Toast shows the error message.
                    setOffline()
                    retryUI()
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    Toast.makeText(context, response.apiError?.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * When connected, hides the no-internet view and sends both requests; the home result arrives
     * through the observer. When offline, hides the same cards that retryUI hides and refills the
     * reading card from local storage.
     */
    fun checkInternetConnection() {
        val isConnected = Connectivity.isConnected(context)
        if (isConnected) {
            binding.inNoInternet.root.visibility = View.GONE
            homeApi()
            webengageApi()
        } else {
            binding.inNoInternet.root.visibility = View.VISIBLE
            binding.inHe1.root.visibility = View.GONE
            binding.inHe2.root.visibility = View.GONE
            binding.inHe3.root.visibility = View.GONE
            binding.inHe4.root.visibility = View.GONE
            binding.inHe5.root.visibility = View.GONE
            binding.inHe6.root.visibility = View.GONE
            binding.inHealthTrekNoGoalCard.root.visibility = View.GONE
            binding.inBpWeight.root.visibility = View.GONE
            binding.inCareProgram.root.visibility = View.GONE
            binding.inBanner.root.visibility = View.GONE
            binding.inDiabetes.root.visibility = View.GONE
            binding.inProducts.root.visibility = View.GONE
            binding.inHealthTrekGoalCard.root.visibility = View.GONE
            binding.inReferEarn.root.visibility = View.GONE
            binding.rvCare.visibility = View.GONE
            binding.inHome1.root.visibility = View.GONE
            binding.ivBanner1.visibility = View.GONE
            binding.ivBanner2.visibility = View.GONE
            setOffline()
        }
    }

    private var runnable: Runnable? = null

    /**
     * The two cards are independent: newUserGoal controls the first and existingGoal the second,
     * so both, one or neither can show. setOnClickListener replaces any handler set by an earlier
     * response.
     */
    private fun setGoal(newUserGoal: NewUserGoal?, existingGoal: HealthTrackExsiting?) {
        //first card goal
        if (newUserGoal != null) {
            binding.inHealthTrekNoGoalCard.root.visibility = View.VISIBLE
            binding.inHealthTrekNoGoalCard.txtTodoNoGoalTitle.text = newUserGoal.title
            binding.inHealthTrekNoGoalCard.txtTodoNoGoalDescription.text = newUserGoal.description
            binding.inHealthTrekNoGoalCard.goalBtnTxt.text = newUserGoal.cta_text

            binding.inHealthTrekNoGoalCard.buttonGoal.setOnClickListener {
                addEventHealthCardClick()
                addEventGoToTaskHealthCardClick()
                startActivity(Intent(context, TodoActivity::class.java))

            }
        } else {
            binding.inHealthTrekNoGoalCard.root.visibility = View.GONE
        }

        //second card goal
        if (existingGoal != null) {
            binding.inHealthTrekGoalCard.root.visibility = View.VISIBLE
            val list = existingGoal.tasks
            // When existingGoal.tasks is null the adapter stays null and the task list shows no rows,
            // while the card's title and button are still filled in.
            var adapter: HealthTrekAdapter? = null
            if (list != null) {
                // onViewed reports each task's title and its position in the list for the
                // TasksHealthCardView event; onSelect maps the task's redirect.activityName to a
                // destination.
                adapter = HealthTrekAdapter(list, object : HealthTrekAdapter.HealthTrekListener {
                    override fun onViewed(healthTrekGoalTask: HealthTrekGoalTask, position: Int) {
                        addEventTasksHealthCardView(healthTrekGoalTask.title, position)
                    }

                    // Names are compared as exact strings. Learn and monitor names switch
                    // HomeActivity tabs instead of starting a screen, and a name not listed here
                    // makes the tap do nothing.
                    override fun onSelect(healthTrekGoalTask: HealthTrekGoalTask, position: Int) {
                        //health com.lantalin.beato.cgm.activity.CGMActivity
                        if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.CGMActivity") {
                            // CGMActivity opens only on API 26 and above; on older versions this
                            // task's tap does nothing. The tab id travels as a String extra.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val monitorIntent = Intent(context, CGMActivity::class.java)
                                monitorIntent.putExtra(
                                    "tabid",
                                    healthTrekGoalTask.redirect.tabid.toString()
                                )
                                context?.startActivity(monitorIntent)
                            }
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.NewLearnFragment") {
                            //health learn
                            (context as HomeActivity).changeTabs("learn")
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.ReadingFragment") {
                            //health monitor
                            (context as HomeActivity).changeTabs("monitor")
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.SyncTrackerActivity") {
                            //health SyncTrackerActivity
                            startActivity(Intent(mContext, SyncTrackerActivity::class.java))
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.ProductWebActivity") {
                            //health ProductWebActivity
                            BannerUtil.homeProcess(
                                context,
                                healthTrekGoalTask.redirect.url,
                                "com.lantalin.beato.ui.ProductWebActivity",
                                healthTrekGoalTask.redirect.productID.toString(),
                                healthTrekGoalTask.redirect.productID.toString()
                            )
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.LaunchTwaActivity") {
                            //health LaunchTwaActivity
                            val monitorIntent = Intent(context, LaunchTwaActivity::class.java)
                            // The URL goes under the same assesment_url extra that the lifestyle
                            // cards use for LaunchTwaActivity.
                            monitorIntent.putExtra("assesment_url", healthTrekGoalTask.redirect.url)
                            startActivity(monitorIntent)

                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.WeightActivity") {
                            //health WeightActivity
                            startActivity(Intent(context, WeightActivity::class.java))
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.BloodPressureActivity") {
                            //health BloodPressureActivity
                            startActivity(Intent(context, BloodPressureActivity::class.java))
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.StripsJourneyActivity") {
                            //health StripsJourneyActivity
                            startActivity(Intent(context, StripsJourneyActivity::class.java))
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.ShareContactList") {
                            //health ShareContactList
                            startActivity(Intent(context, ShareContactList::class.java))
                        } else if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.NewProductDetailActivity") {
                            //health NewProductDetailActivity
                            startActivity(Intent(context, NewProductDetailActivity::class.java))
                        }
                    }

                })
            }
            // Setting the adapter on every call, even to null, replaces any list left by an
            // earlier response.
            binding.inHealthTrekGoalCard.goalTaskList.adapter = adapter
            binding.inHealthTrekGoalCard.goalTaskList.layoutManager =
                LinearLayoutManager(context)

            binding.inHealthTrekGoalCard.btnGoalTask.text = existingGoal.cta_text
            binding.inHealthTrekGoalCard.textGoalTitle.text = existingGoal.title

            // assesment_url is read when the button is tapped, so it holds the lifestyle URL that
            // setReading stored; updateUiWithApiData calls setReading before setGoal.
            binding.inHealthTrekGoalCard.buttonGoal.setOnClickListener {
                val monitorIntent = Intent(context, HealthTrekActivity::class.java)
                monitorIntent.putExtra("assesment_url", assesment_url)
                startActivity(monitorIntent)
            }


        } else {
            binding.inHealthTrekGoalCard.root.visibility = View.GONE
        }
    }

    /**
     * Returns true only when the view is shown, meaning it and all its ancestors are visible and
     * attached, and its global visible rectangle overlaps the display size taken from the system
     * metrics. A null view returns false.
     */
    fun isVisible(view: View?): Boolean {
        if (view == null) {
            return false
        }
        if (!view.isShown()) {
            return false
        }
        val actualPosition = Rect()
        view.getGlobalVisibleRect(actualPosition)
        val screen = Rect(
            0, 0, Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
        return actualPosition.intersect(screen)
    }

    /***
     * WebEngage
     */
    private fun addEventHealthCardView() {
        val event = WebEngage.HealthCardView()
        Utils.trackEventWebEngage(event.eventName, event.attributes)

    }

    private fun addEventHealthCardClick() {
        val event = WebEngage.HealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    private fun addEventBadgesHealthCardClick() {
        val event = WebEngage.BadgesHealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    /**
     * position is the index HealthTrekAdapter reports for the task in the goal list.
     */
    private fun addEventTasksHealthCardView(task: String?, position: Int) {
        val event = WebEngage.TasksHealthCardView(task, position)
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    private fun addEventGoToTaskHealthCardClick() {
        val event = WebEngage.GoToTaskHealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }
    /**
     * Any failure, such as a host that is not HomeActivity, is only printed. isBranch then stays
     * false, so permission checks still run.
     */
    private fun setNavigation() {
        try {
            isBranch = (activity as HomeActivity).isBranch
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics?.setUserId(App.getCurrentUserId().toString() + "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Called only when a fragment transaction hides or shows this fragment. On show it repeats the
     * view event, the sync jobs, the Google Fit refresh and the reload, as onCreateView does for a
     * new view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            Log.d("HOME_TAG", "onHiddenChanged")
            val homePageViewV2Model = WebEngage.HomePageViewV2()

            Utils.trackEventWebEngage(
                homePageViewV2Model.eventName,
                homePageViewV2Model.attributes
            )

            //sync unsynced CGM readings
            SyncCGMData()
            //sugar sync
            SaveSugarRealmApi().callSugarApi(config)
            //adc sync function
            AdcApi().callStreamAdc()
            //googlefit data
            routine()

            checkInternetConnection()

        }
    }

    /**
     * Only refreshes the Google Fit totals; the new values reach the screen the next time
     * setReading runs, not at once.
     */
    override fun onResume() {
        super.onResume()
        App.recordScreenView("Home Screen", "HomeFragment")
        Log.d("HOME_TAG", "onResume")
        routine()
    }

    /**
     * Uploads stored CGM readings that are neither trend data nor synced, marks them synced in two
     * Realm transactions, and reloads the screen. On failure nothing is marked, so the same rows
     * are picked up on the next call from onCreateView or onHiddenChanged.
     */
    private fun SyncCGMData() {
        //realm to list conversion
        val unsyncedReadings = Realm.getInstance(App.realmConfigProcessedData)?.where(GlucoseData::class.java)
            ?.equalTo("isTrendData", false)?.equalTo("synced", false)
            ?.sort("date", Sort.ASCENDING)?.findAll()
        if (unsyncedReadings != null) {
            if(unsyncedReadings.isNotEmpty()) {
                val data: ArrayList<GlucoseData> = java.util.ArrayList()
                // The query sorts by ascending date, and counting down from size to 1 while
                // reading index i - 1 reverses it, so the upload goes newest first: dates 10, 20,
                // 30 become [30, 20, 10].
                for (i in unsyncedReadings.size downTo 1) {
                    data.add(unsyncedReadings[i - 1]!!)
                }
                val api = CGMApi(object : CGMApi.GetCGMApiListener {
                    // First marks the ApiFetchModel rows whose synced text is "false" and whose
                    // apptime_ts equals one of the uploaded dates. A row matches only on equal
                    // values, so both fields must use the same time unit.
                    override fun onSuccess(model: ReadingFetchModel) {

                        //update api fetch data with synced status
                        Realm.getInstance(App.realmConfigProcessedData).beginTransaction()
                        var realmRoot =
                            Realm.getInstance(App.realmConfigProcessedData).where(
                                ApiFetchModel::class.java
                            )
                        realmRoot = realmRoot?.equalTo("synced", "false")
                        realmRoot = realmRoot?.`in`("apptime_ts", data.map { it.date }.toTypedArray())
                        // setString updates every matched row in one call and needs the
                        // transaction opened just above.
                        realmRoot?.findAll()?.setString("synced", "true")
                        Realm.getInstance(App.realmConfigProcessedData).commitTransaction()

                        //update glucode data with synced status
                        Realm.getInstance(App.realmConfigProcessedData).beginTransaction()
                        // Marks only the GlucoseData rows that were sent in this upload.
                        for (sent in data) {
                            sent.synced = true
                        }
                        // The sent GlucoseData objects came from a Realm query, so they are live
                        // objects that may only change inside a transaction. Begin and commit pair
                        // up across separate getInstance calls because Realm returns the same
                        // cached instance on one thread.
                        Realm.getInstance(App.realmConfigProcessedData).commitTransaction()
                        // Reloads the home screen after the sync flags change.
                        checkInternetConnection()

                    }

                    override fun onFail(msg: String) {
                    }
                })
                // Sends the readings with the current user id; the outcome comes back through the
                // listener above.
                api.SaveSugarCGMApi(mContext, App.getCurrentUserId(), data)
            }
        }
    }



    /**
     * Acts on the "tracker" preference: "googleFit" fetches today's totals, and "fitbit" does
     * nothing here. Any other value, including a missing one read as "na", is written back as "na"
     * and logs the connect-tracker event each time this runs.
     */
    fun routine(){
        if (PreferenceManager.getStringForKey(context,"tracker","na")=="googleFit"){
            getTodayData()
        }else if (PreferenceManager.getStringForKey(context,"tracker","na")=="fitbit"){

        }else{
            PreferenceManager.saveStringForKey(context,"tracker","na")
            App.logFireBaseEvent("pv_Home_FitnessTracker_Connect")
        }
    }

    /**
     * Works only while a context exists. The callback values move to the UI thread and are stored
     * for setReading, with calories rounded, for example 123.6 becomes 124. If the activity is
     * gone when the callback arrives, nothing is stored.
     */
    private fun getTodayData(){
        context?.let {
            GoogleFitHelper(it).getTodayData{ calories, stepCount ->
                activity?.runOnUiThread {
                    // Now using mTotalSteps later on....
                    mTotalSteps = stepCount
                    // Now using mTotalCalories later on....
                    mTotalCalories = calories.roundToInt()
                    Log.d("googlefit_today_data", "Total Calories: $calories" + "\nTotal Steps: $stepCount")
                }

            }
        }
    }

     /**
      * Sets up views that do not depend on the response: click handlers for each data-bound
      * layout, the range colours for loadRangeReading, and layout managers. Nested scrolling is
      * turned off on the inner lists so the outer NestedScrollView does all the scrolling.
      */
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

        // Attaches the shared layoutManager field, which the product arrows in onClick read.
        binding.inProducts.recyclerViewProducts.layoutManager = layoutManager
        binding.inProducts.recyclerViewProducts.setNestedScrollingEnabled(false)
        // The offsets are added once here; setEssentials only swaps the adapter and layout
        // manager, so decorations do not pile up across responses.
        val itemDecoration =
            ItemOffsetDecoration(requireContext(), R.dimen._17sdp, R.dimen._1sdp ,R.dimen._5sdp,R.dimen._5sdp)
        binding.inDiabetes.rvDiabetes.addItemDecoration(itemDecoration)

        binding.inBanner.imageSliderRecyclerView.layoutManager=bannerlinearLayoutManager
        binding.inBanner.imageSliderRecyclerView.setNestedScrollingEnabled(false)


        // The reminder impression is sent once for each creation of the view.
        val reminderButtonHomeScreenImpression =
            WebEngage.ReminderButtonHomeScreenImpression()
        Utils.trackEventWebEngage(
            reminderButtonHomeScreenImpression.eventName,
            reminderButtonHomeScreenImpression.attributes
        )

    }


    /**
     * Dismisses the permission dialog and clears pending posts. The branches exclude each other:
     * banner_handler is cleared only when runnable is null.
     */
    override fun onPause() {
        super.onPause()
        if (gfitDialog != null) gfitDialog!!.dismiss()
        if (runnable != null) { Log.e("testing", "onDestroy")
            handler.removeCallbacksAndMessages(null)
        }
        else if (banner_runnable != null) {
            banner_handler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Clears handler posts the same way as onPause, then cancels bannertimer for good.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (runnable != null) { Log.e("testing", "onDestroy")
            handler.removeCallbacksAndMessages(null)
        }else if (banner_runnable != null) {
            banner_handler.removeCallbacksAndMessages(null)
        }
        bannertimer.cancel()
    }

    /**
     * Stores the host context as soon as the fragment is attached, before onCreateView sets it
     * again.
     */
    override fun onAttach(context : Context) {
        super.onAttach(context)

        try {
            mContext = context
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears pending posts on detach, with the same either-or choice between the two handlers as
     * onPause.
     */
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


    /**
     * Builds the request from device data and three one-time preference values. Whitespace is
     * removed from the trimmed model name, so " Model X 12 " becomes "ModelX12"; the OS field is
     * "android_" plus the release, for example "android_13". The Success branch of the observer
     * clears usergroup, deeplinkData and branchData once a response arrives.
     */
    fun homeApi() {
        var deviceosVersion: String = Build.VERSION.RELEASE
        var deviceos = "android_$deviceosVersion"
        var apVersion: String? = App.getAppVersion()
        var devName = App.getDeviceModel()

        var trimedModel = devName.trim()
        var deviceModel = trimedModel.replace("\\s".toRegex(), "")
        var token = App.readUserPrefs("token_ID_Key")
        var installationId = App.readUserPrefs("installation_ID_Key")
        var source: String? = App.getInstallReferral()

        val userId = PreferenceManager.getStringForKey(context, "usergroup", "")
        val deeplinkData = PreferenceManager.getStringForKey(context, "deeplinkData", "")
        val branch_data = PreferenceManager.getStringForKey(context, "branchData", "")

        val homeInputModel = HomePostModel(
            "Android",
            deviceos,
            apVersion,
            deviceModel,
            token,
            installationId,
            source,
            userId,
            deeplinkData,
            branch_data
        )

        // Starts the request; the result comes back through homeDetails, observed in
        // onInitializationObservable.
        homeViewModel.getHomeDetails(homeInputModel)
    }


    /**
     * Applies a Success response: an optional redirect first, then preferences that other screens
     * read, then each card. setReading runs before setGoal so that the goal button sees the
     * assesment_url from this response.
     */
    private fun updateUiWithApiData(apiRsp: HomeDetailsModel) {

        // When a redirection is present, DataNavigation starts its target, and the rest of this
        // method still fills the cards behind it.
        if (apiRsp.data.redirection != null) {
            DataNavigation.navigate(
                mContext, apiRsp.data.redirection.activityName,
                apiRsp.data.redirection.productid.toString(),
                apiRsp.data.redirection.categoryid.toString(), apiRsp.data.redirection.appointId, apiRsp.data.redirection.doctorId, apiRsp.data.redirection.search,
                apiRsp.data.redirection.bannerLink, apiRsp.data.redirection.tabid, apiRsp.data.redirection.articleId,
                apiRsp.data.redirection.learnTabId, apiRsp.data.redirection.learnCategoryId, apiRsp.data.redirection.learnCategoryName)
        }

        // activityName keeps its previous value when the response has no bg reading.
        if (apiRsp.data.readings.bg != null)
            activityName = apiRsp.data.readings.bg.activityName
        // Only a non-empty ambrosia_url overwrites the stored one, so an empty value keeps the
        // last saved URL.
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

        val firstLoginEvent = WebEngage.FirstLogin(apiRsp.data.generalinfo.isNew)
        Utils.trackEventWebEngage(firstLoginEvent.eventName, firstLoginEvent.attributes)

        if (apiRsp.data.generalinfo.isenrolledincareprogram)
            App.logFireBaseEvent("CARE_PROGRAM_ACTIVE")
        else
            App.logFireBaseEvent("CARE_PROGRAM_INACTIVE")

        // Stores one how-to-use URL per known type; an unknown type is ignored, and for a repeated
        // type the last entry wins.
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
        // Manual pages follow the same pattern but only know "smart" and "curv".
        for (data in apiRsp.data.tutorials.manualpage) {
            if (data.type == "smart") {
                App.writeUserPrefs("manualpagesmart", data.url)
            } else if (data.type == "curv") {
                App.writeUserPrefs("manualpagecurv", data.url)
            }
        }
        // Keys end in the current user id, so values for different users on the device stay apart.
        App.writeUserPrefsBoolean("isParent_" + App.getCurrentUserId(), apiRsp.data.generalinfo.isParent)
        App.writeUserPrefsInt("profilecompletionpercent_" + App.getCurrentUserId(), apiRsp.data.generalinfo.profilecompletionpercent)
        App.writeUserPrefs("csphonenumber", apiRsp.data.generalinfo.csphonenumber)
        App.writeUserPrefs("isChildProfile", apiRsp.data.generalinfo.hasChildProfile.toString())

        // usertype is "latest" when a bg reading exists and "First" otherwise; the device type is
        // stored only in the first case.
        if (apiRsp.data.readings.bg != null) {
            App.writeUserPrefs("usertype", "latest")
            App.writeUserPrefs("userexperior_devicetype", apiRsp.data.readings.bg.readingdevice)
        } else {
            App.writeUserPrefs("usertype", "First")
        }

        // When isBranch is true, permission prompts are skipped for this response.
        if (!isBranch) {
            checkRequiredAppPermissions()
        }
        // These user-preference copies are cleared in addition to the PreferenceManager keys
        // cleared in the observer.
        App.writeUserPrefs("deeplinkData", "")
        App.writeUserPrefs("branchData", "")

        App.writeUserPrefsBoolean("Bluetooth_Flag", apiRsp.data.generalinfo.bluetooth)


        // A response arrived, so the no-internet view is hidden whatever state an earlier failure
        // left.
        binding.inNoInternet.root.visibility = View.GONE

        val delivery = apiRsp.data.delivery
        setDelivery(delivery)
        val tabBadge = apiRsp.data.tabBadge
        setTabBadge(tabBadge, apiRsp.data.generalinfo.subscriptionPlan)
        binding.mainLayout.visibility = View.VISIBLE
        setReading(apiRsp)

        val essential = apiRsp.data.essentials!!
        setEssentials(essential, apiRsp.data.generalinfo.subscriptionPlan)

        val banner = apiRsp.data.banners
        val topBanner = apiRsp.data.top_banner
        setNewBanners(banner, topBanner)

        val goal = apiRsp.data.healthtrack_new
        val healthTrackExsiting = apiRsp.data.healthtrack_existing

         setGoal(goal, healthTrackExsiting)

        // Without a care block, all three care views are hidden, so care content from an earlier
        // response does not stay on screen.
        if (apiRsp.data.care != null) {
            setJoinCare(apiRsp.data.care!!)
        } else {
            binding.inCareProgram.root.visibility = View.GONE
            binding.inCareProgram.includeNewCareProgram.root.visibility = View.GONE
            binding.inCareProgram.cvInactiveCard.visibility = View.GONE

        }

        // Refer-and-earn works the same way: the outer view and its card are both hidden when the
        // block is absent.
        if (apiRsp.data.refer_and_earn != null) {
            binding.inReferEarn.root.visibility = View.VISIBLE
            setReferEarn(apiRsp.data.refer_and_earn)
        } else {
            binding.inReferEarn.root.visibility = View.GONE
            binding.inReferEarn.cvReferEarn.visibility = View.GONE
        }


        val featured = apiRsp.data.featuredproducts
        setFeaturedProduct(featured, apiRsp.data.generalinfo.recommended_products_text)
        // Badges come from the same healthtrack_existing that setGoal uses; with no badges, the
        // adapter keeps its previous list.
        var mGoal = apiRsp.data.healthtrack_existing
        if (mGoal != null && mGoal.badges != null) {
            setPreviewBadgeData(mGoal.badges)
        }
        // The cart count goes through a host cast; any failure is only printed.
        try {
            (context as HomeActivity).setCartIcon(apiRsp.data.generalinfo.cartqty)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        private const val AUTO_SCROLL_TIME_SHORT = 5000L
    }

    /**
     * Forwards the five tab flags and the plan name to HomeActivity.notificationDot.
     */
    private fun setTabBadge(
        tabBadge: TabBadge,
        subscriptionPlan: String
    ) {
        (activity as HomeActivity)
            .notificationDot(
                tabBadge.home,
                tabBadge.shop,
                tabBadge.monitor,
                tabBadge.learn,
                tabBadge.settings,
                subscriptionPlan
            )
    }

    // Shows up to three badges, achieved ones first, topped up with pending ones.
    private fun setPreviewBadgeData(previewBadgeModel: PreviewBadgeModel) {
        binding.apply {
            inHealthTrekGoalCard.apply {
                txtRecentBadge.text = previewBadgeModel.title
                txtGoHealthTrek.text = previewBadgeModel.ctaText

                // The badges are split into achieved and pending lists in input order before the
                // selection below.
                val displayList = ArrayList<PreviewBadge>()
                val achievedList = ArrayList<PreviewBadge>()
                val pendingList = ArrayList<PreviewBadge>()

                for (i in previewBadgeModel.data.indices) {
                    if (previewBadgeModel.data[i].isAchieved) {
                        achievedList.add(previewBadgeModel.data[i])
                    } else {
                        pendingList.add(previewBadgeModel.data[i])
                    }
                }

                // Picks the achieved part: more than four achieved gives two of them, one to four
                // gives one. With none achieved, the list stays empty at this step.
                if (achievedList.size > 4) {
                    displayList.add(achievedList[0])
                    displayList.add(achievedList[1])
                } else if (achievedList.size in 1..4) {
                    displayList.add(achievedList[0])
                } else if (achievedList.size >= 3 && achievedList.size == previewBadgeModel.data.size) {
                    displayList.add(achievedList[0])
                    displayList.add(achievedList[1])
                    displayList.add(achievedList[2])
                }

                // Tops up to three: one achieved takes two pending if there are at least two, and
                // two achieved take one pending if there is one. With none achieved, three pending
                // are shown only if at least three exist. Examples: 5 achieved and 2 pending give
                // 2 + 1 = 3; 1 achieved and 1 pending give just the achieved one; 0 achieved and 2
                // pending give an empty list.
                if (displayList.size in 1..2) {
                    if (displayList.size == 1 && pendingList.size >= 2) {
                        displayList.add(pendingList[0])
                        displayList.add(pendingList[1])
                    } else if (displayList.size == 2 && pendingList.size >= 1) {
                        displayList.add(pendingList[0])
                    }
                } else if (displayList.size == 0 && pendingList.size >= 3) {
                    displayList.add(pendingList[0])
                    displayList.add(pendingList[1])
                    displayList.add(pendingList[2])
                }

                // The adapter gets the new list on every call, even when it is empty.
                previewBadgeAdapter.addBadgeList(displayList)
            }
        }
    }

    private fun autoScroll(
        listSize: Int,
        intervalInMillis: Long
    ) {
        if (dispose != null && dispose?.isDisposed == false) return

        dispose =
            Flowable.interval(intervalInMillis, TimeUnit.MILLISECONDS).map { it % listSize + 1 }
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding.inBanner.imageSliderRecyclerView.smoothScrollToPosition(it.toInt() + 1)
                }
        handler.post(object : Runnable {
            override fun run() {
                handler.postDelayed(this, 40000)
                binding.inBanner.imageSliderRecyclerView.smoothScrollToPosition(
                    0
                )
            }
        })
    }

    private fun startAutoSlider(banners: List<Banner>) {
        banner_runnable = Runnable {
            if (currentPosition == banners.size) {
                currentPosition = 0
                binding.inBanner.imageSliderRecyclerView.smoothScrollToPosition(currentPosition)
            } else {
                binding.inBanner.imageSliderRecyclerView.smoothScrollToPosition(currentPosition)
                currentPosition++
            }
        }
        banner_handler.removeCallbacks(banner_runnable!!)
        bannertimer.schedule(object : TimerTask() {
            override fun run() {
                banner_handler.post(banner_runnable!!)
            }
        }, AUTO_SCROLL_TIME_SHORT, AUTO_SCROLL_TIME_SHORT)
    }

    /**
     * Only the first entry of each list is used: top_banner[0] fills ivBanner2 and banners[0]
     * fills ivBanner1, and an empty list hides its image. A tap sends the banner's clickevent as
     * the event name, with its name and url as attributes, then hands off to
     * BannerUtil.homeProcess.
     */
    private fun setNewBanners(
        banners: List<Banner>,
        topBanner: List<Banner>
    ) {
        if (!topBanner.isNullOrEmpty()) {
            binding.ivBanner2.visibility = View.VISIBLE
            val imageLoader: RequestBuilder<Drawable> =
                Glide.with(mContext).load(topBanner[0].imageurl)!!
            imageLoader.into(binding.ivBanner2!!)

            binding.ivBanner2.setOnClickListener {
                val topBannerData = WebEngage.HomeBanner(
                    topBanner[0].banner_name,
                    topBanner[0].url
                )
                Utils.trackEventWebEngage(
                    topBanner[0].clickevent,
                    topBannerData.attributes
                )
                BannerUtil.homeProcess(mContext, topBanner[0].iconurl,
                    topBanner[0].activityName, topBanner[0].productid.toString(),
                    topBanner[0].categoryid.toString())
            }
        } else {
            binding.ivBanner2.visibility = View.GONE
        }

        if (!banners.isNullOrEmpty()) {
            binding.ivBanner1.visibility = View.VISIBLE
            val imageLoader: RequestBuilder<Drawable> =
                Glide.with(mContext).load(banners[0].imageurl)!!
            imageLoader.into(binding.ivBanner1!!)

            binding.ivBanner1.setOnClickListener {
                val topBannerData = WebEngage.HomeBanner(
                    banners[0].banner_name,
                    banners[0].url
                )
                Utils.trackEventWebEngage(
                    banners[0].clickevent,
                    topBannerData.attributes
                )
                BannerUtil.homeProcess(mContext, banners[0].iconurl, banners[0].activityName, banners[0].productid.toString(), banners[0].categoryid.toString())
            }
        } else {
            binding.ivBanner1.visibility = View.GONE
        }
    }

    /**
     * Builds a new adapter and a three-column grid on each response; notifyItemRangeInserted
     * reports every row as new, so 6 essentials insert positions 0 to 5.
     */
    private fun setEssentials(essentials: List<Essential>, subscriptionPlan: String) {
        val isNotAdded = essentials.isNullOrEmpty()

        if (!isNotAdded) {
            binding.apply {
                inDiabetes.root.visibility = View.VISIBLE
                essentialAdapter = EssentialAdapter(context, essentials)
                inDiabetes.rvDiabetes.layoutManager = GridLayoutManager(context, 3)
                inDiabetes.rvDiabetes.adapter = essentialAdapter
                essentialAdapter.notifyItemRangeInserted(0, essentials.size)

                val impressionEvent = WebEngage.DiabetesEssentailImpressionClickV2()
                Utils.trackEventWebEngage(
                    impressionEvent.eventName,
                    impressionEvent.attributes
                )
            }
        } else
            binding.inDiabetes.root.visibility = View.GONE
    }

    // Fills the care program section for the current care state: join prompt,
    // renewal notice, or the active program with team, notifications, banner and tasks.
    private fun setJoinCare(careModel: NewCareProgramModel) {
        // Branches are tried in order and the first match wins. With care_status false a promotion
        // beats a renewal, so a response with both shows only the join card. With care_status true
        // only upcoming counts, and anything else hides the section.
        when {
            careModel.promotion != null && !careModel.care_status -> {
                binding.inCareProgram.root.visibility = View.VISIBLE
                binding.inCareProgram.cvJoinCare.visibility = View.VISIBLE
                binding.inCareProgram.tvJoinTitle.text = careModel.promotion.title
                binding.inCareProgram.tvJoinDescription.text = careModel.promotion.description
                context?.let {
                    Glide.with(it).load(careModel.promotion.care_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.inCareProgram.jcCareIcon)
                }

                binding.inCareProgram.cvInactiveCard.visibility = View.GONE
                binding.inCareProgram.includeNewCareProgram.root.visibility = View.GONE
                // Tapping the join card replays a click on btnCareSubscription, so the card and
                // that button share one behaviour.
                binding.inCareProgram.cvJoinCare.setOnClickListener {
                    binding.btnCareSubscription.performClick()
                }
            }
            careModel.renewal != null && !careModel.care_status -> {
                binding.inCareProgram.root.visibility = View.VISIBLE
                // The renewal state and the active state both hide the banner slider.
                binding.inBanner.imageSliderRecyclerView.visibility = View.GONE
                binding.inCareProgram.cvInactiveCard.visibility = View.VISIBLE
                binding.inCareProgram.cvJoinCare.visibility = View.GONE
                binding.inCareProgram.includeNewCareProgram.root.visibility = View.GONE
                binding.inCareProgram.tvInActiveTitle.text = careModel.renewal.title
                binding.inCareProgram.tvPlanDescription.text = careModel.renewal.description
            }
            careModel.upcoming != null && careModel.care_status -> {
                binding.inCareProgram.root.visibility = View.VISIBLE
                val params = WebEngage.CareServiceHomeScreenImpression()
                Utils.trackEventWebEngage(params.eventName, params.attributes)

                binding.inCareProgram.includeNewCareProgram.tvTitle.text = careModel.title
                binding.inBanner.imageSliderRecyclerView.visibility = View.GONE
                binding.inCareProgram.cvJoinCare.visibility = View.GONE
                binding.inCareProgram.cvInactiveCard.visibility = View.GONE
                binding.inCareProgram.includeNewCareProgram.root.visibility = View.VISIBLE
                // An expiry block shows a dismissible message; closing it also sets
                // HomeActivity.isExpirySlotVisible to false.
                careModel.expiry?.let {
                    binding.clSnackbar.visibility = View.VISIBLE
                    binding.tvMsg.text = it.expiry_text

                    binding.ivCancelMsg.setOnClickListener {
                        HomeActivity.isExpirySlotVisible = false
                        binding.clSnackbar.visibility = View.GONE
                    }

                    // This listener sits on binding.root, so taps on the fragment root that no
                    // child handles open Contact Us.
                    binding.root.setOnClickListener {
                        Utils.openContactUs(
                            mContext,
                            "Snackbar Home Screen"
                        )
                    }
                }
                // upcoming is non-null here because this when branch already checked it.
                careModel.upcoming.let {
                    if (it.my_team != null) {
                        binding.inCareProgram.includeNewCareProgram.tvMyTeam.visibility =
                            View.VISIBLE
                        binding.inCareProgram.includeNewCareProgram.tvMyTeam.text = it.my_team.cta_name

                        // Opens BuddyActivity with my_team as an extra, then sends the care-team
                        // click event with the care type.
                        binding.inCareProgram.includeNewCareProgram.tvMyTeam.setOnClickListener { _ ->
                            context?.let { context ->
                                val intent = Intent(context, BuddyActivity::class.java)
                                intent.putExtra("my_team", it.my_team)
                                context.startActivity(intent)
                            }

                            context?.let { context ->
                                val params =
                                    WebEngage.CareServicesyourCareteamandsubstatusClick(
                                        it.care_type
                                    )
                                Utils.trackEventWebEngage(
                                    params.eventName,
                                    params.attributes
                                )
                            }
                        }
                    } else {
                        binding.inCareProgram.includeNewCareProgram.tvMyTeam.visibility =
                            View.GONE
                    }

                    if (it.notification != null) {
                        val params = WebEngage.CareServiceNotifPanelImpression()
                        Utils.trackEventWebEngage(params.eventName, params.attributes)
                        binding.inCareProgram.includeNewCareProgram.clNotification.visibility = View.VISIBLE
                        binding.inCareProgram.includeNewCareProgram.rvNotifications.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                        // A horizontal list of notifications; paging and the dot indicator are
                        // added further down when there is more than one.
                        binding.inCareProgram.includeNewCareProgram.rvNotifications.adapter = CareNotificationsAdapter(mContext, it.notification)
                    } else {
                        binding.inCareProgram.includeNewCareProgram.clNotification.visibility = View.GONE
                    }

                    if (it.banner != null) {
                        binding.inCareProgram.includeNewCareProgram.cvCareCard.visibility = View.VISIBLE
                        val params = WebEngage.CareServiceAssessmentImpression()
                        Utils.trackEventWebEngage(params.eventName, params.attributes)
                        Glide.with(mContext).load(it.banner.image).into(binding.inCareProgram.includeNewCareProgram.ivCard)
                        binding.inCareProgram.includeNewCareProgram.tvCardTitle.text = it.banner.card_title
                        binding.inCareProgram.includeNewCareProgram.tvCardHeading.text = it.banner.card_header
                        binding.inCareProgram.includeNewCareProgram.tvCardDesc.text = it.banner.card_desc
                        binding.inCareProgram.includeNewCareProgram.tvCardBtn.text = it.banner.cta_name
                        // Only banners with is_custom true react to the button. The assessment
                        // URL, or an empty string, is used both as the event attribute and as the
                        // WebActivity URL.
                        binding.inCareProgram.includeNewCareProgram.tvCardBtn.setOnClickListener { _ ->
                            if (it.banner.is_custom == true) {
                                context?.let { c ->
                                    val field = WebEngage.Attribute().add("cs_type", it.banner.assessment_url ?: "")
                                    Utils.trackEventWebEngage("CS_Assessment_Click", field)
                                    Utils.trackEventWebEngage("CS _View_submitted_details_clicked", null)
                                    val intent = Intent(c, WebActivity::class.java)
                                    intent.putExtra("url", it.banner.assessment_url ?: "")
                                    intent.putExtra("title", "Health Assessment Videos")
                                    c.startActivity(intent)
                                }
                            }
                        }
                    } else {
                        binding.inCareProgram.includeNewCareProgram.cvCareCard.visibility = View.GONE
                    }

                    // The first task is marked as the current selection and fills the header title
                    // and CTA, so the list must not be empty.
                    if (it.tasks != null) {
                        binding.inCareProgram.includeNewCareProgram.clTasks.visibility = View.VISIBLE
                        it.tasks[0].currentSelection = true
                        binding.inCareProgram.includeNewCareProgram.tvTaskTitle.text = it.tasks[0].title
                        binding.inCareProgram.includeNewCareProgram.tvTaskCta.text = it.tasks[0].cta_name
                        // The CTA runs the task whose id matches the SubTask entry for the care
                        // type: Heal uses HEAL_5, Fit uses FIT_7 and Classic uses CLASSIC_7. Any
                        // other care type, or a list without the matching id, leaves the tap
                        // without effect.
                        binding.inCareProgram.includeNewCareProgram.tvTaskCta.setOnClickListener { c ->
                            when (it.care_type) {
                                "Heal" -> {
                                    it.tasks.forEach { task ->
                                        if (task._id == SubTask.HEAL_5.id) {
                                            task.triggerClick(
                                                mContext,
                                                c
                                            )
                                        }
                                    }
                                }
                                "Fit" -> {
                                    it.tasks.forEach { task ->
                                        if (task._id == SubTask.FIT_7.id) {
                                            task.triggerClick(mContext,
                                                c
                                            )
                                        }
                                    }
                                }
                                "Classic" -> {
                                    it.tasks.forEach { task ->
                                        if (task._id == SubTask.CLASSIC_7.id) {
                                            task.triggerClick(
                                                mContext,
                                                c
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // A four-column grid; JoinCareSelection gets the tasks, the upcoming block
                        // and this fragment, and becomes the adapter's ChangeSelection.
                        binding.inCareProgram.includeNewCareProgram.rvTasks.layoutManager = GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false)
                        val selection: ChangeSelection = JoinCareSelection(it.tasks, it, this)
                        careAdapter = CareTasksAdapter(mContext, it.tasks, selection)
                        binding.inCareProgram.includeNewCareProgram.rvTasks.adapter = careAdapter
                    } else {
                        binding.inCareProgram.includeNewCareProgram.clTasks.visibility = View.GONE
                    }

                    // PagerSnapHelper stops the notification list on one item per swipe, and the
                    // decoration draws indicator dots; both apply only when there are at least two
                    // notifications. Any exception here is printed, and the rest of the card stays
                    // as already set.
                    try {
                        val count = it.notification?.size ?: 0
                        if (count > 1) {
                            val snapHelper = PagerSnapHelper()
                            snapHelper.attachToRecyclerView(binding.inCareProgram.includeNewCareProgram.rvNotifications)
                            binding.inCareProgram.includeNewCareProgram.rvNotifications.setHasFixedSize(true);
                            binding.inCareProgram.includeNewCareProgram.rvNotifications.addItemDecoration(
                                CirclePagerIndicatorDecoration(Color.parseColor("#E0E0E0"), Color.parseColor("#141414"))
                            );
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> binding.inCareProgram.root.visibility = View.GONE
        }
    }

    /**
     * Sends the impression, fills the card and, on a tap, sends the click event and calls
     * BannerUtil.processCommand with product and category ids converted to Int and the fixed title
     * passed twice.
     */
    private fun setReferEarn(referAndEarn: ReferEarn) {
        val title = "Refer and Earn"


        val impressionEvent = WebEngage.Banner4ImpressionClickV2(getString(R.string.refer_earn))
        Utils.trackEventWebEngage(impressionEvent.eventName, impressionEvent.attributes)


        binding.inReferEarn.cvReferEarn.visibility = View.VISIBLE
        binding.inReferEarn.imageRefer.let {
            context?.let { it2 ->
                Glide.with(it2).load(referAndEarn.icon).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.inReferEarn.imageRefer)
            }
        }
        binding.inReferEarn.referTitle.text = referAndEarn.title
        binding.inReferEarn.referDescription.text = referAndEarn.description
        binding.inReferEarn.cvReferEarn.setOnClickListener { view ->
            val clickEvent = WebEngage.Banner4ClickV2(getString(R.string.refer_earn))
            Utils.trackEventWebEngage(clickEvent.eventName, clickEvent.attributes)

            BannerUtil.processCommand(
                mContext,
                referAndEarn.url,
                referAndEarn.activityName,
                referAndEarn.productid.toInt(),
                referAndEarn.categoryid.toInt(),
                title,
                title
            )
        }

    }

    /**
     * With products present, both scroll arrows are hidden and the title falls back to
     * "Recommended Products" for a null or empty text; an empty list hides the whole section.
     */
    private fun setFeaturedProduct(
        featuredproducts: ArrayList<Featuredproduct>,
        recommendationTitle: String?
    ) {
        if (featuredproducts.isNotEmpty()) {
            binding.inProducts.scrollLeftArrow.hide()
            binding.inProducts.scrollRightArrow.hide()

            binding.inProducts.tvProductTitle.text =
                if (recommendationTitle.isNullOrEmpty()) "Recommended Products" else recommendationTitle

            val model = Featuredproduct(
                -1,
                0,
                "",
                "",
                0,
                HomeCampaigns("", "", "", "", "", ""),
                0,
                0,
                0,
                0,
                0,
                0.0,
                "ACTIVE"
            )


            Log.e("recommended product : ", model.toString())
            Log.e("recommended product : ", featuredproducts.toString())


            binding.inProducts.root.visibility = View.VISIBLE


            val impressionEvent = WebEngage.RecommendedProductImpressionClickV2()
            Utils.trackEventWebEngage(impressionEvent.eventName, impressionEvent.attributes)

            // Set up the RecyclerView
            featuredAdapter = FeaturedProductAdapter(context, featuredproducts)
            binding.inProducts.recyclerViewProducts.adapter = featuredAdapter

            // Notifying the adapter about the data change
            featuredAdapter.notifyItemRangeInserted(0, featuredproducts.size)

            // Scroll listener on the product list
            binding.inProducts.recyclerViewProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        } else
            binding.inProducts.root.visibility = View.GONE
    }

    /**
     * Fills the reading and vitals cards from the response and stores the latest bg reading in the
     * config Realm. It inserts the reading when no row has the same appTime in seconds and updates
     * that row otherwise. The tracker, weight and height, blood pressure, lifestyle score and
     * vitals scan areas each choose between a prompt card and a value card.
     */
    private fun setReading(data: HomeDetailsModel) {
        binding.inReadingExist.llHba1c.visibility = View.VISIBLE
        binding.inBpWeight.root.visibility = VISIBLE
        // Shows " -%" when ehba1c or its value is missing, otherwise the value followed by " %",
        // so 6.8 gives " 6.8 %".
        binding.inReadingExist.valHba1c.text =
            if (data.data.readings.ehba1c?.ehba1c == null) " -%" else " ${data.data.readings.ehba1c.ehba1c} %"
        // A tracker value other than fitbit or googleFit, including "na", labels the card "Connect
        // device" and shows values only when the response has routine data. A connected tracker
        // always shows the value card.
        if (PreferenceManager.getStringForKey(
                context,
                "tracker",
                "na"
            ) != "fitbit" && PreferenceManager.getStringForKey(
                context,
                "tracker",
                "na"
            ) != "googleFit"
        ) {
            binding.inBpWeight.tvTrackerUpgrade.text = "Connect device"
            if (data.data.readings.routine != null) {
                setRoutineUI()
            } else {
                binding.inBpWeight.cvTrackerValue.visibility = GONE
                binding.inBpWeight.cvTracker.visibility = VISIBLE
            }
        } else {
            binding.inBpWeight.tvTrackerUpgrade.text = "Manage tracker"
            setRoutineUI()
        }

        //if there is routine in API
        if (data.data.readings.routine != null) {
            //calories burnt
            if (mTotalCalories < data.data.readings.routine.calories.roundToInt()) {
                // The larger of the rounded API calories and the Google Fit total is shown, and
                // "--" only when both are zero. Examples: API 300 and local 250 show 300, API 300
                // and local 400 show 400, and API 0 and local 0 show "--". The API value is
                // rounded first, so 299.6 counts as 300.
                binding.inBpWeight.tvCalsValue.text =
                    "" + data.data.readings.routine.calories.roundToInt()
            } else if (mTotalCalories != 0) {
                binding.inBpWeight.tvCalsValue.text = "" + mTotalCalories
            } else {
                binding.inBpWeight.tvCalsValue.text = "--"
            }
            // steps taken
            if (mTotalSteps < data.data.readings.routine.steps) {
                // Steps follow the same larger-value rule, without rounding.
                binding.inBpWeight.tvStepsValue.text = "" + data.data.readings.routine.steps
            } else if (mTotalSteps != 0) {
                binding.inBpWeight.tvStepsValue.text = "" + mTotalSteps
            } else {
                binding.inBpWeight.tvStepsValue.text = "--"
            }
        } else {
            // Without routine data from the API, only the local totals count, and zero shows "--".
            if (mTotalCalories != 0) {
                binding.inBpWeight.tvCalsValue.text = "" + mTotalCalories
            } else {
                binding.inBpWeight.tvCalsValue.text = "--"
            }
            if (mTotalSteps != 0) {
                binding.inBpWeight.tvStepsValue.text = "" + mTotalSteps
            } else {
                binding.inBpWeight.tvStepsValue.text = "--"
            }
        }
        if (data.data.readings.bg != null) {

            // Starts as the current time, which stays in use if apptime does not parse as
            // "yyyy-MM-dd HH:mm:ss"; the parser uses the device's default time zone.
            var converteddate: Date? = Date()
            val userSugar = UserSugar()
            val fromUser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                converteddate =
                    fromUser.parse(data.data.readings.bg.apptime)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            userSugar.id = data.data.readings.bg.id
            userSugar.devicenumber = data.data.readings.bg.devicenumber
            userSugar.userid = App.getCurrentUserId()
            userSugar.reading = data.data.readings.bg.reading
            userSugar.readingtime = data.data.readings.bg.readingtime
            userSugar.readingtype = data.data.readings.bg.readingtype
            userSugar.readingdevice = data.data.readings.bg.readingdevice
            userSugar.units = data.data.readings.bg.unit
            userSugar.apptime = converteddate

            // Looks for an existing row by appTime in seconds, the same unit written below, so a
            // repeated response updates that row instead of adding another.
            val sugarModelExist: SaveSugarModel? = config!!.where(SaveSugarModel::class.java)
                .equalTo("appTime", converteddate?.time?.div(1000))
                .findFirst()
            if (sugarModelExist == null) {
                val model = SaveSugarModel()
                // The new id is one above the current maximum; an empty table gives 1.
                model.id =
                    (config!!.where(SaveSugarModel::class.java).max("id") ?: 0).toLong() + 1
                model.userid = App.getCurrentUserId()
                model.readingTime = data.data.readings.bg.readingtime
                model.readingType = data.data.readings.bg.readingtype
                model.reading = data.data.readings.bg.reading
                model.units = data.data.readings.bg.unit
                model.readingDevice = data.data.readings.bg.readingdevice
                model.deviceNumber = data.data.readings.bg.devicenumber
                model.appTime = converteddate?.time?.div(1000)
                // The row is marked online-synced because its data came from the server response.
                model.onlineSynced = true
                // copyToRealm needs a transaction; executeTransaction opens and commits one and
                // rolls it back if the block throws.
                config!!.executeTransaction { realm: Realm ->
                    copySugarModelToRealm(model, realm)
                }
            } else {
                // sugarModelExist is a live object from config, so the setters in
                // updateSugarModelFromData must run inside this transaction.
                config!!.executeTransaction { realm: Realm ->
                    updateSugarModelFromData(
                        sugarModelExist,
                        data,
                        realm
                    )
                }
            }
            binding.inReadingExist.llBgView.visibility = VISIBLE
            binding.inReadingExist.root.visibility = VISIBLE
            binding.inHowToUse.root.visibility = GONE
            binding.inReadingExist.tvSugarLog.setText(R.string.take_next_reading)
            binding.inReadingExist.btnNextHome.visibility = GONE

            binding.inReadingExist.tvTitle.text = "Hello ${App.getUserName()}"
            binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()}"
            binding.inReadingExist.tvBgReading.text = "${data.data.readings.bg.reading}"
            // The device name is upper-cased because loadRangeReading compares it with an
            // upper-case string.
            loadRangeReading(
                data.data.readings.bg.reading,
                data.data.readings.bg.readingtime,
                data.data.readings.bg.readingdevice.uppercase(Locale.ROOT)
            )
            binding.inReadingExist.tvReadingType.text = data.data.readings.bg.readingtime

            /** Date conversion*/
            binding.inReadingExist.tvBgDate.text = SimpleDateFormat(
                "MMM dd, " + " hh:mm aaa",
                Locale.ENGLISH
            ).format(converteddate)
        } else {
            // Without a bg reading, the how-to-use card takes the place of the reading card.
            binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()}"
            binding.inReadingExist.tvTitle.text = "Hello ${App.getUserName()}"
            binding.inReadingExist.llBgView.visibility = GONE
            binding.inReadingExist.root.visibility = GONE
            binding.inHowToUse.root.visibility = VISIBLE
            setHowToUse()
            binding.inReadingExist.btnNextHome.visibility = GONE

        }

        //weight/Height
        if ((data.data.readings.weight != null && data.data.readings.weight.reading == 0) && (data.data.readings.height != null && data.data.readings.height.reading == 0)) {
            // The prompt card shows only when both weight and height are present and zero.
            // Otherwise the value card shows, with zero as "--" and other values padded to two
            // digits, so 7 shows "07" and 72 stays "72".
            binding.inBpWeight.cvWeightValue.visibility = GONE
            binding.inBpWeight.cvHeightWeight.visibility = VISIBLE
        } else {
            binding.inBpWeight.cvWeightValue.visibility = VISIBLE
            binding.inBpWeight.cvHeightWeight.visibility = GONE
            if (data.data.readings.weight != null && data.data.readings.weight.reading == 0) {
                binding.inBpWeight.tvWeightValue.text = "--"
            } else {
                binding.inBpWeight.tvWeightValue.text =
                    "" + String.format("%02d", data.data.readings.weight?.reading)
            }
            if (data.data.readings.height != null && data.data.readings.height.reading == 0) {
                binding.inBpWeight.tvHeightValue.text = "--"
            } else {
                binding.inBpWeight.tvHeightValue.text =
                    "" + String.format("%02d", data.data.readings.height?.reading)
            }
        }

        //Blood Pressure
        if (data.data.readings.bp != null && data.data.readings.bp.showbp) {
            // Inside a shown bp block, both values must be non-zero for the value card; with
            // either at zero the prompt card shows, but the value texts below are still filled.
            if (data.data.readings.bp.systolic != 0 && data.data.readings.bp.diastolic != 0) {
                binding.inBpWeight.cvBloodPressure.visibility = VISIBLE
                binding.inBpWeight.cvBp.visibility = GONE
                val text = "Blood pressure mmHg"
                val spannablePressure = SpannableStringBuilder(text)
                val pnbold = ResourcesCompat.getFont(requireContext(), R.font.pn_bold)
                val pnreg = ResourcesCompat.getFont(requireContext(), R.font.pn_reg)
                spannablePressure.setSpan(
                    CustomTypefaceSpan(pnbold!!),
                    0,
                    14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannablePressure.setSpan(
                    CustomTypefaceSpan(pnreg!!),
                    14,
                    19,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                binding.inBpWeight.cvBloodPressure.visibility = GONE
                binding.inBpWeight.cvBp.visibility = VISIBLE
            }
            binding.inBpWeight.tvSystolicValue.text = "${data.data.readings.bp.systolic}"
            binding.inBpWeight.tvDiastolicValue.text = "${data.data.readings.bp.diastolic}"

        } else {
            binding.inBpWeight.cvBloodPressure.visibility = GONE
            binding.inBpWeight.cvBp.visibility = VISIBLE
        }

        // assesment_url is saved for every lifestyle state, because the lifestyle cards and the
        // goal button read it.
        if (data.data.readings.lifestyle_score != null) {
            assesment_url = data.data.readings.lifestyle_score.cta_url
            // first_time shows the prompt. Otherwise is_eligible chooses between "Take score
            // again" and "View score", and the view-score event is sent when that state is
            // displayed, not on a tap.
            if (data.data.readings.lifestyle_score.first_time) {
                binding.inBpWeight.cvLifeStyle.visibility = VISIBLE
                binding.inBpWeight.cvLifeStyleValue.visibility = GONE
                binding.inBpWeight.tvLifeStyle.text = "Update your score"
            } else if (!data.data.readings.lifestyle_score.first_time && data.data.readings.lifestyle_score.is_eligible) {
                assesment_url = data.data.readings.lifestyle_score.cta_url
                binding.inBpWeight.cvLifeStyle.visibility = GONE
                binding.inBpWeight.cvLifeStyleValue.visibility = VISIBLE
                binding.inBpWeight.tvScoreValue.text =
                    data.data.readings.lifestyle_score.footer?.score_value.toString()
                binding.inBpWeight.tvStatusValue.text =
                    data.data.readings.lifestyle_score.footer?.score
                binding.inBpWeight.tvLifeStyleCalculate.text = "Take score again"
            } else if (!data.data.readings.lifestyle_score.first_time && !data.data.readings.lifestyle_score.is_eligible) {
                assesment_url = data.data.readings.lifestyle_score.cta_url
                binding.inBpWeight.cvLifeStyle.visibility = GONE
                binding.inBpWeight.cvLifeStyleValue.visibility = VISIBLE
                binding.inBpWeight.tvLifeStyleCalculate.text = "View score"
                WebEngage.LifeStyleViewScoreClick().apply {
                    Utils.trackEventWebEngage(eventName, attributes)
                }
            }
            // A footer overrides the choice above, even for first_time: it forces the value card
            // with the rounded score, so 72.5 shows 73 and 72.4 shows 72.
            if (data.data.readings.lifestyle_score.footer != null) {
                val scorenumber =
                    (Math.round(data.data.readings.lifestyle_score.footer.score_value)).toString()
                binding.inBpWeight.cvLifeStyle.visibility = GONE
                binding.inBpWeight.cvLifeStyleValue.visibility = VISIBLE
                binding.inBpWeight.tvScoreValue.text = "" + scorenumber
                binding.inBpWeight.tvStatusValue.text =
                    data.data.readings.lifestyle_score.footer.score
            }
        } else {
            binding.inBpWeight.cvLifeStyle.visibility = VISIBLE
            binding.inBpWeight.cvLifeStyleValue.visibility = GONE
        }

        //Wellfy
        if (data.data.readings.wellfy != null) {
            // Exceptions while filling the vitals scan card are printed, and fields set before the
            // failure keep their new values.
            try {
                assesment_url_wellfy = data.data.readings.wellfy.cta_url
                binding.inBpWeight.tvWellfy.text = data.data.readings.wellfy.cta_text
                if (data.data.readings.wellfy.first_time) {
                    binding.inBpWeight.cvWellfy.visibility = VISIBLE
                    binding.inBpWeight.cvWellfyValue.visibility = GONE
                } else if (!data.data.readings.wellfy.first_time) {
                    assesment_url_wellfy = data.data.readings.wellfy.cta_url
                    binding.inBpWeight.cvWellfy.visibility = GONE
                    binding.inBpWeight.cvWellfyValue.visibility = VISIBLE
                    binding.inBpWeight.tvHeartValue.text = data.data.readings.wellfy.heartRate.toString()
                    binding.inBpWeight.tvHeartUnit.text = data.data.readings.wellfy.unit
                    binding.inBpWeight.tvStressValue.text = data.data.readings.wellfy.stressStatus
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Without a wellfy block the prompt card shows, while assesment_url_wellfy keeps any
            // earlier URL.
            binding.inBpWeight.cvWellfy.visibility = VISIBLE
            binding.inBpWeight.cvWellfyValue.visibility = GONE
        }
    }

 /**
  * Must run inside a transaction, as setReading does through executeTransaction; copyToRealm
  * stores a managed copy of the unmanaged model.
  */
 private fun copySugarModelToRealm(saveSugarModel: SaveSugarModel, realm: Realm) {
     realm.copyToRealm(saveSugarModel)
 }

 /**
  * Overwrites the stored row's reading fields from the response bg block and saves the row with
  * insertOrUpdate, leaving id and appTime unchanged. bg must be non-null, which setReading checks
  * before calling.
  */
 private fun updateSugarModelFromData(model: SaveSugarModel, data: HomeDetailsModel, realm: Realm) {
     model.readingId = data.data.readings.bg!!.id.toInt()
     model.deviceNumber = data.data.readings.bg!!.devicenumber
     model.userid = App.getCurrentUserId()
     model.reading = data.data.readings.bg!!.reading
     model.readingTime = data.data.readings.bg!!.readingtime
     model.readingType = data.data.readings.bg!!.readingtype
     model.readingDevice = data.data.readings.bg!!.readingdevice
     model.units = data.data.readings.bg!!.unit
     realm.insertOrUpdate(model)
 }

    /**
     * Switches the tracker area from the connect prompt to the value card.
     */
    private fun setRoutineUI() {

        binding.inBpWeight.cvTrackerValue.visibility = View.VISIBLE
        binding.inBpWeight.cvTracker.visibility = View.GONE

        val stepsString = "Steps \nnos"
        val stepsSpannableString =
            SpannableStringBuilder(stepsString)

        val typefaceBold =
            ResourcesCompat.getFont(requireContext(), R.font.pn_bold)
        val typefaceRegular =
            ResourcesCompat.getFont(requireContext(), R.font.pn_reg)
        stepsSpannableString.setSpan(
            CustomTypefaceSpan(typefaceBold!!),
            0,
            6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        stepsSpannableString.setSpan(
            CustomTypefaceSpan(typefaceRegular!!),
            7,
            10,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val calorieString = "Calories \nKcal"
        val calorieSpannableString =
            SpannableStringBuilder(calorieString)

        calorieSpannableString.setSpan(
            CustomTypefaceSpan(typefaceBold),
            0,
            9,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        calorieSpannableString.setSpan(
            CustomTypefaceSpan(typefaceRegular),
            10,
            14,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The demo-video link gets a listener only when a glucometer preference exists for the current
     * user, and it checks the network at tap time. The take-reading row always gets a listener
     * that calls HomeActivity.changeSelectionToReading.
     */
    private fun setHowToUse() {

        glucometer = App.readUserPrefs("glucometer_" + App.getCurrentUserId())
        if (glucometer != null) {
            binding.inHowToUse.rlAllCard.visibility = View.VISIBLE

            binding.inHowToUse.tvHowToUse.setOnClickListener {
                if (App.isNetworkConnected()){
                    val clickEvent = WebEngage.HowToUseClickV2()
                    Utils.trackEventWebEngage(clickEvent.eventName, clickEvent.attributes)
                    val mIntent = Intent(mContext, DemoVideoActivity::class.java)
                    startActivity(mIntent)
                }else{
                    App.showToast(context, "Your internet connection is not stable!")
                }

            }
        }

        binding.inHowToUse.llHtsTakeReading.setOnClickListener {
            App.logFireBaseEvent("Home_MonitorCard_ReadingBtn")
            App.logAppEvents("Home_Monitor_TakeReading_Btn")
            val clickEvent = WebEngage.TakeReadingClickV2()
            Utils.trackEventWebEngage(clickEvent.eventName, clickEvent.attributes)
            (requireActivity() as HomeActivity).changeSelectionToReading("Home Monitor Reading Button")
        }
    }

    /**
     * Colours the reading and sets a LOW, MODERATE, CONTROLLED or HIGH label; nothing changes when
     * readingTime is null. Targets come from min_target and max_target. If just one of them is
     * set, both stored values are used, so the unset one stays 0.
     */
    private fun loadRangeReading(readingValue: Int, readingTime: String?, readingdevice: String?) {
        var minRange = 0
        var maxRange = 0
        if (readingTime != null) {
            // Default target range when the user has not set one
            if (App.readUserPrefsInt("min_target") == 0 && App.readUserPrefsInt("max_target") == 0) {
                // Defaults apply when both targets are 0: 69 to 181 for fasting, pre-lunch and
                // pre-dinner, and 79 to 201 for any other reading time.
                minRange = if (readingTime == AppConstants.BGReadingTime.PRE_LUNCH.getName() || (readingTime == AppConstants.BGReadingTime.PRE_DINNER.getName()) || readingTime == AppConstants.BGReadingTime.FASTING.getName()) {
                    69
                } else {
                    79
                }
                if (readingTime == AppConstants.BGReadingTime.PRE_LUNCH.getName() || readingTime == AppConstants.BGReadingTime.PRE_DINNER.getName() || readingTime == AppConstants.BGReadingTime.FASTING.getName()) {

                    maxRange = 181
                } else {

                    maxRange = 201
                }
            } else {
                minRange = App.readUserPrefsInt("min_target")
                maxRange = App.readUserPrefsInt("max_target")
            }
            // Only this one device string sends the reading and targets to getBloodRangeCgm2.
            // There LOW uses moderateColor, and any result other than LOW, NORMAL or CONTROLLED
            // shows HIGH.
            if (readingdevice == "ABBOTT-LIBRE") {
                val range = App.getBloodRangeCgm2(
                    readingValue.toString().toInt(),
                    readingTime,
                    minRange,
                    maxRange
                )
                when (range) {
                    "LOW" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(moderateColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(moderateColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("LOW")
                    }

                    "NORMAL", "CONTROLLED" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(controlledColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(controlledColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("CONTROLLED")
                    }

                    else -> {
                        binding.inReadingExist.tvBgReading.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("HIGH")
                    }
                }
            } else {
                // Every other device is classified by value and time alone: LOW uses lowHighColor,
                // both moderate results show MODERATE, NORMAL and CONTROLLED show CONTROLLED, and
                // anything else shows HIGH.
                val range = App.getBloodRangeSugarReading(readingValue.toString().toInt(), readingTime)
                when (range) {
                    "LOW" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("LOW")
                    }

                    "MODERATE_LOW", "MODERATE_HIGH" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(moderateColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(moderateColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("MODERATE")
                    }

                    "NORMAL", "CONTROLLED" -> {
                        binding.inReadingExist.tvBgReading.setTextColor(controlledColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(controlledColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("CONTROLLED")
                    }

                    else -> {
                        binding.inReadingExist.tvBgReading.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.setTextColor(lowHighColor)
                        binding.inReadingExist.tvTopicTxt.text =
                            ("HIGH")
                    }
                }
            }
        }
    }

    // Shows the newest stored reading (local or fetched), otherwise the how-to-use card.
    // Local times are in seconds, fetched times in milliseconds.
    private fun setOffline() {

        // Both queries filter on App.getCurrentUserId(), so only that user's readings are considered.
        val results: RealmResults<SaveSugarModel>? = config!!.where(SaveSugarModel::class.java)
            .equalTo("userid", App.getCurrentUserId()).findAll()
        val fetchedResults: RealmResults<ApiFetchModel> = mRealmProcessedData!!.where(ApiFetchModel::class.java)
            .equalTo("userid", App.getCurrentUserId()).findAll()
        // Compares the newest local time in seconds with the newest fetched time divided by 1000,
        // counting an empty table as 0. Example: local 500 and fetched 400000 ms (400 s) shows the
        // local reading, while local 300 and fetched 400000 shows the fetched one.
        if (results != null){
            val localEpoch = if (results!!.size > 0)
                results.where().max("appTime") as Long
            else 0L
            val serverEpoch = if (fetchedResults!!.size > 0)
                fetchedResults.where().max("apptime_ts") as Long
            else 0L

            if (localEpoch > serverEpoch / 1000) {
                val reading =
                    results.where().equalTo(
                        "appTime",
                        localEpoch
                    ).findFirst()
                if (reading != null) {
                    binding.inReadingExist.root.visibility = View.VISIBLE
                    binding.inHowToUse.root.visibility = View.GONE

                    binding.inReadingExist.tvTitle.text = "Hello ${App.getUserName()},"

                    binding.inReadingExist.tvSugarLog.text = context?.resources?.getText(R.string.take_next_reading)
                    binding.inReadingExist.btnNextHome.visibility = View.GONE

                    binding.inReadingExist.tvBgReading.text = "" + reading.reading

                    loadRangeReading(
                        reading.reading!!,
                        readingTime = reading.readingTime,
                        readingdevice = reading.readingDevice?.uppercase()
                    )

                    binding.inReadingExist.tvReadingType.text = reading.readingTime
                    val sdf = SimpleDateFormat("MMM dd,  hh:mm aaa", Locale.ENGLISH)
                    // appTime is stored in seconds, so it is multiplied by 1000 for the formatter.
                    val date = sdf.format(reading.appTime!! * 1000)
                    binding.inReadingExist.tvBgDate.text = date
                } else {
                    binding.inReadingExist.root.visibility = View.GONE
                    binding.inHowToUse.root.visibility = View.VISIBLE

                    binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()},"
                    setHowToUse()
                }
            } else if (serverEpoch / 1000 > localEpoch) {
                val reading = fetchedResults.where().equalTo("apptime_ts", serverEpoch)
                    .findFirst()
                if (reading != null) {
                    binding.inReadingExist.root.visibility = View.VISIBLE
                    binding.inHowToUse.root.visibility = View.GONE

                    binding.inReadingExist.tvTitle.text = "Hello ${App.getUserName()},"

                    binding.inReadingExist.tvSugarLog.text = context?.resources?.getText(R.string.take_next_reading)
                    binding.inReadingExist.btnNextHome.visibility = View.GONE

                    binding.inReadingExist.tvBgReading.text = "" + reading.reading
                    loadRangeReading(
                        reading.reading!!.toInt(),
                        readingTime = reading.readingTime,
                        readingdevice = reading.readingdevice!!.uppercase()
                    )

                    binding.inReadingExist.tvReadingType.text = reading.readingTime
                    val sdf = SimpleDateFormat("MMM dd,  hh:mm aaa", Locale.ENGLISH)
                    // apptime_ts is already in milliseconds and is formatted as it is.
                    val date = sdf.format(reading.apptime_ts)
                    binding.inReadingExist.tvBgDate.text = date
                } else {
                    binding.inReadingExist.root.visibility = View.GONE
                    binding.inHowToUse.root.visibility = View.VISIBLE

                    binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()},"
                    setHowToUse()
                }
            } else if (results.size == 0 && fetchedResults!!.size > 0) {
                val reading = fetchedResults.where().equalTo(
                    "apptime_ts",
                    serverEpoch
                )
                    .findFirst()
                if (reading != null) {
                    binding.inReadingExist.root!!.visibility = View.VISIBLE
                    binding.inHowToUse.root.visibility = View.GONE

                    binding.inReadingExist.tvTitle.text = "Hello ${App.getUserName()},"
                    binding.inReadingExist.tvSugarLog.text = context?.resources?.getText(R.string.take_next_reading)
                    binding.inReadingExist.btnNextHome.visibility = View.GONE

                    binding.inReadingExist.tvBgReading.text = "" + reading.reading

                    loadRangeReading(
                        reading.reading!!.toInt(),
                        readingTime = reading.readingTime,
                        readingdevice = reading.readingdevice!!.uppercase()
                    )

                    binding.inReadingExist.tvReadingType.text = reading.readingTime
                    val sdf = SimpleDateFormat("MMM dd,  hh:mm aaa", Locale.ENGLISH)
                    val date = sdf.format(reading.apptime_ts!! * 1000)
                    binding.inReadingExist.tvBgDate.text = date
                } else {
                    binding.inReadingExist.root.visibility = View.GONE
                    binding.inHowToUse.root.visibility = View.VISIBLE

                    binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()},"
                    setHowToUse()
                }
            } else if (results.size > 0 && fetchedResults!!.size == 0) {
                val reading = results.where().equalTo("appTime", localEpoch)
                    .findFirst()
                if (reading != null) {
                    binding.inReadingExist.root.visibility = View.VISIBLE
                    binding.inHowToUse.root.visibility = View.GONE

                    binding.inReadingExist.tvTitle.text = "Hello ${App.getUserName()},"

                    binding.inReadingExist.tvSugarLog.text = context?.resources?.getText(R.string.take_next_reading)

                    binding.inReadingExist.btnNextHome.visibility = View.GONE

                    binding.inReadingExist.tvBgReading.text = "" + reading.reading

                    loadRangeReading(
                        reading.reading!!,
                        readingTime = reading.readingTime,
                        readingdevice = reading.readingDevice?.uppercase()
                    )

                    binding.inReadingExist.tvReadingType.text = reading.readingTime
                    val sdf = SimpleDateFormat("MMM dd,  hh:mm aaa", Locale.ENGLISH)
                    val date = sdf.format(reading.appTime!! * 1000)
                    binding.inReadingExist.tvBgDate.text = date
                } else {
                    binding.inReadingExist.root.visibility = View.GONE
                    binding.inHowToUse.root.visibility = View.VISIBLE

                    binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()},"
                    setHowToUse()
                }
            } else if (results.size == 0 && fetchedResults?.size == 0) {
                binding.inReadingExist.root.visibility = View.GONE
                binding.inHowToUse.root.visibility = View.VISIBLE

                binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()},"
                setHowToUse()
            } else {
                binding.inReadingExist.root.visibility = View.GONE
                binding.inHowToUse.root.visibility = View.VISIBLE

                binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()},"
                setHowToUse()
            }

        }else {
            binding.inReadingExist.root.visibility = View.GONE
            binding.inHowToUse.root.visibility = View.VISIBLE

            binding.inHowToUse.tvUsername.text = "Hello ${App.getUserName()},"
            setHowToUse()
        }
    }

    private fun offlineSync() {
        val sugarAllUnSynced =
            DBHelper(context).getSugarAll(false)
        if (sugarAllUnSynced != null) {
            if (sugarAllUnSynced.size > 0) {
                saveReading(sugarAllUnSynced)
            }
        }
    }

    private fun saveReading(userSugars: ArrayList<UserSugar>) {
        SaveSugarApi(listener).save(requireContext(), userSugars)
    }

    /**
     * Shows the order card only when a delivery block exists; the status line reads, for example,
     * "Order ID 123 is shipped". A tap logs the order id and opens ProductWebActivity on the
     * tracking URL with clickid "banner".
     */
    private fun setDelivery(delivery: Delivery?) {
        if (delivery != null) {
            binding.inDelivered.root.visibility = View.VISIBLE
            binding.inDelivered.tvGlucomter.text = delivery.delivery_message
            binding.inDelivered.tvOrderid.text =
                "Order ID " + delivery.orderid + " is " + delivery.status

            binding.inDelivered.llDelivery.setOnClickListener {
                LogApi().LogEvent(
                    "AppScreen_Home_OrderTracking",
                    "" + delivery.orderid
                )
                val intent = Intent(context, ProductWebActivity::class.java)
                val bundle = Bundle()
                bundle.putString("clickid", "banner")
                bundle.putString("url", delivery.tracking)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else {
            binding.inDelivered.root.visibility = View.GONE
        }
    }

    /**
     * Chooses the action by view id for every layout that setUI gives this fragment as
     * clickHandler; preventTwoClick runs first on each tap, and ids not listed are ignored.
     */
    override fun onClick(view: View) {
        Utils.preventTwoClick(view)
        when (view.id) {
            // Retry repeats the sugar sync and then the full connectivity check.
            binding.inNoInternet.llRetry.id -> {
                SaveSugarRealmApi().callSugarApi(config)
                checkInternetConnection()
            }
            binding.inReadingExist.bgLogManual.id -> {
                App.logFireBaseEvent("Home_MonitorCard_ReadingBtn")
                App.logAppEvents("Home_Monitor_TakeReading_Btn")
                val readingEvent = WebEngage.TakeReadingClickV2()
                Utils.trackEventWebEngage(readingEvent.eventName, readingEvent.attributes)

                // The target depends on activityName from the last bg reading. For SmartActivity
                // the newSmart preference chooses SmartActivity or NewBGGlucometerActivity, both
                // in manual mode. Both CGM names open CGMActivity on tab "2", and unknown or empty
                // names go to HomeActivity.changeSelectionToReading.
                if (activityName.equals("com.lantalin.beato.ui.SmartActivity")) {
                    if (App.readUserPrefsBoolean("newSmart")) {
                        val intent = Intent(activity, SmartActivity::class.java)
                        intent.putExtra("isManual", true)
                        startActivity(intent)
                    } else {
                        val intent =
                            Intent(activity, NewBGGlucometerActivity::class.java)
                        intent.putExtra("isManual", true)
                        startActivity(intent)
                    }
                } else if (activityName.equals("com.lantalin.beato.ui.NewBGGlucometerActivity")) {
                    startActivity(Intent(mContext, NewBGGlucometerActivity::class.java))
                } else if (activityName.equals("com.lantalin.beato.ui.BTActivity")) {
                    startActivity(Intent(mContext, BTActivity::class.java))
                } else if (activityName.equals("com.lantalin.beato.ui.BloodManualActivity")) {
                    startActivity(Intent(mContext, BloodManualActivity::class.java))
                } else if (activityName.equals("com.lantalin.beato.ui.LaunchTwaActivity")) {
                    startActivity(Intent(mContext, LaunchTwaActivity::class.java))
                } else if (activityName.equals("com.lantalin.beato.ui.CGMActivity") || activityName.equals(
                        "com.lantalin.beato.ui.CGMFragment"
                    )
                ) {
                    val intent = Intent(mContext, CGMActivity::class.java)
                    intent.putExtra("tabid", "2")
                    startActivity(intent)
                }else if (activityName.equals("com.lantalin.beato.ui.BGCurveGlucometerActivityNew")) {
                    startActivity(Intent(mContext, BGCurveGlucometerActivityNew::class.java))
                } else {
                    (requireActivity() as HomeActivity).changeSelectionToReading("Home Monitor Reading Button")
                }
            }
            // The logs link opens CGMActivity on tab "0".
            binding.inReadingExist.llLogs.id -> {
                App.logFireBaseEvent("Home_MonitorCard_ViewLog")
                App.logAppEvents("Home_MonitorCard_ViewLog")
                val logEvent = WebEngage.RecordReadingClickV2()
                Utils.trackEventWebEngage(logEvent.eventName, logEvent.attributes)
                val intent = Intent(context, CGMActivity::class.java)
                intent.putExtra("tabid", "0")
                startActivity(intent)
            }
            binding.inDelivered.ivClose.id -> {
                binding.inDelivered.root.visibility = View.GONE
            }
            // Scrolls one past the last visible product: with items 0 to 2 visible it scrolls to
            // 3.
            binding.inProducts.scrollRightArrow.id -> {
                binding.inProducts.recyclerViewProducts.smoothScrollToPosition(
                    layoutManager.findLastVisibleItemPosition() + 1
                )
            }
            // Scrolls to one before the first visible item, or to 0 when the first is already 0 or
            // unknown (-1).
            binding.inProducts.scrollLeftArrow.id -> {
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    binding.inProducts.recyclerViewProducts.smoothScrollToPosition(
                        layoutManager.findFirstVisibleItemPosition() - 1
                    )
                } else {
                    binding.inProducts.recyclerViewProducts.smoothScrollToPosition(0)
                }
            }
            // Both tracker cards open SyncTrackerActivity; only this connect prompt also sends
            // HealthTrackerClickV2.
            binding.inBpWeight.cvTracker.id -> {
                val event = WebEngage.FtnsTrckrConnectHomepageClick()
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                App.logFireBaseEvent("Home_FitnessTracker_Connect")
                App.logAppEvents("Home_FitnessTracker_Connect")
                val trckrclick = WebEngage.HealthTrackerClickV2()
                Utils.trackEventWebEngage(trckrclick.eventName, trckrclick.attributes)
                val intent = Intent(context, SyncTrackerActivity::class.java)
                startActivity(intent)
            }
            binding.inBpWeight.cvTrackerValue.id -> {
                val event = WebEngage.FtnsTrckrConnectHomepageClick()
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                App.logFireBaseEvent("Home_FitnessTracker_Connect")
                App.logAppEvents("Home_FitnessTracker_Connect")
                val intent = Intent(context, SyncTrackerActivity::class.java)
                startActivity(intent)
            }
            // The weight, blood pressure and lifestyle prompt and value cards each lead to the
            // same screen with the same events.
            binding.inBpWeight.cvHeightWeight.id -> {
                val weightEvent = WebEngage.WeightManagementClicked()
                Utils.trackEventWebEngage(weightEvent.eventName, weightEvent.attributes)
                val weightClick = WebEngage.WeightClickV2()
                Utils.trackEventWebEngage(weightClick.eventName, weightClick.attributes)
                val intent = Intent(context, WeightActivity::class.java)
                startActivity(intent)
            }
            binding.inBpWeight.cvWeightValue.id -> {
                val weightEvent = WebEngage.WeightManagementClicked()
                Utils.trackEventWebEngage(weightEvent.eventName, weightEvent.attributes)
                val weightClick = WebEngage.WeightClickV2()
                Utils.trackEventWebEngage(weightClick.eventName, weightClick.attributes)
                val intent = Intent(context, WeightActivity::class.java)
                startActivity(intent)
            }
            binding.inBpWeight.cvBloodPressure.id -> {
                val bloodPressureEvent = WebEngage.BloodPressureClicked()
                Utils.trackEventWebEngage(
                    bloodPressureEvent.eventName,
                    bloodPressureEvent.attributes
                )
                val intent = Intent(context, BloodPressureActivity::class.java)
                startActivity(intent)
            }
            binding.inBpWeight.cvBp.id -> {
                val bloodPressureEvent = WebEngage.BloodPressureClicked()
                Utils.trackEventWebEngage(
                    bloodPressureEvent.eventName,
                    bloodPressureEvent.attributes
                )
                val intent = Intent(context, BloodPressureActivity::class.java)
                startActivity(intent)
            }
            binding.inBpWeight.cvLifeStyle.id -> {
                val lifeStyleClick = WebEngage.LifeStyleClickV2()
                Utils.trackEventWebEngage(lifeStyleClick.eventName, lifeStyleClick.attributes)
                // Passes the URL stored by setReading, which is null until a response with a
                // lifestyle block has arrived.
                val intent = Intent(context, LaunchTwaActivity::class.java)
                intent.putExtra("assesment_url", assesment_url)
                startActivity(intent)
            }
            binding.inBpWeight.cvLifeStyleValue.id -> {
                val lifeStyleClick = WebEngage.LifeStyleClickV2()
                Utils.trackEventWebEngage(lifeStyleClick.eventName, lifeStyleClick.attributes)
                val intent = Intent(context, LaunchTwaActivity::class.java)
                intent.putExtra("assesment_url", assesment_url)
                startActivity(intent)
            }
            // Opens only when setReading stored a non-empty URL; the user id is appended as
            // createdby, giving the stored URL followed by "?createdby=42" for user 42.
            binding.inBpWeight.cvWellfy.id -> {
                if (!assesment_url_wellfy.isNullOrEmpty()) {
                    val wellfyClick = WebEngage.VitalsScanClick()
                    Utils.trackEventWebEngage(wellfyClick.eventName, wellfyClick.attributes)
                    val intent = Intent(context, ProductWebActivity::class.java)
                    intent.putExtra("url", assesment_url_wellfy + "?createdby=" + App.getCurrentUserId())
                    startActivity(intent)
                }
            }
            binding.inBpWeight.cvWellfyValue.id -> {
                val wellfyClick = WebEngage.VitalsScanClick()
                Utils.trackEventWebEngage(wellfyClick.eventName, wellfyClick.attributes)
                val intent = Intent(context, ProductWebActivity::class.java)
                intent.putExtra("url", assesment_url_wellfy + "?createdby=" + App.getCurrentUserId())
                startActivity(intent)
            }
            // The schedule screen opens only when connected; otherwise a toast shows.
            binding.inReadingExist.ivReminder.id -> {
                if (Connectivity.isConnected(context))
                {
                    val reminderbuttonClick = WebEngage.ReminderButtonHomeScreenClick()
                    Utils.trackEventWebEngage(
                        reminderbuttonClick.eventName,
                        reminderbuttonClick.attributes
                    )
                    val i = Intent(mContext, BGScheduleActivityNew::class.java)
                    i.putExtra("source", "Home Screen")
                    startActivity(i)
                }else{
                    App.showToast(context,"Your internet connection is not stable!")
                }

            }
        }
    }

    /**
     * Runs on each response unless isBranch is set, and acts only while "permission_popup_shown"
     * reads "no" in any letter case. With audio granted and both location permissions denied, the
     * flag is set to "yes" and nothing else happens. With audio granted and at least one location
     * permission granted, HomeActivity is told to read temperature and check location, and the
     * flag is left unchanged so this repeats on later responses. Without audio, the flag is set
     * and the explanation dialog opens, provided the activity is not finishing.
     */
    private fun checkRequiredAppPermissions() {
        try {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (App.readUserPrefs("permission_popup_shown").equals("no", ignoreCase = true)) {
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        App.writeUserPrefs("permission_popup_shown", "yes")
                    } else {
                        (activity as HomeActivity?)?.apply {
                            setTemperature()
                            setAllowedToCheckLocation(true)
                        }
                    }
                }
            } else if (!activity!!.isFinishing) {
                if (App.readUserPrefs("permission_popup_shown").equals("no", ignoreCase = true)) {
                    App.writeUserPrefs("permission_popup_shown", "yes")
                    gfitRequest(
                        context,
                        getString(R.string.ask_permission_text),
                        false,
                        getString(R.string.proceed)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds and shows a borderless dialog whose message is parsed as HTML and whose button shows
     * cta. With fitness false, the button logs the audio events and requests RECORD_AUDIO while
     * the activity is still running; with fitness true it only logs. Tapping outside closes the
     * dialog without either action.
     */
    fun gfitRequest(mContext: Context?, message: String?, fitness: Boolean, cta: String?) {
        gfitDialog = Dialog(mContext!!)
        gfitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        gfitDialog?.setContentView(R.layout.custom_dialog_gfit)
        val window = gfitDialog?.window
        // A transparent window background lets the layout's own shape form the visible dialog.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        gfitDialog?.setCanceledOnTouchOutside(true)
        val wlpMyDialog = gfitDialog?.window!!.attributes
        wlpMyDialog.windowAnimations = R.style.Dialog_No_Border
        gfitDialog?.show()
        val btnUpdate = gfitDialog?.findViewById<TextView>(R.id.btn_update)
        val updateText = gfitDialog?.findViewById<TextView>(R.id.update_text)
        try {
            btnUpdate?.setText(cta)
            updateText?.text = Html.fromHtml(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        btnUpdate?.setOnClickListener {
            gfitDialog?.dismiss()
            if (!fitness) {
                App.logFireBaseEvent("Home_AudioPermission_GetStarted")
                App.logClevertapEvent("User_AudioAllow")
                App.logFireBaseEvent("Home_AudioPermission_GetStarted")
                try {
                    if (!requireActivity().isFinishing) {
                        requestAudioPermissions()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                App.logClevertapEvent("User_Activity")
            }
        }
    }

    /**
     * Uses the fragment's own requestPermissions, so the answer returns to this fragment's
     * onRequestPermissionsResult under REQUEST_RECORD. Below API 23 nothing is requested, because
     * permissions there are granted at install.
     */
    private fun requestAudioPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD)
            }
        }
    }

    /**
     * A grant enables temperature reading and location checks on HomeActivity. Anything else,
     * including an empty result from a cancelled request, disables location checks and opens this
     * app's system settings page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_RECORD -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        (activity as HomeActivity?)!!.apply {
                            setTemperature()
                            setAllowedToCheckLocation(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    (activity as HomeActivity?)?.setAllowedToCheckLocation(false)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    // A "package" URI with this app's package name tells the settings screen which
                    // app's details page to open.
                    val uri = Uri.fromParts("package", context?.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Shows the retry view and hides the same cards as the offline branch of
     * checkInternetConnection. It does not refill the reading card; the error branch calls
     * setOffline before this for that.
     */
    fun retryUI() {
        binding.inNoInternet.root.visibility = View.VISIBLE
        binding.inHe1.root.visibility = View.GONE
        binding.inHe2.root.visibility = View.GONE
        binding.inHe3.root.visibility = View.GONE
        binding.inHe4.root.visibility = View.GONE
        binding.inHe5.root.visibility = View.GONE
        binding.inHe6.root.visibility = View.GONE
        binding.ivBanner1.visibility = View.GONE
        binding.ivBanner2.visibility = View.GONE
        binding.inHealthTrekNoGoalCard.root.visibility = View.GONE
        binding.inBpWeight.root.visibility = View.GONE
        binding.inCareProgram.root.visibility = View.GONE
        binding.inBanner.root.visibility = View.GONE
        binding.inDiabetes.root.visibility = View.GONE
        binding.inProducts.root.visibility = View.GONE
        binding.inHealthTrekGoalCard.root.visibility = View.GONE
        binding.inReferEarn.root.visibility = View.GONE
        binding.rvCare.visibility = View.GONE
        binding.inHome1.root.visibility = View.GONE
    }

    fun showToast(message: String?, time: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message.toString(), time)
            .show()
    }
}
