/*
 * Binder interface type that declares nothing beyond IInterface's own method.
 */
package app.core;

import android.os.IInterface;

public interface MediaControllerInterface extends IInterface {
}
