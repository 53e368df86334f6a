/*
 * Continuation object for XtreamClient.l: invokeSuspend saves the resumed result, sets the top bit
 * of label, and calls owner.l again with itself.
 */
package app.core;

public final class OwnerContinuation3 extends yf1 {
    public XtreamClient L$0;
    public Object result;
    public int label;
    public final XtreamClient owner;

    public OwnerContinuation3(XtreamClient xtreamClient, yf1 continuation) {
        super(continuation);
        this.owner = xtreamClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.l(this);
    }
}
