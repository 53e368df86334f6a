package app.core

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

class FcmTokenManager(context: Context) {

  private val dataStore = context.dataStore

  companion object {
    val tokenKey = stringPreferencesKey("fcm_token")
    private val deviceIdKey = stringPreferencesKey("device_id")
  }

  /**
   * Get the FCM registration token, falling back to the saved one if fetching fails
   */
  suspend fun getToken(): String? {
    // A failed fetch falls back to the last token stored under tokenKey, which may be stale, or
    // null if none was ever saved. A successful fetch is not written back here.
    return try {
      // Fetch token from FCM
      val token = FirebaseMessaging.getInstance().token.await()
      Logger.debug("FCM Token: $token")

      token
    } catch (e: Exception) {
      Logger.error("Failed to get FCM token", e)
      // Use the last saved token
      dataStore.data.map { preferences ->
        preferences[tokenKey]
      }.firstOrNull()
    }
  }

  /**
   * Get token for testing purposes - logs it prominently
   */
  suspend fun getTokenForTesting(): String? {
    val token = getToken()

    token?.let {
      Logger.info("=== FCM TOKEN FOR TESTING ===")
      Logger.info(it)
      Logger.info("=============================")
    }

    return token
  }

  /**
   * Save a refreshed token
   */
  suspend fun saveRefreshedToken(token: String) {
    Logger.debug("Saving refreshed FCM token")
    // The token is stored before re-subscribing, so a subscription failure leaves the new token
    // saved.
    dataStore.edit { preferences ->
      preferences[tokenKey] = token
    }

    // Re-subscribe to topics with the new token
    subscribeToDefaultTopics()
  }

  /**
   * Subscribe to default topics
   */
  suspend fun subscribeToDefaultTopics() {
    // Each topic is attempted even if an earlier one fails, because subscribeToTopic logs and
    // returns false instead of throwing. Those results are ignored here.
    subscribeToTopic("all")
    subscribeToTopic("all_devices")
    subscribeToTopic("updates")
    subscribeToTopic("announcements")
  }

  /**
   * Subscribe to a topic for broadcast notifications
   */
  suspend fun subscribeToTopic(topic: String): Boolean {
    // Returns false on any failure so callers can continue without handling exceptions.
    return try {
      FirebaseMessaging.getInstance().subscribeToTopic(topic).await()
      Logger.debug("Subscribed to topic: $topic")
      true
    } catch (e: Exception) {
      Logger.error("Failed to subscribe to topic: $topic", e)
      false
    }
  }

  /**
   * Unsubscribe from a topic
   */
  suspend fun unsubscribeFromTopic(topic: String): Boolean {
    return try {
      FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).await()
      Logger.debug("Unsubscribed from topic: $topic")
      true
    } catch (e: Exception) {
      Logger.error("Failed to unsubscribe from topic: $topic", e)
      false
    }
  }

  /**
   * Saves whether the subscription to a topic succeeded.
   */
  suspend fun updateTopicSubscriptionStatus(topic: String, subscribed: Boolean) {
    dataStore.edit { preferences ->
      preferences[booleanPreferencesKey("topic_subscribed_$topic")] = subscribed
    }
  }
}
