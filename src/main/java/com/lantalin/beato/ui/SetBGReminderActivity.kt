/*
 * Runs the screen where the user picks a meal type, days of the week and a time slot for a
 * reminder, then creates a new reminder or edits an existing one. onCreate reads the intent
 * extras, logs an impression event and sets up three grids. It then fetches time slots through
 * MealSlotsApi, and the result fills the grids either from the Reminder being edited or from
 * defaults. The selections live in SELECTED_MEAL, SELECTED_DAYS and SELECTED_TIME, which are
 * updated through changeMeal, changeDays and changeTime. saveReading checks these selections and
 * posts them through BgReminderApi. In edit mode, meal and time changes are also written straight
 * into editReminderModel.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BgRemDaysAdapter
import com.lantalin.beato.adapter.MealsAdapter
import com.lantalin.beato.adapter.TimeAdapter
import com.lantalin.beato.databinding.ActivitySettingBgreminderBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Day
import com.lantalin.beato.model.NewGetBgApiModel
import com.lantalin.beato.model.Reminder
import com.lantalin.beato.model.TimeSlots
import com.lantalin.beato.model.TimesModel
import com.lantalin.beato.persistence.BgReminderApi
import com.lantalin.beato.persistence.MealSlotsApi
import com.lantalin.beato.util.GridSpacingItemDecoration
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew

class SetBGReminderActivity : BaseActivity(), ClickHandler {
    private lateinit var binding: ActivitySettingBgreminderBinding
    private lateinit var context: Context
    private val meals = ArrayList<MealsModel>()
    private lateinit var mealsAdapter: MealsAdapter
    private lateinit var daysAdapter: BgRemDaysAdapter
    private lateinit var timeAdapter: TimeAdapter
    /**
     * Time slots for each meal, keyed by the meal value as a string, such as "1" for meal 1. The
     * map stays empty until getTimeSlots succeeds, so a lookup before then fails on the non-null
     * assertion.
     */
    private var mapTimeSlots: Map<String, List<TimeSlots>> = emptyMap()
    private var currentTimeSlots: List<TimeSlots> = emptyList()

    /**
     * 0 means no meal is chosen, and saveReading rejects it; the meal grids only produce the
     * values 1 to 6.
     */
    private var SELECTED_MEAL = 0L
    /**
     * Holds one Day per weekday, with ids 1 to 7, and is rebuilt by the select-all, deselect-all
     * and setAdapter methods.
     */
    private var SELECTED_DAYS = ArrayList<Day>()
    /**
     * 0 means no time is chosen; changeMeal resets it to 0 because the old slot may not exist for
     * the new meal.
     */
    private var SELECTED_TIME = 0L

    private var isEdit = false
    private var editReminderModel: Reminder? = null
    private var source = ""
    /**
     * Mirrors the select-all checkbox image, so the next tap on it knows which way to toggle.
     */
    private var isSelectedAll = false
    private var backBtn:ImageView?=null

    /**
     * Swaps in the slots for the new meal and clears their selection, so the user must pick a time
     * again. In edit mode meal_type changes at once, but time_value keeps its old value until
     * changeTime is called.
     */
    fun changeMeal(meal: Long) {
        SELECTED_MEAL = meal
        if (isEdit) {
            editReminderModel!!.meal_type = SELECTED_MEAL
        }
        currentTimeSlots = mapTimeSlots[meal.toString()]!!
        currentTimeSlots = clearExistingTimeSlots(currentTimeSlots)
        SELECTED_TIME = 0
        timeAdapter = TimeAdapter(context, currentTimeSlots)
        binding.inTime.rvTimes.adapter = timeAdapter
    }

    /**
     * Copies the selection flags by index into SELECTED_DAYS, so days must not have more entries
     * than SELECTED_DAYS. The select-all checkbox is then updated to match.
     */
    fun changeDays(days: ArrayList<Day>) {
        for (i in 0 until days.size) {
            SELECTED_DAYS.get(i).isselected = days.get(i).isselected
        }
        checkEnableDisableCheckbox(SELECTED_DAYS)
    }

    fun changeTime(timeSelected: Long) {
        SELECTED_TIME = timeSelected
        if (isEdit) {
            editReminderModel!!.time_value = SELECTED_TIME
        }
    }

    /**
     * Works on the slot objects in place, and those same objects are held in mapTimeSlots, so
     * switching back to a meal later shows none of its slots as selected.
     */
    private fun clearExistingTimeSlots(list: List<TimeSlots>): List<TimeSlots> {
        for (item in list) {
            item.isSelected = false
        }
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_bgreminder)
        context = this
        // Any exception while reading the extras is only printed, and the screen carries on with
        // the default values.
        try {
            if (intent.getStringExtra("source") != null) {
                source = intent.getStringExtra("source")!!
            }
            isEdit = intent.getBooleanExtra("editReminder", false)
            if (isEdit) {
                editReminderModel = intent.getSerializableExtra("reminder") as Reminder
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var webEngageEvent = WebEngage.ReminderSetupScreenImpression()
        Utils.trackEventWebEngage(webEngageEvent.getEventName(), webEngageEvent.getAttributes())
      binding.inToolbar.ivBack.setOnClickListener {
          finish()
      }
        // setUI attaches the layout managers before getTimeSlots can set adapters from its
        // callback.
        setUI()
        getTimeSlots()
    }

    private fun setUI() {
        binding.clickHandler = this
        binding.inDays.clickHandler = this
        context = this
        // The meal grid and the time grid use 3 columns with spacing 25; the day grid below uses 4
        // columns with spacing 15.
        var gridLayoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.rvMeals.layoutManager = gridLayoutManager
        binding.rvMeals.isNestedScrollingEnabled = false
        binding.rvMeals.addItemDecoration(GridSpacingItemDecoration(3, 25, false))


        var gridLayoutMemberDaysList = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.inDays.rvDays.layoutManager = gridLayoutMemberDaysList
        binding.inDays.rvDays.isNestedScrollingEnabled = false
        binding.inDays.rvDays.addItemDecoration(GridSpacingItemDecoration(4, 15, false))

        var gridLayoutTimes = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        binding.inTime.rvTimes.layoutManager = gridLayoutTimes
        binding.inTime.rvTimes.isNestedScrollingEnabled = false
        binding.inTime.rvTimes.addItemDecoration(GridSpacingItemDecoration(3, 25, false))
    }

    override fun onClick(view: View) {
        // Save is guarded against double taps and needs a connection; otherwise only a toast is
        // shown.
        if (view.id == binding.inDays.llSelectAll.id) {
            toggleSelectAll(isSelectedAll)
        } else if (view.id == binding.llSave.id) {
            Utils.preventTwoClick(view)
            if (Connectivity.isConnected(context))
                saveReading()
            else
                App.showToast(context, "Your internet connection is not stable!")
        }
    }

    /**
     * selectedAll is the current state: true clears every day, and false selects all seven.
     */
    private fun toggleSelectAll(selectedAll: Boolean) {
        if (selectedAll) {
            binding.inDays.ivCheckbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bgrem_checkbox_unselected))
            isSelectedAll = false
            deSelectAllDays()
        } else {
            binding.inDays.ivCheckbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bgrem_checkbox_selected))
            isSelectedAll = true
            selectAllDays()
        }
    }

    private fun selectAllDays() {
        SELECTED_DAYS.clear()
        // 1L until 8 gives the day ids 1 to 7, because the upper bound is excluded.
        for (i in 1L until 8) {
            SELECTED_DAYS.add(Day(i, true))
        }
        daysAdapter = BgRemDaysAdapter(context, SELECTED_DAYS)
        binding.inDays.rvDays.adapter = daysAdapter
    }


    private fun deSelectAllDays() {
        SELECTED_DAYS.clear()
        for (i in 1L until 8) {
            SELECTED_DAYS.add(Day(i, false))
        }
        daysAdapter = BgRemDaysAdapter(context, SELECTED_DAYS)
        binding.inDays.rvDays.adapter = daysAdapter
    }

    /**
     * flag stays true only when every day is selected, and an empty list also counts as all
     * selected. The result also updates isSelectedAll so that toggleSelectAll stays in step.
     */
    private fun checkEnableDisableCheckbox(selectedDays: ArrayList<Day>) {
        var flag = true
        run loop@{
            selectedDays.forEach {
                if (it.isselected == false) {
                    flag = false
                    return@loop
                }
            }
        }
        if (flag) {
            binding.inDays.ivCheckbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bgrem_checkbox_selected))
        } else {
            binding.inDays.ivCheckbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bgrem_checkbox_unselected))
        }
        isSelectedAll = flag
    }

    /**
     * On success the slots are stored and the grids are built for edit or new mode. On failure the
     * screen shows a toast and closes, because nothing can be chosen without slots.
     */
    private fun getTimeSlots() {
        var api = MealSlotsApi(object : MealSlotsApi.Listener {
            override fun onGetTimeSlots(model: TimesModel) {
                mapTimeSlots = model.data
                if (isEdit) {
                    setAdapterForExistingModel(editReminderModel!!)
                } else setAdapterForNew()
            }

            override fun onFail() {
                App.showToast(context, "Unable to load time slots. Please try again.")
                finish()
            }

        })
        api.getTimeSlots(context)
    }

    /**
     * The checks run in a fixed order: meal, then at least one day, then time. The first missing
     * choice shows a toast and stops the save.
     */
    private fun saveReading() {
        //data not selected
        if (SELECTED_MEAL == 0L) {
            App.showToast(context, "Please select meal type")
            return
        }
        // Here flag stays true only when no day is selected, which is the opposite of the check in
        // checkEnableDisableCheckbox.
        var flag = true
        run loop@{
            SELECTED_DAYS.forEach {
                if (it.isselected == true) {
                    flag = false
                    return@loop
                }
            }
        }
        if (flag) {
            App.showToast(context, "Please select days")
            return
        }
        if (SELECTED_TIME == 0L) {
            App.showToast(context, "Please select time slot")
            return
        }
        //editing reminder model
        var postReminderModel: Reminder
        // In edit mode, meal_type and time_value were already written by changeMeal and
        // changeTime, so only the days are replaced. A new reminder gets id 0 and an empty
        // reminder time, with the chosen time carried as its value.
        if (isEdit) {
            editReminderModel?.remind_on?.clear()
            editReminderModel?.remind_on?.addAll(SELECTED_DAYS)
            postReminderModel = editReminderModel!!
        } else {
            postReminderModel = Reminder(0L, SELECTED_MEAL, SELECTED_DAYS, "", SELECTED_TIME)
        }


        var webEngageEvent = WebEngage.SaveButtonReminderSetupScreenClick()
        Utils.trackEventWebEngage(webEngageEvent.getEventName(), webEngageEvent.getAttributes())

        val api = BgReminderApi(object : BgReminderApi.Listener {
            // On success the reward points are shown only when above 0, and the screen closes. On
            // failure an error dialog appears and the screen stays open, so the user can retry.
            override fun onSuccessUpdate(msg: String, reward_point: Int) {
                if (reward_point > 0) {
                    App.showToast(context, "$reward_point reward points added")
                }
                finish()
            }

            override fun onFail(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }

            override fun onSuccessGetReminder(getBgApiModel: NewGetBgApiModel) {

            }
        })
        api.insertOrEditReminder(context, source, postReminderModel)
    }

    private fun setAdapterForExistingModel(model: Reminder) {
        // Builds meals 1 to 6 and marks the one equal to the reminder's meal_type as selected,
        // which also sets SELECTED_MEAL.
        for (i in 1L until 7) {
            if (i == model.meal_type) {
                SELECTED_MEAL = i
                var meal = UtilsNew.getMealTypeFromLong(i)
                var mealDrawable = getDrawable(i)
                meals.add(MealsModel(i, meal, true, mealDrawable))
            } else {
                var meal = UtilsNew.getMealTypeFromLong(i)
                var mealDrawable = getDrawable(i)
                meals.add(MealsModel(i, meal, false, mealDrawable))
            }
        }

        //setting time slots
        currentTimeSlots = mapTimeSlots[SELECTED_MEAL.toString()]!!
        // Matches the saved reminder_time against the slot labels, ignoring case, and takes the
        // first match. Its value is copied into time_value, so saving without touching the time
        // still posts a time.
        for (item in currentTimeSlots) {
            if (item.time.equals(model.reminder_time, true)) {
                SELECTED_TIME = item.value
                item.isSelected = true
                model.time_value = SELECTED_TIME
                break
            }
        }

        mealsAdapter = MealsAdapter(context, meals)
        binding.rvMeals.adapter = mealsAdapter

        // SELECTED_DAYS gets copies of the saved days, while the day grid is given model.remind_on
        // itself; changeDays keeps the copies in step by index.
        SELECTED_DAYS.clear()
        model.remind_on!!.forEach {
            SELECTED_DAYS.add(Day(it.day, it.isselected))
        }
        checkEnableDisableCheckbox(SELECTED_DAYS)
        daysAdapter = BgRemDaysAdapter(context, model.remind_on)
        binding.inDays.rvDays.adapter = daysAdapter

        timeAdapter = TimeAdapter(context, currentTimeSlots)
        binding.inTime.rvTimes.adapter = timeAdapter
    }

    /**
     * A new reminder starts with meal 1 selected and no days selected. The slots for meal 1 are
     * shown with their flags as received, while SELECTED_TIME stays 0 until a slot is picked.
     */
    private fun setAdapterForNew() {
        SELECTED_MEAL = 1L
        //preselecting meal types

        var meal = UtilsNew.getMealTypeFromLong(1L)
        var mealDrawable = getDrawable(1L)
        meals.add(MealsModel(1L, meal, true, mealDrawable))

        for (i in 2L until 7) {
            meal = UtilsNew.getMealTypeFromLong(i)
            mealDrawable = getDrawable(i)
            meals.add(MealsModel(i, meal, false, mealDrawable))
        }
        mealsAdapter = MealsAdapter(context, meals)
        binding.rvMeals.adapter = mealsAdapter

        //all days start unselected
        SELECTED_DAYS.clear()
        for (i in 1L until 8) {
            SELECTED_DAYS.add(Day(i, false))
        }
        daysAdapter = BgRemDaysAdapter(context, SELECTED_DAYS)
        binding.inDays.rvDays.adapter = daysAdapter

        //setting time adapter
        currentTimeSlots = mapTimeSlots[SELECTED_MEAL.toString()]!!
        timeAdapter = TimeAdapter(context, currentTimeSlots)
        binding.inTime.rvTimes.adapter = timeAdapter
    }

    /**
     * The drawable argument is stored in both drawable and mealDrawable, and init overwrites the
     * post-breakfast default.
     */
    class MealsModel(mealValue: Long, type: String, selected: Boolean, drawable: Int) {
        var drawable = drawable
        var mealTypeValue = 0L
        var mealType = ""
        var isSelected = false
        var mealDrawable = R.drawable.ic_post_breakfast_reminder

        init {
            mealType = type
            mealTypeValue = mealValue
            isSelected = selected
            mealDrawable = drawable
        }
    }

    /**
     * Maps the lowercased meal label to an icon, so "Post Lunch" becomes "post lunch" and gives
     * ic_post_lunch_reminder. Any unknown label falls back to the post-dinner icon.
     */
    private fun getDrawable(typeLong: Long): Int {
        val type = UtilsNew.getMealTypeFromLong(typeLong)
        val drawable: Int = when (type.lowercase()) {
            "fasting" -> {
                R.drawable.ic_fasting_reminder
            }
            "post lunch" -> {
                R.drawable.ic_post_lunch_reminder
            }
            "post dinner" -> {
                R.drawable.ic_post_dinner_reminder
            }
            "pre dinner" -> {
                R.drawable.ic_pre_dinner_reminder
            }
            "pre lunch" -> {
                R.drawable.ic_pre_lunch_reminder
            }
            "post breakfast" -> {
                R.drawable.ic_post_breakfast_reminder
            }
            else -> {
                R.drawable.ic_post_dinner_reminder
            }
        }
        return drawable
    }

}
