/*
 * Lists the coupons as apply-coupon cards that show each coupon's text, code, subtitle and
 * description. Tapping Apply logs an analytics event with the subtitle and position. It then asks
 * the hosting NewCouponActivity to apply that coupon's code.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.databinding.ItemApplyCouponBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Coupon
import com.lantalin.beato.ui.NewCouponActivity
import com.lantalin.beato.util.Utils

class CouponAdapter
    (
    val context: Context,
    val coupons: List<Coupon>
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemApplyCouponBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            if (holder.binding is ItemApplyCouponBinding) {
                val binding = holder.binding as ItemApplyCouponBinding
                val pos = holder.bindingAdapterPosition
                // Appending an empty string converts couponText to a String for display.
                binding.tvPercentage.text = coupons[pos].couponText + ""
                binding.tvCode.text = coupons[pos].couponcode
                binding.tvTitle.text = coupons[pos].subtitle
                binding.tvDesc.text = coupons[pos].desc
                binding.tvApply.setOnClickListener {
                    // Taps do nothing unless the context is a NewCouponActivity, and they use the
                    // position captured when the card was bound.
                    if(context is NewCouponActivity){
                        val apply = WebEngage.ApplyCouponPageClick(coupons[pos].subtitle, pos)
                        Utils.trackEventWebEngage(apply.eventName, apply.attributes)
                        (context as NewCouponActivity).applyCoupon(coupons[pos].couponcode)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return coupons.size
    }
}
