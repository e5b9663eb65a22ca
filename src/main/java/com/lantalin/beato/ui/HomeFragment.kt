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

class HomeFragment : Fragment(),ClickHandler{
    private lateinit var binding:HomeFragmentBinding
    lateinit var mContext: Context
    private lateinit var featuredAdapter: FeaturedProductAdapter
    private lateinit var essentialAdapter: EssentialAdapter
    private lateinit var previewBadgeAdapter: PreviewBadgeAdapter
    private lateinit var careQuickLinkAdapter:CareQuickLinkAdapter
    private lateinit var careAdapter:CareTasksAdapter
    private lateinit var careMedicineAdapter:CareMedicineAdapter
    private lateinit var careUpcomingAdapter:CareUpcomingAdapter
    private lateinit var careReportAdapter: CareReportAdapter
    private lateinit var homeViewModel: HomeViewModel
    var realmProcessedData: Realm? = null
    private var config: Realm? = null
    private var mRealmProcessedData: Realm? = null
    private var active_color = 0
    private var in_active_color = 0
    private var greylightColor = 0
    private var moderateColor = 0
    private var controlledColor = 0
    private var lowHighColor = 0
    private var assesment_url: String? = null
    private var assesment_url_wellfy: String? = null
    private val TAG = "HomeFragment"
    private val REQUEST_RECORD = 11
    private var handler = Handler(Looper.getMainLooper())
    private var banner_handler = Handler(Looper.getMainLooper())
    private var currentPosition = 0
    private var banner_runnable: Runnable? = null
    private var dispose: Disposable? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var isBranch = false
    val bannertimer = Timer()
    /**
     * Built during construction, before the fragment is attached, so context is null at this
     * point.
     */
    val layoutManager = LinearLayoutManager(
        context,
        LinearLayoutManager.HORIZONTAL,
        false
    )
    /**
     * activity is also null during construction, so this manager receives a null context.
     */
    val bannerlinearLayoutManager =
        LinearLayoutManager(activity as Context?, LinearLayoutManager.HORIZONTAL, false)
    private var mTotalSteps: Int=0
    private var mRoutine: Routine?=null
    private var mTotalCalories: Int=0
    private var timeSpent:Int=0
    private var activityName = ""
    // Once a sugar reading is saved, marks the locally stored readings as synced and refreshes the screen
    private var listener: SaveSugarApi.Listener = object : SaveSugarApi.Listener {
        override fun onSuccess(sugarId: Int) {
            val helper = DBHelper(context)
            val sugarAll: ArrayList<UserSugar>? = helper.getSugarAll(false)
            if (sugarAll != null && sugarAll.size > 0) {
                for (sugar in sugarAll) {
                    DBHelper(context).sugarUpdateOffline(sugar)
                }
                checkInternetConnection()
            }
        }

        override fun onFail() {}
    }
    private var glucometer:String?=null
    private var gfitDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        // Inflated first because every step below reads views through binding.
        binding= DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false)
        // requireContext() throws if the fragment is not attached; onCreateView only runs while it
        // is attached, so the cached mContext is non-null from here on.
        mContext = requireContext()
        active_color = ContextCompat.getColor(mContext, R.color.line_care_price)
        in_active_color = ContextCompat.getColor(mContext, R.color.in_active_color)
        Utils.setWebAnalytics("Home Screen")
        // Realm.getInstance is reference counted per thread and configuration, so each of these
        // three calls needs its own matching close.
        realmProcessedData = Realm.getInstance(App.realmConfigProcessedData)
        config = Realm.getInstance(App.config)
        mRealmProcessedData = Realm.getInstance(App.realmConfigProcessedData)
        // The view model is taken from the host activity, so its data outlives this fragment's
        // view; hosting this fragment in any other activity fails this cast.
        homeViewModel = (activity as HomeActivity).homeViewModel
        (mContext as HomeActivity).setHomeShopToolbar()
        addEventGoToTaskHealthCardClick()
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions
        // notifications need no request.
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
        setNavigation()
        setUI()
        binding.inHealthTrekGoalCard.goHealthTrekContainer.setOnClickListener {
            addEventBadgesHealthCardClick()
            val intent = Intent(context, HealthTrekActivity::class.java)
            intent.putExtra("isScroll", true)
            startActivity(intent)
        }
        previewBadgeAdapter = PreviewBadgeAdapter(context, object : PreviewBadgeAdapter.PreviewBadgeListener {})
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
        // Runs on every scroll change, so the health card view event can be logged many times
        // while the card stays on screen.
        binding.mainLayout.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(isVisible(binding.inHealthTrekNoGoalCard.cardView)){
                addEventHealthCardView()
            }
        } as NestedScrollView.OnScrollChangeListener)
        val event = WebEngage.HomePageViewV2()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
        SyncCGMData()
        // The sugar and ADC calls are started before the home request and are not awaited by it.
        SaveSugarRealmApi().callSugarApi(config)
        AdcApi().callStreamAdc()
        setOffline()
        // The observer is registered before checkInternetConnection starts the home request, so
        // the loading state and the result both reach this fragment.
        onInitializationObservable()
        checkInternetConnection()
        Log.d("HOME_TAG","onCreateView")
        return binding.root
    }

    private fun onInitializationObservable() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed and never touch
        // a stale binding.
        homeViewModel.homeDetails.observe(
            viewLifecycleOwner
        ) { response ->
            when (response) {
                is Resource.Loading -> {
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
                }
                is Resource.Success -> {
                    // These stored values are cleared only after a successful load; the error
                    // branch keeps them for the next attempt.
                    PreferenceManager.saveStringForKey(context, "usergroup", "")
                    PreferenceManager.saveStringForKey(context, "deeplinkData", "")
                    PreferenceManager.saveStringForKey(context, "branchData", "")
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    // A success with no data still dismisses the dialog but leaves the sections
                    // unchanged.
                    response.data?.let { apiRsp -> updateUiWithApiData(apiRsp) }
                }
                is Resource.Error -> {
                    // On error the offline state and retry UI replace the sections before the
                    // message is shown.
                    setOffline()
                    retryUI()
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    Toast.makeText(context, response.apiError?.message.toString(), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Also called after pending sugar readings are synced, to reload the screen.
     */
    fun checkInternetConnection() {
        val isConnected = Connectivity.isConnected(context)
        // The home and WebEngage requests are sent only when a connection is present.
        if (isConnected) {
            binding.inNoInternet.root.visibility = View.GONE
            homeApi()
            webengageApi()
        } else {
            // Offline, every home section and banner is hidden so that only the no-internet view
            // and the offline state remain.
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

    private lateinit var runnable: Runnable
}
