/*
 * Lists concern options as toggleable radio-style rows where several can be selected at once.
 * Selection lives in each AnyConcernModel's isSelected flag, so the caller reads the chosen
 * concerns from the same list it passed in.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellAnyconcernBinding
import com.lantalin.beato.model.AnyConcernModel

class AnyConcernAdapter(val context: Context, val concerns: ArrayList<AnyConcernModel>) :
    BaseAdapter() {

    /**
     * Loaded once in init and reused as the background of every row instead of being fetched on
     * each bind.
     */
    private val selected: Drawable?
    private val unselected: Drawable?

    init {
        selected = ContextCompat.getDrawable(context, R.drawable.radio_meal_selected)
        unselected = ContextCompat.getDrawable(context, R.drawable.radio_meal_normal)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binder =
            CellAnyconcernBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binder)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // Read from the holder rather than from the position argument; the click listener
            // below closes over it.
            val pos = holder.absoluteAdapterPosition
            val binder = holder.binding as CellAnyconcernBinding?
            binder!!.tvConcernTitle.text = concerns[pos].concernTitle
            if (concerns[pos].isSelected) {
                binder.clRadio.background = selected
            } else {
                binder.clRadio.background = unselected
            }
            binder.clRadio.setOnClickListener {
                try {
                    // Tapping flips only this row's flag, then notifyDataSetChanged() rebinds
                    // every row so all backgrounds match their flags again.
                    concerns[pos].isSelected = !concerns[pos].isSelected
                    notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return concerns.size
    }
}
