package app.core;

/** Adjusts how a font is resolved (FontWeightInterceptor). */
public interface FontInterceptor {
}
