package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityAddUserBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.GetRewardsAPI
import com.lantalin.beato.model.RewardsApiModel
import com.lantalin.beato.persistence.AccessTokenApi
import com.lantalin.beato.persistence.GetUserApi
import com.lantalin.beato.util.Utils
import java.io.File
import java.util.Calendar

class AddUser : BaseActivity(), GetRewardsAPI.RewardsApiListener {

    private lateinit var profileImage: RelativeLayout
    private lateinit var saveButton: LinearLayout
    private lateinit var genderRadioGroup: RadioGroup
    private lateinit var binding: ActivityAddUserBinding

    /**
     * Position 0 of each choice list is the "Select" placeholder, and real values start at
     * position 1.
     */
    private var years = arrayListOf("Select")
    private var duration = arrayListOf("Select", "Not Diabetic")
    private var weights = arrayListOf("Select")
    private var heights = arrayListOf("Select")
    private var diabetesTypes = arrayOf("Select", "Type 1 Diabetic", "Type 2 Diabetic", "Non Diabetic", "Pre-diabetic", "Don't know")
    private val dailyActivities = arrayOf("Select", "Little or No exercise", "Light Active", "Moderately Active", "Very Active")
    private val bloodGroups = arrayOf("Select", "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-")

    private lateinit var medicalConditionGroup: RadioGroup
    private val medicalConditions = ArrayList<String>()
    private lateinit var othersCheckbox: CheckBox

    private lateinit var cholesterolCheckBox: CheckBox
    private lateinit var pcosCheckBox: CheckBox
    private lateinit var heartCheckBox: CheckBox
    private lateinit var physicalCheckBox: CheckBox
    private lateinit var hypertensionCheckBox: CheckBox
    private lateinit var thyroidCheckBox: CheckBox
    private lateinit var kidneyCheckBox: CheckBox
    private var isChildProfile: Boolean = false

    private lateinit var othersReasonEditText: EditText

    private lateinit var prescriptionGroup: RadioGroup
    private lateinit var prescriptionRecyclerView: RecyclerView
    private lateinit var prescriptionUploadButton: LinearLayout
    private var finalName: String? = null
    private var finalYob: String? = null
    private var finalGender: String? = null
    private var finalHeight: String? = null
    private var finalWeight: String? = null
    private var finalDuration: String? = null
    private var finalBloodGroup: String = ""
    private var finalRelation: String = ""
    private var finalEmail: String? = null
    private var finalOccupation: String? = null
    private var finalDiabetesType: String? = null
    private var finalDailyActivity: String? = null

    private var takingMeds: Boolean = false
    private var takingMedicine: Boolean = false


    private var prescriptionNames: ArrayList<String> = ArrayList<String>()

    private lateinit var occupationEditText: AppCompatAutoCompleteTextView
    private var occupationList: ArrayList<String> = ArrayList()


    private lateinit var context: Context
    /**
     * Unlike the other lists, relations has no "Select" placeholder.
     */
    private val relations: Array<String> =
        arrayOf("Mother", "Father", "Spouse", "Daughter", "Son", "Other")
    private var edituser: Boolean = false


    private var getRewardListener: GetRewardsAPI? = null
    private var rewards: RewardsApiModel? = null
    private lateinit var progressBar: LinearProgressIndicator
    private var progressInt: Int = 0

    private var camIntent: Intent? = null

    private var mPhotoFile: File? = null

    private var photoFileName: String? = null

    /**
     * These request codes tell the gallery result apart from the camera result when a photo comes
     * back.
     */
    private val REQUEST_GALLERY_PHOTO_11 = 2001
    private val REQUEST_TAKE_PHOTO_11 = 3001


    private var profileOrPrescription: Boolean = true

    private var profileImageUrl: String = ""

    private var prescriptionImageUrls: ArrayList<String> = ArrayList()

    // Once a fresh access token is available, reload the user
    private val accessTokenApiListener = object : AccessTokenApi.AccessTokenApiListener {
        // This relies on context being assigned in onCreate before any token refresh completes.
        override fun onSuccessful() {
            GetUserApi(getUserApiListener).getUser(context)
        }

        override fun onLoadFail() {}
    }

    /**
     * Only a successful reload moves on to userLoggedIn; a failure or an unauthorized response
     * does nothing.
     */
    private val getUserApiListener = object : GetUserApi.GetUserApiListener {
        override fun onSuccessful() {
            userLoggedIn()
        }

        override fun onLoadFail() {}

        override fun onUnauthorizedAccess() {}
    }


    /**
     * The view fields are bound here before initUI, and every later step reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_add_user
        )


        try {
            edituser = intent.getBooleanExtra("edituser", false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // A failed preference read leaves this false, but a new profile is then forced to true
            // anyway.
            isChildProfile = !App.readUserPrefsBoolean("isParent_" + App.getUserId_2())
            // Only when editing is the stored "isParent_" flag used; adding a profile always
            // treats it as a child profile.
            if (!edituser) {
                isChildProfile = true
            }
        } catch (ex: Exception) {
            isChildProfile = false
            ex.printStackTrace()
        }

        // This must follow the read of edituser, because the logger only fires when editing.
        logMyProfileScreenWebEngage()

        // The adapters below take this context, so it has to be assigned before them.
        context = this
        getOccupation()

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Years run from 1940 through the current calendar year inclusive, after the "Select"
        // entry at position 0.
        for (year in 1940..currentYear) {
            val y = year.toString()
            years.add(y)
        }
        // Weights begin at 1, so spinner position p holds weight p, with position 0 kept for
        // "Select".
        for (i in 1..200) {
            weights.add(i.toString())
        }
        // Heights begin at 10, so spinner position p holds height p + 9; for example, position 1
        // is "10" and position 211 is "220".
        for (i in 10..220) {
            heights.add(i.toString())
        }
        // Duration holds two fixed entries first, so year 1940 sits at position 2 rather than 1.
        for (year in 1940..currentYear) {
            val y = year.toString()
            duration.add(y)
        }
        // This is bound before the edit branch writes the progress into it.
        progressBar = binding.AAULayout1.PICProgressIndicator

        val adapter = ArrayAdapter(context, R.layout.custom_spinner_item, years)
        val weightadapter = ArrayAdapter(context, R.layout.custom_spinner_item, weights)
        val heightadapter = ArrayAdapter(context, R.layout.custom_spinner_item, heights)
        val diabetestypeadapter = ArrayAdapter(context, R.layout.custom_spinner_item, diabetesTypes)
        val diabetesdurationadapter =
            ArrayAdapter(context, R.layout.custom_spinner_item, duration)
        val activityadapter =
            ArrayAdapter(
                context,
                R.layout.custom_spinner_item,
                dailyActivities
            )
        val bloodgroupadapter =
            ArrayAdapter(
                context,
                R.layout.custom_spinner_item,
                bloodGroups
            )

        val relationadapter =
            ArrayAdapter(
                context,
                R.layout.custom_spinner_dropdown_item,
                relations
            )

        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        weightadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        heightadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        diabetestypeadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        diabetesdurationadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        activityadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        bloodgroupadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        relationadapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)

        binding.AAULayout3.PHI1YearSpinner.adapter = adapter
        binding.AAULayout3.PHI1WeightSpinner.adapter = weightadapter
        binding.AAULayout3.PHI1HeightSpinner.adapter = heightadapter
        binding.AAULayout4.PHI2DiabetesTypeSpinner.adapter = diabetestypeadapter
        binding.AAULayout4.PHI2DiabetesDurationSpinner.adapter = diabetesdurationadapter
        binding.AAULayout4.PHI2ActivitySpinner.adapter = activityadapter
        // The blood group spinner and relation field are looked up by id rather than through the
        // binding.
        findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).adapter = bloodgroupadapter
        findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).setAdapter(relationadapter)
        profileImage = binding.AAULayout1.PICRelativeLayout
        genderRadioGroup = binding.AAULayout3.PHI1GenderGroup
        medicalConditionGroup = binding.AAULayout5.PHI3MedicalConditionGroup
        prescriptionGroup = binding.AAULayout6.PHI4PrescriptionGroup
        othersCheckbox = binding.AAULayout5.PHI3Checkbox8
        cholesterolCheckBox = binding.AAULayout5.PHI3Checkbox1
        pcosCheckBox = binding.AAULayout5.PHI3Checkbox2
        heartCheckBox = binding.AAULayout5.PHI3Checkbox3
        physicalCheckBox = binding.AAULayout5.PHI3Checkbox4
        hypertensionCheckBox = binding.AAULayout5.PHI3Checkbox5
        thyroidCheckBox = binding.AAULayout5.PHI3Checkbox6
        kidneyCheckBox = binding.AAULayout5.PHI3Checkbox7
        othersReasonEditText = binding.AAULayout5.PHI3EditText
        prescriptionRecyclerView = binding.AAULayout6.PHI4RecyclerView
        prescriptionUploadButton = binding.AAULayout6.PHI4UploadButton
        occupationEditText = binding.AAULayout2.PPIOccupation
        // With no key listener, the field cannot be typed into, so a value comes only from its
        // dropdown.
        occupationEditText.keyListener = null
        findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).keyListener = null
        saveButton = binding.AAUSaveButton

        initUI()
        if (edituser) {
            // Rewards are requested in both branches; editing also fills in the saved data and
            // switches the text fields to bold.
            getRewardListener = GetRewardsAPI(this)
            getRewardListener!!.getRewards()
            setData()
            val typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
            binding.AAULayout2.PPINameEdittext.typeface = typeface
            binding.AAULayout2.PPIEmailEdittext.typeface = typeface
            binding.AAULayout2.PPIOccupation.typeface = typeface
            findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).typeface = typeface
            // A stored 0 is shown as 50, so the bar and label never start empty; for example, 0 is
            // displayed as "50%".
            progressInt = App.readUserPrefsInt("profilecompletionpercent_" + App.getUserId_2())
            if (progressInt == 0) {
                progressInt = 50
            }
            progressBar.progress = progressInt
            var percentTxt: String = progressInt.toString() + "%"
            binding.AAULayout1.PICPercent.text = percentTxt
        } else {
            getRewardListener = GetRewardsAPI(this)
            getRewardListener!!.getRewards()
        }
    }


    private fun logMyProfileScreenWebEngage() {
        try {
            if (edituser) {
                WebEngage.MyProfileScreen(
                    App.readUserPrefsInt("profilecompletionpercent_" + App.getUserId_2())
                ).apply {
                    Utils.trackEventWebEngage(eventName, attributes)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }



}
