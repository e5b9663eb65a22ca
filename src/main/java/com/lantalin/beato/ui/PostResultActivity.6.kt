package com.lantalin.beato.ui

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.AnyConcernAdapter
import com.lantalin.beato.adapter.NpsOptionsAdapter
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.AnyConcernModel
import com.lantalin.beato.model.NpsOptionsModel
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import java.util.Calendar

class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {

    private lateinit var binding: ActivityPostResultsBinding
    private lateinit var context: PostResultActivity
    var readingDetails: ReadingDetails? = null
    private val title: String = ""

    private var apiReq: PostReadingModel? = null

    private lateinit var bsNps: BottomSheetBehavior<*>
    private lateinit var bsRateNps: BottomSheetBehavior<*>
    private lateinit var bsReferNps: BottomSheetBehavior<*>
    private lateinit var bsAnyConcerns: BottomSheetBehavior<*>

    private lateinit var options: ArrayList<NpsOptionsModel>
    private var ratingId: Int = 0

    /**
     * Rating is 1-based: rating 1 reads ratings[0] and rating 10 reads ratings[9]. A rating below
     * 1 or above the list size throws before any sheet opens.
     */
    private fun npsLogic(rating: Int) {
        // The rating is posted before any sheet is chosen. The sheet opens whether or not this
        // request succeeds.
        addNpsApi(rating, "")

        // The options list is cleared and refilled in place, so each rating shows only its own
        // options, unselected.
        options.clear()
        var hashMap = HashMap<String, Any>()
        hashMap["Value Selection"] = rating
        Utils.trackEventWebEngage("NPS Rating", hashMap)

        apiReq?.nps?.ratings?.get(rating - 1)?.options!!.forEach {
            options.add(NpsOptionsModel(it!!, false))
        }

        // Hides and empties the free-text field so text typed for an earlier rating is not sent
        // with this one.
        showOtherFeedback(false)

        // Ratings 1 to 6 always get the feedback sheet. 7 and 8 get the referral sheet only when
        // above refferalAbove. For example, with refferalAbove = 7, a 7 shows nothing and an 8
        // shows referral.
        if (rating <= 6) {
            hashMap = HashMap<String, Any>()
            hashMap["Logic Invoke"] = "Feedback"
            Utils.trackEventWebEngage("NPS Rating", hashMap)

            findViewById<TextView>(R.id.tv_feedback_title).text =
                apiReq?.nps?.ratings?.get(rating - 1)?.title

            findViewById<RecyclerView>(R.id.rv_options).adapter =
                NpsOptionsAdapter(context, options)

            openBottomSheet(bsNps)

        } else if (rating == 7 || rating == 8) {
            // A null refferalAbove throws here.
            if (rating > apiReq?.nps?.refferalAbove!!) {
                hashMap = HashMap<String, Any>()
                hashMap["Logic Invoke"] = "Referral"
                Utils.trackEventWebEngage("NPS Rating", hashMap)

                findViewById<TextView>(R.id.tv_refer_txt).text = apiReq?.nps?.referTitle

                openBottomSheet(bsReferNps)
            }
        } else if (rating == 9 || rating == 10) {
            val calendar = Calendar.getInstance()
            val currentDate = calendar.time
            val currentDateInMillis = currentDate.time

            Log.e("currentDate", "" + currentDateInMillis.toString())
            Log.e("nextDate", "" + App.readUserPrefsLong("isNextDate").toString())

            // The app-rating sheet shows only if the user has never tapped rate and the current
            // time has reached the stored "isNextDate". Otherwise a 9 or 10 falls back to the same
            // referral rule as 7 and 8.
            if (!PreferenceManager.getBooleanForKey(context, "isRating", false) &&
                currentDateInMillis >= App.readUserPrefsLong("isNextDate")
            ) {
                hashMap = HashMap<String, Any>()
                hashMap["Logic Invoke"] = "App Rating"
                Utils.trackEventWebEngage("NPS Rating", hashMap)

                findViewById<TextView>(R.id.tv_like_txt).text = apiReq?.nps?.rateTitle

                openBottomSheet(bsRateNps)

            } else {
                if (rating > apiReq?.nps?.refferalAbove!!) {
                    hashMap = HashMap<String, Any>()
                    hashMap["Logic Invoke"] = "Referral"
                    Utils.trackEventWebEngage("NPS Rating", hashMap)

                    findViewById<TextView>(R.id.tv_refer_txt).text = apiReq?.nps?.referTitle

                    openBottomSheet(bsReferNps)
                }
            }
        }

        // These listeners are set again on every rating, replacing the earlier ones, so each click
        // uses the latest rating.
        findViewById<MaterialButton>(R.id.btn_refer).setOnClickListener {
            Utils.preventTwoClick(it)
            referNow()
        }

        findViewById<MaterialButton>(R.id.btn_rate).setOnClickListener {
            Utils.preventTwoClick(it)
            rateNow()
        }

        findViewById<MaterialButton>(R.id.btn_send_nps).setOnClickListener {
            Utils.preventTwoClick(it)
            var selectedFeedback = ""

            // Only the first selected option is kept.
            for (option in options) {
                if (option.isSelected) {
                    selectedFeedback = option.option
                    break
                }
            }

            val shortFeedback =
                findViewById<EditText>(R.id.et_feedback).text.toString().trim()

            // Non-blank typed text replaces the selected option rather than being added to it.
            if (!Utils.isEmptyString(shortFeedback)) {
                selectedFeedback = shortFeedback
            }

            if (Connectivity.isConnected(context))
                // The ratingId field is set only in onAddNpsSuccess. If the add request has not
                // succeeded yet, this sends 0 or the id of an earlier rating.
                updateNpsApi(rating, selectedFeedback, ratingId)
            else
                App.showToast(context, "Your internet connection is not stable!")
        }
    }

    private fun rateNow() {
        // Saved before launching the store, so a later 9 or 10 never reopens the rating sheet.
        PreferenceManager.saveBooleanForKey(context, "isRating", true)

        val hashMap = HashMap<String, Any>()
        hashMap["Rate Status"] = "Yes"
        Utils.trackEventWebEngage("NPS Rating", hashMap)

        val i = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=" + context.packageName)
        )
        startActivity(i)
        findViewById<View>(R.id.in_nps).visibility = View.GONE

        closeBottomSheet(bsRateNps)
    }

    private fun referNow() {
        val hashMap = HashMap<String, Any>()
        hashMap["Refer Status"] = "Yes"
        Utils.trackEventWebEngage("NPS Rating", hashMap)
        App.logFireBaseEvent("Monitor_Referal_Share_DirectShare")
        App.logFireBaseEvent("Referal_share")

        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, apiReq?.nps?.refferalText)
        startActivity(shareIntent)

        findViewById<View>(R.id.in_nps).visibility = View.GONE

        closeBottomSheet(bsReferNps)
    }

    private fun addNpsApi(rating: Int, selectedFeedback: String) {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onAddNpsSuccess(rating_id: Int) {
                // Stored for the later updateNpsApi call made from the feedback sheet.
                ratingId = rating_id
                // Tracking failures, such as a null or non-numeric taggedUserid, are caught so the
                // toast and hiding still run.
                try {
                    WebEngage.PrNps(
                        readingDetails?.taggedUserid?.toInt()!!,
                        false,
                        true,
                        rating.toString()
                    ).also {
                        Utils.trackEventWebEngage(it.eventName, it.attributes)
                        Log.e(it.eventName, it.attributes.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                App.showToast(context, "Rating sent successfully!")
                findViewById<View>(R.id.in_nps).visibility = View.GONE
            }

            override fun onUpdateNpsSuccess() {}

            override fun onFail(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }

            // A retry builds a new request with the same rating and feedback.
            override fun onRetry() {
                addNpsApi(rating, selectedFeedback)
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {
            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {
            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {
            }

            override fun onSaveBiomarkersSuccess() {
            }

            override fun onShareReadingSuccess(msg: String) {
            }

            override fun onSwitchUserSuccess() {
            }

            override fun onChangeMealSuccess() {
            }
        })
        postResultApi.addNPS(context, rating, selectedFeedback)
    }

    /**
     * The ratingId parameter shadows the field, so retries resend the id captured at click time.
     */
    private fun updateNpsApi(rating: Int, selectedFeedback: String, ratingId: Int) {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onAddNpsSuccess(rating_id: Int) {}

            override fun onUpdateNpsSuccess() {
                try {
                    WebEngage.PrNps(
                        readingDetails?.taggedUserid?.toInt()!!,
                        false,
                        true,
                        selectedFeedback
                    ).also {
                        Utils.trackEventWebEngage(it.eventName, it.attributes)
                        Log.e(it.eventName, it.attributes.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                App.showToast(context, "Feedback sent successfully!")
                closeBottomSheet(bsNps)
            }

            override fun onFail(msg: String) {
                App.errorDialog("Attention!", msg, context)
            }

            override fun onRetry() {
                updateNpsApi(rating, selectedFeedback, ratingId)
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {
            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {
            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {
            }

            override fun onSaveBiomarkersSuccess() {
            }

            override fun onShareReadingSuccess(msg: String) {
            }

            override fun onSwitchUserSuccess() {
            }

            override fun onChangeMealSuccess() {
            }
        })
        postResultApi.updateNPS(
            context, ratingId, rating, selectedFeedback
        )
    }

    fun showOtherFeedback(toShow: Boolean) {
        findViewById<EditText>(R.id.et_feedback).visibility = App.setVisibility(toShow)
        if (!toShow) findViewById<EditText>(R.id.et_feedback).text.clear()
    }

    private fun setAnyConcerns() {
        // With no concerns in apiReq, no click listeners are bound, so tapping the concern card or
        // the close icon does nothing.
        if (apiReq?.concerns == null) return

        binding.inMain.inAnyConcerns.clAnyconcern.setOnClickListener {
            if (Connectivity.isConnected(context))
                openAnyConcernBS()
            else
                App.showToast(context, "Your internet connection is not stable!")

        }
        binding.bsAnyconcern.ivCloseAnyconcernbs.setOnClickListener {
            closeBottomSheet(bsAnyConcerns)
        }
    }

    private fun openAnyConcernBS() {
        // A fresh model list on every open, so earlier selections are not kept.
        val models = ArrayList<AnyConcernModel>()

        apiReq?.concerns?.options!!.forEach {
            models.add(
                AnyConcernModel(
                    it!!, false
                )
            )
        }

        findViewById<RecyclerView>(R.id.rv_concern).adapter = AnyConcernAdapter(context, models)

        openBottomSheet(bsAnyConcerns)
    }

    private fun setBiomarkerInfo() {
        // Missing biomarker info leaves the sheet text empty. Any exception is only logged.
        try {
            binding.bsBiomarkerInfo.tvTitle.text = apiReq?.biomarkers?.biomarkers_info?.title
            binding.bsBiomarkerInfo.tvDesc.text =
                apiReq?.biomarkers?.biomarkers_info?.description
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
