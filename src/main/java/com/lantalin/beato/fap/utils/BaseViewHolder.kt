/*
 * View holder that uses a data binding's root view as its item view.
 */
package com.lantalin.beato.fap.utils

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(var binding: ViewDataBinding?) : RecyclerView.ViewHolder(binding!!.root)
