package app.core

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/*
 * The vector icon names of the Java screens: the icons are built the way Compose's ImageVector
 * builder is called (builder, path builder, solid fill), and drawn by the real Compose. Each
 * project name below holds or makes the real value; p21.real(x) gives it where real Compose takes
 * it.
 */

/** A built vector icon (androidx ImageVector); VectorIcon is the same thing. */
open class ImageVector(@JvmField val vector: androidx.compose.ui.graphics.vector.ImageVector) : p21.Real {
    override fun real(): Any = vector

    override fun equals(other: Any?): Boolean = other is ImageVector && other.vector == vector

    override fun hashCode(): Int = vector.hashCode()
}

/** be3 (the obfuscated name), VectorImage (the Icon copy's name) and VectorIcon are the same thing. */
open class be3(vector: androidx.compose.ui.graphics.vector.ImageVector) : ImageVector(vector)

open class VectorImage(vector: androidx.compose.ui.graphics.vector.ImageVector) : be3(vector)

class VectorIcon(vector: androidx.compose.ui.graphics.vector.ImageVector) : VectorImage(vector)

/**
 * ImageVector.Builder(name, defaultWidth dp, defaultHeight dp, viewportWidth, viewportHeight,
 * tintColor, tintBlendMode, autoMirror); mask holds the default bits of the last three (32 tint,
 * 64 blend mode, 128 auto mirror). IconBuilder and VectorIconBuilder extend it in one line.
 */
open class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    @JvmField
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name,
        defaultWidth.dp,
        defaultHeight.dp,
        viewportWidth,
        viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        if (mask and 64 != 0) BlendMode.SrcIn else blendModeOf(tintBlendMode),
        if (mask and 128 != 0) false else autoMirror,
    )

    fun build(): VectorIcon = VectorIcon(builder.build())

    private fun blendModeOf(value: Int): BlendMode = when (value) {
        3 -> BlendMode.SrcOver
        13 -> BlendMode.Modulate
        else -> BlendMode.SrcIn
    }

    companion object {
        /**
         * addPath(pathData, fill = brush) with the other path attributes at their defaults; the
         * nodes are real path nodes or project nodes that hold one (p21.real).
         */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?): ImageVectorBuilder {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                pathData = nodes.map { p21.real(it) } as List<PathNode>,
                pathFillType = PathFillType.NonZero,
                fill = p21.real(fill) as Brush?,
            )
            return builder
        }

        @JvmStatic
        fun a(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?): ImageVectorBuilder = addPath(builder, nodes, fill)

        @JvmStatic
        fun appendPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?): ImageVectorBuilder = addPath(builder, nodes, fill)
    }
}

open class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

class VectorIconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) : IconBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/** A solid colour fill of an icon path (androidx SolidColor); SolidBrush is the same thing. */
open class SolidFill(@JvmField val color: Long) : p21.Real {
    private val brush = SolidColor(Color(color.toULong()))

    override fun real(): Any = brush
}

class SolidBrush(color: Long) : SolidFill(color)

/**
 * The path data builder of an icon (androidx PathBuilder), under the command names the screens
 * use. nodes (also a) is the list of path nodes built so far. PathBuilder extends it in one line.
 */
open class IconPathBuilder() {
    /** The forms the screens construct it with; the arguments carry no options. */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this()

    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this()

    @JvmField
    val nodes: ArrayList<PathNode> = ArrayList()

    @JvmField
    val a: ArrayList<PathNode> = nodes

    private fun add(node: PathNode): IconPathBuilder {
        nodes.add(node)
        return this
    }

    fun close() = add(PathNode.Close)
    fun moveTo(x: Float, y: Float) = add(PathNode.MoveTo(x, y))
    fun moveToRelative(dx: Float, dy: Float) = add(PathNode.RelativeMoveTo(dx, dy))
    fun lineTo(x: Float, y: Float) = add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(PathNode.RelativeLineTo(dx, dy))
    fun horizontalLineTo(x: Float) = add(PathNode.HorizontalTo(x))
    fun horizontalLineToRelative(dx: Float) = add(PathNode.RelativeHorizontalTo(dx))
    fun verticalLineTo(y: Float) = add(PathNode.VerticalTo(y))
    fun verticalLineToRelative(dy: Float) = add(PathNode.RelativeVerticalTo(dy))
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(PathNode.QuadTo(x1, y1, x2, y2))
    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = add(PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2))
    fun arcTo(rx: Float, ry: Float, theta: Float, large: Boolean, sweep: Boolean, x: Float, y: Float) =
        add(PathNode.ArcTo(rx, ry, theta, large, sweep, x, y))
    fun arcToRelative(rx: Float, ry: Float, theta: Float, large: Boolean, sweep: Boolean, dx: Float, dy: Float) =
        add(PathNode.RelativeArcTo(rx, ry, theta, large, sweep, dx, dy))

    // The same commands under the other names the screens use.
    fun relativeLineTo(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun lineBy(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun relativeHorizontalLineTo(dx: Float) = horizontalLineToRelative(dx)
    fun horizontalLineBy(dx: Float) = horizontalLineToRelative(dx)
    fun relativeVerticalLineTo(dy: Float) = verticalLineToRelative(dy)
    fun verticalLineBy(dy: Float) = verticalLineToRelative(dy)
    fun relativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun reflectiveCurveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
}

/** The path builder under its obfuscated name; PathBuilder extends it. */
open class u33 : IconPathBuilder {
    constructor() : super()
    constructor(kind: Int, flag: Boolean) : super(kind, flag)
    constructor(kind: Int) : super(kind)

    // The path commands under their obfuscated names (SidebarMenu's icon paths).
    fun m() = close()
    fun n(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = curveTo(x1, y1, x2, y2, x3, y3)
    fun o(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun r(x: Float) = horizontalLineTo(x)
    fun s(dx: Float) = horizontalLineToRelative(dx)
    fun t(x: Float, y: Float) = lineTo(x, y)
    fun u(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun v(x: Float, y: Float) = moveTo(x, y)
    fun x(x1: Float, y1: Float, x2: Float, y2: Float) = reflectiveCurveTo(x1, y1, x2, y2)
    fun y(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
    fun B(y: Float) = verticalLineTo(y)
    fun C(dy: Float) = verticalLineToRelative(dy)
}

open class PathBuilder : u33 {
    constructor() : super()
    constructor(kind: Int, flag: Boolean) : super(kind, flag)
    constructor(kind: Int) : super(kind)
}

/** Default path attributes: the non-zero fill rule. */
object PathDefaults {
    @JvmField val fillType: Int = 0
    @JvmField val defaultFillType: Int = 0
    @JvmField val FILL_TYPE: Int = 0
    @JvmField val DEFAULT_FILL: Int = 0
}

object VectorDefaults {
    @JvmField val fillType: Int = 0
}

/** The default icon fill colour (black; the Icon composable tints it). */
object IconColors {
    @JvmField val FILL: Long = Color.Black.value.toLong()
}

/** Icons built once and kept. */
object IconCache {
    @JvmField var systemUpdate: VectorIcon? = null

    private val placeholders = HashMap<String, VectorIcon>()

    /**
     * A placeholder for an icon whose path is not in the first commit (SidebarMenu's entries): one
     * solid shape, a disc, or a square for the selected variant; the row's tint colours it. Built
     * once per name.
     */
    @JvmStatic
    fun placeholder(name: String, selected: Boolean): VectorIcon = placeholders.getOrPut(name) {
        val builder = ImageVectorBuilder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 96)
        val path = PathBuilder()
        if (selected) {
            path.moveTo(5f, 5f)
            path.horizontalLineToRelative(14f)
            path.verticalLineToRelative(14f)
            path.horizontalLineToRelative(-14f)
            path.close()
        } else {
            path.moveTo(12f, 4f)
            path.arcTo(8f, 8f, 0f, true, true, 12f, 20f)
            path.arcTo(8f, 8f, 0f, true, true, 12f, 4f)
            path.close()
        }
        ImageVectorBuilder.addPath(builder, path.nodes, SolidFill(IconColors.FILL))
        builder.build()
    }
}

/** A path that starts with moveTo(x1, y1) and lineTo(x2, y2). */
object PathStart {
    /** A path that starts with moveTo(x, y). */
    @JvmStatic
    fun moveTo(x: Float, y: Float): PathBuilder {
        val path = PathBuilder()
        path.moveTo(x, y)
        return path
    }

    @JvmStatic
    fun begin(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder {
        val path = PathBuilder()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
        return path
    }
}

object PathRuns {
    /** lineTo(x, y), a relative horizontal line of dx, a relative vertical line of dy, then close. */
    @JvmStatic
    fun lineAndBox(path: IconPathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        path.lineTo(x, y)
        path.horizontalLineToRelative(dx)
        path.verticalLineToRelative(dy)
        path.close()
    }
}
