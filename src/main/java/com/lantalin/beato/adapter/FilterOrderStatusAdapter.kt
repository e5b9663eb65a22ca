/*
 * Lists order-status filters as chips that the user can switch on and off independently. Each row
 * reads its label and is_selected flag from the shared statusList models. A tap changes that model
 * in place and rebinds only that row, so the caller reads the choices back from the same list.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemOrderStatusBinding
import com.lantalin.beato.model.OrderFiltersModel

class FilterOrderStatusAdapter(
    val context: Context,
    val statusList: ArrayList<OrderFiltersModel>
) :
    BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            ItemOrderStatusBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return statusList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            var pos = holder.bindingAdapterPosition
            (holder.binding as ItemOrderStatusBinding).let { binding ->
                binding.tvTitle.setText(statusList[pos].filter_name)
                // A selected chip gets the green bordered background with a cross icon at its end.
                // An unselected chip gets the plain rounded background with a plus icon.
                if (statusList[pos].is_selected) {
                    binding.tvTitle.setBackgroundResource(R.drawable.rectangle_border_corner_green)
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_cross_order,
                        0
                    )
                } else {
                    binding.tvTitle.setBackgroundResource(R.drawable.rectangel_round_corder_big)
                    binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_plus_order,
                        0
                    )
                }

                // pos is captured at bind time. Because the tap calls notifyItemChanged, the row
                // is rebound and its listener is set again. Several chips may be selected at once,
                // since no other entry is cleared.
                binding.clCard.setOnClickListener {
                    try {
                        statusList[pos].is_selected = !statusList[pos].is_selected
                        notifyItemChanged(pos)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
