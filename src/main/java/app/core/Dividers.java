/*
 * Holds a divider from StringUtils2.repeat(10, "H") and a second string with that divider twice,
 * joined by a newline.
 */
package app.core;

public abstract class Dividers {
   public static final String divider = StringUtils2.repeat(10, "H");
   public static final String dividerPair = divider + "\n" + divider;
}
