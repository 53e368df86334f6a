/*
 * Composable item lambda that draws one titled channel row in a lazy list: kind 0 titles it with
 * the recently viewed string, and any other kind with the favorites string. Both branches pass the
 * same stored padding, flag, three callbacks, focus handle and layout state to ChannelNumberRow.
 * Each skips the whole group when the change flags and the composer allow it.
 */
package app.core;

import com.cyritix.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItemContent implements Function3 {
    public final int kind;
    public final int padding;
    public final boolean appName;
    public final Callback textAlign;
    public final Callback colors;
    public final Callback title;
    public final FocusHandle textMeasurer;
    public final SectionLayoutState animatedContentScope;

    public SectionItemContent(int padding, boolean appName, Callback callback, Callback callback2, Callback callback3, FocusHandle focusHandle, SectionLayoutState layoutState, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.appName = appName;
        this.textAlign = callback;
        this.colors = callback2;
        this.title = callback3;
        this.textMeasurer = focusHandle;
        this.animatedContentScope = layoutState;
    }

    @Override
    public final Object invoke(Object obj, Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) composerObject;
                int intValue = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The row is redrawn unless the masked flags equal exactly 16 and the composer can
                // skip. For example, flags 16 give 16 & 17 = 16 and may skip, while flags 17 give
                // 17 and always redraw.
                if ((intValue & 17) != 16 || !composer.canSkip()) {
                    String stringResource = UiHelpers.stringResource(R.string.recently_viewed, composer);
                    boolean z = this.appName;
                    // The focus handle is passed only when appName is true; otherwise the row gets
                    // null.
                    ChannelScreenKt.ChannelNumberRow(stringResource, this.padding, z, this.textAlign, this.colors, this.title, z ? this.textMeasurer : null, this.animatedContentScope, composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                ItemScope favoritesScope = (ItemScope) obj;
                ComposeContext favoritesComposer = (ComposeContext) composerObject;
                int favoritesFlags = ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(favoritesScope, "$this$item");
                if ((favoritesFlags & 17) != 16 || !favoritesComposer.canSkip()) {
                    String favoritesTitle = UiHelpers.stringResource(R.string.favorites, favoritesComposer);
                    boolean showFocus = this.appName;
                    // Same call as the kind 0 branch except for the title string.
                    ChannelScreenKt.ChannelNumberRow(favoritesTitle, this.padding, showFocus, this.textAlign, this.colors, this.title, showFocus ? this.textMeasurer : null, this.animatedContentScope, favoritesComposer, 0);
                } else {
                    favoritesComposer.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
