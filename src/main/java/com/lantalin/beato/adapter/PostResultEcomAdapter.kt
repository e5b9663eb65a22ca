/*
 * Binds shop products into rows that show the image, price, MRP, rating and cart controls, and
 * turns taps into cart updates, analytics events and screen launches. Each row's listeners capture
 * the row index at bind time and change quantities directly in the shared products list before
 * calling addToCart. addToCart sends the product through AddToUserCartApi and, on success, asks
 * the hosting PostResultActivity to reload, so context must be that activity and readingid must be
 * non-null at that point. updateItem lets the caller write a quantity back into one row, matched
 * by index and product id.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ListCombosBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.ui.AllReviewsActivity
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.ui.PostResultActivity
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import java.util.HashMap

/**
 * Works on the caller's products list itself and edits its quantity fields in place, so the caller
 * sees every change made by the row buttons.
 */
class PostResultEcomAdapter(
    var context: Context, val products: ArrayList<ShopModel>, val in_ecomm: View,
    val taggedUserid: Long?, val readingid: Long?, val listener: NotifyApiListener
) : BaseAdapter() {

    /**
     * Running tally changed by the quantity buttons: plus one when an increase takes a product to
     * quantity 1, minus one each time a decrease leaves a product at 0.
     */
    private var count: Int = 0;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return BaseViewHolder(ListCombosBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            with(holder.binding as ListCombosBinding) {
                // Shadows the position parameter, and every listener below closes over this value,
                // so a tap acts on the index the row had when it was bound.
                var position = holder.getAbsoluteAdapterPosition()
                llNotify.setOnClickListener {
                    // Passes only the product id to the host listener; this button is shown only
                    // for OUT_OF_STOCK products further down.
                    listener.callNotifyApi(products[position].productid)
                }
                Glide.with(context.applicationContext).load(products[position].productimage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // Cache all versions of the image
                    .into(ivProduct)

                // scale is 10 (10 to the power 1), used below to round the rating to one decimal
                // place.
                var scale: Int = Math.pow(10.0, 1.0).toInt()
                tvName.text = products[position].productname
                tvAsp.text = "\u20B9" + products[position].asp
                tvMrp.text = "MRP \u20B9" + products[position].mrp
                tvNumber.text = products[position].quantity.toString()

                // The rating badge and the rating count both open the reviews screen for this
                // product, with the id passed as a string under "productid"; with no connection
                // only a toast is shown.
                tvRatingStar.setOnClickListener {
                    if (Connectivity.isConnected(context)) {
                        val intent =
                            Intent(context, AllReviewsActivity::class.java)
                        intent.putExtra(
                            "productid",
                            products[position].productid.toString()
                        )
                        context.startActivity(intent)
                    } else {
                        App.showToast(context, "Your internet connection is not stable!")
                    }
                }

                tvRatingCount.setOnClickListener {
                    if (Connectivity.isConnected(context)) {
                        val intent =
                            Intent(context, AllReviewsActivity::class.java)
                        intent.putExtra(
                            "productid",
                            products[position].productid.toString()
                        )
                        context.startActivity(intent)
                    } else {
                        App.showToast(context, "Your internet connection is not stable!")
                    }
                }

                // Example: a rating of 3.46 times 10 is 34.6, Math.round gives 35, and 35 / 10
                // gives 3.5.
                var rating =
                    Math.round(products[position].rating * scale).toDouble() / scale // Round to one decimal place
                // The colour band comes from the unrounded rating: exactly 0.0 gives a disabled
                // "-" badge, below 2 low, below 3 medium, anything else high. For example 1.96
                // shows as 2.0 but still gets the low background.
                if (products[position].rating == 0.0) {
                    tvRatingStar.isEnabled = false
                    tvRatingStar.text = "-"
                    tvRatingStar.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_no_rating
                        )
                    )
                } else if (products[position].rating < 2) {
                    tvRatingStar.isEnabled = true
                    tvRatingStar.text = rating.toString()
                    tvRatingStar.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_low_rating
                        )
                    )
                } else if (products[position].rating < 3) {
                    tvRatingStar.isEnabled = true
                    tvRatingStar.text = rating.toString()
                    tvRatingStar.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_medium_rating
                        )
                    )
                } else {
                    tvRatingStar.isEnabled = true
                    tvRatingStar.text = rating.toString()
                    tvRatingStar.setBackground(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_high_rating
                        )
                    )
                }
                if (products[position].rating_count == 0) {
                    tvRatingCount.setText("No ratings")
                } else {
                    tvRatingCount.setText(products[position].rating_count.toString() + " ratings")
                }
                // Picks the visible control: quantity 0 with status ACTIVE shows the Add button, a
                // positive quantity with ACTIVE shows the quantity stepper, and OUT_OF_STOCK shows
                // the notify button and the out-of-stock label.
                if (products[position].quantity == 0 && products[position].status == "ACTIVE") {
                    llAdd.visibility = View.VISIBLE
                    llQyt.visibility = View.GONE
                    llNotify.visibility = View.GONE
                    tvOutOfStock.visibility = View.GONE
                } else if (products[position].quantity >= 0 && products[position].status == "ACTIVE") {
                    llAdd.visibility = View.GONE
                    llQyt.visibility = View.VISIBLE
                    llNotify.visibility = View.GONE
                    tvOutOfStock.visibility = View.GONE
                } else if (products[position].status == "OUT_OF_STOCK") {
                    llAdd.visibility = View.GONE
                    llQyt.visibility = View.GONE
                    llNotify.visibility = View.VISIBLE
                    tvOutOfStock.visibility = View.VISIBLE
                }
                // Add raises the quantity from 0 to 1 in the shared list before the request is
                // sent. The analytics event has its own try, so a tracking error does not stop the
                // cart call. With no connection, nothing changes.
                llAdd.setOnClickListener { view ->
                    Utils.preventTwoClick(view)
                    if (Connectivity.isConnected(context)) {
                        val product = products[position]
                        product.quantity += 1
                        try {
                            var ecom = WebEngage.PrPostEcom(
                                taggedUserid,
                                product.productid,
                                product.productname,
                                product.categoryid
                            )
                            Utils.trackEventWebEngage(ecom.eventName, ecom.attributes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        addToCart(product, position, readingid)
                        App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart")
                        App.logFireBaseEvent("SHOP_product_add_to_cart")
                        App.logFireBaseEvent("Cart_RecommendAdd_0_" + product.productid)
                        App.logAppEvents("Cart_RecommendAdd_0_" + product.productid)
                    }else{
                        App.showToast(context, "Your internet connection is not stable!")
                    }
                }

                ivIncrease.setOnClickListener { view ->
                    try {
                        Utils.preventTwoClick(view)
                        // At max_order_qty the tap only shows a toast and sends no request. Below
                        // it, the quantity rises by one and the updated product goes to the cart.
                        if (products[position].quantity == products[position].max_order_qty) {
                            App.showToast(context, "Max Item Added")
                        } else {
                            val product = products[position]
                            product.quantity += 1
                            // Going from 0 to 1 counts as a newly added product.
                            if (product.quantity == 1) {
                                count += 1
                            }
                            addToCart(product, position, readingid)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                ivDecrease.setOnClickListener { view ->
                    try {
                        Utils.preventTwoClick(view)
                        val product = products[position]
                        // Quantities below 1 are set to 0 instead of being decremented, so this
                        // button never stores a negative quantity. The product is still sent to
                        // the cart when it ends at 0.
                        if (product.quantity < 1) {
                            product.quantity = 0
                        } else {
                            product.quantity -= 1
                        }
                        // This runs whenever the result is 0, so a tap on a product already at 0
                        // also lowers count.
                        if (product.quantity == 0) {
                            count -= 1
                        }

                        addToCart(product, position, readingid)
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                // Products with id -1 are ignored. Otherwise the host screen is flagged for an
                // e-commerce refresh, view events are logged, and the product detail screen opens
                // with the id as a string under "productId". The cast requires context to be a
                // PostResultActivity.
                ivProduct.setOnClickListener() {
                    if (Connectivity.isConnected(context)) {
                        if (products[position].productid != -1) {
                            (context as PostResultActivity).setUpdateEcommerce(true)
                            val eventAttributeMap: HashMap<String, Any?> = HashMap()
                            eventAttributeMap["Category Id"] = products[position].categoryid
                            eventAttributeMap["Product Id"] = products[position].productid
                            Utils.trackEventWebEngage(
                                "Recommended Products",
                                eventAttributeMap
                            )
                            App.logFireBaseEvent("Shop_CatergoryDetails_ProductClicked")
                            App.logAppEvents("Shop_CatergoryDetails_ProductClicked")
                            App.logFireBaseEvent("Cart_RecommendView_0_" + products[position].productid)
                            App.logAppEvents("Cart_RecommendView_0_" + products[position].productid)

                            val intent = Intent(context, NewProductDetailActivity::class.java)
                            intent.putExtra("productId", "" + products[position].productid)
                            intent.putExtra("source", "Post Reading Screen")
                            context.startActivity(intent)
                        }
                    }else{
                        App.showToast(context, "Your internet connection is not stable!")
                    }
                }
                // The discount percent uses integer division and drops the remainder. For example,
                // a discount of 33 on an MRP of 200 gives 3300 / 200 = 16, shown as "16%\nOff".
                if (products[position].discount > 0) {
                    val discountPerce: Int =
                        (products[position].discount * 100) / products[position].mrp
                    llShimmerEffect.visibility = View.VISIBLE
                    tvSavePrice.visibility = View.VISIBLE
                    tvSavePrice.text = "$discountPerce%\nOff"
                } else {
                    llShimmerEffect.visibility = View.GONE
                    tvSavePrice.visibility = View.GONE
                }
            }
        } catch (exception: Exception) {
            // Any exception while binding is printed, and the row keeps whatever values were set
            // before it.
            exception.printStackTrace()
        }

    }

    /**
     * On success the host activity is flagged and told to reload its e-commerce data for
     * readingid. onUnauthorizedAccess sends the same request again. onLoadFail and
     * onSuccessfulStrips do nothing, so after a failure the quantity already changed in the list
     * stays as it is.
     */
    private fun addToCart(product: ShopModel, position: Int, readingid: Long?) {
        AddToUserCartApi(object : AddToUserCartApi.AddToUserCartApiListener {
            override fun onSuccessful(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String?
            ) {
                (context as PostResultActivity).setUpdateEcommerce(true)
                (context as PostResultActivity).updateEcommerce(readingid!!)

            }

            override fun onUnauthorizedAccess() {
                // Sends the same request again with the same product and reading id.
                addToCart(product, position, readingid)
            }

            override fun onLoadFail() {

            }

            override fun onSuccessfulStrips(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showFreeShippingPopup: Boolean,
                freeShipping: Boolean,
                freeShippingMessage: String?,
                productsModelsList: MutableList<ProductsModel?>?
            ) {
            }

        }).addToCart(context, product)
    }


    /**
     * Sets a row's quantity only when the product at that index still has the given id, so a stale
     * index changes nothing. notifyItemChanged then rebinds that row so its controls match the new
     * quantity.
     */
    fun updateItem(position: Int, productid: Int, quantity: Int) {
        if (products[position].productid == productid) {
            products[position].quantity = quantity
            notifyItemChanged(position)
        }
    }

}
