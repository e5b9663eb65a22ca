/*
 * Shows the strip pack options as selectable cards, each with a count, price, per-strip rate, an
 * optional MRP row and a sale label, and highlights the card whose isselected flag is set. The
 * adapter never changes isselected itself. Tapping an unselected card hands the pack's count and a
 * free-pack flag to the hosting OrderProductHomeActivityNew, turns off its swab and lancet
 * defaults and calls its API. The highlight therefore changes only when new strips are bound.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellStripsBinding
import com.lantalin.beato.model.Strip
import com.lantalin.beato.ui.OrderProductHomeActivityNew
import com.lantalin.beato.util.Utils

class StripsAdapter(
    val context: Context,
    val strips: List<Strip>,
    val devicetype: String,
    val stripscount: Int,
    val lancets: Int,
    val swabs: Int,
    var freestrip: Boolean,
) : BaseAdapter() {

    /**
     * Both drawables are loaded once per adapter in init and reused for every card, rather than
     * fetched on each bind.
     */
    private val SectionSelected: Drawable?
    private val SectionUnselected: Drawable?

    init {
        SectionSelected =
            ContextCompat.getDrawable(this.context, R.drawable.section_selected)
        SectionUnselected =
            ContextCompat.getDrawable(context, R.drawable.rectangle_round_corner)
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellStripsBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return strips.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as CellStripsBinding
            val pos = holder.bindingAdapterPosition
            binding.tvCount.text = strips[pos].count.toString() + " Strips"
            binding.tvAsp.text = "\u20b9" + strips[pos].asp + "*"
            binding.tvMrp.text = "\u20b9" + strips[pos].mrp
            binding.tvRate.text = strips[pos].perstrip.toString()

            // With showmrp, the price line is relabelled as the offer price and the MRP row is
            // shown; otherwise the MRP row is hidden.
            if (strips[pos].showmrp) {
                binding.tvAsp.text = "Offer Price: \u20b9" + strips[pos].asp + "*"
                binding.llMrp.visibility = View.VISIBLE
            } else {
                binding.llMrp.visibility = View.GONE
            }

            if (!Utils.isEmptyString(strips[pos].sale)) {
                binding.tvExtraStrips.visibility = View.VISIBLE
                binding.tvExtraStrips.text = strips[pos].sale
            } else {
                binding.tvExtraStrips.visibility = View.GONE
            }

            if (strips[pos].isselected) {
                binding.clCard.background = SectionSelected
            } else {
                binding.clCard.background = SectionUnselected
            }

            binding.clCard.setOnClickListener {
                try {

                    if (!strips[pos].isselected) {
                        // A pack priced 0 counts as free: an asp of 0 sets freestrip true, any
                        // other asp sets it false, and the field keeps the last tapped value.
                        freestrip = (strips[pos].asp == 0)

                        // Only OrderProductHomeActivityNew is handled; from any other context, the
                        // tap only updates freestrip. The calls run in order: count, both defaults
                        // off, the free flag, then callApi.
                        when (context) {
                            is OrderProductHomeActivityNew -> {
                                context.setStripsCount(strips[pos].count)

                                context.setDefaultSwab(false)
                                context.setDefaultLancet(false)
                                context.setFreeStrips(freestrip)
                                context.callApi()
                            }
                        }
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
