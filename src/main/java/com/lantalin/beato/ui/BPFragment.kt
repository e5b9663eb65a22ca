/*
 * Collects a blood-pressure reading as a systolic and a diastolic spinner choice plus free text,
 * and sends it through PostResultApi.saveBiomarkers against the reading passed in the host
 * activity's intent. onCreateView binds the layout, then initUI fills both spinners and wires the
 * save button to validations. validations rejects the placeholder entry and stamps the current
 * time before callSaveBPApi builds the request. On success the listener logs an analytics event
 * and shows a toast; when the host is PostResultActivity, it also closes its bottom sheet and asks
 * it to reload results. A retry request resends the same values.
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
import com.lantalin.beato.databinding.FragmentBPBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.Utils
import java.util.Calendar

class BPFragment : Fragment() {
    private lateinit var binding: FragmentBPBinding
    /**
     * Read from the host activity's "readingdetails" extra in initUI; its readingid and
     * taggedUserid are later sent with the save request and the tracking event.
     */
    private var readingDetails: ReadingDetails? = null
    private lateinit var mcontext: Context
    /**
     * Set in validations before any API call, so the listener that reads it sees the value chosen
     * for that save.
     */
    private lateinit var systolicSelected: String
    private lateinit var diastolicSelected: String
    private val systolic: MutableList<String> = ArrayList()
    private val diastolic: MutableList<String> = ArrayList()
    private var description: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_b_p, container, false)
        // Stored once so the adapters, error dialogs and the host-activity check after a save all
        // use the context captured at view creation.
        mcontext = requireContext()
        initUI()
        return binding.root
    }

    private fun initUI() {
        // Must run before the save button is wired, because callSaveBPApi reads readingDetails
        // with a non-null assertion.
        readingDetails = requireActivity().intent.getSerializableExtra("readingdetails") as ReadingDetails
        var i = 30
        // Index 0 is the placeholder that validations rejects; the loop then appends 30 through
        // 300 inclusive, giving 272 entries in all.
        systolic.add("Select")
        while (i < 301) {
            systolic.add(i.toString())
            i += 1
        }

        val systolicAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(mcontext, R.layout.custom_spinner_item, systolic)
        systolicAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.systolicEt.adapter = systolicAdapter

        // The counter is reset so the diastolic list gets the same 30 to 300 range behind its own
        // placeholder.
        i = 30
        diastolic.add("Select")
        while (i < 301) {
            diastolic.add(i.toString())
            i++
        }

        val diastolicAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(mcontext, R.layout.custom_spinner_item, diastolic)
        diastolicAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.diastolicEt.adapter = diastolicAdapter

        binding.saveEtBtn.setOnClickListener { validations() }
    }

    private fun validations() {

        // selectedItem is the list's own string, so comparing it with the placeholder text detects
        // a spinner the user never moved.
        systolicSelected = binding.systolicEt.selectedItem.toString()
        if (systolicSelected == "Select") {
            App.errorDialog(getString(R.string.whoops), "Please select systolic value", mcontext)
            return
        }

        diastolicSelected = binding.diastolicEt.selectedItem.toString()
        if (diastolicSelected == "Select") {
            App.errorDialog(getString(R.string.whoops), "Please select diastolic value", mcontext)
            return
        }

        // The description may be empty; it is sent as typed.
        description = binding.descriptionEt.text.toString()

        // appTime is the current time in milliseconds since the epoch.
        val currentDate = Calendar.getInstance().time
        var appTime = currentDate.time

        callSaveBPApi(systolicSelected, diastolicSelected, description, appTime)
    }

    private fun callSaveBPApi(
        systolicSelected: String,
        diastolicSelected: String,
        description: String,
        appTime: Long
    ) {

        // A new PostResultApi and listener are built on each call, including each retry; only
        // onSaveBiomarkersSuccess and onRetry act here.
        val api = PostResultApi(object : PostResultApi.Listener {
            override fun onFail(msg: String) {
            }

            override fun onSaveBiomarkersSuccess() {
                Log.e("onSaveBiomarkersSuccess", "success")

                // Tracking is wrapped so an exception there cannot stop the toast and host refresh
                // below; the toInt calls parse spinner values from 30 to 300.
                try {
                    val obj = WebEngage.PrBp(readingDetails?.taggedUserid, false, true, systolicSelected.toInt(), diastolicSelected.toInt())
                    Utils.trackEventWebEngage(obj.eventName, obj.attributes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                App.showToast(context, "BP Added")
                val activity = mcontext
                // Only a PostResultActivity host has its sheet closed and its results reloaded;
                // any other host gets just the toast.
                if (activity is PostResultActivity) {
                    activity.closeBiomarkerBottomSheet()
                    activity.callPostResultApi()
                }
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {
            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {
            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {
            }

            override fun onSwitchUserSuccess() {
            }

            override fun onAddNpsSuccess(rating_id: Int) {
            }

            override fun onUpdateNpsSuccess() {
            }

            override fun onChangeMealSuccess() {
            }

            override fun onShareReadingSuccess(msg: String) {

            }

            override fun onRetry() {
                // Resends the identical values and timestamp, so a retried save keeps the time of
                // the first attempt.
                callSaveBPApi(systolicSelected, diastolicSelected, description, appTime)
            }
        })
        // readingid is parsed to Int and sent with the fixed offset string "+0530" and the type
        // "bpActivity"; the empty strings, zero and nulls fill the remaining parameters.
        with(readingDetails!!)
        {
            api.saveBiomarkers(
                this!!.readingid!!.toInt(),
                appTime,
                "+0530",
                "bpActivity",
                "",
                systolicSelected,
                diastolicSelected,
                description,
                0,
                "",
                "",
                "",
                null,
                null,
                requireContext(),
                this.taggedUserid!!
                  )
        }
        return
    }


}
