package app.core;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;

/** A named route argument (androidx NamedNavArgument); real() gives the library's one. */
public final class NamedArgument {
    public final String name;
    public final NavArgument argument;

    public NamedArgument(String name, NavArgument argument) {
        this.name = name;
        this.argument = argument;
    }

    public NamedNavArgument real() {
        return new NamedNavArgument(name, argument);
    }
}
