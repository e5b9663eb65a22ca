package com.lantalin.beato.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.CustomPagerAdapter
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.model.UserModel
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.Connectivity
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import io.realm.Realm

// This excerpt holds part of the PostResultActivity class: building the biomarker
// tab pager, logging tab close events, and switching the tagged profile user.
// Members declared in other parts of the class and used here:
//   private fun callGetProfilesApi()
//   fun callPostResultApi()
//   private fun closeBottomSheet(bottomSheet: BottomSheetBehavior<*>?)
//   private fun logReadingStatus(toLog: Boolean)
class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {

    private lateinit var context: PostResultActivity
    var readingDetails: ReadingDetails? = null

    private lateinit var binding: ActivityPostResultsBinding

    private var bsProfile: BottomSheetBehavior<*>? = null

    private lateinit var tabLayout: TabLayout
    private lateinit var viewpager: ViewPager2

    private lateinit var customPagerAdapter: CustomPagerAdapter
    private val tabTitles = ArrayList<String>()
    private val fragmentList: MutableList<Fragment> = ArrayList()

    private var selectedTabPosition = 0

    private var toLogReadingStatus: Boolean = false

    /**
     * Needs readingDetails set and at least five entries in tabTitles, or the index reads below
     * throw. The tabs are added in pager order, so fragmentList must hold its five fragments in
     * the same order as the tabs.
     */
    private fun setBiomarker() {
        viewpager = binding.bsActivities.viewPager
        tabLayout = binding.bsActivities.tabLayout

        val bundle = Bundle()
        // readingid is a Long narrowed to Int here, so values above Int.MAX_VALUE wrap.
        bundle.putInt("readingId", readingDetails!!.readingid.toInt())
        bundle.putLong("taggedUserid", readingDetails!!.taggedUserid)

        customPagerAdapter = CustomPagerAdapter(
            fragmentList,
            this@PostResultActivity,
            bundle
        )
        // Swiping is off, so the page changes only through onTabSelected and the tab strip and
        // pager cannot drift apart by a swipe.
        viewpager.isUserInputEnabled = false
        viewpager.adapter = customPagerAdapter

        // The first tab is added first, so TabLayout selects it, and it gets the selected text
        // colour up front. The other tabs keep the layout's default colour until they are
        // selected.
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

        // This runs before the listener is attached, so setting the starting page does not fire
        // onTabSelected.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(selectedTabPosition)

        // Tab position maps directly to pager index. Only the text colour toggles here, and the
        // icon selectors are expected to follow the tab state.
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
     * Positions follow the tab order built in setBiomarker. Any other position logs nothing.
     * Exceptions are swallowed so analytics can never block closing the sheet.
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
     * Profiles are fetched only when online. Otherwise the sheet is not opened and a toast is
     * shown.
     */
    private fun openProfileBS() {
        if (Connectivity.isConnected(context)) {
            callGetProfilesApi()
        } else {
            App.showToast(context, "Your internet connection is not stable!")
        }
    }


    fun setProfile(userModel: UserModel) {
        // Picking the user already tagged only closes the sheet, with no local write, event or
        // server call. The Long id is compared as a string against userModel.userid.
        if (readingDetails?.taggedUserid?.toString() == userModel.userid) {
            closeBottomSheet(bsProfile)
            return
        }

        readingDetails?.taggedUserName = userModel.fname
        // Throws NumberFormatException if userid is not numeric, and this is not caught.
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

        // The local record is keyed by apptime divided by 1000, for example 1700000000123 becomes
        // 1700000000.
        val saveSugarModel: SaveSugarModel? =
            Realm.getInstance(App.config).where(SaveSugarModel::class.java)
                .equalTo("appTime", readingDetails?.apptime?.div(1000)).findFirst()
        if (saveSugarModel != null) {
            Realm.getInstance(App.config).executeTransaction { realm ->
                saveSugarModel.userid = readingDetails?.taggedUserid
                // Marked unsynced until the server confirms the switch in onSwitchUserSuccess. If
                // the call fails or is skipped offline, it stays false.
                saveSugarModel.onlineSynced = false
                realm.insertOrUpdate(saveSugarModel)
            }
        }

        // Readings already stored on the server are moved to the newly tagged user
        if (readingDetails?.readingid != 0L) {
            // When offline, only the local record is moved, and no retry is scheduled here.
            if (Connectivity.isConnected(context)) {
                callSwitchUserApi(readingDetails!!.readingid.toInt(), readingDetails?.taggedUserid.toString())
            }
        }
    }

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

            // The local record is looked up again by the same appTime key and marked synced. If
            // the record is gone, the reading status is not logged and results are not reloaded.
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
                toLogReadingStatus=true
                logReadingStatus(toLogReadingStatus)

                // Results are fetched again so the screen reflects the newly tagged user.
                callPostResultApi()
            }

            override fun onRetry() {
                // Re-issues the same request with the same arguments, with no limit on attempts.
                callSwitchUserApi(readingid, taggedUserid)
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {
            }

            // Failure is silent, so the local record keeps onlineSynced = false from setProfile.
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

}
