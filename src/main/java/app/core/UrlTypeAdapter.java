/*
 * Converts between URL objects and JSON strings: read returns null for a JSON null token or the
 * string "null" and otherwise builds a URL, while write emits the URL's external form, or null for
 * a null URL.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.net.URL;

public class UrlTypeAdapter extends ug8 {
    @Override
    public final Object read(wo3 in) {
        try {
            if (in.W() == JsonToken.NULL) {
                in.S();
                return null;
            }
            String value = in.U();
            if (value.equals("null")) {
                return null;
            }
            return new URL(value);
        } catch (Throwable thrown) {
            // A MalformedURLException or any other failure leaves through rethrow unchanged,
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(gp3 out, Object value) {
        URL url = (URL) value;
        out.Q(url == null ? null : url.toExternalForm());
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
