/*
 * Renders trending products as cards with a price, a discount badge, a rating, stock controls and
 * a quantity stepper, and keeps a cart count in each ShopModel's quantity. onBindViewHolder reads
 * the product at the holder's absolute position and picks the visible controls from its quantity
 * and status. The add, minus and plus handlers change that product's quantity in the products list
 * and call notifyItemChanged, so the same bind code redraws the card with the new count. A tap on
 * the rating row opens the reviews screen, and a tap on the card opens the detail screen after a
 * WebEngage event. The notify button hands the product id to the NotifyApiListener.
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
import com.lantalin.beato.databinding.ListCombosBinding
import com.lantalin.beato.model.ShopModel
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.AllReviewsActivity
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.ui.ProductActivity
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import kotlin.math.pow

/**
 * maxqtymsg is the toast text shown when the plus button hits the order limit, and categoryname
 * goes into both the card-tap event and the detail intent.
 */
class ShopTrendingProductsAdapter(
    var context: Context, var products: ArrayList<ShopModel>,
    var maxqtymsg: String, var categoryname: String,
    var listener: NotifyApiListener
) :
    BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ListCombosBinding.inflate(
            LayoutInflater.from(context), parent,
            false
        )
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            var binding = holder.binding as ListCombosBinding
            // This local position comes from absoluteAdapterPosition and hides the parameter of
            // the same name; every click listener below keeps this value as it was at bind time.
            val position = holder.absoluteAdapterPosition
            val product = products[position]

            binding.tvName.text = product.productname
            binding.tvMrp.text = "₹" + product.mrp

            binding.llNotify.setOnClickListener {
                // The notify tap makes no connectivity check here; it passes only the product id
                // to the listener.
                listener.callNotifyApi(product.productid)
            }

            binding.clRatings.setOnClickListener {
                // The reviews screen opens only when online, and it gets the product id as a
                // String under the key "productid".
                if (Connectivity.isConnected(context)) {
                    val intent = Intent(context, AllReviewsActivity::class.java)
                    intent.putExtra("productid", products[position].productid.toString())
                    context.startActivity(intent)
                } else {
                    App.showToast(context, "Your internet connection is not stable!")
                }
            }
            // precision_rating is 10 to the power 1, which is 10, so rating_value is the rating
            // rounded to one decimal: 3.46 times 10 is 34.6, which rounds to 35, and 35 divided by
            // 10 gives 3.5.
            var precision_rating = 10.0.pow(1.0).toInt()
            var rating_value =
                Math.round(products[position].rating * precision_rating.toDouble()) / precision_rating.toDouble()
            // The background is chosen from the raw rating, not the rounded one: 2.96 is shown as
            // 3.0, yet it gets the medium background because 2.96 is below 3. A rating of exactly
            // 0.0 counts as unrated, shows "-" and disables taps on the rating row.
            if (products[position].rating == 0.0) {
                binding.clRatings.isEnabled = false
                binding.tvRatingStar.text = "-"
                binding.tvRatingStar.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_no_rating)
            } else {
                if (products[position].rating < 2) {
                    binding.clRatings.isEnabled = true
                    binding.tvRatingStar.text = "" + rating_value
                    binding.tvRatingStar.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_low_rating)
                } else if (products[position].rating < 3) {
                    binding.clRatings.isEnabled = true
                    binding.tvRatingStar.text = "" + rating_value
                    binding.tvRatingStar.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_medium_rating)
                } else {
                    binding.clRatings.isEnabled = true
                    binding.tvRatingStar.text = "" + rating_value
                    binding.tvRatingStar.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_high_rating)
                }
            }
            // A count of 0 shows "No ratings"; otherwise the count is shown as, for example, "12
            // ratings".
            if (products[position].rating_count == 0) {
                binding.tvRatingCount.text = "No ratings"

            } else {
                binding.tvRatingCount.text = "" + products[position].rating_count + " ratings"
            }
            if (product.discount > 0) {
                // The badge shows discount times 100 divided by mrp: a discount of 50 on an MRP of
                // 200 gives 25, shown as "25%\nOff" over two lines next to the struck-through MRP.
                val percantage = product.discount * 100 / product.mrp
                binding.tvMrp.visibility = View.VISIBLE
                binding.tvMrp.paintFlags = binding.tvMrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.llShimmerEffect.visibility = View.VISIBLE
                binding.tvSavePrice.visibility = View.VISIBLE
                binding.tvSavePrice.text = "" + percantage + "%\nOff"
            } else {
                binding.llShimmerEffect.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the MRP's space in the layout when there is no
                // discount.
                binding.tvMrp.visibility = View.INVISIBLE
                binding.tvSavePrice.visibility = View.GONE
            }
            binding.tvAsp.text = "₹" + product.asp.toString()
            // The order of these tests matters: an ACTIVE product at quantity 0 gets the Add
            // button, so the second branch only shows the stepper for quantities above 0.
            // OUT_OF_STOCK shows the notify button and the label, and any other status leaves
            // these four views unchanged.
            if (product.quantity == 0 && product.status == "ACTIVE") {
                binding.llAdd.visibility = View.VISIBLE
                binding.llQyt.visibility = View.GONE
                binding.llNotify.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            } else if (product.quantity >= 0 && product.status == "ACTIVE") {
                binding.tvNumber.text = "" + product.quantity
                binding.llAdd.visibility = View.GONE
                binding.llQyt.visibility = View.VISIBLE
                binding.llNotify.visibility = View.GONE
                binding.tvOutOfStock.visibility = View.GONE
            } else if (product.status == "OUT_OF_STOCK") {
                binding.llAdd.visibility = View.GONE
                binding.llQyt.visibility = View.GONE
                binding.llNotify.visibility = View.VISIBLE
                binding.tvOutOfStock.visibility = View.VISIBLE
            }

            Glide.with(context).load(product.productimage)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.ivProduct)

            // Add, minus and plus change the list entry and rebind the card, so it shows the new
            // quantity.
            binding.llAdd.setOnClickListener {
                LogApi().LogEvent("AppScreen_Shop_AddToCart")
                val shopModel = products[position]
                // Going from 0 to 1 sends the rebind into the second stock branch, which swaps the
                // Add button for the stepper.
                shopModel.quantity++
                products[position] = shopModel
                notifyItemChanged(position)
                App.logFireBaseEvent("Shop_CatergoryDetails_Product_AddtoCart")
                App.logFireBaseEvent("SHOP_product_add_to_cart")
                if (context is ProductActivity) {
                }
            }
            binding.ivDecrease.setOnClickListener {
                LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                App.logAppEvents("Shop_CatergoryDetails_Product_MinusQty")
                val shopModel = products[position]
                // The quantity is clamped at 0, and dropping from 1 to 0 makes the rebind show the
                // Add button again.
                shopModel.quantity =
                    if (shopModel.quantity > 0) shopModel.quantity - 1 else 0
                products[position] = shopModel
                notifyItemChanged(position)
                App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty")
                App.logFireBaseEvent("Shop_CatergoryDetails_Product_MinusQty")

                if (context is ProductActivity) {
                }
            }

            binding.ivIncrease.setOnClickListener {
                // A max_order_qty of 0 means no limit. Otherwise plus is refused once quantity has
                // reached the limit: with a limit of 3 and a quantity of 3, only the maxqtymsg
                // toast appears and nothing changes.
                if (product.max_order_qty != 0 && product.max_order_qty <= product.quantity) {
                    Toast.makeText(context, maxqtymsg, Toast.LENGTH_SHORT).show()
                } else {
                    LogApi().LogEvent("AppScreen_Shop_UpdateCart")
                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty")
                    App.logFireBaseEvent("Shop_CatergoryDetails_Product_PlusQty")
                    App.logAppEvents("Shop_CatergoryDetails_Product_PlusQty")
                    val shopModel = products[position]
                    shopModel.quantity = shopModel.quantity + 1
                    products[position] = shopModel
                    notifyItemChanged(position)
                    if (context is ProductActivity) {
                    }
                }
            }

            binding.llMain.setOnClickListener {
                // The event has its own try, so a failure while building or sending it still lets
                // the detail screen open.
                try {
                    val attributes = HashMap<String, Any?>()
                    attributes["Category Id"] = product.categoryid
                    attributes["Category Name"] = categoryname
                    attributes["Position"] = position
                    attributes["User Id"] = App.getCurrentUserId()
                    val name = App.getUserName()
                    attributes["User Name"] = name
                    Utils.trackEventWebEngage("Trending Product", attributes)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // The detail screen gets the id under "productId", unlike the "productid" key
                // given to the reviews screen, along with the category name and "Shop Category" as
                // its source.
                val intent = Intent(context, NewProductDetailActivity::class.java)
                intent.putExtra("productId", "" + product.productid)
                intent.putExtra("categoryname", categoryname)
                intent.putExtra("source", "Shop Category")
                context.startActivity(intent)
            }

        } catch (e: Exception) {
            // Any exception during binding is only printed, so the card keeps whatever was set
            // before the failure, and listeners not yet attached stay as they were.
            e.printStackTrace()
        }
    }
}
