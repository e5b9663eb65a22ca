/*
 * Supplies default no-op adapter behaviour and an optional item-click callback that the other
 * adapters extend.
 */
package com.lantalin.beato.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

open class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(null)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {}
    override fun getItemCount(): Int {
        return 0
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Passes any number of values straight through to the registered listener via the spread
     * operator; without a listener the call does nothing.
     */
    fun onItemClick(vararg itemData: Any) {
        if (onItemClickListener != null) {
            onItemClickListener!!.onItemClick(*itemData)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(vararg itemData: Any)
    }
}
