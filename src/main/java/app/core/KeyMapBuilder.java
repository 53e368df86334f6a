package app.core;

import com.google.common.collect.ImmutableMap;

/**
 * Builds an ImmutableKeyMap with Guava's ImmutableMap.Builder of the expected size.
 */
public final class KeyMapBuilder {
    private final ImmutableMap.Builder<String, Boolean> builder;

    public KeyMapBuilder(int expectedSize) {
        this.builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    public KeyMapBuilder put(String key, Boolean value) {
        this.builder.put(key, value);
        return this;
    }

    public ImmutableKeyMap build(boolean throwIfDuplicateKeys) {
        return new ImmutableKeyMap(throwIfDuplicateKeys ? this.builder.buildOrThrow() : this.builder.buildKeepingLast());
    }
}
