/*
 * Builds the screen state for one cast name by chaining flows: preferences feed settings, settings
 * feed blocked category ids, and those are paired with movie category counts to give visible
 * contents. That result, the default source and the repository's content flow are merged into
 * combined, which is wrapped and assigned to uiState. Each step reads the val made before it, so
 * the order of the init steps must hold.
 */
package app.core

import app.core.bi6
import app.core.e80
import app.core.hf7
import app.core.nj9
import app.core.xw6
import app.core.ys8
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class CastViewModel(
    savedStateHandle: xw6,
    contentRepository: ContentRepository,
    sourceRepository: SourceRepository,
    val permissionRepository: ProfilePermissionRepository,
    preferencesManager: PreferencesManager
) : ys8() {

    /**
     * Read from saved state under "castName"; checkNotNull throws IllegalStateException when the
     * key is absent, and decoding turns "a%20b" or "a+b" into "a b".
     */
    val castName: String = URLDecoder.decode(
        checkNotNull(savedStateHandle.a<String>("castName")),
        StandardCharsets.UTF_8.toString()
    )

    val uiState: bi6

    init {
        val eagerly = hf7.a

        val settings = e80.c0(
            MappedFlow<Any?>(preferencesManager.preferencesFlow, 18), nj9.q(this), eagerly, "default"
        )

        val source = e80.c0(
            WrappedFlow(sourceRepository.getSource("default"), 2), nj9.q(this), hf7.a(2), NoSources
        )

        val contents = e80.c0(
            contentRepository.countCategories(null, ContentType.MOVIES), nj9.q(this), eagerly, NoContent
        )

        val blockedCategoryIds = e80.c0(
            e80.i0(settings, BlockedCategoriesLambda(3, this, null)), nj9.q(this), eagerly, null
        )

        val visibleContents = e80.c0(
            PairedFlow(blockedCategoryIds, contents, PairLambda(3, null, 5)), nj9.q(this), eagerly, null
        )

        val combined = e80.v(
            ContentRepositoryDefaults.contentFlow(contentRepository, null, 3),
            source,
            visibleContents,
            CastStateLambda(4, null, 0)
        )

        uiState = e80.c0(
            HandledFlow(OwnedFlow(combined, this, 3), HandlerLambda(3, null, 17)),
            nj9.q(this),
            hf7.a(2),
            InitialCastState
        )
    }
}
