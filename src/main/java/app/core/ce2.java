package app.core;

import kotlinx.coroutines.EventLoopImplBase;

/**
 * kotlinx.coroutines' event loop under its short name (the loop a thread runs blocking
 * coroutines on).
 */
public abstract class ce2 extends EventLoopImplBase {
}
