/*
 * Shows a bottom-anchored dialog that lists saved delivery addresses and offers an "add new
 * address" action. The constructor only stores the context, list and listener. Each show() call
 * builds a fresh Dialog and shows it, then wires the close icon, the dismiss callback and the
 * add-address action, and attaches an AddressAdapter that receives the same context, list,
 * listener and dialog. Any exception during setup is printed and swallowed, so a failure after
 * dialog.show() can leave a partly wired dialog on screen.
 */
package com.lantalin.beato.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.model.AddressModel
import com.lantalin.beato.ui.CheckoutActivity
import com.lantalin.beato.ui.DeliverySaveAddressActivity
import com.lantalin.beato.util.FireBaseConstants
import com.lantalin.beato.util.Utils

class AddressSelectionPopup(
    pcontext: Context, paddresses: ArrayList<AddressModel>,
    plistener: AddressSelectionListener
) {
    private var addressAdapter: AddressAdapter? = null
    var context: Context? = pcontext
    var listener: AddressSelectionListener? = plistener
    var addresses: ArrayList<AddressModel> = paddresses

    fun show() {
        try {
            val dialog = Dialog(context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.popup_address)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(true)
            // Back press still cancels the dialog, but touches outside it do not.
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.attributes?.windowAnimations =
                R.style.Dialog_No_Border //style id
            dialog.window!!.setGravity(Gravity.BOTTOM)
            // Full screen width and half the screen height, truncated to an int: a 1080 x 2001
            // display gives a 1080 x 1000 dialog.
            dialog.window!!.setLayout(
                (1 * context!!.resources.displayMetrics.widthPixels),
                (0.5 * context!!.resources.displayMetrics.heightPixels).toInt()
            )
            dialog.show()
            val iv_close_dialog = dialog.findViewById<ImageView>(R.id.iv_close_dialog)
            iv_close_dialog.setOnClickListener { dialog.dismiss() }
            // Registered after show(), this fires for the close icon, the back press and the
            // add-address tap alike, so every way the dialog closes reaches onDismiss().
            dialog.setOnDismissListener { listener?.onDismiss() }
            val rv_addresses = dialog.findViewById<RecyclerView>(R.id.rv_addresses)
            rv_addresses.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rv_addresses.isNestedScrollingEnabled = false
            val tv_addnewaddress = dialog.findViewById<TextView>(R.id.tv_addnewaddress)
            tv_addnewaddress.setOnClickListener {
                Utils.preventTwoClick(it)
                dialog.dismiss()
                App.logFireBaseEvent(FireBaseConstants.Shop_Checkout_AddAddress)
                Utils.trackEventOnly("Add Address")
                val intent = Intent(context, DeliverySaveAddressActivity::class.java)
                intent.putExtra("isFromCheckout", true)
                // Only a CheckoutActivity host launches the address screen through its launcher;
                // from any other context the tap just dismisses the dialog and logs the events.
                if (context is CheckoutActivity) {
                    (context as CheckoutActivity).addressActivityLauncher.launch(intent)
                }
            }
            addressAdapter = AddressAdapter(context!!, addresses, listener!!, dialog)
            rv_addresses.adapter = addressAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface AddressSelectionListener {
        fun onAddressChange(addresses: ArrayList<AddressModel>, model: AddressModel)
        fun onDismiss()
    }
}
