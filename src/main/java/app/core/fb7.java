package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Grab-bag under an obfuscated name: n(id, composer) stringResource, o(id, args, composer) the
 * formatted one; k(set, element) set plus element, g(set, element) set minus element.
 */
public final class fb7 {
    private fb7() {
    }

    public static String n(int id, p21 composer) {
        return UiHelpers.stringResource(id, composer);
    }

    public static String o(int id, Object[] args, p21 composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        return context.getString(id, args);
    }

    public static LinkedHashSet k(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    public static LinkedHashSet g(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
