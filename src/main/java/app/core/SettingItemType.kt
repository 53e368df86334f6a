package app.core

/** The settings row kinds under the name the Kotlin adapters use. */
typealias SettingItemType = ItemType
