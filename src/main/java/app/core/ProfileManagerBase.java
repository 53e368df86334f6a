package app.core;

/** Base of DefaultProfileManager; it declares no members. */
public abstract class ProfileManagerBase {
}
