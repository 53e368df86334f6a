/*
 * Static wrappers over Android calls. They look up or create three notification channels by fixed
 * id, build an immutable foreground-service PendingIntent, hide a channel's badge, clip a canvas
 * outside a rectangle and enable unbuffered-I/O detection. Every call used here needs API level 26
 * or higher, so callers must check the SDK version first.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

import com.cyritix.core.player.PlaybackService;

public abstract class NotificationChannels {

   /**
    * Returns null when no channel with this id has been registered.
    */
   public static NotificationChannel getDefaultChannel(NotificationManager manager) {
      return manager.getNotificationChannel("default_channel_id");
   }

   public static NotificationChannel createDefaultChannel(String name) {
      // Importance 2 is IMPORTANCE_LOW. The channel takes effect only once it is passed to
      // NotificationManager.createNotificationChannel.
      return new NotificationChannel("default_channel_id", name, 2);
   }

   public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
      return manager.getNotificationChannel("com.google.android.gms.availability");
   }

   public static NotificationChannel createAvailabilityChannel(String name) {
      // Importance 4 is IMPORTANCE_HIGH.
      return new NotificationChannel("com.google.android.gms.availability", name, 4);
   }

   public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
      return manager.getNotificationChannel("fcm_fallback_notification_channel");
   }

   public static NotificationChannel createFcmFallbackChannel(String name) {
      // Importance 3 is IMPORTANCE_DEFAULT.
      return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
   }

   // 67108864 = PendingIntent.FLAG_IMMUTABLE
   public static PendingIntent createForegroundPendingIntent(int requestCode, Intent intent, PlaybackService service) {
      return PendingIntent.getForegroundService(service, requestCode, intent, 67108864);
   }

   public static void disableBadge(NotificationChannel channel) {
      channel.setShowBadge(false);
   }

   public static void clipCanvas(Canvas canvas, RectF rect) {
      canvas.clipOutRect(rect);
   }

   public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }
}
