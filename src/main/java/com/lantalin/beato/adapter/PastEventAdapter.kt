/*
 * Creates one past-event row per entry in pastEvents. Rows are inflated through view binding and
 * held in a BaseViewHolder. Binding reads the holder's position and casts its binding to the
 * past-event type, and any exception there is printed instead of thrown.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.databinding.IncludePastEventBinding
import com.lantalin.beato.model.PastEvent

class PastEventAdapter(val context: Context, var pastEvents: List<PastEvent>) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            IncludePastEventBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
    /**
     * The count is read from pastEvents at each call, so assigning a new list changes it once the
     * view is told to refresh.
     */
    override fun getItemCount(): Int {
        return pastEvents.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val adapterPos = holder.bindingAdapterPosition
            val binding = holder.binding as IncludePastEventBinding

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
