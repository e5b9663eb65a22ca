/*
 * Screen that either creates a linked profile or edits the current user's profile, chosen by the
 * edituser extra. onCreate fills the spinner lists, binds adapters and wires listeners in initUI,
 * then prefills saved values with setData in edit mode; both modes fetch reward badges for
 * setRewards. Saving runs validation, which copies each field into the final* fields and uploads
 * local prescription files first when needed, then callSaveOrUpdateApi picks linkProfileApi or
 * userProfileApi. Camera and gallery images return through onActivityResult and become either the
 * uploaded profile picture or a queued prescription, as profileOrPrescription decides.
 */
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
import androidx.activity.result.contract.ActivityResultContracts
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
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lantalin.beato.adapter.PrescriptionUploadAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import android.util.Patterns
import android.Manifest
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.lantalin.beato.model.OccupationModel
import com.lantalin.beato.persistence.LinkProfileApi
import com.lantalin.beato.persistence.OccupationApi
import com.lantalin.beato.persistence.UserInfoApi
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import com.facebook.FacebookSdk
import com.lantalin.beato.util.ImageUtils
import com.lantalin.beato.util.UtilsNew
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate
import org.json.JSONException
import org.json.JSONObject
import android.widget.ImageView

/**
 * Receives reward data through the RewardsApiListener callbacks near the end of the class
 * (onSuccessful, onRetry and onLoadFail). These fill the reward badges and recompute the progress
 * bar.
 */
class AddUser : BaseActivity(), GetRewardsAPI.RewardsApiListener {

    private lateinit var profileImage: RelativeLayout
    private lateinit var saveButton: LinearLayout
    private lateinit var genderRadioGroup: RadioGroup
    private lateinit var binding: ActivityAddUserBinding

    /**
     * Year-of-birth choices. Index 0 is the Select placeholder, and onCreate appends every year
     * from 1940 to the current one, so position i holds year 1939 + i; for example, position 46
     * holds 1985. validation and setData index this list by spinner position, so it must stay the
     * spinner's backing list.
     */
    private var years = arrayListOf("Select")
    /**
     * Diabetes-duration choices: two fixed entries, then the same run of years as years, so
     * position i holds year 1938 + i; for example, position 2 holds 1940. validation turns Select
     * into an empty string but passes Not Diabetic through as text.
     */
    private var duration = arrayListOf("Select", "Not Diabetic")
    /**
     * Weight choices. onCreate appends 1 to 200, so position i holds the number i, and Select at
     * position 0 fails validation.
     */
    private var weights = arrayListOf("Select")
    /**
     * Height choices. onCreate appends 10 to 220, so position i holds i + 9; for example, position
     * 161 holds 170. Select at position 0 fails validation.
     */
    private var heights = arrayListOf("Select")
    /**
     * Diabetes-type choices. validation rejects Select, and setData matches a saved value against
     * these entries ignoring case.
     */
    private var diabetesTypes = arrayOf("Select", "Type 1 Diabetic", "Type 2 Diabetic", "Non Diabetic", "Pre-diabetic", "Don't know")
    /**
     * Activity choices. validation turns Select into an empty string, and setData matches saved
     * text exactly, including case.
     */
    private val dailyActivities = arrayOf("Select", "Little or No exercise", "Light Active", "Moderately Active", "Very Active")
    /**
     * Blood-group choices. Select is saved as an empty string, and setData matches saved text
     * ignoring case.
     */
    private val bloodGroups = arrayOf("Select", "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-")

    private lateinit var medicalConditionGroup: RadioGroup
    /**
     * Conditions sent on save, rebuilt by validation each time. It holds one of three things: the
     * checked condition names in box order with the Others text last, the single entry no, or
     * nothing when neither radio button is checked.
     */
    private val medicalConditions = ArrayList<String>()
    private lateinit var othersCheckbox: CheckBox

    private lateinit var cholesterolCheckBox: CheckBox
    private lateinit var pcosCheckBox: CheckBox
    private lateinit var heartCheckBox: CheckBox
    private lateinit var physicalCheckBox: CheckBox
    private lateinit var hypertensionCheckBox: CheckBox
    private lateinit var thyroidCheckBox: CheckBox
    private lateinit var kidneyCheckBox: CheckBox
    /**
     * Makes the relation field required in validation and counts it in the progress bar. In edit
     * mode it also decides whether the relation row and its reward badge are shown.
     */
    private var isChildProfile: Boolean = false

    private lateinit var othersReasonEditText: EditText

    private lateinit var prescriptionGroup: RadioGroup
    private lateinit var prescriptionRecyclerView: RecyclerView
    private lateinit var prescriptionUploadButton: LinearLayout
    /**
     * Document picker for a prescription, an image or a PDF. The picked document joins the
     * prescription list; a cancelled pick gives null and adds nothing.
     */
    private val contract = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            prescriptionNames.add(uri.toString())
            // A new adapter over the same list is set so the recycler shows the added entry. The
            // stored entry is the document URI text, which validation treats as not yet uploaded.
            prescriptionRecyclerView.adapter = PrescriptionUploadAdapter(context, prescriptionNames)
        }
    }
    /**
     * The final* fields are written only by validation and read by callSaveOrUpdateApi, so a save
     * must go through validation first. The lateinit ones throw if read before their first
     * assignment.
     */
    private lateinit var finalName: String
    private lateinit var finalYob: String
    private lateinit var finalGender: String
    private lateinit var finalHeight: String
    private lateinit var finalWeight: String
    private lateinit var finalDuration: String
    /**
     * Unlike the lateinit fields around them, these two start as empty strings. The save callbacks
     * read them through this@AddUser.
     */
    private var finalBloodGroup: String = ""
    private var finalRelation: String = ""
    //profile details
    private lateinit var finalEmail: String
    private lateinit var finalOccupation: String
    private lateinit var finalDiabetesType: String
    private lateinit var finalDailyActivity: String

    /**
     * Set by onPrescriptionChanged and setData from the prescription answer; validation decides
     * uploads from takingMedicine instead.
     */
    private var takingMeds: Boolean = false
    /**
     * Written by validation from the prescription radio buttons. When neither button is checked,
     * it keeps its previous value (false on a first save). Prescription entries are uploaded or
     * forwarded only when it is true.
     */
    private var takingMedicine: Boolean = false


    /**
     * Prescription entries shown in the recycler. They are remote URLs loaded by setData, document
     * URIs from the picker, and local paths of compressed camera or gallery images. validation
     * tells them apart by the remote image prefix and sends only the non-remote ones to
     * uploadPrescriptionsApi.
     */
    private var prescriptionNames: ArrayList<String> = ArrayList<String>()

    private lateinit var occupationEditText: AppCompatAutoCompleteTextView
    private var occupationList: ArrayList<String> = ArrayList()


    /**
     * Assigned this in onCreate before getOccupation and the adapters use it. The API callbacks
     * also use it for dialogs and toasts.
     */
    private lateinit var context: Context
    /**
     * Fixed options for the relation dropdown. Because onCreate removes the field's key listener,
     * its text comes from this list or from setData.
     */
    private val relations: Array<String> =
        arrayOf("Mother", "Father", "Spouse", "Daughter", "Son", "Other")
    /**
     * False unless the caller set the edituser extra to true. It switches the title, the
     * prefilling, the progress-bar behaviour and which reward flag is shown. It also decides
     * whether a save creates a profile or updates the current one.
     */
    private var edituser: Boolean = false


    /**
     * Kept so onRetry can repeat the rewards request on the same instance.
     */
    private var rewardsApi: GetRewardsAPI? = null
    /**
     * Last reward data received; setRewards reads the argument it is given rather than this field.
     */
    private var rewards: RewardsApiModel? = null
    private lateinit var progressBar: LinearProgressIndicator
    /**
     * Profile completion percentage shown in the bar. In add mode progressBarUpdate recomputes it
     * from the form. In edit mode it is the stored value (or 50 when the stored value is 0), and
     * the save callbacks write it back to the user prefs.
     */
    private var progressInt: Int = 0

    private var camIntent: Intent? = null

    /**
     * Camera output file, set by cameraIntentAndroid11 and decoded in the camera branch of
     * onActivityResult. If it is null there, a toast is shown instead.
     */
    private var mPhotoFile: File? = null

    private var photoFileName: String? = null

    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery pick. The
     * profile-image cropper also returns with the gallery code.
     */
    private val REQUEST_GALLERY_PHOTO_11 = 2001
    private val REQUEST_TAKE_PHOTO_11 = 3001


    /**
     * Routes an image result: true uploads it as the profile picture through uploadApi, false
     * appends it to prescriptionNames. Only onPrescriptionUploadClicked sets it false.
     * onActivityResult sets it back to true after adding a prescription, and so does
     * uploadPrescriptionsApi.
     */
    private var profileOrPrescription: Boolean = true

    /**
     * Remote URL of the profile picture. setData loads it from the user model and clears it for a
     * generated avatar address, and a finished uploadApi replaces it. When empty, setImage falls
     * back to the user data and the save sends an empty image.
     */
    private var profileImageUrl: String = ""

    /**
     * Remote prescription URLs sent with the save. validation clears it and adds the entries that
     * are already remote, then the upload callback appends the URLs returned for the new files.
     */
    private var prescriptionImageUrls: ArrayList<String> = ArrayList()

    // Once a fresh access token is available, reload the user
    private val accessTokenApiListener = object : AccessTokenApi.AccessTokenApiListener {
        override fun onSuccessful() {
            GetUserApi(getUserApiListener).getUser(context)
        }

        // A failed token refresh does nothing, leaving the user on this screen.
        override fun onLoadFail() {}
    }

    /**
     * Used after both a created and an updated profile. A successful reload of the user leads to
     * userLoggedIn, which leaves this screen; a failed or unauthorized reload does nothing.
     */
    private val getUserApiListener = object : GetUserApi.GetUserApiListener {
        override fun onSuccessful() {
            userLoggedIn()
        }

        override fun onLoadFail() {}

        override fun onUnauthorizedAccess() {}
    }


    /**
     * Order matters here. edituser and isChildProfile are read before any view is touched, and
     * context is set before the adapters and getOccupation use it. Every lateinit view is assigned
     * before initUI wires listeners to it, and setData runs after initUI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_add_user
        )


        // getBooleanExtra returns false when the extra is missing, so a plain launch opens in add
        // mode.
        try {
            edituser = intent.getBooleanExtra("edituser", false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // In edit mode the profile counts as a child profile unless the user prefs hold true
            // under isParent_ plus the current user id; a new profile is always a child profile.
            // If reading the prefs throws, isChildProfile ends false even in add mode, because the
            // assignment below is skipped.
            isChildProfile = !App.readUserPrefsBoolean("isParent_" + App.getCurrentUserId())
            if (!edituser) {
                isChildProfile = true
            }
        } catch (ex: Exception) {
            isChildProfile = false
            ex.printStackTrace()
        }

        // Runs after edituser is known, since the event is sent only in edit mode.
        logMyProfileScreenWebEngage()

        context = this
        // The occupation list arrives asynchronously; until then the occupation field has no
        // dropdown entries.
        getOccupation()

        // The year and duration lists end at the device's current year. For a current year Y,
        // years holds Y − 1939 entries after its placeholder, and duration holds the same years
        // after its two fixed entries.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        for (year in 1940..currentYear) {
            val y = year.toString()
            years.add(y)
        }
        // Weights 1 to 200 and heights 10 to 220 are appended after the placeholder.
        // callSaveOrUpdateApi converts the chosen text with toInt, so these lists must hold only
        // numbers after index 0.
        for (i in 1..200) {
            weights.add(i.toString())
        }
        for (i in 10..220) {
            heights.add(i.toString())
        }
        for (year in 1940..currentYear) {
            val y = year.toString()
            duration.add(y)
        }
        progressBar = binding.AAULayout1.PICProgressIndicator

        // Each adapter wraps its list directly. Items are drawn with custom_spinner_item, whose
        // custom_spinner_text view the selection listeners restyle.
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

        // The relation adapter uses the dropdown layout for its items as well as its dropdown
        // rows.
        val relationadapter =
            ArrayAdapter(
                context,
                R.layout.custom_spinner_dropdown_item,
                relations
            )

        // Every adapter opens its list with the same dropdown row layout.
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
        // Removing the key listeners stops keyboard typing in occupation and relation, so their
        // text comes from the dropdown adapters or from setText in setData.
        occupationEditText.keyListener = null
        findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).keyListener = null
        saveButton = binding.AAUSaveButton

        // initUI must follow the assignments above, since its listeners use these lateinit views.
        initUI()
        if (edituser) {
            // Edit mode requests rewards before setData prefills the form. The callback arrives
            // later and depends on the mode, not on the form contents.
            rewardsApi = GetRewardsAPI(this)
            rewardsApi!!.getRewards()
            setData()
            val typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
            binding.AAULayout2.PPINameEdittext.typeface = typeface
            binding.AAULayout2.PPIEmailEdittext.typeface = typeface
            binding.AAULayout2.PPIOccupation.typeface = typeface
            findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).typeface = typeface
            // The bar starts from the stored percentage because progressBarUpdate does nothing in
            // edit mode. A stored 0 is shown as 50.
            progressInt = App.readUserPrefsInt("profilecompletionpercent_" + App.getCurrentUserId())
            if (progressInt == 0) {
                progressInt = 50
            }
            progressBar.progress = progressInt
            binding.AAULayout1.PICPercent.text = progressInt.toString() + "%"
        } else {
            // Add mode fetches rewards too. setRewards then shows the badges flagged new_user
            // instead of those flagged rewardshow.
            rewardsApi = GetRewardsAPI(this)
            rewardsApi!!.getRewards()
        }
    }


    /**
     * Sends the profile screen event with the stored completion percentage, only in edit mode. Any
     * failure is printed and ignored, so opening the screen goes on regardless.
     */
    private fun logMyProfileScreenWebEngage() {
        try {
            if (edituser) {
                WebEngage.MyProfileScreen(
                    App.readUserPrefsInt("profilecompletionpercent_" + App.getCurrentUserId())
                ).apply {
                    Utils.trackEventWebEngage(eventName, attributes)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Wires every view listener. Most of them end in progressBarUpdate, so in add mode any change
     * to the form recomputes the bar.
     */
    private fun initUI() {
        binding.AAULayoutToolbar.tvTitle.text = if (edituser) "My Profile" else "Add New User"
        binding.AAULayoutToolbar.ivBack.setOnClickListener {
            @Suppress("DEPRECATION")
            onBackPressed()
        }

        // Edit mode shows the current picture from the user data right away. Add mode keeps the
        // layout's placeholder image, which progressBarUpdate checks for.
        if (edituser)
            setImage()

        // profileOrPrescription is true unless a prescription pick is pending, so the cropped
        // image normally goes to uploadApi as the new profile picture.
        profileImage.setOnClickListener {
            // The picker offers gallery images only and crops them. The result comes back through
            // onActivityResult's gallery branch.
            ImagePicker.with(this)
                .crop()
                 //Crop image(Optional)
                .galleryOnly()
                .createIntent { intent ->
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, REQUEST_GALLERY_PHOTO_11)
                }
        }

        // Only a button whose text is exactly Male takes the first branch; any other checked
        // button is styled as female. The PPIGender tag records male or female, while validation
        // reads the radio buttons directly.
        genderRadioGroup.setOnCheckedChangeListener { _, id ->
            binding.AAULayout2.PPIGenderlabel.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.AAULayout2.PPIGenderlabel.typeface = ResourcesCompat.getFont(context, R.font.pn_medium)
            progressBarUpdate()

            // The checked id is resolved to its button so the branch can compare the label text.
            val radio = findViewById<RadioButton>(id)


            if (radio.text == "Male") {
                binding.AAULayout2.PPIFemale.setTextColor(ContextCompat.getColor(context, R.color.Light_grey))
                binding.AAULayout2.PPIMale.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.AAULayout2.PPIMale.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                binding.AAULayout2.PPIFemale.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                binding.AAULayout2.PPIGender.tag = "male"

            }
            else{
                binding.AAULayout2.PPIMale.setTextColor(ResourcesCompat.getColor(context.resources, R.color.Light_grey, null))
                binding.AAULayout2.PPIFemale.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black, null))
                binding.AAULayout2.PPIMale.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                binding.AAULayout2.PPIFemale.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                binding.AAULayout2.PPIGender.tag = "female"
            }
        }

        // The condition panel, its delete-all control and the diabetes condition view are hidden
        // first, and only a Yes answer shows the first two again. The diabetes condition view
        // stays hidden after either answer.
        medicalConditionGroup.setOnCheckedChangeListener { _, id ->
            binding.AAULayout5.PHI3Fixed1.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.AAULayout5.PHI3Fixed1.typeface = ResourcesCompat.getFont(context, R.font.pn_medium)
            progressBarUpdate()

            binding.AAULayout5.PHI3ConstraintLayout.visibility = View.GONE
            binding.AAULayout5.PHIHealthDeleteAll.visibility = View.GONE
            binding.AAULayout4.PHIDiabetesCondition.visibility = View.GONE

            val radio = findViewById<RadioButton>(id)

            when (radio.text){

                "Yes" ->{
                    binding.AAULayout5.PHI3ConstraintLayout.visibility = View.VISIBLE
                    binding.AAULayout5.PHIHealthDeleteAll.visibility = View.VISIBLE
                    binding.AAULayout5.PHI3MedicalNo.setTextColor(ContextCompat.getColor(context, R.color.Light_grey))
                    binding.AAULayout5.PHI3MedicalNo.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                    binding.AAULayout5.PHI3MedicalYes.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.AAULayout5.PHI3MedicalYes.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                    // The root tag stores the answer as the text true or false.
                    binding.AAULayout5.root.tag = "true"
                }

                "No" ->{
                    binding.AAULayout5.PHI3MedicalNo.setTextColor(ContextCompat.getColor(context, R.color.black))
                    binding.AAULayout5.PHI3MedicalNo.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                    binding.AAULayout5.PHI3MedicalYes.setTextColor(ContextCompat.getColor(context,R.color.Light_grey))
                    binding.AAULayout5.PHI3MedicalYes.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                    binding.AAULayout5.root.tag = "false"
                }
            }
        }

        // Yes shows the prescription list and the upload button. No hides the list, and the upload
        // button keeps whatever visibility it had.
        prescriptionGroup.setOnCheckedChangeListener { _, id ->
            progressBarUpdate()

            binding.AAULayout6.PHI4Fixed1.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.AAULayout6.PHI4Fixed1.typeface = ResourcesCompat.getFont(context, R.font.pn_medium)

            val radio = findViewById<RadioButton>(id)

            when (radio.text){
                "Yes" ->{
                    binding.AAULayout6.PHI4RecyclerView.visibility = View.VISIBLE
                    binding.AAULayout6.PHI4UploadButton.visibility = View.VISIBLE
                    binding.AAULayout6.PHI4PrescriptionNo.setTextColor(ContextCompat.getColor(context, R.color.Light_grey))
                    binding.AAULayout6.PHI4PrescriptionNo.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                    binding.AAULayout6.PHI4PrescriptionYes.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.AAULayout6.PHI4PrescriptionYes.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                    binding.AAULayout6.root.tag = "true"
                }

                "No" ->{
                    binding.AAULayout6.PHI4RecyclerView.visibility = View.GONE
                    binding.AAULayout6.PHI4PrescriptionNo.setTextColor(ContextCompat.getColor(context, R.color.black))
                    binding.AAULayout6.PHI4PrescriptionNo.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                    binding.AAULayout6.PHI4PrescriptionYes.setTextColor(ContextCompat.getColor(context,R.color.Light_grey))
                    binding.AAULayout6.PHI4PrescriptionYes.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                    binding.AAULayout6.root.tag = "false"
                }
            }
        }

        // Each condition box keeps its state in its tag as the text true or false, flips it on
        // every click and swaps the drawable to match. For a first click on an untagged box,
        // isChecked is already true, so the fallback is false and the else branch runs. The tag
        // becomes true with the orange tick; validation reads isChecked, not these tags.
        othersCheckbox.setOnClickListener {
            progressBarUpdate()

            // A missing or non-String tag falls back to the state before this click (the click has
            // already toggled isChecked). toBoolean() is true only for "true" in any case, so a
            // String tag other than "true" or "false" reads as unchecked and the click sets "true".
            val currentTag = othersCheckbox.tag as? String ?: (!othersCheckbox.isChecked).toString()

            if (currentTag.toBoolean()) {
                othersCheckbox.tag = false.toString()
                othersCheckbox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                othersCheckbox.tag = true.toString()
                othersCheckbox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        // Same tag toggle as the Others box; this listener and the five below each repeat it for
        // their own box.
        cholesterolCheckBox.setOnClickListener {
            progressBarUpdate()

            val currentTag = cholesterolCheckBox.tag as? String ?: (!cholesterolCheckBox.isChecked).toString()

            if (currentTag.toBoolean()) {
                cholesterolCheckBox.tag = false.toString()
                cholesterolCheckBox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                cholesterolCheckBox.tag = true.toString()
                cholesterolCheckBox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        pcosCheckBox.setOnClickListener {
            progressBarUpdate()

            val currentTag = pcosCheckBox.tag as? String ?: (!pcosCheckBox.isChecked).toString()

            if (currentTag.toBoolean()) {
                pcosCheckBox.tag = false.toString()
                pcosCheckBox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                pcosCheckBox.tag = true.toString()
                pcosCheckBox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        heartCheckBox.setOnClickListener {
            progressBarUpdate()

            val currentTag = heartCheckBox.tag as? String ?: (!heartCheckBox.isChecked).toString()

            if (currentTag.toBoolean()) {
                heartCheckBox.tag = false.toString()
                heartCheckBox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                heartCheckBox.tag = true.toString()
                heartCheckBox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        physicalCheckBox.setOnClickListener {
            progressBarUpdate()

            val currentTag = physicalCheckBox.tag as? String ?: (!physicalCheckBox.isChecked).toString()

            if (currentTag.toBoolean()) {
                physicalCheckBox.tag = false.toString()
                physicalCheckBox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                physicalCheckBox.tag = true.toString()
                physicalCheckBox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        hypertensionCheckBox.setOnClickListener {
            progressBarUpdate()

            val currentTag = hypertensionCheckBox.tag as? String ?: (!hypertensionCheckBox.isChecked).toString()

            if (currentTag.toBoolean()) {
                hypertensionCheckBox.tag = false.toString()
                hypertensionCheckBox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                hypertensionCheckBox.tag = true.toString()
                hypertensionCheckBox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        thyroidCheckBox.setOnClickListener {
            progressBarUpdate()

            val currentTag = thyroidCheckBox.tag as? String ?: (!thyroidCheckBox.isChecked).toString()

            if (currentTag.toBoolean()) {
                thyroidCheckBox.tag = false.toString()
                thyroidCheckBox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                thyroidCheckBox.tag = true.toString()
                thyroidCheckBox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        kidneyCheckBox.setOnClickListener {
            progressBarUpdate()

            val currentTag = kidneyCheckBox.tag as? String ?: (!kidneyCheckBox.isChecked).toString()

            if (currentTag.toBoolean()) {
                kidneyCheckBox.tag = false.toString()
                kidneyCheckBox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                kidneyCheckBox.tag = true.toString()
                kidneyCheckBox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        // The recycler lists prescriptionNames vertically. Each later addition installs a new
        // adapter over the same list.
        prescriptionRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        var prescriptionAdapter = PrescriptionUploadAdapter(this, prescriptionNames)
        prescriptionRecyclerView.adapter = prescriptionAdapter

        prescriptionUploadButton.setOnClickListener {
            // The picker accepts images and PDF files, and a picked document is handled by
            // contract's callback.
            contract.launch(arrayOf("image/*", "application/pdf"))
        }


        // Any edit of the name recomputes progress and switches the field to the bold font. The
        // email, relation and occupation watchers below do the same for their fields.
        binding.AAULayout2.PPINameEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                progressBarUpdate()
                binding.AAULayout2.PPINameEdittext.typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
            }

        })

        binding.AAULayout2.PPIEmailEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                progressBarUpdate()
                binding.AAULayout2.PPIEmailEdittext.typeface = ResourcesCompat.getFont(context, R.font.pn_bold)


            }

        })


        // In edit mode the shown item is always black and bold. In add mode, position 0 (the
        // Select placeholder) gets the regular font and any real choice gets black bold text.
        binding.AAULayout3.PHI1YearSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                progressBarUpdate()
                if(edituser){
                    // Calling findViewById on the spinner finds the custom_spinner_text view of
                    // the item it currently shows.
                    binding.AAULayout3.PHI1YearSpinner.findViewById<TextView>(R.id.custom_spinner_text).setTextColor(ContextCompat.getColor(context, R.color.black_2))
                    binding.AAULayout3.PHI1YearSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
                }else {
                    if (p2 == 0) {
                        binding.AAULayout3.PHI1YearSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_reg)
                    } else {
                        binding.AAULayout3.PHI1YearSpinner.findViewById<TextView>(R.id.custom_spinner_text)
                            .setTextColor(ContextCompat.getColor(context, R.color.black_2))
                        binding.AAULayout3.PHI1YearSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_bold)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Weight spinner: same styling rule as the year spinner.
        binding.AAULayout3.PHI1WeightSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                progressBarUpdate()
                if(edituser){
                    binding.AAULayout3.PHI1WeightSpinner.findViewById<TextView>(R.id.custom_spinner_text).setTextColor(ContextCompat.getColor(context, R.color.black_2))
                    binding.AAULayout3.PHI1WeightSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
                }else {
                    if (p2 == 0) {
                        binding.AAULayout3.PHI1WeightSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_reg)
                    } else {
                        binding.AAULayout3.PHI1WeightSpinner.findViewById<TextView>(R.id.custom_spinner_text)
                            .setTextColor(ContextCompat.getColor(context, R.color.black_2))
                        binding.AAULayout3.PHI1WeightSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_bold)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Height spinner: same styling rule as the year spinner.
        binding.AAULayout3.PHI1HeightSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                progressBarUpdate()
                if(edituser){
                    binding.AAULayout3.PHI1HeightSpinner.findViewById<TextView>(R.id.custom_spinner_text).setTextColor(ContextCompat.getColor(context, R.color.black_2))
                    binding.AAULayout3.PHI1HeightSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
                }else {
                    if (p2 == 0) {
                        binding.AAULayout3.PHI1HeightSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_reg)
                    } else {
                        binding.AAULayout3.PHI1HeightSpinner.findViewById<TextView>(R.id.custom_spinner_text)
                            .setTextColor(ContextCompat.getColor(context, R.color.black_2))
                        binding.AAULayout3.PHI1HeightSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_bold)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Diabetes-type spinner: same styling rule as the year spinner.
        binding.AAULayout4.PHI2DiabetesTypeSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                progressBarUpdate()
                if(edituser){
                    binding.AAULayout4.PHI2DiabetesTypeSpinner.findViewById<TextView>(R.id.custom_spinner_text).setTextColor(ContextCompat.getColor(context, R.color.black_2))
                    binding.AAULayout4.PHI2DiabetesTypeSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
                }else {
                    if (p2 == 0) {
                        binding.AAULayout4.PHI2DiabetesTypeSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_reg)
                    } else {
                        binding.AAULayout4.PHI2DiabetesTypeSpinner.findViewById<TextView>(R.id.custom_spinner_text)
                            .setTextColor(ContextCompat.getColor(context, R.color.black_2))
                        binding.AAULayout4.PHI2DiabetesTypeSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_bold)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Duration spinner: same styling rule. The Not Diabetic entry is not position 0, so it is
        // styled as a real choice.
        binding.AAULayout4.PHI2DiabetesDurationSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                progressBarUpdate()
                if(edituser){
                    binding.AAULayout4.PHI2DiabetesDurationSpinner.findViewById<TextView>(R.id.custom_spinner_text).setTextColor(ContextCompat.getColor(context, R.color.black_2))
                    binding.AAULayout4.PHI2DiabetesDurationSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
                }else {
                    if (p2 == 0) {
                        binding.AAULayout4.PHI2DiabetesDurationSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_reg)
                    } else {
                        binding.AAULayout4.PHI2DiabetesDurationSpinner.findViewById<TextView>(R.id.custom_spinner_text)
                            .setTextColor(ContextCompat.getColor(context, R.color.black_2))
                        binding.AAULayout4.PHI2DiabetesDurationSpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_bold)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Activity spinner: same styling rule as the year spinner.
        binding.AAULayout4.PHI2ActivitySpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                progressBarUpdate()
                if(edituser){
                    binding.AAULayout4.PHI2ActivitySpinner.findViewById<TextView>(R.id.custom_spinner_text).setTextColor(ContextCompat.getColor(context, R.color.black_2))
                    binding.AAULayout4.PHI2ActivitySpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
                }else {
                    if (p2 == 0) {
                        binding.AAULayout4.PHI2ActivitySpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_reg)
                    } else {
                        binding.AAULayout4.PHI2ActivitySpinner.findViewById<TextView>(R.id.custom_spinner_text)
                            .setTextColor(ContextCompat.getColor(context, R.color.black_2))
                        binding.AAULayout4.PHI2ActivitySpinner.findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_bold)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Blood-group spinner: same styling rule, looked up by id on every call.
        findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                progressBarUpdate()
                if(edituser){
                    findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).findViewById<TextView>(R.id.custom_spinner_text).setTextColor(ContextCompat.getColor(context, R.color.black_2))
                    findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).findViewById<TextView>(R.id.custom_spinner_text).typeface = ResourcesCompat.getFont(context, R.font.pn_bold)
                }else {
                    if (p2 == 0) {
                        findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_reg)
                    } else {
                        findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).findViewById<TextView>(R.id.custom_spinner_text)
                            .setTextColor(ContextCompat.getColor(context, R.color.black_2))
                        findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).findViewById<TextView>(R.id.custom_spinner_text).typeface =
                            ResourcesCompat.getFont(context, R.font.pn_bold)
                    }
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        // Saving always starts with validation, which stops at the first missing field.
        saveButton.setOnClickListener { validation() }

        // On press, clickImpact runs and the event is not consumed, so the field still receives
        // it. On release, the result of performClick is returned; any other action is left
        // unhandled.
        binding.AAULayout2.PPIOccupation.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    this.clickImpact(context)
                    false // don't consume the event
                }
                MotionEvent.ACTION_UP -> {
                    // Call performClick() and return its result
                    view.performClick()
                }
                else -> false
            }
        }


        // Same touch handling for the relation field.
        findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    this.clickImpact(context)
                    false // don't consume the event
                }
                MotionEvent.ACTION_UP -> {
                    // Call performClick() and return its result
                    view.performClick()
                }
                else -> false
            }
        }



        findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                progressBarUpdate()
                findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).typeface = ResourcesCompat.getFont(context, R.font.pn_bold)


            }

        })



        binding.AAULayout2.PPIOccupation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                progressBarUpdate()
                binding.AAULayout2.PPIOccupation.typeface = ResourcesCompat.getFont(context, R.font.pn_bold)


            }

        })


        // Leaves the No answer unchecked when the form opens. In edit mode setData, which runs
        // after initUI, may then check an answer from the saved data.
        findViewById<RadioButton>(R.id.PHI3_medical_no).isChecked = false
    }

    /**
     * Finishes the activity passed in, closing the screen without saving.
     */
    private fun onBackClicked(activity: AddUser, view: View) {
        activity.finish()
    }
    /**
     * Opens the photo source dialog for the activity. profileOrPrescription keeps its value, so
     * the image normally becomes the profile picture.
     */
    private fun onUploadClicked(activity: AddUser, view: View) {
        activity.uploadImage()
    }
    /**
     * Sets finalGender to MALE or FEMALE from the checked id and bolds the chosen label. Ids are
     * compared as their string forms, which matches exactly when the numbers match; any other id
     * leaves finalGender unchanged. validation later overwrites finalGender from the buttons.
     */
    private fun onGenderChanged(activity: AddUser, group: RadioGroup, checkedId: Int) {
        val boldFont: Typeface? = ResourcesCompat.getFont(activity, R.font.pn_bold)
        val regularFont: Typeface? = ResourcesCompat.getFont(activity, R.font.pn_reg)
        if (checkedId.toString() == activity.findViewById<RadioButton>(R.id.PHI1_gender_male).id.toString()) {
            activity.finalGender = "MALE"
            activity.findViewById<RadioButton>(R.id.PHI1_gender_male).typeface= boldFont
            activity.findViewById<RadioButton>(R.id.PHI1_gender_female).typeface= regularFont
        } else if (checkedId.toString() == activity.findViewById<RadioButton>(R.id.PHI1_gender_female).id.toString()) {
            activity.finalGender = "FEMALE"
            activity.findViewById<RadioButton>(R.id.PHI1_gender_male).typeface= regularFont
            activity.findViewById<RadioButton>(R.id.PHI1_gender_female).typeface= boldFont

        }
        activity.progressBarUpdate()
    }
    /**
     * Checking the Yes button shows the condition panel and marks Yes selected. Any other id,
     * including No, hides the panel and marks No.
     */
    private fun onMedicalHistoryChanged(activity: AddUser, group: RadioGroup, checkedId: Int) {
        if (checkedId.toString() == activity.findViewById<RadioButton>(R.id.PHI3_medical_yes).id.toString()) {
            activity.findViewById<ConstraintLayout>(R.id.PHI3_constraint_layout).visibility= View.VISIBLE
            activity.findViewById<RadioButton>(R.id.PHI3_medical_yes).setButtonDrawable(R.drawable.ic_profile_selected)
            activity.findViewById<RadioButton>(R.id.PHI3_medical_no).setButtonDrawable(R.drawable.ic_profile_unselected)
        } else {
            activity.findViewById<ConstraintLayout>(R.id.PHI3_constraint_layout).visibility= View.GONE
            activity.findViewById<RadioButton>(R.id.PHI3_medical_yes).setButtonDrawable(R.drawable.ic_profile_unselected)
            activity.findViewById<RadioButton>(R.id.PHI3_medical_no).setButtonDrawable(R.drawable.ic_profile_selected)

        }
        activity.progressBarUpdate()
    }

    /**
     * Yes sets takingMeds and shows the upload button and list. Any other id clears takingMeds and
     * hides both, swapping the selected drawables to match.
     */
    private fun onPrescriptionChanged(activity: AddUser, group: RadioGroup, checkedId: Int) {
        if (checkedId.toString() == activity.findViewById<RadioButton>(R.id.PHI4_prescription_yes).id.toString()) {
            activity.takingMeds = true
            activity.findViewById<LinearLayout>(R.id.PHI4_upload_button).visibility= View.VISIBLE
            activity.findViewById<RecyclerView>(R.id.PHI4_recycler_view).visibility= View.VISIBLE
            activity.findViewById<RadioButton>(R.id.PHI4_prescription_yes).setButtonDrawable(R.drawable.ic_profile_selected)
            activity.findViewById<RadioButton>(R.id.PHI4_prescription_no).setButtonDrawable(R.drawable.ic_profile_unselected)

        } else {
            activity.takingMeds = false
            activity.findViewById<RecyclerView>(R.id.PHI4_recycler_view).visibility= View.GONE
            activity.findViewById<LinearLayout>(R.id.PHI4_upload_button).visibility= View.GONE
            activity.findViewById<RadioButton>(R.id.PHI4_prescription_yes).setButtonDrawable(R.drawable.ic_profile_unselected)
            activity.findViewById<RadioButton>(R.id.PHI4_prescription_no).setButtonDrawable(R.drawable.ic_profile_selected)

        }
        activity.progressBarUpdate()
    }

    /**
     * Reads isChecked after the click has toggled it: checked shows the reason field, unchecked
     * hides it.
     */
    private fun onOthersChecked(activity: AddUser, view: View) {
        if (activity.othersCheckbox.isChecked) {
            activity.othersCheckbox.setButtonDrawable(R.drawable.ic_profile_checked)
            activity.othersReasonEditText.visibility= View.VISIBLE
        } else {
            activity.othersCheckbox.setButtonDrawable(R.drawable.ic_profile_unchecked)
            activity.othersReasonEditText.visibility= View.GONE
        }
    }

    /**
     * Swaps the cholesterol box drawable to match isChecked; the five helpers below do the same
     * for their own boxes.
     */
    private fun onCholesterolClicked(activity: AddUser, view: View) {
        if (activity.cholesterolCheckBox.isChecked) {
            activity.cholesterolCheckBox.setButtonDrawable(R.drawable.ic_profile_checked)
        } else {
            activity.cholesterolCheckBox.setButtonDrawable(R.drawable.ic_profile_unchecked)
        }
    }

    private fun onPcosClicked(activity: AddUser, view: View) {
        if (activity.pcosCheckBox.isChecked) {
            activity.pcosCheckBox.setButtonDrawable(R.drawable.ic_profile_checked)
        } else {
            activity.pcosCheckBox.setButtonDrawable(R.drawable.ic_profile_unchecked)
        }
    }

    private fun onHeartClicked(activity: AddUser, view: View) {
        if (activity.heartCheckBox.isChecked) {
            activity.heartCheckBox.setButtonDrawable(R.drawable.ic_profile_checked)
        } else {
            activity.heartCheckBox.setButtonDrawable(R.drawable.ic_profile_unchecked)
        }
    }

    private fun onPhysicalClicked(activity: AddUser, view: View) {
        if (activity.physicalCheckBox.isChecked) {
            activity.physicalCheckBox.setButtonDrawable(R.drawable.ic_profile_checked)
        } else {
            activity.physicalCheckBox.setButtonDrawable(R.drawable.ic_profile_unchecked)
        }
    }

    private fun onHypertensionClicked(activity: AddUser, view: View) {
        if (activity.hypertensionCheckBox.isChecked) {
            activity.hypertensionCheckBox.setButtonDrawable(R.drawable.ic_profile_checked)
        } else {
            activity.hypertensionCheckBox.setButtonDrawable(R.drawable.ic_profile_unchecked)
        }
    }

    private fun onThyroidClicked(activity: AddUser, view: View) {
        if (activity.thyroidCheckBox.isChecked) {
            activity.thyroidCheckBox.setButtonDrawable(R.drawable.ic_profile_checked)
        } else {
            activity.thyroidCheckBox.setButtonDrawable(R.drawable.ic_profile_unchecked)
        }
    }

    private fun onKidneyClicked(activity: AddUser, view: View) {
        if (activity.kidneyCheckBox.isChecked) {
            activity.kidneyCheckBox.setButtonDrawable(R.drawable.ic_profile_checked)
        } else {
            activity.kidneyCheckBox.setButtonDrawable(R.drawable.ic_profile_unchecked)
        }
    }

    /**
     * Marks the next image result as a prescription before opening the photo source dialog.
     * onActivityResult resets the flag after adding the image.
     */
    private fun onPrescriptionUploadClicked(activity: AddUser, view: View) {
        activity.profileOrPrescription = false
        activity.uploadImage()

    }

    /**
     * preventTwoClick runs on the tapped view before validation starts.
     */
    private fun onSubmitClicked(activity: AddUser, view: View) {
        Utils.preventTwoClick(view)
        activity.validation()
    }

    /**
     * Opens the occupation suggestions and returns false so the touch still reaches the field.
     */
    private fun onOccupationTouched(activity: AddUser, view: View, event: MotionEvent): Boolean {
        activity.binding.AAULayout2.PPIOccupation.showDropDown()
        return false
    }

    /**
     * Same for the relation dropdown.
     */
    private fun onRelationTouched(activity: AddUser, view: View, event: MotionEvent): Boolean {
        activity.findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).showDropDown()
        return false
    }


    /**
     * Reads the form top to bottom and stops at the first problem with an error dialog, leaving
     * later final* fields as a previous run set them. Name, gender, year, weight, height and
     * diabetes type are required, plus relation for a child profile; optional fields become empty
     * strings. It ends by uploading local prescriptions first or saving straight away.
     */
    private fun validation() {
        // Cleared here and again in each branch below, so repeated saves never accumulate
        // conditions.
        medicalConditions.clear()
        //validate Name
        finalName = binding.AAULayout2.PPINameEdittext.text.toString().trim()
        // The name was trimmed, so a name made only of spaces is rejected.
        if (finalName.isBlank()) {
            App.errorDialog(getString(R.string.whoops), "Enter name", context)
            return
        }

        //validate email
        finalEmail = binding.AAULayout2.PPIEmailEdittext.text.toString().trim()
        // Email is optional. Empty stays empty; any other text must match the platform's email
        // address pattern.
        if (finalEmail.isBlank()) {
            finalEmail = ""
        } else if (!Patterns.EMAIL_ADDRESS.matcher(finalEmail).matches()) {
            App.errorDialog(getString(R.string.whoops), "Enter valid email address", context)
            return
        }

        //validate relation
        finalRelation = findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).text.toString()
        // Relation is required only for child profiles; for others, an empty value is sent.
        if (finalRelation.isBlank() && isChildProfile) {
            App.errorDialog(getString(R.string.whoops), "Please select Relation", context)
            return
        }

        //validate occupation
        finalOccupation = binding.AAULayout2.PPIOccupation.text.toString()
        if (finalOccupation.isBlank()) {
            finalOccupation = ""
        }

        //validate gender
        finalGender = when {
            // If neither gender is checked, the else shows an error and returns, leaving
            // finalGender unassigned.
            binding.AAULayout3.PHI1GenderMale.isChecked -> {
                "MALE"
            }
            binding.AAULayout3.PHI1GenderFemale.isChecked -> {
                "FEMALE"
            }
            else -> {
                App.errorDialog(getString(R.string.whoops), "Please select gender", context)
                return
            }
        }

        //validate year of birth
        finalYob = years[binding.AAULayout3.PHI1YearSpinner.selectedItemPosition]
        // The value is looked up by spinner position, so position 0 yields Select and fails;
        // position 46, for example, yields 1985.
        if (finalYob.isBlank() || finalYob == "Select") {
            App.errorDialog(getString(R.string.whoops), "Select year of birth", context)
            return
        }

        //validate weight
        finalWeight = weights[binding.AAULayout3.PHI1WeightSpinner.selectedItemPosition]
        // Position 0 gives Select; position 70 gives 70.
        if (finalWeight.isBlank() || finalWeight == "Select") {
            App.errorDialog(getString(R.string.whoops), "Select weight", context)
            return
        }

        //validate height
        finalHeight = heights[binding.AAULayout3.PHI1HeightSpinner.selectedItemPosition]
        // Position 0 gives Select; position 161 gives 170.
        if (finalHeight.isBlank() || finalHeight == "Select") {
            App.errorDialog(getString(R.string.whoops), "Select height", context)
            return
        }

        //validate diabetes type
        finalDiabetesType = diabetesTypes[binding.AAULayout4.PHI2DiabetesTypeSpinner.selectedItemPosition]
        // One of the five real types must be chosen; Don't know passes.
        if (finalDiabetesType.isBlank() || finalDiabetesType == "Select") {
            App.errorDialog(getString(R.string.whoops), "Select diabetes type", context)
            return
        }

        //validate duration
        finalDuration = duration[binding.AAULayout4.PHI2DiabetesDurationSpinner.selectedItemPosition]
        // Duration is optional. Blank and Select both become empty, while Not Diabetic and years
        // pass through unchanged.
        if (finalDuration.isBlank()) {
            finalDuration = ""
        } else if (finalDuration == "Select") {
            finalDuration = ""
        }

        //validate blood group
        finalBloodGroup = bloodGroups[findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).selectedItemPosition]
        // Blood group is optional; Select becomes empty.
        if (finalBloodGroup.isBlank() || finalBloodGroup == "Select") {
            finalBloodGroup = ""
        }

        //validate daily activity
        finalDailyActivity = dailyActivities[binding.AAULayout4.PHI2ActivitySpinner.selectedItemPosition]
        // Daily activity is optional; Select becomes empty.
        if (finalDailyActivity.isBlank()) {
            finalDailyActivity = ""
        } else if (finalDailyActivity == "Select") {
            finalDailyActivity = ""
        }

        //validate medical condition
        when {
            // Yes collects the ticked names in box order; boxes 1 and 5, for example, give
            // Cholesterol then Hypertension. A ticked Others box adds its text last and requires
            // that text, and Yes with nothing collected is rejected. No sends the single entry no,
            // and no answer sends an empty list.
            findViewById<RadioButton>(R.id.PHI3_medical_yes).isChecked -> {
                medicalConditions.clear()
                if (findViewById<CheckBox>(R.id.PHI3_checkbox_1).isChecked) {
                    medicalConditions.add("Cholesterol")
                }
                if (findViewById<CheckBox>(R.id.PHI3_checkbox_2).isChecked) {
                    medicalConditions.add("PCOS")
                }
                if (findViewById<CheckBox>(R.id.PHI3_checkbox_3).isChecked) {
                    medicalConditions.add("Heart Disease")
                }
                if (findViewById<CheckBox>(R.id.PHI3_checkbox_4).isChecked) {
                    medicalConditions.add("Physical Injury")
                }
                if (findViewById<CheckBox>(R.id.PHI3_checkbox_5).isChecked) {
                    medicalConditions.add("Hypertension")
                }
                if (findViewById<CheckBox>(R.id.PHI3_checkbox_6).isChecked) {
                    medicalConditions.add("Thyroid")
                }
                if (findViewById<CheckBox>(R.id.PHI3_checkbox_7).isChecked) {
                    medicalConditions.add("Kidney Disease")
                }
                // The boxes are read through isChecked here, not through the tags kept by the
                // click listeners.
                if (findViewById<CheckBox>(R.id.PHI3_checkbox_8).isChecked) {
                    val other = findViewById<EditText>(R.id.PHI3_edit_text).text.toString()
                    if (other.isBlank()) {
                        App.errorDialog(
                            getString(R.string.whoops),
                            "Enter other medical condition",
                            context
                        )
                        return
                    } else {
                        medicalConditions.add(other)
                    }
                }
                if (medicalConditions.isEmpty()) {
                    App.errorDialog(
                        getString(R.string.whoops),
                        "Select medical conditions",
                        context
                    )
                    return
                }
            }
            findViewById<RadioButton>(R.id.PHI3_medical_no).isChecked -> {
                medicalConditions.clear()
                medicalConditions.add("no")
            }
            else -> {
                medicalConditions.clear()
            }
        }

        //validate prescription
        // is taking prescriptions or not
        when {
            // With neither answer checked, takingMedicine keeps its previous value.
            binding.AAULayout6.PHI4PrescriptionYes.isChecked -> {
                takingMedicine = true
            }
            binding.AAULayout6.PHI4PrescriptionNo.isChecked -> {
                takingMedicine = false
            }
        }

        //profile picture
        if (profileImageUrl.isBlank()) {
            // A URL made only of whitespace is normalised to empty.
            profileImageUrl = ""
        }

        //is prescriptions provided
        // entries that are not already remote URLs still have to be uploaded
        var isUploadNeeded = false
        // Remote entries go straight into prescriptionImageUrls, and any other entry marks an
        // upload as needed. For a remote A and a local B, the list becomes [A] and B is uploaded;
        // its returned URL is appended before saving. When takingMedicine is false, the list stays
        // empty even if entries exist.
        prescriptionImageUrls.clear()
        if (takingMedicine && prescriptionNames.isNotEmpty()) {
            prescriptionNames.forEach {
                if (!it.contains("https://media-storage.example/prod/images/")) {
                    isUploadNeeded = true
                } else
                    prescriptionImageUrls.add(it)
            }
        }
        // The loading dialog opened here is closed by uploadPrescriptionsApi on success, error or
        // cancel, or when the request cannot be started.
        if (isUploadNeeded) {
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                true
            )
            // The whole list is passed; uploadPrescriptionsApi skips remote entries itself, and
            // the save then runs from its completion callback.
            uploadPrescriptionsApi(prescriptionNames)
        } else
            callSaveOrUpdateApi()
    }


    /**
     * Sends the validated values. The medicine answer comes from the radio buttons: yes, no, or
     * null when neither is checked. The three toInt calls receive only numbers because validation
     * rejected the Select placeholder for year, height and weight.
     */
    private fun callSaveOrUpdateApi() {
        var medicine: String? = null
        if (findViewById<RadioButton>(R.id.PHI4_prescription_yes).isChecked) {
            medicine = "yes"
        }
        if (findViewById<RadioButton>(R.id.PHI4_prescription_no).isChecked) {
            medicine = "no"
        }
        // Add mode creates a new linked profile; edit mode updates the current user's profile with
        // the same values.
        if (!edituser) {
            linkProfileApi(
                context, finalEmail, finalName, finalGender, finalYob.toInt(),
                finalHeight.toInt(), finalWeight.toInt(), finalDiabetesType, finalDuration,
                finalOccupation, finalDailyActivity,
                medicalConditions,
                medicine,
                prescriptionImageUrls,
                profileImageUrl, finalRelation, finalBloodGroup
            )
        } else {
            userProfileApi(
                context, finalEmail, finalName, finalGender, finalYob.toInt(),
                finalHeight.toInt(), finalWeight.toInt(), finalDiabetesType, finalDuration,
                finalOccupation, finalDailyActivity,
                medicalConditions,
                medicine,
                prescriptionImageUrls,
                profileImageUrl, finalRelation, finalBloodGroup
            )
        }
    }

    /**
     * Updates the current profile through UserInfoApi.updateInfoV2. On success it stores the
     * completion percentage, sends a save event saying which fields have values, shows any reward
     * points and reloads the user, which leads to userLoggedIn. A failure shows its message, and
     * an unauthorized reply repeats the whole request with the same arguments.
     */
    private fun userProfileApi(
        context: Context,
        finalEmail: String,
        finalName: String,
        finalGender: String,
        finalYob: Int,
        finalHeight: Int,
        finalWeight: Int,
        finalDiabetesType: String,
        finalDuration: String,
        finalOccupation: String,
        finalDailyActivity: String,
        medicalConditions: ArrayList<String>,
        takingMedicine: String?,
        prescriptionImageUrls: ArrayList<String>,
        profileImageUrl: String?,
        finalRelation: String,
        finalBloodGroup: String
    ) {
        UserInfoApi(object : UserInfoApi.UserInfoApiListener {
            override fun onSuccessful(reward_point: Int) {

                // Stored under the same key onCreate reads, so the next edit-mode visit starts the
                // bar from this value.
                App.writeUserPrefsInt("profilecompletionpercent_" + App.getCurrentUserId(), progressInt)
                try {
                    // Each flag says whether a field was filled, and the check finalYob > 0 is
                    // passed in three places. Blood group and relation are read from the activity
                    // fields, which validation set to the same values passed in.
                    val profileSave = WebEngage.MyProfileSave(
                        progressInt,
                        !Utils.isEmptyString(finalName),
                        !Utils.isEmptyString(finalEmail),
                        !Utils.isEmptyString(finalOccupation),
                        !Utils.isEmptyString(finalGender),
                        finalYob > 0,
                        finalYob > 0,
                        finalYob > 0,
                        !Utils.isEmptyString(finalDiabetesType),
                        !Utils.isEmptyString(finalDuration),
                        !Utils.isEmptyString(finalDailyActivity),
                        medicalConditions.size > 0,
                        !Utils.isEmptyString(takingMedicine),
                        prescriptionImageUrls.size > 0,
                        !Utils.isEmptyString(this@AddUser.finalBloodGroup),
                        !Utils.isEmptyString(this@AddUser.finalRelation),
                        !Utils.isEmptyString(profileImageUrl),
                    )
                    Utils.trackEventWebEngage(profileSave.getEventName(), profileSave.getAttributes())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Zero or negative points show no toast.
                if (reward_point > 0) {
                    App.showToast(
                        context,
                        "$reward_point reward points added"
                    )
                }
                // Reloading the user ends in userLoggedIn, which leaves this screen.
                GetUserApi(getUserApiListener).getUser(context)
            }

            override fun onLoadFail(error: String) {
                // The error text from the API is shown as is, and the form stays open for another
                // try.
                App.errorDialog(
                    "Attention!",
                    error,
                    context
                )
            }

            // Repeats the update with the same arguments; each repeat builds a new listener.
            override fun onUnauthorizedAccess() {
                userProfileApi(
                    context,
                    finalEmail,
                    finalName,
                    finalGender,
                    finalYob,
                    finalHeight,
                    finalWeight,
                    finalDiabetesType,
                    finalDuration,
                    finalOccupation,
                    finalDailyActivity,
                    medicalConditions,
                    takingMedicine,
                    prescriptionImageUrls,
                    profileImageUrl,
                    finalRelation,
                    finalBloodGroup
                )
            }
        }).updateInfoV2(
            context,
            finalEmail,
            finalName,
            finalGender,
            finalYob,
            finalHeight,
            finalWeight,
            finalDiabetesType,
            finalDuration,
            finalOccupation,
            finalDailyActivity,
            medicalConditions,
            takingMedicine,
            prescriptionImageUrls,
            profileImageUrl,
            finalRelation,
            finalBloodGroup,
            "",
            false
        )
    }

    /**
     * Each time the screen pauses, focus leaves these text fields and the two selection fields go
     * back to their first entry.
     */
    override fun onPause() {
        super.onPause()

        binding.AAULayout1.PPIName.clearFocus()
        binding.AAULayout1.PPIEmail.clearFocus()
        binding.AAULayout1.PPIGender.setSelection(0)
        binding.AAULayout2.PPIHeight.clearFocus()
        binding.AAULayout2.PPIWeight.clearFocus()
        binding.AAULayout2.PPIDiabetesDd.setSelection(0)
        binding.AAULayout2.PPIDuration.clearFocus()
    }

    /**
     * Creates a linked profile through LinkProfileApi.createProfileV2 with the validated values.
     * Success stores the percentage, sends the save event and shows reward points, as
     * userProfileApi does; the screen then moves on only when the action is getuser. An
     * unauthorized reply repeats the request.
     */
    private fun linkProfileApi(
        context: Context,
        finalEmail: String,
        finalName: String,
        finalGender: String,
        finalYob: Int,
        finalHeight: Int,
        finalWeight: Int,
        finalDiabetesType: String,
        finalDuration: String,
        finalOccupation: String,
        finalDailyActivity: String,
        medicalConditions: ArrayList<String>,
        takingMedicine: String?,
        prescriptionImageUrls: ArrayList<String>,
        profileImageUrl: String?,
        finalRelation: String,
        finalBloodGroup: String
    ) {

        LinkProfileApi(object : LinkProfileApi.LinkProfileApiListener {
            override fun onSuccessful(action: String?, reward_point: Int) {
                App.writeUserPrefsInt("profilecompletionpercent_" + App.getCurrentUserId(), progressInt)
                try {
                    val profileSave = WebEngage.MyProfileSave(
                        progressInt,
                        !Utils.isEmptyString(finalName),
                        !Utils.isEmptyString(finalEmail),
                        !Utils.isEmptyString(finalOccupation),
                        !Utils.isEmptyString(finalGender),
                        finalYob > 0,
                        finalYob > 0,
                        finalYob > 0,
                        !Utils.isEmptyString(finalDiabetesType),
                        !Utils.isEmptyString(finalDuration),
                        !Utils.isEmptyString(finalDailyActivity),
                        medicalConditions.size > 0,
                        !Utils.isEmptyString(takingMedicine),
                        prescriptionImageUrls.size > 0,
                        !Utils.isEmptyString(this@AddUser.finalBloodGroup),
                        !Utils.isEmptyString(this@AddUser.finalRelation),
                        !Utils.isEmptyString(profileImageUrl),
                    )
                    Utils.trackEventWebEngage(profileSave.getEventName(), profileSave.getAttributes())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (reward_point > 0) {
                    App.showToast(
                        context,
                        "$reward_point reward points added"
                    )
                }
                // The action is compared ignoring case, so GetUser matches too. The token refresh
                // then leads through accessTokenApiListener and getUserApiListener to
                // userLoggedIn; any other action leaves the user on this screen.
                if (action!!.equals("getuser", true)) {
                    AccessTokenApi(accessTokenApiListener).getAccessToken()
                }
            }

            override fun onUnauthorizedAccess() {
                linkProfileApi(
                    context,
                    finalEmail,
                    finalName,
                    finalGender,
                    finalYob,
                    finalHeight,
                    finalWeight,
                    finalDiabetesType,
                    finalDuration,
                    finalOccupation,
                    finalDailyActivity,
                    medicalConditions,
                    takingMedicine,
                    prescriptionImageUrls,
                    profileImageUrl,
                    finalRelation,
                    finalBloodGroup
                )
            }

            // A failed create shows nothing and leaves the form as it was.
            override fun onLoadFail() {
            }
        }).createProfileV2(
            context,
            finalEmail,
            finalName,
            finalGender,
            finalYob,
            finalHeight,
            finalWeight,
            finalDiabetesType,
            finalDuration,
            finalOccupation,
            finalDailyActivity,
            medicalConditions,
            takingMedicine,
            prescriptionImageUrls,
            profileImageUrl,
            finalRelation,
            finalBloodGroup
        )
    }

    /**
     * Leaves this screen once the user is reloaded. An empty user model opens registration,
     * otherwise the home screen opens; either way this activity finishes and a navigation event is
     * logged. Exceptions are printed.
     */
    private fun userLoggedIn() {
        try {
            if (Utils.isEmptyUserModel(App.getUserModel())) {
                startActivity(Intent(context, NewActivityRegister::class.java))
                App.applyDefaultActivityAnimation(this)
                finish()
                App.logFireBaseEvent("ChatBot_navigate_from_login")
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate")
            } else {
                startActivity(Intent(context, HomeActivity::class.java))
                App.applyDefaultActivityAnimation(this)
                finish()
                App.logFireBaseEvent("HomeActivity_navigate_from_login")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the occupation options. Success replaces occupationList and installs a new adapter, a
     * retry signal calls this method again, and a failure leaves the dropdown as it was.
     */
    private fun getOccupation() {
        OccupationApi(object : OccupationApi.Listener {
            override fun onSuccessGetOccupation(model: OccupationModel) {
                // The options are cast to ArrayList, so the model must hold an ArrayList of
                // strings.
                occupationList = model.option as ArrayList<String>
                val adapter = ArrayAdapter(
                    context,
                    R.layout.custom_spinner_dropdown_item,
                    occupationList
                )
                binding.AAULayout2.PPIOccupation.setAdapter(adapter)
            }

            override fun onFail(msg: String) {
            }

            override fun onRetry() {
                getOccupation()
            }
        }).getOccuation()
    }

    /**
     * Offers camera, gallery or cancel, matching the tapped entry by its label. The image comes
     * back through onActivityResult.
     */
    private fun uploadImage() {

        val items = arrayOf<String>(
            "Take Photo", "Choose from Gallery",
            "Cancel"
        )
        val builder = AlertDialog.Builder(this)
        // Tapping an entry closes the list dialog; Cancel also dismisses it explicitly.
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                requestCameraPermissionAndroid11()
            } else if (items[item] == "Choose from Gallery") {
                galleryIntentAndroid11()
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun requestCameraPermissionAndroid11() {

        // Asks for the camera permission through Dexter. Granted opens the camera, and a permanent
        // denial shows the app's permission prompt instead. Errors are only logged.
        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        cameraIntentAndroid11()
                    }

                    // check for permanent denial of permission
                    if (report.isAnyPermissionPermanentlyDenied) {

                        App.requestPermission(
                            this@AddUser,
                            "We need Camera permission to Take Photo",
                            getString(R.string.get_started)
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken
                ) {
                    // Continues the request without showing a custom rationale first.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { error: DexterError ->
                Log.d(
                    "TAGGED",
                    error.toString()
                )
            }
            .onSameThread()
            .check()
    }

    /**
     * Starts a camera capture into a file under the app's external pictures folder. The file name
     * is fixed, so every capture overwrites the last one. The camera receives a FileProvider
     * content URI as EXTRA_OUTPUT, and onActivityResult later reads mPhotoFile from disk.
     */
    private fun cameraIntentAndroid11() {
        camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        photoFileName = "photo.jpg"

        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        // This way, we don't need to request external read/write runtime permissions.
        mPhotoFile = getPhotoFileUri(photoFileName!!)

        // wrap File object into a content provider. NOTE: authority here should match authority in manifest declaration
        val fileProvider: Uri = FileProvider.getUriForFile(this, "com.lantalin.beato.provider", mPhotoFile!!)
        camIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
        // The result arrives with REQUEST_TAKE_PHOTO_11.
        startActivityForResult(camIntent, REQUEST_TAKE_PHOTO_11)
    }

    // Returns the File for a photo stored on disk given the fileName
    private fun getPhotoFileUri(fileName: String): File {
        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        // This way, we don't need to request external read/write runtime permissions.
        val mediaStorageDir = File(
            this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BeatO"
        )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            // A failed folder creation only shows a toast. The method still returns the path
            // inside that folder, and opening a stream on it can then throw.
            App.showToast(this, "Error uploading pic")
        }

        // Return the file target for the photo based on filename
        return File(mediaStorageDir.path + File.separator + fileName)
    }

    /**
     * Opens a chooser with the media-store pick as the main choice and a content request as an
     * extra initial choice, both limited to images. The result returns with
     * REQUEST_GALLERY_PHOTO_11.
     */
    private fun galleryIntentAndroid11() {
        // Use `ACTION_GET_CONTENT` intent from Google Photos
        val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
        getContentIntent.type = "image/*"
        // Read permission on the returned URI is requested on both intents.
        getContentIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Use `ACTION_PICK` intent for other file providers
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Add both `ACTION_GET_CONTENT` & `ACTION_PICK` intents into the selector
        val chooserIntent =
            Intent.createChooser(pickIntent, "Select Image")
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf((getContentIntent as Parcelable))
        )

        // Start intent to prompt gallery selector, wait for a result
        startActivityForResult(chooserIntent, REQUEST_GALLERY_PHOTO_11)
    }

    /**
     * Handles camera and gallery results; a cancelled result is dropped silently. A camera result
     * decodes mPhotoFile, and a gallery result loads the returned URI. Either image passes through
     * App.rotateImageIfRequired, is compressed to a file, and is then uploaded as the profile
     * picture or added to prescriptionNames; failures are printed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or gallery pick is dropped without a message.
        if (resultCode != Activity.RESULT_CANCELED) {
            try {
                // Any result code other than OK or cancelled falls through both branches and does
                // nothing.
                if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_11) {
                    try {
                        if (mPhotoFile != null) {
                            val bitmap = BitmapFactory.decodeFile(mPhotoFile!!.path)
                            val rotateBitmap =
                                App.rotateImageIfRequired(context, bitmap, Uri.fromFile(mPhotoFile))
                            val compressFile: File? = getCompresedImage(rotateBitmap)
                            if (profileOrPrescription) {
                                uploadApi(compressFile?.path)
                            } else {
                                // Adds the compressed file's local path; validation later treats
                                // it as not yet uploaded.
                                prescriptionNames.add(compressFile!!.path)
                                prescriptionRecyclerView.adapter = PrescriptionUploadAdapter(context, prescriptionNames)
                                // Resets routing so the next image defaults to the profile
                                // picture.
                                profileOrPrescription = true
                            }
                        } else {
                            App.showToast(this, "Issue occurred while taking picture")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GALLERY_PHOTO_11) {
                    try {
                        // A result with no data throws here, and the outer catch prints it.
                        val uri = data!!.data
                        if (uri != null) {
                            // getBitmap loads the whole selected image through the content
                            // resolver before compression.
                            val selectedImageBitmap =
                                MediaStore.Images.Media.getBitmap(contentResolver, uri)
                            val compFile =
                                getCompresedImage(
                                    App.rotateImageIfRequired(
                                        context,
                                        selectedImageBitmap,
                                        uri
                                    )
                                )
                            if (profileOrPrescription) {
                                uploadApi(compFile?.path)
                            } else {
                                prescriptionNames.add(compFile!!.path)
                                prescriptionRecyclerView.adapter = PrescriptionUploadAdapter(context, prescriptionNames)
                                profileOrPrescription = true
                            }
                        } else {
                            App.showToast(this, "Some issue occured while uploading files")
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Writes the bitmap as a JPEG file and returns that file. It scales through
     * ImageUtils.compressImage with the screen height and width, then saves at quality 85 of 100
     * as gallery_photo.jpg in the camera photo folder. The name is fixed, so each call overwrites
     * the previous output.
     */
    private fun getCompresedImage(actualImage: Bitmap?): File? {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        // Both stay 0 when reading the display metrics throws.
        var height = 0
        var width = 0
        try {
            val displayMetrics = resources.displayMetrics
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        } catch (e: Exception) {
            // keeps zero dimensions when the display metrics are unavailable
        }

        // A null input gives a null compressed bitmap. The write below then throws, the exception
        // is printed, and the file is still returned.
        var compressed = if (actualImage != null) {
            ImageUtils.compressImage(
                actualImage, height, width
            )
        } else {
            null
        }

        var pictureFile: File? = null
        try {
            pictureFile = getPhotoFileUri("gallery_photo.jpg")
        } catch (e: IOException) {
            App.showToast(
                this,
                getString(R.string.error_creating_file)
            )
        }

        try {
            val out: FileOutputStream = FileOutputStream(
                pictureFile!!.getAbsolutePath()
            )
            compressed!!.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The file is returned whether or not the write succeeded.
        return pictureFile
    }

    /**
     * Creates an empty JPEG file in a subfolder of the app's pictures folder. The prefix carries
     * the current time in yyyyMMdd_HHmmss form, and createTempFile adds a generated part before
     * .jpg so names do not collide. It may throw IOException, which callers must handle.
     */
    @Throws(IOException::class)
    private fun createNewImageFile(): File {
        val storageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MYAPP")
        val imageFileName = "myapp" + SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.ENGLISH
        ).format(Date())
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    /**
     * Uploads one local image as the profile picture in a multipart POST under the field image,
     * with the access token as a bearer header and the secret key from the user prefs, retried up
     * to two times. A null path does nothing. On completion, an image field in the JSON reply
     * becomes profileImageUrl and setImage shows it; an error or cancel shows a long toast.
     */
    private fun uploadApi(upload: String?) {
        try {
            if (upload != null) {
                MultipartUploadRequest(
                    this,
                    "https://api.service.example/v1/onboarding/setprofileimageV2"
                )
                    .addFileToUpload(upload, "image")
                    .addHeader(
                        "Authorization",
                        "Bearer ${App.readUserPrefsDecode("accesstoken")}"
                    )
                    .addHeader("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                    .setMethod("POST")
                    .setMaxRetries(2)
                    .setDelegate(keepUploadDelegate(object : UploadStatusDelegate {
                        override fun onProgress(ctx: Context, uploadInfo: UploadInfo) {
                        }

                        override fun onError(ctx: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?, exception: Exception?) {
                            Toast.makeText(
                                FacebookSdk.getApplicationContext(),
                                "Error Uploading Video. Please select it from gallery and upload it again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        override fun onCompleted(
                            ctx: Context,
                            uploadInfo: UploadInfo,
                            serverResponse: ServerResponse
                        ) {
                            try {
                                // The reply body is parsed as a JSON object, and only its image
                                // field is used.
                                val obj = JSONObject(serverResponse.bodyAsString)
                                if (obj.has("image")) {
                                    // Double-quote characters are stripped from the returned URL
                                    // before it is stored.
                                    profileImageUrl = obj.getString("image").replace("\"", "")
                                    setImage()
                                }
                            } catch (e: JSONException) {
                                // A reply that is not JSON leaves profileImageUrl unchanged.
                                e.printStackTrace()
                            }
                        }

                        override fun onCancelled(ctx: Context, uploadInfo: UploadInfo) {
                            Toast.makeText(
                                FacebookSdk.getApplicationContext(),
                                "Uploading Cancelled. Please select it from gallery and upload it again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }))
                    .startUpload()
            }
        } catch (exc: Exception) {
            // Failures while building or starting the request are only logged.
            Log.d("Uploading Exception", "" + exc.message)
        }
    }

    /**
     * Uploads every non-remote prescription entry in one multipart POST, each under the repeated
     * field image[]. On completion it closes the loading dialog, appends the returned
     * prescriptions URLs to prescriptionImageUrls and then saves through callSaveOrUpdateApi. An
     * error or cancel only closes the dialog, so nothing is saved.
     */
    private fun uploadPrescriptionsApi(imagePaths: ArrayList<String>) {
        // Routing is reset so a later image result goes to the profile picture.
        profileOrPrescription = true
        try {
            val uploadCallback = object : UploadStatusDelegate {
                override fun onProgress(ctx: Context?, uploadInfo: UploadInfo?) { }
                override fun onError(ctx: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?, exception: Exception?) {
                    Log.e("Error", "Upload", exception)
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                }

                override fun onCompleted(ctx: Context?, uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        val result = serverResponse?.bodyAsString
                        // A null body throws here; the exception is printed, no save happens, and
                        // the dialog is already closed.
                        val resultJson = JSONObject(result!!)
                        Log.e("Success", resultJson.toString())

                        // A reply without a prescriptions array also throws, so no save follows.
                        val imageUrls = resultJson.getJSONArray("prescriptions")
                        // The URLs are appended to prescriptionImageUrls, which validation clears
                        // and refills before each save. The save call runs only after the whole
                        // array has been copied.
                        for (i in 0 until imageUrls.length()) {
                            val url = imageUrls.getString(i)
                            prescriptionImageUrls.add(url)
                        }
                        callSaveOrUpdateApi()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCancelled(ctx: Context?, uploadInfo: UploadInfo?) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                }
            }

            val multipartUploadRequest = MultipartUploadRequest(
                this,
                "https://api.service.example/v2/settings/savePrescriptions"
            )

            multipartUploadRequest.apply {
                addHeader("Authorization", "Bearer ${App.readUserPrefsDecode("accesstoken")}")
                addHeader("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                setMethod("POST")
                setMaxRetries(2)
                // Headers, method, retries and delegate are all set before the files are added and
                // the upload starts.
                setDelegate(keepUploadDelegate(uploadCallback))
            }

            // images already stored remotely are not uploaded again
            for (imagePath in imagePaths) {
                // Remote entries are skipped, so only local files and document URIs are sent;
                // validation calls this method only when at least one such entry exists.
                if (!imagePath.contains("https://media-storage.example/prod/images/")) {
                    multipartUploadRequest.addFileToUpload(imagePath, "image[]")
                }
            }
            multipartUploadRequest.startUpload()
        } catch (exc: Exception) {
            Log.d("Uploading Exception", "" + exc.message)
            // Closes the dialog opened by validation when the request cannot be started.
            App.mProgressDialog(context, context.getString(R.string.str_loading), false)
        }
    }

    /**
     * Shows the profile picture through UtilsNew.setProfileImage, which also receives the user's
     * name. Failures are printed and ignored.
     */
    private fun setImage() {
        try {
            // Source order: the URL just uploaded, then the user model's image if that model is
            // not empty, then getCurrentUser().imageUrl. isBlank also treats a URL made only of
            // whitespace as absent.
            val imageUrl = if (profileImageUrl.isBlank()) {
                if (!Utils.isEmptyUserModel(App.getUserModel())) {
                    App.getUserModel().image
                } else {
                    App.getCurrentUser().imageUrl
                }
            } else {
                profileImageUrl
            }

            UtilsNew.setProfileImage(
                context,
                imageUrl,
                binding.AAULayout1.PICImageView,
                App.getUserName()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prefills the form from App.getUserModel in edit mode. Text fields get the saved text, each
     * spinner gets the position whose entry equals the saved value, and radio buttons and
     * condition boxes are checked to match. An exception is printed, and the fields after it stay
     * empty.
     */
    private fun setData() {
        try {
            val data = App.getUserModel()
            // First and last name are joined with a space. An empty last name leaves a trailing
            // space, which validation trims away.
            val name = data.fname + " " + data.lname
            binding.AAULayout2.PPINameEdittext.setText(name)
            binding.AAULayout2.PPIEmailEdittext.setText(data.email)
            binding.AAULayout2.PPIOccupation.setText(data.occupation)
            // Relation is filled only for child profiles with a stored value. Passing false to
            // setText stops the field from filtering its suggestions.
            if (isChildProfile&&!Utils.isEmptyString(data.relationship)){
                findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).setText(data.relationship,false)
            }

            try {
                profileImageUrl = data.image
                // A generated avatar address counts as no picture, so the save sends an empty
                // image.
                if (profileImageUrl.contains("https://ui-avatars.com")) profileImageUrl = ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Any value other than MALE or FEMALE leaves both buttons unchecked, which validation
            // then rejects.
            if (data.gender == "MALE") binding.AAULayout3.PHI1GenderMale.isChecked =
                true else if (data.gender == "FEMALE") binding.AAULayout3.PHI1GenderFemale.isChecked =
                true

            // Selects the matching year, for example 1985 at position 46. A year outside the list
            // keeps Select, which validation rejects.
            for (i in years.indices) {
                if (years[i] == data.yob.toString()) {
                    binding.AAULayout3.PHI1YearSpinner.setSelection(i)
                    break
                }
            }

            // Height 170 matches position 161; an unlisted value keeps Select.
            for (i in heights.indices) {
                if (heights[i] == data.height.toString()) {
                    binding.AAULayout3.PHI1HeightSpinner.setSelection(i)
                    break
                }
            }

            // Weight 70 matches position 70; an unlisted value keeps Select.
            for (i in weights.indices) {
                if (weights[i] == data.weight.toString()) {
                    binding.AAULayout3.PHI1WeightSpinner.setSelection(i)
                    break
                }
            }

            // Matched ignoring case, so a saved type 2 diabetic selects Type 2 Diabetic.
            if (data.diabetestype != null && !data.diabetestype!!.isBlank()) for (i in diabetesTypes.indices) {
                if (diabetesTypes[i].lowercase() == data.diabetestype.lowercase()) {
                    binding.AAULayout4.PHI2DiabetesTypeSpinner.setSelection(i)
                    break
                }
            }

            // The saved duration may be Not Diabetic or a year; both are matched ignoring case.
            if (data.beendiabeticfor != null && !data.beendiabeticfor!!.isBlank()) for (i in duration.indices) {
                if (duration[i].lowercase() == data.beendiabeticfor.lowercase()) {
                    binding.AAULayout4.PHI2DiabetesDurationSpinner.setSelection(i)
                    break
                }
            }
            // Matched ignoring case; with no match, the spinner keeps Select and the blood group
            // is later saved as empty.
            if (!Utils.isEmptyString(data.bloodgroup)){
                for (i in bloodGroups.indices){
                    if (bloodGroups[i].equals(data.bloodgroup,ignoreCase = true)){
                        findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).setSelection(i)
                        break
                    }
                }
            }
            // Exact match, so a value that differs only in case keeps Select.
            if (data.daily_activity != null && !data.daily_activity!!.isBlank()) for (i in dailyActivities.indices) {
                if (dailyActivities[i] == data.daily_activity) {
                    binding.AAULayout4.PHI2ActivitySpinner.setSelection(i)
                    break
                }
            }

            // A null or empty condition list leaves both answers unchecked. If the first entry is
            // no (ignoring case), No is checked; otherwise Yes is checked and each name ticks its
            // box.
            if (data.medical_condition == null||data.medical_condition.isEmpty()) Log.d("TAGGED","Null") else {
                if ("no".equals(data.medical_condition[0], ignoreCase = true)) findViewById<RadioButton>(R.id.PHI3_medical_no).isChecked = true
                else if (data.medical_condition.isNotEmpty()) {
                    findViewById<RadioButton>(R.id.PHI3_medical_yes).isChecked = true
                    findViewById<RadioButton>(R.id.PHI3_medical_yes).setButtonDrawable(R.drawable.ic_profile_selected)
                    findViewById<RadioButton>(R.id.PHI3_medical_no).setButtonDrawable(R.drawable.ic_profile_unselected)
                    findViewById<ConstraintLayout>(R.id.PHI3_constraint_layout).visibility = View.VISIBLE

                    // Names outside the fixed set tick the Others box and fill its text. With
                    // several such names, the last one fills the field.
                    for (s in data.medical_condition) {
                        when (s) {
                            "Cholesterol" -> {
                                findViewById<CheckBox>(R.id.PHI3_checkbox_1).isChecked = true; findViewById<CheckBox>(R.id.PHI3_checkbox_1).setButtonDrawable(
                                R.drawable.ic_profile_checked
                            )
                            }

                            "PCOS" -> {
                                findViewById<CheckBox>(R.id.PHI3_checkbox_2).isChecked = true; findViewById<CheckBox>(R.id.PHI3_checkbox_2).setButtonDrawable(
                                R.drawable.ic_profile_checked
                            )
                            }

                            "Heart Disease" -> {
                                findViewById<CheckBox>(R.id.PHI3_checkbox_3).isChecked = true; findViewById<CheckBox>(R.id.PHI3_checkbox_3).setButtonDrawable(
                                R.drawable.ic_profile_checked
                            )
                            }

                            "Physical Injury" -> {
                                findViewById<CheckBox>(R.id.PHI3_checkbox_4).isChecked = true; findViewById<CheckBox>(R.id.PHI3_checkbox_4).setButtonDrawable(
                                R.drawable.ic_profile_checked
                            )
                            }

                            "Hypertension" -> {
                                findViewById<CheckBox>(R.id.PHI3_checkbox_5).isChecked = true; findViewById<CheckBox>(R.id.PHI3_checkbox_5).setButtonDrawable(
                                R.drawable.ic_profile_checked
                            )
                            }

                            "Thyroid" -> {
                                findViewById<CheckBox>(R.id.PHI3_checkbox_6).isChecked = true; findViewById<CheckBox>(R.id.PHI3_checkbox_6).setButtonDrawable(
                                R.drawable.ic_profile_checked
                            )
                            }

                            "Kidney Disease" -> {
                                findViewById<CheckBox>(R.id.PHI3_checkbox_7).isChecked = true; findViewById<CheckBox>(R.id.PHI3_checkbox_7).setButtonDrawable(
                                R.drawable.ic_profile_checked
                            )
                            }

                            else -> {
                                findViewById<CheckBox>(R.id.PHI3_checkbox_8).isChecked = true; findViewById<CheckBox>(R.id.PHI3_checkbox_8).setButtonDrawable(
                                R.drawable.ic_profile_checked
                            ); findViewById<EditText>(R.id.PHI3_edit_text).visibility =
                                View.VISIBLE; findViewById<EditText>(R.id.PHI3_edit_text).setText(s)
                            }
                        }
                    }
                }
            }

            // Saved prescription URLs join prescriptionNames only when the saved answer is yes
            // (ignoring case). Any value other than yes or no checks neither button.
            if ("yes".equals(data.taking_medicine, ignoreCase = true)) {
                if (data.prescription != null && data.prescription.size > 0) prescriptionNames.addAll(
                    data.prescription
                )
                findViewById<RadioButton>(R.id.PHI4_prescription_yes).isChecked = true
                findViewById<RadioButton>(R.id.PHI4_prescription_yes).setButtonDrawable(R.drawable.ic_profile_selected)
                findViewById<RadioButton>(R.id.PHI4_prescription_no).setButtonDrawable(R.drawable.ic_profile_unselected); findViewById<LinearLayout>(R.id.PHI4_upload_button).visibility =
                View.VISIBLE
            }
            else if ("no".equals(data.taking_medicine, ignoreCase = true)) {
                takingMeds = false
                findViewById<RadioButton>(R.id.PHI4_prescription_no).isChecked = true
                findViewById<RecyclerView>(R.id.PHI4_recycler_view).visibility = View.GONE
                findViewById<LinearLayout>(R.id.PHI4_upload_button).visibility = View.GONE
                findViewById<RadioButton>(R.id.PHI4_prescription_yes).setButtonDrawable(R.drawable.ic_profile_unselected)
                findViewById<RadioButton>(R.id.PHI4_prescription_no).setButtonDrawable(R.drawable.ic_profile_selected)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Recomputes the completion percentage from the form, in add mode only; edit mode keeps the
     * stored value. Gender, picture, name, email and year each count 10, and every other answer
     * counts 5. Blood group counts 10 when relation is not asked, so either kind of profile can
     * reach 100: 5 items × 10 plus 10 items × 5.
     */
    private fun progressBarUpdate() {
        if (!edituser){
            val profileTick = 10
            val basicInfoTick = 10
            val healthTick = 5
            // Reset before summing, so each call starts from zero rather than adding to the last
            // total.
            progressInt = 0
            // Example: a filled name and email plus a chosen gender give 30.
            if (findViewById<RadioButton>(R.id.PHI1_gender_male).isChecked) progressInt+=profileTick
            if (findViewById<RadioButton>(R.id.PHI1_gender_female).isChecked) progressInt+=profileTick
            if (findViewById<RadioButton>(R.id.PHI3_medical_yes).isChecked) progressInt+=healthTick
            if (findViewById<RadioButton>(R.id.PHI3_medical_no).isChecked) progressInt+=healthTick

            if (findViewById<RadioButton>(R.id.PHI4_prescription_yes).isChecked) progressInt+=healthTick
            if (findViewById<RadioButton>(R.id.PHI4_prescription_no).isChecked) progressInt+=healthTick
            // The picture counts once the image view's drawable no longer shares its constant
            // state with the empty placeholder.
            if (binding.AAULayout1.PICImageView.drawable.constantState!=ContextCompat.getDrawable(this,R.drawable.person_image_empty)?.constantState) progressInt+=profileTick

            if (binding.AAULayout2.PPINameEdittext.text.toString().isNotBlank()) progressInt+=basicInfoTick
            if (binding.AAULayout2.PPIEmailEdittext.text.toString().isNotBlank()) progressInt+=basicInfoTick
            if (binding.AAULayout2.PPIOccupation.text.toString().isNotBlank()) progressInt+=healthTick

            // A spinner counts once its shown item is not the Select placeholder; Not Diabetic
            // counts as filled for duration.
            if (binding.AAULayout3.PHI1YearSpinner.selectedItem.toString() != "Select") progressInt+=basicInfoTick
            if (binding.AAULayout3.PHI1WeightSpinner.selectedItem.toString() != "Select") progressInt+=healthTick
            if (binding.AAULayout3.PHI1HeightSpinner.selectedItem.toString() != "Select") progressInt+=healthTick

            if (binding.AAULayout4.PHI2DiabetesTypeSpinner.selectedItem.toString() != "Select") progressInt+=healthTick
            if (binding.AAULayout4.PHI2DiabetesDurationSpinner.selectedItem.toString() != "Select") progressInt+=healthTick
            if (binding.AAULayout4.PHI2ActivitySpinner.selectedItem.toString() != "Select") progressInt+=healthTick
            if (isChildProfile){
                // Relation counts only for child profiles, and only once its text is not empty.
                if (binding.AAULayout2.PPIRelation.text.toString().length>0) progressInt+=healthTick
            }

            // Blood group weighs 10 when relation is not counted, which keeps the maximum at 100.
            if (binding.AAULayout4.PHI2BloodgroupSpinner.selectedItem.toString() != "Select") progressInt+=if (isChildProfile) healthTick else profileTick

            progressBar.progress = progressInt
            binding.AAULayout1.PICPercent.text = "$progressInt%"
        }
    }

    /**
     * Keeps the reward data, shows its badges and recomputes the bar, which moves only in add
     * mode.
     */
    override fun onSuccessful(rewardsApiModel: RewardsApiModel) {
        Log.d("TAGGED",rewardsApiModel.toString())
        rewards = rewardsApiModel
        setRewards(rewardsApiModel)
        progressBarUpdate()
    }

    /**
     * The retry signal repeats the request on the stored instance.
     */
    override fun onRetry() {
        rewardsApi?.getRewards()
    }

    /**
     * A failed rewards load shows no badges and no message.
     */
    override fun onLoadFail(s: String) {

    }

    /**
     * Shows a reward icon and its value text for each field. Add mode shows a field's badge when
     * new_user is set; edit mode uses rewardshow. Every field entry is read with !!, so a null
     * entry throws NullPointerException and the badges after it stay hidden.
     */
    private fun setRewards(rewardsApiModel: RewardsApiModel) {
        if(!edituser){
            // In add mode the relation badge below depends only on its flag, since add mode treats
            // a new profile as a child profile.
            if(rewardsApiModel.image!!.new_user){
                binding.AAULayout1.PICProfileReward.visibility = View.VISIBLE
                binding.AAULayout1.PICProfileRewardTv.visibility = View.VISIBLE
                binding.AAULayout1.PICProfileRewardTv.text = rewardsApiModel.image!!.rewardvalue
            }
            if(rewardsApiModel.name!!.new_user){
                binding.AAULayout2.PPINameReward.visibility = View.VISIBLE
                binding.AAULayout2.PPINameRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPINameRewardTv.text = rewardsApiModel.name!!.rewardvalue
            }
            if(rewardsApiModel.email!!.new_user){
                binding.AAULayout2.PPIEmailReward.visibility = View.VISIBLE
                binding.AAULayout2.PPIEmailRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPIEmailRewardTv.text = rewardsApiModel.email!!.rewardvalue
            }
            if(rewardsApiModel.occupation!!.new_user){
                binding.AAULayout2.PPIOccupationReward.visibility = View.VISIBLE
                binding.AAULayout2.PPIOccupationRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPIOccupationRewardTv.text = rewardsApiModel.occupation!!.rewardvalue
            }
            if(rewardsApiModel.gender!!.new_user){
                binding.AAULayout3.PHI1GenderReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1GenderRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1GenderRewardTv.text = rewardsApiModel.gender!!.rewardvalue
            }
            if(rewardsApiModel.yob!!.new_user){
                binding.AAULayout3.PHI1YobReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1YobRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1YobRewardTv.text = rewardsApiModel.yob!!.rewardvalue
            }
            if(rewardsApiModel.weight!!.new_user){
                binding.AAULayout3.PHI1WeightReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1WeightRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1WeightRewardTv.text = rewardsApiModel.weight!!.rewardvalue
            }
            if(rewardsApiModel.height!!.new_user){
                binding.AAULayout3.PHI1HeightReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1HeightRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1HeightRewardTv.text = rewardsApiModel.height!!.rewardvalue
            }
            if(rewardsApiModel.diabetestype!!.new_user){
                binding.AAULayout4.PHI2DiabetesTypeReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesTypeRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesTypeRewardTv.text = rewardsApiModel.diabetestype!!.rewardvalue
            }
            if(rewardsApiModel.beendiabeticfor!!.new_user){
                binding.AAULayout4.PHI2DiabetesDurationReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesDurationRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesDurationRewardTv.text = rewardsApiModel.beendiabeticfor!!.rewardvalue
            }
            if(rewardsApiModel.daily_activity!!.new_user){
                binding.AAULayout4.PHI2DailyActivityReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DailyActivityRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DailyActivityRewardTv.text = rewardsApiModel.daily_activity!!.rewardvalue
            }
            if(rewardsApiModel.medical_condition!!.new_user){
                binding.AAULayout5.PHI3MedicalConditionReward.visibility = View.VISIBLE
                binding.AAULayout5.PHI3MedicalConditionRewardTv.visibility = View.VISIBLE
                binding.AAULayout5.PHI3MedicalConditionRewardTv.text = rewardsApiModel.medical_condition!!.rewardvalue
            }
            if(rewardsApiModel.taking_medicine!!.new_user){
                binding.AAULayout6.PHI4TakingMedicineReward.visibility = View.VISIBLE
                binding.AAULayout6.PHI4TakingMedicineRewardTv.visibility = View.VISIBLE
                binding.AAULayout6.PHI4TakingMedicineRewardTv.text = rewardsApiModel.taking_medicine!!.rewardvalue
            }
            if(rewardsApiModel.prescription!!.new_user){
                binding.AAULayout6.PHI4UploadPrescriptionReward.visibility = View.VISIBLE
                binding.AAULayout6.PHI4UploadPrescriptionRewardTv.visibility = View.VISIBLE
                binding.AAULayout6.PHI4UploadPrescriptionRewardTv.text = rewardsApiModel.prescription!!.rewardvalue
            }
            if(rewardsApiModel.relation!!.new_user){
                findViewById<ImageView>(R.id.PPI_relation_reward).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PPI_relation_reward_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PPI_relation_reward_tv).text = rewardsApiModel.relation!!.rewardvalue
            }
            if(rewardsApiModel.blood_group!!.new_user){
                findViewById<ImageView>(R.id.PHI2_bloodgroup_reward).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PHI2_bloodgroup_reward_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PHI2_bloodgroup_reward_tv).text = rewardsApiModel.blood_group!!.rewardvalue
            }
        }
        else {
            // Edit mode: each badge follows its field's rewardshow flag.
            if(rewardsApiModel.image!!.rewardshow){
                binding.AAULayout1.PICProfileReward.visibility = View.VISIBLE
                binding.AAULayout1.PICProfileRewardTv.visibility = View.VISIBLE
                binding.AAULayout1.PICProfileRewardTv.text = rewardsApiModel.image!!.rewardvalue
            }
            if(rewardsApiModel.name!!.rewardshow){
                binding.AAULayout2.PPINameReward.visibility = View.VISIBLE
                binding.AAULayout2.PPINameRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPINameRewardTv.text = rewardsApiModel.name!!.rewardvalue
            }
            if(rewardsApiModel.email!!.rewardshow){
                binding.AAULayout2.PPIEmailReward.visibility = View.VISIBLE
                binding.AAULayout2.PPIEmailRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPIEmailRewardTv.text = rewardsApiModel.email!!.rewardvalue
            }
            if(rewardsApiModel.occupation!!.rewardshow){
                binding.AAULayout2.PPIOccupationReward.visibility = View.VISIBLE
                binding.AAULayout2.PPIOccupationRewardTv.visibility = View.VISIBLE
                binding.AAULayout2.PPIOccupationRewardTv.text = rewardsApiModel.occupation!!.rewardvalue
            }
            if(rewardsApiModel.gender!!.rewardshow){
                binding.AAULayout3.PHI1GenderReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1GenderRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1GenderRewardTv.text = rewardsApiModel.gender!!.rewardvalue
            }
            if(rewardsApiModel.yob!!.rewardshow){
                binding.AAULayout3.PHI1YobReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1YobRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1YobRewardTv.text = rewardsApiModel.yob!!.rewardvalue
            }
            if(rewardsApiModel.weight!!.rewardshow){
                binding.AAULayout3.PHI1WeightReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1WeightRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1WeightRewardTv.text = rewardsApiModel.weight!!.rewardvalue
            }
            if(rewardsApiModel.height!!.rewardshow){
                binding.AAULayout3.PHI1HeightReward.visibility = View.VISIBLE
                binding.AAULayout3.PHI1HeightRewardTv.visibility = View.VISIBLE
                binding.AAULayout3.PHI1HeightRewardTv.text = rewardsApiModel.height!!.rewardvalue
            }
            if(rewardsApiModel.diabetestype!!.rewardshow){
                binding.AAULayout4.PHI2DiabetesTypeReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesTypeRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesTypeRewardTv.text = rewardsApiModel.diabetestype!!.rewardvalue
            }
            if(rewardsApiModel.beendiabeticfor!!.rewardshow){
                binding.AAULayout4.PHI2DiabetesDurationReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesDurationRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DiabetesDurationRewardTv.text = rewardsApiModel.beendiabeticfor!!.rewardvalue
            }
            if(rewardsApiModel.daily_activity!!.rewardshow){
                binding.AAULayout4.PHI2DailyActivityReward.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DailyActivityRewardTv.visibility = View.VISIBLE
                binding.AAULayout4.PHI2DailyActivityRewardTv.text = rewardsApiModel.daily_activity!!.rewardvalue
            }
            if(rewardsApiModel.medical_condition!!.rewardshow){
                binding.AAULayout5.PHI3MedicalConditionReward.visibility = View.VISIBLE
                binding.AAULayout5.PHI3MedicalConditionRewardTv.visibility = View.VISIBLE
                binding.AAULayout5.PHI3MedicalConditionRewardTv.text = rewardsApiModel.medical_condition!!.rewardvalue
            }
            if(rewardsApiModel.taking_medicine!!.rewardshow){
                binding.AAULayout6.PHI4TakingMedicineReward.visibility = View.VISIBLE
                binding.AAULayout6.PHI4TakingMedicineRewardTv.visibility = View.VISIBLE
                binding.AAULayout6.PHI4TakingMedicineRewardTv.text = rewardsApiModel.taking_medicine!!.rewardvalue
            }
            if(rewardsApiModel.prescription!!.rewardshow){
                binding.AAULayout6.PHI4UploadPrescriptionReward.visibility = View.VISIBLE
                binding.AAULayout6.PHI4UploadPrescriptionRewardTv.visibility = View.VISIBLE
                binding.AAULayout6.PHI4UploadPrescriptionRewardTv.text = rewardsApiModel.prescription!!.rewardvalue
            }
            // For a child profile, the relation badge follows its flag. Otherwise the whole
            // relation row, label and field included, is hidden, since relation is neither
            // required nor counted then.
            if(isChildProfile){
                if(rewardsApiModel.relation!!.rewardshow){
                    findViewById<ImageView>(R.id.PPI_relation_reward).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.PPI_relation_reward_tv).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.PPI_relation_reward_tv).text = rewardsApiModel.relation!!.rewardvalue
                }
            }
            else {
                findViewById<ImageView>(R.id.PPI_relation_reward).visibility = View.GONE
                findViewById<TextView>(R.id.PPI_relation_reward_tv).visibility = View.GONE
                findViewById<TextView>(R.id.PPI_fixed_4_1).visibility = View.GONE
                findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).visibility = View.GONE
            }
            if(rewardsApiModel.blood_group!!.rewardshow){
                findViewById<ImageView>(R.id.PHI2_bloodgroup_reward).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PHI2_bloodgroup_reward_tv).visibility = View.VISIBLE
                findViewById<TextView>(R.id.PHI2_bloodgroup_reward_tv).text = rewardsApiModel.blood_group!!.rewardvalue
            }
        }
    }



}
