/*
 * Collects a delivery address from the user (street address, six-digit PIN, city and a state
 * chosen from a dropdown), then submits it and returns to the caller. onCreate inflates the
 * binding before setUI and callStatesApi, because both use it. The states list arrives
 * asynchronously and is stored in stateList, which the dropdown adapter and the PIN lookup both
 * read. Typing a six-digit PIN triggers a lookup that fills in city and, if it matches a loaded
 * state, the state too. Saving runs the field checks in order, builds an AddressModel, sends it,
 * and on success stores the returned id before finishing with RESULT_OK.
 */
package com.lantalin.beato.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityNewDeliverySaveAddressBinding
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.persistence.AddressApi
import com.lantalin.beato.persistence.GetCountryStatesApi
import com.lantalin.beato.persistence.PinInfoApi
import com.lantalin.beato.util.FireBaseConstants

class DeliverySaveAddressActivity : BaseActivity(), ClickHandler, TextWatcher {
    private lateinit var binding: ActivityNewDeliverySaveAddressBinding
    private lateinit var context: Context
    private var model: AddressModel? = null
    /**
     * Starts empty and is replaced wholesale when the states request succeeds; until then no PIN
     * lookup can fill the state field, since contains finds nothing.
     */
    internal var stateList = ArrayList<String>()
    /**
     * Read from the launching intent and compared with == true, so both null and false choose the
     * non-checkout result intent.
     */
    private var isFromCheckout: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.logFireBaseEvent(FireBaseConstants.pv_Shop_Checkout_Address)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_delivery_save_address)
        context = this
        isFromCheckout = intent.getBooleanExtra("isFromCheckout", false)
        // Focuses the address field and opens the keyboard at once, so the user can start typing
        // the first field.
        App.requestFocusAndOpenKeyboard(context, findViewById(R.id.et_address))
        setUI()
        callStatesApi()
    }

    private fun callStatesApi() {
        GetCountryStatesApi(object : GetCountryStatesApi.GetCountryStatesApiListener {
            override fun onSuccessful(states: ArrayList<String>) {
                stateList = states
                loadState()
            }

            override fun onLoadFail() {}
            override fun onUnauthorizedAccess() {
                // Issues the same request again with a new listener; nothing counts or limits how
                // often this repeats.
                callStatesApi()
            }
        }).getStates(context)
    }

    private fun setUI() {
        binding.setClickHandler(this)
        binding.toolbar.ivBack.setOnClickListener {
            App.logFireBaseEvent("Shop_VC_ChangeAddress_AddAddress_Close")
            finish()
        }
        // The activity itself is the PIN field's TextWatcher; only onTextChanged acts.
        binding.etPin.addTextChangedListener(this)
        // Enter on the address field moves focus to the PIN field; returning true consumes the key
        // so no newline is inserted, and key-up events fall through as false.
        findViewById<EditText>(R.id.et_address).setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    App.requestFocusAndOpenKeyboard(context, findViewById(R.id.et_pin))
                    true
                }
                else -> false
            } else false
        }

        findViewById<EditText>(R.id.et_city).setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) when (keyCode) {
                KeyEvent.KEYCODE_ENTER -> {
                    // Simulates a tap on the state row, so Enter on city leads on to state
                    // selection instead of adding text.
                    findViewById<LinearLayout>(R.id.ll_state).performClick()
                    true
                }
                else -> false
            } else false
        }
    }


    private fun loadState() {
        // The adapter holds the stateList reference current at this moment, so loadState has to
        // run after stateList is replaced.
        val stateAdapter = ArrayAdapter(this, R.layout.dropdown_item_textview2, stateList)
        binding.stateTV.setAdapter(stateAdapter)

        binding.stateTV.setOnClickListener {
            // Clears all four error labels each time the state field is tapped; elsewhere an error
            // label stays set until this runs.
            clearErr()
            binding.stateTV.showDropDown()
        }
    }

    private fun clearErr() {
        binding.tvAddressErr.text = ""
        binding.tvPinErr.text = ""
        binding.tvCityErr.text = ""
        binding.tvStateErr.text = ""
    }

    private fun addressApi(model: AddressModel) {
        AddressApi(object : AddressApi.AddressApiListener {
            override fun onSuccessful(addressId: Int) {
                // Saves the server-issued id as the current address before recording it in the
                // user-to-address map.
                App.writeUserPrefsInt("address_id", addressId)
                App.storeUserIdAddrMap(addressId)
                // The intent only carries the result back to the caller; it is not started here.
                // The caller gets a CheckoutActivity component when opened from checkout and a
                // StripsJourneyActivity component otherwise.
                val intent = if (isFromCheckout == true)
                    Intent(this@DeliverySaveAddressActivity, CheckoutActivity::class.java) else Intent(
                    this@DeliverySaveAddressActivity,
                    StripsJourneyActivity::class.java
                )
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun onLoadFail(msg: String) {
                App.errorDialog("Error", msg, context)
            }

            override fun onUnauthorizedAccess() {
                // Resends the same model with a fresh listener.
                addressApi(model)
            }
        }).getAddress(context, model)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Fires only when the length is exactly six, so typing "560001" sends 560001, while a
        // seventh character or a deletion to five does not trigger a lookup.
        if (s.length == 6) {
            callPinApi(s.toString().toInt())
        }
    }

    private fun callPinApi(pin: Int) {
        PinInfoApi(object : PinInfoApi.PinInfoApiListener {
            override fun onSuccessful(city: String?, state: String?) {
                // The city is overwritten whenever the lookup succeeds, even if the state is not
                // then filled in.
                binding.etCity.setText(city)
                // The state is set only when it appears in the loaded list; passing false to
                // setText keeps the dropdown from filtering and popping up. Keyboard and focus are
                // cleared only in this branch.
                if (stateList.contains(state)) {
                    findViewById<AutoCompleteTextView>(R.id.stateTV).setText(
                        state,
                        false
                    )
                    App.hideSoftKeyboard(context, findViewById(R.id.et_address))
                    App.hideSoftKeyboard(context, findViewById(R.id.et_pin))
                    App.hideSoftKeyboard(context, findViewById(R.id.et_city))
                    findViewById<EditText>(R.id.et_address).clearFocus()
                    findViewById<EditText>(R.id.et_pin).clearFocus()
                    findViewById<EditText>(R.id.et_city).clearFocus()
                }
            }

            override fun onLoadFail() {}
            override fun onUnauthorizedAccess() {}
        }).getPinInfo(context, pin)
    }

    override fun onClick(view: View) {
        when {
            // Tapping the container background dismisses the keyboard and clears focus from all
            // three text fields.
            view.id == findViewById<LinearLayout>(R.id.ll_address_container).id -> {
                App.hideSoftKeyboard(context, findViewById(R.id.et_address))
                App.hideSoftKeyboard(context, findViewById(R.id.et_pin))
                App.hideSoftKeyboard(context, findViewById(R.id.et_city))
                findViewById<EditText>(R.id.et_address).clearFocus()
                findViewById<EditText>(R.id.et_pin).clearFocus()
                findViewById<EditText>(R.id.et_city).clearFocus()
            }
            view.id == findViewById<LinearLayout>(R.id.ll_address).id -> {
                App.requestFocusAndOpenKeyboard(context, findViewById(R.id.et_address))
            }
            view.id == findViewById<LinearLayout>(R.id.ll_pincode).id -> {
                App.requestFocusAndOpenKeyboard(context, findViewById(R.id.et_pin))
            }
            view.id == findViewById<LinearLayout>(R.id.ll_city).id -> {
                App.requestFocusAndOpenKeyboard(context, findViewById(R.id.et_city))
            }
            view.id == findViewById<LinearLayout>(R.id.ll_state).id -> {
                // Hide the keyboard and clear focus before opening the state dropdown
                App.hideSoftKeyboard(context, findViewById(R.id.et_address))
                App.hideSoftKeyboard(context, findViewById(R.id.et_pin))
                App.hideSoftKeyboard(context, findViewById(R.id.et_city))
                findViewById<EditText>(R.id.et_address).clearFocus()
                findViewById<EditText>(R.id.et_pin).clearFocus()
                findViewById<EditText>(R.id.et_city).clearFocus()
                findViewById<AutoCompleteTextView>(R.id.stateTV).showDropDown()
            }
            view.id == R.id.addLayout -> {
                // Checks stop at the first failure and set one error label, so with a blank
                // address and a five-digit PIN only the address error appears.
                if (binding.etAddress.text.toString().trim { it <= ' ' }.isEmpty()) {
                    binding.tvAddressErr.text = "Please enter correct address"
                } else if (binding.etPin.text.toString().trim { it <= ' ' }
                        .isEmpty()) {
                    binding.tvPinErr.text = "Please enter correct pincode"
                } else if (binding.etPin.text.toString().length < 6) {
                    binding.tvPinErr.text = "Please enter 6 digit pincode"
                } else if (binding.etCity.text.toString().trim { it <= ' ' }
                        .isEmpty()) {
                    binding.tvCityErr.text = "Please enter city"
                } else if (binding.stateTV.text.toString().isEmpty()) {
                    binding.tvStateErr.text = "Please enter state"
                } else {
                    App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_AddAddress_Save)
                    // Builds a new model for each save, storing the untrimmed field text, with
                    // country always set to India.
                    model = AddressModel()
                    model?.apply {
                        address = binding.etAddress.text.toString()
                        country = "India"
                        state = binding.stateTV.text.toString()
                        city = binding.etCity.text.toString()
                        pincode = binding.etPin.text.toString()
                        addressApi(this)
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Logs the same close event as the toolbar back icon before the default back handling.
        App.logFireBaseEvent("Shop_VC_ChangeAddress_AddAddress_Close")
        super.onBackPressed()
    }

    override fun afterTextChanged(s: Editable) {}
}
