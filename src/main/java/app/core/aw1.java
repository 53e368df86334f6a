package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;

/**
 * kotlin-reflect's DeserializedAnnotations under its hidden name: annotations computed lazily, in
 * the given storage manager, by compute.
 */
public class aw1 extends DeserializedAnnotations {
    @SuppressWarnings("unchecked")
    public aw1(id4 storageManager, Callback compute) {
        super(storageManager, (Function0) compute);
    }
}
