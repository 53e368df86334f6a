/*
 * Marker interface extending Android's IInterface and adding no methods.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {}
