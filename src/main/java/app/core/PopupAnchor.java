package app.core;

/** What a PopupController's popup is anchored to. */
public interface PopupAnchor {
}
