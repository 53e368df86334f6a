/*
 * Draw node whose apply only advances the op key and leaves every other argument untouched.
 * DEFAULT is a shared instance with zero int args, zero object args and kind 3.
 */
package app.core;

public final class PassthroughModifier extends BaseDrawNode {
    public static final PassthroughModifier DEFAULT = new PassthroughModifier(0, 0, 3);

    @Override
    public final void apply(OpContext opContext, ListWriter listWriter, OpKey opKey, DownloadController downloadController, ItemLoader itemLoader) {
        opKey.advance();
    }

    public PassthroughModifier(int intArgs, int objectArgs, int kind) {
        super(intArgs, objectArgs, kind);
    }
}
