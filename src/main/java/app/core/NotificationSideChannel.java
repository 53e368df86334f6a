/*
 * Binder interface; DESCRIPTOR replaces each '$' in its name string with '.' once, at class load.
 */
package app.core;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
