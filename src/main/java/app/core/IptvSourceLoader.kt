package app.core

import android.content.Context
import java.util.Objects

/**
 * IPTV 源加载器，为插件类型的 IPTV 源创建数据源和 XtreamClient。
 *
 * @param context 应用程序上下文
 * @property okHttpClient HTTP 客户端
 * @property m3uParser M3U 解析器
 * @property pluginManager 插件管理器
 *
 */
class IptvSourceLoader(
    context: Context,
    private val okHttpClient: HttpClient,
    private val m3uParser: M3uParser,
    private val pluginManager: PluginBinder,
) {

    init {
        ComponentRegistry.register(context, "data-iptv", "1.0.0")
    }

    /**
     * 通过插件系统为 IPTV 源创建数据源。
     * 将设备信息与源元数据合并为插件参数。
     *
     * @param source 要加载的 IPTV 源
     * @param pluginConfig 插件配置
     * @return 基于插件服务的数据源
     * @throws IllegalArgumentException 如果源不是 PLUGIN 类型
     */
    suspend fun loadPluginSource(
        source: Source,
        pluginConfig: PluginConfig
    ): XtreamEpgSource {
        if (source.type != SourceType.PLUGIN) {
            throw IllegalArgumentException("Source must be of type PLUGIN")
        }

        // A failed plugin bind is rethrown here, so no source is built.
        val service = pluginManager.bindPlugin(pluginConfig).getOrThrow()
        val metadata = source.metadata
        val username = source.username

        // A blank server URL is passed on as an empty string.
        val serverUrl = source.serverUrl.takeIf { it.isNotBlank() } ?: ""
        // A missing or blank metadata code falls back to the username, then to an empty string.
        val activationCode = metadata["activation_code"]?.takeIf { it.isNotBlank() } ?: username ?: ""

        StringUtils.truncate(4, activationCode)
        StringUtils.truncate(40, serverUrl)
        metadata["activation_code"]?.let { StringUtils.truncate(4, it) }
        username?.let { StringUtils.truncate(4, it) }

        val device = PluginDeviceInfo.of(pluginManager.context)
        val config = ViewState()
        config["server_url"] = serverUrl
        config["activation_code"] = activationCode
        // The username key carries the resolved activation code, not source.username.
        config["username"] = activationCode
        config["mac"] = device.mac
        config["sn"] = device.serial
        config["serial"] = device.serial
        config["model"] = device.model
        config["android_id"] = device.androidId
        // Metadata is added last, so any of its keys overrides the values set above, including a
        // blank activation_code.
        config.putAll(metadata)

        val params = config.build()
        Objects.toString(params.keys)
        val epgSource = XtreamEpgSource(service,source.id,params,okHttpClient)
        return epgSource
    }

    /**
     * 创建用于流服务器通信的 XtreamClient。
     * 从源主机和凭据配置客户端。
     *
     * @param source 包含凭据的 IPTV 源
     * @return 配置好的 XtreamClient
     * @throws IllegalArgumentException 如果源不是 PLUGIN 类型或缺少凭据
     */
    fun createXtreamSource(source: Source): XtreamClient {
        require(source.type == SourceType.PLUGIN) { "Source must be of type PLUGIN" }
        require(source.hasXtreamCredentials()) { "Source must have Xtream credentials (xtreamHost, username, password)" }
        // The non-null assertions below rely on hasXtreamCredentials having passed.
        return XtreamClient(
            okHttpClient = okHttpClient,
            serverUrl = source.host!!,
            username = source.username!!,
            password = source.password!!,
            sourceId = source.id
        )
    }
}
