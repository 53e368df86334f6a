/*
 * A Capability with one no-argument release method and no other members.
 */
package app.core;

public interface Releasable extends Capability {

    void release();
}
