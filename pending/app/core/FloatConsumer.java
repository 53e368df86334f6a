/*
 * Carries a float and a kind code. `accept` passes the value to a `Sink`, and `invoke` passes it
 * to a `Receiver` whatever the kind.
 */
package app.core;

public final class FloatConsumer implements Consumer2, Consumer3 {
    public final int kind;
    public final float value;

    public FloatConsumer(int i, float f) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public void accept(Object obj) {
        // Kind 3 calls `setValue`. Every other kind, including 0, calls `updateValue`. An argument
        // that is not a `Sink` throws `ClassCastException`.
        switch (kind) {
            case 3: {
                Sink sink = (Sink) obj;
                float amount = this.value;
                sink.setValue(amount);
                return;
            }
            default: {
                Sink sink = (Sink) obj;
                float amount = this.value;
                sink.updateValue(amount);
                return;
            }
        }
    }

    @Override
    public void invoke(Object obj) {
        Receiver receiver = (Receiver) obj;
        float amount = this.value;
        receiver.onValue(amount);
    }
}
