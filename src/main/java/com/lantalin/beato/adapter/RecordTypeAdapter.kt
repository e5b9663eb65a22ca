/*
 * Shows record types as a selectable strip. addTypeList replaces the whole list. Binding colours
 * each row white on the selected background, or grey on the normal one. A tap moves the selection,
 * rebinds all rows and then reports the type and its index to the listener passed to the
 * constructor.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.RecordsTypeItemBinding
import com.lantalin.beato.model.Type

class RecordTypeAdapter(val onRecordTypeListener: OnRecordTypeListener) :
    BaseAdapter() {
    private var types: MutableList<Type> = ArrayList()
    /**
     * Taken from the parent view when rows are created, so it stays null until then, and Glide
     * loading is skipped while it is null.
     */
    private var context: Context? = null
    /**
     * Starts at 0, so the first type shows as selected before any tap. addTypeList does not reset
     * it, so after the list is replaced the same index stays selected.
     */
    private var selectedPosition = 0

    fun addTypeList(types: List<Type>) {
        this.types.clear()
        this.types.addAll(types)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        context = parent.context
        val binding = RecordsTypeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val type = types[position]
        val binding = holder.binding as RecordsTypeItemBinding
        binding.txtLabreport.text = type.title
        if (context != null) Glide.with(context!!).load(type.icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imageSignal)
        if (selectedPosition == position) {
            binding.imageSignal.setColorFilter(Color.argb(255, 255, 255, 255))
            binding.llTypeView.setBackgroundResource(R.drawable.search_box)
            binding.txtLabreport.setTextColor(
                ContextCompat.getColor(
                    binding.txtLabreport.context,
                    R.color.white
                )
            )
        } else {
            binding.imageSignal.setColorFilter(
                ContextCompat.getColor(
                    binding.imageSignal.context,
                    R.color.reminder_grey
                )
            )
            binding.llTypeView.setBackgroundResource(R.drawable.search_box_1)
            binding.txtLabreport.setTextColor(
                ContextCompat.getColor(
                    binding.txtLabreport.context,
                    R.color.reminder_grey
                )
            )
        }
        binding.llTypeView.setOnClickListener { view: View? ->
            selectedPosition = position
            notifyDataSetChanged()
            onRecordTypeListener.onSelect(type, position)
        }
    }

    override fun getItemCount(): Int {
        return types.size
    }

    interface OnRecordTypeListener {
        fun onSelect(type: Type?, position: Int)
    }
}
