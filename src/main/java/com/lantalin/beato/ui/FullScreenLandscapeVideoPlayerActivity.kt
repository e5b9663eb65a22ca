/*
 * Plays one curated video full screen, starting from a position given by the caller, and returns
 * where playback stopped. onCreate builds a SimpleExoPlayer and reads the "video", "position" and
 * "index" extras. When a video is present, it shows the title, prepares a progressive source and
 * seeks to the given item and position before starting. The player is the shared state: onPause
 * pauses it, and onBackPressed or onDestroy release it and set it to null. The back image and the
 * end of playback both go through onBackPressed, which reports the index and position as strings
 * under "INDEX" and "SEEK".
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityFullScreenLandscapeVideoPlayerBinding
import com.lantalin.beato.model.CuratedVideo

class FullScreenLandscapeVideoPlayerActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFullScreenLandscapeVideoPlayerBinding
    private val TAG = "FullScreenLandscapeVide"
    /**
     * Null before onCreate and after release; every use goes through a safe call, so late
     * callbacks do nothing.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Start offset in milliseconds from the "position" extra; it defaults to 0, the start of the
     * media.
     */
    private var currentPosition: Long = 0
    private var currentMediaItemIndex: Int = 0
    private val BACKPRESS_SEEKDURATION = 2312

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the layout extend past the system bars for a full-screen picture.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_full_screen_landscape_video_player
        )

        player = SimpleExoPlayer.Builder(applicationContext).build()
        binding.exVideoView.player = player

        // With no "video" extra the title stays unset and no media is loaded, though the player is
        // still created.
        val video = intent.getParcelableExtra<CuratedVideo?>("video")
        currentPosition = intent.getLongExtra("position", 0)
        currentMediaItemIndex = intent.getIntExtra("index", 0)

        video?.let {
            binding.txTitle.text = it.header

            exoPlayerInit(it.video_url)
        }

        // The controller stays hidden until the first touch. The touch listener then turns it on
        // and returns false, so the view still handles the touch itself.
        binding.exVideoView.useController = false

        binding.exVideoView.setOnTouchListener { v, event ->
            binding.exVideoView.useController = true
            return@setOnTouchListener false
        }

        // The two audio icons swap on each tap, so only one is visible at a time: the off icon
        // raises the volume and the on icon mutes.
        binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).setOnClickListener {
            player?.volume = 10f
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility =
                View.GONE
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility =
                View.VISIBLE
        }

        binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).setOnClickListener {
            player?.volume = 0f
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_off).visibility =
                View.VISIBLE
            binding.exVideoView.findViewById<ImageView>(R.id.exo_audio_view_on).visibility =
                View.GONE
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Reaching the end of the media is handled like pressing back, so the caller still
        // receives the final index and position.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_ENDED -> onBackPressed()
                }
            }
        })

        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    private fun showThumbnail() {
        binding.imgThumbnail.visibility = View.VISIBLE
    }

    private fun hideThumbnail() {
        binding.imgThumbnail.visibility = View.GONE
    }

    private fun showThumbnailImage(imageUrl: String) {
        val requestBuilder: RequestBuilder<Drawable> =
            Glide.with(applicationContext).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)

        requestBuilder
            .into(binding.imgThumbnail)
    }

    private fun exoPlayerInit(videoUrl: String?) {
        // videoUrl must be non-null here; the !! throws otherwise.
        val mediaItem = MediaItem.fromUri(videoUrl!!)

        player?.setMediaSource(buildMediaSource(mediaItem))
        // Preparation and the seek run first; play() then sets playWhenReady back to true, so
        // playback begins at the restored position. For example, index 0 and position 15000 start
        // 15 seconds into the first item.
        player?.playWhenReady = false
        player?.prepare()
        player?.seekTo(currentMediaItemIndex, currentPosition)
        player?.play()
    }

    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        // The second argument is the user-agent string sent with each request for the media file.
        return ProgressiveMediaSource.Factory(DefaultDataSourceFactory(applicationContext, "beatO"))
            .createMediaSource(mediaItem)

    }

    /**
     * Pausing keeps the position and buffer; the player is released only in onBackPressed or
     * onDestroy.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.pause()
        player?.release()
        player = null
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // If the player is already null, toString on the safe call yields the text "null" for both
        // extras.
        returnIntent.putExtra("INDEX", player?.currentMediaItemIndex.toString())
        returnIntent.putExtra("SEEK", player?.currentPosition.toString())
        setResult(RESULT_OK, returnIntent)
        // The result has to be set before the default back handling finishes the activity
        super.onBackPressed()
        // The player is released here and set to null, so the release calls in onDestroy then do
        // nothing.
        player?.pause()
        player?.release()
        player = null
        finish()
    }

}
