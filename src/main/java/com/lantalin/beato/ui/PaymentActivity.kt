/*
 * Runs the last step of checkout. It shows the delivery address and the payment methods from a
 * checkout model passed in the intent, then places the order and takes payment. Choosing a method
 * calls modeOfPayment, which refreshes the checkout through callApi. Pressing submit calls
 * callInitiateOrder, which asks the server for an order and then opens a Paytm transaction or
 * Razorpay checkout, or goes straight to processOrder for cash on delivery or a zero total.
 * Payment results come back through onPaymentSuccess/onPaymentError, the Paytm callback or
 * onActivityResult, and each one ends in processOrder, onSuccessPage or onPageFail. Order ids, the
 * total and the payment id and signature are kept in fields so that later callbacks, onResume and
 * the retry in processOrder can reuse them.
 */
package com.lantalin.beato.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.AddressSelectionPopup
import com.lantalin.beato.adapter.PaymentAdapter
import com.lantalin.beato.databinding.IncludePaymentNewBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.model.AvailablePaymentMethod
import com.lantalin.beato.model.IOModel
import com.lantalin.beato.model.NewCheckoutModel
import com.lantalin.beato.model.StripsProducts
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.NewCheckoutApi
import com.lantalin.beato.persistence.NewPaymentApi
import com.lantalin.beato.persistence.ProcessWCOrderApi
import com.lantalin.beato.util.FireBaseConstants
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import org.json.JSONObject
import java.util.Locale

/**
 * Gets Razorpay results through PaymentResultWithDataListener and view clicks through
 * ClickHandler; init sets binding.clickHandler to this.
 */
class PaymentActivity : BaseActivity(), ClickHandler, PaymentResultWithDataListener {
    private lateinit var binding: IncludePaymentNewBinding
    private lateinit var context: Context
    private lateinit var paymentAdapter: PaymentAdapter
    /**
     * Current checkout model. It is set from the intent extra "checkout" in onCreate and replaced
     * by each successful callApi response, so totals, coupon and addresses read later come from
     * the latest refresh.
     */
    private lateinit var apiResp: NewCheckoutModel
    /**
     * Selected delivery address. It stays null until setAddress assigns one; callApi does nothing
     * and callInitiateOrder refuses to start while it is null.
     */
    private var addressModel: AddressModel? = null
    /**
     * Holds the chosen method's paymenttype, such as "cod". An empty value means no method has
     * been chosen: callInitiateOrder rejects it and onResume skips the refresh.
     */
    private var paymentMode: String? = ""
    /**
     * Holds the chosen method's available_payment_partner, not its type. callInitiateOrder sends
     * it to the server and uses it to label the tracked payment mode.
     */
    private var paymentType: String? = ""
    /**
     * Razorpay order id from the initiate-order response; it is passed as order_id when Razorpay
     * checkout opens.
     */
    var razorpayorderid = ""
    /**
     * Server order id from initiate-order. It stays empty until an order is initiated, and it
     * gates both the onResume refresh and onPaymentSuccess.
     */
    private var orderid = ""
    /**
     * Order total from initiate-order, kept as a string; it is used as the Razorpay amount and as
     * order_value in analytics.
     */
    private var iniTotal = ""
    var TAG = "PAYTM"
    /**
     * Request code given to the Paytm transaction and checked again in onActivityResult.
     */
    private val PayTMRequestCode = 2
    /**
     * Coupon sent on checkout refreshes; wallet coupons, which contain "Wallet_", are blanked
     * before they are stored here.
     */
    private var couponcode = ""
    private var reward = false
    /**
     * Never set to true in this class, so callApi always sends false.
     */
    private var cashback = false
    private var online = false
    private var couponForceRemove = false
    /**
     * Either "online" or "cod", derived in modeOfPayment and sent with each checkout refresh.
     */
    private var paymentmode_apireq = "online"
    /**
     * Payment id and signature of the last successful payment. They are kept so the
     * unauthorized-access retry in processOrder can send them again. Paytm payments store the
     * transaction id here with an empty signature.
     */
    private var razorpayPayID = ""
    private var razorpaySignature = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preloads Razorpay checkout before any payment is started.
        Checkout.preload(this.applicationContext)
        binding = DataBindingUtil.setContentView(this, R.layout.include_payment_new)
        context = this
        binding.rvPayment.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvPayment.isNestedScrollingEnabled = false
        // The caller must pass a NewCheckoutModel under "checkout", or the !! throws. The three
        // boolean extras default to false.
        apiResp = intent.getParcelableExtra("checkout")!!
        reward = intent.getBooleanExtra("reward", false)
        online = intent.getBooleanExtra("prepaid", false)
        couponForceRemove = intent.getBooleanExtra("couponForceRemove", false)
        // web engage
        val paymentPageView = WebEngage.PaymentPageView()
        Utils.trackEventWebEngage(paymentPageView.eventName, paymentPageView.attributes)
        // init has to run before setAddress because it builds the payment list and the click
        // handler from apiResp.
        init()
        setAddress(apiResp.data.addresses)
    }

    override fun onResume() {
        super.onResume()
        // This also runs right after onCreate, when orderid is still empty, so nothing is fetched
        // then. Once an order has been initiated and a method chosen, coming back to this screen
        // refreshes the checkout.
        if (!Utils.isEmptyString(orderid) && !Utils.isEmptyString(paymentMode)) {
            Log.d("call_api", "onResume")
            callApi()
        }
    }

    private fun init() {
        binding.clickHandler = this
        // Example: appliedCoupon "Wallet_50" gives an empty couponcode, while "SAVE10" is kept as
        // it is.
        couponcode = if (apiResp.data.appliedCoupon.contains("Wallet_")) "" else apiResp.data.appliedCoupon
        val paymentModels = apiResp.data.availablePaymentMethods

        // Each call builds a new adapter, so calling init again after an address change redraws
        // the method list from apiResp.
        paymentAdapter = PaymentAdapter(this, paymentModels)
        binding.rvPayment.adapter = paymentAdapter
        binding.tvSubmit.text = "Proceed to pay ₹" + apiResp.data.cartTotal

        binding.toolbar.ivBack.setOnClickListener { finish() }
    }

    /**
     * Fills the address card from the list and records the chosen address. A non-null empty list
     * switches the card to an add-address state. Otherwise the address whose id matches
     * App.getAddressId() is marked selected; when no id is stored (-1), the first entry is
     * selected and its id is stored.
     */
    private fun setAddress(addressModels: ArrayList<AddressModel>?) {
        val presentDeliveryAddressId = App.getAddressId()
        // Starts as a blank model, which stays in use if no listed id matches the stored one.
        var addressModel: AddressModel = AddressModel()
        if (addressModels != null && addressModels.isEmpty()) {
            binding.tvCity.text = "Add address"
            binding.tvPoint.text = "Delivery details"
            binding.tvChangeBtn.text = "Add"
            binding.tvChangeBtn.setTextColor(ContextCompat.getColor(context, R.color.add_color))
        } else {
            binding.tvChangeBtn.text = "Change"
            binding.tvChangeBtn.setTextColor(ContextCompat.getColor(context, R.color.changed_color))
            if (presentDeliveryAddressId != -1) {
                for (addModel in addressModels!!) {
                    if (addModel.id == presentDeliveryAddressId) {
                        addModel.selected = true
                        addressModel = addModel
                        break
                    }
                }
            } else {
                addressModel = addressModels!![0]
                addressModels[0].selected = true
                App.storeUserIdAddrMap(addressModel.id)
            }
            // Null fields become "" so the joined string never shows "null" and uppercase has a
            // value for the city. Example: address "A", city "pune", state "B" and pincode "1"
            // give "A pune B 1" and the city label "PUNE".
            if (addressModel.address == null) {
                addressModel.address = ""
            }
            if (addressModel.city == null) {
                addressModel.city = ""
            }
            if (addressModel.state == null) {
                addressModel.state = ""
            }
            if (addressModel.pincode == null) {
                addressModel.pincode = ""
            }
            this.addressModel = addressModel
            val addrString =
                addressModel.address + " " + addressModel.city + " " + addressModel.state + " " + addressModel.pincode
            binding.tvCity.text = addressModel.city.uppercase(Locale.ENGLISH)
            binding.tvPoint.text = addrString
        }
    }

    /**
     * Opens AddressSelectionPopup over the current address list. When the user picks an address,
     * the updated list and the pick are stored, the card and stored address id are updated and a
     * change event is tracked. The chosen method is then cleared and init runs again, so a method
     * must be picked again.
     */
    private fun changeAddress() {
        App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_ChangeAddress)
        val addressModels = apiResp.data.addresses
        val addressPopup = AddressSelectionPopup(
            context, addressModels,
            object : AddressSelectionPopup.AddressSelectionListener {
                override fun onAddressChange(addressModels: ArrayList<AddressModel>, addressModel: AddressModel) {
                    apiResp.data.addresses = addressModels
                    if (addressModel.address == null) {
                        addressModel.address = ""
                    }
                    if (addressModel.city == null) {
                        addressModel.city = ""
                    }
                    if (addressModel.state == null) {
                        addressModel.state = ""
                    }
                    if (addressModel.pincode == null) {
                        addressModel.pincode = ""
                    }
                    val addrString =
                        addressModel.address + " " + addressModel.city + " " + addressModel.state + " " + addressModel.pincode
                    binding.tvPoint.text = addrString
                    binding.tvCity.text =
                        addressModel.city.uppercase(Locale.ENGLISH)
                    App.storeUserIdAddrMap(addressModel.id)
                    this@PaymentActivity.addressModel = addressModel
                    //WebEngage
                    val changeAddressAttr = HashMap<String, Any>()
                    changeAddressAttr["Pin Code"] = addressModel.pincode
                    changeAddressAttr["City"] = addressModel.city
                    changeAddressAttr["State"] = addressModel.state
                    //track event
                    Utils.trackEventWebEngage("Change Address", changeAddressAttr)
                    paymentMode = ""
                    init()
                }

                override fun onDismiss() {
                    App.logFireBaseEvent("Shop_ViewCart_ChangeAddress_Close")
                }
            })
        addressPopup.show()
    }

    /**
     * Logs and tracks the add-address event, then opens DeliverySaveAddressActivity; no result
     * from it is read here.
     */
    private fun addAddress() {
        App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_AddAddress)
        //track event
        Utils.trackEventOnly("Add Address")
        context.startActivity(Intent(context, DeliverySaveAddressActivity::class.java))
    }

    /**
     * Opens Razorpay checkout for the order in razorpayorderid, so callInitiateOrder must set that
     * field first. amount must be a whole-number string: "499" becomes "49900", the amount in
     * paise with currency INR. A value such as "499.5" makes toInt throw, and the catch below
     * shows that as a toast.
     */
    fun startPayment(email: String?, phone: String, amount: String, purpose: String) {
        App.logFireBaseEvent("Shop_ViewCart_Checkout_InitiateOrder")
        App.logAppEvents("Shop_ViewCart_Checkout_InitiateOrder")
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        try {
            val options = JSONObject()
            options.put("name", "ExampleStore")
            options.put("description", "Order #$purpose")
            options.put("image", "https://cdn.example/images/circle-logo.jpg")
            options.put("currency", "INR")

            options.put("amount", (amount.toInt() * 100).toString())
            options.put("order_id", razorpayorderid)
            val preFill = JSONObject()
            preFill.put("email", email)
            // Prefills the payment method with the chosen paymenttype in lowercase.
            preFill.put("method", paymentMode?.lowercase(Locale.ROOT))
            // the stored phone may carry extra parts after a '*'
            val contact = phone.split("*").toTypedArray()
            // split always returns at least one element, so the first part is used. Example:
            // "12345*x" gives contact "12345", and a phone with no '*' is used whole.
            if (contact.isNotEmpty()) {
                preFill.put("contact", contact[0])
            }
            options.put("prefill", preFill)
            co.open(this@PaymentActivity, options)
        } catch (e: Exception) {
            Toast.makeText(this@PaymentActivity, "Error in payment: " + e.message, Toast.LENGTH_SHORT)
                .show()
            e.printStackTrace()
        }
    }

    /**
     * Razorpay success callback. It stores the payment id and signature, then confirms the order
     * through processOrder. It does nothing if no server order id has been recorded.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String, paymentData: PaymentData) {
        App.logFireBaseEvent("Shop_ViewCart_Checkout_ProcessOrder")
        App.logAppEvents("Shop_ViewCart_Checkout_ProcessOrder")
        Log.d("request_wc", "request_wc")
        if (!Utils.isEmptyString(orderid)) {
            razorpayPayID = razorpayPaymentID
            razorpaySignature = paymentData.signature
            processOrder(orderid, razorpayPaymentID, paymentData.signature)
        }
    }

    /**
     * Every Razorpay failure or cancellation is logged and sent to the failure page; the code and
     * description are not read.
     */
    override fun onPaymentError(i: Int, s: String?, paymentData: PaymentData?) {
        App.logFireBaseEvent("pv_Shop_OrderFailure")
        App.logAppEvents("pv_Shop_OrderFailure")
        App.logFireBaseEvent(FireBaseConstants.pv_Shop_Failure)
        onPageFail()
    }

    /**
     * Checks that a method is chosen, an address id is stored and an address is selected, then
     * asks NewPaymentApi to create the order. The request carries the address, reward flag,
     * applied coupon, cart total, partner, method and prepaid flag. Each failed check shows its
     * own toast.
     */
    private fun callInitiateOrder() {
        if (!paymentMode.isNullOrEmpty()) {
            if (App.getAddressId() != -1 && addressModel != null) {
                App.logFireBaseEvent("Shop_ViewCart_Checkout_InitiateOrder")
                App.logAppEvents("Shop_ViewCart_Checkout_InitiateOrder")

                val initiateOrder = NewPaymentApi(object : NewPaymentApi.Listener {
                    // Records the Razorpay order id, server order id and total from the response,
                    // then picks how the order is paid.
                    override fun onSuccess(apiRsp: IOModel) {
                        razorpayorderid = apiRsp.razorpayorderid
                        orderid = "" + apiRsp.userorderid
                        iniTotal = "" + apiRsp.ordertotal
                        //if paytm is available enable this
                        // Paytm's page opens only for an order the server gave a Paytm transaction
                        // token, one paid with Paytm; cash on delivery and the other methods go on
                        // below as chosen.
                        if (apiResp.data.availablePaymentPartners.paymt && !Utils.isEmptyString(apiRsp.paytmtxnToken)) {
                            startPaytmPayment(apiRsp.paytmtxnToken, "" + apiRsp.userorderid, "" + apiRsp.ordertotal)
                        } else if (!Utils.isEmptyString(paymentMode)) {
                            val productAttr = HashMap<String, Any>()
                            if (paymentType?.lowercase(Locale.ROOT).equals("cod", ignoreCase = true)) {
                                productAttr["Payment Mode"] = "Cash"
                            } else {
                                productAttr["Payment Mode"] = "Online"
                            }
                            productAttr["Amount"] = iniTotal
                            productAttr["Products"] = getProductsMap(apiResp.data.cartItems)
                            //track event
                            Utils.trackEventWebEngage("Make Payment", productAttr)
                            // Example: paymentMode "UPI" with ordertotal 499 opens Razorpay.
                            // "COD", or a total of 0, skips payment and confirms the order with an
                            // empty payment id and signature.
                            if (!paymentMode.equals("cod", ignoreCase = true) && apiRsp.ordertotal != 0L) {
                                run {
                                    // The email argument is null when the user model's email is
                                    // null. Otherwise it is an address built from the user model's
                                    // userid when Utils.isEmptyUserModel says the model is not
                                    // empty, or else from the current user's id. Only when both
                                    // are empty does it fall back to the stored email. The order
                                    // id is passed as the purpose.
                                    startPayment(
                                        if (App.getUserModel()!!.email != null)
                                            if (!Utils.isEmptyUserModel(App.getUserModel())) App.getUserModel()!!
                                                .userid + "@users.example" else if (!Utils.isEmpty(App.getCurrentUser())) App.getCurrentUser().id.toString() + "@users.example" else App.getUserModel()!!.email else null,
                                        App.getUserModel()!!.phone, "" + iniTotal, "" + orderid
                                    )
                                }
                            } else {
                                razorpayPayID = ""
                                razorpaySignature = ""
                                processOrder(orderid, "", "")
                            }
                        }
                    }

                    override fun onSuccessInitiateMerchantOrder(txntoken: String) {}
                    // A failed initiate is logged and sent to the failure page.
                    override fun onFailed(msg: String) {
                        App.logFireBaseEvent("pv_Shop_OrderFailure")
                        App.logAppEvents("pv_Shop_OrderFailure")
                        onPageFail()
                    }
                })
                initiateOrder.initiateOrder(
                    context, addressModel!!.id, reward, false, apiResp.data.appliedCoupon,
                    apiResp.data.cartTotal, paymentType!!, paymentMode!!, online
                    )
            } else {
                App.showToast(context, "Please add address")
            }
        } else {
            App.showToast(context, "Please select mode of payment")
        }
    }

    /**
     * Records a chosen method and refreshes the checkout for it. Example: paymenttype "COD" gives
     * paymentmode_apireq "cod", and "UPI" gives "online". paymentType takes the method's
     * available_payment_partner.
     */
    fun modeOfPayment(payment: AvailablePaymentMethod) {
        paymentMode = payment.paymenttype
        paymentType = payment.available_payment_partner
        paymentmode_apireq =
            if (payment.paymenttype.lowercase(Locale.ROOT) != "cod") "online" else "cod"
        Log.d("call_api", "mode_of_payment")
        callApi()
    }

    /**
     * Builds a PaytmOrder from the server token, the merchant id in R.string.MID, the order id,
     * the amount and a callback URL that carries the order id. It then starts the transaction
     * under PayTMRequestCode with app invoke enabled. The outcome can arrive in
     * onTransactionResponse or, as a result for that request code, in onActivityResult.
     */
    fun startPaytmPayment(txnTokenString: String, payTMOrderId: String?, txnAmountString: String?) {
        val orderDetails =
            ("MID: " + getString(R.string.MID) + ", OrderId: " + payTMOrderId
                    + ", Amount: " + txnAmountString)
        Log.e(TAG, "order details $orderDetails")
        val callBackUrl =
            "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + payTMOrderId
        Log.e(TAG, " callback URL $callBackUrl")
        val paytmOrder = PaytmOrder(
            payTMOrderId,
            getString(R.string.MID),
            txnTokenString,
            txnAmountString,
            callBackUrl
        )
        val transactionManager =
            TransactionManager(paytmOrder, object : PaytmPaymentTransactionCallback {
                override fun onTransactionResponse(bundle: Bundle?) {
                    Log.e(
                        TAG,
                        "Response (onTransactionResponse) : $bundle"
                    )
                    // Only TXN_SUCCESS with a TXNID confirms the order: the Paytm order id becomes
                    // orderid, and the transaction id is stored as the payment id with an empty
                    // signature. TXN_FAILURE or a null bundle goes to the failure page; any other
                    // status does nothing.
                    if (bundle != null) {
                        if (bundle.getString("STATUS") == "TXN_SUCCESS") {
                            val txnId = bundle.getString("TXNID")
                            if (txnId != null) {
                                orderid = "" + payTMOrderId
                                razorpayPayID = txnId
                                razorpaySignature = ""
                                processOrder("" + payTMOrderId, txnId, "")
                            }
                        } else if (bundle.getString("STATUS") == "TXN_FAILURE") {
                            onPageFail()
                        }
                    } else {
                        onPageFail()
                    }
                }

                // The remaining callbacks only log; they neither confirm nor fail the order.
                override fun networkNotAvailable() {
                    Log.e(TAG, "network not available ")
                }

                override fun onErrorProceed(s: String) {
                    Log.e(TAG, " onErrorProcess $s")
                }

                override fun clientAuthenticationFailed(s: String) {
                    Log.e(TAG, "Clientauth $s")
                }

                override fun someUIErrorOccurred(s: String) {
                    Log.e(TAG, " UI error $s")
                }

                override fun onErrorLoadingWebPage(i: Int, s: String, s1: String) {
                    Log.e(TAG, " error loading web $s--$s1")
                }

                override fun onBackPressedCancelTransaction() {
                    Log.e(TAG, "backPress ")
                }

                override fun onTransactionCancel(s: String, bundle: Bundle?) {
                    Log.e(TAG, " transaction cancel $s")
                }
            })
        transactionManager.setAppInvokeEnabled(true)
        transactionManager.setShowPaymentUrl("https://securegw.paytm.in/" + "theia/api/v1/showPaymentPage")
        transactionManager.startTransaction(this, PayTMRequestCode)
    }

    /**
     * For the Paytm request code, the "response" extra is parsed as JSON. TXN_SUCCESS confirms the
     * order with orderid and TXNID. Any other status, an empty response, missing data or a
     * different request code goes to the failure page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e(
            TAG,
            " result code $resultCode"
        )
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PayTMRequestCode && data != null) {
            if (!Utils.isEmptyString(data.getStringExtra("response"))) {
                val response = data.getStringExtra("response")
                val jsonObject = if (response != null) JSONObject(response) else null
                if (jsonObject?.getString("STATUS") == "TXN_SUCCESS") {
                    if (jsonObject != null) {
                        val txnIdObj = jsonObject.getString("TXNID")
                        if (txnIdObj != null) {
                            razorpayPayID = txnIdObj
                            razorpaySignature = ""
                            processOrder("" + orderid, txnIdObj, "")
                        }
                    }
                } else {
                    onPageFail()
                }
            } else {
                onPageFail()
            }
        } else {
            onPageFail()
            Log.e(TAG, " payment failed")
        }
    }

    /**
     * Confirms the order with ProcessWCOrderApi using the order id, payment id and signature; the
     * last two are empty for cash or zero-total orders. Success opens the success page and failure
     * opens the failure page. On unauthorized access it calls itself again with the stored
     * orderid, razorpayPayID and razorpaySignature, which is why every path sets those fields
     * before calling it.
     */
    private fun processOrder(id: String, paymentId: String, razorpay_signature: String) {
        val processOrderApi: ProcessWCOrderApi = ProcessWCOrderApi(object : ProcessWCOrderApi.ProcessWCOrderApiListener {
            override fun onSuccessful(date: String) {
                onSuccessPage()
            }

            override fun onLoadFail() {
                onPageFail()
            }

            override fun onUnauthorizedAccess() {
                processOrder(orderid, razorpayPayID, razorpaySignature)
            }
        })
        processOrderApi.getPayment(context, id, paymentId, razorpay_signature)
    }

    /**
     * The change button returns RESULT_OK to the caller and closes this screen rather than opening
     * the popup. Submit tracks a click event and then starts the order.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == binding.tvChangeBtn.id) {
            Utils.preventTwoClick(binding.tvChangeBtn)
            setResult(Activity.RESULT_OK, Intent(this, CheckoutActivity::class.java))
            finish()
        } else if (id == binding.tvSubmit.id) {
            Utils.preventTwoClick(view)
            //web engage
            val proceedingToPayClicked = WebEngage.PaymentPageProceedToPayClicked()
            Utils.trackEventWebEngage(
                proceedingToPayClicked.eventName, proceedingToPayClicked
                    .attributes
            )
            callInitiateOrder()
        }
    }

    /**
     * Refreshes the checkout for the selected address with the current coupon, reward, prepaid and
     * cashback flags, the request mode and the chosen method; it is skipped while no address is
     * selected. paymentMode starts as "" and is only assigned from paymenttype, so the !! below
     * has a value.
     */
    private fun callApi() {
        if (addressModel != null) {
            val shippingAddressId = addressModel!!.id
            val checkoutApi = NewCheckoutApi(object : NewCheckoutApi.Listener {
                // The response replaces apiResp, couponcode and the button label are recomputed
                // and setAddress runs again; the method list is not rebuilt.
                override fun onSuccess(response: NewCheckoutModel) {
                    apiResp = response
                    couponcode = if (apiResp.data.appliedCoupon.contains("Wallet_")) "" else apiResp.data.appliedCoupon
                    binding.tvSubmit.text = "Proceed to pay ₹" + apiResp.data.cartTotal
                    setAddress(response.data.addresses)
                }

                // Shows an error dialog only for a non-empty message; the no-argument onFail does
                // nothing.
                override fun onFail(err: String) {
                    if (!Utils.isEmptyString(err)) App.errorDialog("Attention!", err, context)
                }

                override fun onFail() {}
            })
            checkoutApi.getData(
                context,
                couponcode,
                reward,
                shippingAddressId,
                online,
                cashback,
                paymentmode_apireq,
                paymentMode!!,
                false,
                couponForceRemove
            )
        }
    }

    /**
     * Builds one map per cart item for the tracked payment event. The id, name and amount keys
     * carry the 1-based position, while Quantity and the empty date key do not. Example: two items
     * give maps keyed "Product Id1" and "Product Id2", and an empty list gives an empty list. The
     * !! throws if any of those fields is null.
     */
    private fun getProductsMap(productModels: List<StripsProducts>): List<Map<String, Any>> {
        val productAttr: MutableList<Map<String, Any>> = ArrayList()
        if (!productModels.isEmpty()) {
            for (i in productModels.indices) {
                val productMap = HashMap<String, Any>()
                productMap["Date Added Product In The Cart"] = ""
                productMap["Product Id" + (i + 1)] = productModels[i].productid!!
                productMap["Product Name" + (i + 1)] = productModels[i].productname!!
                productMap["Quantity"] = productModels[i].quantity!!
                productMap["Amount" + (i + 1)] = productModels[i].asp!!
                productAttr.add(productMap)
            }
        }
        return productAttr
    }

    /**
     * Logs failure events split by whether paymentMode is cod, sends a failed status with the
     * order value and method, and opens OrderPageActivity with an empty order id. This screen is
     * not finished, so it stays underneath the order page.
     */
    private fun onPageFail() {
        App.logAppEvents(FireBaseConstants.pv_Shop_Failure)
        App.logAppEvents(FireBaseConstants.Shop_Failure)
        App.logFireBaseEvent(FireBaseConstants.Shop_Failure)
        if (paymentMode?.lowercase(Locale.ROOT) == "cod") {
            App.logFireBaseEvent(FireBaseConstants.Shop_Failure_COD)
            App.logAppEvents(FireBaseConstants.Shop_Failure_COD)
        } else {
            App.logFireBaseEvent(FireBaseConstants.Shop_Failure_Online)
            App.logAppEvents("Shop_Failure")
        }
        //track event
        val param: MutableMap<String, Any> = HashMap()
        param["order_value"] = iniTotal
        param["status"] = "failed"
        param["payment_mode"] = paymentMode!!
        Utils.setWebAnalytics("Order Placed Status Screen", param)
        LogApi().LogEvent("AppScreen_Shop_OrderFailure")
        val orderPageActivity = Intent(context, OrderPageActivity::class.java)
        orderPageActivity.putExtra("orderid", "")
        startActivity(orderPageActivity)
    }

    /**
     * Clears the stored coupon, the campaign attribution values and the current user's campaign
     * flag, then logs success. It opens OrderPageActivity with the order id and selected address
     * and closes this screen.
     */
    private fun onSuccessPage() {
        App.writeUserPrefs("couponcode", "")
        PreferenceManager.saveStringForKey(context, "clickId", "")
        PreferenceManager.saveStringForKey(context, "utm_source", "")
        PreferenceManager.saveStringForKey(context, "utm_medium", "")
        PreferenceManager.saveStringForKey(context, "utm_campaign", "")
        PreferenceManager.saveStringForKey(context, "utm_term", "")
        PreferenceManager.saveStringForKey(context, "utm_content", "")
        App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), "false")
        App.logFireBaseEvent("pv_Shop_OrderSuccess")
        App.logFireBaseEvent(FireBaseConstants.Shop_Success)
        App.logAppEvents("pv_Shop_OrderSuccess")
        App.logAppEvents("Shop_Success")
        //track event
        val param: MutableMap<String, Any> = HashMap()
        param["order_value"] = iniTotal
        param["status"] = "success"
        param["payment_mode"] = paymentMode!!
        Utils.setWebAnalytics("Order Placed Status Screen", param)
        LogApi().LogEvent("AppScreen_Shop_OrderSuccess")
        val orderPageActivity = Intent(context, OrderPageActivity::class.java)
        orderPageActivity.putExtra("orderid", orderid)
        orderPageActivity.putExtra("addressModel", addressModel as Parcelable?)
        startActivity(orderPageActivity)
        finish()
    }
}
