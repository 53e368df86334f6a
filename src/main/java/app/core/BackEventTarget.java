package app.core;

/**
 * What a back callback registered on the platform dispatcher runs; the answer says whether the
 * press was handled.
 */
public interface BackEventTarget {
    boolean onBackPressed();
}
