/*
 * Declares no members of its own and only extends BaseContract.
 */
package app.core;

public interface CyriTixContract extends BaseContract {
}
