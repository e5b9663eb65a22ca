/*
 * Shows a row of filter tags with at most one highlighted, and reports taps to a listener.
 * addTagList replaces the list and redraws it. Each bind styles a row as selected or unselected by
 * comparing its position with selectedPosition. A tap moves selectedPosition, redraws every row
 * and then calls onSelect with the tag and its index. Text colours need a context, which is taken
 * from onCreateViewHolder.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemLearnSearchTagBinding

class HealthRecordFilterAdapter(private val healthRecordFilterAdapterListener: HealthRecordFilterAdapterListener) : BaseAdapter() {
    private var tags: MutableList<String> = mutableListOf()

    private var context: Context? = null
    /**
     * Starts at 0, so the first tag shows as selected before any tap, and addTagList does not
     * reset it.
     */
    private var selectedPosition = 0

    fun addTagList(tags: List<String>) {
        this.tags.clear()
        this.tags.addAll(tags)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val binding = ItemLearnSearchTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as ItemLearnSearchTagBinding
            binding.tvTag.text = tags[position]
            // With tags ["All", "BP"] and selectedPosition 1, row 1 gets search_box with white
            // text and row 0 gets shadow_box with grey text.
            if (selectedPosition == position) {
                binding.llItemSearchHistory.setBackgroundResource(R.drawable.search_box)
                // Until a holder has been created, context is null and the text colour is left as
                // it was.
                context?.let {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        binding.tvTag.setTextColor(ContextCompat.getColor(it, R.color.white))
                    } else {
                        binding.tvTag.setTextColor(it.resources.getColor(R.color.white))
                    }
                }
            } else {
                binding.llItemSearchHistory.setBackgroundResource(R.drawable.shadow_box)
                context?.let {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        binding.tvTag.setTextColor(ContextCompat.getColor(it, R.color.reminder_grey))
                    } else {
                        binding.tvTag.setTextColor(it.resources.getColor(R.color.reminder_grey))
                    }

                }
            }
            // The listener keeps the position from this bind. notifyDataSetChanged rebinds every
            // row, so the previously selected row is restyled as unselected before onSelect runs.
            binding.llItemSearchHistory.setOnClickListener {
                this.selectedPosition = position
                notifyDataSetChanged()
                healthRecordFilterAdapterListener.onSelect(this.tags[position], position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    interface HealthRecordFilterAdapterListener {
        fun onSelect(tag: String, position: Int)
    }
}
