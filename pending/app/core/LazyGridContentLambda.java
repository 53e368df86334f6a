/*
 * Builds the body of a vertical grid. Given the grid scope, it registers one item per entry of
 * LanguageConfig.languages through scope.I, pairing an ItemFunction over that list with a k01 that
 * wraps a LanguageGridItem carrying every constructor value.
 */
package app.core;

import java.util.List;

import app.core.ex2;
import app.core.gk3;
import app.core.k01;
import app.core.my3;
import app.core.zl8;

public final class LazyGridContentLambda implements ex2 {
    public final int columns;
    public final List items;
    public final SetupViewModel itemProvider;
    public final LaunchAction itemScope;
    public final boolean userScrollEnabled;
    public final SessionState contentPadding;

    public LazyGridContentLambda(int i, List list, SetupViewModel setupViewModel, LaunchAction launchAction, boolean z, SessionState sessionState) {
        this.columns = i;
        this.items = list;
        this.itemProvider = setupViewModel;
        this.itemScope = launchAction;
        this.userScrollEnabled = z;
        this.contentPadding = sessionState;
    }

    @Override
    public final Object invoke(Object obj) {
        my3 scope = (my3) obj;
        gk3.w(scope, "$this$LazyVerticalGrid");
        List languages = LanguageConfig.languages;
        // The item count comes from LanguageConfig.languages, not from the items field, which is
        // only passed on to LanguageGridItem.
        scope.I(languages.size(), null, new ItemFunction(4, languages), new k01(true, 1229287273, new LanguageGridItem(languages, this.columns, this.items, this.itemProvider, this.itemScope, this.userScrollEnabled, this.contentPadding)));
        return zl8.a;
    }
}
