package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import com.cyritix.feature.favorites.WatchlistFragment;
import com.cyritix.feature.profiles.ProfileSelectionFragment;
import com.cyritix.feature.profiles.ProfilesFragment;
import java.util.Arrays;
import java.util.Objects;

// The kinds of DeferredActionTask that no caller builds and that still do not compile, moved here
// word for word from DeferredActionTask.java: callers build 3, 4 and 15 (MediaAdapter), 16
// (ContentCardAdapter), 27 (VoiceRecognitionManager) and 28 (WatchListView); kinds 1, 12, 17 and the
// default (29) stand there again. These read names that the build does not hold (Recomposer, ad0,
// LazyValueHolder, BundleHolder, RecordHolder, ViewController, ItemHolder, SearchTheme,
// PlaybackViewModel, DetailViewModel, CarrierHolder, NotificationHub, ScopeHolder, ResettableState,
// ActivityOptionsFactory, StateHolder2, ClockSource, ToggleHolder, ...) or members the built classes
// lack (ProfileSelectionFragment.N, ResultsAdapter2.sizeInPx, IdentityArrayList.elements). This file
// stays out of the build (pending/).
public final class DeferredActionTaskCases {
    public final int kind;
    public final Object target;

    public DeferredActionTaskCases(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // The moved cases, as the original switch held them.
    public Object cases(Object p0, Object p1) {
        switch (kind) {
                case 0: {
                    ((ProfileSelectionFragment) target).N().finish();
                    return Unit.INSTANCE;
                }
                case 2: {
                    Recomposer recomposer = (Recomposer) target;
                    ad0 continuation;
                    synchronized (recomposer.b) {
                        continuation = recomposer.w();
                        // The state is read under the recomposer's lock. The throw fires for
                        // ShuttingDown and for any state declared before it.
                        if (((RecomposerState) recomposer.t.getValue()).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw ExceptionFactory.create("Recomposer shutdown; frame clock awaiter will never resume", recomposer.d);
                        }
                    }
                    // Resumption happens after the synchronized block, so code run by the resumed
                    // continuation does not run under that lock.
                    if (continuation != null) {
                        Unit unit = Unit.INSTANCE;
                        ((cd0) continuation).resumeWith(unit);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    LazyValueHolder holder = (LazyValueHolder) target;
                    Transformer transformer = holder.transformer;
                    Object value = holder.value;
                    // Throws IllegalArgumentException when the value was never set.
                    if (value != null) {
                        return transformer.applyWith(holder, value);
                    }
                    throw new IllegalArgumentException("Value should be initialized");
                }
                case 6: {
                    BundleHolder holder = (BundleHolder) target;
                    Bundle bundle = cj8.bundleOf(new KeyValuePair[0]);
                    holder.saver.saveTo(bundle);
                    // An empty bundle is reported as null, so callers see null when nothing was
                    // saved.
                    if (bundle.isEmpty()) {
                        return null;
                    }
                    return bundle;
                }
                case 7: {
                    return AppIcons.resolveStore((RecordHolder) target);
                }
                case 8: {
                    ViewController controller = (LifecycleViewController) target;
                    controller.getLifecycle().addObserver(new ScrollHelper(controller, 0));
                    return Unit.INSTANCE;
                }
                case 9: {
                    return ((SimpleStateHolder) target).state;
                }
                case 10: {
                    ItemHolder holder = (ItemHolder) target;
                    PlaybackInfo info = (PlaybackInfo) ClickShape.readOrNull(holder, PlaybackInfoKey.KEY);
                    holder.info = info;
                    // The copy is null exactly when no PlaybackInfo was read, which keeps both
                    // fields in step.
                    holder.infoCopy = info != null ? new PlaybackInfoCopy(info.uri, info.width, info.height, info.duration) : null;
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultsAdapter2 adapter = (ResultsAdapter2) target;
                    // For example, sizeInPx 2 gives a radius of 24, an inner radius of 20 and an
                    // inset of 6 on each side.
                    float radius = adapter.sizeInPx() * 12;
                    GradientDrawable outerDrawable = ShapeFactory.createBaseShape(GradientDrawable.RECTANGLE);
                    SearchTheme theme = (SearchTheme) adapter.themeColors;
                    outerDrawable.setColor(theme.color);
                    outerDrawable.setCornerRadius(radius);
                    GradientDrawable innerDrawable = new GradientDrawable();
                    innerDrawable.setShape(GradientDrawable.RECTANGLE);
                    innerDrawable.setColor(theme.borderColor);
                    innerDrawable.setCornerRadius(radius - adapter.sizeInPx() * 2);
                    LayerDrawable focusedDrawable = new LayerDrawable(new GradientDrawable[]{outerDrawable, innerDrawable});
                    focusedDrawable.setLayerInset(1, (int) (adapter.sizeInPx() * 3), (int) (adapter.sizeInPx() * 3),
                            (int) (adapter.sizeInPx() * 3), (int) (adapter.sizeInPx() * 3));
                    // Unlike kinds 3 and 4, the inner layer and the unfocused shape use the
                    // theme's borderColor.
                    GradientDrawable normalDrawable = ShapeFactory.createRoundedShape(radius, Color.TRANSPARENT, theme.borderColor);
                    StateListDrawable stateList = new StateListDrawable();
                    stateList.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                    stateList.addState(new int[0], normalDrawable);
                    return stateList;
                }
                case 13: {
                    PlaybackViewModel viewModel = (PlaybackViewModel) target;
                    ProgressTracker tracker = viewModel.tracker;
                    // Falls back to 0 when no tracker is attached.
                    viewModel.lastPositionMillis = tracker != null ? ((Number) tracker.positionState.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 14: {
                    DetailViewModel viewModel = (DetailViewModel) target;
                    return DetailLoader.load(viewModel, viewModel.detailId);
                }
                case 18: {
                    CarrierHolder holder = (CarrierHolder) target;
                    LazyReader lazyOffset = holder.packedOffset;
                    Vec2Alt offset = (Vec2Alt) lazyOffset.getValue();
                    // Returns null when the offset equals the constant compared here or is
                    // unspecified. The lazy value is read again at each use.
                    if (!(offset.packed == 9205357640488583168L) && !Vec2Alt.isUnspecified(((Vec2Alt) lazyOffset.getValue()).packed)) {
                        Vec2Alt offset2 = (Vec2Alt) lazyOffset.getValue();
                        return holder.setter.resolve(offset2.packed);
                    }
                    return null;
                }
                case 19: {
                    NotificationHub hub = (NotificationHub) target;
                    while (true) {
                        // Java monitors are re-entrant, so a nested call on the same thread would
                        // get the lock again. The dispatching flag is what stops that call from
                        // dispatching while handlers run. Handlers run with hub.lock held.
                        synchronized (hub.lock) {
                            if (!hub.dispatching) {
                                hub.dispatching = true;
                                try {
                                    IdentityArrayList list = hub.pending;
                                    Object[] items = list.elements;
                                    int count = list.size;
                                    for (int idx = 0; idx < count; idx++) {
                                        SubscriptionEntry entry = (SubscriptionEntry) items[idx];
                                        Object[] callbacks = entry.set.b;
                                        x35 set = entry.set;
                                        Function1 callback = entry.handler;
                                        long[] control = set.a;
                                        // last is the index of the final group scanned. A control
                                        // array shorter than 2 leaves nothing to visit.
                                        int last = control.length - 2;
                                        if (last >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long mask = control[group];
                                                // Visit every occupied slot (control byte below 0x80) and pass its element to the handler.
                                                long empty = (~(mask << 7)) & mask & -9187201950435737472L;
                                                if (empty != -9187201950435737472L) {
                                                    // Eight slots per group, except the last group,
                                                    // where only seven are scanned. For example, with
                                                    // last 2, group 1 gives 8 and group 2 gives 7.
                                                    int limit = 8 - (~(group - last) >>> 31);
                                                    for (int slot = 0; slot < limit; slot++) {
                                                        if ((255 & mask) < 128) {
                                                            // The element index is the group times 8 plus the
                                                            // slot within the group.
                                                            callback.invoke(callbacks[(group << 3) + slot]);
                                                        }
                                                        mask >>= 8;
                                                    }
                                                    // Only the last group is short, so the scan ends
                                                    // here.
                                                    if (limit != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == last) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        set.b();
                                    }
                                } finally {
                                    // Cleared in finally so that a throwing handler does not leave
                                    // dispatching stuck on.
                                    hub.dispatching = false;
                                }
                            }
                        }
                        // Loops until hasMore reports nothing left, so items queued during
                        // dispatch are handled as well.
                        boolean pending = hub.hasMore();
                        if (!pending) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                case 20: {
                    ScopeHolder holder = (ScopeHolder) target;
                    CoroutineLauncher.launch(DbUtil.scopeOf(holder), null, null, new ContinuationTask2(18, holder, null), 3);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResettableState state = (ResettableState) target;
                    // The pending value is cleared before the focus and density resets, and the
                    // case returns true.
                    state.pendingValue = null;
                    SettingsComposables.resetFocus(state);
                    DensitySource.invalidate(state);
                    ExceptionFactory.release(state);
                    return Boolean.TRUE;
                }
                case 22: {
                    PendingIntent intent = ((RemoteAction) target).getActionIntent();
                    // On API 34 and above, the intent is sent with options and a cancelled intent
                    // is swallowed. Below 34, a CanceledException is rethrown unchecked.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            intent.send(ActivityOptionsFactory.configure(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException error) {
                            Objects.toString(intent);
                            error.toString();
                        }
                    } else {
                        try {
                            intent.send();
                        } catch (PendingIntent.CanceledException error) {
                            throw new RuntimeException(error);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    ConfigurableState state = (StateHolder2) target;
                    boolean active = state.active;
                    if (active) {
                        return ActionFactory.createAction(state);
                    }
                    return EmptyAction.INSTANCE;
                }
                case 24: {
                    long time = ((ClockSource) target).now();
                    return new IntPairLong(time);
                }
                case 25: {
                    ResettableStateTwo state = (ResettableStateTwo) target;
                    state.pendingValue = null;
                    SettingsComposables.resetFocus(state);
                    DensitySource.invalidate(state);
                    ExceptionFactory.release(state);
                    return Boolean.TRUE;
                }
                case 26: {
                    ToggleHolder holder = (ToggleHolder) target;
                    // Passes the inverse of the current checked state. The holder itself is not
                    // changed here.
                    holder.onToggle.invoke(!holder.checked);
                    return Unit.INSTANCE;
                }
        }
        return null;
    }
}
