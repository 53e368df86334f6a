/*
 * A one-argument function over y45 items: kind 0 passes the item with the captured sz3 to sz3.v,
 * and every other kind passes it to sz3.w.
 */
package app.core;

public final class ItemMapper3 extends lw3 implements ex2 {
    public final int kind;
    public final sz3 this$0;

    public ItemMapper3(sz3 sz3Var, int i) {
        super(1);
        this.kind = i;
        this.this$0 = sz3Var;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                y45 item = (y45) obj;
                return sz3.v(this.this$0, item);
            }
            default: {
                y45 item = (y45) obj;
                return sz3.w(this.this$0, item);
            }
        }
    }
}
