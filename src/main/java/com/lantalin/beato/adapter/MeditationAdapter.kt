/*
 * A RecyclerView adapter that shows a list of Goal entries as tappable text rows and highlights
 * one selected row. Callers load data with addGoals and may preset the selection with
 * setSelectedPosition. Every bind reports the row through onViewed. A tap stores the row's
 * position, reports it through onSelected and redraws all rows. The Context is captured when view
 * holders are created and is needed later for the row colours and the margin size.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ToDoListItemsBinding
import com.lantalin.beato.model.Goal

class MeditationAdapter (private val meditationListener: MeditationListener):
    RecyclerView.Adapter<MeditationAdapter.ViewHolder>() {
    private val TAG = "MeditationAdapter"
    /**
     * Stays null until onCreateViewHolder runs; while it is null, binding skips the colours and
     * margins.
     */
    private var context:Context? = null
    interface MeditationListener {
        fun onSelected(goal: Goal,position: Int)
        fun onViewed(goal: Goal, position: Int)
    }

    private var goals : MutableList<Goal> =  mutableListOf()
    /**
     * Replaces the whole list instead of appending to it, then redraws every row.
     */
    fun addGoals (goals: List<Goal>) {
        this.goals.clear()
        this.goals.addAll(goals)
        notifyDataSetChanged()
    }

    /**
     * -1 matches no adapter position, so no row is highlighted until one is chosen.
     */
    private var selectedPosition : Int = -1
    fun setSelectedPosition(index:Int) {
        selectedPosition = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        return ViewHolder(
            ToDoListItemsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            val goal = goals[position]
            // Runs on every bind, so a row scrolled back into view is reported again.
            meditationListener.onViewed(goal,position)


            // Give the last item its own top and bottom margins
            if(position == goals.size-1) {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                context?.let {
                    it.resources?.let{
                        val scale = it.getDimension(R.dimen._8sdp)
                        // The top margin is the _8sdp dimension converted to pixels, while the
                        // bottom margin is 16 raw pixels.
                        layoutParams.setMargins(0,scale.toInt(),0,16)
                    }
                }
                layoutMeditationItem.layoutParams = layoutParams
            }

            textItem.text = goal.ctaText
                context?.let {
                    if(selectedPosition == position){
                        layoutMeditationItem.setBackgroundResource(R.drawable.medication_selected)
                        textItem.setTextColor(ContextCompat.getColor(it,R.color.white))

                    } else {
                        layoutMeditationItem.setBackgroundResource(R.drawable.do_to_box_line)
                        textItem.setTextColor(ContextCompat.getColor(it,R.color.reminder_grey))

                    }
                }


            layoutMeditationItem.setOnClickListener {
                // This is the position captured at bind time. For example, if row 0 is selected
                // and row 2 is tapped, selectedPosition becomes 2, and the full redraw turns row 0
                // back to the grey style.
                selectedPosition = position
                meditationListener.onSelected(goal,position)
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return goals.size
    }

    inner class ViewHolder(val binding:ToDoListItemsBinding) : RecyclerView.ViewHolder(binding.root){

    }
}
