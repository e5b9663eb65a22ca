/*
 * Shows selectable paths as cards with an image, a title, a description and a radio icon, read
 * from the data list of one PathModel. Selection is stored on the items themselves as isSelected.
 * A tap clears every item, flips the tapped one, reports its key to the PathListener, and rebinds
 * the whole list so each row redraws its icon.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.databinding.PathCellBinding
import com.lantalin.beato.model.PathModel

class PathAdapter(val context: Context, private val paths: PathModel, private val listener: PathListener) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            PathCellBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
    override fun getItemCount(): Int {
        return paths.data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Positions come from the holder, and the click listener captures this one for later
            // taps.
            val adapterPos = holder.bindingAdapterPosition
            val binding = holder.binding as PathCellBinding

            Glide.with(context).load(paths.data[adapterPos].imageUrl).into(binding.ivPath)
            binding.tvPathTitle.text = paths.data[adapterPos].title
            binding.tvPathDescription.text = paths.data[adapterPos].description

            binding.clRoot.setOnClickListener {
                try {
                    for (p in paths.data) {
                        p.isSelected = false
                    }
                    // All flags were just cleared, so this always ends true. Example: with A
                    // selected, tapping A clears it to false and then flips it back to true.
                    paths.data[adapterPos].isSelected = !paths.data[adapterPos].isSelected
                    listener.onPathSelected(paths.data[adapterPos].key)

                    // A full refresh is needed because the previously selected row could be any
                    // row.
                    notifyDataSetChanged()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            // The radio state is drawn by loading one of two drawable resources through Glide,
            // matching the item's isSelected.
            if (paths.data[adapterPos].isSelected)
                Glide.with(context).load(R.drawable.ic_path_selected).into(binding.rbPath)
            else
                Glide.with(context).load(R.drawable.ic_path_unselected).into(binding.rbPath)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
