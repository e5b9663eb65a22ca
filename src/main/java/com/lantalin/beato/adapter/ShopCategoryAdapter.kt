/*
 * Backs a RecyclerView of Categories with one ItemShopCategoryNewBinding row per entry, inflated
 * in onCreateViewHolder and wrapped in BaseViewHolder. The count is the full list size, and
 * binding runs the BaseAdapter step before casting the holder's binding.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.databinding.ItemShopCategoryNewBinding
import com.lantalin.beato.model.Categories
import java.util.ArrayList

class ShopCategoryAdapter(val context: Context,val categories:ArrayList<Categories>) :BaseAdapter() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding =
            ItemShopCategoryNewBinding.inflate(LayoutInflater.from(context),parent,false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int =  categories.size


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // A failed cast, or any other exception here, is only printed.
        try {
            val pos = holder.bindingAdapterPosition
            val binding = holder.binding as ItemShopCategoryNewBinding
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
