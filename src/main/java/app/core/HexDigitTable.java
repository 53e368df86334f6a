package app.core;

import java.util.Arrays;

public abstract class HexDigitTable {
    // Base-36 value of each ASCII digit or letter, -1 for any other character.
    public static final byte[] DIGIT_VALUES;

    static {
        byte[] table = new byte[128];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i <= 9; i++) {
            // ASCII 48 is '0', so '0' to '9' map to 0 to 9.
            table[i + 48] = (byte) i;
        }
        for (int i = 0; i <= 25; i++) {
            byte b = (byte) (i + 10);
            // 65 is 'A' and 97 is 'a', so both cases map to 10 to 35.
            table[i + 65] = b;
            table[i + 97] = b;
        }
        DIGIT_VALUES = table;
    }
}
