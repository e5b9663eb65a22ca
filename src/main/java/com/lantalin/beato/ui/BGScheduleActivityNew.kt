/*
 * Lists the user's BG reminders fetched through BgReminderApi and passes each fetched list to
 * SetBgReminder. When there are none, it shows an empty-state panel with an optional reward text.
 * The list is fetched in onCreate and again in every onResume, so coming back from
 * SetBGReminderActivity reloads it. Clicks bound in the layout arrive at onClick, which opens the
 * create screen or toggles the user guide. editReading opens that same screen in edit mode, and
 * deleteReading removes a reminder by index and then fetches the list again.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BgReminderAdapter
import com.lantalin.beato.databinding.ActivityBgscheduleNewBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.NewGetBgApiModel
import com.lantalin.beato.model.Reminder
import com.lantalin.beato.notification.SetBgReminder
import com.lantalin.beato.persistence.BgReminderApi
import com.lantalin.beato.util.Utils
import java.io.Serializable

class BGScheduleActivityNew : BaseActivity(), ClickHandler {

    private lateinit var reminderAdapter: BgReminderAdapter

    private lateinit var binding: ActivityBgscheduleNewBinding
    private lateinit var context: Context
    private val title = "BG Reminder"
    /**
     * Forwarded unchanged to SetBGReminderActivity; stays empty when the launching intent has no
     * "source" extra.
     */
    private var source = ""

    /**
     * Holds the last successful response; load reads its data, so this must be assigned before
     * load runs.
     */
    private var apiReq = NewGetBgApiModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.logFireBaseEvent("pv_Settings_SetReminder")
        App.logAppEvents("pv_Settings_SetReminder")
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bgschedule_new)
        context = this
        // The try guards only the extra read; on failure source stays empty.
        try {
            if (intent.getStringExtra("source") != null) source =
                intent.getStringExtra("source") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        init()
        // onResume runs after onCreate and also calls getBgApi, so the first start sends two
        // requests.
        getBgApi()
    }

    override fun onResume() {
        super.onResume()
        getBgApi()
    }

    override fun onClick(view: View) {
        val id: Int = view.id
        // Each branch compares against the id of the view found in this layout, which is its
        // resource id; clicks on any other view do nothing.
        when (id) {
            findViewById<LinearLayout>(R.id.ll_remind_me).id -> openSetReminderActivity()
            findViewById<ConstraintLayout>(R.id.cl_user_guide).id -> toggleUserGuide()
        }
    }

    private fun toggleUserGuide() {
        // Flips between VISIBLE and GONE; an INVISIBLE guide counts as hidden and is made visible.
        if (findViewById<LinearLayout>(R.id.ll_inrem_user_guide).isVisible) {
            findViewById<LinearLayout>(R.id.ll_inrem_user_guide).setVisibility(View.GONE)
        } else {
            findViewById<LinearLayout>(R.id.ll_inrem_user_guide).setVisibility(View.VISIBLE)
        }
    }

    private fun init() {
        // Lets the layout's click bindings reach onClick.
        binding.clickHandler = this
        binding.inToolbar.tvTitle.text = title
        binding.inToolbar.ivBack.setOnClickListener {
            finish()
        }
        val rvReminders: RecyclerView = findViewById(R.id.rv_reminders)
        // The adapter is attached later, in load, once the reminders arrive.
        rvReminders.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    private fun openSetReminderActivity() {
        // Opening the reminder screen needs a connection; without one only a toast is shown.
        if (Connectivity.isConnected(context)) {
            val event: WebEngage.ClickRemind = WebEngage.ClickRemind()
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            val intent = Intent(context, SetBGReminderActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        } else {
            App.showToast(context, "Your internet connection is not stable!")
        }
    }

    private fun getBgApi() {
        val api = BgReminderApi(object : BgReminderApi.Listener {

            override fun onSuccessGetReminder(getBgApiModel: NewGetBgApiModel) {
                // Stored before load because load reads apiReq rather than the parameter.
                apiReq = getBgApiModel
                load()
                val list = getBgApiModel.data?.reminders
                // load has already dereferenced data and reminders with !!, so a null there fails
                // before this line; an empty list is still handed to scheduling.
                SetBgReminder.setBgReminder(context, list!!)
            }

            override fun onSuccessUpdate(msg: String, reward_point: Int) {

            }

            override fun onFail(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }
        })
        api.getReminder(context)
    }

    private fun load() {
        val data = apiReq.data!!
        // An empty list shows the no-reminder panel, and the reward row appears only when
        // rewardshow is exactly true, so null counts as false.
        if (data.reminders!!.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.cl_no_reminder).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_reminder).visibility = View.GONE
            if (data.rewardshow == true) {
//              show rewards
                findViewById<LinearLayout>(R.id.ll_norem_rewards).visibility = View.VISIBLE
                val tvRewards: TextView = findViewById(R.id.tv_rewards_bg_rem)
                tvRewards.text = data.rewardvalue
            } else {
                findViewById<LinearLayout>(R.id.ll_norem_rewards).visibility = View.GONE
            }
        } else {
            findViewById<ConstraintLayout>(R.id.cl_no_reminder).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_reminder).visibility = View.VISIBLE
            // Every load builds a new adapter rather than updating the existing one.
            reminderAdapter = BgReminderAdapter(context, data.reminders)
            val rvReminders: RecyclerView = findViewById(R.id.rv_reminders)
            rvReminders.adapter = reminderAdapter
        }
    }

    /**
     * Opens the same screen as openSetReminderActivity, adding the reminder as a Serializable and
     * an editReminder flag set to true; any exception is only printed.
     */
    fun editReading(reminder: Reminder) {
        try {
            if (Connectivity.isConnected(context)) {
                val intent = Intent(context, SetBGReminderActivity::class.java)
                intent.putExtra("source", source)
                intent.putExtra("reminder", reminder as Serializable)
                intent.putExtra("editReminder", true)
                startActivity(intent)
            } else {
                App.showToast(context, "Your internet connection is not stable!")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes by index without a connectivity check. On success it shows the server's message and
     * calls getBgApi, which redraws the list and reschedules the reminders.
     */
    fun deleteReading(index: Int) {
        val api = BgReminderApi(object : BgReminderApi.Listener {

            override fun onSuccessGetReminder(getBgApiModel: NewGetBgApiModel) {

            }

            override fun onSuccessUpdate(msg: String, reward_point: Int) {
                App.errorDialog(
                    "Message",
                    msg,
                    context
                )
                getBgApi()
            }

            override fun onFail(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }
        })
        // The index is passed straight to the API.
        api.deleteReminder(context, index)
    }
}
