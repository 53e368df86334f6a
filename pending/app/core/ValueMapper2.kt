/*
 * Converts one value by a fixed kind: an Int to a Color (false gives Color.Unspecified), an item
 * to its channel, movie or series id, or a parse, call, cast or exclusion test. The companion
 * holds shared mappers for kinds 0 to 3.
 */
package app.core

import androidx.compose.ui.graphics.Color

/**
 * Something that can transform a value from one type to another type.
 */
class ValueMapper2(val kind: Int) : (Any?) -> Any? {
    /**
     * An argument of the wrong type for the kind throws ClassCastException; kinds 8 and above all
     * take the last branch.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> if (o == false) Color.Unspecified else Color(o as Int)
        1 -> (o as Channel).id
        2 -> (o as Movie).movieId
        3 -> (o as SeriesInfo2).seriesId
        4 -> KCallableName.parse(o as String)
        5 -> ((o as Holder).value as () -> Any?).invoke()
        in 6..7 -> o as Value
        else -> (o as TypeSubstitution) != PrimitiveTypes.EXCLUDED
    }

    companion object {
        @JvmField
        val COLOR = ValueMapper2(0)

        @JvmField
        val CHANNEL_ID = ValueMapper2(1)

        @JvmField
        val MOVIE_ID = ValueMapper2(2)

        @JvmField
        val SERIES_ID = ValueMapper2(3)
    }
}
