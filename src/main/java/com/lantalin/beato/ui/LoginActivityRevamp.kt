/*
 * Runs phone-number login with a one-time code. The user types or picks a number, which is checked
 * with Android's phone pattern and libphonenumber, and a code is requested by SMS. The code is
 * then typed by hand or read from an SMS that the AutoFillOtp receiver picks up. The layout swaps
 * between the number panel and the code panel, and stepNumber decides whether the shared button
 * sends or resends. A validated code leads, by the action string the check returns, to the
 * register screen, to UpdateUser, or through an access token and a user fetch to home or register.
 * Deep link query values saved in preferences are copied into fields, and campaign values are
 * saved back.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityLoginRevampBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.persistence.AccessTokenApi
import com.lantalin.beato.persistence.GetUserApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.OtpGenerateApi
import com.lantalin.beato.persistence.OtpValidateApi
import com.lantalin.beato.service.AutoFillOtp
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils

import java.util.regex.Pattern

class LoginActivityRevamp : BaseActivity() {
    private lateinit var binding: ActivityLoginRevampBinding
    /**
     * Starts at VERIFY. The first successful code request moves it to RESEND and
     * setPhoneNumberLayout takes one off again, so the verify button sends on the number panel and
     * resends on the code panel.
     */
    private var stepNumber = 1
    private val VERIFY = 1
    private val RESEND = 2
    private var deepLink: Uri? = null
    private var bannerLink: String = ""
    private var search = ""
    /**
     * Set by sendOTP to the parsed national number, or by the hint picker. submitOTP, resendOTP
     * and the validation callback read it, and reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userPhoneNumber: String
    private lateinit var receiver: AutoFillOtp
    /**
     * setVerifyUI sets this to 30 before each countdown starts, and only the countdown reads it.
     */
    private var resendTimer = 59
    /**
     * The layout's prompt, captured once in onCreate. Each setVerifyUI call appends the number to
     * this text and not to a prompt that already carries a number.
     */
    private lateinit var loginText: String
    /**
     * lateinit, first assigned in setVerifyUI and cancelled in setPhoneNumberLayout.
     */
    private lateinit var countDownTimer: CountDownTimer
    private var emailAddress: String? = ""
    /**
     * Deep link values filled by handleIntent. Only the createuser route passes them on, to the
     * register screen.
     */
    private var appoint_id: String = ""
    private var doctor_id: String = ""
    private var className: String = ""
    /**
     * Replaced in onCreate by the launching intent's "bundle" extra when present, and empty
     * otherwise.
     */
    private var mBundle: Bundle = Bundle()
    private var category_id: String = ""
    private var product_Id: String = ""

    /**
     * Handles the result of the code check. The action string picks the destination and is
     * compared ignoring case. Any other action only stores the phone number.
     */
    private var otpValidateApiListener = object : OtpValidateApi.OtpValidateApiListener {
        override fun onSuccessful(action: String) {
            // Stored before branching, so every success route keeps the number, even one with an
            // unknown action.
            App.writeUserPrefs(
                "phoneNumber", userPhoneNumber
            )
            if (action.equals("getuser", true)) {

                // Gets a token first. accessTokenApiListener then fetches the user, and
                // getUserApiListener finishes by choosing home or register.
                AccessTokenApi(accessTokenApiListener).getAccessToken()
            } else if (action.equals("createuser", true)) {
                // New users go to registration with the deep link values, the number and the
                // entered code. This activity then finishes, so back does not return to login.
                val intent = Intent(this@LoginActivityRevamp, NewActivityRegister::class.java)
                intent.putExtra("className", className)
                intent.putExtra("url", bannerLink)
                intent.putExtra("category_id", category_id)
                intent.putExtra("product_Id", product_Id)
                intent.putExtra("APPOINTID", appoint_id)
                intent.putExtra("DOCTORID", doctor_id)
                intent.putExtra("Mobile", userPhoneNumber)
                intent.putExtra("otp", binding.edtOtp.text.toString())
                intent.putExtra("bundle", mBundle)
                this@LoginActivityRevamp.startActivity(intent)
                finish()
                App.applyFadeIn_FadeOutActivityAnimation(this@LoginActivityRevamp)
                Intent()
                App.logFireBaseEvent("ChatBot_navigate_from_login")
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate")
            } else if (action.equals("updateuser", true)) {
                // UpdateUser saves with the access token and prefills from the user, so the auth
                // code is traded for the token and then the user is fetched, as on the "getuser" route.
                AccessTokenApi(object : AccessTokenApi.AccessTokenApiListener {
                    override fun onSuccessful() {
                        GetUserApi(object : GetUserApi.GetUserApiListener {
                            override fun onSuccessful() {
                                val intent = Intent(this@LoginActivityRevamp, UpdateUser::class.java)
                                // Clearing the task leaves UpdateUser as the only screen, so back
                                // cannot reach login or anything launched before it.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                                App.applyDefaultActivityAnimation(this@LoginActivityRevamp)
                                finish()
                            }

                            override fun onUnauthorizedAccess() {
                            }

                            override fun onLoadFail() {
                            }
                        }).getUser(this@LoginActivityRevamp)
                    }

                    override fun onLoadFail() {
                    }
                }).getAccessToken()
            }
        }

        // Reached when the code is rejected. The status line shows an error and the pin lines keep
        // the error color until the next entry recolors them.
        override fun onError(msg: String) {
            LogApi().LogEvent("AppScreen_EnterOTP_SubmitOTP_InvalidOTP","0")

            binding.tvAutoReading.text = "Invalid OTP, please try again"
            binding.edtOtp.setPinLineColors(ColorStateList.valueOf(Color.parseColor("#E86B6F")))
        }

        override fun onLoadFail() {
        }
    }

    /**
     * Once a token is obtained, fetches the user through getUserApiListener. A failed token
     * request ends the flow with nothing shown.
     */
    protected var accessTokenApiListener: AccessTokenApi.AccessTokenApiListener =
        object : AccessTokenApi.AccessTokenApiListener {
            override fun onSuccessful() {
                GetUserApi(getUserApiListener).getUser(this@LoginActivityRevamp)
            }

            override fun onLoadFail() {
            }
        }

    protected var getUserApiListener: GetUserApi.GetUserApiListener =
        object : GetUserApi.GetUserApiListener {
            override fun onSuccessful() {

                // Saves the entered code encoded, and only when the field is non-empty. trim
                // removes leading and trailing spaces and control characters, which are every char
                // up to ' '.
                if (binding.edtOtp.text.toString().isNotEmpty()) {
                    App.writeUserPrefsEncode(
                        "otp", binding.edtOtp.text.toString().trim { it <= ' ' })
                }

                userLoggedIn()
            }

            override fun onUnauthorizedAccess() {
                // Retries the fetch with this same listener, so each unauthorized reply leads to
                // one more request.
                GetUserApi(this).getUser(this@LoginActivityRevamp)
            }

            override fun onLoadFail() {
            }
        }
    /**
     * Shared by the first send and both kinds of resend, so every successful request redraws the
     * code panel and restarts the countdown.
     */
    private var otpGenerateApiListener = object : OtpGenerateApi.OtpGenerateApiListener {
        override fun onSuccessful() {
            App.mProgressDialog(this@LoginActivityRevamp, getString(R.string.str_loading), false)
            binding.clEnterNumber.visibility = View.GONE
            binding.clVerifyOtp.visibility = View.VISIBLE
            // Only the first send advances the step. A resend arrives with the step already at
            // RESEND and leaves it there.
            if (stepNumber == VERIFY) {
                stepNumber += 1
            }
            setVerifyUI()

        }

        // Any error from the request is shown as an invalid number, whatever the message says.
        override fun onError(message: String) {
            App.customShowDialog(
                getString(R.string.whoops),
                getString(R.string.please_enter_valid_mobile_number),
                this@LoginActivityRevamp
            )
        }

        override fun onLoadFail() {

        }
    }

    /**
     * Order matters here. registerReceiver must run before onStop can unregister, and the deep
     * link fields must be set before the createuser route reads them. setUI runs the hint picker,
     * whose result launcher has to be registered during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_revamp)
        val impression = WebEngage.OnBoardingNumberImpression()
        Utils.trackEventWebEngage(impression.eventName, impression.attributes)
        registerReceiver()
        if (intent.getBundleExtra("bundle") != null) {
            // The second read is asserted non-null because the check above already passed.
            mBundle = intent.getBundleExtra("bundle")!!
        }
        try {
            // The deep link comes from preferences. A missing key gives the empty default.
            deepLink = Uri.parse(
                PreferenceManager.getStringForKey(
                    this,
                    "deeplinkData",
                    ""
                )
            )
            // handleIntent runs only for a parsed Uri other than Uri.EMPTY. Any exception while
            // parsing or handling is printed, and login carries on.
            if (deepLink != null && deepLink != Uri.EMPTY)
                handleIntent()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        setUI()
        loginText = binding.tvPleaseEnterOtp.text.toString()
    }

    /**
     * Writes a fixed five-entry tab list as JSON to user prefs under homeTabs, replacing any
     * stored value.
     */
    private fun setDefaultTabs() {
        App.writeUserPrefs(
            "homeTabs",
            "[{\"tag\":\"home\",\"badge\":\"\"},{\"tag\":\"shop\",\"badge\":\"https:\\/\\/assets.example\\/icons\\/ic-new.png\"},{\"tag\":\"monitor\",\"badge\":\"\"},{\"tag\":\"learn\",\"badge\":\"\"},{\"tag\":\"setting\",\"badge\":\"\"}]"
        )
    }

    /**
     * Wires every control once. The verify button's action depends on stepNumber at the moment of
     * the click, not at the moment of wiring.
     */
    private fun setUI() {
        hintPicker()
        binding.tvVerify.setOnClickListener {
            if (stepNumber == VERIFY) {
                sendOTP()
            } else if (stepNumber == RESEND) {
                // On the code panel, setVerifyUI has relabeled this button as an SMS resend.
                resendOTP("sms")
            }
        }
        binding.tvIvr.setOnClickListener {
            resendOTP("ivr")
        }
        // The toolbar back arrow returns to number entry instead of leaving the activity.
        binding.toolbar.ivBack.setOnClickListener { setPhoneNumberLayout() }
        val checkNumberText = SpannableString(binding.tvCheckNumber.text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                setPhoneNumberLayout()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Colors the linked part of the check-number text.
                ds.color = ContextCompat.getColor(this@LoginActivityRevamp, R.color.Cobalt)
            }
        }
        // The last 13 characters of the text act as a link back to the number entry
        checkNumberText.setSpan(
            clickableSpan,
            binding.tvCheckNumber.text.length - 13,
            binding.tvCheckNumber.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCheckNumber.text = checkNumberText
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        binding.tvCheckNumber.movementMethod = LinkMovementMethod.getInstance()
        // Any entry recolors the pin lines, which clears the error color set in onError. Only a
        // full six-digit entry submits, so a shorter one just waits.
        binding.edtOtp.setOnPinEnteredListener {
            binding.edtOtp.setPinLineColors(ColorStateList.valueOf(Color.parseColor("#169E9C")))
            if (it.length == 6) {
                submitOTP()
            }
        }

        binding.tvTnc.setOnClickListener {
            if (Connectivity.isConnected(this)) {
                App.logFireBaseEvent("Onboarding_TnC_Read")
                startActivity(Intent(this, TermsAndConditionActivity::class.java))
            } else
                Toast.makeText(
                    this, "Your internet connection is not stable", Toast.LENGTH_SHORT
                ).show()
        }
        binding.tvPp.setOnClickListener {
            if (Connectivity.isConnected(this)) {
                App.logFireBaseEvent("Onboarding_PrivacyPolicy_Read")
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            } else
                Toast.makeText(
                    this, "Your internet connection is not stable", Toast.LENGTH_SHORT
                ).show()
        }

        binding.ccp.setOnCountryChangeListener {
            // The ISD code stored in App here is the one sendOTP parses with and the one the code
            // prompt shows.
            App.setIsdCode(binding.ccp.selectedCountryCode)
            App.logFireBaseEvent("Onboarding_ChangeCountry")
        }
    }

    /**
     * Opens the system phone number hint picker at once. Cancelling it, or a failure, leaves the
     * number field as the user types it.
     */
    private fun hintPicker() {
        try {
            val hintRequest = HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build()
            val intent = Credentials.getClient(this).getHintPickerIntent(hintRequest)

            try {
                // Called from onCreate through setUI, because AndroidX requires
                // registerForActivityResult before the activity starts.
                val launcher = registerForActivityResult(
                    ActivityResultContracts.StartIntentSenderForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == RESULT_OK) {
                        val data: Intent? = result.data

                        // Calling toString on a missing extra gives the text "null", not null.
                        emailAddress = data!!.getStringExtra("authAccount").toString()
                        val cred: Credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential")!!
                        // Every +91 in the id is removed, so +919812345678 becomes 9812345678,
                        // while an id with another country code keeps its plus and prefix.
                        userPhoneNumber = cred.id.replace("+91", "")

                        // When a number came back, the keyboard is hidden and the field is filled.
                        if (userPhoneNumber != "") {
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                            binding.etNumber.setText(userPhoneNumber)
                            App.logFireBaseEvent("Onboarding_EnterNumber")
                        }
                    }
                }
                // The inner catch covers registering and launching; the outer one covers building
                // the hint intent.
                launcher.launch(IntentSenderRequest.Builder(intent).build())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns from the code panel to number entry. It stops the SMS receiver, clears the code and
     * its color, cancels the countdown, restores the Verify label and steps back once.
     */
    private fun setPhoneNumberLayout() {
        binding.tvIvr.visibility = View.GONE
        binding.tvVerify.visibility = View.VISIBLE
        try {
            // Wrapped because unregistering a receiver that is not registered throws
            // IllegalArgumentException.
            unregisterReceiver(receiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.edtOtp.setPinLineColors(ColorStateList.valueOf(Color.parseColor("#C9C9C9")))
        binding.edtOtp.setText(null)
        binding.clVerifyOtp.visibility = View.GONE
        // Assumes setVerifyUI has already assigned the timer, that is, that the code panel was
        // shown.
        countDownTimer.cancel()
        binding.tvIvr.visibility = View.GONE
        binding.tvVerify.text = "Verify"
        binding.clEnterNumber.visibility = View.VISIBLE
        // Undoes the increment from the first successful send, so the next verify tap sends again.
        stepNumber--
    }

    /**
     * Sends the current six-digit entry with the stored number. The result arrives in
     * otpValidateApiListener.
     */
    private fun submitOTP() {
        val eventSuccessful = WebEngage.OTPSubmissionOnboardingOTPClick()
        Utils.trackEventWebEngage(eventSuccessful.eventName, eventSuccessful.attributes)
        val api = OtpValidateApi(
            otpValidateApiListener
        )
        api.getUser(this, userPhoneNumber, binding.edtOtp.text.toString())
    }

    /**
     * Checks in order: network, non-empty input, parsing to a national number, Android's phone
     * pattern, then libphonenumber validity. Each failure shows a dialog and stops, except a parse
     * error, after which the raw text goes on through the later checks.
     */
    private fun sendOTP() {
        userPhoneNumber = binding.etNumber.text.toString()
        if (App.isNetworkConnected()) {
            if (userPhoneNumber != "") {
                val phoneUtil = PhoneNumberUtil.getInstance()
                val countryCode = App.getIsdCode()
                // Maps the calling code to a region, for example 44 to GB. libphonenumber gives ZZ
                // for a code it does not know.
                val regionCode : String = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode))
                try {
                    // Replaces the input with its national number, dropping spaces, punctuation,
                    // the country prefix and the trunk zero. For example, with ISD 44 the input
                    // 07700 900123 becomes 7700900123.
                    userPhoneNumber = phoneUtil.parse(userPhoneNumber, regionCode).nationalNumber.toString()
                }
                catch (e: NumberParseException) {
                    App.customShowDialog(
                        getString(R.string.whoops),
                        getString(R.string.please_enter_valid_mobile_number),
                        this
                      )
                }

                // An empty ISD code or an empty number falls to the required-field dialog below.
                if (App.getIsdCode().isNotEmpty() && userPhoneNumber.isNotEmpty()) {
                    if (!isValidPhoneNumber(userPhoneNumber)) {
                        // BadTokenException is caught in case the window's token is no longer
                        // valid when the dialog is shown.
                        try {
                            App.customShowDialog(
                                getString(R.string.whoops),
                                getString(R.string.please_enter_valid_mobile_number),
                                this
                            )
                        } catch (e: WindowManager.BadTokenException) {
                            e.printStackTrace()
                        }
                    } else {
                        // Reparses the national number against the same region, where it must be a
                        // valid number. This is stricter than Patterns.PHONE.
                        val matchesPhoneNumber = validateUsingLibphonenumber(App.getIsdCode(), userPhoneNumber)
                        if (!matchesPhoneNumber) {
                            try {
                                App.customShowDialog(
                                    getString(R.string.whoops),
                                    getString(R.string.please_enter_valid_mobile_number),
                                    this
                                )
                            } catch (e: WindowManager.BadTokenException) {
                                e.printStackTrace()
                            }
                        } else {
                            val event = WebEngage.VerifyOnBoardingNumberClick()
                            Utils.trackEventWebEngage(event.eventName, event.attributes)
                            if (Connectivity.isConnected(this)) {
                                // First send: channel sms, an empty fourth argument and false,
                                // where resendOTP passes true.
                                OtpGenerateApi(otpGenerateApiListener).getOtp(
                                    this,
                                    userPhoneNumber,
                                    "sms",
                                    "",
                                    false
                                )
                            } else
                                Toast.makeText(
                                    this,
                                    "Your internet connection is not stable",
                                    Toast.LENGTH_SHORT
                                ).show()

                            // The SMS retriever starts whether or not the request above was sent,
                            // so an arriving SMS can reach AutoFillOtp. Its start result is only
                            // logged.
                            val client: SmsRetrieverClient = SmsRetriever.getClient(this)
                            val task: Task<Void> = client.startSmsRetriever()

                            // Listen for success/failure of the start Task.
                            task.addOnSuccessListener {
                                Log.i("SmsRetrieverClient", "Success")
                            }
                            task.addOnFailureListener {
                                Log.i("SmsRetrieverClient", "Failed")
                            }
                        }
                    }
                } else {
                    try {
                        App.customShowDialog(
                            getString(R.string.whoops),
                            "Country Code and Phone Number is required",
                            this
                        )
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    App.customShowDialog(
                        getString(R.string.whoops),
                        getString(R.string.please_enter_valid_mobile_number),
                        this
                    )
                } catch (e: WindowManager.BadTokenException) {
                    e.printStackTrace()
                }
            }
        } else {
            App.customShowDialog(getString(R.string.whoops), "No Internet Connection", this)
        }
    }

    /**
     * Requests a new code for the stored number over the given channel: sms from the verify
     * button, ivr from its own button. Success goes through otpGenerateApiListener, which redraws
     * the code panel and restarts the timer.
     */
    private fun resendOTP(method: String) {
        val event = WebEngage.ResendOnBoardingOTPClick()
        Utils.trackEventWebEngage(event.eventName, event.attributes)
        if (Connectivity.isConnected(this)) {
            OtpGenerateApi(otpGenerateApiListener).getOtp(
                this,
                userPhoneNumber,
                method,
                "",
                true
            )
        } else
            Toast.makeText(
                this, "Your internet connection is not stable", Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * Null or empty input gives false. Otherwise the whole text must match Android's
     * Patterns.PHONE, a loose pattern that accepts digits with common separators.
     */
    private fun isValidPhoneNumber(phoneNumber: CharSequence?): Boolean {
        return if (!TextUtils.isEmpty(phoneNumber)) {
            Patterns.PHONE.matcher(phoneNumber!!).matches()

        } else false
    }

    /**
     * A parse failure is printed and gives false. Otherwise libphonenumber's isValidNumber decides
     * for the region of the calling code, so a number too short for that region fails.
     */
    private fun validateUsingLibphonenumber(countryCode: String, phNumber: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var phoneNumber: Phonenumber.PhoneNumber? = null
        var isValid = false
        var regionCode = phoneUtil.getRegionCodeForCountryCode(Integer.parseInt(countryCode))
        try {
            phoneNumber = phoneUtil.parse(phNumber, regionCode)
        } catch (e: NumberParseException) {
            System.err.println(e)
        }

        isValid = phoneNumber != null && phoneUtil.isValidNumber(phoneNumber)

        return isValid
    }

    /**
     * Prepares the code panel after each successful request: a fresh receiver, the prompt with
     * +ISD and the number, both resend buttons hidden, and a 30 second countdown.
     */
    private fun setVerifyUI() {
        val impression = WebEngage.OnBoardingOTPImpression()
        Utils.trackEventWebEngage(impression.eventName, impression.attributes)
        try {
            registerReceiver()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // For example, ISD 44 and number 7700900123 show the saved prompt, a line break, then +44
        // 7700900123.
        binding.tvPleaseEnterOtp.text =
            "$loginText \n+" + App.getIsdCode() + " " + userPhoneNumber
        binding.tvVerify.visibility = View.GONE
        binding.tvIvr.visibility = View.GONE
        binding.tvVerify.text = "Resend OTP via SMS"
        resendTimer = 30
        // Runs 30000 ms with 1000 ms ticks. Each tick subtracts one from resendTimer, so the first
        // tick shows 00:29, values below ten are zero-padded (9 shows 00:09), and onFinish
        // replaces the text.
        countDownTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                resendTimer -= 1
                var seconds = "$resendTimer"
                if (resendTimer < 10) seconds = "0$resendTimer"
                binding.tvAutoReading.text = "00:" + seconds + " seconds remaining"
            }

            // The SMS and IVR resend buttons reappear only after the countdown ends.
            override fun onFinish() {
                binding.tvAutoReading.text = "Didn't get OTP?"
                binding.tvVerify.visibility = View.VISIBLE
                binding.tvIvr.visibility = View.VISIBLE
            }
        }
        countDownTimer.start()
    }

    /**
     * Sends users whose stored information and model are both empty to registration, and everyone
     * else home. It forwards this activity's own bundle and deepLinkdata extras, not mBundle or
     * the parsed deep link fields.
     */
    private fun userLoggedIn() {
        try {
            if (Utils.isEmptyUserInformation(App.getUserInformation()) && Utils.isEmptyUserModel(
                    App.getUserModel()
                )
            ) {
                val intent = Intent(this, NewActivityRegister::class.java)
                intent.putExtra("bundle", this.intent.getBundleExtra("bundle"))
                intent.putExtra("deepLinkdata", this.intent.getStringExtra("deepLinkdata"))
                startActivity(intent)
                App.applyFadeIn_FadeOutActivityAnimation(this)
                finish()
                App.logFireBaseEvent("ChatBot_navigate_from_login")
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate")
            } else {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("bundle", this.intent.getBundleExtra("bundle"))
                intent.putExtra("deepLinkdata", this.intent.getStringExtra("deepLinkdata"))
                startActivity(intent)
                App.applyFadeIn_FadeOutActivityAnimation(this)
                finish()
                App.logFireBaseEvent("HomeActivity_navigate_from_login")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies query values from the saved deep link into fields and saves the sort, user group,
     * campaign and click values to preferences.
     */
    private fun handleIntent() {

        try {
            Log.i("Login uri", "" + deepLink)
            // Each of these seven keys overwrites its field only when present and not blank, so
            // otherwise the field keeps its default.
            if (deepLink!!.getQueryParameter("beato_category") != null && deepLink!!.getQueryParameter(
                    "beato_category"
                )!!.isNotBlank()
            )
                category_id = deepLink!!.getQueryParameter("beato_category")!!
            if (deepLink!!.getQueryParameter("beato_product") != null && deepLink!!.getQueryParameter(
                    "beato_product"
                )!!.isNotBlank()
            )
                product_Id = deepLink!!.getQueryParameter("beato_product")!!
            if (deepLink!!.getQueryParameter("APPOINTID") != null && deepLink!!.getQueryParameter(
                    "APPOINTID"
                )!!.isNotBlank()
            )
                appoint_id = deepLink!!.getQueryParameter("APPOINTID")!!
            if (deepLink!!.getQueryParameter("DOCTORID") != null && deepLink!!.getQueryParameter(
                    "DOCTORID"
                )!!.isNotBlank()
            )
                doctor_id = deepLink!!.getQueryParameter("DOCTORID")!!
            if (deepLink!!.getQueryParameter("activityName") != null && deepLink!!.getQueryParameter(
                    "activityName"
                )!!.isNotBlank()
            )
                className = deepLink!!.getQueryParameter("activityName")!!
            if (deepLink!!.getQueryParameter("SEARCH") != null && deepLink!!.getQueryParameter(
                    "SEARCH"
                )!!.isNotBlank()
            )
                search = deepLink!!.getQueryParameter("SEARCH")!!
            if (deepLink!!.getQueryParameter("url") != null && deepLink!!.getQueryParameter(
                    "url"
                )!!.isNotBlank()
            )
                bannerLink = deepLink!!.getQueryParameter("url")!!
            // Without a clickid parameter this becomes the text "beato-app null".
            val clickId = "beato-app " + deepLink!!.getQueryParameter("clickid")
            // These reads use !!, so a link missing any of these keys throws here. The catch below
            // then skips every save that follows, while the fields set above are kept.
            val beatoSort = deepLink!!.getQueryParameter("beato_sort")!!
            val utmSource = deepLink!!.getQueryParameter("utm_source")!!
            val utmMedium = deepLink!!.getQueryParameter("utm_medium")!!
            val utmCampaign = deepLink!!.getQueryParameter("utm_campaign")!!
            val utmTerm = deepLink!!.getQueryParameter("utm_term")!!
            val utmContent = deepLink!!.getQueryParameter("utm_content")!!
            // Marks in preferences that a deep link was handled.
            PreferenceManager.saveBooleanForKey(applicationContext, "link", true)
            if (deepLink!!.getQueryParameter("beato_sort") != null) {
                // The value default, in any letter case, is stored as an empty string; any other
                // value is stored as given.
                if (beatoSort.equals("default", true))
                    PreferenceManager.saveStringForKey(
                        applicationContext, "beato_sort", ""
                    )
                else
                    PreferenceManager.saveStringForKey(
                        applicationContext,
                        "beato_sort",
                        deepLink!!.getQueryParameter("beato_sort")
                    )
            }
            if (deepLink!!.getQueryParameter("usergroup") != null) {

                PreferenceManager.saveStringForKey(
                    applicationContext,
                    "usergroup",
                    deepLink!!.getQueryParameter("usergroup")
                )
            }

            if (utmSource != null) {
                PreferenceManager.saveStringForKey(
                    applicationContext, "utm_source", utmSource
                )
            }
            if (utmMedium != null) {
                PreferenceManager.saveStringForKey(
                    applicationContext, "utm_medium", utmMedium
                )
            }
            if (utmCampaign != null) {
                PreferenceManager.saveStringForKey(
                    applicationContext, "utm_campaign", utmCampaign
                )
            }
            if (utmTerm != null) {
                PreferenceManager.saveStringForKey(
                    applicationContext, "utm_term", utmTerm
                )
            }
            if (utmContent != null) {
                PreferenceManager.saveStringForKey(
                    applicationContext, "utm_content", utmContent
                )
            }
            // Saved with the activity context, unlike the keys above, which use
            // applicationContext.
            PreferenceManager.saveStringForKey(this, "clickId", clickId)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Creates a new AutoFillOtp on each call, overwrites receiver with it, and registers it for
     * SMS_RETRIEVED_ACTION.
     */
    private fun registerReceiver() {
        receiver = AutoFillOtp()
        receiver.listener = object : AutoFillOtp.OtpListener {
            override fun onSuccess(otp: String?) {
                try {
                    // Takes the first run of six digits anywhere in the message. Text like "Your
                    // code 482913 is valid" fills in 482913, and a longer run of digits gives its
                    // first six.
                    val pattern = Pattern.compile(".*?(\\d{6}).*?")
                    val matcher = pattern.matcher(otp!!)
                    if (matcher.find()) {
                        binding.edtOtp.setText(matcher.group(1))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure() {

            }
        }
        receiver.setOtpListener(receiver.listener)
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        registerReceiver(receiver, intentFilter)
    }

    /**
     * Pairs with the registration made in onCreate. The catch covers a receiver already removed by
     * setPhoneNumberLayout.
     */
    override fun onStop() {
        try {
            unregisterReceiver(receiver)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onStop()
    }
}
