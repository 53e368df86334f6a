/*
 * Compares two y04 entries by the values keyMapper.A returns for their getKey() results, passing
 * them to xu3.v in an order set by mode.
 */
package app.core;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int mode;

    public final pw2 keyMapper;

    public KeyComparator(final pw2 keyMapper, final int mode) {
        this.mode = mode;
        this.keyMapper = keyMapper;
    }

    // Modes 0 and 1 order ascending by mapped key, every other mode descending.
    @Override
    public final int compare(final Object o, final Object o2) {
        switch (mode) {
            default:
                // The operands are swapped here: entries with mapped keys 1 and 2 pass (2, 1) to
                // xu3.v.
                return xu3.v(keyMapper.A(((y04) o2).getKey()), keyMapper.A(((y04) o).getKey()));
            case 0:
                return xu3.v(keyMapper.A(((y04)o).getKey()), keyMapper.A(((y04)o2).getKey()));
            case 1:
                return xu3.v(keyMapper.A(((y04) o).getKey()), keyMapper.A(((y04) o2).getKey()));
        }
    }
}
