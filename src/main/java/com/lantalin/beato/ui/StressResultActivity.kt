/*
 * Shows the result of a stress questionnaire and the follow-up content for one reading. initView
 * reads the reading, source label and chosen answer indices from the intent, then posts the
 * answers through PostResultApi.stressScoreResult. On success, callGetStressScore asks for the
 * score with the returned testid, and that reply fills the reading card, product carousel and
 * article list in one pass. The reading card uses the drawables initView loads. The product
 * adapter calls back through NotifyApiListener.callNotifyApi, which runs the notify-me request and
 * answers with a toast or a popup.
 */
package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.PostResultArticleAdapter
import com.lantalin.beato.adapter.StressResultAdapter
import com.lantalin.beato.databinding.ActivityStressResultBinding
import com.lantalin.beato.model.NotifyMeModel
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.NotifyMeAPI
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.NotifyApiListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class StressResultActivity : BaseActivity(), NotifyApiListener {

    private lateinit var binding: ActivityStressResultBinding
    /**
     * Replaced in initView by the intent's "selectedList" extra; a missing extra leaves null here
     * and the !! at the API call throws.
     */
    private var selectedOptionList: java.util.ArrayList<Int>? = arrayListOf()
    private var readingDetails: ReadingDetails? = null
    private var deviceName: String = ""
    /**
     * Always this activity, assigned in initView, and used as the Context for resources, adapters,
     * toasts and the notify request.
     */
    private lateinit var context: StressResultActivity
    private var stressScore: StressScoreResultModel? = null
    /**
     * HIGH readings use the lowHigh pair and LOW readings use the controlled pair, so the names do
     * not match the result they style.
     */
    private var lowHigh: Drawable? = null
    private var moderate: Drawable? = null
    private var controlled: Drawable? = null

    private var lowHighDash: Drawable? = null
    private var moderateDash: Drawable? = null
    private var controlledDash: Drawable? = null

    private var lowHighColor: Int? = null
    private var moderateColor: Int? = null
    private var controlledColor: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stress_result)
        initView()
    }

    private fun initView() {
        context = this
        // A missing extra becomes the text "null", because Kotlin's toString on a null String?
        // returns that word.
        deviceName = intent.getStringExtra("isFrom").toString()
        // The cast is to a non-null type, so opening this screen without a "readingdetails" extra
        // throws here.
        readingDetails = intent.getSerializableExtra("readingdetails") as ReadingDetails
        selectedOptionList = intent.getIntegerArrayListExtra("selectedList")
        // Epoch milliseconds when the screen opened; retries reuse this value, so every attempt
        // sends the same time.
        val appTime = Calendar.getInstance().time.time

        callStressResultApi(selectedOptionList!!, appTime)

        binding.toolbar.tvTitle.text = "Result"
        // Opens the previous result screen with the same extras but does not finish this one,
        // unlike onBackPressed.
        binding.toolbar.ivBack.setOnClickListener {
            val intent = Intent(this, PostResultActivity::class.java)
            intent.putExtra("readingdetails", readingDetails)
            intent.putExtra("isFrom", deviceName)
            startActivity(intent)
        }

        lowHigh = ContextCompat.getDrawable(context, R.drawable.bs_rounded_red)
        moderate = ContextCompat.getDrawable(context, R.drawable.bs_rounded_yellow)
        controlled = ContextCompat.getDrawable(context, R.drawable.bs_rounded_green)

        lowHighDash = ContextCompat.getDrawable(context, R.drawable.score_dash_red)
        moderateDash = ContextCompat.getDrawable(context, R.drawable.score_dash_yellow)
        controlledDash = ContextCompat.getDrawable(context, R.drawable.score_dash_green)

        lowHighColor = ContextCompat.getColor(context, R.color.bg_lowhigh)
        moderateColor = ContextCompat.getColor(context, R.color.bg_moderate)
        controlledColor = ContextCompat.getColor(context, R.color.bg_controlled)
        binding.llOnline.visibility = View.VISIBLE

        binding.inEcomm.root.visibility = View.VISIBLE
        binding.inArticle.root.visibility = View.VISIBLE
        binding.inEcomm.rvProducts.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.inEcomm.rvProducts.isNestedScrollingEnabled = false
        binding.inArticle.manageRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.inArticle.manageRv.isNestedScrollingEnabled = false
    }

    /**
     * Fills the reading card, section titles and score scale from one response; any exception is
     * only printed and skips the rest of the block, leaving earlier fields set.
     */
    private fun setReadingCard(model: StressScoreResultModel) {
        try {
            binding.inReading.tvReadingvalue.text = model.data.stressScore.score.toString()
            // Shows the device's current date, not a date taken from the response.
            val format = SimpleDateFormat("d MMM yyyy", Locale.US)
            findViewById<TextView>(R.id.tv_date).text = format.format(Date())
            val stressScoreResult = model.data.stressScore.result

            binding.inReading.tvMoreAbt.text = model.data.knowMore.title
            binding.inReading.tvResultDesc.text = App.fromHtml(model.data.knowMore.description)

            binding.inArticle.tvManage.text = model.data.learn.title
            binding.inArticle.tvManageDesc.text = model.data.learn.description

            binding.inEcomm.tvEcomText.text = model.data.ecommerce.title
            binding.inEcomm.tvEcomDesc.text = model.data.ecommerce.description

            // A result outside these three strings leaves the layout's default text, colour and
            // background.
            when (stressScoreResult) {
                "LOW" -> lowReading()
                "HIGH" -> highReading()
                "MODERATE" -> moderateLowReading()
            }

            // LOW fills both ends of the scale and the other two ranges fill only their upper
            // bound; for ranges LOW [0,13], MODERATE [14,26] and HIGH [27,40] the labels read 0,
            // 13, 26 and 40. A range with fewer than two entries throws and falls into the catch.
            for (i in 0 until model.data.scoreRange.size) {
                if (model.data.scoreRange[i].result == "LOW") {
                    binding.inReading.inScale.tvLevel0.text =
                        model.data.scoreRange[i].range[0].toInt().toString()
                    binding.inReading.inScale.tvLevel1.text =
                        model.data.scoreRange[i].range[1].toInt().toString()
                    binding.inReading.inScale.tvLow.text = model.data.scoreRange[i].result
                }
                if (model.data.scoreRange[i].result == "MODERATE") {
                    binding.inReading.inScale.tvLevel2.text =
                        model.data.scoreRange[i].range[1].toInt().toString()
                    binding.inReading.inScale.tvModerateLow.text = model.data.scoreRange[i].result
                }
                // The HIGH label is written into tvControlled, as the view ids stand.
                if (model.data.scoreRange[i].result == "HIGH") {
                    binding.inReading.inScale.tvLevel3.text =
                        model.data.scoreRange[i].range[1].toInt().toString()
                    binding.inReading.inScale.tvControlled.text = model.data.scoreRange[i].result
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setEcommerce(model: StressScoreResultModel) {
        // With no products, no adapter or shop listener is set, yet initView has already made the
        // section visible, so it stays empty.
        if (!model.data.ecommerce.products.isNullOrEmpty()) {

            // The activity is passed as the NotifyApiListener, so notify taps in a product row
            // come back to callNotifyApi.
            binding.inEcomm.rvProducts.adapter = StressResultAdapter(
                context,
                model.data.ecommerce.products, findViewById<View>(R.id.in_ecomm), this
            )

            binding.inEcomm.tvGotoshop.setOnClickListener {
                // Checks connectivity only at tap time; offline taps show a toast and stay on this
                // screen.
                if (Connectivity.isConnected((context))) {
                    goToEcommerce()
                } else App.showToast(context, "Your internet connection is not stable!")

            }
        }
    }

    private fun setArticle(model: StressScoreResultModel) {
        // The tagged user id is null when readingDetails is null.
        binding.inArticle.manageRv.adapter = PostResultArticleAdapter(context, model.data.learn.articles, readingDetails?.taggedUserid)

    }

    /**
     * Clears the task and sends HomeActivity a bundle that names ShoppingActivity, then finishes,
     * so back does not return here.
     */
    private fun goToEcommerce() {
        App.logFireBaseEvent("Monitor_PostReading_ProductCarousel_LoadMore")
        val bundle = Bundle()
        bundle.putString("className", "com.lantalin.beato.ui.ShoppingActivity")
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("bundle", bundle)
        startActivity(intent)
        finish()
    }

    /**
     * LOW is styled with the green pair, the same one the controlled fields hold.
     */
    private fun lowReading() {
        binding.inReading.tvReadingmeasure.text = "LOW"
        binding.inReading.tvReadingvalue.setTextColor(Color.parseColor("#0e9a56"))
        binding.inReading.llReadingbg.background = controlled
        binding.inReading.dash.background = controlledDash
    }

    /**
     * MODERATE is styled with the yellow pair.
     */
    private fun moderateLowReading() {
        binding.inReading.tvReadingmeasure.text = "MODERATE"
        binding.inReading.tvReadingvalue.setTextColor(Color.parseColor("#fcc104"))
        binding.inReading.llReadingbg.background = moderate
        binding.inReading.dash.background = moderateDash
    }

    /**
     * HIGH is styled with the red pair held in the lowHigh fields.
     */
    private fun highReading() {
        binding.inReading.tvReadingmeasure.text = "HIGH"
        binding.inReading.tvReadingvalue.setTextColor(Color.parseColor("#f05358"))
        binding.inReading.llReadingbg.background = lowHigh
        binding.inReading.dash.background = lowHighDash
    }

    /**
     * super runs first and closes this activity, then the previous result screen is started again
     * with the same extras.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, PostResultActivity::class.java)
        intent.putExtra("readingdetails", readingDetails)
        intent.putExtra("isFrom", deviceName)
        startActivity(intent)
    }

    /**
     * The first of two chained requests; onRetry calls this method again with the same answers and
     * time, building a new PostResultApi listener each time.
     */
    private fun callStressResultApi(selectedOptionList: ArrayList<Int>, appTime: Long) {
        val api = PostResultApi(object : PostResultApi.Listener {
            override fun onRetry() {
                callStressResultApi(selectedOptionList, appTime)
            }

            // The posted answers return a testid, which the second request needs.
            override fun onStressResultSuccess(model: StressScoreResponse) {
                callGetStressScore(model)
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {

            }

            override fun onSaveBiomarkersSuccess() {

            }

            // Failures are ignored, so the card keeps its layout defaults and no retry starts on
            // its own.
            override fun onFail(msg: String) {

            }

            override fun onShareReadingSuccess(msg: String) {

            }

            override fun onSwitchUserSuccess() {

            }

            override fun onChangeMealSuccess() {

            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {

            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {

            }

            override fun onAddNpsSuccess(rating_id: Int) {

            }

            override fun onUpdateNpsSuccess() {

            }

        })
        // readingid must be non-null text that parses as an Int, or this call throws before any
        // request is sent.
        api.stressScoreResult(
            readingDetails!!.readingid!!.toInt(),
            "stressTest",
            selectedOptionList,
            appTime, this
        )
    }

    /**
     * Fetches the score for a finished test; its success is the only place the screen's sections
     * are filled.
     */
    private fun callGetStressScore(response: StressScoreResponse) {
        val api = PostResultApi(object : PostResultApi.Listener {
            override fun onRetry() {
                callGetStressScore(response)
            }

            // The three setters run in this order on the same model; an exception in
            // setReadingCard is caught inside it and does not stop the other two.
            override fun onStressScoreSuccess(model: StressScoreResultModel) {
                setReadingCard(model)
                setEcommerce(model)
                setArticle(model)
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {

            }

            override fun onSaveBiomarkersSuccess() {

            }

            override fun onFail(msg: String) {

            }

            override fun onShareReadingSuccess(msg: String) {

            }

            override fun onSwitchUserSuccess() {

            }

            override fun onChangeMealSuccess() {

            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {

            }

            override fun onStressResultSuccess(model: StressScoreResponse) {

            }

            override fun onAddNpsSuccess(rating_id: Int) {

            }

            override fun onUpdateNpsSuccess() {

            }

        })
        // The first reply must carry a testid, or the !! throws.
        api.stressScore(response.testid!!, this)
    }

    /**
     * Runs once for each notify tap forwarded from the product adapter.
     */
    private fun callNotifyMeApi(productId: Int) {
        val api = NotifyMeAPI(object : NotifyMeAPI.NotifyMeApiListener {
            override fun onSuccess(model: NotifyMeModel) {
                // An already-notified product only gets a toast; otherwise the response's title,
                // message and short description go into a popup.
                if (model.data.isnotified) {
                    App.showToast(context, model.data.message)
                } else {
                    notifyPopup(model)
                }
            }

            override fun onFail(message: String) {

            }

        })
        api.notifyMe(context, productId)
    }

    /**
     * Full-screen dialog on a transparent background, closed by touching outside or by the Okay
     * button.
     */
    private fun notifyPopup(model: NotifyMeModel) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.include_notify_popup)
        // The !! fails here if the dialog has no window, so the later null checks never see null.
        val window: Window? = dialog.window!!

        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        window.attributes.windowAnimations = R.style.Dialog_No_Border
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.findViewById<TextView>(R.id.tvPopupTitle).text = model.data.title
        dialog.findViewById<TextView>(R.id.tvMsg).text = model.data.message
        dialog.findViewById<TextView>(R.id.tvDesc).text = model.data.shortdesc

        dialog.show()
        // The listener is attached after show(); findViewById works at either point because
        // setContentView already inflated the layout.
        dialog.findViewById<TextView>(R.id.btnOkay).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * NotifyApiListener entry point called by StressResultAdapter.
     */
    override fun callNotifyApi(productId: Int) {
        callNotifyMeApi(productId)
    }
}
