package app.core

import android.view.ViewConfiguration

/** How long a press inside a scrolling container waits before it is shown: the tap timeout. */
object JobDelay {
    @JvmField
    val DEFAULT: Long = ViewConfiguration.getTapTimeout().toLong()
}
