/*
 * Exposes ViewDescriptors.INSTANCE as the constant defaultSpec to every implementer.
 */
package app.core;

public interface Defaults5 {
	public static final ViewDescriptors defaultSpec = ViewDescriptors.INSTANCE;
}
