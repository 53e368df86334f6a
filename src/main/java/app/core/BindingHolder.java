package app.core;

/** The JSON format of the app's backend: the default settings, with keys the app does not know skipped. */
public final class BindingHolder {
    public static final StreamBinding binding = new StreamBinding(
            new JsonSettings(false, true, false, false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC),
            SerializerModule.EMPTY);

    private BindingHolder() {
    }
}
