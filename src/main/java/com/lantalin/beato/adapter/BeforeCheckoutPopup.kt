/*
 * Shows a bottom-anchored dialog of recommended products grouped into tabs, lets the user change
 * their cart quantities, and then opens CheckoutActivity with the cart list. show() builds the
 * dialog, keeps only the groups that have products as tabs, and binds a new inner adapter to the
 * list each time a tab is selected. Row buttons change a product's quantity in place, adjust the
 * shared count and countedIds, and send the change through AddToUserCartApi. On success the
 * product is merged into cartProducts, its row is refreshed and the selection label is updated.
 * Both the skip and checkout buttons pass that same cartProducts list to checkout.
 */
package com.lantalin.beato.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellRecommendedProductsBinding
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.RecommendProductModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.CheckoutActivity
import com.lantalin.beato.util.Utils

import java.io.Serializable

/**
 * Holds the constructor arguments as mutable properties; cartProducts keeps the caller's list
 * reference, so the caller sees every change made here.
 */
class BeforeCheckoutPopup(
    pcontext: Context,
    pProducts: ArrayList<RecommendProductModel>?,
    pFragmentManger: FragmentManager,
    pCartProducts: ArrayList<ShopModel>,
    pAddressModel: AddressModel,
    pMaxOrderMsg: String,
    pInitialdiscount: Boolean,
    plistener: Listener,
) {
    var context: Context? = pcontext
    var listener: Listener? = plistener
    private var tlTabs: TabLayout? = null
    lateinit var adapter: CartRecommendedProductsAdapter
    /**
     * Recommendation groups; show() dereferences this with !!, so a null here throws after the
     * dialog is already visible and is only printed by show()'s catch.
     */
    var products: ArrayList<RecommendProductModel>? = pProducts
    /**
     * Only groups with at least one product, in order, so tab position i always maps to
     * tabsProducts[i].
     */
    private val tabsProducts: ArrayList<RecommendProductModel> = ArrayList()
    var cartProducts: ArrayList<ShopModel> = pCartProducts
    var addressModel: AddressModel = pAddressModel
    /**
     * Number of products moved from zero to a positive quantity by this popup's buttons;
     * setCheckout() shows or hides the label and checkout button from it.
     */
    private var count = 0
    /**
     * Product ids that count includes, so the minus button lowers count only for products this
     * popup counted.
     */
    private val countedIds = HashSet<Int?>()
    var fragmentManager: FragmentManager = pFragmentManger
    /**
     * Toast text shown when the plus button reaches a product's max_order_qty.
     */
    var max_qty_msg = pMaxOrderMsg
    private var tvCount: TextView? = null
    private var tvCheckout: TextView? = null
    var initialdiscount = pInitialdiscount


    /**
     * Called from the dialog's dismiss listener, which also fires when a skip or checkout click
     * dismisses the dialog.
     */
    interface Listener {
        fun onDismiss()
    }

    /**
     * The dialog cannot be cancelled by back or outside touch, sits at the bottom, and takes the
     * full width and 80% of the height (2000 px tall screen gives 1600 px). Any exception during
     * setup is printed and the dialog stays as far as it got.
     */
    fun show() {
        try {
            val dialog = Dialog(context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_before_checkout)
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.attributes?.windowAnimations = R.style.Dialog_No_Border
            dialog.window!!.setGravity(Gravity.BOTTOM)
            dialog.window!!.setLayout(
                (1 * context!!.resources.displayMetrics.widthPixels),
                ((context!!.resources.displayMetrics.heightPixels) * 0.8).toInt()
            )
            dialog.show()
            dialog.setOnDismissListener {
                listener?.onDismiss()
            }
            tlTabs = dialog.findViewById(R.id.tl_tabs)
            // The loop variable shadows the products property; groups with empty lists are skipped
            // so no tab is empty.
            for (products in products!!) {
                if (products.products.size > 0) {
                    tabsProducts.add(products)
                }
            }
            for (product in tabsProducts) {
                tlTabs!!.addTab(tlTabs!!.newTab().setText(product.title))
            }
            tlTabs!!.tabGravity = TabLayout.GRAVITY_FILL
            tlTabs!!.setSelectedTabIndicatorColor(Color.parseColor("#fcda04"))
            tlTabs!!.setTabTextColors(
                ContextCompat.getColor(context!!, R.color.black_1),
                ContextCompat.getColor(context!!, R.color.black_2)
            );
            val rvProducts = dialog.findViewById<RecyclerView>(R.id.rv_products)
            rvProducts.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Nested scrolling is turned off on the list, and nsvContainer is reset to the top
            // whenever a tab's adapter is bound.
            rvProducts.isNestedScrollingEnabled = false;
            (dialog.findViewById(R.id.tv_skip) as TextView).setOnClickListener { view: View? ->
                Utils.preventTwoClick(view!!)
                // Casting to Serializable and Parcelable picks the matching putExtra overloads for
                // the cart list and the address.
                val intent = Intent(context, CheckoutActivity::class.java)
                intent.putExtra("products", cartProducts as Serializable)
                intent.putExtra("addressModel", addressModel as Parcelable)
                try {
                    intent.putExtra("initialdiscount", initialdiscount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The activity starts before dismiss(), and dismiss() then triggers
                // listener.onDismiss().
                context!!.startActivity(intent)
                dialog.dismiss()
            }
            val nsvContainer = dialog.findViewById<NestedScrollView>(R.id.nsv_container)
            // Both fonts are loaded once, from Resources on API 26 and up and through
            // ResourcesCompat below that, and reused by the tab callbacks.
            val boldFont: Typeface?
            val regularFont: Typeface?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boldFont = context!!.resources.getFont(R.font.pn_bold)
                regularFont = context!!.resources.getFont(R.font.pn_reg)
            } else {
                boldFont = ResourcesCompat.getFont(context!!, R.font.pn_bold)
                regularFont = ResourcesCompat.getFont(context!!, R.font.pn_reg)
            }
            // Each selection builds a fresh adapter over the group's ShopModel objects; the
            // quantities shown persist across tab switches because the callbacks change those
            // objects in place.
            tlTabs!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    adapter = CartRecommendedProductsAdapter(
                        dialog.context, tabsProducts[tab!!.position].products,
                        tabsProducts[tab.position].title
                    )
                    rvProducts.adapter = adapter
                    nsvContainer.scrollTo(0, 0)
                    // The tab's label is the second child of its LinearLayout view
                    (((tlTabs!!.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout)
                        .getChildAt(1) as TextView)
                        .setTypeface(boldFont)
                }

                // Returns the label of the tab being left to the regular font.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (((tlTabs!!.getChildAt(0) as ViewGroup).getChildAt(tab!!.position) as LinearLayout)
                        .getChildAt(1) as TextView)
                        .setTypeface(regularFont)

                }

                // Does the same work as onTabSelected; TabLayout already selects the first tab
                // added before this listener exists, so the select() below arrives here as a
                // reselection.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    adapter = CartRecommendedProductsAdapter(
                        dialog.context, tabsProducts[tab!!.position].products,
                        tabsProducts[tab.position].title
                    )
                    rvProducts.adapter = adapter
                    nsvContainer.scrollTo(0, 0)
                    (((tlTabs!!.getChildAt(0) as ViewGroup).getChildAt(tab.position) as LinearLayout)
                        .getChildAt(1) as TextView)
                        .setTypeface(boldFont)
                }
            })
            // Binds the first group's list; with no tabs getTabAt(0) is null and nothing is bound.
            tlTabs!!.getTabAt(0)?.select()
            // These views are looked up after the first adapter is bound; setCheckout() reads them
            // only from API success callbacks, which come later.
            tvCount = dialog.findViewById(R.id.tv_count)
            tvCheckout = dialog.findViewById(R.id.tv_checkout)
            tvCheckout!!.setOnClickListener { view: View? ->
                Utils.preventTwoClick(view!!)
                val intent = Intent(context, CheckoutActivity::class.java)
                intent.putExtra("products", cartProducts as Serializable)
                intent.putExtra("addressModel", addressModel as Parcelable)
                try {
                    intent.putExtra("initialdiscount", initialdiscount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                context!!.startActivity(intent)
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inner class, so its rows read and change the popup's cartProducts, count, countedIds and the
     * two count views.
     */
    inner class CartRecommendedProductsAdapter(
        val context: Context,
        val products: ArrayList<ShopModel>,
        val title: String
    ) :
        BaseAdapter() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding =
                CellRecommendedProductsBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return products.size
        }

        /**
         * Finds the cart entry by productid with a linear search. A zero quantity removes it, a
         * new product appends the model object itself, and an existing entry gets the new quantity
         * copied in. For example, cart id 5 at qty 2 with model id 5 at qty 3 leaves that entry at
         * qty 3.
         */
        fun updateProductsArray(model: ShopModel) {
            var mlocation = -1
            for (i in cartProducts.indices) {
                if (cartProducts[i].productid == model.productid) {
                    mlocation = i
                    break
                }
            }
            if (model.quantity.equals(0)) {
                if (mlocation != -1) {
                    cartProducts.removeAt(mlocation)
                }
            } else {
                if (mlocation == -1) {
                    cartProducts.add(model)
                } else {
                    cartProducts[mlocation].quantity = model.quantity
                }
            }
        }

        /**
         * Sends the model with its already changed quantity. On success the cart list, the row and
         * the count label are updated. onLoadFail leaves the local quantity and count as they are,
         * and onUnauthorizedAccess calls addToCart again with the same arguments.
         */
        fun addToCart(model: ShopModel, position: Int) {
            val addToUserCartApi = AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener {
                override fun onSuccessful(
                    cartqty: Int,
                    carttotal: Int,
                    productid: Int,
                    qty: Int,
                    showFreeShippingPopup: Boolean,
                    freeShipping: Boolean,
                    freeShippingMessage: String?
                ) {
                    updateProductsArray(model)
                    // The row is refreshed only if position still holds the product the server
                    // answered for.
                    updateItem(position, productid, qty)
                    setCheckout()
                }

                override fun onLoadFail() {
                }

                override fun onUnauthorizedAccess() {
                    addToCart(model, position)
                }

                override fun onSuccessfulStrips(
                    cartqty: Int,
                    carttotal: Int,
                    productid: Int,
                    qty: Int,
                    showFreeShippingPopup: Boolean,
                    freeShipping: Boolean,
                    freeShippingMessage: String?,
                    productsModelsList: MutableList<ProductsModel?>
                ) {
                }
            })
            addToUserCartApi.addToCart(context, model)
        }

        /**
         * Writes the server's quantity into the row and redraws it only when that position still
         * holds the same productid.
         */
        fun updateItem(position: Int, productid: Int, qty: Int) {
            if (products[position].productid == productid) {
                products[position].quantity = qty
                notifyItemChanged(position)
            }
        }

        /**
         * count 0 hides the label and the checkout button, while tv_skip stays. count 1 gives "1
         * item selected" and count 3 gives "3 items selected".
         */
        fun setCheckout() {
            if (count == 0) {
                tvCount!!.visibility = View.GONE
                tvCheckout!!.visibility = View.GONE
            } else {
                if (count == 1) {
                    tvCount!!.text = "$count item selected"
                } else {
                    tvCount!!.text = "$count items selected"
                }
                tvCount!!.visibility = View.VISIBLE
                tvCheckout!!.visibility = View.VISIBLE
            }
        }

        /**
         * The click lambdas capture bindingAdapterPosition as it was at bind time and index
         * products with it when clicked.
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            try {
                val binding = holder.binding as CellRecommendedProductsBinding
                val bindingAdapterPosition = holder.bindingAdapterPosition
                Glide.with(context.applicationContext)
                    .load(products[bindingAdapterPosition].productimage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivProduct);
                binding.tvProductName.text = products[bindingAdapterPosition].productname
                binding.tvAsp.text = "₹" + products[bindingAdapterPosition].asp


                // Quantity below 1 shows the Add button; otherwise the stepper shows the quantity.
                if (products[bindingAdapterPosition].quantity < 1) {
                    binding.tvAdd.visibility = View.VISIBLE
                    binding.llQtyNotZero.visibility = View.GONE
                } else {
                    binding.tvAdd.visibility = View.GONE
                    binding.llQtyNotZero.visibility = View.VISIBLE
                    binding.tvQty.text = products[bindingAdapterPosition].quantity.toString()
                }

                binding.tvAdd.setOnClickListener { view: View? ->
                    try {
                        Utils.preventTwoClick(view!!)
                        LogApi().LogEvent("AppScreen_Shop_AddToCart")
                        App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart")
                        App.logFireBaseEvent("SHOP_product_add_to_cart")

                        val model = products[bindingAdapterPosition]

                        // Quantity is set locally before the request; the row is redrawn only
                        // through updateItem on success.
                        model.quantity = 1
                        count++
                        countedIds.add(model.productid)
                        addToCart(model, bindingAdapterPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.ivPlus.setOnClickListener { view: View? ->
                    try {
                        Utils.preventTwoClick(view!!)
                        LogApi().LogEvent("AppScreen_Shop_AddToCart")
                        App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart")
                        App.logFireBaseEvent("SHOP_product_add_to_cart")

                        // At the limit only a toast is shown and no request is sent. For example,
                        // quantity 2 with max_order_qty 2 stops here.
                        if (products[bindingAdapterPosition].quantity == products[bindingAdapterPosition].max_order_qty) {
                            App.showToast(context, max_qty_msg)
                        } else {
                            val model = products[bindingAdapterPosition]


                            model.quantity = model.quantity + 1
                            // Only the 0 to 1 step counts a new product; 1 to 2 leaves count
                            // unchanged.
                            if (model.quantity == 1) {
                                count++
                                countedIds.add(model.productid)
                            }
                            addToCart(model, bindingAdapterPosition)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                binding.ivMinus.setOnClickListener { view: View? ->
                    try {
                        Utils.preventTwoClick(view!!)
                        val model = products[bindingAdapterPosition]


                        // Quantity is clamped at 0, so pressing minus at 0 still sends a request
                        // with quantity 0.
                        if (model.quantity < 1) {
                            model.quantity = 0
                        } else {
                            model.quantity = model.quantity - 1
                        }

                        // remove() returns false for ids this popup never counted, such as a
                        // product already in the cart when the popup opened. Taking one of those
                        // from 1 to 0 leaves count unchanged.
                        if (model.quantity == 0 && countedIds.remove(model.productid)) {
                            count--
                        }
                        addToCart(model, bindingAdapterPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
