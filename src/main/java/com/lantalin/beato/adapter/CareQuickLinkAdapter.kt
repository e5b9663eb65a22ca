/*
 * Shows QuickLinks entries as cards with a title and a Glide-loaded icon. Tapping a card opens
 * CareWebActivity with that link's url under "care_url". Binding errors are printed and swallowed.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.CareQuicklinkCardBinding
import com.lantalin.beato.model.QuickLinks
import com.lantalin.beato.ui.CareWebActivity

class CareQuickLinkAdapter(
    val context: Context?,
    private val quick_links: List<QuickLinks>,
) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CareQuicklinkCardBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding
            if (binding is CareQuicklinkCardBinding) {
                val adapterPosition = holder.bindingAdapterPosition
                binding.tvQuickTitle.text = quick_links[adapterPosition].title
                // A null context throws here; the catch leaves the title set but no icon and no
                // click listener.
                Glide.with(context!!).load(quick_links[adapterPosition].iconurl)
                    .into(binding.imageQuick)

                binding.cvQuickCard.setOnClickListener {
                    var intent = Intent(context, CareWebActivity::class.java)
                    // The entry is looked up when the card is tapped, using the position captured
                    // at bind time.
                    val quickLinks = quick_links[adapterPosition]
                    intent.putExtra("care_url", quickLinks?.url)
                    context?.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = quick_links.size
}
