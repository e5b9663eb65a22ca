/*
 * Shows shop products as RecyclerView rows where the user can add a product to the cart, change
 * its quantity, ask to be notified when it is out of stock, or open its detail screen. Binding
 * fills in the name, prices, discount tag and image and records a view event. It then chooses,
 * from the quantity and status, which of the add button, the quantity stepper or the notify
 * controls is visible. Click handlers change the quantity on the shared list entry and pass the
 * entry to callAddCartShop.addCart. Each handler checks connectivity first and otherwise calls
 * listner.visibleOffline.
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
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.persistence.NotifyMeAPI
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.util.CallAddCartShop
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.offlineVisible
import java.util.ArrayList
import java.util.HashMap

/**
 * featuredcombos is read at bind time and written by the quantity handlers. maxqtymsg is the toast
 * text shown when the order limit is reached.
 */
class ShopProductAdapter(val context: Context, val featuredcombos: ArrayList<ShopModel>,val notifyMeApiListener: NotifyMeAPI.NotifyMeApiListener ,val maxqtymsg : String, val callAddCartShop: CallAddCartShop, val listner: offlineVisible) :BaseAdapter() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding =
            ItemProductShopBinding.inflate(LayoutInflater.from(context),parent,false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = featuredcombos.size


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // An exception anywhere in binding is only printed. The row keeps whatever it showed
        // before.
        try {
            // The position is captured once here and used by every click handler below, so each
            // handler acts on the entry that was at this position at bind time. An unset position,
            // -1, makes the lookup throw, and the exception goes to the catch.
            val pos = holder.bindingAdapterPosition
            val binding = holder.binding as ItemProductShopBinding

            val shopModel = featuredcombos[pos]

            // This event is sent on every bind, so a row that is scrolled off and back reports the
            // view again.
            val productViewedEvent =
                WebEngage.BestSellerShopHomePageViewV2(shopModel.productname, pos.toString(), shopModel.productid)
            Utils.trackEventWebEngage(
                productViewedEvent.getEventName(),
                productViewedEvent.getAttributes()
            )

            binding.ProductName.text = shopModel.productname
            binding.tvMrp.text = "\u20b9" + shopModel.mrp
            binding.llNotify.setOnClickListener{
                NotifyMeAPI(notifyMeApiListener).notifyMe(context,shopModel.productid)
            }
            // With a discount, the MRP is shown struck through and the save tag appears. Without
            // one, the MRP turns INVISIBLE, which keeps its space unlike GONE, and the tag is
            // removed.
            if (shopModel.discount > 0) {
                binding.tvMrp.visibility = View.VISIBLE
                binding.tvMrp.setPaintFlags(binding.tvMrp.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                binding.cvTag.visibility = View.VISIBLE
                binding.tvTag.text = shopModel.save
            } else {
                binding.cvTag.visibility = View.GONE
                binding.tvMrp.visibility = View.INVISIBLE
            }

            binding.tvAsp.text = "\u20b9" + shopModel.asp


            // The order of these tests matters. Zero quantity is tested first, so the second
            // branch only sees ACTIVE items with a quantity above zero; for example, quantity 2
            // shows the stepper reading 2. OUT_OF_STOCK shows the notify control and the label.
            // Any other status, or a negative quantity, changes no visibility.
            if (shopModel.quantity == 0 && shopModel.status == "ACTIVE") {
                binding.btnActive.visibility = View.VISIBLE
                binding.llQyt.visibility = View.GONE
                binding.llNotify.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            }
            else if (shopModel.quantity >= 0 && shopModel.status == "ACTIVE") {
                binding.tvNumber.text = shopModel.quantity.toString() + ""
                binding.btnActive.visibility = View.GONE
                binding.llQyt.visibility = View.VISIBLE
                binding.llNotify.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE


            }
            else if (shopModel.status== "OUT_OF_STOCK") {
                binding.btnActive.visibility = View.GONE
                binding.llQyt.visibility = View.GONE
                binding.llNotify.visibility = View.VISIBLE
                binding.tvOutOfStock.visibility = View.VISIBLE

            }




            Glide.with(context).load(shopModel.productimage).into(binding.ivProduct)
            // Adds the first unit: the entry's quantity goes up by one and the changed model is
            // handed to addCart. This handler does not redraw the row itself.
            binding.btnActive.setOnClickListener {
                if(Connectivity.isConnected(context)) {
                    LogApi().LogEvent("AppScreen_Shop_AddToCart")
                    val model = featuredcombos[pos]
                    model.quantity = model.quantity + 1
                    featuredcombos[pos] = model
                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart")
                    App.logFireBaseEvent("SHOP_product_add_to_cart")

                    callAddCartShop.addCart(model)
                    val BestSellerHomePageClickV2 =
                        WebEngage.BestSellerShopHomePageClickV2(
                            model.productname,
                            pos.toString(),
                            model.productid
                        )
                    Utils.trackEventWebEngage(
                        BestSellerHomePageClickV2.getEventName(),
                        BestSellerHomePageClickV2.getAttributes()
                    )
                }else{
                    // When offline, the list is left unchanged and only listner.visibleOffline
                    // runs.
                    listner.visibleOffline()
                }
            }
            // The quantity never goes below zero: 1 becomes 0 and 0 stays 0. addCart is still
            // called with the model in either case.
            binding.ivDecrease.setOnClickListener {
                if(Connectivity.isConnected(context)) {
                    LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                    App.logAppEvents("Shop_CatergoryDetails_Product_MinusQty")
                    val model = featuredcombos[pos]
                    if (model.quantity > 0) {
                        model.quantity = model.quantity - 1
                    }
                    else{
                        model.quantity=0
                    }

                    featuredcombos[pos] = model
                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty")
                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty")
                    callAddCartShop.addCart(model)

                }else{
                    listner.visibleOffline()
                }
            }
            binding.ivIncrease.setOnClickListener {
                if(Connectivity.isConnected(context)) {

                    // A max_order_qty of 0 means there is no limit. Otherwise the check uses
                    // shopModel from bind time: with a limit of 3 and a quantity of 3 the toast
                    // appears and nothing changes, while a quantity of 2 goes up to 3.
                    if(shopModel.max_order_qty!=0 && shopModel.max_order_qty <=shopModel.quantity) {
                        Toast.makeText(context, maxqtymsg, Toast.LENGTH_SHORT).show()

                    }else {
                        LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                        App.logAppEvents("Shop_CatergoryDetails_Product_PlusQty")
                        val model = featuredcombos[pos]
                        model.quantity = model.quantity + 1
                        featuredcombos[pos] = model
                        App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty")
                        App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty")
                        callAddCartShop.addCart(model)
                    }
                }else{
                    listner.visibleOffline()
                }

            }

            // Tapping the row records a Featured Combo event with product, price and user
            // attributes. It then opens NewProductDetailActivity, passing the product id as a
            // string and setting the source to Featured Combo.
            binding.clMain.setOnClickListener {
                if(Connectivity.isConnected(context)) {
                    val map = HashMap<String, Any>()
                    map["Position"] = pos
                    map["User Id"] = App.getCurrentUserId()
                    map["User Name"] = App.getUserName()
                    map["Product Id"] = shopModel.productid
                    map["Product Name"] = shopModel.productname
                    map["Retail Price"] = shopModel.mrp
                    map["Price"] = shopModel.asp
                    map["Category Id"] = shopModel.categoryid
                    map["Category Name"] = ""
                    map["Discount"] = shopModel.discount
                    Utils.trackEventWebEngage("Featured Combo", map)
                    val intent = Intent(context, NewProductDetailActivity::class.java)
                    intent.putExtra("productId", "" + shopModel.productid)
                    intent.putExtra("source", "Featured Combo")
                    context.startActivity(intent)
                }else{
                    listner.visibleOffline()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
