/*
 * Shows one shop category page and keeps it in step with the server. Each time the activity
 * resumes, it fetches details for the current categoryId and subCategory. A response replaces
 * apiRes, and setupUI then rebuilds the toolbar title, the cart badge and checkout bar, the
 * category strip, the auto-scrolling offers carousel, the subcategory strip and both product lists
 * with new adapters. The nested adapters cast their context to ProductActivity and write
 * categoryId or subCategory back into it, or call addToCart, so a tap leads to a refetch and a
 * full rebuild. These adapters only work when created with this activity as their context.
 */
package com.lantalin.beato.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.databinding.ActivityProductBinding
import com.lantalin.beato.databinding.CellCategoriesMainBinding
import com.lantalin.beato.databinding.CellCategoriesOffersBinding
import com.lantalin.beato.databinding.CellCategoryProductsBinding
import com.lantalin.beato.databinding.CellCollapsingCategoryBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Campaigns
import com.lantalin.beato.model.CategoryModel
import com.lantalin.beato.model.CategoryOffer
import com.lantalin.beato.model.NotifyMeModel
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopCategoryDetailsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.model.SubCategory
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.persistence.NotifyMeAPI
import com.lantalin.beato.persistence.ShopApi
import com.lantalin.beato.util.AutoScrollManager
import com.lantalin.beato.util.Utils

class ProductActivity : BaseActivity() {

    private lateinit var binding: ActivityProductBinding
    /**
     * Set only when a category details response arrives, and read throughout setupUI, so setupUI
     * must not run before the first successful fetch.
     */
    private lateinit var apiRes: ShopCategoryDetailsModel
    private lateinit var mainCategoryAdapter: MainCategoryAdapter
    private lateinit var subCategoryAdapter: SubCategoryAdapter
    private lateinit var autoScrollManager: AutoScrollManager
    private lateinit var offersAdapter: OffersAdapter
    private lateinit var bestSellerProductsAdapter: CategoriesProductsAdapter
    private lateinit var allProductsAdapter: CategoriesProductsAdapter
    /**
     * Starts at 1 and is replaced by the "categoryid" intent extra in onCreate, and later by taps
     * in MainCategoryAdapter. Each fetch sends its current value.
     */
    private var categoryId = 1
    /**
     * Sent with every details request. It is reset to 0 when the main category changes and set
     * from the tapped item's id when a subcategory is picked. It is kept as a Float because
     * SubCategoryAdapter converts the Double categoryid with toFloat().
     */
    private var subCategory = 0F


    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any of the toolbar listeners below can be attached to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product)
        binding.toolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.toolbar.ivSearch.visibility = View.VISIBLE
        binding.toolbar.ivCart.visibility = View.VISIBLE
        binding.toolbar.ivCart.setOnClickListener {
            startActivity(Intent(this, CheckoutActivity::class.java))
        }

        binding.toolbar.ivSearch.setOnClickListener {
            startActivity(Intent(this, ProductSearchActivity::class.java))
        }
        // The manager is created once per activity. Each response stops it before setupUI swaps
        // the rvOffers adapter, and setupUI starts it again after the new offers adapter is
        // attached.
        autoScrollManager = AutoScrollManager(binding.rvOffers, 5000)

        try {
            // getIntExtra returns the default 1 when the extra is missing, so categoryId keeps the
            // same value it started with in that case.
            categoryId = intent.getIntExtra("categoryid", 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from onResume, from category and subcategory taps, and after a successful cart
     * update. Offline, it swaps the app bar for the no-internet layout and wires both retry views
     * to call this method again, so a retry simply repeats the connectivity check. Online, it
     * shows the app bar and requests data for the current categoryId and subCategory.
     */
    private fun callCategoryDetailsApi() {

        if (Connectivity.isConnected(this)) {
            binding.appbar.visibility = View.VISIBLE
            binding.noInternetLayout.visibility = View.GONE
            ShopApi(object : ShopApi.Listener {
                override fun onGetCategoryDetails(model: ShopCategoryDetailsModel) {
                    // Auto scroll is stopped here because setupUI is about to replace the adapter
                    // of the RecyclerView being scrolled.
                    autoScrollManager.stopAutoScroll()
                    apiRes = model
                    setupUI()
                    // The badge is updated after setupUI, using the same cartqty that setupUI used
                    // for the checkout bar.
                    setCart(apiRes.cartqty)
                }

                // A failed request leaves whatever the previous response built on screen
                // unchanged.
                override fun onFail(msg: String) {

                }
            }).getCategoryDetails(this, categoryId, subCategory)

        } else {
            binding.appbar.visibility = View.GONE
            binding.noInternetLayout.visibility = View.VISIBLE
            binding.ivRetry.setOnClickListener {
                callCategoryDetailsApi()
            }
            binding.retryTextView.setOnClickListener {
                callCategoryDetailsApi()
            }
        }
    }

    /**
     * A quantity of 0 hides the badge. Any other value is shown as is, for example 3 shows "3".
     */
    private fun setCart(cartqty: Long) {
        if (cartqty == 0L) {
            binding.toolbar.tvCartQuantity.visibility = View.GONE
        } else {
            binding.toolbar.tvCartQuantity.visibility = View.VISIBLE
            binding.toolbar.tvCartQuantity.text = cartqty.toString()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupUI() {
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = apiRes.categoryname

        // With an empty cart the checkout bar is hidden. Otherwise it shows the cartPopup message
        // and a count line whose wording depends on the number: 1 gives "1 item added", 5 gives "5
        // items added".
        if (apiRes.cartqty == 0L) {
            binding.includeCheckout.root.visibility = View.GONE
        } else {
            binding.includeCheckout.root.visibility = View.VISIBLE
            binding.includeCheckout.clDiscount.visibility = View.VISIBLE
            binding.includeCheckout.tvDiscount.text = apiRes.cartPopup.message
            val cartDesc = if (apiRes.cartqty == 1L) {
                "${apiRes.cartqty} item added"
            } else {
                "${apiRes.cartqty} items added"
            }
            binding.includeCheckout.tvCartDesc.text = cartDesc
        }
        val context: Context = this@ProductActivity
        // The adapter receives categoryId as it is at build time. Because every response rebuilds
        // this adapter, the highlighted category always follows the last request.
        mainCategoryAdapter =
            MainCategoryAdapter(context, apiRes.categories, categoryId)
        val pageView = WebEngage.CategoryShopPageView(apiRes.categoryname)
        Utils.trackEventWebEngage(pageView.eventName, pageView.attributes)
        binding.rvCategories.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvCategories.adapter = mainCategoryAdapter
        // Scrolls the strip to the entry whose id matches categoryId. If none matches, the strip
        // stays put. If several match, the last index wins, since each match scrolls again.
        apiRes.categories.indices.forEach { i ->
            if (categoryId == apiRes.categories[i].categoryid) {
                binding.rvCategories.scrollToPosition(i)
            }
        }

        offersAdapter = OffersAdapter(context, apiRes.offer)
        binding.rvOffers.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvOffers.adapter = offersAdapter
        autoScrollManager.startAutoScroll()

        // An empty subcategory list gets one selected placeholder named "All" with id 0.0. The
        // strip therefore never shows empty, and tapping the placeholder requests subcategory 0.
        // This changes apiRes's own list.
        if (apiRes.data.subcategory.isEmpty()) {
            apiRes.data.subcategory.add(
                SubCategory(0.0, "All", "", "", Campaigns("", "", "", "", "", ""), true)
            )
        }

        subCategoryAdapter = SubCategoryAdapter(context, apiRes.data.subcategory, apiRes.categoryname)
        binding.rvSubcategory.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvSubcategory.adapter = subCategoryAdapter

        // With no trending products, the best-seller list, its heading and its count are hidden.
        // In that case bestSellerProductsAdapter is not assigned during this call.
        if (apiRes.data.trendingproducts.isEmpty()) {
            binding.rvBestSeller.visibility = View.GONE
            binding.tvTopSellerProducts.visibility = View.GONE
            binding.tvProductCount.visibility = View.GONE
        } else {
            binding.rvBestSeller.visibility = View.VISIBLE
            binding.tvTopSellerProducts.visibility = View.VISIBLE
            binding.tvProductCount.visibility = View.VISIBLE
            bestSellerProductsAdapter =
                CategoriesProductsAdapter(
                    context,
                    apiRes.data.trendingproducts,
                    apiRes.maxqtymsg
                )

            // Shows the list size in parentheses, for example four trending products give "(4)".
            binding.tvProductCount.text = "(${apiRes.data.trendingproducts.size})"
            binding.rvBestSeller.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.rvBestSeller.adapter = bestSellerProductsAdapter
        }

        // The all-products list uses the same adapter class as the best sellers, and both share
        // apiRes.maxqtymsg as the text shown when the order limit is reached.
        allProductsAdapter = CategoriesProductsAdapter(
            context,
            apiRes.data.allproducts, apiRes.maxqtymsg
        )
        binding.tvAllCount.text = "(${apiRes.data.allproducts.size})"
        binding.rvAllProducts.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvAllProducts.adapter = allProductsAdapter
        // A new LinearSnapHelper is built on every response. RecyclerView throws
        // IllegalStateException if a snap helper is attached while another fling listener is
        // already set, so the null check lets only the first setupUI attach one.
        val snapHelper = LinearSnapHelper()
        if (binding.rvOffers.onFlingListener == null)
            snapHelper.attachToRecyclerView(binding.rvOffers)

        binding.circleIndicator.attachToRecyclerView(binding.rvOffers, snapHelper)
        // The proceed button logs a tracking event before opening checkout, which the toolbar cart
        // icon does not do.
        binding.includeCheckout.tvProceed.setOnClickListener {
            val clicked = WebEngage.ShopPageProceedClicked()
            Utils.trackEventWebEngage(clicked.eventName, clicked.attributes)
            startActivity(Intent(this, CheckoutActivity::class.java))
        }
    }

    /**
     * The details are fetched on every resume, including the first one after onCreate and each
     * return from checkout or product detail screens, so cart quantities shown here are refreshed
     * from the server.
     */
    override fun onResume() {
        callCategoryDetailsApi()
        super.onResume()
    }

    /**
     * Draws the horizontal category strip and turns taps into page reloads by changing the
     * activity's categoryId.
     */
    private class MainCategoryAdapter(
        val context: Context,
        val categories: ArrayList<CategoryModel>,
        val selectedCategory: Int
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemBinding =
                CellCategoriesMainBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return categories.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding = holder.binding as CellCategoriesMainBinding
                // The position is captured at bind time, and the click listener below reads
                // categories[pos] with this captured value.
                val pos = holder.bindingAdapterPosition
                // The category matching selectedCategory gets the highlighted background and dark
                // title. Every other row gets the plain background and grey title.
                if (selectedCategory == categories[pos].categoryid) {
                    binding.ivProduct.background = ContextCompat.getDrawable(context, R.drawable.navajo_white_bg)
                    binding.tvProductTitle.setTextColor(Color.parseColor("#141414"))
                } else {
                    binding.ivProduct.background = ContextCompat.getDrawable(context, R.drawable.cultured_bg)
                    binding.tvProductTitle.setTextColor(Color.parseColor("#B5B5B5"))
                }
                binding.root.setOnClickListener {
                    // An entry with id -1 closes this screen instead of loading a category. Any
                    // other id becomes the new categoryId, clears subCategory, and triggers a
                    // refetch that rebuilds the whole page.
                    if (categories[pos].categoryid == -1) {
                        (context as ProductActivity).finish()
                    } else {
                        (context as ProductActivity).categoryId = categories[pos].categoryid
                        (context as ProductActivity).subCategory = 0F
                        (context as ProductActivity).callCategoryDetailsApi()
                    }
                }
                Glide.with(context).load(categories[pos].categoryimage).into(binding.ivProduct)

                binding.tvProductTitle.text = categories[pos].categoryname
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Draws the subcategory strip. The selected look comes from each item's isSelected flag as
     * sent by the server, or from the placeholder added in setupUI.
     */
    private class SubCategoryAdapter(
        val context: Context,
        val subcategory: ArrayList<SubCategory>,
        val categoryname: String
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemBinding =
                CellCollapsingCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return subcategory.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding = holder.binding as CellCollapsingCategoryBinding
                val pos = holder.bindingAdapterPosition
                binding.tvTitle.text = subcategory[pos].categoryname

                if (subcategory[pos].isSelected) {
                    binding.root.background =
                        ContextCompat.getDrawable(context, R.drawable.strips_selected_option)
                } else {
                    binding.root.background =
                        ContextCompat.getDrawable(context, R.drawable.strips_unselected_option)
                }

                binding.root.setOnClickListener {
                    // A tap first logs the event with the parent category name. It then stores the
                    // item's id as subCategory and refetches, keeping the current categoryId.
                    val clicked = WebEngage.CategoryShopPageSubcategoryClicked(
                        categoryname,
                        subcategory[pos].categoryname
                    )
                    Utils.trackEventWebEngage(clicked.eventName, clicked.attributes)
                    (context as ProductActivity).subCategory = subcategory[pos].categoryid.toFloat()
                    (context as ProductActivity).callCategoryDetailsApi()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds each offer's icon, title and description for the carousel that AutoScrollManager
     * scrolls and the circle indicator tracks.
     */
    private class OffersAdapter(
        val context: Context,
        val offers: ArrayList<CategoryOffer>
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemBinding =
                CellCategoriesOffersBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return offers.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding = holder.binding as CellCategoriesOffersBinding
                val pos = holder.bindingAdapterPosition

                Glide.with(context).load(offers[pos].icon).into(binding.ivOffer)
                binding.tvOfferTitle.text = offers[pos].title
                binding.tvOfferDesc.text = offers[pos].desc

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Binds product rows for both the trending list and the all-products list. Quantity buttons
     * change the ShopModel in place, redraw only that row, and then pass the changed model to the
     * activity's addToCart.
     */
    private class CategoriesProductsAdapter(
        val context: Context,
        val products: ArrayList<ShopModel>,
        val maxMsg: String
    ) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemBinding =
                CellCategoryProductsBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(itemBinding)
        }

        override fun getItemCount(): Int {
            return products.size
        }

        @SuppressLint("SetTextI18n", "SetTextI18n")
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding = holder.binding as CellCategoryProductsBinding
                val pos = holder.bindingAdapterPosition

                // A positive quantity shows the stepper with the count, and zero shows the Add
                // button. The out-of-stock check below can hide both.
                if (products[pos].quantity > 0) {
                    binding.tvAdd.visibility = View.GONE
                    binding.clQuantity.visibility = View.VISIBLE
                    binding.tvQuantity.text = products[pos].quantity.toString()

                } else {
                    binding.clQuantity.visibility = View.GONE
                    binding.tvAdd.visibility = View.VISIBLE
                }

                Glide.with(context).load(products[pos].productimage).into(binding.ivProduct)
                binding.tvTitle.text = products[pos].productname

                var buyClickAble = true
                // An out-of-stock product hides both Add and the stepper whatever its quantity,
                // shows the notify option, and marks the row as not buyable for the tag logic
                // below.
                if (products[pos].status == "OUT_OF_STOCK") {
                    binding.tvOutOfStock.visibility = View.VISIBLE
                    binding.tvNotify.visibility = View.VISIBLE
                    binding.tvAdd.visibility = View.GONE
                    binding.clQuantity.visibility = View.GONE
                    buyClickAble = false
                } else {
                    binding.tvNotify.visibility = View.GONE
                    binding.tvOutOfStock.visibility = View.GONE
                }

                // When the selling price equals the MRP there is no discount. The discount label
                // is hidden, and the MRP is made INVISIBLE rather than GONE, so it still takes up
                // space.
                var offerCount = 1
                if (products[pos].asp == products[pos].mrp) {
                    binding.tvDiscount.visibility = View.GONE
                    binding.tvMrp.visibility = View.INVISIBLE
                    offerCount = 0
                } else {
                    binding.tvMrp.visibility = View.VISIBLE
                    binding.tvDiscount.visibility = View.VISIBLE
                    binding.tvDiscount.text = products[pos].save
                }

                // The tag row is hidden only for an in-stock product without a discount. An
                // out-of-stock product keeps the row visible but has its discount label hidden,
                // even when it has a discount.
                if (offerCount == 0 && buyClickAble) {
                    binding.llTags.visibility = View.GONE
                } else {
                    binding.llTags.visibility = View.VISIBLE
                    if (buyClickAble == false) {
                        binding.tvDiscount.visibility = View.GONE
                    }
                }

                binding.tvMrp.text = context.resources.getString(R.string.rupee_symbol) + products[pos].mrp.toString()
                // Assigning the strike-through flag, rather than adding it to the existing flags,
                // replaces any other paint flags on this view.
                binding.tvMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvNetPrice.text =
                    context.resources.getString(R.string.rupee_symbol) + products[pos].asp.toString()
                binding.tvDesc.visibility = View.GONE

                // Add raises the quantity, for example from 0 to 1, so the redraw shows the
                // stepper. It then logs the product id and sends the updated model to addToCart.
                binding.tvAdd.setOnClickListener {
                    products[pos].quantity++
                    notifyItemChanged(pos)
                    val clicked = WebEngage.ShopPageAddProductClicked(products[pos].productid.toString())
                    Utils.trackEventWebEngage(clicked.eventName, clicked.attributes)
                    (context as ProductActivity).addToCart(products[pos])
                }

                binding.ivAdd.setOnClickListener {
                    // Increments only while the quantity differs from max_order_qty. For example,
                    // with a limit of 3 and a quantity of 3, the click shows maxMsg and nothing is
                    // sent.
                    if (products[pos].quantity != products[pos].max_order_qty) {
                        products[pos].quantity++
                        notifyItemChanged(pos)
                        (context as ProductActivity).addToCart(products[pos])
                    } else {
                        App.showToast(context, maxMsg)
                    }
                }

                binding.ivRemove.setOnClickListener {
                    // Decrementing from 1 to 0 makes the redraw take the quantity-zero branch,
                    // bringing back the Add button. The new quantity is then sent to the cart.
                    products[pos].quantity--
                    notifyItemChanged(pos)
                    (context as ProductActivity).addToCart(products[pos])
                }
                // Opens the product detail screen, passing the category and product ids as
                // strings.
                binding.root.setOnClickListener {
                    val intent = Intent(context, NewProductDetailActivity::class.java)
                    intent.putExtra("categoryId", products[pos].categoryid.toString())
                    intent.putExtra("productId", products[pos].productid.toString())
                    context.startActivity(intent)
                }
                binding.tvNotify.setOnClickListener {
                    callNotifyMeApi(products[pos].productid)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * If the response says the user is already notified, only its message is shown as a toast.
         * Otherwise the popup built from the same response is opened.
         */
        private fun callNotifyMeApi(productId: Int) {
            NotifyMeAPI(object : NotifyMeAPI.NotifyMeApiListener {
                override fun onSuccess(model: NotifyMeModel) {
                    if (model.data.isnotified) {
                        App.showToast(context, model.data.message)
                    } else {
                        notifyPopup(model)
                    }
                }

                override fun onFail(msg: String) {

                }
            }).notifyMe(context, productId)
        }

        /**
         * Builds a full-screen dialog with a transparent background and fills it with the
         * response's title, message and short description. It closes on the Okay button or on a
         * touch outside.
         */
        private fun notifyPopup(model: NotifyMeModel) {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.include_notify_popup)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.attributes.windowAnimations = R.style.Dialog_No_Border
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val tvTitle = dialog.findViewById<TextView>(R.id.tvPopupTitle)
            val tvMsg = dialog.findViewById<TextView>(R.id.tvMsg)
            val tvDesc = dialog.findViewById<TextView>(R.id.tvDesc)
            tvTitle.text = model.data.title
            tvMsg.text = model.data.message
            tvDesc.text = model.data.shortdesc
            dialog.show()
            // The Okay button is looked up after show(). Its listener only dismisses the dialog.
            val btnOkay = dialog.findViewById<TextView>(R.id.btnOkay)
            btnOkay.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Sends the changed product to the cart API. Only onSuccessful reacts, and it refetches the
     * whole page, so every adapter is rebuilt with the quantities the server returns. The other
     * callbacks leave the locally changed quantities on screen.
     */
    private fun addToCart(data: ShopModel) {
        AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener {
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
                callCategoryDetailsApi()
            }

            override fun onSuccessfulStrips(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String,
                productsModelsList: MutableList<ProductsModel>
            ) {

            }

            override fun onLoadFail() {

            }
        }).addToCart(this, data)
    }
}
