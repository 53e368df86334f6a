package app.core;

import kotlin.jvm.functions.Function2;

/**
 * A second name for material3's ProvideContentColorTextStyle (see CoroutineLauncher.renderContent,
 * which it hands on to).
 */
public final class ComposableRenderer {
    private ComposableRenderer() {
    }

    public static void renderContent(long contentColor, TextStyleSpec textStyle, Function2 content, Composer composer, int changed) {
        CoroutineLauncher.renderContent(contentColor, textStyle, content, composer, changed);
    }
}
