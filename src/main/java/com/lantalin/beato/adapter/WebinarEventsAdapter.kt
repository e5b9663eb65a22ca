/*
 * Binds webinar event cards: an optional banner, a weekday and date taken from the schedule or a
 * to-be-decided label, a coloured tag pill, a title, a subtitle and a call-to-action button. The
 * first entry in each item's ctas list sets the button text, its enabled styling and where a click
 * goes. A click first sends one of two tracking events, chosen by isFeed and carrying clickid,
 * then opens a screen picked by the CTA's activity name. Any exception thrown while binding is
 * printed and ends that bind early.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellWebinarCardsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.WebinarEvents
import com.lantalin.beato.ui.CareWebActivity
import com.lantalin.beato.ui.ProductWebActivity
import com.lantalin.beato.ui.WebinarDetailsActivity
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WebinarEventsAdapter(
    var context: Context, var data: List<WebinarEvents>,
    val isPast: Boolean, val clickid: String, val isFeed: Boolean
) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            CellWebinarCardsBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        try {
            val binding = holder.binding as CellWebinarCardsBinding
            var position = holder.bindingAdapterPosition

            // A null or empty banner URL hides the image view, so a recycled cell does not keep an
            // earlier banner.
            if (data[position].banner_url.isNullOrEmpty()) {
                binding.ivBanner.visibility = View.GONE
            } else {
                Glide.with(context).load(data[position].banner_url).into(binding.ivBanner)
                binding.ivBanner.visibility = View.VISIBLE
            }

            if (data[position].schedule.length > 0) {
                binding.tvTbd.visibility = View.GONE
                binding.clDates.visibility = View.VISIBLE

                // A schedule whose start cannot be read as yyyy-MM-dd makes parse throw, which
                // ends the bind in the catch below.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = sdf.parse(data[position].schedule) ?: Date()
                // EEE gives the short weekday name, and dd MMM gives a two-digit day followed by
                // the short month name, both in the default locale.
                val day = SimpleDateFormat("EEE", Locale.getDefault()).format(date)
                val dates = SimpleDateFormat("dd MMM", Locale.getDefault()).format(date)

                binding.tvDay.text = day
                binding.tvDate.text = dates
            } else {
                binding.tvTbd.visibility = View.VISIBLE
                binding.clDates.visibility = View.GONE
            }

            binding.tvTag.text = data[position].nav_pills.text
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws on anything
            // else, which also ends the bind.
            binding.cvTag.setCardBackgroundColor(Color.parseColor(data[position].nav_pills.color))
            binding.tvTag.setTextColor(Color.parseColor(data[position].nav_pills.text_color))

            binding.tvTitle.text = data[position].title
            binding.tvBy.text = data[position].subtitle

            // Only the first CTA is used; further entries in ctas are ignored.
            if (data[position].ctas.isNotEmpty()) {
                binding.cvCta.visibility = View.VISIBLE
                binding.cvCta.setText(data[position].ctas[0].text)
            } else {
                binding.cvCta.visibility = View.GONE
            }

            if (data[position].ctas[0].enable) {
                binding.cvCta.setBackground(ContextCompat.getDrawable(context, R.drawable.gargoyle_button))

                binding.cvCta.setOnClickListener {
                    // The tracking event differs for cards shown in the feed and in the
                    // upcoming-events list; both carry clickid.
                    if (isFeed) {
                        val event = WebEngage.register_webinar_learn_click(clickid)
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                    } else {
                        val event = WebEngage.register_webinarupcoming_events_click(clickid)
                        Utils.trackEventWebEngage(event.eventName, event.attributes)
                    }
                    // Routing is by exact match on the CTA's activity name, and each known screen
                    // takes a different extra key and value. Any other name is passed with the CTA
                    // URL to BannerUtil.homeProcess.
                    when (data[position].ctas[0].activityName) {
                        "CareWebActivity" -> {
                            var intent = Intent(context, CareWebActivity::class.java)
                            intent.putExtra("care_url", data[position].cta_url)
                            context.startActivity(intent)
                        }
                        "ProductWebActivity" -> {
                            var intent = Intent(context, ProductWebActivity::class.java)
                            intent.putExtra("permalink", data[position].ctas[0].url)
                            context.startActivity(intent)
                        }
                        "WebinarDetailsActivity" -> {
                            var intent = Intent(context, WebinarDetailsActivity::class.java)
                            intent.putExtra("eventId", data[position].id)
                            context.startActivity(intent)
                        }
                        else -> {
                            BannerUtil.homeProcess(
                                context,
                                data[position].ctas[0].url,
                                data[position].ctas[0].activityName,
                                "",
                                ""
                            )
                        }
                    }
                }
            } else {
                // A disabled CTA gets the stroke background, and any earlier listener is cleared
                // in this branch.
                binding.cvCta.setBackground(ContextCompat.getDrawable(context, R.drawable.black_2_stroke))
                binding.cvCta.setOnClickListener(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
