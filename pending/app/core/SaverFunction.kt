/*
 * Picks one of many two-argument behaviours by kind, so a single class can stand in for many small
 * lambdas. Cases 0 to 18 turn a value into a plain saved form: a list, a yw0.Z result or a raw
 * field. Nested fields go through nx6.a, which is given a saver from nx6 or vn9 and the ow6 passed
 * as p1. Case 19 draws ProfileSection, and cases 23 to 25 fold over rh1 elements with p1 as the
 * running value. Cases 20, 21 and 26 to 28 and the fallback cast p1 to Int and return one field of
 * p2.
 */
package app.core

/**
 * kind is read only in invoke; marker is accepted but never stored.
 */
class SaverFunction(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?, Any?) -> Any? {

    // The single-argument constructor always selects case 19.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int) : this(19, 0)

    /**
     * Each branch casts p1 and p2 without checking them, so passing the wrong types for a kind
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val saver = p1 as ow6
                val items = p2 as List<*>
                // The list is sized to the input and keeps one saved entry per item, in the same
                // order as the items.
                val out = ArrayList<Any?>(items.size)
                for (item in items) {
                    out.add(nx6.a(item as sl_2, nx6.b, saver))
                }
                return out
            }
            1 -> {
                val pair = p2 as s78
                // Splits the packed 64-bit a into its high and low 32 bits; for example a =
                // 0x0000000300000005 gives [3, 5].
                val arr = arrayOf<Int>(
                    (pair.a shr 32).toInt(),
                    (pair.a and 0xffffffffL).toInt()
                )
                return yw0.Z(*arr)
            }
            2 -> {
                val saver = p1 as ow6
                val parts = arrayOfNulls<Any>(3)
                val value = p2 as be7
                parts[0] = nx6.a(fx0(value.a), nx6.p, saver)
                parts[1] = nx6.a(hc5(value.b), nx6.r, saver)
                parts[2] = value.c
                return yw0.Z(*parts)
            }
            3 -> {
                val value = p2 as d88?
                val sentinel = d88.c
                // A value that d88.a matches against d88.c gives false instead of a saved pair;
                // because of value!!, a null p2 throws NullPointerException rather than being
                // saved.
                return if (value != null && d88.a(value.a, sentinel)) {
                    false
                } else {
                    yw0.Z(d88.c(value!!.a), e88(d88.b(value.a)))
                }
            }
            4 -> {
                val value = p2 as hc5?
                return if (value != null && hc5.b(value.a, 9205357640488583168L)) {
                    false
                } else {
                    yw0.Z(
                        java.lang.Float.intBitsToFloat((value!!.a shr 32).toInt()),
                        java.lang.Float.intBitsToFloat((value.a and 0xffffffffL).toInt())
                    )
                }
            }
            5 -> {
                val saver = p1 as ow6
                val items = (p2 as uc4).v
                val out = ArrayList<Any?>(items.size)
                for (item in items) {
                    out.add(nx6.a(item as tc4, nx6.t, saver))
                }
                return out
            }
            6 -> {
                return (p2 as tc4).a.toLanguageTag()
            }
            7 -> {
                val parts = arrayOfNulls<Any>(3)
                val value = p2 as p84
                parts[0] = m84(value.a)
                parts[1] = o84(value.b)
                parts[2] = n84()
                return yw0.Z(*parts)
            }
            8 -> {
                val saver = p1 as ow6
                val entry = p2 as sl_2
                val item = entry.a
                // Tags the item by its runtime class; any class not listed throws
                // UnsupportedOperationException, so each new item type needs a branch here and one
                // in the saver switch below.
                val type: jm = when (item) {
                    is kl5 -> jm.Paragraph
                    is mo7 -> jm.Span
                    is nq8 -> jm.VerbatimTts
                    is nn8 -> jm.Url
                    is b94 -> jm.Link
                    is a94 -> jm.Clickable
                    is vv7 -> jm.String
                    else -> throw UnsupportedOperationException()
                }
                val saved: Any? = when (type) {
                    jm.Paragraph -> nx6.a(item as kl5, nx6.g, saver)
                    jm.Span -> nx6.a(item as mo7, nx6.h, saver)
                    jm.VerbatimTts -> nx6.a(item as nq8, nx6.c, saver)
                    jm.Url -> nx6.a(item as nn8, nx6.d, saver)
                    jm.Link -> nx6.a(item as b94, nx6.e, saver)
                    jm.Clickable -> nx6.a(item as a94, nx6.f, saver)
                    // String items are stored as their raw a field, with no nested saver.
                    jm.String -> (item as vv7).a
                }
                // The tag comes first in the result, followed by the saved item and entry.b,
                // entry.c and entry.d unchanged.
                return yw0.Z(type, saved, entry.b, entry.c, entry.d)
            }
            9 -> {
                val saver = p1 as ow6
                val parts = arrayOfNulls<Any>(2)
                val clickable = p2 as a94
                parts[0] = clickable.a
                parts[1] = nx6.a(clickable.b, nx6.i, saver)
                return yw0.Z(*parts)
            }
            10 -> {
                return (p2 as nq8).a
            }
            11 -> {
                return (p2 as nn8).a
            }
            12 -> {
                val saver = p1 as ow6
                val parts = arrayOfNulls<Any>(9)
                val style = p2 as kl5
                parts[0] = i38(style.a)
                parts[1] = m48(style.b)
                // style.c is wrapped in d88 before it is saved, so it uses the same unit saver as
                // the sizes in case 13.
                parts[2] = nx6.a(d88(style.c), nx6.q, saver)
                parts[3] = nx6.a(style.d, nx6.l, saver)
                parts[4] = nx6.a(style.e, vn9.d, saver)
                parts[5] = nx6.a(style.f, nx6.u, saver)
                parts[6] = nx6.a(k84(style.g), vn9.e, saver)
                parts[7] = sb3(style.h)
                parts[8] = nx6.a(style.i, vn9.f, saver)
                return yw0.Z(*parts)
            }
            13 -> {
                val saver = p1 as ow6
                val parts = arrayOfNulls<Any>(14)
                val style = p2 as mo7
                val colorBits = style.a.b()
                val color = fx0(colorBits)
                // colorSaver is reused for the background colour at index 11, and unitSaver is
                // reused for spacing at index 7.
                val colorSaver = nx6.p
                parts[0] = nx6.a(color, colorSaver, saver)
                val sizeBits = style.b
                val size = d88(sizeBits)
                val unitSaver = nx6.q
                parts[1] = nx6.a(size, unitSaver, saver)
                parts[2] = nx6.a(style.c, nx6.m, saver)
                parts[3] = style.d
                parts[4] = style.e
                parts[5] = -1
                parts[6] = style.g
                val spacingBits = style.h
                parts[7] = nx6.a(d88(spacingBits), unitSaver, saver)
                parts[8] = nx6.a(style.i, nx6.n, saver)
                parts[9] = nx6.a(style.j, nx6.k, saver)
                parts[10] = nx6.a(style.k, nx6.s, saver)
                val backgroundBits = style.l
                parts[11] = nx6.a(fx0(backgroundBits), colorSaver, saver)
                parts[12] = nx6.a(style.m, nx6.j, saver)
                parts[13] = nx6.a(style.n, nx6.o, saver)
                return yw0.Z(*parts)
            }
            14 -> {
                val saver = p1 as ow6
                val parts = arrayOfNulls<Any>(4)
                val styles = p2 as o78
                val first = styles.a
                val styleSaver = nx6.h
                // All four styles share the nx6.h saver and are saved in the order a, b, c, d.
                parts[0] = nx6.a(first, styleSaver, saver)
                parts[1] = nx6.a(styles.b, styleSaver, saver)
                parts[2] = nx6.a(styles.c, styleSaver, saver)
                parts[3] = nx6.a(styles.d, styleSaver, saver)
                return yw0.Z(*parts)
            }
            15 -> {
                val parts = arrayOfNulls<Any>(2)
                parts[0] = (p2 as pr5).a
                parts[1] = i82()
                return yw0.Z(*parts)
            }
            16 -> {
                return (p2 as k84).a
            }
            17 -> {
                val parts = arrayOfNulls<Any>(2)
                val value = p2 as q78
                val amount = value.a
                parts[0] = p78(amount)
                parts[1] = value.b
                return yw0.Z(*parts)
            }
            18 -> {
                return (p2 as ez6).a.e()
            }
            19 -> {
                val composer = p1 as p21
                // The cast only checks that p2 is an Int; its value is not used.
                p2 as Int
                // Case 19 draws the section with p1 as the composer and returns Unit instead of a
                // saved value.
                ProfileSection(v69.D(1), composer)
                return Unit
            }
            20 -> {
                (p1 as Int).toInt()
                val series = p2 as SeriesInfo2
                return series.a
            }
            21 -> {
                (p1 as Int).toInt()
                val source = p2 as Source
                return source.a
            }
            22 -> {
                val position = p2 as z58
                // The "|| false" does not change the flag, which is true only when the orientation
                // is eh5.Vertical.
                return yw0.d0(
                    position.a.e(),
                    (position.f.value == eh5.Vertical) || false
                )
            }
            23 -> {
                val element = p2 as rh1
                // For a non-k88 element, p1 passes through unchanged. For a k88 element, an Int p1
                // of 2 gives 3; a p1 of 0 returns the element itself; a p1 that is not an Int
                // counts as 1 and gives 2.
                var result: Any? = p1
                if (element is k88) {
                    var count: Int? = null
                    var boxed: Any? = null
                    if (p1 is Int) {
                        count = p1
                        boxed = count
                    }
                    val intValue: Int = if (boxed != null) count!! else 1
                    result = if (intValue == 0) element else intValue + 1
                }
                return result
            }
            24 -> {
                // Keeps the first k88 met: once p1 is non-null it is returned unchanged, and a
                // non-k88 element leaves a null p1 as null.
                val found = p1 as k88?
                val element = p2 as rh1
                var result: Any? = null
                if (found != null) {
                    result = found
                } else if (element is k88) {
                    result = element
                }
                return result
            }
            25 -> {
                val state = p1 as p88
                val element = p2 as rh1
                // For each k88, the updated value from element.b(state.a) goes into state.b and
                // the element goes into state.c at the same index state.d, which then advances by
                // one. Both collections need a slot at that index, or the write throws.
                if (element is k88) {
                    val contextElement = element
                    val updated = contextElement.b(state.a)
                    val values = state.b
                    val index = state.d
                    values[index] = updated
                    val elements = state.c
                    state.d = index + 1
                    elements[index] = contextElement
                }
                return state
            }
            26 -> {
                (p1 as Int).toInt()
                val track = p2 as Track
                return track.a
            }
            27 -> {
                (p1 as Int).toInt()
                val level = p2 as ProfileConfig
                return level.name
            }
            28 -> {
                (p1 as Int).toInt()
                val track = p2 as Track
                return track.a
            }
            else -> {
                (p1 as Int).toInt()
                // Every kind not matched above lands here, including any value outside 0 to 28.
                val effect = p2 as EffectOption
                return effect.name
            }
        }
    }
}
