/*
 * A marker interface that adds nothing to JobHandle.
 */
package app.core;

public interface Renderable extends JobHandle {}
