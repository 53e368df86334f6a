/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package app.core;

public interface BackupPickerListener {
}
