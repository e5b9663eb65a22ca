/*
 * Lists prescription entries from the caller's list as rows labelled "Prescription Image 1",
 * "Prescription Image 2" and so on, and removes an entry from that same list when its remove
 * control is tapped.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lantalin.beato.databinding.PrescriptionUploadCellBinding
import java.util.ArrayList

class PrescriptionUploadAdapter(
    val context: Context,
    private val prescriptionUrl: ArrayList<String>
) : BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return BaseViewHolder(PrescriptionUploadCellBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount() = prescriptionUrl.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            with(holder.binding as PrescriptionUploadCellBinding) {
                var position = holder.bindingAdapterPosition
                val presName = "Prescription Image ${position + 1}"
                PUCImageName.text = presName
                // Removes the entry at the index captured at bind time. notifyDataSetChanged then
                // rebinds every row, so the labels of the rows that remain count up from 1 again.
                fixed2.setOnClickListener {
                    prescriptionUrl.removeAt(position)
                    notifyItemRemoved(position)
                    notifyDataSetChanged()
                }

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }


}
