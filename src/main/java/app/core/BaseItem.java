package app.core;

/** Base of an item that may hold a payload (BaseScreenItem passes none). */
public abstract class BaseItem {
    public final Object payload;

    public BaseItem(Object payload) {
        this.payload = payload;
    }
}
