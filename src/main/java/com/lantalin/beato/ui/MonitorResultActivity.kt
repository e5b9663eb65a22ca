/*
 * Shows the result of a blood sugar reading and tints the screen by the reading's range. After a
 * circular reveal, it hands the reading on to PostResultActivity. onCreate reads the source tag
 * and the reading from the intent, records analytics, colours the views, and schedules
 * outerLayoutFun on the main thread one second later. The reveal's end starts PostResultActivity
 * with the same extras and closes this screen. onDestroy cancels a reveal that has not yet run.
 */
package com.lantalin.beato.ui

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityMonitorResultBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.persistence.MonitorEventLogApi
import com.lantalin.beato.util.Utils

class MonitorResultActivity : BaseActivity() {
    private lateinit var readingDetails: ReadingDetails
    private lateinit var binding: ActivityMonitorResultBinding
    /**
     * Source tag from the "isFrom" extra. It stays empty when the extra is absent, so no visit
     * event or monitor log fires, and an empty tag is forwarded to PostResultActivity.
     */
    private var isFrom: String = ""
    private val revealHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so onDestroy can remove this exact Runnable from revealHandler.
     */
    private val revealRunnable = Runnable { outerLayoutFun() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitor_result)
        if (intent.getStringExtra("isFrom") != null) {
            isFrom = intent.getStringExtra("isFrom").toString()
            // Each known source maps to its own ResultsScreenVisit argument: curv 1, smart 2,
            // contour 3, user 4. Any other value sends no visit event.
            when (isFrom) {
                "curv" -> {
                        val event = WebEngage.ResultsScreenVisit(1)
                        Utils.trackEventWebEngage(event.eventName, event.attributes)

                }

                "contour" -> {
                        val event = WebEngage.ResultsScreenVisit(3)
                        Utils.trackEventWebEngage(event.eventName, event.attributes)

                }

                "smart" -> {
                        val event = WebEngage.ResultsScreenVisit(2)
                        Utils.trackEventWebEngage(event.eventName, event.attributes)

                }
                "user" -> {
                    val event =
                        WebEngage.ResultsScreenVisit(4)
                    Utils.trackEventWebEngage(event.eventName, event.attributes)

                }
            }
        }
        /*monitor event log api call*/
        if(isFrom == "curv" || isFrom == "smart"){
            val monitorEventLogApi = MonitorEventLogApi()
            monitorEventLogApi.logMonitorEvents(
                intent.getStringExtra("uuid")!!,
                System.currentTimeMillis().toString(),
                "results_screen_visit", isFrom.uppercase())
        }
        // The reading extra is required: if it is missing, this cast to a non-null type throws and
        // the activity fails to open.
        readingDetails = intent.getSerializableExtra("readingdetails") as ReadingDetails

        // Without this flag the statusBarColor assignments below are not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        binding.tvOuterValue.text = "${readingDetails.readingValue}"

        // Waits 1000 ms so the value is shown before the reveal starts. The callback runs on the
        // main looper, where views may be touched.
        revealHandler.postDelayed(revealRunnable, 1000)

        // The range label comes from App, using the reading value converted with toInt() and the
        // reading time.
        val range: String = App.getBloodRangeSugarReading(
            readingDetails.readingValue.toInt(),
            readingDetails.readingTime
        )
        // Lowercased so the match ignores case. A label not listed below leaves the layout and
        // status bar in their default colours.
        when (range.lowercase()) {
            "very_high", "high" -> {
                binding.outerLayout.background.setTint(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_red
                    )
                )
                binding.outerBg.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_red
                    )
                )
                window.statusBarColor = ContextCompat.getColor(this, R.color.anim_red)
            }

            "moderate_high" -> {
                binding.outerLayout.background.setTint(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_yellow
                    )
                )
                binding.outerBg.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_yellow
                    )
                )
                binding.outerBg.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_yellow
                    )
                )
                window.statusBarColor = ContextCompat.getColor(this, R.color.anim_yellow)
            }

            "controlled" -> {
                binding.outerLayout.background.setTint(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_green
                    )
                )
                binding.outerBg.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_green
                    )
                )
                window.statusBarColor = ContextCompat.getColor(this, R.color.anim_green)
            }

            "moderate_low" -> {
                binding.outerLayout.background.setTint(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_yellow
                    )
                )
                binding.outerBg.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_yellow
                    )
                )
                window.statusBarColor = ContextCompat.getColor(this, R.color.anim_yellow)
            }

            "low" -> {
                binding.outerLayout.background.setTint(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_red
                    )
                )
                binding.outerBg.setBackgroundColor(
                    ContextCompat.getColor(
                        this@MonitorResultActivity,
                        R.color.anim_red
                    )
                )
                window.statusBarColor = ContextCompat.getColor(this, R.color.anim_red)
            }
        }

    }

    private fun outerLayoutFun() {
        // The reveal's origin is half of outerBg's right and bottom edges.
        val cx: Int = binding.outerBg.right / 2
        val cy: Int = binding.outerBg.bottom / 2
        // The radius is the full diagonal, e.g. a 1080 by 1920 view gives about 2202, twice the
        // half-diagonal needed from its centre.
        val finalRadius: Int = Math.hypot(
            binding.outerBg.width.toDouble(), binding.outerBg.height
                .toDouble()
        ).toInt()

        val anim: Animator = ViewAnimationUtils.createCircularReveal(
            binding.outerBg,
            cx,
            cy, 0f,
            finalRadius.toFloat()
        )

        anim.duration = 1000
        anim.interpolator = LinearInterpolator()

        // Made visible before start so the growing circle is drawn from the first frame.
        binding.outerBg.visibility = View.VISIBLE

        anim.start()

        // Attached after start(), yet the end callback still arrives because the one-second
        // animation finishes on a later frame.
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Forwards the same source tag and reading to PostResultActivity, then finishes so
            // this screen is not left on the back stack.
            override fun onAnimationEnd(animation: Animator) {
                val intent = Intent(this@MonitorResultActivity, PostResultActivity::class.java)
                intent.putExtra("isFrom", isFrom)
                intent.putExtra("readingdetails", readingDetails)
                startActivity(intent)
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })


    }

    override fun onDestroy() {
        // Drops the pending reveal if the activity is destroyed within its first second, so
        // outerLayoutFun never runs on a finished screen.
        revealHandler.removeCallbacks(revealRunnable)
        super.onDestroy()
    }

    /**
     * Back is swallowed, so the user cannot leave before the reveal ends and PostResultActivity
     * opens.
     */
    override fun onBackPressed() {
        //do nothing
    }
}
