package app.core;

import java.lang.reflect.InvocationTargetException;

// ---------------------------------------------------------------------------
// Exception handling
// ---------------------------------------------------------------------------

/** Handler for exceptions raised for a handler context. */
public interface ExceptionHandler extends BaseHandler {
    void handleException(HandlerContext context, Throwable throwable) throws IllegalAccessException, InvocationTargetException;
}
