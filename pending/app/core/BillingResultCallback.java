/*
 * Finishes a billing proxy activity once the activity it launched returns. The result is cast to
 * ActivityOutcome, the response code is parsed from the returned Intent, and that code and the
 * Intent's extras are sent to a ResultReceiver when one is set. kind only picks the receiver: the
 * static field R for any nonzero value, or the activity's Q field for zero. Both paths then call
 * finish.
 */
package app.core;

import android.content.Intent;
import android.os.ResultReceiver;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;

public final class BillingResultCallback implements ResultCallback2 {
   public final ProxyBillingActivityV2 activity;
   public final int kind;

   public BillingResultCallback(ProxyBillingActivityV2 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   public final void onResult(Object result) {
      ActivityOutcome outcome = (ActivityOutcome)result;
      if(this.kind != 0) {
         ProxyBillingActivityV2 activity = this.activity;
         activity.getClass();
         Intent data = outcome.data;
         int responseCode = BillingIntentParser.parseResult(data, "ProxyBillingActivityV2").responseCode;
         ResultReceiver receiver = com.cyritix.player.R;
         if(receiver != null) {
            // With no returned Intent the receiver gets a null Bundle.
            receiver.send(responseCode, data == null ? null : data.getExtras());
         }

         // -1 is Activity.RESULT_OK; any other result code, or a nonzero response code, leads to a
         // Log.isLoggable check at level 5 (WARN).
         if(outcome.resultCode != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
         }

         activity.finish();
      } else {
         ProxyBillingActivityV2 activity = this.activity;
         activity.getClass();
         Intent data = outcome.data;
         int responseCode = BillingIntentParser.parseResult(data, "ProxyBillingActivityV2").responseCode;
         ResultReceiver receiver = activity.Q;
         if(receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
         }

         if(outcome.resultCode != -1 || responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
         }

         activity.finish();
      }

   }
}
