package app.core;

/**
 * Receives the answer of a confirm-or-cancel choice.
 */
public interface ValueSink {
    void onConfirm();

    void onCancel();
}
