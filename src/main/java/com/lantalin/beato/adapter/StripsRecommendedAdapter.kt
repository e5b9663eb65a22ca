/*
 * Lists recommended upsell products with image, title and price on either the checkout screen or
 * the strips journey, and lets the user add, step or cancel each one. Each tap builds a ShopModel
 * for one product and posts it through addToCart. On success the host activity reloads, which is
 * how rows get redrawn, since this adapter never notifies itself. Add and increase leave data
 * untouched, while decrease and cancel write the new quantity into data before sending.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellStripsUpsellBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.ui.CheckoutActivity
import com.lantalin.beato.ui.StripsJourneyActivity
import com.lantalin.beato.util.Utils

/**
 * maxQtyMsg is the toast shown at max_order_qty. isCheckout picks which analytics events are sent
 * and whether a CheckoutActivity host's couponForceRemove is cleared.
 */
class StripsRecommendedAdapter(val context: Context,var data: List<ProductsModel>?,val maxQtyMsg: String,val isCheckout:Boolean): BaseAdapter(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellStripsUpsellBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }



    /**
     * data must be non-null here and during binding, since it is unwrapped with !!.
     */
    override fun getItemCount(): Int {
        return data!!.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as CellStripsUpsellBinding
            val position = holder.bindingAdapterPosition
            Glide.with(context).load(data!![position].productimage).into(binding.ivProduct)
            binding.tvTitle.text = data!![position].productname
            val temp = "" +context.resources.getString(R.string.rupee_symbol) + data!![position].asp
            binding.tvPrice.text = temp
            // Zero quantity shows only Add. A positive quantity with show_add_btn set shows the
            // claimed view, which cancels on tap; otherwise the stepper shows the count.
            if(data!![position].quantity==0){
                binding.tvAdd.visibility = View.VISIBLE
                binding.llQuantity.visibility = View.GONE
                binding.llClaimed.visibility = View.GONE
            }else{
                binding.tvAdd.visibility = View.GONE
                if(data!![position].show_add_btn){
                    binding.llClaimed.visibility = View.VISIBLE
                    binding.llQuantity.visibility = View.GONE
                }else{
                    binding.llClaimed.visibility = View.GONE
                    binding.llQuantity.visibility = View.VISIBLE
                    binding.tvQuantity.text = data!![position].quantity.toString()
                }

            }
            binding.tvAdd.setOnClickListener {
                Utils.preventTwoClick(binding.tvAdd)

                // In checkout mode the event gets the product id, row position and MRP, and a
                // CheckoutActivity host has couponForceRemove cleared first; otherwise a strips
                // page event is logged.
                if(isCheckout){
                    if(context is CheckoutActivity){
                        (context as CheckoutActivity).couponForceRemove = false
                    }
                    val click = WebEngage.AddRecommendedCheckoutClick(data!![position].productid,position,data!![position].mrp)
                    Utils.trackEventWebEngage(click.eventName, click.attributes)
                }else{
                    val click = WebEngage.AddItemStripsPageClick(data!![position].productid,0)
                    Utils.trackEventWebEngage(click.eventName, click.attributes)
                }
                val shopModel = ShopModel()
                shopModel.productid = data!![position].productid
                // A first add sends min_order_qty rather than 1, so a product with a minimum of 3
                // enters the cart at 3.
                shopModel.quantity = data!![position].min_order_qty
                shopModel.asp = data!![position].asp
                shopModel.mrp = data!![position].mrp
                shopModel.discount = data!![position].discount
                addToCart(shopModel)
            }
            binding.ivIncrease.setOnClickListener {
                Utils.preventTwoClick(binding.ivIncrease)
                // With max_order_qty 5 and quantity 4 the request carries 5; at quantity 5 only
                // the toast appears and nothing is sent.
                if ((data!![position].max_order_qty > data!![position].quantity)) {
                    val shopModel = ShopModel()
                    shopModel.productid = data!![position].productid
                    shopModel.quantity = data!![position].quantity + 1
                    shopModel.asp = data!![position].asp
                    shopModel.mrp = data!![position].mrp
                    shopModel.discount = data!![position].discount
                    addToCart(shopModel)

                } else {
                    Toast.makeText(
                        context, maxQtyMsg, Toast.LENGTH_SHORT
                    ).show()
                }
            }
            binding.ivDecrease.setOnClickListener {
                Utils.preventTwoClick(binding.ivDecrease)
                val shopModel = ShopModel()
                shopModel.productid = data!![position].productid
                // The step is written to data before sending, and a result below min_order_qty
                // drops to zero. With a minimum of 3, quantity 3 becomes 2 and then 0, so the item
                // is removed rather than left under the minimum.
                data!![position].quantity = data!![position].quantity - 1
                if (data!![position].quantity < data!![position].min_order_qty) data!![position].quantity =
                    0
                shopModel.quantity = data!![position].quantity
                shopModel.asp = data!![position].asp
                shopModel.mrp = data!![position].mrp
                shopModel.discount = data!![position].discount
                addToCart(shopModel)

            }

            // Cancels a claimed item. In checkout mode it logs a cancel event and clears
            // couponForceRemove as Add does; it then zeroes the local quantity and sends the
            // change.
            binding.llClaimed.setOnClickListener {
                Utils.preventTwoClick(binding.llClaimed)
                if(isCheckout){
                    if(context is CheckoutActivity){
                        (context as CheckoutActivity).couponForceRemove = false
                    }
                    val click = WebEngage.CancelRecommendCheckoutClick(data!![position].productid,position,data!![position].mrp)
                    Utils.trackEventWebEngage(click.eventName, click.attributes)
                }
                val shopModel = ShopModel()
                shopModel.productid = data!![position].productid
                data!![position].quantity = 0
                shopModel.asp = data!![position].asp
                shopModel.mrp = data!![position].mrp
                shopModel.discount = data!![position].discount
                addToCart(shopModel)
            }
        }catch(e : Exception){
            e.printStackTrace()
        }

    }

    /**
     * The single change goes out as a one-element list, since addStripsToCart takes a list.
     */
    private fun addToCart(data: ShopModel) {
        val shopModels: ArrayList<ShopModel> = ArrayList()
        shopModels.add(data)
        AddToUserCartApi(object :
            AddToUserCartApi.AddToUserCartApiListener{
            override fun onSuccessful(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showfreeshippingPopup: Boolean,
                freeShipping: Boolean,
                freeshippingmsg: String?
            ) {

            }

            override fun onSuccessfulStrips(
                cartqty: Int,
                carttotal: Int,
                productid: Int,
                qty: Int,
                showfreeshippingPopup: Boolean,
                freeshipping: Boolean,
                freeshippingbmsg: String?,
                list: List<ProductsModel>?
            ) {
                // A CheckoutActivity host reloads through callApi. Any other context is cast to
                // StripsJourneyActivity, which throws if it is neither. The returned totals and
                // list are not used here.
                if (context is CheckoutActivity){
                    (context as CheckoutActivity).callApi()
                }else{
                    (context as StripsJourneyActivity).stripsApi()
                }

            }

            // A failure shows a toast and triggers no reload, so add and increase leave the row as
            // it was, while decrease and cancel keep the quantity already written into data.
            override fun onLoadFail() {
                Toast.makeText(
                    context, "Something went " +
                            "wrong,try again later", Toast.LENGTH_SHORT
                ).show()
            }


            override fun onUnauthorizedAccess() {

            }

            }).addStripsToCart(context, shopModels, false)
    }
}
