package app.core;

/**
 * The three kinds of content a source holds; category ids carry the name, as in "s1_LIVE_TV_7".
 */
public enum ContentType3 {
    LIVE_TV,
    MOVIES,
    SERIES
}
