/*
 * Inflates one health_trends_item view for each item in a fixed list and passes the item at each
 * position to its holder's bind.
 */
package com.lantalin.beato.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.model.HealthTrendsSliderItem

class HealthTrendsSliderItemAdapter(private val items: List<HealthTrendsSliderItem>) :
    RecyclerView.Adapter<HealthTrendsSliderItemAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.health_trends_item, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItemCount returns the size of this same list, so RecyclerView only asks for positions
        // inside it.
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size


    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: HealthTrendsSliderItem) {

        }
    }

}
