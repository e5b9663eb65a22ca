/*
 * Fills each order-summary row from the products list. The row count is the list size. Binding
 * reads the item at the holder's current adapter position and sets its name, its icon loaded
 * through Glide and its quantity.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.CellOrderSummaryBinding
import com.lantalin.beato.model.OrderSummaryProducts

class ProductsSummaryAdapter : BaseAdapter {
    val context: Context
    var products: List<OrderSummaryProducts>

    constructor(context: Context, products: List<OrderSummaryProducts>) : super() {
        this.context = context
        this.products = products
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellOrderSummaryBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as CellOrderSummaryBinding
            // Uses the holder's adapter position rather than the position argument. If that
            // position is -1, the list lookup throws and the catch below stops filling the row.
            val pos = holder.bindingAdapterPosition

            binding.tvProductName.text =
                products[pos].name

            Glide.with(context).load(products[pos].icon).into(binding.ivProduct)

            // A quantity of 3 is shown as "x3".
            binding.tvProductQty.text = "x" + (products[pos].quantity).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
