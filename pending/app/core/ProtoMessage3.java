/*
 * Message class in the generated protocol-buffer lite style with four fields, each with a presence
 * bit in bitField0_ that its static setter sets. One default instance, created and registered
 * through vk9.k when the class loads, serves as the prototype for builders and for the runtime's d
 * requests.
 */
package app.core;

public final class ProtoMessage3 extends vk9 {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int enumField_;
    private int intField_;
    private int bitField0_;
    private String stringField_ = "";
    private String textField_ = "";

    public static void setTextField(ProtoMessage3 protoMessage3, String str) {
        protoMessage3.textField_ = str;
        protoMessage3.bitField0_ |= 8;
    }

    public static void setStringField(ProtoMessage3 protoMessage3, String str) {
        // getClass() throws NullPointerException for null, so a null string is rejected before
        // anything is stored.
        str.getClass();
        protoMessage3.stringField_ = str;
        protoMessage3.bitField0_ |= 2;
    }

    public static void setIntField(ProtoMessage3 protoMessage3, int i) {
        protoMessage3.intField_ = i;
        protoMessage3.bitField0_ |= 1;
    }

    public static void setEnumField(ProtoMessage3 protoMessage3, int value) {
        // The stored number is one less than the argument, so passing 3 stores 2.
        protoMessage3.enumField_ = value - 1;
        protoMessage3.bitField0_ |= 4;
    }

    public static ProtoMessage3Builder newBuilder() {
        return (ProtoMessage3Builder) DEFAULT_INSTANCE.f();
    }

    // Answers the message runtime's requests by operation code.
    @Override
    public final Object d(int i) {
        // Codes are shifted down by one: code 1 returns 1, code 3 the field info, code 4 a new
        // empty message, code 5 a builder, code 6 the default instance, and code 2 or any other
        // code null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new tm9(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoEnumVerifier.instance, ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        vk9.k(ProtoMessage3.class, protoMessage3);
    }
}
