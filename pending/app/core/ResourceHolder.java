/*
 * Multi-purpose holder with three untyped slots whose meaning depends on the kind code that the
 * chosen constructor sets. Kind 12 prints a named chain of linked values. Kind 10 keeps one value
 * per thread, with the main thread's in a field and other threads' in a map swapped through an
 * AtomicReference. Kind 11 builds caption tracks and queues caption user data. Kind 8 swaps a
 * route button into a view tree, and kind 2 exposes draw parameters. Each accessor casts a slot to
 * the type its own kind stores, so using one meant for another kind can throw ClassCastException.
 */
package app.core;

import androidx.media3.extractor.ExtractorOutput;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Handler;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;

import com.cyritix.core.database.CyriTixDatabase_Impl;
import com.cyritix.player.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class ResourceHolder implements ContentInfoSource, ResultCallback {
    /**
     * Records which constructor filled the slots; toString renders only kind 12 specially.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public ResourceHolder(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        primary = first;
        secondary = second;
        tertiary = third;
    }

    @Override
    public ClipDescription getClipDescription() {
        // Of the constructors here, only the general four-argument one can place a ClipDescription
        // in secondary.
        return (ClipDescription) secondary;
    }

    @Override
    public void replacePlaceholder(Object result) {
        // Kind 8: puts the result view where the placeholder was, with the placeholder's layout
        // params and position, makes it visible and hands it to the host's owner.
        View view = (View) result;
        ViewGroup parent = (ViewGroup) this.secondary;
        View placeholder = (View) this.primary;
        ViewGroup.LayoutParams layoutParams = placeholder.getLayoutParams();
        // The check runs before the tree changes, so a placeholder without params leaves the
        // parent untouched.
        if (layoutParams == null) {
            throw new IllegalStateException("The media route button placeholder missing layout params.");
        }
        view.setId(R.id.exo_media_route_button_placeholder);
        view.setLayoutParams(layoutParams);
        // The index is read before removal so the new view takes the same slot; a placeholder at
        // index 2 means addView at 2.
        int indexOfChild = parent.indexOfChild(placeholder);
        parent.removeView(placeholder);
        parent.addView(view, indexOfChild);
        view.setVisibility(0);
        ((RouteButtonHost) tertiary).owner.setRouteButton(view, true);
    }

    @Override
    public Uri getUri() {
        return (Uri) primary;
    }

    @Override
    public void clearState() {}

    @Override
    public Uri getFallbackUri() {
        return (Uri) tertiary;
    }

    @Override
    public Object getDefault() {
        return null;
    }

    public void parseEmsgBox(long timeUs, ByteReader data) {
        // Nine bytes covers the two 4-byte ints and the 1-byte type code read next; shorter
        // payloads are skipped.
        if (data.bytesLeft() >= 9) {
            int prefix = data.readInt();
            int identifier = data.readInt();
            int typeCode = data.readUnsignedByte();
            // Only user data tagged "GA94" with type code 3 is queued.
            if (prefix == 434 && identifier == 1195456820 && typeCode == 3) {
                ((SeiQueue) tertiary).add(timeUs, data);
            }
        }
    }

    public void buildCaptionTracks(ExtractorOutput output, TrackIdSource idGenerator) {
        SampleTrack[] tracks = (SampleTrack[]) this.secondary;
        // Formats and tracks share indexes, so format i fills tracks[i], and each pass draws a
        // fresh id before creating its output track.
        for (int i = 0; i < tracks.length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            SampleTrack track = output.track(idGenerator.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) primary).get(i);
            String mimeType = format.sampleMimeType;
            // Only CEA-608 and CEA-708 sample types pass this check, and slots filled in earlier
            // passes stay set.
            Checks.checkArgument("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType),
                    "Invalid closed caption MIME type provided: %s", mimeType);
            TrackFormatBuilder builder = new TrackFormatBuilder();
            idGenerator.checkInitialized();
            builder.id = idGenerator.formatId;
            // The container type is always MPEG transport stream; the sample type, selection
            // flags, language, channel and init data come from the source format.
            builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
            builder.sampleMimeType = MimeTypeUtil.normalize(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            HashUtils.applyFormat(builder, track);
            tracks[i] = track;
        }
    }

    public Object getCachedValue() {
        long threadId = SeriesScreenKt.currentThreadId();
        // The main thread's value lives in a field; other threads use the shared map.
        if (threadId == MainThreadId.MAIN_THREAD_ID) {
            return tertiary;
        }
        // Non-main threads read the current map without locking, and a thread with no entry gets
        // null.
        ThreadValueMap map = (ThreadValueMap) ((AtomicReference) primary).get();
        int index = map.indexOf(threadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    public DrawCanvas getRenderer() {
        return ((DrawState) tertiary).params.canvas;
    }

    @Override
    public void onFailure(Throwable error) {
        ((View) primary).setVisibility(8);
    }

    public long getDuration() {
        return ((DrawState) tertiary).params.size;
    }

    public void putValue(Object value) {
        long threadId = SeriesScreenKt.currentThreadId();
        // The main thread writes its field directly, with no lock and no map.
        if (threadId == MainThreadId.MAIN_THREAD_ID) {
            this.tertiary = value;
            return;
        }
        // Writers from other threads serialize on the lock object so that two threads adding
        // entries cannot replace the map over each other.
        synchronized (secondary) {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) primary).get();
            int index = map.indexOf(threadId);
            if (index >= 0) {
                // An existing entry is overwritten in place; otherwise the AtomicReference gets
                // the map returned by with(value, threadId).
                map.values[index] = value;
                return;
            }
            ((AtomicReference) primary).set(map.with(value, threadId));
        }
    }

    public void setRenderer(DrawCanvas canvas) {
        ((DrawState) tertiary).params.canvas = canvas;
    }

    public void setFormatter(DensityScale density) {
        ((DrawState) tertiary).params.density = density;
    }

    public void setTransformer(LayoutDirectionKind layoutDirection) {
        ((DrawState) tertiary).params.layoutDirection = layoutDirection;
    }

    public void setDuration(long size) {
        ((DrawState) tertiary).params.size = size;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 12:
                {
                    // Kind 12 prints primary followed by the values of the nodes after the head,
                    // such as Foo{1, x}.
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.primary);
                    builder.append('{');
                    Dispatcher holder = (Dispatcher) ((Dispatcher) this.secondary).next;
                    String separator = "";
                    while (holder != null) {
                        Object value = holder.value;
                        builder.append(separator);
                        if (value != null && value.getClass().isArray()) {
                            // Wrapping the array lets deepToString print nested contents, and
                            // cutting the outer brackets turns an int array's [[1, 2]] into [1,
                            // 2].
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        holder = (Dispatcher) holder.next;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    public ResourceHolder(String className) {
        kind = 12;
        // secondary and tertiary start on the same head node; toString begins at the head's next
        // node and skips the head's own value.
        tertiary = secondary = new Dispatcher(24, false);
        this.primary = className;
    }

    public ResourceHolder(int kind) {
        this.kind = kind;
        // Kind 9 leaves every slot null. Unknown kinds get a 100-entry LruCache and an
        // insertion-ordered LinkedHashSet.
        switch (kind) {
            case 7:
                {
                    // Kind 7 derives primary from a freshly generated random UUID string, starts
                    // secondary at EmptyValues.EMPTY and tertiary as an empty list.
                    String id = UUID.randomUUID().toString();
                    SessionScope scope = SessionScope.INSTANCE;
                    primary = EpisodeFactory.fromId(id);
                    secondary = EmptyValues.EMPTY;
                    this.tertiary = new ArrayList<>();
                    return;
                }
            case 9:
                return;
            case 10:
                // Kind 10 starts with the empty thread map; the plain Object in secondary serves
                // only as putValue's write lock.
                primary = new AtomicReference<>(ChannelSwitcherKt.EMPTY_THREAD_MAP);
                secondary = new Object();
                return;
            default:
                primary = new LruCache<>(100);
                secondary = new LinkedHashSet<>();
                return;
        }
    }

    public ResourceHolder(List formats) {
        kind = 11;
        this.primary = formats;
        // The track array has the same length as formats, as buildCaptionTracks needs for its
        // index pairing.
        secondary = new SampleTrack[formats.size()];
        SeiQueue queue = new SeiQueue(new BoundCallback(this, 7));
        tertiary = queue;
        queue.setMaxSize(3);
    }

    public ResourceHolder(CyriTixDatabase_Impl database) {
        kind = 0;
        this.primary = database;
        new EntityAdapter(database, false, 18);
        // Kind 0 keeps statements 1 and 3 in secondary and tertiary, and primary holds the
        // database.
        secondary = new SqlStatement(database, 1);
        new SqlStatement(database, 2);
        tertiary = new SqlStatement(database, 3);
        new SqlStatement(database, 4);
    }

    public ResourceHolder(DrawState state) {
        kind = 2;
        this.tertiary = state;
        // Kind 2 stores the draw state in tertiary, which every draw-parameter accessor above
        // reads.
        primary = new Bridge(this);
    }

    public ResourceHolder(OffloadTrack track) {
        kind = 1;
        this.tertiary = track;
        // Kind 1 creates a handler in primary and registers the listener in secondary for the
        // audio track's stream events, run through that handler.
        Handler handler = (Handler) (primary = Constants.createHandler(null));
        StreamEventListener listener = new StreamEventListener(this);
        secondary = listener;
        track.audioTrack.registerStreamEventCallback(new HandlerRunner(handler, 0), listener);
    }

    public ResourceHolder(RouteButtonHost host, View placeholder, ViewGroup parent) {
        kind = 8;
        this.tertiary = host;
        this.primary = placeholder;
        this.secondary = parent;
    }
}
