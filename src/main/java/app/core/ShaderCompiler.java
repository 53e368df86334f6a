package app.core;

/** rememberPainter: rememberVectorPainter(image) for the Icon composable. Others add members. */
public final class ShaderCompiler {
    private ShaderCompiler() {
    }

    public static ImagePainter rememberPainter(Object image, p21 composer) {
        androidx.compose.ui.graphics.vector.VectorPainter painter = androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(
                (androidx.compose.ui.graphics.vector.ImageVector) p21.real(image), composer.composer, 0);
        composer.refresh();
        composer.startReplaceGroup(-1413245120);
        Object wrapper = composer.rememberedValue();
        if (wrapper == g21.a || ((ImagePainter) wrapper).painter != painter) {
            wrapper = new ImagePainter(painter);
            composer.updateRememberedValue(wrapper);
        }
        composer.end(false);
        return (ImagePainter) wrapper;
    }
}
