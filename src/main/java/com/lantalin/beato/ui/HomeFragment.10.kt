package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalin.beato.App
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Delivery
import com.lantalin.beato.model.UserSugar
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.SaveSugarApi
import com.lantalin.beato.persistence.SaveSugarRealmApi
import com.lantalin.beato.persistence.sqlite.DBHelper
import com.lantalin.beato.util.Utils
import io.realm.Realm
import java.util.ArrayList

/**
 * Home screen fragment. Every clickable card is routed through the single onClick, which
 * dispatches on the view id.
 */
class HomeFragment : Fragment(), ClickHandler {
    internal lateinit var binding: HomeFragmentBinding

    /**
     * This is lateinit, so it must be assigned before the reading and reminder branches run, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    /**
     * This is built when the fragment is constructed, not in a lifecycle callback; the scroll
     * arrows read positions from it.
     */
    private val layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    var listener: SaveSugarApi.Listener? = null

    var config: Realm? = null

    private var assesment_url: String? = null
    private var assesment_url_wellfy: String? = null

    private var activityName: String? = null

    private fun offlineSync() {
        // Only readings with the sync flag false are resubmitted.
        val sugarAllUnSynced =
            DBHelper(context).getSugarAll(false)
        // Nothing is sent when the unsynced list is null or empty.
        if (sugarAllUnSynced != null) {
            if (sugarAllUnSynced.size > 0) {
                saveReading(sugarAllUnSynced)
            }
        }
    }

    private fun saveReading(userSugars: ArrayList<UserSugar>) {
        // Whatever listener currently holds, including null, is handed to the save call.
        // requireContext() throws if the fragment is detached.
        SaveSugarApi(listener).save(requireContext(), userSugars)
    }

    /**
     * A null delivery hides the delivery card; a non-null one shows it and makes it open the
     * tracking page.
     */
    private fun setDelivery(delivery: Delivery?) {
        if (delivery != null) {
            binding.inDelivered.root.visibility = View.VISIBLE
            binding.inDelivered.tvGlucomter.text = delivery.delivery_message
            // This produces text such as "Order ID 1042 is Shipped".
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

    override fun onClick(view: View) {
        // This is called before the id dispatch, so it applies to every branch below.
        Utils.preventTwoClick(view)
        when (view.id) {
            binding.inNoInternet.llRetry.id -> {
                // Retry first re-requests sugar data from Realm, then re-evaluates connectivity to
                // update the offline view.
                SaveSugarRealmApi().callSugarApi(config)
                checkInternetConnection()
            }
            binding.inReadingExist.bgLogManual.id -> {
                App.logFireBaseEvent("Home_MonitorCard_ReadingBtn")
                App.logAppEvents("Home_Monitor_TakeReading_Btn")
                val readingEvent = WebEngage.TakeReadingClickV2()
                Utils.trackEventWebEngage(readingEvent.eventName, readingEvent.attributes)

                // activityName may be null; String?.equals then returns false, so an unset name
                // falls through to the final else and opens the reading tab.
                if (activityName.equals("com.lantalin.beato.ui.SmartActivity")) {
                    // Either target is started with isManual = true; the "newSmart" preference
                    // only picks which screen.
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
                    // Tab id "2" here and "0" in the logs branch select different tabs of the same
                    // activity. Both are passed as strings.
                    val intent = Intent(mContext, CGMActivity::class.java)
                    intent.putExtra("tabid", "2")
                    startActivity(intent)
                }else if (activityName.equals("com.lantalin.beato.ui.BGCurveGlucometerActivityNew")) {
                    startActivity(Intent(mContext, BGCurveGlucometerActivityNew::class.java))
                } else {
                    (requireActivity() as HomeActivity).changeSelectionToReading("Home Monitor Reading Button")
                }
            }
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
            binding.inProducts.scrollRightArrow.id -> {
                // findLastVisibleItemPosition() returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out, so this scrolls to 0. Otherwise, if items 2–4 are visible, it
                // scrolls to 5.
                binding.inProducts.recyclerViewProducts.smoothScrollToPosition(
                    layoutManager.findLastVisibleItemPosition() + 1
                )
            }
            binding.inProducts.scrollLeftArrow.id -> {
                // This covers both the first item (0) and NO_POSITION (-1); either case scrolls to
                // 0 instead of to a negative position.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    binding.inProducts.recyclerViewProducts.smoothScrollToPosition(
                        layoutManager.findFirstVisibleItemPosition() - 1
                    )
                } else {
                    binding.inProducts.recyclerViewProducts.smoothScrollToPosition(0)
                }
            }
            // This branch also tracks HealthTrackerClickV2, which the cvTrackerValue branch does
            // not; the rest of the two branches is identical.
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
                val intent = Intent(context, LaunchTwaActivity::class.java)
                // assesment_url may still be null here; it is passed through as is.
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
            binding.inBpWeight.cvWellfy.id -> {
                // When the URL is null or empty, the tap does nothing, not even tracking.
                if (!assesment_url_wellfy.isNullOrEmpty()) {
                    val wellfyClick = WebEngage.VitalsScanClick()
                    Utils.trackEventWebEngage(wellfyClick.eventName, wellfyClick.attributes)
                    val intent = Intent(context, ProductWebActivity::class.java)
                    // "?createdby=" is always appended, so the base URL must not already carry a
                    // query string.
                    intent.putExtra("url", assesment_url_wellfy + "?createdby=" + App.getUserId_2())
                    startActivity(intent)
                }
            }
            binding.inBpWeight.cvWellfyValue.id -> {
                val wellfyClick = WebEngage.VitalsScanClick()
                Utils.trackEventWebEngage(wellfyClick.eventName, wellfyClick.attributes)
                val intent = Intent(context, ProductWebActivity::class.java)
                intent.putExtra("url", assesment_url_wellfy + "?createdby=" + App.getUserId_2())
                startActivity(intent)
            }
            binding.inReadingExist.ivReminder.id -> {
                // The reminder screen opens only when a connection is reported; otherwise a toast
                // is shown and nothing is tracked.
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
}
