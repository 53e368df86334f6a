/*
 * Lists four member kinds, each with a fixed number from 0 to 3 returned by getNumber.
 */
package app.core;

public enum MemberKind implements Numbered {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int number;

    MemberKind(int n) {
        this.number = n;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
