/*
 * Contract for a gate that reports readiness and checks single items.
 */
package app.core;

public interface ItemGate {
    boolean isReady();
    CheckResult check(CheckedItem item);
}
