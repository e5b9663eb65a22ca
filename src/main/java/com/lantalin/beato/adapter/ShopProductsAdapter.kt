/*
 * Shows a grid of shop products, each row with name, price, discount badge, a one-decimal rating
 * badge, an image and a cart control whose form depends on stock status and cart quantity. The
 * cart buttons change quantity directly on the ShopModel held in products and then call
 * notifyItemChanged, so the same bind code redraws the row in its new state. Rating, notify and
 * row taps go outward: to AllReviewsActivity, to the NotifyApiListener, or to
 * NewProductDetailActivity. The bind-time position is read once and reused by every click handler
 * of that row.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.GridListCombosBinding
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.AllReviewsActivity
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.ui.ProductActivity
import com.lantalin.beato.util.NotifyApiListener

/**
 * products is shared with the caller and the quantity buttons change it in place; maxqtymsg is the
 * toast shown when the order cap is reached, and categoryname is passed on to the detail screen.
 */
class ShopProductsAdapter(
    var context: Context,
    var products: ArrayList<ShopModel>,
    var maxqtymsg: String,
    var categoryname: String,
    var listener: NotifyApiListener
) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            GridListCombosBinding.inflate(LayoutInflater.from(context), parent, false)

        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as GridListCombosBinding
            // pos is read once and captured by all handlers below; a holder without a position
            // yields -1, so products[-1] throws and the catch at the end leaves the row partly
            // bound.
            val pos = holder.absoluteAdapterPosition
            val model: ShopModel = products[pos]

            binding.tvName.setText(model.productname)
            binding.tvMrp.setText("\u20B9" + model.mrp)
            binding!!.clNotify!!.setOnClickListener {
                listener!!.callNotifyApi(model.productid)
            }

            // Opens the review list only when Connectivity reports a connection, and shows a toast
            // otherwise; the product id is sent as a String under the key productid.
            binding.clRatings.setOnClickListener {
                if (Connectivity.isConnected(context)) {
                    val intent = Intent(context, AllReviewsActivity::class.java)
                    intent.putExtra("productid", "" + (products[pos].productid))
                    context.startActivity(intent)
                } else
                    App.showToast(context, "Your internet connection is not stable!")
            }

            // p is 10, so rating keeps one decimal: 3.46 becomes round(34.6) = 35, then 35 / 10.0
            // = 3.5.
            val p = Math.pow(10.0, 1.0).toInt()
            val rating = Math.round(model.rating * p).toDouble() / p
            // The badge colour comes from the raw rating, not the rounded one, so 2.96 gets the
            // medium background while showing 3.0; a zero rating turns off the tap and shows a
            // dash.
            if (products[pos].rating == 0.0) {
                binding!!.clRatings!!.isEnabled = false
                binding!!.tvRatingStar!!.text = "-"
                binding.tvRatingStar.background = ContextCompat.getDrawable(context, R.drawable.bg_no_rating)
            } else if (products[pos].rating < 2) {
                binding!!.clRatings!!.isEnabled = true
                binding!!.tvRatingStar!!.text = rating.toString()
                binding.tvRatingStar.background = ContextCompat.getDrawable(context, R.drawable.bg_low_rating)
            } else if (products[pos].rating < 3) {
                binding!!.clRatings!!.isEnabled = true
                binding!!.tvRatingStar!!.text = rating.toString()
                binding.tvRatingStar.background = ContextCompat.getDrawable(context, R.drawable.bg_medium_rating)
            } else {
                binding!!.clRatings!!.isEnabled = true
                binding!!.tvRatingStar!!.text = rating.toString()
                binding.tvRatingStar.background = ContextCompat.getDrawable(context, R.drawable.bg_high_rating)
            }
            if (products[pos].rating_count == 0) {
                binding!!.tvRatingCount!!.text = "No ratings"
            }
            else{
                binding!!.tvRatingCount!!.text = "${products[pos].rating_count.toString()} ratings"
            }

            // The badge is discount*100/mrp, so a discount of 50 on an mrp of 200 gives 25, shown
            // as 25% above Off. The MRP is struck through only while a discount exists; with no
            // discount it is hidden but keeps its space.
            if (model.discount > 0) {
                val savingDiscAsp = (model.discount * 100) / model.mrp
                binding.tvMrp.visibility = View.VISIBLE
                binding.tvMrp!!.paintFlags =
                    binding.tvMrp!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.llShimmerEffect.visibility = View.VISIBLE
                binding.tvSavePrice.visibility = View.VISIBLE
                binding.tvSavePrice.text =
                    (savingDiscAsp.toString() + "%" + "\n" + "Off")
            } else {
                binding.llShimmerEffect.visibility = View.GONE
                binding.tvMrp.visibility = View.INVISIBLE
                binding.tvSavePrice.visibility = View.GONE
            }

            binding.tvAsp.text = "\u20B9" + model.asp

            // Only ACTIVE and OUT_OF_STOCK change these views. A quantity of 0 shows the Add
            // button, so the second branch is reached only for a quantity above 0 and shows the
            // stepper; any other status leaves these four views untouched.
            if (model.quantity == 0 && model.status == "ACTIVE") {
                binding.llAdd.visibility = View.VISIBLE
                binding.llQyt.visibility = View.GONE
                binding!!.clNotify!!.visibility = View.GONE
                binding!!.tvOutOfStock!!.visibility = View.GONE
            } else if (model.quantity >= 0 && model.status == "ACTIVE") {
                binding.tvNumber.setText("" + model.quantity)
                binding.llAdd.visibility = View.GONE
                binding.llQyt.visibility = View.VISIBLE
                binding!!.clNotify!!.visibility = View.GONE
                binding!!.tvOutOfStock!!.visibility = View.GONE
            } else if (model.status == "OUT_OF_STOCK") {
                binding.llAdd.visibility = View.GONE
                binding.llQyt.visibility = View.GONE
                binding!!.clNotify!!.visibility = View.VISIBLE
                binding!!.tvOutOfStock!!.visibility = View.VISIBLE
            }

            Glide.with(context).load(model.productimage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.ivProduct)

            // Adds the first unit: quantity goes from 0 to 1, and the rebind from
            // notifyItemChanged swaps the Add button for the stepper.
            binding.llAdd.setOnClickListener {
                LogApi().LogEvent("AppScreen_Shop_AddToCart")

                var model = products[pos]
                model.quantity = model.quantity + 1
                products?.set(pos, model)
                notifyItemChanged(pos)
                App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart")
                App.logFireBaseEvent("SHOP_product_add_to_cart")
                if (context is ProductActivity){
                }

            }

            // Quantity never drops below 0; reaching 0 makes the next bind show the Add button
            // again.
            binding.ivDecrease.setOnClickListener {
                LogApi().LogEvent("AppScreen_Shop_UpdateCart")

                App.logAppEvents("Shop_CatergoryDetails_Product_MinusQty")
                var model = products[pos]
                model.quantity = if (model.quantity > 0) model.quantity - 1 else 0
                products?.set(pos, model)
                notifyItemChanged(pos)
                App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty")
                App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty")
                if (context is ProductActivity){
                }

            }

            binding.ivIncrease.setOnClickListener {
                // A max_order_qty of 0 means no cap. With a cap of 5, taps add a unit while
                // quantity is 0 to 4 and show maxqtymsg at 5; the check reads the model captured
                // at bind, while the update goes through products[pos].
                if (model!!.max_order_qty == 0 || (model!!.max_order_qty > model!!.quantity)  ) {
                    LogApi().LogEvent("AppScreen_Shop_UpdateCart")

                    App.logAppEvents("Shop_CatergoryDetails_Product_PlusQty")
                    var model = products[pos]
                    model.quantity = (model.quantity + 1)
                    products?.set(pos, model)
                    notifyItemChanged(pos)
                    if (context is ProductActivity){
                    }
                } else {
                    Toast.makeText(context, maxqtymsg, Toast.LENGTH_SHORT).show()
                }

            }
            // Opens the detail screen under the key productId, spelled differently from productid
            // on the reviews screen, along with categoryname and a fixed source label.
            binding.llMain.setOnClickListener {
                val intent = Intent(context, NewProductDetailActivity::class.java)
                intent.putExtra("productId", "" + model.productid)
                intent.putExtra("categoryname", categoryname)
                intent.putExtra("source", "Shop Category")
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
