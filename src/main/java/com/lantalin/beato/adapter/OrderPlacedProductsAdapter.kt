/*
 * Lists the products of a placed order as rows with an image, a name and a quantity. Each row is
 * read from the products list by the holder's binding adapter position. Rows are inflated through
 * view binding and wrapped in BaseViewHolder. Binding casts the holder's binding back to the cell
 * type, so holders must come from this adapter's onCreateViewHolder.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.CellOrderplaceProductsBinding
import com.lantalin.beato.model.ShopModel

class OrderPlacedProductsAdapter (val context: Context, val products: ArrayList<ShopModel>) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            CellOrderplaceProductsBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as CellOrderplaceProductsBinding
            // If the holder is detached this is RecyclerView.NO_POSITION (-1), and the indexing
            // below throws into the catch.
            val adapterPos = holder.bindingAdapterPosition

            // Glide is tied to the application context, and DiskCacheStrategy.ALL caches both the
            // source and the transformed image.
            Glide.with(context.applicationContext).load(products[adapterPos].productimage).diskCacheStrategy(
                DiskCacheStrategy.ALL).into(binding.ivProduct)
            binding.tvProductName.text = products[adapterPos].productname
            // Quantity 3 is shown as "x 3".
            binding.tvQty.text = "x ${products[adapterPos].quantity}"

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
