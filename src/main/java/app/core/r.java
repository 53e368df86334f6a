package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * androidx.customview's AbsSavedState under its short name.
 */
public abstract class r extends AbsSavedState {
    public r(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public r(Parcelable superState) {
        super(superState);
    }
}
