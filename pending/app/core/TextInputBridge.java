/*
 * Links a text-input modifier node to the platform input method. Editor state changes update the
 * held session state, its weakly held connections and the input method manager. Cursor geometry
 * goes to a cursor-anchor tracker under that tracker's lock. Start and stop requests launch a job
 * on the node's coroutine scope, while keyboard show and hide go through the keyboard controller
 * read from the node. Nearly every callback does nothing while session or inputModifier is null.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;

public final class TextInputBridge implements TextInputHandler {
    /**
     * While null, keyboard requests and job launches do nothing; detachInputModifier clears it.
     */
    public TextInputModifierNode inputModifier;
    public InputConnectionHolder session;
    /**
     * Replaced on every launchInputJob call and cancelled by dispose.
     */
    public LaunchedJob job;
    /**
     * Created lazily by getOrCreateChannel.
     */
    public EventChannel2 channel;

    @Override
    public final void onCursorRectChanged(ResultHolder2 value) {
        InputConnectionHolder inputConnectionHolder = this.session;
        if (inputConnectionHolder != null) {
            // The rectangle is stored first so that it stays available after this call.
            inputConnectionHolder.focusedRect = new Rect(DensityConverter.roundToInt(value.left), DensityConverter.roundToInt(value.top), DensityConverter.roundToInt(value.right), DensityConverter.roundToInt(value.bottom));
            // The view scrolls the rectangle into view only when no connection is open. It
            // receives a copy, so the stored focusedRect is not passed out.
            if (inputConnectionHolder.connections.isEmpty()) {
                Rect rect = inputConnectionHolder.focusedRect;
                if (rect != null) {
                    inputConnectionHolder.view.requestRectangleOnScreen(new Rect(rect));
                }
            }
        }
    }

    @Override
    public final void onStartInput(EditorState value, IndexMapper textFieldValueOffsetMap, TextLayoutInfo textLayoutResult, RootTransform imeAction, ResultHolder2 compositionStateRect, ResultHolder2 cursorRect) {
        InputConnectionHolder inputConnectionHolder = this.session;
        if (inputConnectionHolder != null) {
            CursorAnchorTracker tracker = inputConnectionHolder.cursorAnchor;
            // All five fields change under the tracker's lock, so a reader never sees a mix of old
            // and new geometry. update runs only when monitoring is on or a request is pending.
            synchronized (tracker.lock) {
                tracker.value = value;
                tracker.offsetMapping = textFieldValueOffsetMap;
                tracker.layoutResult = textLayoutResult;
                tracker.innerBounds = compositionStateRect;
                tracker.outerBounds = cursorRect;
                if (tracker.monitorEnabled || tracker.pendingRequest) {
                    tracker.update();
                }
            }
        }
    }

    @Override
    public final void stopInput() {
        // Uses the same launch path as startInput, but with no input lambda.
        launchInputJob(null);
    }

    @Override
    public final void showKeyboard() {
        TextInputModifierNode node = this.inputModifier;
        if (node != null) {
            // The controller is cast to KeyboardControllerImpl, so any other implementation would
            // fail with a ClassCastException.
            KeyboardController controller = (KeyboardController) ClickShape.readLocal(node, CompositionLocals.keyboardController);
            if (controller != null) {
                ((KeyboardControllerImpl) controller).show();
            }
        }
    }

    @Override
    public final void onStateChanged(EditorState oldValue, EditorState newValue) {
        boolean hasInsets = false;
        InputConnectionHolder inputConnectionHolder = this.session;
        if (inputConnectionHolder != null) {
            // Compared against the held state before it is replaced: true when the selection range
            // or the composition differs.
            boolean selectionChanged = (TextSelection.sameRange(inputConnectionHolder.state.selection, newValue.selection) && Common.areEqual(inputConnectionHolder.state.composition, newValue.composition)) ? false : true;
            inputConnectionHolder.state = newValue;
            int size = inputConnectionHolder.connections.size();
            for (int i = 0; i < size; i++) {
                // Connections are held weakly, so entries that have been collected come back as
                // null and are skipped.
                TrackedInputConnection connection = (TrackedInputConnection) ((WeakReference) inputConnectionHolder.connections.get(i)).get();
                if (connection != null) {
                    connection.state = newValue;
                }
            }
            CursorAnchorTracker tracker = inputConnectionHolder.cursorAnchor;
            // The stored geometry belongs to the previous state and is cleared. The next
            // onStartInput fills it again.
            synchronized (tracker.lock) {
                tracker.value = null;
                tracker.offsetMapping = null;
                tracker.layoutResult = null;
                tracker.innerBounds = null;
                tracker.outerBounds = null;
            }
            boolean e = Common.areEqual(oldValue, newValue);
            // When old and new states are equal, at most a selection update is sent. For example,
            // selection 3..5 with no composition calls updateSelection(view, 3, 5, -1, -1).
            if (e) {
                if (selectionChanged) {
                    InputMethodHelper inputMethod = inputConnectionHolder.inputMethod;
                    int f = TextSelection.selectionStart(newValue.selection);
                    int e2 = TextSelection.selectionEnd(newValue.selection);
                    TextSelection composition = inputConnectionHolder.state.composition;
                    int f2 = composition != null ? TextSelection.selectionStart(composition.packedValue) : -1;
                    TextSelection composition2 = inputConnectionHolder.state.composition;
                    int e3 = composition2 != null ? TextSelection.selectionEnd(composition2.packedValue) : -1;
                    inputMethod.inputMethodManager().updateSelection((View) inputMethod.view, f, e2, f2, e3);
                    return;
                }
                return;
            }
            // A restart is needed when the text changed, or when the selection stayed the same but
            // the composition changed. A null oldValue never forces a restart.
            if (oldValue != null && (!Common.areEqual(oldValue.text.content, newValue.text.content) || (TextSelection.sameRange(oldValue.selection, newValue.selection) && !Common.areEqual(oldValue.composition, newValue.composition)))) {
                hasInsets = true;
            }
            if (hasInsets) {
                InputMethodHelper inputMethod = inputConnectionHolder.inputMethod;
                // Restarting makes the input method rebuild its connection, so the per-connection
                // updates below are skipped.
                inputMethod.inputMethodManager().restartInput((View) inputMethod.view);
                return;
            }
            // Otherwise each live, active connection takes the new state. If it monitors extracted
            // text, it gets an update under its own token, followed by a selection update.
            // Inactive connections get nothing here.
            int size1 = inputConnectionHolder.connections.size();
            for (int i2 = 0; i2 < size1; i2++) {
                TrackedInputConnection connection = (TrackedInputConnection) ((WeakReference) inputConnectionHolder.connections.get(i2)).get();
                if (connection != null) {
                    EditorState state = inputConnectionHolder.state;
                    InputMethodHelper inputMethod = inputConnectionHolder.inputMethod;
                    if (connection.active) {
                        connection.state = state;
                        if (connection.monitorExtractedText) {
                            int token = connection.extractedTextToken;
                            ExtractedText extractedText = CursorUtil.toExtractedText(state);
                            inputMethod.inputMethodManager().updateExtractedText((View) inputMethod.view, token, extractedText);
                        }
                        TextSelection composition = state.composition;
                        long selection = state.selection;
                        int f3 = composition != null ? TextSelection.selectionStart(composition.packedValue) : -1;
                        TextSelection composition2 = state.composition;
                        int e4 = composition2 != null ? TextSelection.selectionEnd(composition2.packedValue) : -1;
                        int f4 = TextSelection.selectionStart(selection);
                        int e5 = TextSelection.selectionEnd(selection);
                        inputMethod.inputMethodManager().updateSelection((View) inputMethod.view, f4, e5, f3, e4);
                    }
                }
            }
        }
    }

    @Override
    public final void dispose() {
        LaunchedJob launchedJob = this.job;
        if (launchedJob != null) {
            launchedJob.cancel(null);
        }
        this.job = null;
        // Returns null when the channel feature is off and no channel exists yet, and in that case
        // nothing is closed.
        EventSink orCreateChannel = getOrCreateChannel();
        if (orCreateChannel != null) {
            ((EventChannel2) orCreateChannel).close();
        }
    }

    @Override
    public final void startInput(EditorState value, ImeConfig imeOptions, AnimationBlock eventCallback, ActionCallback onImeActionPerformed) {
        launchInputJob(new ScreenLambda(value, this, imeOptions, eventCallback, onImeActionPerformed, 2));
    }

    @Override
    public final void hideKeyboard() {
        TextInputModifierNode node = this.inputModifier;
        if (node != null) {
            KeyboardController controller = (KeyboardController) ClickShape.readLocal(node, CompositionLocals.keyboardController);
            if (controller != null) {
                ((KeyboardControllerImpl) controller).hide();
            }
        }
    }

    public final EventSink getOrCreateChannel() {
        EventChannel2 eventChannel2 = this.channel;
        if (eventChannel2 != null) {
            return eventChannel2;
        }
        // Callers must handle null, because the channel only exists when this feature flag is on.
        if (!InputFeatures.eventChannelEnabled) {
            return null;
        }
        EventChannel2 d = ChannelFactory.create(0, 2, OverflowPolicy.DROP_LATEST);
        // Cached, so later calls return the same channel.
        this.channel = d;
        return d;
    }

    public final void launchInputJob(ScreenLambda screenLambda) {
        TextInputModifierNode node = this.inputModifier;
        if (node == null) {
            return;
        }
        // The job is launched only when the node is attached. Otherwise this.job becomes null.
        ResumableJob resumableJob = new ResumableJob(screenLambda, this, node, null, 0);
        LaunchedJob launchedJob = null;
        if (node.isAttached) {
            launchedJob = CoroutineLauncher.launch(node.coroutineScope(), null, StartMode.UNDISPATCHED, new ProbeLauncher(node, resumableJob, null, 24), 1);
        }
        this.job = launchedJob;
    }

    public final void detachInputModifier(TextInputModifierNode node) {
        // The node being detached must be the one currently held; the failure message names both
        // nodes.
        if (this.inputModifier != node) {
            StateChecks.fail("Expected textInputModifierNode to be " + node + " but was " + this.inputModifier);
        }
        this.inputModifier = null;
    }
}
