/*
 * Shows the test-strip refill page. stripsApi fetches a StripsJourneyModel for the chosen device;
 * on success it stores the model, highlights a device tab, refreshes the cart bar through setCart
 * and rebuilds the sections in setupUI. setupUI and setStripUtilizationBottomSheet read the stored
 * model to fill the banner carousel, the previous-order, pack, FAQ, support and disclaimer
 * sections, and two bottom sheets, and they send a WebEngage event for most items they show. Cart
 * changes go through addToCart, whose strips callback calls stripsApi again so the page and cart
 * match the server. The model field is set only after a successful load, so anything that reads it
 * has to run after that load.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.StripsFaqAdapter
import com.lantalin.beato.adapter.StripsOrderSummaryAdapter
import com.lantalin.beato.adapter.StripsPackAdapter
import com.lantalin.beato.adapter.StripsPreviousOrderAdapter
import com.lantalin.beato.databinding.ActivityStripsJourneyBinding
import com.lantalin.beato.databinding.CellStripsBannerBinding
import com.lantalin.beato.databinding.CellStripsSubscriptionDetailsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.PromotePlanBody
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.model.StripBanner
import com.lantalin.beato.model.StripsJourneyModel
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.persistence.StripsJourneyApi
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew

/**
 * Holds a single StripsJourneyModel that each successful load replaces. The two nested adapters,
 * the sheet behaviors and every section listener are set up again from that model each time
 * setupUI runs.
 */
class StripsJourneyActivity : BaseActivity() {
    private lateinit var binding: ActivityStripsJourneyBinding
    /**
     * Assigned only in stripsApi's success callback. Code that can run before the first load has
     * to check isInitialized, as the cart click does; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stripsJourneyModel: StripsJourneyModel

    /**
     * Device filter sent to getStrips. It starts as the empty string and only the tab listeners
     * set it, to "curv" or "smart". The tab highlight is taken from the server's devicetype, not
     * from this value.
     */
    private var device: String = ""
    private var stripsPackAdapter: StripsPackAdapter? = null
    private var stripsPreviousOrderAdapter: StripsPreviousOrderAdapter? = null
    private var stripsOrderSummaryAdapter: StripsOrderSummaryAdapter? = null
    private var stripsFaqAdapter: StripsFaqAdapter? = null
    private var stripsSubscriptionDetailsAdapter: StripsSubscriptionDetailsAdapter? = null
    private var bannerAdapter: BannerAdapter? = null
    /**
     * bsStep1 drives the strip-utilization sheet and bsStep2 the subscription sheet. Both are
     * looked up in setBottomSheets and stay null until the first successful load reaches setupUI.
     */
    private var bsStep1: BottomSheetBehavior<*>? = null
    private var bsStep2: BottomSheetBehavior<*>? = null
    private var bsStep3: BottomSheetBehavior<*>? = null

    /**
     * Set only when setupUI builds the strip_banner_1 carousel.
     */
    private lateinit var bannerLayoutManager: LinearLayoutManager

    /**
     * Sets up the toolbar and starts the first load. The cart icon is made visible here and again
     * by a successful load, while stripsApi's offline branch hides it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_strips_journey)

        // Tracked once per activity creation, not on each resume.
        WebEngage.StripsPageView().let { Utils.trackEventWebEngage(it.eventName, it.attributes) }

        binding.toolbar.ivBack.setOnClickListener { finish() }

        // The request is asynchronous, so the model is not available to the code below yet.
        // onResume, which follows onCreate, starts a second load.
        stripsApi()

        binding.toolbar.ivCart.visibility = View.VISIBLE
        binding.toolbar.ivCart.setOnClickListener {
            WebEngage.AddToCartStripsPageClick().let { Utils.trackEventWebEngage(it.eventName, it.attributes) }

            // This reads the model that stripsApi sets; before the first successful load the cart
            // is treated as empty. Checkout opens only when the server-reported
            // quantity is above zero.
            if (::stripsJourneyModel.isInitialized && stripsJourneyModel.data?.cartqty!! > 0) {
                if (Connectivity.isConnected(this)) {
                    App.logFireBaseEvent("TopNav_ViewCart")
                    val intent = Intent(this, CheckoutActivity::class.java)
                    // This toolbar path tags checkout with source "Home". The Proceed button in
                    // setCart starts CheckoutActivity without any extra.
                    intent.putExtra("source", "Home")
                    startActivity(intent)
                } else {
                    App.showToast(this, "Your internet connection is not stable")
                }
            } else {
                App.showToast(this, "Your cart is empty!")
            }
        }
    }

    /**
     * Loads the page for the current device value. On success the model is stored before setupUI
     * runs, because setupUI reads every section from the field and not from the callback argument.
     * When offline, nothing is requested and the toolbar actions are hidden, while any earlier
     * sections stay on screen. A failed request only shows a toast.
     */
    fun stripsApi() {
        if (Connectivity.isConnected(this)) {
            StripsJourneyApi(object : StripsJourneyApi.StripsJourneyApiListener {
                override fun onSuccess(stripsJourneyModel: StripsJourneyModel) {
                    this@StripsJourneyActivity.stripsJourneyModel = stripsJourneyModel

                    binding.appbar.visibility = View.VISIBLE
                    binding.toolbar.ivTrailingBack.visibility = View.VISIBLE
                    binding.toolbar.ivCart.visibility = View.VISIBLE

                    // Any devicetype other than "curv", including null, highlights the smart tab.
                    if (stripsJourneyModel.data?.devicetype == "curv") {
                        binding.tabCurv.background = ContextCompat.getDrawable(
                            this@StripsJourneyActivity,
                            R.drawable.strips_selected_option
                        )
                        binding.tabSmart.background = ContextCompat.getDrawable(
                            this@StripsJourneyActivity,
                            R.drawable.strips_unselected_option
                        )

                    } else {
                        binding.tabSmart.background = ContextCompat.getDrawable(
                            this@StripsJourneyActivity,
                            R.drawable.strips_selected_option
                        )
                        binding.tabCurv.background = ContextCompat.getDrawable(
                            this@StripsJourneyActivity,
                            R.drawable.strips_unselected_option
                        )
                    }
                    // Seeds the cart bar from the page data. The !! reads throw if cartqty,
                    // carttotal, cartPopup.freeShipping or cartPopup.message is null. The empty
                    // trailing list means that, after a plain page load, the Clear button set up
                    // in setCart sends an empty list.
                    this@StripsJourneyActivity.setCart(
                        stripsJourneyModel.data?.cartqty!!,
                        stripsJourneyModel.data?.carttotal!!,
                        0,
                        0,
                        true,
                        stripsJourneyModel.data?.cartPopup?.freeShipping!!,
                        stripsJourneyModel.data?.cartPopup?.message!!,
                        ArrayList()
                    )
                    // Runs on every successful load, so each tab switch and each return to the
                    // activity recreates the adapters and rebinds every listener.
                    setupUI()
                }

                // The previous model and sections stay as they were.
                override fun onFail(msg: String) {
                    App.showToast(
                        this@StripsJourneyActivity,
                        "Something went wrong, try again later"
                    )
                }
            }).getStrips(this, device)
        } else {
            binding.appbar.visibility = View.GONE
            binding.toolbar.ivTrailingBack.visibility = View.GONE
            binding.toolbar.ivCart.visibility = View.GONE
            App.showToast(this, "Your internet connection is not stable")
        }
    }

    /**
     * Lists the body rows of the first promoted subscription plan inside the subscription sheet,
     * one cell per PromotePlanBody.
     */
    class StripsSubscriptionDetailsAdapter(
        val context: Context,
        val data: List<PromotePlanBody>
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding: CellStripsSubscriptionDetailsBinding =
                CellStripsSubscriptionDetailsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return BaseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * Reads the row through bindingAdapterPosition. Any exception, including an out-of-range
         * index, is printed and the row keeps only what was set before the failure.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding: CellStripsSubscriptionDetailsBinding =
                    holder.binding as CellStripsSubscriptionDetailsBinding
                val pos: Int = holder.bindingAdapterPosition

                binding.tvTitle.text = data[pos].title
                binding.tvDesc.text = data[pos].description
                // The discount badge appears only for non-null, non-blank text; any other value
                // hides it.
                if (data[pos].discount != null && data[pos].discount!!.isNotBlank()) {
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscount.text = data[pos].discount
                } else {
                    binding.tvDiscount.visibility = View.GONE
                }
                // Comparing with true means a null free flag hides the badge.
                if (data[pos].free == true) {
                    binding.tvFree.visibility = View.VISIBLE
                } else {
                    binding.tvFree.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Horizontal carousel for strip_banner_1. Each cell is a stretched image that reports views
     * and taps to WebEngage, may store campaign attribution on tap, and then hands the banner's
     * target to BannerUtil.
     */
    class BannerAdapter(
        val context: Context,
        val data: List<StripBanner>
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding: CellStripsBannerBinding =
                CellStripsBannerBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // The cast sits outside the try, so a holder with another binding type throws instead
            // of being logged.
            val binding: CellStripsBannerBinding = holder.binding as CellStripsBannerBinding
            val pos: Int = holder.bindingAdapterPosition

            try {
                val banner: StripBanner = data[pos]
                // Positions are sent 1-based: the banner at index 0 is reported as position 1, and
                // getEventName builds the event name from that same number. The view event fires
                // on every bind, so a banner scrolled away and back is reported again.
                WebEngage.TopBanner1StripsPageView(banner.name, pos + 1).let {
                    Utils.trackEventWebEngage(
                        it.getEventName(pos + 1), it.attributes
                    )
                }
                // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk, so
                // rebinding while scrolling can load from disk instead of the network.
                Glide.with(context)
                    .load(banner.imageurl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivScrollingImages)
                binding.ivScrollingImages.adjustViewBounds = true
                binding.ivScrollingImages.scaleType = ImageView.ScaleType.FIT_XY

                // The listener captures this bind's banner and pos; a recycled cell gets a new
                // listener on its next bind.
                binding.ivScrollingImages.setOnClickListener {
                    WebEngage.TopBanner1StripsPageClick(banner.name, pos + 1).let {
                        Utils.trackEventWebEngage(
                            it.getEventName(pos + 1), it.attributes
                        )
                    }
                    // Attribution is saved only when the banner has campaigns and the per-user
                    // isCampaign_ value reads "false" in any letter case or is empty. Both
                    // branches save the same six keys. The branch taken when Utils.isExpire
                    // returns false also writes the flag as "false".
                    if (banner.campaigns != null) {
                        if (Utils.isExpire(
                                App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId()), context
                            )
                        ) {
                            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId())
                                    .lowercase() == "false"
                                || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()
                            ) {
                                PreferenceManager.saveStringForKey(
                                    context, "clickId", banner.campaigns!!.clickid
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_source", banner.campaigns!!.utmsource
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_campaign", banner.campaigns!!.utmcampaign
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_term", banner.campaigns!!.utmterm
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_content", banner.campaigns!!.utmcontent
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_medium", banner.campaigns!!.utmmedium
                                )
                            }
                        } else {
                            if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId())
                                    .lowercase() == "false"
                                || App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).isEmpty()
                            ) {
                                PreferenceManager.saveStringForKey(
                                    context, "clickId", banner.campaigns!!.clickid
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_source", banner.campaigns!!.utmsource
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_campaign", banner.campaigns!!.utmcampaign
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_term", banner.campaigns!!.utmterm
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_content", banner.campaigns!!.utmcontent
                                )
                                PreferenceManager.saveStringForKey(
                                    context, "utm_medium", banner.campaigns!!.utmmedium
                                )
                                // Writing "false" keeps this condition true for later taps, so
                                // each tap in this state overwrites the six stored values with the
                                // tapped banner's values.
                                App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), "false")
                            }
                        }
                    }
                    // A missing productid or categoryid is passed as 0. This lambda
                    // runs on tap, after the surrounding try has already returned.
                    BannerUtil.processCommand(
                        context,
                        banner.url,
                        banner.activityname,
                        banner.productid?.toInt() ?: 0,
                        banner.categoryid?.toInt() ?: 0,
                        banner.name,
                        "Strips Top Banner"
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the page from stripsJourneyModel, so it runs only after stripsApi has stored a model.
     * Most sections are shown or hidden by whether their part of the model is present. The pack
     * list, the FAQs and the second banner have no else branch, so they keep what an earlier load
     * put there when their data is later missing.
     */
    private fun setupUI() {
        // Looks up the two sheet behaviors that the close, plan-details, subscription-banner and
        // CTA listeners below open and close.
        setBottomSheets()
        binding.bsStripUtilization.ivCross.setOnClickListener {
            WebEngage.CloseSubscriptionUsagePopupStripsPageView().let {
                Utils.trackEventWebEngage(
                    it.eventName, it.attributes
                )
            }
            UtilsNew.closeAnyBottomSheet(bsStep1)
        }
        binding.bsSubscription.ivCross.setOnClickListener {
            UtilsNew.closeAnyBottomSheet(bsStep2)
            WebEngage.CloseSubscriptionPopupStripsPageClick().let {
                Utils.trackEventWebEngage(
                    it.eventName, it.attributes
                )
            }
            // The subscription sheet's root is hidden once it closes; the second-banner listener
            // makes it visible again when it opens the sheet.
            binding.bsSubscription.root.visibility = View.GONE
        }

        binding.toolbar.tvTitle.text = "Refill test strips"
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.ivTrailingBack.visibility = View.VISIBLE
        // Turns the trailing toolbar icon into a WhatsApp button. It gets a click action only when
        // a support card is present.
        Glide.with(this@StripsJourneyActivity)
            .load(R.drawable.ic_toolbar_whatsapp)
            .into(binding.toolbar.ivTrailingBack)

        setStripUtilizationBottomSheet()

        // The top carousel is tied to a promoted subscription being offered. The list is shown
        // then, but it gets an adapter only when strip_banner_1 also has entries.
        if (stripsJourneyModel.data?.promotesubscription != null && stripsJourneyModel.data?.promotesubscription?.isNotEmpty() == true) {
            binding.rvNonSubscribed.visibility = View.VISIBLE
            if (stripsJourneyModel.data?.banners?.strip_banner_1 != null && stripsJourneyModel.data?.banners?.strip_banner_1?.isNotEmpty() == true) {
                bannerAdapter = BannerAdapter(
                    this@StripsJourneyActivity,
                    stripsJourneyModel.data?.banners?.strip_banner_1!!
                )
                bannerLayoutManager =
                    LinearLayoutManager(this@StripsJourneyActivity, LinearLayoutManager.HORIZONTAL, false)
                binding.rvNonSubscribed.layoutManager = bannerLayoutManager
                binding.rvNonSubscribed.adapter = bannerAdapter
            }
        } else {
            binding.rvNonSubscribed.visibility = View.GONE
        }

        // The support card fills the help section and also supplies the WhatsApp link for the
        // toolbar icon.
        if (stripsJourneyModel.data?.support_card != null) {
            WebEngage.HelpSectionStripsPageView().let { Utils.trackEventWebEngage(it.eventName, it.attributes) }
            binding.includeConfusedLayout.root.visibility = View.VISIBLE
            binding.includeConfusedLayout.tvCardTitle.text =
                stripsJourneyModel.data?.support_card?.header
            binding.includeConfusedLayout.tvCardDesc.text =
                stripsJourneyModel.data?.support_card?.description
            binding.includeConfusedLayout.tvCallUs.text =
                stripsJourneyModel.data?.support_card?.call_us_text
            binding.includeConfusedLayout.tvWhatsappUs.text =
                stripsJourneyModel.data?.support_card?.chat_with_us_text

            binding.includeConfusedLayout.tvCallUs.setOnClickListener {
                WebEngage.CallUsHelpSectionStripsPageClick().let {
                    Utils.trackEventWebEngage(
                        it.eventName, it.attributes
                    )
                }
                App.supportCall(
                    this,
                    stripsJourneyModel.data?.support_card?.call_us_number.toString()
                )
            }
            binding.includeConfusedLayout.tvWhatsappUs.setOnClickListener {
                WebEngage.WhatsappHelpSectionStripsPageClick().let {
                    Utils.trackEventWebEngage(
                        it.eventName, it.attributes
                    )
                }
                App.openWhatsAppGroup(
                    this, stripsJourneyModel.data?.support_card?.chat_with_us_link
                )
            }
            binding.toolbar.ivTrailingBack.setOnClickListener {
                App.openWhatsAppGroup(
                    this, stripsJourneyModel.data?.support_card?.chat_with_us_link
                )
                WebEngage.TopWhatsappButtonStripsPageClick().let {
                    Utils.trackEventWebEngage(
                        it.eventName, it.attributes
                    )
                }
            }
        } else {
            binding.includeConfusedLayout.root.visibility = View.GONE
        }

        // Previous orders come from recommended_strips products; maxqtymsg must be non-null for
        // the adapter. Each product then sends a view event with its productid and asp, and both
        // must be non-null or !! throws.
        if (stripsJourneyModel.data?.recommended_strips != null && stripsJourneyModel.data?.recommended_strips?.products != null && stripsJourneyModel.data?.recommended_strips?.products?.isNotEmpty() == true) {
            binding.includePreviousOrders.root.visibility = View.VISIBLE
            binding.divider1.visibility = View.VISIBLE
            binding.includePreviousOrders.tvTitle.text =
                stripsJourneyModel.data?.recommended_strips?.header
            stripsPreviousOrderAdapter = StripsPreviousOrderAdapter(
                this@StripsJourneyActivity,
                stripsJourneyModel.data?.recommended_strips?.products?.toMutableList(),
                stripsJourneyModel.data?.maxqtymsg!!
            )
            binding.includePreviousOrders.rvData.layoutManager = LinearLayoutManager(
                this@StripsJourneyActivity, LinearLayoutManager.VERTICAL, false
            )
            binding.includePreviousOrders.rvData.adapter = stripsPreviousOrderAdapter

            for (it in stripsJourneyModel.data?.recommended_strips?.products!!) {
                WebEngage.LastPurchaseStripsPageView(
                    it.productid!!.toInt(),
                    it.asp!!.toInt()
                ).let {
                    Utils.trackEventWebEngage(
                        it.eventName, it.attributes
                    )
                }
            }
        } else {
            binding.includePreviousOrders.root.visibility = View.GONE
            binding.divider1.visibility = View.GONE
        }

        // The pack list appears whenever strips_products exists; its products and maxqtymsg must
        // then be non-null. Events carry a 1-based slot, so the first pack is sent as position 1.
        if (stripsJourneyModel.data?.strips_products != null) {
            binding.includeChooseYourPack.tvTitle.text =
                stripsJourneyModel.data?.strips_products?.header
            stripsPackAdapter = StripsPackAdapter(
                this@StripsJourneyActivity,
                stripsJourneyModel.data?.strips_products?.products,
                stripsJourneyModel.data?.maxqtymsg!!
            )
            binding.includeChooseYourPack.rvData.layoutManager = LinearLayoutManager(
                this@StripsJourneyActivity, LinearLayoutManager.VERTICAL, false
            )
            binding.includeChooseYourPack.rvData.adapter = stripsPackAdapter

            for ((index, product) in stripsJourneyModel.data?.strips_products?.products!!.withIndex()) {
                WebEngage.AddItemStripsPageView(
                    product.productid!!.toInt(),
                    product.asp!!.toInt(),
                    index + 1
                ).let { Utils.trackEventWebEngage(it.eventName, it.attributes) }
            }
        }

        // Once faqs_section exists, faqs must be non-null. One view event per question, with its
        // 1-based position, is sent before the list is bound.
        if (stripsJourneyModel.data?.faqs_section != null) {
            for ((index, faq) in stripsJourneyModel.data?.faqs_section?.faqs!!.withIndex()) {
                WebEngage.FaqStripsPageView(faq.question, index + 1).let {
                    Utils.trackEventWebEngage(
                        it.eventName, it.attributes
                    )
                }
            }
            binding.includeFaq.tvTitle.text = stripsJourneyModel.data?.faqs_section?.header
            stripsFaqAdapter = StripsFaqAdapter(
                this@StripsJourneyActivity, stripsJourneyModel.data?.faqs_section?.faqs
            )
            binding.includeFaq.rvData.layoutManager = LinearLayoutManager(
                this@StripsJourneyActivity, LinearLayoutManager.VERTICAL, false
            )
            binding.includeFaq.rvData.adapter = stripsFaqAdapter
        }

        // Tapping the device that is already set only records the click. A different device
        // replaces device and reloads the whole page, and the success path then re-highlights a
        // tab from the server's devicetype. Because device starts empty, the first tap on either
        // tab reloads.
        binding.tabCurv.setOnClickListener {
            if (device != "curv") {
                device = "curv"
                stripsApi()
            }
            WebEngage.CurvButtonStripsPageClick().let {
                Utils.trackEventWebEngage(
                    it.eventName, it.attributes
                )
            }
        }

        binding.tabSmart.setOnClickListener {
            if (device != "smart") {
                device = "smart"
                stripsApi()
            }
            WebEngage.SmartButtonStripsPageClick().let {
                Utils.trackEventWebEngage(
                    it.eventName, it.attributes
                )
            }
        }

        // Only the first entry of strip_banner_2 is used, for both the image and the tap target.
        if (stripsJourneyModel.data?.banners?.strip_banner_2 != null && stripsJourneyModel.data?.banners?.strip_banner_2?.isNotEmpty() == true) {
            WebEngage.SubscriptionBannerStripsPageView().let {
                Utils.trackEventWebEngage(
                    it.eventName, it.attributes
                )
            }
            Glide.with(this@StripsJourneyActivity)
                .load(stripsJourneyModel.data?.banners?.strip_banner_2?.get(0)?.imageurl)
                .into(binding.includeChooseYourPack.ivStripsBanner)
            binding.includeChooseYourPack.ivStripsBanner.visibility = View.VISIBLE

            binding.includeChooseYourPack.ivStripsBanner.setOnClickListener {
                // A null or blank url opens the subscription sheet. Otherwise the banner's
                // productid and categoryid must be non-null, and an empty name and source are
                // sent.
                if (stripsJourneyModel.data?.banners?.strip_banner_2?.get(0)?.url.isNullOrBlank()) {
                    UtilsNew.openAnyBottomSheet(bsStep2)
                    WebEngage.SubscriptionPopupStripsPageView().let {
                        Utils.trackEventWebEngage(
                            it.eventName, it.attributes
                        )
                    }
                    binding.bsSubscription.root.visibility = View.VISIBLE
                } else {
                    BannerUtil.processCommand(
                        this,
                        stripsJourneyModel.data?.banners?.strip_banner_2?.get(0)?.url,
                        stripsJourneyModel.data?.banners?.strip_banner_2?.get(0)?.activityname,
                        stripsJourneyModel.data?.banners?.strip_banner_2?.get(0)?.productid!!
                            .toInt(),
                        stripsJourneyModel.data?.banners?.strip_banner_2?.get(0)?.categoryid!!
                            .toInt(),
                        "",
                        ""
                    )
                }
            }
        }

        // The sheet content comes from the first promotesubscription entry's promoteplan, and that
        // plan's data must be non-null. Without a promoteplan the sheet keeps its earlier content.
        if (stripsJourneyModel.data?.promotesubscription != null && stripsJourneyModel.data?.promotesubscription?.isNotEmpty() == true) {
            if (stripsJourneyModel.data?.promotesubscription!![0]?.promoteplan != null) {
                binding.bsSubscription.tvHeader.text =
                    stripsJourneyModel.data?.promotesubscription!![0]?.promoteplan?.title
                binding.bsSubscription.tvFooterTitle.text =
                    stripsJourneyModel.data?.promotesubscription!![0]?.promoteplan?.footer?.title
                binding.bsSubscription.tvFooterAsp.text =
                    stripsJourneyModel.data?.promotesubscription!![0]?.promoteplan?.footer?.asp
                binding.bsSubscription.tvFooterMrp.text =
                    stripsJourneyModel.data?.promotesubscription!![0]?.promoteplan?.footer?.mrp
                // Strikes through the MRP so it reads as the price before the discount.
                binding.bsSubscription.tvFooterMrp.paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                binding.bsSubscription.rvBody.layoutManager = LinearLayoutManager(
                    this@StripsJourneyActivity, LinearLayoutManager.VERTICAL, false
                )
                stripsSubscriptionDetailsAdapter = StripsSubscriptionDetailsAdapter(
                    this@StripsJourneyActivity,
                    stripsJourneyModel.data?.promotesubscription!![0]?.promoteplan?.data!!
                )
                binding.bsSubscription.rvBody.adapter = stripsSubscriptionDetailsAdapter
            }
        }
        // Registered on every load. A tap needs a first promotesubscription entry with productid,
        // asp, mrp and discount all set, each converted with toInt().
        binding.bsSubscription.tvCta.setOnClickListener {
            if (Connectivity.isConnected(this)) {
                WebEngage.AddToCartSubscriptionPopupStripsPageClick().let {
                    Utils.trackEventWebEngage(
                        it.eventName, it.attributes
                    )
                }
                val data = stripsJourneyModel.data?.promotesubscription!![0]
                val model: ShopModel = ShopModel()
                model.productid = data!!.productid!!.toInt()
                // The plan is always added as a single unit.
                model.quantity = 1
                model.asp = data.asp!!.toInt()
                model.mrp = data.mrp!!.toInt()
                model.discount = data.discount!!.toInt()
                // addToCart is asynchronous. Checkout is started from its callback, once the cart
                // holds the plan.
                addToCart(arrayListOf(model), true)

                // The sheet closes right away, before the add-to-cart result arrives; the checkout
                // screen opens later from the callback.
                UtilsNew.closeAnyBottomSheet(bsStep2)
                binding.bsSubscription.root.visibility = View.GONE
            } else {
                App.showToast(this, "Your internet connection is not stable")
            }
        }

        // When disclaimer_section is missing, both texts are set to null, which a TextView shows
        // as empty.
        binding.tvDisclaimerHeader.text =
            stripsJourneyModel.data?.disclaimer_section?.header
        binding.tvLegalDisclaimer.text =
            stripsJourneyModel.data?.disclaimer_section?.description
    }

    private fun setBottomSheets() {
        // One callback is shared by both sheets. Any slide shows the dim background, and only
        // STATE_COLLAPSED or STATE_HIDDEN hides it again.
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN)
                    binding.bg.visibility = View.GONE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.bg.visibility = View.VISIBLE
            }
        }

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child that uses this behavior.
        bsStep1 = BottomSheetBehavior.from(binding.bsStripUtilization.bottomsheet)
        // isHideable lets a sheet reach STATE_HIDDEN, one of the two states that clear the dim
        // layer.
        bsStep1!!.isHideable = true
        bsStep1!!.addBottomSheetCallback(bottomSheetCallback)

        bsStep2 = BottomSheetBehavior.from(binding.bsSubscription.bottomsheet)
        bsStep2!!.isHideable = true
        bsStep2!!.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Fills the subscribed header and the utilization sheet from the first activesubscription
     * entry. Without an active subscription the header is hidden and the plan-details tap is left
     * unset.
     */
    private fun setStripUtilizationBottomSheet() {
        if (stripsJourneyModel.data?.activesubscription != null && stripsJourneyModel.data?.activesubscription?.isNotEmpty() == true) {
            binding.clSubscribed.visibility = View.VISIBLE
            WebEngage.SubscriptionUsageStripsPageView().let {
                Utils.trackEventWebEngage(
                    it.eventName, it.attributes
                )
            }
            binding.tvPlanTitle.text = stripsJourneyModel.data?.plan_details?.plan
            binding.tvPlanDesc.text = stripsJourneyModel.data?.plan_details?.valid_until
            binding.bsStripUtilization.tvPurchase.text =
                "Last purchase utilization: ${stripsJourneyModel.data?.activesubscription?.get(0)?.lastpurchaseutilization}%"
            // progress takes the utilization number as is, so the bar's max decides how full it
            // looks. lastpurchaseutilization, like packutilization below, must be non-null.
            binding.bsStripUtilization.pbPurchase.progress =
                stripsJourneyModel.data?.activesubscription?.get(0)?.lastpurchaseutilization!!
            binding.bsStripUtilization.tvPurchaseNote.text =
                stripsJourneyModel.data?.activesubscription?.get(0)?.stripconsumptiondisclaimertext

            // A totalfreestrips of -1 is shown as "Unlimited". For example, 12 consumed with
            // totalfreestrips 30 reads "Total strips consumed: 12/30", and with -1 it reads
            // "12/Unlimited".
            var packText: String = stripsJourneyModel.data?.activesubscription?.get(0)?.totalfreestrips.toString()
            if(stripsJourneyModel.data?.activesubscription?.get(0)?.totalfreestrips == -1) {
                packText = "Unlimited"
            }
            binding.bsStripUtilization.tvConsumed.text =
                "Total strips consumed: ${stripsJourneyModel.data?.activesubscription?.get(0)?.totalstripsconsumed}/$packText"
            binding.bsStripUtilization.pbConsumed.progress =
                stripsJourneyModel.data?.activesubscription?.get(0)?.packutilization!!
            binding.bsStripUtilization.tvConsumedNote.text =
                stripsJourneyModel.data?.activesubscription?.get(0)?.strippackdisclaimertext

            binding.clPlanDetails.setOnClickListener {
                WebEngage.SubscriptionUsageStripsPageClick().let { it1 ->
                    Utils.trackEventWebEngage(
                        it1.eventName, it1.attributes
                    )
                }
                // The root is made visible before the sheet opens. This sheet's close button
                // leaves the root visible, unlike the subscription sheet's.
                binding.bsStripUtilization.root.visibility = View.VISIBLE
                UtilsNew.openAnyBottomSheet(bsStep1)
                WebEngage.SubscriptionUsagePopupStripsPageView().let { it1 ->
                    Utils.trackEventWebEngage(
                        it1.eventName, it1.attributes
                    )
                }
            }
        } else {
            binding.clSubscribed.visibility = View.GONE
        }
    }

    /**
     * Refreshes the checkout bar and the toolbar badge. A cartqty of 0 hides both and leaves the
     * listeners as they were. Any other value shows both, sets the free-shipping message and
     * rebinds Clear and Proceed.
     */
    fun setCart(
        cartqty: Int,
        carttotal: Int,
        productid: Int,
        qty: Int,
        showFreeShippingPopup: Boolean,
        freeShipping: Boolean,
        freeShippingMessage: String,
        productsModelsList: List<ProductsModel>?
    ) {
        if (cartqty == 0) {
            binding.includeCheckout.root.visibility = View.GONE
            binding.toolbar.tvCartQuantity.visibility = View.GONE
        } else {
            binding.includeCheckout.root.visibility = View.VISIBLE

            // Singular only for exactly one: 1 gives "1 item added", and 3 gives "3 items added".
            var text: String = "$cartqty items added"
            if (cartqty == 1) {
                text = "$cartqty item added"
            }

            binding.toolbar.tvCartQuantity.visibility = View.VISIBLE
            binding.toolbar.tvCartQuantity.text = "$cartqty"
            binding.includeCheckout.tvCartDesc.text = text

            binding.includeCheckout.clDiscount.visibility = View.VISIBLE
            binding.includeCheckout.tvDiscount.text = freeShippingMessage

            // Clear copies each product with quantity 0 and posts the list through addToCart,
            // whose strips callback reloads the page. A null list makes the tap do nothing.
            binding.bsOrderSummary.tvClear.setOnClickListener {
                if (productsModelsList != null) {
                    val temp = ArrayList<ShopModel>()
                    for (product in productsModelsList) {
                        val item = ShopModel()
                        item.productid = product.productid
                        item.asp = product.asp
                        item.mrp = product.mrp
                        item.discount = product.discount
                        item.quantity = 0
                        temp.add(item)
                    }
                    addToCart(temp)
                }
            }

            binding.includeCheckout.tvProceed.setOnClickListener {
                if (Connectivity.isConnected(this)) {
                    WebEngage.ProceedStripsPageClick().let {
                        Utils.trackEventWebEngage(
                            it.eventName, it.attributes
                        )
                    }
                    startActivity(Intent(this, CheckoutActivity::class.java))
                } else {
                    App.showToast(this, "Your internet connection is not stable")
                }
            }
        }
    }

    /**
     * Posts items to the cart. checkout is true only for the subscription CTA, which opens
     * checkout once the strips callback arrives. A failure only shows a toast and does not reload
     * the page.
     */
    private fun addToCart(data: ArrayList<ShopModel>, checkout: Boolean = false) {
        AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener {
            override fun onLoadFail() {
                Toast.makeText(
                    this@StripsJourneyActivity,
                    "Something went wrong,try again later",
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onUnauthorizedAccess() {

            }

            override fun onSuccessful(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String
            ) {
            }

            override fun onSuccessfulStrips(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String,
                productsModelsList: List<ProductsModel>?
            ) {
                // Only the strips callback reloads the page. Cart quantity and the checkout bar
                // are refreshed through stripsApi, not from these callback arguments. The
                // subscription's add then opens checkout.
                stripsApi()
                if (checkout) startActivity(Intent(this@StripsJourneyActivity, CheckoutActivity::class.java))
            }

        }).addStripsToCart(this, data, false)
    }

    /**
     * Reloads the page each time the activity returns to the foreground, for example after
     * CheckoutActivity finishes, so cart counts and sections follow the server. On first start
     * this load follows the one from onCreate.
     */
    override fun onResume() {
        super.onResume()
        stripsApi()
    }
}
