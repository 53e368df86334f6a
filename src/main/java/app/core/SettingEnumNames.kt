package app.core

/** Other names of the setting enums, as the Kotlin settings code uses them. */
typealias SubtitleTextColor = SubtitleColor
typealias CategorySortOption = CategorySort
