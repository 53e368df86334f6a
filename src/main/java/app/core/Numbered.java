package app.core;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

/** A metadata enum constant with its protobuf number (the EnumLite of Kotlin's metadata). */
public interface Numbered extends Internal.EnumLite {
    @Override
    int getNumber();
}
