/*
 * Holds two composer-level screen functions and two unrelated helpers. EpisodeScreen and
 * HomeScreen each resolve a view model from the composition's store owner unless one is kept from
 * an earlier pass, remember their state holders and callbacks in keyed groups, build a box layout
 * node (and, off phones, a row inside it), and register a restart lambda with their arguments.
 * solvePolynomial fits at most a quadratic to points by least squares, using dot as its inner
 * product. The instance side, keyed by mode, gives start and end translation X values for a
 * sliding view.
 */
package app.core;

import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;

import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeMap;

public final class MediaUtils implements ViewFloatProperty {
    /**
     * Composes the episode screen. Each argument owns a three-bit slot of dirty: onNavigateBack
     * bits 1 to 3 (4 changed, 2 same), onPlayEpisode bits 4 to 6 (32 or 16), viewModel bits 7 to
     * 9, fixed at 0x80.
     */
    public static final void EpisodeScreen(VoidAction onNavigateBack, ValueAction onPlayEpisode, SeriesDetailViewModel seriesDetailViewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(1532298260);
        int dirty = changed | (composer.changed(onNavigateBack) ? 4 : 2) | (composer.changed(onPlayEpisode) ? 32 : 16) | 0x80;
        SeriesDetailViewModel viewModel;
        // 0x93 keeps bit 0 and the low bit of each slot; 146 means bit 0 is clear and every slot
        // reports same. If onPlayEpisode changed, its slot holds 32, the 16 bit is missing and the
        // body runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = seriesDetailViewModel;
        } else {
            composer.startDefaults();
            int defaultsDirty;
            // With bit 0 of changed set and defaults still valid, the passed view model is kept;
            // otherwise one is resolved from the composition.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x380 drops the view model slot so later checks see only the two
                // callbacks.
                defaultsDirty = dirty & ~0x380;
                viewModel = seriesDetailViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLocal.current(composer);
                // Without a store owner there is nowhere to get the view model, so composition
                // stops here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners with their own default factory supply their creation extras; any other
                // owner gets the empty extras.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                BaseViewModel resolved = ViewModels.get(SeriesDetailViewModel.class, owner, factory, extras, composer);
                // These two ends close the groups opened for the factory and the extras, innermost
                // first.
                composer.end(false);
                composer.end(false);
                viewModel = (SeriesDetailViewModel) resolved;
                defaultsDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            // Collected as state so a new dialog flag or pin error recomposes the reads below.
            ComposeState collectAsState = SnapshotStateKt.collectAsState(viewModel.pinDialogVisible, composer);
            ComposeState collectAsState2 = SnapshotStateKt.collectAsState(viewModel.pinError, composer);
            composer.startReplaceGroup(1946494694);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // EMPTY marks a first pass: a holder starting at null is stored once and returned on
            // later passes; both pin handlers and the dismiss action share it.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue mutableState = (MutableValue) rememberedValue;
            composer.end(false);
            ComposeModifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            composer.startReplaceGroup(1568299775);
            ActionHandler colors = (ActionHandler) composer.consume(ThemeLocals.LocalColors);
            composer.end(false);
            // Fills the screen and paints it with the surface color from LocalColors.
            androidx.compose.ui.Modifier background = androidx.compose.foundation.a.b(fillMaxSize, colors.surface, Shapes.defaultShape);
            RowLayoutPolicy measurePolicy = BoxMeasurePolicies.boxPolicy(Alignments.center, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier = ResultUtils.materializeModifier(composer, background);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            // inserting is true on the first pass, when a new box node is created; afterwards the
            // node already in place is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(currentCompositionLocalMap, composer, NodeSetters.setResolvedCompositionLocals);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash goes to the node only when it is new or differs from the remembered
            // value.
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers2.reconcile(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(materializeModifier, composer, NodeSetters.setModifier);
            composer.startReplaceGroup(1425459914);
            boolean changedViewModel = composer.changed(viewModel);
            // playEpisodeFlags is 32 only when onPlayEpisode reported a change; that or a changed
            // view model forces a new click handler, so the remembered one cannot keep an old
            // callback. With the same callback (16) and view model the stored handler is reused.
            int playEpisodeFlags = defaultsDirty & 0x70;
            boolean invalid = changedViewModel | playEpisodeFlags == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == empty) {
                rememberedValue2 = new PinInputHandler(viewModel, onPlayEpisode, mutableState, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function1 onEpisodeClick = (kotlin.jvm.functions.Function1) rememberedValue2;
            composer.end(false);
            // The content gets the wrapped click handler, not onPlayEpisode; defaultsDirty & 0xe
            // forwards onNavigateBack's slot and 0xc00 sets fixed flags in the fourth slot, the
            // modifier's.
            DetailContents.EpisodeContent(onNavigateBack, onEpisodeClick, viewModel, fillMaxSize, composer, defaultsDirty & 0xe | 0xc00);
            boolean booleanValue = (Boolean) collectAsState.getValue();
            composer.startReplaceGroup(1425479137);
            // The pin entry handler is rebuilt on the same conditions as the click handler.
            boolean invalid2 = composer.changed(viewModel) | playEpisodeFlags == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (invalid2 || rememberedValue3 == empty) {
                rememberedValue3 = new PinInputHandler(viewModel, mutableState, onPlayEpisode, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) rememberedValue3;
            composer.end(false);
            composer.startReplaceGroup(1425486212);
            boolean changedInstance = composer.changed(viewModel);
            Object rememberedValue4 = composer.rememberedValue();
            // The dismiss action captures only the view model and the shared holder, so only a
            // view model change rebuilds it.
            if (changedInstance || rememberedValue4 == empty) {
                rememberedValue4 = new EpisodeActionLambda(viewModel, mutableState, 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            VoidAction voidAction = (VoidAction) rememberedValue4;
            composer.end(false);
            boolean booleanValue2 = (Boolean) collectAsState2.getValue();
            PinDialogs.showPinDialog(booleanValue, PinPolicy.UNLOCK, function1, voidAction, booleanValue2, null, null, composer, 48, 96);
            // end(true) closes the box node started before the content.
            composer.end(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // endRestartGroup gives null when no restart scope is needed; otherwise the lambda keeps
        // the original changed flags and this pass's view model.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(changed, 15, onNavigateBack, onPlayEpisode, viewModel);
        }
    }

    /**
     * Composes the watchlist screen. dirty holds slots 1 to 9, onMovieClick through
     * seventhRouteAction, each changed value twice its same value; onNavigateBack's slot 0 is left
     * as changed gives it. dirty1 holds eighthRouteAction fixed at 0b011, onEnable at 32 or 16,
     * and the view model bit 0x80.
     */
    public static final void HomeScreen(Callback onNavigateBack, ValueAction onMovieClick, ValueAction onSeriesClick, Callback firstRouteAction,
            Callback secondRouteAction, Callback thirdRouteAction, Callback fourthRouteAction, Callback fifthRouteAction,
            Callback sixthRouteAction, Callback seventhRouteAction, Callback eighthRouteAction, Callback onEnable,
            WatchListViewModel watchListViewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(108980129);
        int dirty = changed | (composer.changed(onMovieClick) ? 32 : 16) | (composer.changed(onSeriesClick) ? 256 : 128)
                | (composer.changed(firstRouteAction) ? 2048 : 1024) | (composer.changed(secondRouteAction) ? 16384 : 8192)
                | (composer.changed(thirdRouteAction) ? 131072 : 65536) | (composer.changed(fourthRouteAction) ? 1048576 : 524288)
                | (composer.changed(fifthRouteAction) ? 8388608 : 4194304) | (composer.changed(sixthRouteAction) ? 67108864 : 33554432)
                | (composer.changed(seventhRouteAction) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(onEnable) ? 32 : 16) | 0x86;
        WatchListViewModel viewModel;
        // 0x12492491 keeps bit 0 and the low bit of slots 1 to 9, and 306783376 is that mask
        // without bit 0, so the body is skipped only when bit 0 is clear and those nine arguments
        // and onEnable report same.
        if ((dirty & 0x12492491) == 306783376 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            viewModel = watchListViewModel;
        } else {
            composer.startDefaults();
            int defaultsDirty;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // As in EpisodeScreen, bit 0 of changed with valid defaults keeps the passed view
                // model and clears its slot.
                defaultsDirty = dirty1 & ~0x380;
                viewModel = watchListViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = StoreOwnerLocal.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactories.create(owner, composer);
                composer.startReplaceableGroup(1729797275);
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                BaseViewModel resolved = ViewModels.get(WatchListViewModel.class, owner, factory, extras, composer);
                composer.end(false);
                composer.end(false);
                viewModel = (WatchListViewModel) resolved;
                defaultsDirty = dirty1 & ~0x380;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1820016243);
            // On phones the screen is just the movie content with onEnable and no sidebar; its
            // flags keep slots 1 and 2, set 0x6000 for the modifier, and shift onEnable's slot by
            // six into bits 10 to 12, so a changed onEnable (32) arrives as 2048.
            if (composer.consume(DeviceTypeProviders.getLocalDeviceType()) == DeviceType.PHONE) {
                DetailContents.MoviesContent(viewModel, onMovieClick, onSeriesClick, onEnable, androidx.compose.foundation.layout.c.c, composer,
                        dirty & 0x380 | (dirty & 0x70 | 0x6000) | defaultsDirty << 6 & 0x1c00);
                // The phone path closes the device group and registers its own restart lambda,
                // variant 1, before returning, since the code below never runs for it.
                composer.end(false);
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new BoundInvoker(onNavigateBack, onMovieClick, onSeriesClick, firstRouteAction,
                            secondRouteAction, thirdRouteAction, fourthRouteAction, fifthRouteAction, sixthRouteAction, seventhRouteAction,
                            eighthRouteAction, onEnable, viewModel, changed, 1);
                    return;
                }
                return;
            }
            composer.end(false);
            // The active profile name becomes the sidebar title.
            ComposeState collectAsState = SnapshotStateKt.collectAsState(viewModel.getActiveProfileName(), composer);
            // The menu starts open only when the drawer policy is PERMANENT and the menu is not
            // suppressed; both are read each pass but used only when the state is first created.
            int permanent = ((RetentionState) composer.consume(DrawerDimens.defaultTint)).policy == RetentionPolicy2.PERMANENT ? 1 : 0;
            boolean suppressMenu = (Boolean) composer.consume(DeviceLocals.localSuppressMenu);
            composer.startReplaceGroup(-1819995390);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(permanent != 0 && !suppressMenu);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue mutableState = (MutableValue) rememberedValue;
            // Each nextGroupValue result is treated as a remembered slot, where EMPTY means
            // nothing is stored yet.
            Object rememberedValue2 = StringFormat.nextGroupValue(composer, false, -1819992476);
            FocusRequester listScrollState = (FocusRequester) (rememberedValue2 == empty ? FocusRequesters.createRemembered(composer) : rememberedValue2);
            Object rememberedValue3 = StringFormat.nextGroupValue(composer, false, -1819990492);
            FocusRequester listScrollState2 = (FocusRequester) (rememberedValue3 == empty ? FocusRequesters.createRemembered(composer) : rememberedValue3);
            Object rememberedValue4 = StringFormat.nextGroupValue(composer, false, -1819988535);
            if (rememberedValue4 == empty) {
                // A second flag, false at first, given with the menu flag to both
                // SidebarStateToggle objects.
                rememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            MutableValue mutableState2 = (MutableValue) rememberedValue4;
            composer.end(false);
            boolean menuVisible = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(-1819985927);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new SidebarStateToggle(mutableState2, mutableState, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            Callback onBackPressed = (Callback) rememberedValue5;
            composer.end(false);
            // The back handler gets the current menu flag and the toggle built over both flags.
            NavigationHelpers.backHandler(menuVisible, onBackPressed, composer, 48, 0);
            Boolean value = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(-1819980247);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new ScrollLambda(listScrollState, mutableState, null, 2);
                composer.updateRememberedValue(rememberedValue6);
            }
            kotlin.jvm.functions.Function2 scrollEffect = (kotlin.jvm.functions.Function2) rememberedValue6;
            composer.end(false);
            // value, the current menu flag, goes to Effects.launched with a scroll lambda over the
            // first focus requester.
            Effects.launched(value, composer, scrollEffect);
            ComposeModifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            RowLayoutPolicy measurePolicy = BoxMeasurePolicies.boxPolicy(Alignments.center, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // The outer box fills the screen with no background, unlike the episode screen.
            androidx.compose.ui.Modifier materializeModifier = ResultUtils.materializeModifier(composer, fillMaxSize);
            NodeFactory constructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(measurePolicy, composer, setMeasurePolicy);
            NodeSetter setResolvedCompositionLocals = NodeSetters.setResolvedCompositionLocals;
            NodeUpdater.set(currentCompositionLocalMap, composer, setResolvedCompositionLocals);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeHelpers2.reconcile(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(materializeModifier, composer, setModifier);
            // The sidebar fills the height: the list stands beside it (a row), as on the other screens with the sidebar.
            RowLayoutPolicy columnPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            // The row node is built like the box, reusing the setters fetched for it.
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializeModifier2 = ResultUtils.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(currentCompositionLocalMap2, composer, setResolvedCompositionLocals);
            if (composer.inserting || !ObjectChecks.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                ComposeHelpers2.reconcile(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            NodeUpdater.set(materializeModifier2, composer, setModifier);
            // The same menu flag is read twice, for two sidebar arguments.
            boolean booleanValue = (Boolean) mutableState.getValue();
            String title = (String) collectAsState.getValue();
            boolean booleanValue2 = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(412442527);
            // routesChanged is 1 when any of firstRouteAction to seventhRouteAction holds its
            // changed value; a new thirdRouteAction puts 131072 in bits 16 to 18, and the
            // dispatcher is rebuilt.
            int routesChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
                    | ((0x70000000 & dirty) == 536870912 ? 1 : 0);
            Object rememberedValue7 = composer.rememberedValue();
            if (routesChanged != 0 || rememberedValue7 == empty) {
                // Arguments follow constructor order, with fifthRouteAction second; reordering
                // changes which callback each position gets.
                RouteDispatcher routeDispatcher = new RouteDispatcher(firstRouteAction, fifthRouteAction, secondRouteAction, thirdRouteAction,
                        fourthRouteAction, sixthRouteAction, seventhRouteAction, eighthRouteAction, 11);
                composer.updateRememberedValue(routeDispatcher);
                rememberedValue7 = routeDispatcher;
            }
            ex2 function1 = (ex2) rememberedValue7;
            Object rememberedValue8 = StringFormat.nextGroupValue(composer, false, 412463419);
            if (rememberedValue8 == empty) {
                // Same toggle as the back handler, remembered separately for the sidebar's
                // dismiss.
                rememberedValue8 = new SidebarStateToggle(mutableState2, mutableState, 2);
                composer.updateRememberedValue(rememberedValue8);
            }
            Callback onMenuDismiss = (Callback) rememberedValue8;
            Object rememberedValue9 = StringFormat.nextGroupValue(composer, false, 412468192);
            if (rememberedValue9 == empty) {
                // The menu toggle and the content's open-menu action are two separately remembered
                // ItemClickLambda objects over the menu flag.
                rememberedValue9 = new ItemClickLambda(mutableState, 25);
                composer.updateRememberedValue(rememberedValue9);
            }
            Callback onMenuToggle = (Callback) rememberedValue9;
            composer.end(false);
            // The sidebar gets the route key watchlist, both focus requesters and the profile
            // title.
            SidebarMenu.Sidebar(booleanValue, "watchlist", function1, onMenuDismiss, onMenuToggle, (js2) listScrollState, (js2) listScrollState2, booleanValue2, null,
                    title, null, composer, 1797168);
            composer.startReplaceGroup(412483840);
            Object rememberedValue10 = composer.rememberedValue();
            if (rememberedValue10 == empty) {
                rememberedValue10 = new ItemClickLambda(mutableState, 25);
                composer.updateRememberedValue(rememberedValue10);
            }
            Callback onOpenMenu = (Callback) rememberedValue10;
            composer.end(false);
            // Off phones the content opens the sidebar through onOpenMenu instead of onEnable;
            // 0x6c00 sets fixed flags in the fourth and fifth slots.
            DetailContents.MoviesContent(viewModel, onMovieClick, onSeriesClick, onOpenMenu, fillMaxSize, composer, 0x6c00 | dirty & 0x70 | dirty & 0x380);
            // The first end closes the row node, the second the box.
            composer.end(true);
            composer.end(true);
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // Same restart capture as the phone path, as variant 0.
        if (endRestartGroup != null) {
            endRestartGroup.block = new BoundInvoker(onNavigateBack, onMovieClick, onSeriesClick, firstRouteAction, secondRouteAction,
                    thirdRouteAction, fourthRouteAction, fifthRouteAction, sixthRouteAction, seventhRouteAction, eighthRouteAction, onEnable,
                    viewModel, changed, 0);
        }
    }

    /**
     * Picks getStartValue's side: 0 left, 1 right, 2 and any other value by layout direction.
     */
    public final int mode;

    public MediaUtils(int mode) {
        this.mode = mode;
    }

    /**
     * Sums products over lhs.length; rhs must be at least as long, and an empty lhs gives 0.
     */
    public static final float dot(float[] lhs, float[] rhs) {
        int length = lhs.length;
        float f = 0.0f;
        for (int index = 0; index < length; index++) {
            f += lhs[index] * rhs[index];
        }
        return f;
    }

    // Least-squares polynomial fit (degree at most 2) using a Gram-Schmidt QR decomposition.
    public static final void solvePolynomial(float[] xs, float[] ys, int pointCount, float[] output) {
        // An empty set goes to throwIllegalArgument; output needs degree + 1 entries, xs and ys at
        // least pointCount.
        if (pointCount == 0) {
            ExceptionThrowers.throwIllegalArgument("At least one point must be provided");
        }
        int degree = 2;
        // Degree stays below the point count: 1 point fits a constant, 2 a line, 3 or more a
        // quadratic.
        if (2 >= pointCount) {
            degree = pointCount - 1;
        }
        int terms = degree + 1;
        float[][] powers = new float[terms][];
        for (int row = 0; row < terms; row++) {
            powers[row] = new float[pointCount];
        }
        // Row r of powers holds x to the r for each point, so x = 3 gives 1, 3, 9.
        for (int point = 0; point < pointCount; point++) {
            powers[0][point] = 1.0f;
            for (int row = 1; row < terms; row++) {
                powers[row][point] = powers[row - 1][point] * xs[point];
            }
        }
        float[][] orthonormal = new float[terms][];
        for (int row = 0; row < terms; row++) {
            orthonormal[row] = new float[pointCount];
        }
        float[][] upper = new float[terms][];
        for (int row = 0; row < terms; row++) {
            upper[row] = new float[terms];
        }
        // Each column is projected against the bases already built using the partly reduced
        // vector, the modified Gram-Schmidt order, which keeps rounding error lower than
        // projecting the raw column.
        for (int row = 0; row < terms; row++) {
            float[] vector = orthonormal[row];
            System.arraycopy(powers[row], 0, vector, 0, pointCount);
            for (int previous = 0; previous < row; previous++) {
                float[] basis = orthonormal[previous];
                float dot = dot(vector, basis);
                for (int k = 0; k < pointCount; k++) {
                    vector[k] -= basis[k] * dot;
                }
            }
            float norm = (float) Math.sqrt(dot(vector, vector));
            // Clamping avoids dividing by zero when a column depends on earlier ones, as when all
            // x are equal.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverse = 1.0f / norm;
            for (int k = 0; k < pointCount; k++) {
                vector[k] *= inverse;
            }
            float[] upperRow = upper[row];
            for (int column = 0; column < terms; column++) {
                // Entries are q_row dotted with each column from the diagonal rightwards, zeros to
                // its left, so R is upper triangular.
                upperRow[column] = column < row ? 0.0f : dot(vector, powers[column]);
            }
        }
        // Back substitution from the top coefficient down: q_row · ys minus the solved higher
        // terms, over the diagonal. Points (0, 1) and (1, 3) give degree 1, R = [[√2, 1/√2], [0,
        // 1/√2]], output[1] = 2, output[0] = 1, so y = 1 + 2x.
        for (int row = degree; -1 < row; row--) {
            float value = dot(orthonormal[row], ys);
            float[] upperRow = upper[row];
            int next = row + 1;
            if (next <= degree) {
                int column = degree;
                // Walks column from degree down to next inclusive; the top row skips it.
                while (true) {
                    value -= upperRow[column] * output[column];
                    if (column == next) {
                        break;
                    }
                    column--;
                }
            }
            output[row] = value / upperRow[row];
        }
    }

    /**
     * Offsets the current translation by one full width: mode 0 left, 1 right, 2 right under
     * right-to-left layout (direction 1) and left otherwise, any other mode the reverse. Width 300
     * at translation 0, mode 2, left-to-right, gives -300.
     */
    @Override
    public final float getStartValue(View view2) {
        switch (this.mode) {
            case 0:
                return view2.getTranslationX() - view2.getWidth();
            case 1:
                return view2.getTranslationX() + view2.getWidth();
            case 2:
                boolean z = true;
                if (view2.getLayoutDirection() != 1) {
                    z = false;
                }
                return z ? view2.getTranslationX() + view2.getWidth() : view2.getTranslationX() - view2.getWidth();
            default:
                boolean z2 = true;
                if (view2.getLayoutDirection() != 1) {
                    z2 = false;
                }
                return z2 ? view2.getTranslationX() - view2.getWidth() : view2.getTranslationX() + view2.getWidth();
        }
    }

    /**
     * Ends at the current translation, so the view slides back into place.
     */
    @Override
    public float getEndValue(View view) {
        return view.getTranslationX();
    }

    /**
     * The start and end values are applied to View.TRANSLATION_X.
     */
    @Override
    public Property getProperty() {
        return View.TRANSLATION_X;
    }
}
