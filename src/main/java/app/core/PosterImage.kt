package app.core

import android.widget.ImageView
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import coil.load

/**
 * A poster from its address: an ImageView that coil loads (the build has coil's views, not its
 * Compose artifact). Java screens call [show] with their composer.
 */
object PosterImage {
    @Composable
    fun Poster(url: String?, contentDescription: String?, modifier: Modifier, scale: ContentScale) {
        AndroidView(
            factory = { context ->
                ImageView(context).apply {
                    scaleType = if (scale == ContentScale.Crop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                }
            },
            modifier = modifier,
            update = { view ->
                view.contentDescription = contentDescription
                view.load(url)
            }
        )
    }

    @JvmStatic
    fun show(url: String?, contentDescription: String?, modifier: Modifier?, scale: ContentScale?, composer: Any?, changed: Int) {
        AppHelpers.compose(composer) { Poster(url, contentDescription, modifier ?: Modifier, scale ?: ContentScale.Crop) }
    }
}

/** How a poster fills its box: DEFAULT crops to fill it. */
object ImageScale {
    @JvmField
    val DEFAULT: ContentScale = ContentScale.Crop
}

/** Material's Icon for the Java screens: a vector icon tinted with a packed colour. */
object CompressionionKt {
    @JvmStatic
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Any?, changed: Int, defaults: Int) {
        AppHelpers.compose(composer) { Icon(icon.vector, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }
    }
}
