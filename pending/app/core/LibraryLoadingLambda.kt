/*
 * Builds one of eight flows for the home and library screens and forwards every value it produces
 * into a flow collector, with the branch chosen by caseIndex. invoke makes a fresh instance with
 * the same caseIndex and holder, stores the collector and the per-case input on it, and runs
 * invokeSuspend once. invokeSuspend is a two-state machine keyed on label. At state 0 it builds
 * the flows from the input and the holder's repositories, then moves to state 1 and hands the
 * result to an emitting call. At state 1 it only rethrows a failed resume result. Most branches
 * run parameterised SQL acquired from SqlQueryPool, and each query flow is created with the list
 * of tables it reads.
 */
package app.core

import com.cyritix.core.database.CyriTixDatabase_Impl

/**
 * Suspend lambda that feeds the home screen flows into a collector; [caseIndex] selects the flow.
 */
class LibraryLoadingLambda(
    @JvmField val caseIndex: Int,
    completion: CoroutineContinuation?,
    @JvmField val holder: HomeViewModel
) : SuspendLambdaBase(3, completion), TernaryFunction {

    /**
     * Resumption state: 0 means not yet started and 1 means waiting on the emit call;
     * invokeSuspend throws IllegalStateException for any other value.
     */
    @JvmField var label: Int = 0
    /**
     * Set by invoke before invokeSuspend runs; it is the target that every branch emits into.
     */
    @JvmField var collector: ValueCollector? = null
    /**
     * Per-case argument: a profile id String for cases 0, 1 and 6, a KeyValuePair for 2 and 7, a
     * CategoryFilter for 3 and 5, and a Number for 4.
     */
    @JvmField var input: Any? = null

    /**
     * Every branch does the same work and differs only in the index it passes, so each call gets
     * its own label, collector and input and nothing is shared between collections. The else
     * branch maps any index above 6 to 7; for example, caseIndex 9 produces an instance with
     * caseIndex 7.
     */
    override fun invoke(collector: Any?, input: Any?, completion: Any?): Any? {
        val caseIndex = this.caseIndex
        // A collector of another type fails here with ClassCastException; a null collector passes
        // the cast.
        val flowCollector = collector as ValueCollector?
        val continuation = completion as CoroutineContinuation?
        when (caseIndex) {
            0 -> {
                val lambda = LibraryLoadingLambda(0, continuation, holder)
                lambda.collector = flowCollector
                lambda.input = input
                // UnitValue is passed as the first result, so the throwOnFailure call on the
                // label-0 path finds no failure.
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            1 -> {
                val lambda = LibraryLoadingLambda(1, continuation, holder)
                lambda.collector = flowCollector
                lambda.input = input
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            2 -> {
                val lambda = LibraryLoadingLambda(2, continuation, holder)
                lambda.collector = flowCollector
                lambda.input = input
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            3 -> {
                val lambda = LibraryLoadingLambda(3, continuation, holder)
                lambda.collector = flowCollector
                lambda.input = input
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            4 -> {
                val lambda = LibraryLoadingLambda(4, continuation, holder)
                lambda.collector = flowCollector
                lambda.input = input
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            5 -> {
                val lambda = LibraryLoadingLambda(5, continuation, holder)
                lambda.collector = flowCollector
                lambda.input = input
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            6 -> {
                val lambda = LibraryLoadingLambda(6, continuation, holder)
                lambda.collector = flowCollector
                lambda.input = input
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                val lambda = LibraryLoadingLambda(7, continuation, holder)
                lambda.collector = flowCollector
                lambda.input = input
                return lambda.invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    /**
     * Returns UnitValue when the emit completed without suspending, or the COROUTINE_SUSPENDED
     * marker when it parked. The caller must then wait for a resume, which re-enters this method
     * at label 1.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseIndex = this.caseIndex
        var outcome: Any? = UnitValue.INSTANCE
        val holder = this.holder
        // The result is compared with this marker by identity (===), not by equals.
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val label = this.label
                // A nonzero label means this is a resume after the emit suspended; only label 1 is
                // valid, and then only a failed result is rethrown.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val profileId = this.input as String?
                    val flow: DataFlow
                    // The literal "default" profile gets a fixed flow and never reaches
                    // profileStore; any other value, null included, is passed to observeProfile.
                    if (profileId == "default") {
                        flow = SimpleFlow(null, 4)
                    } else {
                        val profileFlow = (holder.profileStore as ProfileStoreImpl).observeProfile(profileId)
                        flow = FlowMapLambda(profileFlow, 26)
                    }
                    // Label is set before the emit so that a resume enters the label-1 path
                    // instead of building the flows again.
                    this.label = 1
                    // If the emit suspends, outcome becomes the marker so the suspension reaches
                    // the caller; otherwise the branch returns UnitValue.
                    if (FlowUtils.emitAll(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val contentRepository = holder.contentRepository
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    // Unlike case 0, a null input fails here, because the cast is to a non-null
                    // String.
                    val profileId = this.input as String
                    val sourceState = holder.sourceState
                    val repository = contentRepository as ContentRepositoryImpl
                    val progressDao = repository.watchProgressDao
                    // The query takes two arguments, profile id and limit. It returns movies whose
                    // position lies strictly between 0 and the duration, newest lastWatchedAt
                    // first; for example, position 0 or position equal to duration is left out.
                    val movieQuery = SqlQueryPool.acquire(
                        2,
                        "\n        SELECT m.* FROM movies m\n        INNER JOIN profile_watch_progress p ON m.id = p.contentId\n        WHERE p.profileId = ?\n        AND p.contentType = 'MOVIE'\n        AND p.watchPosition > 0\n        AND p.watchPosition < p.watchDuration\n        ORDER BY p.lastWatchedAt DESC\n        LIMIT ?\n    "
                    )
                    movieQuery.bindString(1, profileId)
                    // The same limit of 500 is bound to both the movie and the episode query.
                    val limit = 500L
                    movieQuery.bindLong(2, limit)
                    // The flow lists both movies and profile_watch_progress, because the query
                    // joins the two tables.
                    val movieFlow = RoomFlows.createFlow(
                        progressDao.database as CyriTixDatabase_Impl,
                        arrayOf("movies", "profile_watch_progress"),
                        WatchProgressQueryCallable(progressDao, movieQuery, 2)
                    )
                    // Progress rows for the profile are merged with the movie rows through
                    // ProgressMergeLambda into one stream of movies.
                    val movieProgress = WatchProgressQueries.observeProgress(progressDao, profileId)
                    val movieMerge = ProgressMergeLambda(3, null, 1)
                    val movies = CombinedFlow(movieFlow, movieProgress, movieMerge)
                    val episodeRepository = contentRepository as ContentRepositoryImpl
                    val episodeProgressDao = episodeRepository.watchProgressDao
                    // Same shape as the movie query, but it joins episodes and filters contentType
                    // 'EPISODE'.
                    val episodeQuery = SqlQueryPool.acquire(
                        2,
                        "\n        SELECT e.* FROM episodes e\n        INNER JOIN profile_watch_progress p ON e.id = p.contentId\n        WHERE p.profileId = ?\n        AND p.contentType = 'EPISODE'\n        AND p.watchPosition > 0\n        AND p.watchPosition < p.watchDuration\n        ORDER BY p.lastWatchedAt DESC\n        LIMIT ?\n    "
                    )
                    episodeQuery.bindString(1, profileId)
                    episodeQuery.bindLong(2, limit)
                    val episodeFlow = RoomFlows.createFlow(
                        episodeProgressDao.database as CyriTixDatabase_Impl,
                        arrayOf("episodes", "profile_watch_progress"),
                        WatchProgressQueryCallable(episodeProgressDao, episodeQuery, 3)
                    )
                    val episodeProgress = WatchProgressQueries.observeProgress(episodeProgressDao, profileId)
                    val episodeMerge = ProgressMergeLambda(3, null, 0)
                    // Five inputs: source state, merged movies, merged episodes, preferences and
                    // the merge lambda, which builds the continue-watching value.
                    val combined = FlowUtils.combine(
                        sourceState,
                        movies,
                        CombinedFlow(episodeFlow, episodeProgress, episodeMerge),
                        holder.preferencesFlow,
                        ContinueWatchingMergeLambda(5, null, 1)
                    )
                    this.label = 1
                    if (FlowUtils.emitAll(collector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                val contentRepository = holder.contentRepository
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    // In this case the pair's first value is the profile id and its second is the
                    // category filter.
                    val pair = this.input as KeyValuePair
                    val profileId = pair.first as String?
                    val filter = pair.second as CategoryFilter
                    val sourceState = holder.sourceState
                    // The recent-channels flow is capped at 10 and keyed on the possibly null
                    // profile id.
                    val recentChannels = (contentRepository as ContentRepositoryImpl).observeRecentChannels(10, profileId)
                    val channelCategoryIds = filter.channelCategoryIds
                    val channels: FlowMapLambda
                    // A null set of channel category ids means no category restriction, so the
                    // else path reads all channels.
                    if (channelCategoryIds != null) {
                        val categoryIds = CollectionUtils.toList(channelCategoryIds as Iterable<*>)
                        val repository = contentRepository as ContentRepositoryImpl
                        val contentDao = repository.contentDao
                        // Channels with a null categoryId are returned whatever the filter is.
                        // Results are ordered by number, and rowid breaks ties.
                        val builder = StringBuilders.create("SELECT * FROM channels WHERE categoryId IN (")
                        val size = categoryIds.size
                        SqlStrings.appendPlaceholders(size, builder)
                        val sql = builder.append(") OR categoryId IS NULL ORDER BY number ASC, rowid ASC LIMIT ")
                            .append("?").toString()
                        // One placeholder per id plus one for the limit. With two ids, argCount is
                        // 3: the ids bind to 1 and 2 and the limit binds to 3. An empty list gives
                        // argCount 1, so only the limit is bound.
                        val argCount = size + 1
                        val query = SqlQueryPool.acquire(argCount, sql)
                        // SQL parameter indexes start at 1, so the loop starts there and ends with
                        // index equal to size + 1, the slot used for the limit.
                        var index = 1
                        for (categoryId in categoryIds as List<String>) {
                            query.bindString(index, categoryId)
                            index++
                        }
                        // Channel lists are capped at 50 rows on both paths.
                        query.bindLong(argCount, 50L)
                        val flow = RoomFlows.createFlow(contentDao.database, arrayOf("channels"), ContentQueryCallable(contentDao, query, 10))
                        channels = FlowMapLambda(flow, 7)
                    } else {
                        val contentDao = (contentRepository as ContentRepositoryImpl).contentDao
                        val query = SqlQueryPool.acquire(1, "SELECT * FROM channels ORDER BY number ASC, rowid ASC LIMIT ?")
                        query.bindLong(1, 50L)
                        val flow = RoomFlows.createFlow(contentDao.database, arrayOf("channels"), ContentQueryCallable(contentDao, query, 9))
                        channels = FlowMapLambda(flow, 6)
                    }
                    // Source state, recent channels and the channel list are merged by
                    // ChannelMergeLambda, which also receives the filter.
                    val combined = FlowUtils.combine(sourceState, recentChannels, channels, ChannelMergeLambda(filter, null))
                    this.label = 1
                    if (FlowUtils.emitAll(collector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            3 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val filter = this.input as CategoryFilter
                    val contentRepository = holder.contentRepository
                    val sourceState = holder.sourceState
                    val movieCategoryIds = filter.movieCategoryIds
                    val movies: FlowMapLambda
                    if (movieCategoryIds != null) {
                        // Same construction as the channel query, on the movies table, ordered
                        // newest addedAt first and capped at 60.
                        val categoryIds = CollectionUtils.toList(movieCategoryIds as Iterable<*>)
                        val repository = contentRepository as ContentRepositoryImpl
                        val contentDao = repository.contentDao
                        val builder = StringBuilders.create("SELECT * FROM movies WHERE categoryId IN (")
                        val size = categoryIds.size
                        SqlStrings.appendPlaceholders(size, builder)
                        val sql = builder.append(") OR categoryId IS NULL ORDER BY addedAt DESC LIMIT ")
                            .append("?").toString()
                        val argCount = size + 1
                        val query = SqlQueryPool.acquire(argCount, sql)
                        var index = 1
                        for (categoryId in categoryIds as List<String>) {
                            query.bindString(index, categoryId)
                            index++
                        }
                        query.bindLong(argCount, 60L)
                        val flow = RoomFlows.createFlow(contentDao.database, arrayOf("movies"), ContentQueryCallable(contentDao, query, 26))
                        movies = FlowMapLambda(flow, 11)
                    } else {
                        val contentDao = (contentRepository as ContentRepositoryImpl).contentDao
                        val query = SqlQueryPool.acquire(1, "SELECT * FROM movies ORDER BY addedAt DESC LIMIT ?")
                        query.bindLong(1, 60L)
                        val flow = RoomFlows.createFlow(contentDao.database, arrayOf("movies"), ContentQueryCallable(contentDao, query, 25))
                        movies = FlowMapLambda(flow, 10)
                    }
                    val merge = LibraryMergeLambda(3, null, 2)
                    this.label = 1
                    // The collector is checked for an active context before the combine starts.
                    FlowUtils.ensureActive(collector)
                    val flows = arrayOf<DataFlow>(sourceState, movies)
                    // Combines the source state with the movies and emits into the collector
                    var combineResult = FlowCombiner.combineInternal(this, collector, ArrayFactories.nullArray, CombineTransformLambda(merge, null), flows)
                    // Taken together, these two checks leave outcome as UnitValue unless
                    // combineInternal returned the suspended marker, in which case the marker is
                    // returned.
                    if (combineResult !== suspended) {
                        combineResult = outcome
                    }
                    if ((if (combineResult !== suspended) outcome else combineResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            4 -> {
                val contentRepository = holder.contentRepository
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    (this.input as Number).toInt()
                    // Movies observed by type are combined with source state, library state and
                    // preferences through the same merge lambda type as case 1, built with a
                    // different final argument.
                    val combined = FlowUtils.combine(
                        holder.sourceState,
                        ContentQueries.observeByType(contentRepository, ContentType.MOVIES),
                        (contentRepository as ContentRepositoryImpl).observeLibraryState(),
                        holder.preferencesFlow,
                        ContinueWatchingMergeLambda(5, null, 3)
                    )
                    this.label = 1
                    if (FlowUtils.emitAll(collector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            5 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val filter = this.input as CategoryFilter
                    val contentRepository = holder.contentRepository
                    val sourceState = holder.sourceState
                    val seriesCategoryIds = filter.seriesCategoryIds
                    val series: FlowMapLambda
                    if (seriesCategoryIds != null) {
                        // Same category-filter construction as movies, on the series table, with
                        // SeriesQueryCallable and a limit of 60.
                        val categoryIds = CollectionUtils.toList(seriesCategoryIds as Iterable<*>)
                        val repository = contentRepository as ContentRepositoryImpl
                        val contentDao = repository.contentDao
                        val builder = StringBuilders.create("SELECT * FROM series WHERE categoryId IN (")
                        val size = categoryIds.size
                        SqlStrings.appendPlaceholders(size, builder)
                        val sql = builder.append(") OR categoryId IS NULL ORDER BY addedAt DESC LIMIT ")
                            .append("?").toString()
                        val argCount = size + 1
                        val query = SqlQueryPool.acquire(argCount, sql)
                        var index = 1
                        for (categoryId in categoryIds as List<String>) {
                            query.bindString(index, categoryId)
                            index++
                        }
                        query.bindLong(argCount, 60L)
                        val flow = RoomFlows.createFlow(contentDao.database, arrayOf("series"), SeriesQueryCallable(contentDao, query, 19))
                        series = FlowMapLambda(flow, 13)
                    } else {
                        val contentDao = (contentRepository as ContentRepositoryImpl).contentDao
                        val query = SqlQueryPool.acquire(1, "SELECT * FROM series ORDER BY addedAt DESC LIMIT ?")
                        query.bindLong(1, 60L)
                        val flow = RoomFlows.createFlow(contentDao.database, arrayOf("series"), SeriesQueryCallable(contentDao, query, 18))
                        series = FlowMapLambda(flow, 12)
                    }
                    val merge = LibraryMergeLambda(3, null, 3)
                    this.label = 1
                    FlowUtils.ensureActive(collector)
                    val flows = arrayOf<DataFlow>(sourceState, series)
                    // Combines the source state with the series and emits into the collector
                    var combineResult = FlowCombiner.combineInternal(this, collector, ArrayFactories.nullArray, CombineTransformLambda(merge, null), flows)
                    // As in case 3, outcome changes only when combineInternal returned the
                    // suspended marker.
                    if (combineResult !== suspended) {
                        combineResult = outcome
                    }
                    if ((if (combineResult !== suspended) outcome else combineResult) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            6 -> {
                val watchListRepository = holder.watchListRepository
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val profileId = this.input as String
                    val repository = watchListRepository as WatchListRepositoryImpl
                    val watchListDao = repository.watchListDao
                    // Movies on the profile's watch list, newest addedAt first; the query joins
                    // movies with watch_list.
                    val movieQuery = SqlQueryPool.acquire(
                        2,
                        "\n        SELECT m.* FROM movies m\n        INNER JOIN watch_list w ON m.id = w.contentId\n        WHERE w.profileId = ? AND w.contentType = 'MOVIE'\n        ORDER BY w.addedAt DESC\n        LIMIT ?\n    "
                    )
                    movieQuery.bindString(1, profileId)
                    // The limit of 9 is shared with the series query that follows.
                    val limit = 9L
                    movieQuery.bindLong(2, limit)
                    val movieFlow = RoomFlows.createFlow(
                        watchListDao.database as CyriTixDatabase_Impl,
                        arrayOf("movies", "watch_list"),
                        WatchListQueryCallable(watchListDao, movieQuery, 4)
                    )
                    val movies = MappedFlow<Any?>(movieFlow, 5)
                    val seriesRepository = watchListRepository as WatchListRepositoryImpl
                    val seriesWatchListDao = seriesRepository.watchListDao
                    // The series counterpart filters contentType 'SERIES' and lists series and
                    // watch_list as its tables.
                    val seriesQuery = SqlQueryPool.acquire(
                        2,
                        "\n        SELECT s.* FROM series s\n        INNER JOIN watch_list w ON s.id = w.contentId\n        WHERE w.profileId = ? AND w.contentType = 'SERIES'\n        ORDER BY w.addedAt DESC\n        LIMIT ?\n    "
                    )
                    seriesQuery.bindString(1, profileId)
                    seriesQuery.bindLong(2, limit)
                    val seriesFlow = RoomFlows.createFlow(
                        seriesWatchListDao.database as CyriTixDatabase_Impl,
                        arrayOf("series", "watch_list"),
                        WatchListQueryCallable(seriesWatchListDao, seriesQuery, 6)
                    )
                    // Watch-list movies, watch-list series, the raw watch list and preferences are
                    // merged by WatchListMergeLambda; unlike the other combines, source state is
                    // not an input.
                    val combined = FlowUtils.combine(
                        movies,
                        MappedFlow<Any?>(seriesFlow, 7),
                        (watchListRepository as WatchListRepositoryImpl).observeWatchList(profileId),
                        holder.preferencesFlow,
                        WatchListMergeLambda(5, null)
                    )
                    this.label = 1
                    if (FlowUtils.emitAll(collector, combined, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = this.collector
                    val pair = this.input as KeyValuePair
                    // In this case the pair's first value is the content id and its second is the
                    // profile id, the reverse of case 2.
                    val contentId = pair.first as String?
                    val profileId = pair.second as String?
                    val flow: SimpleFlow
                    // A null content id yields a fixed false flow without querying the watch-list
                    // repository; the profile id is passed on even if it is null.
                    if (contentId != null) {
                        flow = (holder.watchListRepository as WatchListRepositoryImpl).observeIsInWatchList(profileId, contentId)
                    } else {
                        flow = SimpleFlow(false, 4)
                    }
                    this.label = 1
                    if (FlowUtils.emitAll(collector, flow, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
