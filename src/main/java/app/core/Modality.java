/*
 * Four modality kinds, each carrying a fixed number from 0 to 3 that getNumber returns.
 */
package app.core;

public enum Modality implements Numbered {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final int number;

    Modality(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
