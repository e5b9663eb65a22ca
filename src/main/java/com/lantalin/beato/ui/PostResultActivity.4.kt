package com.lantalin.beato.ui

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.KnowYourReadingAdapter
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.util.BannerUtil
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils

// This file holds part 4 of the PostResultActivity class. It covers the banner,
// the biomarker and share-with-doctor indicators, the contact doctor block and
// the know-your-reading list. Members used here but declared in other parts:
//   private fun onKnowMoreClicked(activity: PostResultActivity, view: View)
//   private fun updateReadings()
class PostResultActivity :
    BaseActivity(),
    ClickHandler,
    NotifyApiListener {
    private lateinit var context: PostResultActivity
    private var apiReq: PostReadingModel? = null
    private lateinit var binding: ActivityPostResultsBinding
    var readingDetails: ReadingDetails? = null

    private fun setBanner() {
        // A return here leaves setBanner entirely, so nothing below runs when there is no care
        // program.
        try {
            // No care program means no banner at all
            if (apiReq?.careprogam == null) return
            val eventCareProgramBannerLoad =
                WebEngage.CareProgBannerLoad(
                    readingDetails!!.taggedUserid.toInt(),
                    readingDetails!!.readingValue!!,
                    readingDetails!!.readingMeasure,
                )
            val map = HashMap<String, Any?>()
            map["Userid"] = readingDetails!!.taggedUserid.toInt()
            map["Reading Value"] = readingDetails!!.readingValue!!
            map["Reading Status"] = readingDetails!!.readingMeasure!!
            LogApi().LogEvent("CARE High Reading Banner Load", map)
            Utils.trackEventWebEngage(eventCareProgramBannerLoad.getEventName(), eventCareProgramBannerLoad.getAttributes())
            Log.e(eventCareProgramBannerLoad.getEventName(), eventCareProgramBannerLoad.getAttributes().toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This runs even when the analytics step failed, so the image can load without the load
        // event being logged.
        if (apiReq?.careprogam?.bannerImage != "") {
            Glide.with(this).load(apiReq?.careprogam?.bannerImage).into(findViewById<ImageView>(R.id.iv_image))
        }
        // The click handler is built the same way: if analytics throws, the catch also skips
        // BannerUtil.homeProcess, so the tap does nothing.
        findViewById<ImageView>(R.id.iv_image).setOnClickListener {

            try {
                val eventCareProgram =
                    WebEngage.CareProgBanner(
                        readingDetails!!.taggedUserid.toInt(),
                        readingDetails!!.readingValue!!,
                        readingDetails!!.readingMeasure,
                    )
                val map = HashMap<String, Any?>()
                map["Userid"] = readingDetails!!.taggedUserid.toInt()
                map["Reading Value"] = readingDetails!!.readingValue!!
                map["Reading Status"] = readingDetails!!.readingMeasure!!
                LogApi().LogEvent("CARE High Reading Banner Click", map)
                Utils.trackEventWebEngage(eventCareProgram.getEventName(), eventCareProgram.getAttributes())
                Log.e(eventCareProgram.getEventName(), eventCareProgram.getAttributes().toString())
                // A null productid or categoryid becomes the string "null" through toString(), not
                // a null argument.
                BannerUtil.homeProcess(this, apiReq?.careprogam?.url, apiReq?.careprogam?.activityName, apiReq?.careprogam?.productid.toString(), apiReq?.careprogam?.categoryid.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Each marker counts as done when its biomarkers entry is non-null. Done shows the tick and
     * the checked icon; otherwise the tick is hidden and the selected icon is used. A null apiReq
     * or biomarkers counts as every marker missing.
     */
    private fun setBioMarkerTick() {
        // Tick visibility
        val ifDiet = (apiReq?.biomarkers?.diet != null)
        findViewById<ImageView>(R.id.iv_diet_check).visibility = App.setVisibility(ifDiet)

        val ifBP = (apiReq?.biomarkers?.bp != null)
        findViewById<ImageView>(R.id.iv_bp_check).visibility = App.setVisibility(ifBP)

        val ifWeight = (apiReq?.biomarkers?.weight != null)
        findViewById<ImageView>(R.id.iv_weight_check).visibility = App.setVisibility(ifWeight)

        val ifExercise = (apiReq?.biomarkers?.exercise != null)
        findViewById<ImageView>(R.id.iv_exercise_check).visibility = App.setVisibility(ifExercise)

        val ifMeds = (apiReq?.biomarkers?.meds != null)
        findViewById<ImageView>(R.id.iv_meds_check).visibility = App.setVisibility(ifMeds)

        if (apiReq?.biomarkers?.diet == null) {
            findViewById<ImageView>(R.id.iv_diet).setImageResource(R.drawable.ic_diet_selected)
        } else {
            findViewById<ImageView>(R.id.iv_diet).setImageResource(R.drawable.ic_diet_checked)
        }

        if (apiReq?.biomarkers?.bp == null) {
            findViewById<ImageView>(R.id.iv_bp).setImageResource(R.drawable.ic_bp_selected)
        } else {
            findViewById<ImageView>(R.id.iv_bp).setImageResource(R.drawable.ic_bp_checked)
        }

        if (apiReq?.biomarkers?.weight == null) {
            findViewById<ImageView>(R.id.iv_weight).setImageResource(R.drawable.ic_weight_selected)
        } else {
            findViewById<ImageView>(R.id.iv_weight).setImageResource(R.drawable.ic_weight_checked)
        }

        if (apiReq?.biomarkers?.exercise == null) {
            findViewById<ImageView>(R.id.iv_exercise).setImageResource(R.drawable.ic_exercise_selected)
        } else {
            findViewById<ImageView>(R.id.iv_exercise).setImageResource(R.drawable.ic_exercise_checked)
        }

        if (apiReq?.biomarkers?.meds == null) {
            findViewById<ImageView>(R.id.iv_meds).setImageResource(R.drawable.ic_meds_selected)
        } else {
            findViewById<ImageView>(R.id.iv_meds).setImageResource(R.drawable.ic_meds_checked)
        }
    }

    private fun setShareDoctor() {
        // A null shareReadings or shareWithDoctor compares unequal to true, so all three views get
        // the hidden state.
        findViewById<ImageView>(R.id.ivDocSymbol).visibility = App.setVisibility(apiReq?.shareReadings?.shareWithDoctor == true)

        findViewById<TextView>(R.id.tvShareDocText).visibility = App.setVisibility(apiReq?.shareReadings?.shareWithDoctor == true)

        findViewById<ImageView>(R.id.ivRightArrowDr).visibility = App.setVisibility(apiReq?.shareReadings?.shareWithDoctor == true)

        // updateReadings runs before the doctor block is filled in.
        updateReadings()
        fetchContactDoc()
    }

    /**
     * With no tagged doctor, the add-phone prompt shows and the number and edit controls are
     * hidden. With a doctor, it is the other way round.
     */
    private fun fetchContactDoc() {
        val taggedDoctor = apiReq?.shareReadings?.tagged_doctor

        if (taggedDoctor == null) {
            binding.bsShareDoctor.tvDocName.text = "No Doctor Added"
            binding.bsShareDoctor.tvTagDocPhone.visibility = View.VISIBLE
            binding.bsShareDoctor.docPhoneAdd.visibility = View.GONE
            binding.bsShareDoctor.edit.visibility = View.GONE
        } else {
            binding.bsShareDoctor.tvDocName.text = apiReq?.shareReadings?.tagged_doctor?.name
            binding.bsShareDoctor.tvTagDocPhone.visibility = View.GONE
            binding.bsShareDoctor.docPhoneAdd.visibility = View.VISIBLE
            binding.bsShareDoctor.docPhoneAdd.text = apiReq?.shareReadings?.tagged_doctor?.isdcode + " " + apiReq?.shareReadings?.tagged_doctor?.contact
            binding.bsShareDoctor.edit.visibility = View.VISIBLE
        }

        // The share button is enabled and recoloured in both branches, whether or not a doctor is
        // tagged.
        binding.bsShareDoctor.shareButton.isClickable = true
        binding.bsShareDoctor.shareButton.setBackgroundColor(Color.parseColor("#07a1a9"))
    }

    private fun setKnowYourReading() {
        val list = apiReq?.knowYourReading
        // A null or empty list returns early, so no adapter is set and tv_know_more gets no click
        // listener.
        if (list.isNullOrEmpty()) return
        // A null readingDetails passes the string "null" as the user id.
        findViewById<RecyclerView>(R.id.rv_knr).adapter = KnowYourReadingAdapter(context, list, readingDetails?.taggedUserid.toString())
        findViewById<TextView>(R.id.tv_know_more).setOnClickListener {
            onKnowMoreClicked(this, it)
        }
    }
}
