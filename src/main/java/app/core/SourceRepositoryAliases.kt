package app.core

/** The source repository (cyritix.SourceRepository) under the names the app.core files use. */
typealias SourceRepository = cyritix.SourceRepository

typealias SourceRepository2 = cyritix.SourceRepository

/** The settings repository under the name the view models and the sync manager give it. */
typealias Preferences = SettingsRepository
