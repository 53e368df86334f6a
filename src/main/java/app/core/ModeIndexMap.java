/*
 * Builds a table once, at class load, with one slot per element of AppHelpers.sequence. Seven
 * fixed positions get the case numbers 1 to 7, and every other position stays 0.
 */
package app.core;

public abstract class ModeIndexMap {
    // Switch lookup table indexed by position in AppHelpers.sequence.
    public static final int[] indexMap;
    static{
        // The clone only supplies a length; no values from the sequence are copied. A sequence
        // shorter than seven makes a write below throw ArrayIndexOutOfBoundsException, which the
        // NoSuchFieldError handlers do not catch.
        indexMap = new int[((int[]) AppHelpers.sequence.clone()).length];

        try {
            indexMap[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            indexMap[4] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            indexMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            indexMap[5] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            indexMap[6] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            indexMap[0] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            indexMap[1] = 7;
        } catch (NoSuchFieldError e) {
        }

    }
}
