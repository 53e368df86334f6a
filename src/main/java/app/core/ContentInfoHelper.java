/*
 * Static helper that sets the link Uri on a ContentInfo.Builder.
 */
package app.core;

import android.net.Uri;
import android.view.ContentInfo;

public abstract class ContentInfoHelper {
   public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
      builder.setLinkUri(uri);
   }
}
