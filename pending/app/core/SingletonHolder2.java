/*
 * Shares one instance whose get returns, cast to Payload, the value held by a SingletonSlot built
 * over a new ValueFactory; preload only calls get.
 */
package app.core;

import app.core.yy7;

public final class SingletonHolder2 implements yy7 {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
    public final SingletonSlot holder;

    public SingletonHolder2() {
        ValueFactory factory = new ValueFactory();
        holder = new SingletonSlot(factory);
    }

    public static void preload() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (Payload) holder.value;
    }
}
