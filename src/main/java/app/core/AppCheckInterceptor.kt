package app.core

import android.content.Context
import com.cyritix.player.license.NativeSecurity
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The only interceptor of the backend's client: each request carries the App Check token (when one
 * can be had), the app's signature hash and, once the device key exists, its key id.
 */
class AppCheckInterceptor(
    private val appCheckTokens: AppCheckTokens,
    private val nativeSecurity: NativeSecurity,
    private val deviceKeyManager: DeviceKeyManager,
    private val context: Context
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        runBlocking { appCheckTokens.getToken() }?.let { builder.header("X-Firebase-AppCheck", it) }
        builder.header("X-App-Signature", nativeSecurity.getSignatureHash(context))
        if (deviceKeyManager.hasDeviceKey()) {
            builder.header("X-Device-Key-Id", deviceKeyManager.computeDeviceKeyId())
        }
        return chain.proceed(builder.build())
    }
}
