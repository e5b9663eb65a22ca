package com.lantalin.beato.ui

import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityAddUserBinding
import com.lantalin.beato.model.GetRewardsAPI
import com.lantalin.beato.model.RewardsApiModel
import com.lantalin.beato.util.Utils

class AddUser : BaseActivity(), GetRewardsAPI.RewardsApiListener {

    private lateinit var binding: ActivityAddUserBinding
    private lateinit var progressBar: LinearProgressIndicator
    private var edituser = false
    private var takingMeds = false
    private var isChildProfile = false

    /**
     * Index 0 of every choice list is the "Select" placeholder. progressBarUpdate counts a spinner
     * only when its item differs from it.
     */
    private var years = arrayListOf("Select")
    private var duration = arrayListOf("Select", "Not Diabetic")
    private var weights = arrayListOf("Select")
    private var heights = arrayListOf("Select")
    private var diabetesTypes = arrayOf(
        "Select",
        "Type 1 Diabetic",
        "Type 2 Diabetic",
        "Non Diabetic",
        "Pre-diabetic",
        "Don't know",
    )
    private val dailyActivities = arrayOf(
        "Select",
        "Little or No exercise",
        "Light Active",
        "Moderately Active",
        "Very Active"
    )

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


    private var progressInt = 0
    private lateinit var profileImageUrl: String

    private var rewards: RewardsApiModel? = null
    private var getRewardListener: GetRewardsAPI? = null

    private fun setData() {
        // Any exception here leaves the remaining fields at their current values instead of
        // failing the screen.
        try {
            val data = App.getUserModel()
            val name = data.fname + " " + data.lname
            binding.AAULayout2.PPINameEdittext.setText(name)
            binding.AAULayout2.PPIEmailEdittext.setText(data.email)
            binding.AAULayout2.PPIOccupation.setText(data.occupation)
            if (isChildProfile&&!Utils.isEmptyString(data.relationship)){
                findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).setText(data.relationship,false)
            }

            // Kept in its own try so a missing image does not skip the rest of the form.
            try {
                profileImageUrl = data.image
                // Generated avatar placeholders count as no profile image, so the URL is cleared.
                if (profileImageUrl.contains("https://ui-avatars.com")) profileImageUrl = ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (data.gender == "MALE") binding.AAULayout3.PHI1GenderMale.isChecked =
                true else if (data.gender == "FEMALE") binding.AAULayout3.PHI1GenderFemale.isChecked =
                true

            // Spinners are matched by the text of the stored number. If nothing matches, the
            // selection is left unchanged.
            for (i in years.indices) {
                if (years[i] == data.yob.toString()) {
                    binding.AAULayout3.PHI1YearSpinner.setSelection(i)
                    break
                }
            }

            for (i in heights.indices) {
                if (heights[i] == data.height.toString()) {
                    binding.AAULayout3.PHI1HeightSpinner.setSelection(i)
                    break
                }
            }

            for (i in weights.indices) {
                if (weights[i] == data.weight.toString()) {
                    binding.AAULayout3.PHI1WeightSpinner.setSelection(i)
                    break
                }
            }

            // Diabetes type and duration match case-insensitively, while daily activity must match
            // exactly.
            if (data.diabetestype != null && !data.diabetestype!!.isBlank()) for (i in diabetesTypes.indices) {
                if (diabetesTypes[i].lowercase() == data.diabetestype.lowercase()) {
                    binding.AAULayout4.PHI2DiabetesTypeSpinner.setSelection(i)
                    break
                }
            }

            if (data.beendiabeticfor != null && !data.beendiabeticfor!!.isBlank()) for (i in duration.indices) {
                if (duration[i].lowercase() == data.beendiabeticfor.lowercase()) {
                    binding.AAULayout4.PHI2DiabetesDurationSpinner.setSelection(i)
                    break
                }
            }
            if (!Utils.isEmptyString(data.bloodgroup)){
                for (i in bloodGroups.indices){
                    if (bloodGroups[i].equals(data.bloodgroup,ignoreCase = true)){
                        findViewById<Spinner>(R.id.PHI2_bloodgroup_spinner).setSelection(i)
                        break
                    }
                }
            }
            if (data.daily_activity != null && !data.daily_activity!!.isBlank()) for (i in dailyActivities.indices) {
                if (dailyActivities[i] == data.daily_activity) {
                    binding.AAULayout4.PHI2ActivitySpinner.setSelection(i)
                    break
                }
            }

            // A first entry of "no" means no conditions. Any other non-empty list opens the
            // conditions panel and ticks one box per known name.
            if (data.medical_condition == null||data.medical_condition.isEmpty()) Log.d("TAGGED","Null") else {
                if ("no".equals(data.medical_condition[0], ignoreCase = true)) findViewById<RadioButton>(R.id.PHI3_medical_no).isChecked = true
                else if (data.medical_condition.isNotEmpty()) {
                    findViewById<RadioButton>(R.id.PHI3_medical_yes).isChecked = true
                    findViewById<RadioButton>(R.id.PHI3_medical_yes).setButtonDrawable(R.drawable.ic_profile_selected)
                    findViewById<RadioButton>(R.id.PHI3_medical_no).setButtonDrawable(R.drawable.ic_profile_unselected)
                    findViewById<ConstraintLayout>(R.id.PHI3_constraint_layout).visibility = View.VISIBLE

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

            if ("yes".equals(data.taking_medicine, ignoreCase = true)) {
                // Stored prescriptions are appended to whatever the list already holds.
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

    private fun progressBarUpdate() {
        // The completion percentage is only recomputed when a new user is being added, never while
        // editing.
        if (!edituser){
            val profileTick = 10
            val basicInfoTick = 10
            val healthTick = 5
            progressInt = 0
            // Each yes/no pair adds its tick once, provided only one button of the pair is
            // checked.
            if (findViewById<RadioButton>(R.id.PHI1_gender_male).isChecked) progressInt+=profileTick
            if (findViewById<RadioButton>(R.id.PHI1_gender_female).isChecked) progressInt+=profileTick
            if (findViewById<RadioButton>(R.id.PHI3_medical_yes).isChecked) progressInt+=healthTick
            if (findViewById<RadioButton>(R.id.PHI3_medical_no).isChecked) progressInt+=healthTick

            if (findViewById<RadioButton>(R.id.PHI4_prescription_yes).isChecked) progressInt+=healthTick
            if (findViewById<RadioButton>(R.id.PHI4_prescription_no).isChecked) progressInt+=healthTick
            // A picture counts as set when the image view no longer shows the empty placeholder
            // drawable, judged by comparing constant states.
            if (binding.AAULayout1.PICImageView.drawable.constantState!=ContextCompat.getDrawable(this,R.drawable.person_image_empty)?.constantState) progressInt+=profileTick

            if (binding.AAULayout2.PPINameEdittext.text.toString().isNotBlank()) progressInt+=basicInfoTick
            if (binding.AAULayout2.PPIEmailEdittext.text.toString().isNotBlank()) progressInt+=basicInfoTick
            if (binding.AAULayout2.PPIOccupation.text.toString().isNotBlank()) progressInt+=healthTick

            if (binding.AAULayout3.PHI1YearSpinner.selectedItem.toString() != "Select") progressInt+=basicInfoTick
            if (binding.AAULayout3.PHI1WeightSpinner.selectedItem.toString() != "Select") progressInt+=healthTick
            if (binding.AAULayout3.PHI1HeightSpinner.selectedItem.toString() != "Select") progressInt+=healthTick

            if (binding.AAULayout4.PHI2DiabetesTypeSpinner.selectedItem.toString() != "Select") progressInt+=healthTick
            if (binding.AAULayout4.PHI2DiabetesDurationSpinner.selectedItem.toString() != "Select") progressInt+=healthTick
            if (binding.AAULayout4.PHI2ActivitySpinner.selectedItem.toString() != "Select") progressInt+=healthTick
            if (isChildProfile){
                if (binding.AAULayout2.PPIRelation.text.toString().length>0) progressInt+=healthTick
            }

            // Blood group is worth 5 for a child profile and 10 otherwise, so the 5 for relation
            // still caps the total at 100: gender 10, image 10, name 10, email 10, year 10, blood
            // group 10, and eight 5-point health fields.
            if (binding.AAULayout4.PHI2BloodgroupSpinner.selectedItem.toString() != "Select") progressInt+=if (isChildProfile) healthTick else profileTick

            progressBar.progress = progressInt
            binding.AAULayout1.PICPercent.text = "$progressInt%"
        }
    }

    /**
     * Keeps the rewards result, shows it, then refreshes the completion percentage.
     */
    override fun onSuccessful(rewardsApiModel: RewardsApiModel) {
        Log.d("TAGGED",rewardsApiModel.toString())
        rewards = rewardsApiModel
        setRewards(rewardsApiModel)
        progressBarUpdate()
    }

    override fun onRetry() {
        // Asks for rewards again through the stored API object. Nothing happens if it was never
        // set.
        getRewardListener?.getRewards()
    }
}
