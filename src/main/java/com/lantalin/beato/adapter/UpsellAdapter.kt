/*
 * Shows a list of upsell offers, each as a cell with an HTML-rendered pitch and an add button.
 * Binding reads the item at the holder's adapter position. A click on the button records an
 * add-now tracking event carrying the order id, product id and quantity given to the constructor.
 * It then asks the hosting order summary screen to change the order to that offer.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.App
import com.lantalin.beato.databinding.CellUpsellBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.UpsellProduct
import com.lantalin.beato.ui.OrderSummaryActivity
import com.lantalin.beato.util.Utils
import java.util.Date

class UpsellAdapter(
    val context: Context, val products: List<UpsellProduct>, val orderid: Long,
    val productid: Long, val productQuantity: Int
) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            CellUpsellBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            // The position is read once at bind time and captured by the click listener below.
            var position = holder.bindingAdapterPosition
            var binding = holder.binding as CellUpsellBinding

            binding.tvUpsellPitch.text = App.fromHtml(products[position].pitch)
            binding.tvUpsellAddnow.text = products[position].ctatext

            binding.tvUpsellAddnow.setOnClickListener {
                Utils.preventTwoClick(it)
                addNow(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addNow(position: Int) {
        val event = WebEngage.AddNowClicked(Date(), orderid, productid, productQuantity)
        Utils.trackEventWebEngage(event.eventName, event.attributes)
        // When the context is not an OrderSummaryActivity, only the tracking event is sent.
        if (context is OrderSummaryActivity)
            context.changeOrder(products[position])
    }
}
