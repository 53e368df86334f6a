/*
 * Produces ids as an optional prefix followed by a counter, which starts at start and moves by
 * step on each generateNewId2 call. Integer.MIN_VALUE marks both "no namespace" and "nothing
 * generated yet".
 */
package app.core;

public final class IdGenerator {
    public final int start;
    public final int step;
    public final String prefix;
    public int counter;
    public String currentId;

    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }

    public IdGenerator(int namespace, int start, int step) {
        prefix = namespace != Integer.MIN_VALUE ? AppRoutes.join(namespace, "/") : "";
        this.start = start;
        this.step = step;
        counter = Integer.MIN_VALUE;
        currentId = "";
    }

    public final void generateNewId2() {
        // Example: start 10 and step 5 with no namespace give "10", then "15", then "20".
        counter = counter == Integer.MIN_VALUE ? start : counter + step;
        currentId = prefix + counter;
    }

    public final void ensureGenerated() {
        // Throws until generateNewId2 has run at least once, because only that call moves counter
        // off the sentinel.
        if (counter == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
