/*
 * Function that takes a Context, builds an InfoBarView and applies the stored theme, animated
 * flag, enabled flag and alpha to it. The four values are fixed at construction, so every view
 * made by one factory shares them.
 */
package app.core;

import android.content.Context;

public final class BackdropFactory implements kotlin.jvm.functions.Function1<Object, Object>, ex2 {
    public final InfoBarTheme config;
    public final boolean animated;
    public final boolean enabled;
    public final float alpha;

    public BackdropFactory(InfoBarTheme infoBarTheme, boolean animated, boolean enabled, float alpha) {
        this.config = infoBarTheme;
        this.animated = animated;
        this.enabled = enabled;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the null check, so a non-Context throws ClassCastException,
        // while null fails the check.
        Context ctx = (Context) obj;
        Checks.checkParameter(ctx, "context");
        InfoBarView infoBarView = new InfoBarView(ctx);
        infoBarView.applyTheme(this.config, this.animated, this.enabled, this.alpha);
        return infoBarView;
    }
}
