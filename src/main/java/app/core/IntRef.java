/*
 * Mutable int box starting at zero; toString shows the value followed by the identity hash code in
 * hexadecimal, such as IntRef(element = 3)@1b6d3586.
 */
package app.core;

public final class IntRef {

    public int element = 0;

    public String toString() {
        int currentNumber = this.element;
        int hashKey = hashCode();
        FlowUtils.checkRadix(16);
        String hashStr = Integer.toString(hashKey, 16);
        Checks.v(hashStr, "toString(...)");
        return "IntRef(element = " + currentNumber + ")@" + hashStr;
    }
}
