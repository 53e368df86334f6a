package app.core;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite.Builder under this name (the shaded copy in
 * androidx.datastore.preferences.protobuf), built from the message's default instance.
 */
public abstract class PresenterWrapper extends GeneratedMessageLite.Builder {

    public PresenterWrapper(FieldType defaultInstance) {
        super(defaultInstance);
    }
}
