/*
 * Callback for playback events and track lists, with one shared DEFAULT spec.
 */
package app.core;

import java.util.ArrayList;

public interface PlaybackListener {
   ArrangementSpec DEFAULT = new ArrangementSpec(19);

   void onEvent(PlaybackEvent event);

   void onTracks(PlayerTracks tracks, ArrayList list);
}
