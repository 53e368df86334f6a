/*
 * Builds the channel list view for an Android Context, as a one-argument function. It styles the
 * view from the captured theme, TV flag and scale, and gives it the view model's shared player.
 * Each user action is wired to a small lambda that calls back into the view model, the sidebar
 * state holders or the EPG callback. The finished view is stored in the sidebar-view holder before
 * it is returned, so readers of that holder see the same instance.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class SidebarViewFactory implements Function1 {
    public final ChannelThemeColors $config;
    public final boolean $focusSidebar;
    public final boolean $isTv;
    public final UiScale $scale;
    public final StateHolder $sidebarState;
    public final StateHolder $sidebarView$delegate;
    public final ChannelListViewModel this$0;
    public final StateHolder $sidebarFocusState;
    public final NoArgCallback $onEpgClick;

    public SidebarViewFactory(ChannelThemeColors channelThemeColors, boolean z, UiScale uiScale, ChannelListViewModel channelListViewModel, boolean z2, StateHolder sidebarFocusState, StateHolder sidebarState, NoArgCallback onEpgClick, StateHolder sidebarView) {
        this.$config = channelThemeColors;
        this.$isTv = z;
        this.$scale = uiScale;
        this.this$0 = channelListViewModel;
        this.$focusSidebar = z2;
        this.$sidebarFocusState = sidebarFocusState;
        this.$sidebarState = sidebarState;
        this.$onEpgClick = onEpgClick;
        this.$sidebarView$delegate = sidebarView;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // A null context throws here, before any view is made.
        Intrinsics.checkNotNullParameter(context, "ctx");
        ChannelListView channelListView = new ChannelListView(context);
        // The theme is applied before any handler is attached, using the scale factor read at this
        // moment.
        channelListView.applyTheme(this.$config, this.$isTv, this.$scale.getScaleFactor());
        ChannelListViewModel channelListViewModel = this.this$0;
        channelListView.setPlayer(channelListViewModel.sharedPlayerManager.getPlayer());
        // The integer given to each ChannelClickLambda and LongClickLambda selects which
        // view-model action it runs. Changing a number reroutes that handler.
        channelListView.setOnSourceSelected(new ChannelClickLambda(this.this$0, 1));
        channelListView.setOnCategorySelected(new ChannelClickLambda(this.this$0, 3));
        channelListView.setOnSpecialCategorySelected(new ChannelClickLambda(this.this$0, 4));
        // Channel clicks and the reorder handlers also capture this view, so they can act on the
        // instance that raised the event.
        channelListView.setOnChannelClick(new BranchingLambda(5, channelListViewModel, channelListView));
        channelListView.setOnChannelFocused(new ChannelClickLambda(this.this$0, 5));
        // The sidebar-navigation handler receives the focusSidebar flag captured when this factory
        // was made, not a live value.
        channelListView.setOnNavigateToSidebar(new NavigateLambda(this.$focusSidebar, 1, this.$sidebarFocusState));
        channelListView.setOnChannelZapUp(new LongClickLambda(this.this$0, 10));
        channelListView.setOnChannelZapDown(new LongClickLambda(this.this$0, 11));
        channelListView.setOnFullscreenChanged(new FullscreenLambda(this.$sidebarState, 17));
        channelListView.setOnSearchClick(new LongClickLambda(this.this$0, 12));
        channelListView.setOnFavoriteClick(new LongClickLambda(this.this$0, 4));
        channelListView.setOnLockClick(new LongClickLambda(this.this$0, 5));
        channelListView.setOnReorderClick(new ReorderLambda(this.this$0, channelListView, 0));
        channelListView.setOnAudioClick(new LongClickLambda(this.this$0, 6));
        channelListView.setOnSubtitleClick(new LongClickLambda(this.this$0, 7));
        channelListView.setOnEpgClick(new EpgLambda(this.$onEpgClick, 0));
        channelListView.setOnStartReorderMode(new ChannelClickLambda(this.this$0, 2));
        channelListView.setOnReorderMoveUp(new ReorderLambda(this.this$0, channelListView, 1));
        channelListView.setOnReorderMoveDown(new ReorderLambda(this.this$0, channelListView, 2));
        channelListView.setOnReorderConfirm(new LongClickLambda(this.this$0, 8));
        channelListView.setOnReorderCancel(new LongClickLambda(this.this$0, 9));
        // Storing the view before returning it keeps the holder on the newest view each time the
        // factory runs.
        this.$sidebarView$delegate.setValue(channelListView);
        return channelListView;
    }
}
