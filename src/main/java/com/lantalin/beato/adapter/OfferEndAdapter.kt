/*
 * Lists flash-sale products with price, discount tag and image, plus either an add button or a
 * quantity stepper, and turns taps into cart updates. Every tap handler checks connectivity first
 * and, when offline, only calls listner.visibleOffline(). The add, increase and decrease handlers
 * change the quantity on the ShopModel held in flashModels and pass that model to
 * callAddCartShop.addCart. The sale start time flashSaleModel.startin gates adding and opening
 * product details, and max_order_qty caps increases.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.databinding.ItemProductShopBinding
import com.lantalin.beato.model.FlashSaleModel
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.util.CallAddCartShop
import com.lantalin.beato.util.offlineVisible

import java.util.ArrayList
import java.util.Calendar

class OfferEndAdapter(var flashModels: ArrayList<ShopModel>, var flashSaleModel: FlashSaleModel, val context: Context, val callAddCartShop : CallAddCartShop,val maxqtyMessage : String,val listner : offlineVisible) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemProductShopBinding.inflate(LayoutInflater.from(context),parent,false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, _position: Int) {
        try {
            // The click handlers use this holder position, while the displayed model is read with
            // the _position parameter.
            val position  = holder.getBindingAdapterPosition()
            val binding = holder.binding as ItemProductShopBinding
            val model = flashModels[_position]
            binding.ProductName.text = model.productname
            binding.tvMrp.text = "₹" + model.mrp
            // Epoch milliseconds taken at bind time; it decides whether the add button shows. The
            // click handlers compare the time of the tap.
            val today = Calendar.getInstance().time
            val currentTimeStamp = today.time
            if (currentTimeStamp < flashSaleModel.startin) {
                binding.btnActive.visibility = View.GONE
            } else {
                binding.btnActive.visibility = View.VISIBLE
            }
            if(model.discount > 0){
                // Percent off comes from the discount amount: a discount of 50 on an mrp of 200
                // gives 50 * 100 / 200 = 25, shown in the tag as "25% Off".
                val percentage = (model.discount * 100 / model.mrp)
                binding.tvMrp.visibility = View.VISIBLE
                binding.tvMrp.paintFlags = binding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.cvTag.visibility = View.VISIBLE
                binding.tvTag.text = percentage.toString() + "% Off"
            }
            else{
                binding.cvTag.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the MRP's space in the layout when there is no
                // discount.
                binding.tvMrp.visibility = View.INVISIBLE
            }
            binding.tvAsp.text =  "₹" + model.asp
            // This runs after the sale-start check, so its choice for btnActive is the one that
            // stands. A product with quantity 0 shows the add button even before the sale starts,
            // and the tap handler's own time check then shows a toast.
            if (model.quantity == 0) {
                binding.btnActive.visibility = View.VISIBLE
                binding.llQyt.visibility = View.GONE
            } else {
                binding.tvNumber.text = "" + model.quantity
                binding.btnActive.visibility = View.GONE
                binding.llQyt.visibility = View.VISIBLE
            }
            Glide.with(context).load(model.productimage).into(binding.ivProduct)
            binding.btnActive.setOnClickListener {
                if(Connectivity.isConnected(context)) {
                    // Compares with the time of the tap, so a row bound before the sale began can
                    // still add once startin has passed.
                    if (Calendar.getInstance().timeInMillis > flashSaleModel.startin) {
                        LogApi().LogEvent("AppScreen_Shop_AddToCart")
                        val updateModel = flashModels[position]
                            updateModel.quantity = updateModel.quantity + 1
                            // The same model object is written back, and no notify call is made
                            // here, so the displayed count does not change in this handler.
                            flashModels[position] = updateModel
                            App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart")
                            App.logFireBaseEvent("SHOP_product_add_to_cart")
                            callAddCartShop.addCart(updateModel)

                    }
                    else {
                        Toast.makeText(context, "Sale is not start yet", Toast.LENGTH_SHORT).show()
                    }
                }
                else{
                    listner.visibleOffline()
                }

            }
            binding.ivDecrease.setOnClickListener {
                if(Connectivity.isConnected(context)) {
                    LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                    App.logAppEvents("Shop_CatergoryDetails_Product_MinusQty")
                    val decreaseModel = flashModels[position]
                    // Quantity never goes below zero; at zero it stays 0 and addCart is still
                    // called with that model.
                    if (decreaseModel.quantity > 0) {
                        decreaseModel.quantity = decreaseModel.quantity - 1
                    } else {
                        decreaseModel.quantity = 0
                    }
                    flashModels[position] = decreaseModel
                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty")
                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty")
                    callAddCartShop.addCart(decreaseModel)
                }
                else{
                    listner.visibleOffline()
                }

            }
            binding.ivIncrease.setOnClickListener {
                if(Connectivity.isConnected(context)) {

                    // A max_order_qty of 0 means no cap; otherwise, for example, a max of 3 with a
                    // quantity of 3 shows maxqtyMessage instead of adding. The check reads model,
                    // the instance bound to this row.
                    if (model.max_order_qty == 0 || model.max_order_qty > model.quantity) {
                        LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                        App.logAppEvents("Shop_CatergoryDetails_Product_PlusQty")
                        val increaseModel = flashModels[position]
                        increaseModel.quantity = increaseModel.quantity + 1
                        flashModels[position] = increaseModel
                        App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty")
                        App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty")
                        callAddCartShop.addCart(increaseModel)
                    } else {
                        Toast.makeText(context, maxqtyMessage, Toast.LENGTH_SHORT).show()
                    }
                }
                else{
                    listner.visibleOffline()
                }

            }

            binding.clMain.setOnClickListener {
                if(Connectivity.isConnected(context)) {
                    // Before the sale starts, this tap does nothing and shows no message.
                    if (Calendar.getInstance().timeInMillis > flashSaleModel.startin) {
                        val i = Intent(context, NewProductDetailActivity::class.java)
                        i.putExtra("productId", "" + model.productid)
                        i.putExtra("source", "Featured Combo")
                        context.startActivity(i)
                    }
                }
                else{
                    listner.visibleOffline()
                }
            }
        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
       return  flashModels.size
    }
}
