package app.core;

/** The items that a ListSource hands out. */
public interface ListItems {
}
