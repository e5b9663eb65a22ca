/*
 * Binds a list of payment methods into selectable rows, each with an icon, a title, an optional
 * description and an optional offer footer; unavailable methods are dimmed and disabled. All rows
 * share one selectedPosition. Tapping a row or its radio button records the position, rebinds
 * every row so that only the chosen radio stays checked, and hands the chosen
 * AvailablePaymentMethod to PaymentActivity.modeOfPayment. Row taps also log an option-clicked
 * event carrying the payment type.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ItemPaymentNewBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.AvailablePaymentMethod
import com.lantalin.beato.ui.PaymentActivity
import com.lantalin.beato.util.Utils

class PaymentAdapter(val context: Context, val paymentList:List<AvailablePaymentMethod>) :
    BaseAdapter() {
    /**
     * Index into paymentList of the chosen method, shared by every row; -1 means nothing is chosen
     * yet, so no radio button is checked on the first bind.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemPaymentNewBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // If the holder has no position (RecyclerView.NO_POSITION, -1), the list lookups below
            // throw, and the catch at the end leaves the row partly bound.
            val absoluteAdapterPosition = holder.bindingAdapterPosition
            val binding = holder.binding as ItemPaymentNewBinding
            // An empty footer hides both the offer text and its background image, so the
            // background never appears without text.
            if (paymentList[absoluteAdapterPosition].footer == "") {
                binding.ivBg.visibility = View.GONE
                binding.tvOffer.visibility = View.GONE
            } else {
                binding.ivBg.visibility = View.VISIBLE
                binding.tvOffer.visibility = View.VISIBLE
                binding.tvOffer.text = paymentList[absoluteAdapterPosition].footer
            }
            binding.radioButton.isEnabled = paymentList[absoluteAdapterPosition].isAvailable
            binding.root.isEnabled = paymentList[absoluteAdapterPosition].isAvailable

            // Unavailable methods are disabled and drawn at half opacity. A disabled view does not
            // deliver clicks, so the listeners set below only act on available rows.
            if (paymentList[absoluteAdapterPosition].isAvailable) {
                binding.radioButton.isEnabled = true
                binding.root.isEnabled = true
                binding.root.alpha = 1F
            }
            else{
                binding.radioButton.isEnabled = false
                binding.root.isEnabled = false
                binding.root.alpha = .50F
            }
            if (paymentList[absoluteAdapterPosition].description == "") {
                binding.tvDesc.visibility = View.GONE
            } else {
                binding.tvDesc.visibility = View.VISIBLE
                binding.tvDesc.text = paymentList[absoluteAdapterPosition].description
            }
            binding.tvTitle.text = paymentList[absoluteAdapterPosition].title

            // The icon is chosen from the lowercased payment type, so "UPI" matches "upi". The
            // types card, wallet, upi and netbanking each get their own drawable, and any other
            // type falls back to ic_pay_cod.
            if (paymentList[absoluteAdapterPosition].paymenttype.lowercase() == "card") {
                Glide.with(context)
                    .load(R.drawable.ic_pay_card)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage)
            } else if (paymentList[absoluteAdapterPosition].paymenttype.lowercase() == "wallet") {
                Glide.with(context)
                    .load(R.drawable.ic_pay_wallet)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage)
            } else if (paymentList[absoluteAdapterPosition].paymenttype.lowercase() == "upi") {
                Glide.with(context)
                    .load(R.drawable.ic_pay_upi)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImage)
            } else {
                if (paymentList[absoluteAdapterPosition].paymenttype.lowercase() == "netbanking") {
                    Glide.with(context)
                        .load(R.drawable.ic_pay_bank)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivImage)
                }else {
                    Glide.with(context)
                        .load(R.drawable.ic_pay_cod)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivImage)
                }
            }

            // Stores the position captured at bind time and logs the choice. It then rebinds all
            // rows so the checked state set at the end of binding moves to this row. The context
            // must be a PaymentActivity, or the cast throws when the row is tapped, outside this
            // method's try block.
            binding.root.setOnClickListener {
                selectedPosition = position
                val card = WebEngage.PaymentPageOptionClicked(paymentList[selectedPosition].paymenttype)
                Utils.trackEventWebEngage(card.eventName, card.attributes)
                notifyDataSetChanged()
                (context as PaymentActivity).modeOfPayment(paymentList[selectedPosition])
            }

            // Follows the same selection path as a row tap but does not log an event.
            binding.radioButton.setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                (context as PaymentActivity).modeOfPayment(paymentList[selectedPosition])
            }

            // Set on every bind because row views are reused; otherwise a recycled view would keep
            // the checked state of the row it showed before.
            binding.radioButton.isChecked = (selectedPosition == position)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }
}
