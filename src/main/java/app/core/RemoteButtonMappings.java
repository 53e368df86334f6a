/*
 * Maps int button codes to RemoteButtonAction values. equals, hashCode and toString all depend
 * only on the map, and DEFAULT wraps y82.v.
 */
package app.core;

import java.util.Map;

public final class RemoteButtonMappings {
    public static final RemoteButtonMappings DEFAULT = new RemoteButtonMappings();
    public final Map mappings;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteButtonMappings)) {
            return false;
        }

        RemoteButtonMappings that = (RemoteButtonMappings) o;

        // Two instances are equal exactly when gk3.e accepts their maps.
        if (!gk3.e(mappings, that.mappings)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // mappings must be non-null, or this throws a NullPointerException.
        int hashCode = mappings.hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RemoteButtonMappings(mappings=");
        stringBuilder.append(mappings);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public RemoteButtonMappings(Map mappings) {
        this.mappings = mappings;
    }

    public RemoteButtonMappings() {
        this(y82.v);
    }

    public final RemoteButtonAction getMapping(int i) {
        // The int is boxed to an Integer key. A code with no entry gives null from standard maps.
        RemoteButtonAction value = (RemoteButtonAction) mappings.get(i);
        return value;
    }
}
