package app.core;

/**
 * Compose's Brush under this name: applyTo puts the brush on a paint for a size and alpha. Each
 * brush gives the real Compose brush where real Compose takes it (p21.real).
 */
public abstract class Brush implements p21.Real {
    public abstract void applyTo(float alpha, long size, SectionDescriptor sectionDescriptor);
}
