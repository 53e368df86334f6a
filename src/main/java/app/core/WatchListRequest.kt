package app.core

/** What kind of title a watch-list entry is; the row stores the content type text. */
enum class WatchListRequest(val contentType: String) {
    MOVIE("MOVIE"),
    SERIES("SERIES")
}
