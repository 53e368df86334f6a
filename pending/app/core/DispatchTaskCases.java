package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.ViewGroup;
import android.view.ViewParent;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TreeMap;

// The tags of DispatchTask that no caller builds and that still do not compile, moved here word for
// word from DispatchTask.java, with the constructor only tag 7 uses: callers build tag 12
// (ComposeContentLambda3, the member registration's email field) and 13 (CommandBuffer, the
// composition's diagnostic frames), both with (first, second, third, tag). NodeInvalidator's
// `new DispatchTask(this, 12)` is another shape that no constructor has. Tags 1, 3, 15, the default
// (19) and the other constructors stand in DispatchTask.java again. These read names that the build
// does not hold (MutableState2, AddSourceJob, BringIntoViewNode, SortJob, ScopeContext, PendingState,
// SwipeAnchorState, InvalidatableView, FlowSuspendOwner, Navigate, Profile2, SyncCoroutine2 as a
// class, ListItem, OpKey, ...) or members that the built classes lack or keep private
// (AddSourceViewModel.uiState, ChannelListViewModel.onChannelClicked, PlayerViewModel.reload,
// AppUtils.updateSearchText, ContentRepository.localSource, ...). This file stays out of the build
// (pending/).
public final class DispatchTaskCases {
    private static final Unit z = Unit.INSTANCE;

    private final int tag;
    private final Object first;
    private final Object second;
    private final Object third;

    /**
     * Always builds the tag 7 action.
     */
    public DispatchTaskCases(SlotComposer first, ScopeContext second, PendingState third, ContentMarker marker) {
        tag = 7;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The moved cases, as the original switch held them.
    public Object cases(Object p0, Object p1) {
        switch (tag) {
            case 0: {
                AddSourceViewModel vm = (AddSourceViewModel) first;
                MutableState2 uiState = vm.uiState;
                Callback onSaved = (Callback) second;

                // The source type is read from the holder in third. The state that is validated
                // and saved is always the view model's current uiState.
                if (((SourceFormState) ((StateHolder) third).getValue()).type == SourceType.PLUGIN) {
                    SourceFormState pluginState = (SourceFormState) uiState.getValue();
                    if (vm.validateForm(pluginState)) {
                        // A job is launched only when validation passes. An invalid form starts no
                        // work.
                        CoroutineLauncher.launch(DbUtil.viewModelScope(vm), null, null, new AddSourceJob(vm, pluginState, onSaved, null), 3);
                    }
                } else {
                    Intrinsics.checkNotNullParameter(onSaved, "onSuccess");
                    SourceFormState formState = (SourceFormState) uiState.getValue();
                    if (vm.validateForm(formState)) {
                        CoroutineLauncher.launch(DbUtil.viewModelScope(vm), null, null, new AddSourceFallbackJob(vm, formState, onSaved, null), 3);
                    }
                }
                return z;
            }
            case 2: {
                BringIntoViewNode node = (BringIntoViewNode) first;
                LayoutCoordsRef coords = (LayoutCoordsRef) second;

                ResultHolder2 rectOfLocal = BringIntoViewNode.findTargetRect(node, coords, (LayoutTarget) third);

                // When no target rect is found, there is nothing to bring into view and the caller
                // gets null rather than Unit.
                if (rectOfLocal == null) {
                    return null;
                }

                SwipeAnchorState anchorState = node.anchor;
                // A zero packed anchor offset means the parents have not been placed yet. That is
                // reported as an illegal state.
                if (PackedSize.equal(anchorState.offset, 0L)) {
                    StateChecks.failIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                }

                // XOR with 0x8000000080000000 flips the sign bit of both packed 32-bit float
                // halves, which negates each component. For example, an offset of (10, -4) becomes
                // (-10, 4) before the rect is shifted.
                return rectOfLocal.offsetBy(anchorState.computeAnimationOffset(rectOfLocal, anchorState.offset) ^ 0x8000000080000000L);
            }
            case 4: {
                SessionState selectedChannel = (SessionState) first;
                ChannelListViewModel vm = (ChannelListViewModel) second;
                Function1 onChannelSelected = (Function1) third;

                // Nothing happens when no channel is selected. onChannelSelected fires only for an
                // unlocked channel whose onChannelClicked returns true.
                Channel channel = (Channel) selectedChannel.getValue();
                if (channel != null) {
                    if (channel.isLocked) {
                        vm.toggleFavorite(channel);
                    } else if (vm.onChannelClicked(channel)) {
                        onChannelSelected.invoke(channel.id);
                    }
                }
                return z;
            }
            case 5: {
                ChannelListViewModel vm = (ChannelListViewModel) first;
                String newOrder = (String) second;
                StateHolder isSortOpen = (StateHolder) third;

                Intrinsics.checkNotNullParameter(newOrder, "sortOrder");
                MutableState2 sortState = vm.sortOrderState;
                // The new order is written to state before the job launches, so readers see it at
                // once.
                sortState.set(null, newOrder);
                CoroutineLauncher.launch(DbUtil.viewModelScope(vm), null, null, new SortJob(vm, newOrder, null, 2), 3);
                Brush brush = ChannelScreenKt.gradientBrush;
                // The sort picker closes whatever the job later does.
                isSortOpen.setValue(false);
                return z;
            }
            case 6: {
                List query = (List) first;
                StateHolder value = (StateHolder) third;
                StateHolder query2 = (StateHolder) second;

                AppUtils.updateSearchText(query, value, query2);
                return z;
            }
            case 7: {
                SlotComposer composer = (SlotComposer) first;
                ScopeContext parentContext = (ScopeContext) second;
                PendingState effectsState = (PendingState) third;

                HolderState composition = composer.holderState;
                ScopeContext epoch = composition.context;
                // Each replaced composer field is restored in reverse order by nested finally
                // blocks. The composer is left as it was even though the body throws.
                try {
                    composition.context = parentContext;
                    PendingState effectsState2 = composer.pendingState;
                    int[] index = composer.groupIndices;
                    SavedSlots slots = composer.savedSlots;

                    // Group indices and saved slots stay null only while effectsState is
                    // installed.
                    composer.groupIndices = null;
                    composer.savedSlots = null;

                    try {
                        composer.pendingState = effectsState;

                        boolean parentProviding = composition.flag;
                        try {
                            composition.flag = false;
                            // Always throws; the saved state is restored on the way out.
                            throw null;
                        } finally {
                            composition.flag = parentProviding;
                        }
                    } finally {
                        composer.pendingState = effectsState2;
                        composer.groupIndices = index;
                        composer.savedSlots = slots;
                    }
                } finally {
                    composition.context = epoch;
                }
            }
            case 8: {
                SwipeAnchorState anchorState = (SwipeAnchorState) first;
                AnchorArgs result = (AnchorArgs) second;
                OffsetSpec spec = (OffsetSpec) third;

                // Queued requests are resumed from the newest end while each one's rect is near
                // the anchor at the current offset. The loop stops at the first that is not. A
                // request whose block yields null counts as near and is resumed.
                RequestBatch tracker = anchorState.velocityTracker;
                while (true) {
                    RequestVector queue = tracker.queue;
                    int last = queue.size;
                    if (last == 0) {
                        break;
                    }
                    if (last == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    last--;
                    ResultHolder2 r = (ResultHolder2) ((PendingResume) queue.content[last]).block.invoke();
                    if (r == null ? false : !anchorState.isNearAnchor(r, anchorState.offset)) {
                        break;
                    }
                    RequestVector pending = tracker.queue;
                    ((PendingResume) pending.removeAt(pending.size - 1)).continuation.resumeWith(z);
                }

                // hasAnchors is cleared only once the latest anchor info is near the current
                // offset.
                if (anchorState.hasAnchors) {
                    ResultHolder2 latestAnchorInfo = anchorState.findAnchorInfo();
                    if (latestAnchorInfo != null && anchorState.isNearAnchor(latestAnchorInfo, anchorState.offset)) {
                        anchorState.hasAnchors = false;
                    }
                }

                // The offset fraction is written even when the queue was not fully drained.
                result.value = SwipeAnchorState.computeOffsetFraction(anchorState, spec);
                return z;
            }
            case 9: {
                ContentRepository repo = (ContentRepository) first;

                List categoryIds = (List) second;
                String sourceId = (String) third;

                CyriTixDao dao = repo.localSource;
                // One placeholder is added per category id, followed by "? IS NULL OR sourceId =
                // ?", so a null sourceId matches every source. Ordering by number and then rowid
                // keeps rows with equal numbers in a stable order.
                StringBuilder sb = StringFormat.newBuilder("\n        SELECT * FROM channels\n        WHERE categoryId IN (");
                int size = categoryIds.size();
                PlaceholderUtils.appendPlaceholders(size, sb);
                sb.append(")");
                sb.append("\n");
                sb.append("        AND (");
                ShapeFactory.appendParts(sb, "?", " IS NULL OR sourceId = ", "?", ")");

                String sql = ProtoHelpers.appendFour(sb, "\n", "        ORDER BY number ASC, rowid ASC", "\n", "    ");
                // The source id is bound twice, once for each "?" in the OR clause. With 3
                // categories, slots 1–3 hold ids and slots 4 and 5 hold sourceId, so argCount is
                // 5.
                int argCount = size + 2;
                TreeMap treeMap = RoomSqlQuery.queryMap;
                RoomSqlQuery acquire = ComposeUtils.obtainSearchQuery(argCount, sql);
                // SQLite bind indexes start at 1.
                int index = 1;
                for (String value : (List<String>) categoryIds) {
                    acquire.bindString(index, value);
                    index++;
                }
                int index2 = size + 1;
                if (sourceId == null) {
                    acquire.bindNull(index2);
                } else {
                    acquire.bindString(index2, sourceId);
                }
                if (sourceId == null) {
                    acquire.bindNull(argCount);
                } else {
                    acquire.bindString(argCount, sourceId);
                }
                return new ChannelRowSource(acquire, dao.database, "channels");
            }
            case 10: {
                ProgramInfoDialog programInfoDialog = (ProgramInfoDialog) first;

                InvalidatableView invalidatableView = (InvalidatableView) second;
                Channel oldChannel = (Channel) third;

                // The dialog is removed only when its parent is a ViewGroup. The view reference is
                // cleared and the callback runs in every case.
                ViewParent parent = programInfoDialog.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(programInfoDialog);
                }
                invalidatableView.attachedView = null;
                Function1 onViewRemoved = invalidatableView.onRemoved;
                if (onViewRemoved != null) {
                    onViewRemoved.invoke(oldChannel);
                }
                return z;
            }
            case 11: {
                ValueSource valueSource = (ValueSource) first;
                FlowSuspendOwner loadCallback = (FlowSuspendOwner) second;
                Collector content = (Collector) third;

                // The snapshot is read once, so the flow and the pair are built from the same
                // value.
                DataSnapshot dataRef = (DataSnapshot) valueSource.getValue();
                return new Flow2(loadCallback, dataRef, content, new Pair2((SourceState) loadCallback.holder.stateFlow.getValue(), dataRef));
            }
            case 14: {
                FlagHolder isLoading = (FlagHolder) first;
                PlayerViewModel vm = (PlayerViewModel) third;
                Callback onNextEpisode = (Callback) second;

                // The flag is set before reload and before the callback, so both already see it as
                // true.
                isLoading.value = true;
                vm.reload();
                onNextEpisode.invoke();
                return z;
            }
            case 16: {
                CategoryViewModel vm = (CategoryViewModel) first;
                NavigationAction clickedId = (NavigationAction) second;
                StateHolder callback = (StateHolder) third;

                vm.refreshSelected(new Navigate(29, clickedId, callback));
                return z;
            }
            case 17: {
                ProfileViewModel vm = (ProfileViewModel) first;
                Profile2 profile = (Profile2) second;
                StateHolder selectedProfile = (StateHolder) third;

                String id = profile.id;
                Intrinsics.checkNotNullParameter(id, "profileId");
                // The selection is cleared right after launch, not when the job completes.
                CoroutineLauncher.launch(DbUtil.viewModelScope(vm), null, null, new SuspendWork(vm, id, null, 24), 3);
                selectedProfile.setValue(null);
                return z;
            }
            case 18: {
                RemoteButtonMappingViewModel vm = (RemoteButtonMappingViewModel) first;
                KeyMapping key = (KeyMapping) second;
                StateHolder rebinding = (StateHolder) third;

                int keyCode = key.keyCode;

                CoroutineLauncher.launch(DbUtil.viewModelScope(vm), null, null, new SyncCoroutine2(vm, keyCode, null, 3), 3);
                // Rebinding mode ends as soon as the job is launched.
                rebinding.setValue(null);
                return z;
            }

    // Tag 13 (the composition's diagnostic frames), moved here too: its one builder is CommandBuffer,
    // which only DualStateHolder uses, and nothing builds a DualStateHolder.
            case 13: {
                ListItem firstVisibleItem = (ListItem) first;
                OpKey listState = (OpKey) second;
                ItemLoader loadPosterImages = (ItemLoader) third;

                if (firstVisibleItem != null) {
                    // The list shifts by the gap between the item's measured position and the
                    // current offset. For example, measured 120 with offset 100 gives adjust(20).
                    int loadOffset = listState.measure(firstVisibleItem) - listState.offset;
                    listState.adjust(loadOffset);
                }

                List itemPositionIndex = Notifier.collectFrom(listState, null, listState.offset, null);
                ComposeStackTraceFrame currentFirstItem = (ComposeStackTraceFrame) _Collections.firstOrNull(itemPositionIndex);
                Integer firstId = currentFirstItem != null ? currentFirstItem.groupOffset : null;
                List itemsToSave = loadPosterImages.loadItems(firstId);
                // When a first id exists and items were loaded, the first loaded item is dropped
                // and a frame for firstId is appended at the end.
                if (firstId != null && !itemsToSave.isEmpty()) {
                    ComposeStackTraceFrame sentinel = (ComposeStackTraceFrame) _Collections.lastOrNull(itemsToSave);
                    itemsToSave = _Collections.plus((Iterable) _Collections.drop((Iterable) itemsToSave, 1), (Collection) MediaUtils2.singletonListOf(new ComposeStackTraceFrame(null, firstId)));
                }
                // Loaded items come before the visible ones in the result.
                return _Collections.plus((Iterable) itemsToSave, (Collection) itemPositionIndex);
            }
        }
        return null;
    }
}
