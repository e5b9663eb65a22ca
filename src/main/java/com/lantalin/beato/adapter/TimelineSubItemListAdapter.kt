/*
 * Binds each ReadingsTimeLineItem to a timeline sub-row. The title is set as plain text and the
 * unit is parsed as legacy-mode HTML into the description. Picasso loads the icon from item.icon,
 * and a connecting line is shown only on the first row.
 */
package com.lantalin.beato.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.lantalin.beato.databinding.TimeLineSubItemBinding
import com.lantalin.beato.model.ReadingsTimeLineItem
import com.squareup.picasso.Picasso

class TimelineSubItemListAdapter(val items: List<ReadingsTimeLineItem>) :
    BaseAdapter() { // Adapter for the timeline sub-items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            TimeLineSubItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding as TimeLineSubItemBinding

        binding.subItemTitle.text = item.title
        // A null unit yields null description text, which clears any text left from a recycled
        // view.
        binding.subItemDescription.text =
            item.unit?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // Visibility is set in both branches because views are recycled; setting it only for row 0
        // would leave the line showing on reused rows.
        if (position == 0) {
            binding.lineViewTimeline.visibility = View.VISIBLE
        } else {
            binding.lineViewTimeline.visibility = View.GONE
        }
        Picasso.get().load(item.icon).into(binding.subItemIcon)

    }

    override fun getItemCount(): Int {
        Log.e("sub item - >", items.size.toString())
        return items.size
    }
}
