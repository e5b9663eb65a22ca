/*
 * Draws one numbered progress marker per question, counting from 1. A marker uses the selected
 * colour and drawable when its question's progressSelected flag is set, and grey otherwise.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellProgressBinding
import com.lantalin.beato.model.QuestionX

class ProgressAdapter(val context: Context, val questionsList : ArrayList<QuestionX>, val index : Int) : BaseAdapter() {

    /**
     * Both drawables are loaded once per adapter and shared by every row instead of being fetched
     * on each bind.
     */
    private val answered = ContextCompat.getDrawable(context, R.drawable.answered)
    private val unanswered = ContextCompat.getDrawable(context, R.drawable.unanswered)
    var selectedItemPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellProgressBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = holder.binding as CellProgressBinding

        // Position 0 shows "1", and position 4 shows "5".
        binding.tvProgress.setText((holder.bindingAdapterPosition +1).toString())
        // Sets the first question's flag on every bind, so the first marker always shows as
        // selected.
        questionsList.get(0).progressSelected = true

        if (questionsList.get(holder.bindingAdapterPosition).progressSelected){
            binding.tvProgress.setTextColor(Color.parseColor("#07a1a9"))
            binding.dash.setBackground(answered)
        }
        else {
            binding.tvProgress.setTextColor(Color.parseColor("#bababa"))
            binding.dash.setBackground(unanswered)
        }
    }

    override fun getItemCount(): Int {
        return questionsList.size
    }

}
