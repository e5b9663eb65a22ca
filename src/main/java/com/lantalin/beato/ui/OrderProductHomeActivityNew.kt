/*
 * Runs a screen where the user picks one of two meter types and orders strips, lancets and swabs
 * for it. Picking a device resets the shared request values in the companion object and calls
 * callApi. Its response is kept in apiReq, feeds the three adapters, picks sku and the counts, and
 * drives setSelection, which wires the buttons. Add to cart goes through the error dialog, the
 * subscription bottom sheet or addToCart straight to checkout. Buy Now goes through addressApi,
 * with isOneTap set, to addToCart and then initiateOrderApi. onCreate must assign context and run
 * setUI first, and onResume calls callApi again.
 */
package com.lantalin.beato.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.LancetsAdapter
import com.lantalin.beato.adapter.StripsAdapter
import com.lantalin.beato.adapter.SwabsAdapter
import com.lantalin.beato.databinding.ActivityOrderProductsNewBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.model.IOModel
import com.lantalin.beato.model.Lancet
import com.lantalin.beato.model.ProductDetails
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.model.Strip
import com.lantalin.beato.model.StripsApiModel
import com.lantalin.beato.model.Swab
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.persistence.FetchAddressApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.NewPaymentApi
import com.lantalin.beato.persistence.StripsApi
import com.lantalin.beato.util.GridSpacingItemDecoration
import com.lantalin.beato.util.Utils
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import java.util.ArrayList
import java.util.Date

import kotlin.jvm.JvmStatic

/**
 * The last strips response is kept in apiReq and the chosen strip in sku. The cart and order
 * actions read both, and they are only reachable after a successful callApi has set them.
 */
class OrderProductHomeActivityNew : BaseActivity() {
    /**
     * Fixed toolbar title, set once in setUI.
     */
    private val title: String = "Strips"
    private lateinit var binding: ActivityOrderProductsNewBinding
    private lateinit var adapter: StripsAdapter
    /**
     * The last successful StripsApi response. It is null until the first response arrives and is
     * replaced on every later one. setSelection, addToCart and the bottom sheet all read it.
     */
    private var apiReq: StripsApiModel? = null
    private lateinit var lancetsAdpater: LancetsAdapter
    private lateinit var swabsAdpater: SwabsAdapter

    /**
     * Selected and unselected drawables are loaded in setUI and stay null until then. selectDevice
     * swaps the curv and smart pairs on the two device tabs.
     */
    private var curvSelected: Drawable? = null
    private var curvUnselected: Drawable? = null
    private var smartSelected: Drawable? = null
    private var smartUnselected: Drawable? = null
    private var checkboxTick: Drawable? = null
    private var checkboxUntick: Drawable? = null
    private var lancetSwabSelected: Drawable? = null
    private var lancetSwabUnselected: Drawable? = null

    /**
     * Meter images that showError puts in its dialog, picked for the device other than the
     * selected one.
     */
    private var curvDevice: Drawable? = null
    private var smartDevice: Drawable? = null
    private var titleUnselect = 0
    private var descUnselect = 0
    private var tvTitle: TextView? = null

    /**
     * Device codes, 0 and 1, passed to selectDevice. They are stored in lastDeviceSelected and
     * matched in showError's when.
     */
    private var curv = 0
    private val smart = 1
    private var isLancetSelected = false
    private var isSwabSelected = false

    /**
     * The strip that the buttons act on. callApi sets it to the first strip whose isselected is
     * true. If no strip is selected, it keeps its earlier value. The order summary reads its
     * product id, category and quantity.
     */
    var sku: Strip? = null
    /**
     * -1 means no device chosen yet. That lets the first selectDevice(curv) call from setUI pass
     * the repeat-tap guard.
     */
    private var lastDeviceSelected = -1
    lateinit var context: Context

    /**
     * Behaviour of the subscription promotion sheet. It is created in setUI and used with !!
     * everywhere else, so setUI must run before any close, back or open path.
     */
    private var sheetBehaviourSwitchUser: BottomSheetBehavior<*>? = null

    /**
     * These fields live in the companion object, so they are shared by every instance of this
     * activity in the process. They are the request values that callApi sends. selectDevice resets
     * them, and the public setters below change them.
     */
    companion object {
        /**
         * devicetype starts empty and becomes "curv" or "smart" in selectDevice. It goes to
         * getStrips, the adapters and the popup events.
         */
        @JvmStatic
        var devicetype: String? = ""
        /**
         * The counts are reset to 0 when a device is chosen. After each response, each count is
         * overwritten with the count of the first selected strip, swab or lancet in that response.
         */
        var stripscount: Int? = 0
        var lancetscount: Int? = 0
        var swabscount: Int? = 0
        /**
         * Set to true by setLancetsCount or setSwabsCount while the chosen strip's asp is 0. Only
         * selectDevice and setFreeStrips can set it back to false.
         */
        var freestrip: Boolean? = false
        /**
         * Becomes "Subscription" when the response has a non-empty activesubscription list,
         * otherwise "Non Subscription". It is sent with the support chat event.
         */
        var userType: String = "Non Subscription"
        /**
         * Both flags go to getStrips and are reset to true on every device selection.
         */
        var defaultlancet: Boolean? = true
        var defaultswab: Boolean? = true
    }

    /**
     * The delivery address for a one-tap order. It comes from App.getAddressId or the first
     * fetched address, and is passed to the order call and the summary screen.
     */
    private var addressId = 0
    /**
     * True on the Buy Now paths and false on the Add to Cart tap. addToCart's success callback
     * checks it to choose between placing the order directly and opening checkout. It is also
     * passed to addStripsToCart.
     */
    private var isOneTap = false

    // Returns from the add-address screen and places the one-tap order
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // sku!! holds here because this launcher only opens from addressApi, and Buy Now
                // only calls that when sku is non-null.
                val buyNowClicked = WebEngage.BuyNowClicked(Date(), sku!!.categoryid, sku!!.productid)
                Utils.trackEventWebEngage(buyNowClicked.eventName, buyNowClicked.attributes);
                addressId = App.getAddressId()
                // isOneTap has to be set before addToCart, because addToCart's success callback
                // reads it to start the direct order.
                isOneTap = true
                addToCart(sku)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen-view events are logged before the layout is inflated.
        App.logFireBaseEvent("pv_Home_OrderStrips")
        App.logAppEvents("pv_Home_OrderStrips")
        LogApi().LogEvent("AppScreen_Strips")
        Utils.trackEventOnly("AppScreen_Strips")
        // The binding must exist before setUI, because every view access in the class goes through
        // it.
        binding = DataBindingUtil.setContentView(this@OrderProductHomeActivityNew,
                R.layout.activity_order_products_new)
        // context is lateinit and must be assigned before setUI, since the drawable, colour and
        // layout manager calls there use it.
        context = this@OrderProductHomeActivityNew
        setUI()
    }

    /**
     * Wires the toolbar, the device tabs, the list layouts and the bottom sheet. It ends by
     * choosing the curv device, which sends the first request.
     */
    private fun setUI() {
        binding.inToolbar.tvTitle.setText(title)
        binding.inToolbar.ivBack.setOnClickListener { finish() }
        // Each lookup resolves the resource once. Later code reuses the stored Drawable instead of
        // loading it again.
        curvSelected = ContextCompat.getDrawable(context, R.drawable.curv_selected)
        curvUnselected = ContextCompat.getDrawable(context, R.drawable.curv_unselected)
        smartSelected = ContextCompat.getDrawable(context, R.drawable.smart_selected)
        smartUnselected = ContextCompat.getDrawable(context, R.drawable.smart_unselected)
        checkboxTick = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_tick)
        checkboxUntick = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_untick)
        lancetSwabSelected = ContextCompat.getDrawable(context, R.drawable.dash_rect_2)
        lancetSwabUnselected = ContextCompat.getDrawable(context, R.drawable.dash_rect_3)
        curvDevice = ContextCompat.getDrawable(context, R.drawable.curv_device)
        smartDevice = ContextCompat.getDrawable(context, R.drawable.smart_device)
        titleUnselect = ContextCompat.getColor(context, R.color.black_3)
        descUnselect = ContextCompat.getColor(context, R.color.section_unselcted)



        // Tapping the tab of the device that is already selected does nothing, because of
        // selectDevice's guard.
        binding.inOrderStrip.inDevice.llCurv.setOnClickListener {
            selectDevice(curv)
        }
        binding.inOrderStrip.inDevice.llSmart.setOnClickListener {
            selectDevice(smart)
        }


        // Strips appear in a vertical grid of two columns, while lancets and swabs use
        // single-column vertical lists.
        val glm = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        binding.inOrderStrip.inSection.rvStrips.layoutManager = glm
        binding.inOrderStrip.inSection.rvStrips.setNestedScrollingEnabled(false);
        val itemDecoration = GridSpacingItemDecoration(2, 30, false)
        binding.inOrderStrip.inSection.rvStrips.addItemDecoration(itemDecoration);

        binding.inOrderStrip.inExtra.rvLancets.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.inOrderStrip.inExtra.rvLancets.setNestedScrollingEnabled(false)
        binding.inOrderStrip.inExtra.rvSwabs.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.inOrderStrip.inExtra.rvSwabs.setNestedScrollingEnabled(false)
        // This runs after the three lists have their layout managers, so the adapters set when the
        // response arrives already have a layout. lastDeviceSelected is still -1 here, so the call
        // goes through and sends a request.
        selectDevice(curv)

        sheetBehaviourSwitchUser = BottomSheetBehavior.from(binding.inBottomSheet.clBottomSheet)
        // Making the sheet hideable allows a swipe to reach STATE_HIDDEN, which the callback below
        // also handles.
        sheetBehaviourSwitchUser!!.setHideable(true)
        sheetBehaviourSwitchUser!!.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {

            // The dimmed background is hidden on STATE_COLLAPSED, which is the state every close
            // path in this class sets, or on STATE_HIDDEN after a swipe. Any slide shows it.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    binding.bg.setVisibility(View.GONE)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.setVisibility(View.VISIBLE)
            }
        })
        // Tapping the dimmed background does the same as the sheet's close icon: it collapses the
        // sheet, logs the dismissal and adds the plain strip to the cart.
        binding.bg.setOnClickListener {

           clickOnIvClose()
        }


    }

    /**
     * Dismisses the subscription popup and carries on with the strip purchase that opened it. It
     * collapses the sheet, logs two dismiss events and then adds only sku, without the
     * subscription. Each event sits in its own try, so an exception while building one does not
     * stop the other or the cart call.
     */
    fun clickOnIvClose() {
        sheetBehaviourSwitchUser!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
        try {
            val attributes = java.util.HashMap<String, Any>()
            // The id attributes are added only when the promotion list is non-empty. Otherwise the
            // event is logged with an empty map.
            if (apiReq?.data?.promotesubscription!!.isNotEmpty()) {
                attributes["subscription_productId"] = apiReq?.data?.promotesubscription!!.get(0).productid
                attributes["strip_productId"] = apiReq?.data?.promotesubscription!!.get(0).sale_strip.productid
            }
            LogApi().LogEvent("StripsScreen_dismiss_subscription_popup", attributes)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The event is built only when the first promotion has a productid. Otherwise null
            // values are passed to the tracker.
            val dismissSubscriptionPopup = apiReq?.data?.promotesubscription?.get(0)?.productid?.let {
                WebEngage.DismissSubscriptionPopup(devicetype,
                    apiReq?.data?.promotesubscription?.get(0)?.header,
                    it,
                    stripscount!!)
            }
            Utils.trackEventWebEngage(dismissSubscriptionPopup?.eventName, dismissSubscriptionPopup?.attributes);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With no selected strip, the dismissal adds nothing to the cart.
        if(sku!=null)
        addToCart(sku)

    }

    /**
     * Sends the current companion values to getStrips. On success it stores the response, rebuilds
     * the lists, picks sku and the counts, then refreshes the card, buttons and support icons.
     * onUnauthorized calls callApi again. onLoadFail does nothing, so the screen keeps its
     * previous content.
     */
    fun callApi() {
        val stripsApi = StripsApi(object : StripsApi.Listener {
            override fun onSuccessful(apiModel: StripsApiModel) {

                val activesubscription = apiModel.data?.activesubscription
                // For example, a response with one active subscription gives "Subscription". A
                // missing data object or an empty list gives "Non Subscription".
                userType =
                        if (apiModel.data == null || activesubscription == null || activesubscription.isEmpty()) {
                            "Non Subscription"
                        } else {
                            "Subscription"
                        }
                // apiReq is stored before setStrips and setSelection run, because setSelection and
                // the click handlers it wires read apiReq, not apiModel.
                apiReq = apiModel
                apiModel.data?.let {
                    setStrips(it.strips, it.lancets, it.swabs)
                }
                // The loops below run only when data is present. Only the first selected strip, swab
                // and lancet set sku and the counts. If none is selected, the previous sku and
                // counts stay in place.
                if (apiModel.data != null) {
                for (i in apiModel.data?.strips?.indices!!) {
                    if (apiModel.data.strips.get(i).isselected) {
                        sku = apiModel.data.strips.get(i)
                        stripscount = apiModel.data.strips.get(i).count
                        break
                    }
                }
                for (i in apiModel.data.swabs.indices) {
                    if (apiModel.data.swabs.get(i).isselected) {
                        swabscount = apiModel.data.swabs.get(i).count
                        break
                    }
                }
                for (i in apiModel.data.lancets.indices) {
                    if (apiModel.data.lancets.get(i).isselected) {
                        lancetscount = apiModel.data.lancets.get(i).count
                        break
                    }
                }
                }
                // The call passes the field sku. If the response had no selected strip, this is
                // the strip from the earlier response, or null.
                setSelection(sku)
                setSupport(apiModel.support_whatsapp_no, apiModel.support_calling_no)
                if ((apiReq?.data?.promotesubscription?.size ?: 0) > 0) {
                    // The description URL of the first promotion is loaded into the sheet's
                    // tvDescription view, only when at least one promotion exists.
                    binding.inBottomSheet.tvDescription.loadUrl(apiReq?.data?.promotesubscription?.get(0)?.description_url!!)


                }
            }
            override fun onUnauthorized() {
                callApi()
            }
            override fun onLoadFail() {
            }
        })
        // The !! operators rely on freestrip, defaultlancet and defaultswab never being set to
        // null. The setters and selectDevice only assign non-null values.
        stripsApi.getStrips(context,
                devicetype,
                stripscount,
                lancetscount,
                swabscount,
                freestrip!!,
                defaultlancet!!,
                defaultswab!!)
    }


    /**
     * Each support icon is shown only when its number is non-empty. Its click handler is replaced
     * on every response, so a tap uses the numbers from the latest call.
     */
    private fun setSupport(whatsappNo: String?, callNo: String) {

        if (!Utils.isEmptyString(whatsappNo)) {
            binding.inOrderStrip.inTotal.ivWhatsappSupport.setVisibility(View.VISIBLE)

            binding.inOrderStrip.inTotal.ivWhatsappSupport.setOnClickListener { v ->
                Utils.preventTwoClick(v)
                App.openWhatsApp(context, whatsappNo)

                App.logFireBaseEvent("OrderStrips_Whatsapp")
                App.logAppEvents("OrderStrips_Whatsapp")
                try {
                    var subId = 0
                    // subId is the first active subscription's lastpurchaseutilization, or 0 when
                    // there is none. A null list makes the !! throw, and the catch then skips the
                    // event.
                    if(apiReq?.data?.activesubscription?.size!! > 0)  subId = apiReq?.data?.activesubscription?.get(0)?.lastpurchaseutilization!!

                    val whatsApp = WebEngage.WhatsApp(userType, subId)
                    Utils.trackEventWebEngage(whatsApp.eventName, whatsApp.attributes);
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            binding.inOrderStrip.inTotal.ivWhatsappSupport.setVisibility(View.GONE)
        }
        if (!Utils.isEmptyString(callNo)) {
            binding.inOrderStrip.inTotal.ivCallSupport.setVisibility(View.VISIBLE)
            binding.inOrderStrip.inTotal.ivCallSupport.setOnClickListener { v ->
                Utils.preventTwoClick(v)
                // Asks for CALL_PHONE before dialling. If granted, it starts ACTION_CALL on a
                // "tel:" URI. If denied, it shows a dialog that leads to the app's settings. With
                // onSameThread, the listener is called back on the thread that called check.
                Dexter.withActivity(this@OrderProductHomeActivityNew)
                    .withPermission(Manifest.permission.CALL_PHONE)
                    .withListener(object : PermissionListener {
                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                            val intent = Intent(Intent.ACTION_CALL)
                            intent.data = Uri.parse("tel:$callNo")
                            startActivity(intent)
                        }
                        override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                            whyNeedPermissions(this@OrderProductHomeActivityNew,
                                    "Give permission to call support. Tap on open > permissions and enable phone permission",
                                    "OPEN")
                        }

                        override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?,
                                token: PermissionToken?) {
                            // Continuing the request at the rationale step lets the system
                            // permission prompt appear again, instead of ending the check.
                            token!!.continuePermissionRequest()
                        }
                    }).withErrorListener {
                    Log.e("onError", it.toString())
                }.onSameThread()
                    .check()
            }
        } else {
            binding.inOrderStrip.inTotal.ivCallSupport.setVisibility(View.GONE)
        }
    }

    /**
     * Shows a title-less dialog with the given HTML message and button text. Tapping the button
     * closes it and opens this app's details page in system settings, where the permission can be
     * turned on.
     */
    internal fun whyNeedPermissions(mContext: Context?, message: String, cta: String) {
        val dialog = Dialog(mContext!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.custom_dialog_gfit)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.show()
        val dialogButton = dialog.findViewById<View>(R.id.btn_update) as TextView
        val updateText = dialog.findViewById<View>(R.id.update_text) as TextView
        try {
            dialogButton.text = cta
            updateText.text = App.fromHtml(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }


        dialogButton.setOnClickListener {
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // fromParts builds "package:" followed by this app's package name. That is the data
            // form ACTION_APPLICATION_DETAILS_SETTINGS takes to open one app's page.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    /**
     * Switches device and starts a fresh request. Tapping smart, for example, highlights the smart
     * tab and sets devicetype to "smart". It sets all three counts to 0, freestrip to false and
     * both default flags to true, then calls callApi. Any code other than 0 or 1 is stored but
     * changes nothing else.
     */
    private fun selectDevice(selected: Int) {
        // Repeat taps on the active device return early, so they neither reset the counts nor send
        // another request.
        if (selected == lastDeviceSelected) return;

        lastDeviceSelected = selected
        if (selected == curv) {
            App.logFireBaseEvent("OrderStrips_Curv_Claim")
            App.logAppEvents("OrderStrips_Curv_Claim")
            binding.inOrderStrip.inDevice.llCurv.background = curvSelected
            binding.inOrderStrip.inDevice.llSmart.background = smartUnselected
            devicetype="curv"
            stripscount = 0
            lancetscount = 0
            swabscount = 0
            freestrip = false
            defaultlancet = true
            defaultswab = true
            callApi()

        } else if (selected == smart) {
            App.logFireBaseEvent("OrderStrips_Smart_Claim")
            App.logAppEvents("OrderStrips_Smart_Claim")
            devicetype="smart"
            binding.inOrderStrip.inDevice.llCurv.background = curvUnselected
            binding.inOrderStrip.inDevice.llSmart.background = smartSelected
            stripscount = 0
            lancetscount = 0
            swabscount = 0
            freestrip = false
            defaultlancet = true
            defaultswab = true
            callApi()
        }
    }

    /**
     * Builds new adapters on every response. Each adapter receives the device type, the counts and
     * freestrip as they stand at this moment, so later setter calls do not reach them until the
     * next response. An exception here is only printed, and adapters already set by then stay in
     * place.
     */
    private fun setStrips(stripsArr: List<Strip>,
            lancetsArr: List<Lancet>,
            swabsArr: List<Swab>) {
        try {
            adapter = StripsAdapter(context,
                    stripsArr,
                    devicetype!!,
                    stripscount!!,
                    lancetscount!!,
                    swabscount!!,
                    freestrip!!)
            binding.inOrderStrip.inSection.rvStrips.adapter = adapter
            adapter.notifyItemRangeInserted(0, stripsArr.size)

            lancetsAdpater = LancetsAdapter(context,
                    lancetsArr, devicetype!!, stripscount!!, lancetscount!!, swabscount!!, freestrip!!)
            binding.inOrderStrip.inExtra.rvLancets.adapter = lancetsAdpater
            lancetsAdpater.notifyItemRangeInserted(0, lancetsArr.size)

            swabsAdpater = SwabsAdapter(context, swabsArr, devicetype!!, stripscount!!, lancetscount!!, swabscount!!, freestrip!!)
            binding.inOrderStrip.inExtra.rvSwabs.adapter = swabsAdpater
            swabsAdpater.notifyItemRangeInserted(0, swabsArr.size)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only stores the count. The new value takes effect in the next callApi, which this setter
     * does not start.
     */
    fun setStripsCount(count: Int) {
        stripscount = count
    }

    fun setLancetsCount(count: Int) {
        // When the chosen strip's offer price is 0, choosing lancets marks the request as a free
        // strip. setSwabsCount applies the same rule.
        if (sku != null && sku?.asp == 0) {
            freestrip = true
        }
        lancetscount = count
    }

    fun setSwabsCount(count: Int) {

        if (sku != null && sku?.asp == 0) {
            freestrip = true
        }
        swabscount = count
    }


    /**
     * These setters overwrite companion values that the next getStrips call sends. None of them
     * sends a request.
     */
    fun setFreeStrips(isFree: Boolean) {
        freestrip = isFree
    }

    fun setDefaultLancet(lancet: Boolean) {
        defaultlancet = lancet
    }

    fun setDefaultSwab(swab: Boolean) {
        defaultswab = swab
    }

    /**
     * Redraws everything that depends on the chosen strip and the latest response: the product
     * card, the error banner, the usage panel, the extras section, the total, and the button
     * states and handlers. The parameter hides the field, so the click handlers made here keep the
     * strip passed in until the next call.
     */
    fun setSelection(sku: Strip?) {
        try {
            isLancetSelected = false
            isSwabSelected = false
            // The image URL is loaded through Glide with every disk cache kind turned on.
            val requestOptions: RequestBuilder<Drawable> = Glide.with(applicationContext).load(sku?.img).diskCacheStrategy(DiskCacheStrategy.ALL)
            requestOptions.into(binding.inOrderStrip.inSelectedItem.ivProduct)
            // For example, an asp of 250 shows "Offer Price: ₹250*", and an mrp of 300 shows
            // "₹300".
            binding.inOrderStrip.inSelectedItem.tvAsp.text = "Offer Price: ₹" + sku?.asp + "*"
            binding.inOrderStrip.inSelectedItem.tvMrp.text = "₹" + sku?.mrp
            binding.inOrderStrip.inSelectedItem.tvProdName.text = sku?.name

            // The banner appears whenever the response carries a non-empty strips_error. The Add
            // to Cart handler checks the same field to decide whether to show the error dialog.
            if (!apiReq?.strips_error.isNullOrEmpty()) {
                binding.inOrderStrip.tvError.visibility = View.VISIBLE
                binding.inOrderStrip.tvError.text = apiReq!!.strips_error
            } else {
                binding.inOrderStrip.tvError.visibility = View.GONE
            }
            var show = false
            // The usage panel appears only when the first active subscription has
            // showstripsutilization set to true. An empty or missing list keeps it hidden.
            if((apiReq?.data?.activesubscription?.size ?: 0) > 0)  show = apiReq?.data?.activesubscription?.get(0)?.showstripsutilization == true
            if (show) {
                binding.inOrderStrip.inConsumption.root.visibility = View.VISIBLE

                // For example, a lastpurchaseutilization of 40 shows "Last purchase utilization:
                // 40%" and sets the bar to 40.
                binding.inOrderStrip.inConsumption.tvPurchase.text = "Last purchase utilization: ${apiReq?.data?.activesubscription?.get(0)?.lastpurchaseutilization}%"
                binding.inOrderStrip.inConsumption.pbPurchase.progress = apiReq?.data?.activesubscription?.get(0)?.lastpurchaseutilization!!
                binding.inOrderStrip.inConsumption.tvPurchaseNote.text = apiReq?.data?.activesubscription?.get(0)?.stripconsumptiondisclaimertext

                // -1 free strips means the pack has no limit
                var freeStrips: String? = "${apiReq?.data?.activesubscription?.get(0)?.totalfreestrips}"
                if(apiReq?.data?.activesubscription?.get(0)?.totalfreestrips==-1) freeStrips = "Unlimited"

                // For example, 30 consumed out of 100 free strips reads "Total strips consumed:
                // 30/100". With totalfreestrips at -1 it reads "30/Unlimited".
                binding.inOrderStrip.inConsumption.tvConsumed.text = "Total strips consumed: ${apiReq?.data?.activesubscription?.get(0)?.totalstripsconsumed}/${freeStrips}"
                binding.inOrderStrip.inConsumption.pbConsumed.progress = apiReq?.data?.activesubscription?.get(0)?.packutilization!!
                binding.inOrderStrip.inConsumption.tvConsumedNote.text = apiReq?.data?.activesubscription?.get(0)?.strippackdisclaimertext
            } else {
                binding.inOrderStrip.inConsumption.root.visibility = View.GONE
            }

            // The extras section stays visible if either lancets or swabs has at least one item.
            if (apiReq?.data?.lancets!!.size > 0 || apiReq?.data?.swabs!!.size > 0) {
                binding.inOrderStrip.inExtra.root.visibility = View.VISIBLE
            } else {
                binding.inOrderStrip.inExtra.root.visibility = View.GONE
            }

            binding.inOrderStrip.inTotal.tvPrice.text = "₹" + apiReq?.cart_total.toString()
            // Buy Now is hidden and disabled only when a strip is chosen and its buynow flag is
            // false. With no strip, it stays visible.
            if (sku != null) {
                if (!sku!!.buynow){
                    binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = false
                    binding.inOrderStrip.inTotal.tvBuyNow.visibility = View.GONE
                }
                else{
                    binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
                    binding.inOrderStrip.inTotal.tvBuyNow.visibility = View.VISIBLE
                }
            } else {
                binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
                binding.inOrderStrip.inTotal.tvBuyNow.visibility = View.VISIBLE
            }
            // Both buttons are dimmed to 0.4 alpha when there is no strip or showaddtocart is
            // false. In those cases their click handlers do nothing.
            binding.inOrderStrip.inTotal.clAddToCart.visibility = View.VISIBLE
            if (sku != null) {
                if (sku!!.showaddtocart) {
                    binding.inOrderStrip.inTotal.clAddToCart.alpha = 1f
                    binding.inOrderStrip.inTotal.tvBuyNow.alpha = 1f
                } else {
                    binding.inOrderStrip.inTotal.clAddToCart.alpha = 0.4f
                    binding.inOrderStrip.inTotal.tvBuyNow.alpha = 0.4f
                }
            } else {
                binding.inOrderStrip.inTotal.clAddToCart.alpha = 0.4f
                binding.inOrderStrip.inTotal.tvBuyNow.alpha = 0.4f
            }
            // isOneTap is cleared first, so that whichever path ends in addToCart opens checkout
            // instead of placing an order. The checks run in this order: a strips_error opens the
            // mismatch dialog, then an available promotion opens the sheet, and otherwise the
            // strip goes straight to the cart.
            binding.inOrderStrip.inTotal.clAddToCart.setOnClickListener { v ->
                isOneTap = false
                Utils.preventTwoClick(v)
                if (sku != null) {
                    if (sku!!.showaddtocart) {
                        if(!apiReq?.strips_error.isNullOrEmpty()){
                            showError(lastDeviceSelected, sku!!)
                        }else{
                            if(apiReq?.data?.promotesubscription?.size!! > 0) {
                                showBottomSheet()
                            }else{
                                addToCart(sku)
                            }
                        }

                    }
                }
            }
            // Disabling the button blocks repeat taps while the address lookup runs. The
            // addressApi and cart callbacks turn it back on.
            binding.inOrderStrip.inTotal.tvBuyNow.setOnClickListener {
                if (sku != null) {
                    if (sku!!.showaddtocart) {
                        binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = false
                        addressApi()
                    }
                }
            }

            // Each of the three detail sections is hidden when its text is null or empty.
            // Otherwise its HTML is rendered with FROM_HTML_MODE_LEGACY. With no product_details,
            // the whole block is hidden.
            if (apiReq?.data?.product_details == null) {
                binding.inOrderStrip.inDescription.llProductDes.visibility = View.GONE
            } else {
                val product: ProductDetails = apiReq?.data?.product_details!!
                binding.inOrderStrip.inDescription.llProductDes.visibility = View.VISIBLE
                if (product.description.isNullOrEmpty()) {
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.txt_des).visibility = View.GONE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_des).visibility = View.GONE
                } else {
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.txt_des).visibility = View.VISIBLE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_des).visibility = View.VISIBLE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_des).text =
                        HtmlCompat.fromHtml(
                            product.description,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                }
                if (product.specifications.isNullOrEmpty()) {
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.txt_spec).visibility = View.GONE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_spec).visibility = View.GONE
                } else {
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.txt_spec).visibility = View.VISIBLE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_spec).visibility = View.VISIBLE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_spec).text =
                        HtmlCompat.fromHtml(
                            product.specifications,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                }
                if (product.more_info.isNullOrEmpty()) {
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.txt_more).visibility = View.GONE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_more).visibility = View.GONE
                } else {
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.txt_more).visibility = View.VISIBLE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_more).visibility = View.VISIBLE
                    binding.inOrderStrip.inDescription.llProductDes.findViewById<TextView>(R.id.tv_more).text =
                        HtmlCompat.fromHtml(
                            product.more_info,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decides where a Buy Now order is delivered. With no saved addresses, it opens
     * DeliverySaveAddressActivity through resultLauncher, and an OK result there carries on with
     * the order. Otherwise postAddressSet picks an address. On success and on load failure the
     * button is enabled again.
     */
    private fun addressApi() {

        val api = FetchAddressApi(object : FetchAddressApi.AddressApiListener {
            override fun onSuccessful(addressList: ArrayList<AddressModel>?) {
                if (addressList!!.size == 0) {
                    val intent = Intent(this@OrderProductHomeActivityNew, DeliverySaveAddressActivity::class.java)
                    resultLauncher.launch(intent)
                } else {
                    postAddressSet(addressList)
                }
                binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
            }

            override fun onLoadFail() {
                binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
            }

            override fun onUnauthorizedAccess() {
            }
        })
        api.getAddress(this)
    }

    /**
     * Logs the Buy Now event, picks the delivery address and places the one-tap order.
     */
    private fun postAddressSet(addressList: ArrayList<AddressModel>) {
        val buyNowClicked = WebEngage.BuyNowClicked(Date(), sku!!.categoryid, sku!!.productid)
        Utils.trackEventWebEngage(buyNowClicked.eventName, buyNowClicked.attributes);
        val storedAddressId = App.getAddressId()
        // -1 means no address id is stored. In that case the first fetched address is used and
        // stored, so the next order reuses it.
        if (storedAddressId != -1) {
            addressId = storedAddressId
        } else {
            addressId = addressList[0].id
            App.storeUserIdAddrMap(addressId)
        }
        // As in resultLauncher, the flag must be true before addToCart so that its success
        // callback calls initiateOrderApi.
        isOneTap = true
        addToCart(sku)
        binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
    }

    /**
     * Fills the promotion sheet from the first entry in promotesubscription, attaches its three
     * handlers, then expands it. Expanding comes last, so the handlers are in place by the time
     * the sheet is visible.
     */
    private fun showBottomSheet() {
        try {
            val stripSubscriptionPopup = WebEngage.StripSubscriptionPopup(devicetype,
                apiReq?.data?.promotesubscription?.get(0)?.header!!,
                apiReq?.data?.promotesubscription?.get(0)?.productid!!,
                stripscount!!
                )
            LogApi().LogEvent("strip_subscription_popup")
            Utils.trackEventWebEngage(stripSubscriptionPopup.eventName, stripSubscriptionPopup.attributes);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.inBottomSheet.tvPlanName.text= apiReq?.data?.promotesubscription?.get(0)?.header
        binding.inBottomSheet.tvStaticIncluded.text=apiReq?.data?.promotesubscription?.get(0)?.header_title
        binding.inBottomSheet.tvStaticMember.text=apiReq?.data?.promotesubscription?.get(0)?.footer
        binding.inBottomSheet.tvPlanName2.text=apiReq?.data?.promotesubscription?.get(0)?.footer_title
        binding.inBottomSheet.tvSalestrip.text=apiReq?.data?.promotesubscription?.get(0)?.strippitch
        // The price shows as "₹" followed by asp, " /" and duration. For example, an asp of 999
        // gives "₹999 /" followed by the duration value.
        binding.inBottomSheet.tvPlanPrice.text="₹"+apiReq?.data?.promotesubscription?.get(0)?.asp+" /"+apiReq?.data?.promotesubscription?.get(0)?.duration
        binding.inBottomSheet.tvKnowMore.text=apiReq?.data?.promotesubscription?.get(0)?.button
        binding.inBottomSheet.tvKnowMore.setOnClickListener {
            try {
                val knowMoreSubscriptionPopup = WebEngage.KnowMoreSubscriptionPopup(
                  apiReq?.data?.promotesubscription?.get(0)?.sale_strip?.glucometer_type,
                    apiReq?.data?.promotesubscription?.get(0)?.header,
                    apiReq?.data?.promotesubscription?.get(0)?.productid!!,
                    apiReq?.data?.promotesubscription?.get(0)?.sale_strip?.quantity!!
                )
                LogApi().LogEvent("know_more_subscription_popup")
                Utils.trackEventWebEngage(knowMoreSubscriptionPopup.eventName, knowMoreSubscriptionPopup.attributes);
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The promotion's button_action supplies the url and activityName that processCommand
            // receives.
            Utils.processCommand(context,apiReq?.data?.promotesubscription?.get(0)?.button_action?.url,
                apiReq?.data?.promotesubscription?.get(0)?.button_action?.activityName,"")
        }
        binding.inBottomSheet.ivClose.setOnClickListener {
            clickOnIvClose()
        }
        // Collapses the sheet and adds the subscription with its sale strip in place of the chosen
        // strip. isOneTap was already cleared by the tap that led here, so the success callback
        // opens checkout.
        binding.inBottomSheet.tvAddToCart.setOnClickListener {
            sheetBehaviourSwitchUser!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
            try {
                val addtocartSubscriptionPopup = WebEngage.AddtocartSubscriptionPopup(apiReq?.data?.promotesubscription?.get(0)?.sale_strip?.glucometer_type,
                    apiReq?.data?.promotesubscription?.get(0)?.header,
                    apiReq?.data?.promotesubscription?.get(0)?.productid!!,
                    apiReq?.data?.promotesubscription?.get(0)?.sale_strip?.quantity!!

                    )
                LogApi().LogEvent("addtocart_subscription_popup")
                Utils.trackEventWebEngage(addtocartSubscriptionPopup.eventName, addtocartSubscriptionPopup.attributes);
            } catch (e: Exception) {
                e.printStackTrace()
            }
            addToCart(null)


        }
        sheetBehaviourSwitchUser!!.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Warns that the chosen strips do not match the selected meter, and offers two choices.
     * Continue goes on with the normal path: the promotion sheet, or the cart. Switch selects the
     * other device, which resets the counts and fetches again. Tapping outside does not close the
     * dialog. With smart selected, for example, the text names CURV and shows the curv image.
     */
    private fun showError(device: Int, sku: Strip) {
        try {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_strips_error)
            dialog.setCanceledOnTouchOutside(false)

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.attributes?.windowAnimations = R.style.Dialog_No_Border
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            val tvContinue = dialog.findViewById<TextView>(R.id.tv_continue)
            val tvSwitch = dialog.findViewById<TextView>(R.id.tv_right_strips)
            val ivDevice = dialog.findViewById<ImageView>(R.id.iv_device)
            tvContinue.setOnClickListener {
                dialog.dismiss()
                if(apiReq?.data?.promotesubscription?.size!! > 0) {
                    showBottomSheet()
                }
                else {
                    addToCart(sku)
                }
            }
            tvSwitch.setOnClickListener {
                // This reads the field, not the device parameter. The two are equal whenever the
                // dialog comes from the Add to Cart handler.
                switchToRightStrips(lastDeviceSelected)
                dialog.dismiss()
            }

            // The dialog is shown only for the two known device codes. Any other value builds it
            // but never shows it.
            when (device) {
                smart -> {
                    dialog.findViewById<TextView>(R.id.tv_error).text =
                            App.fromHtml("Strips that you chose are not compatible with <b>CURV Glucometer</b>")
                    ivDevice.setImageDrawable(curvDevice)
                    dialog.show()
                }
                curv -> {
                    dialog.findViewById<TextView>(R.id.tv_error).text =
                            App.fromHtml("Strips that you chose are not compatible with <b>SMART Glucometer</b>")
                    ivDevice.setImageDrawable(smartDevice)
                    dialog.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Swaps 0 and 1 through selectDevice. Because the new value never equals the current one, the
     * guard always lets this call through and a new request is sent.
     */
    private fun switchToRightStrips(lastDeviceSelected: Int) {
        if (lastDeviceSelected == curv) {
            selectDevice(smart)
        } else if (lastDeviceSelected == smart) {
            selectDevice(curv)
        }
    }

    // A null sku adds the promoted subscription together with its sale strip
    fun addToCart(sku: Strip?) {
        // With a strip, the cart gets that strip plus every lancet and swab marked isselected,
        // each copied into a ShopModel with its id, quantity, prices and discount. For example,
        // one selected lancet and no swabs makes two entries. This path needs apiReq to hold data.
        val shopModels = ArrayList<ShopModel>()
        if(sku!=null) {
            val shopModel = ShopModel()
            shopModel.productid = sku.productid
            shopModel.quantity = sku.quantity
            shopModel.asp = sku.asp
            shopModel.mrp = sku.mrp
            shopModel.discount = sku.discount
            shopModels.add(shopModel)

            for (lancet in apiReq?.data?.lancets!!) {
                if (lancet.isselected) {
                    val lancetShopModel = ShopModel()
                    lancetShopModel.productid = lancet.productid
                    lancetShopModel.quantity = lancet.quantity
                    lancetShopModel.asp = lancet.asp
                    lancetShopModel.mrp = lancet.mrp
                    lancetShopModel.discount = lancet.discount
                    shopModels.add(lancetShopModel)
                }
            }

            for (swab in apiReq?.data?.swabs!!) {
                if (swab.isselected) {
                    val swabShopModel = ShopModel()
                    swabShopModel.productid = swab.productid
                    swabShopModel.quantity = swab.quantity
                    swabShopModel.asp = swab.asp
                    swabShopModel.mrp = swab.mrp
                    swabShopModel.discount = swab.discount
                    shopModels.add(swabShopModel)
                }
            }
        }else{
            // Without a strip, the cart gets exactly two entries: the first promotion and the sale
            // strip tied to it.
            val promotesubscription = apiReq?.data?.promotesubscription?.get(0)
            val shopModel = ShopModel()
            shopModel.productid = promotesubscription?.productid!!
            shopModel.quantity = promotesubscription.quantity
            shopModel.asp = promotesubscription.asp
            shopModel.mrp = promotesubscription.mrp
            shopModel.discount = promotesubscription.discount
            shopModels.add(shopModel)

            val salestrip = promotesubscription.sale_strip
            val stripShopModel = ShopModel()
            stripShopModel.productid = salestrip.productid
            stripShopModel.quantity =  salestrip.quantity
            stripShopModel.asp =  salestrip.asp
            stripShopModel.mrp =  salestrip.mrp
            stripShopModel.discount = salestrip.discount
            shopModels.add(stripShopModel)

        }
        val addToUserCartApi: AddToUserCartApi = AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener {
            override fun onSuccessful(cartqty: Int, carttotal: Int, productid: Int, qty: Int, showFreeShippingPopup: Boolean, freeShipping: Boolean, freeShippingMessage: String?) {
                // The cart total returned by the server is what initiateOrderApi sends as the
                // order amount.
                if (isOneTap) initiateOrderApi(carttotal)
                else {
                    // Checkout is opened with the source extra "Strips".
                    val checkoutActivity = Intent(context, CheckoutActivity::class.java)
                    checkoutActivity.putExtra("source", "Strips")
                    startActivity(checkoutActivity)
                    binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
                }
            }

            override fun onLoadFail() {
                binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
            }

            override fun onUnauthorizedAccess() {
                // On unauthorized access, the same cart call is made again with the same strip.
                addToCart(sku)
            }

            override fun onSuccessfulStrips(cartqty: Int, carttotal: Int, productid: Int, qty: Int, showFreeShippingPopup: Boolean, freeShipping: Boolean, freeShippingMessage: String?, productsModelsList: MutableList<ProductsModel>) {
            }
        })
        addToUserCartApi.addStripsToCart(context, shopModels, isOneTap)
    }

    /**
     * Places a one-click order for the stored addressId and cart total, with "COD" in both string
     * parameters. On success it opens OrderSummaryActivity with the order id as text and the
     * chosen strip's ids and quantity. On failure it shows the server message in an "Attention!"
     * dialog and enables Buy Now again.
     */
    private fun initiateOrderApi(carttotal: Int) {
        val itemOrderApi = NewPaymentApi(object : NewPaymentApi.Listener {
            override fun onSuccessInitiateMerchantOrder(txntoken: String) {}
            override fun onSuccess(apiRsp: IOModel) {
                val orderSummaryActivity = Intent(this@OrderProductHomeActivityNew, OrderSummaryActivity::class.java)
                orderSummaryActivity.putExtra("orderid", "${apiRsp.userorderid}")
                orderSummaryActivity.putExtra("isOneClick", true)
                orderSummaryActivity.putExtra("addressId", addressId)
                // sku is non-null here, because every one-tap path starts from Buy Now or its
                // address result, and both require a chosen strip.
                orderSummaryActivity.putExtra("productId", sku!!.productid)
                orderSummaryActivity.putExtra("categoryId", sku!!.categoryid)
                orderSummaryActivity.putExtra("productQuantity", sku!!.quantity)
                startActivity(orderSummaryActivity)
                binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
            }

            override fun onFailed(msg: String) {
                App.errorDialog("Attention!", msg, context)
                binding.inOrderStrip.inTotal.tvBuyNow.isEnabled = true
            }
        })
        itemOrderApi.oneClickInitiateOrder(
            this@OrderProductHomeActivityNew,
            addressId,
            false,
            false,
            carttotal,
            false,
            "COD",
            "COD"
        )
    }

    /**
     * Any sheet state other than collapsed, including hidden after a swipe, closes the sheet and
     * logs the same two dismiss events as clickOnIvClose. Unlike that method, it adds nothing to
     * the cart. Only a collapsed sheet lets Back leave the screen.
     */
    override fun onBackPressed() {
        if(sheetBehaviourSwitchUser!!.getState() != BottomSheetBehavior.STATE_COLLAPSED){
            sheetBehaviourSwitchUser!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
            try {
                val attributes = java.util.HashMap<String, Any>()
                if (apiReq?.data?.promotesubscription!!.isNotEmpty()) {
                    attributes["subscription_productId"] = apiReq?.data?.promotesubscription!!.get(0).productid
                    attributes["strip_productId"] = apiReq?.data?.promotesubscription!!.get(0).sale_strip.productid
                }
                LogApi().LogEvent("StripsScreen_dismiss_subscription_popup", attributes)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val dismissSubscriptionPopup = apiReq?.data?.promotesubscription?.get(0)?.productid?.let {
                    WebEngage.DismissSubscriptionPopup(devicetype,
                        apiReq?.data?.promotesubscription?.get(0)?.header,
                        it,
                        stripscount!!)
                }
                Utils.trackEventWebEngage(dismissSubscriptionPopup?.eventName, dismissSubscriptionPopup?.attributes);
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            super.onBackPressed()
        }
    }
    /**
     * The list is fetched again every time the screen comes back, for example after checkout,
     * using the current companion values. On first launch this runs in addition to the request
     * that setUI starts.
     */
    override fun onResume() {
        super.onResume()
        callApi()
    }

}
