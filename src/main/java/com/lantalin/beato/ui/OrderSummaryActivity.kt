/*
 * Shows the summary screen for a placed order and drives the follow-up actions on it: cancelling,
 * changing the delivery address, paying online through Razorpay Checkout and adding upsell
 * products. Screen state comes from orderSummaryApi, whose success callback stores the
 * OrderSummaryModel in orderSummaryApiResponse and redraws the details, products, address, action
 * buttons, banners and upsell. Most actions end by calling it again. Online payment runs in order:
 * payOnlineClick reads the stored response, callInitiateMerchantOrder gets a Razorpay order id
 * from the server, startRazorPay opens Checkout, and onPaymentSuccess reports the result through
 * ProcessWCOrderApi. The isCancelled flag is shared between cancelApi and the refresh, so a
 * cancelled order keeps its pay and cancel controls hidden on later refreshes.
 */
package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.AddressSelectionPopup
import com.lantalin.beato.adapter.OrderSummaryBannerAdapter
import com.lantalin.beato.adapter.ProductsSummaryAdapter
import com.lantalin.beato.adapter.UpsellAdapter
import com.lantalin.beato.databinding.ActivityOrderSummaryBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.model.GetOrderBanner
import com.lantalin.beato.model.IOModel
import com.lantalin.beato.model.OrderSummaryModel
import com.lantalin.beato.model.StatusMessageModel
import com.lantalin.beato.model.Upsell
import com.lantalin.beato.model.UpsellProduct
import com.lantalin.beato.persistence.CancelOrderApi
import com.lantalin.beato.persistence.ChangeAddressApi
import com.lantalin.beato.persistence.ChangeOrderApi
import com.lantalin.beato.persistence.NewPaymentApi
import com.lantalin.beato.persistence.OrderSummaryApi
import com.lantalin.beato.persistence.ProcessWCOrderApi
import com.lantalin.beato.util.Utils
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

/**
 * Implements PaymentResultWithDataListener so that Razorpay Checkout, opened with this activity,
 * reports back through onPaymentSuccess and onPaymentError.
 */
class OrderSummaryActivity : BaseActivity(), PaymentResultWithDataListener {
    /**
     * Holds the "orderid" extra as text. A missing extra becomes the string "null" through
     * toString, and each toInt call on this field throws unless it holds digits.
     */
    private lateinit var orderId: String
    private lateinit var binding: ActivityOrderSummaryBinding
    private lateinit var context: Context
    /**
     * Holds the last successful summary. It is lateinit, so changeAddress, payOnlineClick,
     * onPaymentSuccess and changeOrder must only run after the first orderSummaryApi success has
     * set it.
     */
    private lateinit var orderSummaryApiResponse: OrderSummaryModel
    private lateinit var productsSummaryAdapter: ProductsSummaryAdapter
    private lateinit var upsellAdapter: UpsellAdapter
    private lateinit var addresses: ArrayList<AddressModel>
    /**
     * Set only by a successful cancel. Once true, later refreshes keep the pay and cancel controls
     * hidden whatever the server's ctas flags say.
     */
    private var isCancelled = false
    /**
     * Copied from each summary. It decides whether cancel first asks through showCancelOrderDialog
     * or cancels at once.
     */
    private var isOfferApplicable = false
    private var isOneClick = false
    /**
     * Order amount as an Int from the latest summary, used only as an event attribute. It stays 0
     * until the first summary arrives.
     */
    private var orderValue = 0
    /**
     * Delivery address for this order. It starts from App's stored id and is replaced by the popup
     * selection before changeAddressApi sends it.
     */
    private var addressId = 0
    private var productId = 0
    private var productQuantity = 0
    private var categoryId = 0
    private var hasPaidOnline = false
    /**
     * Razorpay order id from the last initiate call, passed to Checkout as order_id.
     */
    var razorpayorderid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_summary)
        binding.includeUpsell.rvUpsell.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.includeUpsell.rvUpsell.isNestedScrollingEnabled = false
        // Absent int extras default to 0 and isOneClick to false. The catch only logs.
        try {
            orderId = intent.getStringExtra("orderid").toString()
            isOneClick = intent.getBooleanExtra("isOneClick", false)
            addressId = App.getAddressId()
            productId = intent.getIntExtra("productId", 0)
            productQuantity = intent.getIntExtra("productQuantity", 0)
            categoryId = intent.getIntExtra("categoryId", 0)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        orderSummaryApi()
        initUI()
    }

    private fun initUI() {
        binding.includeToolbar.tvTitle.text = resources.getText(R.string.beato)
        binding.includeToolbar.ivBack.setOnClickListener {
            finish()
        }
        // Offer-eligible orders get a confirming dialog that also offers online payment. Other
        // orders are cancelled at once.
        binding.tvCancelOrder.setOnClickListener {
            val event = WebEngage.CancelOrderClicked(Date(), orderId.toInt(), orderValue)
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            if (isOfferApplicable) {
                showCancelOrderDialog()
            } else {
                cancelApi(orderId.toInt())
            }
        }
        binding.includeDeliveryTo.tvChangeAddress.setOnClickListener {
            changeAddress()
        }
        binding.includePayOnline.tvPayNow.setOnClickListener {
            val event = WebEngage.PayNowClicked(Date(), categoryId, productId, orderId.toInt(), orderValue)
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            payOnlineClick()
        }
    }

    /**
     * Refreshes the summary each time the activity returns to the foreground, so changes made on
     * other screens show up. On first start this runs right after the request made in onCreate.
     */
    override fun onResume() {
        super.onResume()
        orderSummaryApi()
    }

    /**
     * Converts the summary's address entries into AddressModel items for AddressSelectionPopup.
     * addressid is narrowed with toInt, so the popup ids match the Int addressId field.
     */
    private fun changeAddress() {
        addresses = ArrayList()
        for (list in orderSummaryApiResponse.address.address) {
            val listModel = AddressModel()
            listModel.address = list.address
            listModel.city = list.city
            listModel.state = list.state
            listModel.pincode = list.pincode
            listModel.email = list.email
            listModel.phone = list.phone.toString()
            listModel.id = list.addressid.toInt()
            addresses.add(listModel)
        }
        val popupSelectAddress = AddressSelectionPopup(this, addresses,
                object : AddressSelectionPopup.AddressSelectionListener {
                    // Null parts are blank-filled first so that the joined address text and the
                    // tracking attributes never contain "null".
                    override fun onAddressChange(addresses: ArrayList<AddressModel>, model: AddressModel) {
                        if (model.address == null) {
                            model.address = ""
                        }
                        if (model.city == null) {
                            model.city = ""
                        }
                        if (model.state == null) {
                            model.state = ""
                        }
                        if (model.pincode == null) {
                            model.pincode = ""
                        }
                        // addressId must be updated before changeAddressApi, because that call
                        // reads the field, not the model.
                        addressId = model.id
                        changeAddressApi()
                        // Example: the parts "A", "B", "C", "D" show as "A B C D". A null city
                        // becomes "" and yields "A  C D" with two spaces.
                        val text = model.address + " " + model.city + " " + model.state + " " + model.pincode

                        binding.includeDeliveryTo.tvAddress.text = text
                        // Stores the chosen id in App so that later summaries, which match against
                        // App.getAddressId, show this address.
                        App.storeUserIdAddrMap(model.id)
                        val attr: MutableMap<String, Any> = HashMap()
                        val pinCode = model.pincode
                        attr["Pin Code"] = pinCode
                        val city = model.city
                        attr["City"] = city
                        val state = model.state
                        attr["State"] = state
                        Utils.trackEventWebEngage("Change Address", attr)
                    }

                    override fun onDismiss() {
                        App.logFireBaseEvent("Shop_ViewCart_ChangeAddress_Close")
                    }
                })
        popupSelectAddress.show()
    }

    /**
     * On success, reloads the summary so that it shows the server's view of the order. On failure
     * nothing happens, and the locally set address text stays on screen.
     */
    private fun changeAddressApi() {
        val api = ChangeAddressApi(object : ChangeAddressApi.ChangeAddressApiListener {
            override fun onSuccess() {
                orderSummaryApi()
            }

            override fun onFail() = Unit
        })
        api.changeAddress(this, orderId.toInt(), addressId)
    }


    /**
     * The dialog cannot be closed by back or an outside tap. It closes only through its close icon
     * or one of its two actions.
     */
    private fun showCancelOrderDialog() {
        val dialog = Dialog(this)
        dialog.getWindow()!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.show()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cancel_order_popup)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.getWindow()!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.getWindow()!!.setGravity(Gravity.CENTER)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        val ivCancelPopup = dialog.findViewById<ImageView>(R.id.iv_cancel)
        val tvCancelOrder = dialog.findViewById<TextView>(R.id.tv_cancel_order)
        val tvPayOnline = dialog.findViewById<TextView>(R.id.tv_pay_online)
        // The pay-online choice shows only while hasPaidOnline is false.
        if (hasPaidOnline) {
            tvPayOnline.visibility = GONE
        }else{
            tvPayOnline.visibility = VISIBLE
        }

        ivCancelPopup.setOnClickListener { dialog.dismiss() }

        tvPayOnline.setOnClickListener {
            val event = WebEngage.PayOnlineClicked(Date(), categoryId, productId, orderId.toInt(), orderValue)
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            payOnlineClick()
            dialog.dismiss()
        }

        tvCancelOrder.setOnClickListener {
            val event = WebEngage.CancelOrderOnPopupClicked(Date(), categoryId, productId, orderId.toInt(), orderValue)
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            cancelApi(orderId.toInt())
            dialog.dismiss()
        }
    }


    /**
     * Sends the cancel request with an empty third argument and branches on the returned status
     * text. "success" switches the screen to the cancelled layout, "failed" opens
     * cannotCancelDialog, and any other text shows a generic toast. onFail shows nothing.
     */
    private fun cancelApi(orderId: Int) {
        val api = CancelOrderApi(object : CancelOrderApi.CancelOrderListener {
            override fun onSuccess(model: StatusMessageModel) {
                if (model.status == "success") {
                    Toast.makeText(this@OrderSummaryActivity, "Order cancelled successfully", Toast.LENGTH_SHORT).show()
                    // Set before the controls are hidden, so that the next orderSummaryApi refresh
                    // does not show pay and cancel again.
                    isCancelled = true
                    binding.includeOrderDetails.clOrderSuccess.visibility = View.GONE
                    binding.includeOrderDetails.clOrderCancelled.visibility = View.VISIBLE
                    binding.divider1.visibility = GONE
                    binding.divider2.visibility = GONE
                    binding.divider3.visibility = GONE
                    binding.includePayOnline.root.visibility = GONE
                    binding.tvCancelOrder.visibility = GONE
                    binding.includeDeliveryTo.root.visibility = GONE
                    binding.includeUpsell.root.visibility = GONE
                } else if (model.status == "failed") {
                    cannotCancelDialog()
                } else {
                    Toast.makeText(this@OrderSummaryActivity, "Something went wrong, please try again later", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onFail(msg: String) = Unit
        })
        api.cancelOrder(this, orderId, "")
    }

    /**
     * Informational dialog that closes only through its close icon.
     */
    private fun cannotCancelDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cannot_cancel_order)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        val ivCancelPopup = dialog.findViewById<ImageView>(R.id.iv_cancel)

        ivCancelPopup.setOnClickListener { dialog.dismiss() }


    }



    /**
     * Charges the stored response's online_payable amount, not orderValue, so the charge follows
     * the server's payable figure.
     */
    private fun payOnlineClick() {
        val order = orderSummaryApiResponse
        val orderId: Long =
                order.orderdetails.orderid
        val amount = order.orderdetails.online_payable
        callInitiateMerchantOrder(orderId, amount)
    }

    /**
     * Asks the server for a Razorpay order id for this order and amount. On success it opens
     * Checkout with that id; on failure it shows the server message in an error dialog.
     */
    private fun callInitiateMerchantOrder(orderid: Long, amount: Int) {
        val api = NewPaymentApi(object : NewPaymentApi.Listener {
            override fun onSuccessInitiateMerchantOrder(txntoken: String) {
                razorpayorderid = txntoken
                // A non-null stored email is replaced by an address built from the user model's
                // userid. If that model is empty, it is built from the current user's id instead.
                // If both are empty, the stored email stays. A null email goes to prefill as null.
                var emailId = App.getUserModel().email
                if (emailId != null) {
                    if (!Utils.isEmptyUserModel(App.getUserModel())) {
                        emailId = App.getUserModel().userid.toString() + "@appuser.example"
                    } else if (!Utils.isEmpty(App.getCurrentUser())) {
                        emailId = App.getCurrentUser().id.toString() + "@appuser.example"
                    }
                }
                // The order label is the activity's String orderId field, because the Long
                // parameter here is named orderid.
                startRazorPay(emailId, App.getUserModel().phone, amount.toString(), razorpayorderid, orderId)
            }

            override fun onFailed(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }

            override fun onSuccess(apiRsp: IOModel) = Unit
        })
        api.initiateMerchantOrder(this, orderid, amount)
    }

    /**
     * Builds the Checkout options JSON and opens the payment sheet. Any exception while building
     * options or opening Checkout is caught and shown as a toast.
     */
    private fun startRazorPay(emailId: String?, phone: String?, amount: String, razorpayorderid: String, beatoOrderId: String) {
        App.logFireBaseEvent("Shop_ViewCart_Checkout_InitiateOrder")
        App.logAppEvents("Shop_ViewCart_Checkout_InitiateOrder")
        val checkout = Checkout()
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")
        try {
            val options = JSONObject()
            options.put("name", "ShopApp")
            options.put("description", "Order #$beatoOrderId")
            options.put("image", "https://cdn.example/logo.jpg")
            options.put("currency", "INR")
            // Checkout takes the amount in the smallest currency unit, so rupees are multiplied by
            // 100: "499" becomes "49900". A non-numeric amount throws here and lands in the catch.
            options.put("amount", (Integer.parseInt(amount) * 100).toString())
            options.put("order_id", razorpayorderid)
            val preFill = JSONObject()
            preFill.put("email", emailId)
            // Only the first part of the phone value (before any '*') is used as contact
            val splitPhone = phone?.split("*")
            // A null phone leaves contact out of prefill. The loop stops after the first piece.
            if (splitPhone != null) {
                for (number in splitPhone) {
                    preFill.put("contact", number)
                    break
                }
            }
            options.put("prefill", preFill)
            checkout.open(this, options)
        } catch (e: Exception) {
            Toast.makeText(this, "Error in payment: " + e.message, Toast.LENGTH_SHORT)
                    .show()
            e.printStackTrace()
        }
    }

    /**
     * Called after a successful payment. It forwards the payment id and signature with the order
     * id and isOneClick to the server. On confirmation it refreshes the summary and hides the pay
     * block.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        val api = ProcessWCOrderApi(object : ProcessWCOrderApi.ProcessWCOrderApiListener {
            override fun onSuccessful(order_id: String?) {
                orderSummaryApi()
                binding.includePayOnline.root.visibility = GONE

            }

            override fun onLoadFail() {
                Toast.makeText(this@OrderSummaryActivity, "Order failed, please try again later", Toast.LENGTH_SHORT).show()
            }

            override fun onUnauthorizedAccess() = Unit
        })
        api.getPayment(this, orderSummaryApiResponse.orderdetails.orderid.toString(),
                razorpayPaymentID, paymentData?.signature, isOneClick)
    }

    /**
     * Payment errors change nothing, so the pay block stays visible for another attempt.
     */
    override fun onPaymentError(errorCode: Int, errorDescription: String?, paymentData: PaymentData?) = Unit

    /**
     * Fetches the summary for orderId and redraws the whole screen from it. Failures are ignored,
     * which leaves the previous state in place, or leaves orderSummaryApiResponse unset if no call
     * has succeeded yet.
     */
    private fun orderSummaryApi() {
        val api = OrderSummaryApi(object : OrderSummaryApi.Listener {
            override fun onSuccess(orderSummaryModel: OrderSummaryModel) {
                orderSummaryApiResponse = orderSummaryModel
                binding.includeOrderDetails.tvOrderNumber.text =
                        orderSummaryModel.orderdetails.orderid.toString()
                val amount = resources.getText(R.string.ruppess_symbol).toString() + orderSummaryModel.orderdetails.amount
                binding.includeOrderDetails.tvOrderAmount.text = amount
                val shipping =
                        resources.getText(R.string.ruppess_symbol).toString() + orderSummaryModel.orderdetails.shipping
                binding.includeOrderDetails.tvDeliveryCharges.text = shipping
                isOfferApplicable = orderSummaryModel.isofferapplicable
                // amount is converted with toInt here, while the displayed amount above uses the
                // raw value.
                orderValue = orderSummaryModel.orderdetails.amount.toInt()
                if (!orderSummaryModel.isofferapplicable) {
                    binding.includePayOnline.tvPercent.visibility = GONE
                    binding.includePayOnline.tvSaving.text = "Pay now"
                }
                try {
                    // Server times are read as UTC and shown in the device zone: "10:30:00" UTC
                    // appears as "04:00 PM" on a UTC+5:30 device. A parse failure only logs and
                    // leaves the previous date text.
                    val inputPattern = "yyyy-MM-dd HH:mm:ss"
                    val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val outputPattern = "dd MMM yyyy hh:mm a"
                    val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
                    outputFormat.timeZone = TimeZone.getDefault()
                    val date = inputFormat.parse(orderSummaryModel.orderdetails.created)
                    binding.includeOrderDetails.tvOrderDate.text = outputFormat.format(date!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                binding.includeOrderDetails.tvPaymentType.text = orderSummaryModel.orderdetails.paymenttype
                // A new adapter and layout manager are attached on every refresh, replacing the
                // earlier list.
                productsSummaryAdapter = ProductsSummaryAdapter(this@OrderSummaryActivity, orderSummaryModel.products)
                binding.includeOrderSummary.rvOrderSummary.layoutManager =
                        LinearLayoutManager(this@OrderSummaryActivity, LinearLayoutManager.VERTICAL, false)
                binding.includeOrderSummary.rvOrderSummary.isNestedScrollingEnabled = false
                binding.includeOrderSummary.rvOrderSummary.adapter = productsSummaryAdapter

                // Shows the entry whose addressid equals the id stored in App. If several match,
                // the last one wins; if none match, the address text keeps its earlier value.
                if (orderSummaryModel.address.showaddress) {
                    val storedId = App.getAddressId()
                    for (addresses in orderSummaryModel.address.address) {
                        if ((addresses.addressid == storedId.toLong())) {
                            val text = addresses.address + " " + addresses.city + " " + addresses.state + " " + addresses.pincode

                            binding.includeDeliveryTo.tvAddress.text = text
                        }
                    }
                }

                // The ctas flags decide the pay and cancel buttons only while the order has not
                // been cancelled on this screen.
                if (!isCancelled) {
                    if (orderSummaryModel.ctas.payonline) {
                        binding.includePayOnline.root.visibility = VISIBLE
                    } else {
                        binding.includePayOnline.root.visibility = GONE
                    }
                    if (orderSummaryModel.ctas.cancelorder) {
                        binding.tvCancelOrder.visibility = VISIBLE
                    } else {
                        binding.tvCancelOrder.visibility = GONE
                    }
                } else {
                    binding.includePayOnline.root.visibility = GONE
                    binding.tvCancelOrder.visibility = GONE
                }

                setBanner(orderSummaryModel.banners)
                // productId is widened to Long for UpsellAdapter. Both product values come from
                // the launch extras and are 0 when absent.
                setUpsell(orderSummaryModel.upsell, orderSummaryModel.orderdetails.orderid, productId.toLong(), productQuantity)
            }

            override fun onFail(msg: String) = Unit
        })
        api.getSummary(this, orderId, isOneClick)
    }
    /**
     * An empty list hides the banner include. Otherwise it configures the slider with the banner
     * adapter and starts auto cycling with a 10-second scroll time.
     */
    private fun setBanner(banner: List<GetOrderBanner>) {
        if (banner.isNotEmpty()) {
            binding.includeBanner.visibility = VISIBLE
            val adapter = OrderSummaryBannerAdapter(this, banner)
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setSliderAdapter(adapter)
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setIndicatorSelectedColor(Color.parseColor("#F1C40F"))
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setIndicatorUnselectedColor(Color.parseColor("#BDC3C7"))
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setIndicatorRadius(3)
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setIndicatorAnimation(IndicatorAnimations.WORM)
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setAutoCycleDirection(2)
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setIndicatorVisibility(false)
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).setScrollTimeInSec(10)
            binding.includeBanner.findViewById<SliderView>(R.id.imageSlider).startAutoCycle()
        } else {
            binding.includeBanner.visibility = GONE
        }
    }

    /**
     * A null upsell, or showupsell set to false, hides the upsell block and its divider. Otherwise
     * it builds a fresh UpsellAdapter from the products together with the order and product
     * values.
     */
    private fun setUpsell(upsell: Upsell?, orderid: Long, productid: Long, productQuantity: Int) {

        if (upsell!=null && upsell.showupsell) {
            binding.divider4.visibility =VISIBLE
            binding.includeUpsell.root.visibility = VISIBLE
            upsellAdapter = UpsellAdapter(context, upsell.products, orderid, productid, productQuantity)
            binding.includeUpsell.rvUpsell.adapter = upsellAdapter
            upsellAdapter.notifyItemRangeChanged(0, upsell.products.size)

        } else {
            binding.divider4.visibility = GONE
            binding.includeUpsell.root.visibility = GONE
        }
    }

    /**
     * Public entry for adding an upsell product to this order. On success it shows a toast and
     * reloads the summary; on failure it shows the server message. It needs
     * orderSummaryApiResponse to be set already.
     */
    fun changeOrder(upsellProduct: UpsellProduct) {
        val api = ChangeOrderApi(object : ChangeOrderApi.Listener {
            override fun onSuccess() {
                App.showToast(context, "Strips added successfully")
                orderSummaryApi()
            }

            override fun onFail(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }
        })
        api.changeOrderDetails(context, orderSummaryApiResponse.orderdetails.orderid, upsellProduct)
    }


}
