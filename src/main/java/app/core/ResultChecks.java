package app.core;

/** Kotlin's Result helpers under another name: see {@link ResultKt}; ensureSuccess is throwOnFailure. */
public class ResultChecks extends ResultKt {
    public ResultChecks() {
    }

    public static void ensureSuccess(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
