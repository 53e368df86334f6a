package app.core;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.graphics.RectF;
import android.view.View;

import com.cyritix.feature.movies.list.MoviesFragment;
import com.cyritix.feature.profiles.ProfileDetailFragment;
import com.cyritix.feature.profiles.ProfilePermissionsFragment;
import com.cyritix.feature.series.list.SeriesFragment;
import com.cyritix.feature.settings.SettingsFragment;
import com.cyritix.player.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/*
 * Kinds of LambdaDispatcher2 that no caller builds (every LambdaDispatcher2 is made with kind 2, 6,
 * 10, 18, 22, 23, 24 or 27; kind 13 (CategoryViewModel.openCategory) by none), moved here from LambdaDispatcher2.java with the default branch
 * (kinds 9, 16 and 18 stand there again). They read
 * Recomposer and snapshot internals, fragments and view models in shapes the first commit does not
 * hold (HitTester, DownloadController, ScatterObjectSet, Snapshot2, RecomposerState, ...), so this
 * file stays out of the build (pending/).
 */
public final class LambdaDispatcher2Cases {
    public final int kind;
    public final Object target;

    public LambdaDispatcher2Cases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The moved branches of LambdaDispatcher2.invoke. */
    public final Object invoke(Object a, Object b) {
        boolean cancelled;
        boolean leftFallDown;
        switch (this.kind) {
            case 0:
                // Re-runs the composable for the captured date. The value of b is ignored and a
                // fixed changed value built from 1 is passed.
                DateComposables.DateContent((Date) this.target, (Composer) a, CloseableHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                HitTester hitTester = (HitTester) this.target;
                ResultHolder2 bounds1 = ComposeUtils.toComposeRectF((RectF) a);
                ResultHolder2 bounds2 = ComposeUtils.toComposeRectF((RectF) b);
                // hitTester kind 4 tests whether the rectangles overlap. Every other kind tests
                // whether the centre of a falls inside b.
                switch (hitTester.kind) {
                    case 4:
                        boolean contains = bounds1.overlaps(bounds2);
                        leftFallDown = contains;
                        break;
                    default:
                        // The centre is packed as two float bit patterns, with x in the high 32
                        // bits and y in the low 32.
                        long center = bounds1.center();
                        float f = Float.intBitsToFloat((int) (center >> 32));
                        float f2 = Float.intBitsToFloat((int) (center & 4294967295L));
                        // The test is half-open: left and top are inclusive, right and bottom
                        // exclusive. A centre x of 10 against left 0 and right 10 gives false.
                        return Boolean.valueOf(f >= bounds2.left & f < bounds2.right & f2 >= bounds2.top & f2 < bounds2.bottom);
                }
                return Boolean.valueOf(leftFallDown);
            case 3:
                DownloadController downloadController = (DownloadController) this.target;
                ((Integer) a).getClass();
                // These type checks are independent, so one b matching several types gets every
                // matching treatment.
                if (b instanceof DownloadItem) {
                    DownloadItem downloadItem = (DownloadItem) b;
                    // The set is created lazily on the first DownloadItem.
                    ScatterObjectSet objectSet = downloadController.pendingItems;
                    if (objectSet == null) {
                        objectSet = EmptyAccess.EMPTY;
                        objectSet = new ScatterObjectSet();
                        downloadController.pendingItems = objectSet;
                    }
                    objectSet.addElement(downloadItem);
                    downloadController.listeners.add(downloadItem);
                }
                if (b instanceof TrackedObserver) {
                    downloadController.track((TrackedObserver) b);
                }
                if (b instanceof ScopeUpdate) {
                    ((ScopeUpdate) b).release();
                }
                return Unit.INSTANCE;
            case 4:
                ScreenState screenState = (ScreenState) this.target;
                Composer currentComposer = (Composer) a;
                ((Integer) b).getClass();
                Checks.ScreenContent(screenState, currentComposer, CloseableHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                // The onValueChange of a runs before sliderState.value is updated.
                SliderState sliderState = (SliderState) this.target;
                ((ValueScope) a).onValueChange();
                sliderState.value = ((Number) b).floatValue();
                return Unit.INSTANCE;
            case 7:
                // The target's result must be a non-null List. A null result throws
                // NullPointerException.
                Function2 suspendFunction = (Function2) this.target;
                LazyValueHolder saverScope = (LazyValueHolder) a;
                List saved = (List) suspendFunction.invoke(saverScope, b);
                Collection savedCollection = saved;
                int size = savedCollection.size();
                for (int i = 0; i < size; i++) {
                    Object obj = saved.get(i);
                    // Null items are never validated. A non-null item fails only when a validator
                    // exists and rejects it; the message names its index.
                    if (obj != null) {
                        ValidatorType validator = saverScope.validator;
                        if (validator != null && !validator.canBeSaved(obj)) {
                            String message = "item at index " + i + " can't be saved: " + obj;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // An empty list saves as null. Otherwise a fresh ArrayList copy is returned.
                return !savedCollection.isEmpty() ? new ArrayList(savedCollection) : null;
            case 8:
                ValueSink valueSink = (ValueSink) this.target;
                // Only the packed value of b is used, and a is ignored.
                valueSink.accept(((PackedVec2Other) b).packedValue);
                return Unit.INSTANCE;
            case 11:
                MoviesFragment moviesFragment = (MoviesFragment) this.target;
                // a is the key code and b the scan code.
                int keyCode = ((Integer) a).intValue();
                int intValue = ((Integer) b).intValue();
                // without a key code the scan code, offset by 10000, identifies the button
                if (keyCode > 0 || intValue == 0) {
                    intValue = keyCode;
                } else {
                    intValue += 10000;
                }
                RemoteButtonAction mappedAction = ((RemoteButtonMappings) ((MutableState2) moviesFragment.getViewModel().mappingsFlow.source).getValue()).getMapping(intValue);
                // With no mapping the result is -1.
                int action = mappedAction == null ? -1 : MoviesActionMappings.$SwitchMap$app$core$RemoteButtonAction[mappedAction.ordinal()];
                if (action != -1) {
                    // Mapped action 1 requests the record-audio permission and consumes the key.
                    if (action == 1) {
                        moviesFragment.requestRecordAudioPermission();
                        cancelled = true;
                        return Boolean.valueOf(cancelled);
                    }
                    // Any mapped action other than 1 and 2 leaves the key unconsumed. Action 2, or
                    // no mapping, falls through to the focus check below.
                    if (action != 2) {
                        cancelled = false;
                        return Boolean.valueOf(cancelled);
                    }
                }
                View currentFocus = moviesFragment.requireActivity().getCurrentFocus();
                Integer focusedId = currentFocus != null ? Integer.valueOf(currentFocus.getId()) : null;
                // Codes 23, 66 and 160 are Android's DPAD_CENTER, ENTER and NUMPAD_ENTER. Pressing
                // one on the voice search button consumes the key.
                if ((keyCode == 23 || keyCode == 66 || keyCode == 160) && focusedId != null) {
                    if (focusedId.intValue() == R.id.voiceSearchButton) {
                        moviesFragment.requestRecordAudioPermission();
                        cancelled = true;
                        return Boolean.valueOf(cancelled);
                    }
                }
                cancelled = false;
                return Boolean.valueOf(cancelled);
            case 12:
                ProfileDetailFragment profileDetailFragment = (ProfileDetailFragment) this.target;
                String profileCategoryId = (String) a;
                ContentType3 profileCategoryType = (ContentType3) b;
                Intrinsics.checkNotNullParameter(profileCategoryId, "categoryId");
                Intrinsics.checkNotNullParameter(profileCategoryType, "categoryType");
                profileDetailFragment.getViewModel().openCategory(profileCategoryId, profileCategoryType);
                return Unit.INSTANCE;
            case 14:
                ProfilePermissionsFragment profilePermissionsFragment = (ProfilePermissionsFragment) this.target;
                String permissionCategoryId = (String) a;
                String permissionSourceId = (String) b;
                Intrinsics.checkNotNullParameter(permissionCategoryId, "categoryId");
                Intrinsics.checkNotNullParameter(permissionSourceId, "sourceId");
                profilePermissionsFragment.getViewModel().toggleCategoryPermission(permissionCategoryId, permissionSourceId);
                return Unit.INSTANCE;
            case 15:
                ChannelItem2 channelItem2 = (ChannelItem2) this.target;
                int i2 = ((Integer) a).intValue();
                // b must be non-null but is not used in the key.
                Intrinsics.checkNotNullParameter((CategoryWithPermission) b, "cat");
                // With source id "s1" and index 3 the key is "cat_s1_3".
                return "cat_" + channelItem2.source.id + "_" + i2;
            case 17:
                Recomposer recomposer = (Recomposer) this.target;
                Set set = (Set) a;
                Snapshot2 changed = (Snapshot2) b;
                Object pendingWork = null;
                // Change recording happens only under stateLock, and only while the state is Idle
                // or later. Earlier states drop the changes.
                synchronized (recomposer.stateLock) {
                    if (((RecomposerState) recomposer.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        ScatterObjectSet changes = recomposer.snapshotInvalidations;
                        if (set instanceof ObjectSetHolder) {
                            ScatterObjectSet snapshotAbandons = ((ObjectSetHolder) set).set;
                            Object[] elements = snapshotAbandons.elements;
                            long[] metadata = snapshotAbandons.metadata;
                            int i3 = metadata.length - 2;
                            if (i3 >= 0) {
                                int i4 = 0;
                                // walk the hash set's metadata groups of 8 slots, visiting occupied ones
                                while (true) {
                                    long j = metadata[i4];
                                    // 0x8080808080808080 masks the top bit of each of the 8
                                    // control bytes. A group whose bytes all have the top bit set
                                    // and the low bit clear has no occupied slot and is skipped
                                    // whole.
                                    if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Full groups scan 8 slots and the group at i3 scans 7. A
                                        // group of fewer than 8 ends the walk.
                                        int i5 = 8 - (~(i4 - i3) >>> 31);
                                        for (int i6 = 0; i6 < i5; i6++) {
                                            // A control byte below 128 marks an occupied slot.
                                            if ((255 & j) < 128) {
                                                Object element = elements[(i4 << 3) + i6];
                                                // A Filterable element is recorded only when it
                                                // accepts 1. Other elements are always recorded.
                                                if (!(element instanceof Filterable) || ((Filterable) element).accepts(1)) {
                                                    changes.add(element);
                                                }
                                            }
                                            j >>= 8;
                                        }
                                        if (i5 != 8) {
                                            break;
                                        }
                                    }
                                    if (i4 == i3) {
                                        break;
                                    }
                                    i4++;
                                }
                            }
                        } else {
                            for (Object element2 : set) {
                                if (element2 instanceof Filterable && !((Filterable) element2).accepts(1)) {
                                    continue;
                                }
                                changes.add(element2);
                            }
                        }
                        pendingWork = recomposer.pendingWorkContinuation();
                    }
                }
                // The continuation is resumed after stateLock is released, so resumed work never
                // runs while the lock is held.
                if (pendingWork != null) {
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuation) pendingWork).resumeWith(unit);
                }
                return Unit.INSTANCE;
            case 19:
                int count = ((Integer) a).intValue();
                ContextElement emitted = (ContextElement) b;
                ContextKey contextKey = emitted.getKey();
                // For each element of the emitting context, count grows when it matches the
                // collector's context for the same key.
                ContextElement expected = ((FlowCombiner) this.target).collectContext.get(contextKey);
                if (contextKey == Logger4.jobKey) {
                    CoroutineScope2 expectedChild = (CoroutineScope2) expected;
                    Object actualChild = null;
                    // Walks up the parent chain from the emitting job and stops at the expected
                    // job or at the first job that is not a ChildScope.
                    for (CoroutineScope2 job = (CoroutineScope2) emitted; job != null; job = ((ChildScope) job).getParent()) {
                        if (job == expectedChild || !(job instanceof ChildScope)) {
                            actualChild = job;
                            break;
                        }
                    }
                    if (actualChild != expectedChild) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actualChild + ", expected child of " + expectedChild + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null expected job adds nothing to count.
                    if (expectedChild != null) {
                        count++;
                    }
                } else if (emitted != expected) {
                    // Integer.MIN_VALUE marks a mismatch and stays negative through later
                    // increments.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            case 20:
                SimpleStateHolder scaleState1 = (SimpleStateHolder) this.target;
                float scaleState2 = ((Float) a).floatValue();
                float velocityX = ((Float) b).floatValue();
                // The fling is launched and true is returned at once, so the gesture counts as
                // consumed before the animation runs.
                CoroutineLauncher.launch(scaleState1.getCoroutineScope(), null, null, new FlingGestureRunner(scaleState1, scaleState2, velocityX, null), 3);
                return Boolean.TRUE;
            case 21:
                SeriesFragment seriesFragment = (SeriesFragment) this.target;
                // a is the key code and b the scan code. The handling is the same as kind 11, but
                // action 1 starts voice search here.
                int timeRemaining0 = ((Integer) a).intValue();
                int timeRemaining1 = ((Integer) b).intValue();
                if (timeRemaining0 > 0 || timeRemaining1 == 0) {
                    timeRemaining1 = timeRemaining0;
                } else {
                    timeRemaining1 = timeRemaining1 + 10000;
                }
                RemoteButtonAction seriesMappedAction = ((RemoteButtonMappings) ((MutableState2) seriesFragment.getViewModel().mappingsFlow.source).getValue()).getMapping(timeRemaining1);
                int seriesAction = seriesMappedAction == null ? -1 : SeriesActionMappings.$SwitchMap$app$core$RemoteButtonAction[seriesMappedAction.ordinal()];
                if (seriesAction != -1) {
                    if (seriesAction == 1) {
                        seriesFragment.startVoiceSearch();
                        cancelled = true;
                        return Boolean.valueOf(cancelled);
                    }
                    if (seriesAction != 2) {
                        cancelled = false;
                        return Boolean.valueOf(cancelled);
                    }
                }
                View currentFocus2 = seriesFragment.requireActivity().getCurrentFocus();
                Integer seriesFocusedId = currentFocus2 != null ? Integer.valueOf(currentFocus2.getId()) : null;
                if ((timeRemaining0 == 23 || timeRemaining0 == 66 || timeRemaining0 == 160) && seriesFocusedId != null) {
                    if (seriesFocusedId.intValue() == R.id.voiceSearchButton) {
                        seriesFragment.startVoiceSearch();
                        cancelled = true;
                        return Boolean.valueOf(cancelled);
                    }
                }
                cancelled = false;
                return Boolean.valueOf(cancelled);
            case 13:
                CategoryViewModel categoryViewModel = (CategoryViewModel) this.target;
                String categoryId2 = (String) a;
                ContentType3 contentType = (ContentType3) b;
                Intrinsics.checkNotNullParameter(categoryId2, "categoryId");
                Intrinsics.checkNotNullParameter(contentType, "categoryType");
                categoryViewModel.openCategory(categoryId2, contentType);
                return Unit.INSTANCE;
            case 25:
                ChannelSender sender = (ChannelBuffer) this.target;
                Set set2 = (Set) a;
                Snapshot2 changed2 = (Snapshot2) b;
                // Sends the whole set at most once, as soon as any element is non-Filterable or
                // accepts 4. Sets where nothing qualifies are not sent.
                if (set2 instanceof ObjectSetHolder) {
                    ScatterObjectSet snapshotAbandons2 = ((ObjectSetHolder) set2).set;
                    Object[] elements = snapshotAbandons2.elements;
                    long[] metadata = snapshotAbandons2.metadata;
                    int i7 = metadata.length - 2;
                    if (i7 >= 0) {
                        int i8 = 0;
                        // walk the hash set's metadata groups of 8 slots, visiting occupied ones
                        while (true) {
                            long j2 = metadata[i8];
                            // Same group skip as kind 17: a group whose 8 slots are all unoccupied
                            // is passed over.
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i9 = 8 - (~(i8 - i7) >>> 31);
                                for (int i10 = 0; i10 < i9; i10++) {
                                    if ((255 & j2) < 128) {
                                        Object element4 = elements[(i8 << 3) + i10];
                                        if (!(element4 instanceof Filterable) || ((Filterable) element4).accepts(4)) {
                                            sender.trySend_JP2dKIU(set2);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i9 != 8) {
                                    break;
                                }
                            }
                            if (i8 == i7) {
                                break;
                            }
                            i8++;
                        }
                    }
                } else {
                    Iterable changedItems = (Iterable) set2;
                    // An empty collection returns before iterating.
                    if (changedItems instanceof Collection && ((Collection) changedItems).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    for (Object element5 : changedItems) {
                        if (!(element5 instanceof Filterable) || ((Filterable) element5).accepts(4)) {
                            sender.trySend_JP2dKIU(set2);
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 26:
                NotificationHub notificationHub = (NotificationHub) this.target;
                Set set3 = (Set) a;
                Snapshot2 changed3 = (Snapshot2) b;
                // Lock-free merge into pending. null becomes this set, a Set becomes a list of
                // both sets, and a List gains this set. Any other value fails.
                while (true) {
                    AtomicReference atomicReference = notificationHub.pending;
                    Object old = atomicReference.get();
                    Collection merged;
                    if (old == null) {
                        merged = set3;
                    } else if (old instanceof Set) {
                        merged = (Collection) CollectionUtils4.listOf(new Set[]{(Set) old, set3});
                    } else if (old instanceof List) {
                        merged = CollectionUtils3.plus((Iterable) old, (Collection) MediaUtils2.singletonListOf(set3));
                    } else {
                        RuntimeErrors.fail("Unexpected notification");
                        throw new NothingValueException();
                    }
                    // compareAndSet is retried while pending still holds old. Once it changes, the
                    // outer loop rebuilds merged from the new value.
                    do {
                        if (atomicReference.compareAndSet(old, merged)) {
                            // Scheduling is decided only after this set has been published.
                            boolean notifyNeeded = notificationHub.shouldNotify();
                            if (notifyNeeded) {
                                notificationHub.scheduler.invoke(new DeferredActionTask(notificationHub, 19));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == old);
                }
            case 6:
                CollapsibleSection collapsibleSection = (CollapsibleSection) this.target;
                Composer currentComposer2 = (Composer) a;
                ((Integer) b).getClass();
                collapsibleSection.Content(CloseableHelper.updateChangedFlags(1), currentComposer2);
                return Unit.INSTANCE;
            case 28:
                ContentHolder holder = (ContentHolder) this.target;
                holder.Content(CloseableHelper.updateChangedFlags(1), (Composer) a);
                return Unit.INSTANCE;
            default:
                // Every kind not listed above lands here, so target must be an EpisodeInfo.
                PlayerContentKt.MediaDetails((EpisodeInfo) this.target, (Composer) a, CloseableHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
