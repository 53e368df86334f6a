/*
 * Message type with two string fields, name_ and value_, that both start empty, plus a bit field.
 * The static block creates the one DEFAULT_INSTANCE and registers it through bo9.g. d answers
 * numbered requests with a new instance, a pg9 around the default, an lq9 schema, the default
 * itself, or one shared zc9.
 */
package app.core;

public final class ProtoMessage2 extends bo9 {
    private static volatile bq9 parser;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String value_ = "";

    static {
        ProtoMessage2 extensionRegistryLite = new ProtoMessage2();
        DEFAULT_INSTANCE = extensionRegistryLite;
        bo9.g(ProtoMessage2.class, extensionRegistryLite);
    }

    @Override
    public final Object d(int methodToInvoke) {
        // Request codes start at 1, so a code of 0 indexes -1 and throws
        // ArrayIndexOutOfBoundsException.
        switch (mh9.a[methodToInvoke - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new pg9(DEFAULT_INSTANCE);
            case 3:
                return new lq9(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking on the volatile field: only the first thread to find it
                // null inside the lock creates the zc9, and later calls reuse it.
                bq9 current = parser;
                if (current != null) {
                    return current;
                }
                bq9 created;
                synchronized (ProtoMessage2.class) {
                    created = parser;
                    if (created == null) {
                        created = new zc9(23);
                        parser = created;
                    }
                }
                return created;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
