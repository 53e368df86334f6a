/*
 * Builds the series browser screen and hosts a set of unrelated small helpers. SeriesScreen takes
 * a SearchViewModel (the argument, or one created from the current owner), reads its flows into
 * state holders, and remembers callbacks and effects keyed on the inputs they capture. It then
 * emits a full-size box holding a column with the sidebar (skipped on phones), the grid view built
 * from factory and update lambdas, and the voice overlay and results. The other methods stand
 * alone: log-line formatting, alpha replacement, argument checks, duration text, type wrapping and
 * a compare-and-set loop.
 */
package app.core;

import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cyritix.player.R;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class SeriesUtilKt {
    /**
     * Compile-time constant with no use inside this class.
     */
    public static final int DEFAULT_VALUE = 0;

    // Series browser: sidebar, poster grid hosted in an AndroidView and the voice search overlay.
    public static final void SeriesScreen(boolean active, ex2 onSeriesClick, Callback onHomeClick, Callback onLiveClick,
            Callback onMoviesClick, Callback onSearchClick, Callback onFavoritesClick, Callback onRecentClick, Callback onSettingsClick,
            Callback onProfileClick, Callback onBackClick, SearchViewModel viewModel, p21 composer, int changed) {
        // Only onSeriesClick goes through this check; the other callbacks and viewModel are passed
        // on as given.
        gk3.w(onSeriesClick, "onSeriesClick");
        composer.d0(-74662019);
        // Each parameter owns a three-bit slot after bit 0: active uses 0xe, onSeriesClick 0x70,
        // onHomeClick 0x380, and so on up to onProfileClick at 0x70000000. An input reported
        // changed sets the slot's upper bit (4, 32, 256, …) and an unchanged one its middle bit
        // (2, 16, 128, …). For example, a changed active with everything else unchanged gives 4 in
        // the 0xe slot, which the later test activeBits == 4 reads back.
        int dirty = changed | (composer.g(active) ? 4 : 2) | (composer.h(onSeriesClick) ? 32 : 16)
                | (composer.h(onHomeClick) ? 256 : 128) | (composer.h(onLiveClick) ? 2048 : 1024)
                | (composer.h(onMoviesClick) ? 16384 : 8192) | (composer.h(onSearchClick) ? 131072 : 65536)
                | (composer.h(onFavoritesClick) ? 1048576 : 524288) | (composer.h(onRecentClick) ? 8388608 : 4194304)
                | (composer.h(onSettingsClick) ? 67108864 : 33554432)
                | (composer.h(onProfileClick) ? 536870912 : 268435456);
        // onBackClick takes the 0xe slot here, and the viewModel slot (0x70) is always given 0x10
        // instead of being compared.
        int dirty1 = (composer.h(onBackClick) ? 4 : 2) | 0x10;
        SearchViewModel resolvedViewModel;
        // The mask keeps bit 0 and each slot's middle bit, and 306783378 requires every middle bit
        // to be set with bit 0 clear. So this branch runs only when no slot reports a change,
        // dirty1 shows 2 and 16, and composer.E() returns true. It emits nothing and keeps the
        // viewModel argument.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composer.E()) {
            composer.V();
            resolvedViewModel = viewModel;
        } else {
            composer.X();
            int dirtyDefaults;
            // The argument is kept only when bit 0 of changed is set and composer.B() is false. In
            // every other case a SearchViewModel is built from the owner and the viewModel
            // argument is ignored.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                // Only the 0xe bits (onBackClick) of dirtyDefaults are read later, so clearing the
                // viewModel slot does not affect them.
                dirtyDefaults = dirty1 & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                composer.c0(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLocal.current(composer);
                // Without an owner the whole screen fails here, before any flow is read.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(owner, composer);
                composer.c0(1729797275);
                // Extras come from the owner only when it has a default factory; otherwise the empty
                // extras are passed.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                ViewModelBase created = ViewModels.get(SearchViewModel.class, owner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                resolvedViewModel = (SearchViewModel) created;
                dirtyDefaults = dirty1 & ~0x70;
            }
            composer.q();
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.j(LayoutDirectionLocals.getLocalLayoutDirection());
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean isRtl = layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl;
            // The Boolean is unboxed, so a null from tabletLocal throws NullPointerException.
            boolean isTablet = (Boolean) composer.j(DeviceTypeProviders.tabletLocal);
            boolean isPhone = composer.j(DeviceTypeProviders.deviceTypeLocal) == DeviceType.PHONE;
            kotlinx.coroutines.flow.StateFlow contentFlow = resolvedViewModel.getContentState();
            VoiceRecognitionManager voiceInput = resolvedViewModel.getVoiceRecognitionManager();
            c45 seriesContent = x27.d(contentFlow, composer);
            c45 selectedSource = x27.d(resolvedViewModel.getViewId(), composer);
            c45 sources = x27.d(resolvedViewModel.getAvailableSources(), composer);
            c45 categories = x27.d(resolvedViewModel.getCategoryCounts(), composer);
            c45 sortState = x27.d(resolvedViewModel.getSortState(), composer);
            c45 gridState = x27.d(resolvedViewModel.getGridLayout(), composer);
            c45 posterSize = x27.d(resolvedViewModel.getPosterSize(), composer);
            c45 statusMessage = x27.d(resolvedViewModel.getStatusMessage(), composer);
            c45 searchQuery = x27.d(resolvedViewModel.getSearchQuery(), composer);
            c45 currentSourceName = x27.d(resolvedViewModel.getCurrentSourceName(), composer);
            c45 selectedCategory = x27.d(resolvedViewModel.getSelectedCategoryId(), composer);
            c45 categoryState = x27.d(resolvedViewModel.getCategoryListState(), composer);
            c45 isListening = x27.d(resolvedViewModel.isSearchActive(), composer);
            c45 voiceStatus = x27.d(voiceInput.stateObservable, composer);
            c45 voiceLevel = x27.d(voiceInput.rmsObservable, composer);
            c45 voiceTranscript = x27.d(resolvedViewModel.getSearchQuery(), composer);
            c45 voiceMatches = x27.d(resolvedViewModel.getResults(), composer);
            c45 showVoiceResults = x27.d(resolvedViewModel.getShowVoiceResults(), composer);
            c45 navigationTarget = x27.d(resolvedViewModel.getSelectedMatch(), composer);
            composer.b0(-21117825);
            Object permissionRequestedValue = composer.P();
            fr empty = g21.a;
            // Created only when the slot holds the empty marker, so the same false-initialised
            // holder survives later passes and the permission effect can flip it.
            if (permissionRequestedValue == empty) {
                permissionRequestedValue = x27.n(Boolean.FALSE);
                composer.m0(permissionRequestedValue);
            }
            c45 permissionRequested = (c45) permissionRequestedValue;
            composer.p(false);
            h7 permissionContract = new h7(false);
            composer.b0(-21112574);
            boolean viewModelChanged = composer.h(resolvedViewModel);
            Object permissionResultValue = composer.P();
            // Rebuilt whenever resolvedViewModel differs, so the callback never points at an older
            // model.
            if (viewModelChanged || permissionResultValue == empty) {
                permissionResultValue = new l97(resolvedViewModel, 0);
                composer.m0(permissionResultValue);
            }
            ex2 onPermissionResult = (ex2) permissionResultValue;
            composer.p(false);
            ah4 permissionLauncher = x50.M(permissionContract, onPermissionResult, composer);
            Boolean permissionRequestedKey = (Boolean) permissionRequested.getValue();
            // Forces a NullPointerException if the holder ever yields null, before the value is
            // used as an effect key.
            permissionRequestedKey.getClass();
            composer.b0(-21106216);
            boolean launcherChanged = composer.h(permissionLauncher);
            Object launchPermissionValue = composer.P();
            if (launcherChanged || launchPermissionValue == empty) {
                launchPermissionValue = new iz4(permissionLauncher, permissionRequested, null, 2);
                composer.m0(launchPermissionValue);
            }
            px2 launchPermission = (px2) launchPermissionValue;
            composer.p(false);
            // Keyed on the flag's value, so the launch effect runs again each time
            // permissionRequested changes.
            xu3.h(permissionRequestedKey, composer, launchPermission);
            String target = (String) navigationTarget.getValue();
            composer.b0(-21097324);
            boolean targetChanged = composer.f(navigationTarget) | composer.h(resolvedViewModel);
            int clickBits = dirty & 0x70;
            // == binds tighter than |, so this reads targetChanged | (clickBits == 32). A 32 in
            // the onSeriesClick slot means that callback changed, and the handler is rebuilt to
            // capture the new one.
            boolean navigateChanged = targetChanged | clickBits == 32;
            Object navigateValue = composer.P();
            if (navigateChanged || navigateValue == empty) {
                navigateValue = new i9(navigationTarget, resolvedViewModel, onSeriesClick, null, 12);
                composer.m0(navigateValue);
            }
            px2 navigateToTarget = (px2) navigateValue;
            composer.p(false);
            // Keyed on the target string, so the navigation handler runs again when
            // navigationTarget's value changes.
            xu3.h(target, composer, navigateToTarget);
            composer.b0(-21091009);
            Object sidebarExpandedValue = composer.P();
            if (sidebarExpandedValue == empty) {
                sidebarExpandedValue = x27.n(Boolean.FALSE);
                composer.m0(sidebarExpandedValue);
            }
            c45 sidebarExpanded = (c45) sidebarExpandedValue;
            Object sidebarRequesterValue = j35.f(composer, false, -21088070);
            // Both focus requesters are made once, from ql0.m, only when their slot is empty, so
            // the sidebar and the content keep the same requester objects across passes.
            js2 sidebarFocusRequester = (js2) (sidebarRequesterValue == empty ? ql0.m(composer) : sidebarRequesterValue);
            Object contentRequesterValue = j35.f(composer, false, -21086086);
            js2 contentFocusRequester = (js2) (contentRequesterValue == empty ? ql0.m(composer) : contentRequesterValue);
            composer.p(false);
            composer.b0(1568299775);
            ActionHandler colorScheme = (ActionHandler) composer.j(xu7.k);
            composer.p(false);
            composer.b0(-21080817);
            boolean schemeChanged = composer.f(colorScheme);
            Object themeColorsValue = composer.P();
            if (schemeChanged || themeColorsValue == empty) {
                // Arguments follow ContentThemeColors' constructor order, not the scheme fields'
                // order (j, k, l come before i, and p, o, m come last). Reordering would silently
                // swap colours. The object is rebuilt only when colorScheme changes.
                themeColorsValue = new ContentThemeColors(e80.e0(colorScheme.a), e80.e0(colorScheme.b),
                        e80.e0(colorScheme.c), e80.e0(colorScheme.d), e80.e0(colorScheme.e), e80.e0(colorScheme.f),
                        e80.e0(colorScheme.j), e80.e0(colorScheme.k), e80.e0(colorScheme.l), e80.e0(colorScheme.i),
                        e80.e0(colorScheme.p), e80.e0(colorScheme.o), e80.e0(colorScheme.m));
                composer.m0(themeColorsValue);
            }
            ContentThemeColors contentThemeColors = (ContentThemeColors) themeColorsValue;
            composer.p(false);
            // The column count comes from the selected poster size and feeds both grid lambdas
            // below.
            int columns = SeriesListPartsKt.getSpanCount((Size) posterSize.getValue());
            ContentState content = (ContentState) seriesContent.getValue();
            ContentLoaded loaded;
            // Any content state that is not ContentLoaded gives x82.v in place of loaded.items, so
            // the grid gets a list object either way.
            if (content instanceof ContentLoaded) {
                loaded = (ContentLoaded) content;
            } else {
                loaded = null;
            }
            List list = loaded != null ? loaded.items : x82.v;
            String allSeriesLabel = fb7.n(R.string.all_series, composer);
            String noSeriesFoundLabel = fb7.n(R.string.no_series_found, composer);
            String noSeriesCategoryLabel = fb7.n(R.string.no_series_category, composer);
            String showingCountLabel = fb7.n(R.string.showing_count, composer);
            String allSourcesLabel = fb7.n(R.string.all_sources, composer);
            String sayNameLabel = fb7.n(R.string.say_series_name, composer);
            // The five sort options and three poster sizes are paired with localized labels on
            // every pass. Both maps are keys of the factory lambda below.
            dl5[] sortPairs = new dl5[5];
            sortPairs[0] = new dl5(SortOrder.RECENT, fb7.n(R.string.sort_recent, composer));
            sortPairs[1] = new dl5(SortOrder.NAME_ASC, fb7.n(R.string.sort_name_asc, composer));
            sortPairs[2] = new dl5(SortOrder.NAME_DESC, fb7.n(R.string.sort_name_desc, composer));
            sortPairs[3] = new dl5(SortOrder.YEAR_DESC, fb7.n(R.string.sort_year_desc, composer));
            sortPairs[4] = new dl5(SortOrder.YEAR_ASC, fb7.n(R.string.sort_year_asc, composer));
            Map sortLabels = ci4.N(sortPairs);
            dl5[] sizePairs = new dl5[3];
            sizePairs[0] = new dl5(Size.LARGE, fb7.n(R.string.poster_large, composer));
            sizePairs[1] = new dl5(Size.MEDIUM, fb7.n(R.string.poster_medium, composer));
            sizePairs[2] = new dl5(Size.SMALL, fb7.n(R.string.poster_small, composer));
            Map sizeLabels = ci4.N(sizePairs);
            composer.b0(-21010955);
            Object selectedItemValue = composer.P();
            if (selectedItemValue == empty) {
                selectedItemValue = x27.n(null);
                composer.m0(selectedItemValue);
            }
            c45 selectedItem = (c45) selectedItemValue;
            Object focusIndexValue = j35.f(composer, false, -21008228);
            if (focusIndexValue == empty) {
                // Starts at -1 and is handed to the load effect further down.
                focusIndexValue = x27.n(-1);
                composer.m0(focusIndexValue);
            }
            c45 focusIndex = (c45) focusIndexValue;
            composer.p(false);
            SeriesListView selectedSeries = (SeriesListView) selectedItem.getValue();
            composer.b0(-21005880);
            boolean selectedChanged = composer.f(selectedSeries);
            Object selectionHandledValue = composer.P();
            // A fresh false holder is made whenever the selected series changes, so a new
            // selection is never already marked as handled.
            if (selectedChanged || selectionHandledValue == empty) {
                selectionHandledValue = x27.n(Boolean.FALSE);
                composer.m0(selectionHandledValue);
            }
            c45 selectionHandled = (c45) selectionHandledValue;
            composer.p(false);
            Boolean activeKey = active;
            String categoryKey = (String) selectedCategory.getValue();
            composer.b0(-21002716);
            int activeBits = dirty & 0xe;
            // activeBits == 4 is true only when active was reported changed. It is combined by |
            // with the other checks, so each call is evaluated rather than short-circuited.
            boolean categoryEffectChanged = activeBits == 4 | composer.f(selectedCategory)
                    | composer.h(resolvedViewModel) | composer.f(selectionHandled);
            Object categoryEffectValue = composer.P();
            if (categoryEffectChanged || categoryEffectValue == empty) {
                categoryEffectValue = new bk0(active, resolvedViewModel, selectedCategory, selectionHandled, null, 5);
                composer.m0(categoryEffectValue);
            }
            px2 categoryEffect = (px2) categoryEffectValue;
            composer.p(false);
            // Keyed on active and the category value, so switching screens or categories restarts
            // this effect.
            xu3.g(activeKey, categoryKey, categoryEffect, composer);
            boolean listening = (Boolean) isListening.getValue();
            composer.b0(-20995217);
            boolean stopChanged = composer.h(resolvedViewModel);
            Object stopListeningValue = composer.P();
            if (stopChanged || stopListeningValue == empty) {
                stopListeningValue = new k97(resolvedViewModel, 0);
                composer.m0(stopListeningValue);
            }
            Callback onStopListening = (Callback) stopListeningValue;
            composer.p(false);
            ok9.b(listening, onStopListening, composer, 0, 0);
            // Enabled only while the sidebar is expanded and listening is off. When listening is
            // on, only the first ok9.b call gets true.
            boolean closeSidebarEnabled = (Boolean) sidebarExpanded.getValue() && !(Boolean) isListening.getValue();
            composer.b0(-20991422);
            Object closeSidebarValue = composer.P();
            if (closeSidebarValue == empty) {
                // Captures only the sidebarExpanded holder, which never changes, so it is built
                // once with no key.
                closeSidebarValue = new s66(sidebarExpanded, 24);
                composer.m0(closeSidebarValue);
            }
            Callback onCloseSidebar = (Callback) closeSidebarValue;
            composer.p(false);
            ok9.b(closeSidebarEnabled, onCloseSidebar, composer, 48, 0);
            Boolean sidebarExpandedKey = (Boolean) sidebarExpanded.getValue();
            // As with permissionRequestedKey, a null value fails here rather than inside the
            // effect.
            sidebarExpandedKey.getClass();
            composer.b0(-20989006);
            Object focusSidebarValue = composer.P();
            if (focusSidebarValue == empty) {
                // Built once, so it always targets the first sidebarFocusRequester and
                // sidebarExpanded holder.
                focusSidebarValue = new jz4(sidebarFocusRequester, sidebarExpanded, null, 1);
                composer.m0(focusSidebarValue);
            }
            px2 focusSidebar = (px2) focusSidebarValue;
            composer.p(false);
            xu3.h(sidebarExpandedKey, composer, focusSidebar);
            boolean noFilters;
            // True only on a non-tablet when cw7.Z accepts the query and neither a source nor a
            // category is selected. Any chosen category makes it false.
            if (!isTablet && cw7.Z((String) searchQuery.getValue()) && (String) selectedSource.getValue() == null
                    && (String) selectedCategory.getValue() == null) {
                noFilters = true;
            } else {
                noFilters = false;
            }
            // The effect restarts when active, the selected series, the content state or the
            // category changes. Its lambda is rebuilt only on the narrower keysChanged test below.
            Object[] effectKeys = {active, (SeriesListView) selectedItem.getValue(),
                    (ContentState) seriesContent.getValue(), (String) selectedCategory.getValue()};
            composer.b0(-20976808);
            boolean keysChanged = activeBits == 4 | composer.f(selectedCategory) | composer.f(seriesContent)
                    | composer.f(selectionHandled);
            Object selectionEffectValue = composer.P();
            if (keysChanged || selectionEffectValue == empty) {
                selectionEffectValue = new kz4(active, selectedCategory, seriesContent, selectedItem, selectionHandled,
                        null, 1);
                composer.m0(selectionEffectValue);
            }
            px2 selectionEffect = (px2) selectionEffectValue;
            composer.p(false);
            xu3.i(effectKeys, selectionEffect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            ck4 boxPolicy = e60.d(x33.w, false);
            // The hash is written below only on the composer.S path or when the stored value
            // differs from boxHash.
            int boxHash = Long.hashCode(composer.T);
            dp5 boxLocals = composer.l();
            tv4 boxModifier = cj8.N1(composer, fillMaxSize);
            d21.c.getClass();
            m31 nodeFactory = c21.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v setMeasurePolicy = c21.e;
            kv6.m(boxPolicy, composer, setMeasurePolicy);
            v setLocals = c21.d;
            kv6.m(boxLocals, composer, setLocals);
            v setHash = c21.f;
            if (composer.S || !gk3.e(composer.P(), boxHash)) {
                qh1.w(boxHash, composer, boxHash, setHash);
            }
            v setModifier = c21.c;
            kv6.m(boxModifier, composer, setModifier);
            // The column is emitted inside the box with the same node sequence, reusing
            // fillMaxSize and the setters taken for the box.
            zu6 columnPolicy = yu6.a(mr.a, x33.F, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            dp5 columnLocals = composer.l();
            tv4 columnModifier = cj8.N1(composer, fillMaxSize);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            kv6.m(columnPolicy, composer, setMeasurePolicy);
            kv6.m(columnLocals, composer, setLocals);
            if (composer.S || !gk3.e(composer.P(), columnHash)) {
                qh1.w(columnHash, composer, columnHash, setHash);
            }
            kv6.m(columnModifier, composer, setModifier);
            composer.b0(-1105071211);
            // On phones no sidebar is emitted, and the grid is the first child of the column.
            if (!isPhone) {
                boolean expanded = (Boolean) sidebarExpanded.getValue();
                composer.b0(-1105065874);
                // Each term tests one callback slot for its changed pattern: onSearchClick,
                // onHomeClick, onFavoritesClick, onLiveClick, onMoviesClick, onRecentClick,
                // onSettingsClick and onProfileClick. For example, 0x70000 & dirty == 131072 means
                // onSearchClick changed.
                int navigationChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                        | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                        | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                        | ((0xe000000 & dirty) == 67108864 ? 1 : 0) | ((0x70000000 & dirty) == 536870912 ? 1 : 0);
                Object sidebarNavigateValue = composer.P();
                if (navigationChanged != 0 || sidebarNavigateValue == empty) {
                    // The arguments run in a different order from the parameters (search before
                    // favorites, live and movies after). Keep this order when editing.
                    sidebarNavigateValue = new u8(onHomeClick, onSearchClick, onFavoritesClick, onLiveClick,
                            onMoviesClick, onRecentClick, onSettingsClick, onProfileClick, 8);
                    composer.m0(sidebarNavigateValue);
                }
                ex2 onSidebarNavigate = (ex2) sidebarNavigateValue;
                Object expandValue = j35.f(composer, false, -1105042098);
                if (expandValue == empty) {
                    // Expanding also captures selectedItem along with sidebarExpanded.
                    expandValue = new pk0(sidebarExpanded, selectedItem, 14);
                    composer.m0(expandValue);
                }
                Callback onSidebarExpand = (Callback) expandValue;
                Object collapseValue = j35.f(composer, false, -1105037293);
                if (collapseValue == empty) {
                    collapseValue = new s66(sidebarExpanded, 26);
                    composer.m0(collapseValue);
                }
                Callback onSidebarCollapse = (Callback) collapseValue;
                composer.p(false);
                // "series" identifies this screen to the sidebar. The expanded state is passed
                // twice, first as expanded and again unboxed further on.
                SidebarMenu.Sidebar(expanded, "series", onSidebarNavigate, onSidebarExpand, onSidebarCollapse,
                        sidebarFocusRequester, contentFocusRequester, (Boolean) sidebarExpanded.getValue(), null,
                        (String) currentSourceName.getValue(), null, composer, 1797168);
            }
            composer.s();
            tv4 gridModifier = androidx.compose.foundation.layout.c.c(qv4.v);
            composer.b0(-1105020480);
            // The factory captures labels, layout direction, columns and callbacks. Changing any
            // of them, or the view model, produces a new factory lambda.
            boolean factoryChanged = composer.f(contentThemeColors) | composer.g(isRtl) | composer.d(columns)
                    | composer.f(allSeriesLabel) | composer.f(noSeriesFoundLabel) | composer.f(noSeriesCategoryLabel)
                    | composer.f(showingCountLabel) | composer.f(sortLabels) | composer.f(sizeLabels)
                    | composer.f(allSourcesLabel) | composer.g(noFilters) | clickBits == 32
                    | composer.h(resolvedViewModel);
            int backBits = dirtyDefaults & 0xe;
            // The 131072 test means onSearchClick changed, and backBits == 4 means onBackClick
            // changed. backBits comes from dirtyDefaults, which still holds dirty1's low slot.
            boolean factoryInvalid = (dirty & 0x70000) == 131072 | (factoryChanged | backBits == 4);
            Object gridFactoryValue = composer.P();
            if (factoryInvalid || gridFactoryValue == empty) {
                gridFactoryValue = new hz4(contentThemeColors, isRtl, columns, allSeriesLabel, noSeriesFoundLabel,
                        noSeriesCategoryLabel, showingCountLabel, sortLabels, sizeLabels, allSourcesLabel, noFilters,
                        onBackClick, selectedItem, onSeriesClick, resolvedViewModel, sidebarExpanded, onSearchClick,
                        permissionRequested, 2);
                composer.m0(gridFactoryValue);
            }
            ex2 gridFactory = (ex2) gridFactoryValue;
            composer.s();
            composer.b0(-1104943625);
            // The update lambda is keyed on live data (list, sources, categories, sort, grid
            // state, content) rather than most of the labels. New content rebuilds it while the
            // factory can stay the same.
            boolean updateChanged = backBits == 4 | composer.h(resolvedViewModel) | composer.f(contentThemeColors)
                    | composer.g(isRtl) | composer.d(columns) | composer.f(sortState) | composer.f(gridState)
                    | composer.h(list) | composer.f(selectedSource) | composer.f(sources) | composer.f(categories)
                    | composer.f(allSeriesLabel) | composer.f(selectionHandled) | composer.g(noFilters)
                    | composer.f(seriesContent) | composer.f(categoryState);
            Object gridUpdateValue = composer.P();
            if (updateChanged || gridUpdateValue == empty) {
                gridUpdateValue = new hz4(onBackClick, contentThemeColors, isRtl, columns, list, allSeriesLabel,
                        noFilters, selectedItem, sidebarExpanded, resolvedViewModel, permissionRequested, sortState,
                        gridState, selectedSource, sources, categories, selectionHandled, seriesContent);
                composer.m0(gridUpdateValue);
            }
            ex2 gridUpdate = (ex2) gridUpdateValue;
            composer.s();
            androidx.compose.ui.viewinterop.a.a(gridFactory, gridModifier, gridUpdate, composer, 48);
            composer.r();
            // The overlay is shown while listening and hidden as soon as voice results are shown,
            // so the two never show together.
            SideSheetHelper.animateVoiceVisibility((VoiceState) voiceStatus.getValue(),
                    ((Number) voiceLevel.getValue()).floatValue(),
                    (Boolean) isListening.getValue() && !(Boolean) showVoiceResults.getValue(),
                    (String) voiceTranscript.getValue(), sayNameLabel, null, p21.of(composer), 0);
            boolean showResults = (Boolean) showVoiceResults.getValue();
            String transcript = (String) voiceTranscript.getValue();
            List matches = (List) voiceMatches.getValue();
            composer.b0(-919182492);
            boolean matchChanged = composer.h(resolvedViewModel);
            Object matchSelectedValue = composer.P();
            if (matchChanged || matchSelectedValue == empty) {
                matchSelectedValue = new l97(resolvedViewModel, 7);
                composer.m0(matchSelectedValue);
            }
            ex2 onMatchSelected = (ex2) matchSelectedValue;
            composer.s();
            composer.b0(-919177373);
            boolean dismissChanged = composer.h(resolvedViewModel);
            Object dismissValue = composer.P();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new k97(resolvedViewModel, 2);
                composer.m0(dismissValue);
            }
            Callback onDismissResults = (Callback) dismissValue;
            composer.s();
            VoiceSearchPanel.show(showResults, 2, transcript, matches, onMatchSelected, onDismissResults,
                    composer, 0);
            composer.r();
            // The dispose callback captures selectedItem and the view model and is rebuilt only
            // when the model changes.
            composer.b0(-20760177);
            boolean disposeChanged = composer.h(resolvedViewModel);
            Object disposeValue = composer.P();
            if (disposeChanged || disposeValue == empty) {
                disposeValue = new mc5(14, selectedItem, resolvedViewModel);
                composer.m0(disposeValue);
            }
            ex2 onDispose = (ex2) disposeValue;
            composer.s();
            // The key zl8.a never changes, so this effect keeps running across passes and is not
            // restarted by new state.
            xu3.c(zl8.a, onDispose, composer);
            SeriesListView selectedKey = (SeriesListView) selectedItem.getValue();
            composer.b0(-20748130);
            // The load lambda captures focusIndex, statusMessage and both "no series" labels. It
            // runs again each time the selected series changes.
            boolean loadChanged = composer.h(resolvedViewModel) | composer.f(selectedCategory)
                    | composer.f(noSeriesFoundLabel) | composer.f(noSeriesCategoryLabel) | composer.f(statusMessage)
                    | composer.f(categoryState);
            Object loadValue = composer.P();
            if (loadChanged || loadValue == empty) {
                loadValue = new lz4(selectedItem, resolvedViewModel, noSeriesFoundLabel, noSeriesCategoryLabel,
                        selectedCategory, statusMessage, focusIndex, categoryState, null, 1);
                composer.m0(loadValue);
            }
            px2 loadEffect = (px2) loadValue;
            composer.s();
            xu3.h(selectedKey, composer, loadEffect);
            SeriesListView lifecycleKey = (SeriesListView) selectedItem.getValue();
            composer.b0(-20700153);
            boolean observerChanged = composer.h(resolvedViewModel) | composer.h(lifecycleOwner);
            Object observerValue = composer.P();
            // Rebuilt when either the view model or lifecycleOwner changes. Those two values,
            // together with the selected series, also serve as the effect keys.
            if (observerChanged || observerValue == empty) {
                observerValue = new oy4(resolvedViewModel, selectedItem, lifecycleOwner, null, 28);
                composer.m0(observerValue);
            }
            px2 observerEffect = (px2) observerValue;
            composer.s();
            xu3.g(lifecycleKey, lifecycleOwner, observerEffect, composer);
        }
        // Reached on both paths, so resolvedViewModel is always set by now. When a scope is
        // returned, it gets a SeriesScreenRestart holding every argument and the original changed, with the
        // resolved model in place of the viewModel argument.
        jj6 scope = composer.u();
        if (scope != null) {
            scope.f(new SeriesScreenRestart(active, onSeriesClick, onHomeClick, onLiveClick, onMoviesClick, onSearchClick,
                    onFavoritesClick, onRecentClick, onSettingsClick, onProfileClick, onBackClick, resolvedViewModel,
                    changed, 1));
        }
    }

    public static final int withAlpha(int color, float alpha) {
        // The input's own alpha is discarded. The float is scaled and truncated toward zero, so
        // 1.0 gives 255 and 0.5 gives 127.
        return Color.argb((int) (alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }


    // Retries compareAndSet while the field still holds the expected value.
    public static boolean compareAndSetRetrying(AtomicReferenceFieldUpdater updater, ue9 target, Object expect,
            Object update) {
        // Retries only while the field still holds the identical expect reference. Once another
        // value is present, even an equal but distinct object, the method returns false.
        do {
            if (updater.compareAndSet(target, expect, update)) {
                return true;
            }
        } while (updater.get(target) == expect || updater.get(target) == expect);
        return false;
    }
}
