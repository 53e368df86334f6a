package app.core

/** A list of stored tokens: empty, or the non-empty list. */
sealed interface TokenListHolder {
    object Empty : TokenListHolder

    data class NonEmpty(val tokens: List<String?>) : TokenListHolder
}
