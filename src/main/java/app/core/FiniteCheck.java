/*
 * Returns, boxed as a Boolean, whether valueSource.value() with the top bit of each 32-bit half
 * cleared differs from one fixed constant. Mode 0 and every other mode run that same test.
 */
package app.core;

public final class FiniteCheck implements Callback {

    public final int mode;
    public final ValueSource valueSource;

    public FiniteCheck(ValueSource valueSource, int mode) {
        this.mode = mode;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // true unless both packed float halves hold the NaN marker
                return (valueSource.value() & 0x7fffffff7fffffffL) != 9205357640488583168L;
            default:
                return (valueSource.value() & 0x7fffffff7fffffffL) != 9205357640488583168L;
        }
    }
}
