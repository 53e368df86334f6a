/*
 * Delivers one piece of a Position's state to a Receiver, with kind choosing which piece:
 * selection snapshot, loading, parameters, mode, media info, status, metadata or timeline. The
 * Position's fields are read when invoke runs, not at construction, so each call sends the current
 * values.
 */
package app.core;

public final class StateUpdater implements Consumer2 {
    public final int kind;
    public final Position owner;

    public StateUpdater(Position position, int kind) {
        this.kind = kind;
        this.owner = position;
    }

    @Override
    public final void invoke(Object obj) {
        // Kinds 0 to 8 map to their own cases. Any other value, 9 included, sends the timeline
        // through onTimelineUpdated rather than onTimeline.
        int kind = this.kind;
        Receiver receiver = (Receiver) obj;
        switch (kind) {
            case 0:
                receiver.onSelection((SelectionSnapshot) this.owner.selection.snapshot);
                break;
            case 1: {
                Position position = this.owner;
                // The same loading value is reported twice, through two different callbacks.
                receiver.onLoadingChanged(position.loading);
                receiver.onLoadingStateChanged(position.loading);
                break;
            }
            case 2: {
                Position position = this.owner;
                // Parameters and mode are each sent together with the owner's active flag.
                boolean active = position.active;
                receiver.onParametersChanged(position.parameters, active);
                break;
            }
            case 3:
                receiver.onParameters(this.owner.parameters);
                break;
            case 4: {
                Position position = this.owner;
                boolean active = position.active;
                receiver.onModeChanged(position.mode, active);
                break;
            }
            case 5:
                receiver.onMediaInfo(this.owner.mediaInfo);
                break;
            case 6:
                // Unlike the other cases, status is obtained by calling status() on the owner
                // rather than reading a field.
                receiver.onStatus(this.owner.status());
                break;
            case 7:
                receiver.onMetadata(this.owner.metadata);
                break;
            case 8:
                receiver.onTimeline(this.owner.timeline);
                break;
            default:
                receiver.onTimelineUpdated(this.owner.timeline);
                break;
        }
    }
}
