/*
 * Hosts the live-TV channel list screen. onCreateView builds a ChannelListView, and onViewCreated
 * gives it a theme, a player and the user callbacks, most of which forward to
 * ChannelListViewModel. Two view-scoped coroutines run while the view is STARTED: one pushes
 * uiState into the view, and the other opens the channel search when searchActive turns true. A
 * Compose overlay shows the PIN dialog. The player reference is cleared in onPause and set again
 * in onResume, and the settings listener registered here is removed in onDestroyView along with
 * the view reference.
 */
package com.cyritix.feature.livechannels.list

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyritix.player.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.core.BranchingLambda
import app.core.Channel
import app.core.ChannelListView
import app.core.ChannelListViewModel
import app.core.applyState
import app.core.showProgramCard
import app.core.askChannelPosition
import app.core.ChannelThemeColors
import app.core.ChannelsState
import app.core.PinDialogs
import app.core.PinEntryHandler
import app.core.currentPlayer
import app.core.showChannelSearch
import com.cyritix.feature.search.SearchFragment

@AndroidEntryPoint
class LiveChannelsFragment : Hilt_LiveChannelsFragment() {

    /**
     * Public so that resolveTitle in the companion can read the view model's flows from outside
     * the instance.
     */
    val viewModel: ChannelListViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?., so a callback
     * that fires after the view is gone does nothing.
     */
    private var playerView: ChannelListView? = null
    /**
     * Read from settings_prefs under ui_scale in onViewCreated, or 1.0 when absent, and then
     * handed to applyTheme.
     */
    private var uiScale = 1.0f

    /**
     * Kept so that the same instance can be unregistered in onDestroyView. SharedPreferences holds
     * its listeners weakly, so this field also keeps the listener alive.
     */
    private var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ChannelListView(requireContext())
        playerView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle and a missing key both give false, so fullscreen starts only
        // when the caller asks for it.
        val startFullscreen = arguments?.getBoolean("startFullscreen", false) ?: false
        uiScale = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).getFloat("ui_scale", 1.0f)

        val themeColors = createTheme()
        // The RTL check is passed as a boolean alongside the scale. uiScale has to be read before
        // this call, because applyTheme receives it here.
        playerView?.applyTheme(themeColors, resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL, uiScale)
        // Binds whatever player the controller holds right now. The play paths below bind it again
        // after starting playback.
        playerView?.player = viewModel.playerController.currentPlayer()

        // The cast to String? lets a null id reach selectSource unchanged.
        playerView?.setOnSourceSelected { id ->
            viewModel.selectSource(id as String?)
        }

        // A safe cast: any id that is not a Category2 becomes a null categoryId, which is the same
        // value the All Channels entry sends.
        playerView?.setOnCategorySelected { id ->
            viewModel.selectCategory((id as? app.core.Category2)?.categoryId)
        }

        // Matched on the label text, and the lowercase keys are also accepted for favorites and
        // recently viewed. Any other string is ignored. Page Down moves the category page by +1
        // and Page Up by -1.
        playerView?.setOnSpecialCategorySelected { special ->
            when (special) {
                "Page Down" -> viewModel.scrollCategoryPage(1)
                "Page Up" -> viewModel.scrollCategoryPage(-1)
                "All Channels" -> viewModel.selectCategory(null)
                "Favorites", "favorites" -> viewModel.toggleFavoritesCategory()
                "Recently Viewed", "recently_viewed" -> viewModel.toggleRecentlyViewedCategory()
            }
        }

        playerView?.setOnChannelClick { channel ->
            // In the reorder mode a channel is moved: ChannelOrderDialog asks for its place in its category.
            if (playerView?.isReorderMode() == true) {
                // The current channel list, filtered to the clicked channel's category and kept in
                // its present order.
                val category = viewModel.getCurrentChannels().filter { it.categoryId == (channel as Channel).categoryId }
                // The position offered is 1-based: a channel at index 2 of a 7-channel category is
                // shown as 3 of 7. If the channel is not in the filtered list, indexOfFirst gives
                // -1 and the offered position is 0. The chosen position goes to moveChannel.
                askChannelPosition(requireContext(), channel as Channel, category.indexOfFirst { it.id == channel.id } + 1, category.size) {
                    viewModel.moveChannel(channel, it)
                }
            } else {
                // A locked channel asks for the profile's PIN (BranchingLambda 5); another one plays.
                BranchingLambda(5, viewModel, view).invoke(channel)
                // A locked channel is not played here. Its playback goes through the PIN dialog's
                // handler further down.
                if (!(channel as Channel).isLocked) {
                    viewModel.playChannel(channel)
                    // The shared player is made by the first play: the mini player shows it from then on.
                    playerView?.player = viewModel.playerController.currentPlayer()
                }
            }
        }

        // The locked channel's PIN dialog (PinDialogs); PinEntryHandler checks the PIN (unlockWithPin),
        // and the channel it unlocks plays in the mini player.
        (view as ViewGroup).addView(ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view tree is destroyed, so the
            // dialog does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each flow is collected as Compose state, so a new value recomposes the dialog.
                val visible by viewModel.showPinDialog.collectAsState()
                val error by viewModel.pinError.collectAsState()
                val mode by viewModel.pinMode.collectAsState()
                // remember builds the handler once for this composition instead of on every
                // recomposition.
                val onSubmit = remember { PinEntryHandler(viewModel, { _: Any? -> playerView?.player = viewModel.playerController.currentPlayer() }, 0) }
                // Dismissing calls dismissPinDialog, and a newly entered PIN goes to createPin.
                PinDialogs.pinDialog(visible, mode, onSubmit, { viewModel.dismissPinDialog() }, error, { pin: String -> viewModel.createPin(pin) }, null, currentComposer, 0, 0)
            }
        })

        playerView?.setOnChannelFocused(null)

        playerView?.setOnChannelZapUp {
            viewModel.zapUp()
        }

        playerView?.setOnChannelZapDown {
            viewModel.zapDown()
        }

        playerView?.setOnFullscreenChanged { isFullscreen ->
        }

        // Only moves focus to the sidebar inside the same view; nothing is navigated.
        playerView?.setOnNavigateToSidebar {
            playerView?.requestFocusSidebar()
        }

        playerView?.setOnSearchClick {
            // Replaces this fragment and records a back stack entry (through the fragment graph,
            // whose navigator owns the fragment manager). Returning recreates this view, so
            // onViewCreated and its registrations run again.
            findNavController().navigate(R.id.search_dest)
        }

        playerView?.setOnFavoriteClick {
            viewModel.toggleFavorite()
        }

        playerView?.setOnLockClick {
            // The selected channel is read when the button is pressed. With nothing selected, the
            // press does nothing.
            val ch = viewModel.selectedChannel.value
            if (ch != null) viewModel.toggleParentalLock(ch)
        }

        playerView?.setOnReorderClick {
            // Toggles the mode. A null view reads as not in reorder mode, so the value passed is
            // true.
            playerView?.setReorderMode(!(playerView?.isReorderMode() ?: false))
        }

        // Back in the reorder mode leaves it (ChannelListView.handleBackPressed).
        playerView?.setOnReorderCancel {
            playerView?.setReorderMode(false)
        }

        playerView?.setOnAudioClick {
            playerView?.showAudioMenu()
        }

        playerView?.setOnSubtitleClick {
            playerView?.showCcMenu()
        }

        // The card of the chosen channel's programme (ProgramInfoDialog); its switch plays the channel.
        playerView?.setOnEpgClick {
            // Passes the uiState snapshot taken at the moment the key is pressed. After the
            // switch, the player is bound again so the mini player shows the new stream.
            playerView?.showProgramCard(viewModel.uiState.value) { channel ->
                viewModel.playChannel(channel)
                playerView?.player = viewModel.playerController.currentPlayer()
            }
        }

        // The remote's search key opens the channel search (the search button keeps the search screen).
        playerView?.setOnChannelSearch { viewModel.setSearchActive(true) }
        // Runs only while the view is STARTED. Each true value opens the search dialog, and the
        // dialog's callback binds the current player again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchActive.collect { active ->
                    if (active) viewModel.showChannelSearch(requireContext(), themeColors) { playerView?.player = viewModel.playerController.currentPlayer() }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished applyState when a newer state arrives.
                // Collection stops below STARTED and starts again when the view is started.
                viewModel.uiState.collectLatest { uiState ->
                    playerView?.applyState(uiState)
                }
            }
        }

        // Listen to prefs for sync (e.g. favorites)
        val prefs = requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
        // Reacts only to the three listed keys, and only while the view model's isActivityResumed
        // is false. Each reaction runs in the view's scope, so it is cancelled with the view.
        prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if ((key == "favorite_channels" || key == "favorite_movies" || key == "resume_entries_json") && !viewModel.isActivityResumed) {
                viewLifecycleOwner.lifecycleScope.launch {
                    viewModel.refresh()
                    // Only the favorites key updates the favorite icon, using the selected
                    // channel's isFavorite as read after refresh returns.
                    if (key == "favorite_channels") {
                        val channel = viewModel.selectedChannel.value
                        if (channel != null) {
                            playerView?.updateFavoriteState(channel.isFavorite)
                        }
                    }
                }
            }
        }
        // Registered once for each view creation and removed in onDestroyView, so a recreated view
        // does not leave two listeners active.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)

        // Bound to the view lifecycle, so it is removed with the view. While registered it takes
        // every back press: handleBackPressed decides what back does, and where it leaves nothing to close, Back
        // leaves this screen (in a route's fragment host, the route).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (playerView?.handleBackPressed() == false) findNavController().navigateUp()
        }

        if (startFullscreen) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The 100 ms wait before entering fullscreen runs in the view scope, so it is
                // cancelled if the view is destroyed first.
                kotlinx.coroutines.delay(100L)
                playerView?.enterFullscreenCompose()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // While paused, the view holds no player; onResume binds it again.
        playerView?.player = null
    }

    override fun onResume() {
        super.onResume()
        playerView?.player = viewModel.playerController.currentPlayer()
        // Refreshes on every resume, whether or not the preference listener has run.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same preferences file and the same listener instance that onViewCreated
        // registered, so the removal matches the registration.
        prefsListener?.let {
            requireContext().getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(it)
        }
        prefsListener = null
        // Dropping the reference lets the view be released while the fragment itself stays alive,
        // for example on the back stack.
        playerView = null
    }

    /**
     * Each colour is resolved through the fragment's current context, so the values follow that
     * context's configuration and theme.
     */
    fun createTheme(): ChannelThemeColors {
        val context = requireContext()
        return ChannelThemeColors(
            primary = context.getColor(R.color.cyritix_primary),
            primaryVariant = context.getColor(R.color.cyritix_primary_variant),
            background = context.getColor(R.color.cyritix_background),
            surface = context.getColor(R.color.cyritix_surface),
            surfaceVariant = context.getColor(R.color.cyritix_surface_variant),
            textPrimary = context.getColor(R.color.cyritix_text_primary),
            textSecondary = context.getColor(R.color.cyritix_text_secondary),
            textTertiary = context.getColor(R.color.cyritix_text_tertiary),
            warning = context.getColor(R.color.cyritix_warning),
            error = context.getColor(R.color.cyritix_error),
            divider = context.getColor(R.color.cyritix_divider),
            accent = context.getColor(R.color.cyritix_accent),
            dialogBackground = context.getColor(R.color.cyritix_dialog_background),
            selectedBackground = context.getColor(R.color.cyritix_selected_background),
            textOnPrimary = context.getColor(R.color.cyritix_text_on_primary),
            success = context.getColor(R.color.cyritix_success),
            outline = context.getColor(R.color.cyritix_outline),
            inactive = context.getColor(R.color.cyritix_inactive)
        )
    }

    companion object {
        /**
         * Checks in priority order: Favorites, then Recently Viewed, then All Channels when no
         * category is selected, then the selected category's name. It returns Channels when the
         * state is not Loaded or the id is not found. Example: with favorites on and category 12
         * selected, the title is still Favorites.
         */
        fun resolveTitle(fragment: LiveChannelsFragment): String {
            val state = fragment.viewModel.channelsState.value
            val selectedCategory = fragment.viewModel.selectedCategoryId.value
            val isFav = fragment.viewModel.showFavorites.value
            val isRecent = fragment.viewModel.showRecentlyViewed.value
            
            if (isFav) return "Favorites"
            if (isRecent) return "Recently Viewed"
            if (selectedCategory == null) return "All Channels"
            
            val categories = (state as? ChannelsState.Loaded)?.categories ?: emptyList()
            val categoryName = categories.find { it.id == selectedCategory }?.name
            return categoryName ?: "Channels"
        }
    }

}
