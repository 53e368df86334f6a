package app.core;

import java.util.List;

/*
 * Variant 1 of NavHostLambda (the source manager's list of sources and their channels), moved here
 * from NavHostLambda.java: no caller builds it (every NavHostLambda is made with variant 0, from
 * NavigationContent, or 3, from FileBrowserContent). It reads the source manager's list names that
 * the first commit does not hold in this shape (ItemCache, ChannelState with items, ChannelItem2
 * with source/expanded/channels, ItemLambda, ItemFactoryLambda, ItemKeyLambda, ItemContentLambda,
 * ShapeFactory.prefixed), so this file stays out of the build (pending/).
 */
public final class NavHostLambdaCases {
    public final Object navCallback;
    public final Object drawerCallback;
    public final Object navController;
    public final Object settingsState;
    public final Object appContext;
    public final Object updateChecker;
    public final Object themeSource;
    public final Object screenState;
    public final Object activity;

    /**
     * Fixes variant 1 and stores the arguments in fields whose names do not match them. invoke
     * reads them back with the same mapping, so the two must change together.
     */
    public NavHostLambdaCases(StateHolder sourcesState, ItemCache itemCache, SourceManagerViewModel sourceManagerViewModel, NavigationRequestRunner navigationRequestRunner, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, ItemCache itemCache2, FocusHandle focusHandle) {
        this.screenState = sourcesState;
        this.navCallback = itemCache;
        this.drawerCallback = sourceManagerViewModel;
        this.navController = navigationRequestRunner;
        this.settingsState = stateHolder;
        this.appContext = stateHolder2;
        this.updateChecker = stateHolder3;
        this.themeSource = itemCache2;
        this.activity = focusHandle;
    }

    /** NavHostLambda.invoke, case 1. */
    public final Object invoke(Object obj) {
                // Adds one header item per source, keyed "source_" plus the source id, followed by
                // the source's channels when it is expanded. Item keys must be unique within the
                // list, so source ids must not repeat.
                StateHolder sourcesState = (StateHolder) this.screenState;
                ItemCache itemCache = (ItemCache) this.navCallback;
                SourceManagerViewModel sourceManagerViewModel = (SourceManagerViewModel) this.drawerCallback;
                NavigationRequestRunner navigationRequestRunner = (NavigationRequestRunner) this.navController;
                StateHolder stateHolder = (StateHolder) this.settingsState;
                StateHolder stateHolder2 = (StateHolder) this.appContext;
                StateHolder stateHolder3 = (StateHolder) this.updateChecker;
                ItemCache itemCache2 = (ItemCache) this.themeSource;
                FocusHandle focusHandle = (FocusHandle) this.activity;
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                int index = 0;
                for (Object item : ((ChannelState) sourcesState.getValue()).items) {
                    int nextIndex = index + 1;
                    // The counter wraps negative after Integer.MAX_VALUE iterations.
                    // throwIndexOverflow is expected to throw, and throw null keeps this branch
                    // from falling through.
                    if (index < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    ChannelItem2 channelItem = (ChannelItem2) item;
                    String strPrefixed = ShapeFactory.prefixed("source_", channelItem.source.id);
                    ItemLambda itemLambda = new ItemLambda(itemCache, index, channelItem, sourceManagerViewModel, sourcesState, navigationRequestRunner, stateHolder, stateHolder2, stateHolder3, itemCache2, focusHandle);
                    LazyListBuilder.item(lazyListScope, strPrefixed, new ComposableLambda2(true, 577240723, itemLambda), 2);
                    // An expanded source adds all of its channels with one items call, sized by
                    // its channel list.
                    if (channelItem.expanded) {
                        List list = channelItem.channels;
                        LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(channelItem, 15);
                        int size = list.size();
                        ItemFactoryLambda itemFactoryLambda = new ItemFactoryLambda(2, lambdaDispatcher2, list);
                        ItemKeyLambda itemKeyLambda = new ItemKeyLambda(3, list);
                        ItemContentLambda itemContentLambda = new ItemContentLambda(list, channelItem, itemCache2, index, sourceManagerViewModel, sourcesState, navigationRequestRunner, stateHolder, stateHolder2, stateHolder3, itemCache, focusHandle);
                        lazyListScope.items(size, itemFactoryLambda, itemKeyLambda, new ComposableLambda2(true, -1091073711, itemContentLambda));
                    }
                    // index counts sources only; channel rows do not advance it, so the item
                    // lambdas receive the source's position in items.
                    index = nextIndex;
                }
                return VoidResult.INSTANCE;
    }
}
