/*
 * Builds an ExoPlayer in onStart for the videoURL extra and shows it in the layout's player view,
 * then releases it in onStop. Coming back to the screen therefore builds a fresh player that
 * starts the video from the beginning.
 */
package com.brirero.amikashail.custom

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.brirero.amikashail.databinding.ActivityCustomVideoPlayerBinding
import com.brirero.amikashail.mvvm.BaseActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Plays the video at the extra videoURL with ExoPlayer, in portrait or landscape as the optional
 * extra isPortrait says. The player lives while the screen is started.
 */
class CustomVideoPlayerActivity : BaseActivity() {

    lateinit var binding: ActivityCustomVideoPlayerBinding
    var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.extras?.get("isPortrait") as? Boolean)?.let { portrait ->
            requestedOrientation = if (portrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding = ActivityCustomVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.imageBack.setOnClickListener { finish() }
    }

    override fun onStart() {
        super.onStart()
        // Without a videoURL extra no player is built, and the player view stays empty.
        val videoUrl = intent.getStringExtra("videoURL") ?: return
        player = SimpleExoPlayer.Builder(this).build().also {
            binding.videoView.player = it
            it.setMediaItem(MediaItem.fromUri(videoUrl))
            it.playWhenReady = true
            it.prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    /**
     * Runs from both onStop and onDestroy. Setting player to null makes the second call do
     * nothing, and detaching the view first keeps it from holding a released player.
     */
    private fun releasePlayer() {
        binding.videoView.player = null
        player?.release()
        player = null
    }
}
