package app.core

/**
 * The ranges of [text] between the matches that [getNextMatch] finds (index and length of the
 * next match from a start index, or null), at most [limit] ranges when [limit] is above 0.
 */
class MatchSequence(
    val text: CharSequence,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
