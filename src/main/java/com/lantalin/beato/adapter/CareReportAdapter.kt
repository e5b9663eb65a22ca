/*
 * Shows Report entries as cards that switch between two layouts. A title of exactly "Savings on
 * medicines" shows the medicine-savings section, with text1 as the price. Any other title shows
 * the report section, with text1 and text2 as the after- and before-fasting values. The icon is
 * loaded into both image views, so whichever section is visible has it.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lantalin.beato.databinding.CareReportCardBinding
import com.lantalin.beato.model.Report

class CareReportAdapter(
    val context: Context?,
    private val care_report: List<Report>,
) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CareReportCardBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val binding = holder.binding
            if (binding is CareReportCardBinding) {
                val adapterPosition = holder.bindingAdapterPosition

                // The title match is exact and case-sensitive, and a null report_title falls to
                // the else branch.
                if (care_report[adapterPosition].report_title.equals("Savings on medicines")) {
                    binding.tvMedReportTitle.text = care_report[adapterPosition].report_title
                    binding.tvMedPrice.text = care_report[adapterPosition].text1
                    binding.llMedReport.visibility = View.VISIBLE
                    // Each branch sets the visibility of both main containers, because reused
                    // holders would otherwise keep the layout chosen for a previous item.
                    binding.llMedicineMain.visibility = View.VISIBLE
                    binding.llReportMain.visibility = View.GONE
                } else {
                    binding.tvReportTitle.text = care_report[adapterPosition].report_title
                    binding.tvAfterFasting.text = care_report[adapterPosition].text1
                    binding.tvBeforeFasting.text = care_report[adapterPosition].text2
                    binding.llReportMain.visibility = View.VISIBLE
                    binding.llMedicineMain.visibility = View.GONE
                }

                // Both image views get the same icon, since which section is visible depends only
                // on the title check above.
                Glide.with(context!!).load(care_report[adapterPosition].icon).into(binding.imgReport)
                Glide.with(context!!).load(care_report[adapterPosition].icon).into(binding.imgMedReport)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = care_report.size
}
