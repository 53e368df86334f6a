/*
 * Contract for turning any value into a Play services TaskCompletionSource.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface ValueConverter {
    TaskCompletionSource convert(Object value);
}
