package app.core;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

/**
 * The recognizer's callbacks for one session of {@link VoiceRecognitionManager}: the sound level
 * goes to rmsFlow, and the outcome (the best result with its confidence, or the error) to the
 * state flow as a VoiceRecognitionEvent; the session is then released.
 */
public final class VoiceRecognitionListener implements RecognitionListener {
    public final VoiceRecognitionManager manager;
    public final SpeechRecognizer recognizer;

    public VoiceRecognitionListener(VoiceRecognitionManager manager, SpeechRecognizer recognizer) {
        this.manager = manager;
        this.recognizer = recognizer;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        Logger2.INSTANCE.debug("VoiceRecognitionManager", "Ready for speech");
    }

    @Override
    public void onBeginningOfSpeech() {
        manager.listening = true;
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        manager.rmsFlow.setValue(Float.valueOf(rmsdB));
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        manager.listening = false;
    }

    @Override
    public void onError(int error) {
        String message = VoiceRecognitionManager.errorMessage(manager, error);
        manager.lastError = message;
        Logger2.INSTANCE.warn("VoiceRecognitionManager", "Recognition error: " + message);
        manager.stateFlow.setValue(new VoiceRecognitionEvent.Error(message, error));
        manager.cleanup();
    }

    @Override
    public void onResults(Bundle results) {
        ArrayList<String> texts = results == null ? null : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (texts == null || texts.isEmpty()) {
            onError(SpeechRecognizer.ERROR_NO_MATCH);
            return;
        }
        float[] scores = results.getFloatArray(SpeechRecognizer.CONFIDENCE_SCORES);
        float confidence = scores != null && scores.length > 0 ? scores[0] : 0.0f;
        manager.stateFlow.setValue(new VoiceRecognitionEvent.Result(texts.get(0), confidence));
        manager.cleanup();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
