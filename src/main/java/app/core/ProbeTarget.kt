package app.core

/**
 * A clickable element as its delayed press reads it: [isReady] tells whether the press is shown
 * only after the tap delay (inside a scrolling container), [lastEvent] keeps the press once shown.
 */
interface ProbeTarget {
    fun isReady(): Boolean

    var lastEvent: PlayEvent?
}
