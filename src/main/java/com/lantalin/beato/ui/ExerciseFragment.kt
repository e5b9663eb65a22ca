/*
 * Collects an exercise type and a duration from two spinners and saves them as an exercise
 * activity for the reading passed in the hosting activity's intent. onCreateView inflates the
 * binding and calls initUI, which reads the reading details and fills both spinners. The save
 * button runs validations, which stops with an error dialog while either spinner still shows its
 * "Select" placeholder, then passes the values to callSaveExerciseApi. On success the fragment
 * sends a tracking event and shows a toast. When hosted by PostResultActivity, it also closes that
 * activity's bottom sheet and asks it to reload results.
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
import com.lantalin.beato.databinding.FragmentExerciseBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.Utils
import java.util.Calendar

class ExerciseFragment : Fragment() {

    private lateinit var binding: FragmentExerciseBinding
    private lateinit var mcontext: Context
    /**
     * Supplies the reading id and the tagged user id sent with the save call, and the user id for
     * the tracking event.
     */
    private var readingDetails: ReadingDetails? = null

    /**
     * Index 0 is the "Select" placeholder that validations rejects; every other entry is sent
     * unchanged as the exercise type.
     */
    private val exercises = arrayListOf(
        "Select", "Walking", "Running", "Biking",
        "Swimming", "Strength Training", "Fitness Class", "Team Sport", "Yoga",
        "Stand Up", "Others"
    )

    /**
     * Filled by initUI with "Select" followed by the strings "1" to "180", so the chosen duration
     * is a whole number of minutes sent as text.
     */
    private val minutes = ArrayList<String>()

    private lateinit var exerciseSelected: String
    private lateinit var durationSelected: String
    private var description = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exercise, container, false)
        mcontext = requireContext()
        initUI()
        return binding.root
    }

    private fun initUI() {
        // The non-null cast requires the hosting activity to have been started with a
        // ReadingDetails under "readingdetails"; without that extra the cast throws.
        readingDetails =
            requireActivity().intent.getSerializableExtra("readingdetails") as ReadingDetails

        val exerciseAdapter = ArrayAdapter(mcontext, R.layout.custom_spinner_item, exercises)
        exerciseAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.exerciseTypeSpinner.adapter = exerciseAdapter

        // Index 0 is the placeholder and index i holds the text of i, so selecting 45 sends "45".
        minutes.add("Select")
        for (i in 1..180) {
            minutes.add("$i")
        }
        var durationAdapter = ArrayAdapter(mcontext, R.layout.custom_spinner_item, minutes)
        durationAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.durationSpinner.adapter = durationAdapter

        binding.saveTvBtn.setOnClickListener {
            validations()
        }
    }

    private fun validations() {

        // The checks compare the shown text with "Select", not the position. Exercise is checked
        // before duration, so with both unset only the exercise error appears.
        exerciseSelected = binding.exerciseTypeSpinner.selectedItem.toString()
        if (exerciseSelected == "Select") {
            App.errorDialog(
                getString(R.string.whoops),
                "Please select exercise type",
                mcontext
            )
            return
        }

        durationSelected = binding.durationSpinner.selectedItem.toString()
        if (durationSelected == "Select") {
            App.errorDialog(
                getString(R.string.whoops),
                "Please select duration",
                mcontext
            )
            return
        }
        description = binding.descriptionEt.text.toString()

        // Current time in epoch milliseconds, taken once so that every retry resends the same
        // timestamp.
        val appTime = Calendar.getInstance().time.time

        callSaveExerciseApi(exerciseSelected, durationSelected, description, appTime)
    }

    private fun callSaveExerciseApi(
        exerciseSelected: String,
        durationSelected: String,
        description: String,
        appTime: Long
    ) {
        // Only onRetry and onSaveBiomarkersSuccess act. onRetry resends the same captured
        // arguments, and onFail does nothing, so a failure leaves the form as it was. The save
        // call needs readingid (converted to Int) and taggedUserid to be non-null.
        PostResultApi(object : PostResultApi.Listener {
            override fun onRetry() {
                callSaveExerciseApi(exerciseSelected, durationSelected, description, appTime)
            }

            override fun onFail(msg: String) {}

            override fun onPostReadingSuccess(model: PostReadingModel) {}

            override fun onSaveBiomarkersSuccess() {
                Log.e("onSaveBiomarkersSuccess", "success")
                try {
                    // Tracking errors are caught and printed, so they cannot stop the toast and
                    // the host refresh below.
                    val exercise = WebEngage.PrExercise(readingDetails?.taggedUserid, false, true)
                    Utils.trackEventWebEngage(
                        exercise.eventName,
                        exercise.attributes
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                App.showToast(context, "Exercise Added")
                // Only a PostResultActivity host is told to close its sheet and reload results;
                // other hosts get just the toast.
                mcontext.let {
                    if (it is PostResultActivity) {
                        it.closeBiomarkerBottomSheet()
                        it.callPostResultApi()
                    }
                }
            }

            override fun onShareReadingSuccess(msg: String) {}

            override fun onUpdateNpsSuccess() {}
            override fun onAddNpsSuccess(rating_id: Int) {}

            override fun onStressQuestionSuccess(model: StressQuestionModel) {}

            override fun onStressScoreSuccess(model: StressScoreResultModel) {}

            override fun onStressResultSuccess(model: StressScoreResponse) {}

            override fun onChangeMealSuccess() {

            }

            override fun onSwitchUserSuccess() {

            }

        }).saveBiomarkers(
            readingDetails?.readingid!!.toInt(),
            appTime,
            "+0530",
            "exerciseActivity",
            "",
            "",
            "",
            description,
            0,
            exerciseSelected,
            durationSelected,
            "",
            null,
            null,
            requireContext(),
            readingDetails?.taggedUserid!!
        )
    }


}
