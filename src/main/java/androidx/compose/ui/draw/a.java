package androidx.compose.ui.draw;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import app.core.ComposeModifier;
import app.core.p21;

/**
 * Compose's draw modifiers under their obfuscated name: d is Modifier.paint(painter,
 * sizeToIntrinsics, alignment, contentScale, alpha, colorFilter); defaults 2 sizeToIntrinsics
 * (true), 4 alignment (Center), 8 contentScale (Inside), 16 alpha (1), 32 colorFilter (none).
 * b is Modifier.drawWithCache(block), c Modifier.drawWithContent(block). Others add members.
 */
public final class a {
    private a() {
    }

    public static ComposeModifier d(Modifier modifier, Object painter, Object alignment, Object contentScale, float alpha,
            Object colorFilter, int defaults) {
        return ComposeModifier.of(PainterModifierKt.paint(ComposeModifier.unwrap(modifier), (Painter) p21.real(painter), true,
                (defaults & 4) != 0 || alignment == null ? Alignment.Companion.getCenter() : (Alignment) p21.real(alignment),
                (defaults & 8) != 0 || contentScale == null ? ContentScale.Companion.getInside() : (ContentScale) p21.real(contentScale),
                (defaults & 16) != 0 ? 1.0f : alpha,
                (defaults & 32) != 0 ? null : (ColorFilter) p21.real(colorFilter)));
    }

    /** Modifier.drawWithCache(block): block gets the CacheDrawScope and answers its DrawResult. */
    @SuppressWarnings("unchecked")
    public static ComposeModifier b(Modifier modifier, Object block) {
        return ComposeModifier.of(DrawModifierKt.drawWithCache(ComposeModifier.unwrap(modifier),
                scope -> (DrawResult) ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(scope)));
    }

    /** Modifier.drawWithContent(block): block gets the ContentDrawScope and draws the content itself. */
    @SuppressWarnings("unchecked")
    public static ComposeModifier c(Modifier modifier, Object block) {
        return ComposeModifier.of(DrawModifierKt.drawWithContent(ComposeModifier.unwrap(modifier), scope -> {
            ((kotlin.jvm.functions.Function1<Object, Object>) block).invoke(scope);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
