package app.core;

/** An item that ItemGate.check looks at. */
public interface CheckedItem {
}
