package app.core;

public interface ResultCallback5 {
    /**
     * Receives an event key together with its payload on each update.
     */
    void onUpdate(EventKey eventKey, EventPayload eventPayloadType);
}
