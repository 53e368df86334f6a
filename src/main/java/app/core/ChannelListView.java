/*
 * Builds the channel browsing screen from an inflated layout and keeps its views, list adapters
 * and player placement in step with data that a caller pushes in. The caller must call applyTheme
 * before updateCategories, updateChannels or showTrackPicker do anything, because those methods
 * return while colors is still null. The three lists (sources, categories, channels) get their
 * adapters on the first matching update call, and later calls reuse them. For selection, guide
 * mark, favourites and guide titles, the code compares old and new values and refreshes only the
 * rows that changed. One PlayerView is moved between the mini container and the fullscreen
 * container. Clicks and keys go out through the public callback fields, and a null callback turns
 * off its action wherever the code checks for it.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.core.ex2;

/**
 * Exposes the screen's views as public final fields, so callers can read or restyle them directly.
 * The constructor assigns each field once, from the layout it inflates.
 */
public final class ChannelListView extends FrameLayout {

    public final RecyclerView sourcesList;
    public final RecyclerView categoriesList;
    public final RecyclerView channelsList;
    public final TextView channelsHeader;
    public final TextView channelCount;
    public final FrameLayout loadingOverlay;
    public final PlayerView miniPlayer;
    public final FrameLayout miniPlayerContainer;
    public final TextView playerChannelName;
    public final TextView nowPlayingTitle;
    public final TextView nowPlayingTime;
    public final TextView nowPlayingDescription;
    public final TextView upNextTitle;
    public final TextView upNextTime;
    public final FrameLayout searchButton;
    public final FrameLayout favoriteButton;
    public final FrameLayout lockButton;
    public final FrameLayout reorderButton;
    public final FrameLayout audioButton;
    public final FrameLayout subtitleButton;
    public final FrameLayout epgButton;
    public final ImageView menuButton;
    public final LinearLayout sourcesPanel;
    public final View sourcesDivider;
    public final LinearLayout categoriesPanel;
    public final View categoriesDivider;
    public final View channelsDivider;
    public final FrameLayout playerPanel;
    public final TextView sourcesHeader;
    public final TextView categoriesHeader;
    public final TextView nowPlayingLabel;
    public final TextView upNextLabel;
    public final TextView headerTitle;
    public final ImageView headerIcon;
    public final View headerDivider;
    public final View epgDivider;
    public final LinearLayout mainContent;
    public final FrameLayout fullscreenContainer;
    public final LinearLayout fullscreenBanner;
    public final TextView bannerChannelNumber;
    public final TextView bannerChannelName;
    public final TextView bannerNowPlaying;
    public final TextView bannerCurrentTime;

    public ChannelListAdapter channelsAdapter; // created lazily in updateChannels
    /**
     * Created in updateCategories, and only once colors is set. It receives isRtl and uiScale as
     * they are at that moment.
     */
    public CategoryListAdapter categoriesAdapter;
    /**
     * Created in updateSources with whatever colors holds then, which may still be null.
     * applyTheme copies new colors into it later, once they differ.
     */
    public SourceListAdapter sourcesAdapter;

    /**
     * Guards enterFullscreen and exitFullscreen so a repeated call does nothing. It also chooses
     * the first branch of handleBackPressed and whether onChannelSelected shows the banner.
     */
    public boolean inFullscreen = false;
    /**
     * Bound to the main looper, so the banner task it posts runs on the UI thread, where the views
     * may be touched.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * showBanner posts this one instance and removes it again before each new post, so at most one
     * copy is pending. exitFullscreen also removes it.
     */
    public final DelayedAction hideBannerRunnable = new DelayedAction(this, 4);
    /**
     * Formats as 24-hour hours and minutes, for example 21:05. It is used for both the banner
     * clock and the program time ranges.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

    // Scale
    public float uiScale = 1f;
    /**
     * Stored by applyTheme. The categories adapter reads it only when it is constructed, so a
     * later direction change is not passed into an existing adapter here.
     */
    public boolean isRtl = false;

    /**
     * Set, together with selectionFromUser, by setSelectedChannel, including while no channel
     * adapter exists yet.
     */
    public String selectedChannelId = null;
    public boolean selectionFromUser = false;
    /**
     * Set once by the first updateChannels call that has a non-empty list and is not handled by
     * the awaiting branch. Nothing in this class resets it, so that first scroll happens once per
     * view instance.
     */
    public boolean initialScrollDone = false;

    // Callbacks
    public Callback onReorderMoveUp;
    public Callback onReorderMoveDown;
    public Callback onReorderConfirm;
    public Callback onReorderCancel;
    public ex2 onStartReorderMode;
    public Callback onReorderClick;
    public ex2 onChannelClick;
    public ex2 onChannelFocused;
    public Callback onSearchClick;
    public ex2 onCategorySelected;
    public ex2 onSourceSelected;
    public ex2 onSpecialCategorySelected;
    public Callback onNavigateToSidebar;
    public ex2 onFullscreenChanged;
    /**
     * Cleared by the next updateChannels call whose list differs in size or ids from the one
     * shown, provided the new list is not empty. That call then posts its own scroll task.
     */
    public boolean awaitingChannelScroll = false;

    // Button callbacks
    public Callback onFavoriteClick;
    public Callback onLockClick;
    public Callback onAudioClick;
    public Callback onSubtitleClick;
    public Callback onEpgClick;
    /** The remote's search key in the lists: the channel search (ChannelSearchDialog). */
    public Callback onChannelSearch;
    // Channel zapping
    public Callback onChannelZapUp;
    public Callback onChannelZapDown;

    /**
     * Stays null until applyTheme runs; every theme-dependent method here checks it first.
     */
    public ChannelThemeColors colors = null;

    /**
     * All final fields must be assigned in this constructor, so each findViewById below runs once
     * and its result is kept.
     */
    public ChannelListView(Context context) {
        super(context, null, 0);
        // Determine if large screen
        boolean largeScreen = CursorUtil.isTablet(context);

        // With attachToRoot set to true, the inflated root becomes a child of this FrameLayout,
        // which is why the findViewById calls below can find its views.
        android.view.LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.channel_list_screen), this, true);

        // Header views
        LinearLayout headerContainer = findViewById(R.id.headerContainer);
        menuButton = findViewById(R.id.menuButton);
        headerDivider = findViewById(R.id.headerDivider);
        headerIcon = findViewById(R.id.headerIcon);
        headerTitle = findViewById(R.id.headerTitle);

        // Apply system bar insets on large screens, keeping the original padding
        if (largeScreen && headerContainer != null) {
            int paddingLeft = headerContainer.getPaddingLeft();
            int paddingTop = headerContainer.getPaddingTop();
            int paddingRight = headerContainer.getPaddingRight();
            int paddingBottom = headerContainer.getPaddingBottom();
            EdgeInsets insetsListener = new EdgeInsets(paddingLeft, paddingTop, paddingRight, paddingBottom, 0);
            ViewInsetsCompat.setInsetsListener(headerContainer, insetsListener);
        }

        // Hamburger menu button
        if (menuButton != null) {
            // Each ClickDispatcher2 gets this view and an index of its own: 7 for the menu here,
            // and 0 to 6 for the seven action buttons below, in the order of the buttons array.
            menuButton.setOnClickListener(new ClickDispatcher2(this, 7));
        }

        // Panel lists
        sourcesList = findViewById(R.id.sourcesRecyclerView);
        categoriesList = findViewById(R.id.categoriesRecyclerView);
        channelsList = findViewById(R.id.channelsRecyclerView);
        channelsHeader = findViewById(R.id.channelsHeader);
        channelCount = findViewById(R.id.channelCount);
        loadingOverlay = findViewById(R.id.loadingOverlay);

        // Mini player
        miniPlayer = findViewById(R.id.miniPlayerView);
        miniPlayerContainer = findViewById(R.id.miniPlayerContainer);
        ProgressBar playerLoading = findViewById(R.id.playerLoading);
        playerChannelName = findViewById(R.id.playerChannelName);

        nowPlayingTitle = findViewById(R.id.nowPlayingTitle);
        nowPlayingTime = findViewById(R.id.nowPlayingTime);
        nowPlayingDescription = findViewById(R.id.nowPlayingDescription);
        upNextTitle = findViewById(R.id.upNextTitle);
        upNextTime = findViewById(R.id.upNextTime);

        // Action buttons row
        LinearLayout actionButtonsRow = findViewById(R.id.actionButtonsRow);
        searchButton = findViewById(R.id.btnSearch);
        favoriteButton = findViewById(R.id.btnFavorite);
        lockButton = findViewById(R.id.btnLock);
        reorderButton = findViewById(R.id.btnReorder);
        audioButton = findViewById(R.id.btnAudio);
        subtitleButton = findViewById(R.id.btnSubtitle);
        epgButton = findViewById(R.id.btnEpg);

        // Panels
        sourcesPanel = findViewById(R.id.sourcesPanel);
        sourcesDivider = findViewById(R.id.sourcesDivider);
        categoriesPanel = findViewById(R.id.categoriesPanel);
        categoriesDivider = findViewById(R.id.categoriesDivider);
        LinearLayout channelsPanel = findViewById(R.id.channelsPanel);
        channelsDivider = findViewById(R.id.channelsDivider);
        playerPanel = findViewById(R.id.playerPanel);

        // Section labels
        sourcesHeader = findViewById(R.id.sourcesHeader);
        categoriesHeader = findViewById(R.id.categoriesHeader);
        nowPlayingLabel = findViewById(R.id.nowPlayingLabel);
        upNextLabel = findViewById(R.id.upNextLabel);

        // EPG divider
        epgDivider = findViewById(R.id.epgDivider);

        // Main content & fullscreen
        mainContent = findViewById(R.id.mainContent);
        fullscreenContainer = findViewById(R.id.fullscreenContainer);

        // Fullscreen banner
        fullscreenBanner = findViewById(R.id.fullscreenBanner);
        bannerChannelNumber = findViewById(R.id.bannerChannelNumber);
        bannerChannelName = findViewById(R.id.bannerChannelName);
        bannerNowPlaying = findViewById(R.id.bannerNowPlaying);
        bannerCurrentTime = findViewById(R.id.bannerCurrentTime);

        // Set up RecyclerViews
        sourcesList.setLayoutManager(new LinearLayoutManager(getContext()));
        categoriesList.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearLayoutManager channelLayoutManager = new LinearLayoutManager(getContext());
        channelsList.setLayoutManager(channelLayoutManager);
        // Without an item animator, the single-row change notifications sent elsewhere in this
        // class rebind rows in place.
        channelsList.setItemAnimator(null); // Disable item animations

        // Sources and categories share the focus and key setup in configureList. The channel list
        // gets its own IndexedKeyListener instead of ListKeyListener.
        configureList(sourcesList);
        configureList(categoriesList);

        // Channel list: focus goes to descendants only when no item takes it
        channelsList.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        // Index 0 serves the channel list and index 1 the fullscreen container, both with this
        // view as their target.
        channelsList.setOnKeyListener(new IndexedKeyListener(this, 0));

        // Fullscreen container takes focus and handles its own keys
        fullscreenContainer.setFocusable(true);
        // Focusable in touch mode so that the requestFocus call in enterFullscreen can succeed
        // even while the device is in touch mode.
        fullscreenContainer.setFocusableInTouchMode(true);
        fullscreenContainer.setOnKeyListener(new IndexedKeyListener(this, 1));

        // Button click listeners
        searchButton.setOnClickListener(new ClickDispatcher2(this, 0));
        favoriteButton.setOnClickListener(new ClickDispatcher2(this, 1));
        lockButton.setOnClickListener(new ClickDispatcher2(this, 2));
        reorderButton.setOnClickListener(new ClickDispatcher2(this, 3));
        audioButton.setOnClickListener(new ClickDispatcher2(this, 4));
        subtitleButton.setOnClickListener(new ClickDispatcher2(this, 5));
        epgButton.setOnClickListener(new ClickDispatcher2(this, 6));

        // Focus listeners for action buttons
        FrameLayout[] buttons = {searchButton, favoriteButton, lockButton, reorderButton, audioButton, subtitleButton, epgButton};
        for (FrameLayout button : Arrays.asList(buttons)) {
            // Every button shares the index, so its focus handling is the same for all of them.
            button.setOnFocusChangeListener(new FocusChangeListener(this, 3));
        }
    }

    /**
     * colors must not be null, because its fields are read into locals before the equality check.
     * scale is only stored here, and the categories adapter picks it up when it is created.
     */
    public final void applyTheme(ChannelThemeColors colors, boolean rtl, float scale) {
        int DEFAULT_BG = colors.surface;
        int ACCENT_COLOR = colors.accent;
        int TEXT_TERTIARY = colors.textTertiary;
        int BORDER_COLOR = colors.outline;
        int TEXT_PRIMARY = colors.textPrimary;
        int TEXT_SECONDARY = colors.textSecondary;
        // An equal theme, direction and scale ends the call here, before any view is touched, so
        // calling this on every update costs little. Equality is whatever
        // ChannelThemeColors.equals decides.
        if (Objects.equals(this.colors, colors) && isRtl == rtl && uiScale == scale)
            return;
        this.colors = colors;
        isRtl = rtl;
        uiScale = scale;

        // Apply layout direction
        setLayoutDirection(rtl ? android.view.View.LAYOUT_DIRECTION_RTL : android.view.View.LAYOUT_DIRECTION_LTR);

        // Header
        if (headerTitle != null) headerTitle.setTextColor(TEXT_PRIMARY);
        // The header views and the menu button are null-checked, as in the constructor, unlike the
        // panel views below.
        if (headerIcon != null) headerIcon.setColorFilter(ACCENT_COLOR);
        if (headerDivider != null) headerDivider.setBackgroundColor(BORDER_COLOR);
        if (menuButton != null) menuButton.setColorFilter(TEXT_PRIMARY);

        // Backgrounds
        setBackgroundColor(colors.background);
        sourcesPanel.setBackgroundColor(DEFAULT_BG);
        categoriesPanel.setBackgroundColor(colors.surfaceVariant);
        playerPanel.setBackgroundColor(DEFAULT_BG);

        // Dividers
        sourcesDivider.setBackgroundColor(BORDER_COLOR);
        categoriesDivider.setBackgroundColor(BORDER_COLOR);
        channelsDivider.setBackgroundColor(BORDER_COLOR);
        epgDivider.setBackgroundColor(BORDER_COLOR);

        // Section labels
        sourcesHeader.setTextColor(TEXT_SECONDARY);
        categoriesHeader.setTextColor(TEXT_SECONDARY);
        nowPlayingLabel.setTextColor(TEXT_SECONDARY);
        upNextLabel.setTextColor(TEXT_SECONDARY);

        // Panel header
        channelsHeader.setTextColor(TEXT_PRIMARY);
        channelCount.setTextColor(TEXT_SECONDARY);

        // EPG text
        playerChannelName.setTextColor(TEXT_PRIMARY);
        nowPlayingTitle.setTextColor(TEXT_PRIMARY);
        nowPlayingTime.setTextColor(TEXT_SECONDARY);
        nowPlayingDescription.setTextColor(TEXT_TERTIARY);
        upNextTitle.setTextColor(TEXT_SECONDARY);
        upNextTime.setTextColor(TEXT_TERTIARY);

        // Banner
        bannerChannelNumber.setTextColor(TEXT_SECONDARY);
        bannerChannelName.setTextColor(TEXT_PRIMARY);
        bannerNowPlaying.setTextColor(TEXT_SECONDARY);
        bannerCurrentTime.setTextColor(TEXT_TERTIARY);

        // Button icon tint
        FrameLayout[] allButtons = {searchButton, favoriteButton, lockButton, reorderButton, audioButton, subtitleButton, epgButton};
        for (FrameLayout button : Arrays.asList(allButtons)) {
            android.view.View firstChild = button.getChildAt(0);
            ImageView icon = firstChild instanceof ImageView ? (ImageView) firstChild : null;
            if (icon != null) {
                icon.setColorFilter(button.isFocused() ? ACCENT_COLOR : TEXT_SECONDARY);
            }
        }

        // Update adapters and rebind all their items when the colors changed
        if (sourcesAdapter != null && !Objects.equals(sourcesAdapter.colors, colors)) {
            sourcesAdapter.colors = colors;
            sourcesAdapter.notifyItemRangeChanged(0, sourcesAdapter.getItemCount(), null);
        }
        if (categoriesAdapter != null && !Objects.equals(categoriesAdapter.themeColors, colors)) {
            categoriesAdapter.themeColors = colors;
            // The cached drawable is cleared along with the color change, so the old-colored
            // instance is not kept by the adapter.
            categoriesAdapter.highlightDrawable = null;
            categoriesAdapter.notifyItemRangeChanged(0, categoriesAdapter.getItemCount(), null);
        }
        if (channelsAdapter != null && !Objects.equals(channelsAdapter.colors, colors)) {
            channelsAdapter.colors = colors;
            channelsAdapter.focusDrawable = null;
            channelsAdapter.notifyItemRangeChanged(0, channelsAdapter.getItemCount(), null);
        }
    }


    /**
     * Moves the single PlayerView, rather than creating a second one, so playback stays on the
     * same player object.
     */
    public final void enterFullscreen() {
        if (inFullscreen) return;
        inFullscreen = true;
        // Move player into fullscreen container
        androidx.media3.common.Player player = miniPlayer.getPlayer();
        ViewParent parent = miniPlayer.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(miniPlayer);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Adding at index 0 places the player behind the container's other children, which are
        // drawn after it.
        fullscreenContainer.addView(miniPlayer, 0, lp);
        miniPlayer.setPlayer(player);
        // Full volume in fullscreen, against 0.3 in the mini view (see exitFullscreen).
        if (player != null) player.setVolume(1f);
        mainContent.setVisibility(View.GONE);
        fullscreenContainer.setVisibility(View.VISIBLE);
        // The focus moves to the container so that its IndexedKeyListener receives the remote's
        // keys.
        fullscreenContainer.requestFocus();
        showBanner();
        if (onFullscreenChanged != null) onFullscreenChanged.invoke(true);
    }

    public final void exitFullscreen() {
        if (!inFullscreen) return;
        inFullscreen = false;
        // Removes any pending banner task first, so it cannot run after the lists have come back.
        uiHandler.removeCallbacks(hideBannerRunnable);
        // Move player back to mini container
        androidx.media3.common.Player player = miniPlayer.getPlayer();
        ViewParent parent = miniPlayer.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(miniPlayer);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        miniPlayerContainer.addView(miniPlayer, 0, lp);
        miniPlayer.setPlayer(player);
        // Brings the volume back down to the mini-view level of 0.3.
        if (player != null) player.setVolume(0.3f);
        fullscreenContainer.setVisibility(View.GONE);
        fullscreenBanner.setVisibility(View.GONE);
        mainContent.setVisibility(View.VISIBLE);
        // Post to the channel list so it runs after the list is visible again
        channelsList.post(new DelayedAction(this, 6));
        if (onFullscreenChanged != null) onFullscreenChanged.invoke(false);
    }

    /**
     * Stores the values even when no adapter exists yet. In that case only the fields change, and
     * updateChannels does not copy selectedChannelId into an adapter it creates.
     */
    public final void setSelectedChannel(String selectedChannelId, boolean selectionFromUser) {
        this.selectionFromUser = selectionFromUser;
        this.selectedChannelId = selectedChannelId;
        ChannelListAdapter adapter = this.channelsAdapter;
        if (adapter != null) {
            String oldSelectedId = adapter.selectedKey;
            // An unchanged id refreshes nothing.
            if (!Objects.equals(oldSelectedId, selectedChannelId)) {
                adapter.selectedKey = selectedChannelId;
                // Refresh only the previously and newly selected channels
                int idx = 0;
                // Scans the whole list and posts a change for every row whose id matches the old
                // or the new key. For example, with the old id at position 2 and the new one at 7,
                // exactly those two rows are refreshed; a repeated id would be refreshed at each
                // of its positions.
                for (Channel channel : (List<Channel>) (List) adapter.getCurrentList()) {
                    if (Objects.equals(channel.id, oldSelectedId) || Objects.equals(channel.id, selectedChannelId)) {
                        ChannelListAdapter.postItemChanged(adapter, idx);
                    }
                    idx++;
                }
            }
        }
    }

    // Shows the fullscreen banner with the current time and hides it again after 5 seconds
    public final void showBanner() {
        // The clock is set only when the banner is shown, so it shows the time of the last call,
        // not a running time.
        bannerCurrentTime.setText(timeFormat.format(new Date()));
        fullscreenBanner.setVisibility(View.VISIBLE);
        // Removing before posting restarts the countdown. Calls 3 seconds apart keep the banner up
        // until 5 seconds after the last one.
        uiHandler.removeCallbacks(hideBannerRunnable);
        uiHandler.postDelayed(hideBannerRunnable, 5000L);
    }

    /** The sources panel, the leftmost column, takes the focus (the menu key of the lists). */
    public final void requestFocusSidebar() {
        sourcesList.requestFocus();
    }

    /** The remote's search key, wherever the focus is in the lists, opens the channel search. */
    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        // Both the down and the up event of the search key are consumed, but the callback runs
        // only on the up event, so one press opens the search once. Without a callback the key
        // goes through normal dispatch.
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_SEARCH && onChannelSearch != null) {
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) onChannelSearch.invoke();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** The audio button: the track picker (PickerDialog) with the playing stream's audio tracks; the chosen one is played. */
    public final void showAudioMenu() {
        showTrackPicker(TrackType.AUDIO, audioButton);
    }

    /** The subtitle button: the track picker with the stream's subtitle tracks and Off. */
    public final void showCcMenu() {
        showTrackPicker(TrackType.SUBTITLE, subtitleButton);
    }

    /**
     * The first commit's track picker over the mini player's tracks (PlayerHelpers lists them by the
     * ids that its select calls take); the selected one is marked, a choice goes to the player, and
     * the focus returns to [anchor] when the picker closes.
     */
    public final void showTrackPicker(TrackType trackType, View anchor) {
        // Returns without showing anything when the player is not an ExoPlayer, which includes a
        // null player, or when no theme has been applied.
        androidx.media3.common.Player player = miniPlayer.getPlayer();
        if (!(player instanceof androidx.media3.exoplayer.ExoPlayer) || colors == null) {
            return;
        }
        androidx.media3.exoplayer.ExoPlayer exoPlayer = (androidx.media3.exoplayer.ExoPlayer) player;
        boolean audio = trackType == TrackType.AUDIO;
        List<TrackInfo2> tracks = audio ? PlayerHelpers.getAudioTracks(exoPlayer) : PlayerHelpers.getSubtitleTracks(exoPlayer);
        String selectedId = null;
        // If several tracks are marked selected, the last one in the list becomes the marked
        // choice.
        for (TrackInfo2 track : tracks) {
            if (track.isSelected) selectedId = track.id;
        }
        // The chosen id goes to the select call for the type captured when the picker was opened,
        // audio or text. The lambda's result is kotlin.Unit.INSTANCE.
        ex2 onSelect = id -> {
            if (audio) PlayerHelpers.selectAudioTrack(exoPlayer, (String) id);
            else PlayerHelpers.selectTextTrack(exoPlayer, (String) id);
            return kotlin.Unit.INSTANCE;
        };
        // The focus returns to the button that opened the picker, so remote navigation continues
        // from there.
        Callback onDismiss = () -> anchor.requestFocus();
        new PickerDialog(getContext(), trackType, tracks, selectedId, colors, onSelect, onDismiss).show();
    }

    /**
     * Back: fullscreen goes back to the lists, reordering is cancelled, and from the lists the
     * focus goes to the sources panel. False when there is nothing left to close here.
     */
    public final boolean handleBackPressed() {
        if (inFullscreen) {
            exitFullscreen();
            return true;
        }
        if (reorderMode && onReorderCancel != null) {
            onReorderCancel.invoke();
            return true;
        }
        if (!sourcesList.hasFocus()) {
            requestFocusSidebar();
            return true;
        }
        return false;
    }

    /** A newly chosen channel (BranchingLambda 5): in fullscreen its banner shows again. */
    public final void onChannelSelected() {
        // Outside fullscreen nothing happens; in fullscreen the banner reappears and its 5-second
        // countdown restarts.
        if (inFullscreen) showBanner();
    }

    public final void setPlayer(androidx.media3.common.Player player) {
        // Sets the player on the view wherever it is placed now. Unlike the fullscreen moves, this
        // does not change the volume.
        miniPlayer.setPlayer(player);
    }

    /** The player shown, in the mini view or full screen. */
    public final androidx.media3.common.Player getPlayer() {
        return miniPlayer.getPlayer();
    }

    /** The fragment's name for enterFullscreen. */
    public final void enterFullscreenCompose() {
        enterFullscreen();
    }

    /** Marks the favourite button when the selected channel is a favourite. */
    public final void updateFavoriteState(boolean isFavorite) {
        // The selected state lets the button's background or icon show the favourite mark through
        // its state lists.
        favoriteButton.setSelected(isFavorite);
    }

    /**
     * Read by handleBackPressed to decide whether back cancels reordering.
     */
    public boolean reorderMode;

    /** Whether the channel order is being edited; the reorder button shows it. */
    public final boolean isReorderMode() {
        return reorderMode;
    }

    public final void setReorderMode(boolean reorderMode) {
        this.reorderMode = reorderMode;
        // The reorder button's selected state follows the flag.
        reorderButton.setSelected(reorderMode);
    }


    /**
     * Unlike the category and channel updates, this does not wait for colors, so the adapter can
     * be built with a null theme. The list is submitted before the filter is set to the active
     * profile id.
     */
    public final void updateSources(String activeProfileId, ArrayList sourceItems) {

        // Lazy-create a dedicated sources adapter
        if (sourcesAdapter == null) {
            SourceListAdapter adapter = new SourceListAdapter(new ChannelAction(this, 1), new CategoryAction(this, 1), colors);
            sourcesAdapter = adapter;
            sourcesList.setAdapter(adapter);
        }
        if (sourcesAdapter != null) {
            sourcesAdapter.submitList(sourceItems);
        }
        if (sourcesAdapter != null) {
            sourcesAdapter.setFilter(activeProfileId);
        }
    }

    public final void updateCategories(List<Category2> categories, Map<String, Integer> categoryCounts, int totalChannels, int favoritesCount, int recentCount, String selectedId, boolean showingFavorites, boolean showingRecent) {
        ChannelThemeColors currentColors = this.colors;
        // Without an applied theme nothing is built, not even the adapter; the call has to be
        // repeated after applyTheme.
        if (currentColors == null) return;
        // Lazy-create adapter
        if (categoriesAdapter == null) {
            categoriesAdapter = new CategoryListAdapter(
                    new LambdaDispatcher2(this, 2),
                    new IdentityMapper(7),
                    new CategoryAction(this, 2),
                    new CategoryAction(this, 0),
                    isRtl,
                    currentColors, uiScale);
            categoriesList.setAdapter(categoriesAdapter);
        }

        // Build category items list
        ArrayList items = new ArrayList();
        items.add(new AllChannelsFilter(totalChannels));
        if (favoritesCount > 0) items.add(new FavoriteCount(favoritesCount));
        if (recentCount > 0) items.add(new RecentChannelsRow(recentCount));
        for (Category2 cat : categories)
        {   int count = 0;
            // A category absent from the map counts as 0, so it is left out like an empty one.
            Integer val = categoryCounts.get(cat.categoryId);
            if(val!= null ) count = val;
            if(count >0) items.add(new CategoryData(cat, (count)));
        }
        if (categoriesAdapter != null) {
            categoriesAdapter.submitList(items);
        }

        // Set selection - special filters take priority over category selection
        String selectionKey;
        // The special keys win in this order: favourites, then recent, then the given id, and
        // "all" when the id is null.
        if (showingFavorites) {
            selectionKey = "favorites";
        } else if (showingRecent) {
            selectionKey = "recently_viewed";
        } else if (selectedId != null) {
            selectionKey = selectedId;
        } else {
            selectionKey = "all";
        }
        if (categoriesAdapter != null) categoriesAdapter.setSelectedCategory(selectionKey);

        // Scroll to selected category
        int selectedPos = categoriesAdapter != null ? categoriesAdapter.getSelectedPosition() : -1;
        // The scroll is skipped when the selected key has no row, which shows up as a negative
        // position, and while the channels hold the focus (a later update of the same screen) it stays there.
        if (selectedPos >= 0 && !channelsList.hasFocus()) {
            // The scroll runs as a posted ScrollTask with index 1 on the categories list, not
            // during this call.
            categoriesList.post(new ScrollTask(this, selectedPos, 1));
        }
    }

    // ── Channel List ──────────────────────────────────────────────────

    public final void updateChannels(List<Channel> channels, String playingChannelId, String epgChannelId, Set<String> favoriteIds, Map<String, String> epgTitles, String categoryName) {
        ChannelThemeColors currentColors = this.colors;
        // Returns before the header text is set, so without a theme the header keeps its earlier
        // content.
        if (currentColors == null) return;
        // Update header: show category name + count
        channelsHeader.setText(categoryName);
        // The count is the size of the list passed in, for example 42 gives "42 channels".
        channelCount.setText(channels.size() + " channels");

        // Create adapter if needed
        if (channelsAdapter == null) {
            channelsAdapter = new ChannelListAdapter(new ChannelAction(this, 0), currentColors);
            channelsList.setAdapter(channelsAdapter);
        }

        // A list of other channels (not the same rows given again, as a guide or a view refresh gives them).
        boolean otherChannels = channelsAdapter.getCurrentList().size() != channels.size();
        for (int i = 0; !otherChannels && i < channels.size(); i++) {
            otherChannels = !Objects.equals(((Channel) channelsAdapter.getCurrentList().get(i)).id, channels.get(i).id);
        }
        if (channelsAdapter != null) channelsAdapter.submitList((List) channels);

        // Set playing channel
        if (channelsAdapter != null) channelsAdapter.setPlayingChannel(playingChannelId);

        // Refresh only the previous and the new EPG channel
        if (channelsAdapter != null) {
            // The marked key follows the same refresh pattern as setSelectedChannel: only rows
            // with the old or the new id are refreshed.
            String oldEpgId2 = channelsAdapter.markedKey;
            if (!Objects.equals(oldEpgId2, epgChannelId)) {
                channelsAdapter.markedKey = epgChannelId;
                int idx = 0;
                for (Channel chA : (List<Channel>) (List) channelsAdapter.getCurrentList()) {
                    if (Objects.equals(chA.id, oldEpgId2) || Objects.equals(chA.id, epgChannelId)) ChannelListAdapter.postItemChanged(channelsAdapter, idx);
                    idx++;
                }
            }
        }
        // Refresh only channels whose favorite state changed
        ChannelListAdapter channelListAdapter = this.channelsAdapter;
        if (channelListAdapter != null) {
            // Both the adapter's current set and favoriteIds must be non-null, because the copies
            // below are built from them.
            Set<String> oldFavorites = channelListAdapter.taggedKeys;
            if (!Objects.equals(oldFavorites, favoriteIds)) {
                channelListAdapter.taggedKeys = favoriteIds;
                // Builds the symmetric difference of the two sets. With old {a, b} and new {b, c},
                // it is {a, c}, so only those two rows are refreshed.
                Set<String> set = new LinkedHashSet<>(oldFavorites);
                set.removeAll(favoriteIds);
                Set<String> added = new LinkedHashSet<>(favoriteIds);
                added.removeAll(oldFavorites);
                set.addAll(added);
                if (!set.isEmpty()) {
                    int idx = 0;
                    for (Channel item2 : (List<Channel>) (List) channelListAdapter.getCurrentList()) {
                        if (set.contains(item2.id)) ChannelListAdapter.postItemChanged(channelListAdapter, idx);
                        idx++;
                    }
                }
            }
        }
        // Refresh only channels whose EPG title changed
        ChannelListAdapter channelListAdapter2 = this.channelsAdapter;
        if (channelListAdapter2 != null) {
            // Both the adapter's current map and epgTitles must be non-null, since the old map is
            // read per row.
            Map<String, String> oldMap = channelListAdapter2.subtitleByKey;
            if (!Objects.equals(oldMap, epgTitles)) {
                channelListAdapter2.subtitleByKey = epgTitles;
                int idx = 0;
                for (Channel item : (List<Channel>) (List) channelListAdapter2.getCurrentList()) {
                    // Titles are keyed by the channel's guide id, so a channel with a null
                    // epgChannelId is never refreshed by this step. A row is refreshed when its
                    // title was added, removed or changed.
                    String it = item.epgChannelId;
                    if (it != null && !Objects.equals(oldMap.get(it), epgTitles.get(it))) {
                        ChannelListAdapter.postItemChanged(channelListAdapter2, idx);
                    }
                    idx++;
                }
            }
        }

        // A pending scroll request takes priority, but only for a different, non-empty list. The
        // same list given again falls through to the first-scroll check.
        if (awaitingChannelScroll && otherChannels && !channels.isEmpty()) {
            awaitingChannelScroll = false;
            channelsList.post(new DelayedAction(this, 0));
        } else if (!initialScrollDone && !channels.isEmpty()) {
            initialScrollDone = true;
            // -1 when the adapter has no selected row.
            int selectedPos = channelsAdapter != null ? channelsAdapter.findSelectedPosition() : -1;
            int playingPos = -1;
            ChannelListAdapter adapter = this.channelsAdapter;
            if (adapter != null) {
                Iterator it = adapter.getCurrentList().iterator();
                int idx = 0;
                Object itemUnbox = null;
                // Finds the first row whose id equals the adapter's playing key. itemUnbox tells a
                // match apart from a search that ran off the end, so idx counts only when a row
                // was found.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Channel chItem = (Channel) it.next();
                    if (Objects.equals(chItem.id, adapter.playingKey)) {
                        itemUnbox = chItem;
                        break;
                    }
                    idx++;
                }
                if (itemUnbox != null) playingPos = idx;
            }
            // Prefer selected position, fall back to playing position
            int scrollTarget = selectedPos >= 0 ? selectedPos : playingPos;
            if (scrollTarget >= 0) {
                channelsList.post(new ScrollTask(this, scrollTarget, 2));
            }
        }
    }

    public final void refreshChannelList(final List<Channel> channels) {
        // Only a list is submitted here. The header and count text, the marks and the scroll logic
        // of updateChannels are not touched, and nothing happens before the adapter exists.
        BaseItemAdapter adapter = this.channelsAdapter;
        if (adapter != null) {
            // The second argument is a TaskRunnable with index 10, this view and the submitted
            // list.
            adapter.submitList(channels, new TaskRunnable(10, (Object) this, (Object) channels));
        }
    }

    public final void showNowPlaying(Channel channel, EpgProgram current, EpgProgram next) {
        // A null channel clears every field and shows the fixed placeholder title.
        if (channel == null) {
            playerChannelName.setText("");
            nowPlayingTitle.setText("No channel selected");
            nowPlayingTime.setText("");
            nowPlayingDescription.setText("");
            upNextTitle.setText("");
            upNextTime.setText("");
            return;
        }

        // Player info
        playerChannelName.setText(channel.getDisplayName());

        // Now playing
        if (current != null) {
            nowPlayingTitle.setText(current.title);
            // Both ends use timeFormat, so a program from 20:00 to 21:30 shows "20:00 - 21:30".
            nowPlayingTime.setText(timeFormat.format(current.startTime) + " - " + timeFormat.format(current.endTime));
            // A null description becomes empty text rather than the text "null".
            nowPlayingDescription.setText(current.description != null ? current.description : "");
        } else {
            // When the channel has no current program, the upcoming program is still shown if one
            // is given.
            nowPlayingTitle.setText("No program info");
            nowPlayingTime.setText("");
            nowPlayingDescription.setText("");
        }

        // Up next
        if (next != null) {
            upNextTitle.setText(next.title);
            upNextTime.setText(timeFormat.format(next.startTime) + " - " + timeFormat.format(next.endTime));
        } else {
            upNextTitle.setText("");
            upNextTime.setText("");
        }
    }

    /**
     * Each call adds another FocusRetainer, because attach listeners accumulate, so it should run
     * once per list. The key listener is replaced each time.
     */
    public static void configureList(RecyclerView rv) {
        rv.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        rv.addOnChildAttachStateChangeListener(new FocusRetainer(rv));
        rv.setOnKeyListener(new ListKeyListener(rv, 1));
    }

    // Getters and setters
    public final Callback getOnReorderMoveUp() { return onReorderMoveUp; }
    public final void setOnReorderMoveUp(Callback callback) { this.onReorderMoveUp = callback; }
    public final Callback getOnReorderMoveDown() { return onReorderMoveDown; }
    public final void setOnReorderMoveDown(Callback callback) { this.onReorderMoveDown = callback; }
    public final Callback getOnReorderConfirm() { return onReorderConfirm; }
    public final void setOnReorderConfirm(Callback callback) { this.onReorderConfirm = callback; }
    public final Callback getOnReorderCancel() { return onReorderCancel; }
    public final void setOnReorderCancel(Callback callback) { this.onReorderCancel = callback; }
    public final ex2 getOnStartReorderMode() { return onStartReorderMode; }
    public final void setOnStartReorderMode(ex2 callback) { this.onStartReorderMode = callback; }
    public final Callback getOnReorderClick() { return onReorderClick; }
    public final void setOnReorderClick(Callback callback) { this.onReorderClick = callback; }
    public final ex2 getOnChannelClick() { return onChannelClick; }
    public final void setOnChannelClick(ex2 callback) { this.onChannelClick = callback; }
    public final ex2 getOnChannelFocused() { return onChannelFocused; }
    public final void setOnChannelFocused(ex2 callback) { this.onChannelFocused = callback; }
    public final Callback getOnSearchClick() { return onSearchClick; }
    public final void setOnSearchClick(Callback callback) { this.onSearchClick = callback; }
    public final ex2 getOnCategorySelected() { return onCategorySelected; }
    public final void setOnCategorySelected(ex2 callback) { this.onCategorySelected = callback; }
    public final ex2 getOnSourceSelected() { return onSourceSelected; }
    public final void setOnSourceSelected(ex2 callback) { this.onSourceSelected = callback; }
    public final ex2 getOnSpecialCategorySelected() { return onSpecialCategorySelected; }
    public final void setOnSpecialCategorySelected(ex2 callback) { this.onSpecialCategorySelected = callback; }
    public final Callback getOnNavigateToSidebar() { return onNavigateToSidebar; }
    public final void setOnNavigateToSidebar(Callback callback) { this.onNavigateToSidebar = callback; }
    public final ex2 getOnFullscreenChanged() { return onFullscreenChanged; }
    public final void setOnFullscreenChanged(ex2 callback) { this.onFullscreenChanged = callback; }
    public final Callback getOnFavoriteClick() { return onFavoriteClick; }
    public final void setOnFavoriteClick(Callback callback) { this.onFavoriteClick = callback; }
    public final Callback getOnLockClick() { return onLockClick; }
    public final void setOnLockClick(Callback callback) { this.onLockClick = callback; }
    public final Callback getOnAudioClick() { return onAudioClick; }
    public final void setOnAudioClick(Callback callback) { this.onAudioClick = callback; }
    public final Callback getOnSubtitleClick() { return onSubtitleClick; }
    public final void setOnSubtitleClick(Callback callback) { this.onSubtitleClick = callback; }
    public final Callback getOnEpgClick() { return onEpgClick; }
    public final void setOnEpgClick(Callback callback) { this.onEpgClick = callback; }
    /**
     * Only a setter exists for this callback. With it set to null, the search key passes through
     * dispatchKeyEvent to normal key handling.
     */
    public final void setOnChannelSearch(Callback callback) { this.onChannelSearch = callback; }
    public final Callback getOnChannelZapUp() { return onChannelZapUp; }
    public final void setOnChannelZapUp(Callback callback) { this.onChannelZapUp = callback; }
    public final Callback getOnChannelZapDown() { return onChannelZapDown; }
    public final void setOnChannelZapDown(Callback callback) { this.onChannelZapDown = callback; }

}
