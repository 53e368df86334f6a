package app.core;

/**
 * A CharSequence over a char array that AppendableWriter reuses for each write; the string form
 * is made once per array.
 */
public final class CharArraySequence implements CharSequence {
    public char[] chars;
    public String string;

    @Override
    public int length() {
        return chars.length;
    }

    @Override
    public char charAt(int index) {
        return chars[index];
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new String(chars, start, end - start);
    }

    @Override
    public String toString() {
        if (string == null) {
            string = new String(chars);
        }
        return string;
    }
}
