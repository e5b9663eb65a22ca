/*
 * Binds filter chips from a list it shares with the caller and changes in place. Selection lives
 * in each item's selected flag: a tap clears every flag, sets the tapped one, redraws all chips,
 * and then reports the position and the list to the listener.
 */
package com.lantalin.beato.ui.health_records.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.databinding.RecordFilterItemBinding
import com.lantalin.beato.model.ReadingFilter
import com.squareup.picasso.Picasso

/**
 * Filter chips of the health records; the tapped one becomes the only selected one.
 */
class RecordsFilterAdapter(private val items: List<ReadingFilter>) : BaseAdapter() {
    /**
     * Optional; without it, taps still change the selection but nobody is told.
     */
    private var onClickListener: OnClickListener? = null

    /**
     * Receives the whole list so the caller can read the new flags directly.
     */
    interface OnClickListener {
        fun onClick(position: Int, items: List<ReadingFilter>)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(RecordFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as RecordFilterItemBinding
        val item = items[position]
        binding.tvFilterTitle.text = item.title
        Picasso.get().load(item.icon).into(binding.ivFilterIcon)
        // Anything other than true draws as unselected.
        binding.root.setBackgroundResource(if (item.selected == true) R.drawable.search_box else R.drawable.shadow_box)
        binding.root.setOnClickListener {
            // Single choice: tapping chip 2 while chip 0 is selected leaves only chip 2 true. A
            // full redraw is needed because two chips change.
            items.forEach { it.selected = false }
            item.selected = true
            notifyDataSetChanged()
            onClickListener?.onClick(position, items)
        }
    }
}
