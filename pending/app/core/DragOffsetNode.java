/*
 * Node that combines the offset from offsetProvider with its own current offset into a position
 * for a Scroller built by scrollerFactory, and reports the scroller's size through
 * onOffsetChanged. Attaching starts size observation, creates the events channel and launches a
 * coroutine. Each pointer event pushes a Unit into that channel. updateOffset, startScroller and
 * notifyOffsetChanged share the cached view, density, scroller and lastSize. 9205357640488583168L
 * serves throughout as the value meaning no offset.
 */
package app.core;

import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import android.view.View;

public final class DragOffsetNode extends ConfigurableState implements ObserverNode, SemanticsNode, PointerInputNode, GlobalPositionNode {
    public ChannelBuffer events;
    public final LazyReader modifierState;
    public OffsetProvider offsetProvider;
    public OffsetCallback onOffsetChanged;
    public ScrollerFactory scrollerFactory;
    public View view;
    public Density density;
    public PackedSize lastSize;
    public Scroller scroller;
    public long offsetValue;
    public OffsetState offsetState;

    public DragOffsetNode(OffsetProvider offsetProvider, OffsetCallback offsetCallback, ScrollerFactory scrollerFactory) {
        this.offsetProvider = offsetProvider;
        this.onOffsetChanged = offsetCallback;
        this.scrollerFactory = scrollerFactory;
        Logger4 policy = Logger4.O;
        this.modifierState = new LazyReader(null, policy);
        // Starts at the no-offset sentinel until updateOffset finds both offsets set.
        this.offsetValue = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        observeSize();
        this.events = DbUtil.a(0, 7, null);
        // The coroutine starts undispatched, so it runs on the calling thread until its first
        // suspension.
        CoroutineLauncher.y(y0(), null, CoroutineStart.UNDISPATCHED, new ContinuationTask2(9, this, null), 1);
    }

    @Override
    public final void onDetach() {
        Scroller current = this.scroller;
        if (current != null) {
            ((ActiveScroller) current).b();
        }
        // Clearing the field makes the next updateOffset create a fresh scroller.
        this.scroller = null;
    }

    public final long currentOffset() {
        if (this.offsetState == null) {
            // The derived state is created on the first call and reused afterwards. If creation
            // yields null, the sentinel is returned.
            this.offsetState = ActionFactory.g(new MeasureLambda(this, 2));
        }
        OffsetState state = this.offsetState;
        if (state != null) {
            return ((PackedVec2Other) state.getValue()).a;
        }
        return 9205357640488583168L;
    }

    /**
     * Any existing scroller is dismissed before it is replaced, and view and density are looked up
     * only once and then cached.
     */
    public final void startScroller() {
        Scroller current = this.scroller;
        if (current != null) {
            ((ActiveScroller) current).b();
        }
        View view = this.view;
        if (view == null) {
            view = Checks.Y(this);
        }
        this.view = view;
        Density currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = SilentTraces.b0(this).density;
        }
        this.density = currentDensity;
        this.scroller = this.scrollerFactory.b(view, currentDensity);
        notifyOffsetChanged();
    }

    public final void updateOffset() {
        Density currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = SilentTraces.b0(this).density;
            this.density = currentDensity;
        }
        long a = ((PackedVec2Other) this.offsetProvider.invoke(currentDensity)).a;
        // Both offsets must be specified (not the packed NaN pair)
        if ((a & 9223372034707292159L) != 9205357640488583168L && (9223372034707292159L & currentOffset()) != 9205357640488583168L) {
            this.offsetValue = PackedVec2Other.e(currentOffset(), a);
            if (this.scroller == null) {
                startScroller();
            }
            Scroller current = this.scroller;
            if (current != null) {
                current.a(this.offsetValue, 9205357640488583168L);
            }
            notifyOffsetChanged();
            return;
        }
        // When either offset is unset, the stored value falls back to the sentinel and the
        // scroller is dismissed but kept in the field. A later updateOffset therefore reuses it
        // without calling startScroller.
        this.offsetValue = 9205357640488583168L;
        Scroller current2 = this.scroller;
        if (current2 != null) {
            ((ActiveScroller) current2).b();
        }
    }

    public final void notifyOffsetChanged() {
        Scroller current = this.scroller;
        if (current != null) {
            Density currentDensity = this.density;
            if (currentDensity != null) {
                ActiveScroller active = (ActiveScroller) current;
                long c = active.c();
                PackedSize last = this.lastSize;
                // lastSize is null until the first report, so the first call always fires. After
                // that the callback runs only when active.c() changes, which filters out duplicate
                // notifications.
                if (last == null || c != last.packedValue) {
                    OffsetCallback callback = this.onOffsetChanged;
                    long q = currentDensity.q(CoroutineUtils.q0(active.c()));
                    callback.invoke((Object) new OffsetValue(q));
                    long c1 = active.c();
                    this.lastSize = new PackedSize(c1);
                }
            }
        }
    }

    @Override
    public final void observeSize() {
        NavigationHelper.C(this, new MeasureLambda(this, 0));
    }

    @Override
    public final void setModifier(NodeCoordinates coordinates) {
        this.modifierState.setValue(coordinates);
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        config.h(MagnifierSupport.MAGNIFIER_POSITION_TAG, new MeasureLambda(this, 1));
    }

    @Override
    public final void onPointerEvent(PointerEvent event) {
        event.b();
        SendChannel channel = this.events;
        if (channel != null) {
            // trySend does not suspend, and events that arrive before onAttach creates the channel
            // are dropped.
            channel.trySend_JP2dKIU(Unit.INSTANCE);
        }
    }
}
