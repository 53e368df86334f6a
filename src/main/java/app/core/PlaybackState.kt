package app.core

/** A clickable element whose presses are reported to [eventSink] (its interaction source). */
interface PlaybackHost {
    val eventSink: EventChannel?
}

/**
 * A clickable element's press state: presses are reported only while [mediaProjectionEnabled]
 * (the element is enabled) and to [remoteWsSender] (its interaction source);
 * [pendingPauseEventTime] holds the press that is still waiting for its release or cancel.
 */
abstract class PlaybackState(
    @JvmField var mediaProjectionEnabled: Boolean,
    @JvmField var remoteWsSender: EventChannel?,
) : PlaybackHost, ProbeTarget {
    @JvmField var pendingPauseEventTime: PlayEvent? = null

    override var lastEvent: PlayEvent?
        get() = pendingPauseEventTime
        set(value) {
            pendingPauseEventTime = value
        }

    override val eventSink: EventChannel?
        get() = remoteWsSender
}
