package app.core

/** An item of a content row or grid (movie, series, channel) as the adapters show it. */
abstract class ContentItem {
    abstract fun getTitle(): String?

    abstract fun getSubtitle(): String?

    abstract fun getPosterUrl(): String?

    abstract fun getRating(): Float?

    /** What a list diff compares to tell whether two items are the same one. */
    open fun key(): Any? = getTitle()
}

/** The empty item: a row slot with nothing in it. */
object EmptyContentItem : ContentItem() {
    override fun getTitle(): String? = null

    override fun getSubtitle(): String? = null

    override fun getPosterUrl(): String? = null

    override fun getRating(): Float? = null
}
