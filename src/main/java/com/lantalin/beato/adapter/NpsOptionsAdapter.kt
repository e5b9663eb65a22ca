/*
 * Shows feedback options as a single-choice radio list whose selection lives in each model's
 * isSelected flag. A tap clears every flag and sets the tapped one, and the whole list then
 * redraws. When the host context is PostResultActivity, the tap also shows its free-text feedback
 * area for the "Any other reason" option and hides it for any other option.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellAnyconcernBinding
import com.lantalin.beato.model.NpsOptionsModel
import com.lantalin.beato.ui.PostResultActivity

import java.util.ArrayList

class NpsOptionsAdapter(val context: Context, val options : ArrayList<NpsOptionsModel>) : BaseAdapter() {
    /**
     * Both drawables are fetched once per adapter, and the same instances are assigned to the
     * background of every row.
     */
    val selected = ContextCompat.getDrawable(context,R.drawable.radio_meal_selected)
    val unselected = ContextCompat.getDrawable(context,R.drawable.radio_meal_normal)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellAnyconcernBinding.inflate(LayoutInflater.from(context),parent,false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val _position = holder.absoluteAdapterPosition
            val binding = holder.binding as CellAnyconcernBinding
            binding.tvConcernTitle.text = options[_position].option
            if(options[_position].isSelected) {
                binding.clRadio.background = selected
            }
            else {
                binding.clRadio.background = unselected
            }
            binding.clRadio.setOnClickListener {
                try {
                    for(i in 0 until options.size){
                        options[i].isSelected = false
                    }
                    options[_position].isSelected = true
                    // Compared ignoring case, so "any other reason" also shows the free-text area;
                    // outside PostResultActivity only the selection changes.
                    if(options[_position].option.equals("Any other reason",true)){
                        if(context is PostResultActivity) {
                            (context as PostResultActivity).showOtherFeedback(true)
                        }
                    }else{
                        if(context is PostResultActivity) {
                            (context as PostResultActivity).showOtherFeedback(false)
                        }
                    }
                    // Redraws every row so the previously selected radio goes back to the
                    // unselected drawable.
                    notifyDataSetChanged()
                }catch (e : Exception){
                    e.printStackTrace()
                }

            }
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return options.size
    }
}
