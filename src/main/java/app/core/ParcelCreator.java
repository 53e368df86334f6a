/*
 * Recreates several Parcelable types from a Parcel and allocates typed arrays for them, with the
 * type chosen by the kind given at construction. Each case reads fields in exactly the order the
 * matching type writes them, so a change on one side must be mirrored on the other.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * One creator serves many Parcelable types, picked by kind. createFromParcel and newArray must map
 * each kind to the same type. The kinds built (6, 11, 13) and 7 stand here, the others in
 * ParcelCreatorCases.java; any other kind throws.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 6:
                return new DefaultLazyKey(source.readInt());
            case 7:
                // Kind 7 hands the whole parcel to the SchemeDataList constructor, which does its
                // own reads.
                return new SchemeDataList(source);
            case 11:
                // The reads follow PluginEpisode.writeToParcel; a 0 flag means no duration.
                return new PluginEpisode(source.readString(), source.readString(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString(), source.readInt() == 0 ? null : Long.valueOf(source.readLong()));
            case 13: {
                gk3.w(source, "inParcel");
                // The IntentSender is read with its own class loader and passed to gk3.r before
                // use; the Intent follows and is cast, then the two ints, matching the
                // constructor's argument order.
                Parcelable readParcelable = source.readParcelable(IntentSender.class.getClassLoader());
                gk3.r(readParcelable);
                return new IntentSenderRequest((IntentSender) readParcelable, (Intent) source.readParcelable(Intent.class.getClassLoader()), source.readInt(), source.readInt());
            }
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each array must be of the exact type createFromParcel returns for the same kind, since
        // the framework stores those objects in it.
        switch (this.kind) {
            case 6:
                return new DefaultLazyKey[i];
            case 7:
                return new SchemeDataList[i];
            case 11:
                return new PluginEpisode[i];
            case 13:
                return new IntentSenderRequest[i];
            default:
                throw new IllegalStateException();
        }
    }
}
