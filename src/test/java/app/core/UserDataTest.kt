package app.core

import androidx.room.Room
import com.cyritix.core.database.CyriTixDatabase
import com.cyritix.player.CyriTixApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Favourites, the watch list and profiles on the app's database class (in memory), through the
 * repositories built as the app's component builds them from its DAOs.
 */
@RunWith(RobolectricTestRunner::class)
class UserDataTest {
    private val app = RuntimeEnvironment.getApplication() as CyriTixApplication
    private val db = Room.inMemoryDatabaseBuilder(app, CyriTixDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun favouriteToggleFlagsTheChannel() = runBlocking {
        val channel = M3uParser.parseChannels("#EXTM3U\n#EXTINF:-1 tvg-id=\"c1\",One\nhttp://h/1.ts\n", "s1").single()
        withContext(Dispatchers.IO) { ContentWrites.channels(db, listOf(channel.toEntity())) }
        val favourites = FavoriteRepository(db.getContextHolder(), db.getCyriTixDao())
        assertEquals(true, favourites.toggleFavorite("p1", "c1", MediaType.CHANNEL).getOrThrow())
        assertTrue(db.getCyriTixDao().getChannelById("c1")!!.isFavorite)
        assertEquals(false, favourites.toggleFavorite("p1", "c1", MediaType.CHANNEL).getOrThrow())
        assertFalse(db.getCyriTixDao().getChannelById("c1")!!.isFavorite)
    }

    @Test
    fun watchListTogglesPerProfile() = runBlocking {
        val watchList = WatchListRepositoryImpl(db.getWatchListDatabaseHolder())
        assertTrue(watchList.toggleWatchList("p1", "m1", WatchListRequest.MOVIE))
        assertTrue(watchList.observeContains("p1", "m1").first())
        assertEquals(0, watchList.observeCount("p2").first())
        assertEquals(listOf("MOVIE"), watchList.getAllItems().first().map { it.contentType })
        assertFalse(watchList.toggleWatchList("p1", "m1", WatchListRequest.MOVIE))
        assertEquals(0, watchList.observeCount("p1").first())
    }

    @Test
    fun profilesSelectWithPinAndKeepTheActiveOne() = runBlocking {
        val settings = (app.component.get() as AppComponent).settings.get() as SettingsRepository
        val profiles = ProfileRepository3(db.getSubscriptionDao(), settings)
        assertTrue(profiles.createProfile(ProfileData("kids", "Kids", isKids = true, pin = "1234")).isSuccess)
        assertTrue(profiles.createProfile(ProfileData("adult", "Adult")).isSuccess)
        assertTrue(profiles.verifyPin("kids", "1234"))
        assertFalse(profiles.verifyPin("kids", "0000"))

        assertTrue(profiles.setActiveProfile("kids").isSuccess)
        assertTrue(profiles.setActiveProfile("adult").isSuccess)
        assertEquals("adult", profiles.observeActiveProfile().first()!!.id)
        assertEquals(listOf("adult"), profiles.getAllProfiles().first().filter { it.isActive }.map { it.id })
        assertTrue(profiles.setActiveProfile("none").isFailure)

        // The active profile and the default one stay; another goes.
        assertTrue(profiles.deleteProfile("adult").isFailure)
        assertTrue(profiles.deleteProfile("default").isFailure)
        assertTrue(profiles.deleteProfile("kids").isSuccess)
        assertEquals(listOf("adult"), profiles.getAllProfiles().first().map { it.id })
    }
}
