/*
 * Binds featured products to cards showing the price, name, stock label, a colour-banded rating,
 * an optional struck-through MRP with a discount percentage, and an image loaded by Glide. Each
 * card reads its Featuredproduct through the holder's binding position. The position parameter
 * decides whether the view-more control shows (last card only) and which Recommended click record
 * is tracked (first three cards). Tapping the rating row opens AllReviewsActivity when connected,
 * tapping the card stores attribution preferences and opens NewProductDetailActivity, and tapping
 * view-more hands off to HomeActivity.bannerClick.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.RecommendedProductsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Featuredproduct
import com.lantalin.beato.ui.AllReviewsActivity
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.NewProductDetailActivity
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils

import unnamed.AngleStrikethrough

class FeaturedProductAdapter(val context: Context?, val products: ArrayList<Featuredproduct>) :
    BaseAdapter() {

    /**
     * TEXT_TYPE is 0 and IMAGE_TYPE is 1. getItemViewType returns one of the two, and only this
     * class can reassign TEXT_TYPE.
     */
    var TEXT_TYPE = 0
        private set
    val IMAGE_TYPE = 1
    val angleDegrees = 45f
    val span = AngleStrikethrough(angleDegrees)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = RecommendedProductsBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseViewHolder(binding)
    }

    /**
     * Returns the product at position directly, so a position outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Featuredproduct {
        return products[position]
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            if (holder.binding is RecommendedProductsBinding) {
                val pos = holder.bindingAdapterPosition
                val binding = (holder.binding as RecommendedProductsBinding)

                // Visibility is set in both branches because recycled cards keep their previous
                // state. With four products, only position 3 shows view-more. The listener is
                // attached to every card but can only be tapped where the control is visible.
                if (position == itemCount - 1) {
                    binding.viewMoreView.visibility = View.VISIBLE
                } else {
                    binding.viewMoreView.visibility = View.GONE
                }
                // context must be a HomeActivity here, because it is cast before bannerClick is
                // called. Four analytics events are logged first and ViewMoreClickV2 last.
                binding.viewMoreView.setOnClickListener {
                    App.logFireBaseEvent("Home_ProductCarousel_Product")
                    App.logAppEvents("Home_ProductCarousel_Product")
                    App.logClevertapEvent("App_ProductBanner")
                    App.logFireBaseEvent("Shop_fragment_navigate")
                    (context as HomeActivity).bannerClick("", "")
                    val record = WebEngage.ViewMoreClickV2()
                    Utils.trackEventWebEngage(record.eventName, record.attributes)
                }
                binding.newPrice.text = "₹" + products[pos].asp
                binding.productName.text = products[pos].productname

                // Only OUT_OF_STOCK and ACTIVE change the label. Any other status keeps whatever
                // visibility the recycled view had.
                if(products[pos].status == "OUT_OF_STOCK")
                {
                    binding.tvOutOfStock.visibility = View.VISIBLE
                }
                else if(products[pos].status == "ACTIVE")
                {
                    binding.tvOutOfStock.visibility = View.GONE
                }

                // rating rounded to one decimal place
                val scale = Math.pow(10.0, 1.0).toInt()
                // scale is 10, so 4.26 becomes round(42.6) = 43, and 43 / 10.0 gives 4.3.
                val rating = Math.round(products[pos].rating * scale) / scale.toDouble()
                // The bands test the raw rating, not the rounded one. A rating of 1.96 displays as
                // 2.0 but still gets the low background, because 1.96 < 2.0. A rating of zero
                // shows a dash and disables the row, so the click listener below does not fire.
                // Ratings of 3.0 and above get the high background.
                if (products[pos].rating == 0.0) {
                    binding.clRatings.isEnabled = false
                    binding.tvRatingStar.text = "-"
                    binding.tvRatingStar.background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_no_rating)
                } else if (products[pos].rating < 2.0) {
                    binding.clRatings.isEnabled = true
                    binding.tvRatingStar.text = rating.toString()
                    binding.tvRatingStar.background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_low_rating)
                } else if (products[pos].rating < 3.0) {
                    binding.clRatings.isEnabled = true
                    binding.tvRatingStar.text = rating.toString()
                    binding.tvRatingStar.background =
                        ContextCompat.getDrawable(context!!, R.drawable.bg_medium_rating)
                } else {
                    binding.clRatings.isEnabled = true
                    binding.tvRatingStar.text = rating.toString()
                    binding.tvRatingStar.background = ContextCompat.getDrawable(
                        context!!, R.drawable.bg_high_rating
                    )
                }
                // A count of 12 shows "12 ratings". Only a count of 0 switches to the "No ratings"
                // text.
                if(products[pos].rating_count==0)
                {
                    binding.tvRatingCount.text = "No ratings"
                }
                else
                {
                    binding.tvRatingCount.text = "" + products[pos].rating_count + " ratings"
                }
                binding.clRatings.setOnClickListener {
                    // The reviews screen opens only when Connectivity.isConnected passes, and a
                    // toast is shown otherwise. The id goes under the lower-case key productid,
                    // unlike the productId key the detail screen receives below.
                    if(Connectivity.isConnected(context)) {
                        val intent = Intent(context, AllReviewsActivity::class.java)
                        intent.putExtra("productid",products[pos].productid.toString())
                        context?.startActivity(intent)
                    }
                    else
                    {
                        App.showToast(context, "Your internet connection is not stable!")
                    }
                }

                // Only a positive discount shows the old price with STRIKE_THRU_TEXT_FLAG added
                // and shows the badge. For example, a discount of 125 on an mrp of 500 gives 125 *
                // 100 / 500 = 25, which is shown as "25% Off" when both values are integers.
                if (products[pos].discount > 0) {
                    binding.oldPrice.paint
                    binding.oldPrice.paintFlags =
                        binding.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.oldPrice.text = "₹" + products[pos].mrp
                    binding.oldPrice.visibility = View.VISIBLE
                    binding.llShimmerEffect.visibility = View.VISIBLE
                    val percentage = products[pos].discount * 100 / products[pos].mrp
                    binding.shimmerTv.text = "$percentage% Off"
                } else {
                    binding.llShimmerEffect.visibility = View.GONE
                    binding.oldPrice.isVisible = false
                }

                // DiskCacheStrategy.ALL keeps both the original download and the resized result on
                // disk for later binds.
                Glide.with(context!!).load(products[pos].productimage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.productImage)

                binding.layoutProduct.let {
                    // Before the detail screen opens, the tap writes clickId and overwrites the
                    // five utm_* preference keys, replacing any values stored there earlier.
                    it.setOnClickListener {
                        PreferenceManager.saveStringForKey(
                            context, "clickId", "beato-app home-featured-product"
                        )
                        PreferenceManager.saveStringForKey(
                            context, "utm_source", ""
                        )
                        PreferenceManager.saveStringForKey(
                            context, "utm_medium", ""
                        )
                        PreferenceManager.saveStringForKey(
                            context, "utm_campaign", ""
                        )
                        PreferenceManager.saveStringForKey(
                            context, "utm_term", ""
                        )
                        PreferenceManager.saveStringForKey(
                            context, "utm_content", ""
                        )
                        App.logFireBaseEvent("Home_ProductCarousel_Product_ViewAll")
                        App.logAppEvents("Home_ProductCarousel_Product_ViewAll")
                        App.logFireBaseEvent("Home_Product_ads")
                        // This uses the bind-time position. Cards 0, 1 and 2 send the
                        // Recommended1, Recommended2 and Recommended3 click records with the
                        // product id, and later cards send none.
                        when (position) {
                            0 -> {
                                val record =
                                    WebEngage.Recommended1ClickV2(products[pos].productid)
                                Utils.trackEventWebEngage(
                                    record.eventName, record.attributes
                                )
                            }
                            1 -> {
                                val record =
                                    WebEngage.Recommended2ClickV2(products[pos].productid)
                                Utils.trackEventWebEngage(
                                    record.eventName, record.attributes
                                )
                            }
                            2 -> {
                                val record =
                                    WebEngage.Recommended3ClickV2(products[pos].productid)
                                Utils.trackEventWebEngage(
                                    record.eventName, record.attributes
                                )
                            }
                        }
                        // productid is sent as a string under productId, with source set to Home.
                        val intent = Intent(context, NewProductDetailActivity::class.java)
                        intent.putExtra("productId", "" + products[pos].productid)
                        intent.putExtra("source", "Home")
                        context?.startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * A productid of -1 marks a card as IMAGE_TYPE, and every other id is TEXT_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (products[position].productid == -1) IMAGE_TYPE else TEXT_TYPE
    }

}
