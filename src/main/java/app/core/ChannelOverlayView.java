/*
 * Inflates and drives a three-column overlay of sources, categories and channels, dimming every
 * column but the active one and moving between them with focusPreviousPanel and focusNextPanel.
 * Channels come either from a list adapter fed by setChannels or from a paging adapter swapped in
 * by setPagingActive, and setFavoriteChannelIds refreshes only the rows whose favourite state
 * changed in either. setActivePanel, setPagingActive and requestScrollRestore leave a
 * BrowseRequest in pendingScrollTarget. applyPendingScroll moves the active column to that target
 * once its list is laid out, re-posting itself every 16 ms up to 12 times, and clears the target
 * on success. Scroll restores are not scheduled on television devices.
 */
package app.core;

import android.view.KeyEvent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.core.ex2;
import app.core.gk3;
import app.core.lz0;
import app.core.rx2;

/**
 * Three-column channel list overlay.
 * Layout: [Sources | Categories | Channels]
 *
 * Has an edit mode for the channels column that swaps the channels header
 * for the edit-mode header.
 */
public final class ChannelOverlayView extends LinearLayout implements ViewKeyListener.Target, ClickRouter.Target, ChannelFilter.Target {

    /**
     * Set once in the constructor; when true, setActivePanel and scheduleScrollRestore skip scroll
     * restoring entirely.
     */
    public boolean isTelevision;

    public final LinearLayout overlayContainer;

    public final LinearLayout sourcesPanel;
    public final View sourcesDivider;
    public final LinearLayout categoriesPanel;
    public final View categoriesDivider;
    public final LinearLayout channelsPanel;

    /**
     * Shows the list size on the list path, or the paging adapter's item count on the paging path.
     */
    public final TextView channelCountBadge;

    /**
     * Swapped with channelsRecyclerView: exactly one of the two is visible after setChannels or
     * updateChannelCount, unless forceChannelsVisible keeps the list showing.
     */
    public final View emptyChannelsView;
    public final TextView emptyChannelsText;

    public final TextView sourcesHeaderTitle;
    public final TextView categoriesHeaderTitle;
    public final TextView channelsHeaderTitle;

    public SourceOverlayAdapter sourcesAdapter;
    public CategoryFilterAdapter categoriesAdapter;
    /**
     * Installed on channelsRecyclerView while pagingActive is false; edit mode and reorder mode
     * only work through this adapter.
     */
    public ChannelOverlayAdapter2 channelsAdapter;
    /**
     * Installed by setPagingActive(true); scroll targets on this path are searched in its snapshot
     * items, not in channelList.
     */
    public ChannelOverlayAdapter pagingChannelsAdapter;

    /** Channel list backing the list adapter. */
    public ArrayList<Channel> channelList = new ArrayList<>();

    /** Whether the paging adapter is currently active (vs list adapter). */
    public boolean pagingActive;

    /**
     * Starts on CHANNELS; change it through setActivePanel so column visibility, alpha and the
     * scroll target stay in step.
     */
    public TabType activePanel = TabType.CHANNELS;

    public ex2 onSourceSelected;
    public ex2 onCategorySelected;
    public ex2 onChannelSelected;
    public rx2 onMoveChannel;
    public ex2 onNumericInput;
    /**
     * Invoked for overlay action 10; when null, that action does nothing.
     */
    public Callback onDismiss;

    public String favoritesLabel = "Favorites";
    public String allChannelsLabel = "All Channels";

    // ── Edit mode state ──
    public final LinearLayout channelsHeaderNormal;
    public final LinearLayout channelsHeaderEditMode;
    /**
     * Holds the selected channel id passed to setChannels; CHANNELS scroll targets match it
     * against channel ids.
     */
    public String currentQuery;

    /** Saved positions per panel, used to build the default scroll target. */
    public int savedSourcesIndex;
    public int savedChannelsIndex;
    public String savedChannelQuery;
    public int savedCategoriesIndex;

    // ── Scroll restore state ──
    public BrowseRequest pendingScrollTarget;
    /**
     * Counts retries of applyPendingScroll; reset to 0 both on success and whenever
     * scheduleScrollRestore starts a new attempt.
     */
    public int scrollRetryCount;
    /**
     * With the 16 ms retry delay, 12 retries give the target roughly 192 ms after the first
     * attempt to become appliable.
     */
    public static final int MAX_SCROLL_RETRIES = 12;
    /**
     * In this class it is used only to cancel scrollRestoreRunnable when the view leaves the
     * window.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Runnable scrollRestoreRunnable = this::applyPendingScroll;

    /**
     * An invisible view or a missing target returns at once without queuing a retry, so a hidden
     * overlay keeps its target until a later call.
     */
    public final void applyPendingScroll() {
        final BrowseRequest target = pendingScrollTarget;
        if (target == null) return;
        if (getVisibility() != View.VISIBLE) return;

        boolean applied = false;
        switch (target.tab) {
            case SOURCES: {
                // Not applied here (the column is not active, no adapter, or no layout yet) falls
                // through to the retry at the end.
                if (activePanel != TabType.SOURCES) break;
                final SourceOverlayAdapter adapter = sourcesAdapter;
                if (adapter == null) break;
                if (!sourcesRecyclerView.isLaidOut()) break;

                // An explicit index in the target wins; otherwise the adapter's current selection
                // is used.
                final int selectedRaw = target.index != null
                        ? target.index
                        : adapter.selectedPosition();

                final RecyclerView srv = adapter.recyclerView;
                // A missing list counts as applied, so the target is dropped without any retry.
                if (srv == null) {
                    applied = true;
                    break;
                }
                // The sources list holds two rows besides the sources, so 5 sources give 7 rows
                // and a raw position of 9 is bounded to 6.
                final int adapterItemCount = 2 + adapter.sources.size();
                final int safePos = ClickShape.clamp(selectedRaw, 0, adapterItemCount - 1);

                androidx.recyclerview.widget.LinearLayoutManager lm =
                        srv.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager lmanager
                                ? lmanager : null;
                if (lm != null) {
                    lm.scrollToPosition(safePos);
                }
                // The jump is queued on the list first; the posted PositionRunnable runs after the
                // list has handled it.
                srv.post(new PositionRunnable(srv, safePos, adapter, 0));
                applied = true;
                break;
            }
            case CATEGORIES: {
                if (activePanel != TabType.CATEGORIES) break;
                final CategoryFilterAdapter adapter = categoriesAdapter;
                if (adapter == null) break;
                if (!categoriesRecyclerView.isLaidOut()) break;

                final int selectedRaw = target.index != null
                        ? target.index
                        : adapter.getSelectedPosition();

                final RecyclerView crv = adapter.recyclerView;
                if (crv == null) {
                    applied = true;
                    break;
                }
                // The upper bound here is categories.size(), one row more than the category count:
                // with 4 categories the position lies in 0..4.
                final int safePos = ClickShape.clamp(selectedRaw, 0, adapter.categories.size());

                androidx.recyclerview.widget.LinearLayoutManager clm =
                        crv.getLayoutManager() instanceof androidx.recyclerview.widget.LinearLayoutManager clmanager
                                ? clmanager : null;
                if (clm != null) {
                    clm.scrollToPosition(safePos);
                }
                crv.post(new FocusRunnable2(crv, safePos, adapter, 0));
                applied = true;
                break;
            }
            case CHANNELS: {
                if (activePanel != TabType.CHANNELS) break;

                final boolean isPaging = pagingActive;
                final Object adapterObj = isPaging ? pagingChannelsAdapter : channelsAdapter;
                if (adapterObj == null) break;
                if (!channelsRecyclerView.isLaidOut()) break;

                // The count comes from the adapter that is currently installed, so the search
                // below and the bound match what is on screen.
                final int itemCount = isPaging
                        ? (pagingChannelsAdapter != null ? pagingChannelsAdapter.getItemCount() : 0)
                        : channelList.size();
                // An empty channel list is not applied, so it is retried until items arrive or the
                // retries run out.
                if (itemCount == 0) break;

                int targetIndex = 0;
                // A query is matched against channel ids; when no id matches, the first row is
                // used, and a query always takes precedence over an index.
                if (target.query != null) {
                    if (!isPaging) {
                        int foundIdx = -1;
                        final ArrayList<Channel> list = channelList;
                        for (int i = 0; i < list.size(); i++) {
                            if (gk3.e(list.get(i).id, target.query)) {
                                foundIdx = i;
                                break;
                            }
                        }
                        if (foundIdx < 0) foundIdx = 0;
                        targetIndex = foundIdx;
                    } else {
                        final ChannelOverlayAdapter padapter = pagingChannelsAdapter;
                        int foundIdx = -1;
                        if (padapter != null) {
                            // Only the items the paging adapter has loaded so far are searched, so
                            // a channel outside them falls back to row 0.
                            final java.util.List<Channel> snap = (java.util.List) padapter.snapshot().getItems();
                            for (int i = 0; i < snap.size(); i++) {
                                if (gk3.e(snap.get(i).id, target.query)) {
                                    foundIdx = i;
                                    break;
                                }
                            }
                        }
                        if (foundIdx < 0) foundIdx = 0;
                        targetIndex = foundIdx;
                    }
                } else if (target.index != null) {
                    targetIndex = target.index;
                }

                // With 30 channels, an index of 45 is bounded to 29 and a negative index to 0.
                final int safePos = ClickShape.clamp(targetIndex, 0, itemCount - 1);
                // Each adapter type scrolls by its own method; both are given the already bounded
                // position.
                if (adapterObj instanceof ChannelOverlayAdapter coa) {
                    coa.scrollToPositionClamped(safePos);
                } else if (adapterObj instanceof ChannelOverlayAdapter2 coa2) {
                    coa2.scrollToIndex(safePos);
                }
                applied = true;
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // Success clears the target, so later schedule calls build a fresh default from
        // buildScrollState.
        if (applied) {
            pendingScrollTarget = null;
            scrollRetryCount = 0;
        } else {
            // Once 12 retries are used up the target stays set but nothing retries it until
            // scheduleScrollRestore resets the count.
            if (scrollRetryCount < MAX_SCROLL_RETRIES) {
                scrollRetryCount++;
                postDelayed(new DispatchRunnable(this, 0), 16L);
            }
        }
    }

    /**
     * Builds the default target for the active column from the saved indexes; it is used only when
     * no target is pending.
     */
    public final BrowseRequest buildScrollState() {
        switch (activePanel) {
            case SOURCES:
                return new BrowseRequest(TabType.SOURCES, null, savedSourcesIndex, 2);
            case CHANNELS:
                final String chQuery = savedChannelQuery != null ? savedChannelQuery : currentQuery;
                return new BrowseRequest(TabType.CHANNELS, chQuery, savedChannelsIndex);
            case CATEGORIES:
                return new BrowseRequest(TabType.CATEGORIES, null, savedCategoriesIndex, 2);
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final RecyclerView sourcesRecyclerView;
    public final RecyclerView categoriesRecyclerView;
    public final RecyclerView channelsRecyclerView;

    /** Whether the edit-mode panel is active. */
    public boolean editMode;

    public float fullAlpha = 1.0f;

    /**
     * Inflates the layout returned by LayoutInflaterUtils.resolveLayout straight into this view,
     * so every findViewById below reads from that tree.
     */
    public ChannelOverlayView(Context context) {
        super(context, null, 0);
        isTelevision = CursorUtil.isTelevision(context);

        LayoutInflater.from(context).inflate(LayoutInflaterUtils.resolveLayout(context, R.layout.overlay_channel_list), this, true);

        overlayContainer = (LinearLayout) findViewById(R.id.overlayContainer);

        sourcesPanel = (LinearLayout) findViewById(R.id.sourcesPanel);
        sourcesDivider = findViewById(R.id.sourcesDivider);
        categoriesPanel = (LinearLayout) findViewById(R.id.categoriesPanel);
        categoriesDivider = findViewById(R.id.categoriesDivider);
        channelsPanel = (LinearLayout) findViewById(R.id.channelsPanel);

        channelCountBadge = (TextView) findViewById(R.id.channelCountBadge);
        emptyChannelsView = findViewById(R.id.emptyChannelsView);
        emptyChannelsText = (TextView) findViewById(R.id.emptyChannelsText);

        sourcesHeaderTitle = (TextView) findViewById(R.id.sourcesHeaderTitle);
        categoriesHeaderTitle = (TextView) findViewById(R.id.categoriesHeaderTitle);
        channelsHeaderTitle = (TextView) findViewById(R.id.channelsHeaderTitle);

        channelsHeaderNormal = (LinearLayout) findViewById(R.id.channelsHeaderNormal);
        channelsHeaderEditMode = (LinearLayout) findViewById(R.id.channelsHeaderEditMode);

        final TextView editModeDoneButton = (TextView) findViewById(R.id.editModeDoneButton);
        // Both the click and key listeners of the Done button report kind 0 back to this view's
        // onRouterClick and onViewKey.
        editModeDoneButton.setOnClickListener(new ClickRouter(this, 0));
        editModeDoneButton.setOnKeyListener(new ViewKeyListener(this, 0));

        sourcesRecyclerView = (RecyclerView) findViewById(R.id.sourcesRecyclerView);
        categoriesRecyclerView = (RecyclerView) findViewById(R.id.categoriesRecyclerView);
        channelsRecyclerView = (RecyclerView) findViewById(R.id.channelsRecyclerView);

        sourcesRecyclerView.getContext();
        // The value 1 is the vertical orientation, and false keeps the list in normal,
        // non-reversed order.
        sourcesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        sourcesRecyclerView.setNestedScrollingEnabled(false);
        sourcesRecyclerView.setClipToPadding(false);
        // The value 2 is View.OVER_SCROLL_NEVER, so no overscroll glow is drawn at the ends of the
        // list.
        sourcesRecyclerView.setOverScrollMode(2);
        // With no item animator, the partial row refreshes from setFavoriteChannelIds redraw in
        // place instead of cross-fading.
        sourcesRecyclerView.setItemAnimator(null);
        sourcesRecyclerView.setFocusable(true);
        sourcesRecyclerView.setFocusableInTouchMode(true);
        // The list takes focus itself only when none of its rows can, which keeps key focus on a
        // row while one exists.
        sourcesRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        categoriesRecyclerView.getContext();
        categoriesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        categoriesRecyclerView.setNestedScrollingEnabled(false);
        categoriesRecyclerView.setClipToPadding(false);
        categoriesRecyclerView.setOverScrollMode(2);
        categoriesRecyclerView.setItemAnimator(null);
        categoriesRecyclerView.setFocusable(true);
        categoriesRecyclerView.setFocusableInTouchMode(true);
        categoriesRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        channelsRecyclerView.getContext();
        channelsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        channelsRecyclerView.setNestedScrollingEnabled(false);
        channelsRecyclerView.setClipToPadding(false);
        channelsRecyclerView.setOverScrollMode(2);
        channelsRecyclerView.setItemAnimator(null);
        channelsRecyclerView.setFocusable(true);
        channelsRecyclerView.setFocusableInTouchMode(true);
        channelsRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

        // Applies the initial CHANNELS state so only the sources column starts hidden.
        updatePanelVisibility();
    }

    /**
     * Only the sources column and its divider are hidden when inactive; categories and channels
     * stay visible and are only dimmed to 0.6 alpha.
     */
    public final void updatePanelVisibility() {
        boolean showSources = activePanel == TabType.SOURCES;
        sourcesPanel.setVisibility(showSources ? View.VISIBLE : View.GONE);
        sourcesDivider.setVisibility(showSources ? View.VISIBLE : View.GONE);

        sourcesPanel.setAlpha(activePanel == TabType.SOURCES ? 1.0f : 0.6f);
        categoriesPanel.setAlpha(activePanel == TabType.CATEGORIES ? 1.0f : 0.6f);
        channelsPanel.setAlpha(activePanel == TabType.CHANNELS ? 1.0f : 0.6f);
    }

    public final TabType getActivePanel() {
        return activePanel;
    }

    public final ex2 getOnSourceSelected() {
        return onSourceSelected;
    }

    public final ex2 getOnCategorySelected() {
        return onCategorySelected;
    }

    public final ex2 getOnChannelSelected() {
        return onChannelSelected;
    }

    public final rx2 getOnMoveChannel() {
        return onMoveChannel;
    }

    public final void setOnSourceSelected(ex2 function1) {
        this.onSourceSelected = function1;
    }

    public final void setOnCategorySelected(ex2 function1) {
        this.onCategorySelected = function1;
    }

    public final void setOnChannelSelected(ex2 function1) {
        this.onChannelSelected = function1;
    }

    public final void setOnMoveChannel(rx2 suspendFunction3) {
        this.onMoveChannel = suspendFunction3;
    }

    public final Callback getOnDismiss() {
        return onDismiss;
    }

    public Callback onFavoritesSelected;

    public final Callback getOnFavoritesSelected() {
        return onFavoritesSelected;
    }

    public final void setOnFavoritesSelected(Callback callback) {
        this.onFavoritesSelected = callback;
    }

    public final ex2 getOnNumericInput() {
        return onNumericInput;
    }

    public final void setOnNumericInput(ex2 function1) {
        this.onNumericInput = function1;
    }

    /** When set, the channels list stays visible even when it has no items. */
    public boolean forceChannelsVisible;

    public final void setOnDismiss(Callback callback) {
        this.onDismiss = callback;
    }

    // ==================== Edit Mode ====================

    public final void enterEditMode() {
        // Edit mode is refused on the paging path and for an empty list; in those cases neither
        // the header nor the adapter changes.
        if (!pagingActive && !channelList.isEmpty()) {
            editMode = true;
            final ChannelOverlayAdapter2 adapter = channelsAdapter;
            if (adapter != null) {
                adapter.setReorderMode(true);
            }
            channelsHeaderNormal.setVisibility(editMode ? View.GONE : View.VISIBLE);
            channelsHeaderEditMode.setVisibility(!editMode ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Can be called when edit mode is already off; it then just re-applies the normal header and
     * turns reorder mode off.
     */
    public final void exitEditMode() {
        editMode = false;
        final ChannelOverlayAdapter2 adapter = channelsAdapter;
        if (adapter != null) {
            adapter.setReorderMode(false);
        }
        channelsHeaderNormal.setVisibility(editMode ? View.GONE : View.VISIBLE);
        channelsHeaderEditMode.setVisibility(!editMode ? View.GONE : View.VISIBLE);
    }

    public String allSourcesLabel = "All Sources";

    /**
     * On the paging path only the selected id and the badge change; the channels argument is
     * ignored because the paging adapter loads its own items.
     */
    public final void setChannels(String selectedId, List channels) {
        if (pagingActive) {
            currentQuery = selectedId;
            if (pagingChannelsAdapter != null) {
                pagingChannelsAdapter.setSelectedId(selectedId);
            }
            updateChannelCount();
            return;
        }

        // A copy is kept so that later changes to the caller's list do not alter channelList.
        channelList = new ArrayList<>(channels);
        currentQuery = selectedId;

        final ChannelOverlayAdapter2 adapter = channelsAdapter;
        if (adapter != null) {
            // Once the new list is committed, a pending scroll target is applied to it.
            final Callback refreshPlaceholder = () -> {
                applyPendingScroll();
                return kotlin.Unit.INSTANCE;
            };
            // With a tinted background nothing is submitted, but channelList, the badge and the
            // empty view below are still updated.
            if (!adapter.useTintedBackground) {
                // Worked out before selectedId is overwritten, so the old and new ids can both be
                // handed to DispatchTask3.
                final boolean selectionChanged =
                        !gk3.e(adapter.selectedId, selectedId);
                final String oldId = adapter.selectedId;
                adapter.selectedId = selectedId;
                adapter.placeholderImage = refreshPlaceholder;
                adapter.submitList(new ArrayList<>(channels), new DispatchTask3(selectionChanged, adapter, oldId, selectedId));
            }
        }

        channelCountBadge.setText(String.valueOf(channels.size()));
        emptyChannelsView.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
        channelsRecyclerView.setVisibility(channels.isEmpty() ? View.GONE : View.VISIBLE);

        // An empty list leaves nothing to focus in the channels column, so the categories column
        // becomes active instead.
        if (channels.isEmpty() && activePanel == TabType.CHANNELS) {
            setActivePanel(TabType.CATEGORIES);
        }
    }

    /** Update the visible item count badge for the paging adapter path. */
    public final void updateChannelCount() {
        final ChannelOverlayAdapter adapter = pagingChannelsAdapter;
        final int count = adapter != null ? adapter.getItemCount() : 0;
        channelCountBadge.setText(String.valueOf(count));
        // forceChannelsVisible hides the empty view even when the count is 0.
        if (forceChannelsVisible) {
            emptyChannelsView.setVisibility(View.GONE);
            channelsRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyChannelsView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
            channelsRecyclerView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public final void setFavoriteChannelIds(Set<String> ids) {
        // List adapter path
        final ChannelOverlayAdapter2 boxAdapter = channelsAdapter;
        // Nothing happens when the gk3.e check on the old and new id sets passes.
        if (boxAdapter != null && !gk3.e(boxAdapter.getCheckedIds(), ids)) {
            final Set<String> oldIds = boxAdapter.getCheckedIds();
            boxAdapter.setCheckedIds(ids);
            // The changed ids are those in exactly one of the two sets: old {a, b} and new {b, c}
            // give {a, c}, so only those two rows are refreshed.
            final Set<String> changed = UiHelpers.plusElements(UiHelpers.subtractElements(oldIds, (Iterable) ids), (Iterable) UiHelpers.subtractElements(ids, (Iterable) oldIds));
            if (!changed.isEmpty()) {
                int position = 0;
                final Iterator<Channel> it = boxAdapter.getCurrentList().iterator();
                while (it.hasNext()) {
                    final Channel channel = it.next();
                    final int pos = position;
                    position = pos + 1;
                    // The position guard fails with an index overflow once the counter wraps past
                    // Integer.MAX_VALUE.
                    if (pos < 0) {
                        CollectionUtils4.throwIndexOverflow();
                        throw null;
                    }
                    if (changed.contains(channel.id)) {
                        // The payload lets the adapter refresh the row partly instead of rebinding
                        // it fully.
                        boxAdapter.notifyItemChangedSafely(pos, "playing_change");
                    }
                }
            }
        }

        // Paging path — refresh only rows whose favorite state changed
        final ChannelOverlayAdapter pagingAdapter = pagingChannelsAdapter;
        // The paging adapter keeps its set in visibleIds and is refreshed separately, since both
        // adapters may exist at once.
        if (pagingAdapter != null && !gk3.e(pagingAdapter.visibleIds, ids)) {
            final Set<String> oldIds = pagingAdapter.visibleIds;
            pagingAdapter.visibleIds = ids;
            final Set<String> changed = UiHelpers.plusElements(UiHelpers.subtractElements(oldIds, (Iterable) ids), (Iterable) UiHelpers.subtractElements(ids, (Iterable) oldIds));
            if (!changed.isEmpty()) {
                int position = 0;
                // Only loaded snapshot items are walked, so rows not yet loaded are not refreshed
                // here.
                final Iterator<Channel> it = (Iterator) pagingAdapter.snapshot().getItems().iterator();
                while (it.hasNext()) {
                    final Channel channel = it.next();
                    final int pos = position;
                    position = pos + 1;
                    if (pos < 0) {
                        CollectionUtils4.throwIndexOverflow();
                        throw null;
                    }
                    if (changed.contains(channel.id)) {
                        pagingAdapter.notifyItemChanged(pos);
                    }
                }
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any queued scrollRestoreRunnable so it cannot run against a detached view.
        mainHandler.removeCallbacks(scrollRestoreRunnable);
    }

    public final void setActivePanel(TabType panel) {
        activePanel = panel;
        updatePanelVisibility();
        // A pending target for the same column is kept; otherwise the new column gets a target
        // built from its adapter's current selection.
        if (!isTelevision) {
            BrowseRequest existingTarget = pendingScrollTarget;
            if (existingTarget == null || existingTarget.tab != panel) {
                final BrowseRequest restoreTarget;
                switch (panel) {
                    case SOURCES:
                        restoreTarget = new BrowseRequest(TabType.SOURCES, null,
                                sourcesAdapter != null ? sourcesAdapter.selectedPosition() : 0, 2);
                        break;
                    case CATEGORIES:
                        restoreTarget = new BrowseRequest(TabType.CATEGORIES, null,
                                categoriesAdapter != null ? categoriesAdapter.getSelectedPosition() : 0, 2);
                        break;
                    case CHANNELS:
                        // The channels target is found by the selected id, with index 0 when that
                        // id is not in the list.
                        restoreTarget = new BrowseRequest(TabType.CHANNELS, currentQuery, 0);
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                pendingScrollTarget = restoreTarget;
            }
            scheduleScrollRestore();
        }
    }

    public final void setPagingActive(boolean active) {
        // A repeated call with the same value is a no-op, so the adapter is not reinstalled and no
        // scroll restore is queued.
        if (pagingActive == active) return;
        pagingActive = active;

        final RecyclerView rv = channelsRecyclerView;
        if (active) {
            // Exit edit mode before switching adapters
            if (editMode) {
                exitEditMode();
            }
            rv.setAdapter(pagingChannelsAdapter);
            updateChannelCount();
        } else {
            rv.setAdapter(channelsAdapter);
        }

        // Both directions queue a scroll restore, because the newly installed adapter starts at
        // its own scroll position.
        scheduleScrollRestore();
    }

    /**
     * Columns run SOURCES, CATEGORIES, CHANNELS; moving past either end does nothing.
     */
    public final void focusPreviousPanel() {
        switch (activePanel) {
            case CHANNELS:
                setActivePanel(TabType.CATEGORIES);
                break;
            case SOURCES:
                break;
            case CATEGORIES:
                setActivePanel(TabType.SOURCES);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final void focusNextPanel() {
        switch (activePanel) {
            case CATEGORIES:
                setActivePanel(TabType.CHANNELS);
                break;
            case SOURCES:
                setActivePanel(TabType.CATEGORIES);
                break;
            case CHANNELS:
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final void requestScrollRestore(BrowseRequest request) {
        // Replaces any pending target, even one for a different column.
        pendingScrollTarget = request;
        scheduleScrollRestore();
    }

    /**
     * Each call gives the target a fresh retry budget; without a pending target the saved default
     * from buildScrollState is used.
     */
    public final void scheduleScrollRestore() {
        if (isTelevision) return;
        scrollRetryCount = 0;
        if (pendingScrollTarget == null) {
            pendingScrollTarget = buildScrollState();
        }
        post(new DispatchRunnable(this, 1));
    }

    /** Kind 0, the Done button: Done, Enter and Back leave the edit mode. */
    @Override
    public boolean onViewKey(int kind, int keyCode, KeyEvent event) {
        // Both key-down and key-up are consumed for these keys so neither one reaches other
        // handlers, but edit mode is left only on key-down.
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                exitEditMode();
            }
            return true;
        }
        return false;
    }

    /** Kind 0, the Done button: leaves the edit mode. */
    @Override
    public void onRouterClick(int kind, View view) {
        exitEditMode();
    }

    /**
     * The sources column's callbacks: 4 the favourites row, 8 Left and 9 Right (the previous and
     * next panel), 10 Back (dismiss); 13 and 14 run once the categories or sources list has taken
     * its new items, and apply a pending scroll target to it.
     */
    @Override
    public void onOverlayAction(int kind) {
        switch (kind) {
            case 4:
                if (onFavoritesSelected != null) {
                    onFavoritesSelected.invoke();
                }
                return;
            case 8:
                focusPreviousPanel();
                return;
            case 9:
                focusNextPanel();
                return;
            case 10:
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return;
            default:
                // Kinds 13 and 14, and any other kind not listed above, end up here.
                applyPendingScroll();
        }
    }
}
