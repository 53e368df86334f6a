/*
 * A protobuf-style message with two boolean fields and a presence bit field. The static block
 * creates and registers its single shared default instance. `dispatchMethod` maps operation
 * numbers, shifted down by one, to results: an initialized flag, message info, a new instance, a
 * builder, or the default.
 */
package app.core;

public final class ProtoDefaults2 extends ProtoBase {
    private static final ProtoDefaults2 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean enabled_;
    private boolean ready_;

    static {
        ProtoDefaults2 instance = new ProtoDefaults2();
        DEFAULT_INSTANCE = instance;
        registerDefault(ProtoDefaults2.class, instance);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Shifting by one means `i` = 1 returns the byte 1, while `i` = 2 and any number outside 1
        // to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoDefaults2();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
