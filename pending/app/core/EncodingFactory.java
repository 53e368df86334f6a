/*
 * Creates AppCheckClient instances, but only for an encoding that is in the set given at
 * construction. The stored source and options go unchanged into every client it creates.
 */
package app.core;

import java.util.Set;

public final class EncodingFactory implements Marker6 {
    public final Set supportedEncodings;
    public final ky source;
    public final jf8 options;

    public EncodingFactory(Set set, ky transportcontext, jf8 transportruntime) {
        supportedEncodings = set;
        source = transportcontext;
        options = transportruntime;
    }

    public final AppCheckClient create(String s, EncodingName encodingname, Transformer2 transformer2) {
        if (supportedEncodings.contains(encodingname)) {
            return new AppCheckClient(source, s, encodingname, transformer2, options);
        }
        // An encoding outside the set ends here, and the exception message lists the whole
        // supported set.
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encodingname, supportedEncodings));
    }
}
