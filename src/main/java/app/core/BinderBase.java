/*
 * Abstract Android Binder base implementing RemoteInterface and IInterface; defaultFlags is zero.
 */
package app.core;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderBase extends Binder implements RemoteInterface, IInterface {
    public static final int defaultFlags = 0;
}
