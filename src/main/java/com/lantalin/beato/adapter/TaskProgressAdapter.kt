/*
 * Supplies a RecyclerView with one CellYogaProgressBinding row per entry of the progress list; the
 * adapter only reads the list's size and never changes the list.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lantalin.beato.databinding.CellYogaProgressBinding

class TaskProgressAdapter(val context: Context, val progress: List<Boolean>) :
    BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: CellYogaProgressBinding = CellYogaProgressBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseViewHolder(binding)
    }

    /**
     * The count is read from the list on every call, so if the caller changes a mutable list
     * behind this reference, it must also call a notify method.
     */
    override fun getItemCount(): Int {
        return progress.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding: CellYogaProgressBinding = holder.binding as CellYogaProgressBinding

            val currentPosition = holder.bindingAdapterPosition

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
