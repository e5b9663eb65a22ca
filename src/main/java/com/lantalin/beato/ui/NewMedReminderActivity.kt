/*
 * Shows the user's medicine list and turns it into scheduled weekly notifications. On creation it
 * cancels and deletes every stored reminder. On each resume it fetches medicines through
 * GetMedicineApi, and the listener either shows the list and schedules one notification per
 * medicine, time slot and weekday, or shows the empty state. Each scheduled reminder is also
 * written to DatabaseHelper as an AlarmModel, and clearReminders reads those rows to cancel the
 * notifications, so the stored rows are what keep the database and the live notifications in step.
 * Clicks arrive through the data-bound ClickHandler and either open the reminder setup screen or
 * toggle the walkthrough panel.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.MedicineAdapter
import com.lantalin.beato.databinding.ActivityNewMedReminderBinding
import com.lantalin.beato.model.MedicineModel
import com.lantalin.beato.notification.AlarmModel
import com.lantalin.beato.notification.DatabaseHelper
import com.lantalin.beato.persistence.GetMedicineApi
import com.lantalin.beato.util.NotificationHelper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class NewMedReminderActivity : BaseActivity(), ClickHandler,
    MedicineAdapter.OnNoReminders {
    private lateinit var binding: ActivityNewMedReminderBinding
    private lateinit var context: Context
    private val title = "Medicine Reminder"
    private lateinit var medicineAdapter: MedicineAdapter
    private lateinit var db: DatabaseHelper
    /**
     * Reward banner settings taken from the launching intent; in this class only noData reads
     * them, to show or hide the MR_fixed_2 panel.
     */
    private var rewardshow = false
    private var rewardvalue = "2 rewards"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_med_reminder)
        context = this
        try {
            // Failures while reading the extras are logged and the defaults above are kept.
            rewardshow = intent.getBooleanExtra("rewardshow", false)
            rewardvalue = intent.getStringExtra("rewardvalue").toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        init()
    }

    /**
     * Runs after onCreate and again on every return to this screen, such as coming back from
     * SettingMedicineReminderActivity, so the list and the schedule are fetched fresh each time.
     */
    override fun onResume() {
        super.onResume()
        callMedicine()
    }

    private fun init() {
        binding.clickHandler = this
        binding.MRToolbar.tvTitle.text = title
        binding.MRToolbar.ivBack.setOnClickListener { finish() }
        try {
            // db is created only here, so clearReminders and the API listener depend on init
            // having run; onCreate calls init before onResume starts the first fetch.
            db = DatabaseHelper(context)
            // Every stored id is cancelled before removeReminder empties the table, so no
            // notification outlives its database row.
            if (db.medReminder != null) {
                if (db.medReminder.size > 0) {
                    for (i in db.medReminder) {
                        NotificationHelper.cancelNotification(context, i)
                    }
                }
            }
            db.removeReminder()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun callMedicine() {
        val api = GetMedicineApi(medicineApiListener)
        api.getMedicine(context)
    }

    /**
     * Same cancel-then-delete as init, run at the start of each API result so the rebuilt schedule
     * replaces the old one instead of adding to it; any exception is logged and swallowed.
     */
    private fun clearReminders() {
        try {
            if (db.medReminder != null) {
                for (i in db.medReminder) {
                    NotificationHelper.cancelNotification(context, i)
                }
            }
            db.removeReminder()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var medicineApiListener: GetMedicineApi.MedicineApiListener =
        object : GetMedicineApi.MedicineApiListener {
            // A failed load changes nothing, so the panels and the stored reminders stay as they
            // were.
            override fun onLoadFail() {}
            override fun onSuccessful(medicineModelArrayList: ArrayList<MedicineModel>?) {
                clearReminders()
                findViewById<NestedScrollView>(R.id.MR_nested_scroll_view_no_data).visibility = View.GONE
                findViewById<NestedScrollView>(R.id.MR_nested_scroll_view_data).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.MR_recycler_view).layoutManager =
                    LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                    )
                findViewById<RecyclerView>(R.id.MR_recycler_view).isNestedScrollingEnabled = false
                // The adapter gets this activity as its OnNoReminders callback, which leads to
                // noReminders.
                medicineAdapter = MedicineAdapter(
                    context, medicineModelArrayList!!, this@NewMedReminderActivity
                )
                findViewById<RecyclerView>(R.id.MR_recycler_view).adapter = medicineAdapter
                for (medicine in medicineModelArrayList) {
                    // Converts the 12-hour text from the server into 24-hour parts: "09:30 PM"
                    // parses with hh:mm a and formats as "21:30", which gives hours "21" and mins
                    // "30".
                    val targetSdf = SimpleDateFormat("HH:mm", Locale.US)
                    val sdf = SimpleDateFormat("hh:mm a", Locale.US)
                    if (medicine.medtime.isNotEmpty()) for (i in medicine.medtime.indices) {
                        var date: Date? = null
                        try {
                            date = sdf.parse(medicine.medtime[i])
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                        val time = targetSdf.format(date!!)
                        val timeParts = time.split(":").toTypedArray()
                        val hours = timeParts[0]
                        val mins = timeParts[1].split(" ").toTypedArray()[0]
                        // One notification per listed weekday for this time slot; names match
                        // case-insensitively to 1 for Sunday through 7 for Saturday, the same
                        // numbering as Calendar.DAY_OF_WEEK, and a name that matches none of them
                        // leaves day at 0.
                        if (medicine.days.isNotEmpty()) for (dayname in medicine.days) {
                            var day = 0
                            if (dayname.equals("sunday", ignoreCase = true)) {
                                day = 1
                            } else if (dayname.equals("monday", ignoreCase = true)) {
                                day = 2
                            } else if (dayname.equals("tuesday", ignoreCase = true)) {
                                day = 3
                            } else if (dayname.equals("wednesday", ignoreCase = true)) {
                                day = 4
                            } else if (dayname.equals("thursday", ignoreCase = true)) {
                                day = 5
                            } else if (dayname.equals("friday", ignoreCase = true)) {
                                day = 6
                            } else if (dayname.equals("saturday", ignoreCase = true)) {
                                day = 7
                            }
                            // Id built from medicine id, weekday number and time slot index
                            val notification_id = (medicine.id.toString() + day.toString() + i.toString()).toInt()

                            val alarmModel = AlarmModel()
                            alarmModel.id = notification_id
                            alarmModel.title = medicine.medname
                            alarmModel.time = medicine.medtime[i]
                            alarmModel.day = dayname
                            alarmModel.notification_type = 1
                            // Each row is stamped with the current user's id as text.
                            alarmModel.userid = App.getCurrentUserId().toString()
                            db.insertReminder(alarmModel)

                            // The 24-hour hour and minute strings and the weekday number go to the
                            // scheduler, together with the original 12-hour text.
                            NotificationHelper.dayNotification(
                                context, hours, mins, notification_id,
                                medicine.medname, medicine.medtime[i], day
                            )
                            NotificationHelper.enableBootReceiver(context)
                        }
                    }
                }
            }

            // Also clears the schedule, so when the server returns no medicines, every earlier
            // notification is cancelled as well.
            override fun noData() {
                clearReminders()
                findViewById<NestedScrollView>(R.id.MR_nested_scroll_view_no_data).visibility = View.VISIBLE
                findViewById<NestedScrollView>(R.id.MR_nested_scroll_view_data).visibility = View.GONE
                if (rewardshow) {
                    findViewById<LinearLayout>(R.id.MR_fixed_2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_rewards_bg_rem).text = rewardvalue
                } else {
                    findViewById<LinearLayout>(R.id.MR_fixed_2).visibility = View.GONE
                }
            }
        }

    /**
     * The clicked view's id is compared with the ids of the reminder button and the walkthrough
     * button; clicks on any other view are ignored.
     */
    override fun onClick(view: View) {
        if (view.id == findViewById<LinearLayout>(R.id.MR_remind_me_button).id) {
            openSetMedReminder()
        } else if (view.id == findViewById<ImageView>(R.id.MR_walkThrough_button).id) {
            setWalkThroughVisibility()
        }
    }

    private fun openSetMedReminder() {
        context.startActivity(Intent(context, SettingMedicineReminderActivity::class.java))
    }

    /**
     * Each click flips the walkthrough layout between VISIBLE and GONE.
     */
    private fun setWalkThroughVisibility() {
        if (findViewById<View>(R.id.MR_walkThrough_layout).visibility == View.VISIBLE) {
            findViewById<View>(R.id.MR_walkThrough_layout).visibility = View.GONE
        } else {
            findViewById<View>(R.id.MR_walkThrough_layout).visibility = View.VISIBLE
        }
    }

    /**
     * Called back by MedicineAdapter through OnNoReminders; it only swaps the two panels and
     * leaves the stored reminders and notifications untouched.
     */
    override fun noReminders() {
        findViewById<NestedScrollView>(R.id.MR_nested_scroll_view_no_data).visibility = View.VISIBLE
        findViewById<NestedScrollView>(R.id.MR_nested_scroll_view_data).visibility = View.GONE
    }
}
