package app.core

import android.view.ViewGroup

/** The layout params an activity's Compose content view is added with. */
object LayoutParamsHolder {
    @JvmField val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
