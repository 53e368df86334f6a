/*
 * Runs one of four small coroutine bodies from a single suspend-lambda class, picked by classId.
 * create builds a fresh instance that carries this instance's input and receiver under the same
 * id. invoke builds that copy and runs its invokeSuspend at once, then returns the Unit value.
 * invokeSuspend casts input and receiver to the types its id expects. The bodies resume a
 * continuation with a Callable's outcome, clear a SubtitleView's cues when a value is true, store
 * a chosen Channel and flip two PlayerViewModel flows, or schedule a source sync and log the
 * result.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.media3.ui.SubtitleView;
import java.util.Arrays;
import java.util.concurrent.Callable;




/**
 * One suspend-lambda class holds separate bodies, chosen by classId in create, invoke and
 * invokeSuspend: id 15 (PlayerViewModel's pick of a locked channel), id 24 (the sources list's sync
 * of a source that arrived, CollectorHandler 16); the ids that no caller builds
 * stand in SuspendTask5Cases.java. A new body needs a matching case with the
 * same id in all three switches.
 */
public final class SuspendTask5 extends xz7 implements px2 {
    public final int classId;
    /**
     * Fixed at construction; each case casts it differently, for example the Channel for id 15 or
     * the source id String for id 24.
     */
    public final Object receiver;
    /**
     * Stays null when the three-argument constructor is used, so a copy made by create from such
     * an instance also gets a null input.
     */
    public Object input;

    public SuspendTask5(int classId, Object receiver, Continuation continuation) {
        super(2, continuation);
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (classId) {
            case 1:
                return new SuspendTask5((Callable) this.input, (cd0) receiver, continuation, 1);
            case 14:
                return new SuspendTask5((SubtitleView) this.input, (c45) receiver, continuation, 14);
            case 15:
                return new SuspendTask5((PlayerViewModel) this.input, (Channel) receiver, continuation, 15);
            case 24:
                return new SuspendTask5((SourcesViewModel) this.input, (String) receiver, continuation, 24);
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invoke(Object first, Object continuation) {
        switch (classId) {
            case 1:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    // The return of invokeSuspend is dropped; no body here suspends, so invoke
                    // always answers with the Unit value.
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 24:
                {
                    SuspendTask5 task = (SuspendTask5) create((CoroutineScope) first, (Continuation) continuation);
                    Unit unit = zl8.a;
                    task.invokeSuspend(unit);
                    return unit;
                }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int classId = this.classId;
            boolean flag = true;
            int index = 0;
            String plotPreview = null;
            Unit unit = zl8.a;
            Object receiver = this.receiver;
            switch (classId) {
                case 1:
                    {
                        cd0 continuation = (cd0) receiver;
                        cj8.U1(result);
                        // The Callable's failure, including a NullPointerException from a null
                        // input, is caught here and handed to the continuation instead of escaping
                        // this coroutine.
                        try {
                            continuation.resumeWith(((Callable) this.input).call());
                        } catch (Throwable e) {
                            continuation.resumeWith(cj8.x1(e));
                        }
                        return unit;
                    }
                case 14:
                    cj8.U1(result);
                    // The cues are cleared only when the receiver's value is true and a view is
                    // present; otherwise the body does nothing.
                    if ((Boolean) ((c45) receiver).getValue()) {
                        SubtitleView subtitleView = (SubtitleView) this.input;
                        if (subtitleView != null) {
                            subtitleView.setCues(x82.v);
                        }
                    }
                    return unit;
                case 15:
                    {
                        cj8.U1(result);
                        PlayerViewModel viewModel = (PlayerViewModel) this.input;
                        // The channel is stored before either flow changes, so any code reacting
                        // to the new flow values already finds the new selection.
                        viewModel.selectedItem = (Channel) receiver;
                        MutableStateFlow selecting = viewModel.isSelecting;
                        Boolean falseValue = Boolean.FALSE;
                        // Forces a NullPointerException at this point if the flow field is null,
                        // before setValue is reached.
                        selecting.getClass();
                        selecting.setValue(falseValue);
                        MutableStateFlow playbackRequested = viewModel.isPlaybackRequested;
                        Boolean trueValue = Boolean.TRUE;
                        playbackRequested.getClass();
                        playbackRequested.setValue(trueValue);
                        return unit;
                    }
                case 24:
                    {
                        SourcesViewModel viewModel = (SourcesViewModel) this.input;
                        Object[] args = new Object[1];
                        String sourceId = (String) receiver;
                        cj8.U1(result);
                        try {
                            // The source's sync is queued as a new source's is (scheduleSync: its own
                            // work "source_sync_" + id, tagged "sync_sources", which the "Syncing…"
                            // badge follows).
                            viewModel.getSourceRepository().scheduleSync(sourceId);
                            args[0] = "Enqueued background sync for source: " + sourceId;
                            b98.a.y("SourceListViewModel", Arrays.copyOf(args, 1));
                        } catch (Exception e) {
                            Object[] errorArgs = {"Failed to enqueue source sync work", e};
                            b98.a.A("SourceListViewModel", Arrays.copyOf(errorArgs, 2));
                        }
                        return unit;
                    }
                default:
                    throw new IllegalStateException();
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves invokeSuspend unchanged rather than
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Used by create; note the order differs from the other constructor, with input first and
     * classId last.
     */
    public SuspendTask5(Object input, Object receiver, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.input = input;
        this.receiver = receiver;
    }

    /**
     * The unchecked cast lets a checked throwable pass out without declaring it; the method always
     * throws, so its RuntimeException return only satisfies the throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
