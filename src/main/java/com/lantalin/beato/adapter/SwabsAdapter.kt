/*
 * Shows swab pack options as selectable cards. Each Swab's isselected flag decides whether the
 * card gets the selected or unselected frame and checkbox. A tap does not change isselected here.
 * Instead it works out a swab count, passes it to the hosting OrderProductHomeActivityNew through
 * setSwabsCount and setDefaultSwab(false), and then calls its callApi.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellLancetsSwabsBinding
import com.lantalin.beato.model.Swab
import com.lantalin.beato.ui.OrderProductHomeActivityNew

class SwabsAdapter(
    val context: Context, val swabsArr: List<Swab>, val devicetype: String, val stripscount: Int, val lancets: Int, var swabs: Int, val freestrip: Boolean
) : BaseAdapter() {


    /**
     * The four drawables are resolved once for each adapter rather than on every bind. If
     * getDrawable returns null, that background or image is cleared when it is set.
     */
    private val sectionSelected: Drawable? = ContextCompat.getDrawable(context, R.drawable.dash_rect_2)
    private val sectionUnselected: Drawable? = ContextCompat.getDrawable(context, R.drawable.dash_rect_3)
    private val checkboxTick: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_tick)
    private val checkboxUntick: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_checkbox_untick)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: CellLancetsSwabsBinding =
            CellLancetsSwabsBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return swabsArr.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding as CellLancetsSwabsBinding
            val pos = holder.bindingAdapterPosition

            if (swabsArr[pos].isselected) {

                binding.clLancets.background = sectionSelected
                binding.ivLancetsCheck.setImageDrawable(checkboxTick)

            } else {
                binding.clLancets.background = sectionUnselected
                binding.ivLancetsCheck.setImageDrawable(checkboxUntick)
            }
            // A pack with count 50 and asp 99 reads "Add 50 swabs " and "₹99/-".
            binding.tvLancetsText.text = "Add ${swabsArr[pos].count} swabs "
            binding.tvLancetsAsp.text = "₹${swabsArr[pos].asp}/-"

            binding.clLancets.setOnClickListener {
                try {
                    // Tapping an unselected card proposes that pack's count, such as 50. Tapping
                    // the selected card sends 0 and also resets that pack's quantity to 0.
                    if (!swabsArr[pos].isselected) {
                        swabs = swabsArr[pos].count
                    }else{
                        swabs = 0
                        swabsArr[pos].quantity = 0
                    }
                    // Only an OrderProductHomeActivityNew host is told about the change. With any
                    // other context, the tap only updates the adapter's swabs field.
                    if (context is OrderProductHomeActivityNew) {
                        (context as OrderProductHomeActivityNew).setSwabsCount(swabs)
                        (context as OrderProductHomeActivityNew).setDefaultSwab(false)
                        (context as OrderProductHomeActivityNew).callApi()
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
