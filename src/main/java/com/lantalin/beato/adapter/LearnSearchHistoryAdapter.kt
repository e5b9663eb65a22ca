/*
 * Lists past search terms as tappable rows. addSearchHistoryList replaces the whole list and
 * redraws it, and a tap reports the term and its position to the LearnSearchHistoryListener.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.databinding.ItemLearnSearchHistoryBinding

class LearnSearchHistoryAdapter(
    private val learnSearchHistoryListener: LearnSearchHistoryListener
) : BaseAdapter() {

    private var context: Context? = null
    /**
     * Filled only through addSearchHistoryList, which copies the given strings.
     */
    private var histories: MutableList<String> = ArrayList()

    fun addSearchHistoryList(histories: List<String>) {
        this.histories.clear()
        this.histories.addAll(histories)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val binding =
            ItemLearnSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // A holder whose binding is some other type throws ClassCastException here, which the
            // catch prints, and the row stays unbound.
            var binding = holder.binding as ItemLearnSearchHistoryBinding
            binding.tvSearchHistory.text = histories[position]
            binding.llLearnSearchHistory.setOnClickListener {
                // The term is read from histories when the tap happens, not when the row is bound,
                // so it is whatever sits at that index then.
                learnSearchHistoryListener.onSelect(histories[position], position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return histories.size
    }

    interface LearnSearchHistoryListener {
        fun onSelect(history: String, position: Int)
    }
}
