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
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import androidx.leanback.widget.GridLayoutManager;
import androidx.versionedparcelable.ParcelImpl;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

// Kinds of ParcelCreator that no caller builds, moved here word for word from ParcelCreator.java
// (which holds kinds 6 DefaultLazyKey, 7 SchemeDataList, 11 PluginEpisode and 13 IntentSenderRequest),
// for createFromParcel and newArray: the saved states and media parcelables of library copies (f7, qp,
// mz, nz, eb0, lm1, g32, nv2, tv2, w13, w84, ej4, dn4, yn4, ...) and the ParcelImpl default. They read
// classes that the build does not hold (f7 ... y75, bn4, cn4, the MediaBrowserCompat$/MediaSessionCompat$
// names), constructors that the library keeps hidden (MediaMetadataCompat(Parcel), ParcelImpl(Parcel))
// or the package-private leanback GridLayoutManager, so this file stays out of the build (pending/).
final class ParcelCreatorCases {
    public final int kind;

    ParcelCreatorCases(int kind) {
        this.kind = kind;
    }

    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0: {
                gk3.w(source, "parcel");
                // The field order is an int, then a presence flag, then the Intent. The int is
                // read before the flag even though it is passed second to f7.
                int readInt = source.readInt();
                // A flag of 0 means no Intent was written, and nothing more is read. Any other
                // value means an Intent follows.
                Intent intent = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
                return new f7(intent, readInt);
            }
            case 1: {
                qp savedState = new qp(source);
                savedState.v = source.readByte() != 0;
                return savedState;
            }
            case 2:
                return new mz(source);
            case 3:
                return new nz(source);
            case 4: {
                // The read order is three iw4 values, then lm1, then an int. The constructor takes
                // point before third, so the argument order differs from the read order.
                iw4 first = (iw4) source.readParcelable(iw4.class.getClassLoader());
                iw4 second = (iw4) source.readParcelable(iw4.class.getClassLoader());
                iw4 third = (iw4) source.readParcelable(iw4.class.getClassLoader());
                lm1 point = (lm1) source.readParcelable(lm1.class.getClassLoader());
                int readInt = source.readInt();
                return new eb0(first, second, point, third, readInt);
            }
            case 5:
                return new lm1(source.readLong());
            case 8:
                return new g32(source);
            case 9: {
                nv2 fragmentInfo = new nv2();
                fragmentInfo.v = source.readString();
                fragmentInfo.w = source.readInt();
                return fragmentInfo;
            }
            case 10: {
                tv2 managerState = new tv2();
                // These defaults are overwritten below. The reads that follow must stay in the
                // writer's order: two string lists, a mz array, an int, a string, a string list, a
                // nz list and a nv2 list.
                managerState.z = null;
                managerState.A = new ArrayList<>();
                managerState.B = new ArrayList<>();
                managerState.v = source.createStringArrayList();
                managerState.w = source.createStringArrayList();
                managerState.x = source.createTypedArray(mz.CREATOR);
                managerState.y = source.readInt();
                managerState.z = source.readString();
                managerState.A = source.createStringArrayList();
                managerState.B = source.createTypedArrayList(nz.CREATOR);
                managerState.C = source.createTypedArrayList(nv2.CREATOR);
                return managerState;
            }
            case 12: {
                w13 gridState = new w13();
                gridState.w = Bundle.EMPTY;
                gridState.v = source.readInt();
                // The bundle is unparcelled with GridLayoutManager's class loader. If readBundle
                // returns null, it replaces the Bundle.EMPTY default.
                gridState.w = source.readBundle(GridLayoutManager.class.getClassLoader());
                return gridState;
            }
            case 14: {
                w84 layoutState = new w84();
                layoutState.v = source.readInt();
                layoutState.w = source.readInt();
                // Only a stored 1 gives true. 0, 2 or any other value gives false.
                layoutState.x = source.readInt() == 1;
                return layoutState;
            }
            case 15: {
                ej4 valueState = new ej4(source);
                // readValue may give null, so v can be null as well as an Integer.
                valueState.v = (Integer) source.readValue(ej4.class.getClassLoader());
                return valueState;
            }
            case 16:
                return new MediaBrowserCompat$MediaItem(source);
            case 17: {
                MediaDescription description = MediaDescription.CREATOR.createFromParcel(source);
                String mediaId = description.getMediaId();
                CharSequence title = description.getTitle();
                CharSequence subtitle = description.getSubtitle();
                CharSequence descriptionText = description.getDescription();
                Bitmap iconBitmap = description.getIconBitmap();
                Uri iconUri = description.getIconUri();
                Bundle extras = wn8.m(description.getExtras());
                // A copy is made so removing the marker keys below leaves the framework
                // description's extras unchanged.
                Bundle bundle = extras != null ? new Bundle(extras) : null;
                Uri uri = bundle != null ? (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                if (uri != null) {
                    String str = "android.support.v4.media.description.NULL_BUNDLE_FLAG";
                    // If the extras hold only the URI and the null flag, there were no real
                    // extras, so null is restored. Otherwise both marker keys are stripped and the
                    // rest kept.
                    if (bundle.containsKey(str) && bundle.size() == 2) {
                        bundle = null;
                    } else {
                        bundle.remove("android.support.v4.media.description.MEDIA_URI");
                        bundle.remove(str);
                    }
                }
                // A URI found in the extras takes precedence over the description's own media URI.
                dn4 descriptionCompat = new dn4(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, bundle, uri == null ? description.getMediaUri() : uri);
                descriptionCompat.E = description;
                return descriptionCompat;
            }
            case 18: {
                MediaDescriptionCompat mediaDescriptionCompat = null;
                Object created = MediaDescription.CREATOR.createFromParcel(source);
                if (created != null) {
                    MediaDescription mediaDescription = (MediaDescription) created;
                    String mediaId = bn4.g(mediaDescription);
                    CharSequence title = bn4.i(mediaDescription);
                    CharSequence subtitle = bn4.h(mediaDescription);
                    CharSequence descriptionText = bn4.c(mediaDescription);
                    Bitmap iconBitmap = bn4.e(mediaDescription);
                    Uri iconUri = bn4.f(mediaDescription);
                    Bundle extras = bn4.d(mediaDescription);
                    if (extras != null) {
                        // isEmpty forces the bundle to unparcel with this class loader. A
                        // BadParcelableException drops all extras rather than failing the whole
                        // read.
                        extras.setClassLoader(ep4.class.getClassLoader());
                        try {
                            extras.isEmpty();
                        } catch (BadParcelableException unused) {
                            extras = null;
                        }
                    }
                    Uri mediaUri = extras != null ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                    if (mediaUri != null) {
                        String str = "android.support.v4.media.description.NULL_BUNDLE_FLAG";
                        // Same marker rule as kind 17: a size of 2 with the flag means the extras
                        // were null, so nothing else is kept.
                        if (extras.containsKey(str) && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove(str);
                        }
                    }
                    mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, mediaUri == null ? cn4.a(mediaDescription) : mediaUri);
                    mediaDescriptionCompat.D = mediaDescription;
                }
                return mediaDescriptionCompat;
            }
            case 19:
                return new yn4(source);
            case 20:
                return new MediaMetadataCompat(source);
            case 21:
                return new bp4(source);
            case 22:
                return new MediaSessionCompat$QueueItem(source);
            case 23: {
                // A null loader uses the default class loader. A missing token makes
                // requireNonNull throw NullPointerException.
                MediaSession.Token token = (MediaSession.Token) source.readParcelable(null);
                return new cp4(Objects.requireNonNull(token), null);
            }
            case 24:
                return new MediaSessionCompat$Token(source.readParcelable(null));
            case 25: {
                String readString = source.readString();
                gk3.r(readString);
                // The layout is a name, a pair count, then that many key/value string pairs. A
                // negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException.
                int readInt = source.readInt();
                Map linkedHashMap = new LinkedHashMap(readInt);
                for (int i = 0; i < readInt; i++) {
                    String key = source.readString();
                    gk3.r(key);
                    String value = source.readString();
                    gk3.r(value);
                    // Insertion order is kept. For a repeated key, the later value replaces the
                    // earlier one in place.
                    linkedHashMap.put(key, value);
                }
                return new ts4(readString, linkedHashMap);
            }
            case 26:
                // The first int read becomes the first argument.
                return iw4.a(source.readInt(), source.readInt());
            case 27:
                gk3.w(source, "inParcel");
                return new n55(source);
            case 28: {
                y75 positionState = new y75(source);
                positionState.v = source.readInt();
                return positionState;
            }
            default:
                return new ParcelImpl(source);
        }
    }

    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new f7[i];
            case 1:
                return new qp[i];
            case 2:
                return new mz[i];
            case 3:
                return new nz[i];
            case 4:
                return new eb0[i];
            case 5:
                return new lm1[i];
            case 8:
                return new g32[i];
            case 9:
                return new nv2[i];
            case 10:
                return new tv2[i];
            case 12:
                return new w13[i];
            case 14:
                return new w84[i];
            case 15:
                return new ej4[i];
            case 16:
                return new MediaBrowserCompat$MediaItem[i];
            case 17:
                return new dn4[i];
            case 18:
                return new MediaDescriptionCompat[i];
            case 19:
                return new yn4[i];
            case 20:
                return new MediaMetadataCompat[i];
            case 21:
                return new bp4[i];
            case 22:
                return new MediaSessionCompat$QueueItem[i];
            case 23:
                return new cp4[i];
            case 24:
                return new MediaSessionCompat$Token[i];
            case 25:
                return new ts4[i];
            case 26:
                return new iw4[i];
            case 27:
                return new n55[i];
            case 28:
                return new y75[i];
            default:
                return new ParcelImpl[i];
        }
    }
}
