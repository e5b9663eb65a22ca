/*
 * Wraps a data-binding object so adapters can reach its views through binding.
 */
package com.lantalin.beato.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(var binding: ViewDataBinding?) :
    RecyclerView.ViewHolder(binding!!.root)
