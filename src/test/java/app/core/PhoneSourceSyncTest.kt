package app.core

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.cyritix.player.CyriTixApplication
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A source that arrives (as the set-up server's POST /api/sources stores it) while the sources list
 * is open is synced, one present when the list opened is not; on the wizard's QR step it ends the
 * wizard and is synced.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSourceSyncTest {
    private val app = RuntimeEnvironment.getApplication() as CyriTixApplication
    private val component = app.component.get() as AppComponent
    private val viewModels = ViewModelComponentImpl(component, null, SavedStateHandle())
    private val sources = component.sourceRepository.get() as SourceRepository
    private val port = java.net.ServerSocket(0).use { it.localPort }
    private val stub = ProcessBuilder("python3", "stubs/server.py", "--port", "$port", "--stream-port", "0")
        .redirectErrorStream(true).redirectOutput(java.io.File("target/stub-$port.log")).start()

    init {
        repeat(100) { if (runCatching { java.net.Socket("127.0.0.1", port).close() }.isSuccess) return@repeat else Thread.sleep(100) }
    }

    @After
    fun stop() {
        stub.destroy()
        listOf("sDefaultInstance", "sDelegatedInstance").forEach {
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
    }

    private fun add(id: String) = runBlocking { sources.createSource(Source(id, "Phone $id", SourceType.XTREAM, "http://127.0.0.1:$port", "demo", "demo")).getOrThrow() }

    private fun queued(id: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork("source_sync_$id").get().isNotEmpty()

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } while (!until() && System.currentTimeMillis() < end)
    }

    @Test
    fun sourcesListSyncsOnlyASourceThatArrives() {
        add("present")
        val list = viewModels.providerFor(SourcesViewModel::class.java)!!.get() as SourcesViewModel
        settle { list.uiState.value.sources.size == 1 }
        add("arrived")
        settle { queued("arrived") }
        assertTrue(queued("arrived"))
        assertEquals(setOf("present", "arrived"), list.uiState.value.sources.map { it.id }.toSet())
        assertTrue(!queued("present"))
    }

    @Test
    fun qrStepEndsWhenASourceArrivesAndSyncsIt() {
        val setup = viewModels.providerFor(SetupViewModel::class.java)!!.get() as SetupViewModel
        settle { true }
        setup._uiState.update { it.copy(currentStep = SetupStep.QR_SETUP) }
        add("arrived")
        settle { setup.uiState.value.currentStep == SetupStep.COMPLETION && queued("arrived") }
        assertEquals(SetupStep.COMPLETION, setup.uiState.value.currentStep)
        assertTrue(queued("arrived"))
    }
}
