/*
 * Abstract Android Binder that also implements NotificationSideChannel and adds no members.
 */
package app.core;

import android.os.Binder;

public abstract class BinderStub extends Binder implements NotificationSideChannel {
    public static final int STABILITY = 0;
}
