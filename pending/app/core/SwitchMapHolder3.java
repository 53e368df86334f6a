/*
 * Builds a table once, when the class loads, that maps MappedEnum ordinals 0 to 6 to switch case
 * numbers 1 to 7. The table's length is the enum's constant count.
 */
package app.core;

/* Maps enum ordinals to the case numbers of a switch statement. */
public abstract class SwitchMapHolder3 {
    public static final int[] $SwitchMap$cyritix$MappedEnum;

    static {
        int[] mapping = new int[MappedEnum.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        // The table is stored in the static field only after every slot write has run.
        $SwitchMap$cyritix$MappedEnum = mapping;
    }
}
