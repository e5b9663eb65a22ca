/*
 * Shows reading-guidance cards with a title, a message, an optional underlined action link and an
 * icon chosen by title, and runs the card's action when the link is tapped. onBindViewHolder fills
 * each card and sends link taps through a connectivity check into openActionKnowYourReading. That
 * method picks the learn screen, a web page, a video, a callback request or the CGM trends screen
 * from the card's title or tag. The tagged user id from the constructor is used only for analytics
 * events.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.CellKnowUrReadingBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.KnowYourReading
import com.lantalin.beato.persistence.SaveOrderCallbackApi
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.Log
import com.lantalin.beato.ui.PostResultActivity
import com.lantalin.beato.util.Utils

class KnowYourReadingAdapter(
    val context: Context,
    private val knowYourReading: ArrayList<KnowYourReading>,
    taggedUserid: String
) : BaseAdapter() {
    private var tagged_userid: String?= null

    init {
        // Kept nullable. It is force-unwrapped and parsed as an Int only inside the analytics
        // blocks, whose catch keeps a missing or non-numeric id from stopping the action.
        this.tagged_userid = taggedUserid
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellKnowUrReadingBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int = knowYourReading.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            // The click listener reuses this bindingAdapterPosition, so a tap acts on the card at
            // the position it had when it was bound.
            val pos = holder.bindingAdapterPosition
            val binding = holder.binding as CellKnowUrReadingBinding

            binding.tvKnrText.text = knowYourReading[pos].title
            binding.tvKnrDesc.text = knowYourReading[pos].msg
            // The link is shown only when the text is non-empty according to Utils.isEmptyString;
            // otherwise it is GONE but still gets a listener.
            if (!Utils.isEmptyString(knowYourReading[pos].text)) {
                binding.tvKnrAction.visibility = View.VISIBLE
                binding.tvKnrAction.text = knowYourReading[pos].text
                binding.tvKnrAction.paint.isUnderlineText = true
            } else {
                binding.tvKnrAction.visibility = View.GONE
            }

            binding.tvKnrAction.setOnClickListener {
                // Offline taps only show a toast and run no action.
                if (Connectivity.isConnected(context)) {
                    val knr = knowYourReading[pos]
                    openActionKnowYourReading(knr)
                } else {
                    App.showToast(context, "Your internet connection is not stable!")
                }
            }
            // A null title throws here, and the catch below prints it after the text fields have
            // already been set.
            binding.tvKnrText.setCompoundDrawablesWithIntrinsicBounds(getTitleDrawable(knowYourReading[pos].title!!), 0, 0, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun openActionKnowYourReading(model: KnowYourReading) {
        // The exact title "Learn" takes priority over any tag; other cards dispatch on tag, and an
        // unmatched tag does nothing. For example, a card titled "Diet" with tag "Youtube URL"
        // opens the video.
        if (model.title == "Learn") {
            learn()
        } else if (model.tag == "URL") {
            try {
                // The three flags differ by action: URL sends (false, true, false) and
                // RequestCallback sends (false, false, true).
                val event = WebEngage.PrKnowMore(tagged_userid!!.toInt(),false,true,false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
            App.openWebView(context, model.action)
        } else if (model.tag == "Youtube URL") {
            App.watchYoutubeVideo(context, model.action)
        } else if (model.tag == "RequestCallback") {
            try {
                val event = WebEngage.PrKnowMore(tagged_userid!!.toInt(),false,false,true)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
            // Requests the "educator" callback; on success its message goes to App.orderMed with
            // source "EDUCATOR", and a failure is ignored.
            SaveOrderCallbackApi(object : SaveOrderCallbackApi.saveOrderCallbackApiListListener {
                override fun versionSuccessful(msg: String?) {
                    App.orderMed(context, msg, "EDUCATOR")
                }

                override fun onLoadFail() {
                }
            }).getCallBack(context, "educator")
        } else if (model.tag == "Trend_Screen") {
            val intent = Intent(context, CGMActivity::class.java)
            intent.putExtra("Select_Type", "trends")
            context.startActivity(intent)
            // Only a PostResultActivity host is closed after the trends screen opens; any other
            // host stays on the back stack.
            if (context is PostResultActivity)
                    context.finish()
        }

    }


    // Opens the learn tab on the home screen
    private fun learn() {
        val bundle = Bundle()
        // HomeActivity receives the target fragment class name inside a nested bundle stored under
        // the "bundle" extra.
        bundle.putString("className", "com.lantalin.beato.ui.BlogFragment")
        val intent = Intent(context, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)
    }


    private fun getTitleDrawable(title: String): Int {
        // Matching is case-insensitive, so "Diet" gives ic_diet_knr, and any unlisted title falls
        // back to ic_alert_knr. openActionKnowYourReading, by contrast, compares "Learn"
        // case-sensitively.
        return when (title.lowercase()) {
            "activity" -> {
                R.drawable.ic_activity_knr
            }
            "monitor" -> {
                R.drawable.ic_monitor_knr
            }
            "diet" -> {
                R.drawable.ic_diet_knr
            }
            "trend" -> {
                R.drawable.ic_trend_knr
            }
            "learn" -> {
                R.drawable.ic_learn_knr
            }
            else -> {
                R.drawable.ic_alert_knr
            }
        }
    }

}
