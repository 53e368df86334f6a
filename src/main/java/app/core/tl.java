package app.core;

import androidx.compose.ui.text.AnnotatedString;

/** Compose's AnnotatedString under its obfuscated name: holds the real one (p21.real gives it). */
public class tl implements p21.Real {
    public final AnnotatedString text;

    public tl(AnnotatedString text) {
        this.text = text;
    }

    @Override
    public final Object real() {
        return text;
    }
}
