package app.core

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.cyritix.player.firebase.CyriTixFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push service as its host drives it: created, then handed messages and a new token. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val service = Robolectric.setupService(CyriTixFirebaseMessagingService::class.java)

    private fun message(vararg data: Pair<String, String>): RemoteMessage {
        val builder = RemoteMessage.Builder("000000000000@fcm.googleapis.com").setMessageId("m1")
        data.forEach { (key, value) -> builder.addData(key, value) }
        return builder.build()
    }

    /** Runs the main looper (the service's scope) until [done] holds, for at most 20 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun broadcasts() = shadowOf(app).broadcastIntents.map { it.action }

    @Test
    fun notificationMessagePostsOnTheChannelAndInApp() {
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "News", "gcm.n.body" to "New channels", "action_url" to "https://x/"))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel("cyritix_notifications"))
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("cyritix_notifications", posted.channelId)
        assertEquals("News", shadowOf(posted).contentTitle)
        assertEquals(AppMessage("News", "New channels", "https://x/", null), service.appMessageManager.messages.replayCache.last())
    }

    @Test
    fun dataCommandsDoWhatTheirHandlersSay() {
        val licence = service.remoteConfig
        service.onMessageReceived(message("command" to "license_revoked", "reason" to "Refunded"))
        waitFor { "com.example.player.LICENSE_REVOKED" in broadcasts() }
        assertEquals(LicenseStatus.REVOKED, licence.licenseState.value.status)
        assertEquals("Refunded", runBlocking { licence.licenseRepository.getLicenseState() }.message)

        service.onMessageReceived(message("command" to "license_clear", "reason" to "Signed out elsewhere"))
        waitFor { "com.example.player.FORCE_LOGOUT" in broadcasts() }
        assertEquals(AppMessage("Logged out", "Signed out elsewhere", null, null), service.appMessageManager.messages.replayCache.last())
        assertFalse(licence.licenseState.value.isValid)

        // The server cannot be reached (no address): the check fails and the licence stays closed.
        for ((command, action) in listOf("license_refresh" to "LICENSE_REFRESH_REQUIRED", "license_reinstated" to "LICENSE_REINSTATED", "config_refresh" to "CONFIG_UPDATED")) {
            service.onMessageReceived(message("command" to command))
            waitFor { "com.example.player.$action" in broadcasts() }
        }
        assertFalse(licence.licenseState.value.isValid)

        val cached = File(app.cacheDir, "posters/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        service.onMessageReceived(message("command" to "clear_cache"))
        waitFor { !cached.exists() }

        val before = broadcasts().size
        service.onMessageReceived(message("command" to "reboot"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, broadcasts().size)
    }

    @Test
    fun newTokenIsStored() {
        service.onNewToken("token-42")
        val store = (app as Context).dataStore
        waitFor { runBlocking { store.data.first()[FcmTokenManager.tokenKey] } == "token-42" }
    }
}
