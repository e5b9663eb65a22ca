/*
 * Binds KeyValuePair entries as tag-style TextViews, each drawn selected or unselected from its
 * isSelected flag. A tap casts the Context to LearnYogaActivity and calls its callApi with the
 * course id and the tag's id. For that reason the adapter must be built with that activity as its
 * context.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellTagFiltersBinding
import com.lantalin.beato.model.KeyValuePair
import com.lantalin.beato.ui.LearnYogaActivity

class LearnFilterAdapter(
    var context: Context,
    var data: List<KeyValuePair>,
    private val courseID: String
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = CellTagFiltersBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // This cast and the later casts of root to TextView hold only for holders from
            // onCreateViewHolder whose layout root is a TextView. Failures are printed by the
            // catch.
            val binding = holder.binding as CellTagFiltersBinding
            // The position is read once at bind time and reused by the click listener below.
            val current = holder.bindingAdapterPosition

                // Both branches set background and text colour, so a recycled view never keeps the
                // look of the other state.
                if (data[current].isSelected) {
                    binding.root.background =
                        ContextCompat.getDrawable(context, R.drawable.filter_tag_selected)
                    (binding.root as TextView).setTextColor(Color.parseColor("#ffffff"))
                } else {
                    binding.root.background =
                        ContextCompat.getDrawable(context, R.drawable.filter_tag_unselected)
                    (binding.root as TextView).setTextColor(Color.parseColor("#141414"))
                }

                (binding.root as TextView).text = data[current].value

                // Each tap sends the id of the tag at the captured position and does not change
                // isSelected here.
                binding.root.setOnClickListener {
                    (context as LearnYogaActivity).callApi(courseID, data[current].id)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }
}
