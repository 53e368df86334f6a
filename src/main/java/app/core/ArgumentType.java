package app.core;

import androidx.navigation.NavType;

/** The type of a route argument: the real NavType it stands for (see NavTypes). */
public final class ArgumentType {
    public final NavType<?> type;

    public ArgumentType(NavType<?> type) {
        this.type = type;
    }
}
