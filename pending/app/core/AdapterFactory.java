package app.core;

/**
 * Per-class lookup of MessageInfo (protobuf-lite's MessageInfoFactory), the second copy's names;
 * createAdapter is only asked for a class that isSupported accepts.
 */
public interface AdapterFactory {
    boolean isSupported(Class cls);

    MessageInfo createAdapter(Class cls);
}
