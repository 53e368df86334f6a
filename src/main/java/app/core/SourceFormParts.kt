package app.core

/** A middleware plugin app found on the device: its service and the name its metadata gives. */
data class PluginConfig(
    @JvmField val packageName: String,
    @JvmField val className: String,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val id: String?,
    @JvmField val version: Int,
    @JvmField val flags: Int = 0,
) {
    val serviceName: String get() = className
    val displayName: String? get() = name
    val pluginId: String? get() = id
}

/** The add / edit source form: the fields, the plugin choice, the per-field errors and the save state. */
data class SourceFormState(
    @JvmField val name: String = "",
    @JvmField val type: SourceType = SourceType.XTREAM,
    @JvmField val url: String = "",
    @JvmField val username: String = "",
    @JvmField val password: String = "",
    @JvmField val epgUrl: String? = "",
    @JvmField val activationCode: String = "",
    @JvmField val selectedPlugin: PluginConfig? = null,
    @JvmField val availablePlugins: List<PluginConfig> = emptyList(),
    @JvmField val pluginKey: String? = null,
    @JvmField val pluginName: String? = null,
    @JvmField val pendingPluginPackage: String? = null,
    @JvmField val pendingPluginService: String? = null,
    @JvmField val isCustom: Boolean = false,
    @JvmField val isEditing: Boolean = false,
    @JvmField val allowLiveTv: Boolean = true,
    @JvmField val allowVod: Boolean = true,
    @JvmField val allowSeries: Boolean = true,
    @JvmField val deviceInfo: String? = null,
    @JvmField val isSaving: Boolean = false,
    @JvmField val errorMessage: String? = null,
    @JvmField val nameError: String? = null,
    @JvmField val urlError: String? = null,
    @JvmField val usernameError: String? = null,
    @JvmField val passwordError: String? = null,
    @JvmField val activationCodeError: String? = null,
    @JvmField val pluginError: String? = null,
) {
    @JvmField val sourceType: SourceType = type

    /** The form holds a source that already exists (editing), so the steps before it are done. */
    @JvmField val isComplete: Boolean = isEditing
}
