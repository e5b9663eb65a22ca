package com.lantalin.beato.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePicker
import com.lantalin.beato.R
import com.lantalin.beato.adapter.PrescriptionUploadAdapter
import com.lantalin.beato.databinding.ActivityAddUserBinding
import com.lantalin.beato.model.GetRewardsAPI

class AddUser : BaseActivity(), GetRewardsAPI.RewardsApiListener {

    /**
     * binding, context and every lateinit view below must be assigned before initUI runs, since
     * the listeners set there read them.
     */
    private lateinit var binding : ActivityAddUserBinding
    /**
     * This list is the one handed to PrescriptionUploadAdapter in initUI, so the adapter shows its
     * contents.
     */
    private var prescriptionNames = ArrayList<String>()
    /**
     * Switches the screen between editing an existing profile and adding a user. It decides the
     * title, the image preload, the spinner styling and whether save updates or creates.
     */
    private var edituser = false
    private lateinit var genderRadioGroup : RadioGroup
    private lateinit var prescriptionGroup : RadioGroup
    private lateinit var medicalConditionGroup : RadioGroup
    private lateinit var prescriptionUploadButton : LinearLayout
    private lateinit var prescriptionRecyclerView : RecyclerView
    private lateinit var profileImage : RelativeLayout
    private lateinit var context : Context
    private lateinit var saveButton : LinearLayout

    private lateinit var pcosCheckBox : CheckBox
    private lateinit var cholesterolCheckBox : CheckBox
    private lateinit var heartCheckBox : CheckBox
    private lateinit var physicalCheckBox : CheckBox
    private lateinit var hypertensionCheckBox : CheckBox
    private lateinit var kidneyCheckBox : CheckBox
    private lateinit var othersCheckbox : CheckBox
    private lateinit var thyroidCheckBox : CheckBox

    private fun initUI() {
        // edituser must already be set here, because it is read once for the title and the image.
        binding.AAULayoutToolbar.tvTitle.text = if (edituser) "My Profile" else "Add New User"
        binding.AAULayoutToolbar.ivBack.setOnClickListener {
            // The toolbar arrow goes through onBackPressed, so it follows the same back path as
            // the system back action.
            @Suppress("DEPRECATION")
            onBackPressed()
        }

        // The profile image is loaded only when editing.
        if (edituser)
            setImage()

        profileImage.setOnClickListener {
            // The picker offers gallery images only and crops them. The result comes back through
            // onActivityResult with request code 2404, so that code must match wherever the result
            // is handled.
            ImagePicker.with(this)
                .crop()
                 //Crop image(Optional)
                .galleryOnly()
                .createIntent { intent ->
                    @Suppress("DEPRECATION")
                    startActivityForResult(intent, 2404)
                }
        }

        genderRadioGroup.setOnCheckedChangeListener { _, id ->
            binding.AAULayout2.PPIGenderlabel.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.AAULayout2.PPIGenderlabel.typeface = ResourcesCompat.getFont(context, R.font.pn_medium)
            progressBarUpdate()

            val radio = findViewById<RadioButton>(id)


            // The choice is read from the button's visible label. Any label other than "Male"
            // falls into the female branch, so renaming or translating the labels changes the
            // result.
            if (radio.text == "Male") {
                binding.AAULayout2.PPIFemale.setTextColor(ContextCompat.getColor(context, R.color.Light_grey))
                binding.AAULayout2.PPIMale.setTextColor(ContextCompat.getColor(context,R.color.black))
                binding.AAULayout2.PPIMale.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                binding.AAULayout2.PPIFemale.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                // The chosen gender is stored in lowercase as the tag of PPIGender, not taken from
                // the group's checked id.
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

        // The three condition sections are hidden first and only two are shown again on "Yes".
        // PHIDiabetesCondition stays hidden in both branches, and a label other than "Yes" or "No"
        // leaves everything hidden with the tag unchanged.
        medicalConditionGroup.setOnCheckedChangeListener { _, id ->
            binding.AAULayout3.PHIHealthLabel.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.AAULayout3.PHIHealthLabel.typeface = ResourcesCompat.getFont(context, R.font.pn_medium)
            // progressBarUpdate runs before the visibility changes below.
            progressBarUpdate()

            binding.AAULayout3.PHIHealthCondition.visibility = View.GONE
            binding.AAULayout3.PHIHealthDeleteAll.visibility = View.GONE
            binding.AAULayout4.PHIDiabetesCondition.visibility = View.GONE

            val radio = findViewById<RadioButton>(id)

            when (radio.text){

                "Yes" ->{
                    binding.AAULayout3.PHIHealthCondition.visibility = View.VISIBLE
                    binding.AAULayout3.PHIHealthDeleteAll.visibility = View.VISIBLE
                    binding.AAULayout3.PHIHealthNo.setTextColor(ContextCompat.getColor(context, R.color.Light_grey))
                    binding.AAULayout3.PHIHealthNo.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                    binding.AAULayout3.PHIHealthYes.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.AAULayout3.PHIHealthYes.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                    // The answer is stored as the string "true" or "false" in the PHIHealthLayout
                    // tag.
                    binding.AAULayout3.PHIHealthLayout.tag = "true"
                }

                "No" ->{
                    binding.AAULayout3.PHIHealthNo.setTextColor(ContextCompat.getColor(context, R.color.black))
                    binding.AAULayout3.PHIHealthNo.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                    binding.AAULayout3.PHIHealthYes.setTextColor(ContextCompat.getColor(context,R.color.Light_grey))
                    binding.AAULayout3.PHIHealthYes.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                    binding.AAULayout3.PHIHealthLayout.tag = "false"
                }
            }
        }

        // Unlike the health listener, nothing is hidden before the when, so a label other than
        // "Yes" or "No" keeps the current visibility and tag.
        prescriptionGroup.setOnCheckedChangeListener { _, id ->
            progressBarUpdate()

            binding.AAULayout3.PHIPrescriptionRadio.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.AAULayout3.PHIPrescriptionRadio.typeface = ResourcesCompat.getFont(context, R.font.pn_medium)

            val radio = findViewById<RadioButton>(id)

            when (radio.text){
                "Yes" ->{
                    binding.AAULayout3.PHIPrescriptions.visibility = View.VISIBLE
                    binding.AAULayout3.PHINo.setTextColor(ContextCompat.getColor(context, R.color.Light_grey))
                    binding.AAULayout3.PHINo.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                    binding.AAULayout3.PHIYes.setTextColor(ContextCompat.getColor(context,R.color.black))
                    binding.AAULayout3.PHIYes.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                    // The answer is stored as the string "true" or "false" in the PHI3Prescription
                    // tag.
                    binding.AAULayout3.PHI3Prescription.tag = "true"
                }

                "No" ->{
                    // Choosing "No" only hides the list. prescriptionNames keeps any entries
                    // already added.
                    binding.AAULayout3.PHIPrescriptions.visibility = View.GONE
                    binding.AAULayout3.PHINo.setTextColor(ContextCompat.getColor(context, R.color.black))
                    binding.AAULayout3.PHINo.typeface = ResourcesCompat.getFont(this, R.font.pn_bold)
                    binding.AAULayout3.PHIYes.setTextColor(ContextCompat.getColor(context,R.color.Light_grey))
                    binding.AAULayout3.PHIYes.typeface = ResourcesCompat.getFont(this, R.font.pn_reg)
                    binding.AAULayout3.PHI3Prescription.tag = "false"
                }
            }
        }

        // Each condition checkbox keeps its state as the string "true" or "false" in its tag and
        // swaps its button drawable by hand, so the tag, not isChecked, is the value to read.
        othersCheckbox.setOnClickListener {
            progressBarUpdate()

            // A missing or non-String tag counts as unchecked, and toBoolean() is true only for
            // "true" in any case, so a tag other than "true" or "false" reads as unchecked and the
            // next click sets it to "true".
            val currentTag = othersCheckbox.tag as? String ?: false.toString()

            if (currentTag.toBoolean()) {
                othersCheckbox.tag = false.toString()
                othersCheckbox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                othersCheckbox.tag = true.toString()
                othersCheckbox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        cholesterolCheckBox.setOnClickListener {
            progressBarUpdate()

            val currentTag = cholesterolCheckBox.tag as? String ?: false.toString()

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

            val currentTag = pcosCheckBox.tag as? String ?: false.toString()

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

            val currentTag = heartCheckBox.tag as? String ?: false.toString()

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

            val currentTag = physicalCheckBox.tag as? String ?: false.toString()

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

            val currentTag = hypertensionCheckBox.tag as? String ?: false.toString()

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

            val currentTag = thyroidCheckBox.tag as? String ?: false.toString()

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

            val currentTag = kidneyCheckBox.tag as? String ?: false.toString()

            if (currentTag.toBoolean()) {
                kidneyCheckBox.tag = false.toString()
                kidneyCheckBox.setButtonDrawable(R.drawable.checkboxunfilled)
            } else {
                kidneyCheckBox.tag = true.toString()
                kidneyCheckBox.setButtonDrawable(R.drawable.checked_orange)
            }
        }

        prescriptionRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is held only by the RecyclerView, so code outside this method has to reach
        // it through prescriptionRecyclerView.adapter.
        var prescriptionAdapter = PrescriptionUploadAdapter(this, prescriptionNames)
        prescriptionRecyclerView.adapter = prescriptionAdapter

        prescriptionUploadButton.setOnClickListener {
            // Only images and PDFs are offered for prescription upload.
            contract.launch(arrayOf("image/*", "application/pdf"))
        }


        // The field turns bold on the first edit and stays bold even when it is cleared.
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


        // A Spinner calls onItemSelected for its first selection when laid out, so
        // progressBarUpdate also runs on first display. In add mode, position 0 gets the regular
        // font and keeps its color. In edit mode every position, 0 included, gets the filled
        // style.
        binding.AAULayout3.PHI1YearSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                progressBarUpdate()
                if(edituser){
                    // findViewById on the spinner finds custom_spinner_text inside the selected
                    // item view, so only the shown selection is restyled.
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

        // This spinner is found by id rather than through binding and follows the same styling
        // rules as the spinners above.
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

        // One button serves both modes, and edituser picks the update or create path.
        saveButton.setOnClickListener { if(edituser) { updateDetails() }else{ saveDetails()}}

        // ACTION_DOWN returns false so the field still gets its normal touch handling. On
        // ACTION_UP the result of performClick() is returned, and when a click listener takes the
        // click, the view's own onTouchEvent does not see that ACTION_UP.
        binding.AAULayout2.PPIOccupation.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    this.clickImpact(context)
                    false // don't consume the event
                }
                MotionEvent.ACTION_UP -> {
                    // Call performClick() and return its result
                    val wasClicked = view.performClick()
                    wasClicked
                }
                else -> false
            }
        }


        // Same touch handling as PPIOccupation: press feedback on ACTION_DOWN, and the click
        // result is returned on ACTION_UP.
        findViewById<AppCompatAutoCompleteTextView>(R.id.PPI_relation).setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    this.clickImpact(context)
                    false // don't consume the event
                }
                MotionEvent.ACTION_UP -> {
                    // Call performClick() and return its result
                    val wasClicked = view.performClick()
                    wasClicked
                }
                else -> false
            }
        }



        // Like the other text fields, any change refreshes the progress and sets the bold font,
        // which is not reset when the text is emptied.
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


        // This runs after every listener above is attached, so a change of checked state here
        // reaches them.
        findViewById<RadioButton>(R.id.PHI3_medical_no).isChecked = false
    }


}
