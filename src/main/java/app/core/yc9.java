package app.core;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource under its obfuscated holder (J): the drawable of a resource id. */
public final class yc9 {
    private yc9() {
    }

    public static Painter J(int id, p21 composer, int changed) {
        Painter painter = PainterResources_androidKt.painterResource(id, composer.composer, changed);
        composer.refresh();
        return painter;
    }
}
