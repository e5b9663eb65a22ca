/*
 * Shows care notification cards and drives a countdown on each one. Every bind cancels any
 * countdown still attached to the reused binding and sends an impression event the first time a
 * position is seen. It then fills in the title, description and call-to-action (CTA) text and
 * styles the CTA and copy icon as enabled or disabled. When starttime is present, showTimer starts
 * a one-second countdown, and its finish switches the CTA to enabled. Tapping the CTA logs a click
 * event and opens the url in Google Meet or CareWebActivity; the copy icon puts the url on the
 * clipboard. The timers map and trackedEvents set are the only state carried between binds.
 */
package com.lantalin.beato.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellCareNotificationsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Notification
import com.lantalin.beato.ui.CareWebActivity
import com.lantalin.beato.ui.Log
import com.lantalin.beato.util.Utils

import java.util.concurrent.TimeUnit

class CareNotificationsAdapter(
    val context: Context,
    private val data: List<Notification>,
) : BaseAdapter() {
    /**
     * Positions whose impression event was already sent; entries are never removed, so scrolling
     * back to a card does not resend it.
     */
    private val trackedEvents = mutableSetOf<Int>()

    /** Running countdown for each bound card, so a rebound card drops its previous one. */
    private val timers = mutableMapOf<CellCareNotificationsBinding, CountDownTimer>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            CellCareNotificationsBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val adapterPosition = holder.bindingAdapterPosition
            val binding = holder.binding as CellCareNotificationsBinding
            // Bindings are reused across items, so without this cancel an earlier timer would keep
            // writing its countdown into this card and, on finishing, enable its CTA.
            timers.remove(binding)?.cancel()

            if (!trackedEvents.contains(adapterPosition)) {
                val eventData = WebEngage.CareServiceNotificationImpressionV2((data[adapterPosition].event))
                Utils.trackEventWebEngage(eventData.eventName, eventData.attributes)
                trackedEvents.add(position)
            }

            binding.tvCardTitle.text = data[adapterPosition].title
            binding.tvCardDesc.text = data[adapterPosition].desc
            binding.tvCta.text = data[adapterPosition].cta_name
            // A null or empty cta makes the CTA INVISIBLE (it keeps its space) and the copy icon
            // GONE. The else branch is skipped, so no timer or click listeners are set on this
            // pass.
            if (data[adapterPosition].cta.isNullOrEmpty()) {
                binding.tvCta.visibility = View.INVISIBLE
                binding.ivCopy.visibility = View.GONE
                binding.tvCta.isClickable = false
                binding.tvCta.isEnabled = false
            } else {
                binding.tvCta.visibility = View.VISIBLE
                // cta_enable only chooses the starting style; a running timer's finish, or a
                // starttime already in the past, switches the card to the enabled style anyway.
                if (data[adapterPosition].cta_enable) {
                    binding.tvCta.isEnabled = true
                    binding.tvCta.isClickable = true
                    binding.ivCopy.isEnabled = true
                    binding.ivCopy.isClickable = true
                    binding.tvCta.background =
                        ContextCompat.getDrawable(context, R.drawable.gargoyle_button)
                    binding.tvCta.setTextColor(Color.parseColor("#141414"))
                    Glide.with(context).load(R.drawable.ic_copy_enabled).into(binding.ivCopy)

                } else {
                    binding.tvCta.isEnabled = false
                    binding.tvCta.isClickable = false
                    binding.ivCopy.isEnabled = false
                    binding.ivCopy.isClickable = false
                    binding.tvCta.background =
                        ContextCompat.getDrawable(context, R.drawable.btn_disabled)
                    binding.tvCta.setTextColor(Color.parseColor("#4e4e4e"))
                    Glide.with(context).load(R.drawable.ic_copy_disabled).into(binding.ivCopy)

                }

                // starttime is compared with System.currentTimeMillis, so it is epoch
                // milliseconds. For example, a starttime 90000 ms ahead starts the countdown at
                // 01:30.
                if (data[adapterPosition].starttime != null) {
                    Log.d("TAGGED",(data[adapterPosition].starttime!!-System.currentTimeMillis()).toString())
                    showTimer(binding,(data[adapterPosition].starttime!!-System.currentTimeMillis()))
                    binding.clTimer.visibility = View.VISIBLE
                } else {
                    binding.clTimer.visibility = View.GONE
                }
                // Only the "meet" CTA gets the copy icon; any other value hides it.
                if (data[adapterPosition].cta.equals("meet")) {
                    binding.ivCopy.visibility = View.VISIBLE
                }else{
                    binding.ivCopy.visibility = View.GONE
                }
                // The listener reads data at click time using the position captured when the card
                // was bound.
                binding.tvCta.setOnClickListener {
                    var eventData = WebEngage.CareServiceNotificationClickedV2((data[adapterPosition].event))
                    Utils.trackEventWebEngage(eventData.eventName, eventData.attributes)
                    if (data[adapterPosition].cta.equals("meet"))
                    {
                        App.openGoogleMeet(context,data[adapterPosition].url)
                    } else {
                        var intent = Intent(context, CareWebActivity::class.java)
                        intent.putExtra("care_url", data[adapterPosition].url)
                        context.startActivity(intent)
                    }

                }

                // Copies the url as plain text labelled "URL" and confirms with a short toast.
                binding.ivCopy.setOnClickListener {
                    val clipboard =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("URL", data[adapterPosition].url)
                    clipboard.setPrimaryClip(clip)

                    Toast.makeText(context, "URL copied to clipboard", Toast.LENGTH_SHORT).show()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int = data.size


    /**
     * A positive duration starts a CountDownTimer ticking every 1000 ms and stores it under this
     * binding so the next bind can cancel it. A zero or negative duration immediately shows 00:00
     * with the enabled style and stores no timer.
     */
    private fun showTimer(
        binding: CellCareNotificationsBinding,
        duration: Long
    ) {
        if (duration > 0) {
            timers[binding] = object : CountDownTimer(duration, 1000) {

                override fun onTick(millisUntilFinished: Long) {
                    binding.apply {
                        // Minutes are the whole minutes left and seconds the remainder: 125400 ms
                        // gives 2 and 125 − 120 = 5, so "02:05". Minutes are not capped at 59, so
                        // 3700000 ms shows "61:40".
                        tvTimer.text = String.format(
                            "%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(
                                        TimeUnit.MILLISECONDS.toMinutes(
                                            millisUntilFinished
                                        )
                                    )
                        )
                    }
                }

                // On reaching zero, applies the same enabled style and clickability as the
                // cta_enable branch.
                override fun onFinish() {
                    binding.apply {
                        tvTimer.text = "00:00"
                        binding.tvCta.isEnabled = true
                        binding.tvCta.isClickable = true
                        binding.ivCopy.isEnabled = true
                        binding.ivCopy.isClickable = true
                        binding.tvCta.background =
                            ContextCompat.getDrawable(context, R.drawable.gargoyle_button)
                        binding.tvCta.setTextColor(Color.parseColor("#141414"))
                        Glide.with(context).load(R.drawable.ic_copy_enabled).into(binding.ivCopy)
                    }
                }
            }.start()
        } else {
            // The start time has already passed, so the card goes straight to the finished,
            // enabled state.
            binding.apply {
                binding.tvTimer.text = "00:00"
                binding.tvCta.isEnabled = true
                binding.tvCta.isClickable = true
                binding.ivCopy.isEnabled = true
                binding.ivCopy.isClickable = true
                binding.tvCta.background =
                    ContextCompat.getDrawable(context, R.drawable.gargoyle_button)
                binding.tvCta.setTextColor(Color.parseColor("#141414"))
                Glide.with(context).load(R.drawable.ic_copy_enabled).into(binding.ivCopy)
            }
        }
    }

}
