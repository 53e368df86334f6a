package app.core;

public final class UnhandledInputFormatException extends Exception {
    public UnhandledInputFormatException(InputAudioFormat format) {
        this("Unhandled input format:", format);
    }

    public UnhandledInputFormatException(String message, InputAudioFormat format) {
        // The message is the text, a space, then the format's string form.
        super(message + " " + format);
    }
}
