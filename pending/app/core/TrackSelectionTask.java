/*
 * Runs one of four suspend bodies, chosen by a mode that never changes after construction. invoke
 * calls create to build a fresh task with the same captured fields and mode, then runs that copy's
 * invokeSuspend with Unit, so the first instance only serves as a template. The picker branches
 * read a Boolean flag, a track list and the current selection from three state objects. The
 * renderer branch reads a surface view, an effect, a profile and a packed size, then passes a
 * renderer or null to the view.
 */
package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Coroutine body shared by several call sites, selected by mode:
 * modes 0 to 2 show a track picker dialog, mode 3 applies the
 * post-processor to the video surface.
 */
public final class TrackSelectionTask extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value other than 0, 1 or 2 takes
     * the default branch and acts as mode 3.
     */
    public final int mode;
    public final Context context;
    /**
     * ChannelThemeColors in modes 0 to 2, PlayerViewModel in the default mode; each branch casts
     * it itself.
     */
    public final Object receiver;
    /**
     * Holds the Boolean that gates the dialog in modes 0 to 2, and the VideoGlSurfaceView,
     * possibly null, in the default mode.
     */
    public final StateHolder stateY;
    /**
     * Track list in modes 0 to 2; effect option state otherwise.
     */
    public final SessionState stateZ;
    /**
     * Current selection, a String in modes 0 and 1 and a Set in mode 2; profile state otherwise.
     */
    public final SessionState stateA;
    /**
     * ChannelListViewModel for the callbacks in modes 0 to 2; packed width and height state
     * otherwise.
     */
    public final Object stateB;

    public TrackSelectionTask(Context context, Object receiver, StateHolder selected, SessionState items, SessionState current, Object extra, Continuation continuation, int mode) {
        // Arity 2 matches invoke, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.receiver = receiver;
        this.stateY = selected;
        this.stateZ = items;
        this.stateA = current;
        this.stateB = extra;
    }

    /**
     * The receiver argument is not used: each branch copies this task's own fields and keeps the
     * mode. The default branch casts stateZ, stateA and stateB to StateHolder, so a task built in
     * that mode with other state types fails here with ClassCastException.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (mode) {
            case 0:
                ChannelThemeColors colors1 = (ChannelThemeColors) this.receiver;
                ChannelListViewModel model1 = (ChannelListViewModel) this.stateB;
                return new TrackSelectionTask(context, colors1, stateY, (SessionState) this.stateZ, stateA, model1, continuation, 0);
            case 1:
                ChannelThemeColors colors2 = (ChannelThemeColors) this.receiver;
                ChannelListViewModel model2 = (ChannelListViewModel) this.stateB;
                return new TrackSelectionTask(context, colors2, stateY, (SessionState) this.stateZ, stateA, model2, continuation, 1);
            case 2:
                ChannelThemeColors colors3 = (ChannelThemeColors) this.receiver;
                ChannelListViewModel model3 = (ChannelListViewModel) this.stateB;
                return new TrackSelectionTask(context, colors3, stateY, (SessionState) this.stateZ, stateA, model3, continuation, 2);
            default:
                PlayerViewModel viewModel = (PlayerViewModel) this.receiver;
                StateHolder stateA = (StateHolder) this.stateZ;
                StateHolder stateB = (StateHolder) this.stateA;
                StateHolder stateC = (StateHolder) this.stateB;
                return new TrackSelectionTask(context, viewModel, stateY, stateA, stateB, stateC, continuation, 3);
        }
    }

    /**
     * All four branches do the same thing: build a copy through create and run it at once with
     * Unit as the result.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (mode) {
            case 0:
                return ((TrackSelectionTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TrackSelectionTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TrackSelectionTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TrackSelectionTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0:
                // Each branch hands the incoming result to ResultKt.throwIfFailed before it reads
                // any state.
                ResultKt.throwIfFailed(result);
                // Unboxing the flag means a null value throws NullPointerException; false skips
                // the dialog and goes straight to returning Unit.
                if (((Boolean) stateY.getValue())) {
                    List audioTracks = (List) stateZ.getValue();
                    String selectedAudio = (String) stateA.getValue();
                    ChannelThemeColors audioColors = (ChannelThemeColors) receiver;
                    ChannelListViewModel audioViewModel = (ChannelListViewModel) stateB;
                    // The same two lambda classes serve every picker mode, and only the selector
                    // numbers differ: 6 and 14 here, 7 and 15 for subtitles, 9 and 17 for video.
                    ClickLambda audioCallback = new ClickLambda(audioViewModel, 6);
                    LongClickLambda audioRemoveCallback = new LongClickLambda(audioViewModel, 14);
                    Context audioContext = this.context;
                    TrackType audioType = TrackType.AUDIO;
                    PickerDialog audioDialog = new PickerDialog(audioContext, audioType, audioTracks, selectedAudio, audioColors, audioCallback, audioRemoveCallback);
                    audioDialog.show();
                }
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwIfFailed(result);
                if (((Boolean) stateY.getValue())) {
                    List subtitleTracks = (List) stateZ.getValue();
                    String selectedSubtitle = (String) stateA.getValue();
                    ChannelThemeColors subtitleColors = (ChannelThemeColors) receiver;
                    ChannelListViewModel subtitleViewModel = (ChannelListViewModel) stateB;
                    ClickLambda subtitleCallback = new ClickLambda(subtitleViewModel, 7);
                    LongClickLambda subtitleRemoveCallback = new LongClickLambda(subtitleViewModel, 15);
                    Context subtitleContext = this.context;
                    TrackType subtitleType = TrackType.SUBTITLE;
                    PickerDialog subtitleDialog = new PickerDialog(subtitleContext, subtitleType, subtitleTracks, selectedSubtitle, subtitleColors, subtitleCallback, subtitleRemoveCallback);
                    subtitleDialog.show();
                }
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwIfFailed(result);
                if (((Boolean) stateY.getValue())) {
                    List videoTracks = (List) stateZ.getValue();
                    // Video selection is a Set rather than a single String, and this PickerDialog
                    // constructor takes no TrackType.
                    Set selectedVideo = (Set) stateA.getValue();
                    ChannelThemeColors videoColors = (ChannelThemeColors) receiver;
                    ChannelListViewModel videoViewModel = (ChannelListViewModel) stateB;
                    ClickLambda videoCallback = new ClickLambda(videoViewModel, 9);
                    LongClickLambda videoRemoveCallback = new LongClickLambda(videoViewModel, 17);
                    Context videoContext = this.context;
                    PickerDialog videoDialog = new PickerDialog(videoContext, videoTracks, selectedVideo, videoColors, videoCallback, videoRemoveCallback);
                    videoDialog.show();
                }
                return Unit.INSTANCE;
            default:
                PlayerViewModel viewModel = (PlayerViewModel) receiver;
                StateHolder widthPx = (StateHolder) stateB;
                SessionState videoGl = (StateHolder) stateA;
                SessionState effectOption = (StateHolder) stateZ;
                ResultKt.throwIfFailed(result);
                VideoGlSurfaceView glView = (VideoGlSurfaceView) stateY.getValue();
                // A null view ends the task without touching any post-processor.
                if (glView != null) {
                    EffectOption selectedEffect = (EffectOption) effectOption.getValue();
                    EffectOption defaultEffect = EffectOption.Off;
                    // Stays null when the effect is EffectOption.Off, so null is what reaches
                    // setPostProcessor below.
                    AdaptiveEnhanceRenderer renderer = null;
                    if (selectedEffect != defaultEffect) {
                        EffectOption effect = (EffectOption) effectOption.getValue();
                        ProfileConfig profile = (ProfileConfig) videoGl.getValue();
                        // Width is the upper 32 bits of the value from ResultKt.readPackedState,
                        // and height is the lower 32 bits of packedValue; each falls back to 1920
                        // or 1080 when not positive. For 0x0000050000000000 the width is 1280 and
                        // the height 0, so the height becomes 1080.
                        int symbol = (int) (ResultKt.readPackedState(widthPx) >> 32);
                        Integer widthInput = new Integer(symbol);
                        Integer safeWidth = symbol > 0 ? widthInput : null;
                        int width = safeWidth != null ? safeWidth.intValue() : 1920;
                        int symbol2 = (int) (((PackedSize) widthPx.getValue()).packedValue & 0xffffffffL);
                        Integer heightInput = new Integer(symbol2);
                        Integer safeHeight = symbol2 > 0 ? heightInput : null;
                        int height = safeHeight != null ? safeHeight.intValue() : 1080;
                        // refreshVideoSize is called before each dimension is read from the
                        // player, and a non-positive player width or height again falls back to
                        // 1920 or 1080.
                        Player player = (Player) viewModel.sharedPlayerManager.getPlayer();
                        player.refreshVideoSize();
                        int width2 = player.videoSize.width;
                        Integer widthInput2 = new Integer(width2);
                        Integer safeWidth2 = width2 > 0 ? widthInput2 : null;
                        int width2Value = safeWidth2 != null ? safeWidth2.intValue() : 1920;
                        Player player2 = (Player) viewModel.sharedPlayerManager.getPlayer();
                        player2.refreshVideoSize();
                        int height2 = player2.videoSize.height;
                        Integer heightInput2 = new Integer(height2);
                        Integer safeHeight2 = height2 > 0 ? heightInput2 : null;
                        // The player's size, not the view's packed size, goes into RenderSettings
                        // together with a fixed 30.0f.
                        RenderSettings renderSettings = new RenderSettings(30.0f, width2Value, safeHeight2 != null ? safeHeight2.intValue() : 1080);
                        // Both sizes reach createEnhancementConfig: the packed size as separate
                        // width and height arguments, and the player's size inside renderSettings.
                        renderer = MediaComponents.createEnhancementConfig(context, effect, profile, width, height, renderSettings);
                    }
                    // Runs whenever the view exists, with either the new renderer or null.
                    glView.setPostProcessor(renderer);
                    ((EffectOption) effectOption.getValue()).name();
                    ((ProfileConfig) videoGl.getValue()).name();
                }
                return Unit.INSTANCE;
        }
    }
}
