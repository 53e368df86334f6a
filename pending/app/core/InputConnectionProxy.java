/*
 * Input connection wrapper whose only override sends rich content commits on to the target held by
 * the base class, built from the connection and proxy handler given to the constructor.
 */
package app.core;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class InputConnectionProxy extends InputConnectionBase {
    public InputConnectionProxy(InputConnectionTarget inputConnection, ProxyHandler proxyHandler) {
        super(inputConnection, proxyHandler);
    }

    /**
     * Forwards the content to the target connection, if there is one.
     */
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags,
            Bundle opts) {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        InputConnectionTarget inputConnection = target;
        if (inputConnection != null) {
            return inputConnection.commitContent(inputContentInfo, flags, opts);
        }
        return false;
    }
}
