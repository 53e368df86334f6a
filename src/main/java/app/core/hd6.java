/*
 * Three constants numbered 0, 1 and 2, each number returned by getNumber.
 */
package app.core;

public enum hd6 implements Numbered {
    IN(0),
    OUT(1),
    INV(2);

    public final int v;

    hd6(int i) {
        this.v = i;
    }

    @Override
    public final int getNumber() {
        return this.v;
    }
}
