package app.core

import android.graphics.Color

/** The navigation bar scrims edge-to-edge uses over light and dark content. */
object ScrimColors {
    @JvmField val lightScrim: Int = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)
    @JvmField val darkScrim: Int = Color.argb(0x80, 0x1b, 0x1b, 0x1b)
}
