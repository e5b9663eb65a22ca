/*
 * A RecyclerView adapter that shows checkout strip products in two cell layouts: subscription rows
 * and ordinary product rows. getItemViewType picks the layout from each item's isSubscription
 * flag, onCreateViewHolder inflates the matching binding into a BaseViewHolder, and
 * onBindViewHolder dispatches on the binding's class. Product rows show prices, discount and
 * quantity, and their plus and minus taps build a ShopModel with the quantity changed by one.
 * Subscription rows show the plan and an optional sale strip, and their remove tap builds a
 * ShopModel with quantity zero. Every tap checks connectivity first and calls
 * listener.visibleOffline when offline; a built model reaches CheckoutActivity.addToCart only when
 * context is that activity.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Paint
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
import com.lantalin.beato.databinding.CellCategoryProductsBinding
import com.lantalin.beato.databinding.CellStripSubscriptionBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Promotesubscription
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.model.StripsProducts
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.CheckoutActivity
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.offlineVisible

/**
 * data is read by index on each bind and again inside each click handler. subscription may be null
 * and supplies the plan duration, sale strip and event attributes for subscription rows.
 * sheetBehaviourSubscription is the sheet that the details tap expands.
 */
class NewCartProductsAdapter(
    val context: Context,
    val data: List<StripsProducts>,
    val max_qty_msg: String,
    val subscription: Promotesubscription?,
    val sheetBehaviourSubscription : BottomSheetBehavior<*>?,
    val listener: offlineVisible
) :
    BaseAdapter() {
    /**
     * View type 0. It can be read from outside but only set here. It must differ from
     * NON_SUBSCRIPTION, because onCreateViewHolder treats any other value as a subscription cell.
     */
    var SUBSCRIPTION = 0
        private set
    val NON_SUBSCRIPTION = 1


    override fun getItemViewType(position: Int): Int {
        // A null isSubscription counts as false, so the row gets the ordinary product layout.
        return if(data[position].isSubscription == true)
            SUBSCRIPTION
        else
            NON_SUBSCRIPTION

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only NON_SUBSCRIPTION inflates the product cell; every other view type inflates the
        // subscription cell.
        return if(viewType == NON_SUBSCRIPTION)
            BaseViewHolder(
                CellCategoryProductsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        else
            BaseViewHolder(
                CellStripSubscriptionBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Any exception thrown while binding is printed and swallowed, which leaves the cell
        // partly filled. Taps happen later and run outside this try.
        try {
            // Branches on the binding class rather than the view type; every binding that is not a
            // product cell is cast to the subscription cell.
            when(holder.binding){
                is CellCategoryProductsBinding -> {
                    val binding = holder.binding as CellCategoryProductsBinding
                    // The click lambdas capture this index at bind time but read data[position]
                    // when tapped, so they see the item's values at the moment of the tap.
                    val position = holder.bindingAdapterPosition
                    Glide.with(context).load(data[position].productimage).into(binding.ivProduct!!)
                    binding.tvTitle!!.text = data[position].productname
                    // A discount of 0 or null hides the save label, and the MRP is set to
                    // INVISIBLE so its space stays in the layout.
                    if (data[position].discount == 0L || data[position].discount == null) {
                        binding.tvDiscount!!.visibility = View.GONE
                        binding.tvMrp!!.visibility = View.INVISIBLE
                    } else {
                        binding.tvDiscount!!.visibility = View.VISIBLE
                        binding.tvMrp!!.visibility = View.VISIBLE
                        // The label text comes from save_percentage, not from discount.
                        val percent =  "Save "+  data[position].save_percentage
                        binding.tvDiscount!!.text = percent
                    }
                    if(data[position].recommended_tag == true)
                        binding.tvRecommended.visibility = View.VISIBLE
                    else
                        binding.tvRecommended.visibility = View.GONE

                    binding.tvDesc!!.text = data[position].description
                    val netPriceText = "₹" + data[position].asp
                    binding.tvNetPrice!!.text = netPriceText
                    val mrpText = "₹" + data[position].mrp
                    binding.tvMrp!!.text = mrpText
                    // Assigning the flag replaces any other paint flags on the view, leaving only
                    // the strike-through on the MRP.
                    binding.tvMrp!!.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                    // A quantity of 0 shows the Add button; any other value shows the stepper with
                    // the count.
                    if (data[position].quantity == 0) {
                        binding.tvAdd!!.visibility = View.VISIBLE
                        binding.clQuantity!!.visibility = View.GONE
                    } else {
                        binding.tvAdd!!.visibility = View.GONE
                        binding.clQuantity!!.visibility = View.VISIBLE
                        binding.tvQuantity!!.text = data[position].quantity.toString()
                    }
                    binding.ivRemove!!.setOnClickListener { v: View? ->
                        if(Connectivity.isConnected(context)) {
                            Utils.preventTwoClick(v)
                            // Reset before the cart update that this tap triggers.
                            if(context is CheckoutActivity){
                                context.couponForceRemove = false
                            }

                            // The event carries the quantity from before the change.
                            val c = WebEngage.MinusShopPageCheckoutClick(data[position].productid!!.toInt(), data[position].quantity!!)
                            Utils.trackEventWebEngage(c.eventName,c.attributes)

                            if (context is CheckoutActivity) {

                                val shopModel = ShopModel()
                                shopModel.productid = data[position].productid?.toInt()!!
                                // Sends one less than the current quantity: 3 becomes 2, and 1
                                // becomes 0. No lower bound is checked here.
                                shopModel.quantity = data[position].quantity?.minus(1)!!
                                shopModel.asp = data[position].asp?.toInt()!!
                                shopModel.mrp = data[position].mrp?.toInt()!!
                                // A null discount is sent as 0. Null productid, quantity, asp or
                                // mrp throws at the !! operators.
                                shopModel.discount = data[position].discount?.toInt() ?: 0
                                shopModel.productname = data[position].productname
                                shopModel.productimage = data[position].productimage

                                context.addToCart(shopModel)
                            }
                        }else{
                            listener.visibleOffline()
                        }
                    }
                    binding.ivAdd!!.setOnClickListener { v: View? ->
                        if(Connectivity.isConnected(context)) {
                            Utils.preventTwoClick(v)

                            // The event is tracked before the limit check, so it is also sent when
                            // the add is refused.
                            val a = WebEngage.AddShopPageCheckoutClick(data[position].productid!!.toInt(), data[position].quantity!!)
                            Utils.trackEventWebEngage(a.eventName,a.attributes)

                            // Only exact equality blocks the add. With quantity 5 and
                            // max_order_qty 5 a toast appears and nothing is sent; with quantity 4
                            // the model carries 5.
                            if (data[position].quantity == data[position].max_order_qty) {
                                App.showToast(context, max_qty_msg)
                            } else if (context is CheckoutActivity) {
                                val shopModel = ShopModel()
                                shopModel.productid = data[position].productid?.toInt()!!
                                shopModel.quantity = data[position].quantity?.plus(1)!!
                                shopModel.asp = data[position].asp?.toInt()!!
                                shopModel.mrp = data[position].mrp?.toInt()!!
                                shopModel.discount = data[position].discount?.toInt() ?: 0
                                shopModel.productname = data[position].productname
                                shopModel.productimage = data[position].productimage
                                context.addToCart(shopModel)
                            }
                        }else{
                            listener.visibleOffline()
                        }
                    }
                }
                else ->{
                    val binding = holder.binding as CellStripSubscriptionBinding
                    val position = holder.bindingAdapterPosition

                    // Loads through the application context and keeps the fetched images in
                    // Glide's disk cache.
                    Glide.with(context.applicationContext).load(data[position].productimage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivPlanImage);

                    binding.tvPlanName.text = data[position].productname
                    // Shows the selling price per subscription duration, for example ₹499/month
                    // when asp is 499 and duration is month.
                    binding.tvPlanAsp.text = "₹${data[position].asp}/${subscription?.duration}"

                    // With no sale strip the included layout is hidden. Otherwise its image, title
                    // and description views are found by id inside it and filled.
                    if(subscription?.sale_strip == null){
                        binding.inProducts.visibility = View.GONE
                    } else {
                        Glide.with(context.applicationContext).load(subscription?.sale_strip?.image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.inProducts.findViewById<ImageView>(R.id.iv_strip));
                        binding.inProducts.findViewById<TextView>(R.id.tv_strip_title).text = subscription?.sale_strip?.title
                        binding.inProducts.findViewById<TextView>(R.id.tv_strip_desc).text = subscription?.sale_strip?.description
                        binding.inProducts.visibility = View.VISIBLE

                    }

                    binding.tvDetails.setOnClickListener {
                        if(Connectivity.isConnected(context)) {
                            // Tracking has its own try, so a failed !! on productid or quantity
                            // only skips the event, and the sheet below still expands.
                            try {
                                val eventName = "know_more_subscription_cart"
                                LogApi().LogEvent(eventName)
                                val c = WebEngage.KnowMoreSubscriptionCart(
                                    subscription?.sale_strip?.glucometer_type,
                                    subscription?.header,
                                    subscription?.productid!!,
                                    subscription?.sale_strip?.quantity!!
                                )
                                Utils.trackEventWebEngage(c.eventName,c.attributes)

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            sheetBehaviourSubscription!!.state = BottomSheetBehavior.STATE_EXPANDED
                        }else{
                            listener.visibleOffline()
                        }
                    }

                    // The remove tap logs the update-cart and minus-quantity events, then the
                    // subscription-removed event, and then sends a quantity of zero.
                    binding.tvRemove.setOnClickListener { v1: View? ->
                        if(Connectivity.isConnected(context)) {
                            try {
                                val eventName = "AppScreen_Shop_UpdateCart"
                                LogApi().LogEvent(eventName)
                                App.logFireBaseEvent("Shop_VC_Product_MinusQty")
                                App.logAppEvents("Shop_VC_Product_MinusQty")
                                // The double-tap guard runs only after the first three events are
                                // logged.
                                Utils.preventTwoClick(v1)
                                // The inner try keeps a failure in the removal event from stopping
                                // the cart update that follows.
                                try {
                                    val event_name = "subscription_removed_from_cart"
                                    LogApi().LogEvent(event_name)
                                    val c = WebEngage.SubscriptionRemovedFromCart(
                                        subscription?.sale_strip?.glucometer_type,
                                        subscription?.header,
                                        subscription?.productid!!,
                                        subscription?.sale_strip?.quantity!!
                                    )
                                    Utils.trackEventWebEngage(
                                        c.eventName,
                                        c.attributes
                                    )

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                if (context is CheckoutActivity) {
                                    val shopModel = ShopModel()
                                    shopModel.productid = data[position].productid?.toInt()!!
                                    // Zero is sent whatever the current quantity, which drops the
                                    // subscription from the cart in one tap.
                                    shopModel.quantity = 0
                                    shopModel.asp = data[position].asp?.toInt()!!
                                    shopModel.mrp = data[position].mrp?.toInt()!!
                                    // Unlike the product rows, a null discount here throws. The
                                    // outer catch prints it, and addToCart is not called.
                                    shopModel.discount = data[position].discount?.toInt()!!
                                    shopModel.productname =
                                        data[position].productname
                                    shopModel.productimage =
                                        data[position].productimage
                                    context.addToCart(shopModel)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }else{
                            listener.visibleOffline()
                        }
                    }

                }

            }
        }catch (e : Exception){
            e.printStackTrace()
        }
    }
}
