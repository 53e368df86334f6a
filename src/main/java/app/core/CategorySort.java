package app.core;

/** Order of the category lists. */
public enum CategorySort {
    DEFAULT,
    NAME_ASC,
    NAME_DESC;

    /** The constants in declaration order. */
    public static final EnumEntryList<CategorySort> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<CategorySort> ENTRIES = entries;
}
