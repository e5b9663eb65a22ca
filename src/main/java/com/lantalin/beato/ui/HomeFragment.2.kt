package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.lantalin.beato.App
import com.lantalin.beato.adapter.HealthTrekAdapter
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel
import com.lantalin.beato.cgm.cgmUtils.GlucoseData
import com.lantalin.beato.cgm.model.ReadingFetchModel
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.HealthTrackExsiting
import com.lantalin.beato.model.HealthTrekGoalTask
import com.lantalin.beato.model.NewUserGoal
import com.lantalin.beato.persistence.AdcApi
import com.lantalin.beato.persistence.CGMApi
import com.lantalin.beato.persistence.SaveSugarRealmApi
import com.lantalin.beato.todo.HealthTrekActivity
import com.lantalin.beato.todo.TodoActivity
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import io.realm.Realm
import io.realm.Sort
import kotlin.math.roundToInt

class HomeFragment : Fragment(), ClickHandler {
    private lateinit var mContext: Context
    private var isBranch: Boolean = false
    private lateinit var binding: HomeFragmentBinding
    private var mTotalSteps: Int = 0
    private var mTotalCalories: Int = 0
    private var config: Realm? = null

    /**
     * HealthTrek Assements API
     */
    private var assesment_url: String? = ""

    /**
     * Each card is shown only when its data is non-null; a null argument hides that card, so
     * calling again with null clears an earlier card.
     */
    private fun setGoal(data1: NewUserGoal?, data2: HealthTrackExsiting?) {
        //first card goal
        if (data1 != null) {
            binding.inHealthTrekNoGoalCard.root.visibility = View.VISIBLE
            binding.inHealthTrekNoGoalCard.txtTodoNoGoalTitle.text = data1.title
            binding.inHealthTrekNoGoalCard.txtTodoNoGoalDescription.text = data1.description
            binding.inHealthTrekNoGoalCard.goalBtnTxt.text = data1.cta_text

            binding.inHealthTrekNoGoalCard.buttonGoal.setOnClickListener {
                addEventHealthCardClick()
                addEventGoToTaskHealthCardClick()
                startActivity(Intent(context, TodoActivity::class.java))

            }
        } else {
            binding.inHealthTrekNoGoalCard.root.visibility = View.GONE
        }

        //second card goal
        if (data2 != null) {
            binding.inHealthTrekGoalCard.root.visibility = View.VISIBLE
            val list = data2.tasks
            // When data2.tasks is null the adapter stays null and the task list shows no rows,
            // while the card's title and button are still filled in.
            var adapter: HealthTrekAdapter? = null
            if (list != null) {
                adapter = HealthTrekAdapter(list, object : HealthTrekAdapter.HealthTrekListener {
                    override fun onViewed(healthTrekGoalTask: HealthTrekGoalTask, position: Int) {
                        addEventTasksHealthCardView(healthTrekGoalTask.title, position)
                    }

                    // Routing is by exact match on redirect.activityName; a name that matches none
                    // of the branches makes the tap do nothing.
                    override fun onSelect(healthTrekGoalTask: HealthTrekGoalTask, position: Int) {
                        //health com.lantalin.beato.cgm.activity.CGMActivity
                        if (healthTrekGoalTask.redirect.activityName == "com.lantalin.beato.ui.CGMActivity") {
                            // CGMActivity is opened only on API 26 and above; on older devices
                            // this tap does nothing.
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
                            // Passes the task's own redirect url, unlike the goal button below,
                            // which passes the fragment's assesment_url field.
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
            binding.inHealthTrekGoalCard.goalTaskList.adapter = adapter
            binding.inHealthTrekGoalCard.goalTaskList.layoutManager =
                LinearLayoutManager(context)

            binding.inHealthTrekGoalCard.btnGoalTask.text = data2.cta_text
            binding.inHealthTrekGoalCard.textGoalTitle.text = data2.title

            binding.inHealthTrekGoalCard.buttonGoal.setOnClickListener {
                val monitorIntent = Intent(context, HealthTrekActivity::class.java)
                // Passes whatever assesment_url holds when the button is tapped, not the value it
                // had when the card was built.
                monitorIntent.putExtra("assesment_url", assesment_url)
                startActivity(monitorIntent)
            }


        } else {
            binding.inHealthTrekGoalCard.root.visibility = View.GONE
        }
    }

    fun isVisible(view: View?): Boolean {
        if (view == null) {
            return false
        }
        // isShown is false if this view or any ancestor is not VISIBLE, or if the view is not
        // attached to a window.
        if (!view.isShown()) {
            return false
        }
        val actualPosition = Rect()
        view.getGlobalVisibleRect(actualPosition)
        val screen = Rect(
            0, 0, Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
        // True when the view's on-screen rectangle overlaps the full display at all. A partly
        // visible view also counts. intersect also shrinks actualPosition to the overlap.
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

    private fun addEventTasksHealthCardView(task: String?, position: Int) {
        val event = WebEngage.TasksHealthCardView(task, position)
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    private fun addEventGoToTaskHealthCardClick() {
        val event = WebEngage.GoToTaskHealthCardClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
    }

    private var firebaseAnalytics: FirebaseAnalytics? = null
    private fun setNavigation() {
        try {
            // If the host is not a HomeActivity, the cast throws before analytics is set up.
            // isBranch then stays false and no user id is set.
            isBranch = (activity as HomeActivity).isBranch
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics?.setUserId(App.getUserId_2().toString() + "")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The syncs run only when the fragment is shown again after being hidden. routine() also
        // runs from onResume, so it can run twice in one return.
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

    override fun onResume() {
        super.onResume()
        App.recordScreenView("Home Screen", "HomeFragment")
        Log.d("HOME_TAG", "onResume")
        routine()
    }

    private fun SyncCGMData() {
        //realm to list conversion
        val rr = Realm.getInstance(App.realmConfigProcessedData)?.where(GlucoseData::class.java)
            ?.equalTo("isTrendData", false)?.equalTo("synced", false)
            ?.sort("date", Sort.ASCENDING)?.findAll()
        // Nothing is uploaded when there are no unsynced non-trend readings.
        if (rr != null) {
            if(rr.isNotEmpty()) {
                val data: MutableList<GlucoseData> = java.util.ArrayList()
                // The query is sorted oldest first, so walking it backwards sends the newest
                // reading first. For example, dates d1 < d2 < d3 give [d3, d2, d1].
                for (i in rr.size downTo 1) {
                    val o = rr[i - 1]
                    data.add(o!!)
                }
                val api = CGMApi(object : CGMApi.GetCGMApiListener {
                    override fun onSuccess(model: ReadingFetchModel) {

                        //update api fetch data with synced status
                        Realm.getInstance(App.realmConfigProcessedData).beginTransaction()
                        var realmRoot =
                            Realm.getInstance(App.realmConfigProcessedData).where(
                                ApiFetchModel::class.java
                            )
                        // ApiFetchModel stores synced as the text "false"/"true", while
                        // GlucoseData below stores it as a boolean.
                        realmRoot = realmRoot?.equalTo("synced", "false")
                        realmRoot?.findAll()?.setString("synced", "true")
                        Realm.getInstance(App.realmConfigProcessedData).commitTransaction()

                        //update glucode data with synced status
                        Realm.getInstance(App.realmConfigProcessedData).beginTransaction()
                        var realmRoots =
                            Realm.getInstance(App.realmConfigProcessedData).where(
                                GlucoseData::class.java
                            )
                        // Marks every GlucoseData row that is still unsynced at this moment. The
                        // filter does not use the list that was sent.
                        realmRoots = realmRoots?.equalTo("synced", false)
                        realmRoots?.findAll()?.setBoolean("synced", true)
                        Realm.getInstance(App.realmConfigProcessedData).commitTransaction()
                        // Runs the connection check again once the upload has been recorded as
                        // synced.
                        checkInternetConnection()

                    }

                    override fun onFail(msg: String) {
                    }
                })
                api.SaveSugarCGMApi(mContext, App.getUserId_2(), data)
            }
        }
    }



    fun routine(){
        // A tracker of "googleFit" loads today's totals and "fitbit" does nothing here. Any other
        // value, including an unset key, is saved back as "na" and logs the connect event.
        if (PreferenceManager.getStringForKey(context,"tracker","na")=="googleFit"){
            getTodayData()
        }else if (PreferenceManager.getStringForKey(context,"tracker","na")=="fitbit"){

        }else{
            PreferenceManager.saveStringForKey(context,"tracker","na")
            App.logFireBaseEvent("pv_Home_FitnessTracker_Connect")
        }
    }

    private fun getTodayData(){
        context?.let {
            // If the fragment has no activity when the result arrives, runOnUiThread is skipped
            // and the totals are not updated.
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

}
