/*
 * Checked exception whose message is a prefix, a space and the audio format's string form; the
 * one-argument form uses "Unhandled input format:".
 */
package app.core;

import androidx.media3.common.audio.AudioProcessor;

public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(AudioProcessor.AudioFormat format) {
        this("Unhandled input format:", format);
    }

    public UnhandledInputFormatException(String message, AudioProcessor.AudioFormat format) {
        super(message + " " + format);
    }
}
