/*
 * Holds the add/edit source form as a StateFlow, checks it and turns it into a Source. The screen
 * reads uiState, while setters and validateForm write _uiState; validateForm writes only when the
 * form fails, recording every error it found in a single update. buildSource is a companion
 * function that takes the view model so that it can read editingSource and sourceId. When these
 * are set, an edit keeps the stored ID and values; when they are null, a fresh ID and defaults are
 * used. isValidMacAddress and derivePluginName are pure helpers used by validation and plugin
 * matching.
 */
package app.core

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * ViewModel for Add/Edit Source screen.
 */
class AddSourceViewModel(
    val sourceRepository: SourceRepository2,
    val pluginManager: PluginBinder,
    context: Context
) : BaseViewModel() {

    /**
     * The single writable copy of the form; every change goes through update or a whole-value
     * replacement, and uiState is its read-only view.
     */
    val _uiState = MutableStateFlow(SourceFormState())
    val uiState: StateFlow<SourceFormState> = _uiState.asStateFlow()

    /**
     * Read by buildSource as the stored source that blank fields fall back to and whose
     * timestamps, sync settings and headers are kept; null means a new source.
     */
    var editingSource: Source? = null
    /**
     * When set, buildSource reuses this ID so that saving replaces the stored source instead of
     * creating a second one.
     */
    var sourceId: String? = null

    /**
     * Device info is put into the state before the launched work runs, so that work sees it.
     */
    init {
        val deviceInfo = AppUtils.getDeviceInfo(context)
        _uiState.update { it.copy(deviceInfo = deviceInfo) }
        viewModelScope.launch { SuspendActionLambda(0, this@AddSourceViewModel).invoke(null) }
    }

    /**
     * Clearing usernameError here removes the message shown by a failed validation as soon as the
     * user types again.
     */
    fun setUsername(username: String) {
        _uiState.update { it.copy(username = username, usernameError = null) }
    }

    /**
     * Every check runs even after one fails, so the user sees all errors at once. The checks chain
     * copies on updatedState so that earlier errors survive; a valid form leaves _uiState
     * untouched.
     */
    fun validateForm(state: SourceFormState): Boolean {
        var updatedState = state
        var isValid = true
        val nameValue = state.name
        val usernameValue = state.username
        val urlValue = state.url
        val selectedType = state.type

        if (nameValue.isBlank()) {
            updatedState = state.copy(nameError = "Name is required")
            isValid = false
        }

        // URL is not required for Plugin sources, but a given URL is still checked
        if (selectedType != SourceType.PLUGIN && urlValue.isBlank()) {
            updatedState = updatedState.copy(urlError = "URL is required")
            isValid = false
        } else if (!urlValue.isBlank()) {
            val isValidUrl = try {
                val ePatternObj = Pattern.compile("^(https?://).*")
                ePatternObj.matcher(urlValue).matches()
            } catch (e: Exception) {
                false
            }
            if (!isValidUrl) {
                updatedState = updatedState.copy(urlError = "Invalid URL format")
                isValid = false
            }
        }

        // Xtream needs both credentials; a blank username and a blank password give two separate
        // errors in one pass.
        if (selectedType == SourceType.XTREAM) {
            if (usernameValue.isBlank()) {
                updatedState = updatedState.copy(usernameError = "Username is required for Xtream Codes")
                isValid = false
            }
            if (state.password.isBlank()) {
                updatedState = updatedState.copy(passwordError = "Password is required for Xtream Codes")
                isValid = false
            }
        }

        // For Stalker the username field carries the MAC address: "" reports it as missing, and
        // "00:11:22" reports a bad format.
        if (selectedType == SourceType.STALKER) {
            if (usernameValue.isBlank()) {
                updatedState = updatedState.copy(usernameError = "MAC address is required for Stalker Portal")
                isValid = false
            } else if (!isValidMacAddress(usernameValue)) {
                updatedState = updatedState.copy(usernameError = "Invalid MAC address format (use XX:XX:XX:XX:XX:XX)")
                isValid = false
            }
        }

        // Plugin type validation
        if (selectedType == SourceType.PLUGIN) {
            if (state.activationCode.isBlank()) {
                updatedState = updatedState.copy(activationCodeError = "Activation code is required")
                isValid = false
            }
            // A plugin must be selected unless an existing source is being edited
            if (state.selectedPlugin == null && !state.isEditing) {
                updatedState = updatedState.copy(pluginError = "Please select a plugin")
                isValid = false
            }
        }

        // A valid form is not written back, so the caller keeps using the state it passed in.
        if (!isValid) {
            _uiState.value = updatedState
        }
        return isValid
    }

    companion object {

        /**
         * Validate MAC address format.
         * Accepts XX:XX:XX:XX:XX:XX or XX-XX-XX-XX-XX-XX formats.
         * Case insensitive. All-zero, all-FF and 02:00:00:00:00:00 addresses are rejected.
         */
        fun isValidMacAddress(mac: String): Boolean {
            // Match both colon and dash separators
            val pattern = Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$")
            // The pattern needs exactly 17 characters. Each separator is checked on its own, so a
            // mix such as "00:11-22:33-44:55" also passes.
            if (!pattern.matcher(mac).matches()) {
                return false
            }

            // Normalize: uppercase and replace dashes with colons
            val normalized = mac.uppercase(Locale.ROOT)
                .replace("-", ":")

            // These are compared after normalizing, so "ff-ff-ff-ff-ff-ff" becomes
            // "FF:FF:FF:FF:FF:FF" and is rejected like the colon form.
            val invalidMacs = arrayOf(
                "00:00:00:00:00:00",
                "FF:FF:FF:FF:FF:FF",
                "02:00:00:00:00:00"
            )
            return !invalidMacs.contains(normalized)
        }

        /**
         * Returns the plugin's display name, or derives one by stripping common suffixes
         * from the service name (e.g., "XtremeIptvPluginService" -> "XtremeIPTV").
         */
        fun derivePluginName(plugin: PluginConfig): String {
            val displayName = plugin.displayName
            if (displayName != null) return displayName

            // Extract simple class name from fully qualified service name
            val serviceName = plugin.serviceName
            // Without a dot the whole service name is kept, because substringAfterLast returns its
            // second argument when the delimiter is missing.
            val simpleServiceName = serviceName.substringAfterLast(".", serviceName)

            // Strip common suffixes
            var name = simpleServiceName
                .replace("Service", "")
                .replace("Plugin", "")
                .replace("Iptv", "IPTV")
                .replace("Middleware", "")
                .trim()

            // If name became empty after stripping, use package name last segment
            if (name.isBlank()) {
                // For example, "a.b.PluginService" strips to "", so a package "a.b.foo" yields
                // "foo". The replacements are case-sensitive and remove matches anywhere in the
                // name, not only at the end.
                val pkg = plugin.packageName
                name = pkg.substringAfterLast(".", pkg)
            }

            return name
        }

        /**
         * Build Source from form state.
         *
         * Plugin sources store the activation code as username and keep the plugin
         * package, service and activation code in the headers.
         */
        fun buildSource(viewModel: AddSourceViewModel, state: SourceFormState): Source {
            val name = state.name
            val now = Date()
            val existing = viewModel.editingSource
            val type = state.type
            val urlInput = state.url
            val pendingPackage = state.pendingPluginPackage
            val availablePlugins = state.availablePlugins
            val isEditing = state.isEditing
            val activationCode = state.activationCode
            val selectedPlugin = state.selectedPlugin

            // Reuse the existing source ID if one is set
            val id = viewModel.sourceId ?: UUID.randomUUID().toString()

            // Preserve existing URL when the field is left blank
            val url = if (urlInput.isBlank()) {
                // A new source with a blank URL gets "", which validation allows only for Plugin
                // sources.
                existing?.url ?: ""
            } else {
                urlInput
            }
            val enabled = existing?.enabled ?: true
            // An edit keeps the stored createdAt and updatedAt; only
            // lastUpdated is set to now.
            val createdAt = existing?.createdAt ?: now
            val updatedAt = existing?.updatedAt ?: now
            val profile = existing?.profile ?: "default"
            val userAgent = existing?.userAgent
            val allowLiveTv = state.allowLiveTv
            val allowVod = state.allowVod
            val allowSeries = state.allowSeries

            if (type == SourceType.PLUGIN) {
                // Only an edit of a stored source tries this. find returns the first plugin in
                // availablePlugins order that matches any of the three tests. A plugin whose
                // derived name is empty matches every source name, because any string contains "".
                val matchedByName: PluginConfig? = if (isEditing && existing != null) {
                    val sourceName = existing.name
                    availablePlugins.find { plugin ->
                        derivePluginName(plugin).equals(sourceName, ignoreCase = true) ||
                                plugin.packageName.contains(sourceName, ignoreCase = true) ||
                                sourceName.contains(derivePluginName(plugin), ignoreCase = true)
                    }
                } else {
                    null
                }

                // The package is taken in this order: the selected plugin, then a non-blank
                // pending package, then a non-blank stored "plugin_package" header, then the name
                // match, and finally "". Service resolution below follows the same order.
                val pluginPackage = if (selectedPlugin != null) {
                    selectedPlugin.packageName
                } else {
                    pendingPackage
                        ?.takeUnless { it.isBlank() }
                        ?: existing?.headers?.get("plugin_package")?.takeUnless { it.isBlank() }
                        ?: matchedByName?.packageName ?: ""
                }

                val pluginService = if (selectedPlugin != null) {
                    selectedPlugin.serviceName
                } else {
                    state.pendingPluginService
                        ?.takeUnless { it.isBlank() }
                        ?: existing?.headers?.get("plugin_service")?.takeUnless { it.isBlank() }
                        ?: matchedByName?.serviceName ?: ""
                }

                // These logs record each input to the package and service choice, so the log shows
                // which fallback supplied them.
                AppUtils.logInfo(
                    "AddSourceViewModel",
                    "Creating PLUGIN source - package: $pluginPackage, service: $pluginService"
                )
                AppUtils.logInfo("AddSourceViewModel", "  selectedPlugin: ${selectedPlugin?.packageName}")
                AppUtils.logInfo("AddSourceViewModel", "  pendingPluginPackage: $pendingPackage")
                AppUtils.logInfo("AddSourceViewModel", "  original headers: ${existing?.headers?.keys}")
                AppUtils.logInfo(
                    "AddSourceViewModel",
                    "  matchedByName: ${matchedByName?.packageName} (source name: ${existing?.name})"
                )
                AppUtils.logInfo(
                    "AddSourceViewModel",
                    "  availablePlugins: ${availablePlugins.map { it.packageName }}"
                )

                // An edit starts from the stored headers and overwrites only with non-blank
                // values, so a blank field never erases a stored package, service or code. A new
                // source always gets all three keys, even as "".
                val headerMap: MutableMap<String, String> = if (isEditing && existing != null) {
                    val mutableHeaders = existing.headers.toMutableMap()
                    if (!pluginPackage.isBlank()) mutableHeaders["plugin_package"] = pluginPackage
                    if (!pluginService.isBlank()) mutableHeaders["plugin_service"] = pluginService
                    if (!activationCode.isBlank()) mutableHeaders["activation_code"] = activationCode
                    mutableHeaders
                } else {
                    mutableMapOf(
                        "plugin_package" to pluginPackage,
                        "plugin_service" to pluginService,
                        "activation_code" to activationCode
                    )
                }
                // Plugin sources have no password or EPG URL, and the activation code is also
                // stored as the username.
                return Source(
                    id = id,
                    name = name,
                    type = type,
                    url = url,
                    username = activationCode,
                    password = null,
                    enabled = enabled,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    lastUpdated = now,
                    profile = profile,
                    epgUrl = null,
                    userAgent = userAgent,
                    headers = headerMap,
                    allowLiveTv = allowLiveTv,
                    allowVod = allowVod,
                    allowSeries = allowSeries,
                    lastSyncedAt = existing?.lastSyncedAt, // Preserve sync timestamp
                    autoSync = existing?.autoSync ?: true,
                    syncInterval = existing?.syncInterval ?: Source.DEFAULT_SYNC_INTERVAL,
                    statistics = existing?.statistics ?: SourceStatisticsDto()
                )
            }

            // For non-plugin sources, fall back to the existing credentials when left blank
            val username = if (state.username.isBlank()) {
                // A blank field falls back to the stored value, so an edit cannot clear a
                // credential; a new source with a blank field gets null.
                existing?.username
            } else {
                state.username
            }
            val password = if (state.password.isBlank()) {
                existing?.password
            } else {
                state.password
            }
            var epgUrlValue: String? = state.epgUrl
            // An empty or blank EPG entry is stored as null rather than as "".
            if (epgUrlValue.isNullOrBlank()) {
                epgUrlValue = null
            }
            // Non-plugin edits carry the stored headers over unchanged, and new sources start with
            // none.
            val headersValue = existing?.headers ?: emptyMap()
            return Source(
                id = id,
                name = name,
                type = type,
                url = url,
                username = username,
                password = password,
                enabled = enabled,
                createdAt = createdAt,
                updatedAt = updatedAt,
                lastUpdated = now,
                profile = profile,
                epgUrl = epgUrlValue,
                userAgent = userAgent,
                headers = headersValue,
                allowLiveTv = allowLiveTv,
                allowVod = allowVod,
                allowSeries = allowSeries,
                // An edit keeps the source's sync state: its last sync, sync settings and counts.
                lastSyncedAt = existing?.lastSyncedAt,
                autoSync = existing?.autoSync ?: true,
                syncInterval = existing?.syncInterval ?: Source.DEFAULT_SYNC_INTERVAL,
                statistics = existing?.statistics ?: SourceStatisticsDto()
            )
        }
    }
}
