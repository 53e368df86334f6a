/*
 * Waits for a create event on the lifecycle, then posts an InitRunnable to the main looper with a
 * 500 ms delay and stops observing, so the post happens once.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements LifecycleCallbacks {
    public final Player2 lifecycle;

    public EmojiInitObserver(final EmojiCompatInitializer initializer, final Player2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void onCreate(final ActivationEvent activationEvent) {
        Handler handler;
        // From API 28 the handler comes from HandlerFactory; older levels build a plain Handler on
        // the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerFactory.create(Looper.getMainLooper());
        }
        else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new InitRunnable(0), 500L);
        this.lifecycle.removeObserver(this);
    }
}
