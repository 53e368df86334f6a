/*
 * Dispatches a one-argument callback by its type code. Each branch casts target and arg to the
 * types it expects, then launches view-model work, registers HTTP routes, updates a view or
 * dialog, or clamps an offset. Every branch returns Unit except type 28, which returns the delta
 * it applied. A type not listed falls through to the picker branch, and a mismatched target or
 * argument fails at its cast.
 */
package app.core

import android.graphics.drawable.Drawable
import android.widget.EditText
import android.widget.Switch
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class MultiLambda(val target: Any?, val type: Int) : Function1<Any?, Any?>
{
    override fun invoke(arg: Any?): Any? = when (type) {
        2 -> {
            val viewModel = target as ActivationViewModel
            val purchase = arg as Purchase
            // The purchase is handled in viewModelScope, so invoke returns before handling
            // completes.
            viewModel.viewModelScope.launch { viewModel.handlePurchase(purchase) }
            Unit
        }
        4 -> {
            val repository = target as ProfileRepository
            val route = arg as Route
            // Registers GET /active relative to the route passed in.
            route.get("/active") { repository.activeProfileRoute(this) }
            Unit
        }
        6 -> {
            PluginSettingsView.showPluginDetail(target as PluginSettingsView, arg as PluginInfo)
            Unit
        }
        9 -> {
            val viewModel = target as CategoryViewModel
            val source = arg as Source
            viewModel.viewModelScope.launch { viewModel.toggleSource(source) }
            Unit
        }
        10 -> {
            val selection = target as ProfileSelectionView
            val profile = arg as ProfileData
            // A profile with a pin goes to the pin dialog instead of being selected; if
            // onProfileSelected is null, nothing happens.
            if (profile.pin != null) {
                selection.showPinDialog(profile)
            } else {
                selection.onProfileSelected?.invoke(profile)
            }
            Unit
        }
        11 -> {
            val manager = target as ProfileManagerView
            val profile = arg as ProfileData
            manager.pendingProfile = profile
            manager.dialogTitle.setText("Edit Profile")
            val nameInput: EditText = manager.nameInput
            nameInput.setText(profile.name)
            manager.kidsModeSwitch.isChecked = profile.isKidsProfile
            val pinSwitch: Switch = manager.pinSwitch
            val hasPin = profile.hasPin
            pinSwitch.isChecked = hasPin
            // 0 and 8 are View.VISIBLE and View.GONE, so the pin container shows only when the
            // profile has a pin.
            manager.pinContainer.visibility = if (hasPin) 0 else 8
            // The field gets a fixed mask, not the stored pin.
            manager.pinInput.setText(if (hasPin) "****" else "")
            manager.deleteButton.visibility = 0
            manager.dialogOverlay.visibility = 0
            nameInput.requestFocus()
            Unit
        }
        12 -> {
            val menu = target as QuickMenuView
            val item = arg as QuickMenuItem
            // Menu items with a known id open a submenu or build episode items, and any other id
            // goes to onItemSelected.
            when (item) {
                is QuickMenuItem.MenuItem -> when (item.id) {
                    "video_effects"    -> menu.showVideoEffects()
                    "quality"          -> menu.showQualityLevels()
                    "episodes"         -> menu.buildEpisodeItems()
                    "recent_channels"  -> menu.showRecentChannels()
                    else               -> menu.onItemSelected?.invoke(item)
                }
                is SelectableItem -> {
                    // Only at the video-effects level does a selectable item change the selected
                    // effect, and a name with no match leaves it unchanged; onItemSelected runs
                    // either way.
                    if (menu.menuLevel == QuickMenuView.MenuLevel.VIDEO_EFFECTS) {
                        val effect = menu.effectOptions.firstOrNull { it.name == item.id }
                        if (effect != null) {
                            menu.selectedEffect = effect
                            menu.menuAdapter?.submitList(menu.buildEffectItems())
                        }
                    }
                    menu.onItemSelected?.invoke(item)
                }
                is QuickMenuItem.SelectableItemWithDescription -> {
                    // The same pattern applies to quality levels and described items.
                    if (menu.menuLevel == QuickMenuView.MenuLevel.QUALITY_LEVELS) {
                        val quality = menu.qualityLevels.firstOrNull { it.name == item.id }
                        if (quality != null) {
                            menu.selectedQuality = quality
                            menu.menuAdapter?.submitList(menu.buildQualityItems())
                        }
                    }
                    menu.onItemSelected?.invoke(item)
                }
                is ChannelItem, is EpisodeItem2 -> menu.onItemSelected?.invoke(item)
                else -> Unit
            }
            Unit
        }
        23 -> {
            val repo = target as SourceRepository
            val route = arg as Route
            // List and create use the route's own path; the others take an id segment, and test
            // and sync are POST actions under it.
            route.get { repo.sourcesRouteHandler(this) }
            route.get("/{id}") { repo.sourceRouteHandler(this) }
            route.post { repo.createSourceRoute(this) }
            route.put("/{id}") { repo.updateSourceRoute(this) }
            route.delete("/{id}") { repo.deleteSourceRoute(this) }
            route.post("/{id}/test") { repo.testSourceRoute(this) }
            route.post("/{id}/sync") { repo.syncSourceRoute(this) }
            Unit
        }
        28 -> {
            val holder = target as AlphaWrapper
            var delta = arg as Float
            val offset = holder.offset
            val next = offset.floatValue + delta
            val limit = holder.maxOffset
            // Keeps the offset within 0..maxOffset. With offset 30 and max 50, a delta of 40 gives
            // next 70, so delta becomes 20 and the offset ends at 50. A delta of -45 becomes -30
            // and the offset ends at 0.
            if (next > limit.floatValue) {
                delta = limit.floatValue - offset.floatValue
            } else if (next < 0.0f) {
                delta = -offset.floatValue
            }
            offset.floatValue = offset.floatValue + delta
            // Returns the delta actually applied, which can be smaller in size than the one passed
            // in.
            delta
        }
        else -> {
            // Any type not listed lands here, and the picked value may be null.
            val dialog = target as PickerDialog
            val value = arg as String?
            dialog.onItemPicked.invoke(value)
            dialog.trackSelectionCallback.invoke()
            dialog.dismiss()
            Unit
        }
    }
}


// The names the kept types read, pointed at the members that hold them (a member of the same name, once
// written, takes over): type 9 toggles the source for the view model's current profile, the picker branch
// hands the value to the dialog's onSelect.
private fun CategoryViewModel.toggleSource(source: Source) = toggleSourceActive(profileId.value, source.id)
private val PickerDialog.onItemPicked: ex2 get() = unusedRef
