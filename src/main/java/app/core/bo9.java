package app.core;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite under its short name: the same message base as FieldType,
 * whose method switch these messages name d; g registers the default instance.
 */
public abstract class bo9 extends FieldType {

    @Override
    public abstract Object d(int method);

    public static void g(Class type, bo9 defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }
}
