package app.core

/** A list of strings read from storage: empty, or the non-empty list. */
sealed interface StringListHolder {
    object Empty : StringListHolder

    data class NonEmpty(val values: List<String?>) : StringListHolder
}
