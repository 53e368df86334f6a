/*
 * Shows a full-screen player that is worked only from the D-pad and media keys. onCreate fills in
 * contentId and contentType in the arguments, and the layout built in onCreateView holds a
 * PlayerView without controls. onViewCreated sends key presses to the view model's play and seek
 * calls, then attaches each player the view model publishes. onDestroyView detaches the player
 * before it drops the view references.
 */
package com.cyritix.feature.player

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.core.EntryPointFragment
import app.core.PlayerViewModel

@UnstableApi
@AndroidEntryPoint
class PlayerFragment : EntryPointFragment() {

    private val viewModel: PlayerViewModel by viewModels()

    private val mediaUrl: String by lazy {
        requireArguments().getString("mediaUrl")!!
    }

    private var playerView: PlayerView? = null
    private var playerLayout: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened for a film ("movieId"), an episode ("episodeId") or a channel ("channelId"); the view
        // model reads what to play as contentId and contentType.
        requireArguments().apply {
            // The first of movie or episode whose id key is present wins; if neither is present,
            // the kind is channel. For example, arguments holding only episodeId "e7" give kind
            // "episode".
            val kind = listOf("movie", "episode").firstOrNull { getString(it + "Id") != null } ?: "channel"
            // A key the caller already set is kept. In the example, contentId becomes "e7" and
            // contentType "episode". With no movie or episode id, contentId is channelId, or
            // "auto" if that is absent too.
            if (getString("contentId") == null) putString("contentId", getString(kind + "Id") ?: "auto")
            if (getString("contentType") == null) putString("contentType", kind)
        }
        // This runs before super.onCreate, so the arguments are complete before the view model,
        // which is created lazily, is first read in onViewCreated.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(android.graphics.Color.BLACK)
            // The key listener gets events only while this layout has focus, so the layout must be
            // focusable; onViewCreated asks for that focus.
            isFocusable = true
            isFocusableInTouchMode = true
        }
        playerLayout = layout

        playerView = PlayerView(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The built-in controls are off, so the key listener is the only way to control
            // playback.
            useController = false
            keepScreenOn = true
        }

        layout.addView(playerView)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only ACTION_DOWN is handled and consumed, and the matching ACTION_UP passes on. A held
        // key repeats ACTION_DOWN, so every repeat seeks again. Up and fast-forward share the long
        // forward seek; Down and rewind share the long backward seek.
        playerLayout?.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    viewModel.togglePlayPause()
                    true
                }
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    viewModel.seekBack()
                    true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    viewModel.seekForward()
                    true
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    viewModel.seekForwardLong()
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    viewModel.seekBackwardLong()
                    true
                }
                KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                    viewModel.seekForwardLong()
                    true
                }
                KeyEvent.KEYCODE_MEDIA_REWIND -> {
                    viewModel.seekBackwardLong()
                    true
                }
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    viewModel.togglePlayPause()
                    true
                }
                else -> false
            }
        }
        playerLayout?.requestFocus()

        viewLifecycleOwner.lifecycleScope.launch {
            // Null values are skipped, so the player already attached stays until a new one
            // arrives. The collection ends with the view's lifecycle.
            viewModel.exoPlayer.collect { player ->
                player?.let {
                    playerView?.player = it
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is detached first, so it no longer draws into a view that is being torn down.
        playerView?.player = null
        playerView = null
        playerLayout = null
    }
}
