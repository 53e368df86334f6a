/*
 * Concrete SizedSetBase with a shared EMPTY instance built with 3.
 */
package app.core;

public final class DefaultSizedSet extends SizedSetBase {
    public static final DefaultSizedSet EMPTY = new DefaultSizedSet(3);

    public DefaultSizedSet(int i) {
        super(i);
    }
}
