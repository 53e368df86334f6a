package app.core;

/** How the navigation drawer is shown: over the content, always beside it, or as a bottom bar. */
public enum RetentionPolicy2 {
    OVERLAY,
    PERMANENT,
    BOTTOM_NAV
}
