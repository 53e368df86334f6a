package app.core;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

/**
 * kotlin-reflect's LockBasedStorageManager under its hidden name: the storage manager whose lock
 * guards the lazily computed values and caches of the descriptors.
 */
public class id4 extends LockBasedStorageManager {
    public id4(String debugText) {
        super(debugText);
    }
}
