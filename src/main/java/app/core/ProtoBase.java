package app.core;

/** protobuf-lite's GeneratedMessageLite under one more name (FieldType is the same thing): a message that a MessageInfo describes. */
public abstract class ProtoBase extends FieldType implements nh9 {
}
