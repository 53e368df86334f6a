package app.core

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** The outline a view is clipped to: kind 2 the round avatar of a profile card (an oval over the view). */
class OutlineProviderFactory(@Suppress("unused") private val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
