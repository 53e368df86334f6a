package app.core;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.cyritix.feature.profiles.ProfileSelectionFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

/*
 * Kinds of LambdaAdapter that no caller builds (every LambdaAdapter is made with kind 15, by SettingsView;
 * 0 and 1 only by PaddedLayout and PaddingModifier2, which nothing builds), moved
 * here word for word from LambdaAdapter.java with the constructor of kind 20 (kinds 3, 6, 9 and 13
 * stand in LambdaAdapter.java again). They read names the build does not hold in these shapes, so
 * this file stays out of the build (pending/).
 */
public final class LambdaAdapterCases implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public LambdaAdapterCases(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 7: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.primary;
                ImageFetcher2 imageFetcher2 = (ImageFetcher2) this.secondary;
                Checks.w((ProfileData) p1, "profile");
                String str = ((ProfileData) p1).id;
                profileViewModel.activateProfile(str);
                imageFetcher2.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                MutableState mutableState5 = (MutableState) this.primary;
                EventChannel eventChannel = (EventChannel) this.secondary;
                return new ActionDisposable(29, mutableState5, eventChannel);
            }
            case 0: {
                PaddedLayout paddedLayout = (PaddedLayout) this.primary;
                PlaceableSize placeableSize = (PlaceableSize) this.secondary;
                PlacementScope placementScope = (PlacementScope) p1;
                // High 32 bits are x and low 32 bits are y. Example: x=3, y=5 is (3L << 32) | 5.
                long packedValue = ((IntPairLong) paddedLayout.offset.invoke(placementScope)).packedValue;
                if (paddedLayout.rtlAware) {
                    PlacementScope.l(placementScope, placeableSize, (int) (packedValue >> 32), (int) (packedValue & 4294967295L));
                } else {
                    PlacementScope.m(placementScope, placeableSize, (int) (packedValue >> 32), (int) (packedValue & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PaddingModifier2 paddingModifier2 = (PaddingModifier2) this.primary;
                PlaceableSize placeableSize2 = (PlaceableSize) this.secondary;
                PlacementScope placementScope2 = (PlacementScope) p1;
                if (paddingModifier2.rtlAware) {
                    PlacementScope.k(placementScope2, placeableSize2, placementScope2.g0(paddingModifier2.x), placementScope2.g0(paddingModifier2.y));
                } else {
                    PlacementScope.h(placementScope2, placeableSize2, placementScope2.g0(paddingModifier2.x), placementScope2.g0(paddingModifier2.y));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableState = (MutableState) this.primary;
                ExoPlayer exoPlayer = (ExoPlayer) this.secondary;
                Checks.w((DisposableScope) p1, "$this$DisposableEffect");
                return new ActionDisposable(19, mutableState, exoPlayer);
            }
            case 4: {
                List list = (List) this.primary;
                Function1 function1 = (Function1) this.secondary;
                LazyListScope lazyListScope = (LazyListScope) p1;
                Checks.w(lazyListScope, "$this$LazyRow");
                Episode episode = new Episode(6);
                LazyListScope$item$1 lazyListScope$item$1 = new LazyListScope$item$1(1, episode, list);
                LazyListScope$item$2 lazyListScope$item$2 = new LazyListScope$item$2(5, list);
                LazyListScope$item$3 lazyListScope$item$3 = new LazyListScope$item$3(1, list, function1);
                // One lazy item per list element, with list.size() as the count.
                lazyListScope.I(list.size(), lazyListScope$item$1, lazyListScope$item$2, new ComposableLambda2(true, -632812321, lazyListScope$item$3));
                return Unit.INSTANCE;
            }
            case 5: {
                CategoryViewModel categoryViewModel = (CategoryViewModel) this.primary;
                MutableState mutableState2 = (MutableState) this.secondary;
                Checks.w((ProfileData) p1, "updatedProfile");
                // The dialog state is cleared at once, without waiting for the launched update.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(categoryViewModel), null, null, new SuspendWork(categoryViewModel, (ProfileData) p1, null, 22), 3);
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                ProfileViewModel profileViewModel2 = (ProfileViewModel) this.primary;
                MutableState mutableState3 = (MutableState) this.secondary;
                Checks.w((ProfileData) p1, "updatedProfile");
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(profileViewModel2), null, null, new SuspendWork(profileViewModel2, (ProfileData) p1, null, 25), 3);
                mutableState3.setValue(null);
                return Unit.INSTANCE;
            }
            case 10: {
                i31 recomposeScope = (i31) this.primary;
                x35 readSet = (x35) this.secondary;
                recomposeScope.A(p1);
                if (readSet != null) {
                    readSet.a(p1);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Recomposer recomposer = (Recomposer) this.primary;
                Throwable th = (Throwable) this.secondary;
                Throwable th2 = (Throwable) p1;
                // Runs while holding the monitor of recomposer.b. A second throwable is attached
                // to th as suppressed only when both exist and it is not a CancellationException.
                synchronized (recomposer.b) {
                    if (th != null && th2 != null) {
                        if (th2 instanceof CancellationException) {
                            th2 = null;
                        }
                        if (th2 != null) {
                            AppHelpers.addSuppressed(th, th2);
                        }
                    }
                    recomposer.d = th;
                    recomposer.t.k(null, RecomposerState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) this.primary;
                ScrollLogic scrollLogic = (ScrollLogic) this.secondary;
                long packedValue2 = ((PackedOffset) p1).value;
                // Flag 1 or 2 is chosen by whether the orientation is Horizontal.
                scrollDispatcher.dispatch(1, scrollLogic.orientation == Orientation.Horizontal ? Offset.a(packedValue2, 0.0f, 1) : Offset.a(packedValue2, 0.0f, 2));
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState mutableState4 = (MutableState) this.primary;
                SearchViewModel searchViewModel = (SearchViewModel) this.secondary;
                Checks.w((DisposableScope) p1, "$this$DisposableEffect");
                return new ActionDisposable(26, mutableState4, searchViewModel);
            }
            case 16: {
                PlaylistDao playlistDao = (PlaylistDao) this.primary;
                SourceEntity sourceEntity = (SourceEntity) this.secondary;
                Continuation continuation = (Continuation) p1;
                playlistDao.getClass();
                return PlaylistDaoHelpers.execute(playlistDao, sourceEntity, continuation);
            }
            case 18: {
                Callback callback = (Callback) this.primary;
                Callback callback2 = (Callback) this.secondary;
                CloseableResource closeableResource = (CloseableResource) p1;
                callback.invoke();
                // callback always runs first. The resource is closed unless callback2 exists and
                // returns false.
                if (callback2 != null ? ((Boolean) callback2.invoke()).booleanValue() : true) {
                    closeableResource.close();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ContentHolder contentHolder = (ContentHolder) this.primary;
                SizedRange sizedRange = (SizedRange) this.secondary;
                LayerScope layerScope = (LayerScope) p1;
                Handle handle = contentHolder.text;
                ContentHolder2 finalPastePath = (ContentHolder2) contentHolder.layoutState.getValue();
                LayoutInput layoutInput;
                Handle handle2;
                if (finalPastePath != null && (layoutInput = finalPastePath.input) != null) {
                    handle2 = layoutInput.text;
                } else {
                    handle2 = null;
                }
                PathWrapper pathWrapper = null;
                // A clip shape is built only when the current layout was made for this exact text.
                if (Checks.e(handle, handle2)) {
                    ContentHolder2 finalPastePath2 = (ContentHolder2) contentHolder.layoutState.getValue();
                    if (finalPastePath2 != null) {
                        FontMetrics finalPasteMetrics = finalPastePath2.metrics;
                        SizedRange range = ContentHolder.visibleRange(sizedRange, finalPastePath2);
                        if (range != null) {
                            int end = range.end;
                            int start = range.start;
                            pathWrapper = finalPastePath2.getPath(start, end);
                            ResultHolder2 visualCenterFinal = finalPastePath2.getBounds(start);
                            int last = end - 1;
                            ResultHolder2 trailingEdgeFinal = finalPastePath2.getBounds(last);
                            // On a single line x is the leftmost of the first and last character.
                            // Across lines x is 0.
                            float a2 = finalPasteMetrics.lineOf(start) == finalPasteMetrics.lineOf(last) ? Math.min(trailingEdgeFinal.left, visualCenterFinal.left) : 0.0f;
                            float f = visualCenterFinal.top;
                            // Example: left 10, top 20 packs (10, 20). The flip below turns it
                            // into (-10, -20), moving the range's corner to the origin.
                            long ret = ((long) Float.floatToRawIntBits(a2) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
                            // Flipping both sign bits negates the packed offset
                            long packedValue3 = ret ^ 0x8000000080000000L;
                            Matrix matrix = pathWrapper.matrix;
                            // The matrix is reused once created.
                            if (matrix == null) {
                                pathWrapper.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = pathWrapper.matrix;
                            Checks.r(translation);
                            translation.setTranslate(Float.intBitsToFloat((int) (packedValue3 >> 32)), Float.intBitsToFloat((int) (packedValue3 & 4294967295L)));
                            Path path = pathWrapper.path;
                            Matrix transform = pathWrapper.matrix;
                            Checks.r(transform);
                            path.transform(transform);
                        }
                    }
                }
                PathShape pathShape = pathWrapper != null ? new PathShape(pathWrapper) : null;
                if (pathShape != null) {
                    layerScope.setShape(pathShape);
                    layerScope.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                SizedRange sizedRange2 = (SizedRange) this.primary;
                EventMask eventMask = ((MaskHolder) this.secondary).mask;
                MeasureInfo shapeCache = (MeasureInfo) p1;
                TextHolder textHolder = (TextHolder) sizedRange2.item;
                TextHolderPair textHolderPair = textHolder.styles();
                Matrix2 baseStyle = textHolderPair != null ? textHolderPair.style : null;
                Matrix2 focusedStyle;
                TextHolderPair textHolderPair2;
                // Styles layer in the order base, focused (flag 1), hovered (flag 2), pressed
                // (flag 4). Each later style is merged onto the earlier, and an unset flag
                // contributes null.
                if ((eventMask.flags() & 1) != 0 && (textHolderPair2 = textHolder.styles()) != null) {
                    focusedStyle = textHolderPair2.focusedStyle;
                } else {
                    focusedStyle = null;
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                Matrix2 hoveredStyle;
                TextHolderPair textHolderPair3;
                if ((eventMask.flags() & 2) != 0 && (textHolderPair3 = textHolder.styles()) != null) {
                    hoveredStyle = textHolderPair3.hoveredStyle;
                } else {
                    hoveredStyle = null;
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                Matrix2 pressedStyle = null;
                if ((eventMask.flags() & 4) != 0) {
                    TextHolderPair textHolderPair4 = textHolder.styles();
                    if (textHolderPair4 != null) {
                        pressedStyle = textHolderPair4.pressedStyle;
                    }
                }
                Matrix2 mergedStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                CounterHolder counterHolder = new CounterHolder(0);
                Handle holder = shapeCache.text;
                AnimationBlock animationBlock = new AnimationBlock(counterHolder, sizedRange2, mergedStyle);
                holder.getClass();
                AnnotatedStringBuilder spannableBuilder = new AnnotatedStringBuilder(holder);
                ArrayList spans = spannableBuilder.annotations;
                int size = spans.size();
                // Spans are rewritten in place with the ranges animationBlock returns.
                for (int i = 0; i < size; i++) {
                    AnnotationSpan spanRange = (AnnotationSpan) spans.get(i);
                    SizedRange calculatedRange = (SizedRange) animationBlock.invoke(spanRange.toRange(Integer.MIN_VALUE));
                    spans.set(i, new AnnotationSpan(calculatedRange.start, calculatedRange.end, calculatedRange.item, calculatedRange.tag));
                }
                shapeCache.result = spannableBuilder.build();
                return Unit.INSTANCE;
            }
            case 21: {
                List list3 = (List) this.primary;
                List list4 = (List) this.secondary;
                PlacementScope placementScope4 = (PlacementScope) p1;
                // Either list may be null. Entries with no position provider are placed at packed
                // 0.
                if (list3 != null) {
                    for (int i11 = 0; i11 < list3.size(); i11++) {
                        KeyValuePair placeable = (KeyValuePair) list3.get(i11);
                        PlacementScope.i(placementScope4, (PlaceableSize) placeable.first, ((IntPairLong) placeable.second).packedValue);
                    }
                }
                if (list4 != null) {
                    for (int i12 = 0; i12 < list4.size(); i12++) {
                        KeyValuePair placeable2 = (KeyValuePair) list4.get(i12);
                        Callback positionProvider = (Callback) placeable2.second;
                        PlacementScope.i(placementScope4, (PlaceableSize) placeable2.first, positionProvider != null ? ((IntPairLong) positionProvider.invoke()).packedValue : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                CoroutineScope coroutineScope = (CoroutineScope) this.primary;
                je8 transition = (je8) this.secondary;
                // UNDISPATCHED starts the work in the calling frame until its first suspension.
                CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new Function2Impl(transition, null), 1);
                return new ResultHolder(6);
            }
            case 23: {
                je8 parent = (je8) this.primary;
                je8 destination = (je8) this.secondary;
                // The destination is added before the disposable is returned.
                parent.j.add(destination);
                return new ActionDisposable2(1, parent, destination);
            }
            case 24:
                return new ActionDisposable2(2, (je8) this.primary, (LinkedState) this.secondary);
            case 25: {
                je8 parent2 = (je8) this.primary;
                TrackedAnimation trackedAnimation = (TrackedAnimation) this.secondary;
                // The animation is added before the disposable is returned.
                parent2.i.add(trackedAnimation);
                return new ActionDisposable2(3, parent2, trackedAnimation);
            }
            case 26: {
                gn8 animatable = (gn8) this.primary;
                Function1 function15 = (Function1) this.secondary;
                ((Long) p1).longValue();
                float f2 = animatable.e;
                // Zeroed before the callback runs, so each accumulated value is passed on once.
                animatable.e = 0.0f;
                function15.invoke(Float.valueOf(f2));
                return Unit.INSTANCE;
            }
            default: {
                x09 insetsHolder = (x09) this.primary;
                View view = (View) this.secondary;
                BasicTraces basicTraces = insetsHolder.t;
                // Reference counted: the listener is installed only on the first call, but s grows
                // on every call.
                if (insetsHolder.s == 0) {
                    WeakHashMap weakHashMap = ViewTagStore.tags;
                    ViewInsetsCompat.setInsetsCallback(view, basicTraces);
                    // Insets are requested now only when attached. Otherwise the attach listener
                    // covers it.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(basicTraces);
                    ViewTagStore.setInsetsListener(view, basicTraces);
                }
                insetsHolder.s++;
                return new ActionDisposable2(5, insetsHolder, view);
            }
        }
    }

    /**
     * contentHolder is not stored. kind is fixed at 20.
     */
    public LambdaAdapterCases(ContentHolder contentHolder, SizedRange range, MaskHolder maskHolder) {
        this.kind = 20;
        this.primary = range;
        this.secondary = maskHolder;
    }
}
