/*
 * Loads the stress questionnaire and hosts its first screen. On creation, it requests the stress
 * questions, reads the reading details and source device name from the launching intent, and wires
 * the back button. When the questions arrive, the toolbar title is set from the response. A
 * StressWTFragment is then placed in the container, with the questions, reading details and device
 * name as its arguments. A retry callback from the API simply repeats the request.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction

import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityStressBinding
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.PostResultApi

import java.util.Timer

class StressActivity : BaseActivity(), ClickHandler {
    private lateinit var binding: ActivityStressBinding;
    private var readingDetails: ReadingDetails? = null;
    var timer: Timer? = null
    /**
     * Value of the "isFrom" extra, forwarded to the fragment and to PostResultActivity.
     */
    private var deviceName: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityStressBinding>(this,R.layout.activity_stress)
        initView()
    }

    private fun initView() {
        callGetStressApi()
        // The extra must be present, because a null result fails the non-null cast.
        readingDetails = intent.getSerializableExtra("readingdetails") as ReadingDetails
        // If the extra is missing, toString yields the text "null" rather than an empty string.
        deviceName = intent.getStringExtra("isFrom").toString()
        binding.clickHandler = this

        // Back opens PostResultActivity with the same reading details and device name rather than
        // only closing this screen.
        binding.toolbar.ivBack.setOnClickListener {
            val i = Intent(this, PostResultActivity::class.java)
            i.putExtra("readingdetails", readingDetails)
            i.putExtra("isFrom", deviceName)
            startActivity(i)
        }
    }

    private fun callGetStressApi() {
        PostResultApi(object : PostResultApi.Listener {
            override fun onRetry() {
                // Repeats the whole request, building a new listener and API call each time.
                callGetStressApi()
            }

            override fun onShareReadingSuccess(msg: String) {

            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {
                binding.toolbar.tvTitle.text = model.navtitle
                val bundle = Bundle()
                bundle.putString("isFrom", deviceName)
                bundle.putSerializable("readingdetails", readingDetails)
                bundle.putSerializable("stressQuestionModel", model)
                val f = StressWTFragment()
                f.arguments = bundle
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                // replace removes whatever fragment the container holds, so a second response
                // swaps in a fresh StressWTFragment instead of stacking one. The transaction is
                // not added to the back stack.
                ft.replace(R.id.container, f)
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                ft.commit()
            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {

            }


            override fun onPostReadingSuccess(model: PostReadingModel) {

            }

            override fun onAddNpsSuccess(rating_id: Int) {

            }

            override fun onChangeMealSuccess() {

            }


            override fun onUpdateNpsSuccess() {

            }

            override fun onSaveBiomarkersSuccess() {

            }

            override fun onSwitchUserSuccess() {

            }

            override fun onStressResultSuccess(model: StressScoreResponse) {

            }

            override fun onFail(msg: String) {

            }

        }).getStressQuestions(this)
    }


    override fun onClick(view: View) {
        when (view.id) {

        }
    }
}
