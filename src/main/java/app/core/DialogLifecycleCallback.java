/*
 * Adds Android's dialog cancel listener to the Play services lifecycle callback, so each subclass
 * must also handle onCancel.
 */
package app.core;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener
{
    protected DialogLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }
}
