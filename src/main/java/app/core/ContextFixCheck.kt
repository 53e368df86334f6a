package app.core

import android.content.Context

/**
 * Whether the fragments' getContext fix is switched off. The application installs no flag that
 * switches it off, so it stays on: getContext returns null once the fragment is detached.
 */
object ContextFixCheck {
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = false

    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean = isDisabled(context)
}

typealias ContextFlags = ContextFixCheck
