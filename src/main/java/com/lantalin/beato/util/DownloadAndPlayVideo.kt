/*
 * Creating the object attaches the player to the view. A background thread then copies the whole
 * video from the URL into the app's external files directory, and only after the copy finishes
 * posts back to the view's thread to load, prepare and play the file. Failures are only printed,
 * so the player then stays empty.
 */
package com.lantalin.beato.util

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import java.io.File
import java.net.URL

/**
 * Downloads the video to <app external files>/downloadDir/filePrefix.mp4, then plays the file in
 * exoPlayerView.
 */
class DownloadAndPlayVideo(
    context: Context,
    videoUrl: String?,
    downloadDir: String,
    filePrefix: String,
    exoPlayerView: PlayerView,
    player: ExoPlayer
) {
    init {
        val file = File(context.getExternalFilesDir(downloadDir), "$filePrefix.mp4")
        exoPlayerView.player = player
        Thread {
            try {
                // use closes both streams even when the copy throws.
                URL(videoUrl).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                // Player calls run on the view's thread, so the player is never touched from the
                // download thread.
                exoPlayerView.post {
                    player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
                    player.prepare()
                    player.play()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
