/*
 * Shows a list of topic strings as CardTopicBinding cards. addTopicList replaces the whole list
 * with a copy of the given strings and refreshes every row.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lantalin.beato.databinding.CardTopicBinding

class TopicAdapter : BaseAdapter() {
    /**
     * Set only in onCreateViewHolder from the parent view; because it is lateinit, reading it
     * before the first view holder is created would throw.
     */
    private lateinit var context: Context
    private val TAG: String = "TopicAdapter"

    private val topics: MutableList<String> = mutableListOf()

    fun addTopicList(topics: List<String>) {
        Log.d(TAG, "addTopicList: ")
        this.topics.clear()
        this.topics.addAll(topics)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        val binding: CardTopicBinding =
            CardTopicBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return topics.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // The type check skips rows whose binding is not a CardTopicBinding rather than
            // letting the cast throw.
            if (holder.binding is CardTopicBinding) {
                val binding: CardTopicBinding = holder.binding as CardTopicBinding

                binding.tvTitle.text = topics[position]

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
