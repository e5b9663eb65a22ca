/*
 * Lets callers supply the binding logic as lambdas keyed by view type, while the adapter only
 * picks and inflates the layout. Each item's view type is derived from the item itself and then
 * looked up in layoutResolvers to fill the inflated view.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.ui.Log

class GenericAdapter<T>(
    private val context: Context,
    private val items: List<T>,
    private val layoutResolvers: Map<Int, (View, T) -> Unit>
) : RecyclerView.Adapter<GenericAdapter<T>.ViewHolder>() {

    private val RECIPE_READ = 1
    private val RECIPE_VIDEO = 2

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        try {
            // RECIPE_READ rows take the article layout; every other view type the video layout
            val view = LayoutInflater.from(context)
                .inflate(if (viewType == RECIPE_READ) R.layout.item_learn_article_right else R.layout.item_learn_article_video, parent, false)
            return ViewHolder(view)
        } catch (e: Exception) {
            Log.e("GenericAdapter", "Error inflating layout for viewType $viewType", e)
            throw e
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        // A view type with no resolver in the map leaves the row as inflated, with no data.
        layoutResolvers[viewType]?.invoke(holder.itemView, items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // An item equal to the Int 1 maps to RECIPE_READ and every other item to RECIPE_VIDEO. So
        // with items [1, 5], row 0 uses the article layout and row 1 the video layout.
        return if (item == 1) RECIPE_READ else RECIPE_VIDEO
    }

}
