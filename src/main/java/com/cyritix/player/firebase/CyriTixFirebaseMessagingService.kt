/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging and hands them to
 * injected collaborators. onCreate takes those collaborators from the component graph returned by
 * getPayload before calling super.onCreate. A data message with a command key goes to
 * sessionEventHandler on a main-thread coroutine. A notification payload is shown both as an
 * in-app message and as a system notification that opens MainActivity with the message data as
 * extras. New tokens are saved asynchronously through settingsRepository.
 */
package com.cyritix.player.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyritix.player.MainActivity
import com.cyritix.player.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.core.AppMessageManager
import app.core.HostComponentManager as ComponentManager
import app.core.ContentProvider
import app.core.FcmTokenManager
import app.core.ForwardingDelegate
import app.core.LicenseManager
import app.core.Logger2
import kotlinx.coroutines.Dispatchers.Main as MainDefaults
import android.app.NotificationChannel
import app.core.SessionEventHandler
import android.text.TextUtils as StringUtils

/**
 * Firebase Cloud Messaging service.
 *
 * Handles:
 * - Push notifications
 * - Data message commands
 * - FCM token refresh
 */
class CyriTixFirebaseMessagingService : FirebaseMessagingService(), ContentProvider {

    /**
     * Guards the lazy creation of componentManager in getPayload.
     */
    val lock = Any()
    /**
     * Volatile lets the unlocked first null check see a manager stored by another thread; with the
     * locked second check, only one manager is created.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    /**
     * Coroutines launched here run on the main thread, and SupervisorJob keeps a failing command
     * or token save from cancelling later ones.
     */
    val scope = CoroutineScope(SupervisorJob() + MainDefaults)
    var injected = false
    override fun getPayload(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return checkNotNull(componentManager).getPayload()
    }

    lateinit var sessionEventHandler: SessionEventHandler
    lateinit var settingsRepository: FcmTokenManager
    lateinit var remoteConfig: LicenseManager
    lateinit var appMessageManager: AppMessageManager

    /**
     * Called when a message is received.
     * Handles both data and notification messages.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger2.info("FCM message received from: ${remoteMessage.from}")

        // Handle data payload (silent messages)
        if (remoteMessage.data.isNotEmpty()) {
            val data = remoteMessage.data

            // Check if this is a command message
            val command = data["command"] as? String
            // Data without a command key is only logged; the command runs asynchronously, so
            // onMessageReceived returns before handleCommand finishes.
            if (command != null) {
                scope.launch {
                    sessionEventHandler.handleCommand(command, data)
                }
            } else {
                Logger2.info("FCM data message without command: $data")
            }
        }

        // Check if message contains a notification payload
        val notification = remoteMessage.notification

        if (notification != null) {
            // A missing title falls back to the app name and a missing body to an empty string;
            // the system notification is still posted with an empty body, while the in-app message
            // is skipped.
            val title = notification.title ?: getString(R.string.app_name)
            val body = notification.body ?: ""
            val data = remoteMessage.data
            val actionUrl = data["action_url"]
            val actionLabel = data["action_label"]

            // Show in-app message
            if (!StringUtils.isEmpty(body)) {
                appMessageManager.show(title, body, actionUrl, actionLabel)
            }

            // Create notification channel for Android O+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from Android O on, and this id must match the one given to
                // the builder below.
                val channel = NotificationChannel("cyritix_notifications", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
                val notificationManager =
                    getSystemService(NotificationManager::class.java)
                notificationManager?.createNotificationChannel(channel)
            }

            // Create intent to open app when notification is tapped
            val intent = Intent(this, MainActivity::class.java).apply {
                // Starting an activity from a service needs NEW_TASK; CLEAR_TASK replaces any
                // existing task, so MainActivity starts fresh with extras copied from every data
                // entry, including action_url and action_label.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // Add custom data to intent for handling in MainActivity
                data.forEach { (key, value) ->
                    putExtra(key, value)
                }
            }

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras with the latest message's data; a mutability flag is required when targeting
            // Android 12 or later.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Build notification
            val notificationBuilder = NotificationCompat.Builder(
                this,
                "cyritix_notifications"
            )
                .setSmallIcon(R.mipmap.ic_launcher)  // Use app icon for notifications
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .build()

            // Show notification
            val notificationManager =
                getSystemService(NotificationManager::class.java)
            // The fixed id 1001 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager?.notify(1001, notificationBuilder)
        }
    }

    /**
     * Called when FCM token is refreshed.
     */
    override fun onNewToken(token: String) {
        // The save runs in a coroutine and may finish after this callback returns; it depends on
        // settingsRepository having been set in onCreate.
        Logger2.info("FCM token refreshed")
        // Save token to local repository
        scope.launch {
            settingsRepository.saveRefreshedToken(token)
        }
    }

    override fun onCreate() {
        if (!injected) {
            injected = true

            // The graph comes from this service's own componentManager through getPayload, and the
            // cast throws if that payload is not a ForwardingDelegate.
            val application = getPayload() as ForwardingDelegate
            val component = application.delegate
            // Get repositories via AppComponents
            sessionEventHandler = component.sessionHandlerProvider.get()
            settingsRepository = component.fcmTokenProvider.get()
            remoteConfig = component.licenseProvider.get()
            appMessageManager = component.appMessageProvider.get()
        }
        // Injection runs before super.onCreate, so all four lateinit fields are assigned before
        // any callback above can read them.
        super.onCreate()
    }
}
