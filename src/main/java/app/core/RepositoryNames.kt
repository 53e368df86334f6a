package app.core

/** The content repository under the names the view models give it. */
typealias CategoryProvider = ContentRepositoryApi
typealias ContentRepositoryImpl = ContentRepository

/** The source repository's implementation, as the view models cast to it. */
typealias SourceRepositoryImpl = cyritix.SourceRepositoryImpl

/** Every source, as the view models ask for them. */
fun cyritix.SourceRepository.observeSources(): kotlinx.coroutines.flow.Flow<List<Source>> = observeAllSources()

/** The sources of one profile. */
fun cyritix.SourceRepository.observeSources(profileId: String): kotlinx.coroutines.flow.Flow<List<Source>> =
    observeSourcesByProfile(profileId)
