package app.core

/**
 * Subclassing keeps the generic Map<String, String> type, which erasure would otherwise lose.
 */
class StringMapTypeToken : TypeToken<Map<String, String>>()
