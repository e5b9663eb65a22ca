package com.lantalin.beato.ui

import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.PostResultArticleAdapter
import com.lantalin.beato.adapter.PostResultEcomAdapter
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import java.util.Calendar

class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {
    private lateinit var context: PostResultActivity
    private var bsNps: BottomSheetBehavior<*>? = null
    private var bsRateNps: BottomSheetBehavior<*>? = null
    private var bsReferNps: BottomSheetBehavior<*>? = null
    private var apiReq: PostReadingModel? = null
    var readingDetails: ReadingDetails? = null
    private lateinit var binding: ActivityPostResultsBinding


    private fun onKnowYourReadingClick(context: PostResultActivity?, view: View?) {
        // Only VISIBLE and GONE toggle the list; if it is INVISIBLE, neither branch runs. A null
        // context throws here.
        if (context!!.findViewById<RecyclerView>(R.id.rv_knr).visibility == View.VISIBLE) {
            context.findViewById<RecyclerView>(R.id.rv_knr).visibility = View.GONE
            context.findViewById<TextView>(R.id.tv_know_more)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_right_arrow,
                    0
                )
            try {
                // The second argument is true when the list is being collapsed. A null or
                // non-numeric taggedUserid throws inside the try, so the event is skipped but the
                // collapse above still applies.
                val list = WebEngage.PrKnowMore(
                    readingDetails?.taggedUserid?.toInt()!!, true,
                    false, false
                )
                Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                Log.e(list.eventName, list.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (context.findViewById<RecyclerView>(R.id.rv_knr).visibility == View.GONE) {
            context.findViewById<RecyclerView>(R.id.rv_knr).visibility = View.VISIBLE
            context.findViewById<TextView>(R.id.tv_know_more)
                .setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_up_arrow,
                    0
                )
            try {
                // Same event with false, sent when the list is being expanded; a tracking failure
                // never undoes the expand.
                val list = WebEngage.PrKnowMore(
                    readingDetails?.taggedUserid?.toInt()!!, false,
                    false, false
                )
                Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                Log.e(list.eventName, list.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun setSractchCard() {
        if (apiReq?.scratch_card == null) {
            return
        }
        findViewById<TextView>(R.id.tv_scratchcard_title).text = apiReq?.scratch_card?.title
        findViewById<TextView>(R.id.tv_scratch_desc).text = apiReq?.scratch_card?.description

        val url = apiReq?.scratch_card?.url
        // With an empty or null url, the card never gets a click listener.
        if (!Utils.isEmptyString(url)) {
            binding.inMain.inScratchcard.clScratchcard.setOnClickListener {
                if (Connectivity.isConnected(context)) {
                    try {
                        // Tracking runs before the web view opens, and a failure here is caught,
                        // so it never blocks opening the url.
                        val list = WebEngage.PrScratchCard(readingDetails?.taggedUserid)
                        Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    App.openWebView(context, apiReq?.scratch_card?.url)
                } else {
                    App.showToast(context, "Your internet connection is not stable!")
                }
            }
        }
    }

    private fun setEcommerce() {
        // Null and empty lists both skip the setup, so ecommerce is non-empty at the `!!` below.
        if (apiReq?.ecommerce.isNullOrEmpty()) {
            return
        }
        findViewById<RecyclerView>(R.id.rv_products).adapter =
            PostResultEcomAdapter(
                context,
                apiReq?.ecommerce!!,
                findViewById(R.id.in_ecomm),
                readingDetails?.taggedUserid,
                readingDetails?.readingid,
                this
            )

        binding.inMain.inEcomm.tvGotoshop.setOnClickListener {
            if (Connectivity.isConnected(context)) {
                goToEcommerce()
            } else {
                App.showToast(context, "Your internet connection is not stable!")
            }
        }
    }

    /**
     * A count of zero or less hides the checkout bar. For example, cartqyt = 2 and amt = 499 show
     * "2 item (s)" and "₹ 499".
     */
    fun checkoutCart(cartqyt: Int, amt: Int) {
        if (cartqyt > 0) {
            findViewById<View>(R.id.checkout).visibility = View.VISIBLE
            binding.inMain.checkout.tvItems.text = "$cartqyt item (s)"
            binding.inMain.checkout.tvAmount.text = "\u20B9 $amt"
        } else {
            findViewById<View>(R.id.checkout).visibility = View.GONE
            val dpParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so this gives a 20 px end margin and a 30 px bottom margin,
            // whatever the screen density.
            dpParams.setMargins(0, 0, 20, 30)
            dpParams.gravity = Gravity.END
            findViewById<LinearLayout>(R.id.iv_chat_bot).layoutParams = dpParams
        }
    }

    private fun setArticle() {
        if (apiReq?.articles.isNullOrEmpty()) {
            return
        }
        findViewById<RecyclerView>(R.id.know_more_rv).adapter =
            PostResultArticleAdapter(context, apiReq?.articles!!, readingDetails?.taggedUserid)
    }

    private fun setChatBot() {
        if (Utils.isEmptyString(apiReq?.viewInsightsUrl)) {
            findViewById<LinearLayout>(R.id.iv_chat_bot).visibility = View.GONE
            return
        } else {
            findViewById<LinearLayout>(R.id.iv_chat_bot).visibility = View.VISIBLE
        }
        // The url is built once, when this method runs. With url "…/insights", userid 12 and
        // readingid 34, it gives "…/insights?userid=12&readingid=34". A null id is written as the
        // text "null".
        var bg =
            apiReq?.viewInsightsUrl + "?userid=${readingDetails?.taggedUserid}&readingid=${readingDetails?.readingid}"

        findViewById<LinearLayout>(R.id.iv_chat_bot).setOnClickListener {
            if (Connectivity.isConnected(context)) {
                try {
                    // A failed tracking call is caught, so the web view below still opens.
                    val list = WebEngage.PrChatbot(readingDetails?.taggedUserid?.toInt()!!, true)
                    Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                    Log.e(list.eventName, list.attributes.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                App.openWebView(context, bg)
            } else {
                App.showToast(context, "Your internet connection is not stable!")
            }
        }
    }

    private fun setNps() {
        // Without nps, none of the three close buttons gets a listener.
        if (apiReq?.nps == null) {
            return
        }

        binding.bsNps.ivCloseNpsbs.setOnClickListener {
            try {
                val list =
                    WebEngage.PrNps(
                        readingDetails?.taggedUserid?.toInt()!!,
                        true,
                        false,
                        ""

                    )
                Utils.trackEventWebEngage(list.getEventName(), list.getAttributes())
                Log.e(list.eventName, list.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsNps)
        }

        binding.bsRatenps.ivCloseRatebs.setOnClickListener {
            // Store a date 30 days ahead, only if none is stored yet
            if (App.readUserPrefsLong("isNextDate") == 0L) {
                val calendar: Calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_MONTH, 30)
                Log.e(
                    "nextDate",
                    calendar.time.time.toString()
                )
                // The value is epoch milliseconds, about 2,592,000,000 ms (30 days) after now. A
                // stored value other than 0 is kept, so repeated closes don't push the date
                // further out.
                App.writeUserPrefsLong("isNextDate", calendar.time.time)
            }
            // This runs on every close, whether or not a date was stored above.
            PreferenceManager.saveBooleanForKey(context, "isRating", false)
            closeBottomSheet(bsRateNps)
        }

        binding.bsRefernps.ivCloseReferbs.setOnClickListener {
            closeBottomSheet(bsReferNps)
        }
    }

}
