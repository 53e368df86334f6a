package app.core;

/**
 * A mutable slot shared by a few owners: the retained activity component keeps the activity's
 * view-model creation extras in extras, the backend converter keeps its JSON format in format, and
 * a player keeps its log session id in value.
 */
public final class ArgumentHolder {
    public Object extras;
    public Object format;
    public Object value;
}
