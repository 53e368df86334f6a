/*
 * Protobuf-lite style message type with two int fields and one shared default instance. The
 * default is registered when the class loads and serves as the template for layouts and builders.
 */
package app.core;

public final class ConfigMessage2 extends ProtoMessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    // Field names are read reflectively by the message schema.
    private int zzd;
    private int zze;

    @Override
    public final Object dynamicMethod(int method) {
        // Selector 1 answers byte 1, 3 the field layout, 4 a fresh instance, 5 a builder and 6 the
        // default; 2 and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", FieldVerifiers.DEFAULT};
                return new MessageLayout(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefault(ConfigMessage2.class, defaultInstance);
    }
}
