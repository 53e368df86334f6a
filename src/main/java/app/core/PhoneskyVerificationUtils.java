/*
 * Holds only one shared q69 instance built with the class's name.
 */
package app.core;

public abstract class PhoneskyVerificationUtils {
   public static final q69 LOG = new q69("PhoneskyVerificationUtils");
}
