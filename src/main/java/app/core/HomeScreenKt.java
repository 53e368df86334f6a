/*
 * Draws the home screen with Jetpack Compose and picks a layout by device type. On a phone it
 * hands everything to HomeContent and returns. On other devices it collects the view model's flows
 * into state and derives boolean flags from them. It then draws one of three bodies inside a root
 * box: a loading indicator until loadedFlow reports true, an empty-state card when hasContent is
 * false, or HomeContent wired to open the sidebar. A Sidebar is drawn last, on top, with focus
 * requesters shared between the body and the sidebar. The small boolean readers at the top unwrap
 * the derived states that HomeScreen builds.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import com.cyritix.player.R;

import java.util.List;

/**
 * Holds only static members and is abstract, so it is never instantiated; every call goes through
 * the class name.
 */
public abstract class HomeScreenKt {
    /**
     * Passed as the first spacing value to the empty-state container's modifier, together with the
     * full-size modifier, so the empty message sits away from the sidebar edge.
     */
    public static final float ContentSpacing = 96;

    /**
     * Casts the state's value to Boolean and unboxes it, so a non-Boolean value throws
     * ClassCastException and a null value throws NullPointerException. The six readers below share
     * this body; the name states intent only, and any of them works on any boolean state.
     */
    public static final boolean isPinned(SessionState sessionState) {
        return ((Boolean) sessionState.getValue()).booleanValue();
    }

    /**
     * Same cast-and-unbox as isPinned; HomeScreen uses it on the derived expanded state.
     */
    public static final boolean isExpanded(SessionState sessionState) {
        return ((Boolean) sessionState.getValue()).booleanValue();
    }

    public static final boolean isOffline(SessionState sessionState) {
        return ((Boolean) sessionState.getValue()).booleanValue();
    }

    public static final boolean isSearching(SessionState sessionState) {
        return ((Boolean) sessionState.getValue()).booleanValue();
    }

    public static final boolean isRefreshing(SessionState sessionState) {
        return ((Boolean) sessionState.getValue()).booleanValue();
    }

    public static final boolean isEnabled(SessionState sessionState) {
        return ((Boolean) sessionState.getValue()).booleanValue();
    }

    /**
     * Boxes z and writes it into the holder; any reader of that holder in composition sees the new
     * value on its next read.
     */
    public static final void setFlag(StateHolder stateHolder, boolean z) {
        stateHolder.setValue(Boolean.valueOf(z));
    }

    /**
     * Each navigation callback is forwarded either to HomeContent, to the sidebar navigator, or to
     * the empty-state card. The parameter i carries caller flags that are ORed into the first
     * change mask, and its bit 0 also decides whether the passed homeViewModel is kept as is. When
     * homeViewModel is not kept, the view model is resolved from the current ViewModelStoreOwner.
     */
    public static final void HomeScreen(NavigationAction openSearch, NavigationRequestRunner onNavigateToRecents, Callback1 onNavigateToPlayer, NavigationRequestRunner onNavigateToChannelIntent, NavigationAction2 onNavigateToSeasons, NavigationAction2 onNavigateToMovieDetail, NavigationAction2 onNavigateToSeriesDetail, Callback onNavigateToProfiles, StateUpdater2 onNavigateToEpgCatchup, RouteAction onNavigateToVpn, RouteAction onNavigateToProviders, RouteAction onNavigateToSettings, RouteAction onNavigateToPlaylistImport, RouteAction onNavigateToAbout, Callback onNavigateToSpeedTest, HomeViewModel homeViewModel, Composer composer, int i) {
        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
        BoxAlignment center = Alignments.center;
        // Only this callback is null-checked on entry; the others reach the change checks without
        // one.
        Intrinsics.checkNotNullParameter(onNavigateToProfiles, "onNavigateToProfiles");
        // Opens the restartable group that endRestartGroup closes. Both exits, the early phone
        // return and the normal end, must close it before leaving.
        composer.startRestartGroup(861240515);
        // Each parameter owns a 3-bit slot in the mask, in argument order: bit value 4 in its slot
        // means the instance changed since the last composition, and 2 means it did not. For
        // example, onNavigateToPlayer is slot 2, so it contributes 256 (4 << 6) if changed or 128
        // (2 << 6) if not. The caller's i is ORed in first.
        int dirtyLow = i | (composer.changedInstance(openSearch) ? 4 : 2) | (composer.changedInstance(onNavigateToRecents) ? 32 : 16) | (composer.changedInstance(onNavigateToPlayer) ? 256 : 128) | (composer.changedInstance(onNavigateToChannelIntent) ? 2048 : 1024);
        // Slots 4 to 9 continue the same layout, from onNavigateToSeasons through onNavigateToVpn;
        // the last slot, 9, uses bits 29 to 31.
        int dirty = dirtyLow | (composer.changedInstance(onNavigateToSeasons) ? 16384 : 8192) | (composer.changedInstance(onNavigateToMovieDetail) ? 131072 : 65536) | (composer.changedInstance(onNavigateToSeriesDetail) ? 1048576 : 524288)
                | (composer.changedInstance(onNavigateToProfiles) ? 8388608 : 4194304) | (composer.changedInstance(onNavigateToEpgCatchup) ? 67108864 : 33554432) | (composer.changedInstance(onNavigateToVpn) ? 536870912 : 268435456);
        // A second mask restarts at slot 0 for the remaining five callbacks. 0x10000 is value 2 in
        // slot 5, which marks the view model slot as unchanged without asking the composer.
        int dirty1 = (composer.changedInstance(onNavigateToProviders) ? 4 : 2) | (composer.changedInstance(onNavigateToSettings) ? 32 : 16) | (composer.changedInstance(onNavigateToPlaylistImport) ? 256 : 128) | (composer.changedInstance(onNavigateToAbout) ? 2048 : 1024)
                | (composer.changedInstance(onNavigateToSpeedTest) ? 16384 : 8192) | 0x10000;
        HomeViewModel viewModel;
        // Skip recomposition when no parameter changed
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12493) == 74898 && composer.getSkipping()) {
            // The masks pick bit 0 plus the "unchanged" bit of every slot, and the expected values
            // require all unchanged bits set and bit 0 clear. If only onNavigateToVpn changed, its
            // slot holds 536870912 instead of 268435456, the test fails, and the body runs again.
            composer.skipToGroupEnd();
            // On a skip, the caller's view model is kept so the restart registered at the end
            // still captures it.
            viewModel = homeViewModel;
        } else {
            // Brackets default resolution; endDefaults must follow on every path through the if
            // below.
            composer.startDefaults();
            int dirty1Resolved;
            // With bit 0 of i set and defaults still valid, the passed homeViewModel is kept and
            // no lookup happens.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears slot 5 (bits 16–18) so the view model's change state is not forwarded to
                // HomeContent.
                dirty1Resolved = dirty1 & ~0x70000;
                viewModel = homeViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                // The owner comes from the composition local; without one the screen cannot obtain
                // a view model and fails fast.
                androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLocal.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply their own creation extras pass them to the factory; all
                // others get the empty extras.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                // Looks up or creates the HomeViewModel for this owner, so repeated compositions
                // under the same owner receive the same instance.
                BaseViewModel resolved = ViewModels.get(HomeViewModel.class, owner, factory, extras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                viewModel = (HomeViewModel) resolved;
                dirty1Resolved = dirty1 & ~0x70000;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1571106588);
            // Read through a composition local, so a change of device type recomposes this
            // function and can switch between the two layouts.
            Object deviceType = composer.consume(DeviceTypeProviders.getLocalDeviceType());
            DeviceType phone = DeviceType.PHONE;
            // Phones show the shared content layout without the sidebar
            if (deviceType == phone) {
                // In the phone layout, onNavigateToSpeedTest fills the callback position that the
                // sidebar layout uses for its open-sidebar action. false and null fill the
                // sidebar-expanded and modifier positions. The last mask, 65536, is bit 16, which
                // matches the modifier's argument position.
                HomeContentKt.HomeContent(openSearch, onNavigateToRecents, onNavigateToPlayer, onNavigateToChannelIntent, onNavigateToSeasons, onNavigateToMovieDetail, onNavigateToSeriesDetail, onNavigateToProfiles, onNavigateToEpgCatchup, onNavigateToVpn, onNavigateToProviders, onNavigateToSettings, onNavigateToPlaylistImport, onNavigateToAbout, onNavigateToSpeedTest, false, null, viewModel, composer,
                        dirty & 0x7ffffffe,
                        dirty1Resolved & 0xe | 0x30000 | dirty1Resolved & 0x70 | dirty1Resolved & 0x380 | dirty1Resolved & 0x1c00 | dirty1Resolved & 0xe000 | 0x1000000, 65536);
                composer.endReplaceGroup();
                // This branch returns early, so it must close the restart group itself and
                // register its own restart lambda.
                ScopeUpdate phoneScopeUpdate = composer.endRestartGroup();
                if (phoneScopeUpdate != null) {
                    // The restart lambda captures the resolved view model and the original i, so a
                    // restart re-enters HomeScreen with the same arguments.
                    phoneScopeUpdate.updateScope(new HomeScreenRestart(openSearch, onNavigateToRecents, onNavigateToPlayer, onNavigateToChannelIntent, onNavigateToSeasons, onNavigateToMovieDetail, onNavigateToSeriesDetail, onNavigateToProfiles, onNavigateToEpgCatchup, onNavigateToVpn, onNavigateToProviders, onNavigateToSettings, onNavigateToPlaylistImport, onNavigateToAbout, onNavigateToSpeedTest, viewModel, i, 1));
                    return;
                }
                return;
            }
            // Closes the device-type group on the non-phone path as well, so group nesting matches
            // on both paths.
            composer.endReplaceGroup();
            // Each flow is collected into state here. A new emission triggers recomposition of
            // this function, and the derived states below re-read these holders.
            StateHolder expandedState = SnapshotStateKt.collectAsState(viewModel.getExpandedFlow(), composer);
            StateHolder contentState = SnapshotStateKt.collectAsState(viewModel.getContentFlow(), composer);
            StateHolder enabledState = SnapshotStateKt.collectAsState(viewModel.getEnabledFlow(), composer);
            StateHolder refreshingState = SnapshotStateKt.collectAsState(viewModel.getRefreshingFlow(), composer);
            StateHolder searchingState = SnapshotStateKt.collectAsState(viewModel.getSearchingFlow(), composer);
            StateHolder offlineState = SnapshotStateKt.collectAsState(viewModel.getOfflineFlow(), composer);
            SessionState loadedState = SnapshotStateKt.collectAsState(viewModel.getLoadedFlow(), composer);
            SessionState sidebarTitleState = SnapshotStateKt.collectAsState(viewModel.getSidebarTitleFlow(), composer);
            // Only a success result yields items. For any other content state, or a success with
            // null or empty items, firstMovie stays null, which later changes which requester gets
            // the initial focus.
            ContentState content = (ContentState) contentState.getValue();
            ContentStateSuccess success;
            if (content instanceof ContentStateSuccess) {
                success = (ContentStateSuccess) content;
            } else {
                success = null;
            }
            List items;
            Movie firstMovie;
            if (success != null && (items = success.items) != null) {
                firstMovie = (Movie) CollectionUtils3.firstOrNull(items);
            } else {
                firstMovie = null;
            }
            // Unboxes directly, so the loaded flow must never emit null.
            boolean loaded = (Boolean) loadedState.getValue();
            composer.startReplaceGroup(1568299775);
            ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.LocalColors);
            // Eight focus requesters are remembered in a fixed order. Each is created only the
            // first time its slot is empty, so the order of these reads must not change between
            // compositions.
            Object sidebarFocusValue = RememberGroups.readRemembered(composer, false, -1571040516);
            Object empty = ComposerCommon.empty;
            FocusRequester sidebarFocusRequester = (FocusRequester) (sidebarFocusValue == empty ? FocusRequesters.createRemembered(composer) : sidebarFocusValue);
            Object contentFocusValue = ComposeOutlines.nextGroupValue(-1571037060, composer);
            FocusRequester contentFocusRequester = (FocusRequester) (contentFocusValue == empty ? FocusRequesters.createRemembered(composer) : contentFocusValue);
            Object pinnedFocusValue = ComposeOutlines.nextGroupValue(-1571035012, composer);
            FocusRequester pinnedFocusRequester = (FocusRequester) (pinnedFocusValue == empty ? FocusRequesters.createRemembered(composer) : pinnedFocusValue);
            Object expandedFocusValue = ComposeOutlines.nextGroupValue(-1571033028, composer);
            FocusRequester expandedFocusRequester = (FocusRequester) (expandedFocusValue == empty ? FocusRequesters.createRemembered(composer) : expandedFocusValue);
            Object offlineFocusValue = ComposeOutlines.nextGroupValue(-1571030980, composer);
            FocusRequester offlineFocusRequester = (FocusRequester) (offlineFocusValue == empty ? FocusRequesters.createRemembered(composer) : offlineFocusValue);
            Object searchingFocusValue = ComposeOutlines.nextGroupValue(-1571028708, composer);
            FocusRequester searchingFocusRequester = (FocusRequester) (searchingFocusValue == empty ? FocusRequesters.createRemembered(composer) : searchingFocusValue);
            Object refreshingFocusValue = ComposeOutlines.nextGroupValue(-1571026532, composer);
            FocusRequester refreshingFocusRequester = (FocusRequester) (refreshingFocusValue == empty ? FocusRequesters.createRemembered(composer) : refreshingFocusValue);
            Object enabledFocusValue = ComposeOutlines.nextGroupValue(-1571024356, composer);
            FocusRequester enabledFocusRequester = (FocusRequester) (enabledFocusValue == empty ? FocusRequesters.createRemembered(composer) : enabledFocusValue);
            composer.endReplaceGroup();
            // One coroutine scope is remembered for the screen's lifetime. The sidebar actions
            // capture it to launch their focus and expand work.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            CompositionReads.readCurrent(composer);
            composer.startReplaceGroup(-1571013104);
            // Each derived state below is created while its slot is empty, so it keeps the state
            // holder it captured; hasContent is also rebuilt when firstMovie changes.
            Object pinnedValue = composer.rememberedValue();
            if (pinnedValue == empty) {
                // pinned is derived from the content state. The next five are derived from their
                // own collected flows, each StateFlowCollector built with a distinct index
                // argument.
                pinnedValue = SnapshotStateKt.derivedStateOf(new ItemClickLambda(contentState, 24));
                composer.updateRememberedValue(pinnedValue);
            }
            SessionState pinned = (SessionState) pinnedValue;
            Object expandedValue = ComposeOutlines.nextGroupValue(-1571008742, composer);
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.derivedStateOf(new StateFlowCollector(expandedState, 0));
                composer.updateRememberedValue(expandedValue);
            }
            SessionState expanded = (SessionState) expandedValue;
            Object offlineValue = ComposeOutlines.nextGroupValue(-1571004017, composer);
            if (offlineValue == empty) {
                offlineValue = SnapshotStateKt.derivedStateOf(new StateFlowCollector(offlineState, 1));
                composer.updateRememberedValue(offlineValue);
            }
            SessionState offline = (SessionState) offlineValue;
            Object searchingValue = ComposeOutlines.nextGroupValue(-1570999399, composer);
            if (searchingValue == empty) {
                searchingValue = SnapshotStateKt.derivedStateOf(new StateFlowCollector(searchingState, 2));
                composer.updateRememberedValue(searchingValue);
            }
            SessionState searching = (SessionState) searchingValue;
            Object refreshingValue = ComposeOutlines.nextGroupValue(-1570994570, composer);
            if (refreshingValue == empty) {
                refreshingValue = SnapshotStateKt.derivedStateOf(new StateFlowCollector(refreshingState, 3));
                composer.updateRememberedValue(refreshingValue);
            }
            SessionState refreshing = (SessionState) refreshingValue;
            Object enabledValue = ComposeOutlines.nextGroupValue(-1570989840, composer);
            if (enabledValue == empty) {
                enabledValue = SnapshotStateKt.derivedStateOf(new StateFlowCollector(enabledState, 4));
                composer.updateRememberedValue(enabledValue);
            }
            SessionState enabled = (SessionState) enabledValue;
            boolean contentMovieChanged = composer.changedInstance(firstMovie);
            Object hasContentValue = ComposeOutlines.nextGroupValue(-1570985347, composer);
            if (contentMovieChanged || hasContentValue == empty) {
                // hasContent combines firstMovie with the six flags. It is rebuilt whenever the
                // firstMovie instance changes, so it always captures the current first movie.
                hasContentValue = SnapshotStateKt.derivedStateOf(new ContentAvailability(firstMovie, pinned, expanded, offline, searching, refreshing, enabled));
                composer.updateRememberedValue(hasContentValue);
            }
            SessionState hasContent = (SessionState) hasContentValue;
            composer.endReplaceGroup();
            if (!isPinned(pinned) && !isSearching(searching) && !isExpanded(expanded) && !isOffline(offline) && !isRefreshing(refreshing)) {
                isEnabled(enabled);
            }
            if (!isSearching(searching) && !isExpanded(expanded) && !isOffline(offline) && !isRefreshing(refreshing)) {
                isEnabled(enabled);
            }
            if (!isExpanded(expanded) && !isOffline(offline) && !isRefreshing(refreshing)) {
                isEnabled(enabled);
            }
            if (!isOffline(offline) && !isRefreshing(refreshing)) {
                isEnabled(enabled);
            }
            if (!isRefreshing(refreshing)) {
                isEnabled(enabled);
            }
            isEnabled(enabled);
            isPinned(pinned);
            if (!isSearching(searching)) {
                isPinned(pinned);
            }
            if (!isExpanded(expanded) && !isSearching(searching)) {
                isPinned(pinned);
            }
            if (!isOffline(offline) && !isExpanded(expanded) && !isSearching(searching)) {
                isPinned(pinned);
            }
            if (!isRefreshing(refreshing) && !isOffline(offline) && !isExpanded(expanded) && !isSearching(searching)) {
                isPinned(pinned);
            }
            // Marks 1 only when the navigation drawer config reports a permanent drawer.
            int permanentDrawer = ((NavigationDrawerConfig) composer.consume(NavigationDrawerLocals.getLocalConfig())).getType() == DrawerType.PERMANENT ? 1 : 0;
            boolean compactMode = (Boolean) composer.consume(DeviceTypeProviders.getLocalCompactMode());
            composer.startReplaceGroup(-1570867462);
            Object sidebarExpandedValue = composer.rememberedValue();
            if (sidebarExpandedValue == empty) {
                // The sidebar starts expanded only with a permanent drawer and no compact mode.
                // The state is created once, so later changes to either local do not reset it.
                sidebarExpandedValue = SnapshotStateKt.mutableStateOf(permanentDrawer != 0 && !compactMode);
                composer.updateRememberedValue(sidebarExpandedValue);
            }
            StateHolder sidebarExpandedState = (StateHolder) sidebarExpandedValue;
            composer.endReplaceGroup();
            // The boxed value is kept separately so it can key the sidebar focus effect below.
            Boolean sidebarExpandedKey = (Boolean) sidebarExpandedState.getValue();
            boolean sidebarExpanded = sidebarExpandedKey;
            composer.startReplaceGroup(-1570863071);
            Object pendingFocusValue = composer.rememberedValue();
            if (pendingFocusValue == empty) {
                // Both flags start false and live for the screen's lifetime. HomeFocusEffect
                // receives pendingFocusState, and SidebarStateToggle receives sidebarOpenState.
                pendingFocusValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingFocusValue);
            }
            StateHolder pendingFocusState = (StateHolder) pendingFocusValue;
            Object sidebarOpenValue = ComposeOutlines.nextGroupValue(-1570860799, composer);
            if (sidebarOpenValue == empty) {
                sidebarOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sidebarOpenValue);
            }
            StateHolder sidebarOpenState = (StateHolder) sidebarOpenValue;
            composer.endReplaceGroup();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(LayoutDirectionLocals.getLocalLayoutDirection());
            boolean keyNavigation = (Boolean) composer.consume(DeviceTypeProviders.localKeyNavigation);
            // Both device-type reads use the same local within one composition, and the phone case
            // has already returned above. So this is 0 here, and the sidebar is drawn.
            int isPhone = composer.consume(DeviceTypeProviders.getLocalDeviceType()) == phone ? 1 : 0;
            composer.startReplaceGroup(-1570849888);
            boolean scopeChanged = composer.changedInstance(scope);
            Object toggleSidebarValue = composer.rememberedValue();
            // Rebuilt when the remembered scope instance changes, so the action never holds a
            // stale scope.
            if (scopeChanged || toggleSidebarValue == empty) {
                toggleSidebarValue = new HomeSidebarActions(scope, sidebarExpandedState, sidebarFocusRequester, 0);
                composer.updateRememberedValue(toggleSidebarValue);
            }
            Callback toggleSidebar = (Callback) toggleSidebarValue;
            composer.endReplaceGroup();
            // The focus effect restarts whenever any of these five keys changes, for example when
            // firstMovie turns from null into the first loaded item.
            Object[] focusKeys = new Object[5];
            focusKeys[0] = firstMovie;
            focusKeys[1] = isExpanded(expanded);
            focusKeys[2] = isSearching(searching);
            focusKeys[3] = isRefreshing(refreshing);
            focusKeys[4] = isEnabled(enabled);
            composer.startReplaceGroup(-1570833826);
            boolean movieChanged = composer.changedInstance(firstMovie);
            Object focusEffectValue = composer.rememberedValue();
            // The effect body is rebuilt only when the firstMovie instance changes. The flag
            // values it needs are read through the captured derived states, not copied.
            if (movieChanged || focusEffectValue == empty) {
                focusEffectValue = new HomeFocusEffect(firstMovie, pendingFocusState, contentFocusRequester, expanded, expandedFocusRequester, searching, searchingFocusRequester, refreshing,
                        refreshingFocusRequester, enabled, enabledFocusRequester, null);
                composer.updateRememberedValue(focusEffectValue);
            }
            Callback2 focusEffect = (Callback2) focusEffectValue;
            composer.endReplaceGroup();
            Effects.launchedEffectKeys(focusKeys, focusEffect, composer);
            composer.startReplaceGroup(-1570800225);
            // Rebuilt and relaunched when sidebarExpanded flips, so sidebar focus follows each
            // expand or collapse.
            boolean expandedChanged = composer.changed(sidebarExpanded);
            Object sidebarFocusEffectValue = composer.rememberedValue();
            if (expandedChanged || sidebarFocusEffectValue == empty) {
                sidebarFocusEffectValue = new FocusEffects(sidebarExpanded, sidebarFocusRequester, null, 1);
                composer.updateRememberedValue(sidebarFocusEffectValue);
            }
            Callback2 sidebarFocusEffect = (Callback2) sidebarFocusEffectValue;
            composer.endReplaceGroup();
            Effects.launchedEffect(sidebarExpandedKey, composer, sidebarFocusEffect);
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier fillModifier = androidx.compose.foundation.layout.c.c(companion);
            composer.startReplaceGroup(-1570786252);
            Modifier keyModifier;
            // A key handler is attached only when key navigation is active. It captures the
            // current sidebarExpanded, so it is rebuilt when that value changes.
            if (keyNavigation) {
                composer.startReplaceGroup(-1570784269);
                boolean keyHandlerChanged = composer.changed(sidebarExpanded);
                Object keyHandlerValue = composer.rememberedValue();
                if (keyHandlerChanged || keyHandlerValue == empty) {
                    keyHandlerValue = new HomeKeyHandler(sidebarExpandedState, sidebarExpanded);
                    composer.updateRememberedValue(keyHandlerValue);
                }
                Callback1 keyHandler = (Callback1) keyHandlerValue;
                composer.endReplaceGroup();
                keyModifier = androidx.compose.ui.input.key.a.b(companion, keyHandler);
            } else {
                keyModifier = companion;
            }
            composer.endReplaceGroup();
            // The key handler is chained after the full-size modifier on the root box, so key
            // events on the root reach it.
            Modifier rootModifier = fillModifier.then(keyModifier);
            // The root box aligns children to the top start. The body is emitted first and the
            // sidebar last, so the sidebar is drawn on top.
            BoxMeasurePolicy rootPolicy = BoxMeasurePolicies.maybeCached(Alignments.topStart, false);
            int rootKeyHash = CompositeKeys.current(composer);
            LocalValuesMap rootLocals = composer.getCurrentLocals();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            ComposerCompanion.instance.getClass();
            NodeFactory rootFactory = ComposeNodeFactories.getConstructor();
            // Each layout node is created on first insertion and reused afterward. Its composite
            // key hash is written only when inserting or when the remembered hash differs.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater rootUpdater = ComposeOutlines.updateBoxNode(composer, rootPolicy, composer, rootLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKeyHash)) {
                ComposeHelpers2.setCompositeKeyHash(rootKeyHash, composer, rootKeyHash, rootUpdater);
            }
            ComposeNodeSetter.set(rootMaterialized, composer, ComposeNodeFactories.getSetModifier());
            // Set to 0 in every branch and used as the last term of the navigation change test
            // further down.
            int noChange;
            // Three mutually exclusive bodies follow: loading while loaded is false, the empty
            // state while hasContent is false, and HomeContent otherwise.
            if (!loaded) {
                composer.startReplaceGroup(1515536724);
                Modifier loadingFill = androidx.compose.foundation.layout.c.c(companion);
                Modifier loadingBackground = androidx.compose.foundation.a.c(colors.getBackground(), loadingFill);
                BoxMeasurePolicy loadingBoxPolicy = BoxMeasurePolicies.maybeCached(center, false);
                int loadingBoxKeyHash = CompositeKeys.current(composer);
                LocalValuesMap loadingBoxLocals = composer.getCurrentLocals();
                Modifier loadingBoxModifier = ModifierMaterializer.materialize(composer, loadingBackground);
                NodeFactory loadingBoxFactory = ComposeNodeFactories.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingBoxFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater loadingBoxUpdater = ComposeOutlines.updateBoxNode(composer, loadingBoxPolicy, composer, loadingBoxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingBoxKeyHash)) {
                    ComposeHelpers2.setCompositeKeyHash(loadingBoxKeyHash, composer, loadingBoxKeyHash, loadingBoxUpdater);
                }
                ComposeNodeSetter.set(loadingBoxModifier, composer, ComposeNodeFactories.getSetModifier());
                // A column centered horizontally with 16 between the indicator and the label.
                RowMeasurePolicy loadingColumnPolicy = RowMeasurePolicies.create(Arrangements.spacedBy(16), centerHorizontally, composer, 54);
                int loadingColumnKeyHash = CompositeKeys.current(composer);
                LocalValuesMap loadingColumnLocals = composer.getCurrentLocals();
                Modifier loadingColumnModifier = ModifierMaterializer.materialize(composer, companion);
                NodeFactory loadingColumnFactory = ComposeNodeFactories.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(loadingColumnFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater loadingColumnUpdater = ComposeOutlines.updateColumnNode(composer, loadingColumnPolicy, composer, loadingColumnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), loadingColumnKeyHash)) {
                    ComposeHelpers2.setCompositeKeyHash(loadingColumnKeyHash, composer, loadingColumnKeyHash, loadingColumnUpdater);
                }
                ComposeNodeSetter.set(loadingColumnModifier, composer, ComposeNodeFactories.getSetModifier());
                long indicatorColor = colors.getPrimary();
                // A 48-sized circular indicator in the primary color.
                ProgressIndicators.circular(androidx.compose.foundation.layout.c.k(companion, 48), indicatorColor, 0.0F, 0L, 0, composer, 6, 28);
                TextStyleSpec loadingStyle = ((Typography) composer.consume(TypographyTokens.localTypography)).bodyLarge;
                TextComposable.Text("Loading content...", null, colors.getOnSurfaceVariant(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, loadingStyle, composer, 6,
                        0, 65530);
                // The two endNode calls close the column and then the box, in reverse order of
                // opening.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                noChange = 0;
            } else if (!(Boolean) hasContent.getValue()) {
                composer.startReplaceGroup(1516491524);
                composer.startReplaceGroup(741656155);
                Object cardFocusValue = composer.rememberedValue();
                // A focus requester and a focused flag for the single card in the empty state;
                // both live only while this branch stays in the composition.
                FocusRequester cardFocusRequester = (FocusRequester) (cardFocusValue == empty ? FocusRequesters.createRemembered(composer) : cardFocusValue);
                Object cardFocusedValue = ComposeOutlines.nextGroupValue(741658240, composer);
                if (cardFocusedValue == empty) {
                    cardFocusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(cardFocusedValue);
                }
                StateHolder cardFocusedState = (StateHolder) cardFocusedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(741660528);
                Object requestFocusValue = composer.rememberedValue();
                if (requestFocusValue == empty) {
                    requestFocusValue = new FocusRequestEffect(cardFocusRequester, null, 0);
                    composer.updateRememberedValue(requestFocusValue);
                }
                Callback2 requestFocus = (Callback2) requestFocusValue;
                composer.endReplaceGroup();
                // Keyed on a constant, so the card requests focus once each time this branch
                // enters the composition, not on every recomposition.
                Effects.launchedEffect(UnitValue.instance, composer, requestFocus);
                Modifier emptyStateModifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.c.c(companion), HomeScreenKt.ContentSpacing,
                        0.0F, 0.0F, 0.0F, 14);
                BoxMeasurePolicy emptyBoxPolicy = BoxMeasurePolicies.maybeCached(center, false);
                int emptyBoxKeyHash = CompositeKeys.current(composer);
                LocalValuesMap emptyBoxLocals = composer.getCurrentLocals();
                Modifier emptyBoxModifier = ModifierMaterializer.materialize(composer, emptyStateModifier);
                NodeFactory emptyBoxFactory = ComposeNodeFactories.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyBoxFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater emptyBoxUpdater = ComposeOutlines.updateBoxNode(composer, emptyBoxPolicy, composer, emptyBoxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyBoxKeyHash)) {
                    ComposeHelpers2.setCompositeKeyHash(emptyBoxKeyHash, composer, emptyBoxKeyHash, emptyBoxUpdater);
                }
                ComposeNodeSetter.set(emptyBoxModifier, composer, ComposeNodeFactories.getSetModifier());
                // A column with 24 between the icon, the texts and the card.
                RowMeasurePolicy emptyColumnPolicy = RowMeasurePolicies.create(Arrangements.spacedBy(24), centerHorizontally, composer, 54);
                int emptyColumnKeyHash = CompositeKeys.current(composer);
                LocalValuesMap emptyColumnLocals = composer.getCurrentLocals();
                Modifier emptyColumnModifier = ModifierMaterializer.materialize(composer, companion);
                NodeFactory emptyColumnFactory = ComposeNodeFactories.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(emptyColumnFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater emptyColumnUpdater = ComposeOutlines.updateColumnNode(composer, emptyColumnPolicy, composer, emptyColumnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), emptyColumnKeyHash)) {
                    ComposeHelpers2.setCompositeKeyHash(emptyColumnKeyHash, composer, emptyColumnKeyHash, emptyColumnUpdater);
                }
                ComposeNodeSetter.set(emptyColumnModifier, composer, ComposeNodeFactories.getSetModifier());
                // An 80-sized icon drawn at 60% of the on-surface-variant color's alpha.
                LabelTextKt.labelText(HomeIcons.getEmptyStateIcon(), null, androidx.compose.foundation.layout.c.k(companion, 80), Color2.copyWithAlpha(0.6F, colors.getOnSurfaceVariant()), (UiComposer) composer, 432, 0);
                String title = UiHelpers.stringResource(R.string.home_no_content, composer);
                Object typographyLocal = TypographyTokens.localTypography;
                TextStyleSpec titleStyle = ((Typography) composer.consume(typographyLocal)).headlineSmall;
                long titleColor = colors.getOnSurface();
                FontWeights defaultWeight = FontWeights.defaultWeight;
                FontWeights titleWeight = FontWeights.titleWeight();
                noChange = 0;
                TextComposable.Text(title, null, titleColor, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                String hint = UiHelpers.stringResource(R.string.home_add_source_hint, composer);
                TextStyleSpec hintStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
                TextComposable.Text(hint, null, colors.getOnSurfaceVariant(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c.f(companion, 16));
                // The card's modifier chain attaches its requester, then records focus changes
                // into cardFocusedState, then adds focus properties built from the layout
                // direction and the sidebar's requester.
                Modifier focusModifier = androidx.compose.ui.focus.a.b(companion, cardFocusRequester);
                composer.startReplaceGroup(-2123715298);
                Object focusChangeValue = composer.rememberedValue();
                if (focusChangeValue == empty) {
                    focusChangeValue = new FocusChangeLambda(cardFocusedState, 24);
                    composer.updateRememberedValue(focusChangeValue);
                }
                Callback1 focusChange = (Callback1) focusChangeValue;
                composer.endReplaceGroup();
                Modifier focusChangeModifier = androidx.compose.ui.focus.a.c(focusModifier, focusChange);
                composer.startReplaceGroup(-2123712457);
                boolean directionChanged = composer.changed(layoutDirection);
                Object focusPropertiesValue = composer.rememberedValue();
                if (directionChanged || focusPropertiesValue == empty) {
                    // Rebuilt when the layout direction changes, because the properties depend on
                    // the direction and link the card to sidebarFocusRequester.
                    focusPropertiesValue = new FocusPropertiesLambda(13, layoutDirection, sidebarFocusRequester);
                    composer.updateRememberedValue(focusPropertiesValue);
                }
                Callback1 focusProperties = (Callback1) focusPropertiesValue;
                composer.endReplaceGroup();
                Modifier cardModifier = androidx.compose.ui.focus.a.a(focusChangeModifier, focusProperties);
                PaddingValues2 cardPadding = CardColorDefaults.contentPadding;
                // When focused, the card uses the primary and on-primary colors; otherwise it uses
                // surface and on-surface. Each focus change recomposes it with the other pair.
                CardColorSet cardColors = CardColorDefaults.colors(((Boolean) cardFocusedState.getValue()).booleanValue() ? colors.getPrimary() : colors.getSurface(),
                        ((Boolean) cardFocusedState.getValue()).booleanValue() ? colors.getOnPrimary() : colors.getOnSurface(), composer, 12);
                // The card's click goes to onNavigateToSeriesDetail. Shifting dirty right by 18
                // and masking with 0xe moves that callback's slot to slot 0; a changed value of
                // 1048576 becomes 4.
                CardComposable.ItemCard(onNavigateToSeriesDetail, cardModifier, false, CornerRadius.rounded(8), cardColors, null, null, null, HomeScreenSingletons.cardContent, composer, dirty >> 18 & 0xe | 0x30000000, 484);
                int menuHintRes;
                // The menu hint string follows the layout direction, so the RTL variant is shown
                // when the layout runs right to left.
                if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl) {
                    composer.startReplaceGroup(-2123669610);
                    menuHintRes = R.string.home_press_to_open_menu_rtl;
                } else {
                    composer.startReplaceGroup(-2123667566);
                    menuHintRes = R.string.home_press_to_open_menu;
                }
                String menuHint = UiHelpers.stringResource(menuHintRes, composer);
                // Closes whichever of the two direction groups was opened above.
                composer.endReplaceGroup();
                TextStyleSpec menuHintStyle = ((Typography) composer.consume(typographyLocal)).bodySmall;
                long menuHintColor = colors.getTertiaryText();
                TextComposable.Text(menuHint, null, menuHintColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, menuHintStyle, composer, 0, 0, 65530);
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                noChange = 0;
                // In the content branch, HomeSidebarActions is built with mode 1 as openSidebar,
                // while the toggle remembered earlier uses mode 0. Both share the scope, the
                // expanded state and the sidebar requester.
                composer.startReplaceGroup(1520075496);
                composer.startReplaceGroup(741799651);
                boolean contentScopeChanged = composer.changedInstance(scope);
                Object openSidebarValue = composer.rememberedValue();
                if (contentScopeChanged || openSidebarValue == empty) {
                    openSidebarValue = new HomeSidebarActions(scope, sidebarExpandedState, sidebarFocusRequester, 1);
                    composer.updateRememberedValue(openSidebarValue);
                }
                Callback openSidebar = (Callback) openSidebarValue;
                composer.endReplaceGroup();
                Modifier contentModifier = androidx.compose.foundation.layout.c.c(companion);
                // Here openSidebar takes the position that receives onNavigateToSpeedTest on
                // phones, so the speed test callback is not passed to HomeContent in this layout.
                // The current sidebarExpanded and a full-size modifier are also passed, and the
                // last mask is 0.
                HomeContentKt.HomeContent(openSearch, onNavigateToRecents, onNavigateToPlayer, onNavigateToChannelIntent, onNavigateToSeasons, onNavigateToMovieDetail, onNavigateToSeriesDetail, onNavigateToProfiles, onNavigateToEpgCatchup, onNavigateToVpn, onNavigateToProviders, onNavigateToSettings, onNavigateToPlaylistImport, onNavigateToAbout, openSidebar, sidebarExpanded, contentModifier, viewModel, composer,
                        dirty & 0x7ffffffe, dirty1Resolved & 0x1c00 | (dirty1Resolved & 0xe | 0x180000 | dirty1Resolved & 0x70 | dirty1Resolved & 0x380) | 0x1000000, 0);
                composer.endReplaceGroup();
            }
            // Without a first movie, the first non-empty row receives the initial focus
            FocusRequester initialFocusRequester = contentFocusRequester;
            // The fallback order is expanded, then searching, then refreshing, then enabled. If
            // none is true, the content requester stays in place.
            if (firstMovie == null) {
                if (isExpanded(expanded)) {
                    initialFocusRequester = expandedFocusRequester;
                } else if (isSearching(searching)) {
                    initialFocusRequester = searchingFocusRequester;
                } else if (isRefreshing(refreshing)) {
                    initialFocusRequester = refreshingFocusRequester;
                } else if (isEnabled(enabled)) {
                    initialFocusRequester = enabledFocusRequester;
                }
            }
            composer.startReplaceGroup(741830593);
            if (isPhone == 0) {
                composer.startReplaceGroup(741835274);
                // The navigator is rebuilt when any of the eight callbacks it captures reports
                // changed. For example, (dirty & 0xe000) == 16384 means onNavigateToSeasons
                // changed. Each test compares one slot with its changed value.
                int navigationChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                        | ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                        | ((0xe000000 & dirty) == 67108864 ? 1 : noChange);
                Object navigatorValue = composer.rememberedValue();
                if (navigationChanged != 0 || navigatorValue == empty) {
                    // The navigator captures these eight callbacks; the final 0 is its own mode
                    // argument.
                    HomeSidebarNavigator navigator = new HomeSidebarNavigator(onNavigateToSeasons, onNavigateToMovieDetail, openSearch, onNavigateToRecents, onNavigateToChannelIntent, onNavigateToSeriesDetail, onNavigateToProfiles, onNavigateToEpgCatchup, 0);
                    composer.updateRememberedValue(navigator);
                    navigatorValue = navigator;
                }
                Callback1 onSidebarItem = (Callback1) navigatorValue;
                Object sidebarToggleValue = ComposeOutlines.nextGroupValue(741858756, composer);
                if (sidebarToggleValue == empty) {
                    // Created once and never rebuilt, because it captures only remembered state
                    // holders, which keep their identity.
                    sidebarToggleValue = new SidebarStateToggle(sidebarOpenState, sidebarExpandedState, 2);
                    composer.updateRememberedValue(sidebarToggleValue);
                }
                Callback sidebarToggle = (Callback) sidebarToggleValue;
                Object collapseSidebarValue = ComposeOutlines.nextGroupValue(741865019, composer);
                if (collapseSidebarValue == empty) {
                    collapseSidebarValue = new ItemClickLambda(sidebarExpandedState, 25);
                    composer.updateRememberedValue(collapseSidebarValue);
                }
                Callback collapseSidebar = (Callback) collapseSidebarValue;
                composer.endReplaceGroup();
                // The route is fixed to "home". The sidebar title flow's value is cast to String,
                // and sidebarExpanded is passed twice. initialFocusRequester gives the sidebar its
                // target for moving focus into the body.
                SidebarMenu.Sidebar(sidebarExpanded, "home", (ex2) onSidebarItem, sidebarToggle, collapseSidebar, (js2) sidebarFocusRequester, (js2) initialFocusRequester, sidebarExpanded, null, (String) sidebarTitleState.getValue(),
                        null, composer, 224304);
            }
            composer.endReplaceGroup();
            // Closes the root box opened before the three branches.
            composer.endNode();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda re-invokes
        // HomeScreen with the same arguments and i.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HomeScreenRestart(openSearch, onNavigateToRecents, onNavigateToPlayer, onNavigateToChannelIntent, onNavigateToSeasons, onNavigateToMovieDetail, onNavigateToSeriesDetail, onNavigateToProfiles, onNavigateToEpgCatchup, onNavigateToVpn, onNavigateToProviders, onNavigateToSettings, onNavigateToPlaylistImport, onNavigateToAbout, onNavigateToSpeedTest, viewModel, i, 0));
        }
    }
}
