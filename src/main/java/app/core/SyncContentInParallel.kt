/*
 * Chooses one of two content sync strategies by the runtime type of the client and runs it through
 * DispatchersHolder.runScoped, returning that call's result. An XtreamClient gets the bulk sync
 * and any other client gets the per-category sync. Both receive the same playlist id, maps,
 * gateway and flags, though in different argument orders.
 */
package app.core

class SyncContentInParallel(
    @JvmField val playlistId: String,
    @JvmField val categoryMap: Map<*, *>,
    @JvmField val streamMap: Map<*, *>,
    @JvmField val seriesMap: Map<*, *>,
    @JvmField val settings: ContentGateway,
    @JvmField val client: ProfileRepository2,
    @JvmField val useCache: Boolean,
    @JvmField val forceRefresh: Boolean,
    @JvmField val verbose: Boolean
) {
    suspend fun sync(): Any? {
        val clientType: String? = client::class.simpleName
        // simpleName is null for an anonymous client class, and the log line then shows null.
        val clientInfo: String = "ContentGateway: [syncContentInParallel] client=" + clientType + ", isXtream=" + (client is XtreamClient)
        AppLog.tree.log(clientInfo)

        val isXtream = client is XtreamClient
        if (isXtream) {
            AppLog.tree.log("ContentGateway: [syncContentInParallel] → Taking XTREAM BULK path")
            // The cast to XtreamClient below holds because of the type check just made. The
            // argument order here differs from the per-category sync's, so each constructor must
            // be matched on its own.
            return DispatchersHolder.runScoped(
                XtreamBulkSync(
                    verbose,
                    useCache,
                    forceRefresh,
                    settings,
                    playlistId,
                    seriesMap,
                    categoryMap,
                    streamMap,
                    client as XtreamClient,
                    null
                )
            )
        } else {
            AppLog.tree.log("ContentGateway: [syncContentInParallel] → Taking PER-CATEGORY path")
            return DispatchersHolder.runScoped(
                PerCategorySync(
                    playlistId,
                    seriesMap,
                    categoryMap,
                    streamMap,
                    settings,
                    null,
                    client,
                    useCache,
                    forceRefresh,
                    verbose
                )
            )
        }
    }
}
