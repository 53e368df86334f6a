package app.core;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Kotlin's ContinuationInterceptor under its short name: the dispatcher that a transaction's
 * context element (CounterContextElement) keeps.
 */
public interface zf1 extends ContinuationInterceptor {
}
