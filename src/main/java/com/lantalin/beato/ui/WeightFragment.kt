/*
 * Lets the user pick a whole-number weight from 1 to 200 and an optional comment, then saves them
 * as a weight biomarker for the reading passed in the host activity's intent. onCreateView
 * inflates the layout and calls initUI, which loads the reading, fills the spinner and wires the
 * save button to validations. validations rejects the placeholder entry and hands the values to
 * callSaveWeightApi. On success the listener logs an analytics event and shows a toast. When
 * hosted by PostResultActivity, it also closes the bottom sheet and reloads the results; a retry
 * resends the same values.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.FragmentWeightBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.Utils
import java.util.Calendar

class WeightFragment : Fragment() {

    /**
     * Assigned in onCreateView before initUI runs, so every later use of the views sees an
     * inflated layout.
     */
    private lateinit var binding: FragmentWeightBinding

    /**
     * Filled in initUI from the intent, and read again when the save request and the analytics
     * event are built.
     */
    private var readingDetails: ReadingDetails? = null

    private lateinit var mcontext: Context

    /**
     * Position 0 holds the "Select" placeholder and positions 1 to 200 hold the matching number as
     * text, so a spinner position equals the weight it shows.
     */
    private val weights = arrayListOf<String>()

    /**
     * Set in validations before any request is sent; onRetry reads it to resend the same weight.
     */
    private lateinit var weightSelected: String

    private var description = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_weight,
            container, false
        )

        // Must be set before initUI, because the spinner adapter is built with this context.
        mcontext = requireContext()
        initUI()

        return binding.root
    }

    private fun initUI() {
        // The host activity's intent must carry a "readingdetails" extra, since the non-null cast
        // throws if it is absent.
        readingDetails = requireActivity().intent.getSerializableExtra("readingdetails") as ReadingDetails

        // Added first so the spinner starts on the placeholder and validations can tell that
        // nothing was chosen.
        weights.add("Select")

        // The inclusive range adds 200 entries, giving 201 items with the placeholder.
        for (index in 1..200) {
            weights.add(index.toString())
        }

        val weightAdapter = ArrayAdapter(
            mcontext,
            R.layout.custom_spinner_item,
            weights
        )

        weightAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)

        binding.weightSpinner.adapter = weightAdapter

        binding.saveTvBtn.setOnClickListener {
            validations()
        }
    }

    private fun validations() {
        description = binding.descriptionEt.text.toString()
        weightSelected = binding.weightSpinner.selectedItem.toString()

        // Only the placeholder fails this check; any other item is a number string from the list.
        if (weightSelected == "Select") {
            App.errorDialog(
                getString(R.string.whoops),
                "Please select weight",
                mcontext
            )
            return
        }

        // The current epoch time in milliseconds is the reading time. It is captured once and
        // passed on, so a retry keeps the first timestamp.
        val appTime = Calendar.getInstance().time.time
        callSaveWeightApi(weightSelected, description, appTime)
    }

    /**
     * Of all the listener callbacks, only the biomarker-save success and the retry do any work
     * here.
     */
    private fun callSaveWeightApi(weightSelected: String, description: String, appTime: Long) {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onPostReadingSuccess(model: PostReadingModel) {
            }

            override fun onShareReadingSuccess(msg: String) {
            }

            override fun onSaveBiomarkersSuccess() {
                Log.e("onSaveBiomarkersSuccess", "success")
                try {
                    // weightSelected passed validation, so it is one of "1" to "200" and toInt
                    // parses it.
                    val weight = WebEngage.PrWeight(readingDetails?.taggedUserid,
                        false, true, weightSelected.toInt()
                    )

                    Utils.trackEventWebEngage(weight.eventName, weight.attributes)
                } catch (npe: Exception) {
                    npe.printStackTrace()
                }

                App.showToast(context, "Weight Added")

                // Only a PostResultActivity host gets its bottom sheet closed and its results
                // reloaded; other hosts just see the toast.
                if (mcontext is PostResultActivity) {
                    val postResult = mcontext as PostResultActivity
                    postResult.closeBiomarkerBottomSheet()
                    postResult.callPostResultApi()
                }
            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {
            }

            override fun onChangeMealSuccess() {
            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {
            }

            override fun onSwitchUserSuccess() {
            }

            override fun onAddNpsSuccess(rating_id: Int) {

            }

            override fun onUpdateNpsSuccess() {

            }


            override fun onRetry() {
                // Resends the weight, comment and original timestamp unchanged by calling the same
                // method, which builds a new listener.
                callSaveWeightApi(weightSelected, description, appTime)
            }

            override fun onFail(msg: String) {
            }
        })

        // Time offset is fixed to IST
        postResultApi.saveBiomarkers(
            readingid = readingDetails?.readingid!!.toInt(),
            readingDateTime = appTime,
            timeOffset = "+0530",
            typeOfBiomakers = "weightActivity",
            medication = "",
            typeOfMedication = "",
            typeOfMedicationName = "",
            weightComments = description,
            weight = weightSelected.toInt(),

            bpQuestionId = "",
            bpOptionId = "",
            bpConfused = "",

            fuQuestioId = null,
            fuOptionid = null,

            context = requireContext(),

            uid = readingDetails?.taggedUserid!!
        )
    }
}
