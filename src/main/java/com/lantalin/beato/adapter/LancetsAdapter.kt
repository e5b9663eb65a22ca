/*
 * Shows lancet add-on options for a product order, each as a card with a checkbox image, a lancet
 * count and a price. Each card's look comes from its Lancet's isselected flag. A tap works out the
 * new lancet count and clears the item's quantity when deselecting. When the host is
 * OrderProductHomeActivityNew, the tap also passes the count to it and asks it to call its API.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellLancetsSwabsBinding
import com.lantalin.beato.model.Lancet
import com.lantalin.beato.ui.OrderProductHomeActivityNew

class LancetsAdapter(
    val context: Context,
    val lancetsArr: List<Lancet>,
    val devicetype: String,
    val stripscount: Int,
    var lancets: Int,
    val swabs: Int,
    val freestrip: Boolean) : BaseAdapter() {
    /**
     * Loaded once in init and reused for every row, so binds do no drawable lookups.
     */
    private val sectionSelected: Drawable?
    private val sectionUnselected: Drawable?
    private val checkboxTick: Drawable?
    private val checkboxUntick: Drawable?

    init {
        sectionSelected = ContextCompat.getDrawable(context, R.drawable.dash_rect_2)
        sectionUnselected = ContextCompat.getDrawable(context, R.drawable.dash_rect_3)
        checkboxTick = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_tick)
        checkboxUntick = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_untick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellLancetsSwabsBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = lancetsArr.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as CellLancetsSwabsBinding
            val pos = holder.bindingAdapterPosition
            if (lancetsArr[pos].isselected) {
                binding.clLancets.background = sectionSelected
                binding.ivLancetsCheck.setImageDrawable(checkboxTick)
            } else {
                binding.clLancets.background = sectionUnselected
                binding.ivLancetsCheck.setImageDrawable(checkboxUntick)
            }
            binding.tvLancetsText.text = "Add ${lancetsArr[pos].count} lancets "
            binding.tvLancetsAsp.text = "\u20B9" + lancetsArr[pos].asp +"/-"

            binding.clLancets.setOnClickListener {
                try {
                    // Tapping an unselected option sets lancets to its count, for example 25;
                    // tapping the selected one sets lancets and that item's quantity to 0. The
                    // isselected flag itself is not changed here.
                    if (!lancetsArr[pos].isselected) {
                        lancets = lancetsArr[pos].count
                    } else {
                        lancets = 0
                        lancetsArr[pos].quantity = 0
                    }
                    // With any other host, only the lancets field changes. Otherwise
                    // setDefaultLancet(false) is sent along with the new count before callApi
                    // runs.
                    if (context is OrderProductHomeActivityNew) {
                        context.setLancetsCount(lancets)
                        context.setDefaultLancet(false)
                        context.callApi()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
