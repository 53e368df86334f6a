/*
 * Runnable that carries a kind and two untyped values. For kind 5, target is a
 * VoiceRecognitionManager and payload a Locale. run creates a SpeechRecognizer for the manager's
 * context, gives it a listener, starts listening and stores the recognizer on the manager. If any
 * of these steps throws, run logs the failure, publishes an Error event to the manager's state
 * flow and calls cleanup. Any other kind throws IllegalStateException.
 */
package app.core;

import android.os.PowerManager;
import android.speech.SpeechRecognizer;

import java.util.Locale;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable that picks its action from kind. The casts assumed for target and payload differ
 * per kind. Kind 5 is the one that is built; the other kinds stand in TaskRunnable2Cases.java.
 */
public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                VoiceRecognitionManager voiceRecognitionManager = (VoiceRecognitionManager) this.target;
                Locale locale = (Locale) this.payload;
                try {
                    SpeechRecognizer speechRecognizer = SpeechRecognizer.createSpeechRecognizer(voiceRecognitionManager.context);
                    // The listener gets both the manager and this recognizer.
                    speechRecognizer.setRecognitionListener(new VoiceRecognitionListener(voiceRecognitionManager, speechRecognizer));
                    speechRecognizer.startListening(VoiceRecognitionManager.createRecognizerIntent(locale, 1500, 1700, 2000));
                    // The recognizer is stored only after startListening returns, so a failure
                    // leaves the manager's recognizer field unchanged.
                    voiceRecognitionManager.recognizer = speechRecognizer;
                    Logger2.INSTANCE.debug("VoiceRecognitionManager", "Started listening");
                    return;
                } catch (Exception e) {
                    Logger2.INSTANCE.error("VoiceRecognitionManager", "Failed to start listening", e);
                    kotlinx.coroutines.flow.MutableStateFlow errorState = voiceRecognitionManager.stateFlow;
                    // The event text is "Failed to start: " followed by the exception message,
                    // with -1 as its code.
                    VoiceRecognitionEvent.Error voiceRecognitionError = new VoiceRecognitionEvent.Error(ShapeFactory.concat("Failed to start: ", e.getMessage()), -1);
                    // Throws NullPointerException if the manager has no state flow.
                    errorState.getClass();
                    errorState.setValue(voiceRecognitionError);
                    // Cleanup runs after the error is published, so observers see the Error state
                    // first.
                    voiceRecognitionManager.cleanup();
                    return;
                }
            }
            default:
                throw new IllegalStateException();
        }
    }
}
