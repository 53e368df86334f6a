/*
 * Maps an image request input to another form, with kind selecting the conversion. The options are
 * a byte array to a ByteBuffer, a file-path Uri to a File, a wrapped key to its value, a resource
 * id or named android.resource Uri to the numeric android.resource form, or a string to a Uri.
 * Conversions that don't apply return null. The coil Options supply the Context for resource
 * lookups, and exceptions leave map unwrapped.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;

import coil.request.Options;

public final class UriConverter {
    public final int kind;

    public final Object map(final Object t, final Options imageRequestKey) {
        // Checked exceptions (e.g. PackageManager.NameNotFoundException) are rethrown unchanged.
        try {
            switch (this.kind) {
                case 0:
                    // ByteBuffer.wrap shares the array rather than copying it, so later changes to
                    // the array show through the buffer.
                    return ByteBuffer.wrap((byte[])t);
                case 1:
                    if (!DisposableFactory.isAssetUri((Uri)t)) {
                        final Uri uri = (Uri)t;
                        final String scheme = uri.getScheme();
                        if (scheme == null || scheme.equals("file")) {
                            final String path = uri.getPath();
                            if (StringUtils.startsWith(path == null ? "" : path, '/') && CollectionUtils3.firstOrNull(uri.getPathSegments()) != null) {
                                if (!Checks.areEqual(uri.getScheme(), "file")) {
                                    return new File(uri.toString());
                                }
                                final String path2 = uri.getPath();
                                if (path2 != null) {
                                    return new File(path2);
                                }
                            }
                        }
                    }
                    return null;
                case 2:
                    return ((ImageKeyType)t).value;
                case 3:
                    final int intValue = ((Number)t).intValue();
                    final Context context = imageRequestKey.getContext();
                    try {
                        final String resourceEntryName = context.getResources().getResourceEntryName(intValue);
                        if (resourceEntryName != null) {
                            final StringBuilder sb = new StringBuilder("android.resource://");
                            sb.append(context.getPackageName());
                            sb.append('/');
                            sb.append(intValue);
                            return Uri.parse(sb.toString());
                        }
                        return null;
                    }
                    catch (final Resources.NotFoundException ex) {
                        return null;
                    }
                case 4:
                    final Uri uri2 = (Uri)t;
                    final String scheme2 = uri2.getScheme();
                    if (Checks.areEqual(scheme2, "android.resource")) {
                        final String authority = uri2.getAuthority();
                        if (authority != null && !StringUtils.isBlank(authority) && ((Collection<?>)uri2.getPathSegments()).size() == 2) {
                            final String authority2 = uri2.getAuthority();
                            String s = authority2;
                            if (authority2 == null) {
                                s = "";
                            }
                            final Context context2 = imageRequestKey.getContext();
                            final PackageManager packageManager = context2.getPackageManager();
                            final Resources resourcesForApplication = packageManager.getResourcesForApplication(s);
                            final List<String> pathSegments = uri2.getPathSegments();
                            final int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), s);
                            // getIdentifier returns 0 when the name is not found, and that case is
                            // raised as an IllegalStateException rather than returned as null.
                            if (identifier != 0) {
                                final StringBuilder sb2 = new StringBuilder("android.resource://");
                                sb2.append(s);
                                sb2.append('/');
                                sb2.append(identifier);
                                return Uri.parse(sb2.toString());
                            }
                            throw new IllegalStateException(("Invalid android.resource URI: " + uri2).toString());
                        }
                    }
                    return null;
                default:
                    // Any kind other than 0 to 4 parses the input as a string, so a non-String
                    // input fails the cast.
                    return Uri.parse((String)t);
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public UriConverter(final int kind) {
        this.kind = kind;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is rethrown as it is,
     * without wrapping. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
