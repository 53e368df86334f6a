/*
 * Holds a key with two conflicting values and turns them into an IllegalArgumentException whose
 * message names the key with each value, for a caller to throw.
 */
package app.core;

public final class DuplicateEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Each part goes through String.valueOf, so a null key or value appears as the text null.
     */
    public final IllegalArgumentException newDuplicateKeyException() {
        String keyStr = String.valueOf(this.key);
        String firstStr = String.valueOf(this.firstValue);
        String keyStr2 = String.valueOf(this.key);
        String secondStr = String.valueOf(this.secondValue);
        String msg = StringFormat.join(ActionFactory.concat("Multiple entries with same key: ", keyStr, "=", firstStr, " and "), keyStr2, "=", secondStr);
        return new IllegalArgumentException(msg);
    }
}
