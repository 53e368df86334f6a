/*
 * Final, concrete subclass of ProfileManagerBase that adds no members.
 */
package app.core;

public final class DefaultProfileManager extends ProfileManagerBase {}
