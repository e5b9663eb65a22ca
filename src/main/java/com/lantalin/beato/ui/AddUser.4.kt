package com.lantalin.beato.ui

import android.content.Context
import android.util.Patterns
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityAddUserBinding
import com.lantalin.beato.model.GetRewardsAPI

class AddUser : BaseActivity(),GetRewardsAPI.RewardsApiListener {

    private lateinit var binding: ActivityAddUserBinding // View binding
    private lateinit var context: Context
    private var isChildProfile = false
    private var takingMedicine = false


    //profile details
    private lateinit var finalEmail: String
    private lateinit var finalName: String
    /**
     * Relation and blood group default to empty because both may legitimately be left empty.
     */
    private var finalRelation = ""
    private lateinit var finalYob: String
    private lateinit var finalWeight: String
    private lateinit var finalHeight: String
    private lateinit var finalDiabetesType: String
    private lateinit var finalDuration: String
    private lateinit var finalOccupation: String
    private lateinit var finalGender: String
    private lateinit var finalDailyActivity: String
    private var finalBloodGroup = ""
    private val medicalConditions = ArrayList<String>()


    /**
     * Position 0 holds the "Select" placeholder. Spinner positions index these lists directly, so
     * each list must match its spinner's entries one for one.
     */
    private var years: ArrayList<String> = arrayListOf("Select")
    private var weights: ArrayList<String> = arrayListOf("Select")
    private var heights: ArrayList<String> = arrayListOf("Select")
    /**
     * "Not Diabetic" at position 1 is kept as a real answer. Only the placeholder becomes empty.
     */
    private var duration: ArrayList<String> = arrayListOf("Select", "Not Diabetic")

    //for patient type
    private var diabetesTypes = arrayOf(
        "Select",
        "Type 1 Diabetic",
        "Type 2 Diabetic",
        "Non Diabetic",
        "Pre-diabetic",
        "Don't know"
    )

    //daily activity
    private val dailyActivities = arrayOf(
        "Select",
        "Little or No exercise",
        "Light Active",
        "Moderately Active",
        "Very Active"
    )

    //blood group
    private val bloodGroups = arrayOf(
        "Select",
        "A+",
        "A-",
        "B+",
        "B-",
        "AB+",
        "AB-",
        "O+",
        "O-"

    )


    private var prescriptionNames = ArrayList<String>()
    private var profileImageUrl: String = ""
    private var prescriptionImageUrls: ArrayList<String> = ArrayList()


    /**
     * Reads the form top to bottom and stops at the first invalid field with a single error
     * dialog. Name, gender, year of birth, weight, height and diabetes type are required, and
     * relation is required only for a child profile. If every check passes, it ends by either
     * uploading prescriptions or saving directly.
     */
    private fun validation() {
        // Cleared first so a repeated or earlier aborted attempt leaves no stale conditions
        // behind.
        medicalConditions.clear()
        //validate Name
        finalName = binding.AAULayout2.PPINameEdittext.text.toString().trim()
        if (finalName.isBlank()) {
            App.errorDialog(getString(R.string.whoops), "Enter name", context)
            return
        }

        //validate email
        finalEmail = binding.AAULayout2.PPIEmailEdittext.text.toString().trim()
        // Email is optional. A blank value is stored as empty, and only a non-blank one is
        // pattern-checked.
        if (finalEmail.isBlank()) {
            finalEmail = ""
        } else if (!Patterns.EMAIL_ADDRESS.matcher(finalEmail).matches()) {
            App.errorDialog(getString(R.string.whoops), "Enter valid email address", context)
            return
        }

        //validate relation
        finalRelation = findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).text.toString()
        // Relation is read as free text, and a blank value blocks saving only for a child profile.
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
        if (finalYob.isBlank() || finalYob == "Select") {
            App.errorDialog(getString(R.string.whoops), "Select year of birth", context)
            return
        }

        //validate weight
        finalWeight = weights[binding.AAULayout3.PHI1WeightSpinner.selectedItemPosition]
        if (finalWeight.isBlank() || finalWeight == "Select") {
            App.errorDialog(getString(R.string.whoops), "Select weight", context)
            return
        }

        //validate height
        finalHeight = heights[binding.AAULayout3.PHI1HeightSpinner.selectedItemPosition]
        if (finalHeight.isBlank() || finalHeight == "Select") {
            App.errorDialog(getString(R.string.whoops), "Select height", context)
            return
        }

        //validate diabetes type
        finalDiabetesType = diabetesTypes[binding.AAULayout4.PHI2DiabetesTypeSpinner.selectedItemPosition]
        if (finalDiabetesType.isBlank() || finalDiabetesType == "Select") {
            App.errorDialog(getString(R.string.whoops), "Select diabetes type", context)
            return
        }

        //validate duration
        finalDuration = duration[binding.AAULayout4.PHI2DiabetesDurationSpinner.selectedItemPosition]
        // Duration is optional, so the placeholder becomes empty.
        if (finalDuration.isBlank()) {
            finalDuration = ""
        } else if (finalDuration == "Select") {
            finalDuration = ""
        }

        //validate blood group
        finalBloodGroup = bloodGroups[findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).selectedItemPosition]
        // Blood group is optional, and the placeholder is stored as empty.
        if (finalBloodGroup.isBlank() || finalBloodGroup == "Select") {
            finalBloodGroup = ""
        }

        //validate daily activity
        finalDailyActivity = dailyActivities[binding.AAULayout4.PHI2ActivitySpinner.selectedItemPosition]
        // Daily activity is optional, and the placeholder is stored as empty.
        if (finalDailyActivity.isBlank()) {
            finalDailyActivity = ""
        } else if (finalDailyActivity == "Select") {
            finalDailyActivity = ""
        }

        //validate medical condition
        when {
            // "Yes" needs at least one condition. The "other" box also needs non-blank text, which
            // is added untrimmed.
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
            // "No" is stored as the single entry "no". With neither radio checked the list stays
            // empty, which is still accepted.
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
            // If neither radio is checked, takingMedicine keeps its previous value, which starts
            // as false.
            binding.AAULayout6.PHI4PrescriptionYes.isChecked -> {
                takingMedicine = true
            }
            binding.AAULayout6.PHI4PrescriptionNo.isChecked -> {
                takingMedicine = false
            }
        }

        //profile picture
        if (profileImageUrl.isBlank()) {
            profileImageUrl = ""
        }

        //is prescriptions provided
        // entries that are not already remote URLs still have to be uploaded
        var isUploadNeeded = false
        // Prescriptions count only when taking medicine. Entries that already carry the remote
        // image prefix are collected as URLs, and any other entry switches to the upload path.
        if (takingMedicine && prescriptionNames.isNotEmpty()) {
            prescriptionNames.forEach {
                if (!it.contains("https://media-storage.example/prod/images/")) {
                    isUploadNeeded = true
                } else
                    prescriptionImageUrls.add(it)
            }
        }
        if (isUploadNeeded) {
            App.mProgressDialog(
                context,
                context.getString(R.string.str_loading),
                true
            )
            // The full prescriptionNames list goes to the upload, including entries that already
            // matched the remote prefix. The progress dialog is shown before the call.
            uploadPrescriptionsApi(prescriptionNames)
        } else
            callSaveOrUpdateApi()
    }

}
