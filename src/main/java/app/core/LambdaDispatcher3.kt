/*
 * Turns a captured object and an integer kind into a one-argument function, so many small UI
 * callbacks share one class. invoke switches on kind, casts owner and the argument to the types
 * that kind expects, and calls back into the owner. The private aliases and extension properties
 * below map the generic names used in the branches onto the real views and dialogs, and SetOps
 * builds the replacement sets for the group toggle.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.view.Window
import android.widget.TextView


import com.cyritix.player.R

import java.io.IOException

// One class for many small callbacks; [kind] selects the body and [owner] is its captured value.
class LambdaDispatcher3(
    @JvmField val owner: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * In each branch, a cast throws ClassCastException when owner or the argument is not the type
     * that kind expects. Any kind not handled here throws IllegalArgumentException, and every
     * callback kind returns Unit.
     */
    override fun invoke(p1: Any?): Any? {

        when (kind) {
            4 -> {
                val w: ItemActionsHandler = owner as ItemActionsHandler
                val task: ContentItem = p1 as ContentItem
                // Routes by card type to the matching optional handler, passing that card's id. A
                // null handler makes the click do nothing, and a ContentItem of any other type
                // throws.
                when (task) {
                    is PrimaryItem -> {
                        w.onPrimary?.invoke(task.payload)
                    }

                    is SecondaryItem -> {
                        w.onSecondary?.invoke(task.payload)
                    }

                    is TertiaryItem -> {
                        w.onTertiary?.invoke(task.payload)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            8 -> {
                val item: ChannelPickerDialog = owner as ChannelPickerDialog
                val channel: Channel = p1 as Channel
                item.onChannelSelected.invoke(channel)
                item.onClose.invoke()
                // The selection and close callbacks both run before the dialog is dismissed.
                item.dismiss()
                return Unit
            }

            15 -> {
                val dialog: FavoriteGroupsDialog = owner as FavoriteGroupsDialog
                val selectedId: String = p1 as String
                dialog.onGroupToggled.invoke(selectedId)

                // Toggles membership by storing a new set. With the selection {a}, toggling a
                // gives an empty set and a header count of 0, while toggling b gives {a, b} and a
                // count of 2.
                dialog.selectedGroups = if ((dialog.selectedGroups as Set<String>).contains(selectedId)) {
                    SetOps.without(dialog.selectedGroups as Set<String>, selectedId)
                } else {
                    SetOps.with(dialog.selectedGroups as Set<String>, selectedId)
                }

                dialog.refresh()

                // The !! throws if the dialog has no view with the headerCount id.
                val countTextView: TextView = dialog.findViewById<TextView>(R.id.headerCount)!!
                val selectedCount: Int = (dialog.selectedGroups as Set<String>).size

                countTextView.setText(dialog.getContext().getString(R.string.favorites_selected_count, selectedCount))

                return Unit
            }

            27 -> {
                // The cast only checks that the argument is an Int. Its value is ignored and the
                // captured owner is returned as is, so this kind acts as a constant function.
                p1 as Int
                return owner
            }
            5 -> {
                // Kinds 5, 6, 7, 18, 19, 20 and 21 differ only in the argument type they cast to:
                // Channel, Movie or Series. Each passes that item's id to the owner.
                val w: SelectCallback = owner as SelectCallback
                val sp: Channel = p1 as Channel
                w.invoke(sp.id)
                return Unit
            }
            6 -> {
                val w: SelectCallback = owner as SelectCallback
                val sp: Movie = p1 as Movie
                w.invoke(sp.id)
                return Unit
            }
            7 -> {
                val w: SelectCallback = owner as SelectCallback
                val p0: Series = p1 as Series
                w.invoke(p0.id)
                return Unit
            }
            18 -> {
                val w: SelectCallback = owner as SelectCallback
                val p0: Channel = p1 as Channel
                w.invoke(p0.id)
                return Unit
            }
            19 -> {
                val w: SelectCallback = owner as SelectCallback
                val p0: Movie = p1 as Movie
                w.invoke(p0.id)
                return Unit
            }
            20 -> {
                val z: SelectCallback = owner as SelectCallback
                val value: Movie = p1 as Movie
                z.invoke(value.id)
                return Unit
            }
            21 -> {
                val z: SelectCallback = owner as SelectCallback
                val str: Series = p1 as Series
                z.invoke(str.id)
                return Unit
            }
            // The other kinds (0..28 but these, and the grid drag of any other kind) are built by no
            // caller; they stand in LambdaDispatcher3Cases.kt, out of the build.
            else -> throw IllegalArgumentException("LambdaDispatcher3 kind $kind")
        }
    }
}

// The names the kinds in the build read, pointed at the classes that build them: kind 4 is CategoryView's
// grid click (StreamGridAdapter: ChannelCardItem, MovieItem, SeriesItem cards -> onChannelClick/onMovieClick/
// onSeriesClick with the id), kind 8 ChannelSearchDialog's result click, kind 15 PickerDialog's group toggle.
private typealias ItemActionsHandler = CategoryView
private typealias PrimaryItem = ChannelCardItem
private typealias SecondaryItem = MovieItem
private typealias TertiaryItem = SeriesItem
private val CategoryView.onPrimary: Function1<String, Unit>? get() = onChannelClick
private val CategoryView.onSecondary: Function1<String, Unit>? get() = onMovieClick
private val CategoryView.onTertiary: Function1<String, Unit>? get() = onSeriesClick
/**
 * Series cards carry their own id, while channel and movie cards take the id from the item they
 * wrap.
 */
private val ChannelCardItem.payload: String get() = channel.id
private val MovieItem.payload: String get() = movie.id
private val SeriesItem.payload: String get() = id

private typealias ChannelPickerDialog = ChannelSearchDialog
/**
 * The cast to a function type is not checked at runtime, so a wrong parameter type only fails when
 * the callback is invoked.
 */
@Suppress("UNCHECKED_CAST")
private val ChannelSearchDialog.onChannelSelected: (Channel) -> Any? get() = onSelect as (Channel) -> Any?

private typealias FavoriteGroupsDialog = PickerDialog
private val PickerDialog.onGroupToggled: ex2 get() = unusedRef
/**
 * The value is held untyped, so kind 15 casts it to Set<String> on every read, and a value that is
 * not a set throws there.
 */
private var PickerDialog.selectedGroups: Any?
    get() = selection
    set(value) { selection = value }
private fun PickerDialog.refresh() = updateItems()

/** Set copies with one element taken out or put in; the dialog's set is replaced, never changed. */
private object SetOps {
    // Removing an absent element, or adding one already present, gives a set equal to the input.
    fun without(set: Set<String>, element: String): Set<String> = set - element
    fun with(set: Set<String>, element: String): Set<String> = set + element
}

