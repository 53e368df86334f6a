package app.core;

/** Compose's MutableInteractionSource() remembered: rememberNew makes one and stores it in the current slot. */
public final class InteractionSources {
    private InteractionSources() {
    }

    public static EventChannel rememberNew(p21 composer) {
        EventChannel source = new EventChannel();
        composer.updateRememberedValue(source);
        return source;
    }
}
