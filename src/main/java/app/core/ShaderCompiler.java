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

    // For ExternalTextureRenderer: its programs share one vertex stage, the full-screen
    // quad of aPos/aUv with the texture coordinate passed on as vUv.
    private static final String QUAD_VERTEX = "attribute vec2 aPos;\nattribute vec2 aUv;\nvarying vec2 vUv;\nvoid main() {\n  vUv = aUv;\n  gl_Position = vec4(aPos, 0.0, 1.0);\n}";

    /** Compiles the quad's vertex stage with the given fragment stage and links them; the program id. */
    public static int compile(String fragmentSource) {
        int vertex = compileShader(android.opengl.GLES20.GL_VERTEX_SHADER, QUAD_VERTEX);
        int fragment;
        try {
            fragment = compileShader(android.opengl.GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        } catch (IllegalStateException e) {
            android.opengl.GLES20.glDeleteShader(vertex);
            throw e;
        }
        int program = android.opengl.GLES20.glCreateProgram();
        android.opengl.GLES20.glAttachShader(program, vertex);
        android.opengl.GLES20.glAttachShader(program, fragment);
        android.opengl.GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        android.opengl.GLES20.glGetProgramiv(program, android.opengl.GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] == 0) {
            String log = android.opengl.GLES20.glGetProgramInfoLog(program);
            android.opengl.GLES20.glDeleteProgram(program);
            android.opengl.GLES20.glDeleteShader(vertex);
            android.opengl.GLES20.glDeleteShader(fragment);
            throw new IllegalStateException("Program link failed: " + log);
        }
        android.opengl.GLES20.glDeleteShader(vertex);
        android.opengl.GLES20.glDeleteShader(fragment);
        return program;
    }

    private static int compileShader(int type, String source) {
        int shader = android.opengl.GLES20.glCreateShader(type);
        android.opengl.GLES20.glShaderSource(shader, source);
        android.opengl.GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        android.opengl.GLES20.glGetShaderiv(shader, android.opengl.GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            String log = android.opengl.GLES20.glGetShaderInfoLog(shader);
            android.opengl.GLES20.glDeleteShader(shader);
            throw new IllegalStateException("Shader compile failed: " + log);
        }
        return shader;
    }
}
