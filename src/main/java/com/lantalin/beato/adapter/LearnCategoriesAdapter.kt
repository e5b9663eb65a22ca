/*
 * Shows CategoriesItem cards whose selection flag lives in the items themselves. A tap does not
 * change that flag here. It reports the wanted new state and the position to
 * LearnCategoriesListener, so a card's look only changes after the list is replaced through
 * addCategoryList.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.CategoriesCardItemBinding
import com.lantalin.beato.model.CategoriesItem

/**
 * Adapter showing the learn categories as selectable cards
 */
class LearnCategoriesAdapter(private val learnCategoriesListener: LearnCategoriesListener) :
    RecyclerView.Adapter<LearnCategoriesAdapter.LearnCategoryViewHolder>() {
    private val TAG = "LearnCategoriesAdapter"
    private var context: Context? = null

    private val categories: MutableList<CategoriesItem> = ArrayList()

    /**
     * Clears before adding, so the adapter always mirrors exactly the last list passed in.
     */
    fun addCategoryList(categories: List<CategoriesItem>) {
        Log.d(TAG, "addCategoryList: ")
        this.categories.clear()
        this.categories.addAll(categories)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearnCategoryViewHolder {
        context = parent.context
        val binding =
            CategoriesCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LearnCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Lets callers fetch the item behind a reported position; an out-of-range index throws.
     */
    fun getItem(position: Int): CategoriesItem {
        return categories[position]
    }

    override fun onBindViewHolder(holder: LearnCategoryViewHolder, position: Int) {
        with(holder.binding) {
            val item = categories[position]
            context?.let {
                Glide.with(it)
                    .load(item.image_url)
                    .into(imgLearnCategories)
            }
            tvTitle.text = item.name
            // bg_color must be a string that Color.parseColor accepts, such as "#RRGGBB". Any
            // other value throws, and nothing here catches it.
            llCategoriesItem.setBackgroundColor(Color.parseColor(item.bg_color))

            if (item.is_selected) imgSelectedIcon.visibility = View.VISIBLE
            else imgSelectedIcon.visibility = View.GONE
            llCategoriesItem.setOnClickListener {
                // Sends the inverse of the current flag: a selected card reports false, an
                // unselected one reports true. The position is the one captured at bind time.
                learnCategoriesListener.onSelect(!item.is_selected, position)
            }
        }
    }

    inner class LearnCategoryViewHolder(val binding: CategoriesCardItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface LearnCategoriesListener {
        /**
         * booked is the requested selection state; position is the index of the tapped card.
         */
        fun onSelect(booked: Boolean, position: Int)
    }
}
