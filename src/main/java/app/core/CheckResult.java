package app.core;

/** What ItemGate.check answers. */
public interface CheckResult {
}
