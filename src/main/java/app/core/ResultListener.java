/*
 * Callback receiving a Play Billing BillingResult and an untyped list.
 */
package app.core;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ResultListener {
   void deliver(BillingResult session, List list);
}
