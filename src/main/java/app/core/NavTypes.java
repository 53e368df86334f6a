package app.core;

import androidx.navigation.NavType;

/** The route argument types the navigation graph declares. */
public final class NavTypes {
    public static final ArgumentType BOOL = new ArgumentType(NavType.BoolType);
    public static final ArgumentType STRING = new ArgumentType(NavType.StringType);
    public static final ArgumentType INT = new ArgumentType(NavType.IntType);
    public static final ArgumentType LONG = new ArgumentType(NavType.LongType);

    private NavTypes() {
    }
}
