package app.core;

import androidx.navigation.NavArgument;

/**
 * The route argument builder (androidx NavArgumentBuilder) with the fields the graph sets: type,
 * nullable, defaultValue and hasDefaultValue. build() gives the real NavArgument.
 */
public final class ArgumentBuilderWrapper {
    public ArgumentType type;
    public boolean nullable;
    public Object defaultValue;
    public boolean hasDefaultValue;

    public NavArgument build() {
        NavArgument.Builder builder = new NavArgument.Builder();
        if (type != null) {
            builder.setType(type.type);
        }
        builder.setIsNullable(nullable);
        if (hasDefaultValue) {
            builder.setDefaultValue(defaultValue);
        }
        return builder.build();
    }
}
