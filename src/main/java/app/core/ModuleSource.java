package app.core;

/**
 * Where a ModuleStore gets its modules from. No caller reads a member of it.
 */
public interface ModuleSource {
}
