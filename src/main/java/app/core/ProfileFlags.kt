package app.core

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Which cached content is loaded for the current profile, and the signal that the caches were
 * dropped (a profile switch, a cache clear): the home view model collects [updates] and reloads.
 */
object ProfileFlags {
    @JvmField @Volatile var moviesLoaded = false
    @JvmField @Volatile var seriesLoaded = false
    @JvmField @Volatile var watchListLoaded = false
    @JvmField @Volatile var channelsLoaded = false
    @JvmField @Volatile var continueWatchingLoaded = false
    @JvmField @Volatile var epgLoaded = false
    @JvmField @Volatile var profilesLoaded = false
    @JvmField @Volatile var liveLoaded = false

    /** One value per drop of the caches; a value is kept until a collector takes it. */
    @JvmField
    val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
