/*
 * Binds the subcategory strip, drawing each entry in one of two alternate layouts chosen by its
 * isSelected flag. The name is rendered through App.fromHtml and the image is loaded by Glide.
 * Taps are debounced through Utils.preventTwoClick and then check isSelected again from the list
 * at click time.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.App
import com.lantalin.beato.databinding.ItemSubcategoryBinding
import com.lantalin.beato.model.SubCategory
import com.lantalin.beato.ui.ProductActivity
import com.lantalin.beato.util.Utils

/**
 * categories is read by position on every bind and click, so isSelected changes made to this list
 * appear after the next bind.
 */
class ShopSubCategoryAdapter(
    var context: Context,
    var categories: ArrayList<SubCategory>,
    var parentCategoryId: Int
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            ItemSubcategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return categories.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as ItemSubcategoryBinding
            // A holder without a position gives -1, and the resulting index error is caught below.
            val pos = holder.absoluteAdapterPosition
            // Both layouts get their visibility set on every bind, so a recycled row never shows
            // the selected and unselected versions together.
            if (categories!![pos].isSelected) {
                binding.llSubcategorySelected.visibility = View.VISIBLE
                binding.llSubcategoryNotselected.visibility = View.GONE
                binding.tvSubcategorySelected.text =
                    App.fromHtml(categories!![pos].categoryname)
                // DiskCacheStrategy.ALL keeps both the source image and the resized result on
                // disk.
                Glide.with(context).load(categories!![pos].categoryimage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivSubcategorySelected)

                binding.llSubcategorySelected.setOnClickListener {
                    Utils.preventTwoClick(it)
                    // isSelected is read again at tap time rather than taken from bind time.
                    if (!categories!![pos].isSelected) {
                        if (context is ProductActivity) {

                        }
                    }
                }

            } else {
                binding.llSubcategorySelected.visibility = View.GONE
                binding.llSubcategoryNotselected.visibility = View.VISIBLE
                binding.tvSubcategoryNotselected.text =
                    App.fromHtml(categories!![pos].categoryname)
                Glide.with(context).load(categories!![pos].categoryimage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivSubcategoryNotselected)
                binding.llSubcategoryNotselected.setOnClickListener {
                    Utils.preventTwoClick(it)
                    if (!categories!![pos].isSelected) {
                        if (context is ProductActivity) {

                        }
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
