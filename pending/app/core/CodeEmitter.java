/*
 * Declares the operations of an emitter: typed pushes for each Java primitive and for String,
 * storing a constant through a SerializerBase, writing an element index, deriving temporary or
 * labelled emitters, finishing, and reading an EmitterOutput.
 */
package app.core;

public interface CodeEmitter {
    StructureEmitter createTemp(SerialDescriptorElement serialDescriptorElement);

    void finish();

    EmitterOutput getOutput();

    void pushBoolean(boolean value);

    void pushByte(byte value);

    void pushChar(char value);

    void pushDouble(double value);

    void pushFloat(float value);

    void pushInt(int value);

    void pushLong(long value);

    void pushShort(short value);

    void pushString(String value);

    void storeConstant(SerializerBase serializerBase, Object obj);

    void writeIndex(SerialDescriptorElement serialDescriptorElement, int i);

    CodeEmitter withLabel(SerialDescriptorElement serialDescriptorElement);
}
