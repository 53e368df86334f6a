package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector (kotlinx.coroutines' FlowCollector) under the name the first commit gives it. */
public interface EmitCollector extends FlowCollector {
}
