/*
 * Converts each value a flow emits into the shape picked by the fixed kind code, then emits the
 * converted value to upstream. Kinds 0 to 12 read one key from a Preferences snapshot and
 * substitute a default where the branch gives one. Kinds 13 to 28 wrap, map, parse or de-duplicate
 * profiles, collections and strings. Any other kind forwards only SeriesSuccess values. Each input
 * produces at most one upstream emission, and a value of the wrong runtime type fails its cast
 * with ClassCastException before anything is emitted.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences as PrefStore
import app.core.ProfileEntity as ProfileDao2

/**
 * Converts each value it receives into the form selected by [kind] (a preference with its
 * default, a holder for an empty or non-empty collection, a mapped entity) and passes it on
 * to [upstream].
 */
class PrefValueTransform(
    val upstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Accepts a middle argument that is not stored and delegates to the primary constructor with
     * only upstream and kind.
     */
    constructor(upstream: FlowCollector<Any?>, ignored: Any?, kind: Int) : this(upstream, kind)

    /**
     * Runs in the caller's coroutine and suspends on upstream.emit, so a slow downstream collector
     * also holds back the producer; cast failures and downstream exceptions propagate out of emit.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val prefs = value as PrefStore
                // Where a branch has an elvis default, an absent key yields that default instead
                // of null; for example, no stored EPG language emits "system".
                val result = prefs.get(PreferenceKeys.EPG_LANGUAGE) ?: "system"
                upstream.emit(result)
            }

            1 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.VOICE_LANGUAGE) ?: "system"
                upstream.emit(result)
            }

            2 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.VOICE_LANGUAGE_SECONDARY) ?: "none"
                upstream.emit(result)
            }

            3 -> {
                val prefs = value as PrefStore
                // This branch has no default, so an unset source id is emitted as null and the
                // downstream collector must accept null.
                val result = prefs.get(PreferenceKeys.MOVIES_SELECTED_SOURCE_ID)
                upstream.emit(result)
            }

            4 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.SERIES_SELECTED_SOURCE_ID)
                upstream.emit(result)
            }

            5 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.HOME_SCREEN) ?: "HOME"
                upstream.emit(result)
            }

            6 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.AUTO_SYNC_ENABLED) ?: true
                upstream.emit(result)
            }

            7 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.CHANNEL_LIST_STYLE) ?: "OVERLAY"
                upstream.emit(result)
            }

            8 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.CATEGORY_SORT_OPTION) ?: "DEFAULT"
                upstream.emit(result)
            }

            9 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.WIFI_ONLY_SYNC) ?: true
                upstream.emit(result)
            }

            10 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.ENABLE_EPG) ?: true
                upstream.emit(result)
            }

            11 -> {
                val prefs = value as PrefStore
                // The 1000L operand makes the whole product a Long, giving 21,600,000 when the key
                // is absent.
                val result = prefs.get(PreferenceKeys.EPG_REFRESH_INTERVAL) ?: 6 * 60 * 60 * 1000L
                upstream.emit(result)
            }

            12 -> {
                val prefs = value as PrefStore
                val result = prefs.get(PreferenceKeys.SYNC_INTERVAL_DAYS) ?: 1
                upstream.emit(result)
            }

            13 -> {
                // The nullable cast lets null through; null becomes ProfileState.Empty and any
                // Profile is wrapped in Loaded.
                val profileNullable = value as Profile?
                val result = if (profileNullable == null) {
                    ProfileState.Empty
                } else {
                    ProfileState.Loaded(profileNullable)
                }
                upstream.emit(result)
            }

            14 -> {
                // Only emptiness is checked, so a list holding nothing but null elements still
                // counts as non-empty and is wrapped whole.
                val list = value as List<String?>
                val result = if (list.isEmpty()) {
                    StringListHolder.Empty
                } else {
                    StringListHolder.NonEmpty(list)
                }
                upstream.emit(result)
            }

            15 -> {
                val map = value as Map<String, List<String>>
                val result = if (map.isEmpty()) {
                    MapHolder.Empty
                } else {
                    MapHolder.NonEmpty(map)
                }
                upstream.emit(result)
            }

            16 -> {
                // A null entity passes through as null via the safe call; otherwise the entity is
                // converted with toProfile.
                val entity = value as ProfileDao2?
                val result = entity?.toProfile()
                upstream.emit(result)
            }

            17 -> {
                val entities = value as List<ProfileDao2>
                // An empty list maps to an empty list, and element order is preserved.
                val result = entities.map { it.toProfile() }
                upstream.emit(result)
            }

            18 -> {
                val list = value as List<String?>
                val result = if (list.isEmpty()) {
                    TokenListHolder.Empty
                } else {
                    TokenListHolder.NonEmpty(list)
                }
                upstream.emit(result)
            }

            19 -> {
                val profileNullable = value as Profile?
                val result = if (profileNullable == null) {
                    // The two outcomes have different types, so the upstream collector must tell a
                    // SpacingPreset apart from a SpacingPresetHolder.
                    SpacingPreset.ALTERNATE
                } else {
                    SpacingPresetHolder.CurrentProfile(profileNullable)
                }
                upstream.emit(result)
            }

            20 -> {
                val raw = value as String
                // Blank means empty or whitespace only, and such input yields the DEFAULT
                // mappings. Non-blank input with no valid entries instead yields mappings built
                // from an empty map.
                val result = if (raw.isBlank()) {
                    RemoteButtonMappings.DEFAULT
                } else {
                    val map = buildMap {
                        // An entry such as "12:NAME" is kept only if 12 parses as an Int and NAME
                        // matches a RemoteButton constant; "x:NAME", "12" and "1:2:3" are skipped.
                        // Parts are not trimmed, so " 12:NAME" fails toIntOrNull, and a later
                        // entry with the same code replaces the earlier one.
                        raw.split(",").forEach { entry ->
                            val parts = entry.split(":")
                            if (parts.size == 2) {
                                val code = parts[0].toIntOrNull()
                                val button = try {
                                    // valueOf is case-sensitive and throws
                                    // IllegalArgumentException for an unknown name; that exception
                                    // is caught, so the entry is skipped.
                                    RemoteButton.valueOf(parts[1])
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                                if (code != null && button != null) {
                                    put(code, button)
                                }
                            }
                        }
                    }
                    RemoteButtonMappings(map)
                }
                upstream.emit(result)
            }

            21 -> {
                val list = value as List<String>
                // toSet drops duplicates and keeps first-occurrence order, so ["a","b","a"]
                // becomes {"a","b"}.
                val result = list.toSet()
                upstream.emit(result)
            }

            22 -> {
                val compositeTokenNullable = value as String?
                val result = compositeTokenNullable ?: "default"
                upstream.emit(result)
            }

            23 -> {
                // A null profile maps to null, and any other profile maps to its name.
                val result: String? = when (val profileHolder = value as Profile?) {
                    null -> null
                    else -> profileHolder.name
                }
                upstream.emit(result)
            }

            24 -> {
                val sources = value as List<Source>
                // Sources that share an id collapse into a single set entry.
                val result = sources.map { it.id }.toSet()
                upstream.emit(result)
            }

            25 -> {
                val raw = value as String?
                val result = raw != "none"
                upstream.emit(result)
            }

            26 -> {
                val list = value as List<Int>
                val result = list.toSet()
                upstream.emit(result)
            }

            27 -> {
                val compositeTokenNullable = value as String?
                val result = compositeTokenNullable ?: "default"
                upstream.emit(result)
            }

            28 -> {
                val sources = value as List<Source>
                val result = sources.map { it.id }.toSet()
                upstream.emit(result)
            }

            else -> {
                // Only successful results are passed on; anything else is dropped.
                if (value is SeriesSuccess) {
                    // Kinds outside 0 to 28 land here; a value that is not a SeriesSuccess emits
                    // nothing, so the flow skips it.
                    upstream.emit(value)
                }
            }
        }
    }
}
