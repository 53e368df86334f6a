/*
 * Binder interface whose descriptor turns each '$' into '.', with one remote call B.
 */
package sl;

import android.os.IInterface;
import android.os.RemoteException;

public interface gc3 extends IInterface {
   // Binder interface descriptor
   String a = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

   void B(String[] names) throws RemoteException;
}
