/*
 * Thin Handler subclass. Each constructor forwards the given looper, plus any callback, to
 * Handler, and the int argument is ignored.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {

    public MainLooperHandler(Looper looper, int variation) {
    	super(looper);
    	Looper.getMainLooper();
    }
    
    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
