/*
 * Shows each product of a strips order summary as a row with its image, name and price, with
 * buttons to add the product or step its quantity. Each tap builds a ShopModel with the product's
 * prices and the new total quantity, and posts it through addToCart. It then writes that quantity
 * into the row's ProductsModel and rebinds only that row, so the screen changes before the server
 * answers. A successful reply makes the hosting StripsJourneyActivity reload and update its cart.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.CellStripsOrderSummaryBottomsheetBinding
import com.lantalin.beato.model.ProductsModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.AddToUserCartApi
import com.lantalin.beato.ui.StripsJourneyActivity

/**
 * data is unwrapped with !! on every access, so it must be non-null once the list is shown.
 * context must be a StripsJourneyActivity for the casts in the success callback to work.
 */
class StripsOrderSummaryAdapter(val context:Context,var data: List<ProductsModel>?): BaseAdapter(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellStripsOrderSummaryBottomsheetBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return BaseViewHolder(binding)
    }



    override fun getItemCount(): Int {
        return data!!.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as CellStripsOrderSummaryBottomsheetBinding
            // Shadows the position parameter. The click lambdas capture this value, and
            // notifyItemChanged rebinds the row so they are set again with fresh state.
            val position = holder.bindingAdapterPosition
            Glide.with(context).load(data!![position].productimage).into(binding.ivProduct)
            binding.tvProductName.text = data!![position].productname
            val temp = "\u20B9" + data!![position].asp
            binding.tvAsp.text = temp
            // Zero means the product is not in the cart, so only Add shows; any other value hides
            // Add and shows the counter instead.
            if(data!![position].quantity==0){
                binding.tvAdd.visibility = View.VISIBLE
                binding.clQuantity.visibility = View.GONE
            }else{
                binding.tvAdd.visibility = View.GONE
                binding.clQuantity.visibility = View.VISIBLE
                binding.tvQuantity.text = data!![position].quantity.toString()
            }
            binding.tvAdd.setOnClickListener {
                val shopModel = ShopModel()
                shopModel.productid = data!![position].productid
                shopModel.quantity = 1
                shopModel.asp = data!![position].asp
                shopModel.mrp = data!![position].mrp
                shopModel.discount = data!![position].discount
                addToCart(shopModel)
                data!![position].quantity = 1
                notifyItemChanged(position)
            }
            // The request carries the new total, not a step: at quantity 2 it sends 3, and the row
            // is then set to 3.
            binding.ivAdd.setOnClickListener {
                val shopModel = ShopModel()
                shopModel.productid = data!![position].productid
                shopModel.quantity = data!![position].quantity+1
                shopModel.asp = data!![position].asp
                shopModel.mrp = data!![position].mrp
                shopModel.discount = data!![position].discount
                addToCart(shopModel)
                data!![position].quantity = data!![position].quantity+1
                notifyItemChanged(position)
            }
            // From quantity 1 this sends 0, and the rebind then shows Add again because the
            // quantity is zero.
            binding.ivRemove.setOnClickListener {
                val shopModel = ShopModel()
                shopModel.productid = data!![position].productid
                shopModel.quantity = data!![position].quantity-1
                shopModel.asp = data!![position].asp
                shopModel.mrp = data!![position].mrp
                shopModel.discount = data!![position].discount
                addToCart(shopModel)
                data!![position].quantity = data!![position].quantity-1
                notifyItemChanged(position)
            }
        }catch(e : Exception){
            // A failure while binding is only logged, leaving the row with whatever was set before
            // it.
            e.printStackTrace()
        }

    }

    /**
     * addStripsToCart takes a list, so the single change is wrapped in a one-element list.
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

            // Reloads the strips data first, then passes the returned totals and list to the
            // activity, with an empty string in place of a null message.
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
                (context as StripsJourneyActivity).stripsApi()
                if(freeshippingbmsg!=null){
                    (context as StripsJourneyActivity).setCart(cartqty, carttotal, productid, qty, showfreeshippingPopup, freeshipping, freeshippingbmsg,list)
                }else{
                    (context as StripsJourneyActivity).setCart(cartqty, carttotal, productid, qty, showfreeshippingPopup, freeshipping, "",list)
                }
            }

            // A failure only shows a toast; the quantity already written into data stays as it is.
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
