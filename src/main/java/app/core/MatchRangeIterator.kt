/*
 * Splits text the way a split function does, yielding the ranges between matches found by
 * input.getNextMatch. hasNext and next share a lazy state: -1 means not computed, 1 means a range
 * is ready, 0 means finished. Each match yields the range from the previous match's end to the
 * match's start. If no match remains, the limit is reached or the search passes the end, the rest
 * of the text is yielded and searchIndex is set to -1. Example: "a,b" split on "," gives 0..0,
 * then 2..2, then no more ranges.
 */
package app.core

import java.util.NoSuchElementException

/**
 * Iterator that yields the [IntRange]s between the matches found for a [MatchSequence].
 *
 * @property searchIndex Current position in the string. Set to -1 when search is complete.
 * @property nextStart Start index of the next range.
 */
class MatchRangeIterator(
    private val input: MatchSequence
) : Iterator<IntRange> {
    private var state = -1
    private var nextStart: Int = 0.coerceIn(0, input.text.length)
    private var searchIndex: Int = nextStart
    private var nextRange: IntRange? = null
    private var matchCount = 0

    private fun computeNext() {
        val inputStr = input.text
        if (searchIndex < 0) {
            state = 0
            nextRange = null
        } else {
            val matchLimit = input.limit
            // With limit 2, the first call takes one match, and the second call yields the
            // remainder, so at most limit ranges are produced.
            if (matchLimit > 0 && ++matchCount >= matchLimit) {
                nextRange = IntRange(nextStart, inputStr.lastIndex)
                searchIndex = -1
            } else if (searchIndex > inputStr.length) {
                nextRange = IntRange(nextStart, inputStr.lastIndex)
                searchIndex = -1
            } else {
                val lambdaResult = input.getNextMatch.invoke(inputStr, searchIndex)
                if (lambdaResult == null) {
                    nextRange = IntRange(nextStart, inputStr.lastIndex)
                    searchIndex = -1
                } else {
                    val (index, length) = lambdaResult
                    nextRange = nextStart until index
                    nextStart = index + length
                    // For an empty match the search moves one past it so the same position is not
                    // matched again, while nextStart stays at the match end.
                    searchIndex = nextStart + if (length == 0) 1 else 0
                }
            }
            state = 1
        }
    }

    override fun next(): IntRange {
        if (state == -1) computeNext()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state == -1) computeNext()
        return state == 1
    }
}
