/*
 * Shows search suggestions as tappable rows whose strings come only from addSearchSuggestionList.
 * That call clears the old list before adding the new one. A tap passes the suggestion text and
 * its position on to the LearnSearchSuggestionListener.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.databinding.ItemLearnSearchSuggestionBinding

class LearnSearchSuggestionAdapter(
    private val learnSearchSuggestionListener: LearnSearchSuggestionListener
) : BaseAdapter() {

    private var context: Context? = null
    private var suggestions: MutableList<String> = ArrayList()

    /**
     * An empty list clears every row, and each call triggers a full rebind.
     */
    fun addSearchSuggestionList(suggestions: List<String>) {
        this.suggestions.clear()
        this.suggestions.addAll(suggestions)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val binding =
            ItemLearnSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // A binding of another type throws ClassCastException here, which the catch below
            // prints.
            var binding = holder.binding as ItemLearnSearchSuggestionBinding
            binding.tvSuggestion.text = suggestions[position]
            binding.llSuggestion.setOnClickListener {
                // suggestions[position] is looked up at tap time. If the list has since shrunk
                // below this index, the exception is not caught by the bind's try block.
                learnSearchSuggestionListener.onSelect(suggestions[position], position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return suggestions.size
    }

    interface LearnSearchSuggestionListener {
        fun onSelect(suggestion: String, position: Int)
    }
}
