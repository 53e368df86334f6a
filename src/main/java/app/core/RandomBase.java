package app.core;

/** A source of random numbers that subclasses back with a platform generator (BaseRandom). */
public abstract class RandomBase {
    public RandomBase(int flags) {
    }

    /** The next value with the given count of random low bits. */
    public abstract int nextBits(int bitCount);

    public abstract void nextBytes(byte[] array);

    public abstract int nextInt();
}
