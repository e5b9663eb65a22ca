/*
 * Base RecyclerView adapter that subclasses extend to get a shared item-click callback. A subclass
 * calls onItemClick with whatever values describe the clicked row, and they are passed unchanged
 * to the listener set through setOnItemClickListener. The base create, bind and count methods are
 * placeholders for subclasses to override.
 */
package com.lantalin.beato.fap.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.fap.utils.BaseViewHolder

open class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Only one listener is kept; a later call to setOnItemClickListener replaces the earlier one.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Spreads the received values back into a vararg call, so the listener gets the same arguments
     * in the same order; nothing happens if no listener has been set.
     */
    fun onItemClick(vararg itemData: Any) {
        onItemClickListener?.onItemClick(*itemData)
    }

    /*******************************************************************************************
     * OnItemClickListener Interface
     ***************************************************************************************** */

    interface OnItemClickListener {
        fun onItemClick(vararg itemData: Any)
    }

    /*******************************************************************************************
     * BaseAdapter Class
     ***************************************************************************************** */
    /* All Adapter must extend this class. Can be extended if required to implement
     * more methods
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: ViewDataBinding? = null
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {}
    /**
     * A base adapter that is not overridden reports zero rows, so RecyclerView never asks it to
     * create or bind a holder.
     */
    override fun getItemCount(): Int {
        return 0
    }
}
