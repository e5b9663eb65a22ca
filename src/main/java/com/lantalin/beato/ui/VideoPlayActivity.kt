/*
 * Plays a video whose URL arrives in the "videoUrl" intent extra, using an ExoPlayer that lives as
 * long as the activity. On creation it deletes the app's downloads "reviews" folder and passes the
 * URL, that folder, a file prefix, the player view and the player to DownloadAndPlayVideo. The
 * pause and resume callbacks remember whether playback was wanted so it can carry on after the
 * activity returns.
 */
package com.lantalin.beato.ui

import android.os.Bundle
import android.os.Environment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.ExoPlayer
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityVideoPlayBinding
import com.lantalin.beato.util.DownloadAndPlayVideo
import java.io.File

class VideoPlayActivity : FragmentActivity() {

    private var binding: ActivityVideoPlayBinding? = null
    private var videoUrl: String? = null
    private lateinit var player: ExoPlayer
    /**
     * Holds playWhenReady as it was at the last onPause, so onResume restarts playback only if it
     * was playing or about to play.
     */
    private var resumePlayback = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play)
        videoUrl = intent.getStringExtra("videoUrl")

        player = ExoPlayer.Builder(this).build()
        var file = File(
            getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "/reviews"
        )
        // Removes files left from earlier runs in the reviews folder before the new download
        // begins.
        file.deleteRecursively()
        // This is a path relative to the downloads directory, not the absolute File above;
        // DownloadAndPlayVideo receives it in this form.
        val downloadDir = Environment.DIRECTORY_DOWNLOADS + "/reviews"
        val download = DownloadAndPlayVideo(
            context = this,
            videoUrl = videoUrl,
            downloadDir = downloadDir,
            filePrefix = "video",
            exoPlayerView = binding?.vv!!,
            player = player
        )
    }

    override fun onPause() {
        super.onPause()
        // Pauses the player whenever the activity leaves the foreground.
        resumePlayback = player.playWhenReady
        player.pause()
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback) player.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources; the player must not be used after this call.
        player.release()
    }
}
