/*
 * Shows a row of feedback icons driven by a list of Boolean flags, and keeps at most one flag on
 * at a time. Each flag picks the selected or unselected drawable at the same index. A tap rewrites
 * the shared flag list, reports the tapped index to the listener and redraws every cell.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.R
import com.lantalin.beato.databinding.FeedbackCellBinding

class FeedbackIconsAdapter(
    val context: Context,
    private val iconsList: ArrayList<Boolean>,
    val listener: OnFeedbackSelectedListener
) : BaseAdapter() {
    /**
     * Drawable i pairs with flag i. Both drawable lists hold ten entries, so a position past nine
     * makes the lookup throw, and the catch below only prints it.
     */
    private val selected = arrayListOf(
        R.drawable.ic_feedback1_selected, R.drawable.ic_feedback2_selected,
        R.drawable.ic_feedback3_selected, R.drawable.ic_feedback4_selected,
        R.drawable.ic_feedback5_selected, R.drawable.ic_feedback6_selected,
        R.drawable.ic_feedback7_selected, R.drawable.ic_feedback8_selected,
        R.drawable.ic_feedback9_selected, R.drawable.ic_feedback10_selected,
    )
    private val unselected = arrayListOf(
        R.drawable.ic_feedback1_unselected, R.drawable.ic_feedback2_unselected,
        R.drawable.ic_feedback3_unselected, R.drawable.ic_feedback4_unselected,
        R.drawable.ic_feedback5_unselected, R.drawable.ic_feedback6_unselected,
        R.drawable.ic_feedback7_unselected, R.drawable.ic_feedback8_unselected,
        R.drawable.ic_feedback9_unselected, R.drawable.ic_feedback10_unselected,
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            FeedbackCellBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return iconsList.size;
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = (holder.binding as FeedbackCellBinding)

            if (iconsList[position]) {
                binding.ivFeedbackIcon.setImageResource(selected[position])
            } else {
                binding.ivFeedbackIcon.setImageResource(unselected[position])
            }

            // A tap flips the tapped flag and clears all the others, so tapping the lit icon again
            // leaves none selected. For example, flags [false, true, false] tapped at 0 become
            // [true, false, false], and the listener gets onSelected(0, true) once.
            binding.ivFeedbackIcon.setOnClickListener {
                //only one should be selected
                for (i in 0 until iconsList.size) {
                    if (i != position) {
                        iconsList[i] = false
                    } else {
                        iconsList[i] = !iconsList[i]
                        listener.onSelected(i, iconsList[i])
                    }
                }
                // A full refresh is used because one tap can change two cells: the old choice and
                // the new one.
                notifyDataSetChanged()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
