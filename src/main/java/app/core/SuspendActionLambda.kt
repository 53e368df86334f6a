/*
 * Runs one of several small suspend jobs chosen by a fixed index, on a receiver that is cast to
 * the type that job needs. invoke switches on the index. Some cases delegate to a single call, one
 * bumps six view-model counters, one seeds a default profile and its favorite groups through SQL,
 * one reconciles plugin selection in a form state with a compare-and-set retry loop, and one
 * starts an embedded Ktor web server and publishes its URL. A receiver whose type does not fit the
 * index fails the cast, and an index with no case throws IllegalStateException.
 */
package app.core

import io.ktor.server.cio.CIO
import io.ktor.server.engine.embeddedServer
import java.util.UUID
import java.util.concurrent.Callable
import kotlinx.coroutines.launch

/**
 * Suspend action that runs one of several small jobs on [receiver], selected by [index].
 */
class SuspendActionLambda(private val index: Int, private val receiver: Any?) : suspend (Any?) -> Any? {
    /**
     * The extra argument is accepted and dropped, so both constructors build the same object from
     * index and receiver alone.
     */
    constructor(index: Int, receiver: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(index, receiver)

    /**
     * Returns the Callable's result for index 3 and Unit for every other handled index, including
     * 10, which does nothing; the input value is never read in any case.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (index) {
            4 -> (receiver as LaunchedJob).start()
            3 -> return (receiver as Callable<*>).call()
            7 -> {
                // Each counter is read, cast to Int and written back plus one, so every flow must
                // hold an Int; for example a counter at 2 becomes 3, and all six move by one per
                // call.
                val viewmodel = receiver as HomeViewModel
                val firstCounter = viewmodel.firstRefreshCounter
                firstCounter.value = ((viewmodel.firstRefreshCounter.value as Int) + 1)
                val secondCounter = viewmodel.secondRefreshCounter
                secondCounter.value = ((viewmodel.secondRefreshCounter.value as Int) + 1)
                val thirdCounter = viewmodel.thirdRefreshCounter
                thirdCounter.value = ((viewmodel.thirdRefreshCounter.value as Int) + 1)
                val fourthCounter = viewmodel.fourthRefreshCounter
                fourthCounter.value = ((viewmodel.fourthRefreshCounter.value as Int) + 1)
                val fifthCounter = viewmodel.fifthRefreshCounter
                fifthCounter.value = ((viewmodel.fifthRefreshCounter.value as Int) + 1)
                val sixthCounter = viewmodel.sixthRefreshCounter
                sixthCounter.value = ((viewmodel.sixthRefreshCounter.value as Int) + 1)
            }
            5 -> {
                // One timestamp is taken so the profile and all eight groups share the same
                // createdAt and updatedAt values.
                val now = System.currentTimeMillis()
                val db = receiver as SqlWriter
                // Inserts the profile with the fixed id 'default' first, because every group row
                // below uses that id as its profileId.
                db.execute((""
                    + "\n"
                    + "                            INSERT INTO profiles (\n"
                    + "                                id, name, avatarUrl, isKidsProfile, isPinProtected, pinCode,\n"
                    + "                                createdAt, updatedAt, isActive, theme, layout,\n"
                    + "                                autoPlayNext, showAdultContent, enableParentalControl,\n"
                    + "                                parentalRating, language, subtitleLanguage, audioLanguage\n"
                    + "                            )\n"
                    + "                            VALUES (\n"
                    + "                                'default', 'You', NULL, 0, 0, NULL,\n"
                    + "                                $now, $now, 1, 'system', 'grid',\n"
                    + "                                1, 1, 0,\n"
                    + "                                18, 'en', 'en', 'en'\n"
                    + "                            )\n"
                    + "                            ").trimIndent())
                val defaultGroups = arrayOf("Sports", "News", "Movies", "Entertainment", "Kids", "Music", "Documentary", "Local")
                var i = 0
                while (i < defaultGroups.size) {
                    val groupId = UUID.randomUUID().toString()
                    val groupName = defaultGroups[i]
                    // Each group gets a fresh UUID, its array position as order and its lowercased
                    // name as iconName; for example Documentary at position 6 gets iconName
                    // documentary and order 6.
                    db.execute((""
                    + "\n"
                    + "                                INSERT INTO favorite_groups (\n"
                    + "                                    id, profileId, name, iconName, `order`, isDefault, createdAt, updatedAt\n"
                    + "                                )\n"
                    + "                                VALUES (\n"
                    + "                                    '$groupId', 'default', '$groupName', '${groupName.lowercase()}', $i, 1, $now, $now\n"
                    + "                                )\n"
                    + "                                ").trimIndent())
                    i++
                }
            }
            0 -> {
                val viewModel = receiver as AddSourceViewModel
                // The plugin list is fetched once, before the loop, so a retry reuses it instead
                // of querying again.
                val plugins = viewModel.pluginManager.listPlugins()

                val uiState = viewModel._uiState
                // Reads the current state, derives an updated copy and tries to swap it in; if
                // another writer changed the value in between, compareAndSet fails and the loop
                // starts over from the newer state.
                while (true) {
                    val state = uiState.value as SourceFormState
                    val pluginKey = state.pluginKey
                    val selected = state.selectedPlugin
                    val pluginName = state.pluginName

                    // Prefer the plugin matching both id and name, then any plugin with the same id
                    val match = if (pluginKey == null) {
                        null
                    } else {
                        // With plugins [(x, B), (x, A)] and pluginKey x, name A, the first pass
                        // picks (x, A); with name C no exact match exists, so the second pass
                        // falls back to the first id match, (x, B).
                        var found: PluginConfig? = null
                        var iter = plugins.iterator()
                        while (iter.hasNext()) {
                            val plugin = iter.next()
                            if (plugin.pluginId == pluginKey && plugin.name == pluginName) {
                                found = plugin
                                break
                            }
                        }
                        if (found == null) {
                            iter = plugins.iterator()
                            while (iter.hasNext()) {
                                val plugin = iter.next()
                                if (plugin.pluginId == pluginKey) {
                                    found = plugin
                                    break
                                }
                            }
                        }
                        found
                    }

                    // Without a match, an existing selection is kept; if nothing is selected, a
                    // custom form stays empty and a non-custom form takes the last plugin, or null
                    // when the list is empty.
                    val selectedPlugin = if (match != null) match else {
                        if (!state.isCustom || selected == null) {
                            if (state.isCustom) {
                                null
                            } else {
                                if (selected == null) plugins.lastOrNull() else selected
                            }
                        } else {
                            selected
                        }
                    }

                    // A match clears pluginKey and pluginName, so a later pass over this state
                    // finds no match; without one, both are kept for a later attempt.
                    val updated = state.copy(
                        availablePlugins = plugins,
                        selectedPlugin = selectedPlugin,
                        pluginKey = if (match != null) null else pluginKey,
                        pluginName = if (match != null) null else pluginName
                    )

                    if (uiState.compareAndSet(state, updated)) {
                        return Unit
                    }
                }
            }
            17 -> {
                val viewModel = receiver as ScopeHolder
                val serverUrl = viewModel.serverUrl
                val server = viewModel.webServer

                val start = ServerStart()

                val uiState = server.state
                // An existing engine means a server is already up; the state flow and activeStart
                // are left untouched and only a failure is returned.
                val result: Result<String> = if (server.engine != null) {
                    Result.failure(IllegalStateException("Server already running"))
                } else {
                    // Ready is published before the IP lookup, so observers see it until the
                    // lookup ends in Error or Running.
                    server.activeStart = start
                    val readyState = ServerStateReady
                    uiState.value = readyState
                    try {
                        val ipAddress = server.localIpAddress()
                        if (ipAddress == null) {
                            val errorState = ServerStateError("Cannot determine device IP address. Make sure the device is connected to a network.")
                            uiState.value = errorState
                            Result.failure(IllegalStateException("Cannot determine device IP address"))
                        } else {
                            // Listens on port 8080 on all interfaces; start(false) returns without
                            // blocking, so execution continues to build the URL from the looked-up
                            // address and the same port.
                            server.engine = embeddedServer(CIO, 8080, "0.0.0.0") { with(server) { routes() } }.start(false)
                            val url = "http://$ipAddress:8080"
                            val runningState = ServerStateRunning(url)
                            uiState.value = runningState
                            val previousJob = server.statusJob
                            // Any earlier status job is cancelled before the new one is launched
                            // in the server's scope, so this path never leaves two of them
                            // running.
                            if (previousJob != null) { previousJob.cancel(null) }
                            server.statusJob = server.scope.launch(block = ContinuationTask2(21, server, null))
                            Logger2.logInfo("Web server started at $url")
                            Result.success(url)
                        }
                    } catch (e: Exception) {
                        Logger2.logError("Failed to start web server", emptyArray(), e)
                        val errorState = ServerStateError(e.message ?: "Unknown error")
                        uiState.value = errorState
                        Result.failure(e)
                    }
                }
                // The outcome is mirrored into serverUrl: success stores the URL, while every
                // failure, including the already-running case, resets it to null.
                result.onSuccess { url ->
                    serverUrl.value = url
                    Logger2.info("SourceListViewModel", "Web server started at: $url")
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    Logger2.error("SourceListViewModel", "Failed to start web server", error)
                    serverUrl.value = null
                }
            }
            10 -> Unit
            8 -> (receiver as ActivationViewModel).checkLicense()
            else -> throw IllegalStateException()
        }
        return Unit
    }
}

// The names the kept cases read, on the view models' own members: the home screen's six reload
// flows (all start at 0 and are bumped together) and the plugin binder's query.
private val HomeViewModel.firstRefreshCounter get() = sortOrderFlow
private val HomeViewModel.secondRefreshCounter get() = movieFilterFlow
private val HomeViewModel.thirdRefreshCounter get() = seriesFilterFlow
private val HomeViewModel.fourthRefreshCounter get() = liveFilterFlow
private val HomeViewModel.fifthRefreshCounter get() = refreshTrigger
private val HomeViewModel.sixthRefreshCounter get() = profileFilterFlow
/**
 * Plain delegation to queryPlugins; case 0 calls it once per invocation, before entering its
 * update loop.
 */
private fun PluginBinder.listPlugins(): List<PluginConfig> = queryPlugins()
