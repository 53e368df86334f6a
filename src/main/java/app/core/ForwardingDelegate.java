/*
 * Holds an AppComponent as its delegate and is typed as both DelegateContract and OwnerContract.
 */
package app.core;

public final class ForwardingDelegate implements DelegateContract, OwnerContract {
   public final AppComponent delegate;

   public ForwardingDelegate(AppComponent delegate) {
      this.delegate = delegate;
   }
}
