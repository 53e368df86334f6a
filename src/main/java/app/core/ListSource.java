package app.core;

/**
 * Gives a list of items together with whether the source is currently active.
 */
public interface ListSource {
    ListItems getList();

    boolean isActive();
}
