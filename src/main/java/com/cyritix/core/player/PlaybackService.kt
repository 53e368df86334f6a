package com.cyritix.core.player

import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.core.AppComponent
import app.core.ContentProvider

/**
 * Serves the shared player's media session to controllers (the system's media controls, remotes)
 * while something plays.
 */
class PlaybackService : MediaSessionService() {

    private fun playerManager() =
        ((application as ContentProvider).getPayload() as AppComponent).sharedPlayerManager.get()

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? =
        playerManager().session

    override fun onTaskRemoved(rootIntent: android.content.Intent?) {
        // Nothing keeps playing once the app's task is gone.
        playerManager().stop()
        stopSelf()
    }
}
