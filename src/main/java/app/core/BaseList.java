package app.core;

/** Base of RandomAccessBaseList; it declares no members. */
public abstract class BaseList {
}
