/*
 * Bounds a time by walking anchor dependency links recursively. computeEarliestTime takes the
 * maximum over reachable anchors and computeLatestTime takes the mirror minimum. Each hop to an
 * anchor of another run adds that anchor's margin, and reaching a run's start or end crosses the
 * run by its wrapSize. An anchor whose run is a HelperRun stops the walk and returns the time
 * passed in. The static methods never read the graph and nodes fields.
 */
package app.core;

import java.util.ArrayList;

public final class CriticalPathScheduler {
   public LayoutRun graph;
   public ArrayList nodes;

   public static long computeEarliestTime(AnchorNode anchor, long time) {
      LayoutRun run = anchor.run;
      ArrayList dependents = anchor.dependents;

      if (run instanceof HelperRun) {
         return time;
      }

      int size = dependents.size();
      long result = time;

      for(int i = 0; i < size; ++i) {
         NodeLink node = (NodeLink)dependents.get(i);
         if(node instanceof AnchorNode) {
            AnchorNode next = (AnchorNode)node;
            // Links into the same run are skipped, so that run is crossed only by the start-to-end
            // step below.
            if(next.run != run) {
               result = Math.max(result, computeEarliestTime(next, next.margin + time));
            }
         }
      }

      AnchorNode start = run.start;
      AnchorNode end = run.end;
      if (anchor == start) {
         // For example, with time 0, wrapSize 50 and end margin 10, endTime is 50 and the last
         // candidate is 40.
         long endTime = run.wrapSize() + time;
         return Math.max(Math.max(result, computeEarliestTime(end, endTime)), endTime - end.margin);
      }

      return result;
   }

   public static long computeLatestTime(AnchorNode anchor, long time) {
      LayoutRun run = anchor.run;
      ArrayList dependents = anchor.dependents;

      if (run instanceof HelperRun) {
         return time;
      }

      int size = dependents.size();
      long latestTime = time;

      for(int i = 0; i < size; ++i) {
         NodeLink node = (NodeLink)dependents.get(i);
         if(node instanceof AnchorNode) {
            AnchorNode next = (AnchorNode)node;
            if(next.run != run) {
               latestTime = Math.min(latestTime, computeLatestTime(next, next.margin + time));
            }
         }
      }

      AnchorNode end = run.end;
      AnchorNode start = run.start;
      if (anchor == end) {
         // This mirrors the start case: with time 100, wrapSize 30 and start margin 5, startTime
         // is 70 and the last candidate is 65.
         long startTime = time - run.wrapSize();
         return Math.min(Math.min(latestTime, computeLatestTime(start, startTime)), startTime - start.margin);
      }

      return latestTime;
   }

}
