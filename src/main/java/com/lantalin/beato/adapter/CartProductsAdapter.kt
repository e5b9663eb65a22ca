/*
 * Shows the checkout cart as a list in which each ShopModel row becomes either a plain product
 * cell or a subscription strip, chosen per position from its isSubscription flag. Plain rows let
 * the user raise or lower the quantity, and subscription rows offer a details sheet and a remove
 * button. Each change edits the shared products list in place and then passes the changed item to
 * the hosting CheckoutActivity through addToCart, so edits reach the cart only when the context is
 * that activity. Any exception while binding or in a click handler is printed and swallowed.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellCartProductsBinding
import com.lantalin.beato.databinding.CellStripSubscriptionBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Promotesubscription
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.CheckoutActivity
import com.lantalin.beato.util.Utils

/**
 * The caller owns products, and the click handlers edit it in place; subscription and
 * sheetBehaviourSubscription are used only by subscription strip rows.
 */
class CartProductsAdapter(
    val context: Context,
    val products: ArrayList<ShopModel>,
    val max_qty_msg:String,
    val subscription: Promotesubscription?,
    val sheetBehaviourSubscription: BottomSheetBehavior<*>?
    ) : BaseAdapter() {

    // View types: subscription strip or regular cart product
    var SUBSCRIPTION = 0
        private set
    val NON_SUBSCRIPTION = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any other view type, in practice SUBSCRIPTION (0), gets the strip layout, and
        // onBindViewHolder later tells the two apart by the binding's class.
        if(viewType == NON_SUBSCRIPTION) {
            val binding =
                CellCartProductsBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding)
        }else {
            val binding =
                CellStripSubscriptionBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // The branch follows the binding created in onCreateViewHolder rather than reading
            // isSubscription again.
            if(holder.binding is CellCartProductsBinding) {
                val binding = holder.binding as CellCartProductsBinding
                // pos is read once here and captured by the lambdas below, so each listener edits
                // the item that held this position when the row was bound.
                val pos = holder.bindingAdapterPosition
                Glide.with(context.applicationContext)
                    .load(products[pos].productimage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivProduct)
                binding.tvProductName.text = products[pos].productname
                binding.tvAsp.text = "₹" + products[pos].asp
                binding.tvQty.text = products[pos].quantity.toString()

                binding.ivPlus.setOnClickListener {
                    try {
                        Utils.preventTwoClick(it)
                        LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                        App.logFireBaseEvent("Shop_VC_Product_PlusQty")
                        App.logAppEvents("Shop_VC_Product_PlusQty")
                        // The limit is an exact match: with max_order_qty 5, a quantity of 5 shows
                        // the toast and changes nothing, while 4 becomes 5 and goes to the cart.
                        if (products[pos].quantity == products[pos].max_order_qty) {
                            App.showToast(context, max_qty_msg)
                        } else {
                            if (context is CheckoutActivity) {
                                val attributes = HashMap<String, Any?>()
                                // Last Quantity is recorded before the increment and Actual
                                // Quantity after addToCart, so the event carries both the old and
                                // new values, e.g. 2 and 3.
                                attributes["Last Quantity"] = products[pos].quantity
                                attributes["Product Id"] = products[pos].productid
                                attributes["Product Name"] = products[pos].productname
                                products[pos].quantity++
                                (context).addToCart(
                                    products[pos]
                                )
                                attributes["Actual Quantity"] = products[pos].quantity
                                Utils.trackEventWebEngage("Cart Plus Quantity", attributes)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                binding.ivMinus.setOnClickListener {
                    try {
                        LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                        App.logFireBaseEvent("Shop_VC_Product_MinusQty")
                        App.logAppEvents("Shop_VC_Product_MinusQty")
                        Utils.preventTwoClick(it)
                        // The decremented quantity, e.g. 1 becoming 0, is handed to addToCart as
                        // is, with no check in this adapter.
                        if (context is CheckoutActivity) {
                            val attributes = HashMap<String, Any?>()
                            attributes["Last Quantity"] = products[pos].quantity
                            attributes["Product Id"] = products[pos].productid
                            attributes["Product Name"] = products[pos].productname
                            products[pos].quantity--
                            (context).addToCart(
                                products[pos]
                            )
                            attributes["Actual Quantity"] = products[pos].quantity
                            Utils.trackEventWebEngage("Cart Minus Quantity", attributes)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Only the last row hides its divider: with three products, positions 0 and 1 show
                // it and position 2 does not.
                if (pos == products.size - 1) {
                    binding.vLine.visibility = View.GONE
                } else {
                    binding.vLine.visibility = View.VISIBLE
                }
            }else{
                var binding = holder.binding as CellStripSubscriptionBinding
                val pos = holder.bindingAdapterPosition
                Glide.with(context.applicationContext)
                    .load(products[pos].productimage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivPlanImage)
                binding.tvPlanName.text = products[pos].productname
                // With an asp of 499 and a duration of month, this reads ₹499/month.
                binding.tvPlanAsp.text =
                    "₹" + products[pos].asp + "/" + subscription?.duration
                // Both a null subscription and a missing sale_strip hide the included strip;
                // otherwise it is filled from sale_strip and shown.
                if (subscription?.sale_strip == null) {
                    binding.inProducts.visibility = View.GONE
                } else {
                    // subscription is known to be non-null here, because a null subscription would
                    // have made the check above true.
                    Glide.with(context.applicationContext).load(subscription.sale_strip?.image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(
                            binding.inProducts.findViewById<ImageView>(
                                R.id.iv_strip
                            )
                        )
                    binding.inProducts.findViewById<TextView>(R.id.tv_strip_title)
                        .setText(subscription?.sale_strip?.title)
                    binding.inProducts.findViewById<TextView>(R.id.tv_strip_desc)
                        .setText(subscription?.sale_strip?.description)
                    binding.inProducts.visibility = View.VISIBLE
                }

                binding.tvDetails.setOnClickListener {
                    try {
                        LogApi().LogEvent("know_more_subscription_cart")
                        // The !! operators throw when productid or sale_strip.quantity is missing;
                        // the catch then skips only the event.
                        val knowMore = WebEngage.KnowMoreSubscriptionCart(
                            subscription?.sale_strip?.glucometer_type,
                            subscription?.header,
                            subscription?.productid!!,
                            subscription?.sale_strip?.quantity!!
                        )
                        Utils.trackEventWebEngage(knowMore.eventName, knowMore.attributes)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This sits outside the try, so the sheet opens even when tracking fails; a
                    // subscription row needs a non-null sheetBehaviourSubscription.
                    sheetBehaviourSubscription!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
                binding.tvRemove.setOnClickListener {
                    try {
                        LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                        App.logFireBaseEvent("Shop_VC_Product_MinusQty")
                        App.logAppEvents("Shop_VC_Product_MinusQty")
                        Utils.preventTwoClick(it)
                        // The nested try stops a failure in building the removal event from
                        // preventing the removal below.
                        try {
                            LogApi().LogEvent("subscription_removed_from_cart")
                            val removed = WebEngage.SubscriptionRemovedFromCart(
                                subscription?.sale_strip?.glucometer_type,
                                subscription?.header,
                                subscription?.productid!!,
                                subscription?.sale_strip?.quantity!!
                            )
                            Utils.trackEventWebEngage(removed.eventName, removed.attributes)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        if (context is CheckoutActivity) {
                            val attributes = HashMap<String, Any?>()
                            attributes["Last Quantity"] = products[pos].quantity
                            attributes["Product Id"] = products[pos].productid
                            attributes["Product Name"] = products[pos].productname
                            // Remove sets the quantity straight to 0 whatever it held, e.g. 2
                            // becomes 0, and the activity receives the item that way.
                            products[pos].quantity = 0
                            (context).addToCart(
                                products[pos]
                            )
                            attributes["Actual Quantity"] = products[pos].quantity
                            Utils.trackEventWebEngage("Cart Minus Quantity", attributes)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * RecyclerView calls this before onCreateViewHolder, and the value it returns picks the
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if(products[position].isSubscription ) SUBSCRIPTION else NON_SUBSCRIPTION
    }
}
