package app.core;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable (a parcelable written in safe-parcel sections) under the name the first commit gives it. */
public abstract class SafeParcelableBase extends AbstractSafeParcelable {
}
