/*
 * Defines a message type with a presence bit field, one boolean and four list fields, plus a
 * default instance that the static block builds and passes with the class to bo9.g. The getters
 * return the stored fields as they are. d dispatches on a 1-based method number: it can build a
 * new instance, a CallbackAdapter or schema info, return the default instance, or return a shared
 * parser that is created on first use.
 */
package app.core;

import java.util.List;

import app.core.bo9;

public final class ConfigProto extends bo9 {
    private static final ConfigProto DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0_;
    private boolean enabledFlag_;
    private ProtoList firstList_ = EmptyProtoList.INSTANCE;
    /**
     * Each initializer copies the previous field, so all four lists start as the very same
     * EmptyProtoList.INSTANCE object.
     */
    private ProtoList secondList_ = firstList_;
    private ProtoList thirdList_ = secondList_;
    private ProtoList fourthList_ = thirdList_;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        bo9.g(ConfigProto.class, configProto);
    }

    public static ConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getFirstList() {
        return this.firstList_;
    }

    public final List getFourthList() {
        return this.fourthList_;
    }

    public final List getSecondList() {
        return this.secondList_;
    }

    public final ProtoList getThirdList() {
        return this.thirdList_;
    }

    public final boolean hasBitField0() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean isEnabledFlag() {
        return this.enabledFlag_;
    }

    @Override
    public final Object d(int method) {
        ProtoParser localParser;
        // method is mapped through VALUES[method - 1], so a method of 0 indexes -1 and throws
        // ArrayIndexOutOfBoundsException.
        switch (ProtoMethodOrdinals.VALUES[method - 1]) {
            case 1:
                return new ConfigProto();
            case 2:
                return new CallbackAdapter(DEFAULT_INSTANCE);
            case 3:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldTypeA.class, "", FieldTypeB.class, "", FieldTypeC.class, "", "", FieldTypeA.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile field is read once into a local, so once a parser exists the common
                // path takes no lock.
                ProtoParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Lazily create the shared parser with double-checked locking.
                synchronized (ConfigProto.class) {
                    // Reading the field again under the lock stops two threads that both saw null
                    // from each building a parser.
                    localParser = PARSER;
                    if (localParser == null) {
                        localParser = new GeneratedParser(23);
                        PARSER = localParser;
                    }
                }
                return localParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
