package app.core;

/**
 * Kotlin's Random under this name: a gives the next n random bits (nextBits) and nextRandom the
 * next int (nextInt); the real Random's other members are built on them. gh6 extends this class.
 */
public abstract class RandomSource extends kotlin.random.Random {
    public abstract int a(int bitCount);

    public abstract int nextRandom();

    @Override
    public final int nextBits(int bitCount) {
        return a(bitCount);
    }

    @Override
    public final int nextInt() {
        return nextRandom();
    }
}
