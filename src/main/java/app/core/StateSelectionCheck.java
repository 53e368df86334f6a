/*
 * Callback that, each time it is invoked, reads its SessionState and returns a fresh
 * PackedVec2Other built from the current value's packed long, with the kind fixed at construction
 * choosing the branch.
 */
package app.core;

import java.util.Collection;
import java.util.List;

// Kind 5 re-boxes the packed value; kinds 0-4 (whether a loaded state holds any items) stand in
// StateSelectionCheckCases.java.
public final class StateSelectionCheck implements Callback {
    public final int kind;
    public final SessionState stateSource;

    public StateSelectionCheck(SessionState sessionState, int kind) {
        this.kind = kind;
        this.stateSource = sessionState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SessionState state = this.stateSource;
        switch (kind) {
            case 5:
                {
                    // The state is read at call time, so each call reflects its latest value; a
                    // value of any other type fails the cast.
                    long packed = ((PackedVec2Other) state.getValue()).packed;
                    return new PackedVec2Other(packed);
                }
            default:
                // Every kind except 5 throws IllegalStateException.
                throw new IllegalStateException();
        }
    }
}
