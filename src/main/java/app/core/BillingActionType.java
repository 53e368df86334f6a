/*
 * Billing broadcast actions with integer codes 0 to 3. toString gives the bare code, so
 * PURCHASES_UPDATED_ACTION prints "1".
 */
package app.core;

public enum BillingActionType {
    BROADCAST_ACTION_UNSPECIFIED(/* value= */ 0),
    PURCHASES_UPDATED_ACTION(/* value= */ 1),
    LOCAL_PURCHASES_UPDATED_ACTION(/* value= */ 2),
    ALTERNATIVE_BILLING_ACTION(/* value= */ 3);

    public final int code;

    private BillingActionType(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return Integer.toString(code);
    }
}
