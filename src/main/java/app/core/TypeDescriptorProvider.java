/*
 * An ActivationEvent that can also return a BackCallbackRegistry from getDescriptor.
 */
package app.core;

public interface TypeDescriptorProvider extends ActivationEvent {
   BackCallbackRegistry getDescriptor();
}
