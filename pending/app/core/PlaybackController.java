/*
 * Resets playback by dispatching code 2 to the host's dispatcher, but only when the host is active
 * or has a restart pending; an active host needs a non-null activeSession.
 */
package app.core;

public final class PlaybackController {
    public final PlaybackHost host;

    public PlaybackController(PlaybackHost host) {
        this.host = host;
    }

    public final void resetPlayback() {
        final PlaybackHost host = this.host;
        if (host.active) {
            host.activeSession.getClass();
        } else {
            if (!host.restartPending) {
                return;
            }
        }
        host.dispatcher.dispatch(2);
    }
}
