package app.core;

import com.google.firebase.FirebaseException;

/** Firebase's FirebaseException under the name the app's code gives it. */
public class AppCheckException extends FirebaseException {
    protected AppCheckException() {
        super();
    }

    public AppCheckException(String message) {
        super(message);
    }

    public AppCheckException(String message, Throwable cause) {
        super(message, cause);
    }
}
