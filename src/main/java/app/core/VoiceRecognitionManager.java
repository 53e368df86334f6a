/*
 * Runs Android speech recognition sessions and publishes progress through three state flows:
 * recognition state, availability and input level. The constructor reads availability once. start
 * stops any earlier session and records the locale. If recognition is unavailable it publishes an
 * error; otherwise it requests audio focus, publishes listening, zeroes the level and posts setup
 * work with the locale to the main looper. stop and cleanup destroy the recognizer and abandon
 * audio focus; cancel does the same later on the main thread.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.speech.SpeechRecognizer;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class VoiceRecognitionManager {
    public final StateFlow<Boolean> availableObservable;
    public final MutableStateFlow<Boolean> availableFlow;
    /**
     * Built on first use through DeferredActionTask; its value may be null, which both focus
     * methods allow for.
     */
    public final kotlin.Lazy audioManager;
    public final Context context;
    /**
     * Work posted here runs on the main thread, where cancel's stop and start's setup happen.
     */
    public final Handler mainHandler;
    public Locale locale;
    public boolean listening;
    public String lastError;
    public final StateFlow rmsObservable;
    public final MutableStateFlow rmsFlow;
    /**
     * stop destroys this recognizer and sets the field to null; start does not assign it.
     */
    public SpeechRecognizer recognizer;
    /**
     * Focus changes are ignored; one stored listener is kept because abandoning focus must pass
     * the same listener that requested it.
     */
    private final AudioManager.OnAudioFocusChangeListener focusListener = focusChange -> {
    };
    public final StateFlow stateObservable;
    public final MutableStateFlow stateFlow;

    public VoiceRecognitionManager(Context context) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.stateFlow = CoroutineLauncher.stateOf(VoiceIdleState.INSTANCE);
        this.stateObservable = FlowUtils.readOnly(this.stateFlow);
        this.availableFlow = CoroutineLauncher.stateOf(Boolean.FALSE);
        this.availableObservable = FlowUtils.readOnly(this.availableFlow);
        this.rmsFlow = CoroutineLauncher.stateOf(Float.valueOf(0.0f));
        this.rmsObservable = FlowUtils.readOnly(this.rmsFlow);
        this.locale = Locale.getDefault();
        this.audioManager = LazyFactory.create(new DeferredActionTask(this, 27));
        Object[] objArr = new Object[1];
        // Availability is read once here, and start depends on this stored value.
        this.availableFlow.setValue(Boolean.valueOf(SpeechRecognizer.isRecognitionAvailable(context)));
        objArr[0] = "Speech recognition available: " + this.availableFlow.getValue();
        Logger2.INSTANCE.debug("VoiceRecognitionManager", objArr);
    }

    /**
     * Maps SpeechRecognizer error codes 1 to 9 to short text; any other code, including 0 or a
     * negative one, gives "Unknown error". Example: 7 returns "No match found". The manager
     * argument is only null-checked.
     */
    public static final String errorMessage(VoiceRecognitionManager voiceRecognitionManager, int i) {
        voiceRecognitionManager.getClass();
        switch (i) {
            case 1:
                return "Network timeout";
            case 2:
                return "Network error";
            case 3:
                return "Audio recording error";
            case 4:
                return "Server error";
            case 5:
                return "Client error";
            case 6:
                return "No speech detected";
            case 7:
                return "No match found";
            case 8:
                return "Recognizer busy";
            case 9:
                return "Insufficient permissions";
            default:
                return "Unknown error";
        }
    }

    /**
     * Builds an ACTION_RECOGNIZE_SPEECH request for free-form speech with partial results, at most
     * five results and the locale's language tag. The three ints are, in order, the minimum input
     * length and the possibly-complete and complete silence lengths in milliseconds.
     */
    public static Intent createRecognizerIntent(Locale locale, int i, int i2, int i3) {
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        intent.putExtra("android.speech.extra.MAX_RESULTS", 5);
        intent.putExtra("android.speech.extra.LANGUAGE", locale.toLanguageTag());
        intent.putExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", i);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", i2);
        intent.putExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", i3);
        return intent;
    }

    public final void abandonAudioFocus() {
        // Any exception, including one from creating the AudioManager lazily, is logged and
        // swallowed, so stop still completes.
        try {
            AudioManager audioManager = (AudioManager) this.audioManager.getValue();
            if (audioManager != null) {
                audioManager.abandonAudioFocus(this.focusListener);
            }
        } catch (Exception e) {
            Logger2.INSTANCE.warn("VoiceRecognitionManager", "Failed to abandon audio focus", e);
        }
    }

    public final void cancel() {
        // Posting defers stop, so the log line runs before the recognizer is stopped, even when
        // called on the main thread.
        this.mainHandler.post(this::stop);
        Logger2.INSTANCE.debug("VoiceRecognitionManager", "Cancelled recognition");
    }

    /**
     * Returns the state to idle and the level to zero; the recognizer and audio focus are
     * untouched.
     */
    public final void reset() {
        MutableStateFlow mutableState2 = this.stateFlow;
        mutableState2.getClass();
        mutableState2.setValue(VoiceIdleState.INSTANCE);
        Float fValueOf = Float.valueOf(0.0f);
        MutableStateFlow mutableState22 = this.rmsFlow;
        mutableState22.getClass();
        mutableState22.setValue(fValueOf);
    }

    public final void start(Locale locale) {
        // An existing recognizer is destroyed before the new session; lastError and listening are
        // cleared for it.
        stop();
        this.lastError = null;
        this.locale = locale;
        this.listening = false;
        // Unavailable recognition ends here with an Error state carrying code -1; no focus is
        // requested and nothing is posted.
        if (!((Boolean) this.availableFlow.getValue()).booleanValue()) {
            VoiceRecognitionEvent.Error errorState = new VoiceRecognitionEvent.Error("Speech recognition not available", -1);
            MutableStateFlow mutableState2 = this.stateFlow;
            mutableState2.getClass();
            mutableState2.setValue(errorState);
            return;
        }
        try {
            // The focus request's result is ignored and an exception is only logged, so the
            // session goes on either way.
            AudioManager audioManager = (AudioManager) this.audioManager.getValue();
            if (audioManager != null) {
                audioManager.requestAudioFocus(this.focusListener, 3, 3);
            }
        } catch (Exception e) {
            Logger2.INSTANCE.warn("VoiceRecognitionManager", "Failed to request audio focus", e);
        }
        MutableStateFlow mutableState22 = this.stateFlow;
        mutableState22.getClass();
        // Listening is published before the posted setup runs, so observers see it at once.
        mutableState22.setValue(VoiceListeningState.INSTANCE);
        Float fValueOf = Float.valueOf(0.0f);
        MutableStateFlow mutableState23 = this.rmsFlow;
        mutableState23.getClass();
        mutableState23.setValue(fValueOf);
        // Setup runs later on the main looper with the chosen locale rather than inline.
        this.mainHandler.post(new TaskRunnable2(5, this, locale));
    }

    public final void stop() {
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer != null) {
            // Stop and cancel failures are swallowed so destroy still runs.
            try {
                speechRecognizer.stopListening();
                speechRecognizer.cancel();
            } catch (Exception ignored) {
            }
            speechRecognizer.destroy();
        }
        // Focus is abandoned even when there was no recognizer.
        this.recognizer = null;
        abandonAudioFocus();
    }

    /** Releases the recognizer and the audio focus after a session ends or fails to start. */
    public final void cleanup() {
        stop();
    }
}
