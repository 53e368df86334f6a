package app.core;

/**
 * An action on one boolean state holder, by kind: 20 sets it true (the search screen's sidebar asks
 * to open: Sidebar's onRequestOpen, when an entry takes the focus), 21 sets it true (voice search asks
 * for the microphone), 22 flips it (the sidebar is toggled).
 */
public final class s66 implements Callback {
    public final c45 state;
    public final int kind;

    public s66(c45 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
            case 21:
                state.setValue(Boolean.TRUE);
                break;
            case 22:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
