/*
 * Shows a growing list of images loaded with Glide. Data enters only through addFreeStyleInfoList,
 * which appends and refreshes. The context Glide needs is taken from the parent in
 * onCreateViewHolder, which runs before any holder is bound.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.databinding.ItemFreeStyleInfoBinding
import com.lantalin.beato.model.FreeStyleInfoModel

class FreeStyleInfoAdapter : BaseAdapter() {
    private var context: Context? = null
    private var freeStyleInfo: MutableList<FreeStyleInfoModel> =
        ArrayList()

    /**
     * This appends rather than replaces, so calling it twice with the same list shows every item
     * twice.
     */
    fun addFreeStyleInfoList(freeStyleInfo: List<FreeStyleInfoModel>) {
        this.freeStyleInfo.addAll(freeStyleInfo)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        return BaseViewHolder(
            ItemFreeStyleInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val info = freeStyleInfo[position]
        if (holder.binding is ItemFreeStyleInfoBinding) {
            (holder.binding as ItemFreeStyleInfoBinding).let { binding ->
                context?.let {
                    // DiskCacheStrategy.ALL keeps both the downloaded source and the resized
                    // result on disk, so rebinding on scroll avoids another download.
                    Glide.with(it)
                        .load(info.imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.imgFreeStyleInfoIm)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return freeStyleInfo.size
    }
}
