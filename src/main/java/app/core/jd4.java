package app.core;

/** Base of PositionState; it declares no members. */
public abstract class jd4 {
}
