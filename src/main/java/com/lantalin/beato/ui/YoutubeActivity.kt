/*
 * Loads the URL passed in the "videoId" extra into a WebView with JavaScript and geolocation
 * enabled, and then finishes the activity.
 */
package com.lantalin.beato.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityYoutubeBinding

class YoutubeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityYoutubeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_youtube)

        // Any exception here, including the non-null assertion failing on a missing extra, is
        // caught and printed. When that happens, finish() is skipped.
        try {
            val url = intent.getStringExtra("videoId")!!
            binding.webView.requestFocus()
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.setGeolocationEnabled(true)
            binding.webView.setSoundEffectsEnabled(true)

            binding.webView.loadUrl(url)


            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
