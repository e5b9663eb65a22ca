/*
 * Shows the shop home page inside HomeActivity: it asks the shared HomeViewModel for shop data and
 * lays out banners, product rows, category grids, a flash-sale countdown and a cart strip from the
 * response. Loading starts in checkInternetConnection, which either logs a page-view event and
 * calls shopHomeApi or shows the offline panel. The observer set up in onCreateView then drives a
 * progress dialog and hands successful data to updateUiWithApiData. The product and flash-sale
 * adapters get this fragment as their add-to-cart callback, so a cart add comes back to addToCart,
 * whose listener refreshes the strip and reloads the page. The countdown is a self-reposting
 * Runnable on a main-thread Handler that onPause removes, and onAttach must have stored mContext
 * before onCreateView runs init, which the fragment lifecycle provides.
 */
package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.HealthConditionAdapter
import com.lantalin.beato.adapter.ImageAdapter
import com.lantalin.beato.adapter.NewCategoryAdapter
import com.lantalin.beato.adapter.OfferEndAdapter
import com.lantalin.beato.adapter.ShopProductAdapter
import com.lantalin.beato.adapter.ShopTrendingAdapter
import com.lantalin.beato.adapter.TwoBannerAdapter
import com.lantalin.beato.databinding.IncludeShopNewUiBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.CategoryModel
import com.lantalin.beato.model.NotifyMeModel
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopBanner
import com.lantalin.beato.model.ShopHomeModels
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.NotifyMeAPI
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.CallAddCartShop
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Resource
import com.lantalin.beato.util.ShopPopup
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.offlineVisible
import com.lantalin.beato.viewmodel.HomeViewModel
import com.smarteist.autoimageslider.IndicatorAnimations
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

import java.util.Calendar
import java.util.Locale
import java.util.Objects

import org.json.JSONException

/**
 * Implements CallAddCartShop so adapters can route add-to-cart taps to addToCart,
 * View.OnClickListener for the retry and checkout taps registered in init, and offlineVisible so
 * adapters can switch the page to its offline panel.
 */
class NewShopFragment : Fragment(), CallAddCartShop, View.OnClickListener, offlineVisible {

    private val TAG: String = "NewShopFragment"
    /**
     * Set in onAttach and read from init onward; updateUiWithApiData also casts it to
     * HomeActivity, so the host must be that activity.
     */
    private lateinit var mContext: Context
    /**
     * Last product passed to addToCart, kept so onUnauthorizedAccess can send the same product
     * again.
     */
    private var shopModelCart: ShopModel? = null
    /**
     * Read from the category_id argument in init and onHiddenChanged and cleared in onPause; when
     * it is non-empty after a load, updateUiWithApiData opens ProductActivity for it, so it must
     * parse as an Int.
     */
    private var categoryId: String? = null
    /**
     * Stays empty unless a source argument is present; it is sent as the Source event attribute
     * and passed to HealthConditionAdapter and ProductActivity.
     */
    private var source: String? = ""
    private var categoryname: String? = null
    private val countList: ArrayList<String> = ArrayList()
    /**
     * Uses the main looper, so countdown ticks run on the UI thread and can write to views
     * directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var flashAdapter: OfferEndAdapter? = null
    /**
     * Holds the countdown tick posted in updateUiWithApiData so that onPause can remove it from
     * handler.
     */
    private var runnable: Runnable? = null
    private lateinit var binding: IncludeShopNewUiBinding
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var healthCondition: HealthConditionAdapter
    /**
     * Built in init: 80% of the screen width, with the _110sdp dimension as the height.
     */
    var layoutParamsWidth: LinearLayout.LayoutParams? = null
    private var color = 0
    private lateinit var productAdapter: ShopProductAdapter
    /**
     * Set to this in init and passed with !! to the adapters, so init must run before any data is
     * rendered.
     */
    private var mListener: offlineVisible? = null
    /**
     * Stays null until the first successful load, and until then a touch on the search field does
     * nothing.
     */
    private var topCategoryModels: ArrayList<CategoryModel>? = null
    /**
     * Latest response, assigned at the start of updateUiWithApiData; this is why the later
     * homeShopModel!! reads in that method never see null.
     */
    private var homeShopModel: ShopHomeModels? = null
    private lateinit var callAddCartShop: CallAddCartShop
    /**
     * Public flag. onResume starts a load only after something else has set it to true.
     */
    var isShowFirstTime: Boolean = false
    /**
     * Created on the first load that has banner-2 data; later loads only notify it.
     */
    private var twoBannerAdapter: TwoBannerAdapter? = null
    private var subcategory: HealthConditionAdapter? = null
    private lateinit var shopTrendingAdapter: ShopTrendingAdapter
    private lateinit var newCategoryAdapter: NewCategoryAdapter
    val bannerlinearLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)


    /**
     * Starts true and is cleared by the first load that onResume triggers, so onResume loads at
     * most once. Example: isShowFirstTime is set true, the first onResume loads and clears both
     * flags, and a later onResume with isShowFirstTime true again still skips because this is now
     * false.
     */
    private var isApiAlreadyCalled: Boolean = true

    /**
     * Inflates the data-binding layout first because init wires views through binding. The view
     * model comes from HomeActivity, so the host must be that activity, and it must be fetched
     * before onInitializationObservable observes it. No data request is made here; loading starts
     * from onResume, onHiddenChanged, the retry button, a cart add or the countdown.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.include_shop_new_ui, container, false)
        // init must run before the observer is attached, because the success path passes
        // mListener!! into the adapters.
        init()
        val importancEvent = WebEngage.ShopHomePageViewV2()
        Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)
        homeViewModel = (activity as HomeActivity).getHomeViewModel();
        LogApi().LogEvent("AppScreen_Shop_Home")
        onInitializationObservable()
        return binding.root
    }

    /**
     * Entry point for every reload. When connected, it logs a Shop Page View event and asks the
     * view model for data through shopHomeApi, and the result arrives through the observer in
     * onInitializationObservable. When offline, it only shows the offline panel and makes no
     * request.
     */
    fun checkInternetConnection() {
        if (Connectivity.isConnected(mContext)) {
            val attributes = HashMap<String, Any>()
            attributes["User Id"] = App.getCurrentUserId()
            attributes["User Name"] = App.getUserName()
            // A null or empty source is sent as an empty string, so the Source attribute is always
            // present.
            if (!Utils.isEmptyString(source))
                attributes["Source"] = source!!
            else {
                attributes["Source"] = ""
            }
            attributes["Platform"] = 0
            // The last viewed product's id, name and image are stored per user under keys ending
            // in the current user id. Each one is added only when non-empty, so the event may
            // carry none, some or all three.
            val lastProductId =
                App.readUserPrefs("last_prdt_id_" + App.getCurrentUserId())
            val lastProductName =
                App.readUserPrefs("last_prdt_name_" + App.getCurrentUserId())
            val lastProductImage =
                App.readUserPrefs("last_prdt_image_" + App.getCurrentUserId())

            if (!Utils.isEmptyString(lastProductId))
                attributes["Last Product Id"] = lastProductId
            if (!Utils.isEmptyString(lastProductName))
                attributes["Last Product Name"] = lastProductName
            if (!Utils.isEmptyString(lastProductImage))
                attributes["Last Product Image"] = lastProductImage
            Utils.trackEventWebEngage("Shop Page View", attributes)
            shopHomeApi()
        } else {
            // Offline state: hides the cart strip, the online content and cvImage, and shows the
            // no-internet panel with its retry button. The same four assignments appear wherever a
            // connectivity check fails.
            binding.checkout.root.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
            binding.clOnline.visibility = View.GONE
            binding.cvImage.visibility = View.GONE
        }

    }

    /**
     * Runs from onCreateView after binding exists and after onAttach has set mContext. It
     * registers this fragment as its own callbacks, reads the fragment arguments and sets layout
     * managers on the recycler views; it fills in no data.
     */
    private fun init() {
        mListener = this
        callAddCartShop = this
        binding.cvImage.setOnClickListener(this)
        binding.inNoInternet.llRetry.setOnClickListener(this)
        binding.checkout.root.setOnClickListener(this)
        color = ContextCompat.getColor(mContext.applicationContext, R.color.blue)
        App.logAppEvents("E_Commerce_Product")
        // category_id and categoryname are read whenever arguments exist and become null if
        // missing. source is replaced only when present, so otherwise it keeps its empty default.
        val bundle = arguments
        if (bundle != null) {
            categoryId = bundle.getString("category_id")
            categoryname = bundle.getString("categoryname")
        }
        if (bundle != null && bundle.getString("source") != null) {
            source = bundle.getString("source")
        }
        // Example: a 1080-pixel-wide screen gives a width of 864. The height comes from a
        // dimension resource, so it follows density, not screen width.
        val metrics = DisplayMetrics()
        (mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            .getMetrics(metrics)
        val width = (metrics.widthPixels * 0.8f).toInt()
        val height = mContext.resources.getDimensionPixelSize(R.dimen._110sdp)
        layoutParamsWidth = LinearLayout.LayoutParams(width, height)

        App.logFireBaseEvent("pv_Shop")

        // The search field takes no focus and no typing. A touch opens the search popup with the
        // loaded categories instead, and returning false leaves the touch event unconsumed.
        binding.etSearch.isFocusableInTouchMode = false
        binding.etSearch.isFocusable = false
        binding.etSearch.isClickable = true
        binding.etSearch.setOnTouchListener { _, _ ->
            topCategoryModels?.let {
                ShopPopup.callSearchWithCategory(
                    mContext,
                    topCategoryModels
                )
            }
            false
        }

        binding.rvCategory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvCategory.isNestedScrollingEnabled = false

        binding.rvBestSeller.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvBestSeller.isNestedScrollingEnabled = false

        // These three-column vertical grids have nested scrolling turned off, so they scroll with
        // the page rather than on their own.
        binding.rvHealthCondition.layoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
        binding.rvHealthCondition.isNestedScrollingEnabled = false

        binding.rvSubCat.layoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
        binding.rvSubCat.isNestedScrollingEnabled = false

        binding.rvProductCategory.layoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
        binding.rvProductCategory.isNestedScrollingEnabled = false

        binding.rvTwobanner.layoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
        binding.rvTwobanner.isNestedScrollingEnabled = false

    }

    /**
     * Observes the shared shop resource with viewLifecycleOwner, so the observer stops with this
     * fragment's view. Each state shows or hides the same progress dialog, so a Loading state must
     * be followed by Success or Error for the dialog to close.
     */
    private fun onInitializationObservable() {

        homeViewModel.shop.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), true)
                }

                is Resource.Success -> {
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    // A Success with null data closes the dialog but leaves the page as it was.
                    it.data?.let { data ->
                        updateUiWithApiData(data)
                    }
                }

                is Resource.Error -> {
                    App.mProgressDialog(context, context?.getString(R.string.str_loading), false)
                    // An error is shown as the offline panel plus a toast of the API error
                    // message.
                    binding.checkout.root.visibility = View.GONE
                    binding.inNoInternet.root.visibility = View.VISIBLE
                    binding.clOnline.visibility = View.GONE
                    binding.cvImage.visibility = View.GONE
                    val errorMessage = it.apiError?.message.toString()
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    /**
     * Runs when the host shows or hides this fragment, and only becoming visible does anything.
     * When connected, it re-reads the arguments (restoring a categoryId cleared by onPause), asks
     * HomeActivity to clear its variables and logs a Shop Page View event. It then calls
     * checkInternetConnection, which checks connectivity again, logs its own page-view event and
     * requests data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Log.d(TAG, "onHiddenChanged: $hidden")
        if (!hidden) {
            if (Connectivity.isConnected(mContext)) {
                val bundle = arguments
                if (bundle != null) {
                    categoryId = bundle.getString("category_id")
                    categoryname = bundle.getString("categoryname")
                }
                if (bundle != null && bundle.getString("source") != null) {
                    source = bundle.getString("source")
                }
                (context as HomeActivity).clearVariables()
                val attributes = HashMap<String, Any>()
                attributes["User Id"] = App.getCurrentUserId()
                attributes["User Name"] = App.getUserName()
                if (!Utils.isEmptyString(source))
                    attributes["Source"] = source!!
                else
                    attributes["Source"] = ""
                attributes["Platform"] = 0

                val lastProductId =
                    App.readUserPrefs("last_prdt_id_" + App.getCurrentUserId())
                val lastProductName =
                    App.readUserPrefs("last_prdt_name_" + App.getCurrentUserId())
                val lastProductImage =
                    App.readUserPrefs("last_prdt_image_" + App.getCurrentUserId())

                if (!Utils.isEmptyString(lastProductId))
                    attributes["Last Product Id"] = lastProductId
                if (!Utils.isEmptyString(lastProductName))
                    attributes["Last Product Name"] = lastProductName
                if (!Utils.isEmptyString(lastProductImage))
                    attributes["Last Product Image"] = lastProductImage
                Utils.trackEventWebEngage("Shop Page View", attributes)
                checkInternetConnection()
            } else {
                binding.checkout.root.visibility = View.GONE
                binding.inNoInternet.root.visibility = View.VISIBLE
                binding.clOnline.visibility = View.GONE
                binding.cvImage.visibility = View.GONE
            }
        }
    }

    /**
     * Called by adapters that received this fragment as their offlineVisible, to switch the page
     * to the no-internet panel.
     */
    override fun visibleOffline() {
        binding.checkout.root.visibility = View.GONE
        binding.inNoInternet.root.visibility = View.VISIBLE
        binding.clOnline.visibility = View.GONE
        binding.cvImage.visibility = View.GONE
    }

    /**
     * Clearing categoryId stops a later load from opening ProductActivity again until
     * onHiddenChanged re-reads the argument. Removing the tick stops the countdown, which starts
     * again only when a later load reaches the flash-sale block.
     */
    override fun onPause() {
        super.onPause()
        categoryId = null
        if (runnable != null) handler.removeCallbacks(
            runnable!!
        )
    }

    override fun onStart() {
        super.onStart()
        Utils.setWebAnalytics("Shop Screen")
    }

    /**
     * Loads only when isShowFirstTime has been set and no earlier onResume load has happened. Both
     * flags are then cleared, so this path runs once.
     */
    override fun onResume() {
        super.onResume()
        App.recordScreenView("Shop Screen", "ShopFragment")
        if (isShowFirstTime && isApiAlreadyCalled) {
            checkInternetConnection()
            isShowFirstTime = false
            isApiAlreadyCalled = false
        }
    }

    /**
     * Handles the retry button and the checkout strip registered in init. Retry just re-runs
     * checkInternetConnection. The cart branch runs for a view whose id is ivCheckOutNow: it logs
     * events, builds a Proceed to Cart event from the last category and product held by App, and
     * opens CheckoutActivity with source Shop. An offline tap shows the offline panel instead.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_retry -> checkInternetConnection()
            R.id.ivCheckOutNow -> if (Connectivity.isConnected(mContext)) {
                App.logFireBaseEvent("Shop_CategoryDetails_ViewCart")
                App.logAppEvents("Shop_CategoryDetails_ViewCart")
                App.logFireBaseEvent("Shop_ViewCart")
                val attributes = HashMap<String, Any>()
                attributes["Shop Page View"] = 1
                attributes["Category"] = 0
                attributes["Product Description"] = 0
                // A JSONException stops filling the category and product attributes, but the event
                // is still sent with whatever was added before it. The categoryid and productid
                // strings must parse as Int.
                try {
                    if (App.getLastCategory() != null) {
                        attributes["Category Id"] =
                            App.getLastCategory().getString("categoryid").toInt()
                        if (!Utils.isEmptyString(App.getLastCategory().getString("categoryname")))
                            attributes["Category Name"] =
                                App.getLastCategory().getString("categoryname")
                    }
                    if (App.getLastProduct() != null) {
                        attributes["Product Id"] =
                            App.getLastProduct().getString("productid").toInt()
                        attributes["Product Name"] =
                            App.getLastProduct().getString("productname")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                attributes["User Id"] = App.getCurrentUserId()
                attributes["User Name"] = App.getUserName()
                Utils.trackEventWebEngage("Proceed to Cart", attributes)
                val intent = Intent(mContext, CheckoutActivity::class.java)
                intent.putExtra("source", "Shop")
                startActivity(intent)
            } else {
                binding.checkout.root.visibility = View.GONE
                binding.inNoInternet.root.visibility = View.VISIBLE
                binding.clOnline.visibility = View.GONE
                binding.cvImage.visibility = View.GONE
            }
        }
    }


    /**
     * Passed to ShopProductAdapter for notify-me requests. If the server reports the user as
     * already notified, its message is shown as a toast; otherwise notifyPopup shows the title,
     * message and short description. Failures are ignored.
     */
    var notifyMeApiListener: NotifyMeAPI.NotifyMeApiListener =
        object : NotifyMeAPI.NotifyMeApiListener {
            override fun onSuccess(notifyMeModelResponse: NotifyMeModel) {
                if (notifyMeModelResponse.data.isnotified)
                    App.showToast(
                        mContext,
                        notifyMeModelResponse.data.message
                    )
                else notifyPopup(
                    notifyMeModelResponse
                )
            }

            override fun onFail(msg: String) {
            }
        }

    /**
     * Builds a full-screen dialog with no title and a transparent window background, so only the
     * layout's own content shows; it closes on Okay or on a touch outside. Objects.requireNonNull
     * throws if the dialog has no window.
     */
    private fun notifyPopup(notifyMeModel: NotifyMeModel) {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.include_notify_popup)
        Objects.requireNonNull<Window?>(dialog.window).setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.setCanceledOnTouchOutside(true)
        Objects.requireNonNull<Window?>(dialog.window).setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.show()
        val btnOkay = dialog.findViewById<TextView>(R.id.btnOkay)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvPopupTitle)
        tvTitle.text = notifyMeModel.data.title
        val tvMsg = dialog.findViewById<TextView>(R.id.tvMsg)
        tvMsg.text = notifyMeModel.data.message
        val tvDesc = dialog.findViewById<TextView>(R.id.tvDesc)
        tvDesc.text = notifyMeModel.data.shortdesc
        btnOkay.setOnClickListener { dialog.dismiss() }
    }


    /**
     * Result handler for addToCart. On success it updates the cart strip from the returned
     * quantity and free-shipping message, refreshes the recommended row if that lateinit adapter
     * exists (it is created only when recommendations are present), then reloads the whole page.
     * On unauthorized access it sends the product kept in shopModelCart again. Load failures and
     * strip results are ignored.
     */
    private var addToUserCartApiListener: AddToUserCartApi.AddToUserCartApiListener =
        object : AddToUserCartApi.AddToUserCartApiListener {
            override fun onSuccessful(
                cartqty: Int, carttotal: Int,
                id: Int, productId: Int,
                b: Boolean, freeShipping: Boolean, message: String
            ) {
                // checkoutCart runs first, so the strip shows the new quantity at once; the reload
                // that follows redraws it from the fresh response.
                checkoutCart(cartqty, carttotal, freeShipping, message)
                if (::productAdapter.isInitialized) productAdapter.notifyDataSetChanged()
                checkInternetConnection()
            }

            override fun onUnauthorizedAccess() {
                if (shopModelCart != null) addToCart(shopModelCart!!)
            }

            override fun onLoadFail() {}
            override fun onSuccessfulStrips(
                i: Int,
                i1: Int,
                i2: Int,
                i3: Int,
                b: Boolean,
                b1: Boolean,
                s: String,
                productsModelsList: MutableList<ProductsModel>
            ) {
            }
        }


    /**
     * Only starts the view model request. The data comes back through the shop LiveData observed
     * in onInitializationObservable, not as a return value.
     */
    fun shopHomeApi() {
        homeViewModel.getShop()
    }

    /**
     * Renders one shop response. Each section is shown only when its list is non-empty and hidden
     * otherwise, so a later response with an empty list hides a section shown earlier.
     * Single-image banners use only the first element of their list, and their click handlers
     * capture this response. At the end it sets the cart icon and strip and, if categoryId is set,
     * opens that category's ProductActivity.
     */
    private fun updateUiWithApiData(models: ShopHomeModels) {
        binding.inNoInternet.root.visibility = View.GONE
        binding.clOnline.visibility = View.VISIBLE
        binding.cvImage.visibility = View.VISIBLE
        binding.main.visibility = View.VISIBLE
        // Stored before the sections below, so their homeShopModel!! reads see this same response.
        this.homeShopModel = models
        // Gives the search field's touch handler its category list, taken from models.categories
        // rather than models.data.categories.
        this.topCategoryModels = models.categories
        binding.tvBottom.text = models.bottomTitle

        // Banner 2
        if (models.data.shopbanner2.data.size > 0) {
            binding.rvTwobanner.visibility = View.VISIBLE
            // Later loads keep the adapter built from the first response's list and only call
            // notifyDataSetChanged; the new list is not passed to it.
            if (twoBannerAdapter == null) {
                twoBannerAdapter =
                    TwoBannerAdapter(mContext, models.data.shopbanner2.data, mListener!!)
                binding.rvTwobanner.setAdapter(twoBannerAdapter)
            } else {
                twoBannerAdapter!!.notifyDataSetChanged()
            }
        } else binding.rvTwobanner.setVisibility(View.GONE)

        // Banner 5
        if (models.data.shopbanner5.data.size > 0) {
            binding.cvBanner.setVisibility(View.VISIBLE)
            // The view event is sent on every load that includes this banner, not only the first
            // time it is shown.
            val importancEvent = WebEngage.TopBannerShopHomePageViewV2(
                models.data.shopbanner5.data.get(0).name,
                models.data.shopbanner5.data.get(0).productid.toString(),
                models.data.shopbanner5.data.get(0).categoryid.toString()
            )
            Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)
            context?.let {
                Glide.with(it).load(models.data.shopbanner5.data.get(0).imageurl)
                    .into(binding.ivBanner)
            }

            // Connectivity is checked at tap time. When online, BannerUtil.processCommand opens
            // the destination from the banner's url, activity name, product id, category id and
            // name.
            binding.cvBanner.setOnClickListener {
                if (Connectivity.isConnected(mContext)) {
                    val importancEvent = WebEngage.TopBannerShopHomePageClickV2(
                        models.data.shopbanner5.data.get(0).name,
                        models.data.shopbanner5.data.get(0).productid.toString(),
                        models.data.shopbanner5.data.get(0).categoryid.toString()
                    )
                    Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)
                    BannerUtil.processCommand(
                        mContext,
                        models.data.shopbanner5.data.get(0).url,
                        models.data.shopbanner5.data.get(0).activityname,
                        models.data.shopbanner5.data.get(0).productid,
                        models.data.shopbanner5.data.get(0).categoryid,
                        models.data.shopbanner5.data.get(0).name, ""
                    )
                } else {
                    binding.checkout.root.setVisibility(View.GONE)
                    binding.inNoInternet.root.setVisibility(View.VISIBLE)
                    binding.clOnline.setVisibility(View.GONE)
                    binding.cvImage.setVisibility(View.GONE)
                }
            }
        } else binding.cvBanner.setVisibility(View.GONE)

        // Banner 7 (Order Medicine)
        if (models.data.shopbanner7.data.size > 0) {
            // The section title and the card are shown or hidden together, and the title text
            // comes from the banner group rather than from its first element.
            binding.cvOrderMed.setVisibility(View.VISIBLE)
            binding.tvOrderMedicine.setVisibility(View.VISIBLE)
            val importancEvent = WebEngage.SecondBannerShopHomePageViewV2(
                models.data.shopbanner7.data.get(0).name,
                models.data.shopbanner7.data.get(0).categoryid.toString(),
                models.data.shopbanner7.data.get(0).productid.toString()
            )
            Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)
            binding.tvOrderMedicine.setText(models.data.shopbanner7.title)
            context?.let {
                Glide.with(it).load(models.data.shopbanner7.data.get(0).imageurl)
                    .into(binding.ivOrderMed)
            }

            binding.cvOrderMed.setOnClickListener {
                if (Connectivity.isConnected(mContext)) {
                    val importancEvent = WebEngage.SecondBannerShopHomePageClickV2(
                        models.data.shopbanner7.data.get(0).name,
                        models.data.shopbanner7.data.get(0).categoryid.toString(),
                        models.data.shopbanner7.data.get(0).productid.toString()
                    )
                    Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)
                    BannerUtil.processCommand(
                        mContext,
                        models.data.shopbanner7.data.get(0).url,
                        models.data.shopbanner7.data.get(0).activityname,
                        models.data.shopbanner7.data.get(0).productid,
                        models.data.shopbanner7.data.get(0).categoryid,
                        models.data.shopbanner7.data.get(0).name, ""
                    )
                } else {
                    binding.checkout.root.setVisibility(View.GONE)
                    binding.inNoInternet.root.setVisibility(View.VISIBLE)
                    binding.clOnline.setVisibility(View.GONE)
                    binding.cvImage.setVisibility(View.GONE)
                }
            }
        } else {
            binding.tvOrderMedicine.setVisibility(View.GONE)
            binding.cvOrderMed.setVisibility(View.GONE)
        }

        // Banner 8 (Control Diabetes)
        if (models.data.shopbanner8.data.size > 0) {
            // Same pattern as the banner above: the title and image come from this group, and a
            // view event is logged on each load.
            binding.cvControlDiabetes.setVisibility(View.VISIBLE)
            binding.tvControlDiabetes.setVisibility(View.VISIBLE)
            binding.tvControlDiabetes.setText(models.data.shopbanner8.title)
            context?.let {
                Glide.with(it).load(models.data.shopbanner8.data.get(0).imageurl)
                    .into(binding.ivControlDiabetes)
            }
            val importancEvent = WebEngage.ThirdBannerShopHomePageViewV2(
                models.data.shopbanner8.data.get(0).name,
                models.data.shopbanner8.data.get(0).categoryid.toString(),
                models.data.shopbanner8.data.get(0).productid.toString()
            )
            Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)

            binding.cvControlDiabetes.setOnClickListener {
                if (Connectivity.isConnected(mContext)) {
                    val importancEvent = WebEngage.ThirdBannerShopHomePageClickV2(
                        models.data.shopbanner8.data.get(0).name,
                        models.data.shopbanner8.data.get(0).categoryid.toString(),
                        models.data.shopbanner8.data.get(0).productid.toString()
                    )
                    Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)
                    BannerUtil.processCommand(
                        mContext,
                        models.data.shopbanner8.data.get(0).url,
                        models.data.shopbanner8.data.get(0).activityname,
                        models.data.shopbanner8.data.get(0).productid,
                        models.data.shopbanner8.data.get(0).categoryid,
                        models.data.shopbanner8.data.get(0).name, ""
                    )
                } else {
                    binding.checkout.root.setVisibility(View.GONE)
                    binding.inNoInternet.root.setVisibility(View.VISIBLE)
                    binding.clOnline.setVisibility(View.GONE)
                    binding.cvImage.setVisibility(View.GONE)
                }
            }
        } else {
            binding.tvControlDiabetes.setVisibility(View.GONE)
            binding.cvControlDiabetes.setVisibility(View.GONE)
        }

        // Banner 9 (medium banner)
        if (models.data.shopbanner9.data.size > 0) {
            // This card has no title; only the first image is loaded, with view and click events
            // like the other single banners.
            binding.cvMediumBanner.setVisibility(View.VISIBLE)
            context?.let {
                Glide.with(it).load(models.data.shopbanner9.data.get(0).imageurl)
                    .into(binding.ivMediumBanner)
            }
            val importancEvent = WebEngage.FourthBannerShopHomePageViewV2(
                models.data.shopbanner9.data.get(0).name,
                models.data.shopbanner9.data.get(0).categoryid.toString(),
                models.data.shopbanner9.data.get(0).productid.toString()
            )
            Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)

            binding.cvMediumBanner.setOnClickListener {
                if (Connectivity.isConnected(mContext)) {
                    val importancEvent = WebEngage.FourthBannerShopHomePageClickV2(
                        models.data.shopbanner9.data.get(0).name,
                        models.data.shopbanner9.data.get(0).categoryid.toString(),
                        models.data.shopbanner9.data.get(0).productid.toString()
                    )
                    Utils.trackEventWebEngage(importancEvent.eventName, importancEvent.attributes)
                    BannerUtil.processCommand(
                        mContext,
                        models.data.shopbanner9.data.get(0).url,
                        models.data.shopbanner9.data.get(0).activityname,
                        models.data.shopbanner9.data.get(0).productid,
                        models.data.shopbanner9.data.get(0).categoryid,
                        models.data.shopbanner9.data.get(0).name, ""
                    )
                } else {
                    binding.checkout.root.setVisibility(View.GONE)
                    binding.inNoInternet.root.setVisibility(View.VISIBLE)
                    binding.clOnline.setVisibility(View.GONE)
                    binding.cvImage.setVisibility(View.GONE)
                }
            }
        } else
            binding.cvMediumBanner.setVisibility(View.GONE)

        // Banner 10 as sliding banners
        if (models.data.shopbanner10.data.size > 0) {
            // The slider that setHealthConditionBanners configures lives inside cvHealthCondition,
            // separate from the health-category grid filled further down.
            binding.cvHealthCondition.setVisibility(View.VISIBLE)
            setHealthConditionBanners(homeShopModel!!.data.shopbanner10.data)
        } else
            binding.cvHealthCondition.setVisibility(View.GONE)

        // Offer banner
        if (models.data.shopbanner12.data.size > 0) {
            // Only the image is loaded. This offer banner gets no click handler in this method.
            binding.ivOffer.setVisibility(View.VISIBLE)
            context?.let {
                Glide.with(it).load(models.data.shopbanner12.data.get(0).imageurl)
                    .into(binding.ivOffer)
            }
        } else
            binding.ivOffer.setVisibility(View.GONE)

        // Recommended Product
        if (models.data.recommended_products.data.size > 0) {
            binding.rvBestSeller.setVisibility(View.VISIBLE)
            binding.tvBestSeller.setVisibility(View.VISIBLE)

            if (models.data.recommended_products.viewAllClick != null) {
                // The View all link appears only when the response carries a viewAllClick target,
                // which it opens through BannerUtil with an empty url and name.
                binding.tvViewAll.visibility = View.VISIBLE
                binding.tvViewAll.setOnClickListener {
                    if (Connectivity.isConnected(mContext)) {
                        BannerUtil.processCommand(
                            mContext,
                            "",
                            models.data.recommended_products.viewAllClick.activityName,
                            models.data.recommended_products.viewAllClick.productid,
                            models.data.recommended_products.viewAllClick.categoryid,
                            "",
                            ""
                        )
                    } else {
                        binding.checkout.root.visibility = View.GONE
                        binding.inNoInternet.root.visibility = View.VISIBLE
                        binding.clOnline.visibility = View.GONE
                        binding.cvImage.visibility = View.GONE
                    }
                }
            } else binding.tvViewAll.visibility = View.GONE

            binding.tvBestSeller.text  = models.data.recommended_products.title
            // A new adapter is built on every load, replacing the previous one. It receives the
            // notify-me listener, the maximum-quantity message, and this fragment as its
            // add-to-cart and offline callback.
            productAdapter = ShopProductAdapter(
                mContext, models.data.recommended_products
                    .data, notifyMeApiListener, models.maxqtymsg, callAddCartShop, mListener!!
            )
            binding.rvBestSeller.setAdapter(productAdapter)
        } else {
            binding.tvBestSeller.visibility = View.GONE
            binding.rvBestSeller.visibility = View.GONE
        }

        // Health conditions
        if (models.data.healthcategories.data.size > 0) {
            binding.rvHealthCondition.setVisibility(View.VISIBLE)
            binding.tvHealthCondition.setVisibility(View.VISIBLE)
            binding.tvHealthCondition.setText(models.data.healthcategories.title)
            // Rebuilt on each load; it also receives source, the value from the fragment
            // arguments.
            healthCondition = HealthConditionAdapter(
                mContext, homeShopModel!!.data.healthcategories.data, source, mListener!!
            )
            binding.rvHealthCondition.setAdapter(healthCondition)
        } else {
            binding.rvHealthCondition.setVisibility(View.GONE)
            binding.tvHealthCondition.setVisibility(View.GONE)
        }

        // Banner 11 as rounded trending banners
        if (models.data.shopbanner11.data.size > 0) {
            binding.rvCategory.setVisibility(View.VISIBLE)
            // Rebuilt on each load from the round trending banners and shown in rvCategory's
            // horizontal list.
            shopTrendingAdapter = ShopTrendingAdapter(
                mContext,
                homeShopModel!!.data.shopbanner11.data,
                mListener!!
            )
            binding.rvCategory.setAdapter(shopTrendingAdapter)
        } else
            binding.rvCategory.setVisibility(View.GONE)

        // Health product categories
        if (models.data.categories.data.size > 0) {
            binding.rvProductCategory.setVisibility(View.VISIBLE)
            binding.tvHealthProduct.setVisibility(View.VISIBLE)
            binding.tvHealthProduct.setText(models.data.categories.title)
            newCategoryAdapter = NewCategoryAdapter(
                mContext,
                homeShopModel!!.data.categories.data,
                mListener!!
            )
            binding.rvProductCategory.setAdapter(newCategoryAdapter)
        } else {
            binding.tvHealthProduct.setVisibility(View.GONE)
            binding.rvProductCategory.setVisibility(View.GONE)
        }

        // Image slider Banner
        if (models.data.shopbanner6.data.size > 0) {
            // include2 hosts the auto-cycling slider that setNewBanners configures.
            binding.include2.setVisibility(View.VISIBLE)
            setNewBanners(homeShopModel!!.data.shopbanner6.data)
        } else binding.include2.setVisibility(View.GONE)

        // Flash Products
        if (models.data.flashsale.products.size > 0) {
            binding.rvOfferEnd.setVisibility(View.VISIBLE)
            binding.tvOfferEnds.setVisibility(View.VISIBLE)
            binding.clSaleEnd.setVisibility(View.VISIBLE)
            binding.rvOfferEnd.setVisibility(View.VISIBLE)
            // The layout manager and adapter are set again on each load that has flash-sale
            // products; the adapter gets both the product list and the whole flash-sale object.
            binding.rvOfferEnd.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
            binding.rvOfferEnd.setNestedScrollingEnabled(false)
            flashAdapter = OfferEndAdapter(
                models.data.flashsale.products,
                models.data.flashsale,
                mContext,
                callAddCartShop,
                models.maxqtymsg,
                mListener!!
            )
            binding.rvOfferEnd.setAdapter(flashAdapter)

            // Compares now, in milliseconds since the epoch, with the sale's startin and endin.
            // Before startin it counts down to the start; strictly between startin and endin it
            // counts down to the end. At exactly startin, or from endin on, no countdown is posted
            // and the labels keep their previous text.
            val mCurrentTimeStamp = Calendar.getInstance().time.time
            if (mCurrentTimeStamp < models.data.flashsale.startin) {
                binding.tvOfferEnds.text = "Offer starts in"
                // Each tick posts the next one a second later before doing anything else, so the
                // loop keeps running until onPause removes it. When updateTime gives exactly "0 :
                // 0 : 0", which happens while the target is less than a second away on either
                // side, the page is reloaded instead of the label being updated.
                runnable = Runnable {
                    handler.postDelayed(runnable!!, 1000)
                    if (updateTime(models.data.flashsale.startin) == "0 : 0 : 0")
                        checkInternetConnection()
                    else {
                        binding.tvMin.text = updateTime(models.data.flashsale.startin)
                    }
                }
                // handler.post runs the first tick right away on the main thread, so the label
                // fills without waiting a second.
                handler.post(runnable!!)
            } else if (mCurrentTimeStamp > models.data.flashsale.startin && mCurrentTimeStamp < models.data.flashsale.endin) {
                // During the sale, each tick shows the View all offer link, sets its click handler
                // when a viewAllClick target exists, then writes the time left until endin.
                runnable = Runnable {
                    handler.postDelayed(runnable!!, 1000)
                    if (updateTime(models.data.flashsale.endin) == "0 : 0 : 0")
                        checkInternetConnection()
                    else {
                        binding.tvViewAllOffer.visibility = View.VISIBLE
                        if (models.data.flashsale.viewAllClick != null) {
                            binding.tvViewAllOffer.setOnClickListener {
                                if (Connectivity.isConnected(mContext)) {
                                    BannerUtil.processCommand(
                                        mContext,
                                        "",
                                        models.data.flashsale.viewAllClick.activityName,
                                        models.data.flashsale.viewAllClick.productid,
                                        models.data.flashsale.viewAllClick.categoryid,
                                        "",
                                        ""
                                    )
                                } else {
                                    binding.checkout.root.visibility = View.GONE
                                    binding.inNoInternet.root.visibility = View.VISIBLE
                                    binding.clOnline.visibility = View.GONE
                                    binding.cvImage.visibility = View.GONE
                                }
                            }
                        }
                        binding.tvOfferEnds.text = "Offer ends in"
                        binding.tvMin.text = updateTime(models.data.flashsale.endin)
                    }
                }
                handler.post(runnable!!)
            }
        } else binding.rvOfferEnd.setVisibility(View.GONE)

        (mContext as HomeActivity).setCartIcon(models.cartqty)
        // Sets the cart strip from this response's quantity and cart popup; the HomeActivity cart
        // icon was just set from the same quantity.
        checkoutCart(
            homeShopModel!!.cartqty, homeShopModel!!.carttotal,
            this@NewShopFragment.homeShopModel!!.cartPopup.freeShipping,
            this@NewShopFragment.homeShopModel!!.cartPopup.message
        )
        // Opens the category passed in the arguments after the page is drawn. categoryId must
        // parse as an Int, and since it is cleared only in onPause, a load that finishes before
        // then opens it again.
        if (!Utils.isEmptyString(categoryId)) {
            val intent = Intent(mContext, ProductActivity::class.java)
            intent.putExtra("categoryid", categoryId!!.toInt())
            intent.putExtra("categoryname", categoryname)
            intent.putExtra("source", source)
            startActivity(intent)
        }
    }

    /**
     * Shows the cart strip only for a non-zero quantity. Example: cartQty 1 gives "1 item added"
     * and 3 gives "3 items added". When cartPopup is true, the discount row shows cartMessage;
     * when it is false, the row keeps whatever state it already had.
     */
    fun checkoutCart(cartQty: Int, amt: Int, cartPopup: Boolean, cartMessage: String) {
        if (cartQty == 0) {
            binding.checkout.root.setVisibility(View.GONE)
        } else {
            binding.checkout.root.setVisibility(View.VISIBLE)
            if (cartPopup) {
                binding.checkout.clDiscount.setVisibility(View.VISIBLE)
                binding.checkout.tvDiscount.text = cartMessage
            }
            val suffix = if (cartQty == 1) " item added" else " items added"
            binding.checkout.tvCartDesc.setText(cartQty.toString() + suffix)
        }
    }

    /**
     * Called through addCart by the adapters. If the product carries campaign data, its click id
     * and UTM fields are copied into preferences when the per-user isCampaign flag is empty or
     * "false" in any letter case. Both branches copy the same fields; only when Utils.isExpire
     * returns false is the flag also written as "false". It then logs an Added to Cart event,
     * remembers the product and sends it with AddToUserCartApi.
     */
    private fun addToCart(shopModel: ShopModel) {
        if (shopModel.campaigns != null) {
            val expiryTime = App.readUserPrefs("campaign_expiry_" + App.getCurrentUserId())
            if (Utils.isExpire(expiryTime, mContext)) {
                if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).lowercase(Locale.ROOT) == "false" || App.readUserPrefs(
                        "isCampaign_" + App.getCurrentUserId()
                    ).isEmpty()
                ) {
                    PreferenceManager.saveStringForKey(mContext, "clickId", shopModel.campaigns.clickid)
                    PreferenceManager.saveStringForKey(mContext, "utm_source", shopModel.campaigns.utmsource)
                    PreferenceManager.saveStringForKey(mContext, "utm_campaign", shopModel.campaigns.utmcampaign)
                    PreferenceManager.saveStringForKey(mContext, "utm_term", shopModel.campaigns.utmterm)
                    PreferenceManager.saveStringForKey(mContext, "utm_content", shopModel.campaigns.utmcontent)
                    PreferenceManager.saveStringForKey(mContext, "utm_medium", shopModel.campaigns.utmmedium)
                }

            } else {
                if (App.readUserPrefs("isCampaign_" + App.getCurrentUserId()).lowercase(Locale.ROOT) == "false" || App.readUserPrefs(
                        "isCampaign_" + App.getCurrentUserId()
                    ).isEmpty()
                ) {
                    PreferenceManager.saveStringForKey(mContext, "clickId", shopModel.campaigns.clickid)
                    PreferenceManager.saveStringForKey(mContext, "utm_source", shopModel.campaigns.utmsource)
                    PreferenceManager.saveStringForKey(mContext, "utm_campaign", shopModel.campaigns.utmcampaign)
                    PreferenceManager.saveStringForKey(mContext, "utm_term", shopModel.campaigns.utmterm)
                    PreferenceManager.saveStringForKey(mContext, "utm_content", shopModel.campaigns.utmcontent)
                    PreferenceManager.saveStringForKey(mContext, "utm_medium", shopModel.campaigns.utmmedium)
                    App.writeUserPrefs("isCampaign_" + App.getCurrentUserId(), "false")
                }
            }
        }
        // Category, Product Description and Trending are sent as 0, and Featured Combo as 1, for
        // every add made from this page.
        val attributes = HashMap<String, Any>()
        attributes["Product Id"] = shopModel.productid
        attributes["Product Name"] = shopModel.productname
        attributes["Category ID"] = shopModel.categoryid
        attributes["Quantity"] = shopModel.quantity
        attributes["Retail Price"] = shopModel.mrp
        attributes["Discount"] = shopModel.discount
        attributes["Price"] = shopModel.asp
        attributes["Category"] = 0
        attributes["Product Description"] = 0
        attributes["Trending"] = 0
        attributes["Featured Combo"] = 1
        attributes["User Id"] = App.getCurrentUserId()
        attributes["User Name"] = App.getUserName()
        attributes["Product Image"] = shopModel.productimage
        Utils.trackEventWebEngage("Added to Cart", attributes)
        // Stored before the request, so onUnauthorizedAccess can send the same product again.
        shopModelCart = shopModel
        val addToUserCartApi = AddToUserCartApi(addToUserCartApiListener)
        addToUserCartApi.addToCart(mContext, shopModel)
    }

    /**
     * Formats the time left until endin (epoch milliseconds) as hours, minutes and seconds using
     * integer division; hours are not wrapped at 24 and nothing is zero-padded. Example: 3,725,000
     * ms left gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so "1 : 2 : 5". Any
     * difference from -999 to 999 ms gives "0 : 0 : 0", and larger negative differences give
     * negative parts.
     */
    fun updateTime(endin: Long): String {
        val diff = endin - Calendar.getInstance().timeInMillis
        val hrs = diff / (60 * 60 * 1000)
        val min = diff / (60 * 1000) % 60
        val sec = diff / 1000 % 60
        return "$hrs : $min : $sec"
    }

    /**
     * The CallAddCartShop entry used by the product and flash-sale adapters; it only forwards to
     * addToCart.
     */
    override fun addCart(model: ShopModel) {
        addToCart(model)
    }

    /**
     * Stores the context before onCreateView runs, since init and most handlers read mContext.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets up the slider inside include2 with a new ImageAdapter over banners: two indicator
     * colours, a worm indicator animation, a simple transform, a 10-second scroll time, then
     * auto-cycling. Each call looks the SliderView up again and replaces its adapter.
     */
    private fun setNewBanners(banners: ArrayList<ShopBanner>) {
        val customViewPagerAdapter = ImageAdapter(context, banners)
        binding.include2.findViewById<SliderView>(R.id.imageSlider)
            .setSliderAdapter(customViewPagerAdapter)
        binding.include2.findViewById<SliderView>(R.id.imageSlider)
            .setIndicatorSelectedColor(Color.parseColor("#F1C40F"))
        binding.include2.findViewById<SliderView>(R.id.imageSlider)
            .setIndicatorUnselectedColor(Color.parseColor("#BDC3C7"))
        binding.include2.findViewById<SliderView>(R.id.imageSlider).setIndicatorRadius(3)
        binding.include2.findViewById<SliderView>(R.id.imageSlider)
            .setIndicatorAnimation(IndicatorAnimations.WORM)
        binding.include2.findViewById<SliderView>(R.id.imageSlider)
            .setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.include2.findViewById<SliderView>(R.id.imageSlider).autoCycleDirection = 2
        binding.include2.findViewById<SliderView>(R.id.imageSlider).setIndicatorVisibility(true)
        binding.include2.findViewById<SliderView>(R.id.imageSlider).scrollTimeInSec = 10
        binding.include2.findViewById<SliderView>(R.id.imageSlider).startAutoCycle()
    }


    /**
     * Same slider setup as setNewBanners, applied to the imageSlider inside cvHealthCondition; the
     * two methods differ only in which container they search.
     */
    private fun setHealthConditionBanners(banners: ArrayList<ShopBanner>) {
        val customViewPagerAdapter = ImageAdapter(context, banners)
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider)
            .setSliderAdapter(customViewPagerAdapter)
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider)
            .setIndicatorSelectedColor(Color.parseColor("#F1C40F"))
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider)
            .setIndicatorUnselectedColor(Color.parseColor("#BDC3C7"))
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider).setIndicatorRadius(3)
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider)
            .setIndicatorAnimation(IndicatorAnimations.WORM)
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider)
            .setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider).autoCycleDirection = 2
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider)
            .setIndicatorVisibility(true)
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider).setScrollTimeInSec(10)
        binding.cvHealthCondition.findViewById<SliderView>(R.id.imageSlider).startAutoCycle()
    }

    /**
     * The default time of 0 equals Toast.LENGTH_SHORT.
     */
    fun showToast(message: String?, time: Int = 0) {
        Toast.makeText(context, message, time).show()
    }

}
