/*
 * Routes events from ChannelOverlayView's lists to the view's state and callbacks; kind picks one
 * of eleven handlers behind the single invoke entry point. Some handlers forward a selected
 * channel, number, category or source to the matching optional callback on the overlay. Others
 * record the focused position for a panel and make that panel active, calling
 * updatePanelVisibility only when the panel actually changes. Category and source choices also
 * request a scroll restore through a BrowseRequest, and paging load states drive
 * forceChannelsVisible, the channel count and scroll restore.
 */
package app.core;

import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.CombinedLoadStates;

public final class ChannelPanelCallback implements ex2 {
    public final int kind;
    public final ChannelOverlayView overlay;

    public ChannelPanelCallback(ChannelOverlayView channelOverlayView, int i) {
        this.kind = i;
        this.overlay = channelOverlayView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "channel");
                ChannelOverlayView channelOverlayView = this.overlay;
                // Kinds 0 and 2 drop the event while editMode is set; kinds 3 and 5 forward the
                // same events regardless of edit mode.
                if (!channelOverlayView.editMode) {
                    Function1 function1 = channelOverlayView.onChannelSelected;
                    if (function1 != null) {
                        function1.invoke(channel);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Integer) obj).intValue();
                ChannelOverlayView channelOverlayView2 = this.overlay;
                channelOverlayView2.savedChannelsIndex = intValue;
                // getOrNull gives null for an index outside channelList, which leaves
                // savedChannelQuery null instead of throwing.
                Channel channel4 = (Channel) CollectionUtils3.getOrNull(intValue, channelOverlayView2.channelList);
                channelOverlayView2.savedChannelQuery = channel4 != null ? channel4.id : null;
                TabType browseTab = channelOverlayView2.activePanel;
                TabType browseTab1 = TabType.CHANNELS;
                // Only an actual change of panel triggers updatePanelVisibility; repeated focus
                // within the same panel just updates the saved index.
                if (browseTab != browseTab1) {
                    channelOverlayView2.activePanel = browseTab1;
                    channelOverlayView2.updatePanelVisibility();
                }
                return Unit.INSTANCE;
            case 2:
                Integer num = (Integer) obj;
                // getClass() throws NullPointerException if a null Integer arrives.
                num.getClass();
                ChannelOverlayView channelOverlayView4 = this.overlay;
                if (!channelOverlayView4.editMode) {
                    Function1 function12 = channelOverlayView4.onNumericInput;
                    if (function12 != null) {
                        function12.invoke(num);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Channel channel2 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel2, "channel");
                Function1 function13 = this.overlay.onChannelSelected;
                if (function13 != null) {
                    function13.invoke(channel2);
                }
                return Unit.INSTANCE;
            case 4:
                int intValue4 = ((Integer) obj).intValue();
                ChannelOverlayView channelOverlayView5 = this.overlay;
                channelOverlayView5.savedChannelsIndex = intValue4;
                ChannelOverlayAdapter pagingAdapter = channelOverlayView5.pagingChannelsAdapter;
                // Without a paging adapter the query is cleared; otherwise the channel comes from
                // peek at the focused position.
                Channel channel3 = pagingAdapter != null ? (Channel) pagingAdapter.peek(intValue4) : null;
                channelOverlayView5.savedChannelQuery = channel3 != null ? channel3.id : null;
                TabType browseTab2 = channelOverlayView5.activePanel;
                TabType browseTab3 = TabType.CHANNELS;
                if (browseTab2 != browseTab3) {
                    channelOverlayView5.activePanel = browseTab3;
                    channelOverlayView5.updatePanelVisibility();
                }
                return Unit.INSTANCE;
            case 5:
                Integer num2 = (Integer) obj;
                num2.intValue();
                Function1 function14 = this.overlay.onNumericInput;
                if (function14 != null) {
                    function14.invoke(num2);
                }
                return Unit.INSTANCE;
            case 6:
                CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
                Intrinsics.checkNotNullParameter(combinedLoadStates, "loadState");
                LoadState loadState = combinedLoadStates.getRefresh();
                // Channels stay forced visible only while the refresh is loading.
                boolean loading = loadState instanceof LoadState.Loading;
                ChannelOverlayView channelOverlayView6 = this.overlay;
                channelOverlayView6.forceChannelsVisible = loading;
                // The count is updated for every refresh state, but the scroll position is
                // restored only once the refresh is NotLoading, so a loading or error state skips
                // that step.
                if (loadState instanceof LoadState.NotLoading) {
                    channelOverlayView6.updateChannelCount();
                    channelOverlayView6.scheduleScrollRestore();
                } else {
                    channelOverlayView6.updateChannelCount();
                }
                return Unit.INSTANCE;
            case 7:
                int intValue2 = ((Integer) obj).intValue();
                ChannelOverlayView channelOverlayView7 = this.overlay;
                // Focus in the sources list records its position and switches to SOURCES, as kinds
                // 1, 4 and 9 do for their own panels.
                channelOverlayView7.savedSourcesIndex = intValue2;
                TabType browseTab4 = channelOverlayView7.activePanel;
                TabType browseTab5 = TabType.SOURCES;
                if (browseTab4 != browseTab5) {
                    channelOverlayView7.activePanel = browseTab5;
                    channelOverlayView7.updatePanelVisibility();
                }
                return Unit.INSTANCE;
            case 8:
                String category = (String) obj;
                ChannelOverlayView channelOverlayView8 = this.overlay;
                Function1 function15 = channelOverlayView8.onCategorySelected;
                if (function15 != null) {
                    function15.invoke(category);
                }
                TabType browseTab6 = TabType.CHANNELS;
                // A new category resets the channel panel's restore target to position 0.
                channelOverlayView8.setActivePanel(browseTab6);
                channelOverlayView8.requestScrollRestore(new BrowseRequest(browseTab6, null, Integer.valueOf(0), 2));
                return Unit.INSTANCE;
            case 9:
                int intValue3 = ((Integer) obj).intValue();
                ChannelOverlayView channelOverlayView9 = this.overlay;
                channelOverlayView9.savedCategoriesIndex = intValue3;
                TabType browseTab7 = channelOverlayView9.activePanel;
                TabType browseTab8 = TabType.CATEGORIES;
                if (browseTab7 != browseTab8) {
                    channelOverlayView9.activePanel = browseTab8;
                    channelOverlayView9.updatePanelVisibility();
                }
                return Unit.INSTANCE;
            default:
                String source = (String) obj;
                ChannelOverlayView channelOverlayView3 = this.overlay;
                Function1 function16 = channelOverlayView3.onSourceSelected;
                if (function16 != null) {
                    function16.invoke(source);
                }
                TabType browseTab9 = TabType.CATEGORIES;
                channelOverlayView3.setActivePanel(browseTab9);
                CategoryFilterAdapter categoriesAdapter = channelOverlayView3.categoriesAdapter;
                // Choosing a source moves to the categories panel and restores to
                // categoriesAdapter's selected position, or to 0 when there is no adapter.
                channelOverlayView3.requestScrollRestore(new BrowseRequest(browseTab9, null, Integer.valueOf(categoriesAdapter != null ? categoriesAdapter.getSelectedPosition() : 0), 2));
                return Unit.INSTANCE;
        }
    }
}
