/*
 * Extends Android's IInterface without adding methods; it only names a type.
 */
package app.core;

import android.os.IInterface;

public interface ServiceContract extends IInterface {
}
