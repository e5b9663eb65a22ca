/*
 * Runs a screen for creating or editing a medicine reminder: a medicine name with debounced server
 * suggestions, a seven-day weekday grid and a list of dose times picked from a clock dialog.
 * onCreate reads intent extras, then init wires click handling and the suggestion field, and setUI
 * fills the day and dose lists either blank (new) or from a passed MedicineModel (edit). The days
 * list is shared by the grid adapter, the select-all toggle and saveButton, which reads it by
 * index 0 to 6 as Monday to Sunday. Saving validates the input, builds a MedicineModel and either
 * updates the existing reminder or creates a new one, and the result listener closes the screen on
 * success.
 */
package com.lantalin.beato.ui

import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.DaysAdapter
import com.lantalin.beato.adapter.DaysListener
import com.lantalin.beato.adapter.DoseAdapter
import com.lantalin.beato.databinding.ActivitySettingMedicineReminderBinding
import com.lantalin.beato.model.GetRewardsAPI
import com.lantalin.beato.model.MedicineModel
import com.lantalin.beato.model.RewardsApiModel
import com.lantalin.beato.persistence.GetAutoSuggestApi
import com.lantalin.beato.persistence.UpdateMedReminderApi
import com.lantalin.beato.util.GridSpacingItemDecoration
import com.lantalin.beato.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SettingMedicineReminderActivity : BaseActivity(), DaysListener,
    ClickHandler, GetRewardsAPI.RewardsApiListener {

    /**
     * Shown in the toolbar by init.
     */
    private val title = "Medicine Reminder"

    private lateinit var context: Context

    /**
     * Always rebuilt with seven entries in Mon..Sun order; saveButton reads indexes 0 to 6, so the
     * size and order must not change.
     */
    val days = ArrayList<DaysModel>()
    private lateinit var adapter: DaysAdapter
    /**
     * Dose time strings such as "02:05 PM"; editUI swaps this for a copy of the model's times
     * before DoseAdapter is built, and saveButton checks this list for emptiness.
     */
    var doses = ArrayList<String>()
    private lateinit var doseAdapter: DoseAdapter

    private lateinit var binding: ActivitySettingMedicineReminderBinding
    /**
     * Starts true, so the first tap on select-all clears every day; onDaySet keeps it in step with
     * manual taps.
     */
    private var isSelectedAll = true
    /**
     * Set by setUI; saveButton uses it to choose between updateReminder and setReminder.
     */
    private var isNew = false
    /**
     * When non-null it prefills the name field, and saveButton then skips name validation, leaves
     * medname unset and passes this value to setReminder.
     */
    private var medicine_data : String? = null
    /**
     * Read from the "id" extra with a default of 0 and passed only to setReminder.
     */
    private var medicineId : Int? = 0


    private var medicineModel: MedicineModel? = null
    private var rewards: RewardsApiModel? = null
    private lateinit var rewardsApi: GetRewardsAPI
    private lateinit var timePicker: TimePickerDialog

    private lateinit var autoSuggestAdapter: AutoSuggestAdapter

    /**
     * Created in autoSuggest and used only to debounce suggestion requests.
     */
    private var handler: Handler? = null


    companion object {
        /**
         * Message code the debounce handler reacts to; other codes are ignored.
         */
        private const val TRIGGER_AUTO_COMPLETE = 100
        private const val AUTO_COMPLETE_DELAY: Long = 300   //(in milliseconds)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If reading extras throws, the fields keep their defaults and the screen opens as a new
        // reminder.
        try {

            medicineModel = intent.getParcelableExtra("medicineModel")
            medicine_data = intent.getStringExtra("medicine_data")
            medicineId = intent.getIntExtra("id",0)

        }catch (e : Exception) {
            e.printStackTrace()
        }




        // Must precede init, which writes click handlers into the binding and looks up views from
        // this layout.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_setting_medicine_reminder )

        context = this

        init()
        setUI()
        // Requested after the UI is built; the result arrives in onSuccessful(RewardsApiModel).
        rewardsApi = GetRewardsAPI(this)
        rewardsApi.getRewards()
    }




    private fun init() {
        binding.clickHandler = this
        binding.inDays.clickHandler = this
        binding.SMRToolbar.tvTitle.text = title
        binding.SMRToolbar.ivBack.setOnClickListener { finish() }
        autoSuggest()
    }


    /**
     * Sets up the name field so that suggestions are fetched from the server only after typing
     * pauses for AUTO_COMPLETE_DELAY, and the returned names are shown through AutoSuggestAdapter,
     * which displays them without filtering locally.
     */
    private fun autoSuggest() {

        autoSuggestAdapter = AutoSuggestAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line)

        // The dropdown opens only once at least two characters are typed.
        findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name).threshold = 2//in characters

        findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name)
            .setAdapter(autoSuggestAdapter) // Set adapter

        // Writes the chosen suggestion back into the field as its full text.
        findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name)
            .setOnItemClickListener { parent, itemView, position, id ->
                findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name)
                    .setText(autoSuggestAdapter.getObject(position))
            }

        // Runs when a debounce message is delivered; a blank field sends no request, and returning
        // false leaves the message unconsumed by this callback.
        handler = Handler(Handler.Callback { msg ->
            if (msg.what == TRIGGER_AUTO_COMPLETE) {
                if (!TextUtils.isEmpty(
                        findViewById<AppCompatAutoCompleteTextView>(
                            R.id.SMR_medicine_name
                        ).text
                    )
                ) getMedicineNames(
                    findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name).text.toString()
                )
            }
            false
        })

        findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence, start: Int,
                    count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int,
                    before: Int, count: Int
                ) {
                    // Dropping the pending message restarts the 300 ms window, so typing "asp"
                    // quickly sends one request for "asp" instead of three.
                    handler!!.removeMessages(TRIGGER_AUTO_COMPLETE)
                    handler!!.sendEmptyMessageDelayed(
                        TRIGGER_AUTO_COMPLETE,
                        AUTO_COMPLETE_DELAY
                    )
                }

                override fun afterTextChanged(s: Editable?) {}
            })

    }

    /**
     * Each keyword gets a fresh API object whose results go to suggestApiListener.
     */
    private fun getMedicineNames(keyword: String) {
        val getMedicineApi = GetAutoSuggestApi(suggestApiListener)
        getMedicineApi.getMedicine(context, keyword)
    }

    private var suggestApiListener =
        object : GetAutoSuggestApi.GetAutoSuggestApiListener {

            // Replaces the suggestions wholesale; onLoadFail does nothing, so a failed request
            // leaves the previous list showing.
            override fun onSuccessful(medicineModelArrayList: List<String>) {

                autoSuggestAdapter.setData(medicineModelArrayList)
                autoSuggestAdapter.notifyDataSetChanged()
            }

            override fun onLoadFail() {}
        }


    /**
     * Configures both lists and the time picker, then branches on whether a MedicineModel was
     * passed to build a blank or a prefilled form.
     */
    private fun setUI()
    {

        //days
        findViewById<RecyclerView>(R.id.rv_days).layoutManager =  (
                GridLayoutManager(context, 5, RecyclerView.VERTICAL, false) )
        // Five columns put the seven days in two rows of five and two.
        findViewById<RecyclerView>(R.id.rv_days).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_days).addItemDecoration(
            GridSpacingItemDecoration(5, 30, false) )
        findViewById<RecyclerView>(R.id.SMR_recycler_view_add_dose).layoutManager =
            LinearLayoutManager ( this, RecyclerView.VERTICAL, false )
        findViewById<RecyclerView>(R.id.SMR_recycler_view_add_dose).isNestedScrollingEnabled = false
        // The picker opens at the current time in 12-hour mode.
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        timePicker = TimePickerDialog(
            context, R.style.MyTimePickerDialogTheme,
            TimePickerDialog.OnTimeSetListener {_, hourOfDay, minuteOfHour ->
                setTime(hourOfDay, minuteOfHour)
            }, hour, minute, false)

        // No model means a new reminder, optionally named from medicine_data.
        if (medicineModel == null) {
            isNew = true
            if (medicine_data != null) {
              findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name)
                  .setText(medicine_data)
            }

            setNewUI()
        }
        else {
            isNew = false
            editUI()
        }
    }


    /**
     * Turns the picker's 24-hour result into a 12-hour string and appends it as a dose; for
     * example 14 and 5 give "14:05", which formats to "02:05 PM".
     */
    private fun setTime(hour: Int, minute: Int) {


        // Incoming data
        try {
            val text = "${String.format("%02d", hour)}:${String.format("%02d", minute)}"
            val inFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val outFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)


            // Parsing a string built from a fixed pattern; any failure is caught below and no dose
            // is added.
            val date: Date = inFormat.parse(text)!!
            var dateText: String = outFormat.format(date)
            // Forces upper-case markers in case the formatter yields lower-case ones.
            dateText = dateText.replace("am", "AM")
            dateText = dateText.replace("pm", "PM")
            doseAdapter.addNewDose(dateText)
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * All seven days start unselected and the dose list starts empty.
     */
    private fun setNewUI() {


        days.add(DaysModel("Mon", false))
        days.add(DaysModel("Tue", false))
        days.add(DaysModel("Wed", false))
        days.add(DaysModel("Thu", false))
        days.add(DaysModel("Fri", false))
        days.add(DaysModel("Sat", false))
        days.add(DaysModel("Sun", false))
        adapter = DaysAdapter(context, days, this)
        findViewById<RecyclerView>(R.id.rv_days).adapter = adapter

        // Dose adapter
        doseAdapter = DoseAdapter(this, doses)
        findViewById<RecyclerView>(R.id.SMR_recycler_view_add_dose).adapter = doseAdapter

    }


    /**
     * Prefills name, doses and days from medicineModel; the !! checks throw if the model has no
     * times or no days.
     */
    private fun editUI() {

        findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name)
            .setText(medicineModel?.medname)

        //doses
        doses = medicineModel?.medtime?.toCollection(ArrayList())!!

        //days
        if (medicineModel?.days?.contains("Monday")!!) {
            // Full day names in the model map onto the short grid labels, keeping Mon..Sun order.
            days.add(DaysModel("Mon", true))
        }else days.add(DaysModel("Mon", false))

        if (medicineModel?.days?.contains("Tuesday")!!) {
            days.add(DaysModel("Tue", true))
        }else days.add(DaysModel("Tue", false))

        if (medicineModel?.days?.contains("Wednesday")!!) {
            days.add(DaysModel("Wed", true))
        }else days.add(DaysModel("Wed", false))

        if (medicineModel?.days?.contains("Thursday")!!) {
            days.add(DaysModel("Thu", true))
        }else days.add(DaysModel("Thu", false))

        if (medicineModel?.days?.contains("Friday")!!) {
            days.add(DaysModel("Fri", true))
        }else days.add(DaysModel("Fri", false))

        if (medicineModel?.days?.contains("Saturday")!!) {
            days.add(DaysModel("Sat", true))
        }else days.add(DaysModel("Sat", false))

        if (medicineModel?.days?.contains("Sunday")!!) {
            days.add(DaysModel("Sun", true))
        }else days.add(DaysModel("Sun", false))

        adapter = DaysAdapter(context, days, this)
        findViewById<RecyclerView>(R.id.rv_days).adapter = adapter


        doseAdapter = DoseAdapter(this, doses)
        findViewById<RecyclerView>(R.id.SMR_recycler_view_add_dose).adapter = doseAdapter
    }


    /**
     * Utils.preventTwoClick guards against quick repeat taps; each branch compares the clicked id
     * with the id of a view looked up in the layout.
     */
    override fun onClick(view: View) {

        Utils.preventTwoClick(view)
        val id = view.id

        when (id) {

            findViewById<LinearLayout>(R.id.ll_select_all).id -> {
                checkSelectAll(isSelectedAll)
            }

            findViewById<LinearLayout>(R.id.SMR_save_button).id -> {
                saveButton()
            }

            findViewById<TextView>(R.id.SMR_add_dose_button).id -> {
                timePicker.show()
            }
        }
    }


    /**
     * The argument is the current state: true clears every day and shows the empty checkbox, false
     * selects every day and shows the ticked one.
     */
    private fun checkSelectAll(isChecked: Boolean) {
        if (isChecked) {
            findViewById<ImageView>(R.id.iv_checkbox).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.bgrem_checkbox_unselected) )
            isSelectedAll = false
            deSelectAllDays()
        }
        else {
            findViewById<ImageView>(R.id.iv_checkbox).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.bgrem_checkbox_selected) )
            isSelectedAll = true
            selectAllDays()
        }
    }


    /**
     * Rebuilds the same list object in place and sets a fresh adapter so the grid redraws.
     */
    private fun selectAllDays() {
        days.clear()
        days.add(DaysModel("Mon", true))
        days.add(DaysModel("Tue", true))
        days.add(DaysModel("Wed", true))
        days.add(DaysModel("Thu", true))
        days.add(DaysModel("Fri", true))
        days.add(DaysModel("Sat", true))
        days.add(DaysModel("Sun", true))
        adapter = DaysAdapter(context, days, this)
        findViewById<RecyclerView>(R.id.rv_days).adapter = adapter
    }


    private fun deSelectAllDays() {
        days.clear()
        days.add(DaysModel("Mon", false))
        days.add(DaysModel("Tue", false))
        days.add(DaysModel("Wed", false))
        days.add(DaysModel("Thu", false))
        days.add(DaysModel("Fri", false))
        days.add(DaysModel("Sat", false))
        days.add(DaysModel("Sun", false))
        adapter = DaysAdapter(context, days, this)
        findViewById<RecyclerView>(R.id.rv_days).adapter = adapter
    }


    /**
     * Validates in order (name only when medicine_data is null, at least one day, at least one
     * dose), showing an error dialog and returning at the first failure, then sends the reminder.
     */
    private fun saveButton() {

        var med_name : String? = null
        val context = this@SettingMedicineReminderActivity
        if (medicine_data == null) {
            if (findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name)
                    .text.isNullOrBlank()) {
                App.errorDialog(getString(R.string.whoops),
                    "Enter Medicine Name", context)
                return
            }
            med_name = findViewById<AppCompatAutoCompleteTextView>(R.id.SMR_medicine_name)
                .text.toString()

        }


        // True only when none of the seven days is selected.
        if (!days[0].isSelected && !days[1].isSelected && !days[2].isSelected
            && !days[3].isSelected && !days[4].isSelected && !days[5].isSelected
                 && !days[6].isSelected) {
            App.errorDialog(getString(R.string.whoops),
                "Please select the day of week for reminder", context)
            return }

        if (doses.isNullOrEmpty()) {
            App.errorDialog(getString(R.string.whoops),
                "Please select the time for reminder", context)
            return  }

        // This local list shadows the field, so the field is reached as this.days; selecting Mon
        // and Fri gives ["Monday", "Friday"].
        val days = ArrayList<String>()

        if (this.days[0].isSelected) { days.add("Monday") }
        if (this.days[1].isSelected) { days.add("Tuesday") }
        if (this.days[2].isSelected) { days.add("Wednesday") }
        if (this.days[3].isSelected) { days.add("Thursday") }
        if (this.days[4].isSelected) { days.add("Friday") }
        if (this.days[5].isSelected) { days.add("Saturday") }
        if (this.days[6].isSelected) { days.add("Sunday") }


        val arrayDays = days.toTypedArray()
        val arrayDoses = doses.toTypedArray()

        // Updating for APIS
        val medicineModel = MedicineModel()
        // With medicine_data present the name is left unset here and medicine_data is passed to
        // setReminder instead.
        if (medicine_data == null)
            medicineModel.medname = med_name
        medicineModel.days = arrayDays
        medicineModel.medtime = arrayDoses

        if (!isNew) {
            // Editing reuses the original reminder's id; !! throws if that model is missing.
            medicineModel.id = this.medicineModel?.id!!
            val updateReminderApi = UpdateMedReminderApi(reminderApiListener)
            updateReminderApi.updateReminder(context, medicineModel)
        }else {
            val updateReminderApi = UpdateMedReminderApi(reminderApiListener)
            updateReminderApi.setReminder(context, medicineModel, medicine_data, medicineId)
        }
    }


    /**
     * Handles the save result: a positive reward count shows a toast, and success always closes
     * the screen.
     */
    var reminderApiListener =
        object : UpdateMedReminderApi.UpdateMedReminderApiListener {
            override fun onSuccessful(reward_point: Int) {
                if (reward_point > 0) {
                    val context = this@SettingMedicineReminderActivity
                    App.showToast(context, "$reward_point reward points added")
                }
                finish()
            }

            // Keeps the screen open and shows the server message.
            override fun onError(msg: String) {
                val context = this@SettingMedicineReminderActivity
                App.errorDialog(getString(R.string.whoops), msg, context) }

            override fun onLoadFail() {} }



    /**
     * Keeps the rewards result from the request made in onCreate.
     */
    override fun onSuccessful(rewardsApiModel: RewardsApiModel)
    { rewards = rewardsApiModel }


    /**
     * Called by DaysAdapter after a day is toggled; for example six of seven selected sets the
     * empty checkbox and isSelectedAll false, so the next select-all tap selects all seven.
     */
    override fun onDaySet(days: ArrayList<DaysModel>) {
        if (days.all { it.isSelected }) {
            findViewById<ImageView>(R.id.iv_checkbox).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.bgrem_checkbox_selected) )
            isSelectedAll = true
        }
        else {
            findViewById<ImageView>(R.id.iv_checkbox).setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.bgrem_checkbox_unselected) )
            isSelectedAll = false
        }
    }


    /**
     * One grid entry: a short day label and whether it is chosen.
     */
    class DaysModel(day: String, selected: Boolean) {
        var dayTitle: String = day
        var isSelected: Boolean = selected
    }


    override fun onLoadFail(s: String) {
    }


    override fun onRetry() {
    }




    /***  AutoComplete Adapter Class ***/
    inner class AutoSuggestAdapter(context: Context, resource: Int)
        : ArrayAdapter<String>(context, resource), Filterable {

        /**
         * Backing store for the dropdown; the overrides below read from this list rather than from
         * ArrayAdapter's own items.
         */
        val mlistData: MutableList<String> = ArrayList()


        /**
         * Replaces every item; a null list throws at the !!.
         */
        fun setData(list: List<String>?) {
            mlistData.clear()
            mlistData.addAll(list!!)
        }


        /**
         * The dropdown size comes from the latest server result.
         */
        override fun getCount(): Int {
            return mlistData.size // Count
        }


        override fun getItem(position: Int): String? {
            return mlistData[position] // Item position
        }


        /**
         * Used by the item click listener to read the chosen name.
         */
        fun getObject(position: Int): String {
            return mlistData[position] // Item Object
        }


        /**
         * Passes the whole current list through unfiltered, since the server has already matched
         * the keyword.
         */
        override fun getFilter(): Filter {
            return object : Filter() {

                override fun performFiltering(charSequence: CharSequence?): FilterResults {
                    val filterResults = FilterResults()
                    filterResults.values = mlistData // <-- list
                    filterResults.count = mlistData.size
                    return filterResults
                }

                override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                    try {
                        // An empty result invalidates the data set, which closes the dropdown; a
                        // null result throws and is caught here.
                        if (filterResults?.count!! > 0) notifyDataSetChanged()
                        else notifyDataSetInvalidated()
                    }catch (e : Exception)
                    { e.printStackTrace() }
                }
            }
        }

    }

}
