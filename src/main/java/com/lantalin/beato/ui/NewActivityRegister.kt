/*
 * Runs a three-step onboarding flow after phone login. Step 1 collects name, gender and year of
 * birth, step 2 collects diabetes type and an optional partner code, and step 3 collects a
 * caregiver's name, number and relationship. The integer onBoardingStep picks which panel
 * setupScreen shows. The submit button runs validations() for the current step, while the skip and
 * back buttons move the step by other paths. Step 1 posts a profile log and then advances. Step 2
 * goes through createUser, which either creates the account and fetches a token or updates an
 * existing profile, and callGetUserApi then opens step 3 or leaves for the path or home screen.
 * Values such as fullName, gender, yob and diabeticType are filled by listeners and validations
 * and then read by later async callbacks, so the steps must run in order.
 */
package com.lantalin.beato.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityNewRegisterBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.persistence.AccessTokenApi
import com.lantalin.beato.persistence.CareGiverApi
import com.lantalin.beato.persistence.GetUserApi
import com.lantalin.beato.persistence.InitialSetupApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.OtpCreateUserApi
import com.lantalin.beato.persistence.PartnerCodeApi
import com.lantalin.beato.persistence.UserInfoApi
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils

import java.util.ArrayList
import java.util.Calendar

class NewActivityRegister : BaseActivity() {

  /**
   * Inflated in onCreate before initUI, because every listener and setupScreen reach views through
   * it.
   */
  private lateinit var binding: ActivityNewRegisterBinding
  private lateinit var context: Context
  /**
   * Loaded in initUI; setupScreen plays these, which is why onCreate calls initUI before
   * setupScreen.
   */
  private lateinit var enterFromLeft: Animation
  private lateinit var enterFromRight: Animation
  /**
   * True when moving forward, so step 2 slides in from the right; onBack resets it so a return to
   * step 2 slides in from the left.
   */
  private var nextStep: Boolean = false
  /**
   * Set once step 3 has been shown; a later skip on step 2 then keeps the spinner's current label
   * instead of blanking the diabetes type.
   */
  private var isComingBack = false
  /**
   * Set by the step 2 skip; createUser, callGetUserApi and callUpdateUserLogs take a parameter of
   * the same name that shadows this field inside them.
   */
  private var isSkipped = false
  /**
   * Steps 1 to 3 each have a panel in setupScreen. A value of 4 is folded back to 3 by the submit
   * button and by onBack, and 0 (back from step 1) finishes the activity.
   */
  private var onBoardingStep = 1
  /**
   * Stays empty until a real year is chosen; spinner position 0 resets it to "", which is what
   * validations checks with isBlank.
   */
  private var yob: String = ""
  /**
   * Assigned only in validations for step 1, and setupScreen reads it on steps 2 and 3, so step 1
   * must pass before those panels appear.
   */
  private lateinit var fullName: String
  private lateinit var gender: String
  /**
   * Assigned by the diabetes spinner listener, with "" for the prompt row, or by the step 2 skip.
   */
  private lateinit var diabeticType: String
  /**
   * Changed only by the verifyPartnerCode callback; it decides whether partnerCode is kept or
   * replaced by "" on step 2 and whether setupScreen clears the partner field.
   */
  private var isVerified: Boolean = false
  private var partnerCode: String = ""
  private lateinit var underlineText: SpannableString
  /**
   * Index 0 is a prompt row; the listener maps position 0 to "" and any other position to its
   * label text, e.g. position 2 gives "Type 2 Diabetic".
   */
  private val diabetesType = arrayOf(
    "Your Diabetic type",
    "Type 1 Diabetic",
    "Type 2 Diabetic",
    "Non Diabetic",
    "Pre-diabetic",
    "Don't know"
  )
  /**
   * Filled in onCreate with a prompt at index 0 followed by years in ascending order.
   */
  private val yobList: ArrayList<String> = ArrayList()
  /**
   * Index 0 is a prompt row and maps to "" in the relationship listener, so the step 3 check can
   * require a real choice.
   */
  private val relationships =
    arrayOf("How is he/she related to you", "Son", "Daughter", "Father", "Mother", "Brother", "Other")
  private lateinit var careGiverRelationship: String
  private lateinit var careGiverName: String
  private lateinit var careGiverNumber: String
  /**
   * Taken from the "Mobile" extra, or from the stored phoneNumber preference when that extra is
   * absent.
   */
  private lateinit var mobile: String
  /**
   * Assigned only when the intent carries an "otp" extra; createUser reads it on the new-user
   * path.
   */
  private lateinit var otp: String
  /**
   * False for the first profile log and set true after step 1 succeeds, so a later resubmit of
   * step 1 after going back sends true to createUserLogs.
   */
  private var sameSession = false
  /**
   * This field and the five below are copied from the intent in onCreate only when a className
   * extra is present; otherwise they stay "".
   */
  private var className: String = ""
  private var category_id: String = ""
  private var product_Id: String = ""
  private var appoint_id: String = ""
  private var bannerLink: String = ""
  private var doctor_id: String = ""
  private var mBundle: Bundle = Bundle()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The profile impression event is sent before the layout is inflated.
    val eventAttribute = WebEngage.OnBoardingProfileImpression()
    Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_new_register)
    context = this

    // The year list runs from 1940 through the current calendar year, so spinner position p holds
    // year 1939 + p; position 1 gives "1940".
    val year = Calendar.getInstance().get(Calendar.YEAR)
    val firstYear=1940
    yobList.add("Select year of birth")

    for (i in firstYear..year) {
      yobList.add("$i")
    }

    // The "bundle" extra replaces the empty default bundle only when present.
    if (intent.getBundleExtra("bundle") != null)
      mBundle = intent.getBundleExtra("bundle")!!

    // The elvis fallback means a missing extra never leaves mobile unset.
    mobile = intent.getStringExtra("Mobile") ?: App.readUserPrefs("phoneNumber")

    intent.getStringExtra("otp")?.let {
      otp = it
    }

    Log.d("TAGGED NEW", mobile)

    // The deep-link fields are read only when className is present; each is then copied
    // individually if it exists.
    if (intent.getStringExtra("className") != null) {
      intent.getStringExtra("category_id")?.let {
        category_id = it
      }
      intent.getStringExtra("product_Id")?.let {
        product_Id = it
      }
      intent.getStringExtra("className")?.let {
        className = it
      }
      intent.getStringExtra("url")?.let {
        bannerLink = it
      }
      intent.getStringExtra("APPOINTID")?.let {
        appoint_id = it
      }
      intent.getStringExtra("DOCTORID")?.let {
        doctor_id = it
      }
    }

    // Order matters: setupScreen plays the animations that initUI loads.
    initUI()
    setupScreen()
  }

  override fun onResume() {
    super.onResume()
    // Logs the screen view on every resume, not only on first creation.
    LogApi().LogEvent("AppScreen_CreateUser", "0")
  }

  /**
   * Wires every view on the three panels: the spinner listeners that turn prompt rows into empty
   * values, the focus-driven background changes, the partner code toggle, a cap on the year
   * dropdown height, and the submit, skip, back and verify buttons that drive the step machine.
   */
  @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
  private fun initUI() {


    enterFromLeft = AnimationUtils.loadAnimation(context, R.anim.enter_from_left)
    enterFromRight = AnimationUtils.loadAnimation(context, R.anim.enter_from_right)

    // Strips the literal <u> and </u> markers from the string resource and underlines the whole
    // remaining text with a span; this text is shown when the partner field collapses.
    val partnerCUnderlineText = resources.getString(R.string.partner_code_underline)
    val underlinedPartnerCode = SpannableString(
      partnerCUnderlineText.replace("<u>".toRegex(), "").replace("</u>".toRegex(), "")
    )
    underlinedPartnerCode.setSpan(UnderlineSpan(), 0, underlinedPartnerCode.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


    // The three spinners share the same item and dropdown layouts, and each has a listener that
    // styles the selected text and stores a value.
    val diabeticTypeAdapter = ArrayAdapter(this, R.layout.custom_spinner_item_v2, diabetesType)
    diabeticTypeAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item_v2)
    binding.spinnerDiabetesType.adapter = diabeticTypeAdapter
    binding.spinnerDiabetesType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onNothingSelected(parent: AdapterView<*>?) {
        binding.spinnerDiabetesType.background =
          ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.unfocused_edittext_bg)
      }

      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is the prompt, so the value becomes "" and the text uses the placeholder
        // colour and unfocused background; any other position stores the label and uses the
        // focused look.
        diabeticType = if (position == 0) {
          // Finds the text view of the currently shown item inside the spinner to recolour it.
          binding.spinnerDiabetesType.findViewById<TextView>(R.id.custom_spinner_text)
            .setTextColor(Color.parseColor("#7e7e7e"))
          binding.spinnerDiabetesType.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.unfocused_edittext_bg)
          ""
        } else {
          binding.spinnerDiabetesType.findViewById<TextView>(R.id.custom_spinner_text)
            .setTextColor(Color.parseColor("#313131"))
          binding.spinnerDiabetesType.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.focused_edittext_bg)
          diabetesType[position]
        }
      }
    }

    val relationshipAdapter = ArrayAdapter(this, R.layout.custom_spinner_item_v2, relationships)
    relationshipAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item_v2)
    binding.spinnerRelationship.adapter = relationshipAdapter
    binding.spinnerRelationship.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onNothingSelected(parent: AdapterView<*>?) {
        binding.spinnerRelationship.background =
          ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.unfocused_edittext_bg)
      }

      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Same mapping as the diabetes spinner; careGiverRelationship is lateinit and is only
        // assigned here, and step 3 validation reads it.
        careGiverRelationship = if (position == 0) {
          binding.spinnerRelationship.findViewById<TextView>(R.id.custom_spinner_text)
            .setTextColor(Color.parseColor("#7e7e7e"))
          binding.spinnerRelationship.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.unfocused_edittext_bg)
          ""
        } else {
          binding.spinnerRelationship.findViewById<TextView>(R.id.custom_spinner_text)
            .setTextColor(Color.parseColor("#313131"))
          binding.spinnerRelationship.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.focused_edittext_bg)
          relationships[position]
        }
      }
    }

    val yearOfBirthAdapter = ArrayAdapter(this, R.layout.custom_spinner_item_v2, yobList)
    yearOfBirthAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item_v2)
    binding.spinnerYob.adapter = yearOfBirthAdapter
    binding.spinnerYob.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onNothingSelected(parent: AdapterView<*>?) {
        binding.spinnerYob.background =
          ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.unfocused_edittext_bg)
      }

      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Stores the year text, e.g. position 5 stores "1944", which createUser later converts
        // with toInt on the existing-user path.
        yob = if (position == 0) {
          binding.spinnerYob.findViewById<TextView>(R.id.custom_spinner_text)
            .setTextColor(Color.parseColor("#7e7e7e"))
          binding.spinnerYob.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.unfocused_edittext_bg)
          ""
        } else {
          binding.spinnerYob.findViewById<TextView>(R.id.custom_spinner_text)
            .setTextColor(Color.parseColor("#313131"))
          binding.spinnerYob.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.focused_edittext_bg)
          yobList[position]
        }
      }
    }

    // Moves the dropdowns of these two spinners down by 120 pixels.
    binding.spinnerYob.dropDownVerticalOffset = 120
    binding.spinnerDiabetesType.dropDownVerticalOffset = 120

    // Resets both radio backgrounds, then gives the checked button the white text and the other
    // the dark text; if neither is checked, only the backgrounds change.
    binding.rgGender.setOnCheckedChangeListener { _, _ ->
      binding.rbMale.background = ContextCompat.getDrawable(this, R.drawable.radio_selecter)
      binding.rbFemale.background = ContextCompat.getDrawable(this, R.drawable.radio_selecter)
      when {
        binding.rbMale.isChecked -> {
          binding.rbMale.setTextColor(ContextCompat.getColor(context, R.color.white))
          binding.rbFemale.setTextColor(ContextCompat.getColor(context, R.color.black_2))
        }
        binding.rbFemale.isChecked -> {
          binding.rbMale.setTextColor(ContextCompat.getColor(context, R.color.black_2))
          binding.rbFemale.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
      }
    }

    // On Enter, trims the name and hides the keyboard, and consumes the key so it does not reach
    // the field; any other key returns false and is handled normally.
    binding.etName.setOnKeyListener { v, keyCode, event ->
      if (event.action == KeyEvent.ACTION_DOWN &&
        keyCode == KeyEvent.KEYCODE_ENTER
      ) {
        binding.etName.setText(binding.etName.text.trim())
        App.hideSoftKeyboard(context, binding.etName)
        return@setOnKeyListener true
      }
      false
    }

    // Each text field takes the focused background when focused, and on losing focus goes back to
    // unfocused only when blank, so filled fields keep the focused look.
    binding.etName.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) {
        v.background = ContextCompat.getDrawable(context, R.drawable.focused_edittext_bg)
      } else if (binding.etName.text.isBlank()) {
        v.background = ContextCompat.getDrawable(context, R.drawable.unfocused_edittext_bg)
      }
    }

    binding.etPartnerCode.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) {
        v.background = ContextCompat.getDrawable(context, R.drawable.focused_edittext_bg)
      } else if (binding.etPartnerCode.text.isBlank()) {
        v.background = ContextCompat.getDrawable(context, R.drawable.unfocused_edittext_bg)
      }
    }

    binding.etCaregiver.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) {
        v.background = ContextCompat.getDrawable(context, R.drawable.focused_edittext_bg)
      } else if (binding.etCaregiver.text.isBlank()) {
        v.background = ContextCompat.getDrawable(context, R.drawable.unfocused_edittext_bg)
      }
    }

    binding.etCaregiverNumber.setOnFocusChangeListener { v, hasFocus ->
      if (hasFocus) {
        v.background = ContextCompat.getDrawable(context, R.drawable.focused_edittext_bg)
      } else if (binding.etCaregiverNumber.text.isBlank()) {
        v.background = ContextCompat.getDrawable(context, R.drawable.unfocused_edittext_bg)
      }
    }

    // Hides the keyboard before the year dropdown opens; returning false lets the spinner still
    // handle the touch.
    binding.spinnerYob.setOnTouchListener { _, _ ->
      App.hideSoftKeyboard(context, binding.etName)
      false
    }

    // Any touch on the step 1 panel hides the keyboard without consuming the event.
    binding.clFirst.setOnTouchListener { _, _ ->
      App.hideSoftKeyboard(context, binding.etName)
      false
    }
    binding.clFirst.performClick()
    binding.clFirst.setOnClickListener {
      App.hideSoftKeyboard(context, binding.etName)
      binding.etName.clearFocus()
    }

    // Toggles the partner code entry. Collapsing hides the field and verify button, clears the
    // typed text and shows the underlined label; expanding shows both with the plain label.
    // isVerified is not changed here.
    binding.tvPartnerCode.setOnClickListener {
      if (binding.etPartnerCode.visibility == View.VISIBLE) {
        binding.tvPartnerCode.text = underlinedPartnerCode
        binding.tvPartnerCode.setTextColor(Color.parseColor("#07A1A9"))
        binding.etPartnerCode.visibility = View.GONE
        binding.ivVerifyBtn.visibility = View.GONE
        binding.etPartnerCode.text.clear()
      } else {
        binding.tvPartnerCode.text = resources.getString(R.string.partner_code)
        binding.tvPartnerCode.setTextColor(Color.parseColor("#313131"))
        binding.etPartnerCode.visibility = View.VISIBLE
        binding.ivVerifyBtn.visibility = View.VISIBLE
      }
    }

    // Reads the Spinner's private mPopup field by reflection to set the year dropdown height; if
    // the field is missing or not a ListPopupWindow, the error is printed and the default height
    // remains.
    try {
      val popup = Spinner::class.java.getDeclaredField("mPopup")
      popup.isAccessible = true
      // Get private mPopup member variable and cast to ListPopupWindow
      val popupWindow = popup.get(binding.spinnerYob) as ListPopupWindow
      // Set popupWindow height to 500px
      popupWindow.height = 500
    } catch (e: NoClassDefFoundError) {
      e.printStackTrace()
    } catch (e: ClassCastException) {
      e.printStackTrace()
    } catch (e: NoSuchFieldException) {
      e.printStackTrace()
    } catch (e: IllegalAccessException) {
      e.printStackTrace()
    }

    // Step 4 is treated as step 3 before validating.
    binding.tvSubmit.setOnClickListener {
      if (onBoardingStep == 4) {
        onBoardingStep = 3
      }
      validations()
    }

    // Skip acts only on steps 2 and 3; on step 1 the button is invisible, and other values fall
    // through.
    binding.tvSkip.setOnClickListener {
      if (onBoardingStep == 2) {
        val eventAttribute = WebEngage.SkipOnboardingDiabeticClick()
        Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)
        isSkipped = true
        // After step 3 has been visited, the diabetes label is kept and the partner code is kept
        // only if verified; on a first visit both are sent empty.
        if (isComingBack) {
          diabeticType = binding.spinnerDiabetesType.selectedItem.toString()
          partnerCode = if (isVerified) {
            binding.etPartnerCode.text.toString()
          } else {
            ""
          }
        } else {
          diabeticType = ""
          partnerCode = ""
        }

        if (Connectivity.isConnected(context)) {
          // Passing true makes callGetUserApi bypass the caregiver step even when its checkbox is
          // ticked.
          createUser(true)
        } else {
           Toast.makeText(context, "Your internet connection is not stable", Toast.LENGTH_SHORT).show()
        }
      } else if (onBoardingStep == 3) {
        // Skipping the caregiver step logs the skip, then saves an empty caregiver and goes home
        // on success; offline, it goes home without saving.
        val eventAttribute = WebEngage.SkipOnboardingCaregiverClick()
        Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)
        callUpdateUserLogs(true)
        if (Connectivity.isConnected(context)) {
          CareGiverApi(object : CareGiverApi.CareGiverListener {
            override fun onSuccess() {
              openHomeActivity()
            }

            override fun onFail(msg: String) {
              Toast.makeText(this@NewActivityRegister, "Something went wrong, try again later", Toast.LENGTH_SHORT).show()
            }
          }).saveCareGive(context, "", "", "")
        } else {
          openHomeActivity()
        }
      }
    }

    // The on-screen back arrow and the system back key share onBack.
    binding.ivBack.setOnClickListener {
      onBack()
    }

    binding.ivVerifyBtn.setOnClickListener {
      // The trimmed field is stored in partnerCode, which verifyPartnerCode sends and step 2 keeps
      // only if verification succeeds.
      partnerCode = binding.etPartnerCode.text.toString().trim()
      if (Utils.isEmptyString(partnerCode)) {
        Toast.makeText(this, "Please enter a partner code to verify", Toast.LENGTH_SHORT).show()
      } else {
        if (Connectivity.isConnected(context)) {
          verifyPartnerCode()
        } else {
          Toast.makeText(context, "Your internet connection is not stable", Toast.LENGTH_SHORT).show()
        }
      }
    }
  }

  /**
   * Steps back one panel, or two from 4. For example, 3 becomes 2 and redraws step 2 sliding from
   * the left, while 1 becomes 0, setupScreen matches no panel, and the activity finishes.
   */
  private fun onBack() {
    if (onBoardingStep == 4) {
      onBoardingStep--
    }
    onBoardingStep--
    nextStep = false
    setupScreen()
    if (onBoardingStep == 0)
      finish()
  }

  override fun onBackPressed() {
    onBack()
  }

  /**
   * Sends the current partnerCode for verification and shows the result under the field. A null or
   * false answer is treated as invalid and sets isVerified to false; only true sets it.
   */
  private fun verifyPartnerCode() {
    val partnerCodeApi = PartnerCodeApi(object : PartnerCodeApi.PartnerCodeApiListener {
      override fun onVerifyPartnerSuccessful(verify: Boolean?) {
        if (verify == true) {
          isVerified = true
          binding.tvVerifyStatus.text = "Partner Code Verified"
          binding.tvVerifyStatus.visibility = View.VISIBLE
          binding.tvVerifyStatus.setTextColor(Color.parseColor("#109199"))
          binding.etPartnerCode.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.focused_edittext_bg)
        } else {
          isVerified = false
          binding.tvVerifyStatus.text = "Invalid Partner Code"
          binding.tvVerifyStatus.visibility = View.VISIBLE
          binding.tvVerifyStatus.setTextColor(Color.parseColor("#E86B6F"))
          binding.etPartnerCode.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.error_edittext_bg)
        }
      }

      // These listener callbacks belong to other partner operations and are not used for
      // verification.
      override fun onGetPartnerSuccessful(partner: String?, claimStatus: Boolean) {}

      override fun onSavePartnerSuccessful(message: String?) {}

      override fun onLoadFail() {
        Toast.makeText(this@NewActivityRegister, "Something went wrong, try again later", Toast.LENGTH_SHORT).show()
      }

      override fun onError(error: String?) {
        Toast.makeText(this@NewActivityRegister, "Something went wrong, try again later", Toast.LENGTH_SHORT).show()
      }

    })

    partnerCodeApi.verifyPartner(this, partnerCode)
  }

  /**
   * Checks the inputs of the current step and, if they pass, starts that step's network call. Each
   * failure shows a message and returns without changing the step; only the async success
   * callbacks advance it.
   */
  private fun validations() {

    if (onBoardingStep == 1) {
      fullName = binding.etName.text.toString().trim()

      // Names of two characters or fewer after trimming are rejected, e.g. "Al" fails and "Ann"
      // passes.
      if (fullName.length <= 2) {
        App.showToast(context, "Please enter your full name")
        return
      }

      gender = when {
        binding.rbMale.isChecked -> "Male"
        binding.rbFemale.isChecked -> "Female"
        else -> ""
      }

      // The year is checked before gender, so a user missing both sees only the year message.
      if (yob.isBlank()) {
        Toast.makeText(context, "Please enter valid year of birth", Toast.LENGTH_SHORT).show()
        return
      }

      if (gender.isBlank()) {
        Toast.makeText(context, "Please select your gender", Toast.LENGTH_SHORT).show()
        return
      }

      val eventAttribute = WebEngage.ProceedOnboardingProfileClick()
      Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)

      if (Connectivity.isConnected(this)) {
        // On success the flow moves to step 2 and marks the session, so resubmits from step 1 pass
        // sameSession as true.
        val otpCreateUserApi = OtpCreateUserApi(object : OtpCreateUserApi.OtpCreateUserApiListener {
          override fun onSuccessful(action: String?) {
            onBoardingStep = 2
            nextStep = true
            sameSession = true
            setupScreen()

          }

          override fun onUnauthorizedAccess() {
          }

          override fun onLoadFail(errorMessage: String?) {
            Toast.makeText(this@NewActivityRegister, "Something went wrong, try again later", Toast.LENGTH_SHORT)
              .show()
            // errorMessage is nullable, and the string goes straight to Log.d.
            Log.d("TAGGED", errorMessage)

          }

        })

        // The dialling code is prefixed with "+", e.g. "91" becomes "+91".
        val isdCode: String = "+" + App.getIsdCode()
        otpCreateUserApi.createUserLogs(this, isdCode, mobile, fullName, gender, yob, sameSession)
      } else {
        Toast.makeText(this, "Your internet connection is not stable!", Toast.LENGTH_SHORT).show()

      }
    } else if (onBoardingStep == 2) {
      if (diabeticType.isBlank()) {
        Toast.makeText(context, "Please select diabetes type", Toast.LENGTH_SHORT).show()
        return
      }

      // An unverified code is dropped; a verified code is also saved under the "partner_code"
      // preference before createUser sends it.
      partnerCode = if (isVerified) {
        PreferenceManager.saveStringForKey(this, "partner_code", partnerCode)
        partnerCode
      } else {
        ""
      }

      val eventAttribute = WebEngage.ProceedOnboardingDiabeticClick()
      Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)

      if (Connectivity.isConnected(this)) {
        // Passing false lets callGetUserApi open step 3 when the caregiver checkbox is ticked.
        createUser(false)
      } else {
        Toast.makeText(this, "Your internet connection is not stable", Toast.LENGTH_SHORT).show()
      }
    } else if (onBoardingStep == 3) {
      careGiverName = binding.etCaregiver.text.toString().trim()
      // Caregiver names shorter than three characters after trimming are rejected.
      if (careGiverName.length < 3) {
        Toast.makeText(this, "Please enter a valid name", Toast.LENGTH_SHORT).show()
        return
      }
      // An empty number goes to the else branch below and shows the invalid-number dialog.
      careGiverNumber = binding.etCaregiverNumber.text.toString()
      if (careGiverNumber != "") {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // The region comes from the app's dialling code, e.g. 44 maps to "GB", so local and
        // international inputs both parse.
        val isoCode = phoneUtil.getRegionCodeForCountryCode(App.getIsdCode().toInt())
        try {
          // Replaces the typed text with just its national digits, e.g. "+44 7700 900123" parsed
          // for GB becomes "7700900123". If parsing fails, a dialog is shown and the unparsed text
          // continues into the checks below.
          careGiverNumber = phoneUtil.parse(careGiverNumber, isoCode).nationalNumber.toString()
        } catch (e: NumberParseException) {
          App.customShowDialog(
            getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this
          )
        }

        // Three checks in turn: a non-empty code and number, a match of Android's phone pattern,
        // then libphonenumber validity for the region; only then is the relationship required.
        if (App.getIsdCode().isNotEmpty() && careGiverNumber.isNotEmpty()) { // Ensure country code and phone number are available
          if (isValidPhoneNumber(careGiverNumber)) { // Validate format
            if (validateUsingLibphonenumber(App.getIsdCode(), careGiverNumber)) {
              if (careGiverRelationship.isBlank()) {
                Toast.makeText(this, "Please select Caregiver's relationship", Toast.LENGTH_SHORT).show()
                return
              }
              val eventAttribute = WebEngage.ProceedOnboardingCaregiverClick()
              Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)

              if (Connectivity.isConnected(this)) {
                careGiverApi()
              } else {
                Toast.makeText(this, "Your internet connection is not stable", Toast.LENGTH_SHORT).show()

              }

            } else {
              // BadTokenException is caught because the dialog may be shown after the activity
              // window is gone.
              try {
                App.customShowDialog(
                  getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this
                )
              } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
              }
            }
          } else {
            try {
              App.customShowDialog(
                getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this
              )
            } catch (e: WindowManager.BadTokenException) {
              e.printStackTrace()
            }
          }
        } else {

          try {
            App.customShowDialog(
              getString(R.string.whoops), "Country Code and Phone Number is required", this
            )
          } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
          }
        }

      } else {
        try {
          App.customShowDialog(
            getString(R.string.whoops), getString(R.string.please_enter_valid_mobile_number), this
          )
        } catch (e: WindowManager.BadTokenException) {
          e.printStackTrace()
        }
      }
    }

  }

  /**
   * Saves the caregiver with the full international number, e.g. code "44" and "7700900123" become
   * "+447700900123". On success it opens the path screen or home according to the onboarding flag
   * in the initial setup.
   */
  private fun careGiverApi() {
    val careGiverApi = CareGiverApi(object : CareGiverApi.CareGiverListener {
      override fun onSuccess() {
        if (App.getInitialSetup().onboarding.openPathActivity) {
          openPathActivity()
        } else {
          openHomeActivity()
        }
      }

      override fun onFail(msg: String) {
        Toast.makeText(this@NewActivityRegister, "Something went wrong, try again later", Toast.LENGTH_SHORT).show()
      }

    })

    val phoneNumber = "+" + App.getIsdCode() + careGiverNumber
    careGiverApi.saveCareGive(this, careGiverName, phoneNumber, careGiverRelationship)
  }

  /**
   * Shows the panel for onBoardingStep, updates the back and skip buttons, progress bars and
   * message, and plays the entry animation. Values outside 1 to 3 change nothing.
   */
  private fun setupScreen() {
    when (onBoardingStep) {
      1 -> {
        binding.ivBack.visibility = View.INVISIBLE
        binding.tvSkip.visibility = View.INVISIBLE
        binding.clFirst.startAnimation(enterFromLeft)
        binding.clFirst.visibility = View.VISIBLE
        binding.clSecond.visibility = View.GONE
        binding.viewProgress2.background = ContextCompat.getDrawable(context, R.drawable.no_progress_bg)
        binding.viewProgress3.background = ContextCompat.getDrawable(context, R.drawable.no_progress_bg)
        binding.tvMessage.text = resources.getText(R.string.onboarding_message_1)
        // An unverified partner code is cleared from the field when returning to step 1, while a
        // verified one stays.
        if (!isVerified) {
          binding.etPartnerCode.text.clear()
          binding.tvVerifyStatus.visibility = View.GONE
          binding.etPartnerCode.background =
            ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.unfocused_edittext_bg)
        }
      }
      2 -> {
        val eventAttribute = WebEngage.OnboardingDiabeticImpression()
        Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)
        binding.ivBack.visibility = View.VISIBLE
        binding.tvSkip.visibility = View.VISIBLE
        // Direction of the slide depends on nextStep: from the right when advancing, from the left
        // when coming back.
        if (nextStep) {
          binding.clSecond.startAnimation(enterFromRight)
        } else {
          binding.clSecond.startAnimation(enterFromLeft)
        }
        binding.clFirst.visibility = View.GONE
        binding.clSecond.visibility = View.VISIBLE
        binding.clThird.visibility = View.GONE
        binding.viewProgress2.background = ContextCompat.getDrawable(context, R.drawable.progress_bg)
        binding.viewProgress3.background = ContextCompat.getDrawable(context, R.drawable.no_progress_bg)
        binding.tvMessage.text = resources.getText(R.string.onboarding_message_2)
        binding.tvEnteredName.text = fullName
      }
      3 -> {
        // Reaching step 3 marks isComingBack, which changes what the step 2 skip sends.
        isComingBack = true
        val eventAttribute = WebEngage.OnboardingCaregiverImpression()
        Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)
        binding.clThird.startAnimation(enterFromRight)
        binding.clSecond.visibility = View.GONE
        binding.clThird.visibility = View.VISIBLE
        binding.viewProgress3.background = ContextCompat.getDrawable(context, R.drawable.progress_bg)
        // Step 3 reuses the step 1 message text.
        binding.tvMessage.text = resources.getText(R.string.onboarding_message_1)
        binding.tvEnteredName2.text = fullName
      }
    }
  }

  /**
   * Sends the profile. With an empty user model it creates the account using the OTP and moves on
   * only when the server returns action "getuser" (compared case-insensitively). Otherwise it
   * refreshes setup and updates the existing profile, then fetches the user. isSkipped is passed
   * through to callGetUserApi.
   */
  private fun createUser(isSkipped: Boolean) {
    if (Utils.isEmptyUserModel(App.getUserModel())) {
      val otpCreateUserApi = OtpCreateUserApi(object : OtpCreateUserApi.OtpCreateUserApiListener {
        override fun onSuccessful(action: String?) {
          if (action.equals("getuser", true)) {
            App.logFireBaseEvent("Onboarding_SaveProfile") //Onboarding_SaveProfile
            callAccessTokenApi(isSkipped)
          }
        }

        override fun onUnauthorizedAccess() {
        }

        override fun onLoadFail(errorMessage: String) {
          App.errorDialog("Attention!", errorMessage, this@NewActivityRegister)
        }

      })

      val isdCode: String = "+" + App.getIsdCode()
      // The empty string is passed in the fifth position, and "en" fixes the language.
      otpCreateUserApi.createUser(
        context,
        isdCode,
        mobile,
        otp,
        "",
        fullName,
        gender,
        yob,
        diabeticType,
        "en",
        partnerCode
      )
    } else {
      callInitialSetupApi()
      val userInfoApi = UserInfoApi(object : UserInfoApi.UserInfoApiListener {
        override fun onSuccessful(reward_point: Int) {
          callGetUserApi(isSkipped)
        }

        override fun onUnauthorizedAccess() {
        }

        override fun onLoadFail(error: String?) {
          App.errorDialog("Attention!", error, this@NewActivityRegister)
        }
      })
      // yob must hold a numeric year here; step 1 rejects a blank value, and the spinner only
      // stores year strings. The zeros, empty strings and empty lists fill profile fields this
      // screen does not collect.
      userInfoApi.updateInfoV2(
        context,
        "",
        fullName,
        gender,
        yob.toInt(),
        0,
        0,
        diabeticType,
        "",
        "",
        "",
        ArrayList(),
        "",
        ArrayList(),
        "",
        "",
        "",
        partnerCode,
        true
      )
    }
  }

  /**
   * Fetches an access token after account creation, then starts initial setup and the user fetch
   * back to back; neither request waits for the other.
   */
  private fun callAccessTokenApi(isSkipped: Boolean) {
    val accessTokenApi = AccessTokenApi(object : AccessTokenApi.AccessTokenApiListener {
      override fun onSuccessful() {
        callInitialSetupApi()
        callGetUserApi(isSkipped)
      }

      override fun onLoadFail() {
        Toast.makeText(this@NewActivityRegister, "Something went wrong, try again later", Toast.LENGTH_SHORT).show()
      }
    })
    accessTokenApi.getAccessToken()
  }

  /**
   * Fetches the user, then logs the first-load events, marks "first_user" in preferences and
   * resets an unverified partner field. It opens step 3 when the caregiver checkbox is ticked and
   * the step was not skipped, or else the path or home screen. Any exception in this sequence is
   * caught and printed, which leaves the user on the current panel.
   */
  private fun callGetUserApi(isSkipped: Boolean) {
    val getUserApi = GetUserApi(object : GetUserApi.GetUserApiListener {
      override fun onSuccessful() {
        try {
          callUpdateUserLogs(isSkipped)

          App.logFireBaseEvent("pv_Home_FirstLoad")
          App.logAppEvents("pv_Home_FirstLoad")
          App.logFireBaseEvent("pv_onboarding_success") //pv_onboarding_success
          App.logFireBaseEvent("Take_me_to_app") //Take_me_to_app
          PreferenceManager.saveBooleanForKey(this@NewActivityRegister, "first_user", true)

          if (!isVerified) {
            binding.etPartnerCode.text.clear()
            binding.tvVerifyStatus.visibility = View.GONE
            binding.etPartnerCode.background =
              ContextCompat.getDrawable(this@NewActivityRegister, R.drawable.unfocused_edittext_bg)
          }

          if (binding.checkboxCaregiver.isChecked && !isSkipped) {
            val eventAttribute = WebEngage.CaregiverOnboardingDiabeticClick()
            Utils.trackEventWebEngage(eventAttribute.eventName, eventAttribute.attributes)
            onBoardingStep = 3
            nextStep = true
            setupScreen()
          } else if (App.getInitialSetup().onboarding.openPathActivity) {
            openPathActivity()
          } else {
            openHomeActivity()
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      override fun onUnauthorizedAccess() {

      }

      override fun onLoadFail() {
        Toast.makeText(this@NewActivityRegister, "Something went wrong, try again later", Toast.LENGTH_SHORT).show()
      }
    })
    getUserApi.getUser(this)

  }

  /**
   * Starts the initial setup request; both callbacks are empty, so its result only matters through
   * what InitialSetupApi stores for App.getInitialSetup.
   */
  private fun callInitialSetupApi() {
    val initialSetupApi = InitialSetupApi(object : InitialSetupApi.Listener {
      override fun onSuccess() {
      }

      override fun onFail(msg: String) {
      }
    })
    initialSetupApi.getInitialSetup()
  }

  /**
   * Sends the collected profile, the skip flag and the checkbox state as a log. The checkbox is
   * read when the call starts, and every callback is empty, so failures are silent.
   */
  private fun callUpdateUserLogs(isSkipped: Boolean) {
    val isCaregiverChecked = binding.checkboxCaregiver.isChecked
    val otpCreateUserApi = OtpCreateUserApi(object : OtpCreateUserApi.OtpCreateUserApiListener {
      override fun onSuccessful(action: String?) {
      }

      override fun onUnauthorizedAccess() {
      }

      override fun onLoadFail(errorMessage: String?) {
      }
    })

    val isdCode: String = "+" + App.getIsdCode()
    otpCreateUserApi.updateUserLogs(
      this,
      isdCode,
      mobile,
      fullName,
      gender,
      yob,
      diabeticType,
      partnerCode,
      isSkipped,
      isCaregiverChecked
    )
  }

  /**
   * Forwards the original "bundle" and "deepLinkdata" extras to the path screen and finishes this
   * activity, so back does not return to onboarding.
   */
  fun openPathActivity() {
    Log.d("HOME_TAG", "openPathActivity")
    val intent = Intent(this, NewUserPathActivity::class.java)
    intent.putExtra("bundle", getIntent().getBundleExtra("bundle"))
    intent.putExtra("deepLinkdata", getIntent().getStringExtra("deepLinkdata"))
    startActivity(intent)
    App.applyFadeIn_FadeOutActivityAnimation(this)
    finish()
  }

  /**
   * Same as openPathActivity but targets the home screen.
   */
  fun openHomeActivity() {
    Log.d("HOME_TAG", "openHomeActivity")
    val intent = Intent(this, HomeActivity::class.java)
    intent.putExtra("bundle", getIntent().getBundleExtra("bundle"))
    intent.putExtra("deepLinkdata", getIntent().getStringExtra("deepLinkdata"))
    startActivity(intent)
    App.applyFadeIn_FadeOutActivityAnimation(this)
    finish()
  }

  /**
   * Null or empty input returns false; otherwise the whole text must match Android's
   * Patterns.PHONE.
   */
  private fun isValidPhoneNumber(phoneNumber: CharSequence?): Boolean {
    return if (!TextUtils.isEmpty(phoneNumber)) {
      android.util.Patterns.PHONE.matcher(phoneNumber).matches()
    } else false
  }

  /**
   * Parses the number for the region of the given dialling code and returns true only if parsing
   * succeeds and libphonenumber reports it valid; a parse failure is printed and gives false.
   */
  private fun validateUsingLibphonenumber(
    countryCode: String, phNumber: String?
  ): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    val countryNameCode = phoneUtil.getRegionCodeForCountryCode(countryCode.toInt())
    var phoneNumber: Phonenumber.PhoneNumber? = null
    try {
      phoneNumber = phoneUtil.parse(phNumber, countryNameCode)
    } catch (e: NumberParseException) {
      System.err.println(e)
    }

    return phoneNumber != null && phoneUtil.isValidNumber(phoneNumber)
  }
}
