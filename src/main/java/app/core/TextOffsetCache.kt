package app.core

class TextOffsetCache {
    var cachedValue: Float = 0f
    var cachedKey: Int
    val delegate: Any

    constructor(cachedKey: Int, delegate: SuspendFloatHandler) {
        this.cachedKey = cachedKey
        this.delegate = delegate
    }

    constructor(layoutHelper: TextLayoutHelper) {
        delegate = layoutHelper
        // Keys built from non-negative offsets are never -1, so the first lookup always computes a
        // position.
        cachedKey = -1
    }

    /**
     * Horizontal position of [offset]; the cache key combines the offset with the kind of
     * position asked for (primary or secondary, at a line edge or not).
     */
    fun horizontalPosition(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        // This only works with the TextLayoutHelper constructor; otherwise the cast throws
        // ClassCastException.
        val layoutHelper = delegate as TextLayoutHelper
        var kind = 1
        val atLineEdge: Boolean
        // The line-edge check runs only for upstream lookups; otherwise primary uses kind 1 and
        // secondary uses kind 3.
        if (upstream) {
            val line = TextLineUtils.getLineForOffset(layoutHelper.layout, offset, upstream)
            val lineStart = layoutHelper.layout.getLineStart(line)
            val lineEnd = layoutHelper.getLineEnd(line)
            atLineEdge = offset == lineStart || offset == lineEnd
        } else {
            atLineEdge = false
        }
        // Four kinds per offset keep keys distinct, e.g. offset 5, secondary, not at an edge gives
        // 5*4+3 = 23.
        val base = offset * 4
        if (primary) {
            if (atLineEdge) {
                kind = 0
            }
        } else {
            kind = if (atLineEdge) 2 else 3
        }
        val key = base + kind
        if (cachedKey == key) {
            return cachedValue
        }
        val position = if (primary) {
            layoutHelper.getPrimaryHorizontal(offset, upstream)
        } else {
            layoutHelper.getSecondaryHorizontal(offset, upstream)
        }
        // Only one entry is kept; with cache false the previous entry stays.
        if (cache) {
            cachedKey = key
            cachedValue = position
        }
        return position
    }

    /** Passes [delta] to the handler and adds its result to [cachedValue]. */
    suspend fun accumulate(delta: Float) {
        // This requires the SuspendFloatHandler constructor, and it adds to the same cachedValue
        // that lookups return.
        val result: Any? = (delegate as SuspendFloatHandler).invoke(delta)
        cachedValue += (result as Number).toFloat()
    }
}
