/*
 * Renders a row of text tabs from a list of strings and highlights one of them. The selected tab
 * gets the search_box background with white text, and every other tab gets shadow_box with grey
 * text. A tap reports the tab's string to the OnClickListener, then moves the selection and
 * rebinds all rows so the highlight follows.
 */
package com.lantalin.beato.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.databinding.RecordsTabBinding

class RecordsTabsAdapter(val dataList: List<String>) : RecyclerView.Adapter<BaseViewHolder>() {
    private var onClickListener: OnClickListener? = null
    /**
     * Index of the highlighted tab. It starts at 0, so the first tab is highlighted until a tap or
     * setDefaultSelectedItem changes it. The index is not checked, so a value outside the list
     * highlights no tab.
     */
    private var selectedPosition = 0
    var adapterPosition = 0
        private set

    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnClickListener {
        fun onClick(item: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(RecordsTabBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val dataItem = dataList[position]
        val binding = holder.binding as RecordsTabBinding
        binding.textRecordTab.text = dataItem

        if (selectedPosition == position) {
            binding.reportTab.setBackgroundResource(R.drawable.search_box)
            binding.textRecordTab.setTextColor(
                ContextCompat.getColor(binding.textRecordTab.context, R.color.white)
            )
        } else {
            binding.reportTab.setBackgroundResource(R.drawable.shadow_box)
            binding.textRecordTab.setTextColor(
                ContextCompat.getColor(binding.textRecordTab.context, R.color.reminder_grey)
            )
        }
        // Uses the position captured at this bind. The listener is called before selectedPosition
        // changes, so it runs while the old tab is still marked selected.
        binding.reportTab.setOnClickListener {
            onClickListener?.onClick(dataItem)
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnItemClickListener {
        fun onItemClick(item: String)
    }

    var mListener: OnItemClickListener? = null
    fun setItemClickListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Lets a caller choose the highlighted tab without a tap. Unlike a tap, it does not call the
     * OnClickListener.
     */
    fun setDefaultSelectedItem(position: Int) {
        selectedPosition = position
        notifyDataSetChanged() // Notify the adapter of the data change
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView
        val llTabCardView: LinearLayout

        init {
            textView = itemView.findViewById(R.id.text_record_tab)
            llTabCardView = itemView.findViewById(R.id.report_tab)
        }
    }
}
