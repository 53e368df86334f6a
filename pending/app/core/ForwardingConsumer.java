/*
 * Passes a fixed Event2 to whatever object invoke receives, treating that object as gc or as
 * Receiver depending on which constructor built the consumer.
 */
package app.core;

public final class ForwardingConsumer implements Consumer2 {
    public final int kind;
    public final Event2 target;

    public ForwardingConsumer(fc source, Event2 target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void invoke(Object value) {
        Event2 event = target;
        // Kind 0 casts the value to gc and any other kind casts it to Receiver; a value of the
        // other type throws ClassCastException.
        switch (kind) {
            case 0: {
                gc consumer = (gc) value;
                consumer.a(event);
                break;
            }
            default: {
                Receiver receiver = (Receiver) value;
                receiver.a(event);
                break;
            }
        }
    }

    public ForwardingConsumer(Event2 target) {
        this.kind = 1;
        this.target = target;
    }
}
