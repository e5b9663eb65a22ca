/*
 * Hosts the app's bottom tabs, a toolbar that changes per tab, the profile switcher overlay and
 * the location-and-weather report. Tab order comes from the stored "homeTabs" JSON, but everything
 * per tab (icons, label, badge, fragment class) is looked up by the tab's tag through TAGS. A tab
 * selection goes from the TabLayout listener to show, which swaps fragments in one transaction;
 * changeTabs is the entry point the public navigation methods use. Location runs from
 * setTemperature to a single fix, then OpenWeatherMap, then TemperatureWeatherCallback and
 * callLocationDataSetApi, whose success stores the time that throttles the next run.
 */
package com.lantalin.beato.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.kwabenaberko.openweathermaplib.implementation.OpenWeatherMapHelper
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityNewHomeBinding
import com.lantalin.beato.model.Tabs
import com.lantalin.beato.persistence.LocationDataSetApi
import com.lantalin.beato.util.DataNavigation
import com.lantalin.beato.util.HomeViewModelFactory
import com.lantalin.beato.util.UtilsNew
import com.lantalin.beato.viewmodel.HomeViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val TAG = "HomeActivity"

/**
 * The tab host: home, shop, monitor, learn and settings, in the order of the "homeTabs"
 * preference. Each tab's fragment is added once and then shown or hidden, so the fragments
 * reload in onHiddenChanged. The launching intent's "bundle" and "deepLinkdata" are handed to
 * DataNavigation once the tabs exist.
 */
class HomeActivity : BaseActivity(), TabLayout.OnTabSelectedListener {
    private lateinit var binding: ActivityNewHomeBinding
    private var tabs: List<Tabs> = listOf()
    /**
     * Keyed by tab tag; the same tag is used when the fragment is added, which lets onCreate
     * rebuild this map from the fragment manager after a recreation.
     */
    private val fragments = HashMap<String, Fragment>()
    /**
     * Tag of the tab on screen; empty until the first show, so a rebuild in setTabs before then
     * marks no tab selected.
     */
    private var current = ""
    /**
     * Pending shop arguments set by bannerClick; show copies them into the shop fragment, and
     * clearVariables drops them so a later visit does not reapply them.
     */
    private var categoryId: String? = null
    private var source: String? = null
    /**
     * Pending learn sub-tab, where 0 means none. An existing learn fragment consumes and resets it
     * in show; a new one receives it as the "learnTabId" argument.
     */
    private var learnTabId = 0
    /**
     * Kept so setHomeShopToolbar can restore the count after resetToolbar.
     */
    private var cartQty = 0
    /**
     * Gates the weather lookup in onResume; set through setAllowedToCheckLocation and cleared when
     * location permission is refused.
     */
    private var isAllowedToCheckLocation = false
    /**
     * Only when true does a successful location post store the time that setTemperature throttles
     * on. TemperatureWeatherCallback sets it before posting, and a refusal clears it.
     */
    private var isAllowedToSaveLocationTime = false
    /**
     * 0.0 until the first fix and -1.0 after a refusal; TemperatureWeatherCallback reads it back
     * through the getters.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var locationListener: LocationListener? = null
    /**
     * Writes and parses the last location time; both sides use this one pattern, read in the
     * device's default time zone.
     */
    private val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.ENGLISH)
    /**
     * Taken from the launch bundle's "branch" flag, false when the bundle or the key is absent.
     */
    var isBranch = false

    // The getter is renamed on the JVM so that getHomeViewModel() can stand beside it.
    @get:JvmName("homeViewModelLazy")
    val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this, HomeViewModelFactory())[HomeViewModel::class.java]
    }

    fun getHomeViewModel() = homeViewModel

    /**
     * The layout is set first. setTabs must run before changeTabs(tabs[0].tag), and tabs[0] exists
     * because setTabs never leaves the list empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_home)
        // After a recreation the fragment manager brings the tab fragments back by their tags.
        supportFragmentManager.fragments.forEach { f -> f.tag?.let { fragments[it] = f } }
        val bundle = intent.getBundleExtra("bundle")
        isBranch = bundle?.getBoolean("branch") ?: false
        // Both preferences are reset on each creation; the temperature stays "0" until
        // TemperatureWeatherCallback stores a fresh reading.
        App.writeUserPrefs("permission_popup_shown", "no")
        App.writeUserPrefs("temperature_key", "0")
        hideProfiles()
        binding.vc.setOnClickListener { hideProfiles() }
        binding.switchUser.ivCross.setOnClickListener { hideProfiles() }
        binding.switchUser.tvAddUser.setOnClickListener {
            hideProfiles()
            startActivity(Intent(this, AddUser::class.java))
        }
        binding.toolbar.ivProfile.setOnClickListener { changeTabs("setting") }
        binding.toolbar.ivCall.setOnClickListener { startActivity(Intent(this, HelpSupportActivity::class.java)) }
        binding.toolbar.ivCart.setOnClickListener { startActivity(Intent(this, CheckoutActivity::class.java)) }
        binding.toolbar.ivSearch.setOnClickListener { startActivity(Intent(this, LearnSearchActivity::class.java)) }
        binding.toolbar.ivBookmark.setOnClickListener { startActivity(Intent(this, LearnSavedActivity::class.java)) }
        setTabs()
        // setTabs added no tab as selected because current is still empty, so selecting the first
        // one here fires onTabSelected and shows its fragment.
        changeTabs(tabs[0].tag)
        // The server's tab list replaces the stored one, and the tabs are rebuilt in its order.
        if (Connectivity.isConnected(this)) {
            // setTabs touches views, so it is posted to the UI thread; the second callback value
            // is ignored.
            homeViewModel.getHomeTabs { response, _ -> if (response != null) runOnUiThread { setTabs() } }
        }
        DataNavigation.handleData(this, bundle, intent.getStringExtra("deepLinkdata"))
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume while allowed; setTemperature itself returns early within 30
        // minutes of the last saved post.
        if (isAllowedToCheckLocation) setTemperature()
    }

    override fun onDestroy() {
        // A listener still waiting for its first fix is removed, so the location service stops
        // calling into a destroyed activity.
        locationListener?.let { (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(it) }
        locationListener = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // An open profile overlay is closed first, then any tab other than home returns to home,
        // and only on home does back leave the activity.
        when {
            binding.switchUser.root.visibility == View.VISIBLE -> hideProfiles()
            current != TAGS[0] -> changeTabs(TAGS[0])
            else -> super.onBackPressed()
        }
    }

    /**
     * Unknown tags are dropped; an empty or unreadable preference gives the five tabs in their
     * default order.
     */
    private fun setTabs() {
        // Gson returns null for a missing or empty string and throws on malformed JSON; both end
        // up as null here.
        val stored = try {
            Gson().fromJson<ArrayList<Tabs>>(App.readUserPrefs("homeTabs"), TabsTypeToken().type)
        } catch (e: Exception) {
            null
        }
        // For example, a stored list of shop, home and an unknown tag gives the two tabs shop then
        // home, while a list with no known tags gives all five in TAGS order.
        tabs = (stored ?: listOf()).filter { it.tag in TAGS }.ifEmpty { TAGS.map { Tabs(it) } }
        // The listener is detached while tabs are removed and re-added, so adding the current tab
        // as selected does not run show a second time; it is attached again after the loop.
        binding.tabs.clearOnTabSelectedListeners()
        binding.tabs.removeAllTabs()
        val words = resources.getStringArray(R.array.home_tabs)
        for (t in tabs) {
            // The index into TAGS, not the position on screen, picks the icons and the label, so
            // R.array.home_tabs must hold five labels in TAGS order.
            val i = TAGS.indexOf(t.tag)
            t.iconSelected = SELECTED[i]
            t.iconNotSelected = UNSELECTED[i]
            val view = layoutInflater.inflate(R.layout.home_new_tabs, binding.tabs, false)
            // The tab's tag is its name string, which onTabSelected casts back to String.
            binding.tabs.addTab(binding.tabs.newTab().setCustomView(view).setTag(t.tag).setText(words[i]), t.tag == current)
            // Called after addTab so the tab at this index already exists; indexOfFirst over tabs
            // matches the order tabs are added.
            setBadge(t.tag, t.badge)
        }
        binding.tabs.addOnTabSelectedListener(this)
        paintTabs()
    }

    /**
     * Assumes tab positions match the tabs list, which setTabs ensures by adding them in that
     * order.
     */
    private fun paintTabs() {
        tabs.forEachIndexed { i, t ->
            binding.tabs.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.image)
                ?.setImageResource(if (t.tag == current) t.iconSelected else t.iconNotSelected)
        }
    }

    private fun setBadge(tag: String, url: String?) {
        // An unknown tag gives -1; getTabAt returns null for it, and the function returns without
        // touching any view.
        val i = tabs.indexOfFirst { it.tag == tag }
        val badge = binding.tabs.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.right_icon) ?: return
        badge.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!url.isNullOrEmpty()) Glide.with(this).load(url).into(badge)
    }

    override fun onTabSelected(tab: TabLayout.Tab) = show(tab.tag as String)

    /**
     * Tapping the current tab runs show again, which repaints the toolbar and re-shows that
     * fragment.
     */
    override fun onTabReselected(tab: TabLayout.Tab) = show(tab.tag as String)

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    /**
     * Shows the tab's fragment, creating it on first use. The shop gets the pending category and
     * source as arguments, the learn tab the pending learn tab id.
     */
    private fun show(tag: String) {
        current = tag
        paintTabs()
        when (tag) {
            "learn" -> setLearnToolbar(true)
            "setting" -> resetToolbar(binding.toolbar)
            else -> setHomeShopToolbar()
        }
        val transaction = supportFragmentManager.beginTransaction()
        // All other created fragments are hidden in the same transaction that shows or adds this
        // one, so only one is visible after the commit.
        fragments.forEach { (t, f) -> if (t != tag) transaction.hide(f) }
        var fragment = fragments[tag]
        if (fragment == null) {
            fragment = when (tag) {
                "shop" -> NewShopFragment().apply { isShowFirstTime = true }
                "monitor" -> ReadingFragment()
                "learn" -> LearnRevampFragment().apply { arguments = bundleOf("learnTabId" to learnTabId) }
                "setting" -> SettingsFragment().apply { isShowFirstTime = true }
                else -> HomeFragment()
            }
            fragments[tag] = fragment
            transaction.add(R.id.container_home, fragment, tag)
        } else {
            // navigateScreen needs the fragment's view; if it is not created yet, learnTabId stays
            // pending.
            if (fragment is LearnRevampFragment && fragment.view != null && learnTabId != 0) {
                fragment.navigateScreen(learnTabId)
                learnTabId = 0
            }
            transaction.show(fragment)
        }
        // Runs for a new and an existing shop fragment alike. Arguments cannot be set once the
        // fragment's state is saved, hence the check, and clearVariables then drops the pending
        // values.
        if (fragment is NewShopFragment && !fragment.isStateSaved) {
            fragment.arguments = bundleOf("category_id" to categoryId, "source" to source)
            clearVariables()
        }
        // Lets a switch requested after onSaveInstanceState go through instead of throwing, at the
        // cost of that change not being in the saved state.
        transaction.commitAllowingStateLoss()
    }

    fun changeTabs(tag: String) {
        val i = tabs.indexOfFirst { it.tag == tag }
        // A tag on the tab bar is selected through TabLayout so the listener calls show
        // (onTabReselected if it is already current); a tag not on the bar is shown directly with
        // no tab highlighted.
        if (i >= 0) binding.tabs.getTabAt(i)?.select() else show(tag)
    }

    /** 0 home, 1 shop, 2 monitor, 3 learn, 4 settings, whatever the tab order on screen. */
    fun selectReselectTab(index: Int) = changeTabs(TAGS[index])

    fun changeSelectionToLearn() = changeTabs("learn")

    fun changeSelectionToReading(source: String) = changeTabs("monitor")

    fun selectLearnTab(learnTabId: Int?) {
        this.learnTabId = learnTabId ?: 0
        changeTabs("learn")
    }

    /** A product id opens that product; the shop tab then shows the category, if any. */
    @JvmOverloads
    fun bannerClick(productId: String?, categoryId: String?, source: String? = null) {
        this.categoryId = categoryId
        this.source = source
        // The shop is shown before the product screen starts, so going back from the product lands
        // on the shop with the category.
        changeTabs("shop")
        // A null, empty or "0" id opens no product.
        if (!productId.isNullOrEmpty() && productId != "0") {
            startActivity(Intent(this, NewProductDetailActivity::class.java).putExtra("productId", productId))
        }
    }

    fun clearVariables() {
        categoryId = null
        source = null
    }

    fun clearLearnVariables() {
        learnTabId = 0
    }

    fun setHomeShopToolbar() {
        // resetToolbar runs first, then the icons for home and shop are turned back on.
        resetToolbar(binding.toolbar)
        binding.toolbar.ivProfile.visibility = View.VISIBLE
        binding.toolbar.ivCall.visibility = View.VISIBLE
        binding.toolbar.ivCart.visibility = View.VISIBLE
        App.getCurrentUser()?.let { UtilsNew.setProfileImage(this, it.imageUrl, binding.toolbar.ivProfile, it.fname ?: "") }
        // Reapplies the remembered count now that the cart icon is visible again.
        setCartIcon(cartQty)
    }

    /** The search and saved icons show only with the learn content, not with the topic picker. */
    fun setLearnToolbar(showIcons: Boolean) {
        resetToolbar(binding.toolbar)
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.setText(R.string.home_learn_title)
        binding.toolbar.ivSearch.visibility = if (showIcons) View.VISIBLE else View.GONE
        // The bookmark icon follows the search icon's visibility.
        binding.toolbar.ivBookmark.visibility = binding.toolbar.ivSearch.visibility
    }

    /** A zero count hides the count; it shows only while the cart icon does. */
    fun setCartIcon(cartQty: Int) {
        this.cartQty = cartQty
        binding.toolbar.tvCartQuantity.text = cartQty.toString()
        // Because the count depends on the cart icon, a toolbar that hides the cart also hides the
        // count.
        binding.toolbar.tvCartQuantity.visibility =
            if (cartQty > 0 && binding.toolbar.ivCart.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /** Each badge is an image URL drawn over its tab; an empty one hides the badge. */
    fun notificationDot(home: String?, shop: String?, monitor: String?, learn: String?, settings: String?, subscriptionPlan: String?) {
        // Position i of the five URLs goes to TAGS[i], so each URL reaches its tab by tag whatever
        // the screen order; setBadge skips a tag that is not on the bar.
        listOf(home, shop, monitor, learn, settings).forEachIndexed { i, url -> setBadge(TAGS[i], url) }
    }

    /** Lists the family profiles the settings response carried; a tap switches to that profile. */
    fun openProfiles() {
        App.getCurrentUser()?.let {
            binding.switchUser.tvUserName.text = it.fname
            binding.switchUser.tvUserId.text = it.id.toString()
            UtilsNew.setProfileImage(this, it.imageUrl, binding.switchUser.ivUser, it.fname ?: "")
        }
        binding.switchUser.rvProfiles.layoutManager = LinearLayoutManager(this)
        binding.switchUser.rvProfiles.adapter =
            SettingsFragment.ProfileAdapter(this, homeViewModel.setting.value?.data?.profiles ?: listOf())
        binding.switchUser.root.visibility = View.VISIBLE
        binding.vc.visibility = View.VISIBLE
    }

    private fun hideProfiles() {
        binding.switchUser.root.visibility = View.GONE
        binding.vc.visibility = View.GONE
    }

    fun setAllowedToCheckLocation(allowed: Boolean) {
        isAllowedToCheckLocation = allowed
    }

    fun setAllowedToSaveLocationTime(allowed: Boolean) {
        isAllowedToSaveLocationTime = allowed
    }

    fun getLatitude() = latitude

    fun getLongitude() = longitude

    /**
     * At most every 30 minutes: asks for location if neither permission is held, otherwise takes
     * one fix and fetches the weather there. TemperatureWeatherCallback stores the temperature and
     * posts it with the location.
     */
    fun setTemperature() {
        try {
            val last = try {
                // A missing or unparseable time falls back to 0, so the first call proceeds at
                // once.
                sdf.parse(App.readUserPrefs("last_updated_location_time_key"))!!.time
            } catch (e: Exception) {
                0L
            }
            // Example: a post saved at 10:00 stops calls until 10:30 (1,800,000 ms); at 10:31 the
            // lookup proceeds. The time is stored only after a successful post.
            if (System.currentTimeMillis() - last <= 30 * 60 * 1000) return
            // Either permission is enough. The request asks for both when neither is held, and the
            // answer returns in onRequestPermissionsResult.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                App.logFireBaseEvent("App_LocationPermissionAsked")
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION
                )
                return
            }
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            // A listener left from an earlier call is removed so repeated calls never stack
            // listeners.
            locationListener?.let { locationManager.removeUpdates(it) }
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // The first fix from any provider removes the shared listener from all
                    // providers, so one weather lookup follows per call.
                    locationManager.removeUpdates(this)
                    latitude = location.latitude
                    longitude = location.longitude
                    // Metric units make the temperature Celsius for TemperatureWeatherCallback.
                    OpenWeatherMapHelper(getString(R.string.OPEN_WEATHER_MAP_API_KEY)).apply { setUnits("metric") }
                        .getCurrentWeatherByGeoCoordinates(latitude, longitude, TemperatureWeatherCallback(this@HomeActivity))
                }
            }
            locationListener = listener
            for (provider in locationManager.getProviders(true)) {
                // Registered on every enabled provider with no time or distance limit; without a
                // Looper argument, updates arrive on this thread's looper.
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener)
            }
        } catch (e: Exception) {
            // Failures such as the location service rejecting the request are only printed; the
            // next resume tries again.
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted, so nothing is done.
        if (requestCode != REQUEST_LOCATION || grantResults.isEmpty()) return
        // One granted permission is enough to go on, matching the check in setTemperature.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            App.logFireBaseEvent("App_LocationPermissionGiven")
            setTemperature()
        } else {
            // A refusal is reported once as the location (-1, -1) with no temperature.
            isAllowedToCheckLocation = false
            latitude = -1.0
            longitude = -1.0
            if (App.getCurrentUser() != null) {
                isAllowedToSaveLocationTime = false
                // Posted only with a signed-in user. The save flag is cleared first, so this post
                // stores no time and the next allowed resume checks again.
                callLocationDataSetApi(latitude, longitude, 0)
            }
        }
    }

    /**
     * Posts with type "temperature". A failure is ignored and stores no time, so the next resume
     * retries.
     */
    fun callLocationDataSetApi(latitude: Double, longitude: Double, temperature: Int) {
        LocationDataSetApi(object : LocationDataSetApi.LocationDataSetApiListListener {
            override fun onSuccessful() {
                if (isAllowedToSaveLocationTime) App.writeUserPrefs("last_updated_location_time_key", sdf.format(Date()))
            }

            override fun onLoadFail() {}
        }).postLocationData(latitude, longitude, temperature, "temperature")
    }

    companion object {
        private const val REQUEST_LOCATION = 1
        /**
         * This order is the index used by SELECTED, UNSELECTED, R.array.home_tabs, notificationDot
         * and selectReselectTab.
         */
        private val TAGS = listOf("home", "shop", "monitor", "learn", "setting")
        private val SELECTED = intArrayOf(
            R.drawable.home_selected, R.drawable.shop_selected, R.drawable.monitor_selected,
            R.drawable.learn_selected, R.drawable.setting_selected
        )
        private val UNSELECTED = intArrayOf(
            R.drawable.home_unselected, R.drawable.shop_unselected, R.drawable.monitor_unselected,
            R.drawable.learn_unselected, R.drawable.setting_unselected
        )

        /** Cleared when the user dismisses the plan-expiry note on the home tab. */
        var isExpirySlotVisible = true
    }
}
