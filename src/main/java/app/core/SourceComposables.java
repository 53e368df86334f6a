package app.core;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.media3.common.util.UriUtil;

/**
 * Static helpers named by the source screens and the media copies.
 */
public final class SourceComposables {

    private SourceComposables() {
    }

    /** The set-up web server's QR code section (QrCodeSection.kt); the sources list shows it. */
    public static void QrCodeSection(String url, androidx.compose.ui.focus.FocusRequester focusRequester,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        QrCodeSectionKt.QrCodeSection(url, focusRequester, modifier, onBack, composer, changed, defaults);
    }

    /** Resolves a reference against a base URI (RFC 3986), as Media3's UriUtil does. */
    public static String resolveUrl(String baseUri, String referenceUri) {
        return UriUtil.resolve(baseUri, referenceUri);
    }

    /** The view-model store owner that a view tree's Compose content finds. */
    public static ViewModelStoreOwner getOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void setOwner(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }

    // SidebarConfig's icon of the settings entry, outlined (SidebarMenu's settings icon).
    public static be3 getSettingsIcon() {
        return kv6.h();
    }
}
