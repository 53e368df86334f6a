/*
 * Implements one callback object whose `invoke` behaviour is chosen by an int variant fixed at
 * construction; variants cast nine untyped fields to their own types. Variant 0 receives a route
 * graph builder and registers the screen routes, nested graphs and typed route arguments, wiring
 * each screen to actions built over one navigation controller and two shared callbacks. Variant 2
 * receives a frame time in nanoseconds and runs one recomposer frame: frame dispatch, a recompose
 * loop, and then apply, late-apply and completion passes inside a transparent snapshot, reusing
 * the collections held in the fields. Variant 3 receives a lazy list scope and adds one row per
 * item. Variant 1 throws; every other path returns `VoidResult.INSTANCE`.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Trace;

import kotlinx.coroutines.CoroutineScope;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * A single class serves all variants through one `invoke`, so any change to a field's meaning must
 * be checked against every branch that casts that field.
 */
public final class NavHostLambda implements UnaryCallback, ex2 {
    /**
     * 0 registers the navigation graph, 1 fills the source and channel list, 2 runs one recompose
     * frame and 3 fills the file browser's list rows. Variant 1 is in NavHostLambdaCases.java.
     */
    public final int variant;
    /**
     * Variant 0 treats this as the profile navigation callback handed to most screens. Variant 2
     * treats it as the `FrameRecomposer` whose lock and queues drive the frame. Variant 3 treats
     * it as a `Callback` passed into each row.
     */
    public final Object navCallback;
    /**
     * Variant 0 treats this as the open-drawer callback. Variant 2 treats it as the
     * `OpenAddressSet` of modified values, which is cleared before and after each frame. Variant 3
     * treats it as the list of rows.
     */
    public final Object drawerCallback;
    /**
     * Variant 0 treats this as the `NavigationController` behind nearly every action. Variant 2
     * treats it as the set of compositions already recomposed in this frame. Variant 3 treats it
     * as the first `ex2` item callback.
     */
    public final Object navController;
    /**
     * Variant 0 treats this as the `SessionState` read by the startup screens. Variant 2 treats it
     * as the list of compositions waiting to recompose. Variant 3 treats it as the `ResultHolder`.
     */
    public final Object settingsState;
    /**
     * Variant 0 treats this as the `Context` given to the force-update screen. Variant 2 treats it
     * as the list of pending movable-content inserts. Variant 3 treats it as the second `ex2` item
     * callback.
     */
    public final Object appContext;
    /**
     * Variant 0 treats this as the `SessionViewModel` used by both launch actions. Variant 2
     * treats it as the set of compositions needing late changes. Variant 3 treats it as the filter
     * chip list.
     */
    public final Object updateChecker;
    /**
     * Variant 0 treats this as the `CoroutineScope` the launch actions run in. Variant 2 treats it
     * as the list of recomposed compositions whose changes are still to be applied. Variant 3
     * treats it as the first focus target.
     */
    public final Object themeSource;
    /**
     * Variant 0 treats this as the `StateHolder`, cast to `c45` for every `StateUpdater2`. Variant
     * 2 treats it as the set of compositions awaiting `onChangesApplied`. Variant 3 treats it as
     * the second focus target.
     */
    public final Object screenState;
    /**
     * Variant 0 treats this as the `Activity` given to both purchase helpers. Variant 2 treats it
     * as the plain `Set` passed to `observesAny`. Variant 3 treats it as the third focus target.
     */
    public final Object activity;


    /**
     * Runs one frame: dispatches the frame time to animation awaiters, recomposes the invalidated
     * compositions and applies their changes inside a transparent snapshot.
     */
    private final Object runRecomposeFrame(Object obj) {
        // Every field is cast here on entry, so the object must come from the ten-argument
        // constructor with these exact types in these positions; a mismatch fails with
        // `ClassCastException` before any frame work starts. The collections live in fields, so
        // the same instances are reused across frames, and each phase empties its own collection
        // before it returns.
        FrameRecomposer recomposer = (FrameRecomposer) this.navCallback;
        OpenAddressSet modifiedValues = (OpenAddressSet) this.drawerCallback;
        OpenAddressSet alreadyComposed = (OpenAddressSet) this.navController;
        List toRecompose = (List) this.settingsState;
        List toInsert = (List) this.appContext;
        OpenAddressSet toLateApply = (OpenAddressSet) this.updateChecker;
        List toApply = (List) this.themeSource;
        OpenAddressSet toComplete = (OpenAddressSet) this.screenState;
        Set modifiedValuesSet = (Set) this.activity;
        // Unboxing means a null or non-`Long` argument throws here, before any lock is taken or
        // any trace section is opened.
        long frameTimeNanos = (Long) obj;
        boolean hasFrameWork;
        // Only the check happens under `stateLock`; `sendFrame` runs after the lock is released,
        // so awaiters resumed by the frame can take the lock themselves.
        synchronized (recomposer.stateLock) {
            hasFrameWork = recomposer.hasFrameAwaiters();
        }
        if (hasFrameWork) {
            // `Trace` sections nest and must be ended on the same thread, which is why each
            // `beginSection` here is paired with an `endSection` in a `finally` block.
            Trace.beginSection("Recomposer:animation");
            try {
                recomposer.frameClock.sendFrame(frameTimeNanos);
                boolean hasGlobalChanges;
                // The modified set of the global snapshot is read under the registry lock. A null
                // set counts the same as an empty one, so `advanceGlobal` is called only when the
                // animation frame actually wrote state.
                synchronized (SnapshotRegistry.lock) {
                    OpenAddressSet modified = SnapshotRegistry.globalSnapshot.modified;
                    hasGlobalChanges = modified != null && modified.isNotEmpty();
                }
                if (hasGlobalChanges) {
                    SnapshotRegistry.advanceGlobal();
                }
            } finally {
                Trace.endSection();
            }
        }
        Trace.beginSection("Recomposer:recompose");
        try {
            // This records outstanding snapshot modifications before the pending list is read, so
            // invalidations they cause are included in the copy below.
            recomposer.recordModifications();
            // Pending invalidations are copied into `toRecompose` and the vector is cleared within
            // one locked block, so no invalidation added concurrently can be lost or copied twice.
            synchronized (recomposer.stateLock) {
                ObjectVector pending = recomposer.pendingInvalidations;
                Object[] content = pending.content;
                int size = pending.size;
                for (int i = 0; i < size; i++) {
                    toRecompose.add((CompositionUnit) content[i]);
                }
                recomposer.pendingInvalidations.clear();
            }
            // Both sets start empty for each frame, even if an earlier frame left an error path
            // before its own cleanup.
            modifiedValues.clear();
            alreadyComposed.clear();
            // The loop repeats while either queue has work. A recomposition can invalidate further
            // compositions, and inserts can expose new work, so one pass is not enough.
            while (!toRecompose.isEmpty() || !toInsert.isEmpty()) {
                try {
                    // The size is read once. Entries appended during this loop wait for the next
                    // outer pass, because the whole list is cleared afterwards.
                    int size = toRecompose.size();
                    for (int i = 0; i < size; i++) {
                        CompositionUnit composition = (CompositionUnit) toRecompose.get(i);
                        // A null result means the composition produced nothing to apply. The
                        // composition still goes into `alreadyComposed`, which keeps it from being
                        // queued again in this frame.
                        CompositionUnit recomposed = recomposer.recompose(composition, modifiedValues);
                        if (recomposed != null) {
                            toApply.add(recomposed);
                        }
                        alreadyComposed.add(composition);
                    }
                } catch (Throwable e) {
                    try {
                        recomposer.handleError(e, null);
                        RecomposeSupport.clearRecompositionState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                    } finally {
                        toRecompose.clear();
                    }
                    // Returning here still runs the outer `finally` block, so the recompose trace
                    // section is always closed.
                    return VoidResult.INSTANCE;
                }
                toRecompose.clear();
                // More work is gathered only when this pass modified values or new invalidations
                // arrived. Otherwise `toRecompose` stays empty and control falls to the insert
                // step.
                if (modifiedValues.isNotEmpty() || recomposer.pendingInvalidations.size != 0) {
                    synchronized (recomposer.stateLock) {
                        // Any known composition that observes one of the modified values is
                        // queued, unless it was already recomposed this frame.
                        List known = recomposer.knownCompositions();
                        int knownCount = known.size();
                        for (int i = 0; i < knownCount; i++) {
                            CompositionUnit composition = (CompositionUnit) known.get(i);
                            if (!alreadyComposed.contains(composition) && composition.observesAny(modifiedValuesSet)) {
                                toRecompose.add(composition);
                            }
                        }
                        // Move pending invalidations into toRecompose and compact the ones that stay pending
                        ObjectVector pending = recomposer.pendingInvalidations;
                        int pendingCount = pending.size;
                        int moved = 0;
                        // Worked example: pending [A, B, C] where B is already composed. A moves
                        // (moved=1). B shifts to slot 0. C moves (moved=2). The result is
                        // remaining=1 and pending [B]. The entries left behind are ones already
                        // handled this frame or already queued.
                        for (int i = 0; i < pendingCount; i++) {
                            CompositionUnit composition = (CompositionUnit) pending.content[i];
                            if (!alreadyComposed.contains(composition) && !toRecompose.contains(composition)) {
                                toRecompose.add(composition);
                                moved++;
                            } else if (moved > 0) {
                                Object[] content = pending.content;
                                content[i - moved] = content[i];
                            }
                        }
                        Object[] content = pending.content;
                        int remaining = pendingCount - moved;
                        // The vacated tail slots are nulled so the backing array does not keep
                        // moved compositions alive; the size is then shrunk to match.
                        Arrays.fill(content, remaining, pendingCount, null);
                        pending.size = remaining;
                    }
                }
                // Inserts run only once no recomposition is queued. Each insert round can queue
                // more inserts, so the queue is refilled after every round until it stays empty,
                // and the results go to the late-apply set.
                if (toRecompose.isEmpty()) {
                    try {
                        RecomposeSupport.fillPendingInserts(toInsert, recomposer);
                        while (!toInsert.isEmpty()) {
                            Iterable inserted = (Iterable) recomposer.insertMovableContent(toInsert, modifiedValues);
                            for (Object composition : inserted) {
                                toLateApply.addElement(composition);
                            }
                            RecomposeSupport.fillPendingInserts(toInsert, recomposer);
                        }
                    } catch (Throwable e) {
                        recomposer.handleError(e, null);
                        RecomposeSupport.clearRecompositionState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                        return VoidResult.INSTANCE;
                    }
                }
            }
            StateSnapshot current = SnapshotRegistry.current();
            StateSnapshot applySnapshot;
            // A mutable current snapshot gets the mutable transparent wrapper so writes made while
            // applying stay possible; any other snapshot gets the read-only wrapper.
            if (current instanceof MutableStateSnapshot) {
                applySnapshot = new TransparentMutableSnapshot((MutableStateSnapshot) current, null, null, true, false);
            } else {
                applySnapshot = new TransparentSnapshot(current, null, true, false);
            }
            try {
                // `enter` returns the snapshot that was current before, and the inner `finally`
                // restores it. Disposal comes after, in the outer `finally`, so the wrapper is
                // never disposed while still current.
                StateSnapshot previous = applySnapshot.enter();
                try {
                    // Each composition goes into `toComplete` before any `applyChanges` call, so
                    // the completion pass and the error reset both see every composition of this
                    // batch, even when applying stops part way.
                    if (!toApply.isEmpty()) {
                        try {
                            int size = toApply.size();
                            for (int i = 0; i < size; i++) {
                                toComplete.add((CompositionUnit) toApply.get(i));
                            }
                            int size1 = toApply.size();
                            for (int i = 0; i < size1; i++) {
                                ((CompositionUnit) toApply.get(i)).applyChanges();
                            }
                        } catch (Throwable e) {
                            try {
                                recomposer.handleError(e, null);
                                RecomposeSupport.clearRecompositionState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                            } finally {
                                toApply.clear();
                            }
                            return VoidResult.INSTANCE;
                        }
                        toApply.clear();
                    }
                    // Late-apply compositions are also added to `toComplete`, so they receive
                    // `onChangesApplied` together with the ones applied above.
                    if (toLateApply.isNotEmpty()) {
                        try {
                            toComplete.addAll(toLateApply);
                            Object[] elements = toLateApply.elements;
                            long[] metadata = toLateApply.metadata;
                            // `metadata` holds one long per group of eight one-byte slot markers;
                            // `lastIndex` is the last group that is scanned. When the array is
                            // shorter than two, the scan is skipped.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                while (true) {
                                    long slots = metadata[i];
                                    // Groups of eight slots without any occupied slot are skipped
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // For i below lastIndex, i-lastIndex is negative, its
                                        // complement is non-negative, and the shift gives 0, so
                                        // the group size is 8. When i equals lastIndex, the
                                        // complement of 0 is -1, the shift gives 1, and the size
                                        // is 7. With lastIndex 0, the only group visits seven
                                        // slots.
                                        int groupSize = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < groupSize; j++) {
                                            // A marker byte below 128 (high bit clear) marks an
                                            // occupied slot. The element for group i, slot j sits
                                            // at (i << 3) + j; for example, i=2, j=3 gives index
                                            // 19.
                                            if ((slots & 0xffL) < 128L) {
                                                ((CompositionUnit) elements[(i << 3) + j]).applyLateChanges();
                                            }
                                            // Shifting right by one byte brings the next slot's
                                            // marker into the low eight bits for the test above.
                                            slots >>= 8;
                                        }
                                        // A short group can only be the last one, so the scan ends
                                        // here rather than at the index check below.
                                        if (groupSize != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } catch (Throwable e) {
                            // As with the other phases, the error is reported, the state is reset,
                            // and the late-apply set is emptied in `finally` before the frame ends
                            // early.
                            try {
                                recomposer.handleError(e, null);
                                RecomposeSupport.clearRecompositionState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                            } finally {
                                toLateApply.clear();
                            }
                            return VoidResult.INSTANCE;
                        }
                        toLateApply.clear();
                    }
                    // The completion pass walks `toComplete` with the same group scan, calling
                    // `onChangesApplied` on every occupied slot, and then empties the set.
                    if (toComplete.isNotEmpty()) {
                        try {
                            Object[] elements = toComplete.elements;
                            long[] metadata = toComplete.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int i = 0;
                                while (true) {
                                    long slots = metadata[i];
                                    // Groups of eight slots without any occupied slot are skipped
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                        // This uses the same group size rule as the late-apply
                                        // scan: 8 for every group before the last, and 7 for the
                                        // last.
                                        int groupSize = 8 - (~(i - lastIndex) >>> 31);
                                        for (int j = 0; j < groupSize; j++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((CompositionUnit) elements[(i << 3) + j]).onChangesApplied();
                                            }
                                            slots >>= 8;
                                        }
                                        if (groupSize != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } catch (Throwable e) {
                            try {
                                recomposer.handleError(e, null);
                                RecomposeSupport.clearRecompositionState(recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                            } finally {
                                toComplete.clear();
                            }
                            return VoidResult.INSTANCE;
                        }
                        toComplete.clear();
                    }
                } finally {
                    StateSnapshot.restore(previous);
                }
            } finally {
                applySnapshot.dispose();
            }
            // Derived recomposer state is refreshed under the lock after all changes are applied,
            // so it reflects the frame's final queues.
            synchronized (recomposer.stateLock) {
                recomposer.deriveState();
            }
            // The call goes to whatever snapshot is current after the apply snapshot was restored,
            // not to the disposed wrapper.
            SnapshotRegistry.current().notifyObjectsInitialized();
            // These sets are emptied at the end as well as the start, so no composition or value
            // from this frame is held until the next one.
            alreadyComposed.clear();
            modifiedValues.clear();
            recomposer.removedCompositions = null;
        } finally {
            Trace.endSection();
        }
        return VoidResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // `obj` must be the outer route graph builder. Each field is cast to the type its
                // position holds for variant 0, and any other layout fails here.
                RouteGraphBuilder navGraphBuilder = (RouteGraphBuilder) obj;
                Callback onNavigateToProfiles = (Callback) this.navCallback;
                Callback onOpenDrawer = (Callback) this.drawerCallback;
                NavigationController navController = (NavigationController) this.navController;
                SessionState screenState = (SessionState) this.settingsState;
                Context context = (Context) this.appContext;
                SessionViewModel sessionViewModel = (SessionViewModel) this.updateChecker;
                CoroutineScope launchScope = (CoroutineScope) this.themeSource;
                // The drawer state (AppRoot: a ComposeState, so a c45 through MutableValue).
                StateHolder stateHolder = (StateHolder) this.screenState;
                Activity activity = (Activity) this.activity;
                // The splash and status screens read the shared `SessionState`. The two
                // `StatusScreenContent` objects differ only in their trailing int.
                NavComposableLambda navComposableLambda = new NavComposableLambda(0, screenState, navController);
                // Each destination wraps its content in a `ComposableLambda2` with its own int
                // key, and every top-level route registered with a null argument list passes 254
                // as the last argument.
                NavGraphDsl.composable(navGraphBuilder, "splash", null, new ComposableLambda2(true, 1433026580, navComposableLambda), 254);
                StatusScreenContent statusScreenContent = new StatusScreenContent(screenState, 0);
                NavGraphDsl.composable(navGraphBuilder, "kill_switch", null, new ComposableLambda2(true, 1477375869, statusScreenContent), 254);
                NavComposableLambda navComposableLambda2 = new NavComposableLambda(1, screenState, context);
                NavGraphDsl.composable(navGraphBuilder, "force_update", null, new ComposableLambda2(true, -264847972, navComposableLambda2), 254);
                StatusScreenContent statusScreenContent2 = new StatusScreenContent(screenState, 1);
                NavGraphDsl.composable(navGraphBuilder, "maintenance", null, new ComposableLambda2(true, -2007071813, statusScreenContent2), 254);
                // Both launch actions share the view model, scope and controller and differ only
                // in their trailing int. Each is wrapped in an `ActionLambda` with its own index.
                LaunchAction launchAction = new LaunchAction(sessionViewModel, launchScope, navController, 0);
                ActionLambda actionLambda = new ActionLambda(launchAction, 2);
                NavGraphDsl.composable(navGraphBuilder, "profile_selection", null, new ComposableLambda2(true, 1895330760, actionLambda), 254);
                LaunchAction launchAction2 = new LaunchAction(sessionViewModel, launchScope, navController, 1);
                ActionLambda actionLambda2 = new ActionLambda(launchAction2, 1);
                NavGraphDsl.composable(navGraphBuilder, "onboarding", null, new ComposableLambda2(true, -868502178, actionLambda2), 254);
                // Actions for the home screen are created fresh, each over the same controller
                // with a distinct index, so no action instance is shared with other routes.
                NavigationAction navigationAction = new NavigationAction(navController, 24);
                NavigationRequestRunner navigationRequestRunner = new NavigationRequestRunner(navController, 5);
                RouteAction routeAction = new RouteAction(navController, 17);
                NavigationRequestRunner navigationRequestRunner2 = new NavigationRequestRunner(navController, 23);
                NavigationAction2 secondaryAction = new NavigationAction2(navController, 3);
                NavigationAction2 secondaryAction2 = new NavigationAction2(navController, 10);
                NavigationAction2 secondaryAction3 = new NavigationAction2(navController, 19);
                // Every `StateUpdater2` in this method wraps the same drawer state holder; only
                // the trailing index differs from route to route.
                StateUpdater2 stateUpdater2 = new StateUpdater2((c45) stateHolder, 4);
                RouteAction routeAction2 = new RouteAction(navController, 11);
                RouteAction routeAction3 = new RouteAction(navController, 12);
                RouteAction routeAction4 = new RouteAction(navController, 13);
                RouteAction routeAction5 = new RouteAction(navController, 14);
                RouteAction routeAction6 = new RouteAction(navController, 15);
                HomeScreenLambda homeScreenLambda = new HomeScreenLambda(navigationAction, navigationRequestRunner, routeAction, navigationRequestRunner2, secondaryAction, secondaryAction2, secondaryAction3, onNavigateToProfiles, stateUpdater2, routeAction2, routeAction3, routeAction4, routeAction5, routeAction6, onOpenDrawer);
                // A route whose argument list is non-null passes 252 in place of 254, and this
                // pairing holds for every `composable` call in this method.
                NavGraphDsl.composable(navGraphBuilder, "home", null, new ComposableLambda2(true, 1518608840, homeScreenLambda), 254);
                NavigationAction navigationAction3 = new NavigationAction(navController, 11);
                NavigationAction navigationAction4 = new NavigationAction(navController, 12);
                NavigationAction navigationAction5 = new NavigationAction(navController, 13);
                NavigationAction navigationAction6 = new NavigationAction(navController, 14);
                NavigationAction navigationAction7 = new NavigationAction(navController, 15);
                NavigationAction navigationAction8 = new NavigationAction(navController, 16);
                StateUpdater2 stateUpdater22 = new StateUpdater2((c45) stateHolder, 5);
                // All nested graphs reuse the outer builder's navigator registry, so their
                // destinations resolve through the same navigators.
                NavigatorRegistry navigatorRegistry = navGraphBuilder.navigators;
                // This nested graph takes its start route as the second constructor argument and
                // its own route as the third.
                RouteGraphBuilder navGraphBuilder2 = new RouteGraphBuilder(navigatorRegistry, "channels/list?startFullscreen={startFullscreen}", "channels");
                // A fresh `ArgumentBuilderHolder` is made for each argument. Its builder is cast,
                // configured through its fields, and built into the `NamedArgument` value.
                ArgumentBuilderWrapper argumentBuilder = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                // The assignment expression stores the boolean type on the builder and also keeps
                // it in `boolType`, so later boolean arguments reuse the same type object.
                ArgumentType boolType = (ArgumentType) (argumentBuilder.type = NavTypes.BOOL);
                argumentBuilder.defaultValue = Boolean.FALSE;
                argumentBuilder.hasDefaultValue = true;
                NamedArgument namedArgument = new NamedArgument("startFullscreen", argumentBuilder.build());
                List argumentList = ListFactory.singletonListOf(namedArgument);
                ScreenContent screenContent = new ScreenContent(navController, navigationAction3, navigationAction4, navigationAction5, navigationAction6, navigationAction7, navigationAction8, onNavigateToProfiles, stateUpdater22, onOpenDrawer, 1);
                // The route's placeholder `{startFullscreen}` must match the `NamedArgument` name
                // exactly. Renaming either one without the other breaks argument delivery.
                NavGraphDsl.composable(navGraphBuilder2, "channels/list?startFullscreen={startFullscreen}", argumentList, new ComposableLambda2(true, -1220451541, screenContent), 252);
                // The nested graph is built and added only after all of its composables are
                // registered, so anything registered on it later would be missing from the outer
                // graph.
                navGraphBuilder.destinations.add(navGraphBuilder2.build());
                NavigationAction navigationAction10 = new NavigationAction(navController, 17);
                NavigationAction navigationAction11 = new NavigationAction(navController, 18);
                NavigationAction navigationAction12 = new NavigationAction(navController, 19);
                NavigationAction navigationAction13 = new NavigationAction(navController, 20);
                NavigationAction navigationAction14 = new NavigationAction(navController, 21);
                NavigationAction navigationAction15 = new NavigationAction(navController, 22);
                StateUpdater2 stateUpdater23 = new StateUpdater2((c45) stateHolder, 6);
                // The same nested graph pattern is used for movies, with three destinations
                // sharing one builder.
                RouteGraphBuilder navGraphBuilder3 = new RouteGraphBuilder(navigatorRegistry, "movies/list", "movies");
                NamedArgument[] namedArgumentArr = new NamedArgument[2];
                ArgumentBuilderWrapper argumentBuilder2 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                // As with the boolean type, the string type is kept in `stringType` and reused for
                // every string argument that follows.
                ArgumentType stringType = (ArgumentType) (argumentBuilder2.type = NavTypes.STRING);
                // `categoryId` is nullable with a null default, while `fromMenu` defaults to
                // false. Both therefore have default values, unlike the path arguments below.
                argumentBuilder2.nullable = true;
                argumentBuilder2.defaultValue = null;
                argumentBuilder2.hasDefaultValue = true;
                namedArgumentArr[0] = new NamedArgument("categoryId", argumentBuilder2.build());
                ArgumentBuilderWrapper argumentBuilder3 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder3.type = boolType;
                argumentBuilder3.defaultValue = Boolean.FALSE;
                argumentBuilder3.hasDefaultValue = true;
                namedArgumentArr[1] = new NamedArgument("fromMenu", argumentBuilder3.build());
                // The two-argument routes build an array and wrap it with `ListHelpers.asList`;
                // single arguments use `singletonListOf`.
                List argumentList2 = ListHelpers.asList(namedArgumentArr);
                ScreenContent screenContent2 = new ScreenContent(navController, navigationAction10, navigationAction11, navigationAction12, navigationAction13, navigationAction14, navigationAction15, onNavigateToProfiles, stateUpdater23, onOpenDrawer, 2);
                // Both query placeholders, `{categoryId}` and `{fromMenu}`, match the two
                // `NamedArgument` names built above.
                NavGraphDsl.composable(navGraphBuilder3, "movies/list?categoryId={categoryId}&fromMenu={fromMenu}", argumentList2, new ComposableLambda2(true, 1138219364, screenContent2), 252);
                // Path arguments such as `movieId` get only a type, with no default and no
                // nullable flag.
                ArgumentBuilderWrapper argumentBuilder4 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder4.type = stringType;
                NamedArgument namedArgument2 = new NamedArgument("movieId", argumentBuilder4.build());
                List argumentList3 = ListFactory.singletonListOf(namedArgument2);
                // This `NavComposableLambda` constructor receives the controller first and an int
                // last, unlike the variant-first form used for splash.
                NavComposableLambda navComposableLambda3 = new NavComposableLambda(navController, navigationAction10, 2);
                NavGraphDsl.composable(navGraphBuilder3, "movies/detail/{movieId}", argumentList3, new ComposableLambda2(true, 15960653, navComposableLambda3), 252);
                ArgumentBuilderWrapper argumentBuilder5 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder5.type = stringType;
                NamedArgument namedArgument3 = new NamedArgument("castName", argumentBuilder5.build());
                List argumentList4 = ListFactory.singletonListOf(namedArgument3);
                RouteListCallback listCallback = new RouteListCallback(navController, 0);
                NavGraphDsl.composable(navGraphBuilder3, "movies/bycast/{castName}", argumentList4, new ComposableLambda2(true, 500597484, listCallback), 252);
                // The movies graph is attached only after its three destinations are registered.
                navGraphBuilder.destinations.add(navGraphBuilder3.build());
                NavigationAction navigationAction17 = new NavigationAction(navController, 23);
                NavigationAction navigationAction18 = new NavigationAction(navController, 25);
                NavigationAction navigationAction19 = new NavigationAction(navController, 26);
                NavigationAction navigationAction20 = new NavigationAction(navController, 27);
                NavigationAction navigationAction21 = new NavigationAction(navController, 28);
                NavigationAction navigationAction22 = new NavigationAction(navController, 29);
                StateUpdater2 stateUpdater24 = new StateUpdater2((c45) stateHolder, 7);
                // The series graph follows the same pattern, with list, detail, episodes and
                // by-cast destinations.
                RouteGraphBuilder navGraphBuilder4 = new RouteGraphBuilder(navigatorRegistry, "series/list", "series");
                ArgumentBuilderWrapper argumentBuilder6 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder6.type = boolType;
                argumentBuilder6.defaultValue = Boolean.FALSE;
                argumentBuilder6.hasDefaultValue = true;
                NamedArgument namedArgument4 = new NamedArgument("fromMenu", argumentBuilder6.build());
                List argumentList5 = ListFactory.singletonListOf(namedArgument4);
                ScreenContent screenContent3 = new ScreenContent(navController, navigationAction17, navigationAction18, navigationAction19, navigationAction20, navigationAction21, navigationAction22, onNavigateToProfiles, stateUpdater24, onOpenDrawer, 3);
                NavGraphDsl.composable(navGraphBuilder4, "series/list?fromMenu={fromMenu}", argumentList5, new ComposableLambda2(true, 687398448, screenContent3), 252);
                ArgumentBuilderWrapper argumentBuilder7 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder7.type = stringType;
                NamedArgument namedArgument5 = new NamedArgument("seriesId", argumentBuilder7.build());
                List argumentList6 = ListFactory.singletonListOf(namedArgument5);
                NavComposableLambda navComposableLambda4 = new NavComposableLambda(navController, navigationAction17, 5);
                NavGraphDsl.composable(navGraphBuilder4, "series/detail/{seriesId}", argumentList6, new ComposableLambda2(true, -434860263, navComposableLambda4), 252);
                ArgumentBuilderWrapper argumentBuilder8 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder8.type = stringType;
                // The episodes route builds its own `seriesId` argument rather than reusing the
                // detail route's `NamedArgument` object.
                NamedArgument namedArgument6 = new NamedArgument("seriesId", argumentBuilder8.build());
                List argumentList7 = ListFactory.singletonListOf(namedArgument6);
                RouteListCallback listCallback2 = new RouteListCallback(navController, 1);
                NavGraphDsl.composable(navGraphBuilder4, "series/detail/{seriesId}/episodes", argumentList7, new ComposableLambda2(true, 49776568, listCallback2), 252);
                ArgumentBuilderWrapper argumentBuilder9 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder9.type = stringType;
                NamedArgument namedArgument7 = new NamedArgument("castName", argumentBuilder9.build());
                List argumentList8 = ListFactory.singletonListOf(namedArgument7);
                RouteListCallback listCallback3 = new RouteListCallback(navController, 2);
                NavGraphDsl.composable(navGraphBuilder4, "series/bycast/{castName}", argumentList8, new ComposableLambda2(true, 534413399, listCallback3), 252);
                // The series graph is attached after all four of its destinations are registered.
                navGraphBuilder.destinations.add(navGraphBuilder4.build());
                // Watchlist receives the drawer state holder itself rather than a `StateUpdater2`.
                WatchlistLambda watchlistLambda = new WatchlistLambda(navController, onNavigateToProfiles, onOpenDrawer, stateHolder, 1);
                NavGraphDsl.composable(navGraphBuilder, "watchlist", null, new ComposableLambda2(true, 545671642, watchlistLambda), 254);
                // Settings gets thirteen request runners over the same controller. The indices
                // skip 1, 5 and 12 here because those are created elsewhere in this method.
                NavigationRequestRunner navigationRequestRunner3 = new NavigationRequestRunner(navController, 0);
                NavigationRequestRunner navigationRequestRunner4 = new NavigationRequestRunner(navController, 2);
                NavigationRequestRunner navigationRequestRunner5 = new NavigationRequestRunner(navController, 3);
                NavigationRequestRunner navigationRequestRunner6 = new NavigationRequestRunner(navController, 4);
                NavigationRequestRunner navigationRequestRunner7 = new NavigationRequestRunner(navController, 6);
                NavigationRequestRunner navigationRequestRunner8 = new NavigationRequestRunner(navController, 7);
                NavigationRequestRunner navigationRequestRunner9 = new NavigationRequestRunner(navController, 8);
                NavigationRequestRunner navigationRequestRunner10 = new NavigationRequestRunner(navController, 9);
                NavigationRequestRunner navigationRequestRunner11 = new NavigationRequestRunner(navController, 10);
                NavigationRequestRunner navigationRequestRunner12 = new NavigationRequestRunner(navController, 11);
                NavigationRequestRunner navigationRequestRunner13 = new NavigationRequestRunner(navController, 13);
                NavigationRequestRunner navigationRequestRunner14 = new NavigationRequestRunner(navController, 14);
                NavigationRequestRunner navigationRequestRunner15 = new NavigationRequestRunner(navController, 15);
                StateUpdater2 stateUpdater25 = new StateUpdater2((c45) stateHolder, 8);
                SettingsScreenLambda settingsScreenLambda = new SettingsScreenLambda(navigationRequestRunner3, navigationRequestRunner4, navigationRequestRunner5, navigationRequestRunner6, navigationRequestRunner7, navigationRequestRunner8, navigationRequestRunner9, navigationRequestRunner10, navigationRequestRunner11, navigationRequestRunner12, navigationRequestRunner13, navigationRequestRunner14, navigationRequestRunner15, onNavigateToProfiles, stateUpdater25, onOpenDrawer);
                NavGraphDsl.composable(navGraphBuilder, "settings", null, new ComposableLambda2(true, -1474577014, settingsScreenLambda), 254);
                // Both purchase helpers hold the `Activity` from the last field and differ only in
                // their trailing int.
                PurchaseHelper purchaseHelper = new PurchaseHelper(activity, 1);
                NavigationRequestRunner navigationRequestRunner16 = new NavigationRequestRunner(navController, 16);
                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(navController, 10);
                LicenseLambda licenseLambda = new LicenseLambda(purchaseHelper, navigationRequestRunner16, lambdaDispatcher2, 0);
                NavGraphDsl.composable(navGraphBuilder, "license", null, new ComposableLambda2(true, -803866411, licenseLambda), 254);
                PurchaseHelper purchaseHelper2 = new PurchaseHelper(activity, 2);
                NamedArgument[] namedArgumentArr2 = new NamedArgument[2];
                ArgumentBuilderWrapper argumentBuilder10 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder10.type = stringType;
                namedArgumentArr2[0] = new NamedArgument("purchaseToken", argumentBuilder10.build());
                ArgumentBuilderWrapper argumentBuilder11 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                argumentBuilder11.type = stringType;
                namedArgumentArr2[1] = new NamedArgument("productId", argumentBuilder11.build());
                List argumentList9 = ListHelpers.asList(namedArgumentArr2);
                ActionLambda actionLambda3 = new ActionLambda(purchaseHelper2, 0);
                // The purchase route takes `purchaseToken` and `productId` as path segments, and
                // both are typed as strings with no default.
                NavGraphDsl.composable(navGraphBuilder, "member_registration/{purchaseToken}/{productId}", argumentList9, new ComposableLambda2(true, -234912939, actionLambda3), 252);
                NavigationRequestRunner navigationRequestRunner17 = new NavigationRequestRunner(navController, 17);
                ActionLambda actionLambda4 = new ActionLambda(navigationRequestRunner17, 3);
                NavGraphDsl.composable(navGraphBuilder, "settings/remote_button_mapping", null, new ComposableLambda2(true, 1651801249, actionLambda4), 254);
                NavigationRequestRunner navigationRequestRunner18 = new NavigationRequestRunner(navController, 18);
                NavigationRequestRunner navigationRequestRunner19 = new NavigationRequestRunner(navController, 19);
                NavigationRequestRunner navigationRequestRunner20 = new NavigationRequestRunner(navController, 20);
                NavigationRequestRunner navigationRequestRunner21 = new NavigationRequestRunner(navController, 21);
                NavigationRequestRunner navigationRequestRunner22 = new NavigationRequestRunner(navController, 22);
                NavigationRequestRunner navigationRequestRunner23 = new NavigationRequestRunner(navController, 24);
                NavigationRequestRunner navigationRequestRunner24 = new NavigationRequestRunner(navController, 25);
                StateUpdater2 stateUpdater26 = new StateUpdater2((c45) stateHolder, 9);
                // This `ScreenContent` constructor places request runners and the drawer callback
                // first and takes a trailing 4. The list screens above use the controller-first
                // layout.
                ScreenContent screenContent4 = new ScreenContent(navigationRequestRunner18, onOpenDrawer, navigationRequestRunner19, navigationRequestRunner20, navigationRequestRunner21, navigationRequestRunner22, navigationRequestRunner23, navigationRequestRunner24, onNavigateToProfiles, stateUpdater26, 4);
                NavGraphDsl.composable(navGraphBuilder, "settings/favorite_groups", null, new ComposableLambda2(true, -1913208721, screenContent4), 254);
                NavigationRequestRunner navigationRequestRunner25 = new NavigationRequestRunner(navController, 26);
                NavigationRequestRunner navigationRequestRunner26 = new NavigationRequestRunner(navController, 27);
                NavigationRequestRunner navigationRequestRunner27 = new NavigationRequestRunner(navController, 28);
                NavigationRequestRunner navigationRequestRunner28 = new NavigationRequestRunner(navController, 29);
                NavigationAction2 secondaryAction4 = new NavigationAction2(navController, 0);
                NavigationAction2 secondaryAction5 = new NavigationAction2(navController, 1);
                NavigationAction2 secondaryAction6 = new NavigationAction2(navController, 2);
                StateUpdater2 stateUpdater27 = new StateUpdater2((c45) stateHolder, 10);
                // Plugins mixes request runners with `NavigationAction2` instances, and its
                // trailing 5 selects a different content from favorite groups.
                ScreenContent screenContent5 = new ScreenContent(navigationRequestRunner25, onOpenDrawer, navigationRequestRunner26, navigationRequestRunner27, navigationRequestRunner28, secondaryAction4, secondaryAction5, secondaryAction6, onNavigateToProfiles, stateUpdater27, 5);
                NavGraphDsl.composable(navGraphBuilder, "settings/plugins", null, new ComposableLambda2(true, 1325449173, screenContent5), 254);
                NavigationAction2 secondaryAction7 = new NavigationAction2(navController, 4);
                RouteAction routeAction8 = new RouteAction(navController, 20);
                RouteAction routeAction9 = new RouteAction(navController, 22);
                RouteAction routeAction10 = new RouteAction(navController, 23);
                NavigationAction2 secondaryAction8 = new NavigationAction2(navController, 5);
                NavigationAction2 secondaryAction9 = new NavigationAction2(navController, 6);
                NavigationAction2 secondaryAction10 = new NavigationAction2(navController, 7);
                NavigationAction2 secondaryAction11 = new NavigationAction2(navController, 8);
                NavigationAction2 secondaryAction12 = new NavigationAction2(navController, 9);
                NavigationAction2 secondaryAction13 = new NavigationAction2(navController, 11);
                StateUpdater2 stateUpdater28 = new StateUpdater2((c45) stateHolder, 11);
                // Search receives thirteen arguments, mostly `NavigationAction2` and `RouteAction`
                // instances, together with the shared callbacks and its own state updater.
                SearchScreenLambda searchScreenLambda = new SearchScreenLambda(secondaryAction7, routeAction8, routeAction9, routeAction10, secondaryAction8, secondaryAction9, secondaryAction10, secondaryAction11, secondaryAction12, secondaryAction13, onNavigateToProfiles, stateUpdater28, onOpenDrawer);
                NavGraphDsl.composable(navGraphBuilder, "search", null, new ComposableLambda2(true, -492975324, searchScreenLambda), 254);
                NavigationAction2 secondaryAction14 = new NavigationAction2(navController, 12);
                NavigationAction2 secondaryAction15 = new NavigationAction2(navController, 13);
                NavigationAction2 secondaryAction16 = new NavigationAction2(navController, 14);
                NavigationAction2 secondaryAction17 = new NavigationAction2(navController, 15);
                NavigationAction2 secondaryAction18 = new NavigationAction2(navController, 16);
                NavigationAction2 secondaryAction19 = new NavigationAction2(navController, 17);
                StateUpdater2 stateUpdater29 = new StateUpdater2((c45) stateHolder, 12);
                RouteGraphBuilder navGraphBuilder6 = new RouteGraphBuilder(navigatorRegistry, "sources/list", "sources");
                SourcesLambda sourcesLambda = new SourcesLambda(navController, onOpenDrawer, secondaryAction14, secondaryAction15, secondaryAction16, secondaryAction17, secondaryAction18, secondaryAction19, onNavigateToProfiles, stateUpdater29, 0);
                NavGraphDsl.composable(navGraphBuilder6, "sources/list", null, new ComposableLambda2(true, -1725883099, sourcesLambda), 254);
                // All three `SourcesLambda` instances share the same six actions and the same
                // state updater; only the trailing int (0, 1 or 2) differs.
                SourcesLambda sourcesLambda2 = new SourcesLambda(navController, onOpenDrawer, secondaryAction14, secondaryAction15, secondaryAction16, secondaryAction17, secondaryAction18, secondaryAction19, onNavigateToProfiles, stateUpdater29, 1);
                NavGraphDsl.composable(navGraphBuilder6, "sources/add", null, new ComposableLambda2(true, 1385256860, sourcesLambda2), 254);
                ArgumentBuilderWrapper argumentBuilder12 = (ArgumentBuilderWrapper) new ArgumentBuilderHolder(3).builder;
                // `stringType2` holds the same object as `stringType`, so source and profile
                // arguments have the same string type as the others.
                ArgumentType stringType2 = (ArgumentType) (argumentBuilder12.type = stringType);
                NamedArgument namedArgument8 = new NamedArgument("sourceId", argumentBuilder12.build());
                List argumentList10 = ListFactory.singletonListOf(namedArgument8);
                SourcesLambda sourcesLambda3 = new SourcesLambda(navController, onOpenDrawer, secondaryAction14, secondaryAction15, secondaryAction16, secondaryAction17, secondaryAction18, secondaryAction19, onNavigateToProfiles, stateUpdater29, 2);
                NavGraphDsl.composable(navGraphBuilder6, "sources/edit/{sourceId}", argumentList10, new ComposableLambda2(true, -478959971, sourcesLambda3), 252);
                // Here the holder is kept in a variable and its builder is cast twice, once to set
                // the type and once to build; the result is the same as the single-cast form
                // above.
                ArgumentBuilderHolder builderHolder = new ArgumentBuilderHolder(3);
                ((ArgumentBuilderWrapper) builderHolder.builder).type = stringType2;
                NamedArgument namedArgument9 = new NamedArgument("sourceId", ((ArgumentBuilderWrapper) builderHolder.builder).build());
                List argumentList11 = ListFactory.singletonListOf(namedArgument9);
                RouteListCallback listCallback4 = new RouteListCallback(navController, 3);
                NavGraphDsl.composable(navGraphBuilder6, "sources/detail/{sourceId}", argumentList11, new ComposableLambda2(true, 1951790494, listCallback4), 252);
                // The sources graph is attached after its list, add, edit and detail destinations.
                navGraphBuilder.destinations.add(navGraphBuilder6.build());
                NavigationAction2 secondaryAction20 = new NavigationAction2(navController, 18);
                RouteAction routeAction11 = new RouteAction(navController, 25);
                RouteAction routeAction12 = new RouteAction(navController, 8);
                NavigationAction navigationAction31 = new NavigationAction(navController, 3);
                NavigationAction navigationAction32 = new NavigationAction(navController, 4);
                NavigationAction navigationAction33 = new NavigationAction(navController, 5);
                NavigationAction navigationAction34 = new NavigationAction(navController, 6);
                NavigationAction navigationAction35 = new NavigationAction(navController, 7);
                NavigationAction navigationAction36 = new NavigationAction(navController, 8);
                StateUpdater2 stateUpdater210 = new StateUpdater2((c45) stateHolder, 3);
                // Profiles gets its own set of actions (indices 3 to 8) and a `StateUpdater2` with
                // index 3.
                ProfilesScreenLambda profilesScreenLambda = new ProfilesScreenLambda(secondaryAction20, routeAction11, routeAction12, onOpenDrawer, navigationAction31, navigationAction32, navigationAction33, navigationAction34, navigationAction35, navigationAction36, onNavigateToProfiles, stateUpdater210);
                NavGraphDsl.composable(navGraphBuilder, "profiles", null, new ComposableLambda2(true, 1683885333, profilesScreenLambda), 254);
                NavigationAction navigationAction37 = new NavigationAction(navController, 9);
                RouteAction routeAction13 = new RouteAction(navController, 16);
                ArgumentBuilderHolder builderHolder2 = new ArgumentBuilderHolder(3);
                ((ArgumentBuilderWrapper) builderHolder2.builder).type = stringType2;
                NamedArgument namedArgument10 = new NamedArgument("profileId", ((ArgumentBuilderWrapper) builderHolder2.builder).build());
                List argumentList12 = ListFactory.singletonListOf(namedArgument10);
                // The profile detail and permission screens each receive a `profileId` path
                // argument built independently.
                NavComposableLambda navComposableLambda5 = new NavComposableLambda(3, navigationAction37, routeAction13);
                NavGraphDsl.composable(navGraphBuilder, "profile_details/{profileId}", argumentList12, new ComposableLambda2(true, -792840437, navComposableLambda5), 252);
                NavigationRequestRunner navigationRequestRunner30 = new NavigationRequestRunner(navController, 1);
                ArgumentBuilderHolder builderHolder3 = new ArgumentBuilderHolder(3);
                ((ArgumentBuilderWrapper) builderHolder3.builder).type = stringType2;
                NamedArgument namedArgument11 = new NamedArgument("profileId", ((ArgumentBuilderWrapper) builderHolder3.builder).build());
                List argumentList13 = ListFactory.singletonListOf(namedArgument11);
                NavComposableLambda navComposableLambda6 = new NavComposableLambda(4, navigationRequestRunner30, onOpenDrawer);
                NavGraphDsl.composable(navGraphBuilder, "profile_permissions/{profileId}", argumentList13, new ComposableLambda2(true, -1794261812, navComposableLambda6), 252);
                NavigationRequestRunner navigationRequestRunner31 = new NavigationRequestRunner(navController, 12);
                RouteAction routeAction14 = new RouteAction(navController, 18);
                RouteAction routeAction15 = new RouteAction(navController, 19);
                RouteAction routeAction16 = new RouteAction(navController, 21);
                NamedArgument[] namedArgumentArr3 = new NamedArgument[2];
                ArgumentBuilderHolder builderHolder4 = new ArgumentBuilderHolder(3);
                ((ArgumentBuilderWrapper) builderHolder4.builder).type = stringType2;
                namedArgumentArr3[0] = new NamedArgument("categoryName", ((ArgumentBuilderWrapper) builderHolder4.builder).build());
                ArgumentBuilderHolder builderHolder5 = new ArgumentBuilderHolder(3);
                ((ArgumentBuilderWrapper) builderHolder5.builder).type = stringType2;
                namedArgumentArr3[1] = new NamedArgument("contentType", ((ArgumentBuilderWrapper) builderHolder5.builder).build());
                List argumentList14 = ListHelpers.asList(namedArgumentArr3);
                // The category route uses the `WatchlistLambda` type with trailing 0, which
                // differs from the watchlist route's trailing 1.
                WatchlistLambda watchlistLambda2 = new WatchlistLambda(navigationRequestRunner31, routeAction14, routeAction15, routeAction16, 0);
                NavGraphDsl.composable(navGraphBuilder, "category/{categoryName}/{contentType}", argumentList14, new ComposableLambda2(true, 1080511236, watchlistLambda2), 252);
                RouteAction routeAction17 = new RouteAction(navController, 24);
                RouteAction routeAction18 = new RouteAction(navController, 26);
                NavigationAction navigationAction38 = new NavigationAction(navController, 10);
                NamedArgument[] namedArgumentArr4 = new NamedArgument[2];
                ArgumentBuilderHolder builderHolder6 = new ArgumentBuilderHolder(3);
                ((ArgumentBuilderWrapper) builderHolder6.builder).type = stringType2;
                namedArgumentArr4[0] = new NamedArgument("contentId", ((ArgumentBuilderWrapper) builderHolder6.builder).build());
                ArgumentBuilderHolder builderHolder7 = new ArgumentBuilderHolder(3);
                ((ArgumentBuilderWrapper) builderHolder7.builder).type = stringType2;
                namedArgumentArr4[1] = new NamedArgument("contentType", ((ArgumentBuilderWrapper) builderHolder7.builder).build());
                List argumentList15 = ListHelpers.asList(namedArgumentArr4);
                // The player route reuses the `LicenseLambda` type with trailing 1 and two path
                // arguments, `contentId` and `contentType`.
                LicenseLambda licenseLambda2 = new LicenseLambda(routeAction17, routeAction18, navigationAction38, 1);
                NavGraphDsl.composable(navGraphBuilder, "player/{contentId}/{contentType}", argumentList15, new ComposableLambda2(true, 587476850, licenseLambda2), 252);
                // The builder is changed in place, so the return value only signals completion.
                return VoidResult.INSTANCE;
            }
            case 1:
                // The source and channel list: no caller builds this variant; its body stands in
                // NavHostLambdaCases.java (pending/), with the constructor that fixed it.
                throw new IllegalStateException("NavHostLambda variant 1 is built by no caller");
            case 2:
                return runRecomposeFrame(obj);
            default: {
                // Every variant other than 0, 1 and 2, including negative values, lands here and
                // casts the fields to list-row types.
                List items = (List) this.drawerCallback;
                ex2 itemCallback = (ex2) this.navController;
                ResultHolder resultHolder = (ResultHolder) this.settingsState;
                ex2 itemCallback2 = (ex2) this.appContext;
                List filterChips = (List) this.updateChecker;
                Callback callback = (Callback) this.navCallback;
                FocusTarget focusHandle = (FocusTarget) this.themeSource;
                FocusTarget focusHandle2 = (FocusTarget) this.screenState;
                FocusTarget focusHandle3 = (FocusTarget) this.activity;
                // The receiver is the real LazyListScope of LazyColumn.
                androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                // The row count is read once here. If the list grows later, the rows already
                // registered do not change until this scope is invoked again.
                int size = items.size();
                ItemFunction itemFunction = new ItemFunction(9, items);
                // `items` is passed twice, in the first and sixth positions, so both parameters of
                // `TrackItemLambda` refer to the same list.
                TrackItemLambda trackItemLambda = new TrackItemLambda(items, itemCallback, resultHolder, itemCallback2, filterChips, items, callback, focusHandle, focusHandle2, focusHandle3);
                // Passing null for the key argument leaves the row keys to the lazy list's
                // default. `ItemFunction` over the same list is passed as the third argument.
                lazyListScope.items(size, null, itemFunction, (kotlin.jvm.functions.Function4) new ComposableLambda2(true, -1091073711, trackItemLambda));
                return VoidResult.INSTANCE;
            }
        }
    }

    /**
     * Arguments are stored unchanged in declaration order, and the int selects the `invoke`
     * branch. The values must therefore match that branch's casts: navigation types for 0,
     * recomposer state for 2.
     */
    public NavHostLambda(Object callback, Object callback2, Object navigationController, Object composeState, Object context, Object sessionViewModel, Object launchScope, Object stateHolder, Object activity, int i) {
        this.variant = i;
        this.navCallback = callback;
        this.drawerCallback = callback2;
        this.navController = navigationController;
        this.settingsState = composeState;
        this.appContext = context;
        this.updateChecker = sessionViewModel;
        this.themeSource = launchScope;
        this.screenState = stateHolder;
        this.activity = activity;
    }

    /**
     * This constructor fixes variant 3. `callback` goes to `navCallback` and `items` to
     * `drawerCallback`, so the field order differs from the parameter order and from the other
     * constructor.
     */
    public NavHostLambda(List items, ex2 itemCallback, ResultHolder state, ex2 itemCallback2, List filterChips, Callback callback, FocusTarget focusHandle, FocusTarget focusHandle2, FocusTarget focusHandle3) {
        this.variant = 3;
        this.drawerCallback = items;
        this.navController = itemCallback;
        this.settingsState = state;
        this.appContext = itemCallback2;
        this.updateChecker = filterChips;
        this.navCallback = callback;
        this.themeSource = focusHandle;
        this.screenState = focusHandle2;
        this.activity = focusHandle3;
    }
}
