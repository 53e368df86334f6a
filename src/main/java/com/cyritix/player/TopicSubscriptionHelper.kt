package com.cyritix.player

import app.core.Logger2
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/** Subscribes this device to the app's own push topic and reports the outcome. */
object TopicSubscriptionHelper {
    const val TOPIC = "cyritix"

    suspend fun subscribeToCyriTixTopicAsync(updateSubscriptionStatus: suspend (String, Boolean) -> Unit) {
        val subscribed = try {
            FirebaseMessaging.getInstance().subscribeToTopic(TOPIC).await()
            true
        } catch (e: Exception) {
            Logger2.error("Failed to subscribe to topic: $TOPIC", e)
            false
        }
        updateSubscriptionStatus(TOPIC, subscribed)
    }
}
