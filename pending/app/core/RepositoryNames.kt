package app.core

/** The content repository under the names the view models give it. */
typealias CategoryProvider = ContentRepositoryApi
typealias ContentRepositoryImpl = ContentRepository

/** The source repository's implementation, as the view models cast to it. */
typealias SourceRepositoryImpl = cyritix.SourceRepositoryImpl
