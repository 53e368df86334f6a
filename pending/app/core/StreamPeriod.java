/*
 * A period of per-stream arrays (sources, states, durations, names, tracks), with a start time, a
 * type, a count and live and final flags. The constructor requires sources, states and tracks to
 * share one length and derives one URI per source. The arrays are kept as passed, not copied.
 * nextStateIndex walks the states to find the next playable index. equals and hashCode compare
 * every array by content.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;

public final class StreamPeriod {

  public final long timeUs;
  public final int type;
  public final int count;
  public final MediaItem2[] sources;
  public final int[] states;
  public final long durationUs;
  public final long[] durations;
  public final boolean isLive;
  public final Uri[] uris;
  public final String[] names;
  public final TrackInfo[] tracks;
  public final boolean isFinal;

  public StreamPeriod(
      long timeUs,
      int type,
      int count,
      int[] states,
      MediaItem2[] sources,
      long[] durations,
      long durationUs,
      boolean isLive,
      String[] names,
      TrackInfo[] tracks,
      boolean isFinal) {
    // A mismatch fails here before any field is set; durations and names are stored whatever their
    // length.
    Checks.checkArgument(states.length == sources.length);
    Checks.checkArgument(states.length == tracks.length);
    this.timeUs = timeUs;
    this.type = type;
    this.count = count;
    this.states = states;
    this.sources = sources;
    this.durations = durations;
    this.durationUs = durationUs;
    this.isLive = isLive;
    // One URI per source, taken from its mediaItem; a null source gives a null URI, so uris stays
    // index-aligned with sources and, since it follows from them, is left out of equals and
    // hashCode.
    this.uris = new Uri[sources.length];
    for (int i = 0; i < uris.length; i++) {
      uris[i] = sources[i] == null ? null : sources[i].mediaItem.uri;
    }
    this.names = names;
    this.tracks = tracks;
    this.isFinal = isFinal;
  }

  /**
   * Returns the first index after {@code streamIndex} whose state is 0 or 1, or the length of the
   * states if there is none. When live, returns {@code streamIndex + 1}.
   */
  public final int nextStateIndex(int streamIndex) {
    // States [2, 0, 3, 1]: from 0 the loop stops at index 1 (state 0); from 1 it skips index 2
    // (state 3) and returns 3 (state 1); from 3 it returns 4, the length.
    int nextIndex = streamIndex + 1;
    while (nextIndex < states.length && !isLive) {
      int state = states[nextIndex];
      if (state == 0 || state == 1) {
        return nextIndex;
      }
      nextIndex++;
    }
    return nextIndex;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || StreamPeriod.class != obj.getClass()) {
      return false;
    }
    StreamPeriod other = (StreamPeriod) obj;
    // Arrays.equals compares element by element, so periods built from distinct but equal arrays
    // are equal; MediaItem2 and TrackInfo elements use their own equals.
    return timeUs == other.timeUs
        && type == other.type
        && count == other.count
        && Arrays.equals(sources, other.sources)
        && Arrays.equals(states, other.states)
        && Arrays.equals(durations, other.durations)
        && durationUs == other.durationUs
        && isLive == other.isLive
        && Arrays.equals(names, other.names)
        && Arrays.equals(tracks, other.tracks)
        && isFinal == other.isFinal;
  }

  @Override
  public final int hashCode() {
    int result = type;
    result = 31 * result + count;
    // Folds the 64-bit time into 32 bits by XOR of its high and low halves, as Long.hashCode does;
    // durationUs is folded the same way, and the fields match those in equals.
    result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
    result = 31 * result + Arrays.hashCode(sources);
    result = 31 * result + Arrays.hashCode(states);
    result = 31 * result + Arrays.hashCode(durations);
    result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
    result = 31 * result + (isLive ? 1 : 0);
    result = 31 * result + Arrays.hashCode(names);
    result = 31 * result + Arrays.hashCode(tracks);
    result = 31 * result + (isFinal ? 1 : 0);
    return result;
  }

  static {
    // Reading the field initializes PlatformInfo before the keys are built.
    String name = PlatformInfo.NAME;
  }

  // Keys are the field indices written in radix 36.

  public static final String KEY_0 = Integer.toString(0, 36);
  public static final String KEY_1 = Integer.toString(1, 36);
  public static final String KEY_2 = Integer.toString(2, 36);
  public static final String KEY_3 = Integer.toString(3, 36);
  public static final String KEY_4 = Integer.toString(4, 36);
  public static final String KEY_5 = Integer.toString(5, 36);
  public static final String KEY_6 = Integer.toString(6, 36);
  public static final String KEY_7 = Integer.toString(7, 36);
  public static final String KEY_8 = Integer.toString(8, 36);
  public static final String KEY_9 = Integer.toString(9, 36);
  /**
   * From 10 on, radix 36 uses letters: KEY_10 is "a" and KEY_11 is "b", so all twelve keys stay
   * one character long.
   */
  public static final String KEY_10 = Integer.toString(10, 36);
  public static final String KEY_11 = Integer.toString(11, 36);
}
