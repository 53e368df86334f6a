package app.core

import android.content.Context

/**
 * Picks a screen's layout for the device: a touch device (phone or tablet) gets the layout's
 * "_mobile" variant where the app has one; a television gets the layout itself.
 */
object LayoutResolver {
    @JvmStatic
    fun resolveLayout(context: Context, layoutId: Int): Int {
        if (CursorUtil.getDeviceType(context) == DeviceType.TV) return layoutId
        val resources = context.resources
        val name = resources.getResourceEntryName(layoutId)
        val mobile = resources.getIdentifier(name + "_mobile", "layout", context.packageName)
        return if (mobile != 0) mobile else layoutId
    }
}

/** The kind of device the app runs on. */
fun Context.getDeviceType(): DeviceType = CursorUtil.getDeviceType(this)
