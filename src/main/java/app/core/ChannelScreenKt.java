package app.core;

/**
 * Top-level helpers of the channel screen that its callers name: assignBoolean stores a flag in a
 * state holder (the search field's error flag of StateSetterAction kind 0).
 */
public final class ChannelScreenKt {

    private ChannelScreenKt() {
    }

    public static void assignBoolean(StateHolder holder, boolean value) {
        holder.setValue(Boolean.valueOf(value));
    }
}
