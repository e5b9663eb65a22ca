package com.lantalin.beato.ui

import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityAddUserBinding
import com.lantalin.beato.model.GetRewardsAPI
import com.lantalin.beato.util.Utils

// Click and selection handlers for the add-user form fields.
class AddUser : BaseActivity(), GetRewardsAPI.RewardsApiListener {

    private lateinit var binding: ActivityAddUserBinding

    private lateinit var pcosCheckBox: CheckBox
    private lateinit var cholesterolCheckBox: CheckBox
    private lateinit var heartCheckBox: CheckBox
    private lateinit var physicalCheckBox: CheckBox
    private lateinit var thyroidCheckBox: CheckBox
    private lateinit var kidneyCheckBox: CheckBox
    private lateinit var hypertensionCheckBox: CheckBox

    private lateinit var othersCheckbox: CheckBox
    private lateinit var othersReasonEditText : EditText

    /**
     * This is true only while the prescription "yes" option is checked.
     */
    private var takingMeds : Boolean = false

    private var profileOrPrescription : Boolean = false

    /**
     * This is null until a gender is picked, then "MALE" or "FEMALE". Clearing the group does not
     * reset it.
     */
    private var finalGender: String? = null

    private fun onBackClicked(activity: AddUser, view: View) {
        activity.finish()
    }
    private fun onUploadClicked(activity: AddUser, view: View) {
        activity.uploadImage()
    }
    /**
     * checkedId is -1 when the group is cleared. Neither branch matches then, so finalGender keeps
     * its last value, but the progress bar is still updated.
     */
    private fun onGenderChanged(activity: AddUser, group: RadioGroup, checkedId: Int) {
        val font: Typeface? = ResourcesCompat.getFont(activity, R.font.pn_bold)
        val font2: Typeface? = ResourcesCompat.getFont(activity, R.font.pn_reg)
        // The chosen option is set in bold and the other in regular weight, so only one button
        // looks selected.
        if (checkedId.toString() == activity.findViewById<RadioButton>(R.id.PHI1_gender_male).id.toString()) {
            activity.finalGender = "MALE"
            activity.findViewById<RadioButton>(R.id.PHI1_gender_male).typeface= font
            activity.findViewById<RadioButton>(R.id.PHI1_gender_female).typeface= font2
        } else if (checkedId.toString() == activity.findViewById<RadioButton>(R.id.PHI1_gender_female).id.toString()) {
            activity.finalGender = "FEMALE"
            activity.findViewById<RadioButton>(R.id.PHI1_gender_male).typeface= font2
            activity.findViewById<RadioButton>(R.id.PHI1_gender_female).typeface= font

        }
        activity.progressBarUpdate()
    }
    /**
     * Any id other than "yes", including -1 on a clear, takes the "no" path and hides the extra
     * section.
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
     * Like medical history, anything but "yes" counts as no. takingMeds is cleared and the upload
     * button and list are hidden.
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
     * A CheckBox flips its checked state before click listeners run, so isChecked here is already
     * the new state.
     */
    private fun onOthersChecked(activity: AddUser, view: View) {
        // The reason field is shown only while "others" is checked. Hiding it does not clear any
        // text already typed.
        if (activity.othersCheckbox.isChecked) {
            activity.othersCheckbox.setButtonDrawable(R.drawable.ic_profile_checked)
            activity.othersReasonEditText.visibility= View.VISIBLE
        } else {
            activity.othersCheckbox.setButtonDrawable(R.drawable.ic_profile_unchecked)
            activity.othersReasonEditText.visibility= View.GONE
        }
    }

    /**
     * Every condition checkbox swaps its icon to match its own state. None of them updates the
     * progress bar.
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
     * The flag is cleared before uploadImage runs. onUploadClicked leaves it unchanged, so its
     * value there is whatever was set last.
     */
    private fun onPrescriptionUploadClicked(activity: AddUser, view: View) {
        activity.profileOrPrescription = false
        activity.uploadImage()

    }

    private fun onSubmitClicked(activity: AddUser, view: View) {
        // This runs before validation, so it acts on the tapped view before any validation work
        // starts.
        Utils.preventTwoClick(view)
        activity.validation()
    }

    /**
     * Returning false leaves the event unconsumed, so the field's own touch handling still runs.
     * The dropdown is shown on every touch event, including moves and the final lift.
     */
    private fun onOccupationTouched(activity: AddUser, view: View, event: MotionEvent): Boolean {
        activity.binding.AAULayout2.PPIOccupation.showDropDown()
        return false
    }

    /**
     * Like the occupation field, this returns false so the field still gets its normal touch
     * handling after the dropdown opens.
     */
    private fun onRelationTouched(activity: AddUser, view: View, event: MotionEvent): Boolean {
        activity.findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).showDropDown()
        return false
    }

}
