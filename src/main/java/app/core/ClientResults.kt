package app.core

/** Kotlin name of the content kind enum. */
typealias ContentType = ContentType3

/** The domain category the clients return and the database stores. */
typealias Category = Category2

/** The domain series the clients return. */
typealias Series = SeriesInfo2

/** Account details of a source, as each client reports them. */
data class Account2(
    val username: String?,
    val status: String?,
    val expirationDate: Long?,
    val isTrial: Boolean,
    val maxConnections: Int,
    val activeCons: Int,
    val createdAt: Long?
)

typealias AccountInfo = Account2
typealias ProfileCount = Account2

/** What a connection test reports about the server. */
data class PortalConfig(
    val scheme: String,
    val port: String,
    val httpsPort: String?,
    val rtmpPort: String? = null,
    val timestamp: Long,
    val timezone: String?,
    val baseUrl: String
)

typealias PortalConfig2 = PortalConfig

/** A series with its episodes, as a client's series-info call returns it. */
data class SeriesResult(
    val seriesInfo: SeriesInfo2,
    val episodes: List<Episode>
)
