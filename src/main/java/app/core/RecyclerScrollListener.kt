package app.core

import androidx.recyclerview.widget.RecyclerView

/**
 * A list's scroll listener. Subclasses (MonthScrollListener) override the callbacks; the form with a
 * target and a kind stands for the profile list's (kind 16): once scrolling stops, the card the
 * ProfileAdapter waits to focus gets the focus (ScrollFocusListener's profile case).
 */
open class RecyclerScrollListener() : RecyclerView.OnScrollListener() {
    private var delegate: RecyclerView.OnScrollListener? = null

    constructor(target: Any, kind: Int) : this() {
        delegate = if (kind == 16) ScrollFocusListener(target, 21) else null
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        delegate?.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        delegate?.onScrolled(recyclerView, dx, dy)
    }
}
