/*
 * Lists three commands: start, stop, and stop with a replay-cache reset.
 */
package app.core;

public enum FlowCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    private FlowCommand() {
    }
}
