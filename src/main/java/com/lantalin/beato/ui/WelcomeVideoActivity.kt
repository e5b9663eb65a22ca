/*
 * Fills three progress bars one after another, each over about ten seconds. startProgressBar runs
 * a countdown that advances one bar. When it finishes, onFinish resets the shared progress and
 * uses progressCount to pick and start the next bar.
 */
package com.lantalin.beato.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityWelcomeVideoBinding

class WelcomeVideoActivity : BaseActivity() {

    private lateinit var binding: ActivityWelcomeVideoBinding

    /**
     * Shared by all three timers; reset to 0 in onFinish so each bar starts empty.
     */
    private var progress = 0
    private var progressCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_welcome_video)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome_video)

        startProgressBar(binding.pbVideo1)
    }

    private fun startProgressBar(pbVideo: ProgressBar) {
        // A 10000 ms run with 99 ms ticks gives roughly 100 ticks, so progress climbs by about 100
        // per bar.
        object : CountDownTimer(10000, 99) {

            override fun onTick(millisUntilFinished: Long) {
                progress += 1
                pbVideo.progress = progress
            }

            override fun onFinish() {
                progress = 0

                progressCount += 1

                // The count is 2 after the first bar and starts pbVideo2, then 3 starts pbVideo3.
                // After the third bar it is 4, which matches no branch, so the chain stops.
                when (progressCount) {
                    2 -> startProgressBar(binding.pbVideo2)
                    3 -> startProgressBar(binding.pbVideo3)
                }
            }

        }.start()
    }
}
