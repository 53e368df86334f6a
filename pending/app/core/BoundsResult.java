package app.core;

/**
 * The versions a BoundsProvider saw and its choice: 0 none, -1 the local one, 1 the remote one.
 */
public class BoundsResult {
    public int low;
    public int high;
    public int position;
}
