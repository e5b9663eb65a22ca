/*
 * Renders one selectable tab per string in readingTime and highlights the tab at selectedPosition.
 * A tap reports the tab's text through the registered OnClickListener, moves the selection, and
 * rebinds every row so the old highlight is cleared.
 */
package com.lantalin.beato.ui.health_records.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.databinding.RecordsTabBinding

class BgFilterAdapter(val readingTime: List<String>?)
    : RecyclerView.Adapter<BaseViewHolder>() {

    private var adapterPosition = 0
    private var onClickListener: OnClickListener? = null
    var checkedMap = arrayListOf<View>()
    /**
     * Starts at 0, so the first tab appears selected before any tap. It is not checked against the
     * list size.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = RecordsTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    interface OnClickListener{
        fun onClick(readingTime : String)
    }

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as RecordsTabBinding
        val item = readingTime!![position]
        binding.textRecordTab.text = item
        // For ["a", "b"] with selectedPosition 0, row 0 gets search_box with white text and row 1
        // gets shadow_box with grey text. Tapping row 1 sets selectedPosition to 1, and the styles
        // swap when the rows are rebound.
        if(selectedPosition==position){
            binding.reportTab.setBackgroundResource(R.drawable.search_box)
            binding.textRecordTab.setTextColor(
                ContextCompat.getColor(
                    binding.textRecordTab.context,
                    R.color.white
                )
            )
        }else{
            binding.reportTab.setBackgroundResource(R.drawable.shadow_box)
            binding.textRecordTab.setTextColor(
                ContextCompat.getColor(
                    binding.textRecordTab.context,
                    R.color.reminder_grey
                )
            )
        }

        // The listener sees the tapped text before the selection changes. With no listener set,
        // the tap still moves the highlight.
        binding.textRecordTab.setOnClickListener {
            onClickListener?.onClick(item)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * readingTime must be non-null while the adapter is attached, because both this method and
     * onBindViewHolder force-unwrap it.
     */
    override fun getItemCount(): Int{
        return readingTime!!.size
    }
}
