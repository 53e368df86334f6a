/*
 * Counts down one CountDownLatch from any of its four callbacks (a, b, o, w), so a thread blocked
 * on the latch can continue once one of them fires. The mode is stored, but every switch branch
 * performs the same countDown.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class LatchTaskListener implements fe5, ae5, td5, xd5 {

    public final int mode;
    public final CountDownLatch latch;

    public LatchTaskListener(CountDownLatch countDownLatch) {
        this.mode = 2;
        this.latch = countDownLatch;
    }

    /**
     * Both branches build a latch of count 1, so the first callback releases the waiters, and
     * later countDown calls on the latch at zero have no effect.
     */
    public LatchTaskListener(int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.latch = new CountDownLatch(1);
                break;
            default:
                this.latch = new CountDownLatch(1);
                break;
        }
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                this.latch.countDown();
                break;
            default:
                this.latch.countDown();
                break;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.mode) {
            case 0:
                this.latch.countDown();
                break;
            default:
                this.latch.countDown();
                break;
        }

    }

    @Override
    public final void o(jw9 task) {
        // Unlike the other callbacks, this one does not read mode at all.
        this.latch.countDown();
    }

    @Override
    public final void w(Exception exception) {
        switch (this.mode) {
            case 0:
                this.latch.countDown();
                break;
            default:
                this.latch.countDown();
                break;
        }

    }
}
