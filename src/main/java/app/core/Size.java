/*
 * Three sizes, each with a capitalized display label.
 */
package app.core;

public enum Size {
    SMALL("Small"),
    MEDIUM("Medium"),
    LARGE("Large");

    public final String label;

    Size(String label) {
        this.label = label;
    }
}
