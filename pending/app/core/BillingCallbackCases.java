package app.core;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// The callbacks of BillingCallback that no caller builds, moved here word for word from
// BillingCallback.java: the Play Billing purchase query and setup listeners (BillingManager makes its
// own listeners in Kotlin) and Retrofit's await callbacks (modes 2 and 3; nothing builds them). The
// only BillingCallback that is built is PlayerHelpers.awaitTask's task listener (mode 5). They read
// names the first commit does not hold (Session, CallChain, ApiResponse4's status, RequestInfo,
// ReturnTypeInfo, FailureException, ...), so this file stays out of the build (pending/).
final class BillingCallbackCases {
    public final int mode;
    public final PendingContinuation continuation;

    BillingCallbackCases(PendingContinuation continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public final void deliver(Session billingResult, List purchases) {
        Checks.checkNotNullParameter(billingResult, "billingResult");
        Checks.checkNotNullParameter(purchases, "purchases");
        // Only response code 0 counts as success. Any other code is logged and resumes with null,
        // the same result as finding no subscription.
        int i = billingResult.responseCode;
        PendingContinuation cancellableContinuation = this.continuation;
        if (i == 0) {
            Iterator it = ((Iterable) purchases).iterator();
            Object next;
            // Find the first purchase in the purchased state
            do {
                if (!it.hasNext()) {
                    // An empty list, or one with no matching purchase, leaves next null and takes
                    // the no-subscription branch.
                    next = null;
                    break;
                }
                next = it.next();
            } while (((Purchase) next).b() != 1);
            Purchase purchase2 = (Purchase) next;
            if (purchase2 != null) {
                StringBuilder sb = new StringBuilder("queryActiveSubscription: Found active subscription: ");
                sb.append(purchase2.a());
                String string = sb.toString();
                Object[] arr = new Object[0];
                Checks.checkNotNullParameter(string, "message");
                Logger2.logger.info(string, Arrays.copyOf(arr, arr.length));
                // Only the first matching purchase is reported; later ones are ignored.
                cancellableContinuation.resumeWith(new SubscriptionStatus(true, (String) CollectionUtils2.first(purchase2.a()), purchase2.c(), purchase2.c.optBoolean("autoRenewing"), 8));
            } else {
                Object[] arr2 = new Object[0];
                Logger2.logger.info("queryActiveSubscription: No active subscription found", Arrays.copyOf(arr2, arr2.length));
                cancellableContinuation.resumeWith(null);
            }
        } else {
            String str = TextConcat.concat("queryActiveSubscription: Query failed: ", billingResult.message);
            Object[] arr3 = new Object[0];
            Checks.checkNotNullParameter(str, "message");
            Logger2.logger.error(str, Arrays.copyOf(arr3, arr3.length));
            cancellableContinuation.resumeWith(null);
        }
    }

    @Override
    public final void onBillingResult(Session billingResult) {
        Checks.checkNotNullParameter(billingResult, "billingResult");
        // Code 0 maps to true and every other code to false, never to an exception.
        Boolean valueOf = Boolean.valueOf(billingResult.responseCode == 0);
        this.continuation.resumeWith(valueOf);
    }

    @Override
    public final void handleFailure(CallChain chain, Throwable cause) {
        // Every mode currently resumes with the same failure.
        switch (this.mode) {
            case 2:
                this.continuation.resumeWith(ResultUtils.createFailure(cause));
                break;
            case 3:
                this.continuation.resumeWith(ResultUtils.createFailure(cause));
                break;
            default:
                this.continuation.resumeWith(ResultUtils.createFailure(cause));
                break;
        }
    }

    @Override
    public final void onCancelled() {
        PendingContinuation cancellableContinuation = this.continuation;
        // Resume only while the continuation is still active. If it was already resumed or
        // cancelled, nothing happens.
        if (!(PendingContinuation.stateUpdater.get(cancellableContinuation) instanceof ActiveState)) {
            return;
        }
        cancellableContinuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void handleResponse(CallChain chain, ApiResponse4 response) {
        int i = this.mode;
        BillingCallback billingCallback = this;
        // Mode 2 rejects a null body, and mode 3 passes a null body through. Any other mode
        // resumes with the raw response, including unsuccessful ones.
        switch (i) {
            case 2:
                if (!response.status.isSuccessful()) {
                    billingCallback.continuation.resumeWith(ResultUtils.createFailure(new FailureException(response)));
                } else if (response.body == null) {
                    RequestInfo request = chain.getBuilder();
                    // The tag is read only to name the method in the error. checkNotNull fails if
                    // the request carries no ReturnTypeInfo tag.
                    Object tag = ReturnTypeInfo.class.cast(((Map) request.tags).get(ReturnTypeInfo.class));
                    Checks.checkNotNull(tag);
                    ReturnTypeInfo info = (ReturnTypeInfo) tag;
                    Class type = info.declaringClass;
                    Method method = info.method;
                    billingCallback.continuation.resumeWith(ResultUtils.createFailure(new NullResponseException("Response from " + type.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
                } else {
                    billingCallback.continuation.resumeWith(response.body);
                }
                break;
            case 3:
                if (!response.status.isSuccessful()) {
                    billingCallback.continuation.resumeWith(ResultUtils.createFailure(new FailureException(response)));
                } else {
                    billingCallback.continuation.resumeWith(response.body);
                }
                break;
            default:
                billingCallback.continuation.resumeWith(response);
                break;
        }
    }
}
