package app.core;

import java.util.AbstractList;

/** The constants of an enum as an unmodifiable list, in declaration order (Kotlin's enum entries). */
public final class EnumEntryList<E> extends AbstractList<E> {
    private final E[] constants;

    public EnumEntryList(E[] constants) {
        this.constants = constants;
    }

    @Override
    public E get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
