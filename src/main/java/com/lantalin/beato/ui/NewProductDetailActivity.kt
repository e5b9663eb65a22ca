/*
 * Shows one shop product, whose id comes from the launching intent: an image carousel, prices,
 * stock state, collapsible HTML sections, recommended products and cart controls. Each onResume
 * fetches the product through ProductDetailAPI. On success the result is stored in productModel
 * and setupUI redraws the whole screen and reattaches every listener. Quantity buttons, both on
 * this screen and in the recommended cells, build a ShopModel holding the new quantity and pass it
 * to addToCart. When that call succeeds, the screen either opens checkout (when Buy Now set
 * openCart) or fetches the details again, so the server's counts are what gets shown.
 */
package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.databinding.ActivityNewProductDetail2Binding
import com.lantalin.beato.databinding.CellImagesBinding
import com.lantalin.beato.databinding.CellProductDetailsRecommendedBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.NotifyMeModel
import com.lantalin.beato.model.ProductDetailModel
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.persistence.NotifyMeAPI
import com.lantalin.beato.persistence.ProductDetailAPI
import com.lantalin.beato.util.DotsIndicatorDecoration
import com.lantalin.beato.util.Utils

import io.branch.referral.Branch

import org.json.JSONObject

import kotlin.math.roundToInt

/**
 * Screen state lives in productModel, which is replaced on every successful fetch, and all click
 * handlers read it at click time rather than capturing values.
 */
class NewProductDetailActivity : BaseActivity() {

    /**
     * Assigned only in the ProductDetailAPI success callback, so setupUI and every handler it
     * installs must not run before the first fetch succeeds.
     */
    private lateinit var productModel: ProductDetailModel
    /**
     * Read from the "productId" extra; it is sent to ProductDetailAPI and attached to the Branch
     * and WebEngage events.
     */
    private var productId: String? = null
    private var categoryId: String? = null
    private var categoryname: String? = null
    private var source: String? = null
    /**
     * Recreated by each setupUI call that has recommendations, so it always wraps the latest
     * fetched list.
     */
    private lateinit var recommendedProductsAdapter: RecommendedProductsAdapter
    /**
     * Set only by Buy Now, and cleared in addToCart's success callback, which then opens checkout
     * instead of refetching the product.
     */
    private var openCart: Boolean = false
    private lateinit var binding: ActivityNewProductDetail2Binding

    /**
     * Builds only the static parts of the screen (toolbar, extras, analytics, dot decoration); the
     * product itself is loaded later in onResume, which runs after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this@NewProductDetailActivity,
            R.layout.activity_new_product_detail2
        )
        binding.toolbar.tvTitle.text = "Shop"
        // Both the toolbar cart icon and the quantity badge lead to the same checkout screen.
        binding.toolbar.ivBack.setOnClickListener(View.OnClickListener { finish() })
        binding.toolbar.ivCart.setVisibility(View.VISIBLE)
        binding.toolbar.ivCart.setOnClickListener {
            openCheckout()
        }
        binding.toolbar.tvCartQuantity.setOnClickListener { openCheckout() }
        // Each field is overwritten only when its extra is present, so a missing extra leaves the
        // field null.
        if (intent.getStringExtra("categoryId") != null) {
            categoryId = intent.getStringExtra("categoryId")
        }
        if (intent.getStringExtra("productId") != null) {
            productId = intent.getStringExtra("productId")
        }
        if (intent.getStringExtra("categoryname") != null) {
            categoryname = intent.getStringExtra("categoryname")
        }
        if (intent.getStringExtra("source") != null) {
            source = intent.getStringExtra("source")
        }
        //branch integration for pv event
        val branchEvent = JSONObject()
        // Any exception while building or sending the Branch event is only printed, so analytics
        // failures never stop the screen from opening.
        try {
            branchEvent.put("appversion", App.getAppVersion())
            branchEvent.put("os", "Android")
            // The signed-in user model's id is preferred. App.getCurrentUser().id is used only when Utils
            // reports that model empty.
            if (!Utils.isEmptyUserModel(App.getUserModel())) branchEvent.put(
                "userid",
                App.getUserModel().userid
            )
            else branchEvent.put("userid", App.getCurrentUser().id)
            branchEvent.put("sku", productId)
            // The event payload carries app version, platform, user id and the product id under
            // the "sku" key.
            Branch.getInstance().userCompletedAction("pv_Shop_ProductDetail", branchEvent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Added once here rather than in setupUI, because setupUI runs again on every fetch and
        // would otherwise stack another decoration each time.
        binding.rvProduct.addItemDecoration(
            DotsIndicatorDecoration(
                10, 10, 40,
                Color.parseColor("#FFE3AE"),
                ContextCompat.getColor(applicationContext, R.color.dot_yellow)
            )
        )
    }

    /**
     * Loads product details when connected; otherwise it swaps the body for the no-internet
     * layout, whose retry controls call this method again until a connection exists.
     */
    private fun callProductDetailsApi() {
        val context = this@NewProductDetailActivity
        if (Connectivity.isConnected(context)) {
            binding.nsvBody.setVisibility(View.VISIBLE)
            binding.noInternetLayout.setVisibility(View.GONE)
            // Only success changes state; onFail is empty, so a failed request leaves whatever the
            // screen already shows.
            ProductDetailAPI(object : ProductDetailAPI.ProductDetailApiListListener {
                override fun onSuccess(model: ProductDetailModel) {
                    productModel = model
                    setupUI()
                }

                override fun onFail(msg: String) {}

            }).getProductDetail(context, productId)
        } else {
            binding.nsvBody.setVisibility(View.GONE)
            binding.noInternetLayout.setVisibility(View.VISIBLE)
            binding.ivRetry.setOnClickListener { callProductDetailsApi() }
            binding.retryTextView.setOnClickListener { callProductDetailsApi() }
        }
    }

    /**
     * Runs after every successful fetch, on first load, on resume and after each cart change, so
     * every view and listener here must tolerate being set again.
     */
    private fun setupUI() {

        // webengage integration event
        val response = WebEngage.CategoryShopPageProductDescriptionView(
            productId
        )
        Utils.trackEventWebEngage(response.eventName, response.attributes)

        val context = this@NewProductDetailActivity
        // One banner cell per image string in the product; PagerSnapHelper, attached at the end of
        // this method, makes each swipe settle on a single image.
        val bannerAdapter = BannerAdapter(context, productModel.product.images)
        binding.rvProduct.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvProduct.adapter = bannerAdapter

        binding.tvTitle.text = productModel.product.productname
        binding.tvAsp.text = resources.getString(R.string.rupee_symbol) + productModel.product.asp
        binding.tvMrp.text = resources.getString(R.string.rupee_symbol) + productModel.product.mrp
        binding.tvMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG


        // INVISIBLE rather than GONE keeps the struck-through MRP's space in the layout when it
        // equals the selling price.
        if (productModel.product.asp == productModel.product.mrp) {
            binding.tvMrp.visibility = View.INVISIBLE
        } else {
            binding.tvMrp.visibility = View.VISIBLE
        }

        // The flags overload of Html.fromHtml exists only from API 24; older devices use the
        // single-argument form. The same choice is repeated for specification and additional
        // information.
        val productDescription =
            if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(
                productModel.product.productdescription,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(
                productModel.product.productdescription
            )

        val productSpecification =
            if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(
                productModel.product.specification,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(
                productModel.product.specification
            )

        val productAdditionalInformation =
            if (Build.VERSION.SDK_INT >= 24) Html.fromHtml(
                productModel.product.additionalinformation,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(
                productModel.product.additionalinformation
            )

        // An OUT_OF_STOCK product dims the quantity area, disables Add, hides Buy Now and shows
        // Notify Me with the out-of-stock label.
        if (productModel.product.status == "OUT_OF_STOCK") {
            binding.clMainQuantity.alpha = 0.3f
            binding.tvAdd.isEnabled = false
            binding.tvAdd.isClickable = false
            binding.tvBuyNow.visibility = View.GONE
            binding.tvNotifyMe.visibility = View.VISIBLE
            binding.tvOutOfStock.visibility = View.VISIBLE
        } else {
            // product.quantity is the quantity already in the cart. At 0 or below the plain Add
            // button shows; for example, 2 shows the stepper with "2".
            if (productModel.product.quantity <= 0) {
                binding.tvAdd.visibility = View.VISIBLE
                binding.clQuantity.visibility = View.GONE
            } else {
                binding.tvAdd.visibility = View.GONE
                binding.clQuantity.visibility = View.VISIBLE
                binding.tvQuantity.text = productModel.product.quantity.toString()
            }
        }

        // cartqty is the whole cart's item count. At 0 the checkout strip and toolbar badge are
        // hidden; 1 gives "1 item added" and 3 gives "3 items added".
        if (productModel.cartqty == 0) {
            binding.includeCheckout.root.visibility = View.GONE
            binding.toolbar.tvCartQuantity.visibility = View.GONE
        } else {
            binding.includeCheckout.root.visibility = View.VISIBLE
            binding.includeCheckout.clDiscount.visibility = View.VISIBLE
            binding.includeCheckout.tvDiscount.text = productModel.cartPopup.message
            if (productModel.cartqty == 1) {
                binding.includeCheckout.tvCartDesc.text =
                    productModel.cartqty.toString() + " item added"
            } else {
                binding.includeCheckout.tvCartDesc.text =
                    productModel.cartqty.toString() + " items added"
            }

            binding.toolbar.tvCartQuantity.visibility = View.VISIBLE
            binding.toolbar.tvCartQuantity.text = productModel.cartqty.toString()
        }

        binding.includeProductDetails.tvProductDescription.text = productDescription
        binding.includeProductDetails.tvSpecification.text = productSpecification
        binding.includeProductDetails.tvMoreInformation.text = productAdditionalInformation

        // Each section header toggles its text between VISIBLE and GONE and loads a down arrow
        // when collapsed or an up arrow when expanded. The two blocks below follow the same
        // pattern for their own sections.
        binding.includeProductDetails.tvSpecificationHead.setOnClickListener() {
            if (binding.includeProductDetails.tvSpecification.visibility == View.VISIBLE) {
                binding.includeProductDetails.tvSpecification.visibility = View.GONE
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_down_arrow))
                    .into(binding.includeProductDetails.ivExpandCollapseTwo)

            } else {
                binding.includeProductDetails.tvSpecification.visibility = View.VISIBLE
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_up_arrow))
                    .into(binding.includeProductDetails.ivExpandCollapseTwo)
            }
        }

        binding.includeProductDetails.tvMoreInformationHead.setOnClickListener() {
            if (binding.includeProductDetails.tvMoreInformation.visibility == View.VISIBLE) {
                binding.includeProductDetails.tvMoreInformation.visibility = View.GONE
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_down_arrow))
                    .into(binding.includeProductDetails.ivExpandCollapseThree)

            } else {
                binding.includeProductDetails.tvMoreInformation.visibility = View.VISIBLE
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_up_arrow))
                    .into(binding.includeProductDetails.ivExpandCollapseThree)
            }
        }

        binding.includeProductDetails.tvProductDescriptionHead.setOnClickListener() {
            if (binding.includeProductDetails.tvProductDescription.visibility == View.VISIBLE) {
                binding.includeProductDetails.tvProductDescription.visibility = View.GONE
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_down_arrow))
                    .into(binding.includeProductDetails.ivExpandCollapseOne)

            } else {
                binding.includeProductDetails.tvProductDescription.visibility = View.VISIBLE
                Glide.with(this)
                    .load(ContextCompat.getDrawable(this, R.drawable.ic_up_arrow))
                    .into(binding.includeProductDetails.ivExpandCollapseOne)
            }
        }

        // A null or empty recommendation list hides both the heading and the list instead of
        // showing an empty row.
        if (productModel.recommended_products != null && productModel.recommended_products!!.isNotEmpty()) {
            recommendedProductsAdapter = RecommendedProductsAdapter(
                context,
                productModel.recommended_products,
                productModel.maxqtymsg
            )
            binding.rvSimilarProduct.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL, false
            )
            binding.rvSimilarProduct.adapter = recommendedProductsAdapter
        } else {
            binding.tvSimilarProduct.visibility = View.GONE
            binding.rvSimilarProduct.visibility = View.GONE
        }

        // The shared text is sharemessage followed directly by url, with no separator added here;
        // the system chooser is opened with a plain-text ACTION_SEND.
        binding.ivShare.setOnClickListener {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(
                Intent.EXTRA_TEXT, "${productModel.sharemessage}${productModel.url}".trimIndent()
            )
            startActivity(share)
        }

        // Buy Now sends the current cart quantity, or 1 when it is 0 (0 sends 1, 3 sends 3), and
        // sets openCart so a successful add goes straight to checkout.
        binding.tvBuyNow.setOnClickListener {

            // webengage integration event
            val response = WebEngage.CategoryShopPageProductBuyNow(
                productId
            )
            Utils.trackEventWebEngage(response.eventName, response.attributes)
            openCart = true
            val model = ShopModel()
            model.productid = productModel.product.productid
            model.quantity =
                if (productModel.product.quantity == 0) 1 else productModel.product.quantity
            model.asp = productModel.product.asp
            model.mrp = productModel.product.mrp
            model.discount = productModel.product.discount
            addToCart(arrayListOf(model))

        }

        // Add increments the local quantity before building the request, so from 0 it sends 1; the
        // later refetch then switches the view to the stepper.
        binding.tvAdd.setOnClickListener {

            // webengage integration event
            val response = WebEngage.CategoryShopPageProductDescriptionAddCart(
                productId
            )
            Utils.trackEventWebEngage(response.eventName, response.attributes)
            val model = ShopModel()
            model.productid = productModel.product.productid
            productModel.product.quantity =
                productModel.product.quantity + 1
            model.quantity = productModel.product.quantity
            model.asp = productModel.product.asp
            model.mrp = productModel.product.mrp
            model.discount = productModel.product.discount
            addToCart(arrayListOf(model))

        }

        // Decrement works the same way. Going from 1 sends quantity 0, and after the refetch the
        // quantity is at or below 0, so the Add button shows again.
        binding.ivRemove.setOnClickListener {
            val model = ShopModel()
            model.productid = productModel.product.productid
            productModel.product.quantity =
                productModel.product.quantity - 1
            model.quantity = productModel.product.quantity
            model.asp = productModel.product.asp
            model.mrp = productModel.product.mrp
            model.discount = productModel.product.discount
            addToCart(arrayListOf(model))

        }

        // For example, with max_order_qty 5, quantity 4 sends 5, while quantity 5 shows the toast
        // and sends nothing.
        binding.ivAdd.setOnClickListener {
            // The current quantity is compared before it is increased. maxqtymsg is shown once
            // it already reaches max_order_qty.
            if (productModel.product.quantity < productModel.product.max_order_qty) {
                val model = ShopModel()
                model.productid = productModel.product.productid
                productModel.product.quantity = productModel.product.quantity + 1
                model.quantity = productModel.product.quantity
                model.asp = productModel.product.asp
                model.mrp = productModel.product.mrp
                model.discount = productModel.product.discount
                addToCart(arrayListOf(model))
            } else {
                App.showToast(this@NewProductDetailActivity, productModel.maxqtymsg)
            }
        }

        binding.tvNotifyMe.setOnClickListener {
            callNotifyMeApi(productModel.product.productid)
        }

        binding.includeCheckout.tvProceed.setOnClickListener {

            // webengage integration event
            val response = WebEngage.ShopPageProceedClicked()
            Utils.trackEventWebEngage(
                response.eventName,
                response.attributes
            )
            startActivity(Intent(this@NewProductDetailActivity, CheckoutActivity::class.java))
        }

        // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener, so the
        // helper is attached only on the first setupUI, not on later refreshes.
        if (binding.rvProduct.onFlingListener == null) {
            val snapHelper: SnapHelper = PagerSnapHelper()
            snapHelper.attachToRecyclerView(binding.rvProduct)
        }
    }

    /**
     * If the server says the user is already notified, only its message is toasted; otherwise the
     * popup shows the returned title, message and short description.
     */
    private fun callNotifyMeApi(productId: Int) {
        NotifyMeAPI(object : NotifyMeAPI.NotifyMeApiListener {
            override fun onSuccess(model: NotifyMeModel) {
                if (model.data.isnotified) {
                    App.showToast(this@NewProductDetailActivity, model.data.message)
                } else {
                    notifyPopup(model)
                }
            }

            override fun onFail(message: String) {}

        }).notifyMe(this, productId)
    }

    /**
     * Full-screen dialog with a transparent window background, so the inflated layout alone
     * defines what is seen; it closes on a tap outside or on Okay.
     */
    private fun notifyPopup(model: NotifyMeModel) {

        val dialog = Dialog(this@NewProductDetailActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.include_notify_popup)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.window!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.findViewById<TextView>(R.id.tvPopupTitle).text = model.data.title
        dialog.findViewById<TextView>(R.id.tvMsg).text = model.data.message
        dialog.findViewById<TextView>(R.id.tvDesc).text = model.data.shortdesc
        dialog.show()

        dialog.findViewById<TextView>(R.id.btnOkay).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Fetching on every resume refreshes cart counts and quantities after returning from checkout
     * or from another product screen.
     */
    override fun onResume() {
        callProductDetailsApi()
        super.onResume()
    }

    private fun openCheckout() {
        startActivity(Intent(this, CheckoutActivity::class.java))
    }

    /**
     * Sends the given items through addStripsToCart. Only onSuccessfulStrips reacts to success,
     * and onUnauthorizedAccess is ignored.
     */
    private fun addToCart(data: ArrayList<ShopModel>) {
        AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener {
            override fun onSuccessful(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String,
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
                productsModelsList: List<ProductsModel>
            ) {
                // Buy Now's flag is consumed once here; every other successful change refetches
                // the product, which redraws the quantities and cart strip.
                if (openCart) {
                    openCart = false
                    openCheckout()
                } else
                    callProductDetailsApi()
            }

            override fun onUnauthorizedAccess() {}

            // Only a toast is shown. Local quantities already changed by the click handlers stay
            // as they are until the next fetch.
            override fun onLoadFail() {
                Toast.makeText(
                    this@NewProductDetailActivity,
                    "Something went wrong,try again later",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }).addStripsToCart(this, data, false)
    }

    /**
     * Recommended-product cells. Their cart buttons call the outer activity's addToCart by casting
     * context, so the adapter must be created with this activity as its context.
     */
    private class RecommendedProductsAdapter(
        val context: Context,
        var data: List<ProductsModel>?,
        val maxQtyMsg: String
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = CellProductDetailsRecommendedBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return BaseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // data is assumed non-null; setupUI builds this adapter only for a non-null, non-empty
            // list.
            return data!!.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            // Any exception while binding is printed and the cell is left as far as it got,
            // instead of crashing the list.
            try {
                val binding = holder.binding as CellProductDetailsRecommendedBinding
                // The position is captured at bind time and used by every listener below, so each
                // cell's clicks act on the item it was bound to.
                val offset = holder.bindingAdapterPosition

                Glide.with(context)
                    .load(data!![offset].productimage)
                    .into(binding.ivProduct)

                binding.tvTitle.text = data!![offset].productname


                if (data!![offset].asp == data!![offset].mrp) {
                    binding.cvTag.visibility = View.GONE
                    binding.tvMrp.visibility = View.GONE
                } else {
                    binding.cvTag.visibility = View.VISIBLE
                    binding.tvMrp.visibility = View.VISIBLE
                    // asp is converted to Double so the division is not truncated. For example,
                    // asp 450 and mrp 600 give 75.0, which rounds to 75, so the tag reads "25%
                    // off".
                    val discount: Double = data!![offset].asp.toDouble() / data!![offset].mrp * 100
                    val percentage = (100 - discount.roundToInt())
                    binding.tvTag.text = "$percentage% off"
                }
                binding.tvAsp.text = context.resources.getString(R.string.rupee_symbol) +
                        data!![offset].asp
                binding.tvMrp.text = context.resources.getString(R.string.rupee_symbol) +
                        data!![offset].mrp
                binding.tvMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

                if (data!![offset].status == "OUT_OF_STOCK") {
                    binding.tvNotifyMe.visibility = View.VISIBLE
                    binding.tvOutOfStock.visibility = View.VISIBLE
                    binding.tvAdd.visibility = View.GONE
                    binding.llQuantity.visibility = View.GONE
                } else {
                    binding.tvNotifyMe.visibility = View.GONE
                    binding.tvOutOfStock.visibility = View.GONE

                    // A negative quantity is reset to 0 in the shared list before deciding between
                    // the Add button and the stepper.
                    if (data!![offset].quantity <= 0) {
                        data!![offset].quantity = 0
                        binding.tvAdd.visibility = View.VISIBLE
                        binding.llQuantity.visibility = View.GONE
                    } else {
                        binding.tvAdd.visibility = View.GONE
                        binding.llQuantity.visibility = View.VISIBLE
                        binding.tvQuantity.text = data!![offset].quantity.toString()
                    }
                }

                // Each button first calls Utils.preventTwoClick on the clicked view, then updates
                // the item's quantity in the list. notifyItemChanged redraws the cell at once, and
                // the request goes through the activity, whose refetch later rebuilds this adapter
                // with server data.
                binding.tvAdd.setOnClickListener {
                    Utils.preventTwoClick(it)
                    val model = ShopModel()
                    model.productid = data!![offset].productid
                    data!![offset].quantity = data!![offset].quantity + 1
                    model.quantity = data!![offset].quantity
                    model.asp = data!![offset].asp
                    model.mrp = data!![offset].mrp
                    model.discount = data!![offset].discount

                    data!![offset].quantity = 1

                    notifyItemChanged(offset)
                    (context as NewProductDetailActivity).addToCart(arrayListOf(model))
                }

                binding.ivIncrease.setOnClickListener {
                    Utils.preventTwoClick(it)
                    // Same cap as the main stepper: with max_order_qty 3, quantity 2 sends 3,
                    // while quantity 3 shows maxQtyMsg.
                    if (data!![offset].quantity < data!![offset].max_order_qty) {
                        val model = ShopModel()
                        model.productid = data!![offset].productid
                        data!![offset].quantity = data!![offset].quantity + 1
                        model.quantity = data!![offset].quantity
                        model.asp = data!![offset].asp
                        model.mrp = data!![offset].mrp
                        model.discount = data!![offset].discount

                        data!![offset].quantity = model.quantity

                        notifyItemChanged(offset)
                        (context as NewProductDetailActivity).addToCart(arrayListOf(model))
                    } else {
                        Toast.makeText(context, maxQtyMsg, Toast.LENGTH_SHORT).show()
                    }
                }

                binding.ivDecrease.setOnClickListener {
                    Utils.preventTwoClick(it)
                    val model = ShopModel()
                    // The decrement happens only when the quantity is non-zero, so it never goes
                    // below zero here.
                    if (data!![offset].quantity != 0) {
                        data!![offset].quantity = data!![offset].quantity - 1
                        model.quantity = data!![offset].quantity
                    }
                    model.productid = data!![offset].productid
                    model.asp = data!![offset].asp
                    model.mrp = data!![offset].mrp
                    model.discount = data!![offset].discount

                    data!![offset].quantity = model.quantity

                    notifyItemChanged(offset)
                    (context as NewProductDetailActivity).addToCart(arrayListOf(model))
                }

                // Tapping a cell opens another instance of this screen for that product, passing
                // only categoryId and productId.
                binding.root.setOnClickListener {
                    val intent = Intent(context, NewProductDetailActivity::class.java)
                    intent.putExtra("categoryId", data!![offset].categoryid.toString())
                    intent.putExtra("productId", data!![offset].productid.toString())
                    context.startActivity(intent)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Horizontal image carousel; each cell loads one image string with Glide.
     */
    private class BannerAdapter(
        val context: Context,
        val images: ArrayList<String>,
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = CellImagesBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return BaseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return images.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding = holder.binding as CellImagesBinding
                // The position comes from the holder at bind time, and any loading or casting
                // exception is printed rather than thrown.
                val offset = holder.bindingAdapterPosition

                Glide.with(context).load(images[offset])
                    .into(binding.images)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
