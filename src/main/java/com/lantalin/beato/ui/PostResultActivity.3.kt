package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.Predictandwin
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew
import java.util.Timer
import java.util.TimerTask

/**
 * The post-reading screen. It fills the strips-refill tile, the predict-and-win popup, the
 * health-coach banner and the test card from apiReq.
 */
class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {

    companion object {
        /**
         * Exposes a static getter and setter so Java callers can use this without going through
         * Companion.
         */
        @JvmStatic
        var toUpdateEcommerce: Boolean = false
    }

    private lateinit var context: PostResultActivity
    private val title = ""
    var readingDetails: ReadingDetails? = null
    private var apiReq: PostReadingModel? = null
    private var popUpShown: Boolean = false

    private fun setStripsLow() {
        // Tracking fires only when the tile is visible. The tile content is bound either way.
        if (findViewById<View>(R.id.in_low_strips).visibility == View.VISIBLE) {
            // A null userid, taggedUserid or triggerEvent, or a non-numeric taggedUserid, throws
            // here and skips the tracking. Binding the tile below still runs. With a null trigger,
            // the WebEngage event is already sent before the log map fails.
            try {
                //WebEngage
                val lowStripsTile =
                    WebEngage.PrLowStripsTile(apiReq?.striplow?.triggerEvent,
                        apiReq?.readingDetails?.taggedUserid!!.toInt())
                Utils.trackEventWebEngage(lowStripsTile.eventName, lowStripsTile.attributes)

                //Log Event
                val map = HashMap<String, Any>()
                map["UserID"] = apiReq?.userid!!
                map["Trigger"] = apiReq?.striplow?.triggerEvent!!
                LogApi().LogEvent("Post Reading Strips Refill Tile", map)

            } catch (e: Exception) {

                e.printStackTrace()
            }
        }

        Glide.with(this).load(apiReq?.striplow?.stripsLowImage).into(findViewById<ImageView>(R.id.iv_strips_low))
        findViewById<TextView>(R.id.tv_low_strips_title).text = apiReq?.striplow?.stripsLowTitle
        findViewById<TextView>(R.id.tv_low_strips_desc).text = apiReq?.striplow?.stripsLowDesc

        Glide.with(this).load(apiReq?.striplow?.discountImage).into(findViewById<ImageView>(R.id.iv_discount_image))
        findViewById<TextView>(R.id.tv_discount_title).text = apiReq?.striplow?.discountTitle
        findViewById<TextView>(R.id.tv_discount_desc).text = apiReq?.striplow?.discountDesc

        findViewById<TextView>(R.id.tv_refill).setOnClickListener{
            try {
                //WebEngage
                val refillNow =
                    WebEngage.PrRefillNow(apiReq?.striplow?.triggerEvent,
                        apiReq?.readingDetails?.taggedUserid!!.toInt())
                Utils.trackEventWebEngage(refillNow.eventName, refillNow.attributes)

                //Log Event
                val map = HashMap<String, Any>()
                map["UserID"] = apiReq?.userid!!
                map["Trigger"] = apiReq?.striplow?.triggerEvent!!
                LogApi().LogEvent("Refill Now Button Clicked", map)

            } catch (e: Exception) {

                e.printStackTrace()
            }
            // This is outside the try, so navigation happens even when tracking throws.
            startActivity(Intent(this, StripsJourneyActivity::class.java))
        }

    }

    private fun setPredictAndWin() {

        // popUpShown keeps the popup to one showing per activity instance, even if this is called
        // again.
        if (apiReq?.predictandwin != null && !popUpShown) {
            popUpShown = true
            shopPredictAndWinPopup(apiReq?.predictandwin!!)

        }
    }

    private fun shopPredictAndWinPopup(predictandwin: Predictandwin) {
        val dialog = Dialog(context, android.R.style.Theme_Translucent)
        val wmlp = dialog.window?.attributes
        wmlp?.windowAnimations = R.style.AnimationDialog
        // The no-title feature has to be requested before setContentView; Android rejects window
        // feature requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.predict_win_popup)

        // Each empty field is set GONE so it takes no space in the popup.
        if (Utils.isEmptyString(predictandwin.title)) {
            dialog.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_title).text = predictandwin.title
        }

        // The description and both footer fields are parsed as HTML, while the title is set as
        // plain text.
        if (Utils.isEmptyString(predictandwin.description)) {
            dialog.findViewById<TextView>(R.id.tv_desc).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tv_desc).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_desc).text =
                App.fromHtml(predictandwin.description)
        }

        if (Utils.isEmptyString(predictandwin.footerTitle)) {
            dialog.findViewById<TextView>(R.id.tv_footer_title).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tv_footer_title).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_footer_title).text =
                App.fromHtml(predictandwin.footerTitle)
        }

        if (Utils.isEmptyString(predictandwin.footerDescription)) {
            dialog.findViewById<TextView>(R.id.tv_footer_description).visibility = View.GONE
        } else {
            dialog.findViewById<TextView>(R.id.tv_footer_description).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tv_footer_description).text =
                App.fromHtml(predictandwin.footerDescription)
        }

        // A true result shows the right-prediction icon with fireworks. The fireworks are hidden
        // explicitly on a loss.
        if (predictandwin.result) {
            //WebEngage
            val winningPop = WebEngage.PostReadingWinningPop()
            Utils.trackEventWebEngage(winningPop.eventName, winningPop.attributes)

            dialog.findViewById<ImageView>(R.id.iv_prediction)
                .setBackgroundResource(R.drawable.ic_right_prediction)
            dialog.findViewById<ImageView>(R.id.iv_fireworks).visibility = View.VISIBLE
        } else {
            //WebEngage
            val losePop = WebEngage.PostReadingLosePop()
            Utils.trackEventWebEngage(losePop.eventName, losePop.attributes)


            dialog.findViewById<ImageView>(R.id.iv_prediction)
                .setBackgroundResource(R.drawable.ic_wrong_prediction)
            dialog.findViewById<ImageView>(R.id.iv_fireworks).visibility = View.GONE
        }

        // close popup after five seconds
        val timer = Timer()
        // The task runs once on the Timer's own thread. Cancelling the timer inside it ends that
        // thread instead of leaving it idle.
        val task = object : TimerTask() {
            override fun run() {
                dialog.dismiss()
                timer.cancel()
            }
        }
        // 5 * 1000 = 5000 ms. The Long argument selects the one-shot delay overload of schedule.
        timer.schedule(task, 5 * 1000.toLong())
        dialog.show()
    }

    private fun setHealthCoachGuidance() {
        if (apiReq != null) {
            var health = apiReq?.healthcoach

            // With no healthcoach data, the banner views keep their layout defaults and no load
            // event is sent.
            if (health != null) {
                //WebEngage Event Call Now Banner Load
                val bannerLoad = WebEngage.CallNowBannerLoad()
                LogApi().LogEvent("Call Now Banner Load", bannerLoad.attributes)
                Utils.trackEventWebEngage(bannerLoad.eventName, bannerLoad.attributes)

                Glide.with(this)
                    .load(apiReq?.healthcoach?.icon)
                    .into(findViewById<ImageView>(R.id.iv_doctor))
                Glide.with(this)
                    .load(apiReq?.healthcoach?.tag)
                    .into(findViewById<ImageView>(R.id.iv_free))
                findViewById<TextView>(R.id.tv_hcg).text = apiReq?.healthcoach?.title
                // This is the activity's tv_desc, not the popup's view of the same id, which is
                // looked up on the dialog.
                findViewById<TextView>(R.id.tv_desc).text = apiReq?.healthcoach?.description
                findViewById<TextView>(R.id.tv_click).text = apiReq?.healthcoach?.ctaText

                findViewById<TextView>(R.id.tv_click).setOnClickListener {
                    // callIntent sits inside the try. A missing or non-numeric userid, or a null
                    // phone, means the call is never started.
                    try {
                        //WebEngage
                        val healthCoachClick =
                            WebEngage.OnClickHealthCoachPostReading(apiReq?.userid!!.toLong())
                        Utils.trackEventWebEngage(healthCoachClick.eventName, healthCoachClick.attributes)

                        //Log Event
                        val map = HashMap<String, Any>()
                        map["UserID"] = apiReq?.userid!!
                        LogApi().LogEvent("OnClickHealthCoachPostReading", map)

                        //Call Intent
                        callIntent()

                    } catch (e: Exception) {

                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun callIntent() {
        UtilsNew.callPermissionDexter(context, apiReq?.healthcoach?.phone!!)
    }

    /**
     * There are three states. Null testDetails hides both cards. An empty btnTitle shows the
     * scored card. Otherwise the test card and its button are shown.
     */
    private fun setTestDetails() {
        if (apiReq?.testDetails != null) {
            if (apiReq?.testDetails?.btnTitle.isNullOrEmpty()) {
                findViewById<View>(R.id.in_stress_card).visibility = View.GONE
                findViewById<MaterialButton>(R.id.btn_test).visibility = View.GONE
                findViewById<View>(R.id.in_stress_scored).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_score_num).text = apiReq?.testDetails?.title
                findViewById<TextView>(R.id.tv_score_txt).text =
                    apiReq?.testDetails?.description

            } else {
                findViewById<View>(R.id.in_stress_card).visibility = View.VISIBLE
                findViewById<MaterialButton>(R.id.btn_test).visibility = View.VISIBLE
                findViewById<View>(R.id.in_stress_scored).visibility = View.GONE
                findViewById<TextView>(R.id.tv_stress).text = apiReq?.testDetails?.title
                findViewById<TextView>(R.id.tv_quiz).text =
                    apiReq?.testDetails?.description
                findViewById<MaterialButton>(R.id.btn_test).text =
                    apiReq?.testDetails?.btnTitle
            }
        } else {
            findViewById<View>(R.id.in_stress_card).visibility = View.GONE
            findViewById<View>(R.id.in_stress_scored).visibility = View.GONE
        }
    }

}
