/*
 * Implements ex2 with one of two behaviors, chosen by kind. Kind 0 takes a ContentValue and stores
 * it in listener.currentValue when listener is set. It then forwards the value to callback when
 * that is set, and returns zl8.a. Any other kind ignores its argument, adds callback to
 * listener.listeners and returns a ContentSubscription over the same pair.
 */
package app.core;

import app.core.ex2;
import app.core.fk7;
import app.core.h02;
import app.core.zl8;

public final class ForwardingCallback implements ex2 {
    public final int kind;
    public final ContentHolder listener;
    public final ex2 callback;

    public ForwardingCallback(ContentHolder liveData, ex2 observer, int i) {
        this.kind = i;
        this.listener = liveData;
        this.callback = observer;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.kind) {
            case 0: {
                ContentValue value = (ContentValue) t;
                ContentHolder holder = this.listener;
                if (holder != null) {
                    holder.currentValue.setValue(value);
                }
                ex2 observer = this.callback;
                if (observer != null) {
                    observer.invoke(value);
                }
                return zl8.a;
            }
            default: {
                h02 scope = (h02) t;
                ContentHolder contentHolder = this.listener;
                fk7 listeners = contentHolder.listeners;
                ex2 observer = this.callback;
                listeners.add(observer);
                return new ContentSubscription(0, contentHolder, observer);
            }
        }
    }
}
