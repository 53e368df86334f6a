package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Restart block of LabelTextKt: mode 0 labelText (an icon image), 1 labelTextImpl (a painter). */
public final class LabelTextRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object>, px2 {
    private final Object image;
    private final String description;
    private final ComposeModifier modifier;
    private final long tint;
    private final int changed;
    private final int defaults;
    private final int mode;

    public LabelTextRecompose(Object image, String description, ComposeModifier modifier, long tint, int changed, int defaults, int mode) {
        this.image = image;
        this.description = description;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = p21.of(composer);
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (mode == 0) {
            LabelTextKt.labelText((VectorImage) image, description, modifier, tint, c, flags, defaults);
        } else {
            LabelTextKt.labelTextImpl((ImagePainter) image, description, modifier, tint, c, flags, defaults);
        }
        return kotlin.Unit.INSTANCE;
    }
}
