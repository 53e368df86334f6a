/*
 * Applies one snapshot of browse state to the ChannelOverlayView it is invoked with. It pushes
 * sources and categories into their adapters through diffs, then sets the favorites and the
 * channel list, and on its first run it reveals the overlay and picks the active panel. All fields
 * are captured at construction and are final. The loadingState holder is shared state: once it
 * reads true, later invocations skip the reveal-and-scroll block. It returns UnitResult.INSTANCE,
 * matching the single-argument function contract.
 */
package app.core;

import android.os.Handler;

import java.util.List;
import java.util.Set;

public final class OverlayUpdateAction implements SingleArgFunction {
   public final boolean pagingActive;
   public final boolean autoShow;
   public final boolean sourcesMode;
   public final int index;
   public final boolean sourcesFlag;
   public final Callback onShown;
   public final StateHolder loadingState;
   public final String query;
   public final String selectedId;
   public final List sources;
   public final List categories;
   public final String categoryQuery;
   public final Set favoriteIds;
   public final List channels;

   public OverlayUpdateAction(boolean pagingActive, List sources, String query, boolean sourcesFlag, List categories, String categoryQuery, Set favoriteIds, List channels, String selectedGroupId, StateHolder loadingState, boolean sourcesMode, int index, boolean autoShow, Callback onShown) {
      this.pagingActive = pagingActive;
      this.sources = sources;
      this.query = query;
      this.sourcesFlag = sourcesFlag;
      this.categories = categories;
      this.categoryQuery = categoryQuery;
      this.favoriteIds = favoriteIds;
      this.channels = channels;
      this.selectedId = selectedGroupId;
      this.loadingState = loadingState;
      this.sourcesMode = sourcesMode;
      this.index = index;
      this.autoShow = autoShow;
      this.onShown = onShown;
   }

   @Override
   public Object invoke(Object p1) {
      ChannelOverlayView overlayView = (ChannelOverlayView)p1;
      RuntimeChecks.checkNotNull(overlayView, "overlayView");
      boolean pagingActive = this.pagingActive;
      overlayView.setPagingActive(pagingActive);
      List sources = this.sources;
      RuntimeChecks.checkNotNull(sources, "sources");
      SourceOverlayAdapter sourcesAdapter = overlayView.sourcesAdapter;
      if (sourcesAdapter != null) {
         ChannelFilter sourcesCallback = new ChannelFilter(overlayView, 14);
         // The old list, selection and favorites flag must be read before the assignments below
         // overwrite them, because the diff needs both old and new values.
         List oldSources = sourcesAdapter.sources;
         String oldSelectedId = sourcesAdapter.selectedSourceId;
         boolean oldFavoritesSelected = sourcesAdapter.favoritesSelected;
         sourcesAdapter.sources = sources;
         String query = this.query;
         sourcesAdapter.selectedSourceId = query;
         boolean favoritesSelected = this.sourcesFlag;
         sourcesAdapter.favoritesSelected = favoritesSelected;
         // The callback is parked on the adapter while the diff is dispatched. If it is still set
         // afterwards it is run, then cleared so that a later update does not reuse it.
         sourcesAdapter.selectionBackground = sourcesCallback;
         MediaUtils2.computeDiff(new SourceDiffCallback(oldSources, sources, oldSelectedId, oldFavoritesSelected, query, favoritesSelected)).dispatchTo(sourcesAdapter);
         ChannelFilter pendingSources = sourcesAdapter.selectionBackground;
         if (pendingSources != null) {
            pendingSources.invoke();
         }

         sourcesAdapter.selectionBackground = null;
      }

      List categories = this.categories;
      RuntimeChecks.checkNotNull(categories, "categories");
      CategoryFilterAdapter categoriesAdapter = overlayView.categoriesAdapter;
      if (categoriesAdapter != null) {
         // Categories follow the same pattern as sources: read the old values, assign the new
         // ones, dispatch the diff, then run and clear the parked callback.
         ChannelFilter categoriesCallback = new ChannelFilter(overlayView, 13);
         List oldCategories = categoriesAdapter.categories;
         String oldKey = categoriesAdapter.selectedKey;
         categoriesAdapter.categories = categories;
         String categoryQuery = this.categoryQuery;
         categoriesAdapter.selectedKey = categoryQuery;
         categoriesAdapter.overlayDrawable = categoriesCallback;
         MediaUtils2.computeDiff(new DiffCallback(oldCategories, categories, oldKey, categoryQuery)).dispatchTo(categoriesAdapter);
         ChannelFilter pendingCategories = categoriesAdapter.overlayDrawable;
         if (pendingCategories != null) {
            pendingCategories.invoke();
         }

         categoriesAdapter.overlayDrawable = null;
      }

      overlayView.setFavoriteChannelIds(this.favoriteIds);
      List channels = this.channels;
      String selectedId = this.selectedId;
      // While paging is active the view gets an empty channel list, so channels are shown only
      // outside paging.
      if (!pagingActive) {
         overlayView.setChannels(selectedId, channels);
      } else {
         overlayView.setChannels(selectedId, EmptyList2.INSTANCE);
      }

      StateHolder loadingState = this.loadingState;
      // loadingState acts as a once-only flag. Setting it to true here means the overlay is
      // revealed and scroll is restored only by the first invocation that sees it false.
      if (!((Boolean)loadingState.getValue()).booleanValue()) {
         loadingState.setValue(true);
         BrowseTab channelsTab = BrowseTab.CHANNELS;
         BrowseTab activeTab;
         if (this.sourcesMode) {
            activeTab = BrowseTab.SOURCES;
         } else {
            activeTab = channelsTab;
         }

         // Scroll restore always targets the channels tab with the selected id, even when the
         // sources panel becomes the active one.
         overlayView.requestScrollRestore(new BrowseRequest(channelsTab, selectedId, null, 4));
         // 0 is View.VISIBLE.
         overlayView.setVisibility(0);
         overlayView.activePanel = activeTab;
         overlayView.updatePanelVisibility();
         // On non-television devices the scroll-restore runnable is removed before it is reposted,
         // so only one post is pending and it fires one second later. The panel task then runs on
         // the view's queue with the stored index.
         if (!overlayView.isTelevision) {
            Handler mainHandler = overlayView.mainHandler;
            ClockTicker restoreRunnable = overlayView.scrollRestoreRunnable;
            mainHandler.removeCallbacks(restoreRunnable);
            mainHandler.postDelayed(restoreRunnable, 1000L);
            overlayView.post(new DispatchTask2(activeTab, overlayView, this.index, 2));
         }
      }

      // Edit mode is entered only when autoShow is set, the view is not already editing, paging is
      // off and at least one channel exists. For example, paging off with three channels and
      // autoShow true enters edit mode and runs onShown.
      boolean hasChannels = !pagingActive && !channels.isEmpty();
      if (this.autoShow && !overlayView.editMode && hasChannels) {
         overlayView.enterEditMode();
         this.onShown.invoke();
      }

      return UnitResult.INSTANCE;
   }
}
