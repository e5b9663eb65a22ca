/*
 * Lists saved addresses in a dialog as single-choice rows. Tapping a row marks that address
 * selected and clears all others. It then redraws the list, passes the updated list and the chosen
 * address to the listener, and closes the dialog. The radio button only shows the state and cannot
 * be tapped itself.
 */
package com.lantalin.beato.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalin.beato.App
import com.lantalin.beato.databinding.CellPopupAddressBinding
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.util.Utils

class AddressAdapter(
    val context: Context,
    val addresses: ArrayList<AddressModel>,
    val listener: AddressSelectionPopup.AddressSelectionListener,
    val dialog: Dialog
) :
    BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: CellPopupAddressBinding = CellPopupAddressBinding.inflate(inflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val index = holder.bindingAdapterPosition
            val binding = holder.binding as CellPopupAddressBinding
            binding.tvAddress.text =
                addresses[index].address + " " + addresses[index].city + " " + addresses[index].state + " " + addresses[index].pincode
            binding.rbAddress.isChecked = addresses[index].selected
            // Disabled so the radio button shows the state but cannot take clicks itself; only the
            // row click below changes the choice.
            binding.rbAddress.isEnabled = false
            binding.rlCard.setOnClickListener { v: View ->
                Utils.preventTwoClick(v)
                // Together with the loop, this leaves exactly one address selected; for example,
                // tapping index 2 of 4 sets 2 true and 0, 1 and 3 false.
                addresses[index].selected = true
                App.logFireBaseEvent("Shop_VC_ChangeAddress_SelectExisting")
                for (i in addresses.indices) {
                    if (i != index) {
                        addresses[i].selected = false
                    }
                }
                notifyDataSetChanged()
                // The listener gets the same mutated list, so the new selection flags are visible
                // to the caller before the dialog closes.
                listener.onAddressChange(addresses, addresses[index])
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
