package app.core

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.cyritix.player.CyriTixApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Set-up from a phone: the wizard's QR step starts the web server on port 8080 and offers its
 * address; a source posted to /api/sources is then in the app's sources.
 */
@RunWith(RobolectricTestRunner::class)
class SetupWebServerTest {
    private val component = (RuntimeEnvironment.getApplication() as CyriTixApplication).component.get() as AppComponent
    private val viewModels = ViewModelComponentImpl(component, null, SavedStateHandle())
    private val setup = viewModels.providerFor(SetupViewModel::class.java)!!.get() as SetupViewModel

    private val port = java.net.ServerSocket(0).use { it.localPort }
    private val stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
        .redirectErrorStream(true).redirectOutput(java.io.File("target/stub-$port.log")).start()

    @After
    fun stopServer() {
        setup.webServer.stop()
        stub.destroy()
    }

    @Test
    fun qrStepServesTheSourcesRoute() {
        repeat(100) { if (runCatching { java.net.Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
        repeat(4) { setup.checkAndConfigure {} }
        assertEquals(SetupStep.QR_SETUP, setup.uiState.value.currentStep)
        val end = System.currentTimeMillis() + 20_000
        while (setup.uiState.value.qrCodeUrl == null && setup.uiState.value.errorMessage == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val url = setup.uiState.value.qrCodeUrl
        assertTrue("$url ${setup.uiState.value.errorMessage}", url!!.matches(Regex("http://[0-9.]+:8080")))

        val account = """{"name":"Stub Xtream","type":"xtream","url":"http://127.0.0.1:$port","username":"demo","password":"demo",
            "autoSync":false,"syncLiveTv":true,"syncMovies":true,"syncSeries":true}"""
        val post = Request.Builder().url("http://127.0.0.1:8080/api/sources").post(account.toRequestBody("application/json".toMediaType())).build()
        val client = OkHttpClient()
        val response = client.newCall(post).execute()
        val created = response.body!!.string()
        assertEquals(created, 201, response.code)
        // A route with a path parameter reads it through the server engine's request.
        val id = org.json.JSONObject(created).getJSONObject("data").getString("id")
        val one = client.newCall(Request.Builder().url("http://127.0.0.1:8080/api/sources/$id").build()).execute()
        assertEquals(one.body!!.string(), 200, one.code)

        val sources = runBlocking { (component.sourceRepository.get() as SourceRepository2).observeAllSources().first() }
        val added = sources.single { it.name == "Stub Xtream" }
        assertEquals(SourceType.XTREAM, added.type)
        assertEquals("demo", added.username)
    }
}
