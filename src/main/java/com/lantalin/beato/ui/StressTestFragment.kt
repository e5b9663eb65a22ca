/*
 * Runs a multi-question stress questionnaire and then hands the collected ratings to
 * StressResultActivity. The fragment's arguments supply the question set, the reading details and
 * a source label, and initView copies each question's text into questionList. Navigation is driven
 * by the 1-based index. bindViews redraws the question, its options and the progress strip for the
 * current index, and also sends a tracking event. Ratings are gathered in selectedOptionList
 * through addToAnswerList. After the last answered question, Next shows a timed progress screen
 * and then starts the result activity.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.adapter.OptionAdapter
import com.lantalin.beato.adapter.ProgressAdapter
import com.lantalin.beato.databinding.FragmentStressTestBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.QuestionX
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressOptionModel
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.util.Utils
import org.json.JSONException

class StressTestFragment : Fragment() {
    private var stressQuestionModel: StressQuestionModel? = null
    lateinit var binding: FragmentStressTestBinding
    var optionList: ArrayList<String>? = null
    /**
     * Position of the current question, counted from 1, so the current entry is questionList[index
     * - 1].
     */
    var index = 1
    var question = ""
    var deviceName = ""
    var readingDetails: ReadingDetails? = null
    /**
     * Value shown on the calculating progress bar; it counts from 0 up to 100 in steps of one.
     */
    var progressCount = 0
    var questionList = arrayListOf<QuestionX>()
    /**
     * One rating per question, in question order; it is sent to the result screen as the
     * "selectedList" extra.
     */
    var selectedOptionList = arrayListOf<Int>()
    private var options = arrayListOf<StressOptionModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStressTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView is called here and not in onCreateView because setUpEventListener and bindViews
        // look up widgets through requireView(), which needs the view to be attached.
        initView()
    }

    private fun initView() {
        try {
            // The "isFrom", "readingdetails" and "stressQuestionModel" arguments are required: the
            // !! and the casts throw if any of them is absent.
            deviceName = arguments?.getString("isFrom")!!
            readingDetails = arguments?.getSerializable("readingdetails") as ReadingDetails
            stressQuestionModel = arguments?.getSerializable("stressQuestionModel") as StressQuestionModel
            val title = stressQuestionModel?.title
            val description = stressQuestionModel?.description

            binding.inStressTest.tvTestTxt.text = title
            binding.inStressTest.tvTxt.text = description

            // Only each question's text is copied into a new QuestionX, so its isSelected and
            // progressSelected flags start unset; options are always read from stressQuestionModel
            // itself.
            for (i in 0 until stressQuestionModel!!.questions!!.size) {
                val q = QuestionX()
                q.question = stressQuestionModel?.questions!![i].question
                questionList.add(q)
            }

        }catch (e: JSONException){
            e.printStackTrace()
        }

        setUpEventListener()
        bindViews()

    }

    /**
     * quesNo is a 0-based position. A first answer is appended only when quesNo equals the current
     * list size, which means questions are answered in order. For example, if ratings for
     * questions 0 and 1 are held (size 2), answering question 2 appends a rating, while answering
     * question 1 again replaces element 1.
     */
    fun addToAnswerList(answer: Int, quesNo: Int){
        val rating = answer
        val question = quesNo
        if(question == selectedOptionList.size && !questionList[question].isSelected) {
            questionList[question].isSelected = true
            selectedOptionList.add(rating)
        }
        else{
            val value = selectedOptionList.set(question, rating)
        }
    }

    private fun setUpEventListener(){
        requireView().findViewById<TextView>(R.id.previous_button).setOnClickListener {
            index -= 1
            // Clears the progress mark of the question at the new index before it is redrawn.
            questionList[index].progressSelected = false
            bindViews()
        }
        requireView().findViewById<TextView>(R.id.next_button).setOnClickListener {
            // Moving on is allowed only once the current question has been answered, as recorded
            // by isSelected.
            if(questionList[index - 1].isSelected){
                if(index == questionList.size){
                    try {
                        val event = WebEngage.PrStressScore(readingDetails?.taggedUserid!!, true)
                        Utils.trackEventWebEngage(event.eventName, event.attributes)

                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                    requireView().findViewById<View>(R.id.in_stress_test).visibility = View.GONE
                    requireView().findViewById<View>(R.id.in_stress_calculate).visibility = View.VISIBLE
                    // The Handler is built on the calling thread, which is the main thread inside
                    // a click listener, so run() may touch views.
                    val handler = Handler()
                    // Advances the progress bar every 50 ms, then opens the result screen
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            try {
                                // Each tick draws progressCount and posts itself again after 50
                                // ms. After 100 ticks, about 5 seconds, progressCount reaches 100;
                                // that tick starts the result activity and does not post again.
                                if (progressCount < 100) {
                                    requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progressCount
                                    progressCount++
                                    handler.postDelayed(this, 50)
                                } else if (progressCount == 100) {
                                    val intent = Intent(
                                        requireContext(),
                                        StressResultActivity::class.java
                                    )
                                    intent.putExtra("isFrom", deviceName)
                                    intent.putExtra("readingdetails", readingDetails)
                                    intent.putExtra("selectedList", selectedOptionList)
                                    startActivity(intent)
                                } else {
                                    handler.removeCallbacks(this)
                                }
                            }catch (e: Exception){
                                e.printStackTrace()

                            }
                        }
                    }, 50)
                }else {
                    index += 1
                    // Marks the newly reached question as visited in the progress strip.
                    questionList[index - 1].progressSelected = true
                    bindViews()
                }
            }
            else{
                Toast.makeText(requireContext(), "Please select any one of the option!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun bindViews(){
        requireView().findViewById<TextView>(R.id.previous_button).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.next_button).visibility = View.GONE
        try {
            // The event name carries the 1-based index, so the third question sends
            // "Pr_Stress_Q3".
            val questionEvent = "Pr_Stress_Q$index"
            val attributes = HashMap<String, Any>()
            attributes["Userid"] = readingDetails?.taggedUserid!!
            Utils.trackEventWebEngage(questionEvent, attributes)
        }catch (e: Exception){
            e.printStackTrace()
        }
        // Next stays visible in every branch, and Previous stays hidden as set above.
        if(index == 1){
            requireView().findViewById<TextView>(R.id.next_button).visibility = View.VISIBLE
        }else if(index == questionList.size){
            requireView().findViewById<TextView>(R.id.next_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.previous_button).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.previous_button).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.next_button).visibility = View.VISIBLE
        }
        val question = questionList[index - 1].question!!
        requireView().findViewById<TextView>(R.id.tv_question).text = question
        // The shared options list is refilled for the current question, with every option
        // unselected.
        options.clear()
        for(option in stressQuestionModel?.questions!![index - 1].options!!){
            options.add(StressOptionModel(option,false))
        }
        // New adapters are created on every call, and each receives the current index and
        // questionList; the fragment itself is also passed to OptionAdapter.
        val adapter = OptionAdapter(requireContext(),questionList, options, index,this)
        requireView().findViewById<RecyclerView>(R.id.include_question).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.include_question).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.include_question).setHasFixedSize(true)
        adapter.notifyDataSetChanged()
        val progressAdapter = ProgressAdapter(requireContext(),questionList, index)
        requireView().findViewById<RecyclerView>(R.id.rv_progress).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_progress).adapter = progressAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_progress).setHasFixedSize(true)
        progressAdapter.notifyDataSetChanged()


    }

}
