package app.core;

import androidx.datastore.preferences.protobuf.Internal;

/** Protobuf's ProtobufList under the name the message classes give it. */
public interface ProtoList extends Internal.ProtobufList {
}
