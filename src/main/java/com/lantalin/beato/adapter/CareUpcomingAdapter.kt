/*
 * Renders upcoming care items as cards, where each item's key chooses which of three sections in
 * the card layout is shown: a schedule call, an agent call or a plan renewal. Sections that don't
 * match the key are hidden, so a row with any other key shows none of them. The two call sections
 * open CareWebActivity with the item's url under the "care_url" extra, while the renewal section
 * hands the url to BannerUtil.homeProcess along with the ProductWebActivity class name.
 */
package com.lantalin.beato.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lantalin.beato.databinding.CareUpcomingCardBinding
import com.lantalin.beato.model.CareUpcoming
import com.lantalin.beato.ui.CareWebActivity
import com.lantalin.beato.util.BannerUtil

class CareUpcomingAdapter(
    val context: Context?,
    private val careUpcomingModel: List<CareUpcoming>
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding: CareUpcomingCardBinding =
            CareUpcomingCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = careUpcomingModel.size

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility", "Recycle")
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            if (holder.binding is CareUpcomingCardBinding) {
                val currentPosition: Int = holder.bindingAdapterPosition
                val binding: CareUpcomingCardBinding = holder.binding as CareUpcomingCardBinding

                // Each section is set visible or gone on every bind, because recycled views keep
                // whatever visibility an earlier item left.
                if (careUpcomingModel[currentPosition].key.equals("schedule_call")) {
                    binding.llScheduleCall.visibility = View.VISIBLE
                    binding.tvScheduleTitle.text = careUpcomingModel[currentPosition].title
                    binding.tvScheduleDescription.text = careUpcomingModel[currentPosition].description

                    // The listener reads the item at the position captured during this bind and
                    // opens the web screen with its url.
                    binding.llScheduleCall.setOnClickListener {
                        val intent = Intent(context, CareWebActivity::class.java)
                        intent.putExtra("care_url", careUpcomingModel[currentPosition].url)
                        context?.startActivity(intent)
                    }
                } else {
                    binding.llScheduleCall.visibility = View.GONE
                }

                if (careUpcomingModel[currentPosition].key.equals("agent_call")) {
                    binding.llAgentCall.visibility = View.VISIBLE
                    binding.tvCallTitle.text = careUpcomingModel[currentPosition].title
                    binding.tvCallDescription.text = careUpcomingModel[currentPosition].description

                    binding.llAgentCall.setOnClickListener {
                        val intent = Intent(context, CareWebActivity::class.java)
                        intent.putExtra("care_url", careUpcomingModel[currentPosition].url)
                        context?.startActivity(intent)
                    }
                } else {
                    binding.llAgentCall.visibility = View.GONE
                }

                if (careUpcomingModel[currentPosition].key.equals("renew_plan")) {
                    binding.llDueCard.visibility = View.VISIBLE
                    binding.tvDueTitle.text = careUpcomingModel[currentPosition].title
                    // Only the renewal description goes through Html.fromHtml, so markup in it is
                    // rendered as styled text, while the other descriptions show it as plain text.
                    binding.tvDueDescirption.text =
                        Html.fromHtml(careUpcomingModel[currentPosition].description)

                    binding.llDueCard.setOnClickListener {
                        // The renewal card routes through BannerUtil.homeProcess instead of
                        // starting an activity directly, and the two trailing "0" arguments are
                        // passed as they stand.
                        BannerUtil.homeProcess(
                            context,
                            careUpcomingModel[currentPosition].url,
                            "com.lantalin.beato.ui.ProductWebActivity",
                            "0",
                            "0"
                        )
                    }
                } else {
                    binding.llDueCard.visibility = View.GONE
                }
            }
        } catch (ex: Exception) {
            // Any exception while binding is only printed, leaving the row as far as binding got.
            ex.printStackTrace()
        }
    }
}
