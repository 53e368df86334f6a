/*
 * Adapts a java.util.Random that subclasses supply to the RandomBase operations, delegating each
 * call to it.
 */
package app.core;

import java.util.Random;

import app.core.gk3;

public abstract class BaseRandom extends RandomBase {
    public abstract Random getRandom();

    @Override // app.core.RandomBase
    public final int nextBits(int bitCount) {
        // Keeps the top bitCount bits of one int. The mask is all ones for bitCount 1 to 32 and
        // zero for 0, so bitCount 8 yields 0..255 and bitCount 0 yields 0.
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override // app.core.RandomBase
    public final void nextBytes(byte[] array) {
        gk3.w(array, "array");
        getRandom().nextBytes(array);
    }

    @Override // app.core.RandomBase
    public final int nextInt() {
        return getRandom().nextInt();
    }

    public BaseRandom() {
        super(0);
    }
}
