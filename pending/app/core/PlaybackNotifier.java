/*
 * Builds a notification provider from a config object: it stores the config's context and
 * notification id, looks up the system NotificationManager and fixes the small icon resource. The
 * listener, actions provider and artwork loader start as null and must be assigned afterwards.
 */
package app.core;

import kotlin.Lazy;
import android.app.NotificationManager;
import android.content.Context;

import com.cyritix.player.R;

public final class PlaybackNotifier implements NotificationProvider {

    public static final Lazy lazyHelper = AppUtilsKt.lazy(new DefaultsSupplier(1));

    public final Context context;
    public final NotificationManager notificationManager;
    public final int notificationId;

    public final int smallIconRes;
    public NotificationListener listener;

    public NotificationHelper actionsProvider;

    public NotificationHelper artworkLoader;

    public PlaybackNotifier(NotificationConfig config) {
        Context context = (Context) config.context;
        int notificationChannelId = config.notificationId;

        this.context = context;
        this.notificationId = notificationChannelId;

        Object systemService = this.context.getSystemService("notification");
        // getClass() throws NullPointerException when the service lookup returned null, so a
        // missing manager fails inside the constructor and not at a later notify call.
        systemService.getClass();
        this.notificationManager = (NotificationManager) systemService;

        this.smallIconRes = R.drawable.media3_notification_small_icon;
    }
}
