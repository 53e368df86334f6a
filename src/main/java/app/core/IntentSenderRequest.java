/*
 * Parcelable bundle of an IntentSender, an Intent, a request code and a flags mask.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(13);
    public final int requestCode;
    public final IntentSender intentSender;
    public final Intent intent;
    public final int flagsMask;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int requestCode, int flagsMask) {
        // Only intentSender is checked here; intent gets no null check.
        Checks.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flagsMask = flagsMask;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Checks.checkNotNullParameter(dest, "dest");
        // Fields are written in a fixed order (sender, intent, request code, flags mask), and
        // whatever CREATOR reads must follow the same order.
        dest.writeParcelable(this.intentSender, flags);
        dest.writeParcelable(this.intent, flags);
        dest.writeInt(this.requestCode);
        dest.writeInt(this.flagsMask);
    }
}
