/*
 * Drives the checkout screen: it asks the server for a priced cart built from the current discount
 * and payment choices, then shows the cart items, recommendations, a subscription plan, the
 * savings corner, the totals and the delivery address. Each discount tap changes a few fields and
 * calls callApi, whose success passes the response to setData, which stores it in apiResp and
 * redraws every section. Proceed then goes to a separate payment screen, a cash-on-delivery order
 * or the payments SDK, based on the response's fallback flag and the total. Both order routes end
 * in processOrder, which opens the order page.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.AddressSelectionPopup
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.NewCartProductsAdapter
import com.lantalin.beato.adapter.StripsRecommendedAdapter
import com.lantalin.beato.databinding.ActivityCheckoutBinding
import com.lantalin.beato.databinding.CellStripsSubscriptionDetailsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.model.ApplyCoupons
import com.lantalin.beato.model.ApplyPrepaid
import com.lantalin.beato.model.ApplyRewards
import com.lantalin.beato.model.IOModel
import com.lantalin.beato.model.NewCheckoutModel
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.PromotePlan
import com.lantalin.beato.model.PromotePlanBody
import com.lantalin.beato.model.Promotesubscription
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.model.StripsProducts
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.NewCheckoutApi
import com.lantalin.beato.persistence.NewPaymentApi
import com.lantalin.beato.persistence.ProcessWCOrderApi
import com.lantalin.beato.util.FireBaseConstants
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.offlineVisible

import `in`.juspay.hyperinteg.HyperServiceHolder
import `in`.juspay.hypersdk.data.JuspayResponseHandler
import `in`.juspay.hypersdk.ui.HyperPaymentsCallbackAdapter

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import org.json.JSONObject

/**
 * Acts as its own click handler for the data-bound layouts and as the offline listener that
 * setProducts hands to the cart adapter.
 */
class CheckoutActivity : BaseActivity(), ClickHandler, offlineVisible {
    private lateinit var binding: ActivityCheckoutBinding
    private lateinit var context: Context
    /**
     * Addresses from the latest checkout response. The address popup replaces this list with the
     * one it returns, so the next popup opens with the edited selection.
     */
    private var addressList: ArrayList<AddressModel>? = null
    private lateinit var mListener: offlineVisible
    private lateinit var sheetBehaviourSubscription: BottomSheetBehavior<ConstraintLayout>
    /**
     * Address the order is placed for, set by setAddress or by the popup. Proceed refuses to
     * continue while it is null, and both order requests read its id.
     */
    private var addressModel: AddressModel? = null
    /**
     * Server order id from the order-initiation call. It is reset to 0 on each Proceed and sent as
     * text to the order processing call.
     */
    private var orderid: Long = 0
    /**
     * Coupon sent with the next checkout request. It starts from the stored preference, which back
     * navigation and failed requests clear to an empty string.
     */
    private var couponcode: String = App.readUserPrefs("couponcode")
    private var addressId: Int = 0
    /**
     * True when the prepaid discount is requested. The coupon, reward and prepaid buttons each
     * clear the other two choices, so each request asks for at most one of coupon, rewards and
     * prepaid.
     */
    private var online = false
    private var rewardApply = false
    /**
     * Payment method and mode are sent with each checkout request, and nothing in this class
     * changes them.
     */
    private var paymentmethod = "UPI"
    private var cashback: Boolean = false
    /**
     * Latest checkout response, assigned only in setData. Click handlers and order requests read
     * it after a successful response or a coupon-screen result has filled it.
     */
    private lateinit var apiResp: NewCheckoutModel
    private var paymentmode_apireq = "online"
    private lateinit var cartProductsAdapter: NewCartProductsAdapter
    /**
     * True until the first successful checkout response, and passed along with every request.
     */
    private var firstRequest = true
    private lateinit var stripsRecommendedAdapter: StripsRecommendedAdapter
    /**
     * Tells the server the coupon was removed on purpose. The coupon Remove button sets it, and
     * any other coupon, reward or prepaid tap clears it.
     */
    var couponForceRemove = false
    private lateinit var hyperServicesHolder: HyperServiceHolder
    private var initiatePayload: JSONObject? = null
    /**
     * Set from the coupon screen's result. Results are delivered before onResume, so the resume
     * that follows skips its reload. The flag stays set until a later checkout response resets it.
     */
    private var isFromCouponActivity = false

    /**
     * onStart runs before onResume, so the holder is created once per activity instance and the
     * SDK is initiated before the user can tap Proceed or press back.
     */
    override fun onStart() {
        super.onStart()
        if (!::hyperServicesHolder.isInitialized) {
            hyperServicesHolder = HyperServiceHolder(this)
        }
        initializePaymentsSdk()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout)
        context = this
        setUi()
    }
    /**
     * Initiation is skipped when the holder reports it is already initialised, so later onStart
     * calls do not initiate the SDK again or replace its callback.
     */
    private fun initializePaymentsSdk() {
        if (!hyperServicesHolder.isInitialised) {
            initiatePayload = App.createInitiatePayload()
            hyperServicesHolder.initiate(initiatePayload)
            hyperServicesHolder.setCallback(createHyperPaymentsCallbackAdapter())
        }
    }

    /**
     * Reloads the priced cart on every return to the screen, except right after the coupon screen,
     * whose result already carried a fresh response into setData.
     */
    override fun onResume() {
        super.onResume()
        if (Connectivity.isConnected(this)) {
            if(isFromCouponActivity){
                //Prevent page call from resume from coupon activity
            }
            else{
                callApi()
            }
            binding.noInternetLayout.visibility = View.GONE
        } else {
            // Offline, only the no-internet view stays visible. The same four visibility changes
            // are repeated in visibleOffline and in the offline branches of onClick.
            binding.checkout.root.visibility = View.GONE
            binding.noInternetLayout.visibility = View.VISIBLE
            binding.inNoCart.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
        }
    }

    /**
     * Releases the payments SDK that has been held since onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        hyperServicesHolder.terminate()
    }

    /**
     * Called through mListener, which setProducts gives to the cart adapter, to switch the screen
     * to its no-internet state.
     */
    override fun visibleOffline() {
        super.visibleOffline()
        binding.checkout.root.visibility = View.GONE
        binding.noInternetLayout.visibility = View.VISIBLE
        binding.inNoCart.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
    }

    /**
     * Runs once from onCreate. It binds click handling for the main layout and the bottom checkout
     * bar, then wires the subscription bottom sheet, whose behavior object is later handed to the
     * cart adapter.
     */
    private fun setUi() {
        binding.setClickHandler(this)
        binding.checkout.setClickHandler(this)
        mListener = this
        sheetBehaviourSubscription = BottomSheetBehavior.from(binding.inBottomSheet.clBottomSheet)
        // isHideable lets the sheet reach STATE_HIDDEN as well as the collapsed state.
        sheetBehaviourSubscription.isHideable = true
        sheetBehaviourSubscription.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsing or hiding counts as a dismissal: the dim background is hidden and the
                // event is logged.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.bg.visibility = View.GONE
                    // Logging is wrapped so that a response not yet loaded, or a null product id
                    // in the subscription info, only prints a stack trace inside the sheet
                    // callback.
                    try {
                        val attributes = HashMap<String, Any>()
                        val subscriptionInfo = apiResp.data.subscriptionInfo
                        if (subscriptionInfo != null) {
                            attributes["subscription_productId"] = subscriptionInfo.productid!!
                            attributes["strip_productId"] = subscriptionInfo.sale_strip?.productid!!
                        }
                        LogApi().LogEvent("StripsScreen_dismiss_subscription_popup", attributes)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }
            }

            // Any drag or settle of the sheet shows the dim background, and onStateChanged hides
            // it again on collapse or hide.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = View.VISIBLE
            }
        })
        // The close icon collapses the sheet rather than hiding it, and the collapse also triggers
        // the dismiss log above.
        binding.inBottomSheet.ivClose.setOnClickListener { view ->
            sheetBehaviourSubscription.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Leaving through the toolbar clears the stored coupon, so the next checkout starts
        // without it.
        binding.toolbar.ivBack.setOnClickListener {
            App.writeUserPrefs("couponcode", "")
            finish()
        }
    }

    override fun onBackPressed() {
        // The SDK gets the back press first so an open payment flow can handle it. Only when the
        // SDK declines is the event logged, the activity closed and the stored coupon cleared.
        if (hyperServicesHolder.onBackPressed()) {
            // SDK has consumed the event
        } else {
            // SDK has not consumed the event, pass back to parent
            val event= WebEngage.PaymentPageBackClickedV2()
            Utils.trackEventWebEngage(event.eventName,event.attributes)
            super.onBackPressed()
            App.writeUserPrefs("couponcode", "")
        }
    }

    /**
     * Requests a freshly priced cart using the current coupon, reward, prepaid, address and
     * payment fields. On success, a non-zero quantity with at least one item shows the scroll view
     * and the checkout bar; otherwise the empty-cart view is shown. The response is rendered even
     * when isSuccess is not true, and in that case the server message also appears in an error
     * dialog.
     */
    fun callApi() {
        val api =
            NewCheckoutApi(object : NewCheckoutApi.Listener {
                override fun onSuccess(checkoutModel: NewCheckoutModel) {
                    // Clears the coupon-screen flag so that later resumes reload again.
                    isFromCouponActivity = false

                    val cartQuantity=checkoutModel.data.cartQuantity
                    val cartItems=checkoutModel.data.cartItems
                    if (cartQuantity != 0 && cartItems.isNotEmpty()) {
                        binding.inNoCart.visibility = View.GONE
                        binding.scrollView.visibility = View.VISIBLE
                        binding.checkout.root.visibility = View.VISIBLE
                    } else {
                        binding.inNoCart.visibility = View.VISIBLE
                        binding.scrollView.visibility = View.GONE
                        binding.checkout.root.visibility = View.GONE
                    }
                    setData(checkoutModel)
                    firstRequest = false
                    if (checkoutModel.isSuccess != true) {
                        App.errorDialog("Attention!", checkoutModel.message, context)
                    }
                }

                // Both failure callbacks drop every discount choice and the stored coupon, so the
                // next request asks for no discounts. Only this callback shows a message, and only
                // when the message is non-empty.
                override fun onFail(msg: String) {
                    App.writeUserPrefs("couponcode", "")
                    couponcode = ""
                    rewardApply = false
                    online = false
                    if (!Utils.isEmptyString(msg))
                        App.errorDialog("Attention!", msg, context)
                }

                override fun onFail() {
                    App.writeUserPrefs("couponcode", "")
                    couponcode = ""
                    rewardApply = false
                    online = false
                }
            })
        api.getData(
            context,
            couponcode,
            rewardApply,
            addressId,
            online,
            cashback,
            paymentmode_apireq,
            paymentmethod,
            firstRequest,
            couponForceRemove
        )

    }

    /**
     * Caches the response in apiResp and redraws every section from it. It is called from callApi
     * and from the coupon screen result.
     */
    private fun setData(checkoutModel: NewCheckoutModel) {
        apiResp = checkoutModel
        // An applied code containing Wallet_ is not kept as the coupon to resend. For example,
        // appliedCoupon Wallet_X leaves couponcode empty, while SAVE10 is kept and sent on the
        // next request.
        couponcode = if (checkoutModel.data.appliedCoupon.contains("Wallet_")) {
            ""
        } else {
            checkoutModel.data.appliedCoupon
        }

        val subscriptionInfo = checkoutModel.data.subscriptionInfo
        binding.inBottomSheet.tvPlanName.text = subscriptionInfo?.header
        binding.inBottomSheet.tvPlanName2.text = subscriptionInfo?.footer_title
        // Built by string concatenation, so an asp of 499 with duration month gives ₹499 /month.
        binding.inBottomSheet.tvPlanPrice.text =
            "" + "₹" + subscriptionInfo?.asp + " /" + subscriptionInfo?.duration
        binding.inBottomSheet.tvSalestrip.text = subscriptionInfo?.strippitch
        // The description URL is loaded into tvDescription only when the subscription info carries
        // one; otherwise the earlier content stays.
        if(subscriptionInfo!=null && subscriptionInfo.description_url!=null) {
            binding.inBottomSheet.tvDescription.loadUrl(subscriptionInfo.description_url)
        }

        // Both sheet actions stay hidden on this screen whatever the response holds.
        binding.inBottomSheet.tvAddToCart.visibility = View.GONE
        binding.inBottomSheet.tvKnowMore.visibility = View.GONE


        // Cart rows receive the subscription info and the sheet behavior, and setProducts builds a
        // new adapter for them on every response.
        setProducts(
            checkoutModel.data.cartItems,
            checkoutModel.data.maxqtymsg, checkoutModel.data.subscriptionInfo
        )

        // An empty recommendation list hides the whole block. A non-empty list is shown and also
        // sets the block title from the response.
        if(checkoutModel.data.recommendedProducts.isEmpty()){
            binding.constraintLayout2.visibility = View.GONE
        }else {
            setRecommendProduct(
                checkoutModel.data.recommendedProducts,
                checkoutModel.data.maxqtymsg
            )
            binding.tvTitle.text = checkoutModel.data.recommended_products_title
        }

        // The plan card appears only when the response holds a promoted plan. A null promotion or
        // a null plan hides it.
        val subscriptionData =  checkoutModel.data.subscriptionPromotion?.promoteplan

        if (subscriptionData != null) {
            setPlans(subscriptionData)
        }else{
            binding.clplan.visibility = View.GONE
        }

        setSavingCorner(
            checkoutModel.data.coupons,
            checkoutModel.data.rewards,
            checkoutModel.data.appliedCoupon,
            checkoutModel.data.prepaid
        )

        // Analytics for the checkout view. memoryTotal is MRP minus discount, for example 1200 -
        // 200 = 1000, while grandTotal is the server cart total. Any exception is swallowed so
        // that tracking cannot stop the rendering below.
        try{
            val memoryCart = checkoutModel.data.cartMrp
            val memoryDiscount = checkoutModel.data.cartDiscount
            val memoryTotal = (checkoutModel.data.cartMrp - checkoutModel.data.cartDiscount)
            val grandTotal = checkoutModel.data.cartTotal
            val hasStrip = checkoutModel.data.stripscheck
            val hasGlucometer = checkoutModel.data.glucometercheck
            val hasCGM = checkoutModel.data.cgmcheck
            val event= WebEngage.ShopPageCheckoutView(memoryCart,memoryDiscount,memoryTotal,grandTotal,hasStrip,hasGlucometer,hasCGM)
            Utils.trackEventWebEngage(event.eventName,event.attributes)
        }catch (e:Exception){

        }

        setOrderSummary(
            checkoutModel.data.cartMrp,
            checkoutModel.data.cartDiscount,
            checkoutModel.data.deliveryCharge,
            checkoutModel.data.cartTotal
        )
        // Keeps the list for the address popup before showing the selected address.
        addressList = checkoutModel.data.addresses
        setAddress(checkoutModel.data.addresses)
        binding.tvAddBox.text = checkoutModel.data.cartPopup.message
        binding.tvToast.text = checkoutModel.data.saveText
    }

    /**
     * Chooses the address to show, preferring the id returned by App.getAddressId. Example: a
     * stored id 7 with list ids 3 and 7 selects the second; a stored id 9, or -1, selects id 3 and
     * stores it. With no addresses, the checkout bar asks the user to add one, and the button text
     * Add, instead of Change, makes its click open the add-address screen.
     */
    private fun setAddress(addressList: List<AddressModel>) {
        // This local shadows the field of the same name.
        val addressId = App.getAddressId()
        var model = AddressModel()
        if (addressList.isEmpty()) {
            binding.checkout.tvCity.text = "Add address"
            binding.checkout.tvPoint.text = "Delivery details"
            binding.checkout.tvChangeBtn.text = "Add"
            binding.checkout.tvChangeBtn.setTextColor(
                ContextCompat.getColor(context, R.color.add_color)
            )
        } else {
            binding.checkout.tvChangeBtn.text = "Change"
            binding.checkout.tvChangeBtn.setTextColor(
                ContextCompat.getColor(context, R.color.changed_color)
            )
            // -1 means no stored address, so the first one is selected and stored. The same is done
            // when a stored id matches none in the list.
            if (addressId != -1 && addressList.any { it.id == addressId }) {
                for (addressModel in addressList) {
                    if (addressModel.id == addressId) {
                        // The flag is set on the list's own item, so the popup later receives the
                        // list with this address marked.
                        addressModel.selected = true
                        model = addressModel
                        break
                    }
                }
            } else {
                model = addressList[0]
                addressList[0].selected = true
                App.storeUserIdAddrMap(model.id)
            }
            // Null parts are replaced on the list item itself, so the formatted line contains no
            // null text and the uppercase call on city does not throw.
            if (model.address == null)
                model.address = ""
            if (model.city == null)
                model.city = ""
            if (model.state == null)
                model.state = ""
            if (model.pincode == null)
                model.pincode = ""
            addressModel = model
            val addressFormatted =
                "${model.address} ${model.city} ${model.state} ${model.pincode}"
            // Locale.ENGLISH keeps the uppercase result the same whatever the device language.
            val mCity = model.city!!.uppercase(Locale.ENGLISH)
            binding.checkout.tvCity.text = mCity
            binding.checkout.tvPoint.text = addressFormatted
        }
    }

    /**
     * Fills the savings corner from the three optional offers, and all three being null hides the
     * corner and its title. The button texts act as state: onClick reads Apply or Remove back from
     * tvApplyBtn, tvApplyBtnReward and tvApplyBtnPrepaid to choose the action, so changing these
     * strings changes what a click does.
     */
    private fun setSavingCorner(
        coupon: ApplyCoupons?,
        reward: ApplyRewards?,
        appliedCoupon: String?,
        prepaid: ApplyPrepaid?
    ) {

        if ((coupon == null) && (reward == null) && (prepaid == null)) {
            binding.llSavingCorner.visibility = View.GONE
            binding.tvTitleSaving.visibility = View.GONE
        } else {
            binding.llSavingCorner.visibility = View.VISIBLE
            binding.tvTitleSaving.visibility = View.VISIBLE
            if (coupon != null) {
                // A blank description shows the plain coupon row, clCoupons, whose tap opens the
                // coupon screen, instead of the best-coupon row.
                if (coupon.description.isBlank()) {
                    val event = WebEngage.CouponCheckoutView()
                    Utils.trackEventWebEngage(event.eventName,event.attributes)
                    binding.clBestCoupon.visibility = View.GONE
                    binding.clCoupons.visibility = View.VISIBLE
                    binding.ivOfferGreen.setImageResource(R.drawable.ic_discount_percent)
                    binding.tvApply.text = coupon.title
                    binding.tvApplyBtn.text = "Apply"
                    binding.tvApplyBtn.setTextColor(Color.parseColor("#0F3CC9"))
                } else {
                    binding.clBestCoupon.visibility = View.VISIBLE
                    binding.clCoupons.visibility = View.GONE
                    binding.tvApply.text = coupon.title
                    binding.tvPoint.text = coupon.description
                    // The best-coupon button switches to Remove when the response names an applied
                    // coupon.
                    if (coupon.applied_coupon.isNullOrEmpty()) {
                        binding.tvApplyBtn.text = "Apply"
                        binding.tvApplyBtn.setTextColor(Color.parseColor("#0F3CC9"))
                        binding.ivOfferGreen.setImageResource(R.drawable.ic_auto_coupon_applied)
                    } else {
                        binding.tvApplyBtn.text = "Remove"
                        binding.tvApplyBtn.setTextColor(Color.parseColor("#FC6770"))
                        binding.ivOfferGreen.setImageResource(R.drawable.ic_check)
                    }
                }
            } else {
                binding.clBestCoupon.visibility = View.GONE
                binding.clCoupons.visibility = View.GONE
                binding.clDividerOne.visibility = View.GONE
            }

            // The reward and prepaid states come from the local flags rewardApply and online, not
            // from the response, so they show what was last requested.
            if (reward != null) {
                binding.cvReward.visibility = View.VISIBLE
                if (rewardApply) {
                    binding.tvApplyBtnReward.text = "Remove"
                    binding.tvApplyBtnReward.setTextColor(Color.parseColor("#FC6770"))
                    binding.ivReward.setImageResource(R.drawable.ic_check)
                    binding.tvReward.text = reward.title
                } else {
                    // The view event is logged on each redraw while the reward is not applied. The
                    // prepaid section below does the same.
                    val event = WebEngage.RewardPointCheckoutView()
                    Utils.trackEventWebEngage(event.eventName,event.attributes)
                    binding.tvApplyBtnReward.text = "Apply"
                    binding.tvApplyBtnReward.setTextColor(Color.parseColor("#0F3CC9"))
                    binding.ivReward.setImageResource(R.drawable.ic_beato_reward)
                    binding.tvReward.text = reward.title
                }
                binding.tvPointReward.text = reward.description
            } else {
                binding.cvReward.visibility = View.GONE
                binding.clDividerTwo.visibility = View.GONE
            }

            if (prepaid != null) {
                binding.cvPrepaid.visibility = View.VISIBLE
                if (online) {
                    binding.tvApplyBtnPrepaid.text = "Remove"
                    binding.tvApplyBtnPrepaid.setTextColor(Color.parseColor("#FC6770"))
                    binding.ivPrepaid.setImageResource(R.drawable.ic_check)
                    binding.tvPrepaid.text = prepaid.title
                } else {
                    val event = WebEngage.PrepaidDiscountCheckoutView()
                    Utils.trackEventWebEngage(event.eventName,event.attributes)
                    binding.tvApplyBtnPrepaid.text = "Apply"
                    binding.tvApplyBtnPrepaid.setTextColor(Color.parseColor("#0F3CC9"))
                    binding.ivPrepaid.setImageResource(R.drawable.ic_cart_prepaid)
                    binding.tvPrepaid.text = prepaid.title
                }
                binding.tvPointPrepaid.text = prepaid.description
            } else {
                binding.cvPrepaid.visibility = View.GONE
            }

        }

    }

    /**
     * A delivery charge of 0 shows FREE. The checkout bar reads Proceed for a total above 0 and
     * Place Order otherwise, the same split onClick uses to choose its order route. Example: MRP
     * 1200, discount 200, delivery 0 and total 1000 give ₹ 1000, Total: ₹1000 and Proceed.
     */
    private fun setOrderSummary(
        cartmrp: Int,
        discount: Int,
        deliveryCharge: Int,
        carttotal: Int
    ) {
        binding.tvMrpPrice.text = "₹ $cartmrp"
        binding.tvDiscountPrice.text = "₹ $discount"
        if (deliveryCharge != 0) {
            binding.tvChargesPrice.text = "₹ $deliveryCharge"
        } else {
            binding.tvChargesPrice.text = "FREE"
        }
        binding.tvTotalPrice.text = "₹ $carttotal"
        binding.checkout.tvTotal.text = "Total: ₹$carttotal"
        if (carttotal > 0) {
            binding.checkout.tvProceed.text = "Proceed"
        } else {
            binding.checkout.tvProceed.text = "Place Order"
        }
    }

    private fun setProducts(
        usercart: List<StripsProducts>,
        maxqtymsg: String,
        subscriptionInfo: Promotesubscription?
    ) {
        // A new adapter is built on every response instead of updating the old one.
        cartProductsAdapter = NewCartProductsAdapter(
            context,
            usercart,
            maxqtymsg,
            subscriptionInfo,
            sheetBehaviourSubscription,
            mListener
        )
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvData.layoutManager = mLayoutManager
        binding.rvData.adapter = cartProductsAdapter
        // Turned off so the list scrolls with the surrounding scroll view rather than on its own.
        binding.rvData.isNestedScrollingEnabled = false
        cartProductsAdapter.notifyItemRangeInserted(0, usercart.size)
    }

    /**
     * Logs one view event per recommended product with its zero-based position, so the third
     * product is logged with index 2, then shows the products in a horizontal list. A null list
     * logs nothing and inserts zero items.
     */
    private fun setRecommendProduct(products: List<ProductsModel>?, maxqtymsg: String) {
        if (products != null) {
            for(i in 0 until products.size) {
                val productId = products[i].productid
                val event = WebEngage.RecommendedCheckoutView(productId,i)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
            }
        }
        stripsRecommendedAdapter =
            StripsRecommendedAdapter(context, products, maxqtymsg, true)
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRecommended.layoutManager = mLayoutManager
        binding.rvRecommended.adapter = stripsRecommendedAdapter
        var count = 0
        if (products != null) {
            count = products.size
        }
        stripsRecommendedAdapter.notifyItemRangeInserted(0, count)
    }

    /**
     * Shows the promoted plan with its footer prices and the MRP struck through. The benefits list
     * gets an adapter only when the plan has data; otherwise the null adapter leaves the list
     * empty.
     */
    private fun setPlans(subscriptionData: PromotePlan) {
        binding.clplan.visibility = View.VISIBLE
        binding.tvStripTitle.text = subscriptionData.title
        binding.tvPlan.text = subscriptionData.footer?.title
        binding.tvAsp.text = subscriptionData.footer?.asp.toString()
        binding.tvMrp.text = subscriptionData.footer?.mrp.toString()
        // This assignment replaces all paint flags with strike-through alone.
        binding.tvMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.rvPlan.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        var adapter : StripsSubscriptionDetailsAdapter? = null
        subscriptionData.data?.let {
            adapter = StripsSubscriptionDetailsAdapter(this, it)
        }
        binding.rvPlan.adapter = adapter
    }

    override fun onClick(v: View) {
        // One handler serves every bound view. Each branch checks connectivity first and falls
        // back to the offline layout.
        Utils.preventTwoClick(v)
        when (v.id) {
            // Proceed needs a stored address id other than -1 and a loaded addressModel. Totals
            // above 0 go to PaymentActivity when the response sets fallback, and to the SDK order
            // otherwise. Totals of 0 or below place a cash-on-delivery order when fallback is set,
            // and also use the SDK order otherwise.
            binding.checkout.tvProceed.id -> {
                Utils.preventTwoClick(binding.checkout.tvProceed)
                if (Connectivity.isConnected(context)) {
                    if (App.getAddressId() != -1 && (addressModel != null)) {
                        if (apiResp.data.cartTotal > 0) {
                            // Cleared before a new order attempt; the initiation callbacks set it
                            // again.
                            orderid = 0
                            if(apiResp.data.fallback) {
                                val event = WebEngage.CheckoutPageProceedClicked()
                                Utils.trackEventWebEngage(event.eventName,event.attributes)
                                val intent = Intent(this, PaymentActivity::class.java)
                                    .apply {
                                        putExtra("reward", rewardApply)
                                        putExtra("prepaid", online)
                                        putExtra("checkout", apiResp)
                                        putExtra("couponForceRemove",couponForceRemove)
                                    }
                                // Launched through addressChangeLauncher, so an OK result from the
                                // payment screen opens the address popup.
                                addressChangeLauncher.launch(intent)
                            }else{
                                jusPayInitiateOrder()
                            }

                        } else {
                            App.logFireBaseEvent("Shop_ViewCart_Checkout_InitiateOrder")
                            App.logAppEvents("Shop_ViewCart_Checkout_InitiateOrder")
                            if(apiResp.data.fallback) {
                                initiateOrder()
                            }else{
                                jusPayInitiateOrder()
                            }
                        }
                    } else {
                        App.showToast(context, "Please add address")
                    }
                } else {
                    binding.checkout.root.visibility = View.GONE
                    binding.noInternetLayout.visibility = View.VISIBLE
                    binding.inNoCart.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                }
            }
            binding.checkout.tvDetail.id -> {
                if (Connectivity.isConnected(context)) {
                    binding.scrollView.post {
                        binding.scrollView.fullScroll(View.FOCUS_DOWN)
                    }
                } else {
                    binding.checkout.root.visibility = View.GONE
                    binding.noInternetLayout.visibility = View.VISIBLE
                    binding.inNoCart.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                }
            }
            binding.checkout.tvChangeBtn.id -> {
                Utils.preventTwoClick(binding.checkout.tvChangeBtn)
                if (Connectivity.isConnected(context)) {
                    Utils.preventTwoClick(binding.checkout.tvChangeBtn)
                    val event = WebEngage.CheckoutPageAddressChangeClicked()
                    Utils.trackEventWebEngage(event.eventName,event.attributes)
                    // The label set by setAddress decides the action: Change opens the popup, and
                    // Add opens the add-address screen.
                    if (binding.checkout.tvChangeBtn.text == "Change") {
                        changeAddress()
                    } else {
                        addAddress()
                    }
                } else {
                    binding.checkout.root.visibility = View.GONE
                    binding.noInternetLayout.visibility = View.VISIBLE
                    binding.inNoCart.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                }
            }
            binding.tvApplyBtn.id -> {
                if (Connectivity.isConnected(context)) {
                    // Applying or removing a coupon first drops the reward and prepaid choices.
                    rewardApply = false
                    online = false
                    val event = WebEngage.CheckoutPageApplyCouponClicked()
                    Utils.trackEventWebEngage(event.eventName,event.attributes)
                    // Remove sends an empty coupon with couponForceRemove set. Apply sends the
                    // offer's description when present, and applied_coupon otherwise. When both
                    // are empty, nothing is requested.
                    if (binding.tvApplyBtn.text == "Remove") {
                        couponcode = ""
                        couponForceRemove = true
                        callApi()
                    } else {
                        apiResp.data.coupons.let {
                            if (!Utils.isEmptyString(it?.description) || !Utils.isEmptyString(it?.applied_coupon)) {
                                couponForceRemove = false
                                if (!Utils.isEmptyString(it?.description)) {
                                    couponcode = apiResp.data.coupons!!.description!!
                                } else {
                                    couponcode = apiResp.data.coupons!!.applied_coupon!!
                                }
                                callApi()
                            }
                        }
                    }
                } else {
                    binding.checkout.root.visibility = View.GONE
                    binding.noInternetLayout.visibility = View.VISIBLE
                    binding.inNoCart.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                }
            }
            binding.tvApplyBtnReward.id -> {
                if (Connectivity.isConnected(context)) {
                    couponcode = ""
                    couponForceRemove = false
                    // Reward taps drop the coupon and the prepaid choice. Apply sets rewardApply
                    // to true and Remove sets it to false; both log the response's
                    // cartRewardDiscount before reloading.
                    if (binding.tvApplyBtnReward.text == "Remove") {
                        val memoryRewardPoints = apiResp.data.cartRewardDiscount
                        val event = WebEngage.RemoveRewardPtCheckoutClick(memoryRewardPoints)
                        Utils.trackEventWebEngage(event.eventName,event.attributes)
                        rewardApply = false
                        online = false
                        callApi()
                    } else {
                        val memoryRewardPoints = apiResp.data.cartRewardDiscount
                        val event = WebEngage.CheckoutPageApplyRewardsClicked(memoryRewardPoints)
                        Utils.trackEventWebEngage(event.eventName,event.attributes)
                        rewardApply = true
                        online = false
                        callApi()
                    }
                } else {
                    binding.checkout.root.visibility = View.GONE
                    binding.noInternetLayout.visibility = View.VISIBLE
                    binding.inNoCart.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                }
            }
            binding.tvApplyBtnPrepaid.id -> {
                if (Connectivity.isConnected(context)) {
                    couponcode = ""
                    couponForceRemove = false
                    // Prepaid works the same way through online: Apply sets it true and clears
                    // rewards, and Remove clears both.
                    if (binding.tvApplyBtnPrepaid.text == "Remove") {
                        val cartPrepaidDiscount = apiResp.data.cartPrepaidDiscount
                        val event = WebEngage.RemovePrepaidDiscountClick(cartPrepaidDiscount)
                        Utils.trackEventWebEngage(event.eventName,event.attributes)
                        rewardApply = false
                        online = false
                        callApi()
                    } else {
                        val cartPrepaidDiscount = apiResp.data.cartPrepaidDiscount
                        val cartPrepaidPercentageDiscount = apiResp.data.cartPrepaidPercentageDiscount
                        val event = WebEngage.CheckoutPageApplyDiscountClicked(cartPrepaidDiscount, cartPrepaidPercentageDiscount)
                        Utils.trackEventWebEngage(event.eventName,event.attributes)
                        rewardApply = false
                        online = true
                        callApi()
                    }
                }
            }
            // Both the plain coupon row and the all-coupons link open the coupon screen. Its
            // result is handled by couponActivityLauncher without a reload.
            binding.clCoupons.id, binding.tvAllCoupon.id -> {
                if (Connectivity.isConnected(context)) {

                    val event = WebEngage.CheckoutPageApplyCouponClicked()
                    Utils.trackEventWebEngage(event.eventName,event.attributes)
                    val intent = Intent(this, NewCouponActivity::class.java)
                    couponActivityLauncher.launch(intent)

                } else {
                    binding.checkout.root.visibility = View.GONE
                    binding.noInternetLayout.visibility = View.VISIBLE
                    binding.inNoCart.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                }
            }
            // The plan card's add button is looked up by id on each click. It adds one unit of the
            // promoted subscription, converting its product id, prices and discount with toInt,
            // and the cart reloads once the add succeeds.
            binding.clplan.findViewById<TextView>(R.id.tv_add).id -> {
                if (Connectivity.isConnected(context))
                {
                    val subscriptionData = apiResp.data.subscriptionPromotion
                    if (subscriptionData != null) {
                        val sm = ShopModel()
                        sm.productid = subscriptionData.productid!!.toInt()
                        sm.quantity = 1
                        sm.asp = subscriptionData.asp!!.toInt()
                        sm.mrp = subscriptionData.mrp!!.toInt()
                        sm.discount = subscriptionData.discount!!.toInt()
                        addToCart(sm)
                    }
                }else{
                    binding.checkout.root.visibility = View.GONE
                    binding.noInternetLayout.visibility = View.VISIBLE
                    binding.inNoCart.visibility = View.GONE
                    binding.scrollView.visibility = View.GONE
                }
            }
        }
    }

    /*** for get result from another Activity ***/
    private val couponActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {

            // An OK result may carry an isCoupon flag and a ready checkout response. The flag
            // stops the next onResume from reloading, because results are delivered before the
            // activity resumes.
            result.data?.let {
                isFromCouponActivity = it.getBooleanExtra("isCoupon",false)
            }
            // The typed getParcelableExtra overload exists from API 33; older versions use the
            // untyped one.
            val checkoutModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra("checkout", NewCheckoutModel::class.java)
                } else {
                    result.data?.getParcelableExtra("checkout")
                }

            // Resets reward and prepaid, then renders the returned response directly. The cart and
            // empty-cart visibility are not changed here.
            checkoutModel?.let {
            rewardApply = false
            online = false
                if(!checkoutModel.isSuccess){
                    App.errorDialog("Attention!", checkoutModel.message, context)
                }
                setData(checkoutModel)
            }
        }
    }

    /**
     * After a new address is saved, the cart is reloaded so the address list and the selection
     * come from the server.
     */
    var addressActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            callApi()
        }
    }

    /**
     * Handles the return from PaymentActivity; an OK result opens the address selection popup
     * instead of reloading.
     */
    var addressChangeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            changeAddress()
        }
    }

    /**
     * Shows the address popup over addressList and does nothing while the list is null. A chosen
     * address updates the checkout bar, the stored id and addressModel, but prices are not
     * requested again here.
     */
    private fun changeAddress() {
        App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_ChangeAddress)
        if (addressList != null) {
            addressList?.also {
                val popup = AddressSelectionPopup(context,
                    it, object : AddressSelectionPopup.AddressSelectionListener {
                        override fun onAddressChange(
                            listAddresses: ArrayList<AddressModel>,
                            selectedAddress: AddressModel
                        ) {
                            addressList = listAddresses
                            // Nulls become empty strings, so the text and the non-null assertions
                            // below, for uppercase and for the event map, do not throw.
                            if (selectedAddress.address == null)
                                selectedAddress.address = ""
                            if (selectedAddress.city == null)
                                selectedAddress.city = ""
                            if (selectedAddress.state == null) {
                                selectedAddress.state = ""
                            }
                            if (selectedAddress.pincode == null)
                                selectedAddress.pincode = ""
                            val addressFormatted =
                                "${selectedAddress.address} ${selectedAddress.city} ${selectedAddress.state} ${selectedAddress.pincode}"
                            binding.checkout.tvPoint.text = addressFormatted
                            val mCity = selectedAddress.city!!.uppercase(Locale.ENGLISH)
                            binding.checkout.tvCity.text = mCity
                            App.storeUserIdAddrMap(selectedAddress.id)
                            addressModel = selectedAddress

                            val event = HashMap<String, Any>()
                            event["Pin Code"] = selectedAddress.pincode!!
                            event["City"] = selectedAddress.city!!
                            event["State"] = selectedAddress.state!!
                            Utils.trackEventWebEngage("Change Address", event)
                        }

                        override fun onDismiss() {
                            App.logFireBaseEvent("Shop_ViewCart_ChangeAddress_Close")
                        }
                    })
                popup.show()
            }
        }
    }

    /**
     * Adds the item to the server cart and reloads checkout on success. An unauthorized response
     * repeats the same request with the same model, while a load failure and the strips callback
     * do nothing.
     */
    fun addToCart(shopModel: ShopModel) {
        val api =
            AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener{
                override fun onSuccessful(cartquantity: Int, carttotal: Int, id: Int, qty: Int, b: Boolean, freeShipping: Boolean, freeShippingMsg: String?) {
                        callApi()
                }

                override fun onUnauthorizedAccess() {
                    addToCart(shopModel)
                }

                override fun onLoadFail() {}
                override fun onSuccessfulStrips(cartquantity: Int, carttotal: Int, id: Int, qty: Int, b: Boolean, freeShipping: Boolean, freeShippingMsg: String?,productsModelsList: MutableList<ProductsModel>?) {
                }
            })
        api.addToCart(context, shopModel)
    }

    private fun addAddress() {
        App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_AddAddress)
        Utils.trackEventOnly("Add Address")
        // Passes isFromCheckout as true; an OK result reloads the cart through
        // addressActivityLauncher.
        val intent = Intent(this, DeliverySaveAddressActivity::class.java)
            .apply {
                putExtra("isFromCheckout", true)
            }
        addressActivityLauncher.launch(intent)

    }

    private fun jusPayInitiateOrder() {
        // This loader is dismissed by the SDK callback in onEvent, or when the request fails.
        App.mProgressDialog(context, context.getString(R.string.str_loading), true)
        // Asks the server to create an SDK order for the current address, reward choice, applied
        // coupon, total and prepaid flag. The session payload is turned into JSON text with Gson
        // and then into a JSONObject, the type the SDK's process call takes. The result arrives
        // later through the callback.
        val api =
            NewPaymentApi(object : NewPaymentApi.Listener {
                override fun onSuccess(instmodel: IOModel) {
                    // Kept for processOrder, which runs after the SDK reports its result.
                    orderid = instmodel.userorderid
                    val sdkPayload = Gson().toJson(instmodel.juspaySession.sdk_payload)
                    hyperServicesHolder.process(JSONObject(sdkPayload))
                }

                // On failure the loader is closed here, since no SDK event will arrive, and the
                // failure order page opens.
                override fun onFailed(msg: String) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                    App.logFireBaseEvent("pv_Shop_OrderFailure")
                    App.logAppEvents("pv_Shop_OrderFailure")
                    onPageFail()
                }

                override fun onSuccessInitiateMerchantOrder(txnToken: String) {

                }
            })
        api.initiateOrder(
            context,
            addressModel!!.id,
            rewardApply,
            false,
            apiResp.data.appliedCoupon,
            apiResp.data.cartTotal,
            "juspay",
            "",
            online
        )
    }

    /**
     * Every SDK event closes the loader, and only process_result goes on to processOrder. The
     * server call there, not the event's fields, chooses the success or failure page. A missing
     * event key makes getString throw, which is printed and ignored.
     */
    private fun createHyperPaymentsCallbackAdapter(): HyperPaymentsCallbackAdapter {
        return object : HyperPaymentsCallbackAdapter() {
            override fun onEvent(jsonObject: JSONObject, responseHandler: JuspayResponseHandler) {
                try {
                    App.mProgressDialog(context,context.getString(R.string.str_loading),false)
                    val event = jsonObject.getString("event")
                    if (event == "process_result") {
                        processOrder()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Cash-on-delivery route, used from Proceed when fallback is set and the total is 0 or below.
     * Unlike the SDK route, it shows no loader and calls processOrder as soon as the order id
     * arrives.
     */
    private fun initiateOrder() {
        val api =
            NewPaymentApi(object :NewPaymentApi.Listener {
                override fun onSuccess(instmodel: IOModel) {
                    orderid = instmodel.userorderid
                    processOrder()
                }

                override fun onFailed(msg: String) {
                    App.logFireBaseEvent("pv_Shop_OrderFailure")
                    App.logAppEvents("pv_Shop_OrderFailure")
                    onPageFail()
                }

                override fun onSuccessInitiateMerchantOrder(txnToken: String) {

                }
            })

        api.initiateOrder(context,
            addressModel!!.id,
            rewardApply,
            false,
            apiResp.data.appliedCoupon,
            apiResp.data.cartTotal,
            "cod",
            "COD",
            online)
    }

    /**
     * Confirms the order with the server, sending orderid as text. Success opens the success page
     * and a load failure opens the failure page; unauthorized access repeats the call.
     */
    private fun processOrder(){
        val api= ProcessWCOrderApi(object : ProcessWCOrderApi.ProcessWCOrderApiListener{
            override fun onSuccessful(date: String) {
                onSuccessPage()
            }

            override fun onUnauthorizedAccess() {
                processOrder()
            }

            override fun onLoadFail() {
                onPageFail()
            }
        })
        api.getPayment(this, orderid.toString(), "", "")
    }

    /**
     * Logs the failure under several event names and opens the order page with an empty order id.
     * The checkout screen is not finished, so it stays below the order page.
     */
    private fun onPageFail() {
        App.logAppEvents(FireBaseConstants.pv_Shop_Failure)
        App.logAppEvents(FireBaseConstants.Shop_Failure)
        App.logFireBaseEvent(FireBaseConstants.Shop_Failure)
        App.logFireBaseEvent(FireBaseConstants.Shop_Failure_COD)
        App.logAppEvents(FireBaseConstants.Shop_Failure_COD)
        val i = Intent(context, OrderPageActivity::class.java)
        i.putExtra("orderid", "")
        startActivity(i)
    }

    /**
     * Clears the stored click id and campaign fields and marks the current user as not coming from
     * a campaign. It then logs the success, opens the order page with the order id and address,
     * and finishes checkout so that back does not return to it.
     */
    private fun onSuccessPage() {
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
        val i = Intent(context, OrderPageActivity::class.java)
        i.putExtra("orderid", orderid.toString())
        i.putExtra("addressModel", addressModel)
        startActivity(i)
        finish()
    }

    /**
     * Results from the request-code path are forwarded to the SDK, but only when an intent came
     * back. Launcher results go to their own callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            hyperServicesHolder.hyperServices.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Binds each benefit of the promoted plan to a row. Title and description are always set, the
     * discount label only when non-blank, and the free badge only when free is true.
     */
    class StripsSubscriptionDetailsAdapter(
        val context: Context,
        val data: List<PromotePlanBody>
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = CellStripsSubscriptionDetailsBinding
                .inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }


        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val itemBinding = holder.binding as CellStripsSubscriptionDetailsBinding
                // Shadows the parameter with the holder's current adapter position.
                val position: Int = holder.bindingAdapterPosition
                itemBinding.tvTitle.text = data[position].title
                itemBinding.tvDesc.text = data[position].description
                if (!data[position].discount.isNullOrBlank()) {
                    itemBinding.tvDiscount.visibility = View.VISIBLE
                    itemBinding.tvDiscount.text = data[position].discount
                } else {
                    itemBinding.tvDiscount.visibility = View.GONE
                }
                if (data[position].free == true) {
                    itemBinding.tvFree.visibility = View.VISIBLE
                } else {
                    itemBinding.tvFree.visibility = View.GONE
                }

            } catch (e: Exception) {
                // Binding errors, such as a holder of another binding type, are printed and leave
                // the row as it was.
                e.printStackTrace()
            }

        }

    }
}
