package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils

/**
 * Screen shown after a reading is posted; apiReq holds the server response that decides which
 * sections and popups appear.
 */
class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {

    private lateinit var context: PostResultActivity
    private var apiReq: PostReadingModel? = null
    private var ratingPopupShown = false
    private var paytmPopupShown = false

    /**
     * apiReq must be set before this runs: the non-null assertions here and in the section setters
     * below throw on null.
     */
    private fun loadOnline() {
        // Hides the no-internet placeholder and shows the online layout; each section's visibility
        // then follows whether its data is present.
        findViewById<View>(R.id.in_no_internet).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_online).visibility = View.VISIBLE
        findViewById<View>(R.id.in_biomarkers).visibility =
            App.setVisibility(apiReq?.showBiomarkers!!)
        findViewById<View>(R.id.in_know_reading).visibility =
            App.setVisibility(!apiReq?.knowYourReading.isNullOrEmpty())
        findViewById<View>(R.id.in_scratchcard).visibility =
            App.setVisibility(apiReq?.scratch_card != null)
        findViewById<View>(R.id.in_articles_videos).visibility =
            App.setVisibility(!apiReq?.articles.isNullOrEmpty())
        findViewById<View>(R.id.in_ecomm).visibility =
            App.setVisibility(!apiReq?.ecommerce.isNullOrEmpty())
        findViewById<View>(R.id.in_nps).visibility =
            App.setVisibility(apiReq?.nps != null)
        findViewById<View>(R.id.in_any_concerns).visibility =
            App.setVisibility(apiReq?.concerns != null)
        findViewById<View>(R.id.in_health_coach_guidance).visibility =
            App.setVisibility(apiReq?.healthcoach != null)
        findViewById<View>(R.id.in_low_strips).visibility =
            App.setVisibility(apiReq?.striplow != null)
        findViewById<View>(R.id.in_banner).visibility =
            App.setVisibility(apiReq?.careprogam != null)

        // Rating popup
        if (apiReq?.rating_popup != null && !ratingPopupShown) {
            // Set before the dialog is built, so repeated calls on this activity instance never
            // stack a second rating popup.
            ratingPopupShown = true
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.rating_popup)
            dialog.setCanceledOnTouchOutside(false)
            // Not cancelable by back or outside touch, so the close icon or the CTA are the only
            // exits.
            dialog.setCancelable(false)
            val window = dialog.window
            window!!.attributes.windowAnimations = R.style.Dialog_No_Border
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // openStore wins over url; url is asserted non-null only when openStore is not true.
            val target = if (apiReq?.rating_popup?.openStore == true) {
                "market://details?id=${context.packageName}"
            } else {
                val url = apiReq?.rating_popup?.url!!
                if (url.isNotEmpty()) url else ""
            }
            // The popup is only shown when there is somewhere to send the user
            if (target.isNotEmpty()) {
                val event = WebEngage.RateUsPopupVisit()
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                dialog.show()
            }
            dialog.findViewById<TextView>(R.id.tv_title).text = apiReq?.rating_popup?.title
            dialog.findViewById<TextView>(R.id.tv_message).text =
                apiReq?.rating_popup?.description
            dialog.findViewById<TextView>(R.id.tv_cta).text = apiReq?.rating_popup?.ctatext
            dialog.findViewById<TextView>(R.id.tv_cta).setOnClickListener {
                LogApi().LogEvent("Ecom_" + "Rating")
                val clickEvent = WebEngage.RateUsPopupClick()
                Utils.trackEventWebEngage(clickEvent.eventName, clickEvent.attributes)
                // Any target containing the package name, including the store link built above,
                // opens the store listing rather than the web screen.
                if (target.contains(context.packageName)) {
                    val marketer = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${context.packageName}")
                    )
                    startActivity(marketer)
                } else {
                    val webIntent = Intent(this, ProductWebActivity::class.java)
                    webIntent.putExtra("url", target)
                    webIntent.putExtra("clickid", "banner")
                    // Only the rating path passes shouldOpenApp to the web screen.
                    webIntent.putExtra("shouldOpenApp", true)
                    startActivity(webIntent)
                }
            }
            dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                LogApi().LogEvent("Rating_Popup_Closed")
                dialog.dismiss()
            }
        }

        // Paytm popup
        if (apiReq?.paytmpopup != null && !paytmPopupShown) {
            // Same one-time guard as the rating popup.
            paytmPopupShown = true
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.paytm_popup)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            val window = dialog.window
            window!!.attributes.windowAnimations = R.style.Dialog_No_Border
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // Unlike the rating popup, this one is shown without checking its url; both view
            // events are logged at show time.
            dialog.show()
            val event = WebEngage.FirstReadingPopUpViewed()
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            val click = WebEngage.FirstReadingCashbackPopupVisit()
            Utils.trackEventWebEngage(click.eventName, click.attributes)
            dialog.findViewById<TextView>(R.id.tv_title).text = apiReq?.paytmpopup?.title
            dialog.findViewById<TextView>(R.id.tv_subtitle).text = apiReq?.paytmpopup?.subtitle
            dialog.findViewById<TextView>(R.id.tv_message).text = apiReq?.paytmpopup?.description
            Glide.with(this).load(apiReq?.paytmpopup?.imageurl)
                .into(dialog.findViewById(R.id.iv_rupee))
            Glide.with(this).load(apiReq?.paytmpopup?.footerimageurl)
                .into(dialog.findViewById(R.id.iv_footer))
            dialog.findViewById<TextView>(R.id.tv_cta).text = apiReq?.paytmpopup?.ctatext
            dialog.findViewById<TextView>(R.id.tv_cta).setOnClickListener {
                val click1 = WebEngage.FirstReadingPopUpClicked()
                Utils.trackEventWebEngage(click1.eventName, click1.attributes)
                val click2 = WebEngage.FirstReadingCashbackPopupClick()
                Utils.trackEventWebEngage(click2.eventName, click2.attributes)
                val cta = Intent(this, ProductWebActivity::class.java)
                cta.putExtra("url", apiReq?.paytmpopup?.url)
                cta.putExtra("clickid", "banner")
                startActivity(cta)
            }
            dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
            // Auto-dismisses after 5000 ms (5 s); ticks every 1000 ms but onTick does nothing.
            object : CountDownTimer(5000, 1000) {
                override fun onTick(p0: Long) {}
                override fun onFinish() { dialog.dismiss() }
            }.start()
        }

        // Sections with a null check are filled only when their data exists, matching the
        // visibility rules above; the rest are always filled.
        setBanner()
        if (apiReq!!.biomarkers != null) setBioMarkerTick()
        if (apiReq!!.testDetails != null) setTestDetails()
        setShareDoctor()
        if (apiReq!!.articles != null) setArticle()
        setKnowYourReading()
        if (apiReq!!.scratch_card != null) setSractchCard()
        setEcommerce()
        setChatBot()
        if (apiReq!!.nps != null) setNps()
        if (apiReq!!.concerns != null) setAnyConcerns()
        setTrendSpinner()
        if (apiReq!!.biomarkers != null) setBiomarkerInfo()
        if (apiReq!!.healthcoach != null) setHealthCoachGuidance()
        if (apiReq!!.striplow != null) setStripsLow()
        if (apiReq!!.predictandwin != null) setPredictAndWin()
    }
}
