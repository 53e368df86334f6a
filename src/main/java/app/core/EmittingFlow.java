package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A flow collector (kotlinx.coroutines' FlowCollector) under the name the code uses; emit takes
 * one value.
 */
public interface EmittingFlow extends FlowCollector {
}
