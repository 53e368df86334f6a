package app.core;

/**
 * Obfuscated name of the seek map that the copies implement (Media3's SeekMap): f() is the
 * duration in microseconds, d(timeUs) the seek points for a time, c() whether seeking works.
 */
public interface a37 {

    long f();

    z27 d(long timeUs);

    boolean c();
}
