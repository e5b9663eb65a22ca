/*
 * Lists FAQ questions as rows whose answers open and close on tap. An expand or collapse icon,
 * loaded through Glide, matches each row's state.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellStripsFaqsBinding
import com.lantalin.beato.model.FAQ

class StripsFaqAdapter(val context: Context, var data: List<FAQ>?) : BaseAdapter() {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellStripsFaqsBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // data must be non-null before the list is laid out, because a null here throws outside
        // any catch.
        return data!!.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as CellStripsFaqsBinding
        val pos = holder.bindingAdapterPosition
        try {
            binding.tvQuestion.text = data!![pos].question
            binding.tvAnswer.text = data!![pos].answer
            // Every bind starts collapsed, since the open state lives only in the view's
            // visibility; a recycled or rebound row closes again.
            binding.tvAnswer.visibility = View.GONE
            Glide.with(context).load(R.drawable.ic_strips_expand)
                .into(binding.ivExpandCollapse)

            binding.root.setOnClickListener { v ->
                if (binding.tvAnswer.visibility == View.VISIBLE) {
                    binding.tvAnswer.visibility = View.GONE
                    Glide.with(context).load(R.drawable.ic_strips_expand)
                        .into(binding.ivExpandCollapse)
                } else {
                    binding.tvAnswer.visibility = View.VISIBLE
                    Glide.with(context).load(R.drawable.ic_strips_collapse)
                        .into(binding.ivExpandCollapse)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
