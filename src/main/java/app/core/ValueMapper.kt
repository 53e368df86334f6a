/*
 * Wraps a downstream flow collector and, for each emitted value, converts it in the way the fixed
 * mode selects before passing it on. Values are cast to the type each mode expects, so a value of
 * the wrong type throws ClassCastException. Some modes also store their list in a shared companion
 * cache under one common lock, then emit either an empty row state or a loaded row state. Any mode
 * number not matched by an explicit branch falls through to reading the buffer-size preference.
 */
package app.core

import androidx.datastore.preferences.core.Preferences as StoredPreferences
import app.core.ChannelRowEmpty as EmptySettings
import app.core.ChannelRowLoaded as SettingsList
import app.core.ContinueRowEmpty as EmptyContent
import app.core.ContinueRowLoaded as ContentSuccess
import app.core.EmptyContentItem as EmptyItem
import app.core.FilterData as ListWrapper
import app.core.FilterRowLoaded as ListInstance
import app.core.FilterRowState.EMPTY as DefaultInstance
import app.core.HomeViewModel.Companion.cachedChannels
import app.core.HomeViewModel.Companion.cachedContinueWatching
import app.core.HomeViewModel.Companion.cachedFilter
import app.core.HomeViewModel.Companion.cachedMovies
import app.core.HomeViewModel.Companion.cachedSeries as cachedRawList
import app.core.HomeViewModel.Companion.cachedWatchList
import app.core.HomeViewModel.Companion.lock as LOCK
import app.core.MovieRowEmpty as EmptyListState
import app.core.MovieRowLoaded as NonEmptyListState
import app.core.ProfileData as Profile2
import app.core.SeriesRowEmpty as EmptyCachedList
import app.core.SeriesRowLoaded as CachedList
import app.core.Size as ImageSize2
import app.core.SortOrder as FilterOption
import app.core.WatchListRowEmpty as EmptyPlaceholder
import app.core.WatchListRowLoaded as ListDescriptor
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlin.Pair as ValuePair

/** The id of a profile, as the profile-id modes emit it. */
private val Profile2.profileId: String get() = id

/**
 * Modes selecting the transformation that [ValueMapper] applies.
 */
object TClass {
    const val PROFILE_ID_L2 = 0
    const val SOURCES_TO_ID_SET = 1
    const val CW_SEALED_CACHE = 2
    const val TRUNCATE_10 = 3
    const val RAW_LIST_CACHE = 4
    const val TRIPLE_FILTER_BUILD = 5
    const val FAV_MOVIE_CACHE = 6
    const val FAV_SERIES_CACHE = 7
    const val EXTRACT_MOVIE_ITEM = 8
    const val FAV_CAT_ID_SET = 9
    const val BUILD_MOVIE_ITEM = 10
    const val FAV_MOVIE_ID_SET = 11
    const val SUM_SECONDS = 12
    const val ENUM_IMAGE_SIZE = 13
    const val ENUM_FILTER_OPTION = 14
    const val FAV_LIVE_CAT_SET = 15
    const val PROFILE_ID_L5 = 16
    const val SUM_PROFILE_ITEMS = 17
    const val NETWORK_TYPE_CHECK = 18
    const val FAV_SERIES_ID_SET = 19
    const val STREAMING_PROFILE_ID = 20
    const val SOURCES_TO_ID_SET_SEQ = 21
    const val WATCHED_ID_SET = 22
    const val CARD_RATIO = 23
    const val HERO_SCALE = 24
    const val FAV_LIVE_CAT_SET_2 = 25
    const val PROXY_TYPE_CHECK = 26
    const val PROFILE_ID_L7 = 27
    const val VIDEO_QUALITY = 28
    const val BUFFER_SIZE = 29
}

/**
 * Transforms each collected value according to [mode] and forwards the result downstream.
 */
class ValueMapper<T>(
    private val downstream: ValueCollector<Any?>,
    private val mode: Int
) : ValueCollector<T> {
    
    /**
     * Chooses the branch on each call from the mode set at construction. Each branch emits exactly
     * once, except the movie-item branch, which may emit nothing.
     */
    override suspend fun emit(value: T) {
        when (mode) {
            TClass.PROFILE_ID_L2, 
            TClass.PROFILE_ID_L5 -> {
                // A null profile emits null rather than an id.
                downstream.emit((value as Profile2?)?.profileId)
            }
            TClass.FAV_LIVE_CAT_SET, 
            TClass.FAV_LIVE_CAT_SET_2, 
            TClass.FAV_CAT_ID_SET,
            TClass.STREAMING_PROFILE_ID -> {
                // A null string is replaced by "default". A non-null value passes through
                // unchanged.
                downstream.emit((value as String?) ?: "default")
            }
            TClass.FAV_MOVIE_ID_SET, 
            TClass.FAV_SERIES_ID_SET, 
            TClass.WATCHED_ID_SET -> {
                // The set removes duplicates. Kotlin's toSet keeps the order in which each element
                // first appears.
                downstream.emit((value as List<Any>).toSet())
            }
            TClass.SOURCES_TO_ID_SET, 
            TClass.SOURCES_TO_ID_SET_SEQ -> {
                // Two sources sharing an id collapse to one entry.
                downstream.emit((value as List<Source>).map { it.id }.toSet())
            }
            TClass.CW_SEALED_CACHE -> {
                val items = value as List<ContentItem>
                // The cache is written under the lock before the downstream emit, so it already
                // holds the list when downstream receives the state.
                synchronized(LOCK) { cachedContinueWatching = items }
                downstream.emit(if (items.isEmpty()) EmptyContent else ContentSuccess(items))
            }
            TClass.ENUM_IMAGE_SIZE -> {
                // An unknown name throws and yields MEDIUM. A null or non-string value also throws
                // here and is caught the same way.
                downstream.emit(try { ImageSize2.valueOf(value as String) } catch (e: Exception) { ImageSize2.MEDIUM })
            }
            TClass.ENUM_FILTER_OPTION -> {
                // An unknown, null or non-string value falls back to RECENT.
                downstream.emit(try { FilterOption.valueOf(value as String) } catch (e: Exception) { FilterOption.RECENT })
            }
            TClass.BUILD_MOVIE_ITEM -> {
                val pair = value as ValuePair<*, *>
                // A null movie emits the empty item. Otherwise the copy takes the progress value
                // as given, including null.
                val originalMovie = pair.first as Movie?
                val progress = pair.second as WatchProgress?
                downstream.emit(if (originalMovie == null) EmptyItem else MovieItem(originalMovie.copy(watchProgress = progress)))
            }
            TClass.TRUNCATE_10 -> {
                // For example, 25 items keep the first 10, while 4 items keep all 4. The truncated
                // list is both cached and emitted.
                val taken = (value as List<Any>).take(10)
                synchronized(LOCK) { cachedMovies = taken }
                downstream.emit(if (taken.isEmpty()) EmptyListState else NonEmptyListState(taken))
            }
            // The list is cached as received, without copying or truncating.
            TClass.RAW_LIST_CACHE -> {
                val list = value as List<Any>
                synchronized(LOCK) { cachedRawList = list }
                downstream.emit(if (list.isEmpty()) EmptyCachedList else CachedList(list))
            }
            TClass.TRIPLE_FILTER_BUILD -> {
                val pair = value as ValuePair<*, *>
                // The first element holds the categories and the second maps category ids to item
                // counts. An id missing from the map counts as 0.
                val cats = pair.first as List<CategoryEntry>
                val countMap = pair.second as Map<Any?, Int>
                // Categories that have items, most populated first, at most five
                val filtered = cats.filter { (countMap[it.categoryId] ?: 0) > 0 }
                    .sortedWith(compareByDescending { countMap[it.categoryId] ?: 0 })
                    .take(5)
                // For example, A=3, B=0, C=7 and D absent leave C(7) then A(3). The sort is
                // stable, so tied counts keep their input order.
                val mapped = filtered.map { CategoryCount(it, countMap[it.categoryId] ?: 0) }
                
                // Even an empty result overwrites the channel cache before the empty state is
                // emitted.
                synchronized(LOCK) { cachedChannels = mapped }
                downstream.emit(if (mapped.isEmpty()) EmptySettings else SettingsList(mapped))
            }
            TClass.SUM_SECONDS, 
            TClass.SUM_PROFILE_ITEMS -> {
                // An empty map sums to 0. The sum is a plain Int, so very large totals overflow.
                downstream.emit((value as Map<*, Int>).values.sum())
            }
            TClass.NETWORK_TYPE_CHECK, 
            TClass.PROXY_TYPE_CHECK -> {
                // Only the exact string "none" gives false, so null gives true.
                downstream.emit((value as String?) != "none")
            }
            TClass.FAV_MOVIE_CACHE -> emitList(value)
            TClass.FAV_SERIES_CACHE -> emitWrapped(value)
            TClass.EXTRACT_MOVIE_ITEM -> {
                // A value that is not a MovieItem is dropped and nothing is emitted.
                if (value is MovieItem) {
                    downstream.emit(value)
                }
            }
            TClass.CARD_RATIO -> {
                // The value must be a non-null string. Any unmatched string maps to 0.0533f.
                downstream.emit(when (value as String) {
                    "SMALL" -> 0.04f
                    "LARGE" -> 0.07f
                    "EXTRA_LARGE" -> 0.09f
                    else -> 0.0533f
                })
            }
            TClass.HERO_SCALE -> {
                // Null and unmatched strings both map to 1.0f.
                downstream.emit(when (value as String?) {
                    "SMALL" -> 0.85f
                    "LARGE" -> 1.2f
                    else -> 1.0f
                })
            }
            TClass.PROFILE_ID_L7 -> {
                // Emits null when the key is absent from the stored preferences.
                downstream.emit((value as StoredPreferences).get(PreferenceKeys.activeProfileId))
            }
            TClass.VIDEO_QUALITY -> {
                // A missing video-quality preference defaults to "AUTO".
                downstream.emit((value as StoredPreferences).get(PreferenceKeys.videoQuality) as String? ?: "AUTO")
            }
            else -> {
                // Reached by BUFFER_SIZE and by every mode number without its own branch. A
                // missing value defaults to "AUTO".
                downstream.emit((value as StoredPreferences).get(PreferenceKeys.bufferSize) as String? ?: "AUTO")
            }
        }
    }

    private suspend fun emitList(value: T) {
        val list = value as List<Any>
        // A fresh ArrayList is cached, so later changes to that copy do not touch the incoming
        // list.
        synchronized(LOCK) { cachedWatchList = ArrayList(list) }
        downstream.emit(if (list.isEmpty()) EmptyPlaceholder else ListDescriptor(list))
    }

    private suspend fun emitWrapped(value: T) {
        val wrapped = value as ListWrapper
        synchronized(LOCK) { cachedFilter = wrapped }
        // The empty check uses the wrapper's items. The whole wrapper is cached and emitted either
        // way.
        downstream.emit(if (wrapped.items.isEmpty()) DefaultInstance else ListInstance(wrapped))
    }
}
