/*
 * Shows up to four title and value rows, taken from a fixed list passed in at construction.
 */
package com.lantalin.beato.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lantalin.beato.databinding.BloodRecordBlockItemBinding
import com.lantalin.beato.model.Item

class SummaryDetailsAdapter(
    val data: List<Item>
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = BloodRecordBlockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Indexing by position stays in range because getItemCount never reports more than
        // data.size.
        val item = data[position]

        val binding = holder.binding as BloodRecordBlockItemBinding

        holder.itemView.apply {
            binding.summaryValue.text = item.value
            binding.summaryTitle.text = item.title
        }
    }

    override fun getItemCount(): Int {
        // at most four summary entries are shown
        var size = data.size
        // With six items this gives 4, and with two items it gives 2.
        size = if (size > 4) {
            4
        } else {
            size
        }
        return size
    }


}
