/*
 * Three FlowCollectors turn screen states into changes on the fragment's profileView.
 * ProfileStateCollector switches between the progress bar, scroll view and empty text and fills in
 * the profile fields. ItemListCollector and EntryMapCollector pass lists or maps to the view. Each
 * read of profileView checks for null, so a state that arrives while the view is absent changes
 * nothing.
 */
package app.core

import android.view.View
import com.cyritix.feature.profiles.ProfileDetailFragment
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class ProfileStateCollector(
    private val fragment: ProfileDetailFragment,
) : FlowCollector<ProfileState> {
    /**
     * Each branch sets all three of progress bar, scroll view and empty text, so one view is
     * visible whatever the previous state was.
     */
    override suspend fun emit(value: ProfileState) {
        when (value) {
            is ProfileState.Loading -> {
                val pv = fragment.profileView
                if (pv != null) {
                    pv.getProgressBar().setVisibility(View.VISIBLE)
                    pv.getScrollView().setVisibility(View.GONE)
                    pv.getEmptyText().setVisibility(View.GONE)
                }
            }

            is ProfileState.NotFound -> {
                val pv = fragment.profileView
                if (pv != null) {
                    pv.getProgressBar().setVisibility(View.GONE)
                    pv.getScrollView().setVisibility(View.GONE)
                    pv.getEmptyText().setVisibility(View.VISIBLE)
                    pv.getEmptyText().setText("Profile not found")
                }
            }

            is ProfileState.Loaded -> {
                // This return leaves emit, so a Loaded state with no view is dropped and is not
                // replayed later.
                val pv = fragment.profileView ?: return
                val profile = value.profile
                pv.getProgressBar().setVisibility(View.GONE)
                pv.getScrollView().setVisibility(View.VISIBLE)
                pv.getEmptyText().setVisibility(View.GONE)
                pv.setSource(profile)
                // The first character is upper-cased with Locale.ROOT so the result does not
                // depend on the device locale, so "anna" gives "A". An empty name gives "?".
                pv.getAvatarInitial().setText(profile.name.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: "?")
                pv.getProfileName().setText(profile.name)
                pv.getToolbar()?.setText(profile.name)
                val details = ArrayList<String>()
                if (profile.isKidsProfile) {
                    details.add("Kids Mode")
                }
                if (profile.hasPin) {
                    details.add("PIN Protected")
                }
                // With both flags set the text is "Kids Mode • PIN Protected". With only one set
                // it is that label alone.
                pv.getProfileDetails().setText(details.joinToString(" \u2022 "))
                // With neither flag set, the text is empty and the line is hidden.
                pv.getProfileDetails().setVisibility(
                    if (details.isNotEmpty()) View.VISIBLE else View.GONE,
                )
            }

            is ProfileState.Error -> {
                val pv = fragment.profileView
                if (pv != null) {
                    pv.getProgressBar().setVisibility(View.GONE)
                    pv.getScrollView().setVisibility(View.GONE)
                    pv.getEmptyText().setVisibility(View.VISIBLE)
                    // The error message is shown unchanged in the same slot used for "Profile not
                    // found".
                    pv.getEmptyText().setText(value.message)
                }
            }
        }
    }
}

/**
 * Loading and Error leave the current items in place. Only Empty and Success replace them.
 */
class ItemListCollector(
    private val fragment: ProfileDetailFragment,
) : FlowCollector<ItemListState> {
    override suspend fun emit(value: ItemListState) {
        when (value) {
            is ItemListState.Loading -> Unit

            is ItemListState.Empty -> {
                // Empty is passed as an empty list, so the view clears its items and does not keep
                // stale ones.
                fragment.profileView?.setItems(emptyList())
            }

            is ItemListState.Success -> {
                fragment.profileView?.setItems(value.items)
            }

            is ItemListState.Error -> Unit
        }
    }
}

/**
 * Same pattern as ItemListCollector, but for maps: Empty clears the entries and Success replaces
 * them.
 */
class EntryMapCollector(
    private val fragment: ProfileDetailFragment,
) : FlowCollector<EntryMapState> {
    override suspend fun emit(value: EntryMapState) {
        when (value) {
            is EntryMapState.Loading -> Unit

            is EntryMapState.Empty -> {
                fragment.profileView?.setEntries(emptyMap())
            }

            is EntryMapState.Success -> {
                fragment.profileView?.setEntries(value.entries)
            }

            is EntryMapState.Error -> Unit
        }
    }
}
