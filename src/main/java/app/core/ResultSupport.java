package app.core;

/** Kotlin's Result helpers under another name: see {@link ResultKt}; checkResult is throwOnFailure. */
public class ResultSupport extends ResultKt {
    public ResultSupport() {
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
